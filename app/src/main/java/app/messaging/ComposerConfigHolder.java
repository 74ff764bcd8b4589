/*
 * Applies a configuration to a ScrollController and returns one; DEFAULT_CONFIG is
 * ComposerConfig.instance.
 */
package app.messaging;

public interface ComposerConfigHolder {
    public static final ComposerConfig DEFAULT_CONFIG = ComposerConfig.instance;

    ScrollController applyConfig(ScrollController scrollController);
}
