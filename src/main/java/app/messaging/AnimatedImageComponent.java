/*
 * Renders a drawable at a fixed height and width, centred in a column that reacts to presses. Two
 * pieces of state persist across renders: an animation state whose value styles the image, and a
 * press state that is seeded by an effect and passed to the press handler. Each remember or effect
 * runs in a render-context group with a fixed key, and a failure closes the current group before
 * rethrowing.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.Unit;

public final class AnimatedImageComponent extends BaseComponent {
    public int heightDp;
    public int imageWidth;
    public Drawable drawable;
    public ComponentBox style;

    @Override
    public Component2 render(RenderContext renderContext) {
        try {
            renderContext.startGroup(1874271197, 0);
            StateHolder animationState;
            Throwable error;
            try {
                // The animation state is read below through getValue to style the image box.
                animationState = StateInitializer.remember(renderContext, 164);
            } catch (Throwable caught) {
                error = caught;
                renderContext.endGroup();
                throw error;
            }
            renderContext.startGroup(1874271198, 0);
            AnimationState pressState;
            try {
                // pressState is created once from the initializer and shared by the effect and the
                // press handler.
                pressState = ComponentHelpers.rememberValue(renderContext, new StateInitializer(163));
            } catch (Throwable caught) {
                error = caught;
                renderContext.endGroup();
                throw error;
            }
            renderContext.startGroup(1874271199, 0);
            try {
                Object[] keys = {Unit.INSTANCE};
                // The only key is the constant Unit.INSTANCE, so the key never changes and the
                // effect is not re-run on later renders.
                Effects.useEffect(renderContext, new StateEffect(pressState, 8), keys);
            } catch (Throwable caught) {
                error = caught;
                renderContext.endGroup();
                throw error;
            }
            renderContext.endGroup();
            Alignment2 justify = Alignment2.CENTER;
            Alignment3 align = Alignment3.CENTER;
            ComponentBox baseStyle = style;
            BaseStyle emptyBox = ComponentBox.DEFAULT;
            // The press handler is added on top of the caller's style; it gets the press state,
            // this component and the animation state.
            ComponentBox containerBox = baseStyle.then(
                InteractionStyles.onPress(emptyBox, new PressHandler(1, pressState, this, animationState)));
            ArrayList children = CollectionFactory.createList();
            Drawable image = drawable;
            // The height is passed as a packed dp value
            ComponentBox imageBox = ContextHelpers.width(BoxUtils.height(emptyBox, heightDp | 0x7ff9000000000000L),
                imageWidth);
            // The current animation value is applied to the sized image box; the cast assumes the
            // state holds an AnimationValue.
            ImageHelpers.addImage(image, AnimationStyles.apply((AnimationValue) animationState.getValue(), imageBox),
                children, true);
            // The centred justification and alignment put the image in the middle of the pressable
            // container.
            return new ColumnLayout(containerBox, null, null, null, justify, align, null, null, children, false);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable leaves render unchanged and needs no
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
