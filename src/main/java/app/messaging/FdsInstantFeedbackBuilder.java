/*
 * Builds the card component for an instant feedback banner from a feedback state. The card can
 * hold an optional leading action, a title, an optional right-side addon with a click action, and
 * an optional three-dot menu button behind a feature gate. invoke takes a component context and a
 * packed long and builds each child first. In compact mode it then measures the addon to choose
 * between a stacked layout and a single row. The result is wrapped in background, optional border,
 * shadow, clip, semantics and click modifiers.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class FdsInstantFeedbackBuilder extends LambdaBase implements SuspendFunction2 {
    public final BorderStyle border;
    public final FdsFeedbackState builder;
    /**
     * Passed to the shadow styler; the background and border use the pixel radius instead.
     */
    public final float cornerRadiusDip;
    public final int cornerRadiusPx;
    public final DrawableConfig fdsContext;
    /**
     * Minimum height for the single-row layout; verticalMinHeight applies only to the stacked
     * compact layout.
     */
    public final long horizontalMinHeight;
    public final long verticalMinHeight;

    public FdsInstantFeedbackBuilder(BorderStyle borderStyle, DrawableConfig drawableConfig, FdsFeedbackState fdsFeedbackState, float f, int i, long j, long j2) {
        this.builder = fdsFeedbackState;
        this.fdsContext = drawableConfig;
        this.horizontalMinHeight = j;
        this.verticalMinHeight = j2;
        this.cornerRadiusPx = i;
        this.cornerRadiusDip = f;
        this.border = borderStyle;
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComponentBuilder4 component;
        ActionBuilder actionBuilder;
        _1Gk component2;
        ComponentBuilder4 factoryComponent;
        ActionBuilder factoryBuilder;
        _1Gk component3;
        ComponentContext4 componentContext4 = (ComponentContext4) obj;
        long j = ((_2Pi) obj2).A00;
        Preconditions2.checkArg(componentContext4, 0);
        FdsFeedbackState fdsFeedbackState = this.builder;
        DrawableConfig drawableConfig = this.fdsContext;
        // The int derived from the second argument is the available size used in the compact-mode
        // width check below.
        int size = _2Pi.A01(j);
        long j2 = this.horizontalMinHeight;
        long j3 = this.verticalMinHeight;
        int i = this.cornerRadiusPx;
        float f = this.cornerRadiusDip;
        BorderStyle borderStyle = this.border;
        ActionSlot actionSlot = fdsFeedbackState.actionSlot;
        // With no action slot or builder there is no leading action; otherwise it gets a medium
        // end margin and centre alignment before it is built.
        if (actionSlot == null || (actionBuilder = actionSlot.builder) == null) {
            component = null;
        } else {
            actionBuilder.setEdgeMargin(BorderPosition.END, SpacingResolver.resolve(SpacingKey.MEDIUM, componentContext4.componentContext));
            actionBuilder.setAlignment(Alignment3.CENTER);
            component = actionBuilder.build(drawableConfig);
        }
        ComponentContext2 componentContext = componentContext4.componentContext;
        ViewAnimationState createState = ProfilePhotoHost.createState(componentContext);
        TitleModel titleModel = fdsFeedbackState.titleModel;
        CharSequence charSequence = titleModel.text;
        // A null title sets the state's flag, but the null text and content description are still
        // assigned.
        if (charSequence == null) {
            ((BoolHolder) createState).flag = true;
        }
        createState.text = charSequence;
        createState.fontStyle = FontStyleSpec.BODY3;
        createState.setContentDescription(charSequence);
        DimensionSpec textColor = new DimensionSpec(ColorKey.PRIMARY_TEXT_ON_COLOR);
        int lines = titleModel.lines;
        // The title text wraps over several lines up to the title's line count and ends with an
        // ellipsis. It uses the primary on-colour text colour and keeps font padding.
        RowConfig rowConfig = new RowConfig();
        rowConfig.singleLine = false;
        rowConfig.allCaps = false;
        rowConfig.verticalAlignment = VerticalAlignment.TOP;
        rowConfig.ellipsize = TextUtils.TruncateAt.END;
        rowConfig.typeface = null;
        rowConfig.maxLines = lines;
        rowConfig.minLines = Integer.MIN_VALUE;
        rowConfig.lineSpacingExtra = 0.0f;
        rowConfig.textColor = textColor;
        rowConfig.textAlignment = _2K7.LAYOUT_START;
        rowConfig.shadowSpec = null;
        rowConfig.breakStrategy = IntConstants.UNSET;
        rowConfig.hyphenationFrequency = IntConstants.UNSET;
        rowConfig.justificationMode = IntConstants.UNSET;
        rowConfig.linkHandler = null;
        rowConfig.clipToBounds = false;
        rowConfig.highlightColor = 0;
        rowConfig.includeFontPadding = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        createState.textConfig = rowConfig;
        createState.setAlignment(Alignment3.CENTER);
        ActionFactory actionFactory = fdsFeedbackState.factory;
        // The title reserves a medium end offset only when an addon factory exists; otherwise the
        // offset is zero.
        createState.setEdgeOffset(BorderPosition.END, actionFactory != null ? SpacingResolver.resolve(SpacingKey.MEDIUM, componentContext) : 0.0f);
        ComponentBuilder4 build = createState.build(drawableConfig);
        // The addon is null if the factory, its builder or the built result is missing, and every
        // later addon step checks for that.
        if (actionFactory == null || (factoryBuilder = actionFactory.builder) == null || (factoryComponent = factoryBuilder.build(drawableConfig)) == null) {
            component2 = null;
        } else {
            component2 = factoryComponent.toComponent();
        }
        SecondaryMarker secondaryMarker = fdsFeedbackState.secondaryMarker;
        // With a secondary marker, the addon is rewrapped so that a click fires an additional
        // action carrying the marker. The action has an accessibility id for the addon view and an
        // analytics tag.
        if (!(secondaryMarker == null || component2 == null)) {
            ItemSource createItemSource = AlphaMath.createItemSource(component2, componentContext);
            Modifier modifier = Modifier.Companion;
            TaggedFunction apply = TaggedFunction.newInstance(secondaryMarker, 48);
            ClickTrigger clickTrigger = ClickTrigger.ADDITIONAL_ON_CLICK;
            AccessibilityActionBuilder accessibilityActionBuilder = new AccessibilityActionBuilder();
            accessibilityActionBuilder.viewId = R.id.fds_instant_feedback_right_addon_primary_action;
            accessibilityActionBuilder.label = apply;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ClickBinder4.bind(createItemSource, ButtonHelper.withAnalyticsTag(modifier.withDelegate(new ClickActionElement(clickTrigger, accessibilityActionBuilder)), "fds_instant_feedback_right_addon_action"));
            component2 = createItemSource.toComponent();
        }
        FeedbackMarker marker = fdsFeedbackState.marker;
        // The three-dot menu is built only when there is an addon and a marker, and the feature
        // gate is on for the app context.
        if (component2 == null || marker == null || !FeatureGate.isEnabled(componentContext.appContext)) {
            component3 = null;
        } else {
            IconButtonBuilder iconButtonBuilder = new IconButtonBuilder(componentContext);
            RenderTarget iconDrawable = iconButtonBuilder.getIconDrawable(MenuIcon.ICON_DEFAULT);
            // If the default menu icon does not resolve, the builder's flag is set and the
            // drawable stays null.
            if (iconDrawable == null) {
                ((BoolHolder) iconButtonBuilder).flag = true;
                iconDrawable = null;
            }
            iconButtonBuilder.drawable = iconDrawable;
            iconButtonBuilder.size = ButtonSize.EXTRA_EXTRA_SMALL;
            iconButtonBuilder.style = ButtonStyle.SECONDARY;
            iconButtonBuilder.clickHandler = new ClickHandlerSpec(null, null, TaggedFunction.newInstance(marker, 49));
            iconButtonBuilder.setTextRes(R.string.fds_three_dot_menu_label);
            iconButtonBuilder.setEdgeMargin(BorderPosition.START, SpacingResolver.resolve(SpacingKey.MEDIUM, componentContext));
            iconButtonBuilder.setAlignment(Alignment3.CENTER);
            ComponentBuilder4 build2 = iconButtonBuilder.build(drawableConfig);
            if (build2 != null) {
                component3 = build2.toComponent();
            } else {
                component3 = null;
            }
        }
        Integer layoutMode = fdsFeedbackState.layoutMode;
        Integer compactMode = IntConstants.MODE_COMPACT;
        boolean z = false;
        // In compact mode the addon moves below the title once it needs a quarter of the usable width.
        if (layoutMode == compactMode && component2 != null) {
            Justify justify = Justify.CENTER;
            Alignment3 alignment3 = Alignment3.FLEX_END;
            Modifier withRadius = ModifierFactory2.withRadius(BoundsReader.withBounds(Modifier.Companion, null, Float.valueOf(1.0f), Float.valueOf(0.0f), null), 25.0f);
            ArrayList createList = ContextUtil.createList(component2);
            // The addon is measured alone in a row whose modifiers, justification and alignment
            // match the inline addon row, so the measured width reflects its placed width.
            MeasureResult2 measure = LayoutMeasurer.measure(new RowComponent(withRadius, null, null, null, alignment3, justify, null, null, createList, false), componentContext4, _2Pi.A01);
            int width = measure != null ? measure.getWidth() : 0;
            // Example: with size 400 and large spacing resolving to 16 px, the threshold is (400 -
            // 32) * 0.25 = 92, so an addon 92 px or wider gives the stacked layout. A failed
            // measure counts as width 0 and keeps the single row.
            if (width >= (size - componentContext.dimens.resolvePx(SpacingResolver.resolve(SpacingKey.LARGE, componentContext)) * 2) * 0.25f) {
                z = true;
            }
        }
        // Large spacing becomes the card's inner padding in both layouts.
        long resolveLongValue = DrawableFactory.resolveLongValue(SpacingResolver.resolve(SpacingKey.LARGE, componentContext));
        Modifier emptyModifier = Modifier.Companion;
        Float one = 1.0f;
        Modifier tagged = ButtonHelper.withTestTag(BoundsReader.withBounds(emptyModifier, null, one, null, null), "FDSInstantFeedback");
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        // The background takes the card background colour and the pixel corner radius.
        GradientDrawable backgroundDrawable = new RoundedGradientDrawable(orientation, null);
        backgroundDrawable.setColor(drawableConfig.resolveColor(ColorKey.CARD_BACKGROUND));
        float radius = i;
        backgroundDrawable.setCornerRadius(radius);
        Modifier withBackground = ButtonHelper.withBackground(backgroundDrawable, tagged);
        int borderWidth = componentContext.dimens.resolvePx(borderStyle.width);
        GradientDrawable borderDrawable;
        // A border width of zero or less means no border drawable.
        if (borderWidth <= 0) {
            borderDrawable = null;
        } else {
            borderDrawable = new RoundedGradientDrawable(orientation, null);
            // The border radius is reduced by the stroke inset and clamped at zero, so a wide
            // stroke on a small radius never gives a negative radius.
            float innerRadius = radius - StrokeMath.inset(borderWidth);
            borderDrawable.setCornerRadius(innerRadius < 0.0f ? 0.0f : innerRadius);
            borderDrawable.setStroke(borderWidth, drawableConfig.resolveColor((ColorKey) borderStyle.color));
        }
        Modifier withBorder = ButtonHelper.withBorder(borderDrawable, withBackground);
        // Modifiers wrap from the inside out. The shadow goes over the bordered background,
        // followed by the title as content description, a clip, a label, a handler tied to the
        // state and context, and last a click handler carrying the marker.
        Modifier withShadow = TaggedFunction.withClickHandler(
                ModifierHelpers.withHandler(
                        SemanticsModifiers.withLabel(
                                ButtonHelper.withClip(
                                        SemanticsModifiers.withContentDescription(
                                                ShadowStyler.apply(drawableConfig.shadowConfig, ShadowKey.RESPONSIVE_UI, componentContext, withBorder, f),
                                                charSequence),
                                        true),
                                StringPool.get(397)),
                        TaggedCallback.create(fdsFeedbackState, componentContext4, 17)),
                marker, 50);
        // In the stacked layout an optional leading action sits in its own centred row. Below it,
        // one row holds the title next to a column with the addon and the optional menu button,
        // all under the vertical minimum height.
        if (layoutMode == compactMode && z) {
            Alignment3 alignment33 = Alignment3.FLEX_START;
            Modifier padded = PaddingModifier.withPadding(ModifierFactory2.withMinHeight(withShadow, j3), resolveLongValue);
            ArrayList newList = CollectionUtils2.newList();
            if (component != null) {
                Justify justify = Justify.CENTER;
                Float zero = 0.0f;
                Modifier aligned = BoundsReader.withAlignment(BoundsReader.withBounds(emptyModifier, null, zero, zero, null), Alignment3.CENTER);
                ArrayList actionList = CollectionUtils2.newList();
                ComponentLists.addBuilt(component, actionList);
                newList.add(new RowComponent(aligned, null, null, null, null, justify, null, null, actionList, false));
            }
            Modifier textModifier = BoundsReader.withBounds(emptyModifier, null, one, null, null);
            ArrayList newList2 = CollectionUtils2.newList();
            if (build != null) {
                // Here the title aligns to the row start and does not grow.
                build.setAlignSelf(alignment33);
                ComponentLists.addBuilt(build, newList2);
            }
            Justify justify2 = Justify.FLEX_START;
            Alignment3 alignment34 = Alignment3.FLEX_END;
            // The addon column has flexible bounds and a width value from large spacing, and
            // aligns its children to the end.
            Modifier addonModifier = ModifierFactory2.withWidthValue(BoundsReader.flexible(BoundsReader.withBounds(emptyModifier, null, one, 0.0f, null)), Dimension2.of(SpacingResolver.resolve(SpacingKey.LARGE, componentContext)));
            ArrayList createList2 = ListUtils.arrayListOf(component2);
            if (component3 != null) {
                createList2.add(component3);
            }
            newList2.add(new ColumnComponent(addonModifier, null, null, null, null, alignment34, justify2, null, null, createList2, false));
            newList.add(new RowComponent(textModifier, null, null, null, alignment33, null, null, null, newList2, false));
            return new ColumnComponent(padded, null, null, null, alignment33, null, null, null, null, newList, false);
        }
        // In the single-row layout all children share one row under the horizontal minimum height.
        Alignment3 alignment35 = Alignment3.FLEX_START;
        Modifier padded2 = PaddingModifier.withPadding(ModifierFactory2.withMinHeight(withShadow, j2), resolveLongValue);
        ArrayList newList3 = CollectionUtils2.newList();
        // Without a leading action the title grows to fill the row; with one, the action and title
        // are stacked in a full-width column.
        if (component == null) {
            if (build != null) {
                build.setFlexGrow(1.0f);
                ComponentLists.addBuilt(build, newList3);
            }
        } else {
            Modifier withBounds = BoundsReader.withBounds(emptyModifier, null, one, null, null);
            ArrayList newList4 = CollectionUtils2.newList();
            ComponentLists.addBuilt(component, newList4);
            if (build != null) {
                ComponentLists.addBuilt(build, newList4);
            }
            newList3.add(new ColumnComponent(withBounds, null, null, null, null, null, null, null, null, newList4, false));
        }
        // This addon row uses the same modifiers as the row measured earlier.
        if (actionFactory != null) {
            Justify justify3 = Justify.CENTER;
            Alignment3 alignment37 = Alignment3.FLEX_END;
            Modifier addonModifier2 = ModifierFactory2.withRadius(BoundsReader.withBounds(emptyModifier, null, one, 0.0f, null), 25.0f);
            ArrayList addonList = ListUtils.arrayListOf(component2);
            newList3.add(new RowComponent(addonModifier2, null, null, null, alignment37, justify3, null, null, addonList, false));
        }
        // The menu button, when it was built, is always the last child.
        if (component3 != null) {
            newList3.add(component3);
        }
        return new ColumnComponent(padded2, null, null, null, alignment35, null, null, null, null, newList3, false);
    }
}
