/*
 * Exposes a single caption string, read by the inherited readCaptionString, as a CaptionSource.
 */
package app.messaging;

public final class CaptionNode12 extends GraphQlTree implements CaptionSource {
    public CaptionNode12(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getCaption() {
        return readCaptionString();
    }
}
