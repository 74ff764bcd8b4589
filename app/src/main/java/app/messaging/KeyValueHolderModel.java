/*
 * Returns the state as a KeyValueModel2 through the inherited reinterpret getter, not the
 * nullable-tree getter used elsewhere.
 */
package app.messaging;

public final class KeyValueHolderModel extends GraphQlTree implements StateProvider2 {
    public KeyValueHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public KeyValueData getState() {
        return (KeyValueData) getCachedReinterpret(-1008686802, KeyValueModel2.class, 1762170688);
    }

}
