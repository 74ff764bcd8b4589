/*
 * Top of the action-item chain: its child, read from field key 853174849, is an ActionItemList
 * whose elements wrap ActionItem7 models.
 */
package app.messaging;

public final class ActionItemContainer extends GraphQLTreeNode implements TypedRefHolderType {
    public ActionItemContainer(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public TypedRefListType getActionContainer() {
        return (TypedRefListType) getCachedNullableTree(853174849, ActionItemList.class, -392189436);
    }
}
