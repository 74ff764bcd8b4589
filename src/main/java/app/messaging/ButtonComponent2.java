/*
 * Builds a centred flex layout holding one text row, styled and sized as a pressable button.
 * render remembers a background drawable keyed on imageSource and isPressed, and resolves the
 * optional size tokens through StyleResolver. It then wraps the layout modifier in bounds,
 * background, timeout, focus, the platform Button accessibility class and click handlers. The
 * isPressed flag also picks the label's item kind, so the drawable and the text change together.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ButtonComponent2 extends BaseComponent {
    /**
     * Handed to DurationModifiers.withTimeout, which wraps the sized background modifier before
     * focus and click handling are added.
     */
    public long timeoutMs;
    public Modifier layoutModifier;
    public ItemKind imageSource;
    public TextSizeToken styleRef;
    /**
     * Each padding token is optional, and a null token becomes a null dimension; paddingTop goes
     * to Sizing.height, while the other three go into Sizing.withBounds.
     */
    public LineHeightToken paddingStart;
    public LineHeightToken paddingTop;
    public LineHeightToken paddingEnd;
    public LineHeightToken paddingBottom;
    /**
     * This field and leadingModifier size the label row, as width and height respectively, not the
     * button itself.
     */
    public LineHeightToken trailingModifier;
    public LineHeightToken leadingModifier;
    public String text;
    public Function0 onPress;
    public Function1 onStateChange;
    public boolean isPressed;

    @Override
    public Component render(ComponentContext context) {
        Preconditions.checkNotNullParameter(context, 0);
        // If remembering the drawable throws, the catch ends this group before rethrowing.
        context.startGroup(486525179, 0);
        Drawable drawable;
        boolean pressed;
        try {
            Object[] keys = new Object[2];
            keys[0] = imageSource;
            // pressed is read once, so the drawable key and the label's item kind below always
            // agree for this render.
            pressed = isPressed;
            keys[1] = pressed;
            // The drawable is remembered with imageSource and isPressed as keys, so it is rebuilt
            // only when one of them changes.
            drawable = DrawableHooks.rememberDrawable(context, ComponentLambda.create(context, this, 7), keys);
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        ItemKind textKind = pressed ? ItemKind.PRESSED : ItemKind.NONE;
        Alignment2 mainAxis = Alignment2.CENTER;
        Alignment3 crossAxis = Alignment3.CENTER;
        Modifier styledModifier = StyleResolver.resolveModifier(context, layoutModifier, styleRef);
        LineHeightToken topToken = paddingTop;
        Dimension2 noHeight = null;
        Dimension2 top = topToken != null ? StyleResolver.resolveDimension(context, topToken) : null;
        Dimension2 noWidth = null;
        Modifier sizedModifier = Sizing.height(styledModifier, top);
        LineHeightToken startToken = paddingStart;
        Dimension2 start = startToken != null ? StyleResolver.resolveDimension(context, startToken) : null;
        LineHeightToken endToken = paddingEnd;
        Dimension2 end = endToken != null ? StyleResolver.resolveDimension(context, endToken) : null;
        LineHeightToken bottomToken = paddingBottom;
        // Read from the inside out: bounds from the bottom, start and end dimensions, then the
        // drawable background, the timeout, focusable set to true, the Button class name, a click
        // lambda, and finally a second handler bound to this component.
        Modifier buttonModifier = HandlerLambda.withHandler(ViewModifiers.onClick(Accessibility.withClassName(
                ViewModifiers.focusable(DurationModifiers.withTimeout(context,
                        ViewModifiers.background(drawable, Sizing.withBounds(sizedModifier,
                                bottomToken != null ? StyleResolver.resolveDimension(context, bottomToken) : null,
                                null, start, null, end, null)),
                        timeoutMs), true), "android.widget.Button"), HandlerLambda.create(this, 154)), this, 155);
        ArrayList children = CollectionUtils.newArrayList();
        String label = text;
        ModifierSet textStyle = ModifierSet.DEFAULT;
        TextAlignment textAlign = TextAlignment.CENTER;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        LineHeightToken widthToken = trailingModifier;
        Modifier labelModifier = Sizing.width(modifierCompanion,
                widthToken != null ? StyleResolver.resolveDimension(context, widthToken) : noWidth);
        LineHeightToken heightToken = leadingModifier;
        Modifier labelSizedModifier = Sizing.height(labelModifier,
                heightToken != null ? StyleResolver.resolveDimension(context, heightToken) : noHeight);
        VerticalAlignment verticalAlign = VerticalAlignment.TOP;
        DefaultConfig config = DefaultConfig.INSTANCE;
        // The only child is centre-aligned, top-aligned text in the default style, with the item
        // kind chosen from pressed.
        children.add(new ButtonRow(null, labelSizedModifier, textAlign, null, verticalAlign, textKind, textStyle, config,
                label, null, null, null, null, 1, 0, 0, false, false, false, false));
        return new FlexLayout(buttonModifier, null, null, null, mainAxis, crossAxis, null, null, children, false);
    }
}
