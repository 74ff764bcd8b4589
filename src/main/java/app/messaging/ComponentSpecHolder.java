/*
 * Builds a themed text input with a floating label, a validation icon and a layered border
 * background, as a declarative component. The render state holds three values: whether the text is
 * empty, whether the input has focus, and a handle to the inner input. `onCreateLayout` reads
 * these to choose the label position, the border keys and the colors. The focus, text-change,
 * click and accessibility handlers it registers come back through `applyStateUpdate`, keyed by
 * numeric ids. Focus and emptiness changes are written back into the state, which triggers a new
 * layout. The three transition keys set in the layout are the same keys `onCreateTransitions`
 * animates, so the label, input and container move together.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.endtoend.EndToEnd;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import redex.$StoreFenceHelper;
import androidx.compose.animation.core.Transition;

/**
 * Props are read fresh on every layout. `theme`, `config`, `variant` and `validationState` are
 * dereferenced without null checks, so all four must be set. `validationState` must also be a
 * `Status2`, because the layout casts it.
 */
public final class ComponentSpecHolder extends BaseComponent2 {
    /**
     * Opaque value attached to the inner input as its view tag and not otherwise read.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object data;

    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PhotoContext theme;

    /**
     * Supplies the input type flags, IME options, max lines, content type, filters, ellipsizing
     * and the read-only switch copied onto the input.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Variant config;
    /**
     * `InputType.DROPDOWN` makes the input non-editable and stops clicks from requesting focus.
     * The variant's icon takes precedence over the validation icon.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public InputType variant;

    /**
     * Used only as the initial text and to seed the empty flag in `initState`. Later typing is
     * tracked through state, not through this prop.
     */
    @Prop(resType = ResType.STRING)
    @com.facebook.litho.annotations.Comparable(type = 16)
    public CharSequence text;

    @Prop(resType = ResType.STRING)
    @com.facebook.litho.annotations.Comparable(type = 16)
    public CharSequence label;
    @Prop(resType = ResType.STRING)
    @com.facebook.litho.annotations.Comparable(type = 16)
    public CharSequence hint;

    /**
     * Passed straight to `enabled()`. When false, the label uses the disabled color, the fill uses
     * the flat card background, and error borders are not chosen.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean filled;

    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Marker132 validationState;

    /**
     * When non-null, receives a copy of every text change the inner input reports. This happens
     * after the empty flag has been updated.
     */
    public EventHandler6 stateUpdater;

    /**
     * Each key must match between `onCreateLayout` and `onCreateTransitions`, or the matching
     * animation finds nothing to animate.
     */
    private static final String RESET_TRANSITION_KEY = "FloatingLabelTransitionKey";
    private static final String TEXT_INPUT_TRANSITION_KEY = "TextInputTransitionKey";
    private static final String TEXT_INPUT_CONTAINER_TRANSITION_KEY = "ContainerTransitionKey";

    public ComponentSpecHolder() {
        super("FDSTextInputImpl");
    }

    /**
     * Picks the outer border token. The error border wins only when the state is ERROR and
     * `isVisibleLabel` is true; otherwise the active border is used if focused, else the inactive
     * one. Callers pass `filled` as `isVisibleLabel`. For example, ERROR with `filled` false and
     * focused true gives the active border, not the error border.
     */
    public static final BorderStyle outerBorder(PhotoContext theme, Marker132 validationState, boolean isFocused, boolean isVisibleLabel) {
        return theme.resolvedTheme.getBorder(validationState == Status2.ERROR && isVisibleLabel ? BorderKey.TEXT_INPUT_ERROR_OUTER_BORDER
                : isFocused ? BorderKey.TEXT_INPUT_ACTIVE_OUTER_BORDER : BorderKey.TEXT_INPUT_INACTIVE_OUTER_BORDER);
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        // Holds `first` as whether the text is empty, `second` as whether the input is focused,
        // and `target` as the input handle created in `initState`.
        FlagPairState renderState = (FlagPairState) UiFactory.getRenderState(componentContext);
        PhotoContext theme = this.theme;
        Variant config = this.config;
        Marker132 validationState = this.validationState;
        InputType inputType = this.variant;
        CharSequence label = this.label;
        CharSequence hint = this.hint;
        CharSequence text = this.text;
        Object data = this.data;
        boolean filled = this.filled;

        // The hint color list is cached per component scope under slot 0. Its key holds the scope,
        // theme and hint, so the list is only rebuilt when one of those differs from the cached
        // key.
        ComponentKeyValue hintScope = componentContext.getScopeKey();
        PhotoContext hintTheme = this.theme;
        CharSequence hintText = this.hint;
        ItemKey hintColorKey = new ItemKey();
        hintColorKey.title = hintScope;
        hintColorKey.icon = hintTheme;
        hintColorKey.label = hintText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CacheKey hintCacheKey = CacheKey.create(hintScope, 0);
        ColorStateList hintColors = (ColorStateList) componentContext.getCachedValue(hintCacheKey, hintColorKey);
        if (hintColors == null) {
            PhotoContext cachedTheme = this.theme;
            CharSequence cachedHint = this.hint;
            // With no hint, every state maps to color 0. Otherwise the placeholder color shows
            // only while focused, and unfocused uses 0, so an unfocused hint is not drawn in a
            // visible color.
            if (cachedHint == null) {
                hintColors = ColorStateList.valueOf(0);
            } else {
                int[][] states = {RectFactory.stateSet(android.R.attr.state_focused), RectFactory.stateSet(-android.R.attr.state_focused)};
                int[] colors = {cachedTheme.getColor(BackgroundType.PLACEHOLDER_TEXT), 0};
                hintColors = new ColorStateList(states, colors);
            }
            componentContext.putCachedValue(hintCacheKey, hintColorKey, hintColors);
        }

        // Cached separately under slot 1, keyed by scope and theme only. Enabled text uses the
        // primary color and disabled text uses the disabled color.
        ComponentKeyValue textScope = componentContext.getScopeKey();
        PhotoContext textTheme = this.theme;
        UserScopedKey textColorKey = new UserScopedKey();
        textColorKey.scope = textScope;
        textColorKey.key = textTheme;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CacheKey textCacheKey = CacheKey.create(textScope, 1);
        ColorStateList textColors = (ColorStateList) componentContext.getCachedValue(textCacheKey, textColorKey);
        if (textColors == null) {
            int[] colors = new int[2];
            PhotoContext cachedTheme = this.theme;
            int[][] states = {RectFactory.stateSet(android.R.attr.state_enabled), RectFactory.stateSet(-android.R.attr.state_enabled)};
            colors[0] = cachedTheme.getColor(BackgroundType.PRIMARY_TEXT);
            colors[1] = cachedTheme.getColor(BackgroundType.DISABLED_TEXT);
            textColors = new ColorStateList(states, colors);
            componentContext.putCachedValue(textCacheKey, textColorKey, textColors);
        }

        boolean isEmpty = renderState.first;
        boolean focused = renderState.second;
        ComponentHandle handle = renderState.target;
        int propIndex = ExecutorHolder4.checkPair(theme, config, 1);
        Context context = componentContext.androidContext;
        ComponentInfo textStyle = ComponentInfo.BODY2;
        // Maps the typography weight to a typeface: 0 gives REGULAR, 1 or 2 give MEDIUM, and any
        // other value gives EMPHASIZED.
        int weight = TypographyResolver.resolve(ResolvedTheme.fromView(componentContext), textStyle).weight.intValue();
        Typeface typeface = TypefaceLoader.load(context,
                weight != 0 ? weight != 1 && weight != 2 ? LazyMode.EMPHASIZED : LazyMode.MEDIUM : LazyMode.REGULAR);
        String statusText;
        // Only ERROR and SUCCESS produce a status string. Any other state leaves it null.
        if (validationState == Status2.ERROR) {
            statusText = componentContext.getResources().getString(2132023756);
        } else if (validationState != Status2.SUCCESS) {
            statusText = null;
        } else {
            statusText = componentContext.getResources().getString(2132023757);
        }
        // The label floats above the input while focused or while there is text.
        boolean labelFloated = focused || !isEmpty;

        TextInputBuilder input = TextInputComponent.create(componentContext, 0);
        // The handle comes from state, so it stays the same across layouts. This lets the click
        // handler request focus on the same input later.
        input.handle(handle);
        input.transitionKey(TEXT_INPUT_TRANSITION_KEY);
        input.spec.keyListener = null;
        input.componentTag(null);
        // The three integers are event ids that `applyStateUpdate` switches on. Each must match
        // its case there: focus change, text change and key events.
        input.focusChangedHandler(componentContext.newEventHandler(ComponentSpecHolder.class, "FDSTextInputImpl", -1974694341));
        input.textChangedHandler(componentContext.newEventHandler(ComponentSpecHolder.class, "FDSTextInputImpl", 378110312));
        input.spec.keyHandler = componentContext.newEventHandler(ComponentSpecHolder.class, "FDSTextInputImpl", -58611833);
        input.paddingTop(labelFloated ? 16 : 0);
        TextInputComponent inputSpec = input.spec;
        inputSpec.textWatcher = null;
        inputSpec.selectionHandler = null;
        String initialText;
        // A null text, or a null `toString()`, falls back to an empty initial string.
        if (text == null || (initialText = text.toString()) == null) {
            initialText = "";
        }
        input.spec.initialText = initialText;
        input.textSize(textStyle.getTextSize(componentContext));
        input.textColorStateList(textColors);
        TextInputComponent spec = input.spec;
        spec.inputTypeFlags = config.inputTypeFlags;
        spec.imeOptions = config.imeOptions;
        spec.maxLines = config.maxLines;
        spec.minLines = 0;
        spec.multiline = false;
        // Read-only inputs and dropdowns are not editable.
        spec.editable = !config.readOnly && inputType != InputType.DROPDOWN;
        // 48 is `Gravity.TOP`, so the text is aligned to the top of the input.
        spec.gravity = 48;
        Object[] clickParams = {handle, inputType};
        // The handle and variant are packed as parameters so the click case can read them back as
        // `params[0]` and `params[1]`, in that order.
        input.clickHandler(componentContext.newEventHandlerWithParams(ComponentSpecHolder.class, "FDSTextInputImpl", clickParams, -1351902487));
        input.spec.hintColorStateList = hintColors;
        input.viewTag(data);
        // This status text stays as the hint only when accessibility is off and both label and
        // hint are null. Every other branch below replaces it.
        input.hint(statusText);
        input.accessibilityRole(inputType.accessibilityRole);
        input.contentType(config.contentType);
        input.enabled(filled);
        // The two parameters arrive in the node-info case as `params[0]`, the joined label and
        // hint, and `params[1]`, the validation message.
        Object[] accessibilityParams = {ViewResetter.join(label, hint, null), ErrorMessageBuilder.build(validationState, componentContext, null)};
        input.nodeInfoHandler(componentContext.newEventHandlerWithParams(ComponentSpecHolder.class, "FDSTextInputImpl", accessibilityParams, -402357605));
        input.accessibilityText(null);
        input.spec.error = null;
        if (EndToEnd.isRunningEndToEndTest()) {
            input.spec.cursorDrawableRes = 2132542874;
        }
        // With accessibility on, the hint is label and hint joined. Otherwise the hint prop wins
        // when present, then the label; for example, label "Name" with no hint shows "Name".
        if (AccessibilityState.isEnabled(context)) {
            input.hint(ViewResetter.join(label, hint, null).toString());
        } else if (label == null) {
            if (hint != null) {
                input.hint(hint);
            }
        } else {
            CharSequence shownHint = label;
            if (hint != null) {
                shownHint = hint;
            }
            input.hint(shownHint);
        }
        List inputFilters = config.inputFilters;
        if (inputFilters != null) {
            input.inputFilters(inputFilters);
        }

        input.inputBehavior((InputBehavior) ServiceLocator6.get(82380));
        TextUtils.TruncateAt ellipsize = config.ellipsize;
        if (ellipsize != null) {
            input.spec.ellipsize = ellipsize;
        }
        // Without a typeface, neither the typeface metrics nor the floating label further down are
        // applied.
        if (typeface != null) {
            input.spec.typeface = typeface;
            TypefaceMetrics.apply(typeface, input, componentContext.resourceResolver.toPixelSize(textStyle.getTextSize(componentContext)), 0, 0);
        }
        // The variant's icon is preferred, and the validation state's icon is the fallback. The
        // icon color always comes from the validation state.
        IconGlyph iconName = inputType.iconName;
        if (iconName == null) {
            iconName = ((Status2) validationState).iconName;
        }
        BackgroundType iconColor = ((Status2) validationState).iconColor;
        ComponentBuilder4 icon;
        // An icon is built only when the validation state has a color and some icon name was
        // found. Otherwise `icon` stays null, and adding a null builder to the row later adds
        // nothing.
        if (iconColor == null) {
            icon = null;
        } else {
            CharSequence iconLabel;
            if (iconName == null) {
                icon = null;
                iconLabel = null;
            } else {
                LabeledIconBuilder iconBuilder = new LabeledIconBuilder(componentContext);
                iconBuilder.icon(iconName);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                icon = iconBuilder.buildIcon(IconSize.SIZE_20, theme, iconColor);
                iconLabel = iconBuilder.label;
            }
            CharSequence[] descriptionParts = {ErrorMessageBuilder.build(validationState, componentContext, label)};
            StringBuilder description = ViewResetter.join(descriptionParts);
            if (description.length() <= 0) {
                description = null;
            }
            if (icon != null) {
                icon.wrapInView();
                icon.marginEnd(theme.resolvedTheme.getSpacingDip(SpacingKey.ICON_MARGIN));
                icon.contentDescription(description);
                // Android's 2 (no) hides the icon from accessibility when it has its own label but
                // no description; otherwise 0 (auto) applies.
                icon.importantForAccessibility(iconLabel != null && description == null ? 2 : 0);
            } else {
                icon = null;
            }
        }

        outerBorder(theme, validationState, focused, filled);
        StateSpec container = new StateSpec(componentContext);
        ButtonRowBuilder row = new ButtonRowBuilder(componentContext, null);
        row.setTransitionKey(TEXT_INPUT_CONTAINER_TRANSITION_KEY);
        // Both branches set duplicate-children-states on the row, either through the style or
        // directly on its node info. Pressed and focused states of the children then reach the
        // row's background.
        if (row.styleMode) {
            ComponentBox rowBox = row.style;
            ChildStates childStates = ChildStates.DUPLICATE_CHILDREN_STATES;
            Boolean duplicate = true;
            row.style = rowBox.addModifier(new AccessibilityDelegate(childStates, duplicate));
        } else {
            NodeInfo nodeInfo = NodeInfoHelper.getOrCreate(((ComponentBuilder4) row).component.getCommonProps());
            // Flag bit for duplicateParentState/duplicateChildrenStates.
            nodeInfo.flags |= 0x40000;
            nodeInfo.duplicateChildrenStates = true;
        }
        ResolvedTheme resolvedTheme = theme.resolvedTheme;
        row.paddingHorizontal(resolvedTheme.getSpacingDip(SpacingKey.CONTAINER_PADDING));
        BorderStyle innerBorder = theme.resolvedTheme.getBorder(validationState == Status2.ERROR && filled ? BorderKey.TEXT_INPUT_ERROR_INNER_BORDER
                : focused ? BorderKey.TEXT_INPUT_ACTIVE_INNER_BORDER : BorderKey.TEXT_INPUT_INACTIVE_INNER_BORDER);
        BorderStyle outerBorder = outerBorder(theme, validationState, focused, filled);
        float innerWidth = innerBorder != null ? innerBorder.width : 0.0f;
        float outerWidth = outerBorder != null ? outerBorder.width : 0.0f;
        // The minimum height grows by both border widths on each side. For example, an input
        // height of 40 with an inner width of 1 and an outer width of 2 gives 40 + 2 × 3 = 46 dp
        // before conversion to pixels.
        row.minHeight(DimenUtils.toPx(context, theme.resolvedTheme.getSize(SizeKey.INPUT_HEIGHT) + 2.0f * (innerWidth + outerWidth)));
        BorderStyle drawnInnerBorder = theme.resolvedTheme.getBorder(validationState == Status2.ERROR && filled ? BorderKey.TEXT_INPUT_ERROR_INNER_BORDER
                : focused ? BorderKey.TEXT_INPUT_ACTIVE_INNER_BORDER : BorderKey.TEXT_INPUT_INACTIVE_INNER_BORDER);
        BorderStyle drawnOuterBorder = outerBorder(theme, validationState, focused, filled);
        AbstractList borderWidths = CollectionFactory.newArrayList();
        AbstractList borderColors = CollectionFactory.newArrayList();
        ResolvedTheme themeTokens = theme.resolvedTheme;
        CornerRadiusKey cornerRadiusKey = CornerRadiusKey.INPUT_FIELD_CORNER_RADIUS;
        float cornerRadius = themeTokens.getCornerRadiusPx(context, cornerRadiusKey);
        // A border is skipped when its token is null or its width is zero, so the drawable can
        // hold 0, 1 or 2 layers.
        if (drawnInnerBorder != null) {
            float width = drawnInnerBorder.width;
            if (width != 0.0f) {
                float widthPx = DimenUtils.toPx(context, width);
                BackgroundType borderColor = (BackgroundType) drawnInnerBorder.color;
                // On ERROR the inner border is always drawn in the negative color, whether or not
                // the input is filled or focused.
                int colorValue = theme.getColor(validationState == Status2.ERROR ? BackgroundType.NEGATIVE : borderColor);
                borderWidths.add(0, Float.valueOf(widthPx));
                borderColors.add(0, Integer.valueOf(colorValue));
            }
        }
        if (drawnOuterBorder != null) {
            float width = drawnOuterBorder.width;
            if (width != 0.0f) {
                float widthPx = DimenUtils.toPx(context, width);
                BackgroundType borderColor = (BackgroundType) drawnOuterBorder.color;
                // The outer border switches to the de-emphasized negative color only when the
                // state is ERROR and the input is focused.
                int colorValue = theme.getColor(validationState == Status2.ERROR && focused ? BackgroundType.NEGATIVE_DEEMPHASIZED : borderColor);
                // Inserting at index 0 puts the outer layer before the inner one. With both
                // present, the widths read [outer, inner], and the colors keep the same order
                // because both lists are filled in step.
                borderWidths.add(0, Float.valueOf(widthPx));
                borderColors.add(0, Integer.valueOf(colorValue));
            }
        }
        int fillColor;
        if (filled) {
            fillColor = theme.resolveColor(theme.surfaceColor);
        } else {
            fillColor = theme.getColor(BackgroundType.CARD_BACKGROUND_FLAT);
        }
        float[] widths = FloatArrayConverter.toArray(borderWidths);
        int[] colors = IntListConverter.toArray(borderColors);
        LayeredBorderDrawable background = new LayeredBorderDrawable();
        background.borderWidths = widths;
        background.borderColors = colors;
        background.fillColor = fillColor;
        background.cornerRadius = cornerRadius;
        Paint borderPaint = ViewUtils2.newPaint();
        background.borderPaint = borderPaint;
        // `borderCount` comes from the same array as `borderWidths`, so it always equals the
        // number of layers actually added.
        background.borderCount = widths.length;
        Paint.Style style = Paint.Style.FILL;
        borderPaint.setStyle(style);
        borderPaint.setAntiAlias(true);
        Paint fillPaint = ViewUtils2.newPaint();
        background.fillPaint = fillPaint;
        fillPaint.setStyle(style);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        row.background(background);
        row.flexGrow(1.0f);
        // When not floated, the label is centered vertically in the row. When floated, it sits at
        // the top, above the input.
        Alignment2 alignment2 = !labelFloated ? Alignment2.CENTER : Alignment2.FLEX_START;
        BaseStyle baseStyle = ComponentBox.EMPTY;
        Float flex = 1.0f;
        ComponentBox rowStyle = BoxBuilder.flex(baseStyle, null, flex, null, null);
        ArrayList children = CollectionFactory.newArrayList();

        if (typeface != null) {
            // Disabled inputs use the disabled text color. A focused input that is not in error
            // uses the active color. Everything else, including any error state, uses the
            // secondary color.
            BackgroundType labelColor = !filled ? BackgroundType.DISABLED_TEXT
                    : validationState != Status2.ERROR && focused ? BackgroundType.TEXT_INPUT_ACTIVE_TEXT : BackgroundType.SECONDARY_TEXT;
            float noBorder = 0.0f;
            if (label != null) {
                FloatingLabel floatingLabel = new FloatingLabel();
                FloatingLabelBuilder labelBuilder = new FloatingLabelBuilder(floatingLabel, componentContext, 0);
                // Bit 0 is `newLabelState`, bit 1 is `textColor` and bit 2 is `typeface`, in the
                // order of the names listed here.
                labelBuilder.requiredPropNames = new String[]{"newLabelState", "textColor", "typeface"};
                BitSet requiredProps = labelBuilder.requiredProps = DrawableFactory.newBitSet(3);
                labelBuilder.label = floatingLabel;
                labelBuilder.context = componentContext;
                requiredProps.clear();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                floatingLabel.text = label;
                int labelColorValue = theme.getColor(labelColor);
                FloatingLabel builtLabel = labelBuilder.label;
                builtLabel.textColor = labelColorValue;
                BitSet setProps = labelBuilder.requiredProps;
                setProps.set(1);
                builtLabel.newLabelState = labelFloated;
                setProps.set(0);
                builtLabel.typeface = typeface;
                setProps.set(propIndex);
                labelBuilder.alignSelf(Alignment3.STRETCH);
                labelBuilder.transitionKey(RESET_TRANSITION_KEY);
                labelBuilder.flexShrink(0.0f);
                labelBuilder.importantForAccessibility(propIndex);
                // A floated label uses the smaller META3 size and two offsets in dp. One is 15
                // plus the outer border width; with a border of 1, that is 16 dp. The other is a
                // fixed 8 dp. Both are converted to pixels before being applied.
                if (labelFloated) {
                    BorderStyle labelBorder = outerBorder(theme, validationState, focused, filled);
                    float borderWidth = labelBorder != null ? labelBorder.width : noBorder;
                    TypefaceMetrics.apply(typeface, labelBuilder, DimenUtils.toPixelSize(context, ComponentInfo.META3.getTextSize(componentContext)),
                            DimenUtils.toPx(context, 15.0f + borderWidth), DimenUtils.toPx(context, 8.0f));
                }
                ListHelpers.addBuilt(labelBuilder, children);
            }
        }

        // Absolute positioning takes the unfloated input out of the flow, so only the label
        // decides where the centered content sits.
        input.positionType(!labelFloated ? PositionType.ABSOLUTE : PositionType.RELATIVE);
        // Kept nearly invisible instead of hidden so the input stays laid out.
        input.alpha(labelFloated ? 1.0f : 0.01f);
        input.padding(BorderPosition.ALL, 0.0f);
        TextInputComponent builtInput = input.build();
        if (builtInput != null) {
            children.add(builtInput);
        }

        // The row's first child is a flexible column holding the optional label and then the
        // input. The optional icon is added after it, at the row's end.
        row.addChild(new ComponentResult(rowStyle, null, null, null, null, alignment2, null, null, children, false));
        row.addChildBuilder(icon);
        container.content = row;

        Object[] containerClickParams = {handle, inputType};
        // Uses the same click id and parameters as the input, so tapping anywhere on the container
        // also focuses the input, unless the variant is a dropdown.
        container.clickHandler = componentContext.newEventHandlerWithParams(ComponentSpecHolder.class, "FDSTextInputImpl", containerClickParams, -1351902487);
        container.longClickHandler = null;
        OverlayDescriptor overlay = OverlayDescriptor.create(MediaKind.NON_MEDIA, componentContext);
        overlay.cornerRadius(resolvedTheme.getCornerRadius(cornerRadiusKey));
        container.pressedOverlay(overlay);
        container.accessibilityLabel = null;
        ComponentBuilder4 containerBuilder = container.build(theme);
        resolvedTheme.getSpacingDip(SpacingKey.INPUT_PADDING_HORIZONTAL);
        resolvedTheme.getSpacingDip(SpacingKey.INPUT_PADDING_VERTICAL);
        ComponentBox rootStyle = LayoutSize.fullWidth(BoxBuilder.flex(baseStyle, null, flex, null, null));
        ArrayList rootChildren = CollectionFactory.newArrayList();
        if (containerBuilder != null) {
            // Clipping is turned off on the container so its children are not cut to the
            // container's bounds.
            containerBuilder.clipChildren(false);
            ListUtils.addBuilt(containerBuilder, rootChildren);
        }

        return new ComponentResult(rootStyle, null, null, null, null, null, null, null, rootChildren, false);
    }

    @Override
    public StateContainer onCreateInitialState() {
        // The starting state. `initState` then sets the empty flag and the handle; focus is left
        // as the container was created.
        return new FlagPairState(0);
    }

    @Override
    public AnimationFactory onCreateTransitions(ComponentContext componentContext) {
        // The durations depend on focus at the time of the transition. Gaining focus uses the
        // EMPHASIZED timing and losing it uses STANDARD.
        boolean focused = ((FlagPairState) UiFactory.getRenderState(componentContext)).second;
        TransitionKeyType keyType = AnimationFactory.DEFAULT_KEY_TYPE;
        PressAnimation labelAnimation = AnimationFactory.create(keyType, RESET_TRANSITION_KEY);
        AnimatedProperty[] labelProperties = new AnimatedProperty[5];
        labelProperties[0] = AnimatedProperties.Y;
        labelProperties[1] = AnimatedProperties.X;
        labelProperties[2] = AnimatedProperties.WIDTH;
        AnimatedProperty heightProperty = labelProperties[3] = AnimatedProperties.HEIGHT;
        labelProperties[4] = AnimatedProperties.SCALE;
        labelAnimation.animateAll(labelProperties);
        // The label animates position, size and scale over the focus-dependent duration.
        UiHelpers3.setDuration(labelAnimation, SizeCodeTable.toMillis(!focused ? LazyMode.STANDARD : LazyMode.EMPHASIZED));
        int delay = SizeCodeTable.toMillis(!focused ? LazyMode.STANDARD : LazyMode.EMPHASIZED);
        PressAnimation inputAnimation = AnimationFactory.create(keyType, TEXT_INPUT_TRANSITION_KEY);
        inputAnimation.animate(AnimatedProperties.ALPHA);
        UiHelpers3.setDuration(inputAnimation, 100);
        // The input's 100 ms alpha fade is delayed by the label's duration, so the input appears
        // only after the label has finished moving.
        Transition transition = new Transition(inputAnimation, delay);
        PressAnimation containerAnimation = AnimationFactory.create(keyType, TEXT_INPUT_CONTAINER_TRANSITION_KEY);
        // Only the container's height animates, which lets the row grow or shrink smoothly when
        // the label floats.
        containerAnimation.animate(heightProperty);
        UiHelpers3.setDuration(containerAnimation, SizeCodeTable.toMillis(!focused ? LazyMode.STANDARD : LazyMode.EMPHASIZED));
        return AnimationFactory.parallel(labelAnimation, transition, containerAnimation);
    }

    @Override
    public Object applyStateUpdate(EventHandler6 eventHandler6, Object event) {
        // Every branch ends up returning null. The ids here must match those given to
        // `newEventHandler` in the layout.
        switch (eventHandler6.id) {
            case -1974694341: {
                FocusState focusState = (FocusState) event;
                ComponentContext context = eventHandler6.dispatchInfo.context;
                boolean hasFocus = focusState.hasFocus;
                // The focus flag is written only while a scoped component exists. Otherwise the
                // event does nothing.
                if (context.scopedComponent != null) {
                    context.updateState(DrawableFactory.create(hasFocus, 1), ComponentSpecHolder.class, "updateState:FDSTextInputImpl.toggleFocus");
                    return null;
                }
                break;
            }
            case -1351902487: {
                ComponentContext context = eventHandler6.dispatchInfo.context;
                Object[] params = eventHandler6.params;
                ComponentHandle componentHandle = (ComponentHandle) params[0];
                Object inputType = params[1];
                // Dropdowns do not take focus on click. Every other variant requests focus through
                // the handle kept in state.
                if (inputType != InputType.DROPDOWN) {
                    TextInputComponent.requestFocus(context, componentHandle);
                    return null;
                }
                break;
            }
            case -1048037474:
                ErrorHandlers.handleError(eventHandler6.dispatchInfo.context, (ErrorResult10) event);
                return null;
            case -402357605: {
                AccessibilityNodeEvent nodeEvent = (AccessibilityNodeEvent) event;
                Object[] params = eventHandler6.params;
                CharSequence hintText = (CharSequence) params[0];
                CharSequence tooltipText = (CharSequence) params[1];
                View host = nodeEvent.host;
                AccessibilityNodeInfoCompat nodeInfo = nodeEvent.info;
                NodeInfoDelegate superDelegate = nodeEvent.superDelegate;
                ArgumentChecks.requireNonNull(host, nodeInfo, superDelegate);
                // The default node info is filled in first, so the hint and tooltip set afterwards
                // override only those two fields.
                superDelegate.initializeNodeInfo(host, nodeInfo);
                AccessibilityNodeInfo info = nodeInfo.unwrap();
                info.setHintText(hintText);
                info.setTooltipText(tooltipText);
                return null;
            }
            case -58611833:
                // Key events are accepted and ignored.
                return null;
            case 378110312: {
                ComposerEventBuilder textEvent = (ComposerEventBuilder) event;
                ComponentContext context = eventHandler6.dispatchInfo.context;
                EditText editText = textEvent.editText;
                String text = textEvent.text;
                boolean wasEmpty = ((FlagPairState) UiFactory.getRenderState(context)).first;
                boolean isEmpty = text == null || text.length() == 0;
                // State is updated only when emptiness actually flips. Typing a second character
                // causes no state update or relayout; clearing the last character does.
                if (wasEmpty != isEmpty) {
                    if (context.scopedComponent != null) {
                        context.updateState(DrawableFactory.create(isEmpty, 0), ComponentSpecHolder.class, "updateState:FDSTextInputImpl.toggleEmptyState");
                    }
                }
                Component2 component = context.scopedComponent;
                if (component != null) {
                    // The text change is forwarded as a new event carrying the same edit text and
                    // string, to the handler held on the current scoped component.
                    EventHandler6 textChangedHandler = ((ComponentSpecHolder) component).stateUpdater;
                    if (textChangedHandler != null) {
                        ComposerEventBuilder forwarded = new ComposerEventBuilder(0);
                        forwarded.editText = editText;
                        forwarded.text = text;
                        textChangedHandler.dispatchEvent(forwarded);
                        return null;
                    }
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void initState(ComponentContext componentContext, StateContainer stateContainer) {
        FlagPairState flagPairState = (FlagPairState) stateContainer;
        CharSequence currentText = this.text;
        // Emptiness is seeded from the `text` prop. Both null and "" count as empty.
        boolean isEmpty = currentText == null || currentText.equals("");
        // A new handle is made once per state container, and layout reuses it on every pass.
        ComponentHandle handle = RectFactory.createComponentHandle();
        flagPairState.first = isEmpty;
        flagPairState.target = handle;
    }

    @Override
    public boolean isRecyclable() {
        return true;
    }

    @Override
    public final Object[] getProps() {
        // The array is positional: each prop sits at a fixed slot, and unused slots are null.
        // Reordering entries changes which value each slot is compared under.
        return new Object[]{null, this.theme, null, Boolean.valueOf(this.filled), null, this.text, null, this.label, this.hint, null, null, this.validationState, null, null, this.config, null, this.variant, this.data};
    }
}
