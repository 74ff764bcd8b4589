/*
 * Returns its item as a PlaceholderDataNode through a cached reinterpretation of the field under a
 * fixed key.
 */
package app.messaging;

public final class WrappedPlaceholderDataNode
    extends GraphQlTree
    implements ItemHolder3
{
    @Override
    public AiBotItemMarkerAlt getItem() {
        return (AiBotItemMarkerAlt)this.getCachedReinterpret(-1571203111, PlaceholderDataNode.class, 2077359996);
    }

    public WrappedPlaceholderDataNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}
