/*
 * Option list: getOptions builds OptionListNode entries with getCachedTreeList, and getOptionNode
 * reads a ReinterpretNode22 child, which in turn reinterprets to a NameListNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class OptionListNode2 extends GraphQlTree implements OptionList8 {
    public OptionListNode2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getOptions() {
        return getCachedTreeList(540141662, OptionListNode.class, -1705318546);
    }

    @Override
    public RetryProvider getOptionNode() {
        return (RetryProvider) getCachedNullableTree(835184387, ReinterpretNode22.class, -1180867739);
    }
}
