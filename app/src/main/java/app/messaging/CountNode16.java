/*
 * Reads a single integer count from a node through the base class's integer lookup.
 */
package app.messaging;

public final class CountNode16 extends GraphQLTreeNode implements CountBase {
    public CountNode16(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getCount() {
        return getIntValue(-59350230);
    }
}
