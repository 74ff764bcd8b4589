/*
 * Wraps a nullable status holder built as StatusHolder10, so callers reach the ModeEnum2 status
 * one level further down.
 */
package app.messaging;

public final class StatusWrapper4 extends GraphQLTreeNode implements StatusWrapperModel {
    public StatusWrapper4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public StatusHolderModel3 getStatusHolder() {
        return (StatusHolderModel3) getCachedNullableTree(-676135128, StatusHolder10.class, 1603235820);
    }
}
