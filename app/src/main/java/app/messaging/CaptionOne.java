/*
 * Exposes one caption string as a TextSource3, the first text child of TextNode36.
 */
package app.messaging;

public final class CaptionOne extends GraphQlTree implements TextSource3 {
    public CaptionOne(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getCaption() {
        return readCaptionString();
    }
}
