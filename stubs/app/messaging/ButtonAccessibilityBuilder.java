/*
 * Stand-in for the maker's UI component framework (not available): the builder of the design
 * system's text and text button components. The setters write the props (text, colour role or
 * colour, style, size and weight, alignment, lines and ellipsis, links, click and long-click
 * actions, layout: size, padding, margins, weight, visibility) on the component the builder makes,
 * the ToggleFactory component that the callers read as `component` (and `result`, `row`, ...); build() checks
 * that a text was given and hands the component out. The component shows a TextView.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public class ButtonAccessibilityBuilder {
    public final ComponentContext2 context;
    /** The component being built (the callers read and change it under each of these names). */
    public final ToggleFactory component;
    public final ToggleFactory builder;
    public final ToggleFactory options;
    public final ToggleFactory result;
    public final ToggleFactory factory;
    public final ToggleFactory row;

    public ButtonAccessibilityBuilder(ComponentContext2 context) {
        this.context = context;
        this.component = new ToggleFactory();
        this.builder = component;
        this.options = component;
        this.result = component;
        this.factory = component;
        this.row = component;
    }

    // Text

    public ButtonAccessibilityBuilder setText(CharSequence text) {
        component.text = text;
        component.textGiven = true;
        return this;
    }

    public ButtonAccessibilityBuilder setText(String text) { return setText((CharSequence) text); }
    public ButtonAccessibilityBuilder setText(int resId) { return setText(context.resources.getText(resId)); }
    public ButtonAccessibilityBuilder setText(android.text.Spanned text) { return setText((CharSequence) text); }
    public ButtonAccessibilityBuilder setText(android.text.SpannableString text) { return setText((CharSequence) text); }
    public ButtonAccessibilityBuilder text(CharSequence text) { return setText(text); }
    public ButtonAccessibilityBuilder text(String text) { return setText(text); }
    public ButtonAccessibilityBuilder textRes(int resId) { return setText(resId); }
    public ButtonAccessibilityBuilder setTextRes(int resId) { return setText(resId); }
    public ButtonAccessibilityBuilder setTextResId(int resId) { return setText(resId); }
    public ButtonAccessibilityBuilder setTextCharSequence(android.text.SpannableString text) { return setText(text); }
    public ButtonAccessibilityBuilder setTitle(CharSequence title) { return setText(title); }
    public ButtonAccessibilityBuilder setTitle(String title) { return setText(title); }
    public ButtonAccessibilityBuilder setTitle(android.text.SpannableString title) { return setText(title); }
    public ButtonAccessibilityBuilder setTitle(android.text.SpannableStringBuilder title) { return setText(title); }
    public ButtonAccessibilityBuilder setTitle(int resId) { return setText(resId); }
    public ButtonAccessibilityBuilder setTitleRes(int resId) { return setText(resId); }
    public ButtonAccessibilityBuilder setTitleText(String title) { return setText(title); }
    public ButtonAccessibilityBuilder setLabel(String label) { return setText(label); }
    public ButtonAccessibilityBuilder setDescription(CharSequence description) { return setText(description); }
    public ButtonAccessibilityBuilder setResolvedValue(String value) { return setText(value); }

    /** Drops the second line a row shows under its title. */
    public ButtonAccessibilityBuilder clearSubtitle() {
        component.maxLines = 1;
        return this;
    }

    // Colour

    public ButtonAccessibilityBuilder setColorScheme(MigColorScheme colorScheme) {
        component.colorScheme = colorScheme;
        return this;
    }

    public ButtonAccessibilityBuilder colorScheme(MigColorScheme colorScheme) { return setColorScheme(colorScheme); }
    public ButtonAccessibilityBuilder setScheme(MigColorScheme colorScheme) { return setColorScheme(colorScheme); }

    public ButtonAccessibilityBuilder setTextColor(TextColor color) {
        component.textColor = color;
        component.color = null;
        return this;
    }

    public ButtonAccessibilityBuilder setTextColorRole(TextColor color) { return setTextColor(color); }
    public ButtonAccessibilityBuilder textColor(TextColor color) { return setTextColor(color); }
    public ButtonAccessibilityBuilder setColor(TextColor color) { return setTextColor(color); }
    public ButtonAccessibilityBuilder usePrimaryColor() { return setTextColor(TextColor.PRIMARY); }
    public ButtonAccessibilityBuilder primaryColor() { return setTextColor(TextColor.PRIMARY); }
    public ButtonAccessibilityBuilder setPrimary() { return setTextColor(TextColor.PRIMARY); }
    public ButtonAccessibilityBuilder useSecondaryColor() { return setTextColor(TextColor.SECONDARY); }
    public ButtonAccessibilityBuilder secondaryColor() { return setTextColor(TextColor.SECONDARY); }
    public ButtonAccessibilityBuilder setSecondary() { return setTextColor(TextColor.SECONDARY); }
    public ButtonAccessibilityBuilder setSubtle() { return setTextColor(TextColor.SECONDARY); }
    public ButtonAccessibilityBuilder linkStyle() { return setTextColor(TextColor.LINK); }
    public ButtonAccessibilityBuilder setDisabledStyle() { return setTextColor(TextColor.DISABLED); }
    public ButtonAccessibilityBuilder setPrimary(boolean primary) { return setTextColor(primary ? TextColor.PRIMARY : TextColor.SECONDARY); }
    public ButtonAccessibilityBuilder setEmphasis(boolean emphasis) { return setTextColor(emphasis ? TextColor.SECONDARY_EMPHASIZED : TextColor.SECONDARY); }

    /** A colour of its own (an ARGB int) instead of a role. */
    public ButtonAccessibilityBuilder setTextColor(int color) {
        component.color = color;
        return this;
    }

    /** The colour of a colour mapping: its colour with its alpha. */
    public ButtonAccessibilityBuilder setColorRange(ColorRange range) {
        return setTextColor((range.color & 0x00FFFFFF) | ((range.alpha & 0xFF) << 24));
    }

    // Style, size and weight

    public ButtonAccessibilityBuilder setTextStyle(TextStyle2 style) {
        component.textStyle = style;
        return this;
    }

    public ButtonAccessibilityBuilder textStyle(TextStyle2 style) { return setTextStyle(style); }
    public ButtonAccessibilityBuilder useHeadlineStyle() { return setTextStyle(TextStyle2.HEADLINE_3); }
    public ButtonAccessibilityBuilder titleStyle() { return setTextStyle(TextStyle2.TITLE_2); }
    public ButtonAccessibilityBuilder setTitleStyle() { return titleStyle(); }
    public ButtonAccessibilityBuilder useTitleStyle() { return titleStyle(); }
    public ButtonAccessibilityBuilder subtitleStyle() { return setTextStyle(TextStyle2.BODY_2); }
    public ButtonAccessibilityBuilder bodyStyle() { return setTextStyle(TextStyle2.BODY_1); }
    public ButtonAccessibilityBuilder useBodyStyle() { return bodyStyle(); }
    /** The body style, the builder's default when no style is given. */
    public ButtonAccessibilityBuilder applyDefaultTypography() {
        if (component.textStyle == null) {
            component.textStyle = TextStyle2.BODY_1;
        }
        return this;
    }
    public ButtonAccessibilityBuilder applyTextDefaults() { return applyDefaultTypography(); }
    public ButtonAccessibilityBuilder applyTextStyle() { return applyDefaultTypography(); }
    public ButtonAccessibilityBuilder applyStyle() { return applyDefaultTypography(); }
    public ButtonAccessibilityBuilder applyDefaults() { return applyDefaultTypography(); }
    public ButtonAccessibilityBuilder setDefaults() { return applyDefaultTypography(); }
    public ButtonAccessibilityBuilder setDefault() { return applyDefaultTypography(); }
    public ButtonAccessibilityBuilder applyDefaultSize() { return applyDefaultTypography(); }

    public ButtonAccessibilityBuilder setTextSize(float sp) {
        component.textSizeSp = sp;
        return this;
    }

    /** A size in sp, given as a number or as a size of the design system. */
    public ButtonAccessibilityBuilder setTextSize(Object size) {
        if (size instanceof SizeEnum) {
            return setTextSize(((SizeEnum) size).getValue());
        }
        return setTextSize(((Number) size).floatValue());
    }

    public ButtonAccessibilityBuilder textSizeSp(float sp) { return setTextSize(sp); }
    public ButtonAccessibilityBuilder setSizeDp(float sp) { return setTextSize(sp); }
    public ButtonAccessibilityBuilder setStyleDp(float sp) { return setTextSize(sp); }
    public ButtonAccessibilityBuilder useSmallSize() { return setTextSize(TextStyle2.META_1.textSizeSp); }
    public ButtonAccessibilityBuilder useMediumText() { return setTextSize(TextStyle2.BODY_2.textSizeSp); }
    public ButtonAccessibilityBuilder useLargeText() { return setTextSize(TextStyle2.TITLE_2.textSizeSp); }
    public ButtonAccessibilityBuilder useLargeSize() { return useLargeText(); }
    /** Scales the text by the factor. */
    public ButtonAccessibilityBuilder setScale(float scale) {
        component.textScale = scale;
        return this;
    }
    public ButtonAccessibilityBuilder setAutoSize(boolean autoSize) {
        component.autoSize = autoSize;
        return this;
    }

    public ButtonAccessibilityBuilder setBold() {
        component.typefaceStyle |= Typeface.BOLD;
        return this;
    }

    public ButtonAccessibilityBuilder bold() { return setBold(); }
    public ButtonAccessibilityBuilder useBoldStyle() { return setBold(); }
    public ButtonAccessibilityBuilder useBoldWeight() { return setBold(); }
    public ButtonAccessibilityBuilder emphasize() { return setBold(); }
    public ButtonAccessibilityBuilder useRegularWeight() {
        component.typefaceStyle &= ~Typeface.BOLD;
        return this;
    }
    public ButtonAccessibilityBuilder setItalic() {
        component.typefaceStyle |= Typeface.ITALIC;
        return this;
    }
    public ButtonAccessibilityBuilder setUnderlined() {
        component.underlined = true;
        return this;
    }

    // Alignment

    public ButtonAccessibilityBuilder setTextAlignment(Layout.Alignment alignment) {
        component.alignment = alignment;
        return this;
    }

    public ButtonAccessibilityBuilder textAlignment(Layout.Alignment alignment) { return setTextAlignment(alignment); }
    public ButtonAccessibilityBuilder setAlignment(Layout.Alignment alignment) { return setTextAlignment(alignment); }
    public ButtonAccessibilityBuilder setCentered() { return setTextAlignment(Layout.Alignment.ALIGN_CENTER); }
    public ButtonAccessibilityBuilder alignCenter() { return setCentered(); }
    public ButtonAccessibilityBuilder centerAlign() { return setCentered(); }
    public ButtonAccessibilityBuilder centerText() { return setCentered(); }
    public ButtonAccessibilityBuilder setCenteredText() { return setCentered(); }
    public ButtonAccessibilityBuilder useCenterAlignment() { return setCentered(); }
    public ButtonAccessibilityBuilder setLeading() { return setTextAlignment(Layout.Alignment.ALIGN_NORMAL); }
    public ButtonAccessibilityBuilder setStartAligned() { return setLeading(); }
    public ButtonAccessibilityBuilder setAlignStart() { return setLeading(); }
    public ButtonAccessibilityBuilder setTrailing() { return setTextAlignment(Layout.Alignment.ALIGN_OPPOSITE); }

    public ButtonAccessibilityBuilder setAlignment(TextAlignment alignment) {
        switch (alignment) {
            case CENTER: return setTextAlignment(Layout.Alignment.ALIGN_CENTER);
            case TEXT_END: return setTextAlignment(Layout.Alignment.ALIGN_OPPOSITE);
            default: return setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
        }
    }

    /** Where the component sits across its parent's axis. */
    public ButtonAccessibilityBuilder setAlignSelf(Alignment3 alignment) { return add(StyleItem.object(StyleItem.Kind.ALIGN_SELF, alignment)); }
    public ButtonAccessibilityBuilder alignSelf(Alignment3 alignment) { return setAlignSelf(alignment); }
    public ButtonAccessibilityBuilder setAlignment(Alignment3 alignment) { return setAlignSelf(alignment); }
    public ButtonAccessibilityBuilder alignSelfStart() { return setAlignSelf(Alignment3.FLEX_START); }
    public ButtonAccessibilityBuilder alignSelfEnd() { return setAlignSelf(Alignment3.FLEX_END); }

    // Lines

    public ButtonAccessibilityBuilder setMaxLines(int maxLines) {
        component.maxLines = maxLines;
        return this;
    }

    public ButtonAccessibilityBuilder maxLines(int maxLines) { return setMaxLines(maxLines); }
    public ButtonAccessibilityBuilder setLines(int lines) {
        component.minLines = lines;
        return setMaxLines(lines);
    }
    public ButtonAccessibilityBuilder setSingleLine() { return setMaxLines(1); }
    public ButtonAccessibilityBuilder singleLine() { return setMaxLines(1); }
    public ButtonAccessibilityBuilder setSingleLine(boolean singleLine) { return setMaxLines(singleLine ? 1 : Integer.MAX_VALUE); }
    public ButtonAccessibilityBuilder singleLine(boolean singleLine) { return setSingleLine(singleLine); }
    public ButtonAccessibilityBuilder setMultiline(boolean multiline) { return setMaxLines(multiline ? Integer.MAX_VALUE : 1); }
    public ButtonAccessibilityBuilder setWrapped() { return setMaxLines(Integer.MAX_VALUE); }
    public ButtonAccessibilityBuilder setWrap() { return setWrapped(); }
    public ButtonAccessibilityBuilder wrapText() { return setWrapped(); }

    public ButtonAccessibilityBuilder setEllipsize(TextUtils.TruncateAt ellipsize) {
        component.ellipsize = ellipsize;
        return this;
    }

    public ButtonAccessibilityBuilder useEllipsize() { return setEllipsize(TextUtils.TruncateAt.END); }
    public ButtonAccessibilityBuilder ellipsizeEnd() { return useEllipsize(); }
    public ButtonAccessibilityBuilder setEllipsizeEnd() { return useEllipsize(); }
    /** One line that ends in an ellipsis. */
    public ButtonAccessibilityBuilder setTruncated() {
        setMaxLines(1);
        return useEllipsize();
    }

    // Links

    public ButtonAccessibilityBuilder setLinksClickable(boolean clickable) {
        component.linksClickable = clickable;
        return this;
    }

    public ButtonAccessibilityBuilder setLinkEnabled(boolean enabled) { return setLinksClickable(enabled); }

    // Layout

    /** Adds a common prop (size, padding, click, ...) to the component's style. */
    protected ButtonAccessibilityBuilder addStyle(StyleItem item) { return add(item); }

    private ButtonAccessibilityBuilder add(StyleItem item) {
        ComponentBox style = component.mCommonStyle != null ? component.mCommonStyle : ComponentBox.EMPTY;
        component.mCommonStyle = style.addModifier(item);
        return this;
    }

    private ButtonAccessibilityBuilder dips(StyleItem.Kind kind, float dips) {
        return add(StyleItem.size(kind, Component2.dp(dips)));
    }

    /** The padding kind of an edge (BorderBoxBuilder gives its borders as these too). */
    static StyleItem.Kind padding(BorderPosition edges) {
        switch (edges) {
            case LEFT: return StyleItem.Kind.PADDING_LEFT;
            case TOP: return StyleItem.Kind.PADDING_TOP;
            case RIGHT: return StyleItem.Kind.PADDING_RIGHT;
            case BOTTOM: return StyleItem.Kind.PADDING_BOTTOM;
            case START: return StyleItem.Kind.PADDING_START;
            case END: return StyleItem.Kind.PADDING_END;
            case HORIZONTAL: return StyleItem.Kind.PADDING_HORIZONTAL;
            case VERTICAL: return StyleItem.Kind.PADDING_VERTICAL;
            default: return StyleItem.Kind.PADDING_ALL;
        }
    }

    private static StyleItem.Kind margin(BorderPosition edges) {
        switch (edges) {
            case LEFT: return StyleItem.Kind.MARGIN_LEFT;
            case TOP: return StyleItem.Kind.MARGIN_TOP;
            case RIGHT: return StyleItem.Kind.MARGIN_RIGHT;
            case BOTTOM: return StyleItem.Kind.MARGIN_BOTTOM;
            case START: return StyleItem.Kind.MARGIN_START;
            case END: return StyleItem.Kind.MARGIN_END;
            case HORIZONTAL: return StyleItem.Kind.MARGIN_HORIZONTAL;
            case VERTICAL: return StyleItem.Kind.MARGIN_VERTICAL;
            default: return StyleItem.Kind.MARGIN_ALL;
        }
    }

    public ButtonAccessibilityBuilder setWidth(float dips) { return dips(StyleItem.Kind.WIDTH, dips); }
    public ButtonAccessibilityBuilder setHeight(float dips) { return dips(StyleItem.Kind.HEIGHT, dips); }
    public ButtonAccessibilityBuilder setHeight(int dips) { return setHeight((float) dips); }
    public ButtonAccessibilityBuilder setHeightDefault(float dips) { return setHeight(dips); }
    public ButtonAccessibilityBuilder setMinHeight(float dips) { return dips(StyleItem.Kind.MIN_HEIGHT, dips); }
    public ButtonAccessibilityBuilder setFullWidth() { return add(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, 100f)); }
    public ButtonAccessibilityBuilder setFullWidth(boolean fullWidth) { return fullWidth ? setFullWidth() : this; }
    public ButtonAccessibilityBuilder fillWidth() { return setFullWidth(); }
    public ButtonAccessibilityBuilder setFillWidth() { return setFullWidth(); }
    /** The component takes the width of its content (the default). */
    public ButtonAccessibilityBuilder wrapContent() { return add(StyleItem.size(StyleItem.Kind.WIDTH, ComponentContext2.px(-2))); }
    public ButtonAccessibilityBuilder wrapWidth() { return wrapContent(); }

    public ButtonAccessibilityBuilder setWeight(float weight) {
        component.weight = weight;
        return this;
    }

    public ButtonAccessibilityBuilder setFlexGrow(float grow) { return setWeight(grow); }
    public ButtonAccessibilityBuilder flexGrow(float grow) { return setWeight(grow); }
    /** A component that may shrink takes no weight of its own. */
    public ButtonAccessibilityBuilder setFlexShrink(float shrink) { return setWeight(0f); }

    public ButtonAccessibilityBuilder setPadding(BorderPosition edges, float dips) { return dips(padding(edges), dips); }
    public ButtonAccessibilityBuilder setPadding(BorderPosition edges, int dips) { return setPadding(edges, (float) dips); }
    public ButtonAccessibilityBuilder setPaddingDp(float dips) { return dips(StyleItem.Kind.PADDING_ALL, dips); }
    public ButtonAccessibilityBuilder setPaddingBottom(float dips) { return dips(StyleItem.Kind.PADDING_BOTTOM, dips); }
    public ButtonAccessibilityBuilder paddingHorizontalDp(float dips) { return dips(StyleItem.Kind.PADDING_HORIZONTAL, dips); }
    public ButtonAccessibilityBuilder paddingVerticalDp(float dips) { return dips(StyleItem.Kind.PADDING_VERTICAL, dips); }
    public ButtonAccessibilityBuilder marginDip(BorderPosition edges, float dips) { return dips(margin(edges), dips); }
    public ButtonAccessibilityBuilder setMargin(BorderPosition edges, float dips) { return marginDip(edges, dips); }
    public ButtonAccessibilityBuilder marginStartDip(float dips) { return dips(StyleItem.Kind.MARGIN_START, dips); }
    public ButtonAccessibilityBuilder marginEndDip(float dips) { return dips(StyleItem.Kind.MARGIN_END, dips); }
    public ButtonAccessibilityBuilder marginTopDip(float dips) { return dips(StyleItem.Kind.MARGIN_TOP, dips); }
    public ButtonAccessibilityBuilder marginBottomDip(float dips) { return dips(StyleItem.Kind.MARGIN_BOTTOM, dips); }
    public ButtonAccessibilityBuilder marginTopDp(float dips) { return marginTopDip(dips); }
    public ButtonAccessibilityBuilder bottomMarginDp(float dips) { return marginBottomDip(dips); }
    public ButtonAccessibilityBuilder setBottomMargin(float dips) { return marginBottomDip(dips); }
    public ButtonAccessibilityBuilder marginHorizontalDp(float dips) { return dips(StyleItem.Kind.MARGIN_HORIZONTAL, dips); }
    public ButtonAccessibilityBuilder setMarginDp(float dips) { return dips(StyleItem.Kind.MARGIN_ALL, dips); }
    public ButtonAccessibilityBuilder setTopSpacing(float dips) { return marginTopDip(dips); }
    public ButtonAccessibilityBuilder setSpacing(float dips) { return setTopSpacing(dips); }
    public ButtonAccessibilityBuilder setTopSpacing(BorderPosition edges, int dips) { return marginDip(edges, dips); }
    /** A margin of the dimension resource's size on the edges. */
    public ButtonAccessibilityBuilder marginRes(BorderPosition edges, int dimenRes) {
        return add(StyleItem.size(margin(edges), ComponentContext2.px(context.resources.getDimensionPixelSize(dimenRes))));
    }
    /**
     * Under the zero-alpha logging switch, which the caller checks: reports a component built fully
     * transparent.
     */
    public void logZeroAlpha() {
        ComponentBuilder4.logIfZeroAlpha(component);
    }
    /** A padding of the dimension resource's size on the edges. */
    public ButtonAccessibilityBuilder setPaddingRes(BorderPosition edges, int dimenRes) {
        return add(StyleItem.size(padding(edges), ComponentContext2.px(context.resources.getDimensionPixelSize(dimenRes))));
    }
    /** Space in pixels above the text. */
    public ButtonAccessibilityBuilder spacingPx(int pixels) { return add(StyleItem.size(StyleItem.Kind.MARGIN_TOP, ComponentContext2.px(pixels))); }
    public ButtonAccessibilityBuilder setBackgroundColor(SolidColor color) { return add(StyleItem.object(StyleItem.Kind.BACKGROUND, color)); }

    /** Rounds the component's background by the radius in dips, clipping it to that outline. */
    public ButtonAccessibilityBuilder setCornerRadius(float dips) {
        component.cornerRadius = dips;
        return this;
    }

    public ButtonAccessibilityBuilder setRounded(boolean rounded) { return setCornerRadius(rounded ? 8f : 0f); }
    public ButtonAccessibilityBuilder setRounded() { return setRounded(true); }

    // Variants

    /** A thin line under the component, in the secondary text colour. */
    public ButtonAccessibilityBuilder setDividerVisible(boolean visible) {
        component.divider = visible;
        return this;
    }

    public ButtonAccessibilityBuilder setDivider() { return setDividerVisible(true); }
    public ButtonAccessibilityBuilder showDivider() { return setDividerVisible(true); }
    /** A line round the component, in its text colour. */
    public ButtonAccessibilityBuilder setOutlined() {
        component.outlined = true;
        return this;
    }
    /** The small text of a compact row. */
    public ButtonAccessibilityBuilder setCompact() { return setTextStyle(TextStyle2.META_1); }
    /** No padding round the text. */
    public ButtonAccessibilityBuilder setMinimal() { return setPaddingDp(0f); }
    /** The padding of a button round the text. */
    public ButtonAccessibilityBuilder setPadded() {
        paddingHorizontalDp(12f);
        return paddingVerticalDp(8f);
    }

    // Visibility

    public ButtonAccessibilityBuilder setVisible(boolean visible) {
        component.visible = visible;
        return this;
    }

    public ButtonAccessibilityBuilder setVisible() { return setVisible(true); }
    public ButtonAccessibilityBuilder setDisplayed(boolean displayed) { return setVisible(displayed); }
    public ButtonAccessibilityBuilder setHidden() { return setVisible(false); }
    /** Half the opacity when dimmed. */
    public ButtonAccessibilityBuilder setDimmed(boolean dimmed) { return add(StyleItem.value(StyleItem.Kind.ALPHA, dimmed ? 0.5f : 1f)); }

    // Actions and accessibility

    public ButtonAccessibilityBuilder setPressAction(ButtonActionSpec action) { return action == null ? this : add(StyleItem.object(StyleItem.Kind.CLICK, (View.OnClickListener) action::offer)); }
    public ButtonAccessibilityBuilder setClickHandler(ButtonActionSpec action) { return setPressAction(action); }
    public ButtonAccessibilityBuilder setSecondaryAction(ButtonActionSpec action) { return setLongPressAction(action); }
    public ButtonAccessibilityBuilder setLongPressAction(ButtonActionSpec action) { return action == null ? this : add(StyleItem.object(StyleItem.Kind.LONG_CLICK, (View.OnClickListener) action::offer)); }
    /** The action gets each touch event; the two values are the touch slop the caller gives, not used by a plain view. */
    public ButtonAccessibilityBuilder setTouchAction(ButtonActionSpec action, float x, float y) {
        return action == null ? this : add(StyleItem.object(StyleItem.Kind.TOUCH, (kotlin.jvm.functions.Function1<Object, Object>) event -> {
            action.offer(event);
            return Boolean.FALSE;
        }));
    }
    public ButtonAccessibilityBuilder setClickable(boolean clickable) { return add(StyleItem.value(StyleItem.Kind.CLICKABLE, clickable ? 1 : 0)); }
    public ButtonAccessibilityBuilder setClickable() { return setClickable(true); }
    public ButtonAccessibilityBuilder clickable(boolean clickable) { return setClickable(clickable); }
    public ButtonAccessibilityBuilder setTouchable() { return setClickable(true); }
    public ButtonAccessibilityBuilder setEnabled(boolean enabled) { return add(StyleItem.value(StyleItem.Kind.ENABLED, enabled ? 1 : 0)); }
    public ButtonAccessibilityBuilder setEnabled() { return setEnabled(true); }
    public ButtonAccessibilityBuilder setEnabledState() { return setEnabled(true); }
    public ButtonAccessibilityBuilder enableAction() { return setEnabled(true); }
    public ButtonAccessibilityBuilder setFocusable(boolean focusable) { return add(StyleItem.value(StyleItem.Kind.FOCUSABLE, focusable ? 1 : 0)); }
    public ButtonAccessibilityBuilder setFocusable() { return setFocusable(true); }

    public ButtonAccessibilityBuilder setSelectable(boolean selectable) {
        component.selectable = selectable;
        return this;
    }

    public ButtonAccessibilityBuilder setSelectable() { return setSelectable(true); }
    public ButtonAccessibilityBuilder setContentDescription(String description) { return add(StyleItem.object(StyleItem.Kind.CONTENT_DESCRIPTION, description)); }
    public ButtonAccessibilityBuilder contentDescription(String description) { return setContentDescription(description); }
    public ButtonAccessibilityBuilder setContentDescriptionRes(int resId) { return setContentDescription(context.resources.getString(resId)); }
    public ButtonAccessibilityBuilder contentDescriptionRes(int resId) { return setContentDescriptionRes(resId); }
    public ButtonAccessibilityBuilder setTestTag(String tag) { return add(StyleItem.object(StyleItem.Kind.TAG, tag)); }
    public ButtonAccessibilityBuilder testKey(String tag) { return setTestTag(tag); }
    /** Accessibility services read a heading as one. */
    public ButtonAccessibilityBuilder setHeading(boolean heading) {
        component.heading = heading;
        return this;
    }
    /** A long press shows no tooltip of the content description. */
    public ButtonAccessibilityBuilder disableTooltip() {
        component.tooltip = false;
        return this;
    }

    // Build

    /** Throws when no text was given (the text is the one prop a text must have). */
    public void checkRequired() {
        if (!component.textGiven && component.text == null) {
            throw new IllegalStateException("The following props are not marked as set: [text]");
        }
    }

    public ToggleFactory build() {
        checkRequired();
        return component;
    }

    public ToggleFactory finish() { return build(); }
    public ToggleFactory finishBuild() { return build(); }
    public ToggleFactory complete() { return build(); }
    public ToggleFactory commit() { return build(); }
    public ToggleFactory apply() { return build(); }
    public ToggleFactory finishLayout() { return build(); }
    public ToggleFactory finishRow() { return build(); }
    public ToggleFactory buildOptions() { return build(); }
}
