/*
 * Wraps a nullable Option9 child under field key 92645877, which FlagGroupWrapper also uses.
 */
package app.messaging;

public final class OptionHolder9 extends GraphQLTreeNode implements OptionHolderModel2 {
    public OptionHolder9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public OptionModel4 getOption() {
        return (OptionModel4) getCachedNullableTree(92645877, Option9.class, 370255575);
    }
}
