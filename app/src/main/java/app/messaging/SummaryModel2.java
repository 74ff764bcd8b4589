/*
 * Summary node that gathers a list of LabelValueModel entries, a list of EnumValueModel entries
 * and two int fields. Each list is built by getCachedTreeList from its own key and element class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SummaryModel2 extends GraphQLTreeNode implements SummaryShape {
    public SummaryModel2(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getSummaryLabels() {
        return getCachedTreeList(298312497, LabelValueModel.class, -913462653);
    }

    @Override
    public ImmutableList getSummaryEnums() {
        return getCachedTreeList(1549652383, EnumValueModel.class, -46299306);
    }

    @Override
    public int getSummaryFirst() {
        return getIntValue(-462094004);
    }

    @Override
    public int getSummarySecond() {
        return getIntValue(1370729227);
    }
}
