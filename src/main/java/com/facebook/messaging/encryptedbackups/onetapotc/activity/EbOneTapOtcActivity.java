/*
 * Runs a one-tap one-time-code confirmation flow for encrypted backups, opened either from a
 * notification or in the foreground. On a fresh start it checks a config gate and a native session
 * throttle, starts a user-flow log, and reads the device name from the init payload JSON. A
 * notification start goes straight to the trusted-device fragment through showTrustedDeviceNux;
 * otherwise it builds a confirmation dialog with accept and cancel buttons. A later intent with a
 * different session id cancels the current flow and relaunches; one with the same id may switch to
 * the fragment or is logged as a duplicate. The sessionEnded flag survives recreation through the
 * saved-state bundle.
 */
package com.facebook.messaging.encryptedbackups.onetapotc.activity;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import app.messaging.StringTable;
import app.messaging.UiFactory;
import app.messaging.ComposeHelpers;
import app.messaging.MessagingUtils;
import app.messaging.ArgChecker;
import app.messaging.MessengerUtils;
import app.messaging.DialogButton;
import app.messaging.SpannedTextListComponent;
import app.messaging.SharedUtils;
import app.messaging.ClickHandlerFactory3;
import app.messaging.CoroutineFactory;
import app.messaging.SwitchedTask;
import app.messaging.OtcSessionHandler;
import app.messaging.EbOneTapOtcViewModel;
import app.messaging.TrustedDeviceOneTapNuxFragment;
import app.messaging.SessionInitType;
import app.messaging.ErrorCode2;
import app.messaging.Function0ChainHolder;
import app.messaging.OtcStateHolder;
import app.messaging.SessionInitData;
import app.messaging.SessionInitEvent;
import app.messaging.InitialLetters;
import app.messaging.OtcFlowLogger;
import app.messaging.SessionInitStore;
import app.messaging.SessionStore;
import app.messaging.OtcSessionManager;
import app.messaging.ChainJobTask;
import app.messaging.MultiActionFunction3;
import app.messaging.Preconditions2;
import app.messaging.DialogBuilder;
import app.messaging.BindingHolder3;
import app.messaging.CollectionFactory;
import app.messaging.FragmentEditor;
import app.messaging.Provider4;
import app.messaging.LazyValue4;
import app.messaging.Logger4;
import app.messaging.StringTable11;
import app.messaging.CoroutineUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.CoroutineLauncher2;
import app.messaging.KClassRef;
import app.messaging.BannerViewFactory;
import app.messaging.AccountConfigs;
import app.messaging.ServiceFactory5;
import app.messaging.CharSequenceHelpers;
import app.messaging.ColorSchemeProvider2;
import app.messaging.ServiceLocator5;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.MobileConfigOptions;
import app.messaging.ListUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.ConfigContext;
import app.messaging.AppointmentEventHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.encryptedbackups.statemanager.otc.OneTapOtcXplatBridge;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.soloader.SoLoader;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EbOneTapOtcActivity extends FbFragmentActivity {
    public final ServiceLocator7 loggerProvider;
    public final ServiceLocator7 configProvider;
    public final LazyValue4 viewModel;
    /**
     * Resolved once when the activity is constructed, then passed to the trusted-device fragment
     * as "device_id" in showTrustedDeviceNux.
     */
    public final String deviceId = ((ServiceFactory5) ColorSchemeProvider2.of(196638).get()).resolveDeviceId(getUserSession());
    public final ServiceLocator7 intentHandler;
    /**
     * Set only after the confirmation dialog is built in onActivityCreate; both intent paths in
     * onActivityNewIntent dismiss it and set it back to null before leaving or switching to the
     * fragment.
     */
    public BindingHolder3 dialog;
    /**
     * Written to and read from the saved-state bundle; onActivityNewIntent will not show the
     * trusted-device fragment again while it is true.
     */
    public boolean sessionEnded;

    /**
     * The view model is created lazily through ViewModelLazy, so nothing is built until the first
     * getValue call; the logger and config providers are only looked up here and resolved when
     * first used.
     */
    public EbOneTapOtcActivity() {
        ClickHandlerFactory3 factoryProducer = ClickHandlerFactory3.create(this, 126);
        KClassRef viewModelClass = MessagingHelpers2.newClassKey(EbOneTapOtcViewModel.class);
        ClickHandlerFactory3 storeProducer = ClickHandlerFactory3.create(this, 125);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, new SwitchedTask(this));
        this.intentHandler = MessagingUtils.getFeature3();
        this.loggerProvider = ProviderFactory2.of(196944);
        this.configProvider = ProviderFactory2.of(82410);
    }

    @Override
    public boolean shouldUseDelegate() {
        return true;
    }

    /**
     * Gates, logs and then shows either the dialog or the fragment; most steps run only on a fresh
     * start, when bundle is null.
     */
    @Override
    public void onActivityCreate(Bundle bundle) {
        boolean flag = false;
        super.onActivityCreate(bundle);
        // Passing 0 for both animations turns off the opening transition.
        overridePendingTransition(0, 0);
        // The config gate is checked only on a fresh start, so a recreated activity is never
        // closed by it; when the gate is off the activity finishes before any logging happens.
        if (bundle == null) {
            AccountConfigs accountConfigs = (AccountConfigs) ServiceLocator7.resolve(this.configProvider);
            ConfigContext configContext = accountConfigs.getConfigContext();
            MobileConfigOptions mobileConfigOptions = MobileConfigOptions.DEFAULT;
            Preconditions2.checkNotNull(mobileConfigOptions);
            if (!CoroutineUtils.isEnabled(mobileConfigOptions, configContext, 2342156850354199698L)) {
                finish();
                return;
            }
        } else {
            // A restored bundle without the "session_ended" key gives false, because
            // Bundle.getBoolean defaults to false.
            flag = MessagingHelpers2.toBoolean(bundle.getBoolean("session_ended") ? 1 : 0, false);
        }
        this.sessionEnded = flag;
        final Intent intent = this.getIntent();
        Preconditions2.checkNotNullParameter(intent, 0);
        // Notification starts use a string from the string table as the entry point label; every
        // other start is labeled "FOREGROUND".
        String string = intent.getBooleanExtra("otc_from_notification", false) ? StringTable11.getString(226) : "FOREGROUND";
        Provider4 loggerRef = this.loggerProvider.provider;
        OtcFlowLogger otcFlowLogger = ((OtcFlowLogger) loggerRef.get());
        // A new flow starts only when the logger has no flow id, so a recreated activity that
        // shares the logger keeps the ongoing flow instead of starting a second one.
        if (otcFlowLogger.flowId == null) {
            long flowId = AppointmentEventHelper.getUserFlowLogger(otcFlowLogger.userFlowLoggerProvider).generateNewFlowId(231355929);
            otcFlowLogger.flowId = flowId;
            final UserFlowLogger userFlowLogger = AppointmentEventHelper.getUserFlowLogger(otcFlowLogger.userFlowLoggerProvider);
            UserFlowConfig config = new UserFlowConfig(string, false);
            // 900000 ms is a 15-minute time to live for the flow.
            config.mTtlMs = 900000L;
            userFlowLogger.flowStartIfNotOngoing(flowId, config);
            final UserFlowLogger userFlowLogger2 = AppointmentEventHelper.getUserFlowLogger(otcFlowLogger.userFlowLoggerProvider);
            final String key = "ENTRYPOINT";
            userFlowLogger2.flowAnnotateWithCrucialData(flowId, key, string);
        }
        // Runs on the default dispatcher inside the lifecycle scope, so the coroutine is cancelled
        // when the activity is destroyed.
        CoroutineLauncher2.launchIn(Dispatchers.getDefault(), CoroutineFactory.create(this, null, 59), LifecycleOwnerKt.getLifecycleScope(this));
        // Session setup and UI creation run only on a fresh start; a recreated activity keeps
        // whatever state it restored.
        if (bundle == null) {
            FbUserSession fbUserSession = this.getUserSession();
            SessionStore.sync(new SessionStore(fbUserSession));
            // The "otc_jni" library must be loaded before any native OneTapOtcXplatBridge method
            // is called.
            SoLoader.loadLibrary("otc_jni");
            // When the throttle refuses a new session, the failure is logged and the whole task is
            // removed, so no dialog or fragment is shown.
            if (!OneTapOtcXplatBridge.nativeThrottleWouldAllowSession()) {
                OtcFlowLogger.logFailure((OtcFlowLogger) loggerRef.get(), "SESSION_THROTTLE_LOCKED_OUT", null);
                this.finishAndRemoveTask();
                return;
            }
            // Missing extras become empty strings, so the later steps and the fragment arguments
            // never get null.
            String otcSessionId = this.getIntent().getStringExtra("otc_session_id");
            if (otcSessionId == null) {
                otcSessionId = "";
            }
            String initPayload = this.getIntent().getStringExtra("otc_init_payload");
            if (initPayload == null) {
                initPayload = "";
            }
            String deviceInfoName = "";
            // Any exception while parsing the payload is logged, and the device name stays "".
            try {
                String parsed = AppointmentEventHelper.optString(SharedUtils.lookupRouteByName(initPayload), "device_info");
                if (parsed != null) {
                    deviceInfoName = parsed;
                }
            } catch (Exception err) {
                Logger4.error("OneTapOtcFlowConstants", "[one-tap-otc] Failed to parse OTC init payload JSON for device info", err);
            }
            String deviceInfo = deviceInfoName;

            // A notification start skips the confirmation dialog and goes straight to the
            // trusted-device fragment.
            if (intent.getBooleanExtra("otc_from_notification", false)) {
                showTrustedDeviceNux(this, deviceInfo, otcSessionId, initPayload);
                return;
            }
            ServiceLocator5.mark(231253);
            final Set vowels = InitialLetters.LOWERCASE_SET;
            final ColorSchemeProvider2 provider = UiFactory.colorSchemeProvider();
            final ColorSchemeProvider2 schemeProvider = ColorSchemeProvider2.of(82820);
            final LazyValue4 viewModelLazy = this.viewModel;
            OtcStateHolder dialogState = ((EbOneTapOtcViewModel) viewModelLazy.getValue()).stateHolder;
            // Starts a new state-holder job, passing in the previous job through detachState.
            dialogState.job = CoroutineLauncher2.launch(CoroutineFactory.create(dialogState, ComposeHelpers.detachState(dialogState.job), 63), dialogState.scope);
            EbOneTapOtcViewModel thisVm = (EbOneTapOtcViewModel) viewModelLazy.getValue();
            // The pending job starts only when there is a session id, the code picker has not been
            // shown yet, and no earlier pending job is still active, which keeps two such jobs
            // from running at once.
            if (thisVm.sessionId.length() != 0 && !thisVm.codePickerPresented) {
                Job job = thisVm.pendingJob;
                if (job == null || !job.isActive()) {
                    thisVm.pendingJob = CoroutineLauncher2.launchJob(Dispatchers.getDefault(), CoroutineFactory.create(thisVm, null, 66), ViewModelKt.getViewModelScope(thisVm));
                }
            }

            ((OtcFlowLogger) loggerRef.get()).markPoint("ONE_TAP_OTC_PRESENT_CONFIRMATION_DIALOG", null);

            // The accept action captures the device name, session id and payload, so accepting can
            // continue the same session.
            MultiActionFunction3 acceptAction = new MultiActionFunction3(this, deviceInfo, otcSessionId, initPayload, 0);
            ClickHandlerFactory3 onCancel = ClickHandlerFactory3.create(this, 124);
            String acceptLabel = this.getString(2132032833);
            ClickHandlerFactory3 onAccept = ClickHandlerFactory3.create(acceptAction, 128);
            // The accept button goes first as the primary action, and the cancel button second,
            // marked as the cancel action.
            DialogButton[] buttons = new DialogButton[2];
            DialogButton acceptButton = new DialogButton();
            acceptButton.label = acceptLabel;
            acceptButton.isPrimary = true;
            acceptButton.isCancel = false;
            acceptButton.onClick = onAccept;
            buttons[0] = acceptButton;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String cancelLabel = this.getString(2132032832);
            ClickHandlerFactory3 onCancelClick = ClickHandlerFactory3.create(onCancel, 129);
            DialogButton cancelButton = new DialogButton();
            cancelButton.label = cancelLabel;
            cancelButton.isPrimary = false;
            cancelButton.isCancel = true;
            cancelButton.onClick = onCancelClick;
            buttons[1] = cancelButton;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            MigColorScheme colorScheme = (MigColorScheme) provider.get();
            // The color scheme must not be null before it is given to the button list component.
            Preconditions2.checkNotNullParameter(colorScheme, 0);
            SpannedTextListComponent textListComponent = new SpannedTextListComponent();
            textListComponent.colorScheme = colorScheme;
            textListComponent.items = Arrays.asList(buttons);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            LithoView textList = BannerViewFactory.createView(this, textListComponent);

            DialogBuilder dialogBuilder = SharedUtils.createThemedDrawable(this, schemeProvider, provider);
            // The wording depends on the first letter of the device name.
            Character firstLetter = CharSequenceHelpers.firstChar(deviceInfo);
            // The first character is lowercased before it is looked up in the set, so "Ipad" and
            // "ipad" pick the same title resource. When the set contains it, the first id is used,
            // otherwise the second; a null first character is passed to contains as null.
            dialogBuilder.setTitle(RuntimeHelpers.getFormattedString(this, deviceInfo,
                    ListUtils.contains(vowels,
                    firstLetter != null ? Character.valueOf(Character.toLowerCase(firstLetter.charValue())) : null)
                    ? 2132032837 : 2132032836));
            Character firstLetter1 = CharSequenceHelpers.firstChar(deviceInfo);
            // Makes the same first-letter choice again for the message text, using a separate pair
            // of resource ids.
            dialogBuilder.setMessage(RuntimeHelpers.getFormattedString(this, deviceInfo,
                    ListUtils.contains(vowels,
                    firstLetter1 != null ? Character.valueOf(Character.toLowerCase(firstLetter1.charValue())) : null)
                    ? 2132032835 : 2132032834));
            dialogBuilder.setView(textList);
            // The built dialog is kept so that onActivityNewIntent can dismiss it later.
            this.dialog = dialogBuilder.create();
        }
    }

    /**
     * Handles a new intent sent to the running activity; a finishing activity, or an intent with
     * an empty session id, is ignored.
     */
    @Override
    public void onActivityNewIntent(Intent intent) {
        Preconditions2.checkNotNullParameter(intent, 0);
        super.onActivityNewIntent(intent);
        if (!this.isFinishing()) {
            String newSessionId = intent.getStringExtra("otc_session_id");
            if (newSessionId == null) {
                newSessionId = "";
            }

            if (newSessionId.length() != 0) {
                Intent currentIntent = this.getIntent();
                Preconditions2.checkNotNullParameter(currentIntent, 0);
                String currentSessionId = currentIntent.getStringExtra("otc_session_id");
                if (currentSessionId == null) {
                    currentSessionId = "";
                }

                // A different session id means the current flow is replaced: its log flow ends as
                // cancelled, the view model is reset and its session torn down, the dialog is
                // removed, and the activity finishes and relaunches with the new intent.
                if (!newSessionId.equals(currentSessionId)) {
                    OtcFlowLogger flowLogger = (OtcFlowLogger) ServiceLocator7.resolve(this.loggerProvider);
                    Number flowId = flowLogger.flowId;
                    if (flowId != null) {
                        long flowIdValue = flowId.longValue();
                        UserFlowLogger userFlowLogger = AppointmentEventHelper.getUserFlowLogger(flowLogger.userFlowLoggerProvider);
                        userFlowLogger.flowEndCancel(flowIdValue, "system_cancelled");
                        // Clearing the flow id lets the flowId == null check in onActivityCreate
                        // start a new flow when the same logger instance is used.
                        flowLogger.flowId = null;
                    }

                    EbOneTapOtcViewModel vm = (EbOneTapOtcViewModel) this.viewModel.getValue();
                    EbOneTapOtcViewModel.resetState(vm);
                    OtcSessionManager sessionManager = vm.sessionManager;
                    // Teardown is skipped only when a bridge exists and is already destroyed or
                    // terminal. With no session manager, no bridge, or a live bridge, the session
                    // is finished if the code picker was shown and cancelled otherwise.
                    checkBridge: {
                        if (sessionManager != null) {
                            OneTapOtcXplatBridge xplatBridge = sessionManager.xplatBridge;
                            if (xplatBridge != null) {
                                boolean terminal;
                                // Both the destroyed flag and the native terminal state are read
                                // while holding the bridge's lock.
                                synchronized (xplatBridge) {
                                    terminal = xplatBridge.destroyed || OneTapOtcXplatBridge.nativeIsTerminal(xplatBridge.nativeHandle);
                                }
                                if (terminal) {
                                    break checkBridge;
                                }
                            }
                        }
                        if (vm.codePickerPresented) {
                            vm.finishSession();
                        } else {
                            EbOneTapOtcViewModel.cancelSession(null, vm);
                        }
                    }

                    BindingHolder3 currentDialog = this.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }

                    this.dialog = null;
                    // The activity finishes before the new intent is launched, so the new session
                    // gets a fresh instance.
                    this.finish();
                    MessengerUtils.launchIntent(this, intent, this.intentHandler);
                    return;
                }

                String source;
                // For the same session coming from a notification, the fragment is shown only if
                // the session has not ended and no fragment with that tag is attached yet, which
                // keeps the fragment from being added twice.
                if (intent.getBooleanExtra("otc_from_notification", false)) {
                    if (!this.sessionEnded && this.getFragmentHost().findByTag("TrustedDeviceOneTapNuxFragment") == null) {
                        FbUserSession fbUserSession = this.getUserSession();
                        SessionStore.sync(new SessionStore(fbUserSession));

                        SoLoader.loadLibrary("otc_jni");
                        // Makes the same throttle check as onActivityCreate; if it refuses, the
                        // task is removed.
                        if (!OneTapOtcXplatBridge.nativeThrottleWouldAllowSession()) {
                            OtcFlowLogger.logFailure((OtcFlowLogger) ServiceLocator7.resolve(this.loggerProvider), "SESSION_THROTTLE_LOCKED_OUT", null);
                            this.finishAndRemoveTask();
                            return;
                        }
                        // The confirmation dialog is dismissed before switching to the fragment,
                        // so both are never shown together.
                        BindingHolder3 bindingHolder = this.dialog;
                        if (bindingHolder != null) {
                            bindingHolder.dismiss();
                        }
                        this.dialog = null;
                        String otcInitPayload = intent.getStringExtra("otc_init_payload");
                        if (otcInitPayload == null) {
                            otcInitPayload = "";
                        }
                        // Parses the payload the same way as onActivityCreate, but sets the ""
                        // fallback inside the catch because the variable has no default yet.
                        String deviceInfoName;
                        try {
                            deviceInfoName = AppointmentEventHelper.optString(SharedUtils.lookupRouteByName(otcInitPayload), "device_info");
                            if (deviceInfoName == null) {
                                deviceInfoName = "";
                            }
                        } catch (Exception err) {
                            Logger4.error("OneTapOtcFlowConstants", "[one-tap-otc] Failed to parse OTC init payload JSON for device info", err);
                            deviceInfoName = "";
                        }
                        String otcSessionId = intent.getStringExtra("otc_session_id");
                        showTrustedDeviceNux(this, deviceInfoName, otcSessionId != null ? otcSessionId : "", otcInitPayload);
                        return;
                    }
                    // When the fragment is not shown, the repeated request is only logged, with
                    // the same source labels that onActivityCreate uses.
                    source = StringTable11.getString(226);
                } else {
                    source = "FOREGROUND";
                }
                ((OtcFlowLogger) ServiceLocator7.resolve(this.loggerProvider)).markPoint("ONE_TAP_OTC_SUPPRESS_DUP_REQUEST", source);
            }
        }
    }

    /**
     * Saves sessionEnded so that onActivityCreate can restore it after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkNotNullArgument(bundle);
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("session_ended", this.sessionEnded);
    }

    /**
     * Resets the view model and, at most once per code-picker presentation, starts the session; it
     * then always adds the trusted-device fragment. When the view model has no session manager,
     * only a MISSING_DEVICE_ID failure is logged, but the fragment is still added.
     */
    public static final void showTrustedDeviceNux(EbOneTapOtcActivity activity, final String deviceInfo, final String otcSessionId, final String initPayload) {
        LazyValue4 viewModel = activity.viewModel;
        EbOneTapOtcViewModel vm = ((EbOneTapOtcViewModel) viewModel.getValue());
        EbOneTapOtcViewModel.resetState(vm);
        OtcSessionManager sessionManager = vm.sessionManager;
        if (sessionManager == null) {
            OtcFlowLogger.logFailure((OtcFlowLogger) ServiceLocator7.resolve(vm.loggerProvider), "MISSING_DEVICE_ID", null);
        } else if (!vm.codePickerPresented) {
            // The flag is set before any session work, so a repeated call skips straight to adding
            // the fragment.
            vm.codePickerPresented = true;

            OtcFlowLogger flowLogger = (OtcFlowLogger) ServiceLocator7.resolve(vm.loggerProvider);
            flowLogger.markPoint("ONE_TAP_OTC_PRESENT_CODE_PICKER", null);
            // The session start must run on the main thread; on any other thread an exception is
            // thrown.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw CollectionFactory.createException(StringTable.lookupString(218));
            }

            SessionStore sessionStore = sessionManager.sessionStore;
            FbUserSessionImpl session = (FbUserSessionImpl) sessionStore.session;
            // A logged-out session skips registration. Adding to the set returns false for an id
            // that is already present, so the store syncs only the first time a user id is
            // registered.
            if (!session.loggedOut) {
                final String userId = session.userId;
                AbstractCollection ref = SessionStore.registeredUserIds;

                boolean added;
                synchronized (ref) {
                    added = ref.add(userId);
                }

                if (added) {
                    SessionStore.sync(sessionStore);
                }
            }

            OneTapOtcXplatBridge xplatBridge = sessionManager.xplatBridge;
            if (xplatBridge != null) {
                // The start call is made while holding the bridge's lock and is skipped once the
                // bridge is marked destroyed; its native result is passed to ErrorCode2.check.
                synchronized (xplatBridge) {
                    if (!xplatBridge.destroyed) {
                        ErrorCode2.check(OneTapOtcXplatBridge.nativeStartSession(xplatBridge.nativeHandle));
                    }
                }
            }

            OtcSessionHandler handler = sessionManager.sessionHandler;
            if (handler != null) {
                handler.start();
            }

            // The manager is refreshed after the native session and the handler have started, and
            // before the chain job is relaunched.
            OtcSessionManager.refresh(sessionManager);
            Function0ChainHolder holder = vm.chainHolder;
            holder.job = CoroutineLauncher2.launch(new ChainJobTask(holder, ComposeHelpers.detachState(holder.job), 8), holder.scope);
            final String localDeviceId = vm.localDeviceId;
            String sessionKey = sessionManager.sessionKey;
            if (sessionKey != null) {
                OtcSessionHandler sessionHandler = sessionManager.sessionHandler;
                if (sessionHandler != null && sessionKey.length() != 0) {
                    // Looks up stored session-init data for the local device. It is replayed only
                    // when the initiator is non-empty and not the local device itself, and the
                    // payload is non-empty; for example, an initiator equal to localDeviceId is
                    // skipped.
                    SessionInitData initData = SessionInitStore.INSTANCE.find(localDeviceId, false);
                    String initiatorId = initData.initiatorId;
                    String payload = initData.payload;
                    if (initiatorId != null && initiatorId.length() != 0 && !initiatorId.equals(localDeviceId)
                            && payload != null && payload.length() != 0) {
                        Function1 sender = sessionHandler.eventSink;
                        SessionInitType initType = SessionInitType.SESSION_INIT;
                        String metadata = initData.metadata;
                        // The stored timestamp is converted to a long for the event.
                        long timestamp = MessagingUtils2.toLong(initData.timestamp);
                        SessionInitEvent event = new SessionInitEvent();
                        event.sessionKey = sessionKey;
                        event.type = initType;
                        event.initiatorId = initiatorId;
                        event.deviceId = localDeviceId;
                        event.payload = payload;
                        event.metadata = metadata;
                        event.timestamp = timestamp;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        sender.invoke(event);
                    }
                }
            }

            OtcStateHolder stateHolder = vm.stateHolder;
            // Starts the state-holder job again, as in onActivityCreate, after the session-init
            // event has been sent.
            stateHolder.job = CoroutineLauncher2.launch(CoroutineFactory.create(stateHolder, ComposeHelpers.detachState(stateHolder.job), 63), stateHolder.scope);
        }

        String deviceId = activity.deviceId;
        // All three strings must be non-null before they are put into the fragment arguments.
        RuntimeHelpers.checkNotNull3(deviceInfo, otcSessionId, initPayload);
        Fragment fragment = new TrustedDeviceOneTapNuxFragment();
        Bundle bundle = CollectionFactory.newBundle();
        bundle.putString("untrusted_device", deviceInfo);
        bundle.putString("session_id", otcSessionId);
        bundle.putString("init_payload", initPayload);
        bundle.putString("device_id", deviceId);
        fragment.setArguments(bundle);
        FragmentEditor transaction = ArgChecker.beginTransaction(activity);
        // The fragment is added over android.R.id.content under the tag that onActivityNewIntent
        // looks up to avoid adding it twice.
        transaction.add(fragment, "TrustedDeviceOneTapNuxFragment", android.R.id.content);
        transaction.commit();
    }
}
