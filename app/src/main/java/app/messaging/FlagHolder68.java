/*
 * Wraps a nullable flag child, built as Flag14, one step above the boolean it carries.
 */
package app.messaging;

public final class FlagHolder68 extends GraphQLTreeNode implements FlagHolderModel2 {
    public FlagHolder68(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FlagModel getFlag() {
        return (FlagModel) getCachedNullableTree(-1886119443, Flag14.class, -2047635898);
    }
}
