/*
 * Returns labels as a raw Guava ImmutableList that the required list helper builds from
 * LabelWrapper5 nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LabelList3 extends GraphQLTreeNode implements LabelListContract{
    public LabelList3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getLabels() {
        return getRequiredTreeList(938366415, LabelWrapper5.class);
    }
}
