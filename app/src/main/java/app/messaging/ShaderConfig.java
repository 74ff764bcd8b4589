/*
 * The shader config that a ShaderEffectConfig is built around; ShaderEffectConfigFactory only
 * null-checks it and hands it on.
 */
package app.messaging;

public interface ShaderConfig {
}
