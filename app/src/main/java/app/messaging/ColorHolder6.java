/*
 * Wraps a single child built as ListingNode through getCachedReinterpret and returns it as a
 * TargetLink.
 */
package app.messaging;

public final class ColorHolder6 extends GraphQlTree implements TargetLinkSource {
    public ColorHolder6(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final TargetLink getColor() {
        return (TargetLink) getCachedReinterpret(-659013280, ListingNode.class, -1770820664);
    }
}
