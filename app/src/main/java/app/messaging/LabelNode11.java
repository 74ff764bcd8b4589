/*
 * Reads two nullable strings of one node; ContainerNode7 builds this class as the TwoStrings2
 * value returned by getHolderG.
 */
package app.messaging;

public final class LabelNode11 extends TreeJNI implements TwoStrings2 {
    public LabelNode11(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getFirstText() {
        return getCachedNullableString(-1679569615);
    }

    @Override
    public String getSecondText() {
        return getCachedNullableString(1366420531);
    }
}
