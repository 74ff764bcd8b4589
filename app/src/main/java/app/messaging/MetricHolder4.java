/*
 * Wraps a single metric child built as ShareList through getCachedReinterpret.
 * ChannelNode3.getSegments lists these holders.
 */
package app.messaging;

public final class MetricHolder4 extends GraphQlTree implements AlbumSource {
    public MetricHolder4(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final ShareListFields getAlbum() {
        return (ShareListFields) getCachedReinterpret(715659844, ShareList.class, 382374182);
    }
}
