/*
 * Exposes one caption string as a TextSource4, the second text child of TextNode36.
 */
package app.messaging;

public final class CaptionTwo extends GraphQlTree implements TextSource4 {
    public CaptionTwo(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getCaption() {
        return readCaptionString();
    }
}
