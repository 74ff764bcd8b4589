/*
 * Lays out up to five of items, each as a single-child Section whose size comes from the screen
 * width in pixels and fixed dp amounts. It then appends an empty column sized 220. Every child
 * goes into one column padded with the list padding, and items past index 4 are not shown.
 */
package app.messaging;

import android.content.res.Resources;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class ListRowsComponent extends BaseComponent {
    public ImmutableList items;

    /**
     * Returns a new list holding list.get(i), or an empty one when that element is null; render
     * only passes indexes already checked against items.size().
     */
    public static ArrayList singleItemList(List list, int i) {
        ArrayList list2 = new ArrayList();
        Object obj = list.get(i);
        if (obj != null) {
            list2.add(obj);
        }
        return list2;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        Resources resources = DrawableFactory.getResources(context);
        // i is the display width in pixels, and each slot's width is derived from
        // ViewUtils2.halfOf(i).
        int i = resources.getDisplayMetrics().widthPixels;
        Style background = ComponentBox.EMPTY;
        ComponentBox background2 = BoxUtils.withPadding(BoxUtils.asBox(background), SpacingFactory.createListPadding());
        ArrayList list = CollectionFactory.newArrayList();
        ImmutableList items = this.items;
        if (!items.isEmpty()) {
            // The first slot sets only a width: halfOf(i) minus 60 dp in pixels, truncated to int.
            // For example, if halfOf gives 540 and 60 dp is 180 px, the width is 360.
            int translationWidth = (int) (ViewUtils2.halfOf(i) - DimenUtils.dpToPx(resources, 60.0f));
            ComponentBox background3 = BoxBuilder.wrapBox(background);
            ComponentBox width = BoxBuilder.withWidth(background3, AnimationFinisher.createWidth(translationWidth));
            ArrayList list2 = singleItemList(items, 0);
            list.add(new Section(width, null, null, null, null, null, null, null, list2, false));
        }
        if (items.size() > 1) {
            // Slots 1 to 4 set both width and height. Their widths are halfOf(i) minus 102 dp,
            // halfOf(i) itself, minus 148 dp and plus 48 dp; their heights are 112, 96, 32 and 16
            // dp.
            int translationWidth = (int) (ViewUtils2.halfOf(i) - DimenUtils.dpToPx(resources, 102.0f));
            ComponentBox background3 = BoxBuilder.wrapBox(background);
            ComponentBox sized = BoxBuilder.withSize(background3, ResultWrapper.wrapInt(translationWidth), ResultWrapper.wrapInt(DimenUtils.dpToPx(resources, 112.0f)));
            ArrayList list2 = singleItemList(items, 1);
            list.add(new Section(sized, null, null, null, null, null, null, null, list2, false));
        }
        if (items.size() > 2) {
            int translationWidth = (int) ViewUtils2.halfOf(i);
            ComponentBox background3 = BoxBuilder.wrapBox(background);
            ComponentBox sized = BoxBuilder.withSize(background3, ResultWrapper.wrapInt(translationWidth), ResultWrapper.wrapInt(DimenUtils.dpToPx(resources, 96.0f)));
            ArrayList list2 = singleItemList(items, 2);
            list.add(new Section(sized, null, null, null, null, null, null, null, list2, false));
        }
        if (items.size() > 3) {
            int translationWidth = (int) (ViewUtils2.halfOf(i) - DimenUtils.dpToPx(resources, 148.0f));
            ComponentBox background3 = BoxBuilder.wrapBox(background);
            ComponentBox sized = BoxBuilder.withSize(background3, ResultWrapper.wrapInt(translationWidth), ResultWrapper.wrapInt(DimenUtils.dpToPx(resources, 32.0f)));
            ArrayList list2 = singleItemList(items, 3);
            list.add(new Section(sized, null, null, null, null, null, null, null, list2, false));
        }
        if (items.size() > 4) {
            int translationWidth = (int) (ViewUtils2.halfOf(i) + DimenUtils.dpToPx(resources, 48.0f));
            ComponentBox background3 = BoxBuilder.wrapBox(background);
            ComponentBox sized = BoxBuilder.withSize(background3, ResultWrapper.wrapInt(translationWidth), ResultWrapper.wrapInt(DimenUtils.dpToPx(resources, 16.0f)));
            ArrayList list2 = singleItemList(items, 4);
            list.add(new Section(sized, null, null, null, null, null, null, null, list2, false));
        }
        // The trailing empty column, sized 220 by UiFactory.createSizedBox, is added even when
        // items is empty.
        ComponentBox size = UiFactory.createSizedBox(background, 220);
        ArrayList list2 = CollectionFactory.newArrayList();
        list.add(new ColumnComponent(size, null, null, null, null, null, null, null, null, list2, false));
        return new ColumnComponent(background2, null, null, null, null, null, null, null, null, list, false);
    }
}
