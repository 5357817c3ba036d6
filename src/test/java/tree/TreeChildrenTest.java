/*
 * Checks the two child providers: NodeChildren returns a node's direct children, while
 * RecursiveNodeChildren walks MemberNode members, its flag choosing direct members only or a
 * depth-first list.
 */
package tree;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import model.MemberNode;
import model.Node;

import org.junit.Test;

public class TreeChildrenTest {
    @Test
    public void childrenOfANodeAndRecursiveMemberChildren() {
        Node root = new Node();
        Node child = new Node();
        root.getChildren().add(child);
        assertEquals(List.of(child), NodeChildren.instance.children(root));

        MemberNode top = new MemberNode();
        MemberNode a = new MemberNode();
        MemberNode a1 = new MemberNode();
        MemberNode b = new MemberNode();
        top.getMembers().addAll(Arrays.asList(a, b));
        a.getMembers().add(a1);
        assertEquals(List.of(a, b), new RecursiveNodeChildren(false).children(top));
        // With true, a's member a1 follows a and comes before b, so members are listed depth first
        // in pre-order.
        assertEquals(List.of(a, a1, b), new RecursiveNodeChildren(true).children(top));
    }
}
