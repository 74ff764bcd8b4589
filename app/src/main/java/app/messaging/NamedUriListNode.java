/*
 * Lists the NamedUriNode2 children of this node as an immutable list typed by NamedUriHolder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NamedUriListNode extends GraphQlTree implements ChildListHolder {

    public NamedUriListNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * Uses getTreeList, which takes only a field key and a class, with no third integer as the
     * cached list helpers take.
     */
    @Override
    public ImmutableList<? extends NamedUriHolder> getChildren() {
        return getTreeList(-7569376, NamedUriNode2.class);
    }
}
