/*
 * Exposes a media link's URI through the inherited getUriString helper.
 */
package app.messaging;

public final class MediaLinkNode3 extends GraphQlTree implements MediaUriNodeHolder {
    public MediaLinkNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
