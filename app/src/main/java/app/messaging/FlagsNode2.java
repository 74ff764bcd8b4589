/*
 * Reads two booleans and two nullable strings of one node, each under its own field id;
 * ContainerNode7 builds this class as the Flags value returned by getHolderI.
 */
package app.messaging;

public final class FlagsNode2 extends TreeJNI implements Flags {
    public FlagsNode2(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public boolean isFlagA() {
        return getBooleanValue(2096230855);
    }

    @Override
    public String getText2() {
        return getCachedNullableString(1333068768);
    }

    @Override
    public String getText3() {
        return getCachedNullableString(841606060);
    }

    @Override
    public boolean isFlagB() {
        return getBooleanValue(-245399544);
    }
}
