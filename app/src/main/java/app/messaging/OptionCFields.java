/*
 * Title-only option; getCachedTitle supplies the value without a field key.
 */
package app.messaging;

public final class OptionCFields extends TreeJNI implements OptionCModel {
    @Override
    public String getTitle() {
        return super.getCachedTitle();
    }

    public OptionCFields(int i, int[] is) {
        super(i, is);
    }
}
