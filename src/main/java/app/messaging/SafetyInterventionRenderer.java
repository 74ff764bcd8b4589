/*
 * Decides during render whether to show a safety intervention bottom sheet for the current thread,
 * and returns null on every path, so it never draws a component. Only dialog params with status 2
 * are considered, and only while a fragment manager is set and the host fragment is visible. It
 * tries, in order, the ODNC sheet for types 12 and 13, a scam warning sheet, a scam detection
 * upsell, and finally a key-based sheet launched after fetching the thread. Each successful show
 * stores the enabled flag in interventionShown, which gates only the two scam paths.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.wellbeing.ondevicenudity.banners.bottomsheet.ODNCBottomSheetFragment;
import com.facebook.messaging.wellbeing.safetyecosystem.authenticinteractions.ondevicesafetydetection.userconsent.view.ScamDetectionUpsellNuxFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.wellbeing.safetyinterventionplatform.ui.bottomsheet.SafetyInterventionBottomSheetFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class SafetyInterventionRenderer implements ComponentFactory3 {
    /**
     * Its visibility gates every sheet this renderer shows.
     */
    public Fragment fragment;
    /**
     * Used both to look up existing sheets by tag and to show new ones; when null, render shows
     * nothing.
     */
    public FragmentManager fragmentHost;
    public FbUserSession userSession;
    public LazyProvider4 safetyCheckProvider;
    public ThreadKey threadKey;
    public InterventionListener interventionListener;
    /**
     * While true the scam checks are skipped, but the ODNC path and the key-based path still run.
     */
    public boolean interventionShown = false;

    @Override
    public Component render(ComponentContext2 componentContext, Object model, Object props) {
        SafetyInterventionModel interventionModel = (SafetyInterventionModel) model;
        // enabled is 0 or 1. It is reused as an argument to the null checks and as the value
        // stored into interventionShown.
        int enabled = BooleanUtils2.isEnabled(componentContext, interventionModel) ? 1 : 0;
        // Any status other than 2 returns before any lookup or blocking load.
        if (interventionModel.dialogParams.status != 2) {
            return null;
        }
        FragmentManager fragmentHost = this.fragmentHost;
        if (fragmentHost == null || !this.fragment.isVisible()) {
            return null;
        }
        InterventionLauncherDeps launcherDeps = (InterventionLauncherDeps) ServiceLocator.get(82629);
        DialogParams dialogParams = interventionModel.dialogParams;
        InterventionListener listener = this.interventionListener;
        int type = dialogParams.type;
        // Types 12 and 13 get the ODNC sheet unless an ODNC sheet or the sheet tagged
        // ConstStrings.get(109) already exists, or the host is not safe to show. In those cases
        // control falls through to the later checks.
        if (type == 12 || type == 13) {
            Preconditions2.checkNotNullParam(listener, enabled);
            if (fragmentHost.findFragmentByTag("ODNCBottomSheetFragment") == null && fragmentHost.findFragmentByTag(ConstStrings.get(109)) == null) {
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                if (FragmentHostUtil.isSafeToShow(fragmentHost)) {
                    ODNCBottomSheetFragment oDNCBottomSheetFragment = new ODNCBottomSheetFragment(0);
                    oDNCBottomSheetFragment.dialogParams = dialogParams;
                    oDNCBottomSheetFragment.listener = listener;
                    oDNCBottomSheetFragment.showSheet(fragmentHost, "ODNCBottomSheetFragment");
                    // The dialog's lifecycle callback, if set, is told of creation right after the
                    // sheet is requested.
                    LifecycleCallback lifecycleCallback = dialogParams.lifecycleCallback;
                    if (lifecycleCallback != null) {
                        lifecycleCallback.onCreate();
                    }
                    this.interventionShown = enabled != 0;
                    return null;
                }
            }
        }
        // A break out of this labeled block skips both scam paths and continues with the key-based
        // launch.
        scamChecks:
        if (!this.interventionShown) {
            ThreadKey threadKey = this.threadKey;
            SuspendBlock summaryLoader = new SuspendBlock(this, null, 47);
            // Loads the thread summary synchronously through runBlocking, blocking render until it
            // finishes; the result may be null.
            ThreadSummary threadSummary = (ThreadSummary) CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, summaryLoader);
            LazyInjector.ensure(82292);
            // When this config is on, the scam paths also need a summary whose capabilities report
            // has(285) matching the enabled flag. A null summary or null capabilities skips them.
            // With the config off, the summary is not checked here.
            if (CoroutineErrors.isConfigEnabled(SessionUtils.getConfig(this.userSession, 0), 72341736189731986L)) {
                LazyProvider4.load(this.safetyCheckProvider);
                if (threadSummary == null) {
                    break scamChecks;
                }
                Capabilities capabilities = threadSummary.capabilities;
                if (capabilities == null || (capabilities.has(285) ? 1 : 0) != enabled) {
                    break scamChecks;
                }
            }
            String interventionKey = dialogParams.interventionKey;
            String scamWarningKey = ConstStrings.get(348);
            // Both scam paths need the intervention key to equal ConstStrings.get(348); the same
            // key is also handed to the warning sheet.
            boolean isScamWarning = scamWarningKey.equals(interventionKey);
            if (isScamWarning) {
                SafetyCheck safetyCheck = (SafetyCheck) LazyProvider4.get(this.safetyCheckProvider);
                FbUserSession session = this.userSession;
                Preconditions2.checkNotNullParam(session, 0);
                Preconditions2.checkNotNullParam(threadKey, enabled);
                Integer status = safetyCheck.getStatus(session);
                Integer enabledStatus = LazyMode.VALUE_2;
                // A status of LazyMode.VALUE_2 plus eligibility for this thread leads to the scam
                // warning sheet.
                if (status == enabledStatus && safetyCheck.isEligible(session, threadKey, enabled != 0)) {
                    Context context = componentContext.androidContext;
                    Preconditions2.checkNotNullParam(context, 0);
                    Preconditions2.checkNotNullValue(listener);
                    // Skipped when the sheet tagged ConstStrings.get(109) is already present, so
                    // control falls to the upsell check and then the key-based path.
                    if (fragmentHost.findFragmentByTag(ConstStrings.get(109)) == null) {
                        String interventionId = String.valueOf(dialogParams.getInterventionId());
                        String entityId = String.valueOf(dialogParams.entityId);
                        String threadIdentifier = dialogParams.threadIdentifier;
                        // The primary and secondary handlers wrap the listener and dialog params
                        // with codes 41 and 42; the middle one binds session, context and thread
                        // key.
                        ListenerCallback primaryAction = ListenerCallback.create(listener, dialogParams, 41);
                        String targetId = dialogParams.targetId;
                        SessionCallback sessionAction = new SessionCallback(23, session, context, threadKey);
                        ListenerCallback secondaryAction = ListenerCallback.create(listener, dialogParams, 42);
                        InterventionType interventionType = InterventionType.SCAM_WARNING;
                        InterventionParams interventionParams = new InterventionParams(interventionType, enabledStatus);
                        String title = context.getString(2132032811);
                        Integer secondStatus = LazyMode.VALUE_1;
                        Integer defaultStatus = LazyMode.VALUE_0;
                        SafetyInterventionBottomSheetFragment.launch(primaryAction, sessionAction, secondaryAction, fragmentHost, null,
                                interventionParams, defaultStatus, defaultStatus, secondStatus, interventionId, entityId,
                                threadIdentifier, targetId, null, null, title, scamWarningKey, enabled != 0, false);
                        this.interventionShown = enabled != 0;
                        return null;
                    }
                }
            }
            // Second scam path: a status of LazyMode.VALUE_1 plus eligibility offers the scam
            // detection upsell, which needs another participant's id.
            if (isScamWarning) {
                SafetyCheck safetyCheck = (SafetyCheck) LazyProvider4.get(this.safetyCheckProvider);
                FbUserSession session = this.userSession;
                Preconditions2.checkNotNullParam(session, 0);
                Preconditions2.checkNotNullParam(threadKey, enabled);
                if (safetyCheck.getStatus(session) == LazyMode.VALUE_1 && safetyCheck.isEligible(session, threadKey, enabled != 0)) {
                    UserKey viewerKey = SessionUtils.toUserKey(((FbUserSessionImpl) session).userId);
                    String str = "";
                    if (threadSummary != null) {
                        AbstractCollection participants = threadSummary.participants;
                        if (participants != null) {
                            // userKeys receives the user key of each participant, in participant
                            // order.
                            ArrayList userKeys = ListCopier.copy(participants);
                            for (ThreadParticipant participant : (AbstractCollection<ThreadParticipant>) participants) {
                                userKeys.add(participant.participantInfo.userKey);
                            }
                            // First participant that is not the viewer.
                            Iterator it = userKeys.iterator();
                            Object next;
                            // If every key equals the viewer's, the loop ends with next null and
                            // the id stays empty.
                            do {
                                if (!it.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = it.next();
                            } while (next.equals(viewerKey));
                            UserKey userKey = (UserKey) next;
                            if (userKey != null && userKey.id != null) {
                                str = userKey.id;
                            }
                        }
                    }
                    // An empty id means no upsell. It results from a missing summary, missing
                    // participants or no participant besides the viewer.
                    if (str.length() != 0) {
                        ScamDetectionUpsellNuxFragment scamDetectionUpsellNuxFragment = new ScamDetectionUpsellNuxFragment();
                        Bundle arguments = CollectionUtils2.newBundle();
                        // The upsell fragment gets the thread key and the other user's id as its
                        // arguments.
                        arguments.putParcelable("thread_key", threadKey);
                        arguments.putString("other_user_id", str);
                        scamDetectionUpsellNuxFragment.setArguments(arguments);
                        if (FragmentHostUtil.isSafeToShow(fragmentHost)) {
                            scamDetectionUpsellNuxFragment.showSheet(fragmentHost, "ScamDetectionNux");
                            this.interventionShown = enabled != 0;
                            return null;
                        }
                    }
                }
            }
        }
        // Key-based path: when the params carry no intervention key, one is loaded synchronously
        // through InterventionKeyLoader.
        String str2 = dialogParams.interventionKey;
        if (str2 == null) {
            LazyInjector.ensure(82292);
            FbUserSession session = this.userSession;
            Object keyResolver = ServiceLocator.get(65560);
            Context context = componentContext.androidContext;
            ThreadKey threadKey = this.threadKey;
            NullChecks.checkAll(enabled, session, context, threadKey);
            InterventionKeyLoader keyLoader = new InterventionKeyLoader(session, threadKey, context, keyResolver, null, 30);
            str2 = (String) CoroutineRunner.runBlocking(EmptyCoroutineContext.INSTANCE, keyLoader);
        }
        Context context = componentContext.androidContext;
        Fragment fragment2 = this.fragment;
        FbUserSession session = this.userSession;
        ThreadKey threadKey4 = this.threadKey;
        Preconditions2.checkNotNullParam(context, 0);
        ArgChecks.checkNotNulls(enabled, fragment2, session, threadKey4);
        Preconditions2.checkNotNullField(listener);
        // Skipped when the sheet tagged ConstStrings.get(109) exists or the thread key is not
        // supported.
        if (fragmentHost.findFragmentByTag(ConstStrings.get(109)) == null) {
            LazyProvider4.load(launcherDeps.launcherProvider);
            if (ThreadKey.isSupported(threadKey4)) {
                // Only three keys launch. The adult location warning literal and
                // ConstStrings.get(77) also require LocationWarningGating, and
                // ConstStrings.get(76) does not. Any other key, including a null loaded key,
                // returns null.
                if (!"messenger_adult_location_warning".equals(str2) && !ConstStrings.get(77).equals(str2)) {
                    if (!ConstStrings.get(76).equals(str2)) {
                        return null;
                    }
                    ServiceLocator2.ensure(82292);
                } else {
                    ServiceLocator2.ensure(82292);
                    if (!LocationWarningGating.isEnabled(session)) {
                        return null;
                    }
                }
                // No sheet is shown here. The thread is fetched asynchronously, and an
                // InterventionSheetLauncher holding the context, fragments, session, listener,
                // launcher deps, params and key is registered on that fetch.
                MessagingHelpers.threadFetcher().fetch(session, CallerContext.fromName("SafetyInterventionBottomSheetLauncher"), threadKey4)
                        .addListener(new InterventionSheetLauncher(context, fragment2, fragmentHost, session, threadKey4, listener, launcherDeps, dialogParams, str2));
                // interventionShown is set before the fetch completes.
                this.interventionShown = enabled != 0;
                return null;
            }
        }
        return null;
    }
}
