/*
 * Title-only option like OptionAFields, read through keyless getCachedTitle.
 */
package app.messaging;

public final class OptionBFields extends TreeJNI implements OptionBModel {
    @Override
    public String getTitle() {
        return super.getCachedTitle();
    }

    public OptionBFields(int i, int[] is) {
        super(i, is);
    }
}
