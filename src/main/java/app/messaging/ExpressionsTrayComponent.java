/*
 * Builds the expressions tray as nested columns: an optional search button, then a tray body
 * holding one button per entry of `items`, then an optional close button, in that order. render
 * first derives shared styles and paddings from showShadow and showDivider. It then produces two
 * drawables and an animated offset, each inside its own cache entry, and assembles the children
 * from the innermost container outward. With showSlidingIndicator set, a separate indicator child
 * marks the selected item; otherwise the selected button itself gets the indicator drawable. The
 * static trayAnimation and trayStyle are shared by every instance.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import android.graphics.drawable.Drawable;
import android.view.ViewOutlineProvider;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class ExpressionsTrayComponent extends BaseComponent {
    public int closeIconColor;
    public long iconSpacing;
    public long startInset;
    public float verticalPadding;
    public ImmutableList items;
    public int bottomMargin;
    public long endInset;
    public boolean showDivider;
    public EventBus3 trayConfig;
    public boolean showShadow;
    public int imageId;
    public long searchIconSize;
    public ComposerEvent composerEvent;
    public long closeIconSize;
    public int iconColor;
    public boolean showSlidingIndicator;
    public boolean showCloseButton;
    public int iconId;
    public boolean showSearchButton;
    public int selectedIndex;
    public int selectedIconColor;
    public int searchIconColor;

    public ExpressionsTrayComponent() {
        super(0);
    }

    public ExpressionsTrayComponent(int i) {}

    @Override
    public Component2 render(ComponentContext3 componentContext2) {
        ComponentBox invoke;
        Drawable drawable;
        AnimatedFloat f;

        Preconditions2.checkArgNonNull(componentContext2, 0);

        ComponentBox wrap = ComponentBox.INSTANCE;
        ComponentBox shadow;
        ComponentBox base;
        // With a shadow, `shadow` gets an outline-provider background tinted TINT_BLACK with
        // default spacing and `wrap` stays plain; without one, `shadow` stays plain and
        // verticalPadding goes onto `wrap`, so the later merge of the two carries either the
        // shadow or the padding, never both.
        if (showShadow) {
            base = wrap;
            long defaultSpacing = SpacingFactory.getDefaultSpacing();
            shadow = BackgroundBuilder.withOutlineProvider(ViewOutlineProvider.BACKGROUND, wrap, ColorKey2.TINT_BLACK.getColor(), ColorKey2.TINT_BLACK.getColor(), defaultSpacing);
        } else {
            shadow = wrap;
            base = wrap;
            wrap = BoxBuilder.setSize(wrap, null, null, null, verticalPadding);
        }

        // Per-item style applied to every item button: the shadow variant applies modifier 52 and
        // a 2.0 transform, while the flat variant goes through setSize with 1.0, the same call
        // later used for the items container.
        ComponentBox withTransform = showShadow ? BoxUtils.withTransform(ViewHelpers.applyIntModifier(base, 52), DimensionUnits.ofDouble(2.0)) : BoxBuilder.setSize(base, null, Float.valueOf(1.0f), null, null);
        // The tray body padding is 4 with a shadow and the XSMALL spacing value without one; the
        // second padding `j` differs only when shadow and divider are both on, where it becomes
        // the raw bits of 2.0.
        long dimension = DrawableFactory.toLongDimension(showShadow ? 4 : SpacingSize.XSMALL.getValue());
        long j = showShadow && showDivider ? Double.doubleToRawLongBits(2.0) : dimension;
        boolean z = this.showSlidingIndicator;

        // The first entry is only closed on failure; the second close ends both
        componentContext2.startCacheEntry(920543794, 0);

        Drawable drawable3;
        try {
            // Indicator drawable produced by function 10 from iconId and startInset; it serves
            // both as the sliding indicator's background and as the selected button's background
            // when there is no sliding indicator.
            drawable3 = SpacingFactory.createCachedDrawable(componentContext2, BindUtils.createFunction(componentContext2, this, 10), new Object[]{iconId, Dimension2.ofLong(startInset)});
        } catch (Throwable e) {
            componentContext2.endCacheEntry();
            throw e;
        }

        componentContext2.startCacheEntry(920543795, 0);

        try {
            // Tray body background produced by function 11 from imageId and endInset.
            drawable = (Drawable) BindUtils.invokeFunction(componentContext2, this, new Object[]{imageId, Dimension2.ofLong(endInset)}, 11);
        } finally {
            componentContext2.endCacheEntry();
        }

        long defaultDimensionKey = Clock4.defaultDimensionKey();

        int resolveDimensionPx = componentContext2.resolveDimensionPx(defaultDimensionKey);

        long j2 = iconSpacing;

        int resolveDimensionPx2 = componentContext2.resolveDimensionPx(j2);
        // Centring inset: half the gap between the default dimension and iconSpacing, clamped at
        // zero. For example, 48 and 32 give 8; if iconSpacing is the larger, the negative result
        // becomes 0.
        int originalValue = ValueUtils.toOriginalValue((resolveDimensionPx - resolveDimensionPx2) / 2.0f);
        if (originalValue < 0) {
            originalValue = 0;
        }
        long j3 = RuntimeHelpers.intToLongBits(originalValue);
        ComponentBox keyed = showDivider && showShadow ? BoxUtils.withKey(base, defaultDimensionKey) : base;

        ComponentBox itemPadding;
        // With a divider, item buttons and the search/close buttons get the centring inset as
        // padding, and `invoke` also sets a zero dimension in the preceding slot; without a
        // divider both fall back to the plain box.
        if (showDivider) {
            itemPadding = BackgroundBuilder.withPaddings(base, null, null, Dimension2.ofLong(j3), null, null, null, null, null, null);
            invoke = BackgroundBuilder.withPaddings(base, null, SpacingFactory.zeroDimension(), Dimension2.ofLong(j3), null, null, null, null, null, null);
        } else {
            itemPadding = base;
            invoke = base;
        }

        // Each item owns an equal percentage slice of the tray; an empty list uses 100 so there is
        // no division by zero. For example, 4 items give 25, and selectedIndex 2 puts the flat
        // indicator's start at 50.
        int size = items.size();
        float sliceWidth;
        if (size > 0) {
            sliceWidth = 100.0f / size;
        } else {
            sliceWidth = 100.0f;
        }
        int selected = selectedIndex;
        float selectedPosition = selected;
        float floatValue = selectedPosition * sliceWidth;

        ViewContext context = componentContext2.context;

        // Direction sign for the animated offset: -1 when the layout direction is 1 (right-to-left
        // in Android's constants), otherwise 1.
        float floatValue1 = UiHelpers.getConfiguration2(context).getLayoutDirection() == 1 ? -1.0f : 1.0f;

        componentContext2.startCacheEntry(920543796, 0);

        long indicatorKey;
        try {
            indicatorKey = Clock4.dimensionKey(52);
            // Offset = selected index × width resolved from dimension key 52 × direction sign; for
            // example, index 2 with a width of 40 in right-to-left layout gives -80. The animator
            // moves toward this value using trayAnimation.
            float offset = selectedPosition * DrawableFactory.resolveFloatDimension(componentContext2, indicatorKey) * floatValue1;
            f = AnimatorFactory.create(componentContext2, AnimationKeys.DEFAULT_KEY, trayAnimation, "float", offset);
        } finally {
            componentContext2.endCacheEntry();
        }

        // Outermost style: the shadow variant uses a float size of 100 with the flag off, the flat
        // variant uses bottomMargin.
        ComponentBox invoke2 = showShadow ? BackgroundBuilder.withOptionalFlag(BoxUtils.withFloatSize(base, 100.0f), false) : BackgroundBuilder.withDimension(base, bottomMargin);

        Alignment3 alignment3Instance2 = Alignment3.CENTER;

        Alignment2 alignment2Instance = Alignment2.CENTER;

        ArrayList newArrayList = CollectionFactory.newArrayList();

        // The search button becomes the first child of the outer list; it is keyed by iconSpacing,
        // bound to click function 166, coloured with iconColor and given searchIconColor as its
        // id.
        if (showSearchButton) {
            ComponentBuilder builderFor = BuiltComponent.create(context);

            ClickBinder4.bindStyle(builderFor, IndexedLambda.wrap(BoxUtils.withDimensions(BoxBuilder.setAlignment(BoxBuilder.toBuilder(BackgroundBuilder.withEnabledFlag(BoxUtils.withKey(LayoutSize.role(base, "android.widget.Button"), j2), false)), null, 0.0f, null, null, null, null, null), null, null, null, Dimension2.ofLong(searchIconSize), null, null, null, null, null).combineWith(invoke), this, 166));

            builderFor.setColor(iconColor);

            builderFor.setId(searchIconColor);

            builderFor.setTestTag("expressions_tray_search_button");

            ListUtils.addBuiltComponent(builderFor, newArrayList);
        }

        // Tray body style: the tray background drawable with both paddings, merged with `wrap` and
        // `shadow`.
        ComponentBox merge = UiFactory.mergeStyles(BoxUtils.createStyledBox(BackgroundBuilder.withBackground(drawable, base), null, Dimension2.ofLong(dimension), Dimension2.ofLong(j), null, null, null, null, null, null), wrap, shadow);
        ArrayList newArrayList2 = CollectionFactory.newArrayList();

        ComponentBox combineWith = BoxBuilder.setSize(base, null, Float.valueOf(1.0f), null, null).plus(keyed);

        ArrayList newArrayList3 = CollectionFactory.newArrayList();

        // The indicator is added before any item, so it is the first child of the items container.
        if (z) {
            ComponentBox builder;
            // Shadow variant: the position comes from an AnimatedTransform over the animated value
            // `f`, registered with `f` as its dependency under key 61. The flat variant instead
            // aligns statically at the selected slice's percentage with a width of sliceWidth and
            // adds trayStyle.
            if (showShadow) {
                ComponentBox baseBuilder = BoxBuilder.toBuilder(base);
                long smallSpacing = SpacingFactory.getSmallSpacing();
                ComponentBox indicator = BackgroundBuilder.withBackground(drawable3, BoxUtils.withLongValue(BoxBuilder.setMargins(baseBuilder, null, null, null, Dimension2.ofLong(smallSpacing), Dimension2.ofLong(smallSpacing), null, Dimension2.ofLong(smallSpacing), null, null), indicatorKey));
                Preconditions2.checkArgNonNull(f, 1);
                DependencyKey dependencyKey = new DependencyKey(61);
                Float zero = ThreadViewHelper.zeroFloat();
                Object[] dependencies = {f};
                builder = indicator.combineWith(DependencyProvider.withDependency(indicator, new AnimatedTransform(f, zero), dependencies, dependencyKey));
            } else {
                ComponentBox baseBuilder = BoxBuilder.toBuilder(base);
                long smallSpacing = SpacingFactory.getSmallSpacing();
                builder = BackgroundBuilder.withBackground(drawable3, BoxUtils.withFloatSize(BoxBuilder.setAlignment(BoxBuilder.setMargins(baseBuilder, null, null, null, null, Dimension2.ofLong(smallSpacing), null, Dimension2.ofLong(smallSpacing), null, null), null, floatValue, null, null, null, null, null), sliceWidth)).combineWith(trayStyle);
            }
            ArrayList newArrayList4 = CollectionFactory.newArrayList();
            ColumnComponent indicatorComponent = new ColumnComponent(builder, null, null, null, null, null, null, null, null, newArrayList4, false);
            CardRenderer3.withTag(indicatorComponent, "sliding_indicator");
            newArrayList3.add(indicatorComponent);
        }

        int itemIndex = 0;

        for (Object item : items) {
            int i = itemIndex + 1;

            // `itemIndex` turns negative only if the counter overflows past Integer.MAX_VALUE,
            // which this check rejects.
            if (itemIndex < 0) {
                IterationGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            ActionItem actionItem = (ActionItem) item;
            int actionId = actionItem.actionId;
            // Each item's actionId becomes its button id, and a zero id aborts the whole render
            // with an illegal-argument failure.
            if (actionId == 0) {
                throw CollectionFactory.illegalArgument("Failed requirement.");
            }
            boolean isSelectedIndex = CollectionFactory.isSelectedIndex(itemIndex, selected);
            boolean z2 = isSelectedIndex;
            ComponentBuilder builderFor2 = BuiltComponent.create(context);

            // With a sliding indicator no button gets a background; otherwise only the selected
            // one gets the indicator drawable. The enabled flag carries the selected state, and
            // the label comes from actionItem.text.
            ClickBinder4.bindStyle(builderFor2, BackgroundBuilder.withEnabledFlag(PopupAction.create(UiFactory.mergeStyles(BoxUtils.withKey(ViewHelpers.applyIndexedModifier(BackgroundBuilder.withBackground(z ? null : isSelectedIndex ? drawable3 : null, LayoutSize.role(base, "android.widget.Button")), componentContext2, actionItem.text), j2), withTransform, itemPadding), actionItem, this, 67), z2));

            builderFor2.setColor(z2 ? selectedIconColor : iconColor);

            builderFor2.setId(actionId);

            ListUtils.addBuiltComponent(builderFor2, newArrayList3);
            itemIndex = i;
        }

        // The centred items container goes inside the tray body column, which then follows the
        // search button in the outer list.
        newArrayList2.add(new ColumnComponent(combineWith, null, null, null, null, alignment3Instance2, null, null, null, newArrayList3, false));
        newArrayList.add(new ColumnComponent(merge, null, null, null, null, null, null, null, null, newArrayList2, false));

        // The close button is appended last; it mirrors the search button but uses closeIconSize,
        // click function 167 and closeIconColor as its id.
        if (showCloseButton) {
            ComponentBuilder builderFor3 = BuiltComponent.create(context);

            ClickBinder4.bindStyle(builderFor3, IndexedLambda.wrap(BoxUtils.withDimensions(BoxBuilder.setAlignment(BoxBuilder.toBuilder(BackgroundBuilder.withEnabledFlag(BoxUtils.withKey(LayoutSize.role(base, "android.widget.Button"), j2), false)), null, null, null, Float.valueOf(0.0f), null, null, null), null, null, null, null, null, Dimension2.ofLong(closeIconSize), null, null, null).combineWith(invoke), this, 167));

            builderFor3.setColor(iconColor);

            builderFor3.setId(closeIconColor);

            ListUtils.addBuiltComponent(builderFor3, newArrayList);
        }

        return new ColumnComponent(invoke2, null, null, null, null, alignment3Instance2, alignment2Instance, null, null, newArrayList, false);
    }


    public static final TweenConfig trayAnimation;

    static {
        // A 200 ms tween on the default curve, built once per class load and used for every tray's
        // indicator offset.
        long durationMillis = TimeUnits.durationMillis(DurationUnit.MILLISECONDS, 200);
        BezierPresets presets = BezierPresetsHolder.presets;
        trayAnimation = TweenFactory.create(BezierPresets.DEFAULT_CURVE, durationMillis, 0L);
        // Java allows this simple assignment before the field's textual declaration; the flat
        // sliding indicator reads the result.
        trayStyle = IndexedModifierFactory.create(ComponentBox.INSTANCE, IndexedDispatchFunction.create(165));
    }

    public static final ComponentBox trayStyle;
}
