/*
 * Draws in a zero-size node with no key, giving RenderShaderWithStateFunction the shader, the
 * render scope and the data source. Neither constructor argument is checked for null.
 */
package app.messaging;

import android.graphics.RuntimeShader;

/**
 * Shader-based component that renders a RuntimeShader driven by a data source.
 */
public final class ShaderSourceComponent extends Component4 {
    public final DataSource2 dataSource;
    public final RuntimeShader shader;

    /**
     * The shader comes first among the parameters, the reverse of the field declaration order.
     */
    public ShaderSourceComponent(RuntimeShader shader,
                                 DataSource2 dataSource) {
        this.dataSource = dataSource;
        this.shader = shader;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        SizePair size = new SizePair(0, 0);
        RenderSpecArgs spec = ExecutorHolder4.createArgsWithDefault(ShaderSourceSpec.INSTANCE, null, false);
        DataSource2 dataSource = this.dataSource;
        RuntimeShader shader = this.shader;
        return ViewUtils2.build(null, size,
                ExecutorHolder4.buildComponent(scope, spec, new RenderShaderWithStateFunction(shader, scope, dataSource)));
    }
}
