/*
 * Feeds TreeSearch the member children from TreeNodes.memberChildren, passing the recursive flag
 * fixed at construction. Nodes must be MemberNode instances, or the cast throws.
 */
package tree;

import model.MemberNode;
import search.TreeSearch;

class RecursiveNodeChildren implements TreeSearch.ChildrenSource
{
    private final boolean recursive;

    public RecursiveNodeChildren(final boolean recursive)
    {
        this.recursive = recursive;
    }

    @Override
    public Iterable children(final Object node)
    {
        return TreeNodes.memberChildren(this.recursive, (MemberNode) node);
    }
}
