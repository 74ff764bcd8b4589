/*
 * Resolves a child index to its ScrollDelta2 by looking the index up in the owning ListState's
 * ChildTable and reading the ChannelHandler at the offset found.
 */
package app.messaging;

public final class ChildItemProvider implements ChildProvider {

    public final ListState owner;

    public ChildItemProvider(final ListState owner) {
        this.owner = owner;
    }

    @Override
    public final ScrollDelta2 getChildAt(int index) {
        ChildTable tree = this.owner.tree;
        ThreadGuard.checkOwner(null);

        final int offset = ChildTable.findIndex(tree, index, index);
        final ChannelHandler item = (ChannelHandler) ListUtils.getOrNull(tree.items, offset);
        // getOrNull yields null when the offset has no item, and that case fails rather than
        // returning null.
        if (item == null) {
            throw CollectionFactory.illegalArgument("Trying to find a child item out of range!");
        }
        return item.delta;
    }
}
