/*
 * Opens the games discovery extension in the composer. It logs a sampled analytics event with the
 * thread key and derives three capability flags from the CTA payload and the current user's
 * username. It then builds extension params with a limit and an icon tinted from the provided
 * color scheme, and posts an ActivateExtension event through the composer context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.extensions.common.ExtensionIconModel;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.games.extension.discovery.encryptedplugin.GamesDiscoveryCreation;
import com.facebook.messaging.games.extension.discovery.models.GamesDiscoveryExtensionParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class GamesDiscoveryLauncher {
    public static final void launchGamesDiscovery(FbUserSession fbUserSession, GamesDiscoveryCreation gamesDiscoveryCreation, ThreadKey threadKey, ComposerContext2 composerContext2, CtaPayload ctaPayload) {
        IteratorUtil.requireAsymmetric(composerContext2, threadKey, fbUserSession);
        AnalyticsEvent3 analyticsEvent = AnalyticsEventFactory.getAnalyticsEvent(fbUserSession);
        // Logging happens only when the analytics event is sampled, and the launch below goes
        // ahead either way.
        if (analyticsEvent.isSampled()) {
            LoggingExtras loggingExtras = new LoggingExtras(0);
            ExtrasHelper.addThreadKey(loggingExtras, threadKey);
            BooleanUtils3.logEvent(EventType.GAMES_DISCOVERY, analyticsEvent, loggingExtras);
        }
        LazyInstance defaultProvider = AlphaMath.getDefaultProvider();
        boolean onlyCapability89 = false;
        // The first flag is computed only when this mobile config flag is on; it is true when
        // capability 89 is present without 87.
        if (CoroutineErrors.getBooleanConfig(MobileConfigProvider.getInstance(), 36312436664177905L)) {
            User user = (User) ProviderFactory.getService(16696);
            String userName = user != null ? user.username : null;
            // A null payload or an invalid session leaves this flag false.
            if (ctaPayload != null && !BindingChecks.isSessionInvalid(fbUserSession)) {
                Capabilities capabilities = CapabilityResolver.resolve(ctaPayload, userName);
                onlyCapability89 = !capabilities.has(87) && capabilities.has(89);
            }
        }
        // The user is fetched again for each flag. The second flag is true when 87 is present
        // without 89, and a null payload or an invalid session leaves it false.
        User user2 = (User) ProviderFactory.getService(16696);
        String userName2 = user2 != null ? user2.username : null;
        boolean onlyCapability87 = false;
        if (ctaPayload != null && !BindingChecks.isSessionInvalid(fbUserSession)) {
            Capabilities capabilities2 = CapabilityResolver.resolve(ctaPayload, userName2);
            onlyCapability87 = capabilities2.has(87) && !capabilities2.has(89);
        }
        User user3 = (User) ProviderFactory.getService(16696);
        String userName3 = user3 != null ? user3.username : null;
        // Unlike the other two flags, this one is true for an invalid session; otherwise it needs
        // a payload whose resolved capabilities include 87.
        boolean hasCapability87 = BindingChecks.isSessionInvalid(fbUserSession) || (ctaPayload != null && CapabilityResolver.resolve(ctaPayload, userName3).has(87));
        Integer limit = gamesDiscoveryCreation.limit;
        // A missing limit in the creation data falls back to IntConstants.DEFAULT.
        if (limit == null) {
            limit = IntConstants.DEFAULT;
        }
        // Argument order: thread key, limit, then the 89-only, 87-only and has-87 flags.
        GamesDiscoveryExtensionParams gamesDiscoveryExtensionParams = new GamesDiscoveryExtensionParams(threadKey, limit, onlyCapability89, onlyCapability87, hasCapability87);
        ExtensionType extensionType = ExtensionType.GAMES_DISCOVERY;
        ExtensionParams extensionParams = ThreadSettingsPromptParams.create(gamesDiscoveryExtensionParams, new ExtensionIconModel(ActionIcon.GAMES, EntryFactory.getProvidedColorScheme(defaultProvider).getColor()), ExtensionLayoutMode.WRAP_CONTENT, extensionType, null, 2132022560, false);
        ComposerEvents.post(composerContext2, new ActivateExtension(extensionParams));
    }
}
