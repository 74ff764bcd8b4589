/*
 * Like RenderShaderFunction, except that the first callback, ShaderCallback2, receives the
 * renderer and the TransitionOwner as well as the shader. Time updates are then wired from
 * currentTime through Dispatcher4.dispatch to ShaderCallbackE. Each invoke repeats both steps for
 * the holder it is given.
 */
package app.messaging;

import android.graphics.RuntimeShader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 that binds a RuntimeShader together with its renderer and owner, then dispatches the time updates. */
public final class RenderShaderWithTransitionFunction extends LambdaBase implements Function1 {
    public final Dispatcher4 render;
    public final AnimatedAlpha currentTime;
    public final RuntimeShader shader;
    public final TransitionOwner owner;

    public RenderShaderWithTransitionFunction(RuntimeShader shader, AnimatedAlpha currentTime, Dispatcher4 render, TransitionOwner owner) {
        super(1);
        this.render = render;
        this.currentTime = currentTime;
        this.shader = shader;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionRunner6 vh = ViewHelpers3.checkViewHolder(obj);
        vh.run(new ShaderCallback2(shader, render, owner), new Object[]{Unit.INSTANCE});

        Dispatcher4.dispatch(currentTime, vh, new ShaderCallbackE(shader));
        return Unit.INSTANCE;
    }
}
