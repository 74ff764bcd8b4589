/*
 * Builds the composed tab strip: a column whose box is the background drawable applied over an
 * empty box, holding one child. For any nonzero kind the child is a carousel fed by a row
 * collection, and tab items are added to it only when the strip is selected and both drawables are
 * present. For kind 0 the child is a section built by SectionBuilder, with the tab rows delegated
 * to a TabItemsBuilder. Both paths size the content the same way: the float width first, then an
 * end gap from TAB_GAP.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TabBackgroundLambda extends LambdaBase implements Function0 {
    /**
     * 0 selects the SectionBuilder path in invoke; any other value selects the carousel path.
     */
    public final int kind;
    public final Object backgroundDrawable;
    public final Object adapter;
    public final float tabWidth;
    public final Object themeUtil;
    public final Object componentContext;
    public final boolean isSelected;
    public final Object reactionHost;
    public final Object selectedDrawable;
    public final Object unselectedDrawable;
    public final Object perfLogger;
    public final boolean addStartMargin;
    public final Object stateListDrawableFactory;

    /**
     * The branch on kind changes only the order of the three assignments; the same values are
     * stored either way. Because these parameters are typed, the casts in invoke cannot fail for
     * non-null values.
     */
    public TabBackgroundLambda(ResolvedTheme themeUtil, PerfLoggerHolder4 perfLogger, CarouselAdapter adapter, ComponentContext3 componentContext, MutableStateHolder2 reactionHost, DrawableHandle backgroundDrawable, DrawableHandle selectedDrawable, DrawableHandle unselectedDrawable, SuspendFunction2 stateListDrawableFactory, float tabWidth, int kind, boolean isSelected, boolean addStartMargin) {
        this.kind = kind;
        this.backgroundDrawable = backgroundDrawable;
        this.adapter = adapter;
        if (kind != 0) {
            this.tabWidth = tabWidth;
            this.themeUtil = themeUtil;
            this.componentContext = componentContext;
        } else {
            this.componentContext = componentContext;
            this.tabWidth = tabWidth;
            this.themeUtil = themeUtil;
        }
        this.isSelected = isSelected;
        this.selectedDrawable = selectedDrawable;
        this.unselectedDrawable = unselectedDrawable;
        this.reactionHost = reactionHost;
        this.perfLogger = perfLogger;
        this.addStartMargin = addStartMargin;
        this.stateListDrawableFactory = stateListDrawableFactory;
        super(0);
    }

    @Override
    public final Object invoke() {
        int variant = this.kind;
        ComponentBoxRoot emptyBox = ComponentBox.EMPTY;
        // This background box becomes the outer column's box on both paths.
        ComponentBox background = BackgroundBuilder.apply((Drawable) this.backgroundDrawable, emptyBox);
        ArrayList children = CollectionFactory.newList();
        if (variant != 0) {
            ComponentBox sized = SpacingFactory.applyFloatSpacing(emptyBox, this.tabWidth);
            ResolvedTheme theme = (ResolvedTheme) this.themeUtil;
            ComponentBox content = ModifierFactory2.applyEnd(sized, UiHelpers3.toDimension(theme, SpacingKey.TAB_GAP));
            SpacingKey borderKey = SpacingKey.TAB_BORDER;
            // TAB_BORDER is read twice and fills the last two badge dimensions. TAB_MARGIN fills
            // the first.
            long borderValue = AudienceStoreAccessor.getSpacingValue(theme, borderKey);
            long marginValue = AudienceStoreAccessor.getSpacingValue(theme, SpacingKey.TAB_MARGIN);
            long secondBorderValue = AudienceStoreAccessor.getSpacingValue(theme, borderKey);
            ComponentContext3 context = (ComponentContext3) this.componentContext;
            BadgeStyle badgeStyle = BadgeFactory.create(context, null, Dimension2.of(marginValue), Dimension2.of(borderValue), Dimension2.of(secondBorderValue));
            long timestamp = SpacingFactory.getTimestamp();
            TextAppearance textAppearance = TextDefaults.TEXT_DEFAULT;
            LayoutContext layoutScope = context.layoutContext;
            FeatureFlags5 flags = context.treeConfig;
            ScrollPolicy densityConfig = flags.scrollPolicy;
            boolean clipEnabled = flags.incrementalMountEnabled;
            boolean snapEnabled = flags.visibilityProcessingEnabled;
            Integer initialMode = LazyMode.INITIAL;
            ListBuilder2 sectionState = DrawableFactory.createRowCollection(layoutScope);
            // Tabs are added only when selected and both drawables are non-null. Otherwise the
            // carousel gets the section content with no items added here.
            if (this.isSelected) {
                Object selected = this.selectedDrawable;
                if (selected != null) {
                    Object unselected = this.unselectedDrawable;
                    if (unselected != null) {
                        CarouselAdapter carouselAdapter = (CarouselAdapter) this.adapter;
                        List tabs = ((TabListModel) carouselAdapter.model).tabs;
                        TabKeyLambda keyLambda = TabKeyLambda.INSTANCE;
                        Object reaction = this.reactionHost;
                        Object logger = this.perfLogger;
                        boolean addStart = this.addStartMargin;
                        Object factory = this.stateListDrawableFactory;
                        // Each tab is keyed by TabKeyLambda. TabItemLambda variant 0 receives the
                        // unselected drawable before the selected one.
                        SectionState.addItems(sectionState, tabs, keyLambda, new TabItemLambda(0, theme, carouselAdapter, logger, unselected, selected, factory, reaction, addStart));
                    }
                }
            }
            LayoutDirectionHolder direction = layoutScope.layoutDirection;
            // The scroll behavior combines the layout direction, the timestamp taken above and the
            // tree config's mount and visibility flags.
            ScrollBehavior scrollBehavior = ScrollBehaviors.create(layoutScope, densityConfig, Constraints.fromDirection(direction, timestamp), clipEnabled, snapEnabled);
            // Read after addItems, so the content includes any tabs just added.
            SectionContent sectionContent = sectionState.content;
            children.add(new CarouselComponent(textAppearance, badgeStyle, null, null, null, content, null, scrollBehavior, sectionContent, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, initialMode, null, null, null, null, null, true, true, true,
                    true, false));
            return new ColumnComponent(background, null, null, null, null, null, null, null, null, children, false);
        }
        // On the kind 0 path the drawables are not null-checked here and selection is not
        // required. Both drawables and isSelected are handed to TabItemsBuilder as they are.
        ComponentContext3 context = (ComponentContext3) this.componentContext;
        ComponentBox sized = SpacingFactory.applyFloatSpacing(emptyBox, this.tabWidth);
        ResolvedTheme theme = (ResolvedTheme) this.themeUtil;
        ComponentBox content = ModifierFactory2.applyEnd(sized, UiHelpers3.toDimension(theme, SpacingKey.TAB_GAP));
        CarouselAdapter carouselAdapter = (CarouselAdapter) this.adapter;
        boolean selected = this.isSelected;
        DrawableHandle selectedHandle = (DrawableHandle) this.selectedDrawable;
        DrawableHandle unselectedHandle = (DrawableHandle) this.unselectedDrawable;
        MutableStateHolder2 reaction = (MutableStateHolder2) this.reactionHost;
        PerfLoggerHolder4 logger = (PerfLoggerHolder4) this.perfLogger;
        boolean addStart = this.addStartMargin;
        SuspendFunction2 factory = (SuspendFunction2) this.stateListDrawableFactory;
        children.add(SectionBuilder.create(context, content, new TabItemsBuilder(theme, logger, carouselAdapter, reaction, selectedHandle, unselectedHandle, factory, selected, addStart), Constraints.fixed(-1)));
        return new ColumnComponent(background, null, null, null, null, null, null, null, null, children, false);
    }
}
