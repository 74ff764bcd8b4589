/*
 * Holds an optional HeadlineNode2, read under the same field key OrderPageNode uses for its action
 * child.
 */
package app.messaging;

public final class DetailBlockWrapper extends GraphQlTree implements ChannelHolder {

    public DetailBlockWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ItemFooter getChannelInfo() {
        return (ItemFooter) getCachedNullableTree(3433103, HeadlineNode2.class, -761317458);
    }
}
