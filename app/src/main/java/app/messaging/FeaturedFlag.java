/*
 * Single-field node whose isExpanded reads boolean key -1198631972 from the shared buffer.
 */
package app.messaging;

public final class FeaturedFlag extends GraphQlTree implements ExpandedFlag {
    public FeaturedFlag(int index, int[] data) {
        super(index, data);
    }

    @Override
    public boolean isExpanded() {
        return getBooleanValue(-1198631972);
    }
}
