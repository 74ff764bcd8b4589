/*
 * Routes string keys for settings unseen counts to one of two plugin providers held by
 * UnseenCountPluginHolder. "settings/privacy/security_alerts" goes to the security alerts provider
 * and "settings" goes to the me tab provider. Each route runs only if that plugin resolves as
 * enabled; any other key returns 0 or does nothing. The me tab route fans out to two fixed subkeys
 * and sums or loops over them. Every call is wrapped in a trace call and increments a counter. A
 * failure inside a provider closes the open trace sections and logs before it is rethrown.
 * subscribe sets up the live sources that later reads return, and unsubscribe removes them.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.advancedcrypto.plugins.core.privacysettings.unseencount.SecurityAlertsUnseenCountProvider;
import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeSettingsUnseenCounter {
    /**
     * Holds the UnseenCountPluginHolder that every method here reads through spec.impl.
     */
    public final MeSettingsUnseenCountHolder spec;

    public MeSettingsUnseenCounter(MeSettingsUnseenCountHolder holder) {
        this.spec = holder;
    }

    /**
     * Builds the holder through LoadState2.createSpec with the registry name "All", the only name
     * MeSettingsUnseenCountHolder accepts; the notifier passed in is the one the providers
     * receive.
     */
    @NeverInline
    public static MeSettingsUnseenCounter create(Context context, FbUserSession fbUserSession, Notifier2 notifier2) {
        MeSettingsUnseenCountHolder holder;
        holder = (MeSettingsUnseenCountHolder) GateState.createSpec(
                "com_facebook_messaging_settings_plugins_interfaces_mesettings_unseencount_MeSettingsUnseenCountProviderSpec",
                "All",
                new Object[]{context, notifier2, fbUserSession}
        );
        return new MeSettingsUnseenCounter(holder);
    }

    /**
     * For the security alerts key, returns 0 when the crypto gate and the config flag are both on,
     * and the provider's cached unseenCount otherwise. For "settings", returns the sum of the me
     * tab helper's drawer counts, so privacy 2 and security_alerts 1 give 3.
     */
    public int getDrawerUnseenCount(String key) {
        UnseenCountPluginHolder holder;
        AtomicInteger counter;
        TraceSession3 traceSession;
        holder = this.spec.impl;
        counter = LoadState2.instanceCounter;
        // The counter is incremented once per call and once more for each provider that is
        // actually reached.
        counter.getAndIncrement();
        traceSession = holder.traceLogger;
        traceSession.beginCall("messaging.settings.mesettings.unseencount.MeSettingsUnseenCountProviderSpec", "getDrawerUnseenCount");
        int count;
        try {
            // key.equals is called on the argument, so a null key throws NullPointerException; the
            // enablement check runs only when the key matches, so plugins are resolved lazily.
            if (key.equals("settings/privacy/security_alerts") && UnseenCountPluginHolder.isSecurityAlertsEnabled(holder)) {
                counter.getAndIncrement();
                traceSession.beginTrace("messaging.advancedcrypto.core.privacysettings.unseencount.SecurityAlertsUnseenCountProvider", "getDrawerUnseenCount");
                try {
                    SecurityAlertsUnseenCountProvider provider = holder.securityAlertsProvider;
                    LazyValue config = provider.configProperty.provider;
                    config.get();
                    // Both the gate and the flag must be true to hide the count; if either is
                    // false, the provider's stored value is returned.
                    if (AdvancedCryptoGating.isEnabled()
                            && CoroutineUtils.readBooleanFlag(CoroutineUtils.unwrapConfig(config), 36318539808191719L)) {
                        count = 0;
                    } else {
                        count = provider.unseenCount;
                    }
                } catch (Throwable t) {
                    MessagingUtils2.closeTraceSections();
                    Logger4.logEvent(2);
                    throw t;
                }
            } else if (key.equals("settings") && UnseenCountPluginHolder.isMeTabEnabled(holder)) {
                counter.getAndIncrement();
                traceSession.beginTrace("messaging.metab.unseencount.MeTabSettingUnseenCountProvider", "getDrawerUnseenCount");
                try {
                    SessionScopedComponent component = holder.meTabProvider;
                    Iterator it = Arrays.asList(new String[]{"settings/privacy",
                            "settings/privacy/security_alerts"}).iterator();
                    count = 0;
                    while (it.hasNext()) {
                        // Each subkey's count is added in list order; an empty helper result just
                        // adds 0.
                        count += component.helper.getDrawerUnseenCount(CollectionFactory.nextString(it));
                    }
                } catch (Throwable t) {
                    MessagingUtils2.closeTraceSections();
                    Logger4.logEvent(2);
                    throw t;
                }
            } else {
                // This return runs the finally that ends the call, but skips the section end and
                // log steps below.
                return 0;
            }
            // The section is ended only while tracing is active for this tag, matching how it was
            // opened.
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            Logger4.logEvent(2);
        } finally {
            // endCall always pairs with beginCall, including after an exception or an early
            // return.
            traceSession.endCall();
        }
        return count;
    }

    /**
     * Same routing as getDrawerUnseenCount, with two differences: the security alerts branch
     * returns the provider's unseenCount with no gating check, and the counter comes from
     * CoroutineUtils.getCounter.
     */
    public int getUnseenCount(String key) {
        UnseenCountPluginHolder holder;
        AtomicInteger counter;
        TraceSession3 traceSession;
        holder = this.spec.impl;
        counter = CoroutineUtils.getCounter();
        traceSession = holder.traceLogger;
        traceSession.beginCall("messaging.settings.mesettings.unseencount.MeSettingsUnseenCountProviderSpec", "getUnseenCount");
        int count;
        try {
            if (key.equals("settings/privacy/security_alerts") && UnseenCountPluginHolder.isSecurityAlertsEnabled(holder)) {
                counter.getAndIncrement();
                traceSession.beginTrace("messaging.advancedcrypto.core.privacysettings.unseencount.SecurityAlertsUnseenCountProvider", "getUnseenCount");
                try {
                    count = holder.securityAlertsProvider.unseenCount;
                } catch (Throwable t) {
                    MessagingUtils2.closeTraceSections();
                    Logger4.logEvent(2);
                    throw t;
                }
            } else if (key.equals("settings") && UnseenCountPluginHolder.isMeTabEnabled(holder)) {
                counter.getAndIncrement();
                traceSession.beginTrace("messaging.metab.unseencount.MeTabSettingUnseenCountProvider", "getUnseenCount");
                try {
                    SessionScopedComponent component = holder.meTabProvider;
                    // Uses the same two subkeys in the same order as the drawer variant, so both
                    // sums cover the same items.
                    Iterator it = ProviderFactory.listOf("settings/privacy", "settings/privacy/security_alerts").iterator();
                    count = 0;
                    while (it.hasNext()) {
                        count += component.helper.getUnseenCount(CollectionFactory.nextString(it));
                    }
                } catch (Throwable t) {
                    MessagingUtils2.closeTraceSections();
                    Logger4.logEvent(2);
                    throw t;
                }
            } else {
                return 0;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            Logger4.logEvent(2);
        } finally {
            traceSession.endCall();
        }
        return count;
    }

    /**
     * For the security alerts key, it starts a fetch with a fresh update callback, registers the
     * alerts listener, observes the store's LiveData and then sets unseenCount. For "settings", it
     * subscribes the me tab helper to both subkeys. Other keys do nothing.
     */
    public void subscribe(String key) {
        UnseenCountPluginHolder holder;
        AtomicInteger counter;
        TraceSession3 traceSession;

        holder = this.spec.impl;

        counter = LoadState2.instanceCounter;

        counter.getAndIncrement();
        traceSession = holder.traceLogger;
        traceSession.beginCall("messaging.settings.mesettings.unseencount.MeSettingsUnseenCountProviderSpec", "subscribe");

        try {
            if (key.equals("settings/privacy/security_alerts") && UnseenCountPluginHolder.isSecurityAlertsEnabled(holder)) {
                counter.getAndIncrement();

                traceSession.beginTrace("messaging.advancedcrypto.core.privacysettings.unseencount.SecurityAlertsUnseenCountProvider", "subscribe");

                try {
                    SecurityAlertsUnseenCountProvider provider = holder.securityAlertsProvider;
                    SecurityAlertsUpdateCallback callback = new SecurityAlertsUpdateCallback(provider);
                    SecurityAlertsFetcher fetcher = (SecurityAlertsFetcher) provider.subscriberProvider.provider.get();
                    FbUserSession session = provider.session;
                    fetcher.fetch(session, callback);
                    ((ListenerRegistry) ServiceLocator4.getService(session, 114792)).addListener(provider.alertsListener);
                    LiveData liveData = provider.liveData;
                    // The LiveData is looked up once and kept on the provider, so repeated
                    // subscribes observe the same instance until unsubscribe clears it.
                    if (liveData == null) {
                        liveData = ((SecurityAlertsStore) ServiceLocator4.getService(session, 132917)).liveData;
                        provider.liveData = liveData;
                    }
                    // observeForever has no lifecycle owner, so the observer stays attached until
                    // removeObserver is called in unsubscribe.
                    liveData.observeForever(provider.observer);
                    // The count is computed right after observing, so reads return a value without
                    // waiting for the first LiveData change.
                    provider.unseenCount = SecurityAlertsUnseenCountProvider.computeUnseenCount(provider);
                } catch (Throwable t) {
                    MessagingUtils2.closeTraceSections();
                    Logger4.logEvent(2);
                    throw t;
                }
            } else {
                // An unmatched key or a disabled me tab plugin returns here; the finally still
                // ends the call.
                if (!key.equals("settings") || !UnseenCountPluginHolder.isMeTabEnabled(holder)) {
                    return;
                }
                counter.getAndIncrement();

                traceSession.beginTrace("messaging.metab.unseencount.MeTabSettingUnseenCountProvider", "subscribe");

                try {
                    SessionScopedComponent component = holder.meTabProvider;
                    for (String name : Arrays.asList(new String[]{"settings/privacy",
                            "settings/privacy/security_alerts"})) {
                        component.helper.subscribe(name);
                    }
                } catch (Throwable t) {
                    MessagingUtils2.closeTraceSections();
                    Logger4.logEvent(2);
                    throw t;
                }
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            Logger4.logEvent(2);
        } finally {
            traceSession.endCall();
        }
    }

    /**
     * Undoes subscribe for the same keys. For security alerts, it also starts a fetch with a new
     * callback, then removes the alerts listener, detaches the observer and clears the cached
     * LiveData and pendingState. For "settings", it unsubscribes the me tab helper from both
     * subkeys.
     */
    public void unsubscribe(String name) {
        UnseenCountPluginHolder holder = spec.impl;

        AtomicInteger counter = LoadState2.instanceCounter;
        counter.getAndIncrement();
        TraceSession3 traceSession = holder.traceLogger;
        traceSession.beginCall("messaging.settings.mesettings.unseencount.MeSettingsUnseenCountProviderSpec", "unsubscribe");

        try {
            if (name.equals("settings/privacy/security_alerts") && UnseenCountPluginHolder.isSecurityAlertsEnabled(holder)) {
                counter.getAndIncrement();
                traceSession.beginTrace("messaging.advancedcrypto.core.privacysettings.unseencount.SecurityAlertsUnseenCountProvider", "unsubscribe");
                try {
                    SecurityAlertsUnseenCountProvider provider = holder.securityAlertsProvider;
                    SecurityAlertsUpdateCallback callback = new SecurityAlertsUpdateCallback(provider);
                    SecurityAlertsFetcher fetcher = (SecurityAlertsFetcher) provider.subscriberProvider.provider.get();
                    FbUserSession session = provider.session;
                    fetcher.fetch(session, callback);

                    ((ListenerRegistry) ServiceLocator4.getService(session, 114792)).removeListener(provider.alertsListener);
                    LiveData liveData = provider.liveData;
                    // The null check allows unsubscribe to run when subscribe never attached an
                    // observer.
                    if (liveData != null) {
                        liveData.removeObserver(provider.observer);
                    }
                    // Clearing these means the next subscribe reads the LiveData from
                    // SecurityAlertsStore again.
                    provider.liveData = null;
                    provider.pendingState = null;
                } catch (Throwable t) {
                    MessagingUtils2.closeTraceSections();
                    Logger4.logEvent(2);
                    throw t;
                }
            } else {
                if (!name.equals("settings") || !UnseenCountPluginHolder.isMeTabEnabled(holder)) {
                    return;
                }
                counter.getAndIncrement();
                traceSession.beginTrace("messaging.metab.unseencount.MeTabSettingUnseenCountProvider", "unsubscribe");
                try {
                    SessionScopedComponent metab = holder.meTabProvider;
                    // These are the same two subkeys that subscribe registered, so every subkey
                    // subscription is released.
                    for (String key : Arrays.asList(new String[]{"settings/privacy",
                            "settings/privacy/security_alerts"})) {
                        metab.helper.unsubscribe(key);
                    }
                } catch (Throwable t) {
                    MessagingUtils2.closeTraceSections();
                    Logger4.logEvent(2);
                    throw t;
                }
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            Logger4.logEvent(2);
        } finally {
            traceSession.endCall();
        }
    }
}
