/*
 * Returns the policies as an ImmutableList whose elements are built as LabelPairModel nodes by the
 * inherited tree-list getter.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LabelListModel extends GraphQlTree implements PolicyListProvider {
    public LabelListModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getPolicies() {
        return getCachedTreeList(108390809, LabelPairModel.class, -875155504);
    }

}
