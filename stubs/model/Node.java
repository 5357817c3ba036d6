/*
 * Stand-in for the outside tree model's node (not served by any registry): a node with its child nodes.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private final List<Node> children = new ArrayList<>();

    public List<Node> getChildren() {
        return children;
    }
}
