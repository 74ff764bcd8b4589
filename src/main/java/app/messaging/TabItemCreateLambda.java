/*
 * Builds one tab item for the carousel adapter. It first derives the tab state and render context
 * and a spoken content description made from the tab's text and its position. A
 * state-list-drawable tab goes to TabPressedStateFactory with default action, image, task and
 * click callbacks. Otherwise, when the perf logger's experiment gate is enabled, it assembles a
 * centred column with height, padding, background and an optional start margin, and wraps it with
 * TabItemFactory. Failing both, the gate's createPressedStateTab receives a TabItemBuilder.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TabItemCreateLambda extends LambdaBase implements Function0 {
    public final CarouselAdapter this$0;
    /**
     * Selection feeds the tab state, the label style, the click callback and the final item on
     * every path.
     */
    public final boolean $isSelected$inlined;
    public final PerfLoggerHolder4 $perfLogger$inlined;
    public final BubbleWrapper $this_createTabItem$inlined;
    public final TabModel $tab$inlined;
    public final int $itemPosition$inlined;
    public final int $totalItemCount$inlined;
    public final boolean $useStateListDrawable$inlined;
    public final DrawableHandle $backgroundDrawable$inlined;
    public final ResolvedTheme $themeUtil$inlined;
    public final boolean $addStartMargin$inlined;
    public final MutableStateHolder2 $reactionAvailable$inlined;
    public final SuspendFunction2 $stateListDrawableFactory$inlined;

    public TabItemCreateLambda(ResolvedTheme themeUtil, PerfLoggerHolder4 perfLogger, TabModel tab, CarouselAdapter adapter, BubbleWrapper scope, MutableStateHolder2 reactionAvailable, DrawableHandle backgroundDrawable, SuspendFunction2 stateListDrawableFactory, int itemPosition, int totalItemCount, boolean isSelected, boolean useStateListDrawable, boolean addStartMargin) {
        this$0 = adapter;
        $isSelected$inlined = isSelected;
        $perfLogger$inlined = perfLogger;
        $this_createTabItem$inlined = scope;
        $tab$inlined = tab;
        $itemPosition$inlined = itemPosition;
        $totalItemCount$inlined = totalItemCount;
        $useStateListDrawable$inlined = useStateListDrawable;
        $backgroundDrawable$inlined = backgroundDrawable;
        $themeUtil$inlined = themeUtil;
        $addStartMargin$inlined = addStartMargin;
        $reactionAvailable$inlined = reactionAvailable;
        $stateListDrawableFactory$inlined = stateListDrawableFactory;
        super(0);
    }

    @Override
    public final Object invoke() {
        CarouselAdapter adapter = this$0;
        boolean selected = $isSelected$inlined;
        PerfLoggerHolder4 perfLogger = $perfLogger$inlined;
        TabState tabState = CarouselAdapter.createTabState(perfLogger, adapter, selected);
        TabRenderContext renderContext = CarouselAdapter.getTabContext(this$0);
        TabModel tabModel = $tab$inlined;
        String label = tabModel.title;
        String description = tabModel.description;
        // The description takes precedence over the title. The title is kept only when description
        // is null.
        if (description != null) {
            label = description;
        }
        BubbleWrapper scope = $this_createTabItem$inlined;
        // Spoken label: the tab's description (or title) followed by its position among all tabs
        String contentDescription = StringFormatUtil.formatStrLocaleSafe("%s, %s", label, UiFactory.formatCachedPair(scope, ViewUtils2.incrementBoxed($itemPosition$inlined), Integer.valueOf($totalItemCount$inlined), 2132023752));
        // This path takes priority over the experiment gate, which is not consulted when it
        // applies.
        if ($useStateListDrawable$inlined) {
            BubbleWrapper tabScope = $this_createTabItem$inlined;
            TabModel tab = $tab$inlined;
            boolean isSelected = $isSelected$inlined;
            DrawableHandle backgroundDrawable = $backgroundDrawable$inlined;
            ResolvedTheme themeUtil = $themeUtil$inlined;
            boolean addStartMargin = $addStartMargin$inlined;
            PerfLoggerHolder4 tabPerfLogger = $perfLogger$inlined;
            MutableStateHolder2 reactionAvailable = $reactionAvailable$inlined;
            CarouselAdapter tabAdapter = this$0;
            // isSelected is passed both to the TabClickLambda and directly as a flag.
            return TabPressedStateFactory.create(themeUtil, tabPerfLogger, renderContext, tabState, tab, tabScope, reactionAvailable, backgroundDrawable, contentDescription, ActionCallbacks.createDefaultAction(tabScope, tabAdapter, 36), ImageSourceFunctionFactory.createFunction(tabAdapter, 72), TaskDispatcher5.create(tab, themeUtil, tabAdapter, tabScope, 6), new StatusRenderLambda2(0, themeUtil, tabAdapter, tabScope), $stateListDrawableFactory$inlined, new TabClickLambda(0, tab, tabScope, tabAdapter, themeUtil, isSelected), isSelected, addStartMargin);
        }
        ExperimentGate gate = perfLogger.experimentGate;
        if (gate.isEnabled()) {
            // The tab height is applied as bounds, then TAB_PADDING as a clip. The background is
            // layered on that, and TAB_MARGIN start padding is added only when addStartMargin is
            // set.
            ComponentBox sized = ModifierFactory2.applyClip(ModifierFactory2.applyBounds(ComponentBox.EMPTY, UiHelpers3.toDimension($themeUtil$inlined, SpacingKey.TAB_HEIGHT)), UiHelpers3.toDimension($themeUtil$inlined, SpacingKey.TAB_PADDING));
            ComponentBox withBackground = BackgroundBuilder.apply($backgroundDrawable$inlined, sized);
            ComponentBox box = $addStartMargin$inlined ? ModifierFactory2.applyStartPadding(withBackground, UiHelpers3.toDimension($themeUtil$inlined, SpacingKey.TAB_MARGIN)) : withBackground;
            EventSink eventSink = DrawableFactory.createEventSink();
            // The visible label always uses the title styled by tabState.labelStyle. A description
            // affects only the content description.
            List children = DrawableFactory.createList(CarouselAdapter.buildTabLabel(tabState.labelStyle, $tab$inlined.title, $isSelected$inlined), eventSink);
            ColumnComponent column = new ColumnComponent(box, null, null, null, null, Alignment3.CENTER, null, null, null, children, false);
            // The item gets the tab's own onClick inside TabItemData, a selection listener over
            // the render context, and the platform TabWidget class name string.
            return TabItemFactory.create(null, new TabSelectionListener(renderContext), new TabItemData(contentDescription, null, $tab$inlined.onClick), CornerRadiusBits.fromCornerRadius($themeUtil$inlined, $this_createTabItem$inlined), new TabBadgeConfig(DefaultProviderC.INSTANCE, LazyMode.DEFAULT_MODE), column, $this_createTabItem$inlined, "android.widget.TabWidget", EmptyList.INSTANCE, null, $isSelected$inlined);
        }
        // Fallback when neither the state-list path nor the gate applies. The builder receives the
        // same tab inputs as the pressed-state factory but none of its callbacks.
        return gate.createPressedStateTab("sub_navigation_bar_create_pressed_state_tab", new TabItemBuilder($themeUtil$inlined, perfLogger, renderContext, tabState, $tab$inlined, this$0, $this_createTabItem$inlined, $reactionAvailable$inlined, $backgroundDrawable$inlined, contentDescription, $isSelected$inlined, $addStartMargin$inlined));
    }
}
