/*
 * Title-only view; the title comes from TreeJNI's getCachedTitle, which takes no key.
 */
package app.messaging;

public final class TitledItemC extends TreeJNI implements TitledItemCModel {
    @Override
    public String getTitle() {
        return super.getCachedTitle();
    }

    public TitledItemC(int i, int[] is) {
        super(i, is);
    }
}
