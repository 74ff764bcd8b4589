/*
 * Title-only option, read through TreeJNI's keyless getCachedTitle.
 */
package app.messaging;

public final class OptionAFields extends TreeJNI implements OptionAModel {
    @Override
    public String getTitle() {
        return super.getCachedTitle();
    }

    public OptionAFields(int i, int[] is) {
        super(i, is);
    }
}
