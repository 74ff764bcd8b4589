/*
 * Implements PhotoModel by reading integer width and height fields through the inherited keyed int
 * accessor.
 */
package app.messaging;

public final class SizeNode9 extends GraphQLTreeNode implements PhotoModel7 {
    public SizeNode9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getWidth() {
        return super.getIntValue(99228);
    }

    @Override
    public int getHeight() {
        return super.getIntValue(104080000);
    }
}
