/*
 * Reads two nullable strings of one node; ContainerNode7 builds this class as the TwoStrings value
 * returned by getHolderF.
 */
package app.messaging;

public final class TitleNode9 extends TreeJNI implements TwoStrings {
    public TitleNode9(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getFirstString() {
        return getCachedNullableString(-1649486200);
    }

    @Override
    public String getSecondString() {
        return getCachedNullableString(-948826733);
    }
}
