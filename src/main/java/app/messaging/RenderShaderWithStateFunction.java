/*
 * Follows the pattern of RenderShaderFunction, with a ProgressOwner supplying the state. The
 * shader callback runs first together with the owner. The owner's animation is then launched on
 * the holder. Last, the owner's own currentTime is dispatched to ShaderCallbackG.
 */
package app.messaging;

import android.graphics.RuntimeShader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 that binds a RuntimeShader, launches the owner's animation and dispatches the time updates. */
public final class RenderShaderWithStateFunction extends LambdaBase implements Function1 {
    public final RuntimeShader shader;
    public final Dispatcher4 render;
    public final ProgressOwner owner;

    public RenderShaderWithStateFunction(RuntimeShader shader, Dispatcher4 render, ProgressOwner owner) {
        super(1);
        this.render = render;
        this.owner = owner;
        this.shader = shader;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionRunner6 vh = ViewHelpers3.checkViewHolder(obj);
        vh.run(new ShaderCallbackF(shader, owner), new Object[]{Unit.INSTANCE});

        ProgressBinding.launch(owner.animation, vh, 16);

        Dispatcher4.dispatch(owner.currentTime, vh, new ShaderCallbackG(shader));
        return Unit.INSTANCE;
    }
}
