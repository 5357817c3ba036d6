package tree;

import java.util.ArrayList;
import java.util.List;

import model.MemberNode;
import model.Node;

/**
 * Children of tree nodes, as the ChildrenSource implementations hand them to TreeSearch.
 */
final class TreeNodes
{
    private TreeNodes()
    {
    }

    static Iterable childrenOf(final Node node)
    {
        return node.getChildren();
    }

    /**
     * The node's members; when recursive, each member is followed by its own members, depth first.
     */
    static Iterable memberChildren(final boolean recursive, final MemberNode node)
    {
        if (!recursive)
        {
            return node.getMembers();
        }
        final List<MemberNode> all = new ArrayList<>();
        for (final MemberNode member : node.getMembers())
        {
            all.add(member);
            for (final Object child : memberChildren(true, member))
            {
                all.add((MemberNode) child);
            }
        }
        return all;
    }
}
