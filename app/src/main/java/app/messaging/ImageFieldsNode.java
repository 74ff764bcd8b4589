/*
 * Exposes one image record through CountView2: four int fields, two strings and an id. Each getter
 * reads a fixed field key from the storage inherited from GraphQlTree, and the getters share no
 * state of their own.
 */
package app.messaging;

public final class ImageFieldsNode extends GraphQlTree implements CountView2 {
    public ImageFieldsNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getPrimaryIntA() {
        return getIntValue(1517530052);
    }

    @Override
    public String getPrimaryStringA() {
        return getCachedNullableString(-96179731);
    }

    @Override
    public int getPrimaryIntB() {
        return getIntValue(-247213892);
    }

    @Override
    public String getPrimaryStringB() {
        return getCachedNullableString(1904812937);
    }

    @Override
    public int getPrimaryIntC() {
        return getIntValue(-1800139609);
    }

    @Override
    public int getPrimaryIntD() {
        return getIntValue(141821606);
    }

    /**
     * The id takes no field key, because readId does its own lookup.
     */
    @Override
    public String getId() {
        return readId();
    }
}
