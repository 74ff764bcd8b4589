/*
 * Logs the current user session into the encrypted-messaging mailbox once and then enables the
 * services that depend on it. The constructor only stores lazy providers, except shared
 * preferences: it resolves that provider at once so a listener keeps
 * AppInstallContext.simulateFutureVersion in sync with the preference. ensureInitialized holds the
 * instance lock for the whole run. It skips all work when an optional flag is set or the client is
 * deprecated. Otherwise it seeds AppInstallContext, starts or joins the crypto-transport login and
 * blocks until the login future resolves. After a login that wasn't cancelled it marks push
 * registration ready, subscribes the skew handler, and sets initialized so later calls return
 * early.
 */
package app.messaging;

import android.content.Context;
import android.os.Build;

import com.facebook.advancedcryptotransport.AppInstallContext;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.endtoend.EndToEnd;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mci.NetworkSandboxUtils;
import com.facebook.msys.mci.SessionedNotificationCenter;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class TincanWaMsysInitializerImpl {
    /**
     * Set to true only at the very end of a login that wasn't cancelled, and only inside the
     * synchronized block. Once it is true, ensureInitialized does no login work. Volatile makes
     * the write visible to readers that don't hold the lock.
     */
    public volatile boolean initialized;
    public final LazyProvider4 periodicDeprecationGate;
    public final FbUserSession session;
    public final LazyProvider4 secureMessageMailboxProvider;
    public final LazyProvider4 skewChangedHandlerProvider;
    public final LazyProvider4 pushProvider;
    public final LazyProvider4 sharedPreferencesProvider;
    public final LazyProvider4 clientDeprecationProvider;
    public final PrefsListener sandboxSettingsListener;
    /**
     * A one-key set, so the preference listener fires only when the simulate-future-version key
     * changes.
     */
    public static final Set SIMULATE_VERSION_KEYS;
    public final LazyProvider4 appInstallProvider;

    static {
        SIMULATE_VERSION_KEYS = ImmutableSet.of(SimulateFutureVersionFlag.SIMULATE_FUTURE_VERSION);
    }

    /**
     * Session-scoped providers are bound to the given session; the others are app-wide. None is
     * resolved here except shared preferences, which the listener registration below needs right
     * away.
     */
    public TincanWaMsysInitializerImpl(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        this.session = fbUserSession;
        this.periodicDeprecationGate = ServiceLocator4.lazy(114701);
        this.secureMessageMailboxProvider = ServiceLocator.lazyForSession(fbUserSession, 131515);
        this.skewChangedHandlerProvider = ServiceLocator.lazyForSession(fbUserSession, 131531);
        this.pushProvider = ServiceLocator.lazyForSession(fbUserSession, 131530);
        this.appInstallProvider = ProviderFactory.lazy(131141);
        this.sharedPreferencesProvider = ProviderFactory.lazy(98331);
        this.clientDeprecationProvider = ServiceLocator4.lazy(131528);
        // Kept in a final field so the listener instance registered below stays reachable from
        // this object for as long as it lives.
        this.sandboxSettingsListener = new AppInstallPrefsListener();
        ((FbSharedPreferences) this.sharedPreferencesProvider.provider.get()).addKeysListener(this.sandboxSettingsListener, SIMULATE_VERSION_KEYS);
    }

    /**
     * Each return path sets traceEndId to a different value so the trace shows which outcome ended
     * the call. A failed or cancelled login leaves initialized false, so a later call tries again.
     */
    public void ensureInitialized() {
        synchronized (this) {
            int traceEndId;
            TraceSection.beginSection("TincanWaMsysInitializerImpl.ensureInitialized", -709248154);
            try {
                // When the optional service is absent, or() supplies false and initialization goes
                // ahead. Only an explicit true skips everything.
                if ((Boolean) ServiceLocator4.getOptional(16694).or(Boolean.valueOf(false))) {
                    traceEndId = 470970435;
                } else {
                    // The periodic deprecation gate is resolved here but its value isn't used.
                    this.periodicDeprecationGate.provider.get();
                    boolean clientDeprecated = false;
                    // The deprecation check runs only when the experiment gate allows it;
                    // otherwise clientDeprecated stays false.
                    if (ExperimentGate2.isDeprecationCheckEnabled()) {
                        this.clientDeprecationProvider.provider.get();
                        clientDeprecated = ClientDeprecation.isDeprecated(IntConstants.DEPRECATION_CHECK);
                    }
                    // A deprecated client never logs in and never sets initialized, so every call
                    // logs this warning again.
                    if (clientDeprecated) {
                        Logger4.warn("TincanWaMsysInitializerImpl",
                                "PeriodicDeprecation: Skipping init because client is deprecated.");
                        traceEndId = -1779399133;
                    } else if (this.initialized) {
                        traceEndId = -1484304954;
                    } else {
                        this.appInstallProvider.provider.get();
                        // Both values are written before login starts, so the transport reads the
                        // current version and flag. After this, AppInstallPrefsListener keeps the
                        // flag up to date.
                        AppInstallContext.currentVersion = NetworkConfig.getCurrentVersion();
                        AppInstallContext.simulateFutureVersion = ((FbSharedPreferences) this.sharedPreferencesProvider.provider.get()).getBoolean(SimulateFutureVersionFlag.SIMULATE_FUTURE_VERSION, false);
                        hashCode();
                        // Set only by the CancellationException handler. A cancelled login skips
                        // the push and skew setup and leaves initialized false.
                        boolean loginCancelled = false;
                        try {
                            PeerDeviceStore peerDeviceStore = (PeerDeviceStore) this.secureMessageMailboxProvider.provider.get();
                            TraceSection.beginSection("SecureMessageOverWAMailboxImpl.login", 155801005);
                            try {
                                ConfigGateA configGateA = peerDeviceStore.flowLogger;
                                LazyProvider2 loggerProvider = configGateA.userFlowLoggerProvider.provider;
                                // Opens the "secure_message_mailbox" user flow. The result
                                // handling below closes it with success, failure or cancelled; a
                                // null result or an exception leaves it open.
                                configGateA.startFlow((UserFlowLogger) loggerProvider.get(), "secure_message_mailbox");
                                LoginListeners loginListeners = peerDeviceStore.loginListeners;
                                FbUserSession mailboxSession = peerDeviceStore.session;
                                List listeners = loginListeners.listeners;
                                // The loop runs under the list's own lock, so code that changes
                                // the list while holding the same lock waits until every listener
                                // has logged the session.
                                synchronized (listeners) {
                                    for (ConnectionListener listener : (List<ConnectionListener>) listeners) {
                                        listener.logSessionEvent(mailboxSession);
                                    }
                                }
                                peerDeviceStore.connectionLogger.logEvent("wa_msys_connect_begin");
                                try {
                                    CryptoTransport transport = peerDeviceStore.transport;
                                    // With no transport, this exception is neither
                                    // ExecutionException nor InterruptedException. It passes
                                    // through the Throwable handler, which closes the trace
                                    // section, and reaches the caller.
                                    if (transport == null) {
                                        throw Errors.notInitialized();
                                    }
                                    TransportSetup.prepare();
                                    if (((DgwConfigProvider) peerDeviceStore.dgwConfigProvider.provider.get()).getConfig().enableDGWForChatd) {
                                        DgwInitializer.initialize(mailboxSession);
                                    }
                                    // The network configurator is applied only when the experiment
                                    // picks a non-default network mode.
                                    if (!ExperimentGate2.isNetworkModeDefault()) {
                                        peerDeviceStore.networkConfigurator.configure(peerDeviceStore.mailbox, ExperimentGate2.getNetworkMode());
                                    }
                                    // The future is completed at once when login already finished
                                    // or already started. Otherwise LoginCallback completes it
                                    // when the mailbox login task reports back.
                                    SettableFuture future = SettableFuture.create();
                                    // A repeat login on a transport that already finished resolves
                                    // to ALREADY_COMPLETED without posting a new login task. State
                                    // listeners are notified only when the config asks for it.
                                    if (transport.loginCompleted) {
                                        CryptoTransport.completeLogin(transport, LoginResult.ALREADY_COMPLETED, future);
                                        if (transport.config.notifyAfterCompletion) {
                                            CryptoTransport.notifyStateChanged(transport);
                                        }
                                    } else {
                                        // A login already in progress resolves immediately to
                                        // ALREADY_STARTED; this call doesn't wait for the first
                                        // login to finish.
                                        if (transport.loginStarted) {
                                            CryptoTransport.completeLogin(transport, LoginResult.ALREADY_STARTED, future);
                                            if (transport.config.notifyAfterCompletion) {
                                                CryptoTransport.notifyStateChanged(transport);
                                            }
                                        } else {
                                            // The sandbox endpoints come from end-to-end test
                                            // parameters. The registration port and protocol fall
                                            // back to "22222" and "http" when they are unset.
                                            String regfbPort = EndToEnd.getStringParameter("e2e_android_messenger_wa_sandbox.ports.regfb", false, false);
                                            if (regfbPort == null) {
                                                regfbPort = "22222";
                                            }
                                            String regfbProtocol = EndToEnd.getStringParameter("e2e_android_messenger_wa_sandbox.protocol.regfb", false, false);
                                            if (regfbProtocol == null) {
                                                regfbProtocol = "http";
                                            }
                                            String sandboxHostname = EndToEnd.getStringParameter("e2e_android_messenger_wa_sandbox.hostname", false, false);
                                            String chatdPort = EndToEnd.getStringParameter("e2e_android_messenger_wa_sandbox.ports.chatd", false, false);
                                            String chatdHostname;
                                            int chatdPortNumber;
                                            boolean useSandbox;
                                            String registrationUrl;
                                            if (sandboxHostname != null && chatdPort != null) {
                                                chatdPortNumber = Integer.parseInt(chatdPort);
                                                registrationUrl = StringUtils2.join(regfbProtocol, "://", sandboxHostname, ":", regfbPort, "/v2/fb_register_v2?");
                                                chatdHostname = "chat-test.example";
                                                useSandbox = true;
                                            } else {
                                                // Outside the sandbox, the chatd host is taken from
                                                // the transport config further down, the port is 0
                                                // and there is no registration URL.
                                                chatdHostname = null;
                                                chatdPortNumber = 0;
                                                useSandbox = false;
                                                registrationUrl = null;
                                            }
                                            // The sandbox domain is applied only when the
                                            // end-to-end parameters include an igid and a sandbox
                                            // settings entry.
                                            if (EndToEnd.getStringParameter("ig.e2e.e2e_igid", false, false) != null) {
                                                JSONObject sandboxSetting = (JSONObject) EndToEnd.getParameters().get("/settings/sandbox/web/sandbox");
                                                if (sandboxSetting != null) {
                                                    String sandboxDomain = sandboxSetting.optString("value");
                                                    if (sandboxDomain != null) {
                                                        NetworkSandboxUtils.setSandboxDomain(sandboxDomain);
                                                    }
                                                }
                                            }
                                            // The started flag is set and listeners are notified
                                            // before the task is posted. Any later login attempt
                                            // on this transport then takes the ALREADY_STARTED
                                            // branch.
                                            transport.loginStarted = true;
                                            CryptoTransport.notifyStateChanged(transport);
                                            // Every device field read from Build falls back to
                                            // "unknown" when the platform reports null, so the
                                            // login task always gets non-null strings.
                                            String model = Build.MODEL;
                                            String osVersion = "unknown";
                                            if (model == null) {
                                                model = "unknown";
                                            }
                                            Object[] logArgs = new Object[1];
                                            TransportConfig config = transport.config;
                                            boolean useMemLogin = config.useMemLogin;
                                            logArgs[0] = useMemLogin;
                                            Logger4.logFormatted("AdvancedCryptoTransport", "[not an error] Calling MailboxAdvancedCryptoTransport.login() shouldUseMEMLogin=%s", logArgs);
                                            LoginCallback loginCallback = new LoginCallback(transport, future, 0);
                                            MailboxCryptoFeature feature = transport.mailboxFeature;
                                            DeviceInfo deviceInfo = transport.deviceInfo;
                                            List features = deviceInfo.features;
                                            Integer versionNumber = 9;
                                            String clientId = deviceInfo.clientId;
                                            String manufacturer = Build.MANUFACTURER;
                                            if (manufacturer == null) {
                                                manufacturer = "unknown";
                                            }
                                            String display = Build.DISPLAY;
                                            if (display == null) {
                                                display = "unknown";
                                            }
                                            String board = Build.BOARD;
                                            if (board == null) {
                                                board = "unknown";
                                            }
                                            String release = Build.VERSION.RELEASE;
                                            if (release != null) {
                                                osVersion = release;
                                            }
                                            Locale countryLocale = Locale.getDefault();
                                            // When there is no default locale,
                                            // LocaleDefaults.FALLBACK supplies the country and
                                            // language.
                                            String country = (countryLocale == null ? LocaleDefaults.FALLBACK : countryLocale).getCountry();
                                            Locale languageLocale = Locale.getDefault();
                                            String language = (languageLocale == null ? LocaleDefaults.FALLBACK : languageLocale).getLanguage();
                                            int mode = transport.mode;
                                            boolean defaultMode = false;
                                            // defaultMode is true only when the transport mode is
                                            // 0.
                                            if (mode == 0) {
                                                defaultMode = true;
                                            }
                                            boolean primaryLoginFlag = config.primaryLoginFlag;
                                            Long defaultLongValue = 0L;
                                            // sandboxFlag always ends up equal to useSandbox.
                                            boolean sandboxFlag = true;
                                            if (!useSandbox) {
                                                sandboxFlag = false;
                                            }
                                            // The chatd host from config is used only when the
                                            // sandbox branch didn't set one.
                                            if (chatdHostname == null) {
                                                chatdHostname = config.chatdHostname;
                                            }
                                            int defaultLogLevel = 0;
                                            boolean runningEndToEndTest = EndToEnd.isRunningEndToEndTest();
                                            String primaryLoginValue = config.primaryLoginValue;
                                            String secondaryLoginValue = config.secondaryLoginValue;
                                            Context context = transport.context;
                                            Preconditions2.checkNotNullValue(context);
                                            // The database path is the parent of the files
                                            // directory plus "/databases/". For example, files dir
                                            // "/data/data/pkg/files" gives
                                            // "/data/data/pkg/databases/". If there is no parent,
                                            // or any exception occurs, the path stays null.
                                            String databasePath = null;
                                            String canonicalPath = null;
                                            try {
                                                File parentFile = context.getFilesDir().getParentFile();
                                                if (parentFile != null) {
                                                    canonicalPath = parentFile.getCanonicalPath();
                                                }
                                            } catch (Exception e) {
                                                // The database path stays null when the data directory can't be resolved.
                                                canonicalPath = null;
                                            }
                                            if (canonicalPath != null) {
                                                databasePath = StringUtils2.concat(canonicalPath, "/databases/");
                                            }
                                            Integer chatdPortValue = chatdPortNumber;
                                            // The log level is 4 when the app environment isn't
                                            // active and 0 when it is.
                                            Integer logLevel = !AppEnvironment.getInstance().isActive() ? 4 : defaultLogLevel;
                                            boolean secondaryLoginFlag = config.secondaryLoginFlag;
                                            Long timeoutValue = 30L;
                                            boolean tertiaryLoginFlag = config.tertiaryLoginFlag;
                                            Integer defaultIntValue = 0;
                                            MailboxApiHandle apiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(1);
                                            MailboxFutureImpl loginFuture = new MailboxFutureImpl(apiHandle);
                                            // If the handle won't accept the login task, the
                                            // mailbox future is cancelled rather than left
                                            // pending. The callbacks are still attached after
                                            // that.
                                            if (!apiHandle.dispatch(new LoginTask(feature, loginFuture, versionNumber, defaultLongValue, chatdPortValue, logLevel,
                                                    timeoutValue, defaultIntValue, clientId, manufacturer, model, display, board, osVersion, country,
                                                    language, chatdHostname, primaryLoginValue, secondaryLoginValue, databasePath, sandboxHostname, registrationUrl, features, defaultMode, primaryLoginFlag, useSandbox,
                                                    sandboxFlag, runningEndToEndTest, secondaryLoginFlag, tertiaryLoginFlag, useMemLogin))) {
                                                loginFuture.cancel(false);
                                            }
                                            loginFuture.addCallback(loginCallback);
                                            if (config.listenForFailure) {
                                                // A second LoginCallback, in mode 1, is added as a
                                                // plain listener only when the config asks to listen
                                                // for failure.
                                                loginFuture.addListener(new LoginCallback(transport, future, 1), null);
                                            }
                                        }
                                    }
                                    // This blocks the calling thread, while it still holds this
                                    // object's lock, until the future is completed.
                                    // ExecutionException and InterruptedException are reported and
                                    // wrapped below. A CancellationException passes through the
                                    // Throwable handler to the outer cancellation handler.
                                    LoginResult loginResult = (LoginResult) future.get();
                                    if (loginResult != null) {
                                        String resultText = loginResult.toString();
                                        Integer loginType = loginResult.loginType;
                                        int resultCode;
                                        // Maps the login type to the reported result code: 0→-1,
                                        // 1→-2, 2→-3, 3→-4, 4→0, 5→1, any other value→2. For
                                        // example, login type 3 is reported as -4.
                                        switch (loginType.intValue()) {
                                            case 0:
                                                resultCode = -1;
                                                break;
                                            case 1:
                                                resultCode = -2;
                                                break;
                                            case 2:
                                                resultCode = -3;
                                                break;
                                            case 3:
                                                resultCode = -4;
                                                break;
                                            case 4:
                                                resultCode = 0;
                                                break;
                                            case 5:
                                                resultCode = 1;
                                                break;
                                            default:
                                                resultCode = 2;
                                                break;
                                        }
                                        Integer registrationResult = loginResult.registrationResult;
                                        loginListeners.reportLoginResult(mailboxSession, resultText, RegistrationResultNames.toName(registrationResult), resultCode);
                                        // afterLogin runs only when both config booleans are
                                        // false.
                                        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).getBooleanConfig(36310503935443873L) && !((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).getBooleanConfig(2342153513149072288L)) {
                                            PeerDeviceStore.afterLogin(peerDeviceStore);
                                        }
                                        UserFlowLogger logger = (UserFlowLogger) loggerProvider.get();
                                        String loginTypeName = LoginTypeNames.toName(loginType);
                                        Locale rootLocale = Locale.ROOT;
                                        // Lowercasing with Locale.ROOT keeps the metadata values
                                        // the same whatever the device locale is.
                                        configGateA.addMetadata(logger, "login_type", loginTypeName.toLowerCase(rootLocale));
                                        configGateA.addMetadata((UserFlowLogger) loggerProvider.get(), "registration_result", RegistrationResultNames.toName(registrationResult).toLowerCase(rootLocale));
                                        // SUCCESS marks the flow a success and FAILURE marks it
                                        // failed with the registration result as the reason. Any
                                        // other result, such as ALREADY_STARTED, marks it
                                        // cancelled as "system_cancelled".
                                        if (loginResult.equals(LoginResult.SUCCESS)) {
                                            configGateA.markSuccess((UserFlowLogger) loggerProvider.get());
                                        } else {
                                            if (loginResult.equals(LoginResult.FAILURE)) {
                                                String failureReason = RegistrationResultNames.toName(registrationResult);
                                                configGateA.markFailure((UserFlowLogger) loggerProvider.get(), failureReason);
                                            } else {
                                                configGateA.markCancelled((UserFlowLogger) loggerProvider.get(), "system_cancelled");
                                            }
                                        }
                                    } else {
                                        // A null result is reported with code -1000; the user flow
                                        // is not closed on this path.
                                        loginListeners.reportLoginResult(mailboxSession, "result is null", "NULL", -1000);
                                    }
                                    // This post-login work runs for every non-null and null result
                                    // alike, including ALREADY_COMPLETED, so the observers below
                                    // are added again on each such call.
                                    peerDeviceStore.callbackDispatcher.dispatch(new MailboxCallbackDispatcher4(peerDeviceStore, 11));
                                    SessionedNotificationCenter sessionedNotificationCenter = peerDeviceStore.mailbox.getSessionedNotificationCenter();
                                    // A missing notification center throws here, before any
                                    // observer is registered and before finishLogin.
                                    Preconditions2.checkNotNullResult(sessionedNotificationCenter);
                                    sessionedNotificationCenter.addObserver(peerDeviceStore.migratedThreadObserver, "MSMMigratedTincanThreadNotification", 2, null);
                                    sessionedNotificationCenter.addObserver(peerDeviceStore.offlineHandlingObserver, "MEMOfflineHandlingCompletionNotification", 1, null);
                                    sessionedNotificationCenter.addObserver(peerDeviceStore.onScreenDisplayObserver, "MEMOnScreenDisplayNotification", 1, null);
                                    PeerDeviceStore.finishLogin(peerDeviceStore);
                                } catch (ExecutionException e) {
                                    // Both failure kinds are reported to the login listeners with
                                    // code -1000 before being wrapped in a runtime exception. The
                                    // wrapped exception leaves initialized false.
                                    loginListeners.reportLoginResult(mailboxSession, StringUtils2.append("exception: ", e), "EXCEPTION", -1000);
                                    throw CoroutineErrors.newRuntimeException("Error during SecureMessageOverWA initialization: ", e);
                                } catch (InterruptedException e) {
                                    loginListeners.reportLoginResult(mailboxSession, StringUtils2.append("exception: ", e), "EXCEPTION", -1000);
                                    throw CoroutineErrors.newRuntimeException("Error during SecureMessageOverWA initialization: ", e);
                                }
                            } catch (Throwable e) {
                                TraceSection.endSection(-1593004728);
                                throw e;
                            }
                            TraceSection.endSection(194555809);
                        } catch (CancellationException e) {
                            Logger4.info("TincanWaMsysInitializerImpl", "A cancellation happened on login.");
                            loginCancelled = true;
                        }
                        if (loginCancelled) {
                            traceEndId = -1419161206;
                        } else {
                            ((PushRegistration) this.pushProvider.provider.get()).ready = true;
                            SkewChangedHandler skewChangedHandler = (SkewChangedHandler) this.skewChangedHandlerProvider.provider.get();
                            MessageSendService sendService = (MessageSendService) ((MessageSendChannel) skewChangedHandler.channelProvider.provider.get());
                            QpChainBuilder chainBuilder = new QpChainBuilder(sendService);
                            // The skew handler gets an action for the
                            // "com.facebook.orca.SKEW_CHANGED" broadcast on the message send
                            // channel. The built subscription is stored on the handler and
                            // registered only if it isn't null.
                            chainBuilder.addAction(new ConnectivityCallback(skewChangedHandler, 15), "com.facebook.orca.SKEW_CHANGED");
                            skewChangedHandler.subscription = chainBuilder.build();
                            QpSubscription subscription = skewChangedHandler.subscription;
                            if (subscription != null) {
                                subscription.register();
                            }
                            // This is set last, so an exception at any earlier step leaves
                            // initialized false.
                            this.initialized = true;
                            traceEndId = -1625706078;
                        }
                    }
                }
            } catch (Throwable e) {
                // Closes the outer trace section with its own id on any exception, then rethrows.
                TraceSection.endSection(1885638839);
                throw e;
            }
            // The single normal exit; it closes the outer trace section with the id picked by the
            // branch that ran.
            TraceSection.endSection(traceEndId);
        }
    }
}
