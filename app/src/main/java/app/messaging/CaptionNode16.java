/*
 * Exposes a caption string from readCaptionString, which takes no field key.
 */
package app.messaging;

public final class CaptionNode16 extends GraphQlTree implements Caption13 {
    public CaptionNode16(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getCaptionText() {
        return readCaptionString();
    }
}
