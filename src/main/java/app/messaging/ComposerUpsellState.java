/*
 * Per-session holder for the live-updates composer upsell. It holds the preference keys under the
 * user root, the lazy providers used to read preferences and config, and the two counters built
 * over them. Both counters store their view counts under user-scoped forms of these keys, and
 * ComposerUpsellHelper reaches this state through the session's scoped services.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ComposerUpsellState {
    /**
     * All upsell keys share this prefix; PrefPath.forUser later scopes each one to the session's
     * user id.
     */
    public static final PrefPath watchPartyRootKey = PrefRoots.USER_ROOT.extend("watchparty/");
    public static final PrefPath flipCountKey = ComposerUpsellState.watchPartyRootKey.extend("composer_upsell_flip_count");
    public static final PrefPath menuBadgeViewCountKey = ComposerUpsellState.watchPartyRootKey.extend("composer_upsell_menu_badge_view_count");
    public static final PrefPath liveUpdatesOpenedKey = ComposerUpsellState.watchPartyRootKey.extend("composer_upsell_live_updates_opened");
    public static final PrefPath liveUpdatesOpenedFromThreadDetailsKey = ComposerUpsellState.watchPartyRootKey.extend("composer_upsell_live_updates_opened_from_thread_details");
    public final ComposerUpsellCounter flipCounter;
    public final LazyInstance featureStore;
    public final LazyInstance mobileConfigProvider;
    public final ComposerUpsellCounter menuBadgeCounter;
    public final LazyInstance sessionPrefs;
    public final FbUserSession userSession;
    public final LazyInstance userPrefsProvider;

    public ComposerUpsellState(FbUserSession fbUserSession) {
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.sessionPrefs = ProviderFactory.provide(98331);
        this.featureStore = ProviderFactory.provide(82217);
        this.mobileConfigProvider = DeferredProviderFactory.provide(82865);
        this.userPrefsProvider = ServiceLocator8.provide(fbUserSession, 131131);
        // The flip counter gets a max-count supplier and a blocking supplier; the badge counter
        // below has the same shape, with a ComposerUpsellCondition as its blocking check.
        PrefPath flipKey = flipCountKey;
        ComposerUpsellSupplier flipMaxCount = new ComposerUpsellSupplier(this, 22);
        ComposerUpsellSupplier flipBlocked = new ComposerUpsellSupplier(this, 23);
        this.flipCounter = new ComposerUpsellCounter(this, flipKey, flipMaxCount, flipBlocked);
        PrefPath badgeKey = menuBadgeViewCountKey;
        ComposerUpsellSupplier badgeMaxCount = new ComposerUpsellSupplier(this, 24);
        ComposerUpsellCondition badgeBlocked = new ComposerUpsellCondition(this, 11);
        this.menuBadgeCounter = new ComposerUpsellCounter(this, badgeKey, badgeMaxCount, badgeBlocked);
    }
}
