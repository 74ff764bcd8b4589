/*
 * Sits one level above LabelListModel and returns that nested model, exposed as
 * PolicyListProvider, which may be null; callers reach the label pairs through it.
 */
package app.messaging;

public final class LabelListHolderModel extends GraphQlTree implements PolicyListHolder {
    public LabelListHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PolicyListProvider getPolicyList() {
        return (PolicyListProvider) getCachedNullableTree(-557036488, LabelListModel.class, -827476703);
    }

}
