/*
 * Wraps a nullable FlagGroup child under field key 92645877, the same key OptionHolder9 uses for
 * its Option9 child.
 */
package app.messaging;

public final class FlagGroupWrapper extends GraphQLTreeNode implements FlagGroupWrapperModel {
    public FlagGroupWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FlagGroupModel getFlagGroupNode() {
        return (FlagGroupModel) getCachedNullableTree(92645877, FlagGroup.class, -1403430240);
    }
}
