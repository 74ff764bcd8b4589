/*
 * Hands rendering to a supplied render spec. The spec receives the model's element wrapped in a
 * clipped, graphics-layer modifier at the given width, then the model's data, its alpha binding,
 * the callback and the index. The alpha binding is placed both in the key array and in the lambda
 * holder given to the keyed modifier.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class DeferredRenderComponent extends BaseComponent {
    public RenderModel model;
    public ComponentSpec renderMethod;
    public Function0 callback;
    public int index;
    public int width;

    @Override
    public Component render(ComponentContext4 c) {
        ComponentSpec render = this.renderMethod;
        Modifier widthModifier = AnimationFinisher.getWidth(Modifier.Companion, width);
        Object[] keys = new Object[2];
        RenderModel m = this.model;
        AlphaBinding alphaModifier = m.alphaBinding;
        Modifier modifier = AnimationHelper3.applyGraphicsLayer(AnimationHelper3.applyClip(widthModifier, true));
        keys[0] = DefaultValueSupplier.of(92);
        keys[1] = alphaModifier;
        modifier = KeyedModifiers.keyed(modifier, new IndexedLambdaHolder(alphaModifier), keys);
        Component result = (Component) render.invoke(ViewHelpers2.getSpacing(AnimatorFactory.create(m.element, modifier)), m.data, alphaModifier, this.callback, this.index);
        return result;
    }
}
