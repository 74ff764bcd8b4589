/*
 * Exposes one integer field plus hasCount, which checks presence of that same key so callers can
 * test it before reading.
 */
package app.messaging;

public final class CountFlag2 extends BaseModel2 implements IntHolderModel {
    public CountFlag2(ElementNode root) {
        super(root);
    }

    @Override
    public int getCountValue() {
        return runtime.readInt(106079);
    }

    @Override
    public boolean hasCount() {
        return runtime.hasFieldValue(106079);
    }
}
