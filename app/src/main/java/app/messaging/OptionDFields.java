/*
 * Title-only option, the fourth child that OptionsFields reads.
 */
package app.messaging;

public final class OptionDFields extends TreeJNI implements OptionDModel {
    @Override
    public String getTitle() {
        return super.getCachedTitle();
    }

    public OptionDFields(int i, int[] is) {
        super(i, is);
    }
}
