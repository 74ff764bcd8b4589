/*
 * Title-only view like TitledItemA, reading the title through keyless getCachedTitle.
 */
package app.messaging;

public final class TitledItemB extends TreeJNI implements TitledItemBModel {
    @Override
    public String getTitle() {
        return super.getCachedTitle();
    }

    public TitledItemB(int i, int[] is) {
        super(i, is);
    }
}
