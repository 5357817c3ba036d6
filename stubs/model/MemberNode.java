/*
 * Stand-in for the outside tree model's member node (not served by any registry): a node with its member nodes.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class MemberNode extends Node {
    private final List<MemberNode> members = new ArrayList<>();

    public List<MemberNode> getMembers() {
        return members;
    }
}
