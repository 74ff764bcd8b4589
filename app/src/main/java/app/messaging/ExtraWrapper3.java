/*
 * Reads the extra node through getCachedReinterpret, wrapping it as ExtraFields.
 */
package app.messaging;

public final class ExtraWrapper3 extends TreeJNI implements ExtraWrapperModel {
    @Override
    public ExtraModel getExtra() {
        return (ExtraModel) super.getCachedReinterpret(-1256701134, ExtraFields.class, -1628004828);
    }

    public ExtraWrapper3(int i, int[] is) {
        super(i, is);
    }
}
