/*
 * Binds the shader for one view holder. ShaderCallback0 runs first through the holder with Unit as
 * its only argument. Then currentTime, the holder and a ShaderCallbackD are handed to
 * Dispatcher4.dispatch.
 */
package app.messaging;

import android.graphics.RuntimeShader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 that binds a RuntimeShader to the view holder and dispatches the time updates. */
public final class RenderShaderFunction extends LambdaBase implements Function1 {
    public final Dispatcher4 render;
    public final AnimatedAlpha currentTime;
    public final RuntimeShader shader;

    public RenderShaderFunction(RuntimeShader shader, AnimatedAlpha currentTime, Dispatcher4 render) {
        super(1);
        this.render = render;
        this.currentTime = currentTime;
        this.shader = shader;
    }

    @Override
    public final Object invoke(Object obj) {
        // checkViewHolder yields the runner that both following steps use.
        ActionRunner6 vh = ViewHelpers3.checkViewHolder(obj);
        vh.run(new ShaderCallback0(shader), new Object[]{Unit.INSTANCE});

        Dispatcher4.dispatch(currentTime, vh, new ShaderCallbackD(shader));
        return Unit.INSTANCE;
    }
}
