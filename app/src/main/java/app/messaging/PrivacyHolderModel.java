/*
 * Holds privacy info; the lookup names ItemsWrapper.class, and the result is cast to
 * PrivacyInfoShape for callers.
 */
package app.messaging;

public final class PrivacyHolderModel extends GraphQLTreeNode implements PrivacyHolderShape {
    public PrivacyHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public PrivacyInfoShape getPrivacyInfo() {
        return (PrivacyInfoShape) getCachedNullableTree(293775336, ItemsWrapper.class, 1607863351);
    }
}
