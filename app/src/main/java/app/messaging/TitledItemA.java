/*
 * Exposes only a title, read through TreeJNI's keyless getCachedTitle accessor.
 */
package app.messaging;

public final class TitledItemA extends TreeJNI implements TitledItemAModel {
    @Override
    public String getTitle() {
        return super.getCachedTitle();
    }

    public TitledItemA(int i, int[] is) {
        super(i, is);
    }
}
