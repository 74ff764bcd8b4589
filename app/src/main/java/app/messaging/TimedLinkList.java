/*
 * Reads a TimedLinkHolder through the two-key concrete reinterpret and returns it as ImageRefApi,
 * which TimedLinkHolder implements.
 */
package app.messaging;

public final class TimedLinkList extends BaseModelWithTree implements StickerApi {
    @Override
    public ImageRefApi getTimedLinkHolder() {
        return (ImageRefApi) getCachedNullableConcreteReinterpret(1210205055, -1974040164, TimedLinkHolder.class, -1148150846);
    }

    public TimedLinkList(int i, int[] iArr) {
        super(i, iArr);
    }
}
