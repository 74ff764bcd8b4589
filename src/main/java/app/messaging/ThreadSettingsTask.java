/*
 * One Task class carrying several unrelated jobs, chosen by the kind given at construction; target
 * is cast to the type the chosen job expects, so a kind paired with the wrong target throws
 * ClassCastException at run time. Kinds 0 to 2 work on specific thread-settings rows, 3 and 4 log
 * a named event to an AnalyticsSink, 5 and any unknown kind invoke a Function0, and 6 passes the
 * viewer session to a gating config's mapper. cancel does nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow;
import com.facebook.messaging.customthreads.plugins.core.chatfont.threadsettingsrow.ThreadSettingsChatFontRow;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.messageexpiration.ThreadSettingsMessageExpirationRow;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;

import kotlin.jvm.functions.Function0;

public final class ThreadSettingsTask implements Task {
    public final int kind;
    public final Object target;

    public ThreadSettingsTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        AnalyticsSink analyticsSink;
        String str;
        Function0 function0;
        switch (this.kind) {
            case 0:
                // Kind 0 logs an impression for the premium upsell entry point, built with the
                // row's user session.
                MetaOnePremiumLogger.logEvent(UpsellEntryPoint.THREAD_SETTINGS, AdEventType.IMPRESSION, UpsellVariant.MP4C, ProductTier.PRODUCT_TIER_2, new MetaOnePremiumLogger(((ThreadSettingsMetaOnePremiumRow) this.target).userSession), null);
                return;
            case 1:
                ThreadSettingsRowConfig threadSettingsRowConfig = ((ThreadSettingsChatFontRow) this.target).config;
                // The open action is dispatched only when the row config's onClick is not null by
                // the isNull check.
                if (!CollectionFactory.isNull(threadSettingsRowConfig.onClick)) {
                    threadSettingsRowConfig.controller.dispatch(ThreadSettingsRowConfig.ACTION_OPEN, ThreadSettingsRowConfig.ACTION_TARGET, ThreadSettingsRowConfig.ACTION_SOURCE);
                    return;
                }
                return;
            case 2:
                ThreadSettingsMessageExpirationRow threadSettingsMessageExpirationRow = (ThreadSettingsMessageExpirationRow) this.target;
                // Kind 2 rate-limits a per-user counter: it changes nothing unless the expiration
                // badge would show and the stored timestamp is old enough.
                if (ThreadSettingsMessageExpirationRow.shouldShowExpirationBadge(threadSettingsMessageExpirationRow)) {
                    ConfigStringParser parser = (ConfigStringParser) ServiceLocator7.getService(threadSettingsMessageExpirationRow.storeProvider);
                    FbUserSession userSession = threadSettingsMessageExpirationRow.userSession;
                    Preconditions2.checkValid(userSession, 0);
                    Provider4 preferencesProvider = parser.featureProvider.value;
                    FbSharedPreferences sharedPreferences = CoroutineUtils.getSharedPreferences(preferencesProvider);
                    String str2 = ((FbUserSessionImpl) userSession).userId;
                    PrefKey2 prefKey2 = PreferenceKeyBase.timestampKey;
                    long lastShown = RuntimeHelpers.getLongPref(sharedPreferences, PrefKey2.forUser(prefKey2, str2));
                    // The interval comes from getConfigContext, not the cached config the other
                    // reads in this class use.
                    long interval = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext()).getLong(MobileConfigOptions.THREAD_SETTINGS, 36594839353362749L);
                    long now = ServiceLocator7.getCurrentTime(parser.parserProvider);
                    // The configured interval is in seconds, the timestamps in milliseconds
                    if (now - lastShown > interval * 1000) {
                        // Example: an interval of 86400 needs more than 86 400 000 ms since the
                        // last stored time; the count is then raised by one and the timestamp set
                        // to now in one commit, so a run inside the window changes neither.
                        FbSharedPreferences countPreferences = CoroutineUtils.getSharedPreferences(preferencesProvider);
                        PrefKey2 countKey = PreferenceKeyBase.countKey;
                        int count = countPreferences.getInt(PrefKey2.forUser(countKey, str2), 0);
                        PreferencesEditor editPreferences = MessagingUtils2.editPreferences(preferencesProvider);
                        editPreferences.putInt(PrefKey2.forUser(countKey, str2), count + 1);
                        editPreferences.putLong(PrefKey2.forUser(prefKey2, str2), now);
                        editPreferences.commit();
                        return;
                    }
                }
                return;
            case 3:
                analyticsSink = (AnalyticsSink) this.target;
                // Kinds 3 and 4 only pick the event name here; the shared log call after the
                // switch sends it with an empty map.
                str = "scheduled_messages_list";
                break;
            case 4:
                analyticsSink = (AnalyticsSink) this.target;
                str = "upcoming_moments";
                break;
            case 5:
                function0 = (Function0) this.target;
                // Kind 5 allows a null target; the default branch invokes without that check.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 6:
                FbUserSession viewerSession = ((SearchResultsBuilder) this.target).viewerSession;
                // Looked up through ProviderFactory and may be absent, in which case kind 6 does
                // nothing.
                DefaultGatingConfig defaultGatingConfig = (DefaultGatingConfig) ProviderFactory.getService(494);
                if (defaultGatingConfig != null) {
                    defaultGatingConfig.firstMapper.invoke(viewerSession);
                    return;
                }
                return;
            default:
                function0 = (Function0) this.target;
                function0.invoke();
                return;
        }
        // Reached only from kinds 3 and 4, since every other branch returns inside the switch.
        analyticsSink.log(str, MapFactory2.newMap());
    }

    @Override
    public final void cancel() {
    }
}
