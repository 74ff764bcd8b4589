/*
 * Draws a RuntimeShader in a zero-size, unkeyed node. The shader, the animated data provider, the
 * render scope and the source data are passed to RenderShaderWithSourceDataFunction. None of the
 * three constructor arguments is null-checked.
 */
package app.messaging;

import android.graphics.RuntimeShader;

public final class ShaderDataComponent extends Component4 {
    public final AnimatedAlpha dataProvider;
    public final RuntimeShader shader;
    public final SourceData sourceData;

    public ShaderDataComponent(RuntimeShader shader, AnimatedAlpha dataProvider, SourceData sourceData) {
        this.dataProvider = dataProvider;
        this.shader = shader;
        this.sourceData = sourceData;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        SizePair size = new SizePair(0, 0);
        // The spec args come from ShaderSpecA with a null second argument and a false flag, and
        // are built fresh on each render.
        RenderSpecArgs spec = ExecutorHolder4.createArgsWithDefault(ShaderSpecA.INSTANCE, null, false);
        AnimatedAlpha dataProvider = this.dataProvider;
        RuntimeShader shader = this.shader;
        SourceData sourceData = this.sourceData;
        return ViewUtils2.build(null, size, ExecutorHolder4.buildComponent(scope, spec,
                new RenderShaderWithSourceDataFunction(shader, dataProvider, scope, sourceData)));
    }
}
