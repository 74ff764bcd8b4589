/*
 * Builds a column component for a carousel's tab items from a bubble wrapper. The column always
 * starts and ends with an empty spacer column, padded by the theme's extra-extra-small spacing.
 * Items are added between the spacers only when tab items are on and both backgrounds are present.
 * There is one item per carousel entry, backed by the selected or unselected background according
 * to the carousel's selected index. Entries whose createItem returns null are skipped, so the
 * result can be just the two spacers.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TabItemsBuilder extends LambdaBase implements Function1 {
    public final CarouselAdapter carouselAdapter;
    public final ResolvedTheme themeUtil;
    public final boolean isTabItems;
    public final DrawableHandle selectedTabBackground;
    public final DrawableHandle unselectedTabBackground;
    public final boolean isLinkItems;
    public final DrawableHandle linkBackground;
    public final MutableStateHolder2 reactionAvailable;
    public final PerfLoggerHolder4 logger;
    public final boolean useStateListDrawable;
    public final SuspendFunction3 stateListDrawableFactory;

    /**
     * The parameter order differs from the field order. The first boolean sets isTabItems and the
     * second sets useStateListDrawable.
     */
    public TabItemsBuilder(ResolvedTheme resolvedTheme, PerfLoggerHolder4 perfLoggerHolder4, CarouselAdapter carouselAdapter, MutableStateHolder2 mutableStateHolder2, DrawableHandle drawableHandle, DrawableHandle drawableHandle2, SuspendFunction3 suspendFunction3, boolean z, boolean z2) {
        super(1);
        this.carouselAdapter = carouselAdapter;
        this.themeUtil = resolvedTheme;
        this.isTabItems = z;
        this.selectedTabBackground = drawableHandle;
        this.unselectedTabBackground = drawableHandle2;
        this.isLinkItems = false;
        this.linkBackground = null;
        this.reactionAvailable = mutableStateHolder2;
        this.logger = perfLoggerHolder4;
        this.useStateListDrawable = z2;
        this.stateListDrawableFactory = suspendFunction3;
    }

    @Override
    public final Object invoke(Object p1) {
        BubbleWrapper bubbleWrapper = (BubbleWrapper) p1;
        Preconditions2.checkNotNullAt(bubbleWrapper, 0);
        // One spacing value, read from the theme, is used to pad both spacer columns.
        long spacing = AudienceStoreAccessor.getSpacing(this.themeUtil, SpacingKey.EXTRA_EXTRA_SMALL);
        boolean z = this.isTabItems;
        DrawableHandle selectedBackground = this.selectedTabBackground;
        DrawableHandle unselectedBackground = this.unselectedTabBackground;
        CarouselAdapter carouselAdapter = this.carouselAdapter;
        boolean z2 = this.isLinkItems;
        DrawableHandle drawableHandle = this.linkBackground;
        MutableStateHolder2 mutableStateHolder2 = this.reactionAvailable;
        ResolvedTheme resolvedTheme = this.themeUtil;
        PerfLoggerHolder4 perfLoggerHolder4 = this.logger;
        boolean z3 = this.useStateListDrawable;
        SuspendFunction3 suspendFunction3 = this.stateListDrawableFactory;
        BaseStyle baseStyle = ComponentBox.NONE;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        ComponentBox box3 = BoxUtils.box(baseStyle, spacing);
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        // The leading spacer has an empty child list, so it contributes only its padding.
        newArrayList.add(new ColumnComponent(box3, null, null, null, null, null, null, null, null, newArrayList2, false));
        // Entries are built only when both backgrounds are present, because each item is given one
        // of them.
        if (z && selectedBackground != null && unselectedBackground != null) {
            CarouselItems carouselItems = (CarouselItems) carouselAdapter.items;
            List list = carouselItems.entries;
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                if (i < 0) {
                    IterationGuard.assertUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                CarouselItem carouselItem = (CarouselItem) obj;
                // Example: with three entries and selectedIndex 1, entry 1 gets the selected
                // background and entries 0 and 2 get the unselected one.
                boolean selected = CollectionFactory.isSelectedIndex(i, carouselItems.selectedIndex);
                DrawableHandle drawableHandle2 = unselectedBackground;
                if (selected) {
                    drawableHandle2 = selectedBackground;
                }
                // Each item receives its position and the total entry count, along with a
                // per-index flag from ImageLoader.
                Component2 component2 = CarouselAdapter.createItem(resolvedTheme, perfLoggerHolder4, carouselItem, carouselAdapter, bubbleWrapper, mutableStateHolder2, drawableHandle2, suspendFunction3, i, list.size(), selected, z3, ImageLoader.isIndexFlagged(i));
                // A null component leaves the entry out without shifting the positions given to
                // later entries.
                if (component2 != null) {
                    newArrayList.add(component2);
                }
                i = i2;
            }
        } else if (z2 && drawableHandle != null) {
            throw CollectionFactory.unsupportedOperation("getLinks");
        }
        ComponentBox box4 = BoxUtils.box(baseStyle, spacing);
        ArrayList newArrayList3 = CollectionFactory.newArrayList();
        newArrayList.add(new ColumnComponent(box4, null, null, null, null, null, null, null, null, newArrayList3, false));
        // The outer column uses the same NONE style as the spacers, and its children are the
        // leading spacer, the items and the trailing spacer.
        return new ColumnComponent(baseStyle, null, null, null, null, null, null, null, null, newArrayList, false);
    }
}
