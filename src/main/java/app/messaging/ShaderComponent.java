/*
 * Each render takes a MonotonicClock from Services, remembers an animated value started at the
 * clock's current time, and launches a ClockTask holding that value and the clock. It also
 * remembers a RuntimeShader built by RuntimeShaderFunction. ShaderDrawFunction then draws with the
 * shader, the animated value and the scope in a zero-size, unkeyed node.
 */
package app.messaging;

import android.graphics.RuntimeShader;

import kotlin.Unit;

/**
 * Component that renders a shader with animation.
 */
public final class ShaderComponent extends Component4 {
    public ShaderComponent() {}

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        MonotonicClock clock = (MonotonicClock) Services.get(65595);
        scope.beginSection(-1159749372, 0);
        AnimatedAlpha animatedTime;
        try {
            animatedTime = AnimatedValues.remember(scope, clock.now());
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.beginSection(-1159749371, 0);
        try {
            // The only key is the constant Unit.INSTANCE, so this key array has the same content
            // on every render.
            Object[] keys = {Unit.INSTANCE};
            LaunchedEffects.launch(scope, new ClockTask(animatedTime, clock, null, 3), keys);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        // This closes the section opened for the effect; the section opened for the animated value
        // is closed only on its failure path.
        scope.endSection();
        scope.beginSection(-1159749370, 0);
        RuntimeShader shader;
        try {
            Object[] keys = new Object[0];
            shader = (RuntimeShader) SpacingFactory.remember(scope, new RuntimeShaderFunction(), keys);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.endSection();
        SizePair size = new SizePair(0, 0);
        ShaderSpec spec = ShaderSpec.INSTANCE;
        RenderMode mode = RenderMode.DEFAULT;
        return ViewUtils2.build(null, size, ExecutorHolder4.buildComponent(scope,
                new RenderSpecArgs(mode, spec, null, 3, false), new ShaderDrawFunction(shader, animatedTime, scope)));
    }

    public ShaderComponent(int i) {
        super(0);
    }
}
