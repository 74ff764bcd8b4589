/*
 * Shows the first visibleCount task items and, while collapsed, a trailing item that expands the
 * list. Expansion state comes from a cached state holder. When StateUtils.isLoading reports it
 * set, every item is shown and the expand item is left out. Each visible item becomes a TaskItem
 * whose click thunk carries its index, and everything is laid out in a wrapping column with a
 * large gap.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OverflowListComponent extends BaseComponent {
    public int visibleCount;
    public List items;
    public ListCallbacks callbacks;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkIndex(componentContext3, 0);
        componentContext3.startCache(-231307605, 0);
        StateHolder expandedState;
        try {
            expandedState = ConstantLambda.obtainDelegate(componentContext3, 60);
        } catch (Throwable th) {
            componentContext3.endCache();
            throw th;
        }
        List list = this.items;
        int size = list.size();
        int i = this.visibleCount;
        // i2 is the hidden count, worked out from the original visibleCount before i may be raised
        // to the full size. For example, 7 items with visibleCount 3 give 4.
        int i2 = size - i;
        if (StateUtils.isLoading(expandedState)) {
            i = list.size();
        }
        Alignment2 justifyContent = Alignment2.FLEX_START;
        Alignment3 alignItems = Alignment3.FLEX_START;
        WrapMode wrapMode = WrapMode.WRAP;
        long spacing = SpacingFactory.getLargeSpacing();
        ComponentBox listStyle = BoxUtils.paddingHorizontalVertical(ComponentBox.EMPTY, ColorResolver3.getPaddingDp(componentContext3, PaddingToken.LIST_HORIZONTAL), ColorResolver3.getPaddingDp(componentContext3, PaddingToken.LIST_VERTICAL));
        Dimension2 gap = Dimension2.of(spacing);
        ArrayList arrayList = CollectionFactory.newList();
        for (int i3 = 0; i3 < i; i3++) {
            BaseTaskItem item = (BaseTaskItem) ListUtils2.get(list, i3);
            // Null entries are skipped, so fewer than i items can be rendered.
            if (item != null) {
                String str = item.name;
                String str2 = item.detail;
                Map map = item.callSite;
                String str3 = item.caller;
                // A null caller counts as empty, which makes z false. Any non-empty caller makes z
                // true.
                if (str3 == null) {
                    str3 = "";
                }
                boolean z = RuntimeHelpers.isPositive(str3.length());
                boolean z2 = ColorResolver3.getBoolean(componentContext3, FeatureId.COMPACT_LIST_ITEMS);
                boolean z3 = item.asyncStackTrace;
                TaggedTaskThunk onClick = new TaggedTaskThunk(i3, 21, item, this);
                arrayList.add(new TaskItem(null, MDSColor.LIST_ITEM, str, str2, map, onClick, z, false, z2, z3));
            }
        }
        // The expand item appears only when items are hidden and the list is collapsed. A
        // visibleCount at or above the size gives i2 of 0 or less, so no expand item is added.
        if (i2 > 0 && !StateUtils.isLoading(expandedState)) {
            int resId = ColorResolver3.getBoolean(componentContext3, FeatureId.ALTERNATE_MORE_LABEL) ? 2132029443 : 2132029442;
            // The hidden count is formatted into one of two label resources, chosen by a feature
            // flag.
            String string = StringResolver.getFormatted(componentContext3, String.valueOf(i2), resId);
            ReadOnlyMap map2 = EmptyMap.of();
            LambdaDispatcher3 onExpand = LambdaDispatcher3.create(expandedState, 37);
            arrayList.add(new TaskItem(null, MDSColor.LIST_ITEM, string, null, map2, onExpand, true, true, false, true));
        }
        return new ColumnComponent91(listStyle, gap, null, null, null, alignItems, justifyContent, wrapMode, null, arrayList, false);
    }
}
