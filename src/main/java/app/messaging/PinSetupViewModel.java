/*
 * Runs a two-step PIN setup: the first submission stores the PIN and switches to a confirm step,
 * and the second must repeat it exactly. A mismatch resets both steps and shows an error. A match
 * posts Loading and starts an async request, either registerPin or a flow-tagged subscription with
 * PinSetupCallbacks. All UI state lives in the StateHolder21 fields and is written through the
 * poster obtained from uiStateHolder, while pendingPin and confirmedPin are plain fields shared by
 * every method.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.encryptedbackups.hsm.ui.viewdata.viewstate.ViewState;
import com.facebook.quicklog.reliability.UserFlowLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinSetupViewModel {
    public Context context;
    public BackupType2 registrationParams;
    /**
     * Boolean that is true while the confirm entry is expected; isConfirmStep reads it and
     * setConfirmScreen writes it.
     */
    public StateHolder21 confirmStepState;
    public String pendingPin;
    /**
     * PIN from the first entry, which the confirm entry must equal; it is reset to "" on mismatch
     * and by clearPinState.
     */
    public String confirmedPin;
    public EntryPoint entryPoint;
    /**
     * Holds NoError, Loading or an error variant; while it holds Loading, a matching confirm
     * submission does nothing.
     */
    public StateHolder21 viewState;
    public BackupSetupArgs analyticsLogger;
    /**
     * Counter incremented through incrementNumber on every reset (mismatch or clearPinState).
     */
    public StateHolder21 pinInputState;
    public ServiceLocator7 uiStateHolder;
    public FlowLoggerHolder2 flowTracker;
    public OtcEventLogger backupResetLogger;
    public FbUserSession userSession;
    public ServiceLocator7 pinSetupStore;
    /**
     * Optional listener; it may be null and is only told about a PIN mismatch here.
     */
    public Function1 onResult;
    public ServiceLocator7 bannerState;
    public FlowCollector4 navigator;
    public ServiceLocator7 pinRegisterStore;
    public ServiceLocator7 userIdProvider;
    public ServiceLocator7 apiClientProvider;
    public MutableStateFlow dialogState;
    public MutableStateFlow progressState;

    /**
     * Returns to the first step, bumps the input counter, clears both PINs and posts an error;
     * setConfirmScreen(false) also clears pendingPin before the explicit reset below.
     */
    private final void onPinMismatch() {
        this.setConfirmScreen(false);
        SpacingFactory.getPoster(this.uiStateHolder).post(this.pinInputState, MessengerHelpersKt.incrementNumber(this.pinInputState.getValue()));
        this.pendingPin = "";
        this.confirmedPin = "";
        // The error is posted last, so viewState ends as SomeError and getErrorMessage returns
        // this string.
        PinSetupViewModel.showError(this, this.context.getString(2132025990));
        this.analyticsLogger.log("PIN_CODE_DOESNT_MATCH");
        Function1 function = this.onResult;
        if (function != null) {
            function.invoke(CvvResultType.PinMismatch);
        }
    }

    /**
     * Puts everything back to the initial state: NoError, first step, progress 0 and both PINs
     * empty. Unlike onPinMismatch it posts no error and does not call onResult.
     */
    public static final void clearPinState(PinSetupViewModel pinSetupViewModel) {
        String string2 = "";
        pinSetupViewModel.confirmedPin = string2;
        ViewState viewState = ViewState.NoError.INSTANCE;
        SpacingFactory.getPoster(pinSetupViewModel.uiStateHolder).post(pinSetupViewModel.viewState, viewState);
        SpacingFactory.getPoster(pinSetupViewModel.uiStateHolder).post(pinSetupViewModel.pinInputState, MessengerHelpersKt.incrementNumber(pinSetupViewModel.pinInputState.getValue()));
        SpacingFactory.getPoster(pinSetupViewModel.uiStateHolder).post(pinSetupViewModel.confirmStepState, false);
        UiFactory.invokeBinder(pinSetupViewModel.progressState, 0);
        pinSetupViewModel.pendingPin = string2;
    }

    /**
     * Wraps the message in SomeError; getErrorMessage reads it back from viewState.
     */
    public static final void showError(PinSetupViewModel pinSetupViewModel, String string2) {
        ViewState.SomeError error = new ViewState.SomeError();
        error.message = string2;
        SpacingFactory.getPoster(pinSetupViewModel.uiStateHolder).post(pinSetupViewModel.viewState, error);
    }

    /**
     * Logs the confirm-screen event only when entering the confirm step, but always clears
     * pendingPin.
     */
    private final void setConfirmScreen(boolean z) {
        SpacingFactory.getPoster(this.uiStateHolder).post(this.confirmStepState, z);
        if (z) {
            this.analyticsLogger.log("PIN_CODE_SETUP_CONFIRM_SCREEN");
        }
        this.pendingPin = "";
    }

    public static boolean isConfirmStep(PinSetupViewModel pinSetupViewModel) {
        // Unboxes the stored Boolean, so a null value here throws NullPointerException.
        return (boolean)((Boolean)pinSetupViewModel.confirmStepState.getValue());
    }

    /**
     * Returns the message of the three error variants; NoError, Loading and any other state give
     * null.
     */
    public final String getErrorMessage() {
        ViewState state = (ViewState) this.viewState.getValue();
        if (state instanceof ViewState.SomeError) {
            return ((ViewState.SomeError) state).message;
        }
        if (state instanceof ViewState.LockedOutError) {
            return ((ViewState.LockedOutError) state).message;
        }
        if (state instanceof ViewState.RequestLimitError) {
            return ((ViewState.RequestLimitError) state).message;
        }
        return null;
    }

    public final void registerPin(String string) {
        this.analyticsLogger.log("PIN_CODE_REGISTER_API_START");
        ServiceLocator7 serviceLocator7 = this.apiClientProvider;
        ServiceLocator7 serviceLocator72 = this.userIdProvider;
        // The request combines the API client from apiClientProvider, registrationParams, the PIN
        // and the current user id; ResultDispatcher3 receives this view model and the code 13.
        ResultDispatcher3.post(PinRegistrationRequest.create((PinRegistrationRequest)ServiceLocator7.get(serviceLocator7), this.registrationParams, string, CallModelFactory.getUserId(serviceLocator72)), this, 13);
    }

    /**
     * Same two-step logic as submitPin, but function0 must be non-null. On a confirmed match it
     * logs backup-reset events, starts a user flow and subscribes PinSetupCallbacks instead of
     * calling registerPin.
     */
    public final void submitPinWithFlow(String string, Function0 function0) {
        boolean confirmStep = PinSetupViewModel.isConfirmStep(this);
        this.analyticsLogger.log(confirmStep ? "PIN_CODE_SETUP_CONFIRM_CLICK" : "PIN_CODE_SETUP_SUBMIT");
        function0.invoke();
        // The step is read again after function0 runs, so the branch follows any state change it
        // made. Example: submitting "1234" first stores it and opens the confirm step; confirming
        // "1243" then mismatches, while "1234" proceeds.
        if (!PinSetupViewModel.isConfirmStep(this)) {
            this.confirmedPin = string;
            this.setConfirmScreen(true);
            SpacingFactory.getPoster(this.uiStateHolder).post(this.viewState, ViewState.NoError.INSTANCE);
        } else if (!string.equals(this.confirmedPin)) {
            this.onPinMismatch();
        } else if (!this.viewState.getValue().equals(ViewState.Loading.INSTANCE)) {
            EntryPoint entryPoint = this.entryPoint;
            // entryPoint must have been set before the PIN is submitted
            if (entryPoint == null) {
                Preconditions2.throwUninitialized("entryPoint");
                throw ExceptionFactory.createAndThrow();
            }
            // Reset events are logged for every entry point except WEB2MOBILE_END_OF_ROAD_NUX.
            if (entryPoint != EntryPoint.WEB2MOBILE_END_OF_ROAD_NUX) {
                FbUserSession fbUserSession = this.userSession;
                this.backupResetLogger.logWithDetail(fbUserSession, "FAILURE_REASON", "RESET_BACKUP");
                this.backupResetLogger.logEvent(fbUserSession, "RESET_BACKUP");
            }
            // Start the user flow and tag it with the entry point
            FlowLoggerHolder2 flowLogger = this.flowTracker;
            UserFlowLogger userFlowLogger = QuickLogHelpers.getUserFlowLogger(flowLogger.loggerProvider);
            long instanceKey = flowLogger.instanceKey;
            // The flow name and its ENTRY_POINT annotation always use EntryPoint.NUX, whatever
            // this.entryPoint holds.
            String entryPointName = EntryPoint.NUX.toString();
            UserFlowHelpers.startFlow(userFlowLogger, entryPointName, instanceKey, false);
            QuickLogHelpers.getUserFlowLogger(flowLogger.loggerProvider).flowAnnotateWithCrucialData(instanceKey, "ENTRY_POINT", entryPointName);
            // Loading is posted before subscribing, so the guard above is already in place when
            // the async work starts.
            SpacingFactory.getPoster(this.uiStateHolder).post(this.viewState, ViewState.Loading.INSTANCE);
            BackupSetupArgs setupLogger = this.analyticsLogger;
            if (!setupLogger.muted) {
                setupLogger.funnelLogger.logMethod(PinFlowType.PIN_CODE);
            }
            // The callback receives the confirmed PIN and this view model; result handling happens
            // there.
            PinSetupCallbacks callback = new PinSetupCallbacks(string, this, 0);
            BackupContext.get(MessengerHelpers.getChatService(this.pinRegisterStore)).subscribe(callback);
        }
    }

    /**
     * The setup funnel path: function0 may be null, and a confirmed match goes straight to
     * registerPin.
     */
    public final void submitPin(String string, Function0 function0) {
        boolean confirmStep = PinSetupViewModel.isConfirmStep(this);
        this.analyticsLogger.log(confirmStep ? "PIN_CODE_SETUP_CONFIRM_CLICK" : "PIN_CODE_SETUP_SUBMIT");
        if (function0 != null) {
            function0.invoke();
        }
        if (!PinSetupViewModel.isConfirmStep(this)) {
            this.confirmedPin = string;
            this.setConfirmScreen(true);
            SpacingFactory.getPoster(this.uiStateHolder).post(this.viewState, ViewState.NoError.INSTANCE);
        } else if (!string.equals(this.confirmedPin)) {
            this.onPinMismatch();
        } else if (!this.viewState.getValue().equals(ViewState.Loading.INSTANCE)) {
            SpacingFactory.getPoster(this.uiStateHolder).post(this.viewState, ViewState.Loading.INSTANCE);
            BackupSetupArgs setupLogger = this.analyticsLogger;
            if (!setupLogger.muted) {
                setupLogger.funnelLogger.logMethod(PinFlowType.PIN_CODE);
            }
            // Called only after Loading is posted, so a second matching submit is ignored until
            // the state changes.
            this.registerPin(string);
        }
    }
}
