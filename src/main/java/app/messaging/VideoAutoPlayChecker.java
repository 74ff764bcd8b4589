/*
 * Decides whether video should auto-play in messaging by combining a stored auto-play state with
 * network, data-quality, cache and power conditions. The constructor creates lazy providers, takes
 * a snapshot of the current network info, resolves the stored state once, and attaches a
 * preference listener and a connectivity broadcast receiver. shouldAutoPlay runs a chain of gates
 * in order and returns false at the first one that fails. It reaches the power-saving checks only
 * after every network and cache gate has passed. resolveAutoPlayState owns the cached state and
 * its refresh time, both guarded by the instance monitor, which shouldAutoPlay also takes when it
 * reads the cache.
 */
package app.messaging;

import android.app.Application;
import android.net.NetworkInfo;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.lang.reflect.UndeclaredThrowableException;

public final class VideoAutoPlayChecker {
    public Application application;
    public final LazyInstance broadcastManagerProvider;
    /**
     * Last resolved state; it is read and written only while holding this object's monitor,
     * together with lastRefreshMs, so the pair stays consistent.
     */
    public AutoPlayState cachedAutoPlayState;
    public final LazyInstance connectionManagerProvider;
    public PrefsListener connectivityListener;
    public final LazyInstance clockProvider;
    public final LazyInstance dataConnectionManager;
    public final LazyInstance deviceConditionHelper;
    public final LazyInstance defaultAutoPlayState;
    public final LazyInstance interstitialGateProvider;
    public volatile LongStringBooleanHolder2 lazyHelper;
    /**
     * Clock reading, compared in milliseconds against 86400000, taken when cachedAutoPlayState was
     * last refreshed.
     */
    public long lastRefreshMs;
    /**
     * Cast to VideoConfig in shouldAutoPlay, where it memoizes the capacity threshold and the
     * skip-power-check flag behind their Loaded flags.
     */
    public final VideoConfigHolder mobileConfigContext;
    /**
     * Snapshot taken in the constructor; shouldAutoPlay reads it for the roaming and connected
     * checks and treats null as neither roaming nor connected.
     */
    public NetworkInfo networkInfo;
    public final LazyInstance networkStateProvider;
    public final LazyInstance powerSettingsProvider;
    public final LazyInstance settingsProvider;
    public final LazyInstance sharedPreferencesProvider;
    public final LazyInstance playbackConfigProvider;
    public final LazyInstance userSessionProvider;
    public final LazyInstance videoCacheProvider;
    public final LazyInstance videoSettingsProvider;

    public VideoAutoPlayChecker() {
        this.userSessionProvider = LazyInstances.of(114948);
        this.interstitialGateProvider = LazyInstances.of(82892);
        this.connectionManagerProvider = LazyInstances.of(131192);
        this.dataConnectionManager = LazyInstances.of(32787);
        this.deviceConditionHelper = LazyInstances.of(16647);
        this.application = AppHelper.getApplication();
        this.broadcastManagerProvider = ContextLazyInstances.of(this.application, 65605);
        this.defaultAutoPlayState = LazyInstances.of(180419);
        this.videoCacheProvider = LazyInstances.of(180938);
        this.powerSettingsProvider = LazyInstances.of(180945);
        this.clockProvider = CommonLazyInstances.clock();
        this.sharedPreferencesProvider = PreferenceHelper.sharedPreferences();
        this.settingsProvider = LazyInstances.of(180417);
        this.playbackConfigProvider = LazyInstances.of(180455);
        this.networkStateProvider = LazyInstances.of(180418);
        this.mobileConfigContext = VideoConfigFactory.getInstance();
        this.videoSettingsProvider = LazyInstances.of(230988);
        // Fetched before resolveAutoPlayState runs and before any listener or receiver is
        // attached.
        this.networkInfo = ((NetworkInfoProvider) LazyInstance.get(this.connectionManagerProvider)).getNetworkInfo(null, false);
        // Must run after the clock, settings, default-state and preference providers above are
        // assigned, because resolution reads all of them; the result is stored in
        // cachedAutoPlayState.
        resolveAutoPlayState();
        this.connectivityListener = new ConnectivityListenerImpl(this, 3);
        // Missing preferences are fatal here, because the listener below cannot be handed over
        // without them.
        FbSharedPreferences fbSharedPreferences = LazyInstance.getOrNull(this.sharedPreferencesProvider);
        if (fbSharedPreferences == null) {
            throw ExceptionHelper.illegalState("Shared preference is expected to be present in VideoAutoPlaySettingsChecker but was null");
        }
        PrefKey stateKey = AutoPlayPrefKeys.STATE_KEY;
        PrefsListener listener = this.connectivityListener;
        if (listener == null) {
            throw ExceptionHelper.unexpectedNull();
        }
        // The listener is called on changes of the auto-play state key.
        fbSharedPreferences.addKeyListener(listener, stateKey);
        // Receiver for the connectivity-changed action, bound through the application's broadcast
        // manager; build must come before register.
        ActionReceiver actionReceiver = new ActionReceiver(this, 6);
        BroadcastReceiverBuilder of = BroadcastReceiverBuilder.from(this.broadcastManagerProvider.provider);
        of.addAction(actionReceiver, "com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED");
        of.build().register();
    }

    /**
     * True when A02(false) returns false or the connection is metered; used both by the
     * config-flag entry paths and by the WIFI_ONLY rule.
     */
    private final boolean isRestrictedConnection() {
        return !((DeviceConditionHelper) LazyInstance.get(this.deviceConditionHelper)).A02(false) || ((ConnectionStatusProvider) LazyInstance.get(this.connectionManagerProvider)).isMetered();
    }

    /**
     * Walks the gates from cheapest to most specific; every early return is false except the
     * power-related ones near the end, and reaching the last line without an earlier true also
     * yields false.
     */
    public static final boolean shouldAutoPlay(VideoAutoPlayChecker videoAutoPlayChecker) {
        EventLogger3.getSession((UserSessionManager) ServiceLocator.getService(114948));
        DataConnectionQuality dataConnectionQuality = DataConnectionQuality.MODERATE;
        InstanceSupplier videoSettings = videoAutoPlayChecker.videoSettingsProvider.provider;
        videoSettings.get();
        ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).BL0(73183914851696729L);
        AutoPlayState c = videoAutoPlayChecker.resolveAutoPlayState();
        EventLogger3.getSession((UserSessionManager) ServiceLocator.getService(114948));
        ConfigContext configContext = MobileConfigProvider.getConfigContext();
        // An OFF state, including the one forced by the kill switch inside resolveAutoPlayState,
        // skips every other check and falls through to the final false.
        if (c != AutoPlayState.OFF) {
            InstanceSupplier userSessions = videoAutoPlayChecker.userSessionProvider.provider;
            EventLogger3.getSession((UserSessionManager) userSessions.get());
            // Three alternative entries: either of two config flags with an unrestricted
            // connection, or the kill switch inactive with no play-video interstitial due and the
            // service boolean false; a config flag picks which service key is read. If none holds,
            // the result is false.
            if (MessagingPrefKeys.getStringByIndex(1307).equals(null) && CoroutineUtils.isEnabled(CoroutineUtils.contextOf(videoSettings), 36310435205415324L) && !videoAutoPlayChecker.isRestrictedConnection()
                    || CoroutineUtils.isEnabled(CoroutineUtils.contextOf(videoSettings), 36310435205349787L) && !videoAutoPlayChecker.isRestrictedConnection() || !AutoPlayKillSwitch.isActive()
                    && !((InterstitialGate) LazyInstance.get(videoAutoPlayChecker.interstitialGateProvider)).shouldShow("play_video_interstitial")
                    && !ServiceHelper.getBooleanFromService(CoroutineUtils.isEnabled(MobileConfigProvider.getConfigContext(), 36310503935837090L) ? 131505 : 131506)) {
                boolean z;
                // Reads the cache under the same monitor resolveAutoPlayState uses; a WIFI_ONLY
                // state on a restricted connection blocks auto-play.
                synchronized (videoAutoPlayChecker) {
                    AutoPlayState c2 = videoAutoPlayChecker.cachedAutoPlayState;
                    z = c2 != null && c2 == AutoPlayState.WIFI_ONLY && videoAutoPlayChecker.isRestrictedConnection();
                }
                if (!z) {
                    // Roaming blocks playback unless this flag is on.
                    if (!CoroutineUtils.isEnabled(configContext, 36310435204563353L)) {
                        NetworkInfo roamingInfo = videoAutoPlayChecker.networkInfo;
                        if (roamingInfo != null && roamingInfo.isRoaming()) {
                            return false;
                        }
                    }
                    EventLogger3.getSession((UserSessionManager) userSessions.get());
                    NetworkInfo networkInfo = videoAutoPlayChecker.networkInfo;
                    // The quality gate applies when connected, or when this flag is off even if
                    // not connected.
                    if ((networkInfo != null && networkInfo.isConnected()) || !CoroutineUtils.isEnabled(CoroutineUtils.contextOf(videoSettings), 36311246992771752L)) {
                        DataConnectionQuality quality = ((FbDataConnectionManager) LazyInstance.get(videoAutoPlayChecker.dataConnectionManager)).A04();
                        // UNKNOWN quality defers to the playback config's enabled field; otherwise
                        // compareTo follows enum declaration order, so any constant declared
                        // before MODERATE fails the gate.
                        if (quality == DataConnectionQuality.UNKNOWN ? !((PlaybackConfig) LazyInstance.get(videoAutoPlayChecker.playbackConfigProvider)).enabled : quality.compareTo(dataConnectionQuality) < 0) {
                            return false;
                        }
                    }
                    Boolean featureFlag = Session360Manager.featureFlag;
                    boolean result = true;
                    // With the feature flag on, a non-empty config string whose scroll-aware value
                    // is positive blocks auto-play; an empty string skips the lookup.
                    if (AppHelper.isEqual(featureFlag, true)) {
                        String configValue = AppHelper.getConfigString(MobileConfigProvider.getContext(), 72903097005900014L);
                        if (configValue.length() != 0 && Session360Manager.getValue(AutoPlayFeature.SCROLL_AWARE_AUTOPLAY, configValue, "none", true) > 0) {
                            return false;
                        }
                    }
                    ConfigContext configContext2 = MobileConfigProvider.getConfigContext();
                    VideoConfig videoConfig = (VideoConfig) videoAutoPlayChecker.mobileConfigContext;
                    int capacityThreshold;
                    // The threshold is read from config once and then cached on the config object
                    if (!videoConfig.capacityThresholdLoaded) {
                        ConfigContext videoConfigContext = videoConfig.configContext;
                        capacityThreshold = (int) ((MobileConfigUnsafeContext) videoConfigContext).Bok(MobileConfigParams.DEFAULT, 36593602410317406L);
                        videoConfig.capacityThreshold = capacityThreshold;
                        videoConfig.capacityThresholdLoaded = true;
                    } else {
                        capacityThreshold = videoConfig.capacityThreshold;
                    }
                    MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext();
                    int consecutiveThreshold = (int) mobileConfigUnsafeContext.BoV(36591910181601527L);
                    int scrollAwareThreshold = (int) mobileConfigUnsafeContext.BoV(36591910181667064L);
                    // Minus one means no extra requirement, so the threshold wins the max below.
                    // Example: threshold 10, consecutiveThreshold 20 with a count of 3, and
                    // scroll-aware 15 give requiredCapacity 20, since 15 is not larger, and
                    // hasCapacity(20).
                    int requiredCapacity = -1;
                    if (consecutiveThreshold > 0 && Session360Manager.consecutiveCount.get() >= 3) {
                        requiredCapacity = consecutiveThreshold;
                    }
                    if (scrollAwareThreshold > 0 && Session360Manager.isScrollAware() && requiredCapacity < scrollAwareThreshold) {
                        requiredCapacity = scrollAwareThreshold;
                    }
                    // A positive override replaces the threshold for this call only; the memoized
                    // value in videoConfig is left unchanged.
                    int thresholdOverride = (int) mobileConfigUnsafeContext.BoV(36591910181929209L);
                    if (thresholdOverride > 0) {
                        capacityThreshold = thresholdOverride;
                    }
                    InstanceSupplier videoCache = videoAutoPlayChecker.videoCacheProvider.provider;
                    if (((VideoCacheManager) videoCache.get()).hasCapacity(requiredCapacity >= capacityThreshold ? requiredCapacity : capacityThreshold)) {
                        // With capacity available, states 3 to 6 continue only while the first
                        // flag is off; any other case returns false unless the second flag is on.
                        int intValue = ((VideoCacheManager) videoCache.get()).getState().intValue();
                        if (((intValue != 4 && intValue != 3 && intValue != 5 && intValue != 6)
                                || CoroutineUtils.isEnabled(configContext2, 36310435205284250L)) && !CoroutineUtils.isEnabled(MobileConfigProvider.getContext(), 72341877927585198L)) {
                            return false;
                        }
                    }
                    PowerSettings powerSettings = (PowerSettings) LazyInstance.get(videoAutoPlayChecker.powerSettingsProvider);
                    // registered is read outside the lock and registering is rechecked inside it,
                    // so init and registration run at most once per PowerSettings; later calls
                    // that still find registered false do neither.
                    if (!powerSettings.registered) {
                        synchronized (powerSettings) {
                            if (!powerSettings.registering) {
                                PowerSettings.init(powerSettings);
                                ActionReceiver actionReceiver = new ActionReceiver(powerSettings, 5);
                                // registered is only set when registering the receiver failed
                                try {
                                    BroadcastReceiverBuilder of = BroadcastReceiverBuilder.from(powerSettings.contextProvider.provider);
                                    of.addAction(actionReceiver, StringConstants.get(93));
                                    of.build().register();
                                } catch (UndeclaredThrowableException e) {
                                    Logger4.error("VideoAutoPlayPowerSettings", "UndeclaredThrowableException thrown when registering Broadcast Receiver.", e);
                                    powerSettings.registered = true;
                                } catch (SecurityException e2) {
                                    Logger4.error("VideoAutoPlayPowerSettings", "SecurityException thrown when registering Broadcast Receiver.", e2);
                                    powerSettings.registered = true;
                                } catch (Exception e3) {
                                    Logger4.error("VideoAutoPlayPowerSettings", "Generic Exception handler invoked when registering Broadcast Receiver.", e3);
                                    powerSettings.registered = true;
                                }
                                // Set even after a failure, so a failed registration is never
                                // retried.
                                powerSettings.registering = true;
                            }
                        }
                    } else {
                        PowerSettings.init(powerSettings);
                    }
                    // With power saving not enabled, auto-play is allowed; result is never changed
                    // from true.
                    if (!powerSettings.enabled) {
                        return result;
                    }
                    VideoCacheManager videoCacheManager = (VideoCacheManager) videoCache.get();
                    int i2 = CoroutineUtils.getInt(MobileConfigProvider.getConfigContext(), 36591910181470454L);
                    // The cache fraction is scaled to a truncated percentage: 0.425 becomes 42,
                    // which passes a limit of 30. A limit of zero or below disables this shortcut.
                    if (i2 > 0 && (int) (videoCacheManager.getFraction() * 100.0f) > i2) {
                        return true;
                    }
                    boolean z3;
                    // Memoized like the capacity threshold; if neither this flag nor the next one
                    // is on, power saving blocks auto-play.
                    if (!videoConfig.skipPowerCheckLoaded) {
                        ConfigContext videoConfigContext = videoConfig.configContext;
                        z3 = CoroutineUtils.isEnabledWithParams(MobileConfigParams.DEFAULT, videoConfigContext, 36312127428170150L);
                        videoConfig.skipPowerCheck = z3;
                        videoConfig.skipPowerCheckLoaded = true;
                    } else {
                        z3 = videoConfig.skipPowerCheck;
                    }
                    if (z3 || CoroutineUtils.isEnabled(MobileConfigProvider.getContext(), 72341877927650735L)) {
                        return result;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns OFF at once while the kill switch is active, without touching the cache or its
     * timestamp. Otherwise it returns the cached state and re-reads preferences only when there is
     * none or the last refresh is more than 86400000 ms old. Every refresh also queues a
     * background sync task.
     */
    public final AutoPlayState resolveAutoPlayState() {
        FbUserSession session = StateUtils.getSession();
        if (AutoPlayKillSwitch.isActive()) {
            return AutoPlayState.OFF;
        }
        long now = LazyInstance.getLong(this.clockProvider);
        AutoPlayState c;
        synchronized (this) {
            c = this.cachedAutoPlayState;
            // Refresh the cached state at most once a day
            if (c == null || now - this.lastRefreshMs > 86400000L) {
                AutoPlaySettings obj = (AutoPlaySettings) LazyInstance.get(this.settingsProvider);
                AutoPlayState defaultState = (AutoPlayState) LazyInstance.get(this.defaultAutoPlayState);
                FbSharedPreferences fbSharedPreferences = LazyInstance.getOrNull(this.sharedPreferencesProvider);
                if (fbSharedPreferences == null) {
                    throw ExceptionHelper.unexpectedNull();
                }
                String storedState = AutoPlayPreferences.readState(fbSharedPreferences, (AutoPlaySettingKey) LazyInstance.get(obj.settingKey), defaultState);
                // A stored DEFAULT marker is replaced by the concrete default state, and
                // DEFAULT_OVERRIDDEN is reset to false, each written in its own commit.
                if (StringUtils.equals(storedState, AutoPlayState.DEFAULT.toString(), true)) {
                    PreferenceHelper.putBooleanAndCommit(fbSharedPreferences.edit(), AutoPlayPrefKeys.DEFAULT_OVERRIDDEN, false);
                    PreferenceEditor stateEdit = fbSharedPreferences.edit();
                    stateEdit.putString(AutoPlayPrefKeys.STATE_KEY, defaultState.toString());
                    stateEdit.commit();
                } else {
                    // Enum.valueOf throws IllegalArgumentException for a name that matches no
                    // constant.
                    AutoPlayState valueOf = AutoPlayState.valueOf(storedState);
                    PrefKey prefKey = AutoPlayPrefKeys.DEFAULT_OVERRIDDEN;
                    // On the first pass the overridden flag records whether the stored state
                    // differs from the default.
                    if (!fbSharedPreferences.getTriState(prefKey).isSet()) {
                        PreferenceEditor edit = fbSharedPreferences.edit();
                        (valueOf == defaultState ? edit.putBoolean(prefKey, false) : edit.putBoolean(prefKey, true)).commit();
                    }
                    // An overridden or matching stored state is used; otherwise the default is
                    // returned and writeState receives the stored value.
                    if (fbSharedPreferences.getBoolean(prefKey, false) || valueOf == defaultState) {
                        defaultState = valueOf;
                    } else {
                        AutoPlayPreferences.writeState(fbSharedPreferences, valueOf);
                    }
                }
                // The settings object's cachedState is set before the sync task is queued, and the
                // local cache takes its value back from there.
                obj.cachedState = defaultState;
                AutoPlaySettingsSyncTask syncTask = new AutoPlaySettingsSyncTask(session, fbSharedPreferences, obj);
                ((BackgroundExecutor) LazyInstance.get(obj.executorProvider)).execute(syncTask);
                c = obj.cachedState;
                this.cachedAutoPlayState = c;
                // The timestamp comes from the clock reading taken before the lock and starts the
                // next one-day window.
                this.lastRefreshMs = now;
            }
        }
        return c;
    }
}
