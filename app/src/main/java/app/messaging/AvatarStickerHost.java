/*
 * Immutable holder for a ComposerSurface plus a boolean, reported as always enabled.
 */
package app.messaging;

public final class AvatarStickerHost implements EnabledProvider {
    public final ComposerSurface helper;
    public final boolean enabledFlag;

    /**
     * The surface argument is stored in the field named helper.
     */
    public AvatarStickerHost(ComposerSurface composerSurface, boolean enabledFlag) {
        this.helper = composerSurface;
        this.enabledFlag = enabledFlag;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
