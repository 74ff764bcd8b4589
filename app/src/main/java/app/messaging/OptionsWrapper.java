/*
 * Reads the options through getCachedReinterpret, wrapping them as OptionsFields under a fixed
 * key.
 */
package app.messaging;

public final class OptionsWrapper extends TreeJNI implements OptionsWrapperModel {
    @Override
    public OptionsModel getOptions() {
        return (OptionsModel) super.getCachedReinterpret(-1253454404, OptionsFields.class, -1704258109);
    }

    public OptionsWrapper(int i, int[] is) {
        super(i, is);
    }
}
