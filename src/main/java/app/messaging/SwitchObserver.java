/*
 * Dispatches LiveData change notifications to one of many unrelated reactions, chosen by the
 * integer kind fixed at construction. The target object receives the reaction and is cast in each
 * branch to the type that branch expects. Most branches act directly on the target (refresh a
 * fragment, log, render a component, open a screen) and return. Kinds 1, 6 and 25 instead compute
 * a new value and leave the switch, so the shared step after it posts that value to a
 * MutableLiveData through a LiveDataUpdater. Kinds without a case reach AlphaMath.onUnhandled, and
 * every throwable raised while handling passes through rethrow unchanged.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentManager;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.litho.LithoView;
import com.facebook.messaging.composer.plugins.liveupdatedmentions.LiveUpdatedMentionsComposerLifecycle;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.data.viewdata.threadsettings.magicwords.MagicWordsViewData;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment.PinReminderSetupFragment;
import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeRestoreFragment;
import com.facebook.messaging.encryptedbackups.hsm.ui.viewdata.viewstate.ViewState$LockedOutError;
import com.facebook.messaging.encryptedbackups.nux.fragment.EbSetupRecoveryCodeFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EbRestoreRecoveryCodeFragment;
import com.facebook.messaging.encryptedbackups.utils.debug.EncryptedBackupDebugActivity;
import com.facebook.messaging.interop.plugins.banner.xacsunset.XacSunsetImplementation;
import com.facebook.messaging.media.viewer.gridview.MediaGridViewFragment;
import com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts.ViewLoginsDialogFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadAssociatedFbGroup;
import com.facebook.messaging.model.threads.GroupThreadAssociatedObject;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.polling.PollingInputParams;
import com.facebook.messaging.polling.datamodels.PollingDraftOption;
import com.facebook.messaging.qrcode.fragments.bottomsheetfragment.QrCodeBottomSheetFragment;
import com.facebook.messaging.qrcode.fragments.fullscreenfragment.QrCodeFragment;
import com.facebook.messaging.reactions.M4MessageReactionsReactorsFragment;
import com.facebook.messaging.reactions.model.ReactionsSet;
import com.facebook.messaging.reactions.plugins.reactions.reactionsreactorsv2datahandler.ReactionsReactorsV2DataHandlerImplementation;
import com.facebook.messaging.rtc.incall.impl.active.lobby.views.LobbyRootView;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionsCount;
import com.facebook.xapp.messaging.reactions.reactors.model.MessageReactor;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/** Observer whose handling of a changed value is selected by {@code kind}. */
public final class SwitchObserver implements Observer {
    /**
     * Picks the branch that onChanged runs. It must match the runtime type of target, since each
     * branch casts target without checking and a mismatch ends in a ClassCastException.
     */
    public final int kind;
    /**
     * The object the selected branch acts on, such as a fragment, view, controller or view-data
     * holder, depending on kind.
     */
    public final Object target;

    /**
     * Fixes kind to 21, the branch that reduces a thread summary model to a summary and a
     * participants flag and hands both to this session manager.
     */
    public SwitchObserver(OmnipickerSessionManager sessionManager) {
        kind = 21;
        target = sessionManager;
    }

    /**
     * Takes the target first and the kind second, the reverse of observeWith and
     * addMediatorSource, which take the kind last.
     */
    public SwitchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses the lifecycle owner as both the observation scope and the target. Only kinds whose
     * branch casts target to a type the owner really is can be used here. As with any
     * LiveData.observe call, values arrive only while the owner is at least started, and the
     * observer is removed when the owner is destroyed.
     */
    public static void observeWith(LifecycleOwner owner, LiveData liveData, int kind) {
        liveData.observe(owner, new SwitchObserver(owner, kind));
    }

    /**
     * Registers a new observer on a mediator rather than on a lifecycle owner. As MediatorLiveData
     * does for every source, changes from source reach this observer only while the mediator
     * itself has active observers.
     */
    @NeverInline
    public static void addMediatorSource(LiveData source, MediatorLiveData mediator, Object target, int kind) {
        mediator.addSource(source, new SwitchObserver(target, kind));
    }

    /**
     * Runs the branch for kind on the delivered value. Branches that return have finished their
     * work. Branches that break fall through to the updater call after the switch, and only kinds
     * 1, 6 and 25 break out of the switch.
     */
    @Override
    public void onChanged(Object value) {
        // Wraps the whole dispatch so that any throwable, checked or not, is passed to rethrow and
        // leaves the method with its original type.
        try {
            // Declared outside the switch because kinds 1, 6 and 25 fill updater, liveData and
            // newValue inside their branch, and the single update after the switch reads them. The
            // other locals are shared by several branches that reuse the same variable names.
            LiveDataUpdater updater;
            MutableLiveData liveData;
            Object newValue;
            LithoView lithoView;
            M4MessageReactionsReactorsFragment reactorsFragment;
            LithoComponent component;
            FbUserSession session;
            SessionTask sessionTask;
            BaseFragment baseFragment;
            OmnipickerSectionFragment sectionFragment;
            switch (kind) {
                // Rebuilds the composer's mention list from the latest thread summary. When the
                // model carries no summary, the list becomes empty. The new list is written into
                // the MentionsState object that mentionsState currently holds, without setting a
                // new value on mentionsState, and that held value must be non-null or a
                // NullPointerException follows.
                case 0:
                    {
                        ThreadSummaryDataModel model = (ThreadSummaryDataModel) value;
                        Preconditions2.requireNonNull(model);
                        LiveUpdatedMentionsComposerLifecycle lifecycle = (LiveUpdatedMentionsComposerLifecycle) target;
                        ThreadSummary summary = model.summary;
                        if (summary == null) {
                            ((MentionsState) lifecycle.mentionsState.getValue()).mentions = ImmutableList.of();
                            return;
                        }
                        // Gets the list builder from the session provider by its numeric service
                        // key and builds the mentions from the summary, passing true as the third
                        // argument.
                        ImmutableList mentions = OmnipickerListBuilder.build(
                                (OmnipickerListBuilder) ServiceLocator.getService(lifecycle.sessionProvider, 147548),
                                summary, true);
                        ((MentionsState) lifecycle.mentionsState.getValue()).mentions = mentions;
                        return;
                    }
                // Wraps the map of words in a new MagicWordsState with status 2, then breaks. The
                // update after the switch posts the state through the updater taken from the view
                // data onto magicWordsLiveData.
                case 1:
                    {
                        Map words = (Map) value;
                        MagicWordsViewData viewData = (MagicWordsViewData) target;
                        updater = ProviderAccess.getLiveDataUpdater(viewData.updaterProvider);
                        liveData = viewData.magicWordsLiveData;
                        Preconditions2.requireNonNullValue(words);
                        MagicWordsState state = new MagicWordsState();
                        newValue = state;
                        state.status = 2;
                        state.words = words;
                        // Comes after every field of the new state is set and before the state
                        // leaves this branch through newValue.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break;
                    }
                // Logs which step of the PIN reset flow is showing. The step comes from the view
                // data's confirmState, and the friction level comes from the fragment. The two
                // flags select one of four impressions. For example, low friction on the confirm
                // step logs only LOW_FRICTION_PIN_RESET_CONFIRM_IMPRESSION, while high friction on
                // the create step logs HIGH_FRICTION_PIN_RESET_CREATE_IMPRESSION and also
                // annotates the flow with FROM_PIN_MISMATCH.
                case 2:
                    {
                        PinReminderSetupFragment fragment = (PinReminderSetupFragment) target;
                        boolean isConfirmStep = CollectionUtils2.isTrue(fragment.getViewData().confirmState.getValue());
                        // Stored on the fragment before logging, because the check after the
                        // logging reads fragment.isConfirmStep rather than the local.
                        fragment.isConfirmStep = isConfirmStep;
                        boolean isHighFriction = fragment.isHighFriction;
                        PinResetLogger logger = fragment.logger;
                        PinResetLogger flowLogger;
                        String impression;
                        boolean fromPinMismatch;
                        // The low-friction branches and the high-friction branches below differ
                        // only in the impression names. In both, the confirm step logs a single
                        // impression, and the create step logs an impression and then annotates
                        // the flow.
                        if (!isHighFriction) {
                            if (isConfirmStep) {
                                // Every use of the logger is guarded like this, so a fragment
                                // whose logger was never set fails with a named error instead of a
                                // NullPointerException.
                                if (logger == null) {
                                    Preconditions2.failWith("logger");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                impression = "LOW_FRICTION_PIN_RESET_CONFIRM_IMPRESSION";
                                logger.logImpression(impression);
                            } else {
                                if (logger == null) {
                                    Preconditions2.failWith("logger");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                logger.logImpression("LOW_FRICTION_PIN_RESET_CREATE_IMPRESSION");
                                // Re-reads the logger field for the annotation and checks it
                                // again. The flow id used by flowAnnotate comes from that same
                                // logger object.
                                flowLogger = fragment.logger;
                                if (flowLogger == null) {
                                    Preconditions2.failWith("logger");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                fromPinMismatch = fragment.fromPinMismatch;
                                // Records on the flow whether this create step follows a PIN
                                // mismatch, using the fragment's current fromPinMismatch flag.
                                PinResetLogger.getFlowLogger(flowLogger).flowAnnotate(flowLogger.flowId, "FROM_PIN_MISMATCH",
                                        fromPinMismatch);
                            }
                        } else if (isConfirmStep) {
                            if (logger == null) {
                                Preconditions2.failWith("logger");
                                throw ExceptionFactory.createAndThrow();
                            }
                            impression = "HIGH_FRICTION_PIN_RESET_CONFIRM_IMPRESSION";
                            logger.logImpression(impression);
                        } else {
                            if (logger == null) {
                                Preconditions2.failWith("logger");
                                throw ExceptionFactory.createAndThrow();
                            }
                            logger.logImpression("HIGH_FRICTION_PIN_RESET_CREATE_IMPRESSION");
                            flowLogger = fragment.logger;
                            if (flowLogger == null) {
                                Preconditions2.failWith("logger");
                                throw ExceptionFactory.createAndThrow();
                            }
                            fromPinMismatch = fragment.fromPinMismatch;
                            PinResetLogger.getFlowLogger(flowLogger).flowAnnotate(flowLogger.flowId, "FROM_PIN_MISMATCH",
                                    fromPinMismatch);
                        }
                        // Reaching the confirm step sets fromPinMismatch, so a later return to the
                        // create step annotates FROM_PIN_MISMATCH as true. For example, create
                        // (false), then confirm, then create again (true).
                        if (fragment.isConfirmStep) {
                            fragment.fromPinMismatch = true;
                            return;
                        }
                        return;
                    }
                // The same target is cast both to HsmPinCodeRestoreFragment and to BaseFragment,
                // so it must be both. A locked-out state first calls onLockedOut, and every value,
                // locked out or not, then refreshes the UI.
                case 3:
                    if (value instanceof ViewState$LockedOutError) {
                        ((HsmPinCodeRestoreFragment) target).onLockedOut();
                    }
                    baseFragment = (BaseFragment) target;
                    baseFragment.updateUi();
                    return;
                // These four kinds ignore the value and only ask the fragment to refresh its UI
                // from its own state.
                case 4:
                case 5:
                case 9:
                case 10:
                    baseFragment = (BaseFragment) target;
                    baseFragment.updateUi();
                    return;
                // Derives the recovery mode from a network event and breaks, so the update after
                // the switch posts it. The target LiveData is the MutableLiveData obtained from
                // recoveryModeLiveData.getValue(), not recoveryModeLiveData itself. With the
                // feature gate off, the mode is Base. With the gate on and an eligible
                // RecoveryOptionsEvent whose methods include OFFLINE, the mode is
                // OTCAndRecoveryCode. An eligible event without OFFLINE, or with null methods,
                // gives OTC.
                case 6:
                    {
                        NetworkEvent event = (NetworkEvent) value;
                        RestoreFlow restoreFlow = (RestoreFlow) target;
                        updater = ProviderAccess.getLiveDataUpdater(restoreFlow.updaterProvider);
                        liveData = (MutableLiveData) restoreFlow.recoveryModeLiveData.getValue();
                        Preconditions2.requireNonNullValue(event);
                        // Any break to this label skips both OTC results and lands on Base.
                        resolveMode: {
                            if (((HsmFeatureGate) LazyProvider4.resolveService(restoreFlow.featureGateProvider)).isOtcEnabled()) {
                                boolean hasOptions = event instanceof RecoveryOptionsEvent;
                                // An event that is not an options event, or an options event that
                                // is not eligible, gets OTC handling only when the system property
                                // named by this string table entry is exactly "true". Because
                                // "true".equals is used, an unset property counts as false rather
                                // than throwing.
                                if (!hasOptions || !((RecoveryOptionsEvent) event).isEligible) {
                                    boolean debugFlag = BuildInfo.DEBUG_FLAG;
                                    if (!"true".equals(System.getProperty(StringTable.get(198)))) {
                                        break resolveMode;
                                    }
                                }
                                // Reached either for an eligible options event or through the
                                // property override. A non-options event that passes the override
                                // skips this test and gets plain OTC.
                                if (hasOptions) {
                                    java.util.Set methods = ((RecoveryOptionsEvent) event).methods;
                                    if (methods != null && methods.contains(RecoveryMethod.OFFLINE)) {
                                        newValue = RecoveryMode.OTCAndRecoveryCode;
                                        break;
                                    }
                                }
                                newValue = RecoveryMode.OTC;
                                break;
                            }
                        }
                        newValue = RecoveryMode.Base;
                        break;
                    }
                // Handles a step of the backup setup flow by its ordinal. Ordinal 0 opens the
                // setup screen with an empty bundle. Ordinal 1 dismisses setup and shows a
                // confirmation dialog. Any other ordinal throws an IllegalStateException.
                case 7:
                    {
                        EbStep step = (EbStep) value;
                        EncryptedBackupsBaseFragment fragment = (EncryptedBackupsBaseFragment) target;
                        Preconditions2.requireNonNullValue(step);
                        int ordinal = step.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw CoroutineErrors.createIllegalState();
                            }
                            fragment.dismissSetup();
                            // The dialog uses the fragment's own dialog style. Its negative and
                            // positive buttons call back into the fragment with callback codes 6
                            // and 7.
                            DialogBuilder2 dialog = AlertDialogFactory.create(fragment.requireContext(), fragment.getDialogStyle());
                            dialog.setTitle(2132032387);
                            dialog.setMessage(2132032386);
                            ActionCallback4.setNegativeButtonRes(dialog, fragment, 6, 2132032388);
                            ActionCallback4.setPositiveButtonRes(dialog, fragment, 7, 2132023154);
                            dialog.showDialog();
                            return;
                        }
                        BackupArgs args = BackupArgs.SETUP;
                        fragment.openScreen(Bundle.EMPTY, args);
                        return;
                    }
                // Reacts to the result of generating a recovery code by comparing the value with
                // three singleton outcomes. Failure logs two failure names and shows an error
                // dialog with retry and dismiss callbacks. Success refreshes the fragment's state.
                // Each path, including an unmatched value, ends by refreshing the UI.
                case 8:
                    {
                        EbSetupRecoveryCodeFragment fragment = (EbSetupRecoveryCodeFragment) target;
                        baseFragment = fragment;
                        if (Preconditions2.areEqual(value, RecoveryCodeFailure.INSTANCE)) {
                            EbSetupRecoveryCodeFragment.logFailure(fragment, "GENERATE_NEW_RECOVERY_CODE_API_FAILURE",
                                    "SETUP_ADVANCED_SETUP_40DIGIT_CODE_SETUP_API_FAILURE");
                            FragmentCallback retryCallback = FragmentCallback.create(baseFragment, 139);
                            baseFragment.showErrorDialog(FragmentCallback.create(baseFragment, 141),
                                    CallbackWrapper.wrap(retryCallback, baseFragment, 47), 2132018896, 2132018894,
                                    2132018897, 2132018895);
                            baseFragment.updateUi();
                            return;
                        }
                        if (Preconditions2.areEqual(value, RecoveryCodeSuccess.INSTANCE)) {
                            fragment.refreshState();
                            baseFragment.updateUi();
                            return;
                        }
                        // Retries only once per fragment, because the retried flag is never reset
                        // here. Two retry signals in a row call onRetry on the first and only
                        // refresh the UI on the second.
                        if (Preconditions2.areEqual(value, RecoveryCodeRetry.INSTANCE) && !fragment.retried) {
                            fragment.retried = true;
                            EbSetupRecoveryCodeFragment.onRetry(fragment);
                        }
                        baseFragment.updateUi();
                        return;
                    }
                // Handles the outcome of restoring with a recovery code. Ordinal 0 is treated as
                // success and ordinal 1 as failure. A null result or any other ordinal throws an
                // IllegalStateException. Both handled paths reach the restore fragment through the
                // result listener, which may be a different object from the target.
                case 11:
                    {
                        RestoreResult result = (RestoreResult) value;
                        if (result != null) {
                            int ordinal = result.ordinal();
                            if (ordinal == 0) {
                                EbRestoreRecoveryCodeFragment fragment = (EbRestoreRecoveryCodeFragment) target;
                                ResultListenerHolder listener = fragment.backupRestoreResultListener;
                                if (listener == null) {
                                    Preconditions2.failWith("backupRestoreResultListener");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                EbRestoreRecoveryCodeFragment restoreFragment = listener.restoreFragment;
                                SessionStoreQuadHolder sessionHolder = restoreFragment.sessionHolder;
                                if (sessionHolder == null) {
                                    MissingValueErrors.reportMissing();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // On success the backup logger records RESTORE_WITH_RC_SUCCESS and
                                // then has its status set to the default constant. Both calls
                                // reach the logger through the same session cache.
                                ProviderAccess.getBackupLogger(sessionHolder.sessionCache).logEvent(sessionHolder.session,
                                        "RESTORE_WITH_RC_SUCCESS");
                                ProviderAccess.getBackupLogger(sessionHolder.sessionCache).setStatus(IntConstants.DEFAULT);
                                boolean setupComplete = restoreFragment.isSetupComplete();
                                BackupArgs args = BackupArgs.RESTORE;
                                // When setup is already complete, the restore screen opens
                                // directly. Otherwise the fragment prepares a result, sets it to
                                // arguments built from the RESTORE key and an empty bundle, and
                                // shows a short toast, with 0 passed as the duration argument.
                                if (setupComplete) {
                                    restoreFragment.openScreen(Bundle.EMPTY, args);
                                } else {
                                    Bundle bundle = Bundle.EMPTY;
                                    Preconditions2.requireNonNullBundle(bundle);
                                    restoreFragment.prepareResult();
                                    restoreFragment.setResult(VideoConfig.buildArgs(args.key, bundle));
                                    AlphaMath.showToast(restoreFragment.requireContext(), 2132023096, 0);
                                }
                                // Notifies the result sink using the target fragment's own
                                // isSetupComplete, which is evaluated again here rather than
                                // reusing the earlier check.
                                fragment.getResultSink().notifyResult(fragment.isSetupComplete());
                                return;
                            }
                            if (ordinal == 1) {
                                ResultListenerHolder listener = ((EbRestoreRecoveryCodeFragment) target).backupRestoreResultListener;
                                if (listener == null) {
                                    Preconditions2.failWith("backupRestoreResultListener");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                EbRestoreRecoveryCodeFragment restoreFragment = listener.restoreFragment;
                                SessionStoreQuadHolder sessionHolder = restoreFragment.sessionHolder;
                                if (sessionHolder == null) {
                                    MissingValueErrors.reportMissing();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                ProviderAccess.getBackupLogger(sessionHolder.sessionCache).logEvent(sessionHolder.session,
                                        "RESTORE_WITH_RC_FAILED");
                                // Failure shows an error built from four string resources of the
                                // restore fragment, with two fragment callbacks (codes 154 and
                                // 155) attached to its actions.
                                restoreFragment.showError(DrawableFactory.getFragmentString(restoreFragment, 2132023108),
                                        DrawableFactory.getFragmentString(restoreFragment, 2132023106),
                                        DrawableFactory.getFragmentString(restoreFragment, 2132023107),
                                        DrawableFactory.getFragmentString(restoreFragment, 2132023109),
                                        FragmentCallback.create(restoreFragment, 154),
                                        FragmentCallback.create(restoreFragment, 155));
                                return;
                            }
                        }
                        throw CoroutineErrors.createIllegalState();
                    }
                // Debug check that polls until the PIN view data is ready. The value passed in is
                // ignored. The PIN state flow is turned into a LiveData with a 5000 ms timeout and
                // its current value is compared with PinViewReady. A match posts a log line and
                // dumps state. Otherwise the check runs again after 500 ms through
                // PinCheckRetryRunnable.
                case 12:
                    {
                        EncryptedBackupDebugActivity activity = (EncryptedBackupDebugActivity) target;
                        PinViewData pinViewData = activity.pinViewData;
                        if (pinViewData == null) {
                            Preconditions2.failWith("pinViewData");
                            throw ExceptionFactory.createAndThrow();
                        }
                        PinStateFlow pinState = pinViewData.pinState;
                        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                        FlowLiveDataConversions.asLiveData(pinState, context, 5000L).getValue();
                        // Reads pinViewData from the activity again and checks it again before the
                        // comparison.
                        PinViewData currentPinViewData = activity.pinViewData;
                        if (currentPinViewData == null) {
                            Preconditions2.failWith("pinViewData");
                            throw ExceptionFactory.createAndThrow();
                        }
                        if (Preconditions2.areEqual(
                                FlowLiveDataConversions.asLiveData(currentPinViewData.pinState, context, 5000L).getValue(),
                                PinViewReady.INSTANCE)) {
                            activity.handler.post(new DebugLogRunnable(activity, "(pin) VD created"));
                            EncryptedBackupDebugActivity.dumpState(activity);
                            return;
                        }
                        activity.handler.postDelayed(new PinCheckRetryRunnable(activity), 500L);
                        return;
                    }
                // Debug reaction to the recovery code view data. The value passed in is ignored
                // and the state is read from rcViewData. Cancel resets the view data. Retry
                // continues the setup flow, posts a log line and clears the loading flag. Success
                // shows a toast and dumps state. Any other state does nothing.
                case 13:
                    {
                        EncryptedBackupDebugActivity activity = (EncryptedBackupDebugActivity) target;
                        RcViewData rcViewData = activity.rcViewData;
                        if (rcViewData == null) {
                            Preconditions2.failWith("rcViewData");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Object state = rcViewData.state.getValue();
                        if (state.equals(RecoveryCodeCancel.INSTANCE)) {
                            RcViewData currentViewData = activity.rcViewData;
                            if (currentViewData == null) {
                                Preconditions2.failWith("rcViewData");
                                throw ExceptionFactory.createAndThrow();
                            }
                            currentViewData.reset();
                            return;
                        }
                        if (state.equals(RecoveryCodeRetry.INSTANCE)) {
                            RcViewData currentViewData = activity.rcViewData;
                            if (currentViewData == null) {
                                Preconditions2.failWith("rcViewData");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // Continues setup from the view data's setupState with a null argument
                            // and false. The view data is fetched from the activity again before
                            // loading is cleared.
                            SetupFlowHelper.continueSetup(activity, currentViewData.setupState, null, false);
                            activity.handler.post(new DebugLogRunnable(activity, "continueSetupFlow"));
                            RcViewData latestViewData = activity.rcViewData;
                            if (latestViewData == null) {
                                Preconditions2.failWith("rcViewData");
                                throw ExceptionFactory.createAndThrow();
                            }
                            latestViewData.setLoading(false);
                            return;
                        }
                        if (state.equals(RecoveryCodeSuccess.INSTANCE)) {
                            ComponentFactory2.showToast(activity, "(RC) VD created");
                            EncryptedBackupDebugActivity.dumpState(activity);
                            return;
                        }
                        return;
                    }
                // Passes the possibly null summary from the model, together with the session
                // context and the banner listener, to the banner update, which decides what to
                // show.
                case 14:
                    {
                        ThreadSummaryDataModel model = (ThreadSummaryDataModel) value;
                        Preconditions2.requireNonNull(model);
                        XacSunsetImplementation implementation = (XacSunsetImplementation) target;
                        XacSunsetImplementation.updateBanner(implementation.sessionContext, implementation, model.summary,
                                implementation.bannerListener);
                        return;
                    }
                // Hides the banner whenever the observed value changes, whatever the value is.
                case 15:
                    BannerHelper.hide((BannerHelper) target);
                    return;
                // Loads the media grid state from a new thread summary. A model without a summary
                // leaves the fragment untouched. Otherwise the fragment logs a marker point and
                // stores the summary, its media key and the items list, then updates its lock and
                // overlay flags.
                case 16:
                    {
                        ThreadSummaryDataModel model = (ThreadSummaryDataModel) value;
                        Preconditions2.requireNonNull(model);
                        ThreadSummary summary = model.summary;
                        if (summary != null) {
                            MediaGridViewFragment fragment = (MediaGridViewFragment) target;
                            LazyProvider4.getMarkerLogger(((MarkerHolder) LazyProvider4.resolveService(fragment.markerProvider)).context)
                                    .markerPoint(872946906, StringTable4.getStringByIndex(1726));
                            fragment.threadSummary = summary;
                            fragment.mediaKey = summary.mediaKey;
                            // The list stored as mediaItems comes from the provider's
                            // getMagicWords for this summary, taken as a list.
                            ImmutableList magicWords = ((MagicWordsProvider) ServiceLocator2.getService(147656))
                                    .getMagicWords(summary).asList();
                            Preconditions2.requireNonNullKey(magicWords);
                            fragment.mediaItems = magicWords;
                            // isLocked only ever moves from false to true here. For example, a
                            // plain summary leaves it false, a later secure summary sets it true,
                            // and a plain summary after that keeps it true.
                            boolean wasLocked = fragment.isLocked;
                            boolean overlayVisible = false;
                            boolean locked;
                            if (!wasLocked) {
                                boolean secureThread = ThreadSummaryUtils.isSecureThread(summary);
                                locked = false;
                                if (secureThread) {
                                    locked = true;
                                }
                            } else {
                                locked = true;
                            }
                            fragment.isLocked = locked;
                            // overlayVisible works the same way. It stays true once set, and
                            // otherwise becomes true for a thread with a media overlay or a secure
                            // thread. The result is copied to the overlay controller, which must
                            // exist.
                            if (fragment.overlayVisible || ThreadTypeChecks.hasMediaOverlay(summary)
                                    || ThreadSummaryUtils.isSecureThread(summary)) {
                                overlayVisible = true;
                            }
                            fragment.overlayVisible = overlayVisible;
                            MediaOverlayController overlayController = fragment.overlayController;
                            if (overlayController == null) {
                                Preconditions2.failWith("overlayController");
                                throw ExceptionFactory.createAndThrow();
                            }
                            overlayController.showOverlay = overlayVisible;
                            return;
                        }
                        return;
                    }
                // Stores the new list of logins. The list is refreshed only once the fragment has
                // loaded, and the view is updated in every case.
                case 17:
                    {
                        List logins = (List) value;
                        ViewLoginsDialogFragment fragment = (ViewLoginsDialogFragment) target;
                        fragment.logins = logins;
                        if (fragment.hasLoaded) {
                            ViewLoginsDialogFragment.refreshLogins(fragment);
                        }
                        ViewLoginsDialogFragment.updateView(fragment);
                        return;
                    }
                // Replaces the section's items and redraws. Kinds 19 and 20 follow the same
                // pattern for the headers and the selected index.
                case 18:
                    {
                        List items = (List) value;
                        sectionFragment = (OmnipickerSectionFragment) target;
                        Preconditions2.requireNonNullValue(items);
                        sectionFragment.items = items;
                        sectionFragment.refresh();
                        return;
                    }
                case 19:
                    {
                        List headers = (List) value;
                        sectionFragment = (OmnipickerSectionFragment) target;
                        Preconditions2.requireNonNullValue(headers);
                        sectionFragment.headers = headers;
                        sectionFragment.refresh();
                        return;
                    }
                // The index may arrive as any Number. intValue narrows it, so a Long 3 becomes 3.
                case 20:
                    {
                        Number index = (Number) value;
                        sectionFragment = (OmnipickerSectionFragment) target;
                        sectionFragment.selectedIndex = index.intValue();
                        sectionFragment.refresh();
                        return;
                    }
                // Reduces the model to a summary and a participants flag. A null model gives
                // (null, false). A model without a summary gives (null, false). A summary without
                // participants gives (summary, false). Only a summary with participants gives
                // (summary, true). The session manager is called in every case, including the null
                // ones.
                case 21:
                    {
                        ThreadSummaryDataModel model = (ThreadSummaryDataModel) value;
                        ThreadSummary summary;
                        boolean hasParticipants;
                        if (model != null) {
                            summary = model.summary;
                            if (summary != null) {
                                boolean participantsPresent = ParticipantUtil.hasParticipants(summary);
                                hasParticipants = true;
                                if (!participantsPresent) {
                                    hasParticipants = false;
                                }
                            } else {
                                hasParticipants = false;
                            }
                        } else {
                            summary = null;
                            hasParticipants = false;
                        }
                        ((OmnipickerSessionManager) target).onSummaryChanged(summary, hasParticipants);
                        return;
                    }
                // Rebuilds the picker header from the fragment's selection and thread key and
                // pushes it to the session manager. The summary comes from the model and is null
                // when no model is present. The recipients come from the selected users, and the
                // title comes from the thread key.
                case 22:
                    {
                        ThreadSummaryDataModel model = (ThreadSummaryDataModel) value;
                        OmnipickerFragment fragment = (OmnipickerFragment) target;
                        LogSpec logSpec = OmnipickerFragment.LOG_SPEC;
                        OmnipickerSessionManager sessionManager = fragment.sessionManager;
                        Preconditions2.requireNonNullValue(sessionManager);
                        ThreadSummary summary = null;
                        if (model != null) {
                            summary = model.summary;
                        }
                        if (fragment.selectedUsers.size() != 0) {
                            fragment.selectedUsers.size();
                        }
                        Preconditions2.requireNonNullValue(fragment.recipientUtil);
                        String title = OmnipickerUtil.getTitle(fragment.threadKey);
                        OmnipickerUtil recipientUtil = fragment.recipientUtil;
                        Preconditions2.requireNonNullValue(recipientUtil);
                        ImmutableList recipients = recipientUtil.buildRecipients(fragment.selectedUsers);
                        Preconditions2.requireNonNullValue(fragment.recipientUtil);
                        ThreadKey threadKey = fragment.threadKey;
                        ImmutableList selectedUsers = fragment.selectedUsers;
                        Preconditions2.requireNonNullList(selectedUsers);
                        // The header stays null when there is no thread key, or for a
                        // one-to-one-like key with nobody selected. A one-to-one-like key with a
                        // selection uses the first selected user. Any other key uses the shared
                        // PLACEHOLDER.
                        OmnipickerHeaderModel headerModel = null;
                        if (threadKey != null) {
                            if (threadKey.isOneToOneLike()) {
                                if (!selectedUsers.isEmpty()) {
                                    // The list is not empty, so a null here means the first
                                    // element itself is null. That case throws an
                                    // IllegalStateException.
                                    Object firstUser = CoroutineErrors.firstOrNull(selectedUsers);
                                    if (firstUser == null) {
                                        throw CollectionUtils2.throwNullIllegalState();
                                    }
                                    headerModel = OmnipickerHeaderModel.fromUser((User) firstUser);
                                }
                            } else {
                                headerModel = OmnipickerHeaderModel.PLACEHOLDER;
                            }
                        }
                        LazyProvider2 threadRecipientUtil = fragment.threadRecipientUtil;
                        if (threadRecipientUtil == null) {
                            Preconditions2.failWith("threadRecipientUtil");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Passes false as the fifth argument. The last argument is a list of rows
                        // built from the selected users by the lazily provided list builder.
                        sessionManager.update(summary, headerModel, recipients, title, false,
                                ((OmnipickerListBuilder) threadRecipientUtil.get()).buildRows(fragment.selectedUsers));
                        return;
                    }
                // Logs the current selection with an empty second argument. The observed value is
                // ignored.
                case 23:
                    {
                        OmnipickerFragment fragment = (OmnipickerFragment) target;
                        OmnipickerFragment.getLogger(fragment).logSelection(fragment.selectedUsers, "");
                        return;
                    }
                // Finishes setting up the add-member picker once a thread summary arrives. A null
                // summary does nothing. The view model needs a user session and add-member view
                // data whose summary is present. The branch then checks whether the current user
                // is among the participants. A member gets the full setup below. A non-member, or
                // a summary with no participant ids, makes the listener finish the picker.
                case 24:
                    {
                        ThreadSummary thread = (ThreadSummary) value;
                        if (thread != null) {
                            OmnipickerViewModel viewModel = (OmnipickerViewModel) target;
                            FbUserSession userSession = viewModel.fbUserSession;
                            if (userSession == null) {
                                CoroutineErrors.throwIllegalState();
                                throw ExceptionFactory.createAndThrow();
                            }
                            OmnipickerAddMemberData addMemberData = viewModel.omnipickerAddGroupMemberViewData;
                            if (addMemberData == null) {
                                Preconditions2.failWith("omnipickerAddGroupMemberViewData");
                                throw ExceptionFactory.createAndThrow();
                            }
                            if (addMemberData.summaryState.getValue() == null) {
                                throw CollectionUtils2.throwNullValue("Required value was null.");
                            }
                            LazyProvider4.ensureOpen(viewModel.viewDataProvider);
                            OmnipickerAddMemberData currentData = viewModel.omnipickerAddGroupMemberViewData;
                            if (currentData == null) {
                                Preconditions2.failWith("omnipickerAddGroupMemberViewData");
                                throw ExceptionFactory.createAndThrow();
                            }
                            ThreadSummary currentSummary = OmnipickerAddMemberData.getSummary(currentData);
                            if (currentSummary == null) {
                                throw CollectionUtils2.throwNullValue("Required value was null.");
                            }
                            String userId = ((FbUserSessionImpl) userSession).userId;
                            // Participants are matched by comparing each id with the session
                            // user's id. The do-while loop stops at the first equal id. If the
                            // iterator runs out first, control breaks to the finish path.
                            AbstractCollection participantIds = ThreadSummaryUtils.getParticipantIds(currentSummary);
                            checkMembership: {
                                // participantIds is already an AbstractCollection, so the
                                // emptiness test is what decides. An empty set breaks straight to
                                // the finish path.
                                if (!(participantIds instanceof Collection) || !participantIds.isEmpty()) {
                                    Iterator iterator = participantIds.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break checkMembership;
                                        }
                                    } while (!userId.equals(CommonHelpers.nextItem(iterator)));
                                    // From here the user is known to be a participant. The thread
                                    // is stored on the view model before the view data is
                                    // configured.
                                    viewModel.setThread(thread);
                                    OmnipickerAddMemberData groupData = viewModel.omnipickerAddGroupMemberViewData;
                                    if (groupData == null) {
                                        Preconditions2.failWith("omnipickerAddGroupMemberViewData");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // Clears the selection for a group only when some item matches
                                    // the predicate made by CallbackProvider with code 67.
                                    if (OmnipickerAddMemberData.isGroup(groupData)
                                            && MatchUtils.anyMatch(groupData.items, CallbackProvider.provide(groupData, 67))) {
                                        groupData.clearSelection();
                                    }
                                    OmnipickerAddMemberData callbackData = viewModel.omnipickerAddGroupMemberViewData;
                                    if (callbackData == null) {
                                        Preconditions2.failWith("omnipickerAddGroupMemberViewData");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // Installs a reset callback and a binder on the view data. The
                                    // binder is kept as pendingBinder and is invoked right away
                                    // only when pendingMap already exists.
                                    callbackData.onReset = new OmnipickerResetCallback(viewModel, 2);
                                    CallbackBinder binder = CallbackBinder.bindCallback(viewModel, 144);
                                    Map pendingMap = callbackData.pendingMap;
                                    callbackData.pendingBinder = binder;
                                    if (pendingMap != null) {
                                        binder.invoke();
                                    }
                                    OmnipickerAddMemberData audienceData = viewModel.omnipickerAddGroupMemberViewData;
                                    if (audienceData == null) {
                                        Preconditions2.failWith("omnipickerAddGroupMemberViewData");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    audienceData.audienceListener = new AudienceListener(viewModel);
                                    // Loads the audience. For a whitelist audience that is
                                    // enabled, a query runs in the background. Otherwise the load
                                    // state is set directly to HAS_ITEMS when selections are
                                    // pending, or to NO_ITEMS when none are.
                                    if (audienceData.getState().settings.audienceType == AudienceType.WHITELIST
                                            && audienceData.getState().isEnabled()) {
                                        ServiceLocator2.getService(148396);
                                        Context context = audienceData.context;
                                        Preconditions2.requireNonNullParam(context, 0);
                                        // The builder gets the context, the query service, a UI
                                        // executor for callbacks, a background executor and an
                                        // application scope before its callback is set and the
                                        // query is built.
                                        AudienceQueryBuilder queryBuilder = new AudienceQueryBuilder();
                                        queryBuilder.context = context;
                                        queryBuilder.queryService = (AudienceQueryService) ServiceLocator2.getService(148429);
                                        queryBuilder.callbackExecutor = ThreadSummaryUtils.getUiExecutor();
                                        queryBuilder.backgroundExecutor = ServiceHelpers.getBackgroundExecutor();
                                        queryBuilder.appScope = ApplicationScope.get(16594);
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        queryBuilder.callback = new AudienceCallback(audienceData);
                                        FbUserSession querySession = audienceData.userSession;
                                        long threadId = audienceData.threadKey.getCanonicalId();
                                        Preconditions2.requireNonNullParam(querySession, 0);
                                        AudienceQueryService queryService = queryBuilder.queryService;
                                        GraphQlQueryParamSet params = ServiceHelpers.newParamSet();
                                        // The query takes one parameter, thread_id, which is the
                                        // thread key's canonical id written as a decimal string.
                                        params.putString("thread_id", String.valueOf(threadId));
                                        Class<ThreadWhitelistAudienceQueryResponse> responseClass =
                                                ThreadWhitelistAudienceQueryResponse.class;
                                        QueryParser parser = QueryParser.INSTANCE;
                                        QueryRequest request = ServiceHelpers.newRequest(params,
                                                new QueryDefinition(responseClass, "ThreadWhitelistAudienceQuery", null,
                                                        "fbandroid", parser, 466260475, 0, 3869533980L, 3869533980L,
                                                        false, true));
                                        request.callerContext = ServiceHelpers.getCallerContext(queryService);
                                        // Both the fresh-cache time and the maximum cache age are
                                        // 3600 seconds, so a cached answer up to one hour old can
                                        // be served.
                                        request.setFreshCacheTtlSeconds(3600L);
                                        request.setMaxCacheAgeSeconds(3600L);
                                        // Executes the request with the view data's session,
                                        // transforms the result with ResultExtractor on the query
                                        // service's executor, and delivers it to the callback on
                                        // the builder's callback executor.
                                        QueryFuture future = FutureConversions.toFuture(FbHelpers.execute(request, querySession));
                                        ResultExtractor extractor = ResultExtractor.INSTANCE;
                                        QueryFuture transformed = CommonHelpers.transform(queryService.executor, extractor, future);
                                        AudienceFutureCallback callback = AudienceFutureCallback.create(querySession,
                                                queryBuilder, 9);
                                        FutureCallbacks.addCallback(queryBuilder.callbackExecutor, callback, transformed);
                                    } else {
                                        Integer loadState;
                                        if (!audienceData.pendingSelections.isEmpty()) {
                                            loadState = IntConstants.HAS_ITEMS;
                                        } else {
                                            loadState = IntConstants.NO_ITEMS;
                                            ImmutableList.of();
                                        }
                                        OmnipickerAddMemberData.updateState(audienceData, loadState);
                                    }
                                    // The group component is built at most once, because a
                                    // non-null groupComponent skips the build. It also needs a
                                    // color scheme, a group summary whose joinable info says it is
                                    // joinable, and the config flag checked for the component's
                                    // session. A failed condition simply returns.
                                    OmnipickerAddMemberData componentData = viewModel.omnipickerAddGroupMemberViewData;
                                    if (componentData == null) {
                                        Preconditions2.failWith("omnipickerAddGroupMemberViewData");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    MigColorScheme scheme = EntryFactory.getProvidedColorScheme(viewModel.schemeProvider);
                                    FragmentManager fragmentHost = ContextUtil.getFragmentManager(viewModel);
                                    if (scheme != null && componentData.groupComponent == null) {
                                        ThreadSummary groupSummary = OmnipickerAddMemberData.getSummary(componentData);
                                        if (groupSummary != null) {
                                            GroupThreadData groupData2 = groupSummary.getGroupThreadData();
                                            if (groupData2 != null) {
                                                JoinableInfo joinableInfo = groupData2.joinableInfo;
                                                if (joinableInfo != null && joinableInfo.isJoinable) {
                                                    FbUserSession componentSession = componentData.userSession;
                                                    if (CoroutineErrors.isEnabled(ProviderFactory.getConfigContext(componentSession),
                                                            72342015362213628L)) {
                                                        ThreadSummary shareSummary = OmnipickerAddMemberData.getSummary(componentData);
                                                        ThreadSummary linkSummary = OmnipickerAddMemberData.getSummary(componentData);
                                                        GroupThreadData linkGroupData;
                                                        JoinableInfo linkInfo;
                                                        Uri uri;
                                                        if (linkSummary != null
                                                                && (linkGroupData = linkSummary.getGroupThreadData()) != null
                                                                && (linkInfo = linkGroupData.joinableInfo) != null) {
                                                            uri = linkInfo.joinableLink;
                                                        } else {
                                                            uri = null;
                                                        }
                                                        // String.valueOf on a null Uri gives the text
                                                        // "null", so a summary without a joinable link
                                                        // passes that text, not a null reference.
                                                        String joinLink = String.valueOf(uri);
                                                        String groupId;
                                                        // The group id comes from the associated object when
                                                        // the summary is present and the state is enabled,
                                                        // and in that case an associated object is required.
                                                        // Without an associated group, String.valueOf on a
                                                        // null Long gives "null". When the state is not
                                                        // enabled, the id stays a null reference.
                                                        if (componentData.summaryState.getValue() != null
                                                                && componentData.getState().isEnabled()) {
                                                            GroupThreadAssociatedObject associatedObject =
                                                                    componentData.getState().associatedObject;
                                                            if (associatedObject == null) {
                                                                throw CollectionUtils2.throwNullValue("Required value was null.");
                                                            }
                                                            GroupThreadAssociatedFbGroup group = associatedObject.group;
                                                            groupId = String.valueOf(group != null ? Long.valueOf(group.groupId)
                                                                    : null);
                                                        } else {
                                                            groupId = null;
                                                        }
                                                        // Builds the component with the fragment manager
                                                        // from the view model, the GC parameter value, the
                                                        // component's session, the summary, the scheme and
                                                        // the "GroupChats" label. The link and group id
                                                        // computed above are passed too.
                                                        componentData.groupComponent = ThreadUiFactory.create(fragmentHost,
                                                                ParamValue.GC, componentSession, shareSummary, scheme,
                                                                "GroupChats", joinLink, null, null, groupId);
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                            // The view model is cast to OmnipickerBaseFragment here, so the target
                            // must be one. Without a listener, the finish request is dropped.
                            OmnipickerListener listener = ((OmnipickerBaseFragment) viewModel).listener;
                            if (listener != null) {
                                listener.onFinish();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                // Turns a thread load event into pinned items. ThreadLoaded needs a summary in
                // summaryFlow, or it throws. It builds the pinned items from the loaded messages
                // and breaks, so the update after the switch posts a PinnedResult with status
                // NO_ITEMS to pinnedItemsData. ThreadLoadError is ignored. Any other event,
                // including null, throws an IllegalStateException.
                case 25:
                    {
                        OmnipickerEvent event = (OmnipickerEvent) value;
                        if (event instanceof ThreadLoaded) {
                            ThreadLoadState loadState = (ThreadLoadState) target;
                            ThreadSummaryDataModel summaryModel = (ThreadSummaryDataModel) loadState.summaryFlow.getValue();
                            if (summaryModel != null) {
                                ThreadSummary summary = summaryModel.summary;
                                if (summary != null) {
                                    updater = ProviderAccess.getLiveDataUpdater(loadState.updaterProvider);
                                    liveData = loadState.pinnedItemsData;
                                    Integer status = IntConstants.NO_ITEMS;
                                    PinnedMessagesBuilder builder = PinnedMessagesBuilder.INSTANCE;
                                    Context context = loadState.context;
                                    MessagesCollection messages = ((ThreadLoaded) event).messages;
                                    ImmutableList pinnedItems = builder.buildPinnedItems(context, loadState.session, messages,
                                            summary);
                                    newValue = new PinnedResult(summary, pinnedItems, status);
                                    break;
                                }
                            }
                            throw CollectionUtils2.throwNullIllegalState();
                        }
                        if (!(event instanceof ThreadLoadError)) {
                            throw CoroutineErrors.createIllegalState();
                        }
                        return;
                    }
                // Opens the poll screen once. A non-null summary is kept on the controller first.
                // If the controller is not yet initialized, the mode is chosen from the poll id: a
                // null or empty id means "creation" and any other id means "voting". If that mode
                // equals currentMode, nothing is added and initialized stays false.
                case 26:
                    {
                        ThreadSummary summary = ((ThreadSummaryDataModel) value).summary;
                        if (summary != null) {
                            ((PollingController) target).threadSummary = summary;
                        }
                        PollingController controller = (PollingController) target;
                        if (!controller.initialized) {
                            PollingInputParams params = controller.pollingInputParams;
                            if (params == null) {
                                Preconditions2.failWith("pollingInputParams");
                                throw ExceptionFactory.createAndThrow();
                            }
                            String pollId = params.pollId;
                            String mode;
                            if (pollId != null && pollId.length() != 0) {
                                mode = "voting";
                            } else {
                                mode = "creation";
                            }
                            if (!mode.equals(controller.currentMode)) {
                                controller.currentMode = mode;
                                ThreadSummary threadSummary = controller.threadSummary;
                                Fragment pollFragment;
                                Bundle bundle;
                                // Creation arguments carry the thread key, which is required, and
                                // the participants, which default to an empty list. They also
                                // carry whether msys mutation applies (summary present and
                                // msys-backed or secure) and whether filtering applies (capability
                                // 293 present). The optional default question, the entry point and
                                // any draft options are added too.
                                if ("creation".equals(mode)) {
                                    ThreadKey threadKey = params.threadKey;
                                    if (threadKey == null) {
                                        throw CollectionUtils2.throwNullIllegalState();
                                    }
                                    ImmutableList participants;
                                    if (threadSummary == null || (participants = threadSummary.participants) == null) {
                                        participants = ImmutableList.of();
                                    }
                                    LazyProvider4.ensureOpen(controller.permissionCheckerHolder);
                                    boolean msysMutationEnabled = threadSummary != null
                                            && (ThreadTypeChecks.isMsysBacked(threadSummary)
                                                    || ThreadSummaryUtils.isSecureThread(threadSummary));
                                    PollingInputParams currentParams = controller.pollingInputParams;
                                    if (currentParams == null) {
                                        Preconditions2.failWith("pollingInputParams");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    String defaultQuestion = currentParams.defaultQuestion;
                                    ThreadSettingsPollEntryPoint entryPoint = currentParams.entryPoint;
                                    ImmutableList draftOptions = currentParams.draftOptions;
                                    boolean filteringEnabled;
                                    if (threadSummary != null) {
                                        Capabilities capabilities = threadSummary.capabilities;
                                        if (capabilities != null) {
                                            boolean hasFiltering = capabilities.has(293);
                                            filteringEnabled = true;
                                            if (!hasFiltering) {
                                                filteringEnabled = false;
                                            }
                                        } else {
                                            filteringEnabled = false;
                                        }
                                    } else {
                                        filteringEnabled = false;
                                    }
                                    pollFragment = new PollCreationFragment();
                                    bundle = FbHelpers.bundleThreadKey(threadKey);
                                    bundle.putParcelableArrayList("thread_participants", CollectionUtils2.toArrayList(participants));
                                    bundle.putBoolean("is_msys_mutation_enabled", msysMutationEnabled);
                                    bundle.putBoolean("is_filtering_enabled", filteringEnabled);
                                    if (defaultQuestion != null) {
                                        bundle.putString(Constants.getString(296), defaultQuestion);
                                    }
                                    // A missing entry point falls back to
                                    // POLL_COMPOSER_ENTRY_POINT. The value stored is that entry
                                    // point's mValue as a long.
                                    bundle.putLong("poll_entry_point",
                                            (entryPoint == null ? ThreadSettingsPollEntryPoint.POLL_COMPOSER_ENTRY_POINT
                                                    : entryPoint).mValue);
                                    // Each draft option text becomes a PollingDraftOption with a
                                    // random id, an empty voter set, zero counts and all three
                                    // flags false. For example, two draft texts give two options
                                    // with distinct random ids.
                                    if (draftOptions != null) {
                                        ArrayList options = CollectionUtils2.newArrayList();
                                        Iterator iterator = draftOptions.iterator();
                                        while (iterator.hasNext()) {
                                            String optionText = CollectionUtils2.nextString(iterator);
                                            HashSet voters = CollectionUtils2.newHashSet();
                                            String optionId = ProviderFactory.randomId();
                                            ArgChecks.checkNotEmpty(optionId, "id");
                                            ArgChecks.checkNotEmpty(optionText, "text");
                                            options.add(new PollingDraftOption(null, optionId, optionText, voters, 0, 0, 0L,
                                                    false, false, false));
                                        }
                                        bundle.putParcelableArrayList(Constants.getString(295), options);
                                    }
                                } else {
                                    // Voting arguments. Participants default to an empty list.
                                    // secureThread is false only for a missing summary. A summary
                                    // with null participants still gets the secure check.
                                    ImmutableList participants;
                                    boolean secureThread;
                                    checkSecure: {
                                        if (threadSummary == null || (participants = threadSummary.participants) == null) {
                                            participants = ImmutableList.of();
                                            if (threadSummary == null) {
                                                secureThread = false;
                                                break checkSecure;
                                            }
                                        }
                                        boolean isSecure = ThreadSummaryUtils.isSecureThread(threadSummary);
                                        secureThread = true;
                                        if (!isSecure) {
                                            secureThread = false;
                                        }
                                    }
                                    // channelRestricted starts false. When the summary has
                                    // capability 223 and the config flag is on, the break leaves
                                    // it false. Otherwise it becomes true for an msys-backed
                                    // thread whose user is not the channel owner. For example, an
                                    // msys thread without capability 223, viewed by a non-owner,
                                    // is restricted.
                                    boolean channelRestricted = false;
                                    checkChannel: {
                                        if (threadSummary != null) {
                                            Capabilities capabilities = threadSummary.capabilities;
                                            if (capabilities != null && capabilities.has(223)) {
                                                // A missing session throws here even though the
                                                // config check below does not use the session.
                                                if (controller.fbUserSession == null) {
                                                    CoroutineErrors.throwIllegalState();
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                                if (CoroutineErrors.isEnabled(MobileConfigAccess.get(), 36315782445082436L)) {
                                                    break checkChannel;
                                                }
                                            }
                                            LazyProvider6 channelAccessProvider = LazyProvider6.of(115059);
                                            if (ThreadTypeChecks.isMsysBacked(threadSummary)
                                                    && !((ChannelAccess) channelAccessProvider.get()).isChannelOwner(threadSummary)) {
                                                channelRestricted = true;
                                            }
                                        }
                                    }
                                    LazyProvider2 checkerProvider = controller.permissionCheckerHolder.provider;
                                    PollingPermissionChecker checker = (PollingPermissionChecker) checkerProvider.get();
                                    FbUserSession userSession = controller.fbUserSession;
                                    if (userSession == null) {
                                        CoroutineErrors.throwIllegalState();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // Asks the permission checker whether this session may act on
                                    // the thread summary in the controller's context. The result
                                    // goes into the arguments as the permitted flag.
                                    boolean permitted = checker.check(controller.requireContext(), userSession, threadSummary);
                                    checkerProvider.get();
                                    boolean msysMutationEnabled;
                                    ThreadKey threadKey;
                                    Capabilities capabilities;
                                    boolean filteringEnabled;
                                    // Resolves three values through nested labels.
                                    // msysMutationEnabled follows the same rule as in creation
                                    // mode. The thread key comes from the summary when present,
                                    // otherwise from the input params, where it is required.
                                    // Capabilities and filtering come from the summary. For
                                    // example, a null summary gives the params key, null
                                    // capabilities and filtering false, while a summary with a
                                    // null key still supplies capabilities.
                                    resolveCapabilities: {
                                        resolveSummaryKey: {
                                            resolveKey: {
                                                if (threadSummary != null && (ThreadTypeChecks.isMsysBacked(threadSummary)
                                                        || ThreadSummaryUtils.isSecureThread(threadSummary))) {
                                                    msysMutationEnabled = true;
                                                } else {
                                                    msysMutationEnabled = false;
                                                    if (threadSummary == null) {
                                                        break resolveKey;
                                                    }
                                                }
                                                threadKey = threadSummary.threadKey;
                                                if (threadKey != null) {
                                                    break resolveSummaryKey;
                                                }
                                            }
                                            PollingInputParams currentParams = controller.pollingInputParams;
                                            if (currentParams == null) {
                                                Preconditions2.failWith("pollingInputParams");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            threadKey = currentParams.threadKey;
                                            Preconditions2.requireNonNullKey(threadKey);
                                            if (threadSummary == null) {
                                                capabilities = null;
                                                filteringEnabled = false;
                                                break resolveCapabilities;
                                            }
                                        }
                                        capabilities = threadSummary.capabilities;
                                        if (capabilities != null) {
                                            boolean hasFiltering = capabilities.has(293);
                                            filteringEnabled = true;
                                            if (!hasFiltering) {
                                                filteringEnabled = false;
                                            }
                                        } else {
                                            filteringEnabled = false;
                                        }
                                    }
                                    pollFragment = new PollVotingFragment();
                                    bundle = CollectionUtils2.newBundle();
                                    bundle.putParcelable("polling_params", params);
                                    bundle.putParcelableArrayList("thread_participants", CollectionUtils2.toArrayList(participants));
                                    bundle.putBoolean(Constants.getString(267), secureThread);
                                    bundle.putBoolean(Constants.getString(256), channelRestricted);
                                    bundle.putBoolean(Constants.getString(269), permitted);
                                    bundle.putBoolean("is_msys_mutation_enabled", msysMutationEnabled);
                                    bundle.putParcelable("thread_key", threadKey);
                                    bundle.putParcelable("capabilities", capabilities);
                                    bundle.putBoolean("is_filtering_enabled", filteringEnabled);
                                }
                                // The new fragment is added under its mode as the tag into the
                                // poll container and put on the back stack, so going back removes
                                // it.
                                pollFragment.setArguments(bundle);
                                TransactionBuilder transaction = FragmentUtils.beginTransaction(controller);
                                transaction.add(pollFragment, mode, R.id.id_0x7f0b0ef4);
                                transaction.addToBackStack(null);
                                transaction.commit();
                                // Set only after the commit, so this screen is added once and
                                // later summaries only update threadSummary.
                                controller.initialized = true;
                                return;
                            }
                        }
                        return;
                    }
                // Renders the QR code into the bottom sheet's view. The component gets the
                // request, the session, the sheet's color scheme, an actions handler and a dismiss
                // handler bound to the fragment, and a binder made from the session with code 168.
                case 27:
                    {
                        QrCodeRequest request = (QrCodeRequest) value;
                        Preconditions2.requireNonNull(request);
                        QrCodeBottomSheetFragment fragment = (QrCodeBottomSheetFragment) target;
                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        LithoView sheetView = fragment.getLithoView();
                        FbUserSession fbUserSession = fragment.fbUserSession;
                        MigColorScheme scheme = fragment.getColorScheme();
                        QrActionsHandler actions = new QrActionsHandler(fragment);
                        QrDismissHandler dismissHandler = new QrDismissHandler(fragment, 0);
                        CallbackBinder binder = CallbackBinder.bindCallback(fbUserSession, 168);
                        Preconditions2.requireNonNull(fbUserSession);
                        Preconditions2.requireNonNullScheme(scheme);
                        QrCodeComponent qrComponent = new QrCodeComponent();
                        qrComponent.session = fbUserSession;
                        qrComponent.request = request;
                        qrComponent.colorScheme = scheme;
                        qrComponent.actions = actions;
                        qrComponent.dismissHandler = dismissHandler;
                        qrComponent.binder = binder;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        sheetView.A13(qrComponent);
                        return;
                    }
                // Full-screen variant of the QR rendering. It does nothing until the fragment has
                // a view, uses the default color scheme and has no dismiss handler. A missing
                // session throws.
                case 28:
                    {
                        QrCodeRequest request = (QrCodeRequest) value;
                        Preconditions2.requireNonNull(request);
                        QrCodeFragment fragment = (QrCodeFragment) target;
                        lithoView = fragment.lithoView;
                        if (lithoView != null) {
                            FbUserSession userSession = fragment.fbUserSession;
                            if (userSession == null) {
                                CoroutineErrors.throwIllegalState();
                                throw ExceptionFactory.createAndThrow();
                            }
                            MigColorScheme scheme = FragmentUtils.getDefaultColorScheme();
                            QrCodeFragmentActions actions = new QrCodeFragmentActions(fragment);
                            CallbackBinder binder = CallbackBinder.bindCallback(userSession, 168);
                            Preconditions2.requireNonNullScheme(scheme);
                            QrCodeComponent qrComponent = new QrCodeComponent();
                            component = qrComponent;
                            qrComponent.session = userSession;
                            qrComponent.request = request;
                            qrComponent.colorScheme = scheme;
                            qrComponent.actions = actions;
                            qrComponent.dismissHandler = null;
                            qrComponent.binder = binder;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            lithoView.A14(component);
                            return;
                        }
                        return;
                    }
                // Applies a new reactions count. Only the first count is stored on the fragment. A
                // total of zero stops the pending poll and, for an msys-backed thread, logs a view
                // each time and logs the thread only once, guarded by the logged flag. The header
                // is always updated, but reactors are shown only when the presenter has both
                // reactors and a selection.
                case 29:
                    {
                        MessageReactionsCount count = (MessageReactionsCount) value;
                        Preconditions2.requireNonNull(count);
                        reactorsFragment = (M4MessageReactionsReactorsFragment) target;
                        if (reactorsFragment.reactionsCount == null) {
                            reactorsFragment.reactionsCount = count;
                        }
                        if (count.total == 0L) {
                            reactorsFragment.handler.removeCallbacks(reactorsFragment.pollRunnable);
                            ThreadSummary summary = reactorsFragment.threadSummary;
                            if (summary != null && ThreadTypeChecks.isMsysBacked(summary)) {
                                FbUserSession userSession = reactorsFragment.fbUserSession;
                                if (userSession == null) {
                                    Preconditions2.failWith("fbUserSession");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                Long threadId = AlphaMath.toLong(summary.threadKey);
                                ViewEventLogger.logView(NuxLogSource.SOURCE, userSession, threadId, 141, 80, 3);
                                if (!reactorsFragment.logged) {
                                    reactorsFragment.logged = true;
                                    FbUserSession loggingSession = reactorsFragment.fbUserSession;
                                    if (loggingSession == null) {
                                        Preconditions2.failWith("fbUserSession");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    ViewEventLogger.logThread(loggingSession, threadId);
                                }
                            }
                        }
                        M4MessageReactionsReactorsFragment.updateHeader(reactorsFragment);
                        ReactorsPresenter presenter = reactorsFragment.presenter;
                        if (presenter != null) {
                            ReactorsState state = presenter.getState();
                            ReactorsPresenter currentPresenter = reactorsFragment.presenter;
                            Preconditions2.requireNonNullValue(currentPresenter);
                            AbstractCollection selection = currentPresenter.getSelection();
                            if (state != null && selection != null && !state.reactors.isEmpty() && !selection.isEmpty()) {
                                M4MessageReactionsReactorsFragment.showReactors(reactorsFragment);
                                return;
                            }
                        }
                        return;
                    }
                // Applies a page of reactors for kinds 30 and 32. A non-null result stops the
                // pending poll and, when a presenter exists, adds one item per reactor, keyed by
                // its user id and labelled with its reaction count. The fragment's own item may
                // then be added under each reaction it is missing from. Every value, null
                // included, ends with a header update and a redraw.
                case 30:
                case 32:
                    {
                        ReactorsResult result = (ReactorsResult) value;
                        if (result != null) {
                            M4MessageReactionsReactorsFragment fragment = (M4MessageReactionsReactorsFragment) target;
                            fragment.handler.removeCallbacks(fragment.pollRunnable);
                            ImmutableList reactors = result.getReactors();
                            if (reactors != null && fragment.presenter != null) {
                                Preconditions2.requireNonNullValue(reactors);
                                Iterator iterator = reactors.iterator();
                                while (iterator.hasNext()) {
                                    MessageReactor reactor = (MessageReactor) iterator.next();
                                    String reactorId = reactor.userId;
                                    Preconditions2.requireNonNullKey(reactorId);
                                    // The reaction count as text serves as both the item's text
                                    // and the source of its key, so a reactor with 3 reactions
                                    // shows "3".
                                    String countText = String.valueOf(reactor.reactionCount);
                                    ReactorItem item = new ReactorItem();
                                    item.id = new String();
                                    item.id = reactorId;
                                    item.text = countText;
                                    item.key = CollectionFactory.toKey(countText);
                                    ReactorsPresenter presenter = fragment.presenter;
                                    Preconditions2.requireNonNullValue(presenter);
                                    presenter.addReactor(item, reactor.reaction);
                                }
                                ReactorsPresenter presenter = fragment.presenter;
                                Preconditions2.requireNonNullValue(presenter);
                                ReactorsState state = presenter.getState();
                                if (state != null) {
                                    ReactionsHolder reactionsHolder = state.reactionsHolder;
                                    Message message = fragment.message;
                                    if (message == null) {
                                        throw CollectionUtils2.throwNullValue("Required value was null.");
                                    }
                                    ThreadKey threadKey = message.threadKey;
                                    // gatedChannel becomes 1 only for a broadcast-channel thread
                                    // whose message has capability 223 and whose config boolean is
                                    // true. In every other case it is 0, and only 0 lets the own
                                    // item be added.
                                    int gatedChannel;
                                    if (threadKey != null) {
                                        boolean broadcastChannel = threadKey.isBroadcastChannel();
                                        gatedChannel = 1;
                                        if (broadcastChannel) {
                                            Capabilities capabilities = message.capabilities;
                                            if (capabilities != null && capabilities.has(223)) {
                                                FeatureGate4 gate = (FeatureGate4) LazyProvider4.resolveService(fragment.featureGateProvider);
                                                if (fragment.fbUserSession == null) {
                                                    CoroutineErrors.throwIllegalState();
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                                MobileConfigContext configContext = FeatureGate4.getContext(gate);
                                                if (!CoroutineUtils.getBoolean(ConfigDefaults.DEFAULT, configContext,
                                                        36315782445082436L)) {
                                                    gatedChannel = 0;
                                                }
                                            } else {
                                                gatedChannel = 0;
                                            }
                                        } else {
                                            gatedChannel = 0;
                                        }
                                    } else {
                                        gatedChannel = 0;
                                    }
                                    if (reactionsHolder != null) {
                                        ReactorItem ownItem = fragment.reactorItem;
                                        // The own item is considered only when it exists, the
                                        // fragment is not loading and the channel is not gated.
                                        // Each reaction in the holder's set is then checked
                                        // separately.
                                        if (ownItem != null && !fragment.loading && gatedChannel == 0) {
                                            UserKey ownKey = ownItem.getUserKey();
                                            ReactionsSet reactionsSet = reactionsHolder.getReactions(null);
                                            if (!reactionsSet.isEmpty()) {
                                                Iterator reactionIterator = reactionsSet.reactions.iterator();
                                                while (reactionIterator.hasNext()) {
                                                    String reaction = CollectionUtils2.nextString(reactionIterator);
                                                    ReactorsPresenter reactionPresenter = fragment.presenter;
                                                    Preconditions2.requireNonNullValue(reactionPresenter);
                                                    ReactorsDataHandlerImpl dataHandler = reactionPresenter.dataHandler.dataHandlerImpl;
                                                    AtomicInteger counter = CoroutineErrors.newCounter();
                                                    TraceLogger3 trace = dataHandler.traceSession;
                                                    // Each beginSection here is closed by exactly one
                                                    // trace.end(). The exception paths end the section
                                                    // before rethrowing, the unsupported-handler path
                                                    // ends it through the traced label, and the normal
                                                    // paths end it after the optional Systrace section.
                                                    trace.beginSection("messaging.reactions.datahandlers.ReactionsReactorsDataHandlerInterfaceSpec",
                                                            "shouldAddReactor");
                                                    traced: {
                                                        boolean shouldAdd;
                                                        Throwable failure;
                                                        afterTraceEnd: {
                                                            endTrace: {
                                                                int contains;
                                                                try {
                                                                    // Only the V2 handler answers the question. A V1
                                                                    // handler registers the call and answers false, and
                                                                    // a handler that is neither leaves through the
                                                                    // traced label without adding anything.
                                                                    if (!ReactorsDataHandlerImpl.isV2(dataHandler)) {
                                                                        if (ReactorsDataHandlerImpl.isV1(dataHandler)) {
                                                                            IntegerBoxer.registerReactionsReactorsV1Handler(trace,
                                                                                    "shouldAddReactor", counter);
                                                                            shouldAdd = false;
                                                                            if (Systrace.A0F(4L)) {
                                                                                break endTrace;
                                                                            }
                                                                            break afterTraceEnd;
                                                                        }
                                                                        break traced;
                                                                    }
                                                                    IntegerBoxer.registerReactionsReactorsV2Handler(trace,
                                                                            "shouldAddReactor", counter);
                                                                    try {
                                                                        try {
                                                                            ReactionsReactorsV2DataHandlerImplementation implementation =
                                                                                    dataHandler.implementation;
                                                                            Preconditions2.requireNonNullParam(reaction, 1);
                                                                            // Looks up the reactors listed under this reaction
                                                                            // and tests whether the own user key is among them,
                                                                            // giving contains as 1 or 0.
                                                                            contains = implementation.reactionsState.reactorsByReaction
                                                                                    .getReactors(reaction).contains(ownKey) ? 1 : 0;
                                                                        } catch (Exception handlerFailure) {
                                                                            throw handlerFailure;
                                                                        }
                                                                    } catch (Throwable handlerFailure) {
                                                                        TraceErrors.onHandlerError();
                                                                        Logger4.trace(2);
                                                                        throw handlerFailure;
                                                                    }
                                                                } catch (Throwable traceFailure) {
                                                                    failure = traceFailure;
                                                                    trace.end();
                                                                    throw failure;
                                                                }
                                                                // The result of IteratorUtil.notEqual(contains, 1)
                                                                // decides whether the own item is added for this
                                                                // reaction.
                                                                shouldAdd = IteratorUtil.notEqual(contains, 1);
                                                                try {
                                                                    if (!Systrace.A0F(4L)) {
                                                                        break afterTraceEnd;
                                                                    }
                                                                } catch (Throwable traceFailure) {
                                                                    failure = traceFailure;
                                                                    trace.end();
                                                                    throw failure;
                                                                }
                                                            }
                                                            // Reached only when Systrace.A0F(4L) holds. The
                                                            // Systrace section is then opened before the trace
                                                            // is logged and ended.
                                                            try {
                                                                SystraceWriter.begin(4L, 820237276);
                                                            } catch (Throwable traceFailure) {
                                                                failure = traceFailure;
                                                                trace.end();
                                                                throw failure;
                                                            }
                                                        }
                                                        try {
                                                            Logger4.trace(2);
                                                        } catch (Throwable traceFailure) {
                                                            failure = traceFailure;
                                                            trace.end();
                                                            throw failure;
                                                        }
                                                        trace.end();
                                                        if (shouldAdd) {
                                                            ReactorsPresenter addPresenter = fragment.presenter;
                                                            Preconditions2.requireNonNullValue(addPresenter);
                                                            ReactorItem currentItem = fragment.reactorItem;
                                                            if (currentItem == null) {
                                                                throw CollectionUtils2.throwNullValue("Required value was null.");
                                                            }
                                                            addPresenter.addReactor(currentItem, reaction);
                                                        }
                                                        // Moves on to the next reaction after the section
                                                        // for this one has ended.
                                                        continue;
                                                    }
                                                    trace.end();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        reactorsFragment = (M4MessageReactionsReactorsFragment) target;
                        M4MessageReactionsReactorsFragment.updateHeader(reactorsFragment);
                        M4MessageReactionsReactorsFragment.showReactors(reactorsFragment);
                        return;
                    }
                // Prepares the reactors screen from a thread summary. A null model does nothing.
                // For community or announcement threads, the thread type is copied from the
                // summary, and its capabilities are copied when present. A missing message throws
                // only when a summary is present.
                case 31:
                    {
                        ThreadSummaryDataModel model = (ThreadSummaryDataModel) value;
                        if (model != null) {
                            ThreadSummary summary = model.summary;
                            if (summary != null) {
                                M4MessageReactionsReactorsFragment fragment = (M4MessageReactionsReactorsFragment) target;
                                Message message = fragment.message;
                                if (message == null) {
                                    throw CollectionUtils2.throwNullValue("Required value was null.");
                                }
                                if (ThreadKey.isCommunityOrAnnouncementKey(message.threadKey)) {
                                    fragment.threadType = summary.getThreadType();
                                    Capabilities capabilities = summary.capabilities;
                                    if (capabilities != null) {
                                        fragment.capabilities = capabilities;
                                    }
                                }
                            }
                            reactorsFragment = (M4MessageReactionsReactorsFragment) target;
                            // The presenter is created once, when none exists and capabilities are
                            // known. Its data handler is built from eleven arguments in a fixed
                            // order: context, session, thread key, summary, capabilities, a fresh
                            // state, the thread type, an empty multimap, the raw reactions as
                            // text, the show-all flag and the reaction state.
                            if (reactorsFragment.presenter == null && reactorsFragment.capabilities != null) {
                                Context context = reactorsFragment.getContext();
                                Preconditions2.requireNonNullValue(context);
                                FbUserSession userSession = reactorsFragment.fbUserSession;
                                if (userSession == null) {
                                    CoroutineErrors.throwIllegalState();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                Message message = reactorsFragment.message;
                                if (message == null) {
                                    throw CollectionUtils2.throwNullValue("Required value was null.");
                                }
                                Object[] args = new Object[11];
                                args[0] = context;
                                args[1] = userSession;
                                args[2] = message.threadKey;
                                args[3] = reactorsFragment.threadSummary;
                                Preconditions2.requireNonNullValue(args[4] = reactorsFragment.capabilities);
                                args[5] = new ReactorsState();
                                args[6] = reactorsFragment.threadType;
                                args[7] = ArrayListMultimap.create();
                                args[8] = IntegerBoxer.toStringOrNull(reactorsFragment.reactionsRaw);
                                boolean showAll = reactorsFragment.showAll;
                                ReactionState reactionState = reactorsFragment.reactionState;
                                args[9] = showAll;
                                args[10] = reactionState;
                                ReactorsDataHandler dataHandler = (ReactorsDataHandler) GateState.create(
                                        "com_facebook_messaging_reactions_plugins_interfaces_datahandlers_ReactionsReactorsDataHandlerInterfaceSpec",
                                        "All", args);
                                ReactorsPresenter presenter = new ReactorsPresenter();
                                presenter.dataHandler = dataHandler;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                reactorsFragment.presenter = presenter;
                            }
                            // Runs for every non-null model, whether or not a presenter was
                            // created, so the header and list are redrawn from whatever state the
                            // fragment now holds.
                            M4MessageReactionsReactorsFragment.updateHeader(reactorsFragment);
                            M4MessageReactionsReactorsFragment.showReactors(reactorsFragment);
                            return;
                        }
                        return;
                    }
                // Renders search results into the screen's view. A null result does nothing. The
                // view, the session and the view-data bridge must be present. The feature flag is
                // read only while the screen has a context and is false otherwise.
                case 33:
                    {
                        SearchResult searchResult = (SearchResult) value;
                        if (searchResult != null) {
                            SearchScreen screen = (SearchScreen) target;
                            lithoView = screen.lithoView;
                            if (lithoView == null) {
                                MissingValueErrors.reportMissingView();
                                throw ExceptionFactory.createAndThrow();
                            }
                            FbUserSession userSession = screen.fbUserSession;
                            if (userSession == null) {
                                CoroutineErrors.throwIllegalState();
                                throw ExceptionFactory.createAndThrow();
                            }
                            MigColorScheme scheme = EntryFactory.getProvidedColorScheme(screen.schemeProvider);
                            ViewDataBridge viewDataBridge = screen.viewDataBridge;
                            if (viewDataBridge == null) {
                                Preconditions2.failWith("viewDataBridge");
                                throw ExceptionFactory.createAndThrow();
                            }
                            PromptHandler promptHandler = PromptHandler.create(screen, 21);
                            boolean enabled;
                            if (screen.getContext() == null) {
                                enabled = false;
                            } else {
                                FbUserSession featureSession = screen.fbUserSession;
                                if (featureSession == null) {
                                    CoroutineErrors.throwIllegalState();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                enabled = ((FeatureChecker) ServiceLocator.getService(featureSession, 82376)).isEnabled();
                            }
                            Preconditions2.requireNonNullList(scheme);
                            SearchResultComponent searchComponent = new SearchResultComponent();
                            component = searchComponent;
                            searchComponent.session = userSession;
                            searchComponent.scheme = scheme;
                            searchComponent.searchResult = searchResult;
                            searchComponent.viewDataBridge = viewDataBridge;
                            searchComponent.promptHandler = promptHandler;
                            searchComponent.enabled = enabled;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            lithoView.A14(component);
                            return;
                        }
                        return;
                    }
                // Switches the lobby to a new milestone. For JoinableMilestone or JoinedMilestone,
                // the milestone is added as a lifecycle observer, the join is logged, its state
                // LiveData is rebound with callback kind 5 or 6 respectively, and its left and
                // right events are bound. A null event renders an empty column. Any other event is
                // ignored.
                case 40:
                    {
                        MilestoneEvent event = (MilestoneEvent) value;
                        LobbyRootView lobbyView = (LobbyRootView) target;
                        LazyProvider2 provider = ServiceHelpers.resolveLazy(lobbyView.providerSource);
                        MilestoneObserver observer;
                        LiveDataBinding binding;
                        LiveData stateData;
                        int callbackKind;
                        MilestoneEvent milestone;
                        if (event instanceof JoinableMilestone) {
                            JoinableMilestone joinable = (JoinableMilestone) event;
                            observer = joinable;
                            milestone = joinable;
                            provider.get();
                            lobbyView.getLifecycle().addObserver(observer);
                            ThreadMetadataReader.logJoin(ChildBuilder.getUserSession(lobbyView.sessionSource),
                                    "milestone_join_session_joinable");
                            binding = lobbyView.liveDataBinding;
                            stateData = ((JoinableMilestoneBase) observer).stateData;
                            callbackKind = 5;
                        } else {
                            if (!(event instanceof JoinedMilestone)) {
                                if (event == null) {
                                    lithoView = lobbyView.container;
                                    Modifier modifier = Modifiers.DEFAULT;
                                    ArrayList children = CollectionUtils2.newArrayList();
                                    component = new ColumnComponent(modifier, null, null, null, null, null, null, null, null,
                                            children, false);
                                    lithoView.A14(component);
                                    return;
                                }
                                return;
                            }
                            JoinedMilestone joined = (JoinedMilestone) event;
                            observer = joined;
                            milestone = joined;
                            provider.get();
                            lobbyView.getLifecycle().addObserver(observer);
                            ThreadMetadataReader.logJoin(ChildBuilder.getUserSession(lobbyView.sessionSource),
                                    "milestone_join_session_joinable");
                            binding = lobbyView.liveDataBinding;
                            stateData = ((JoinedMilestoneBase) observer).stateData;
                            callbackKind = 6;
                        }
                        MilestoneStateObserver stateObserver = new MilestoneStateObserver(observer, lobbyView, callbackKind);
                        Preconditions2.requireNonNull(stateData);
                        // distinctUntilChanged forwards a state only when it differs from the
                        // previous one, so repeated equal states do not reach the state observer.
                        LiveData distinctData = Transformations.distinctUntilChanged(stateData);
                        Function0 disposer = binding.disposer;
                        // The previous binding is disposed before the new observer is attached, so
                        // two milestones never feed the same binding at once. The new disposer is
                        // stored for the next switch.
                        if (disposer != null) {
                            disposer.invoke();
                        }
                        distinctData.observe(binding.owner, stateObserver);
                        binding.disposer = CallbackWrapper.wrap(distinctData, stateObserver, 102);
                        List subscriptions = lobbyView.subscriptions;
                        // Detaches every existing subscription from its handle before the two new
                        // event bindings are added to the list.
                        for (ListenerEntry entry : (List<ListenerEntry>) subscriptions) {
                            entry.handle.remove(entry.target);
                        }
                        subscriptions.add(milestone.getLeftEvent().bind(lobbyView, LobbyCallbacks.create(lobbyView, 67)));
                        subscriptions.add(milestone.getRightEvent().bind(lobbyView,
                                MilestoneCallbacks.create(observer, lobbyView, 111)));
                        return;
                    }
                // Converts the Boolean to 1 or 0 and lets ExecutorHolder4.toVisibility map that to
                // the view's visibility.
                case 41:
                    {
                        Boolean visible = (Boolean) value;
                        ((View) target).setVisibility(ExecutorHolder4.toVisibility(visible.booleanValue() ? 1 : 0));
                        return;
                    }
                // Once the device reports DEVICE_ONBOARDED, dispatches a ComposerAction built from
                // the controller's context and session. The session is required. Any other
                // onboarding value does nothing.
                case 42:
                    {
                        ValueSupplier5 onboarding = (ValueSupplier5) value;
                        Preconditions2.requireNonNull(onboarding);
                        if (onboarding.getValue() == ChatSettings.DEVICE_ONBOARDED) {
                            ComposerController controller = (ComposerController) target;
                            session = controller.userSession;
                            if (session == null) {
                                throw CollectionUtils2.throwNullIllegalState();
                            }
                            Context context = controller.requireContext();
                            ServiceLocator2.getService(114732);
                            sessionTask = new ComposerAction(context, session, 0);
                            SessionActions.dispatch(session, sessionTask);
                            return;
                        }
                        return;
                    }
                // Resets the loader only when the device is onboarded and its state is the
                // SENTINEL instance. The == check compares identity, so an equal Integer that is a
                // different object does not match. The state is cleared before the reset, so a
                // repeat delivery does not reset again.
                case 43:
                    {
                        ValueSupplier5 onboarding = (ValueSupplier5) value;
                        Preconditions2.requireNonNull(onboarding);
                        if (onboarding.getValue() == ChatSettings.DEVICE_ONBOARDED) {
                            ResultsLoader loader = (ResultsLoader) target;
                            if (loader.state == IntConstants.SENTINEL) {
                                loader.state = null;
                                ResultsLoader.reset(null, loader);
                                return;
                            }
                        }
                        return;
                    }
                // Same sentinel rule as kind 43. The state is cleared even when a session action
                // is already active and nothing is dispatched, so dispatch is attempted at most
                // once per sentinel.
                case 44:
                    {
                        ValueSupplier5 onboarding = (ValueSupplier5) value;
                        Preconditions2.requireNonNull(onboarding);
                        if (onboarding.getValue() == ChatSettings.DEVICE_ONBOARDED) {
                            ActionController controller = (ActionController) target;
                            if (controller.state == IntConstants.SENTINEL) {
                                controller.state = null;
                                ServiceLocator2.getService(114732);
                                if (!SessionActions.isActive()) {
                                    session = controller.session;
                                    sessionTask = new ActionTask(controller, 3);
                                    SessionActions.dispatch(session, sessionTask);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                // Renders the theme component with the holder's user color scheme, session, theme
                // state and the delivered flag. It does nothing until the holder has a view. A
                // missing scheme or session throws.
                case 45:
                    {
                        Boolean enabled = (Boolean) value;
                        ThemeHolder holder = (ThemeHolder) target;
                        int defaultFlags = ThemeHolder.DEFAULT_FLAGS;
                        lithoView = holder.lithoView;
                        if (lithoView != null) {
                            long defaultId = ThemeComponent.DEFAULT_ID;
                            MigColorScheme scheme = holder.userColorScheme;
                            if (scheme == null) {
                                Preconditions2.failWith("userColorScheme");
                                throw ExceptionFactory.createAndThrow();
                            }
                            FbUserSession userSession = holder.fbUserSession;
                            if (userSession == null) {
                                CoroutineErrors.throwIllegalState();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ThemeState themeState = holder.themeState;
                            Preconditions2.requireNonNullValue(enabled);
                            boolean isEnabled = enabled;
                            Preconditions2.requireNonNullScheme(themeState);
                            ThemeComponent themeComponent = new ThemeComponent();
                            component = themeComponent;
                            themeComponent.colorScheme = scheme;
                            themeComponent.session = userSession;
                            themeComponent.themeState = themeState;
                            themeComponent.enabled = isEnabled;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            lithoView.A14(component);
                            return;
                        }
                        return;
                    }
                // Kinds without a case, such as 34 to 39, hand only the target to
                // AlphaMath.onUnhandled. The value is not passed.
                default:
                    AlphaMath.onUnhandled(target);
                    return;
            }
            // Reached only by kinds 1, 6 and 25, which set updater, liveData and newValue before
            // breaking.
            updater.update(liveData, newValue);
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw statement only marks this path as ending
            // the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, keeping its original type.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable,
        // checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
