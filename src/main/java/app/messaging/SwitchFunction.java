/*
 * Implements one zero-argument function object whose invoke picks its behaviour from an integer
 * code fixed at construction and applies it to a single stored target. Three static factories
 * create instances: of only constructs one, invokeWith passes a new instance with its argument
 * array to ComponentHooks.remember, and wrapForInteger passes one with an Integer to
 * LazyFactory.create, so whether and when invoke runs is left to those helpers. The cases cover
 * encrypted-backup screen callbacks that log an event and then navigate or restart work, values
 * derived from event, poll, homebase and thread-preview models, drawables, and providers for
 * composer plugins. Each case casts target to the type it expects, so a mismatched code and target
 * fail with ClassCastException only when invoke runs. Side-effect cases return Unit.INSTANCE, a
 * few return null, and any code without its own case falls through to the default branch.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import androidx.fragment.app.FragmentManager;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.LithoView;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.communitymessaging.channelimageediting.model.EmojiGradientModel;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.nux.evergreenrestore.fragment.EbEvergreenResetBackupFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EbSetupOptOutFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsPinCreationFailureEbResetFragment;
import com.facebook.messaging.encryptedbackups.plugins.nvrestoreinboxbanner.EbNetworkVerificationRestoreInboxBanner;
import com.facebook.messaging.encryptedbackups.recoverycodemigration.fragment.EbEmployeeRecoveryCodeMigrationFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EbNetworkVerificationRestoreFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinResetYourPinFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsOtherStepsToRestoreFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EndOfTheRoadBackupResetFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EndOfTheRoadNoBackupsFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EndOfTheRoadResetBackupUsingPinFragment;
import com.facebook.messaging.encryptedbackups.web2mobile.ui.activity.Web2MobileOnboardingActivity;
import com.facebook.messaging.encryptedbackups.web2mobile.ui.activity.Web2MobileResetActivity;
import com.facebook.messaging.encryptedbackups.web2mobile.ui.fragment.Web2MobileOnboardingFragment;
import com.facebook.messaging.encryptedbackups.web2mobile.ui.fragment.Web2MobileResetFragment;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.groups.grouptools.contextmenu.GroupToolsContextMenuFragment;
import com.facebook.messaging.homebase.HomebaseEditItemDialogFragment;
import com.facebook.messaging.homebase.HomebaseItemActionsDialogFragment;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.messaging.homebase.threadsettings.HomebaseDisableConfirmationDialogFragment;
import com.facebook.messaging.integrity.frx.messagepicker.MessagePickerFragment;
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.sellerlistinggroupviewbinder.MarketplaceInboxSellerListingGroupViewBinderImplementation;
import com.facebook.messaging.media.mediapicker.standalone.composer.event.StandaloneMediaPickerStateChangeEvent;
import com.facebook.messaging.media.mediapicker.standalone.composer.fragment.StandaloneMediaPickerFragment;
import com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts.ChangePasswordBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.inboxunit.activenow.InboxTrayPogsGridBottomsheetFragment;
import com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.gallery.expandable.permission.ManagePartialPermissionMenuFragment;
import com.facebook.xapp.messaging.composer.softinput.event.RequestHideSoftInput;
import com.facebook.xapp.messaging.composer.sticker.event.AfterSoftInputClosedEvent;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Extends LambdaBase and implements Function0, so an instance can be passed wherever a no-argument
 * Kotlin function is expected; all of its behaviour lives in invoke.
 */
public final class SwitchFunction extends LambdaBase implements Function0 {
    /**
     * Case selector read by invoke on every call; it is final, so one instance always runs the
     * same branch. Codes with no case of their own, such as 156, reach the default branch.
     */
    public final int type;
    /**
     * Receiver of the selected action; its runtime type must match the cast in the chosen case. It
     * may itself be a Function0 (codes 25, 39, 87, 120, 127 and 164) or a plain value that is
     * returned unchanged (codes 24 and 163).
     */
    public final Object target;

    /**
     * Stores the code and the target only; nothing checks that they belong together, so a wrong
     * pairing surfaces later inside invoke.
     */
    public SwitchFunction(Object object, int i) {
        super(0);
        this.type = i;
        this.target = object;
    }

    /**
     * Creates a function for code i over object and hands it, with args, to
     * ComponentHooks.remember in the given scope, returning whatever remember returns. For
     * example, code 53 with an EventDetailsModel target yields that model's start time in
     * milliseconds once the function is run.
     */
    public static Object invokeWith(ComponentScope invocable, Object object, Object[] args, int i) {
        return ComponentHooks.remember(invocable, new SwitchFunction(object, i), args);
    }

    /**
     * Pairs the Integer with a new function for code i through LazyFactory.create; the Integer is
     * passed through untouched and its role is decided by LazyFactory.
     */
    public static LazyValue wrapForInteger(Integer integer, Object object, int i) {
        return LazyFactory.create(integer, new SwitchFunction(object, i));
    }

    /**
     * Equivalent to calling the constructor; nothing is evaluated until invoke runs.
     */
    public static SwitchFunction of(Object object, int i) {
        return new SwitchFunction(object, i);
    }

    /**
     * Dispatches on type; each branch casts target, does its work and returns a result,
     * Unit.INSTANCE for pure side effects, or null in codes 41, 91, 124 and 134.
     */
    @Override
    public Object invoke() {
        switch (this.type) {
            // Learn-more tap on the opt-out screen: the fragment is reached through the holder's
            // fragmentRef, the tap is logged first, and the link opens only after the browser
            // launcher is known to be set.
            case 0: {
                EbSetupOptOutFragment fragment = ((OptOutFragmentHolder) this.target).fragmentRef.fragment;
                fragment.getFlowLogger().logEvent("SETUP_ADVANCED_SETUP_LOCAL_STORAGE_LEARN_MORE_CLICK");
                MessengerBrowserLauncher launcher = fragment.messengerBrowserLauncher;
                // An unset launcher is a precondition failure: throwUninitialized reports the
                // field name and the following throw ends the branch, so openLink is never reached
                // with a null launcher.
                if (launcher == null) {
                    Preconditions2.throwUninitialized("messengerBrowserLauncher");
                    throw ExceptionThrower.createAndThrow();
                }
                FbUserSession userSession = fragment.getUserSession();
                // Opens the link stored at StringTable.get(178) with the fragment's context and
                // session; requireContext throws if the fragment is no longer attached to a
                // context.
                AnimationFinisher.openLink(fragment.requireContext(), userSession, launcher, StringTable.get(178));
                return Unit.INSTANCE;
            }
            // Each invoke returns a fresh callbacks object bound to the fragment; nothing is
            // cached here, so a caller that needs one shared instance must keep the result.
            case 1:
                return new EvergreenResetBackupCallbacks((EbEvergreenResetBackupFragment) this.target);
            case 2:
                return new SetupOptOutCallbacks((EbSetupOptOutFragment) this.target);
            // Confirmation success: logs the event, resets the view data's state to StartState and
            // posts a SwitchTask with code 0 on the backup context. The state is written before
            // the task is posted, so the task is queued only after the store already holds
            // StartState.
            case 3: {
                EbSetupOptOutFragment fragment = (EbSetupOptOutFragment) this.target;
                fragment.getFlowLogger().logEvent("SETUP_ADVANCED_SETUP_LOCAL_STORAGE_CONFIRMATION_SUCCESS");
                OptOutViewData viewData = fragment.viewData;
                // viewData is set on the fragment later than construction; calling this branch
                // before then throws instead of posting work with no state.
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionThrower.createAndThrow();
                }
                StartState startState = StartState.INSTANCE;
                SpacingFactory.getStateStore(viewData.stateStoreProvider).setState(viewData.stateOwner, startState);
                // The backup context provider is resolved on each call, and the posted SwitchTask
                // receives this viewData as its target.
                BackupContext.from((BackupContext) LazyProvider4.get(viewData.backupContextProvider)).post(new SwitchTask(viewData, 0));
                return Unit.INSTANCE;
            }
            // Cancel and try-later taps only record an event; they change no state and start no
            // work.
            case 4:
                ((BaseFragment) this.target).getFlowLogger().logEvent("SETUP_ADVANCED_SETUP_LOCAL_STORAGE_CONFIRMATION_CANCEL");
                return Unit.INSTANCE;
            case 5:
                ((BaseFragment) this.target).getFlowLogger().logEvent("SETUP_ADVANCED_SETUP_LOCAL_STORAGE_OPTOUT_TRY_LATER");
                return Unit.INSTANCE;
            // Retry after an opt-out failure follows the same path as code 3: log, reset to
            // StartState, then post a SwitchTask with code 0.
            case 6: {
                EbSetupOptOutFragment fragment = (EbSetupOptOutFragment) this.target;
                fragment.getFlowLogger().logEvent("SETUP_ADVANCED_SETUP_LOCAL_STORAGE_OPTOUT_RETRY");
                OptOutViewData viewData = fragment.viewData;
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionThrower.createAndThrow();
                }
                StartState startState = StartState.INSTANCE;
                SpacingFactory.getStateStore(viewData.stateStoreProvider).setState(viewData.stateOwner, startState);
                BackupContext.from((BackupContext) LazyProvider4.get(viewData.backupContextProvider)).post(new SwitchTask(viewData, 0));
                return Unit.INSTANCE;
            }
            case 7:
                return new PinCreationFailureCallbacks((EncryptedBackupsPinCreationFailureEbResetFragment) this.target);
            // Builds colour content from the spec's scheme: both colour tokens are resolved
            // against the same MigColorScheme, so a scheme change alters both ends together. The
            // start colour is passed boxed as an Integer while the end colour stays an int; 250
            // and the two false flags are passed through unchanged.
            case 8: {
                NuxColorSpec spec = (NuxColorSpec) this.target;
                ColorResolver colorResolver = UiHelpers.getColorResolver();
                MigColorScheme scheme = spec.colorScheme;
                int startColor = colorResolver.resolve(ColorTokenIds.START_COLOR, scheme);
                int endColor = colorResolver.resolve(ColorTokenIds.END_COLOR, scheme);
                Integer valueOf = startColor;
                return new NuxColorContent(null, valueOf, endColor, 250, false, false);
            }
            // Delegates to DrawableFactory.invokeOnTarget with the raw target and returns Unit;
            // code 86 does the same.
            case 9:
                DrawableFactory.invokeOnTarget(this.target);
                return Unit.INSTANCE;
            // Builds restore-banner view data bound to the banner's session: two session-scoped
            // lazy services, a fresh state, a click listener and a dismissed flag that starts at
            // false.
            case 10: {
                ServiceLocator8.getInstance(231273);
                FbUserSession fbUserSession = ((EbNetworkVerificationRestoreInboxBanner) this.target).userSession;
                RestoreBannerViewData viewData = new RestoreBannerViewData();
                viewData.userSession = fbUserSession;
                viewData.primaryService = SessionScopedInjector.getLazy(fbUserSession, 114792);
                viewData.secondaryService = SessionScopedInjector.getLazy(fbUserSession, 65575);
                viewData.state = ViewHelpers.createState();
                // The listener is a SwitchListener with code 3 whose target is this new viewData,
                // so clicks act on the view data and not directly on the banner.
                viewData.onClickListener = new SwitchListener(viewData, 3);
                Boolean bool = false;
                viewData.dismissedFlag = new MutableFlag(bool);
                // Writing the volatile field after all field stores orders those stores before the
                // write under the Java memory model; the same write follows each holder built in
                // this class.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewData;
            }
            case 11:
                return new RestoreInboxBannerCallbacks((EbNetworkVerificationRestoreInboxBanner) this.target);
            // Cancel on the delete-backup failure dialog logs a tap and finishes the step with an
            // empty bundle and DISMISS; code 13 records its retry through logEvent instead of
            // logTap.
            case 12: {
                EbEmployeeRecoveryCodeMigrationFragment fragment = (EbEmployeeRecoveryCodeMigrationFragment) this.target;
                ((EventLogger11) LazyProvider4.get(fragment.flowLoggerProvider)).logTap("DELETE_BACKUP_FAILURE_DIALOG_CANCEL_TAP");
                fragment.finishStep(Bundle.EMPTY, ActionType3.DISMISS);
                return Unit.INSTANCE;
            }
            case 13: {
                EbEmployeeRecoveryCodeMigrationFragment fragment = (EbEmployeeRecoveryCodeMigrationFragment) this.target;
                ((EventLogger11) LazyProvider4.get(fragment.flowLoggerProvider)).logEvent("DELETE_BACKUP_FAILURE_DIALOG_RETRY_TAP");
                RecoveryCodeMigrationViewData viewData = fragment.viewData;
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionThrower.createAndThrow();
                }
                // Retry is delegated to viewData, which must already exist; the event is logged
                // before the check, so a retry with missing view data is still recorded before the
                // exception.
                viewData.retry();
                return Unit.INSTANCE;
            }
            case 14:
                return new NetworkVerificationRestoreCallbacks((EbNetworkVerificationRestoreFragment) this.target);
            // Learn-more taps on the PIN-reset and other-steps screens only log an action through
            // the restore logger with the view data's session; codes 15 and 16 each require their
            // view data to be set.
            case 15: {
                UserSessionAndPagesHolder3 viewData = ((EncryptedBackupsHsmPinResetYourPinFragment) this.target).pinResetYourPinViewData;
                if (viewData == null) {
                    Preconditions2.throwUninitialized("pinResetYourPinViewData");
                    throw ExceptionThrower.createAndThrow();
                }
                SpacingFactory.getRestoreLogger(viewData.loggerProvider).logAction(viewData.userSession, "RESTORE_BACKUP_LEARN_MORE_HYPERLINK_CLICK");
                return Unit.INSTANCE;
            }
            case 16: {
                UserSessionAndPagesHolder2 viewData = ((EncryptedBackupsOtherStepsToRestoreFragment) this.target).otherStepsToRestoreViewData;
                if (viewData == null) {
                    Preconditions2.throwUninitialized("otherStepsToRestoreViewData");
                    throw ExceptionThrower.createAndThrow();
                }
                SpacingFactory.getRestoreLogger(viewData.loggerProvider).logAction(viewData.userSession, "RESTORE_BACKUP_OTHER_STEPS_TO_RESTORE_LEARN_MORE_HYPERLINK");
                return Unit.INSTANCE;
            }
            case 17:
                return new BackupResetCallbacks((EndOfTheRoadBackupResetFragment) this.target);
            // Skip on the no-backups screen logs the event stored at StringTable5.get(18) and then
            // finishes the step with SKIP, so the log is written before the step ends.
            case 18: {
                EndOfTheRoadNoBackupsFragment fragment = (EndOfTheRoadNoBackupsFragment) this.target;
                NoBackupsViewData viewData = fragment.viewData;
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionThrower.createAndThrow();
                }
                SpacingFactory.getRestoreLogger(viewData.restoreLoggerProvider).logEvent(viewData.userSession, StringTable5.get(18));
                ViewHelpers.finishWithAction(ActionType3.SKIP, fragment);
                return Unit.INSTANCE;
            }
            // Cancel on the skip-confirmation alert is logging only; no navigation happens here.
            case 19: {
                NoBackupsViewData viewData = ((EndOfTheRoadNoBackupsFragment) this.target).viewData;
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionThrower.createAndThrow();
                }
                SpacingFactory.getRestoreLogger(viewData.restoreLoggerProvider).logAction(viewData.userSession, "RESTORE_SKIP_CONFIRMATION_ALERT_ACTION_CANCEL");
                return Unit.INSTANCE;
            }
            case 20:
                return new NoBackupsCallbacks((EndOfTheRoadNoBackupsFragment) this.target);
            // Retry on the reset-chat-history error dialog: logs the retry, moves the state store
            // to RetryState and posts a SwitchTask with code 4. viewData is read again before the
            // state change, and each read must find it set.
            case 21: {
                EndOfTheRoadNoBackupsFragment fragment = (EndOfTheRoadNoBackupsFragment) this.target;
                NoBackupsViewData viewData = fragment.viewData;
                if (viewData == null) {
                    Preconditions2.throwUninitialized("viewData");
                    throw ExceptionThrower.createAndThrow();
                }
                SpacingFactory.getRestoreLogger(viewData.restoreLoggerProvider).logAction(viewData.userSession, "RESTORE_END_OF_ROAD_RESET_CHAT_HISTORY_ERROR_DIALOG_ACTION_RETRY");
                NoBackupsViewData viewData2 = fragment.viewData;
                if (viewData2 == null) {
                    Preconditions2.throwUninitialized("viewData");
                    throw ExceptionThrower.createAndThrow();
                }
                SpacingFactory.getStateStore(viewData2.stateStoreProvider).setState(viewData2.stateOwner, RetryState.INSTANCE);
                BackupContext.from((BackupContext) LazyProvider4.get(viewData2.backupContextProvider)).post(new SwitchTask(viewData2, 4));
                return Unit.INSTANCE;
            }
            // Cancel on the same error dialog only records the action.
            case 22: {
                NoBackupsViewData viewData = ((EndOfTheRoadNoBackupsFragment) this.target).viewData;
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionThrower.createAndThrow();
                }
                SpacingFactory.getRestoreLogger(viewData.restoreLoggerProvider).logAction(viewData.userSession, "RESTORE_END_OF_ROAD_RESET_CHAT_HISTORY_ERROR_DIALOG_ACTION_CANCEL");
                return Unit.INSTANCE;
            }
            case 23:
                return new ResetBackupUsingPinCallbacks((EndOfTheRoadResetBackupUsingPinFragment) this.target);
            // Identity: returns the target itself, so a fixed value can be supplied where a
            // Function0 is required.
            case 24:
            case 163:
                return this.target;
            // Forwards to the wrapped function and returns its result unchanged; codes 39, 87, 120
            // and 127 also call it but return Unit instead.
            case 25:
            case 164:
                return ((Function0) this.target).invoke();
            // Confirming the cancel-upsell alert logs the click and then navigates onward, passing
            // the fragment's current flow arguments with SKIP.
            case 26: {
                EncryptedBackupsBaseFragment fragment = (EncryptedBackupsBaseFragment) this.target;
                fragment.getRestoreLogger().logEvent(fragment.getUserSession(), "RESTORE_AND_CREATE_BACKUP_UPSELL_CANCEL_UPSELL_CONFIRMATION_ALERT_CONFIRM_CLICK");
                fragment.navigateToNextStep(fragment.getFlowArguments(), ActionType3.SKIP);
                return Unit.INSTANCE;
            }
            // The two cancel clicks on the upsell confirmation alerts only log an action; neither
            // navigates.
            case 27: {
                EncryptedBackupsBaseFragment fragment = (EncryptedBackupsBaseFragment) this.target;
                fragment.getRestoreLogger().logAction(fragment.getUserSession(), "RESTORE_AND_CREATE_BACKUP_UPSELL_CANCEL_UPSELL_CONFIRMATION_ALERT_CANCEL_CLICK");
                return Unit.INSTANCE;
            }
            case 28: {
                EncryptedBackupsBaseFragment fragment = (EncryptedBackupsBaseFragment) this.target;
                fragment.getRestoreLogger().logAction(fragment.getUserSession(), "RESTORE_AND_CREATE_BACKUP_UPSELL_CREATE_BACKUP_CONFIRMATION_ALERT_CANCEL_CLICK");
                return Unit.INSTANCE;
            }
            // Resolves the session for this activity through its session provider, then returns
            // the session-scoped instance registered under 131771 for that session; code 30 does
            // the same for the reset activity.
            case 29: {
                Web2MobileOnboardingActivity activity = (Web2MobileOnboardingActivity) this.target;
                return SessionScopedInjector.getInstance(((UserSessionProvider) LazyProvider4.get(activity.userSessionProvider)).getSession(activity), 131771);
            }
            case 30: {
                Web2MobileResetActivity activity = (Web2MobileResetActivity) this.target;
                return SessionScopedInjector.getInstance(((UserSessionProvider) LazyProvider4.get(activity.userSessionProvider)).getSession(activity), 131771);
            }
            case 31:
                return new Web2MobileOnboardingCallbacks((Web2MobileOnboardingFragment) this.target);
            // Starts the reset through the fragment's static helper; code 35 reaches the same
            // helper after logging a retry.
            case 32:
                Web2MobileResetFragment.startReset((Web2MobileResetFragment) this.target);
                return Unit.INSTANCE;
            // Cancelling the mobile reset confirmation dialog only logs through the view data's
            // web2Mobile logger; the view data must be set.
            case 33: {
                NoBackupsViewData viewData = ((Web2MobileResetFragment) this.target).viewData;
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionThrower.createAndThrow();
                }
                ((FlowLoggerHolder) LazyProvider4.get(viewData.web2MobileLoggerProvider)).logEvent("WEB_EOTR_RESET_CH_MOBILE_CONFIRMATION_DIALOG_CANCEL");
                return Unit.INSTANCE;
            }
            case 34:
                return new Web2MobileResetCallbacks((Web2MobileResetFragment) this.target);
            // Retry on the delete-error dialog: logs first, then restarts the reset exactly as
            // code 32 does; if viewData is unset, nothing is logged and no reset starts.
            case 35: {
                Web2MobileResetFragment fragment = (Web2MobileResetFragment) this.target;
                NoBackupsViewData viewData = fragment.viewData;
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionThrower.createAndThrow();
                }
                ((FlowLoggerHolder) LazyProvider4.get(viewData.web2MobileLoggerProvider)).logEvent("WEB_EOTR_RESET_CH_MOBILE_DELETE_ERROR_DIALOG_RETRY");
                Web2MobileResetFragment.startReset(fragment);
                return Unit.INSTANCE;
            }
            // Cancel on the delete-error dialog is logging only.
            case 36: {
                NoBackupsViewData viewData = ((Web2MobileResetFragment) this.target).viewData;
                if (viewData == null) {
                    DrawableFactory.throwViewDataUninitialized();
                    throw ExceptionThrower.createAndThrow();
                }
                ((FlowLoggerHolder) LazyProvider4.get(viewData.web2MobileLoggerProvider)).logEvent("WEB_EOTR_RESET_CH_MOBILE_DELETE_ERROR_DIALOG_CANCEL");
                return Unit.INSTANCE;
            }
            // Codes 37 and 38 look up string resources through the component scope, each with its
            // own resource id.
            case 37:
                return StringResources2.getString((ComponentScope) this.target, 2132034969);
            case 38:
                return StringResources2.getString((ComponentScope) this.target, 2132034970);
            // Runs the wrapped function for its effect and discards its result, always returning
            // Unit.
            case 39:
            case 87:
            case 120:
            case 127: {
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                return Unit.INSTANCE;
            }
            // Wraps the same target in a SwitchCallback with code 2; a new callback is created on
            // each call.
            case 40:
                return new SwitchCallback(this.target, 2);
            // Schedules a DispatchRunnable for the target on a Handler from newMainHandler, 750 ms
            // later, and returns null at once; the runnable runs after invoke has returned, and
            // nothing here keeps the handler for cancelling it.
            case 41: {
                Handler handler = CollectionFactory.newMainHandler();
                MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.target;
                handler.postDelayed(new DispatchRunnable(dispatcher5), 750L);
                return null;
            }
            case 42:
                return new UserContextListener((UserContext2) this.target);
            // Builds extension params from the launcher's source with the tag intent_message and
            // sends an ActivateExtension event carrying them to the launcher's event target.
            case 43: {
                ExtensionLauncher launcher = (ExtensionLauncher) this.target;
                EmojiTarget eventTarget = launcher.eventTarget;
                ExtensionParams params = ExtensionParamsFactory.create(launcher.extensionSource, "intent_message");
                eventTarget.dispatchEvent(new ActivateExtension(params));
                return Unit.INSTANCE;
            }
            // Each group-tools menu action dismisses the dialog first and then runs the matching
            // optional callback; a null callback leaves only the dismissal. Codes 45 and 46 follow
            // the same order with the confirm and cancel callbacks.
            case 44: {
                GroupToolsContextMenuFragment fragment = (GroupToolsContextMenuFragment) this.target;
                fragment.dismissDialog();
                Function0 function0 = fragment.primaryCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 45: {
                GroupToolsContextMenuFragment fragment = (GroupToolsContextMenuFragment) this.target;
                fragment.dismissDialog();
                Function0 function0 = fragment.confirmCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 46: {
                GroupToolsContextMenuFragment fragment = (GroupToolsContextMenuFragment) this.target;
                fragment.dismissDialog();
                Function0 function0 = fragment.cancelCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 47:
                return ((ComponentActivity) this.target).getViewModelStore();
            case 48:
                DrawableFactory.notifyTarget(this.target);
                return Unit.INSTANCE;
            // Reads the holder's state field at call time, so each invoke sees its current value.
            case 49:
                return ((ViewStateHolder) this.target).state;
            case 50:
                return IterationGuard.listOf(this.target);
            // Resolves the target to a Handler and removes every pending callback and message from
            // it, since a null token matches all of them; code 121 does the same.
            case 51:
            case 121:
                ((Handler) DrawableFactory.resolveValue(this.target)).removeCallbacksAndMessages(null);
                return Unit.INSTANCE;
            // Refresh action: runs the model's onRefresh, which is called without a null check and
            // so must be set.
            case 52: {
                EventDetailsModel model = (EventDetailsModel) this.target;
                List defaultItems = EventDetailsModel.DEFAULT_ITEMS;
                Function0 function0 = model.onRefresh;
                function0.invoke();
                return Unit.INSTANCE;
            }
            // Start time: an override replaces the stored info, and the value in seconds is scaled
            // to milliseconds. For example, a startTime of 90 gives 90000; code 59 does the same
            // for the end time.
            case 53: {
                EventDetailsModel model = (EventDetailsModel) this.target;
                List defaultItems = EventDetailsModel.DEFAULT_ITEMS;
                EventOverride override = model.override;
                long seconds = override != null ? override.startTime : model.info.startTime;
                return Long.valueOf(seconds * 1000L);
            }
            // Builds date and time formats for the model's locale from the skeletons yMMMd and
            // jmm, letting bestDateFormat choose the locale's field order; a null locale fails the
            // check before any format is built.
            case 54: {
                EventDetailsModel model = (EventDetailsModel) this.target;
                List defaultItems = EventDetailsModel.DEFAULT_ITEMS;
                Locale locale = model.locale;
                Preconditions2.checkNotNull(locale);
                DateFormatPairHolder holder = new DateFormatPairHolder();
                holder.dateFormat = SpacingFactory.bestDateFormat("yMMMd", locale);
                holder.timeFormat = SpacingFactory.bestDateFormat("jmm", locale);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            // Collects participant ids in list order into a collection sized for the participants,
            // then converts it with ListUtils2.toList; no participants yields an empty result.
            case 55: {
                EventDetailsModel model = (EventDetailsModel) this.target;
                List defaultItems = EventDetailsModel.DEFAULT_ITEMS;
                List participants = model.info.participants;
                AbstractCollection collection = ListCopier2.newListWithCapacity(participants);
                for (ParticipantEntry entry : (List<ParticipantEntry>) participants) {
                    collection.add(entry.id);
                }
                return ListUtils2.toList(collection);
            }
            // All-day flag: taken from the override whenever one exists, even when the override's
            // flag is false, otherwise from the stored info.
            case 56: {
                EventDetailsModel model = (EventDetailsModel) this.target;
                List defaultItems = EventDetailsModel.DEFAULT_ITEMS;
                EventOverride override = model.override;
                boolean allDay = override != null ? override.allDay : model.info.allDay;
                return Boolean.valueOf(allDay);
            }
            // Title with a two-level fallback: a non-null override title wins, then the stored
            // title, then an empty string. An override whose title is null does not blank the
            // title; it falls back to the stored value.
            case 57: {
                EventDetailsModel model = (EventDetailsModel) this.target;
                List defaultItems = EventDetailsModel.DEFAULT_ITEMS;
                EventOverride override = model.override;
                Object title;
                if (override != null) {
                    title = override.title;
                    if (title != null) {
                        return title;
                    }
                }
                title = model.info.title;
                if (title == null) {
                    return "";
                }
                return title;
            }
            // Location uses the same fallback as the title: override location, then stored
            // location, then an empty string.
            case 58: {
                EventDetailsModel model = (EventDetailsModel) this.target;
                List defaultItems = EventDetailsModel.DEFAULT_ITEMS;
                EventOverride override = model.override;
                Object location;
                if (override != null) {
                    location = override.location;
                    if (location != null) {
                        return location;
                    }
                }
                location = model.info.location;
                if (location == null) {
                    return "";
                }
                return location;
            }
            case 59: {
                EventDetailsModel model = (EventDetailsModel) this.target;
                List defaultItems = EventDetailsModel.DEFAULT_ITEMS;
                EventOverride override = model.override;
                long seconds = override != null ? override.endTime : model.info.endTime;
                return Long.valueOf(seconds * 1000L);
            }
            // Chooses how much of the time to show, with the timestamp taking precedence over the
            // date string: both set gives DATE_AND_TIME, only a date string gives DATE_ONLY,
            // neither gives NONE.
            case 60: {
                EventTimeModel model = (EventTimeModel) this.target;
                String dateString = model.dateString;
                if (model.timestamp != null) {
                    return TimeDisplayMode.DATE_AND_TIME;
                } else if (dateString != null) {
                    return TimeDisplayMode.DATE_ONLY;
                } else {
                    return TimeDisplayMode.NONE;
                }
            }
            // Builds three formats for the given locale: a localized yMMMd date, the locale's
            // SHORT time format (style 3), and an ISO yyyy-MM-dd date.
            case 61: {
                Locale locale = (Locale) this.target;
                Preconditions2.checkParameterNotNull(locale);
                DateFormatTripleHolder holder = new DateFormatTripleHolder();
                holder.dateFormat = SpacingFactory.bestDateFormat("yMMMd", locale);
                DateFormat timeInstance = DateFormat.getTimeInstance(3, locale);
                Preconditions2.checkPlatformNotNull(timeInstance);
                holder.timeFormat = timeInstance;
                // The ISO format is pinned to Locale.US so its output does not follow the user's
                // locale; a new SimpleDateFormat is created on each call.
                Locale usLocale = Locale.US;
                holder.isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", usLocale);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 62:
                return ((EventTimeModel) this.target).title;
            case 63:
                return ((EventTimeModel) this.target).description;
            // Event time in milliseconds, tried in order: the timestamp in seconds scaled by 1000,
            // then the date string parsed in the default time zone, then the created time passed
            // through toLocalMillis for the default zone. For example, a timestamp of 60 gives
            // 60000, and a date string the parser cannot read falls through to the created time.
            case 64: {
                EventTimeModel model = (EventTimeModel) this.target;
                Number number = model.timestamp;
                long millis;
                if (number != null) {
                    millis = number.longValue() * 1000L;
                } else {
                    String dateString = model.dateString;
                    if (dateString != null) {
                        TimeZone timeZone = TimeZone.getDefault();
                        Preconditions2.checkPlatformNotNull(timeZone);
                        // A null parse result is the failure signal: only a non-null value returns
                        // early, and the extra arguments 18, 0 and 0 are passed through unchanged.
                        Number parsed = DateParser.parse(dateString, timeZone, 18, 0, 0);
                        if (parsed != null) {
                            millis = parsed.longValue();
                            return Long.valueOf(millis);
                        }
                    }
                    // This path is reached when there is neither a timestamp nor a usable date
                    // string; createdTime is unboxed by TraceUtils.unboxLong first.
                    long createdTime = TraceUtils.unboxLong(model.createdTime);
                    TimeZone timeZone2 = TimeZone.getDefault();
                    Preconditions2.checkPlatformNotNull(timeZone2);
                    millis = TimeZoneUtils.toLocalMillis(timeZone2, createdTime);
                }
                return Long.valueOf(millis);
            }
            // True only when neither a date string nor a timestamp is present; a date string alone
            // gives false.
            case 65: {
                EventTimeModel model = (EventTimeModel) this.target;
                if (model.dateString != null) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(model.timestamp == null);
            }
            // True whenever the timestamp is absent, whatever the date string holds, so with only
            // a date string code 65 gives false while this gives true.
            case 66:
                return Boolean.valueOf(((EventTimeModel) this.target).timestamp == null);
            // Unlike the group-tools menu, this dialog runs its optional onDismiss callback before
            // dismissDialog is called; codes 74 and 75 keep the same order.
            case 67: {
                HomebaseEditItemDialogFragment fragment = (HomebaseEditItemDialogFragment) this.target;
                Function0 function0 = fragment.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                fragment.dismissDialog();
                return Unit.INSTANCE;
            }
            // Date and SHORT time formats for the homebase item's locale, which must be set.
            case 68: {
                Locale locale = ((HomebaseItemModel) this.target).locale;
                Preconditions2.checkNotNull(locale);
                DateFormatPairHolder2 holder = new DateFormatPairHolder2();
                holder.dateFormat = SpacingFactory.bestDateFormat("yMMMd", locale);
                DateFormat timeInstance = DateFormat.getTimeInstance(3, locale);
                Preconditions2.checkPlatformNotNull(timeInstance);
                holder.timeFormat = timeInstance;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 69:
                return ((HomebaseItemModel) this.target).title;
            case 70:
                return ((HomebaseItemModel) this.target).subtitle;
            case 71:
                EditController.submit((EditController) this.target);
                return Unit.INSTANCE;
            // Calls the same Function1 target through ViewHelpers.invokeFunction with -1 here and
            // 1 in code 73, returning Unit either way.
            case 72:
                ViewHelpers.invokeFunction((Function1) this.target, -1);
                return Unit.INSTANCE;
            case 73:
                ViewHelpers.invokeFunction((Function1) this.target, 1);
                return Unit.INSTANCE;
            // Secondary and primary actions run their optional callback and then dismiss the
            // dialog; a missing callback leaves only the dismissal.
            case 74: {
                HomebaseItemActionsDialogFragment fragment = (HomebaseItemActionsDialogFragment) this.target;
                Function0 function0 = fragment.onSecondaryAction;
                if (function0 != null) {
                    function0.invoke();
                }
                fragment.dismissDialog();
                return Unit.INSTANCE;
            }
            case 75: {
                HomebaseItemActionsDialogFragment fragment = (HomebaseItemActionsDialogFragment) this.target;
                Function0 function0 = fragment.onPrimaryAction;
                if (function0 != null) {
                    function0.invoke();
                }
                fragment.dismissDialog();
                return Unit.INSTANCE;
            }
            // Unwraps the target with DrawableFactory.unwrap and converts the resulting Iterable
            // with ListUtils2.toMutableList.
            case 76:
                return ListUtils2.toMutableList((Iterable) DrawableFactory.unwrap(this.target));
            // Schedule formats: a localized yMMMd date, a locale-ordered jmm time, and a
            // yyyy-MM-dd date pinned to Locale.US so it does not vary with the user's locale.
            case 77: {
                ScheduleModel model = (ScheduleModel) this.target;
                List defaultItems = ScheduleModel.DEFAULT_ITEMS;
                Locale locale = model.locale;
                Preconditions2.checkNotNull(locale);
                DateFormatTripleHolder2 holder = new DateFormatTripleHolder2();
                holder.dateFormat = SpacingFactory.bestDateFormat("yMMMd", locale);
                holder.timeFormat = SpacingFactory.bestDateFormat("jmm", locale);
                Locale usLocale = Locale.US;
                holder.isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", usLocale);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            // Returns a one-element list holding a SwitchItem with code 5 over the target;
            // Collections.singletonList rejects add and remove.
            case 78: {
                List defaultItems = ScheduleModel.DEFAULT_ITEMS;
                return Collections.singletonList(new SwitchItem(this.target, 5));
            }
            // The start time is unboxed by TraceUtils.unboxLong and then converted with
            // ViewHelpers2.toDate.
            case 79: {
                ScheduleModel model = (ScheduleModel) this.target;
                List defaultItems = ScheduleModel.DEFAULT_ITEMS;
                return ViewHelpers2.toDate(TraceUtils.unboxLong(model.startTime));
            }
            // Filters, maps and filters again: items must pass the predicate from
            // IndexedDispatchFunction 83, are mapped by a SwitchLambda3 with code 117 bound to the
            // source, and are dropped when predicate 84 matches. The FilteringSequence and
            // TransformingSequence stages are lazy Kotlin sequences, so the work happens when the
            // final list is built.
            case 80: {
                SequenceSource source = (SequenceSource) this.target;
                LazySequence sequence = ListUtils2.asSequence(source.items);
                FilteringSequence filtered = SequenceUtils.filter(IndexedDispatchFunction.get(83), sequence);
                TransformingSequence mapped = SequenceUtils.map(SwitchLambda3.create(source, 117), filtered);
                return SequenceUtils.toList(SequenceUtils.filterNot(IndexedDispatchFunction.get(84), mapped));
            }
            // Tinted drawable: SRC_IN keeps the drawable's own alpha and paints its visible pixels
            // with the spec's colour.
            case 81: {
                DrawableBuilder builder = AnimationFinisher.newDrawableBuilder();
                int color = ((TintSpec) this.target).color;
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                builder.colorFilter = new PorterDuffColorFilter(color, mode);
                return DrawableFactory.build(builder);
            }
            // Shape value 1 is GradientDrawable.OVAL, filled with the scheme's primary colour,
            // which gives a circle when the bounds are square.
            case 82: {
                GradientDrawable drawable = DrawableFactory.createGradientDrawable();
                CircleSpec spec = (CircleSpec) this.target;
                drawable.setShape(1);
                drawable.setColor(spec.colorScheme.getPrimaryColor());
                return drawable;
            }
            // Background drawable coloured with the scheme's WASH role; a missing scheme fails the
            // check first. Code 88 builds the same drawable for the members sheet model.
            case 83: {
                MigColorScheme migColorScheme = ((HomebaseMembersModel) this.target).colorScheme;
                Preconditions2.checkNotNull(migColorScheme);
                GradientDrawable drawable = AnimationFinisher.newGradientDrawable();
                StringResolver.applySchemeDrawableColor(drawable, ColorRole.WASH, migColorScheme);
                return drawable;
            }
            // Turns each member into a display holder with its image URIs, an emoji gradient and
            // whether it is the selected member, then orders the holders with IndexedSorter.apply
            // using code 2.
            case 84: {
                HomebaseMembersModel model = (HomebaseMembersModel) this.target;
                List members = model.members;
                AbstractCollection collection = ListCopier2.newListWithCapacity(members);
                for (HomebaseMember member : (List<HomebaseMember>) members) {
                    Preconditions2.checkNotNull(member);
                    String imageUrl = member.imageUrl;
                    List imageUris;
                    // Only a non-null, non-blank URL is parsed; otherwise the member gets the
                    // shared empty list.
                    if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                        Uri uri = null;
                        try {
                            uri = UriParser.parse(imageUrl);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparsable image URL leaves the member without an image
                        }
                        // A URL that failed to parse leaves uri null, so that member falls back to
                        // the empty list instead of aborting the whole list; other exceptions from
                        // the parser still propagate.
                        if (uri != null) {
                            imageUris = ImmutableList.of(uri);
                        } else {
                            imageUris = EmptyLists.EMPTY;
                        }
                    } else {
                        imageUris = EmptyLists.EMPTY;
                    }
                    EmojiGradientModel gradient = EmojiGradients.forMember(member);
                    // Selection compares the member id with the model's selectedMemberId through
                    // Preconditions2.areEqual.
                    boolean selected = Preconditions2.areEqual(member.memberId, model.selectedMemberId);
                    Preconditions2.checkValueNotNull(imageUris);
                    HomebaseMemberHolder holder = new HomebaseMemberHolder();
                    holder.member = member;
                    holder.imageUris = imageUris;
                    holder.gradient = gradient;
                    holder.selected = selected;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    collection.add(holder);
                }
                return IndexedSorter.apply(collection, 2);
            }
            // Dismisses before running the optional confirm callback, the same order as the
            // group-tools menu.
            case 85: {
                HomebaseDisableConfirmationDialogFragment fragment = (HomebaseDisableConfirmationDialogFragment) this.target;
                fragment.dismissDialog();
                Function0 function0 = fragment.onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 86:
                DrawableFactory.invokeOnTarget(this.target);
                return Unit.INSTANCE;
            case 88: {
                MigColorScheme migColorScheme = ((HomebaseMembersSheetModel) this.target).colorScheme;
                Preconditions2.checkNotNull(migColorScheme);
                GradientDrawable drawable = AnimationFinisher.newGradientDrawable();
                StringResolver.applySchemeDrawableColor(drawable, ColorRole.WASH, migColorScheme);
                return drawable;
            }
            // Splits members into joined and pending groups. Only a LoadedMembersState supplies
            // members and a selected id; any other state gives an empty member list and no
            // selection.
            case 89: {
                MembersState membersState = ((HomebaseMembersSheetModel) this.target).membersState;
                boolean loaded = membersState instanceof LoadedMembersState;
                String selectedMemberId = null;
                List members = EmptyLists.EMPTY;
                if (loaded) {
                    LoadedMembersState loadedState = (LoadedMembersState) membersState;
                    // A loaded state with a null member list is treated as empty, but its selected
                    // id is still read.
                    if (loadedState.members != null) {
                        members = loadedState.members;
                    }
                    selectedMemberId = loadedState.selectedMemberId;
                }
                ArrayList joinedMembers = RuntimeHelpers.newArrayList(members);
                ArrayList pendingMembers = RuntimeHelpers.newArrayList(members);
                for (HomebaseMember member : (List<HomebaseMember>) members) {
                    Preconditions2.checkNotNull(member);
                    String imageUrl = member.imageUrl;
                    List imageUris;
                    if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                        Uri uri = null;
                        try {
                            uri = UriParser.parse(imageUrl);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparsable image URL leaves the member without an image
                        }
                        if (uri != null) {
                            imageUris = ImmutableList.of(uri);
                        } else {
                            imageUris = EmptyLists.EMPTY;
                        }
                    } else {
                        imageUris = EmptyLists.EMPTY;
                    }
                    EmojiGradientModel gradient = EmojiGradients.forMember(member);
                    String memberId = member.memberId;
                    // A member is selected only when its id is non-null and equals
                    // selectedMemberId, so a null selection selects nobody and a member without an
                    // id is never selected.
                    boolean selected = false;
                    if (memberId != null) {
                        if (memberId.equals(selectedMemberId)) {
                            selected = true;
                        }
                    }
                    Preconditions2.checkValueNotNull(imageUris);
                    HomebaseMemberHolder2 holder = new HomebaseMemberHolder2();
                    holder.member = member;
                    holder.imageUris = imageUris;
                    holder.gradient = gradient;
                    holder.selected = selected;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The split key is the member id: a holder with a null id goes to
                    // pendingMembers, any other to joinedMembers. For example, member A with id 1
                    // and member B with no id put A's holder in joinedMembers and B's in
                    // pendingMembers, each in input order.
                    if (member.memberId == null) {
                        pendingMembers.add(holder);
                    } else {
                        joinedMembers.add(holder);
                    }
                }
                ListPairHolder listPairHolder = new ListPairHolder();
                listPairHolder.members = joinedMembers;
                listPairHolder.pendingMembers = pendingMembers;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return listPairHolder;
            }
            // Wraps the snippet config's result function with MemoizedFunctionFactory.create.
            case 90:
                return MemoizedFunctionFactory.create(((SnippetComponentData) this.target).snippetConfig.resultFunction);
            // Dispatches code 86 for the state holder and returns null rather than Unit.
            case 91:
                IndexedDispatchFunction.dispatch((MutableStateHolder2) this.target, 86);
                return null;
            // Converts 26 dp to pixels with the target's context, so the size follows the device's
            // density.
            case 92:
                return SizeValue.of(DimenUtils.dpToPx(DrawableFactory.getContext(this.target), 26.0f));
            // Codes 93 to 98 alternate between updateTarget and notifyTarget on the raw target,
            // always returning Unit.
            case 93:
                DrawableFactory.updateTarget(this.target);
                return Unit.INSTANCE;
            case 94:
                DrawableFactory.notifyTarget(this.target);
                return Unit.INSTANCE;
            case 95:
                DrawableFactory.updateTarget(this.target);
                return Unit.INSTANCE;
            case 96:
                DrawableFactory.notifyTarget(this.target);
                return Unit.INSTANCE;
            case 97:
                DrawableFactory.updateTarget(this.target);
                return Unit.INSTANCE;
            case 98:
                DrawableFactory.notifyTarget(this.target);
                return Unit.INSTANCE;
            // Builds the source key from the SurfaceKey argument and the fragment's lazily
            // resolved thread key; a missing argument throws IllegalStateException before the
            // thread key is touched.
            case 99: {
                MessagePickerFragment fragment = (MessagePickerFragment) this.target;
                Parcelable parcelable = fragment.requireArguments().getParcelable(StringResources.get(849));
                if (parcelable == null) {
                    throw CollectionFactory.newIllegalStateException();
                }
                SurfaceKey surfaceKey = (SurfaceKey) parcelable;
                ThreadKey threadKey = (ThreadKey) fragment.threadKeyLazy.getValue();
                return new MailboxThreadSourceKey(threadKey, surfaceKey);
            }
            // thread_id is a required argument parsed as a long, so a missing id throws
            // IllegalStateException and a non-numeric one NumberFormatException. The thread type
            // defaults to StringResources.get(205); when it matches that default ignoring case the
            // key is built with fromTypedId, otherwise with fromId. With no thread_type argument
            // the default matches itself, so fromTypedId is used.
            case 100: {
                Fragment fragment = (Fragment) this.target;
                String string = fragment.requireArguments().getString("thread_id");
                if (string == null) {
                    throw CollectionFactory.newIllegalStateException();
                }
                BaseBundle bundle = fragment.requireArguments();
                String defaultType = StringResources.get(205);
                String threadType = bundle.getString("thread_type", defaultType);
                Preconditions2.checkParameterNotNull(threadType);
                boolean equalsIgnoreCase = defaultType.equalsIgnoreCase(threadType);
                long parseLong = Long.parseLong(string);
                if (equalsIgnoreCase) {
                    return ThreadKey.fromTypedId(parseLong);
                }
                return ThreadKey.fromId(parseLong);
            }
            // Controller for the preview's message list; the lazily resolved list must be
            // non-null.
            case 101: {
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                ValueWrapper valueWrapper = (ValueWrapper) model.messageListLazy.getValue();
                Preconditions2.checkNotNull(valueWrapper);
                return new MessageListController(valueWrapper, null);
            }
            // Renderer list holding one XmaRendererConfig that combines the scheme's
            // MigColorScheme, the lazily resolved weak value and the model's URI source, in
            // LazyMode.DEFAULT.
            case 102: {
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                MigColorScheme migColorScheme = model.colorScheme.migColorScheme;
                Preconditions2.checkPlatformNotNull(migColorScheme);
                WeakValueHolder weakValueHolder = (WeakValueHolder) model.weakValueLazy.getValue();
                MediaUriSource2 uriSource = model.uriSource;
                Preconditions2.checkValueNotNull(weakValueHolder);
                XmaRendererConfig config = new XmaRendererConfig();
                config.colorScheme = migColorScheme;
                config.value = weakValueHolder;
                config.uriSource = uriSource;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                List configs = Collections.singletonList(config);
                FbUserSession fbUserSession = model.userSession;
                Integer mode = LazyMode.DEFAULT;
                return new RendererList(fbUserSession, mode, configs);
            }
            // Message bubble factory built from a theme controller (session, colour scheme, theme
            // info, bubble colours created with 90, and the thread key's secure flag) and a
            // component binder for the same thread.
            case 103: {
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                FbUserSession fbUserSession = model.userSession;
                ThreadThemeInfo threadThemeInfo = model.themeInfo;
                ThreadViewColorScheme threadViewColorScheme = model.colorScheme;
                boolean secure = model.threadKey.isSecure();
                BubbleColors bubbleColors = BubbleColors.create(threadViewColorScheme, 90);
                ThreadThemeController themeController = new ThreadThemeController(fbUserSession, threadViewColorScheme, threadThemeInfo, bubbleColors, secure);
                Context context = model.context;
                FbUserSession fbUserSession2 = model.userSession;
                ThreadKey threadKey = model.threadKey;
                ComponentController componentController = model.componentController;
                ThreadComponentBinder binder = new ThreadComponentBinder(context, fbUserSession2, threadKey, componentController, true);
                return new MessageBubbleFactory(fbUserSession, null, themeController, binder, false);
            }
            // Renderer for the message list using the model's message context and ComponentQuery
            // 86.
            case 104: {
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                ValueWrapper valueWrapper = (ValueWrapper) model.messageListLazy.getValue();
                MessageContext messageContext = model.messageContext;
                ComponentQuery componentQuery = ComponentQuery.of(86);
                return new MessageListRenderer(messageContext, valueWrapper, componentQuery);
            }
            // Bubble layout with spacing passed in the order top, end, none, start: 72 on top, the
            // class PADDING at start and end, 0 in the third slot, and ROUNDED in all four shape
            // slots. The session must be non-null.
            case 105: {
                BubbleShape shape = BubbleShape.ROUNDED;
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                FbUserSession fbUserSession = model.userSession;
                Preconditions2.checkArgumentNotNull(fbUserSession, 0);
                SpacingValue none = new SpacingValue(0);
                SpacingValue start = new SpacingValue(padding);
                SpacingValue end = new SpacingValue(padding);
                SpacingValue top = new SpacingValue(72);
                return new BubbleLayoutConfig(fbUserSession, top, end, none, start, null, shape, shape, shape, shape, false, false);
            }
            // Sizer for the preview context, which must be non-null.
            case 106: {
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                Context context = model.context;
                Preconditions2.checkArgumentNotNull(context, 0);
                return new ThreadViewSizer(context);
            }
            // Participants resolved through the session-scoped provider for the model's thread
            // key.
            case 107: {
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                return ((ThreadParticipantsProvider) SessionScopedInjector.getInstance(model.userSession, 82148)).getParticipants(model.threadKey).participants;
            }
            // Seven decorators in fixed order: timestamp, reactions, replies, sender, status and
            // tombstone from the model's lazies, then the default sticker decorator. Arrays.asList
            // gives a fixed-size list backed by the array, so add or remove throws
            // UnsupportedOperationException.
            case 108: {
                PromptRequestBuilder[] decorators = new PromptRequestBuilder[7];
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                decorators[0] = (PromptRequestBuilder) model.timestampDecoratorLazy.getValue();
                decorators[1] = (PromptRequestBuilder) model.reactionsDecoratorLazy.getValue();
                decorators[2] = (PromptRequestBuilder) model.repliesDecoratorLazy.getValue();
                decorators[3] = (PromptRequestBuilder) model.senderDecoratorLazy.getValue();
                decorators[4] = (PromptRequestBuilder) model.statusDecoratorLazy.getValue();
                decorators[5] = (PromptRequestBuilder) model.tombstoneDecoratorLazy.getValue();
                decorators[6] = StickerConstants.DEFAULT_DECORATOR;
                return Arrays.asList(decorators);
            }
            // Assembles the thread view config: a theme controller for the thread, then
            // ThreadViewParams carrying context, lifecycle owner, session, thread and source keys,
            // scheme, default row style, thread status, listener, the lazy XMA renderer, 4096 and
            // the preview flag, wrapped in a ThreadViewState with both flags false and DEFAULT
            // mode.
            case 109: {
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                FbUserSession fbUserSession = model.userSession;
                LifecycleOwner owner = model.lifecycleOwner;
                Context context = model.context;
                ThreadKey threadKey = model.threadKey;
                MailboxThreadSourceKey sourceKey = model.sourceKey;
                ThreadThemeInfo threadThemeInfo = model.themeInfo;
                ThreadViewColorScheme threadViewColorScheme = model.colorScheme;
                boolean secure = threadKey.isSecure();
                BubbleColors bubbleColors = BubbleColors.create(threadViewColorScheme, 90);
                ThreadThemeController themeController = new ThreadThemeController(fbUserSession, threadViewColorScheme, threadThemeInfo, bubbleColors, secure);
                ThreadStatus threadStatus = (ThreadStatus) model.threadStatusLazy.getValue();
                ThreadListener listener = model.listener;
                boolean isPreview = model.isPreview;
                DefaultRowStyle rowStyle = DefaultRowStyle.INSTANCE;
                ThreadViewColorScheme threadViewColorScheme2 = model.colorScheme;
                LazyValue xmaRendererLazy = model.xmaRendererLazy;
                ComponentController componentController = model.componentController;
                ThreadViewParams params = new ThreadViewParams(context, owner, fbUserSession, threadKey, threadViewColorScheme2, rowStyle, null, sourceKey,
                        threadStatus, themeController, componentController, listener, xmaRendererLazy, 4096, isPreview);
                ThreadViewState state = new ThreadViewState(params, false, false);
                ThreadViewMode mode = ThreadViewMode.DEFAULT;
                return new ThreadViewConfig(fbUserSession, mode, state, false);
            }
            // Event handler for the preview's message context with EventFilters.NONE.
            case 110: {
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                FbUserSession fbUserSession = model.userSession;
                MessageContext messageContext = model.messageContext;
                EventFilters filters = EventFilters.NONE;
                return new ThreadEventHandler(fbUserSession, messageContext, filters);
            }
            // XMA renderer using the model's session, scheme, bubble style and listener, with the
            // media loader taken from the service locator.
            case 111: {
                ThreadPreviewModel model = (ThreadPreviewModel) this.target;
                int padding = ThreadPreviewModel.PADDING;
                FbUserSession fbUserSession = model.userSession;
                MigColorScheme migColorScheme = model.colorScheme.migColorScheme;
                Preconditions2.checkPlatformNotNull(migColorScheme);
                BubbleStyle bubbleStyle = model.bubbleStyle;
                ThreadListener listener = model.listener;
                MediaLoader mediaLoader = (MediaLoader) ServiceLocator8.getInstance(82088);
                return new XmaRenderer(fbUserSession, migColorScheme, bubbleStyle, mediaLoader, listener, null, false);
            }
            // Clears the pending snippet, so the next read of snippetState finds none.
            case 112:
                ((SnippetPreviewHolder) this.target).snippetState.pendingSnippet = null;
                return Unit.INSTANCE;
            // Builds the preview's rendering config from a renderer registry keyed by message type
            // and a decorator registry. Audio, photo, presence, sticker, text, tombstone, video
            // and XMA messages each get a renderer, and any other type falls back to
            // FallbackRenderers.UNSUPPORTED.
            case 113: {
                RendererFactory[] extraRenderers = new RendererFactory[1];
                ThreadPreviewModel model = ((SnippetPreviewHolder) this.target).model;
                ThreadRenderingConfig defaultConfig = ThreadRenderingConfig.DEFAULT;
                RendererRegistryBuilder registryBuilder = new RendererRegistryBuilder();
                StickerMessageType audioType = StickerMessageType.AUDIO_MESSAGE;
                FbUserSession fbUserSession = model.userSession;
                MessageContext messageContext = model.messageContext;
                MediaHandler mediaHandler = (MediaHandler) LazyProvider4.get(model.mediaHandlerProvider);
                // One feature flag computed from the session and message context is shared by the
                // audio, photo and text renderers.
                boolean enabled = RuntimeHelpers.isFeatureEnabled(fbUserSession, messageContext);
                AudioRendererConfig audioConfig = new AudioRendererConfig();
                audioConfig.userSession = fbUserSession;
                audioConfig.messageContext = messageContext;
                audioConfig.mediaHandler = mediaHandler;
                audioConfig.enabled = enabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                registryBuilder.register(audioType, audioConfig);
                StickerMessageType photoType = StickerMessageType.PHOTO_MESSAGE;
                ThreadListener listener = model.listener;
                boolean isPreview = model.isPreview;
                PhotoClickHandler clickHandler = PhotoClickHandlers.DEFAULT;
                PhotoLayoutOptions layoutOptions = new PhotoLayoutOptions(0);
                PhotoRenderer photoRenderer = new PhotoRenderer(fbUserSession, null, null, null, null, null, null, clickHandler, layoutOptions, null,
                        null, messageContext, null, null, null, null, null, null, listener, null, null, null,
                        null, null, isPreview, false, enabled);
                PhotoLayoutOptions layoutOptions2 = new PhotoLayoutOptions(0);
                MessageContext messageContext2;
                extraRenderers[0] = new PhotoExtraRenderer(fbUserSession, null, layoutOptions2, null, messageContext2 = messageContext, null, null, listener, null,
                        null, isPreview);
                // The photo type is registered with its main renderer plus one extra renderer;
                // messageContext2 is an alias of messageContext that the presence renderer uses.
                registryBuilder.register(photoType, photoRenderer, extraRenderers);
                StickerMessageType presenceType = StickerMessageType.PRESENCE_MESSAGE;
                DefaultRowStyle rowStyle = DefaultRowStyle.INSTANCE;
                ThreadKey threadKey = model.threadKey;
                registryBuilder.register(presenceType, new PresenceRenderer(fbUserSession, threadKey, rowStyle, messageContext2, false));
                StickerMessageType stickerType = StickerMessageType.STICKER_MESSAGE;
                MediaHandler mediaHandler2 = (MediaHandler) LazyProvider4.get(model.mediaHandlerProvider);
                ThreadStatus threadStatus = (ThreadStatus) model.threadStatusLazy.getValue();
                StickerLayoutOptions stickerOptions = new StickerLayoutOptions(0);
                Function1 clickFunction = MessageClickHandlers.DEFAULT;
                registryBuilder.register(stickerType,
                        new StickerRenderer(null, mediaHandler2, threadStatus, messageContext, null, null, null, null, stickerOptions, listener, null,
                        clickFunction, null, 0L, false));
                StickerMessageType textType = StickerMessageType.TEXT_MESSAGE;
                TextLayoutOptions textOptions = new TextLayoutOptions(0);
                LayoutOrientation orientation = LayoutOrientation.VERTICAL;
                registryBuilder.register(textType,
                        new TextRenderer(fbUserSession, null, textOptions, null, null, messageContext, null, null, orientation, enabled,
                        false, false, false, false, false, false, false, false, false,
                        false));
                registryBuilder.register(StickerMessageType.TOMBSTONE_MESSAGE, new TombstoneRenderer(fbUserSession, null, threadKey, messageContext, false));
                StickerMessageType videoType = StickerMessageType.VIDEO_MESSAGE;
                RendererKey videoKey = VideoRenderer.KEY;
                Context context = model.context;
                // Video playback flags come from the thread key: whether it is a phone-number
                // thread, and whether it is secure or in the pending family.
                boolean smsThread = threadKey.isPhoneNumber();
                boolean secureOrPending = threadKey.isSecure() || threadKey.isPendingFamily();
                VideoPlayerConfig playerConfig = ((VideoPlayerFactory) ServiceLocator8.getInstance(82590)).create(fbUserSession, threadKey);
                MediaHandler mediaHandler3 = (MediaHandler) LazyProvider4.get(model.mediaHandlerProvider);
                registryBuilder.register(videoType,
                        new VideoRenderer(context, null, playerConfig, null, null, null, null, null, null, null,
                        mediaHandler3, null, listener, null, smsThread, secureOrPending, isPreview, false, false));
                StickerMessageType xmaType = StickerMessageType.XMA_MESSAGE;
                MigColorScheme migColorScheme = model.colorScheme.migColorScheme;
                Preconditions2.checkPlatformNotNull(migColorScheme);
                XmaRenderer xmaRenderer = (XmaRenderer) model.xmaRendererLazy.getValue();
                XmaActionHandler actionHandler = XmaActionHandler.INSTANCE;
                ThreadStatus threadStatus2 = (ThreadStatus) model.threadStatusLazy.getValue();
                MediaFetcher mediaFetcher = (MediaFetcher) ServiceLocator8.getInstance(82088);
                Integer alpha = AlphaMath.defaultAlpha();
                XmaLayoutStyle layoutStyle = XmaLayoutStyle.DEFAULT;
                registryBuilder.register(xmaType,
                        new XmaMessageRenderer(fbUserSession, migColorScheme, layoutStyle, rowStyle, null, threadStatus2, messageContext, null, null,
                        null, actionHandler, mediaFetcher, xmaRenderer, listener, null, null, null, alpha, null, isPreview,
                        false, false, false, false, false));
                // Message types with no registration of their own fall back to the unsupported
                // renderer.
                registryBuilder.fallbackRenderer = FallbackRenderers.UNSUPPORTED;
                MessageRendererRegistry rendererRegistry = new MessageRendererRegistry(registryBuilder);
                DecoratorRegistryBuilder decoratorBuilder = new DecoratorRegistryBuilder();
                // Audio and XMA share one list of the common decorators followed by the bubble
                // decorator; text, video and both photo kinds share a second list built from the
                // same inputs.
                List bubbleDecorators = Collections.singletonList(model.bubbleDecoratorLazy.getValue());
                ArrayList mediaDecorators = ListUtils2.concat((Iterable) model.commonDecoratorsLazy.getValue(), bubbleDecorators);
                List bubbleDecorators2 = Collections.singletonList(model.bubbleDecoratorLazy.getValue());
                ArrayList contentDecorators = ListUtils2.concat((Iterable) model.commonDecoratorsLazy.getValue(), bubbleDecorators2);
                decoratorBuilder.register(DecoratorMessageType.AUDIO_MESSAGE, mediaDecorators);
                decoratorBuilder.register(DecoratorMessageType.XMA_MESSAGE, mediaDecorators);
                DecoratorMessageType textDecoratorType = DecoratorMessageType.TEXT_MESSAGE;
                PromptRequestBuilder[] textDecorators = new PromptRequestBuilder[2];
                MessageContext messageContext3 = model.messageContext;
                textDecorators[0] = new TextDecorator(messageContext3);
                FbUserSession fbUserSession2 = model.userSession;
                ThreadStatus threadStatus3 = (ThreadStatus) model.threadStatusLazy.getValue();
                textDecorators[1] = new LinkDecorator(fbUserSession2, threadStatus3, messageContext3, clickFunction, 255);
                // Text messages add a text decorator and a link decorator after the shared list,
                // both using the same message context.
                decoratorBuilder.register(textDecoratorType, ListUtils2.concat(contentDecorators, Arrays.asList(textDecorators)));
                decoratorBuilder.register(DecoratorMessageType.VIDEO_MESSAGE, contentDecorators);
                decoratorBuilder.register(DecoratorMessageType.SINGLE_PHOTO_MESSAGE, contentDecorators);
                decoratorBuilder.register(DecoratorMessageType.MULTI_PHOTO_MESSAGE, contentDecorators);
                DecoratorMessageType tombstoneDecoratorType = DecoratorMessageType.TOMBSTONE_MESSAGE;
                // Tombstones use the common decorators followed by the bubble and deleted
                // decorators.
                List tombstoneDecorators = Arrays.asList(new PromptRequestBuilder[]{(PromptRequestBuilder) model.bubbleDecoratorLazy.getValue(),
                        (PromptRequestBuilder) model.deletedDecoratorLazy.getValue()});
                decoratorBuilder.register(tombstoneDecoratorType, ListUtils2.concat((Iterable) model.commonDecoratorsLazy.getValue(), tombstoneDecorators));
                DecoratorMessageType unsupportedDecoratorType = DecoratorMessageType.UNKNOWN_MESSAGE;
                UnsupportedMessageDecorator unsupportedDecorator = UnsupportedMessageDecorator.INSTANCE;
                // Unknown messages get only the unsupported decorator, put straight into the map
                // instead of through register and without the common decorators.
                decoratorBuilder.decoratorsByType.put(unsupportedDecoratorType, IterationGuard.listOf(unsupportedDecorator));
                // The common decorators are also stored on the builder by themselves and must be
                // non-null.
                List commonDecorators = LazyUtils.valueAsList(model.commonDecoratorsLazy);
                Preconditions2.checkArgumentNotNull(commonDecorators, 0);
                decoratorBuilder.commonDecorators = commonDecorators;
                DecoratorRegistry decoratorRegistry = new DecoratorRegistry(decoratorBuilder);
                return new ThreadRenderingConfig(decoratorRegistry, rendererRegistry);
            }
            case 114:
                return ((ImageState) this.target).image;
            // Rounded square of 40 dp with a 12 dp corner radius, both converted with the scope's
            // display metrics.
            case 115: {
                DisplayMetrics2 displayMetrics2 = ((ComponentScope) this.target).resourceResolver.displayMetrics;
                int size = displayMetrics2.dipsToPixels(40.0f);
                DrawableBuilder builder = AlphaMath.newDrawableBuilder();
                DrawableFactory.setCornerRadius(builder, displayMetrics2.dipsToPixels(12.0f));
                UiHelpers.setSize(builder, size);
                return DrawableFactory.build(builder);
            }
            // UriState around the model's URI source, which must be set.
            case 116: {
                UriSource uriSource = ((UriHolderModel) this.target).uriSource;
                Preconditions2.checkNotNull(uriSource);
                UriState uriState = new UriState();
                uriState.source = uriSource;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return uriState;
            }
            // Starts the animation, then returns the value for ValueProvider index 55 through
            // DrawableFactory.fromValue; start runs before the value is fetched.
            case 117:
                ((AnimationHandle) this.target).start();
                return DrawableFactory.fromValue(ValueProvider.forIndex(55));
            case 118:
                return UiHelpers.getLazyInstance(((MarketplaceInboxSellerListingGroupViewBinderImplementation) this.target).injector, 115488);
            // Thread list loader for the marketplace folder row context, using the binder's
            // context and session.
            case 119: {
                MarketplaceInboxSellerListingGroupViewBinderImplementation implementation = (MarketplaceInboxSellerListingGroupViewBinderImplementation) this.target;
                Context context = implementation.context;
                FbUserSession fbUserSession = implementation.userSession;
                ThreadRowContext rowContext = ThreadRowContext.MARKETPLACE_FOLDER;
                return new ThreadListLoader(context, fbUserSession, rowContext);
            }
            // Current wall-clock time in milliseconds, read anew on each invoke.
            case 122:
                return Long.valueOf(System.currentTimeMillis());
            // A NumberFormat for the model's locale is obtained on every call; code 130 does the
            // same for the currency model.
            case 123:
                return NumberFormat.getNumberInstance(((PriceFormatModel) this.target).locale);
            // Votes only when an option is selected, passing the poll id and the user id; the
            // session must be an FbUserSessionImpl or the cast fails. With no selection nothing
            // happens, and null is returned either way.
            case 124: {
                PollModel model = (PollModel) this.target;
                if (model.selectedOption != null) {
                    model.onVote.invoke(model.poll.pollId, ((FbUserSessionImpl) model.userSession).userId);
                }
                return null;
            }
            // Header text from the question, start and end times and creator name; code 128
            // formats poll results the same way.
            case 125: {
                PollFormatter formatter = PollFormatter.INSTANCE;
                PollData poll = ((PollModel) this.target).poll;
                return formatter.format(poll.question, poll.startTime, poll.endTime, poll.creatorName);
            }
            // Vote counts boxed in option order, one entry per option; code 129 does the same for
            // results.
            case 126: {
                List options = ((PollModel) this.target).poll.options;
                ArrayList voteCounts = CollectionFactory.newArrayList();
                for (PollOption option : (List<PollOption>) options) {
                    voteCounts.add(ProviderFactory.box(option.voteCount));
                }
                return voteCounts;
            }
            case 128: {
                PollFormatter formatter = PollFormatter.INSTANCE;
                PollData poll = ((PollResultsModel) this.target).poll;
                return formatter.format(poll.question, poll.startTime, poll.endTime, poll.creatorName);
            }
            case 129: {
                List options = ((PollResultsModel) this.target).poll.options;
                ArrayList voteCounts = CollectionFactory.newArrayList();
                for (PollOption option : (List<PollOption>) options) {
                    voteCounts.add(ProviderFactory.box(option.voteCount));
                }
                return voteCounts;
            }
            case 130:
                return NumberFormat.getNumberInstance(((CurrencyFormatModel) this.target).locale);
            case 131:
                return ((ViewModelHolder) this.target).value;
            case 132:
                DrawableFactory.notifyTarget(this.target);
                return Unit.INSTANCE;
            // Lazy session-scoped instance for the quick-reply model's session.
            case 133:
                return SessionScopedInjector.getLazy(((QuickReplyModel) this.target).userSession, 83299);
            // Announces whether the picker has a selection. When the selection is empty it also
            // posts RequestHideSoftInput and then AfterSoftInputClosedEvent, so an empty selection
            // produces three events in that order and a non-empty one only the first.
            case 134: {
                MediaPickerState state = (MediaPickerState) this.target;
                ComposerContext2 eventBus = state.eventBus;
                boolean hasSelection = !state.selection.items.isEmpty();
                StandaloneMediaPickerStateChangeEvent event = new StandaloneMediaPickerStateChangeEvent();
                event.hasSelection = hasSelection;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                EventBus3.post(eventBus, event);
                if (state.selection.items.isEmpty()) {
                    EventBus3.post(state.eventBus, RequestHideSoftInput.INSTANCE);
                    EventBus3.post(state.eventBus, AfterSoftInputClosedEvent.INSTANCE);
                }
                return null;
            }
            // Shows the partial-permission menu only when a fragment manager is present, with a
            // SwitchMenuListener of code 1 over the model as its listener.
            case 135: {
                PartialPermissionModel model = (PartialPermissionModel) this.target;
                FragmentManager fragmentHost = model.fragmentHost;
                if (fragmentHost != null) {
                    MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                    ManagePartialPermissionMenuFragment.show(fragmentHost, new SwitchMenuListener(model, 1));
                }
                return Unit.INSTANCE;
            }
            // Maps the picker model's items with MediaItemMapper.
            case 136:
                return MediaItemMapper.map(((MediaPickerModel) this.target).items);
            case 137: {
                ResourceResolver resourceResolver = ((ComponentScope) this.target).resourceResolver;
                return new ResourceBackedValue(resourceResolver);
            }
            // Seven positional arguments for the AdvancedCrypto composer configuration spec, with
            // an empty set at index 4 and the wrapped capabilities at index 6;
            // GateState.createSpec receives them by position, so their order must be kept.
            case 138: {
                Object[] args = new Object[7];
                ComposerPluginContext context = (ComposerPluginContext) this.target;
                args[0] = ComposerPluginContext.getUserSession(context);
                args[1] = ComposerPluginContext.getThreadViewContext(context);
                args[2] = ComposerPluginContext.getThreadSummary(context);
                args[3] = ComposerPluginContext.getThreadKey(context);
                args[4] = ImmutableSet.of();
                args[5] = ComposerPluginContext.getLifecycleOwner(context);
                args[6] = CapabilityWrapper.wrap(ComposerPluginContext.getCapabilities(context));
                ComposerConfiguration configuration = (ComposerConfiguration) GateState.createSpec("com_facebook_messaging_msys_thread_plugins_interfaces_composer_configuration_ComposerConfigurationInterfaceSpec",
                        "AdvancedCrypto", args);
                return new ComposerConfigurationProvider(configuration);
            }
            // Encryption status provider for the plugin context's session.
            case 139: {
                ServiceLocator8.getInstance(82186);
                FbUserSession fbUserSession = ComposerPluginContext.getUserSession((ComposerPluginContext) this.target);
                return new EncryptionStatusProvider(fbUserSession);
            }
            case 140:
                return ThreadIdChecker.create(ComposerPluginContext.getPluginScope((ComposerPluginContext) this.target));
            case 141: {
                ComposerPluginContext context = (ComposerPluginContext) this.target;
                return ComposerPluginContext.createThreadLogger(context, ComposerPluginContext.getThreadKey(context));
            }
            // Picks a surface code from the thread key: community or announcement threads use 15,
            // social or broadcast channels 201, all others 16. For example, a channel thread that
            // is not a community thread gets 201.
            case 142: {
                ComposerPluginContext context = (ComposerPluginContext) this.target;
                ColorResolver2 colorResolver2 = ComposerPluginContext.getRendererFactory(context);
                FbUserSession fbUserSession = ComposerPluginContext.getUserSession(context);
                ThreadKey threadKey = ComposerPluginContext.getThreadKey(context);
                int surface;
                if (ThreadKey.isCommunityOrAnnouncement(threadKey)) {
                    surface = 15;
                } else {
                    boolean channelThread = ThreadKey.isSocialOrBroadcastChannel(threadKey);
                    surface = 16;
                    if (channelThread) {
                        surface = 201;
                    }
                }
                return colorResolver2.create(fbUserSession, ComposerPluginContext.getThreadRef(context), null, null, null, null, null, null, surface, 0);
            }
            // Prepares the send controller with the current thread summary.
            case 143: {
                ComposerPluginContext context = (ComposerPluginContext) this.target;
                return context.getSendController().prepare(ComposerPluginContext.getThreadSummary(context));
            }
            // Thread settings provider for the session and thread key.
            case 144: {
                ServiceLocator8.getInstance(82192);
                ComposerPluginContext context = (ComposerPluginContext) this.target;
                FbUserSession fbUserSession = ComposerPluginContext.getUserSession(context);
                ThreadKey threadKey = ComposerPluginContext.getThreadKey(context);
                return new ThreadSettingsProvider(fbUserSession, threadKey);
            }
            // A new controller is created for the fragment on every call; code 148 does the same
            // for the fragment controller.
            case 145:
                return new StandaloneMediaPickerController((StandaloneMediaPickerFragment) this.target);
            case 146:
                ((BaseFragment3) this.target).closeSheet();
                return Unit.INSTANCE;
            // Shows a toast over the grid only while the fragment is added, not closing and still
            // has a context; in any other state it does nothing. Once those checks pass, gridView
            // must be set or the branch throws.
            case 147: {
                StandaloneMediaPickerFragment fragment = (StandaloneMediaPickerFragment) this.target;
                if (!fragment.isClosing && fragment.isAdded()) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        LithoView lithoView = fragment.gridView;
                        if (lithoView == null) {
                            Preconditions2.throwUninitialized("gridView");
                            throw ExceptionThrower.createAndThrow();
                        }
                        UiHelpers.getToastHelper(context).show(lithoView, (MigColorScheme) ServiceLocator8.getInstance(82401), context.getString(2132037458));
                    }
                }
                return Unit.INSTANCE;
            }
            case 148:
                return new StandaloneMediaPickerFragmentController((StandaloneMediaPickerFragment) this.target);
            case 149:
                return new VideoLoadedListener((VideoPlayerModel) this.target);
            // Model reference keyed by the session and thread id; a missing thread key uses an
            // empty id.
            case 150: {
                SharedAlbumModel model = (SharedAlbumModel) this.target;
                FbUserSession fbUserSession = model.userSession;
                ThreadKey threadKey = model.threadKey;
                String threadId = threadKey != null ? RuntimeHelpers.threadIdString(threadKey) : "";
                return new ModelRef(fbUserSession, threadId);
            }
            case 151:
                return LazyProvider4.unwrap(((ListenerHolder) this.target).listenerProvider);
            // Change-password tap: records a marker point, launches the password-change flow when
            // a context exists or soft-reports otherwise, and ends the marker after both paths so
            // it is always closed.
            case 152: {
                ChangePasswordBottomSheetFragment fragment = (ChangePasswordBottomSheetFragment) this.target;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                LoggerProvider loggerProvider = fragment.loggerHolder.loggerProvider;
                ((QuickPerformanceLogger) ProviderFactory.getPerformanceLogger(loggerProvider)).markerPoint(736560455, "change_password_button_clicked");
                Context context = fragment.getContext();
                if (context != null) {
                    FbUserSession fbUserSession = LazyProvider4.getSession(fragment.userSessionProvider);
                    // A null identity id is sent as an empty string.
                    Object identityId = ProviderFactory.getInstance(16729);
                    // ensureInitialized runs for the context before GarvoriaLauncher.launch is
                    // called.
                    GarvoriaInitializer.ensureInitialized(context);
                    GarvoriaLauncher.launch(context, GarvoriaHost.create(context, fbUserSession), "APP_SETTINGS",
                            "password_change",
                            MapFactory2.mapOf(BooleanUtils2.pairsOf("platform", "0",
                            Pair2.of("identity_id", identityId == null ? "" : identityId),
                            Pair2.of("option", "logins"))));
                } else {
                    ErrorReporter.softReport("change_password_bottom_sheet_fragment",
                            "Failed to launch garvoria due to null context");
                }
                ((QuickPerformanceLogger) ProviderFactory.getPerformanceLogger(loggerProvider)).markerEnd(736560455, (short) 2);
                return Unit.INSTANCE;
            }
            // Dismiss path: marks the point, ends the marker, and only then dismisses the dialog.
            case 153: {
                ChangePasswordBottomSheetFragment fragment = (ChangePasswordBottomSheetFragment) this.target;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                LoggerProvider loggerProvider = fragment.loggerHolder.loggerProvider;
                ((QuickPerformanceLogger) ProviderFactory.getPerformanceLogger(loggerProvider)).markerPoint(736560455, "change_password_dismissed");
                ((QuickPerformanceLogger) ProviderFactory.getPerformanceLogger(loggerProvider)).markerEnd(736560455, (short) 2);
                fragment.dismissDialog();
                return Unit.INSTANCE;
            }
            // Runs the confirm callback, which has no null check and must be set; code 155 does
            // the same with onCancel.
            case 154: {
                Function0 function0 = ((DialogActions) this.target).onConfirm;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 155: {
                Function0 function0 = ((DialogActions) this.target).onCancel;
                function0.invoke();
                return Unit.INSTANCE;
            }
            // Extracts view info from the target View.
            case 160:
                return ViewInfoExtractor.extract((View) this.target);
            case 161:
                DrawableFactory.notifyTarget(this.target);
                return Unit.INSTANCE;
            // Cancels the mailbox future and returns Unit whatever the cancellation outcome.
            case 162:
                ((MailboxFutureImpl) this.target).cancel();
                return Unit.INSTANCE;
            // Cancels the resolved Timer, which discards its scheduled tasks; a task already
            // running is allowed to finish.
            case 165:
                ((Timer) DrawableFactory.resolveValue(this.target)).cancel();
                return Unit.INSTANCE;
            // In ALTERNATE mode a fixed capability set built from 1, 2, 14, 4 and 3 replaces the
            // model's own capabilities.
            case 166: {
                CapabilityModel model = (CapabilityModel) this.target;
                if (model.mode == LazyMode.ALTERNATE) {
                    return Capabilities.FACTORY.of(1, 2, 14, 4, 3);
                }
                return model.capabilities;
            }
            // Content query runner on the executor from the service locator and the context's
            // content resolver, with true passed as its flag.
            case 167: {
                ListeningExecutorService executor2 = (ListeningExecutorService) ServiceLocator2.getInstance(16448);
                ContentResolver contentResolver = ((CapabilityModel) this.target).context.getContentResolver();
                Preconditions2.checkPlatformNotNull(contentResolver);
                return new ContentQueryRunner(contentResolver, executor2, true);
            }
            // Resolves capabilities for the model's thread key through the resolver provider.
            case 168: {
                CapabilityModel model = (CapabilityModel) this.target;
                return ((CapabilityResolver) LazyProvider4.get(model.resolverProvider)).resolve(model.threadKey);
            }
            // New runnable with code 3 over the same target.
            case 169:
                return new SwitchRunnable(this.target, 3);
            // Every code without its own case, including 156 to 159, anything above 169 and
            // negative values, dismisses the inbox tray; a target of any other type fails the
            // cast.
            default:
                InboxTrayPogsGridBottomsheetFragment.dismissTray((InboxTrayPogsGridBottomsheetFragment) this.target);
                return Unit.INSTANCE;
        }
    }
}
