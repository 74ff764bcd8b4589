/*
 * Routes visibility callbacks by the type code fixed at construction, casting target to the class
 * that code expects. On becoming visible, type 0 syncs contact card preferences, 1 tells the
 * privacy list listener its data changed, 3 reloads the color scheme and refreshes views, and 2
 * does nothing; on becoming invisible, type 2 hands the user session to a session handler. Thread
 * settings work runs on onVisible for any type not 0 to 3 and on onInvisible for type 4. The error
 * handler and profile access plugins are decided at most once, their ENABLED or DISABLED state
 * kept on the shared plugins object.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsFragmentInvisible;
import com.facebook.messaging.modularsync.plugins.threadsettings.error.ThreadSettingsMutationErrorDisplayHandler;
import com.facebook.messaging.msys.errorhandler.plugins.errorhandler.threadsettingerrorhandler.ThreadSettingErrorHandlerImplementation;
import com.facebook.messaging.util.launchtimeline.plugins.threadsetting.profileaccessfb4atime.ProfileAccessFB4ATimeImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class ThreadSettingsRunner implements VisibilityListener {
    /**
     * Chooses the branch in onVisible and onInvisible; unknown values do nothing on invisible but
     * take the thread settings path on visible.
     */
    public final int type;
    /**
     * Must be the class the chosen branch casts to: ContactCardFragment for 0,
     * PrivacySettingsFragment for 1, SessionFragment for 2, FragmentHolder for 3,
     * ThreadSettingsFragment otherwise, or the cast throws ClassCastException.
     */
    public final Object target;

    public ThreadSettingsRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Builds the thread settings error handler by assigning its context, owner, session and
     * provider fields directly, after checking that none of the three arguments is null.
     */
    public static ThreadSettingErrorHandlerImplementation createErrorHandler(Context context, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession) {
        RuntimeHelpers.checkNonNullArgs(context, lifecycleOwner, fbUserSession);
        ThreadSettingErrorHandlerImplementation threadSettingErrorHandlerImplementation = new ThreadSettingErrorHandlerImplementation();
        threadSettingErrorHandlerImplementation.context = context;
        threadSettingErrorHandlerImplementation.lifecycleOwner = lifecycleOwner;
        threadSettingErrorHandlerImplementation.session = fbUserSession;
        threadSettingErrorHandlerImplementation.errorHandlerProvider = ServiceLocator8.lazy(114855);
        // Writing the volatile field after the plain assignments gives them release ordering under
        // the Java memory model before the handler is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSettingErrorHandlerImplementation;
    }

    @Override
    public void onInvisible() {
        // Only types 2 and 4 act when hidden; every other type returns at once.
        switch (this.type) {
            case 2:
                // The handler comes from the service locator by numeric key and receives the
                // fragment's session.
                SessionHandler sessionHandler = (SessionHandler) ServiceLocator5.getInstance(82454);
                FbUserSession fbUserSession = ((SessionFragment) this.target).session;
                if (fbUserSession != null) {
                    sessionHandler.handle(fbUserSession);
                    return;
                }
                // A null session ends in a throw, so this case never falls through into case 4.
                KotlinRuntime.throwMissingSession();
                throw ThrowHelper.createAndThrow();
            case 4:
                ThreadSettingsFragment fragment = (ThreadSettingsFragment) this.target;
                int i = ThreadSettingsFragment.TYPE_ID;
                // If lifecycleInterface is still null the else branch throws an
                // uninitialized-property error instead of skipping the work.
                KzHolder kzHolder = fragment.lifecycleInterface;
                if (kzHolder != null) {
                    ThreadSettingsPlugins plugins = kzHolder.kz.plugins;
                    // Counts plugin steps performed during this callback; each enabled plugin call
                    // adds one.
                    AtomicInteger counter = KotlinRuntime.newCounter();
                    TraceSession3 traceSession3 = plugins.traceSession;
                    // The interface trace section wraps all plugin calls and is closed in the
                    // finally below even if a plugin throws.
                    traceSession3.startInterfaceCall("messaging.threadsettings.lifecycle.ThreadSettingsLifecycleInterfaceSpec", "onInvisible");
                    try {
                        // The mutation error display handler runs only when enabled; here it
                        // unregisters the observer that onVisible registered.
                        if (ThreadSettingsPlugins.isErrorDisplayHandlerEnabled(plugins)) {
                            counter.getAndIncrement();
                            traceSession3.startPluginCall("messaging.modularsync.threadsettings.error.ThreadSettingsMutationErrorDisplayHandler", "onInvisible");
                            try {
                                ThreadSettingsMutationErrorDisplayHandler threadSettingsMutationErrorDisplayHandler = plugins.errorDisplayHandler;
                                ((MutationObserverRegistry) ServiceLocator7.get(threadSettingsMutationErrorDisplayHandler.registryProvider)).removeObserver((MutationObserver) threadSettingsMutationErrorDisplayHandler.observer.getValue());
                            } finally {
                                // Closing both trace sections in finally keeps begin and end
                                // paired when the removal throws.
                                MessagingUtils2.endSystraceSection();
                                Logger4.endSections(2);
                            }
                        }
                    } finally {
                        traceSession3.endInterfaceCall();
                    }
                    // The tracker is optional; a null tracker just skips the hidden notification.
                    VisibilityTracker visibilityTracker = fragment.visibilityTracker;
                    if (visibilityTracker != null) {
                        visibilityTracker.onHidden();
                    }
                    FbUserSession fbUserSession2 = fragment.session;
                    if (fbUserSession2 != null) {
                        // Logs an invisibility event carrying an int built from the fragment's
                        // theme info; a null session throws instead of skipping the log.
                        UserSessionLogger.create(fbUserSession2).logEvent(new ThreadSettingsFragmentInvisible(ProviderFactory.toInt(ArgChecker.getOrDefaultThemeInfo(fragment.themeInfo))));
                        return;
                    } else {
                        KotlinRuntime.throwMissingSession();
                        throw ThrowHelper.createAndThrow();
                    }
                } else {
                    Preconditions2.throwUninitialized("lifecycleInterface");
                    throw ThrowHelper.createAndThrow();
                }
            default:
                return;
        }
    }

    @Override
    public void onVisible() {
        // Types 0, 1 and 3 refresh their own screen, 2 does nothing, and any other value runs the
        // thread settings plugins.
        switch (this.type) {
            case 0:
                // Each visit re-syncs the contact card preferences with the manager's context and
                // callback; an uninitialized manager throws.
                ContactCardPreferenceManager preferenceManager = ((ContactCardFragment) this.target).contactCardPreferenceManager;
                if (preferenceManager != null) {
                    ((ContactCardPreferenceSyncer) ServiceLocator7.get(preferenceManager.syncerProvider)).sync(preferenceManager.context, preferenceManager.callback);
                    return;
                } else {
                    Preconditions2.throwUninitialized("contactCardPreferenceManager");
                    throw ThrowHelper.createAndThrow();
                }
            case 1:
                PrivacySettingsListItemsCreator listItemsCreator = ((PrivacySettingsFragment) this.target).privacySettingsListItemsCreator;
                if (listItemsCreator != null) {
                    // Signals the list host's listener that data changed, so the privacy list can
                    // reload each time it becomes visible.
                    listItemsCreator.environment.host.listener.onDataChanged();
                    return;
                } else {
                    Preconditions2.throwUninitialized("privacySettingsListItemsCreator");
                    throw ThrowHelper.createAndThrow();
                }
            case 2:
                // Type 2 acts only when hidden.
                return;
            case 3:
                FragmentHolder fragmentHolder = (FragmentHolder) this.target;
                // The color scheme is fetched again before views refresh, so a scheme change while
                // hidden shows on return.
                fragmentHolder.colorScheme = (MigColorScheme) ServiceLocator5.getInstance(82400);
                fragmentHolder.refreshViews();
                // A mobile config flag gates an extra refresh of the root view; a null view or
                // false flag just returns.
                if (KotlinRuntime.getBoolean(MobileConfigs.get(), 36319136808188317L)) {
                    View view = fragmentHolder.mView;
                    if (view != null) {
                        ViewHelper.refresh(view);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached for type 4 and any other value outside 0 to 3; runs each thread settings
                // plugin's onVisible in order, then tells the tracker the screen is shown.
                ThreadSettingsFragment fragment = (ThreadSettingsFragment) this.target;
                int i = ThreadSettingsFragment.TYPE_ID;
                KzHolder kzHolder = fragment.lifecycleInterface;
                if (kzHolder != null) {
                    ThreadSettingsPlugins plugins = kzHolder.kz.plugins;
                    AtomicInteger counter = KotlinRuntime.newCounter();
                    TraceSession3 traceSession3 = plugins.traceSession;
                    traceSession3.startInterfaceCall("messaging.threadsettings.lifecycle.ThreadSettingsLifecycleInterfaceSpec", "onVisible");
                    try {
                        // Registers the mutation error observer, the counterpart of the removal in
                        // onInvisible.
                        if (ThreadSettingsPlugins.isErrorDisplayHandlerEnabled(plugins)) {
                            counter.getAndIncrement();
                            traceSession3.startPluginCall("messaging.modularsync.threadsettings.error.ThreadSettingsMutationErrorDisplayHandler", "onVisible");
                            try {
                                ThreadSettingsMutationErrorDisplayHandler threadSettingsMutationErrorDisplayHandler = plugins.errorDisplayHandler;
                                ((MutationObserverRegistry) ServiceLocator7.get(threadSettingsMutationErrorDisplayHandler.registryProvider)).addObserver((MutationObserver) threadSettingsMutationErrorDisplayHandler.observer.getValue());
                            } finally {
                                MessagingUtils2.endSystraceSection();
                                Logger4.endSections(2);
                            }
                        }
                        // A null state means the error handler has not been decided yet; after
                        // this block it is ENABLED or DISABLED and the block is skipped on later
                        // calls.
                        if (plugins.errorHandlerState == null) {
                            counter.getAndIncrement();
                            TraceSession3 traceSession32 = plugins.traceSession;
                            traceSession32.startPluginInit("messaging.msys.errorhandler.errorhandler.threadsettingerrorhandler.ThreadSettingErrorHandlerImplementation");
                            try {
                                try {
                                    // Starts as DISABLED so any path that does not explicitly
                                    // enable the plugin leaves it off.
                                    Object obj = LoadState2.DISABLED;
                                    GatekeeperStore gatekeeperStore = plugins.gatekeeperStore;
                                    Boolean bool = null;
                                    // Without a gatekeeper store the lookup result stays null and
                                    // the kill switch decides.
                                    if (gatekeeperStore != null) {
                                        bool = gatekeeperStore.getEnabled("com.facebook.messaging.msys.errorhandler.plugins.errorhandler.threadsettingerrorhandler.ThreadSettingErrorHandlerImplementation");
                                    }
                                    // A gatekeeper answer wins when present: true builds the
                                    // handler, false leaves it DISABLED without checking the kill
                                    // switch.
                                    if (bool != null) {
                                        if (bool.booleanValue()) {
                                            plugins.errorHandler = createErrorHandler(plugins.context, plugins.lifecycleOwner, plugins.session);
                                            obj = LoadState2.ENABLED;
                                        }
                                    } else {
                                        GatekeeperStore2 killSwitchStore = plugins.killSwitchStore;
                                        // A missing kill switch store or a null answer from it
                                        // falls back to the cached or freshly evaluated value.
                                        Boolean killSwitchValue = killSwitchStore != null ? killSwitchStore.getEnabled("com.facebook.messaging.msys.errorhandler.plugins.errorhandler.MsysErrorhandlerErrorhandlerKillSwitch") : null;
                                        boolean enabled;
                                        if (killSwitchValue != null) {
                                            enabled = killSwitchValue;
                                        } else {
                                            // The cached kill switch value only counts for the current load generation.
                                            int generation = LoadState2.generation;
                                            Boolean cached = ErrorHandlerKillSwitch.cachedGeneration == generation ? ErrorHandlerKillSwitch.cachedValue : null;
                                            // evaluate receives the trace session and counter so
                                            // its check is traced and counted; example:
                                            // cachedGeneration 3 and generation 3 with a cached
                                            // true skips evaluate and enables the handler.
                                            enabled = cached != null ? cached : ErrorHandlerKillSwitch.evaluate(traceSession32, counter, generation);
                                        }
                                        if (enabled) {
                                            plugins.errorHandler = createErrorHandler(plugins.context, plugins.lifecycleOwner, plugins.session);
                                            obj = LoadState2.ENABLED;
                                        }
                                    }
                                    plugins.errorHandlerState = obj;
                                } catch (Exception e) {
                                    // A failure while deciding marks the plugin DISABLED so later
                                    // calls do not retry, and the exception still propagates.
                                    plugins.errorHandlerState = LoadState2.DISABLED;
                                    throw e;
                                }
                            } finally {
                                MessagingUtils2.beginSystraceSection();
                                Logger4.endSections(2);
                            }
                        }
                        // Any state other than DISABLED means errorHandler was assigned in the
                        // block above on this or an earlier call.
                        Object obj2 = plugins.errorHandlerState;
                        Object disabled = LoadState2.DISABLED;
                        if (obj2 != disabled) {
                            counter.getAndIncrement();
                            traceSession3.startPluginCall("messaging.msys.errorhandler.errorhandler.threadsettingerrorhandler.ThreadSettingErrorHandlerImplementation", "onVisible");
                            try {
                                ThreadSettingErrorHandlerImplementation threadSettingErrorHandlerImplementation = plugins.errorHandler;
                                // ensureOpen is applied to the handler's provider before a new
                                // ThreadErrorObserver is created and bound to the handler's
                                // lifecycle owner; a fresh observer is made on every onVisible.
                                ServiceLocator7.ensureOpen(threadSettingErrorHandlerImplementation.errorHandlerProvider);
                                new ThreadErrorObserver(threadSettingErrorHandlerImplementation.session, threadSettingErrorHandlerImplementation.context).observe(threadSettingErrorHandlerImplementation.lifecycleOwner);
                            } finally {
                                MessagingUtils2.endSystraceSection();
                                Logger4.endSections(2);
                            }
                        }
                        // The business logger has no load state; its enabled check runs on every
                        // call.
                        if (ThreadSettingsPlugins.isBusinessLoggerEnabled(plugins)) {
                            counter.getAndIncrement();
                            traceSession3.startPluginCall("messaging.business.bmcconsiderationgrowth.considerationlogger.threadsettings.BusinessMessagingThreadSettingsLogger", "onVisible");
                            try {
                                ((BusinessThreadSettingsLogger) ServiceLocator7.get(plugins.businessLogger.loggerProvider)).onVisible();
                            } finally {
                                MessagingUtils2.endSystraceSection();
                                Logger4.endSections(2);
                            }
                        }
                        // Same once-only decision as the error handler, for the profile access
                        // timing plugin.
                        if (plugins.profileAccessTimeState == null) {
                            counter.getAndIncrement();
                            TraceSession3 traceSession33 = plugins.traceSession;
                            traceSession33.startPluginInit("messaging.util.launchtimeline.threadsetting.profileaccessfb4atime.ProfileAccessFB4ATimeImplementation");
                            try {
                                try {
                                    Object obj3 = LoadState2.DISABLED;
                                    GatekeeperStore gatekeeperStore2 = plugins.gatekeeperStore;
                                    Boolean bool3 = null;
                                    if (gatekeeperStore2 != null) {
                                        bool3 = gatekeeperStore2.getEnabled("com.facebook.messaging.util.launchtimeline.plugins.threadsetting.profileaccessfb4atime.ProfileAccessFB4ATimeImplementation");
                                    }
                                    if (bool3 != null) {
                                        if (bool3.booleanValue()) {
                                            FbUserSession fbUserSession3 = plugins.session;
                                            // The plugin needs a session; checkNotNull rejects a
                                            // null one before the implementation is built.
                                            Preconditions2.checkNotNull(fbUserSession3);
                                            ProfileAccessFB4ATimeImplementation profileAccessFB4ATimeImplementation = new ProfileAccessFB4ATimeImplementation();
                                            profileAccessFB4ATimeImplementation.session = fbUserSession3;
                                            // The tracker provider is created by numeric key and
                                            // read only when track runs.
                                            profileAccessFB4ATimeImplementation.trackerProvider = ProviderFactory2.create(114979);
                                            // Same volatile write as in createErrorHandler,
                                            // ordering the field assignments before the plugin is
                                            // published on plugins.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            plugins.profileAccessTime = profileAccessFB4ATimeImplementation;
                                            obj3 = LoadState2.ENABLED;
                                        }
                                    } else {
                                        GatekeeperStore2 killSwitchStore2 = plugins.killSwitchStore;
                                        // Checked only when the gatekeeper gives no answer; a null
                                        // store or null answer falls to the cached default.
                                        Boolean killSwitchValue2 = killSwitchStore2 != null ? killSwitchStore2.getEnabled("com.facebook.messaging.util.launchtimeline.plugins.threadsetting.UtilLaunchtimelineThreadsettingKillSwitch") : null;
                                        boolean enabled2;
                                        if (killSwitchValue2 != null) {
                                            enabled2 = killSwitchValue2;
                                        } else {
                                            // The kill switch defaults to enabled and is cached per load generation.
                                            int generation2 = LoadState2.generation;
                                            int cachedGeneration = ProfileAccessKillSwitch.cachedGeneration;
                                            Boolean cached2 = cachedGeneration == generation2 ? ProfileAccessKillSwitch.cachedValue : null;
                                            if (cached2 == null) {
                                                // Example: cachedGeneration 3 and generation 4 give
                                                // cached2 null here, so the check runs, stores true
                                                // with generation 4, and the next call in generation
                                                // 4 reads true from the cache without tracing.
                                                if (ProfileAccessKillSwitch.cachedValue == null || cachedGeneration != generation2) {
                                                    counter.getAndIncrement();
                                                    traceSession33.startKillSwitchCheck("messaging.util.launchtimeline.threadsetting.UtilLaunchtimelineThreadsettingKillSwitch");
                                                    try {
                                                        // The traced check stores true unconditionally and
                                                        // stamps it with the current generation.
                                                        ProfileAccessKillSwitch.cachedValue = true;
                                                        ProfileAccessKillSwitch.cachedGeneration = generation2;
                                                    } finally {
                                                        traceSession33.endKillSwitchCheck();
                                                    }
                                                }
                                                cached2 = ProfileAccessKillSwitch.cachedValue;
                                            }
                                            enabled2 = cached2;
                                        }
                                        // The enabled path builds the same implementation as the
                                        // gatekeeper path.
                                        if (enabled2) {
                                            FbUserSession fbUserSession4 = plugins.session;
                                            Preconditions2.checkNotNull(fbUserSession4);
                                            ProfileAccessFB4ATimeImplementation profileAccessFB4ATimeImplementation2 = new ProfileAccessFB4ATimeImplementation();
                                            profileAccessFB4ATimeImplementation2.session = fbUserSession4;
                                            profileAccessFB4ATimeImplementation2.trackerProvider = ProviderFactory2.create(114979);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            plugins.profileAccessTime = profileAccessFB4ATimeImplementation2;
                                            obj3 = LoadState2.ENABLED;
                                        }
                                    }
                                    plugins.profileAccessTimeState = obj3;
                                } catch (Exception e) {
                                    // As with the error handler, a failure records DISABLED and
                                    // rethrows, so the plugin is never retried.
                                    plugins.profileAccessTimeState = LoadState2.DISABLED;
                                    throw e;
                                }
                            } finally {
                                MessagingUtils2.beginSystraceSection();
                                Logger4.endSections(2);
                            }
                        }
                        // Reuses the DISABLED constant read above; ENABLED means profileAccessTime
                        // was set when the state was decided.
                        if (plugins.profileAccessTimeState != disabled) {
                            counter.getAndIncrement();
                            traceSession3.startPluginCall("messaging.util.launchtimeline.threadsetting.profileaccessfb4atime.ProfileAccessFB4ATimeImplementation", "onVisible");
                            try {
                                ProfileAccessFB4ATimeImplementation profileAccessFB4ATimeImplementation3 = plugins.profileAccessTime;
                                ((ProfileAccessTracker) ServiceLocator7.get(profileAccessFB4ATimeImplementation3.trackerProvider)).track(profileAccessFB4ATimeImplementation3.session);
                            } finally {
                                MessagingUtils2.endSystraceSection();
                                Logger4.endSections(2);
                            }
                        }
                    } finally {
                        // Closes the interface trace section opened before the plugin calls,
                        // whether or not any plugin threw.
                        traceSession3.endInterfaceCall();
                    }
                    VisibilityTracker visibilityTracker = fragment.visibilityTracker;
                    if (visibilityTracker != null) {
                        // The shown notification runs after the interface section closes and only
                        // when a tracker is attached.
                        visibilityTracker.onShown();
                        return;
                    }
                    return;
                }
                // Without lifecycleInterface none of the plugin work can run, so this throws
                // instead.
                Preconditions2.throwUninitialized("lifecycleInterface");
                throw ThrowHelper.createAndThrow();
        }
    }
}
