/*
 * Reports whether the item is flagged by reading one boolean field of the tree by its key.
 */
package app.messaging;

public final class FlagNode5 extends GraphQLTreeNode implements FlagInterface {

    @Override
    public boolean isFlagged() {
        return getBooleanValue(2142265481);
    }

    public FlagNode5(int param, int[] array) {
        super(param, array);
    }
}
