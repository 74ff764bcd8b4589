/*
 * Holds one nullable child, built as a FlagsNode4 by the inherited tree accessor and returned
 * through LimitData.
 */
package app.messaging;

public final class FlagsHolderNode2 extends GraphQlTree implements LimitHolderData {

    public FlagsHolderNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public LimitData getFlags() {
        return (LimitData) getCachedNullableTree(1226297707, FlagsNode4.class, -1403539910);
    }
}
