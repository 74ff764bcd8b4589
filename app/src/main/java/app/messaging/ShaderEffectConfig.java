/*
 * A shader effect's config: the shader config with the list that goes with it, both kept as given
 * (ShaderEffectConfigFactory builds it from the two).
 */
package app.messaging;

import java.util.List;

public final class ShaderEffectConfig {
    public final ShaderConfig shaderConfig;
    public final List list;

    public ShaderEffectConfig(ShaderConfig shaderConfig, List list) {
        this.shaderConfig = shaderConfig;
        this.list = list;
    }
}
