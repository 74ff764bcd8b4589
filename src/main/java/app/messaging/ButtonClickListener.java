/*
 * Turns button presses in many unrelated dialogs into actions on the object that opened each
 * dialog, using a single DialogInterface.OnClickListener class. Each listener holds a target
 * object and an integer action type, and the four static helpers build one and attach it to a
 * DialogBuilder as the positive or negative button, with either a text label or a label resource.
 * When the button is pressed, onClick switches on the action type, casts the target to the type
 * that branch expects, and then logs analytics, updates state, starts or finishes screens, or
 * dismisses the dialog. Action types without a case of their own go to the default branch, which
 * only dismisses the dialog.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.data.viewdata.threadsettings.magicwords.MagicWordsViewData;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment.PinReminderConfirmFragment;
import com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment.PinReminderSetupFragment;
import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeRestoreFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EbNewUserOnboardingOptOutSettingFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinCodeRestoreFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsOtcFirstGreetingFragment;
import com.facebook.messaging.integrity.frx.model.AdditionalActionsPage;
import com.facebook.messaging.integrity.frx.model.FRXPage;
import com.facebook.messaging.integrity.frx.ui.fragment.FeedbackReportFragment;
import com.facebook.messaging.internalprefs.presence.StatusInjectDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.blocking.HideMontageDialogFragment;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.qrcode.fragments.bottomsheetfragment.QrCodeBottomSheetFragment;
import com.facebook.messaging.qrcode.fragments.fullscreenfragment.QrCodeFragment;
import com.facebook.messaging.qrcode.ui.UserQrCodeViewModel;
import com.facebook.messaging.search.edithistory.SearchClearAllHistoryDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One class serves every dialog, so the pair (target, actionType) fixes the behaviour and the
 * listener keeps no state beyond these two final fields. A caller must pass a target whose runtime
 * type matches the cast in the case chosen by actionType. A mismatch shows up only when the button
 * is pressed, as a ClassCastException.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    // Selects which action onClick performs on the target.
    public final int actionType;
    /**
     * The object the chosen action works on. Its type depends on actionType: for example a
     * ParodyPresenter for 0 and 1, a ReportSessionState for 17 to 19, or an OmnipickerViewModel
     * for 42 to 44. Case 56 passes it on without a cast.
     */
    public final Object target;

    /**
     * The target comes first and the action type second here. In the static helpers below, the
     * action type comes after the target, and the resource helpers put the label resource last.
     */
    public ButtonClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * Builds a listener for this target and action and registers it as the positive button with a
     * text label. The builder takes the listener first and the label second, the reverse of this
     * method's parameters.
     */
    public static void setPositiveButton(DialogBuilder dialogBuilder, CharSequence label, Object target, int actionType) {
        ButtonClickListener action = new ButtonClickListener(target, actionType);
        dialogBuilder.setPositiveButton(action, label);
    }

    /**
     * Same as setPositiveButton, but attaches the listener to the negative button. Positive and
     * negative buttons on one dialog usually get different action types on the same target, such
     * as 0 and 1 for the parody confirm and cancel pair.
     */
    public static void setNegativeButton(DialogBuilder dialogBuilder, CharSequence label, Object target, int actionType) {
        ButtonClickListener action = new ButtonClickListener(target, actionType);
        dialogBuilder.setNegativeButton(action, label);
    }

    /**
     * Resource variant of setPositiveButton: the label is an int resource id that the builder
     * resolves, not a CharSequence.
     */
    public static void setPositiveButtonRes(DialogBuilder dialogBuilder, Object target, int actionType, int labelRes) {
        ButtonClickListener action = new ButtonClickListener(target, actionType);
        dialogBuilder.setPositiveButtonRes(action, labelRes);
    }

    /**
     * Resource variant of setNegativeButton, taking the label as a resource id passed last.
     */
    public static void setNegativeButtonRes(DialogBuilder dialogBuilder, Object target, int actionType, int labelRes) {
        ButtonClickListener action = new ButtonClickListener(target, actionType);
        dialogBuilder.setNegativeButtonRes(action, labelRes);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch ends in a return or a throw, so no case runs into the next. Several labels
        // share one body (21/37, 23/24, 28/30, 33/34, 40/41). The which argument is never read, so
        // the same listener acts the same whichever button slot it was registered on.
        switch (this.actionType) {
            case 0:
                // Parody confirm: marks the acknowledged flag on the current UI state, then logs a
                // confirm event only when insights and a parody id are both present and the event
                // is sampled. Otherwise only the flag changes. For example, a null insights value
                // returns right after markFlag.
                ParodyPresenter parodyPresenter = (ParodyPresenter) this.target;
                ParodyUiState parodyUiState = (ParodyUiState) parodyPresenter.uiState.getValue();
                ParodyUiState.markFlag(parodyUiState, "IS_PARODY_AND_ACKNOWLEDGED");
                // The insights are read through a fresh getValue call after markFlag, not from the
                // local parodyUiState taken before it.
                InsightsData insightsData = ((ParodyUiState) parodyPresenter.uiState.getValue()).insights;
                if (insightsData != null) {
                    Number number = insightsData.parodyId;
                    if (number != null) {
                        long longValue = number.longValue();
                        ServiceLocator7.ensureOpen(parodyPresenter.creationFlowLifecycle);
                        LoggingEvent loggingEvent = LoggingEvent.create(AnalyticsLoggerProvider.getLogger(parodyPresenter.loggerProvider));
                        if (AnalyticsEvent2.isSampled(loggingEvent)) {
                            // The parody id is logged as a long, so a parody id of 12 held as an
                            // Integer is sent as 12L.
                            EventParams.logWithId(loggingEvent, "creation_parody_confirm_button_clicked", longValue);
                            loggingEvent.dispatch();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Parody cancel mirrors case 0 with the NOT_ELIGIBLE_FOR_PARODY flag and the
                // cancel event name. It follows the same null checks on insights and parodyId and
                // the same sampling gate.
                ParodyPresenter parodyPresenter2 = (ParodyPresenter) this.target;
                ParodyUiState parodyUiState2 = (ParodyUiState) parodyPresenter2.uiState.getValue();
                ParodyUiState.markFlag(parodyUiState2, "NOT_ELIGIBLE_FOR_PARODY");
                InsightsData insightsData2 = ((ParodyUiState) parodyPresenter2.uiState.getValue()).insights;
                if (insightsData2 != null) {
                    Number number2 = insightsData2.parodyId;
                    if (number2 != null) {
                        long longValue2 = number2.longValue();
                        ServiceLocator7.ensureOpen(parodyPresenter2.creationFlowLifecycle);
                        LoggingEvent loggingEvent2 = LoggingEvent.create(AnalyticsLoggerProvider.getLogger(parodyPresenter2.loggerProvider));
                        if (AnalyticsEvent2.isSampled(loggingEvent2)) {
                            EventParams.logWithId(loggingEvent2, "creation_parody_cancel_button_clicked", longValue2);
                            loggingEvent2.dispatch();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // PIN reminder confirm dismissal: logs DISMISSAL, updates the PIN validation
                // holder with the fragment's isReset value, then sets the result and finishes the
                // host activity. A missing logger or provider throws before any later step runs,
                // so nothing is half-applied after the failing check.
                PinReminderConfirmFragment pinReminderConfirmFragment = (PinReminderConfirmFragment) this.target;
                PinReminderLogger pinReminderLogger = pinReminderConfirmFragment.logger;
                if (pinReminderLogger == null) {
                    // This fail-then-throw pair appears throughout: failMissingState reports the
                    // field name, and the thrown exception ends onClick at that point.
                    Preconditions2.failMissingState("logger");
                    throw ExceptionFactory.createAndThrow();
                }
                pinReminderLogger.logEvent(pinReminderConfirmFragment.getUserSession(), "DISMISSAL");
                PinValidationHolder pinValidationHolder = pinReminderConfirmFragment.pinReminderV2Provider;
                if (pinValidationHolder == null) {
                    Preconditions2.failMissingState("pinReminderV2Provider");
                    throw ExceptionFactory.createAndThrow();
                }
                pinValidationHolder.update(pinReminderConfirmFragment.isReset);
                Activity activity = pinReminderConfirmFragment.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK. The result is set before finish so the caller
                    // receives it when the activity closes. Either step is skipped if the fragment
                    // is no longer attached and getActivity returns null.
                    activity.setResult(-1);
                }
                Activity activityToFinish = pinReminderConfirmFragment.getActivity();
                if (activityToFinish != null) {
                    activityToFinish.finish();
                }
                return;
            case 3:
                // Confirm action delegated whole to the fragment's static onConfirmClicked.
                PinReminderConfirmFragment.onConfirmClicked((PinReminderConfirmFragment) this.target);
                return;
            case 4:
                // PIN setup close: isHighFriction picks the navigation label logged first, and the
                // same flag is then passed to the validation holder's update. For a low-friction
                // setup, the skip path also logs the continue navigation and ends the flow as
                // failed with reason SKIP. Either way the activity is finished if still attached.
                PinReminderSetupFragment pinReminderSetupFragment = (PinReminderSetupFragment) this.target;
                if (pinReminderSetupFragment.isHighFriction) {
                    PinReminderLogger pinReminderLogger2 = pinReminderSetupFragment.logger;
                    if (pinReminderLogger2 == null) {
                        Preconditions2.failMissingState("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    pinReminderLogger2.logNavigation("HIGH_FRICTION_PIN_SETUP_NAVIGATE_CLOSE");
                } else {
                    PinReminderLogger pinReminderLogger3 = pinReminderSetupFragment.logger;
                    if (pinReminderLogger3 == null) {
                        Preconditions2.failMissingState("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    pinReminderLogger3.logNavigation("LOW_FRICTION_PIN_SETUP_NAVIGATE_CLOSE");
                }
                PinValidationHolder pinValidationHolder2 = pinReminderSetupFragment.pinReminderV2Provider;
                if (pinValidationHolder2 == null) {
                    Preconditions2.failMissingState("pinReminderV2Provider");
                    throw ExceptionFactory.createAndThrow();
                }
                pinValidationHolder2.update(pinReminderSetupFragment.isHighFriction);
                if (!pinReminderSetupFragment.isHighFriction) {
                    PinReminderLogger pinReminderLogger4 = pinReminderSetupFragment.logger;
                    if (pinReminderLogger4 == null) {
                        Preconditions2.failMissingState("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    pinReminderLogger4.logNavigation("LOW_FRICTION_SKIP_DIALOGUE_CONTINUE");
                    PinReminderLogger pinReminderLogger5 = pinReminderSetupFragment.logger;
                    if (pinReminderLogger5 == null) {
                        Preconditions2.failMissingState("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    pinReminderSetupFragment.getUserSession();
                    // The test variant and end reason are added to the flow before flowEndFail
                    // ends it, all under the logger's flowId.
                    PinReminderLogger.getFlowLogger(pinReminderLogger5).flowAnnotate(pinReminderLogger5.flowId, "TEST_VARIANT", PinReminderLogger.getTestVariant(pinReminderLogger5));
                    PinReminderLogger.getFlowLogger(pinReminderLogger5).flowAnnotate(pinReminderLogger5.flowId, "END_REASON", "SKIP");
                    PinReminderLogger.getFlowLogger(pinReminderLogger5).flowEndFail(pinReminderLogger5.flowId, "SKIP", null);
                }
                Activity setupActivity = pinReminderSetupFragment.getActivity();
                if (setupActivity != null) {
                    setupActivity.finish();
                }
                return;
            case 5:
                // PIN setup back: logs the back navigation for the current friction level and, for
                // low friction only, a second go-back label. Unlike case 4, it only dismisses the
                // dialog and leaves the activity and the validation holder untouched.
                PinReminderSetupFragment pinReminderSetupFragment2 = (PinReminderSetupFragment) this.target;
                if (pinReminderSetupFragment2.isHighFriction) {
                    PinReminderLogger pinReminderLogger6 = pinReminderSetupFragment2.logger;
                    if (pinReminderLogger6 == null) {
                        Preconditions2.failMissingState("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    pinReminderLogger6.logNavigation("HIGH_FRICTION_PIN_SETUP_NAVIGATE_BACK");
                } else {
                    PinReminderLogger pinReminderLogger7 = pinReminderSetupFragment2.logger;
                    if (pinReminderLogger7 == null) {
                        Preconditions2.failMissingState("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    pinReminderLogger7.logNavigation("LOW_FRICTION_PIN_SETUP_NAVIGATE_BACK");
                }
                if (!pinReminderSetupFragment2.isHighFriction) {
                    PinReminderLogger pinReminderLogger8 = pinReminderSetupFragment2.logger;
                    if (pinReminderLogger8 == null) {
                        Preconditions2.failMissingState("logger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    pinReminderLogger8.logNavigation("LOW_FRICTION_SKIP_DIALOGUE_GO_BACK");
                }
                dialog.dismiss();
                return;
            case 6:
                // Opt-out confirm: the confirm event is logged before the repository is checked,
                // so it is recorded even when a missing repository then throws.
                EbNewUserOnboardingOptOutSettingFragment ebNewUserOnboardingOptOutSettingFragment = (EbNewUserOnboardingOptOutSettingFragment) this.target;
                ebNewUserOnboardingOptOutSettingFragment.getAnalyticsLogger().logEvent("NEW_USER_FLOW_SETTINGS_TURN_OFF_CONFIRMATION_DIALOG_CONFIRM");
                EbNewUserOnboardingRepository ebNewUserOnboardingRepository = ebNewUserOnboardingOptOutSettingFragment.repository;
                if (ebNewUserOnboardingRepository == null) {
                    DrawableFactory.reportMissingState();
                    throw ExceptionFactory.createAndThrow();
                }
                ebNewUserOnboardingOptOutSettingFragment.requireContext();
                CoroutineDispatcher dispatcher = DispatcherProvider.getDispatcher();
                // The turn-off work runs as a coroutine task on the provided dispatcher, and
                // onClick returns without waiting for it to finish.
                CoroutineLauncher2.launch(new TurnOffOptOutTask(ebNewUserOnboardingRepository, null), dispatcher);
                return;
            case 7:
                ((BaseFragment) this.target).getAnalyticsLogger().logEvent("NEW_USER_FLOW_SETTINGS_TURN_OFF_CONFIRMATION_DIALOG_CANCEL");
                return;
            case 8:
                // Cases 8, 10 and 12 do the same thing on different targets: each builds an OTC
                // logger from the target's logger provider and logs a restore start with the same
                // StringTable2 entry and the target's session.
                EbOneTimeCodeRestoreViewModel ebOneTimeCodeRestoreViewModel = (EbOneTimeCodeRestoreViewModel) this.target;
                OtcEventLogger otcEventLogger = SpacingFactory.createOtcLogger(ebOneTimeCodeRestoreViewModel.loggerProvider);
                FbUserSession fbUserSession = ebOneTimeCodeRestoreViewModel.session;
                String lookupString = StringTable2.lookupString(37);
                otcEventLogger.logRestoreStart(fbUserSession, lookupString);
                return;
            case 9:
                EncryptedBackupsHsmPinCodeRestoreFragment encryptedBackupsHsmPinCodeRestoreFragment = (EncryptedBackupsHsmPinCodeRestoreFragment) this.target;
                // HSM restore skip confirmation: logs the yes action, then opens the next screen
                // for the HSM_PIN_CODE_RESTORE key. The branch depends on whether the fragment was
                // entered from settings.
                String restoreKey = ActionType3.HSM_PIN_CODE_RESTORE.key;
                PinRestoreState restoreState = encryptedBackupsHsmPinCodeRestoreFragment.getRestoreState();
                OtcEventLogger otcEventLogger2 = SpacingFactory.createOtcLogger(restoreState.loggerProvider);
                FbUserSession fbUserSession2 = restoreState.session;
                otcEventLogger2.logSkipConfirm(fbUserSession2, "RESTORE_SKIP_CONFIRMATION_ALERT_ACTION_YES");
                if (encryptedBackupsHsmPinCodeRestoreFragment.isSettingsEntry()) {
                    // Settings path: the skip is recorded first, and the intent is built only
                    // while the fragment has a context. IntentBuilder.create may return null, in
                    // which case nothing is started.
                    encryptedBackupsHsmPinCodeRestoreFragment.onRestoreSkipped();
                    if (encryptedBackupsHsmPinCodeRestoreFragment.getContext() != null) {
                        if (encryptedBackupsHsmPinCodeRestoreFragment.intentBuilder == null) {
                            Preconditions2.failMissingState("intentBuilder");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Intent create = IntentBuilder.create(Bundle.EMPTY, encryptedBackupsHsmPinCodeRestoreFragment.getUserSession(), encryptedBackupsHsmPinCodeRestoreFragment, restoreKey);
                        if (create != null) {
                            encryptedBackupsHsmPinCodeRestoreFragment.startIntent(create);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Non-settings path: the intentBuilder field is still required to be set, and the
                // intent is built from the key and an empty bundle, with no session attached.
                if (encryptedBackupsHsmPinCodeRestoreFragment.intentBuilder == null) {
                    Preconditions2.failMissingState("intentBuilder");
                    throw ExceptionFactory.createAndThrow();
                }
                Intent createForKey = IntentBuilder.createForKey(restoreKey, Bundle.EMPTY);
                encryptedBackupsHsmPinCodeRestoreFragment.startIntent(createForKey);
                return;
            case 10:
                HsmPinCodeRestoreFragment hsmPinCodeRestoreFragment = (HsmPinCodeRestoreFragment) this.target;
                PinRestoreState restoreState2 = hsmPinCodeRestoreFragment.getRestoreState();
                OtcEventLogger otcEventLogger3 = SpacingFactory.createOtcLogger(restoreState2.loggerProvider);
                FbUserSession fbUserSession3 = restoreState2.session;
                String lookupString2 = StringTable2.lookupString(37);
                otcEventLogger3.logRestoreStart(fbUserSession3, lookupString2);
                return;
            case 11:
                // OTC first greeting confirm: logs the yes action, then starts the next screen for
                // OTC_FIRST_GREETING. Unlike case 9, it passes the fragment's restore arguments
                // instead of an empty bundle.
                EncryptedBackupsOtcFirstGreetingFragment encryptedBackupsOtcFirstGreetingFragment = (EncryptedBackupsOtcFirstGreetingFragment) this.target;
                OtcRestoreState otcRestoreState = encryptedBackupsOtcFirstGreetingFragment.restoreState;
                if (otcRestoreState == null) {
                    DrawableFactory.reportMissingState();
                    throw ExceptionFactory.createAndThrow();
                }
                OtcEventLogger otcEventLogger4 = SpacingFactory.createOtcLogger(otcRestoreState.loggerProvider);
                FbUserSession fbUserSession4 = otcRestoreState.session;
                otcEventLogger4.logSkipConfirm(fbUserSession4, "RESTORE_SKIP_CONFIRMATION_ALERT_ACTION_YES");
                String restoreKey2 = ActionType3.OTC_FIRST_GREETING.key;
                // isSettingsEntry is read before onRestoreConfirmed runs, and that earlier value
                // decides the branch below.
                boolean isSettingsEntry = encryptedBackupsOtcFirstGreetingFragment.isSettingsEntry();
                encryptedBackupsOtcFirstGreetingFragment.onRestoreConfirmed();
                if (isSettingsEntry) {
                    FbUserSession userSession = encryptedBackupsOtcFirstGreetingFragment.getUserSession();
                    Intent createWithSession = IntentBuilder.create(encryptedBackupsOtcFirstGreetingFragment.getRestoreArgs(), userSession, encryptedBackupsOtcFirstGreetingFragment, restoreKey2);
                    if (createWithSession != null) {
                        encryptedBackupsOtcFirstGreetingFragment.startIntent(createWithSession);
                        return;
                    }
                    return;
                }
                Intent createForKey2 = IntentBuilder.createForKey(restoreKey2, encryptedBackupsOtcFirstGreetingFragment.getRestoreArgs());
                encryptedBackupsOtcFirstGreetingFragment.startIntent(createForKey2);
                return;
            case 12:
                EncryptedBackupsOtcFirstGreetingFragment encryptedBackupsOtcFirstGreetingFragment2 = (EncryptedBackupsOtcFirstGreetingFragment) this.target;
                OtcRestoreState otcRestoreState2 = encryptedBackupsOtcFirstGreetingFragment2.restoreState;
                if (otcRestoreState2 == null) {
                    DrawableFactory.reportMissingState();
                    throw ExceptionFactory.createAndThrow();
                }
                OtcEventLogger otcEventLogger5 = SpacingFactory.createOtcLogger(otcRestoreState2.loggerProvider);
                FbUserSession fbUserSession5 = otcRestoreState2.session;
                String lookupString3 = StringTable2.lookupString(37);
                otcEventLogger5.logRestoreStart(fbUserSession5, lookupString3);
                return;
            case 13:
                // Releases the holder's resources first, then closes its closeable. If closeable
                // is null, the release has already happened when the null-state exception is
                // thrown.
                ResourceHolder resourceHolder = (ResourceHolder) this.target;
                ResourceHolder.releaseResources(resourceHolder);
                ClosableResource closableResource = resourceHolder.closeable;
                if (closableResource != null) {
                    closableResource.close();
                    return;
                }
                throw CollectionFactory.throwNullIllegalState();
            case 14:
                // Cases 14 and 15 forward to the holder's progress listener, onShow or onHide.
                // When no listener is set, the press does nothing.
                ProgressListener progressListener = ((ListenerHolder) this.target).listener;
                if (progressListener != null) {
                    progressListener.onShow();
                    return;
                }
                return;
            case 15:
                ProgressListener progressListener2 = ((ListenerHolder) this.target).listener;
                if (progressListener2 != null) {
                    progressListener2.onHide();
                    return;
                }
                return;
            case 16:
                ((OmnipickerAddMemberSubmitter) this.target).submitAddMembers();
                return;
            case 17:
                // Chooses message reporting as the report target on the session state. Compare
                // case 22, which calls selectReportTarget on the fragment's session.
                ReportSessionState reportSessionState = (ReportSessionState) this.target;
                reportSessionState.setReportTarget(ReportTarget.REPORT_MESSAGES);
                return;
            case 18:
                // Report submission cancels the dialog before submitting. The action source and
                // action target from the session params must be non-null, while the other user is
                // optional and becomes a null id when absent.
                Preconditions2.checkNotNull(dialog);
                dialog.cancel();
                ReportSessionState reportSessionState2 = (ReportSessionState) this.target;
                ReportSubmitter reportSubmitter = reportSessionState2.submitter;
                FbUserSession fbUserSession6 = reportSessionState2.userSession;
                ThreadKey threadKey = reportSessionState2.threadKey;
                ActionSource actionSource = reportSessionState2.params.actionSource;
                Preconditions2.checkNotNullValue(actionSource);
                UserKey userKey = reportSessionState2.params.otherUser;
                // A UserKey with id "42" yields "42", and a missing otherUser passes null to
                // submit.
                String str = userKey != null ? userKey.id : null;
                ActionTarget actionTarget = reportSessionState2.params.actionTarget;
                Preconditions2.checkNotNullValue(actionTarget);
                reportSubmitter.submit(fbUserSession6, actionSource, threadKey, actionTarget, str);
                return;
            case 19:
                ReportSessionState reportSessionState3 = (ReportSessionState) this.target;
                // Logs report_canceled through the session's own event logger. Cases 23 and 24 log
                // the same event through a logger resolved from the fragment.
                ReportEventLogger reportEventLogger = reportSessionState3.eventLogger;
                reportEventLogger.logEvent("report_canceled");
                return;
            case 20:
                // Feedback report follow-up: requires the fragment's report session, its user
                // session and the session's report fragment, and throws if any is null. If the
                // report fragment has a thread key, it shows a dialog built from that thread, the
                // current user's key and a StringTable entry. It then logs an event when sampled.
                FeedbackReportFragment feedbackReportFragment = (FeedbackReportFragment) this.target;
                ReportSessionState reportSessionState4 = feedbackReportFragment.reportSession;
                if (reportSessionState4 == null) {
                    throw CollectionFactory.throwRequiredNull("Required value was null.");
                }
                FbUserSession fbUserSession7 = feedbackReportFragment.session;
                if (fbUserSession7 == null) {
                    throw CollectionFactory.throwRequiredNull("Required value was null.");
                }
                FeedbackReportFragment feedbackReportFragment2 = reportSessionState4.reportFragment;
                if (feedbackReportFragment2 == null) {
                    throw CollectionFactory.throwRequiredNull("Required value was null.");
                }
                // The current user is resolved from the session's appSession, and their key goes
                // into the dialog's arguments.
                UserKey userKey2 = ((User) CoroutineUtils.resolveValue(reportSessionState4.appSession)).userKey;
                ThreadKey threadKey2 = feedbackReportFragment2.threadKey;
                if (threadKey2 != null) {
                    String lookupString4 = StringTable.lookupString(1623);
                    BundleDialog create2 = BundleDialog.create(feedbackReportFragment2.getParentFragmentManager(), StringTable4.getString(178));
                    if (feedbackReportFragment2.loadedState == null) {
                        throw CollectionFactory.throwRequiredNull("Required value was null.");
                    }
                    FbUserSession fbUserSession8 = feedbackReportFragment2.session;
                    if (fbUserSession8 == null) {
                        throw CollectionFactory.throwRequiredNull("Required value was null.");
                    }
                    Bundle buildArgs = ShareArgs.buildArgs(fbUserSession8, threadKey2, userKey2, lookupString4);
                    // The result callback is attached before show so it is in place when the
                    // dialog reports back.
                    create2.callback = new ResultCallback(threadKey2, feedbackReportFragment2, 1);
                    FbUserSession fbUserSession9 = feedbackReportFragment2.session;
                    if (fbUserSession9 != null) {
                        create2.show(buildArgs, fbUserSession9, lookupString4);
                    } else {
                        throw CollectionFactory.throwRequiredNull("Required value was null.");
                    }
                }
                ReportSubmitter reportSubmitter2 = reportSessionState4.submitter;
                ThreadKey threadKey3 = reportSessionState4.threadKey;
                ActionSource actionSource2 = reportSessionState4.actionSource;
                ActionTarget actionTarget2 = reportSessionState4.params.actionTarget;
                Preconditions2.checkNotNullValue(actionTarget2);
                AnalyticsEvent2 newEvent = RectFactory.newEventBuilder(fbUserSession7, actionSource2).newEvent(StringTable11.getString(1738));
                // The analytics event is dispatched only if it is sampled and the session's own
                // thread key is non-null. This thread key comes from reportSessionState4, not from
                // the report fragment used above.
                if (newEvent.isSampled() && threadKey3 != null) {
                    ReportSubmitter.tagThreadKey(newEvent, threadKey3);
                    SpacingFactory.addSourceParams(newEvent, fbUserSession7, actionSource2, threadKey3);
                    ViewHelpers2.addDrawableItemSource(newEvent, fbUserSession7, reportSubmitter2);
                    RectFactory.setServerEntryPoint(newEvent, actionTarget2.serverEntryPoint);
                    newEvent.dispatch();
                    return;
                }
                return;
            case 21:
            case 37:
                ((BaseFragment3) this.target).onConfirm();
                return;
            case 22:
                // Cases 22, 25 and 26 require the fragment's report session and throw a null-state
                // exception when it is missing. They select the message target, set it directly,
                // or reset the session, in that order.
                ReportSessionState reportSessionState5 = ((FeedbackReportFragment) this.target).reportSession;
                if (reportSessionState5 != null) {
                    reportSessionState5.selectReportTarget(ReportTarget.REPORT_MESSAGES);
                    return;
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            case 23:
            case 24:
                FeedbackReportFragment feedbackReportFragment3 = (FeedbackReportFragment) this.target;
                // Logger resolved from the fragment's loggerHolder, shared by the two cancel
                // buttons mapped to 23 and 24.
                ReportEventLogger reportEventLogger2 = (ReportEventLogger) ServiceLocator7.resolve(feedbackReportFragment3.loggerHolder);
                reportEventLogger2.logEvent("report_canceled");
                return;
            case 25:
                ReportSessionState reportSessionState6 = ((FeedbackReportFragment) this.target).reportSession;
                if (reportSessionState6 != null) {
                    reportSessionState6.setReportTarget(ReportTarget.REPORT_MESSAGES);
                    return;
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            case 26:
                ReportSessionState reportSessionState7 = ((FeedbackReportFragment) this.target).reportSession;
                if (reportSessionState7 != null) {
                    reportSessionState7.reset();
                    return;
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            case 27:
                // Applies the chosen status before the dialog fragment dismisses itself.
                StatusInjectDialogFragment statusInjectDialogFragment = (StatusInjectDialogFragment) this.target;
                StatusInjectDialogFragment.applyStatus(statusInjectDialogFragment);
                statusInjectDialogFragment.dismissSelf();
                return;
            case 28:
            case 30:
                // Cases 28 and 30 only refresh the magic words. Case 29 first applies the pending
                // view data, which must be set, and then refreshes.
                MagicWordsHolder.refreshMagicWords((MagicWordsHolder) this.target);
                return;
            case 29:
                MagicWordsHolder magicWordsHolder = (MagicWordsHolder) this.target;
                MagicWordsViewData magicWordsViewData = magicWordsHolder.magicWordsViewData;
                if (magicWordsViewData == null) {
                    Preconditions2.failMissingState("magicWordsViewData");
                    throw ExceptionFactory.createAndThrow();
                }
                magicWordsViewData.apply();
                MagicWordsHolder.refreshMagicWords(magicWordsHolder);
                return;
            case 31:
                ((CallbackHolder) this.target).onConfirm.invoke();
                dialog.dismiss();
                return;
            case 32:
                ((CallbackHolder) this.target).onSelected.invoke();
                return;
            case 33:
            case 34:
                // Cases 33 and 34 finish the activity reached through the host's holder. Case 58
                // finishes a target that is itself the activity.
                FbFragmentActivity fbFragmentActivity = ((ActivityHolderHost) this.target).holder.activity;
                fbFragmentActivity.finish();
                return;
            case 35:
                // Notifies the close listener if one is set, then finishes the activity. If the
                // fragment is detached, a null-state exception is thrown after the listener has
                // already run.
                FinishableFragment finishableFragment = (FinishableFragment) this.target;
                CloseListener closeListener = finishableFragment.closeListener;
                if (closeListener != null) {
                    closeListener.onClose();
                }
                Activity activity2 = finishableFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                throw CollectionFactory.throwNullIllegalState();
            case 36:
                // Mute story confirmation: a missing host returns silently, but once a host
                // exists, its report session, that session's report fragment and the other user's
                // key must all be present or an exception is thrown. The user is added to the mute
                // store before anything else.
                FeedbackHost feedbackHost = ((HideMontageDialogFragment) this.target).host;
                if (feedbackHost != null) {
                    ReportSessionState reportSessionState8 = feedbackHost.fragment.reportSession;
                    if (reportSessionState8 != null) {
                        FeedbackReportFragment feedbackReportFragment5 = reportSessionState8.reportFragment;
                        if (feedbackReportFragment5 != null) {
                            UserKey userKey3 = reportSessionState8.otherUserKey;
                            if (userKey3 != null) {
                                reportSessionState8.muteStore.addMuted(userKey3);
                                // The mute-story action is submitted only when the current page
                                // has an additional-actions section. The builder and session
                                // checks happen only on that path.
                                FRXPage page = FeedbackReportFragment.getPage(feedbackReportFragment5);
                                if (page != null) {
                                    AdditionalActionsPage additionalActionsPage = page.additionalActions;
                                    if (additionalActionsPage != null) {
                                        ReportActionBuilder reportActionBuilder = feedbackReportFragment5.actionBuilder;
                                        if (reportActionBuilder == null) {
                                            throw CollectionFactory.throwRequiredNull("Required value was null.");
                                        }
                                        if (feedbackReportFragment5.session == null) {
                                            throw CollectionFactory.throwRequiredNull("Required value was null.");
                                        }
                                        FeedbackReportFragment.submitAction(reportActionBuilder.buildAction(additionalActionsPage, ReportTarget.MUTE_STORY), feedbackReportFragment5);
                                    }
                                }
                                ReportSubmitter reportSubmitter3 = reportSessionState8.submitter;
                                FbUserSession fbUserSession10 = reportSessionState8.userSession;
                                ThreadKey threadKey4 = reportSessionState8.threadKey;
                                ActionSource actionSource3 = reportSessionState8.actionSource;
                                String str2 = reportSessionState8.otherUserId;
                                ActionTarget actionTarget3 = reportSessionState8.params.actionTarget;
                                // The confirmation event needs sampling, a thread key and the
                                // other user's id. Missing any of these skips the event but keeps
                                // the mute already recorded.
                                AnalyticsEvent2 newEvent2 = FrxEventFactory.newEventBuilderFor(fbUserSession10, actionTarget3, actionSource3).newEvent("frx_messenger_feedback_mute_story_confirmed");
                                if (newEvent2.isSampled() && threadKey4 != null && str2 != null) {
                                    SpacingFactory.addSourceParams(newEvent2, fbUserSession10, actionSource3, threadKey4);
                                    ReportSubmitter.tagThreadKey(newEvent2, threadKey4);
                                    ViewHelpers2.addDrawableItemSource(newEvent2, fbUserSession10, reportSubmitter3);
                                    newEvent2.putString("other_user_id", ReportSubmitter.getOtherUserIdParam(threadKey4, str2));
                                    ReportSubmitter.addOtherUser(newEvent2, fbUserSession10, threadKey4, str2);
                                    RectFactory.setServerEntryPoint(newEvent2, actionTarget3.serverEntryPoint);
                                    newEvent2.dispatch();
                                    return;
                                }
                                return;
                            }
                            throw CollectionFactory.throwRequiredNull("Required value was null.");
                        }
                        throw CollectionFactory.throwRequiredNull("Required value was null.");
                    }
                    throw CollectionFactory.throwNullIllegalState();
                }
                return;
            case 38:
                ReportActionHolder reportActionHolder = (ReportActionHolder) this.target;
                // Passes the stored item to the fragment's action builder, then dismisses the
                // dialog.
                reportActionHolder.fragment.actionBuilder.onSelected(reportActionHolder.item);
                dialog.dismiss();
                return;
            case 39:
                // Story deletion: sends the archive deletion mutation only when there is a current
                // card with an id. The dialog is dismissed and the dismiss callback finished in
                // every case, even when no mutation was sent.
                StoryViewerState storyViewerState = (StoryViewerState) this.target;
                MontageCard montageCard = storyViewerState.currentCard;
                if (montageCard != null && montageCard.cardId != null) {
                    MutationExecutor mutationExecutor = (MutationExecutor) CoroutineUtils.requireValue(storyViewerState.mutationExecutorProvider);
                    FbUserSession session = StoryViewerState.getUserSession(storyViewerState);
                    if (session == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    ArchiveDeletionCallback deletionCallback = new ArchiveDeletionCallback(storyViewerState);
                    String userId = ((FbUserSessionImpl) session).userId;
                    String actorId = ProviderFactory.getCurrentUserId();
                    // The mutation takes a list, and here it always holds exactly one card id.
                    List singletonList = Collections.singletonList(montageCard.cardId);
                    MutationInput mutationInput = new MutationInput(userId, actorId, singletonList, 46, true);
                    GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    newQueryParamSet.setParam(mutationInput, "input");
                    GraphQlRequestDescriptor requestDescriptor = new GraphQlRequestDescriptor(RecordVariant122.class, "MontageArchiveDeletionMutation", null, "input", "fbandroid", 1804994690, 96, 794883354L, 794883354L, false, true);
                    requestDescriptor.params = newQueryParamSet;
                    // The request is submitted asynchronously. The result is handled by a
                    // dispatcher callback run on the mutation executor's executor, after onClick
                    // has returned.
                    SettableFuture future = ContinuationHelper.submitRequest(requestDescriptor, session);
                    FutureCallbacks.addCallback(new ResultDispatcher2(11, deletionCallback, session, mutationExecutor), future, mutationExecutor.executor);
                }
                dialog.dismiss();
                DismissCallback dismissCallback = storyViewerState.dismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.finish();
                    return;
                }
                return;
            case 40:
            case 41:
                ((PendingOmnipickerFragment) this.target).setActive(true);
                return;
            case 42:
                OmnipickerViewModel.refreshItems((OmnipickerViewModel) this.target);
                return;
            case 43:
                OmnipickerViewModel omnipickerViewModel = (OmnipickerViewModel) this.target;
                // Cases 43 and 44 both need a selected user, or they report a missing value and
                // throw. With one, they set the seen-hint preference on the flow's record, and
                // case 43 also refreshes the items.
                OmnipickerState omnipickerState = (OmnipickerState) ServiceLocator7.resolve(omnipickerViewModel.holderRef);
                if (omnipickerViewModel.selectedUser != null) {
                    MessagingUtils2.setBooleanTrue(ServiceLocator7.getRecord(omnipickerState.flowKey), NuxPrefKeys.SEEN_OMNIPICKER_HINT);
                    OmnipickerViewModel.refreshItems(omnipickerViewModel);
                    return;
                }
                CoroutineUtils.reportMissingRequired();
                throw ExceptionFactory.createAndThrow();
            case 44:
                OmnipickerViewModel omnipickerViewModel2 = (OmnipickerViewModel) this.target;
                OmnipickerState omnipickerState2 = (OmnipickerState) ServiceLocator7.resolve(omnipickerViewModel2.holderRef);
                if (omnipickerViewModel2.selectedUser != null) {
                    MessagingUtils2.setBooleanTrue(ServiceLocator7.getRecord(omnipickerState2.flowKey), NuxPrefKeys.SEEN_OMNIPICKER_HINT);
                    return;
                }
                CoroutineUtils.reportMissingRequired();
                throw ExceptionFactory.createAndThrow();
            case 45:
                OmnipickerGroupCentricFragment groupCentricFragment = (OmnipickerGroupCentricFragment) this.target;
                // Cases 45 and 46 first call ensureOpen on the fragment's lifecycle holder. Case
                // 46 then tells the omnipicker listener to finish if one is set.
                ServiceLocator7.ensureOpen(groupCentricFragment.lifecycleHolder);
                return;
            case 46:
                OmnipickerGroupCentricFragment groupCentricFragment2 = (OmnipickerGroupCentricFragment) this.target;
                ServiceLocator7.ensureOpen(groupCentricFragment2.lifecycleHolder);
                OmnipickerListener omnipickerListener = ((BaseOmnipickerFragment) groupCentricFragment2).listener;
                if (omnipickerListener != null) {
                    omnipickerListener.onFinish();
                    return;
                }
                return;
            case 47:
                // QR reset confirm: reads the current code through the view-model holder, its live
                // data and its value, and any null along that chain gives an empty string. It logs
                // the reset request and a community event, then schedules the follow-up work on
                // the dispatcher.
                QrCodeBottomSheetFragment qrCodeBottomSheetFragment = (QrCodeBottomSheetFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                QrCodeLiveDataHolder qrCodeLiveDataHolder = qrCodeBottomSheetFragment.viewModelHolder;
                LiveData liveData;
                QrCodeState qrCodeState;
                String str3;
                if (qrCodeLiveDataHolder != null && (liveData = qrCodeLiveDataHolder.liveData) != null && (qrCodeState = (QrCodeState) liveData.getValue()) != null) {
                    str3 = qrCodeState.code;
                } else {
                    str3 = null;
                }
                ServiceLocator7.ensureOpen(qrCodeBottomSheetFragment.lifecycleHolder);
                FbUserSession fbUserSession11 = qrCodeBottomSheetFragment.fbUserSession;
                if (str3 == null) {
                    str3 = "";
                }
                ComponentHelper.logWithValue(AnalyticsLoggerProvider.getLogger(fbUserSession11), "request_reset_qr_code", str3);
                CommunityLogger eventLogger17 = SpacingFactory.createEventLogger(qrCodeBottomSheetFragment.loggerProvider);
                FbUserSession fbUserSession12 = qrCodeBottomSheetFragment.fbUserSession;
                ThreadSummary threadSummary = qrCodeBottomSheetFragment.threadSummary;
                // Both labels depend on whether the summary's thread key is a community or
                // announcement key. A null summary yields a null key for str5, and threadKeyOf
                // handles the summary for str4.
                String str4 = ThreadKey.isCommunityOrAnnouncementKey(ArgChecker.threadKeyOf(threadSummary)) ? "chat_qr_code" : "community_qr_code";
                String str5 = ThreadKey.isCommunityOrAnnouncementKey(threadSummary != null ? threadSummary.threadKey : null) ? "chat_reset_qr_code" : "community_reset_qr_code";
                eventLogger17.logEvent(fbUserSession12, new CommunityMessagingLoggerModel(null, null, null, null, null, null, null, "reset_qr_link_confirmation", str5, str4, null, null));
                Scheduler.schedule(qrCodeBottomSheetFragment, DispatcherProvider.getDispatcher(), 38);
                return;
            case 48:
                // QR reset dismiss: logs a dismiss event labelled by the same key test as case 47,
                // then closes the dialog without scheduling anything.
                QrCodeBottomSheetFragment qrCodeBottomSheetFragment2 = (QrCodeBottomSheetFragment) this.target;
                MigBottomSheetCompanion companion2 = MigBottomSheetDialogFragment.companion;
                CommunityLogger eventLogger172 = SpacingFactory.createEventLogger(qrCodeBottomSheetFragment2.loggerProvider);
                FbUserSession fbUserSession13 = qrCodeBottomSheetFragment2.fbUserSession;
                eventLogger172.logEvent(fbUserSession13, new CommunityMessagingLoggerModel(null, null, null, null, null, null, null, "reset_qr_link_confirmation", "dismiss", ThreadKey.isCommunityOrAnnouncementKey(ArgChecker.threadKeyOf(qrCodeBottomSheetFragment2.threadSummary)) ? "chat_qr_code" : "community_qr_code", null, null));
                dialog.dismiss();
                return;
            case 49:
                QrCodeFragment qrCodeFragment = (QrCodeFragment) this.target;
                // Single-screen QR reset. Unlike case 47, it requires a session and throws without
                // one, after ensureOpen has run, and it uses its own schedule argument.
                QrCodeState qrCodeState2 = (QrCodeState) ((UserQrCodeViewModel) qrCodeFragment.viewModel.getValue()).state.getValue();
                String str6 = null;
                if (qrCodeState2 != null) {
                    str6 = qrCodeState2.code;
                }
                ServiceLocator7.ensureOpen(qrCodeFragment.lifecycleHolder);
                FbUserSession fbUserSession14 = qrCodeFragment.session;
                if (fbUserSession14 != null) {
                    if (str6 == null) {
                        str6 = "";
                    }
                    ComponentHelper.logWithValue(AnalyticsLoggerProvider.getLogger(fbUserSession14), "request_reset_qr_code", str6);
                    Scheduler.schedule(qrCodeFragment, DispatcherProvider.getDispatcher(), 42);
                    return;
                }
                CoroutineUtils.reportMissingRequired();
                throw ExceptionFactory.createAndThrow();
            case 50:
                SelectionCallbackHolder selectionCallbackHolder = (SelectionCallbackHolder) this.target;
                // The dialog is checked and dismissed before the optional selection callback runs.
                Preconditions2.checkNotNullDialog(dialog);
                dialog.dismiss();
                Function0 onSelected = selectionCallbackHolder.onSelected;
                if (onSelected != null) {
                    onSelected.invoke();
                    return;
                }
                return;
            case 53:
                // Removes all matching active participants from a call: logs the link event tagged
                // with the thread id, keeps only the snapshots that are active and match the user
                // session, and updates the call state's participants. It then flushes the tracker
                // and logs the kick-all event.
                HaloDetailsPresenter haloDetailsPresenter = (HaloDetailsPresenter) this.target;
                LinksHelper links = ExecutorHolder4.getLinks(haloDetailsPresenter.settingsProvider);
                String threadIdString = InternalHelpers.getThreadKey(haloDetailsPresenter.threadKeyHolder).toThreadIdString();
                String lookupString5 = StringPool.lookupString(1022);
                LoggingEvent loggingEvent3 = LinksHelper.findLoggerByKey(links, lookupString5);
                if (loggingEvent3 != null) {
                    AnimationUtils2.setThreadKeyAndSource(loggingEvent3, threadIdString, "halo_drawer");
                }
                InternalHelpers.logLinkEvent(lookupString5, threadIdString);
                CallState2 callState = InternalHelpers.getCallState(haloDetailsPresenter.inviteProvider);
                AbstractCollection participants = ((ParticipantSource) ServiceLocator7.resolve(haloDetailsPresenter.eventProvider)).getParticipants();
                ArrayList newArrayList = CollectionFactory.newArrayList();
                // Participants come back untyped from getParticipants, so each entry is cast to
                // CallStateSnapshot2 before it is tested.
                for (Object entry : participants) {
                    CallStateSnapshot2 callStateSnapshot2 = (CallStateSnapshot2) entry;
                    if (CallStateChecks.isActive(callStateSnapshot2)) {
                        ServiceLocator7.ensureOpen(haloDetailsPresenter.rowProvider);
                        if (ParticipantMatcher.matches(haloDetailsPresenter.userSession, callStateSnapshot2.participant.userKey)) {
                            newArrayList.add(entry);
                        }
                    }
                }
                AbstractCollection participantKeys = ListCopier2.copyOf(newArrayList);
                Iterator it = newArrayList.iterator();
                while (it.hasNext()) {
                    participantKeys.add(((CallStateSnapshot2) it.next()).participant.userKey);
                }
                callState.setParticipants(participantKeys);
                ((AnalyticsTracker) ServiceLocator7.resolve(haloDetailsPresenter.analyticsProvider)).flush();
                InternalHelpers.getCallState(haloDetailsPresenter.inviteProvider).logEvent(1, "meetup_kicked_all_participants");
                return;
            case 54:
                ToggleState toggleState = (ToggleState) this.target;
                // Cases 54 and 55 apply the toggle to its owner as enabled or disabled.
                ToggleState.applyToggle(toggleState.owner, toggleState, LazyMode.MODE_ENABLED);
                return;
            case 55:
                ToggleState toggleState2 = (ToggleState) this.target;
                ToggleState.applyToggle(toggleState2.owner, toggleState2, LazyMode.MODE_DISABLED);
                return;
            case 56:
                // The target is passed on without a cast, so its type is decided by
                // DrawableFactory.onDialogAction.
                DrawableFactory.onDialogAction(this.target);
                return;
            case 57:
                SearchClearAllHistoryDialogFragment searchClearAllHistoryDialogFragment = (SearchClearAllHistoryDialogFragment) this.target;
                // Clear-all search history: the dialog dismisses itself first. With a callback,
                // the selection is updated from the current index to -1 and a delete-all action is
                // logged with a zero value, while without one only the dismissal happens.
                searchClearAllHistoryDialogFragment.dismissSelf();
                RecentSearchCallback recentSearchCallback = searchClearAllHistoryDialogFragment.callback;
                if (recentSearchCallback != null) {
                    RecentSearchState recentSearchState = recentSearchCallback.searchState;
                    RecentSearchState.updateSelection(recentSearchState, recentSearchState.selectedIndex, -1);
                    SearchJourneyLogger.logRecentSearchAction((SearchJourneyLogger) ServiceLocator4.getService(recentSearchState.serviceProvider, 114971), RecentSearchAction.DELETE_RECENT_SEARCH_ALL, 0L);
                    return;
                }
                return;
            case 58:
                FbFragmentActivity fbFragmentActivity2 = (FbFragmentActivity) this.target;
                fbFragmentActivity2.finish();
                return;
            case 59:
                ((ResultHolder) this.target).result.set(CollectionFactory.emptyList());
                return;
            case 60:
                // Note audience confirm: the selected option must be set or the click throws.
                // CUSTOM logs step 11 and any other option logs step 17 before the dialog is
                // dismissed.
                NoteAudienceDialog noteAudienceDialog = (NoteAudienceDialog) this.target;
                int dialogId = NoteAudienceDialog.DIALOG_ID;
                NotesAudienceControlType notesAudienceControlType = noteAudienceDialog.selectedOptionTag;
                if (notesAudienceControlType != null) {
                    if (notesAudienceControlType == NotesAudienceControlType.CUSTOM) {
                        NotesCreationLogger notesCreationLogger = noteAudienceDialog.notesCreationLogger;
                        if (notesCreationLogger != null) {
                            notesCreationLogger.logStep(11);
                        } else {
                            Preconditions2.failMissingState("notesCreationLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else {
                        NotesCreationLogger notesCreationLogger2 = noteAudienceDialog.notesCreationLogger;
                        if (notesCreationLogger2 == null) {
                            Preconditions2.failMissingState("notesCreationLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        notesCreationLogger2.logStep(17);
                    }
                    dialog.dismiss();
                    return;
                }
                Preconditions2.failMissingState("selectedOptionTag");
                throw ExceptionFactory.createAndThrow();
            case 61:
                // Note audience alternate button: same checks as case 60, logging step 12 for
                // CUSTOM and 18 otherwise. It then refreshes the options and leaves the dialog
                // open.
                NoteAudienceDialog noteAudienceDialog2 = (NoteAudienceDialog) this.target;
                int dialogId2 = NoteAudienceDialog.DIALOG_ID;
                NotesAudienceControlType notesAudienceControlType2 = noteAudienceDialog2.selectedOptionTag;
                if (notesAudienceControlType2 != null) {
                    if (notesAudienceControlType2 == NotesAudienceControlType.CUSTOM) {
                        NotesCreationLogger notesCreationLogger3 = noteAudienceDialog2.notesCreationLogger;
                        if (notesCreationLogger3 != null) {
                            notesCreationLogger3.logStep(12);
                        } else {
                            Preconditions2.failMissingState("notesCreationLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else {
                        NotesCreationLogger notesCreationLogger4 = noteAudienceDialog2.notesCreationLogger;
                        if (notesCreationLogger4 == null) {
                            Preconditions2.failMissingState("notesCreationLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        notesCreationLogger4.logStep(18);
                    }
                    NoteAudienceDialog.refreshOptions(noteAudienceDialog2);
                    return;
                }
                Preconditions2.failMissingState("selectedOptionTag");
                throw ExceptionFactory.createAndThrow();
            default:
                // The fallback for any other action type, including 51, 52 and values outside the
                // listed cases. It checks the dialog and dismisses it.
                Preconditions2.checkNotNullDialog(dialog);
                dialog.dismiss();
                return;
        }
    }
}
