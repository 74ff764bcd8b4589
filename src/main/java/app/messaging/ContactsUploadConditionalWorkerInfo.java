/*
 * Describes the contacts-upload background job and logs each scheduler query to a
 * WorkerEventLogger under the event name conditional_worker_event. The interval comes from
 * per-session mobile config with a 24-hour fallback, and the job needs connectivity, login and
 * background state. It runs on an interval or on demand depending on a config parameter.
 * isWorkerEnabled checks the contacts permission and two stored timestamps, records the attempt
 * time in shared preferences before the final check, and logs a sampled analytics event with every
 * input it used.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ContactsUploadConditionalWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "ContactsUploadConditionalWorkerInfo";
    public final Provider4 cacheConfig;
    public final Context appContext;
    public final Provider4 appStateProvider;
    public final Provider4 clock;
    public final Supplier2 loggerProvider;
    public final Provider4 loginState;
    public final Provider4 permissionChecker;
    public final Provider4 prefs;
    public final Provider4 warmupSource;
    public final Supplier2 workerProvider;

    /**
     * Uses the static Application from AppContextProvider and falls back to getAppContext() only
     * when that field is null.
     */
    public ContactsUploadConditionalWorkerInfo() {
        Context appContext;
        Application application = AppContextProvider.application;
        if (application != null) {
            appContext = application;
        } else {
            appContext = AppContextProvider.get();
        }
        this.appContext = appContext;
        this.cacheConfig = new ColorSchemeProvider2(49182);
        this.prefs = new ComponentLocator(98331);
        this.clock = new ComponentLocator(197313);
        this.warmupSource = new ComponentLocator(131269);
        this.permissionChecker = new ComponentLocator(82505);
        this.loginState = new ComponentLocator(114945);
        this.appStateProvider = new ComponentLocator(131141);
        // Both SwitchProvider suppliers take this instance and their own index (5 for the logger,
        // 6 for the job); getWorkerConfig returns workerProvider itself, not a value from it.
        this.loggerProvider = new SwitchProvider(this, 5);
        this.workerProvider = new SwitchProvider(this, 6);
    }

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        ((WorkerEventLogger) this.loggerProvider.get()).log("conditional_worker_event", "get_conditional_worker_provider", null);
        return this.workerProvider;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        ((WorkerEventLogger) this.loggerProvider.get()).log("conditional_worker_event", "get_interval_in_milliseconds", null);
        LazyValue4 config = ((MobileConfigHolder4) ServiceLocator4.getService(userSession, 131400)).lazyConfig;
        if (CoroutineUtils.isGatedOn((ConfigContext) config.getValue(), 36315924172646446L)) {
            // The config value is treated as hours and multiplied by 3,600,000 ms; the default of
            // 24 gives 86,400,000 ms.
            long interval = ((MobileConfigUnsafeContext) ((ConfigContext) config.getValue())).BoW(36597399149416215L, 24L) * 3600000L;
            // A zero or negative configured value falls back to 86,400,000 ms (24 hours) instead
            // of returning a non-positive interval.
            if (interval <= 0) {
                return 86400000L;
            }
            return interval;
        }
        // When the gate is off no interval is returned and the exception from CollectionFactory is
        // thrown, so callers must ask for the interval only while the gate is on; getWorkerResult
        // reads the same parameter to choose between INTERVAL and ON_DEMAND.
        throw CollectionFactory.createException();
    }

    @Override
    public final WorkerConditions getWorkerConstraints(FbUserSession userSession) {
        String netState;
        String loginState1;
        String appState;
        // The try block only builds a diagnostic string of the current login and app state for the
        // log; an exception is logged with its message and does not change the conditions returned
        // below.
        try {
            WorkerEventLogger eventLogger = (WorkerEventLogger) this.loggerProvider.get();
            // Logged in and not logging out maps to LOGGED_IN, logged in and logging out to
            // LOGGING_OUT, and anything else to NOT_LOGGED_IN; the provider is queried again for
            // each test.
            if (((FeatureProvider) this.loginState.get()).isLoggedIn() && !((FeatureProvider) this.loginState.get()).isLoggingOut()) {
                loginState1 = "LoginState.LOGGED_IN";
            } else {
                if (((FeatureProvider) this.loginState.get()).isLoggedIn() && ((FeatureProvider) this.loginState.get()).isLoggingOut()) {
                    netState = "LoginState.LOGGING_OUT";
                } else {
                    netState = "LoginState.NOT_LOGGED_IN";
                }
                loginState1 = netState;
            }
            if (((Feature2) this.appStateProvider.get()).isAppForeground()) {
                appState = "AppState.FOREGROUND";
            } else {
                appState = "AppState.BACKGROUND";
            }
            eventLogger.log("conditional_worker_event", "get_required_states", Strings2.concatThreeStrings(loginState1, " ", appState));
        } catch (Exception e) {
            e.getMessage();
            ((WorkerEventLogger) this.loggerProvider.get()).log("conditional_worker_event", "get_required_states", e.getMessage());
        }
        ConditionsBuilder builder = new ConditionsBuilder();
        ConditionsBuilder.add(builder, NetworkState.CONNECTED);
        ConditionsBuilder.add(builder, LoginState2.LOGGED_IN);
        ConditionsBuilder.add(builder, AppState4.BACKGROUND);
        // The required conditions are the same whatever state was logged above; limits is set to
        // LazyMode.EAGER before build().
        builder.limits.value = LazyMode.EAGER;
        return builder.build();
    }

    @Override
    public final ScheduleType getWorkerResult(FbUserSession userSession) {
        ((WorkerEventLogger) this.loggerProvider.get()).log("conditional_worker_event", "get_trigger", null);
        // Reads the same config parameter that gates getWorkerInterval: when set the result is
        // INTERVAL, otherwise ON_DEMAND.
        if (((MobileConfigUnsafeContext) ((ConfigContext) ((MobileConfigHolder4) ServiceLocator4.getService(userSession, 131400)).lazyConfig.getValue())).B1R(36315924172646446L)) {
            return ScheduleType.INTERVAL;
        }
        return ScheduleType.ON_DEMAND;
    }

    /**
     * Logs two start events, gathers the permission, preference and clock inputs, then decides;
     * only the path where the success interval has elapsed can return true.
     */
    @Override
    public final boolean isWorkerEnabled(FbUserSession userSession) {
        String str;
        ((WorkerEventLogger) this.loggerProvider.get()).log("conditional_worker_event", "should_execute_conditional_worker", null);
        // The warmupSource provider's get() is called and its result discarded.
        this.warmupSource.get();
        ((WorkerEventLogger) this.loggerProvider.get()).log("background_job", "start_background_job", null);
        boolean hasContactPermission = ((GatekeeperChecker) this.permissionChecker.get()).isGranted("android.permission.READ_CONTACTS");
        // Missing preferences read as -1 for the last attempt, so timeNow minus -1 passes any
        // attempt spacing, and as 86,400,000 ms (24 hours) for the upload interval.
        long lastAttemptTimestamp = ((FbSharedPreferences) this.prefs.get()).getLong(ContactsUploadConfig.LAST_ATTEMPT_KEY, -1L);
        long prefsUploadInterval = ((FbSharedPreferences) this.prefs.get()).getLong(PrefKeyConstants2.UPLOAD_INTERVAL_KEY, 86400000L);
        // Retry sooner when uploads are configured more often than daily
        long uploadAttemptInterval;
        if (prefsUploadInterval < 86400000L) {
            // 60,000 ms is one minute and 28,800,000 ms is eight hours; for example an upload
            // interval pref of 3,600,000 ms selects the one-minute spacing.
            uploadAttemptInterval = 60000L;
        } else {
            uploadAttemptInterval = 28800000L;
        }
        FbSharedPreferences prefs = (FbSharedPreferences) this.prefs.get();
        UserPrefsResolver userPrefsResolver = (UserPrefsResolver) ((ContactsUploadConfig) this.cacheConfig.get()).prefKeyFactory.get();
        // The last full-upload success time is read through a per-session key and is -1 when
        // absent, so the success-interval test below passes.
        long latestSuccessfulFullUpload = prefs.getLong(userPrefsResolver.keyFor(userSession, PrefNamespace.DEFAULT_NAMESPACE, "contacts_upload/last_full_upload_success_timestamp", true), -1L);
        long timeNow = ((Clock3) this.clock.get()).now();
        // The analytics event is logged only when sampled and records every input to the decision
        // before any branch is taken.
        AnalyticsEvent2 eventLogger = AnalyticsLoggerProvider.getMessengerConfig(userSession).newEvent("contact_upload_ccu_setting_check");
        if (eventLogger.isSampled()) {
            eventLogger.addString("contacts_term_accepted", "");
            eventLogger.addBoolean("has_os_permission", hasContactPermission);
            eventLogger.addLong("analytics_contacts_upload_interval_pref_in_ms", prefsUploadInterval);
            eventLogger.addLong("last_contacts_upload_attempt_timestamp_in_ms", lastAttemptTimestamp);
            eventLogger.addLong("upload_attempt_interval_in_ms", uploadAttemptInterval);
            eventLogger.addLong("last_full_upload_success_timestamp_in_ms", latestSuccessfulFullUpload);
            eventLogger.addLong("now_in_ms", timeNow);
            eventLogger.log();
        }
        // Checks run in order: missing permission, then an attempt within uploadAttemptInterval,
        // each setting a reason for the exit log. Example: last attempt at 1,000,000, now
        // 1,030,000 and one-minute spacing gives 30,000 < 60,000, so the reason is
        // time_interval_attempt.
        if (!hasContactPermission) {
            str = "no_os_permission";
        } else if (timeNow - lastAttemptTimestamp < uploadAttemptInterval) {
            str = "time_interval_attempt";
        } else {
            // The attempt time is committed before the success-interval test, so even a run that
            // ends with time_interval_success pushes the next attempt out by
            // uploadAttemptInterval.
            PrefsEditor2 editor = MessagingUtils2.openPreferencesEditor(this.prefs);
            editor.putLong(ContactsUploadConfig.LAST_ATTEMPT_KEY, MessagingUtils2.currentTime(this.clock));
            editor.commit();
            // Once the upload interval since the last full success has elapsed, a config gate
            // gives the result and the exit log below is skipped.
            if (timeNow - latestSuccessfulFullUpload >= prefsUploadInterval) {
                return CoroutineUtils.isGatedOn((ConfigContext) ((MobileConfigHolder4) ServiceLocator4.getService(userSession, 131400)).lazyConfig.getValue(), 2342160114502348377L);
            }
            str = "time_interval_success";
        }
        ((WorkerEventLogger) this.loggerProvider.get()).log("background_job__protocol_remote_setting", "exit_background_job", str);
        return false;
    }

    @Override
    public final String getFriendlyName() {
        return __redex_internal_original_name;
    }
}
