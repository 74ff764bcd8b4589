/*
 * Routes each builder setter one of two ways, chosen by useStyles, which the constructor copies
 * once from ComponentsConfig.defaultInstance. With the flag on, the setter derives a new
 * ComponentBox from the current style and stores it back in style. It does this through plus or
 * through a helper in ViewStyles, LayoutStyles, SizeStyles or AccessibilityStyles. With the flag
 * off, the superclass method of the same name does the work. Many overrides only forward to a
 * public apply* method that holds this branch, so both names share one implementation. Every
 * styled setter builds on the box left by earlier calls, so call order is the order in which items
 * are added.
 */
package app.messaging;

import android.animation.StateListAnimator;
import android.graphics.drawable.Drawable;
import android.view.ViewOutlineProvider;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

public abstract class StyledBuilder extends ComponentBuilder {
    /**
     * Set by applyHandle when styles are on. In that mode the handle goes only here and never
     * reaches the superclass or style.
     */
    public ComponentHandle handle;
    public Dimension dimension;
    public Alignment firstAlignment;
    public Alignment secondAlignment;
    public Alignment2 justification;
    public ComponentOptions options;
    public Integer identifier;
    /**
     * Key recorded by applyKey in styled mode. A null argument is stored as the four-character
     * string "null", so after any styled applyKey call this field is non-null.
     */
    public String key;
    /**
     * Transition key recorded by applyTransitionKey in styled mode. It is stored exactly as given,
     * null included.
     */
    public String transitionKey;
    public boolean modified;
    /**
     * Set to true by applyBackgroundColor. applyBackground sets it to the result of
     * NullChecks.isNotNull on its drawable, so the last background call decides the value.
     * hasBackground returns this in styled mode.
     */
    public boolean backgroundSet;
    public final BuildContext context;
    public final BuiltComponent component;
    public final String componentName;
    /**
     * Final, so a builder keeps the path it was created with even if
     * ComponentsConfig.defaultInstance changes later; every setter tests this field, not the
     * config.
     */
    public final boolean useStyles;
    /**
     * Accumulated style items. Every styled setter replaces it with the box returned from plus or
     * a helper. It starts from ComponentBox.EMPTY or from EMPTY plus the resource item.
     */
    public ComponentBox style;
    /**
     * A fresh empty ArrayList is created for each builder in the constructor.
     */
    public final List entries;

    /**
     * The resource id reaches the superclass only when styles are off. With styles on, super
     * receives 0 and a non-zero id becomes the first item of style, so the id is applied by one
     * path only. An id of 0 leaves style as ComponentBox.EMPTY with nothing added.
     */
    public StyledBuilder(BuildContext context, BuiltComponent component, String componentName, int defStyleRes) {
        // The flag is read inline because the super call must be the first statement; the next
        // line reads the same config again to fill the field.
        super(component, context, !ComponentsConfig.defaultInstance.useStyles ? defStyleRes : 0);
        boolean styled = ComponentsConfig.defaultInstance.useStyles;
        this.context = context;
        this.component = component;
        this.componentName = componentName;
        useStyles = styled;
        // EMPTY is the base in both cases; when a resource item is added, plus returns the box
        // that becomes style instead.
        ComponentBox empty = ComponentBox.EMPTY;
        style = styled && defStyleRes != 0 ? empty.plus(new StyleResItem(defStyleRes)) : empty;
        entries = new ArrayList<>();
    }

    /**
     * Shared by every styled event setter. It appends an EventStyleItem that pairs the handler
     * with its event field to the given box and stores the result on builder. Callers pass the
     * builder's own current style, so the new item builds on all earlier ones. A null handler is
     * passed on unchecked. NeverInline is an ART optimization annotation that keeps this a real
     * call instead of being inlined into each caller.
     */
    @NeverInline
    public static void addEventHandler(ComponentEventHandler handler, StyledBuilder builder, ComponentBox current, EventField field) {
        builder.style = current.plus(new EventStyleItem(handler, field));
    }

    /**
     * Forwards to applyWrapInView, which holds the styled-or-superclass branch. The same
     * forwarding pattern covers alpha, flexGrow, widthPercent and the other one-line overrides
     * below.
     */
    @Override
    public void wrapInView() {
        applyWrapInView();
    }

    /**
     * In styled mode a fixed 180-degree rotation is recorded through ViewStyles.rotation.
     * Otherwise the superclass applies its own half turn.
     */
    @Override
    public void rotateHalfTurn() {
        if (useStyles) {
            style = ViewStyles.rotation(style, 180.0F);
            return;
        }
        super.rotateHalfTurn();
    }

    @Override
    public void viewDefaults() {
        // Styled mode adds view defaults to the box through ViewStyles. Nothing reaches the
        // superclass in that mode.
        if (useStyles) {
            style = ViewStyles.viewDefaults(style);
            return;
        }
        super.viewDefaults();
    }

    @Override
    public void alpha(float value) {
        applyAlpha(value);
    }

    @Override
    public void aspectRatio(float value) {
        if (useStyles) {
            style = LayoutStyles.aspectRatio(style, value);
            return;
        }
        super.aspectRatio(value);
    }

    /**
     * LayoutStyles.flex takes four nullable parts after the box. Passing only the last sets the
     * basis percent here. Elsewhere the first slot takes a dip basis (flexBasisDip), the second
     * grow (applyFlexGrow) and the third shrink (applyFlexShrink).
     */
    @Override
    public void flexBasisPercent(float value) {
        if (useStyles) {
            style = LayoutStyles.flex(style, null, null, null, value);
            return;
        }
        super.flexBasisPercent(value);
    }

    @Override
    public void flexGrow(float value) {
        applyFlexGrow(value);
    }

    @Override
    public void flexShrink(float value) {
        applyFlexShrink(value);
    }

    @Override
    public void heightPercent(float value) {
        applyHeightPercent(value);
    }

    @Override
    public void maxHeightPercent(float value) {
        // The max and min percent setters each use a dedicated SizeStyles helper that takes the
        // float directly, with no Dimension2 wrapping.
        if (useStyles) {
            style = SizeStyles.maxHeightPercent(style, value);
            return;
        }
        super.maxHeightPercent(value);
    }

    @Override
    public void maxWidthPercent(float value) {
        if (useStyles) {
            style = SizeStyles.maxWidthPercent(style, value);
            return;
        }
        super.maxWidthPercent(value);
    }

    @Override
    public void minHeightPercent(float value) {
        if (useStyles) {
            style = SizeStyles.minHeightPercent(style, value);
            return;
        }
        super.minHeightPercent(value);
    }

    @Override
    public void minWidthPercent(float value) {
        applyMinWidthPercent(value);
    }

    @Override
    public void scale(float value) {
        if (useStyles) {
            style = ViewStyles.scale(style, value);
            return;
        }
        super.scale(value);
    }

    /**
     * No helper is used here. The float is boxed to Float and wrapped in an ObjectStyleItem under
     * ObjectField.SHADOW_ELEVATION_PX, the same generic item type that applyBorder uses. The value
     * goes in exactly as passed, with no unit conversion in this method.
     */
    @Override
    public void shadowElevation(float value) {
        if (useStyles) {
            ComponentBox current = style;
            ObjectField field = ObjectField.SHADOW_ELEVATION_PX;
            Float boxed = value;
            style = current.plus(new ObjectStyleItem(field, boxed));
            return;
        }
        super.shadowElevation(value);
    }

    @Override
    public void widthPercent(float value) {
        applyWidthPercent(value);
    }

    /**
     * Forwards to applyBackgroundColor, which is also where backgroundSet is updated for the
     * styled path.
     */
    @Override
    public void backgroundColor(int color) {
        applyBackgroundColor(color);
    }

    @Override
    public void flexBasisDip(int value) {
        if (useStyles) {
            // Units.dp yields an encoded long that Dimension2.of wraps. maxHeightDip and the
            // *Dip setters below pass the same encoding, some as a bare long.
            style = LayoutStyles.flex(style, Dimension2.of(Units.dp(value)), null, null, null);
            return;
        }
        super.flexBasisDip(value);
    }

    @Override
    public void heightPx(int value) {
        applyHeightPx(value);
    }

    @Override
    public void importantForAccessibility(int mode) {
        applyImportantForAccessibility(mode);
    }

    @Override
    public void maxHeightDip(int value) {
        // The Units.dp long goes straight to SizeStyles.maxHeight without being wrapped by
        // Dimension2.of, unlike flexBasisDip.
        if (useStyles) {
            style = SizeStyles.maxHeight(style, Units.dp(value));
            return;
        }
        super.maxHeightDip(value);
    }

    @Override
    public void maxWidthDip(int value) {
        applyMaxWidthDip(value);
    }

    @Override
    public void minHeightPx(int value) {
        applyMinHeightPx(value);
    }

    @Override
    public void minWidthDip(int value) {
        applyMinWidthDip(value);
    }

    @Override
    public void widthPx(int value) {
        applyWidthPx(value);
    }

    /**
     * ViewStyles.stateListAnimator takes the animator before the box, as do the foreground,
     * background and outlineProvider helpers; the other ViewStyles helpers take the box first.
     */
    @Override
    public void stateListAnimator(StateListAnimator animator) {
        if (useStyles) {
            style = ViewStyles.stateListAnimator(animator, style);
            return;
        }
        super.stateListAnimator(animator);
    }

    @Override
    public void background(Drawable drawable) {
        applyBackground(drawable);
    }

    @Override
    public void foreground(Drawable drawable) {
        applyForeground(drawable);
    }

    @Override
    public void outlineProvider(ViewOutlineProvider provider) {
        applyOutlineProvider(provider);
    }

    @Override
    public void border(BorderSpec border) {
        applyBorder(border);
    }

    /**
     * Click goes through applyClickHandler with TouchEventField.ON_CLICK, while long click and
     * intercept touch are branched inline below.
     */
    @Override
    public void clickHandler(ComponentEventHandler handler) {
        applyClickHandler(handler);
    }

    @Override
    public void focusedHandler(ComponentEventHandler handler) {
        // Styled handler setters differ only in the event field passed to addEventHandler.
        // Visibility events use VisibilityEventField, touch events TouchEventField, and
        // accessibility events AccessibilityEventField.
        if (useStyles) {
            addEventHandler(handler, this, style, VisibilityEventField.ON_FOCUSED);
            return;
        }
        super.focusedHandler(handler);
    }

    @Override
    public void fullImpressionHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, VisibilityEventField.ON_FULL_IMPRESSION);
            return;
        }
        super.fullImpressionHandler(handler);
    }

    @Override
    public void interceptTouchHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, TouchEventField.ON_INTERCEPT_TOUCH);
            return;
        }
        super.interceptTouchHandler(handler);
    }

    @Override
    public void invisibleHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, VisibilityEventField.ON_INVISIBLE);
            return;
        }
        super.invisibleHandler(handler);
    }

    @Override
    public void longClickHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, TouchEventField.ON_LONG_CLICK);
            return;
        }
        super.longClickHandler(handler);
    }

    @Override
    public void onInitializeAccessibilityNodeInfoHandler(ComponentEventHandler handler) {
        applyOnInitializeAccessibilityNodeInfoHandler(handler);
    }

    @Override
    public void performAccessibilityActionHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, AccessibilityEventField.PERFORM_ACCESSIBILITY_ACTION);
            return;
        }
        super.performAccessibilityActionHandler(handler);
    }

    @Override
    public void touchHandler(ComponentEventHandler handler) {
        applyTouchHandler(handler);
    }

    @Override
    public void unfocusedHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, VisibilityEventField.ON_UNFOCUSED);
            return;
        }
        super.unfocusedHandler(handler);
    }

    @Override
    public void visibilityChangedHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, VisibilityEventField.ON_VISIBILITY_CHANGED);
            return;
        }
        super.visibilityChangedHandler(handler);
    }

    @Override
    public void visibleHandler(ComponentEventHandler handler, float widthRatio, float heightRatio) {
        if (useStyles) {
            ComponentBox current = style;
            VisibilityEventField field = VisibilityEventField.ON_VISIBLE;
            // The handler item is always added first. Ratio items follow only when nonzero. For
            // example, widthRatio 0.5 and heightRatio 0 add two items, the ON_VISIBLE event and a
            // VISIBLE_WIDTH_RATIO of 0.5.
            ComponentBox updated = current.plus(new EventStyleItem(handler, field));
            // A ratio of zero means the ratio is not set
            if (widthRatio != 0.0F) {
                FloatField widthField = FloatField.VISIBLE_WIDTH_RATIO;
                updated = updated.plus(new FloatStyleItem(widthField, widthRatio));
            }
            if (heightRatio != 0.0F) {
                FloatField heightField = FloatField.VISIBLE_HEIGHT_RATIO;
                updated = updated.plus(new FloatStyleItem(heightField, heightRatio));
            }
            // style is assigned once, after all additions, so the intermediate boxes never become
            // visible in the field.
            style = updated;
            return;
        }
        super.visibleHandler(handler, widthRatio, heightRatio);
    }

    /**
     * Forwards to applyHandle. In styled mode that only stores the handle and adds nothing to
     * style.
     */
    @Override
    public void handle(ComponentHandle componentHandle) {
        applyHandle(componentHandle);
    }

    @Override
    public void alignSelf(Alignment alignment) {
        applyAlignSelf(alignment);
    }

    @Override
    public void positionType(PositionType type) {
        if (useStyles) {
            style = LayoutStyles.positionType(style, type);
            return;
        }
        super.positionType(type);
    }

    @Override
    public void edge(BorderPosition edge) {
        // Styled mode records the edge through LayoutStyles.edge with no value attached, unlike
        // the positionPercent and positionPx setters.
        if (useStyles) {
            style = LayoutStyles.edge(style, edge);
            return;
        }
        super.edge(edge);
    }

    @Override
    public void positionPercent(BorderPosition edge, float value) {
        if (useStyles) {
            ComponentBox current = style;
            ComponentBox updated;
            // Only ordinals 1, 3 and 4 have their own branch. Every other ordinal, 0 and 2
            // included, reaches the default, which fills the fourth of seven value slots in
            // SizeStyles.positionPercent. Ordinal 1 fills the third slot. Ordinals 3 and 4 use
            // positionPercentStartBottom, with the value second and first respectively.
            switch (edge.ordinal()) {
                case 1:
                    updated = SizeStyles.positionPercent(current, null, null, value, null, null, null, null);
                    break;
                case 3:
                    updated = SizeStyles.positionPercentStartBottom(current, null, value);
                    break;
                case 4:
                    updated = SizeStyles.positionPercentStartBottom(current, value, null);
                    break;
                default:
                    updated = SizeStyles.positionPercent(current, null, null, null, value, null, null, null);
                    break;
            }
            style = updated;
            return;
        }
        super.positionPercent(edge, value);
    }

    @Override
    public void marginPercent(BorderPosition edge, float value) {
        if (useStyles) {
            ComponentBox current = style;
            int ordinal = edge.ordinal();
            // Boxed once before the switch because each marginPercent slot takes a Float.
            Float boxed = value;
            ComponentBox updated;
            // Ordinals 1, 3 and 4 fill the third, fifth and second of the five nullable slots
            // after the box. All other ordinals share the default, which fills the fourth.
            switch (ordinal) {
                case 1:
                    updated = SizeStyles.marginPercent(current, null, null, boxed, null, null);
                    break;
                case 3:
                    updated = SizeStyles.marginPercent(current, null, null, null, null, boxed);
                    break;
                case 4:
                    updated = SizeStyles.marginPercent(current, null, boxed, null, null, null);
                    break;
                default:
                    updated = SizeStyles.marginPercent(current, null, null, null, boxed, null);
                    break;
            }
            style = updated;
            return;
        }
        super.marginPercent(edge, value);
    }

    @Override
    public void paddingPercent(BorderPosition edge, float value) {
        if (useStyles) {
            ComponentBox current = style;
            ComponentBox updated;
            // Ordinals 1 and 4 go through paddingPercentStartTop, as its second and first value
            // respectively. Ordinal 3 fills the fifth of seven value slots in paddingPercent, and
            // every other ordinal fills the fourth.
            switch (edge.ordinal()) {
                case 1:
                    updated = LayoutStyles.paddingPercentStartTop(current, null, value);
                    break;
                case 3:
                    updated = LayoutStyles.paddingPercent(current, null, null, null, null, value, null, null);
                    break;
                case 4:
                    updated = LayoutStyles.paddingPercentStartTop(current, value, null);
                    break;
                default:
                    updated = LayoutStyles.paddingPercent(current, null, null, null, value, null, null, null);
                    break;
            }
            style = updated;
            return;
        }
        super.paddingPercent(edge, value);
    }

    /**
     * Forwards to applyPositionPx. There the int is encoded as a pixel long and the edge is
     * dispatched by ordinal.
     */
    @Override
    public void positionPx(BorderPosition edge, int value) {
        applyPositionPx(edge, value);
    }

    @Override
    public void marginPx(BorderPosition edge, int value) {
        applyMarginPx(edge, value);
    }

    @Override
    public void paddingDip(BorderPosition edge, int value) {
        if (useStyles) {
            ComponentBox current = style;
            // The dp encoding is computed once and wrapped in Dimension2.of inside each branch.
            // Ordinals 0 through 8 each get their own LayoutStyles call. An ordinal of 9 or more
            // throws through Failures.unexpectedBranch, so a new BorderPosition constant would
            // need its own case here.
            long encoded = Units.dp(value);
            ComponentBox updated;
            switch (edge.ordinal()) {
                case 0:
                    updated = LayoutStyles.paddingLeft(current, Dimension2.of(encoded));
                    break;
                case 1:
                    updated = LayoutStyles.paddingTop(current, Dimension2.of(encoded));
                    break;
                case 2:
                    updated = LayoutStyles.paddingRight(current, Dimension2.of(encoded));
                    break;
                case 3:
                    updated = LayoutStyles.paddingBottom(current, Dimension2.of(encoded));
                    break;
                case 4:
                    updated = LayoutStyles.paddingStart(current, Dimension2.of(encoded));
                    break;
                case 5:
                    updated = LayoutStyles.paddingEnd(current, Dimension2.of(encoded));
                    break;
                case 6:
                    // paddingAxes puts the value in its first of three slots. For ordinal 7,
                    // padding puts it in the third of its nine slots.
                    updated = LayoutStyles.paddingAxes(current, Dimension2.of(encoded), null, null);
                    break;
                case 7:
                    updated = LayoutStyles.padding(current, null, null, Dimension2.of(encoded), null, null, null, null, null, null);
                    break;
                case 8:
                    updated = LayoutStyles.paddingAll(current, Dimension2.of(encoded));
                    break;
                default:
                    throw Failures.unexpectedBranch();
            }
            style = updated;
            return;
        }
        super.paddingDip(edge, value);
    }

    @Override
    public void touchExpansionDip(BorderPosition edge, int value) {
        if (useStyles) {
            ComponentBox current = style;
            long encoded = Units.dp(value);
            ComponentBox updated;
            // Unlike paddingDip, this switch has no throwing default. Ordinals 0, 1, 2, 3, 6 and 7
            // each get a specific call, and every other ordinal, 8 included, uses
            // touchExpansionAll, so an unlisted edge never throws here.
            switch (edge.ordinal()) {
                case 0:
                    // Ordinals 0 and 2 fill the eighth and ninth of the nine value slots in
                    // touchExpansion. Ordinals 6, 1 and 3 fill the first, second and third slots
                    // of touchExpansionAxes.
                    updated = ViewStyles.touchExpansion(current, null, null, null, null, null, null, null, Dimension2.of(encoded), null);
                    break;
                case 1:
                    updated = ViewStyles.touchExpansionAxes(current, null, Dimension2.of(encoded), null);
                    break;
                case 2:
                    updated = ViewStyles.touchExpansion(current, null, null, null, null, null, null, null, null, Dimension2.of(encoded));
                    break;
                case 3:
                    updated = ViewStyles.touchExpansionAxes(current, null, null, Dimension2.of(encoded));
                    break;
                case 6:
                    updated = ViewStyles.touchExpansionAxes(current, Dimension2.of(encoded), null, null);
                    break;
                case 7:
                    updated = ViewStyles.touchExpansionVertical(current, Dimension2.of(encoded));
                    break;
                default:
                    updated = ViewStyles.touchExpansionAll(current, Dimension2.of(encoded));
                    break;
            }
            style = updated;
            return;
        }
        super.touchExpansionDip(edge, value);
    }

    @Override
    public void layoutDirection(LayoutDirection direction) {
        applyLayoutDirection(direction);
    }

    @Override
    public void accessibilityRoleDescription(CharSequence description) {
        if (useStyles) {
            style = AccessibilityStyles.accessibilityRoleDescription(style, description);
            return;
        }
        super.accessibilityRoleDescription(description);
    }

    @Override
    public void contentDescription(CharSequence description) {
        applyContentDescription(description);
    }

    @Override
    public void viewTag(Object tag) {
        applyViewTag(tag);
    }

    @Override
    public void accessibilityRole(String role) {
        applyAccessibilityRole(role);
    }

    /**
     * Forwards to applyKey. In styled mode that stores the key in a field rather than adding it to
     * style.
     */
    @Override
    public void key(String value) {
        applyKey(value);
    }

    @Override
    public void testKey(String value) {
        applyTestKey(value);
    }

    @Override
    public void transitionKey(String value) {
        applyTransitionKey(value);
    }

    @Override
    public void accessibilityHeading(boolean enabled) {
        applyAccessibilityHeading(enabled);
    }

    @Override
    public void clickable(boolean enabled) {
        // In styled mode the clickable flag becomes a style item through ViewStyles; no click
        // handler item is added by this setter.
        if (useStyles) {
            style = ViewStyles.clickable(style, enabled);
            return;
        }
        super.clickable(enabled);
    }

    @Override
    public void clipChildren(boolean enabled) {
        applyClipChildren(enabled);
    }

    @Override
    public void clipToOutline(boolean enabled) {
        applyClipToOutline(enabled);
    }

    @Override
    public void duplicateParentState(boolean enabled) {
        applyDuplicateParentState(enabled);
    }

    @Override
    public void enabled(boolean enabled) {
        applyEnabled(enabled);
    }

    @Override
    public void focusable(boolean enabled) {
        applyFocusable(enabled);
    }

    @Override
    public void selected(boolean enabled) {
        if (useStyles) {
            style = ViewStyles.selected(style, enabled);
            return;
        }
        super.selected(enabled);
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public boolean hasBackground() {
        // In styled mode the answer comes from backgroundSet alone. The styled background setters
        // never reach the superclass, so asking it would miss their effect.
        if (useStyles) {
            return backgroundSet;
        }
        return super.hasBackground();
    }

    /**
     * Calls super.wrapInView, not this.wrapInView. The override forwards back here, so calling it
     * would recurse without end. Every apply* method below calls the superclass for the same
     * reason.
     */
    public void applyWrapInView() {
        if (useStyles) {
            style = ViewStyles.wrapInView(style);
            return;
        }
        super.wrapInView();
    }

    public void applyAlpha(float value) {
        if (useStyles) {
            style = ViewStyles.alpha(style, value);
            return;
        }
        super.alpha(value);
    }

    public void applyFlex(float value) {
        if (useStyles) {
            ComponentBox current = style;
            // Negative values shrink, others grow
            if (value < 0.0F) {
                // Negating keeps the stored shrink positive. flex(-2) stores shrink 2 in the third
                // slot, flex(1.5) stores grow 1.5 in the second, and flex(0) counts as grow 0.
                style = LayoutStyles.flex(current, null, null, -value, null);
            } else {
                style = LayoutStyles.flex(current, null, value, null, null);
            }
            return;
        }
        super.flex(value);
    }

    public void applyFlexGrow(float value) {
        if (useStyles) {
            style = LayoutStyles.flex(style, null, value, null, null);
            return;
        }
        super.flexGrow(value);
    }

    public void applyFlexShrink(float value) {
        if (useStyles) {
            style = LayoutStyles.flex(style, null, null, value, null);
            return;
        }
        super.flexShrink(value);
    }

    public void applyHeightPercent(float value) {
        if (useStyles) {
            style = SizeStyles.heightPercent(style, value);
            return;
        }
        super.heightPercent(value);
    }

    public void applyMinWidthPercent(float value) {
        if (useStyles) {
            style = SizeStyles.minWidthPercent(style, value);
            return;
        }
        super.minWidthPercent(value);
    }

    public void applyWidthPercent(float value) {
        if (useStyles) {
            style = SizeStyles.widthPercent(style, value);
            return;
        }
        super.widthPercent(value);
    }

    public void applyBackgroundColor(int color) {
        if (useStyles) {
            ComponentBox current = style;
            // backgroundSet becomes true for any color, 0 included, because the int is not
            // examined.
            backgroundSet = true;
            style = ViewStyles.backgroundColor(current, color);
            return;
        }
        super.backgroundColor(color);
    }

    /**
     * The px setters (height, minHeight, width, position and margin) OR the int into the same
     * 64-bit constant. The dip setters get their long from Units.dp instead. The int is widened to
     * long before the OR.
     */
    public void applyHeightPx(int value) {
        if (useStyles) {
            // Pixel values are encoded in the NaN range of a double
            style = SizeStyles.height(style, value | 0x7ff9000000000000L);
            return;
        }
        super.heightPx(value);
    }

    public void applyImportantForAccessibility(int mode) {
        if (useStyles) {
            // Maps the int mode to an enum. Mode 1 gives YES, 2 gives NO, 4 gives
            // NO_HIDE_DESCENDANTS, and every other value, 0 and 3 included, gives AUTO.
            style = AccessibilityStyles.importantForAccessibility(style, mode != 1 ? mode != 2 ? mode != 4 ? AccessibilityImportance.AUTO : AccessibilityImportance.NO_HIDE_DESCENDANTS : AccessibilityImportance.NO : AccessibilityImportance.YES);
            return;
        }
        super.importantForAccessibility(mode);
    }

    public void applyMaxWidthDip(int value) {
        if (useStyles) {
            // Like maxHeightDip, the dp long goes to SizeStyles unwrapped; applyMinWidthDip does
            // the same.
            style = SizeStyles.maxWidth(style, Units.dp(value));
            return;
        }
        super.maxWidthDip(value);
    }

    public void applyMinHeightPx(int value) {
        if (useStyles) {
            style = SizeStyles.minHeight(style, value | 0x7ff9000000000000L);
            return;
        }
        super.minHeightPx(value);
    }

    public void applyMinWidthDip(int value) {
        if (useStyles) {
            style = SizeStyles.minWidth(style, Units.dp(value));
            return;
        }
        super.minWidthDip(value);
    }

    public void applyWidthPx(int value) {
        if (useStyles) {
            style = SizeStyles.width(style, value | 0x7ff9000000000000L);
            return;
        }
        super.widthPx(value);
    }

    public void applyBackground(Drawable drawable) {
        if (useStyles) {
            ComponentBox current = style;
            // Follows the last drawable. A null drawable clears backgroundSet, even one set
            // earlier by a color, yet the null is still passed to ViewStyles.background.
            backgroundSet = NullChecks.isNotNull(drawable);
            style = ViewStyles.background(drawable, current);
            return;
        }
        super.background(drawable);
    }

    public void applyForeground(Drawable drawable) {
        if (useStyles) {
            style = ViewStyles.foreground(drawable, style);
            return;
        }
        super.foreground(drawable);
    }

    public void applyOutlineProvider(ViewOutlineProvider provider) {
        if (useStyles) {
            style = ViewStyles.outlineProvider(provider, style);
            return;
        }
        super.outlineProvider(provider);
    }

    public void applyBorder(BorderSpec border) {
        if (useStyles) {
            ComponentBox current = style;
            // A null border adds nothing and leaves style unchanged. The non-styled path instead
            // hands null on to the superclass.
            if (border != null) {
                ObjectField field = ObjectField.BORDER;
                current = current.plus(new ObjectStyleItem(field, border));
            }
            style = current;
            return;
        }
        super.border(border);
    }

    public void applyClickHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, TouchEventField.ON_CLICK);
            return;
        }
        super.clickHandler(handler);
    }

    public void applyOnInitializeAccessibilityNodeInfoHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, AccessibilityEventField.ON_INITIALIZE_ACCESSIBILITY_NODE_INFO);
            return;
        }
        super.onInitializeAccessibilityNodeInfoHandler(handler);
    }

    public void applyTouchHandler(ComponentEventHandler handler) {
        if (useStyles) {
            addEventHandler(handler, this, style, TouchEventField.ON_TOUCH);
            return;
        }
        super.touchHandler(handler);
    }

    public void applyHandle(ComponentHandle componentHandle) {
        if (useStyles) {
            // Only the field is written. No item is added to style for the handle.
            handle = componentHandle;
            return;
        }
        super.handle(componentHandle);
    }

    public void applyAlignSelf(Alignment alignment) {
        if (useStyles) {
            style = LayoutStyles.alignSelf(style, alignment);
            return;
        }
        super.alignSelf(alignment);
    }

    public void applyPositionPx(BorderPosition edge, int value) {
        if (useStyles) {
            ComponentBox current = style;
            // Computed once before the switch, so every branch wraps the same long.
            long encoded = value | 0x7ff9000000000000L;
            ComponentBox updated;
            // Nine ordinals map to nine SizeStyles helpers, one each. Any ordinal outside 0 to 8
            // throws through Failures.unexpectedBranch.
            switch (edge.ordinal()) {
                case 0:
                    updated = SizeStyles.positionLeft(current, Dimension2.of(encoded));
                    break;
                case 1:
                    updated = SizeStyles.positionTop(current, Dimension2.of(encoded));
                    break;
                case 2:
                    updated = SizeStyles.positionRight(current, Dimension2.of(encoded));
                    break;
                case 3:
                    updated = SizeStyles.positionBottom(current, Dimension2.of(encoded));
                    break;
                case 4:
                    updated = SizeStyles.positionStart(current, Dimension2.of(encoded));
                    break;
                case 5:
                    updated = SizeStyles.positionEnd(current, Dimension2.of(encoded));
                    break;
                case 6:
                    updated = SizeStyles.positionHorizontal(current, Dimension2.of(encoded));
                    break;
                case 7:
                    updated = SizeStyles.positionVertical(current, Dimension2.of(encoded));
                    break;
                case 8:
                    updated = SizeStyles.positionAll(current, Dimension2.of(encoded));
                    break;
                default:
                    throw Failures.unexpectedBranch();
            }
            style = updated;
            return;
        }
        super.positionPx(edge, value);
    }

    public void applyMarginPx(BorderPosition edge, int value) {
        if (useStyles) {
            ComponentBox current = style;
            long encoded = value | 0x7ff9000000000000L;
            ComponentBox updated;
            // Like applyPositionPx, this switch throws for any ordinal above 8.
            switch (edge.ordinal()) {
                case 0:
                    updated = SizeStyles.marginLeft(current, Dimension2.of(encoded));
                    break;
                case 1:
                    // Cases 0, 2 and 8 use the single-purpose helpers. The other ordinals each
                    // fill one distinct slot of the ten-argument margins call, built with new
                    // Dimension2 instead of Dimension2.of.
                    updated = SizeStyles.margins(current, null, null, null, null, new Dimension2(encoded), null, null, null, null);
                    break;
                case 2:
                    updated = SizeStyles.marginRight(current, Dimension2.of(encoded));
                    break;
                case 3:
                    updated = SizeStyles.margins(current, null, null, null, null, null, null, new Dimension2(encoded), null, null);
                    break;
                case 4:
                    updated = SizeStyles.margins(current, null, null, null, new Dimension2(encoded), null, null, null, null, null);
                    break;
                case 5:
                    updated = SizeStyles.margins(current, null, null, null, null, null, new Dimension2(encoded), null, null, null);
                    break;
                case 6:
                    updated = SizeStyles.margins(current, null, new Dimension2(encoded), null, null, null, null, null, null, null);
                    break;
                case 7:
                    updated = SizeStyles.margins(current, null, null, new Dimension2(encoded), null, null, null, null, null, null);
                    break;
                case 8:
                    updated = SizeStyles.marginAll(current, Dimension2.of(encoded));
                    break;
                default:
                    throw Failures.unexpectedBranch();
            }
            style = updated;
            return;
        }
        super.marginPx(edge, value);
    }

    public void applyLayoutDirection(LayoutDirection direction) {
        if (useStyles) {
            style = LayoutStyles.layoutDirection(style, direction);
            return;
        }
        super.layoutDirection(direction);
    }

    public void applyContentDescription(CharSequence description) {
        if (useStyles) {
            style = AccessibilityStyles.contentDescription(style, description);
            return;
        }
        super.contentDescription(description);
    }

    public void applyViewTag(Object tag) {
        if (useStyles) {
            style = ViewStyles.viewTag(style, tag);
            return;
        }
        super.viewTag(tag);
    }

    public void applyAccessibilityRole(String role) {
        if (useStyles) {
            style = AccessibilityStyles.accessibilityRole(style, role);
            return;
        }
        super.accessibilityRole(role);
    }

    public void applyKey(String value) {
        if (useStyles) {
            // Only the styled path replaces null. super.key receives the argument exactly as
            // given.
            key = value == null ? "null" : value;
            return;
        }
        super.key(value);
    }

    public void applyTestKey(String value) {
        if (useStyles) {
            style = ViewStyles.testKey(style, value);
            return;
        }
        super.testKey(value);
    }

    public void applyTransitionKey(String value) {
        if (useStyles) {
            // Unlike applyKey, null is stored as is.
            transitionKey = value;
            return;
        }
        super.transitionKey(value);
    }

    public void applyAccessibilityHeading(boolean enabled) {
        if (useStyles) {
            // Accessibility heading, role, content description and focusable go through
            // AccessibilityStyles, while enabled and the clip flags go through ViewStyles.
            style = AccessibilityStyles.accessibilityHeading(style, enabled);
            return;
        }
        super.accessibilityHeading(enabled);
    }

    public void applyClipChildren(boolean enabled) {
        if (useStyles) {
            style = ViewStyles.clipChildren(style, enabled);
            return;
        }
        super.clipChildren(enabled);
    }

    public void applyClipToOutline(boolean enabled) {
        if (useStyles) {
            style = ViewStyles.clipToOutline(style, enabled);
            return;
        }
        super.clipToOutline(enabled);
    }

    public void applyDuplicateParentState(boolean enabled) {
        if (useStyles) {
            style = ViewStyles.duplicateParentState(style, enabled);
            return;
        }
        super.duplicateParentState(enabled);
    }

    public void applyEnabled(boolean enabled) {
        if (useStyles) {
            // The enabled flag is recorded as a ViewStyles item. It does not change useStyles or
            // the behavior of other setters on this builder.
            style = ViewStyles.enabled(style, enabled);
            return;
        }
        super.enabled(enabled);
    }

    public void applyFocusable(boolean enabled) {
        if (useStyles) {
            // Focusable is routed through AccessibilityStyles rather than ViewStyles, unlike
            // clickable and enabled.
            style = AccessibilityStyles.focusable(style, enabled);
            return;
        }
        super.focusable(enabled);
    }
}
