/*
 * Logs a selected PYMK item under the "PYMK_MESSENGER_JEWEL" tag, with the configured session and
 * position and the surface given at construction.
 */
package app.messaging;

public final class PymkMessengerJewelHandler implements PymkSelectListener {
    public final PymkSurfaceConfig config;
    public final String surface;

    @Override
    public final void onStart() {
    }

    public PymkMessengerJewelHandler(PymkSurfaceConfig pymkSurfaceConfig, String str) {
        this.config = pymkSurfaceConfig;
        this.surface = str;
    }

    @Override
    public final void onSelect(PymkListItem pymkListItem) {
        Checks.checkNotNull(pymkListItem);
        ProviderFactory.create(115899);
        PymkSurfaceConfig pymkSurfaceConfig = this.config;
        // The user id is parsed as a long, so a non-numeric id throws before anything is logged.
        BadgeUpdater.logAction(pymkSurfaceConfig.session, "PYMK_MESSENGER_JEWEL", this.surface, Long.parseLong(pymkListItem.userId), pymkSurfaceConfig.position);
    }
}
