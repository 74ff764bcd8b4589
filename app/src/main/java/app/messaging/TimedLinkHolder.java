/*
 * Holds one TimedLink, reinterpreted from the shared tree data and returned as the AttachmentApi
 * it implements.
 */
package app.messaging;

public final class TimedLinkHolder extends BaseModelWithTree implements ImageRefApi {
    @Override
    public final AttachmentApi getTimedLink() {
        return (AttachmentApi) getCachedReinterpret(-1990214333, TimedLink.class, -2123702047);
    }

    public TimedLinkHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
