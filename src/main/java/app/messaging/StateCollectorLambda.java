/*
 * Runs many small coroutine bodies through one suspend-lambda class. The final kind picks the
 * branch that runs in create, invoke and invokeSuspend. capturedValue carries either the receiver
 * captured when the template was built or, for a few kinds, the argument the lambda was invoked
 * with. The static helpers launch templates on a dispatcher, start a flow collection after
 * recording resume state 1, or build a child lambda for repeatOnLifecycle. Coroutine machinery
 * copies a template through create or invoke and then drives invokeSuspend, which returns the
 * suspension marker while waiting and is re-entered with the resumed value; many outer kinds
 * repeat an inner kind while the view lifecycle is at least STARTED.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.friending.immersiveprofile.fragment.ImmersiveProfileBottomSheetFragment;
import com.facebook.messaging.friending.immersiveprofile.viewmodel.ImmersiveProfileViewModel;
import com.facebook.messaging.friending.statemanager.GrowthPromotionUnitRepository;
import com.facebook.messaging.groups.plugins.core.threadsettingssecondarydata.mdcoreshowmemberrequestsdata.MDCoreShowMemberRequestsDataImplementation;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowRepository;
import com.facebook.messaging.homebase.HomebaseCalendarViewModel;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.HomebaseEventEditorDialogFragment;
import com.facebook.messaging.homebase.HomebaseListViewModel;
import com.facebook.messaging.homebase.data.HomebaseHousehold;
import com.facebook.messaging.homebase.plugins.threadsettings.sharingdata.HomebaseThreadSettingsSharingDataImplementation;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.homebase.threadsettings.HomebaseEnableViewModel;
import com.facebook.messaging.homebase.threadsettings.HomebaseTabVisibilityViewModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.data.addyours.participation.repository.AddYoursPromptEditSettingsRepositoryImpl;
import com.facebook.messaging.photobucket.data.MomentImage;
import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.messaging.photobucket.presentation.mediagallery.PhotoBucketMomentsPresenter;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.photobucket.repository.MomentsGalleryUpsellStore;
import com.facebook.messaging.photobucket.share.ShareMomentLinkViewModel;
import com.facebook.messaging.photobucket.share.ShareMomentViewModel;
import com.facebook.messaging.privacycheckup.plugins.privacysection.impl.PrivacyCheckupSettingRow;
import com.facebook.messaging.qrcode.ui.UserQrCodeViewModel;
import com.facebook.messaging.quickpromotion.interstitial.ui.bottomsheet.MessengerQpBottomSheetFragment;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;
import com.facebook.messaging.threadsettings2.data.membershiprequests.impl.ExperimentalATMMembershipRequestsRepository;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda whose body is selected by {@link #kind}; {@link #capturedValue} holds the captured receiver
 * and {@link #stateIndex} the resume point.
 */
public final class StateCollectorLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Holds one of two things. For most kinds it is the receiver captured by a factory helper,
     * which create and invoke copy into each fresh lambda. For kinds 22, 46, 63, 66, 88 and any
     * kind that create turns into 89, it is the lambda argument stored by create or invoke. Kind
     * 46 sets it back to null before it suspends in emit, so it must not be read after that point
     * in that branch.
     */
    public Object capturedValue;
    /**
     * Picks the body in create, invoke and invokeSuspend. Because it is final, an instance never
     * changes body. create and invoke pass it on unchanged for every value from 0 to 88, and turn
     * any other value into 89. Kind numbers here are unrelated to the targetKind tags given to
     * SuspendTarget, which belong to that other class.
     */
    public final int kind;
    /**
     * Resume point of the state machine. It is 0 on first entry and 1 after the first suspension.
     * Kinds 9, 73 and 77 also use 2 for a second suspending call. Each branch rejects states it
     * does not expect, mostly through resumeError. The collect helpers and createChildContinuation
     * set it to 1 on behalf of the branch, so a branch that calls them has no assignment of its
     * own.
     */
    public int stateIndex;

    /**
     * Every factory helper below uses this constructor with a null completion. The running copy
     * gets its completion when create or invoke builds it from this template.
     */
    @NeverInline
    public StateCollectorLambda(Object captured, Continuation completion, int kind) {
        this.kind = kind;
        this.capturedValue = captured;
        // Arity 2 handed to the superclass matches the two-parameter invoke below, which takes the
        // lambda argument and the continuation.
        super(2, completion);
    }

    /**
     * Used by create and invoke for the kinds that take their input as the lambda argument; they
     * store that argument into capturedValue right after construction. Kind 67 also builds a kind
     * 66 instance with a null completion and hands it to firstMatching as the predicate.
     */
    public StateCollectorLambda(int kind, Continuation completion) {
        this.kind = kind;
        super(2, completion);
    }

    /**
     * Shared first step for fragment-based kinds. It unwraps the entry result, then returns the
     * view lifecycle owner of the captured Fragment, so repeatOnLifecycle follows the fragment's
     * view lifecycle rather than the fragment's own. A capturedValue that is not a Fragment fails
     * the cast here, before anything else is done.
     */
    public static LifecycleOwner viewLifecycleOwnerOf(Object result, StateCollectorLambda lambda) {
        ResultUnwrapper2.unwrap(result);
        return ((Fragment) lambda.capturedValue).getViewLifecycleOwner();
    }

    /**
     * Shared first step for most kinds on state 0. It unwraps the result passed to invokeSuspend
     * before the branch reads its receiver, so the unwrap always comes first. It returns the raw
     * object, and each caller casts it to the type its kind expects; a wrong type fails at that
     * cast.
     */
    public static Object getCapturedValue(Object result, StateCollectorLambda lambda) {
        ResultUnwrapper2.unwrap(result);
        return lambda.capturedValue;
    }

    /**
     * Wraps target in a SuspendTarget tagged with targetKind and collects flow into it, with this
     * lambda as the continuation. stateIndex is set to 1 before collect, so a suspension resumes
     * at state 1. Example: kind 12 passes targetKind 70 for the calendar fragment's uiEffects, and
     * kind 16 passes 73 for the dashboard effects.
     */
    public static Object collectFlowOf(Object target, StateCollectorLambda lambda, FlowCollector4 flow, int targetKind) {
        SuspendTarget suspendTarget = new SuspendTarget(target, targetKind);
        // Must come before collect: if collect returns the suspension marker, the next
        // invokeSuspend reads stateIndex to decide where to resume.
        lambda.stateIndex = 1;
        return flow.collect(suspendTarget, lambda);
    }

    /**
     * Same steps as collectFlowOf, but for flows typed FlowCollector2. Kinds 3, 14, 18, 33, 37, 39
     * and others use it with their own targetKind. Example: kind 3 passes 63 for the immersive
     * profile uiState, and kind 14 passes 72 for the repository events.
     */
    public static Object collectStateFlowOf(Object target, StateCollectorLambda lambda, FlowCollector2 flow, int targetKind) {
        SuspendTarget suspendTarget = new SuspendTarget(target, targetKind);
        lambda.stateIndex = 1;
        return flow.collect(suspendTarget, lambda);
    }

    /**
     * Builds a template with no completion and launches it within scope on the Default dispatcher.
     * The dispatcher it used is returned to the caller.
     */
    public static CoroutineDispatcher launchSuspend(Object captured, CoroutineScope scope, int kind) {
        StateCollectorLambda lambda = new StateCollectorLambda(captured, null, kind);
        CoroutineDispatcher context = Dispatchers.getDefault();
        CoroutineLauncher2.launch(context, lambda, scope);
        return context;
    }

    /**
     * Builds the child block that a parent hands to repeatOnLifecycle. As a side effect it moves
     * the parent to state 1, so the parent's next invokeSuspend counts as the resume after
     * repeatOnLifecycle. The call sites rely on this and set no state themselves. Example: kind 13
     * builds a kind 12 child holding the same fragment.
     */
    public static StateCollectorLambda createChildContinuation(Object captured, StateCollectorLambda parent, int kind) {
        StateCollectorLambda child = new StateCollectorLambda(captured, null, kind);
        // The parent, not the child, changes state here; the child starts at 0 like every new
        // instance.
        parent.stateIndex = 1;
        return child;
    }

    /**
     * Same as launchCoroutine, except that the caller supplies the context instead of the Default
     * dispatcher; nothing is returned.
     */
    public static void launchWithDispatcher(Object captured, CoroutineContext context, CoroutineScope scope, int kind) {
        CoroutineLauncher2.launch(context, new StateCollectorLambda(captured, null, kind), scope);
    }

    /**
     * Same as launchSuspend except that the dispatcher is not returned.
     */
    public static void launchCoroutine(Object captured, CoroutineScope scope, int kind) {
        StateCollectorLambda lambda = new StateCollectorLambda(captured, null, kind);
        CoroutineLauncher2.launch(Dispatchers.getDefault(), lambda, scope);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object captured;
        int targetKind;
        // Cases that copy the receiver leave this block through break withCapture and reach the
        // final return. A plain break stays inside the block and reaches the path that stores the
        // argument.
        withCapture: {
            // Kinds that receive their input as the lambda argument instead of a captured value.
            int bareKind;
            switch (this.kind) {
                case 0:
                    captured = this.capturedValue;
                    targetKind = 0;
                    break withCapture;
                case 1:
                    captured = this.capturedValue;
                    targetKind = 1;
                    break withCapture;
                case 2:
                    captured = this.capturedValue;
                    targetKind = 2;
                    break withCapture;
                case 3:
                    captured = this.capturedValue;
                    targetKind = 3;
                    break withCapture;
                case 4:
                    captured = this.capturedValue;
                    targetKind = 4;
                    break withCapture;
                case 5:
                    captured = this.capturedValue;
                    targetKind = 5;
                    break withCapture;
                case 6:
                    captured = this.capturedValue;
                    targetKind = 6;
                    break withCapture;
                case 7:
                    captured = this.capturedValue;
                    targetKind = 7;
                    break withCapture;
                case 8:
                    captured = this.capturedValue;
                    targetKind = 8;
                    break withCapture;
                case 9:
                    captured = this.capturedValue;
                    targetKind = 9;
                    break withCapture;
                case 10:
                    captured = this.capturedValue;
                    targetKind = 10;
                    break withCapture;
                case 11:
                    captured = this.capturedValue;
                    targetKind = 11;
                    break withCapture;
                case 12:
                    captured = this.capturedValue;
                    targetKind = 12;
                    break withCapture;
                case 13:
                    captured = this.capturedValue;
                    targetKind = 13;
                    break withCapture;
                case 14:
                    captured = this.capturedValue;
                    targetKind = 14;
                    break withCapture;
                case 15:
                    captured = this.capturedValue;
                    targetKind = 15;
                    break withCapture;
                case 16:
                    captured = this.capturedValue;
                    targetKind = 16;
                    break withCapture;
                case 17:
                    captured = this.capturedValue;
                    targetKind = 17;
                    break withCapture;
                case 18:
                    captured = this.capturedValue;
                    targetKind = 18;
                    break withCapture;
                case 19:
                    captured = this.capturedValue;
                    targetKind = 19;
                    break withCapture;
                case 20:
                    captured = this.capturedValue;
                    targetKind = 20;
                    break withCapture;
                case 21:
                    captured = this.capturedValue;
                    targetKind = 21;
                    break withCapture;
                case 22:
                    // Kind 22 tests its argument, a dashboard state, so the copy must hold value
                    // rather than the template's receiver.
                    bareKind = 22;
                    break;
                case 23:
                    captured = this.capturedValue;
                    targetKind = 23;
                    break withCapture;
                case 24:
                    captured = this.capturedValue;
                    targetKind = 24;
                    break withCapture;
                case 25:
                    captured = this.capturedValue;
                    targetKind = 25;
                    break withCapture;
                case 26:
                    captured = this.capturedValue;
                    targetKind = 26;
                    break withCapture;
                case 27:
                    captured = this.capturedValue;
                    targetKind = 27;
                    break withCapture;
                case 28:
                    captured = this.capturedValue;
                    targetKind = 28;
                    break withCapture;
                case 29:
                    captured = this.capturedValue;
                    targetKind = 29;
                    break withCapture;
                case 30:
                    captured = this.capturedValue;
                    targetKind = 30;
                    break withCapture;
                case 31:
                    captured = this.capturedValue;
                    targetKind = 31;
                    break withCapture;
                case 32:
                    captured = this.capturedValue;
                    targetKind = 32;
                    break withCapture;
                case 33:
                    captured = this.capturedValue;
                    targetKind = 33;
                    break withCapture;
                case 34:
                    captured = this.capturedValue;
                    targetKind = 34;
                    break withCapture;
                case 35:
                    captured = this.capturedValue;
                    targetKind = 35;
                    break withCapture;
                case 36:
                    captured = this.capturedValue;
                    targetKind = 36;
                    break withCapture;
                case 37:
                    captured = this.capturedValue;
                    targetKind = 37;
                    break withCapture;
                case 38:
                    captured = this.capturedValue;
                    targetKind = 38;
                    break withCapture;
                case 39:
                    captured = this.capturedValue;
                    targetKind = 39;
                    break withCapture;
                case 40:
                    captured = this.capturedValue;
                    targetKind = 40;
                    break withCapture;
                case 41:
                    captured = this.capturedValue;
                    targetKind = 41;
                    break withCapture;
                case 42:
                    captured = this.capturedValue;
                    targetKind = 42;
                    break withCapture;
                case 43:
                    captured = this.capturedValue;
                    targetKind = 43;
                    break withCapture;
                case 44:
                    captured = this.capturedValue;
                    targetKind = 44;
                    break withCapture;
                case 45:
                    captured = this.capturedValue;
                    targetKind = 45;
                    break withCapture;
                case 46:
                    // Kind 46 gets its EmitTarget as the argument and later clears the field
                    // before suspending.
                    bareKind = 46;
                    break;
                case 47:
                    captured = this.capturedValue;
                    targetKind = 47;
                    break withCapture;
                case 48:
                    captured = this.capturedValue;
                    targetKind = 48;
                    break withCapture;
                case 49:
                    captured = this.capturedValue;
                    targetKind = 49;
                    break withCapture;
                case 50:
                    captured = this.capturedValue;
                    targetKind = 50;
                    break withCapture;
                case 51:
                    captured = this.capturedValue;
                    targetKind = 51;
                    break withCapture;
                case 52:
                    captured = this.capturedValue;
                    targetKind = 52;
                    break withCapture;
                case 53:
                    captured = this.capturedValue;
                    targetKind = 53;
                    break withCapture;
                case 54:
                    captured = this.capturedValue;
                    targetKind = 54;
                    break withCapture;
                case 55:
                    captured = this.capturedValue;
                    targetKind = 55;
                    break withCapture;
                case 56:
                    captured = this.capturedValue;
                    targetKind = 56;
                    break withCapture;
                case 57:
                    captured = this.capturedValue;
                    targetKind = 57;
                    break withCapture;
                case 58:
                    captured = this.capturedValue;
                    targetKind = 58;
                    break withCapture;
                case 59:
                    captured = this.capturedValue;
                    targetKind = 59;
                    break withCapture;
                case 60:
                    captured = this.capturedValue;
                    targetKind = 60;
                    break withCapture;
                case 61:
                    captured = this.capturedValue;
                    targetKind = 61;
                    break withCapture;
                case 62:
                    captured = this.capturedValue;
                    targetKind = 62;
                    break withCapture;
                case 63:
                    // Kind 63 reads the summary of the ThreadSummaryDataModel it is given as
                    // argument.
                    bareKind = 63;
                    break;
                case 64:
                    captured = this.capturedValue;
                    targetKind = 64;
                    break withCapture;
                case 65:
                    captured = this.capturedValue;
                    targetKind = 65;
                    break withCapture;
                case 66:
                    // Kind 66 has the same body as kind 63. Kind 67 uses it as the predicate for
                    // firstMatching, so each summary tested arrives here as the argument.
                    bareKind = 66;
                    break;
                case 67:
                    captured = this.capturedValue;
                    targetKind = 67;
                    break withCapture;
                case 68:
                    captured = this.capturedValue;
                    targetKind = 68;
                    break withCapture;
                case 69:
                    captured = this.capturedValue;
                    targetKind = 69;
                    break withCapture;
                case 70:
                    captured = this.capturedValue;
                    targetKind = 70;
                    break withCapture;
                case 71:
                    captured = this.capturedValue;
                    targetKind = 71;
                    break withCapture;
                case 72:
                    captured = this.capturedValue;
                    targetKind = 72;
                    break withCapture;
                case 73:
                    captured = this.capturedValue;
                    targetKind = 73;
                    break withCapture;
                case 74:
                    captured = this.capturedValue;
                    targetKind = 74;
                    break withCapture;
                case 75:
                    captured = this.capturedValue;
                    targetKind = 75;
                    break withCapture;
                case 76:
                    captured = this.capturedValue;
                    targetKind = 76;
                    break withCapture;
                case 77:
                    captured = this.capturedValue;
                    targetKind = 77;
                    break withCapture;
                case 78:
                    captured = this.capturedValue;
                    targetKind = 78;
                    break withCapture;
                case 79:
                    captured = this.capturedValue;
                    targetKind = 79;
                    break withCapture;
                case 80:
                    captured = this.capturedValue;
                    targetKind = 80;
                    break withCapture;
                case 81:
                    captured = this.capturedValue;
                    targetKind = 81;
                    break withCapture;
                case 82:
                    captured = this.capturedValue;
                    targetKind = 82;
                    break withCapture;
                case 83:
                    captured = this.capturedValue;
                    targetKind = 83;
                    break withCapture;
                case 84:
                    captured = this.capturedValue;
                    targetKind = 84;
                    break withCapture;
                case 85:
                    captured = this.capturedValue;
                    targetKind = 85;
                    break withCapture;
                case 86:
                    captured = this.capturedValue;
                    targetKind = 86;
                    break withCapture;
                case 87:
                    captured = this.capturedValue;
                    targetKind = 87;
                    break withCapture;
                case 88:
                    // Kind 88 gets a SingleResponseRoot as the argument.
                    bareKind = 88;
                    break;
                default:
                    // Every kind without its own case becomes 89, which invokeSuspend's default
                    // branch handles by reading a ResponseRoot argument. Example: a template built
                    // with kind 95 produces a kind 89 copy.
                    bareKind = 89;
                    break;
            }
            // The new lambda starts at stateIndex 0 with the argument as capturedValue; the
            // template's own capturedValue is not carried over on this path.
            StateCollectorLambda lambda = new StateCollectorLambda(bareKind, completion);
            lambda.capturedValue = value;
            return lambda;
        }
        // The template's stateIndex is not copied, so a template that has already run still yields
        // a copy that starts from state 0.
        return new StateCollectorLambda(captured, completion, targetKind);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        int currentKind = this.kind;
        // The second argument is cast to Continuation; any other type fails here before a copy is
        // made.
        Continuation completion = (Continuation) continuation;
        StateCollectorLambda lambda;
        Object captured;
        int targetKind;
        withCapture: {
            int bareKind;
            // Same mapping as create: each of 0 to 88 keeps its number, kinds 22, 46, 63, 66 and
            // 88 take the argument path, and anything else becomes 89.
            switch (currentKind) {
                case 0:
                    captured = this.capturedValue;
                    targetKind = 0;
                    break withCapture;
                case 1:
                    captured = this.capturedValue;
                    targetKind = 1;
                    break withCapture;
                case 2:
                    captured = this.capturedValue;
                    targetKind = 2;
                    break withCapture;
                case 3:
                    captured = this.capturedValue;
                    targetKind = 3;
                    break withCapture;
                case 4:
                    captured = this.capturedValue;
                    targetKind = 4;
                    break withCapture;
                case 5:
                    captured = this.capturedValue;
                    targetKind = 5;
                    break withCapture;
                case 6:
                    captured = this.capturedValue;
                    targetKind = 6;
                    break withCapture;
                case 7:
                    captured = this.capturedValue;
                    targetKind = 7;
                    break withCapture;
                case 8:
                    captured = this.capturedValue;
                    targetKind = 8;
                    break withCapture;
                case 9:
                    captured = this.capturedValue;
                    targetKind = 9;
                    break withCapture;
                case 10:
                    captured = this.capturedValue;
                    targetKind = 10;
                    break withCapture;
                case 11:
                    captured = this.capturedValue;
                    targetKind = 11;
                    break withCapture;
                case 12:
                    captured = this.capturedValue;
                    targetKind = 12;
                    break withCapture;
                case 13:
                    captured = this.capturedValue;
                    targetKind = 13;
                    break withCapture;
                case 14:
                    captured = this.capturedValue;
                    targetKind = 14;
                    break withCapture;
                case 15:
                    captured = this.capturedValue;
                    targetKind = 15;
                    break withCapture;
                case 16:
                    captured = this.capturedValue;
                    targetKind = 16;
                    break withCapture;
                case 17:
                    captured = this.capturedValue;
                    targetKind = 17;
                    break withCapture;
                case 18:
                    captured = this.capturedValue;
                    targetKind = 18;
                    break withCapture;
                case 19:
                    captured = this.capturedValue;
                    targetKind = 19;
                    break withCapture;
                case 20:
                    captured = this.capturedValue;
                    targetKind = 20;
                    break withCapture;
                case 21:
                    captured = this.capturedValue;
                    targetKind = 21;
                    break withCapture;
                case 22:
                    bareKind = 22;
                    break;
                case 23:
                    captured = this.capturedValue;
                    targetKind = 23;
                    break withCapture;
                case 24:
                    captured = this.capturedValue;
                    targetKind = 24;
                    break withCapture;
                case 25:
                    captured = this.capturedValue;
                    targetKind = 25;
                    break withCapture;
                case 26:
                    captured = this.capturedValue;
                    targetKind = 26;
                    break withCapture;
                case 27:
                    captured = this.capturedValue;
                    targetKind = 27;
                    break withCapture;
                case 28:
                    captured = this.capturedValue;
                    targetKind = 28;
                    break withCapture;
                case 29:
                    captured = this.capturedValue;
                    targetKind = 29;
                    break withCapture;
                case 30:
                    captured = this.capturedValue;
                    targetKind = 30;
                    break withCapture;
                case 31:
                    captured = this.capturedValue;
                    targetKind = 31;
                    break withCapture;
                case 32:
                    captured = this.capturedValue;
                    targetKind = 32;
                    break withCapture;
                case 33:
                    captured = this.capturedValue;
                    targetKind = 33;
                    break withCapture;
                case 34:
                    captured = this.capturedValue;
                    targetKind = 34;
                    break withCapture;
                case 35:
                    captured = this.capturedValue;
                    targetKind = 35;
                    break withCapture;
                case 36:
                    captured = this.capturedValue;
                    targetKind = 36;
                    break withCapture;
                case 37:
                    captured = this.capturedValue;
                    targetKind = 37;
                    break withCapture;
                case 38:
                    captured = this.capturedValue;
                    targetKind = 38;
                    break withCapture;
                case 39:
                    captured = this.capturedValue;
                    targetKind = 39;
                    break withCapture;
                case 40:
                    captured = this.capturedValue;
                    targetKind = 40;
                    break withCapture;
                case 41:
                    captured = this.capturedValue;
                    targetKind = 41;
                    break withCapture;
                case 42:
                    captured = this.capturedValue;
                    targetKind = 42;
                    break withCapture;
                case 43:
                    captured = this.capturedValue;
                    targetKind = 43;
                    break withCapture;
                case 44:
                    captured = this.capturedValue;
                    targetKind = 44;
                    break withCapture;
                case 45:
                    captured = this.capturedValue;
                    targetKind = 45;
                    break withCapture;
                case 46:
                    bareKind = 46;
                    break;
                case 47:
                    captured = this.capturedValue;
                    targetKind = 47;
                    break withCapture;
                case 48:
                    captured = this.capturedValue;
                    targetKind = 48;
                    break withCapture;
                case 49:
                    captured = this.capturedValue;
                    targetKind = 49;
                    break withCapture;
                case 50:
                    captured = this.capturedValue;
                    targetKind = 50;
                    break withCapture;
                case 51:
                    captured = this.capturedValue;
                    targetKind = 51;
                    break withCapture;
                case 52:
                    captured = this.capturedValue;
                    targetKind = 52;
                    break withCapture;
                case 53:
                    captured = this.capturedValue;
                    targetKind = 53;
                    break withCapture;
                case 54:
                    captured = this.capturedValue;
                    targetKind = 54;
                    break withCapture;
                case 55:
                    captured = this.capturedValue;
                    targetKind = 55;
                    break withCapture;
                case 56:
                    captured = this.capturedValue;
                    targetKind = 56;
                    break withCapture;
                case 57:
                    captured = this.capturedValue;
                    targetKind = 57;
                    break withCapture;
                case 58:
                    captured = this.capturedValue;
                    targetKind = 58;
                    break withCapture;
                case 59:
                    captured = this.capturedValue;
                    targetKind = 59;
                    break withCapture;
                case 60:
                    captured = this.capturedValue;
                    targetKind = 60;
                    break withCapture;
                case 61:
                    captured = this.capturedValue;
                    targetKind = 61;
                    break withCapture;
                case 62:
                    captured = this.capturedValue;
                    targetKind = 62;
                    break withCapture;
                case 63:
                    bareKind = 63;
                    break;
                case 64:
                    captured = this.capturedValue;
                    targetKind = 64;
                    break withCapture;
                case 65:
                    captured = this.capturedValue;
                    targetKind = 65;
                    break withCapture;
                case 66:
                    bareKind = 66;
                    break;
                case 67:
                    captured = this.capturedValue;
                    targetKind = 67;
                    break withCapture;
                case 68:
                    captured = this.capturedValue;
                    targetKind = 68;
                    break withCapture;
                case 69:
                    captured = this.capturedValue;
                    targetKind = 69;
                    break withCapture;
                case 70:
                    captured = this.capturedValue;
                    targetKind = 70;
                    break withCapture;
                case 71:
                    captured = this.capturedValue;
                    targetKind = 71;
                    break withCapture;
                case 72:
                    captured = this.capturedValue;
                    targetKind = 72;
                    break withCapture;
                case 73:
                    captured = this.capturedValue;
                    targetKind = 73;
                    break withCapture;
                case 74:
                    captured = this.capturedValue;
                    targetKind = 74;
                    break withCapture;
                case 75:
                    captured = this.capturedValue;
                    targetKind = 75;
                    break withCapture;
                case 76:
                    captured = this.capturedValue;
                    targetKind = 76;
                    break withCapture;
                case 77:
                    captured = this.capturedValue;
                    targetKind = 77;
                    break withCapture;
                case 78:
                    captured = this.capturedValue;
                    targetKind = 78;
                    break withCapture;
                case 79:
                    captured = this.capturedValue;
                    targetKind = 79;
                    break withCapture;
                case 80:
                    captured = this.capturedValue;
                    targetKind = 80;
                    break withCapture;
                case 81:
                    captured = this.capturedValue;
                    targetKind = 81;
                    break withCapture;
                case 82:
                    captured = this.capturedValue;
                    targetKind = 82;
                    break withCapture;
                case 83:
                    captured = this.capturedValue;
                    targetKind = 83;
                    break withCapture;
                case 84:
                    captured = this.capturedValue;
                    targetKind = 84;
                    break withCapture;
                case 85:
                    captured = this.capturedValue;
                    targetKind = 85;
                    break withCapture;
                case 86:
                    captured = this.capturedValue;
                    targetKind = 86;
                    break withCapture;
                case 87:
                    captured = this.capturedValue;
                    targetKind = 87;
                    break withCapture;
                case 88:
                    bareKind = 88;
                    break;
                default:
                    // As in create, every kind without its own case runs the default branch as
                    // kind 89.
                    bareKind = 89;
                    break;
            }
            lambda = new StateCollectorLambda(bareKind, completion);
            lambda.capturedValue = value;
            // Unit stands for the first result; branches unwrap it on state 0 before reading their
            // input.
            return lambda.invokeSuspend(Unit.INSTANCE);
        }
        lambda = new StateCollectorLambda(captured, completion, targetKind);
        // The copy runs immediately; its return value, either a branch result or the suspension
        // marker, goes straight back to the caller of invoke.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every throwable leaving the state machine passes through rethrow at the end, unchanged.
        try {
            // Starts as the resumed result, so a branch that resumes at state 1 finds the value of
            // its own suspending call here without a second variable. Example: kind 20 casts
            // outcome to HouseholdResolution both when resolveHousehold returned at once and when
            // it resumed later.
            Object outcome = result;
            done: {
                CoroutineSingletons suspended;
                Object callResult;
                awaitCall: {
                    resumeCall: {
                        Object returned;
                        CoroutineSingletons suspendedForReturn;
                        returnValue: {
                            CancellationException cancellation;
                            rethrowCancellation: {
                                CoroutineSingletons suspendedGuarded;
                                Object guardedResult;
                                awaitGuarded: {
                                    boolean shouldDismiss;
                                    Throwable failure;
                                    Exception error;
                                    String message;
                                    String tag;
                                    Exception collectError;
                                    String collectTag;
                                    ThreadSummaryDataModel summaryModel;
                                    switch (this.kind) {
                                        case 0:
                                            {
                                                // Kind 0 collects the repository's unitEvents into a
                                                // CandidateCollector over the promotion state. The
                                                // collection is not expected to finish: if collect
                                                // returns without suspending, or the lambda later
                                                // resumes at state 1, control reaches nothingValue
                                                // and throws.
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    GrowthPromotionState promotionState = (GrowthPromotionState) getCapturedValue(result, this);
                                                    FlowCollector2 unitEvents = promotionState.repository.unitEvents;
                                                    // The collector wraps the same GrowthPromotionState
                                                    // the lambda captured, so every event reaches that
                                                    // state object.
                                                    CandidateCollector collector = new CandidateCollector(promotionState, 17);
                                                    this.stateIndex = 1;
                                                    if (unitEvents.collect(collector, this) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 1:
                                            // Kind 1 never suspends, so any state other than 0 is
                                            // an error. It refreshes the captured
                                            // GrowthPromotionState once and finishes with Unit.
                                            if (this.stateIndex != 0) {
                                                throw CoroutineErrors.resumeError();
                                            }
                                            GrowthPromotionState.refreshState((GrowthPromotionState) getCapturedValue(result, this));
                                            return Unit.INSTANCE;
                                        case 2:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 2 loads units for the literal placement
                                                // "INBOX". If the repository suspends, the marker is
                                                // returned; on resume at state 1 the shared path
                                                // only unwraps the result, and nothing in this
                                                // branch reads the loaded units.
                                                GrowthPromotionUnitRepository repository = ((GrowthPromotionState) getCapturedValue(result, this)).repository;
                                                this.stateIndex = 1;
                                                callResult = repository.loadUnits("INBOX", this);
                                                break awaitCall;
                                            }
                                        case 3:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    ImmersiveProfileBottomSheetFragment fragment = (ImmersiveProfileBottomSheetFragment) getCapturedValue(result, this);
                                                    MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                                                    ImmersiveProfileViewModel viewModel = fragment.viewModel;
                                                    // A null viewModel ends this run of the block with
                                                    // Unit and collects nothing. Because kind 4 wraps
                                                    // this kind in repeatOnLifecycle, the check runs
                                                    // again on the next start.
                                                    if (viewModel == null) {
                                                        break done;
                                                    }
                                                    // Collects the view model's uiState into
                                                    // SuspendTarget kind 63 for this fragment. As in
                                                    // kind 0, normal completion of the collection is
                                                    // treated as impossible and reaches nothingValue.
                                                    if (collectStateFlowOf(fragment, this, viewModel.uiState, 63) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 4:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                Fragment fragment = (Fragment) getCapturedValue(result, this);
                                                // Kind 4 runs a kind 3 child for the same fragment
                                                // each time its lifecycle reaches STARTED. Here the
                                                // fragment itself, not its view lifecycle owner, is
                                                // the LifecycleOwner. createChildContinuation has
                                                // already set state 1 before repeatOnLifecycle is
                                                // called, because Java evaluates all arguments
                                                // before the call.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(fragment,
                                                        Lifecycle.State.STARTED, createChildContinuation(fragment, this, 3), this);
                                                break awaitCall;
                                            }
                                        case 5:
                                            {
                                                // Kind 5 converts the controller's readyState
                                                // LiveData into a flow and awaits its first value,
                                                // which becomes the lambda's result.
                                                suspendedForReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                    // On resume the awaited value itself is the result.
                                                    // It is returned after unwrapping, not replaced with
                                                    // Unit.
                                                    return result;
                                                }
                                                FlowCollector4 readyFlow = FlowLiveDataConversions.asFlow(((ThreadRangeController) getCapturedValue(result, this)).readyState);
                                                this.stateIndex = 1;
                                                // If first suspends, returnValue passes the marker
                                                // up; otherwise the value goes straight back to the
                                                // caller.
                                                returned = CoroutineAwaiter.first(this, readyFlow);
                                                break returnValue;
                                            }
                                        case 6:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 6 resolves the membership-request repository
                                                // from its provider, reads threadKey from the
                                                // captured implementation and passes it through
                                                // checkNotNull. It then observes requests for that
                                                // thread and builds a pipeline before collecting.
                                                ExperimentalATMMembershipRequestsRepository repository = (ExperimentalATMMembershipRequestsRepository) ServiceLocator7.resolve(((MDCoreShowMemberRequestsDataImplementation) getCapturedValue(result,
                                                        this)).repositoryProvider);
                                                ThreadKey threadKey = ((MDCoreShowMemberRequestsDataImplementation) this.capturedValue).threadKey;
                                                Preconditions2.checkNotNull(threadKey);
                                                FlowCollector4 requests = ((MembershipRequestSource) ServiceLocator7.resolve(repository.requestSourceProvider)).observe(threadKey);
                                                // The request flow is wrapped first and then
                                                // combined with the repository, so what reaches the
                                                // combiner is the wrapped flow, not the raw
                                                // observation.
                                                FlowWrapper2 wrapped = new FlowWrapper2(requests, 19);
                                                FlowCollector4 combined = FlowCollectorFactory.create(new FlowCombiner(repository, wrapped, 20));
                                                // Each SearchFlow wraps the stage before it: items
                                                // pass the combiner, then the first transform, then
                                                // the second, before reaching the target. Swapping
                                                // these constructors would change that order.
                                                FlowTransform firstTransform = new FlowTransform(26, null);
                                                SearchFlow firstStage = new SearchFlow(combined, firstTransform, 3);
                                                FlowTransform secondTransform = new FlowTransform(9, null);
                                                SearchFlow secondStage = new SearchFlow(firstStage, secondTransform, 3);
                                                Object target = this.capturedValue;
                                                // The pipeline ends in a SuspendTarget tagged 65
                                                // around the captured implementation. State 1 is set
                                                // just before collect, because this branch builds
                                                // its target itself instead of using collectFlowOf.
                                                SuspendTarget suspendTarget = new SuspendTarget(target, 65);
                                                this.stateIndex = 1;
                                                callResult = secondStage.collect(suspendTarget, this);
                                                break awaitCall;
                                            }
                                        case 7:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                HatchInboxRowRepository repository = (HatchInboxRowRepository) getCapturedValue(result,
                                                        this);
                                                this.stateIndex = 1;
                                                // Kind 7 calls the repository's static load with
                                                // this lambda as the continuation. On resume at
                                                // state 1 the shared path unwraps the result and
                                                // finishes with Unit.
                                                callResult = HatchInboxRowRepository.load(repository, this);
                                                break awaitCall;
                                            }
                                        case 8:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                HatchInboxRowRepository repository = (HatchInboxRowRepository) getCapturedValue(result,
                                                        this);
                                                // Kind 8 feeds rowUpdates through a
                                                // RetryingFlowCollector wrapping a StateUpdater for
                                                // the repository, and collects into SuspendTarget
                                                // kind 66. The updater is passed before the source
                                                // flow in the RetryingFlowCollector constructor.
                                                FlowCollector4 rowUpdates = repository.rowUpdates;
                                                StateUpdater updater = new StateUpdater(repository, null, 64);
                                                RetryingFlowCollector retrying = new RetryingFlowCollector(updater, rowUpdates, 2);
                                                Object target = this.capturedValue;
                                                SuspendTarget suspendTarget = new SuspendTarget(target, 66);
                                                this.stateIndex = 1;
                                                callResult = retrying.collect(suspendTarget, this);
                                                break awaitCall;
                                            }
                                        case 9:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    // State 2 means the secondary fetch resumed; the
                                                    // shared resume path unwraps it and returns Unit.
                                                    // State 1 means the primary fetch resumed; its value
                                                    // is already in outcome for the check below.
                                                    if (state != 1) {
                                                        break resumeCall;
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 9 does nothing unless enabled is true. Then
                                                    // it awaits primaryFetch at state 1, and only
                                                    // continues to secondaryFetch at state 2 when the
                                                    // primary value is non-null and secondaryEnabled is
                                                    // true.
                                                    if (!RuntimeHelpers.isTrue(((HatchInboxRowRepository) getCapturedValue(result, this)).enabled)) {
                                                        break done;
                                                    }
                                                    Function1 fetch = ((HatchInboxRowRepository) this.capturedValue).primaryFetch;
                                                    this.stateIndex = 1;
                                                    outcome = fetch.invoke(this);
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // Example: if primaryFetch yields null, the run ends
                                                // with Unit and no second fetch. If it yields a
                                                // value but secondaryEnabled is false, the run also
                                                // ends with Unit. Only a value together with
                                                // secondaryEnabled true starts the second fetch.
                                                if (outcome != null && RuntimeHelpers.isTrue(((HatchInboxRowRepository) this.capturedValue).secondaryEnabled)) {
                                                    Function1 fetch = ((HatchInboxRowRepository) this.capturedValue).secondaryFetch;
                                                    this.stateIndex = 2;
                                                    callResult = fetch.invoke(this);
                                                    break awaitCall;
                                                }
                                                break done;
                                            }
                                        case 10:
                                            {
                                                // Kind 10 never suspends. It runs the repository's
                                                // onInvalidate callback once and finishes with Unit.
                                                if (this.stateIndex != 0) {
                                                    throw CoroutineErrors.resumeError();
                                                }
                                                ((HatchInboxRowRepository) getCapturedValue(result, this)).onInvalidate.invoke();
                                                return Unit.INSTANCE;
                                            }
                                        case 11:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 11 repeats a LifecycleCollectorLambda of kind
                                                // 4 on the fragment's view lifecycle. Unlike the
                                                // createChildContinuation cases, it sets state 1
                                                // itself just before the call.
                                                LifecycleOwner owner = viewLifecycleOwnerOf(result, this);
                                                Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                                                Object captured = this.capturedValue;
                                                LifecycleCollectorLambda lambda = new LifecycleCollectorLambda(captured, null, 4);
                                                this.stateIndex = 1;
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, lambda, this);
                                                break awaitCall;
                                            }
                                        case 12:
                                            {
                                                // Kind 12 collects the calendar view model's
                                                // uiEffects into SuspendTarget kind 70. A
                                                // CancellationException is rethrown through
                                                // rethrowCancellation, so lifecycle cancellation
                                                // still propagates. Any other Exception is logged
                                                // under the fragment's tag and the run ends with
                                                // Unit.
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    // The nesting matters: the inner catch takes a
                                                    // CancellationException first, so it never reaches
                                                    // the outer Exception handler that logs. The same
                                                    // order is repeated on the first-entry path below.
                                                    try {
                                                        try {
                                                            ResultUnwrapper2.unwrap(result);
                                                            break done;
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break rethrowCancellation;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.unwrap(result);
                                                    try {
                                                        try {
                                                            FlowCollector4 uiEffects = ((HomebaseCalendarViewModel) ((HomebaseCalendarFragment) this.capturedValue).viewModel
                                                                    .getValue()).uiEffects;
                                                            if (collectFlowOf((HomebaseCalendarFragment) this.capturedValue, this, uiEffects, 70) == marker) {
                                                                return marker;
                                                            }
                                                            break done;
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break rethrowCancellation;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                }
                                                // Reached from either path with error set, whether
                                                // the collection failed while starting or on resume.
                                                message = "uiEffect collection failed";
                                                tag = "HomebaseCalendarFragment";
                                                Logger4.logError(tag, message, error);
                                                break done;
                                            }
                                        case 13:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 13 repeats kind 12 for the same fragment on
                                                // its view lifecycle. The child is built, and the
                                                // parent moved to state 1, before repeatOnLifecycle
                                                // runs.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 12), this);
                                                break awaitCall;
                                            }
                                        case 14:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                HomebaseTabFragment tabFragment = (HomebaseTabFragment) getCapturedValue(result, this);
                                                // Kind 14 needs homebaseRepository to be set. A null
                                                // repository reaches throwUninitialized with the
                                                // property name, so the branch never collects
                                                // without it.
                                                HomebaseRepository repository = tabFragment.homebaseRepository;
                                                if (repository == null) {
                                                    Preconditions2.throwUninitialized("homebaseRepository");
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                                // The repository is cast to HomebaseRepositoryImpl
                                                // to reach events, so another implementation would
                                                // fail the cast. The events are collected into
                                                // SuspendTarget kind 72, and state 1 is set inside
                                                // collectStateFlowOf.
                                                callResult = collectStateFlowOf(tabFragment, this, ((HomebaseRepositoryImpl) repository).events, 72);
                                                break awaitCall;
                                            }
                                        case 15:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                LifecycleOwner owner = viewLifecycleOwnerOf(result, this);
                                                Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                                                Object captured = this.capturedValue;
                                                // Kind 15 repeats a LifecycleCollectorLambda of kind
                                                // 5 on the view lifecycle, setting state 1 itself
                                                // before the call.
                                                LifecycleCollectorLambda lambda = new LifecycleCollectorLambda(captured, null, 5);
                                                this.stateIndex = 1;
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, lambda, this);
                                                break awaitCall;
                                            }
                                        case 16:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 16 collects the dashboard model's effects
                                                // into SuspendTarget kind 73. collectFlowOf sets
                                                // state 1, so the branch has no assignment of its
                                                // own.
                                                FlowCollector4 effects = HomebaseHelpers.dashboardModel((HomebaseTabFragment) getCapturedValue(result, this)).effects;
                                                callResult = collectFlowOf(this.capturedValue, this, effects, 73);
                                                break awaitCall;
                                            }
                                        case 17:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 17 repeats kind 16 on the view lifecycle of
                                                // the same fragment.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 16), this);
                                                break awaitCall;
                                            }
                                        case 18:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 18 collects the tab view model's effects into
                                                    // SuspendTarget kind 74. Normal completion reaches
                                                    // nothingValue, like the other event collections
                                                    // here.
                                                    SharedEventFlow effects = ((HomebaseTabViewModel) ((HomebaseTabFragment) getCapturedValue(result, this)).tabViewModel.getValue()).effects;
                                                    if (collectStateFlowOf(this.capturedValue, this, effects, 74) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 19:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 19 repeats kind 18 on the view lifecycle of
                                                // the same fragment.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 18), this);
                                                break awaitCall;
                                            }
                                        case 20:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 20 resolves the household with the flag false
                                                    // (kind 25 passes true) and then updates the
                                                    // dashboard. On resume, outcome already holds the
                                                    // resolution.
                                                    HomebaseDashboardViewModel viewModel = (HomebaseDashboardViewModel) getCapturedValue(result,
                                                            this);
                                                    this.stateIndex = 1;
                                                    outcome = HomebaseDashboardViewModel.resolveHousehold(viewModel, this, false);
                                                    if (outcome == marker) {
                                                        return marker;
                                                    }
                                                }
                                                HouseholdResolution resolution = (HouseholdResolution) outcome;
                                                MutableStateHolder uiState;
                                                DashboardState nextState;
                                                // Three resolutions are handled. None resets the
                                                // selection, replaces the shared TabLogParams and
                                                // shows EmptyDashboardState. Unavailable resets the
                                                // selection and shows UnavailableDashboardState.
                                                // Found selects and applies the household. Any other
                                                // value throws unmatchedBranch.
                                                if (Preconditions2.areEqual(resolution, NoHouseholdResolution.INSTANCE)) {
                                                    HomebaseDashboardViewModel.resetSelection((HomebaseDashboardViewModel) this.capturedValue);
                                                    EmptyList noItems;
                                                    // One EmptyList instance fills both list arguments
                                                    // of the new TabLogParams, which is written into the
                                                    // static TabLogParamsHolder.current and so affects
                                                    // every later reader of that field.
                                                    EmptyList noTabs = noItems = EmptyList.INSTANCE;
                                                    TabLogParamsHolder.current = new TabLogParams("", null, null, null, noTabs, noItems);
                                                    uiState = ((HomebaseDashboardViewModel) this.capturedValue).uiState;
                                                    nextState = EmptyDashboardState.INSTANCE;
                                                    uiState.setValue(nextState);
                                                } else if (!Preconditions2.areEqual(resolution, UnavailableHouseholdResolution.INSTANCE)) {
                                                    if (!(resolution instanceof FoundHouseholdResolution)) {
                                                        throw CoroutineErrors.unmatchedBranch();
                                                    }
                                                    FoundHouseholdResolution found = (FoundHouseholdResolution) resolution;
                                                    String householdId = found.householdId;
                                                    // A null householdId skips selectHousehold, but the
                                                    // household, its details and its settings are still
                                                    // applied.
                                                    if (householdId != null) {
                                                        ((HomebaseDashboardViewModel) this.capturedValue).repository.selectHousehold(householdId);
                                                    }
                                                    HomebaseDashboardViewModel viewModel = (HomebaseDashboardViewModel) this.capturedValue;
                                                    HomebaseHousehold household = found.household;
                                                    HomebaseDashboardViewModel.applyHousehold(viewModel, found.details, household, found.settings);
                                                    HomebaseDashboardViewModel current = (HomebaseDashboardViewModel) this.capturedValue;
                                                    // If a selection or request is still pending after
                                                    // applying, the run ends here without reload. A
                                                    // found household with nothing pending goes on to
                                                    // reload, like the other two outcomes.
                                                    if (current.pendingSelection != null || current.pendingRequest != null) {
                                                        break done;
                                                    }
                                                } else {
                                                    HomebaseDashboardViewModel.resetSelection((HomebaseDashboardViewModel) this.capturedValue);
                                                    uiState = ((HomebaseDashboardViewModel) this.capturedValue).uiState;
                                                    nextState = UnavailableDashboardState.INSTANCE;
                                                    uiState.setValue(nextState);
                                                }
                                                ((HomebaseDashboardViewModel) this.capturedValue).reload();
                                                break done;
                                            }
                                        case 21:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                HomebaseDashboardViewModel viewModel = (HomebaseDashboardViewModel) getCapturedValue(result,
                                                        this);
                                                // Kind 21 awaits the dashboard refresh; on resume
                                                // the shared path only unwraps. Kind 23 has the same
                                                // body.
                                                this.stateIndex = 1;
                                                callResult = HomebaseDashboardViewModel.refresh(viewModel, this);
                                                break awaitCall;
                                            }
                                        case 22:
                                            {
                                                // Kind 22 is a predicate over the dashboard state
                                                // passed as the argument. It returns the result of
                                                // the HomebaseLoadedState test, autoboxed as the
                                                // lambda's value, and never suspends.
                                                Object dashboardState = this.capturedValue;
                                                if (this.stateIndex != 0) {
                                                    throw CoroutineErrors.resumeError();
                                                }
                                                ResultUnwrapper2.unwrap(result);
                                                return dashboardState instanceof HomebaseLoadedState;
                                            }
                                        case 23:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                HomebaseDashboardViewModel viewModel = (HomebaseDashboardViewModel) getCapturedValue(result,
                                                        this);
                                                // Same refresh as kind 21, with the same resume
                                                // handling.
                                                this.stateIndex = 1;
                                                callResult = HomebaseDashboardViewModel.refresh(viewModel, this);
                                                break awaitCall;
                                            }
                                        case 24:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                Object loadResult;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    // On resume, unwrapValue yields the fetch result.
                                                    // The code below still checks it for Result.Failure,
                                                    // so a failed fetch arrives here as a value rather
                                                    // than as a thrown exception.
                                                    loadResult = ComposeHelpers.unwrapValue(result);
                                                } else {
                                                    HomebaseRepository repository = ((HomebaseDashboardViewModel) getCapturedValue(result,
                                                            this)).repository;
                                                    this.stateIndex = 1;
                                                    // Kind 24 fetches households from the repository; a
                                                    // suspension returns the marker and resumes at state
                                                    // 1.
                                                    loadResult = repository.fetchHouseholds(this);
                                                    if (loadResult == marker) {
                                                        return marker;
                                                    }
                                                }
                                                HomebaseDashboardViewModel viewModel = (HomebaseDashboardViewModel) this.capturedValue;
                                                // Only a success value is filtered. A failure is
                                                // left as it is, so exceptionOf can pull its
                                                // exception out next.
                                                if (!(loadResult instanceof Result.Failure)) {
                                                    loadResult = HomebaseDashboardViewModel.filterHouseholds(viewModel, (List) loadResult);
                                                }
                                                HomebaseDashboardViewModel dashboard = (HomebaseDashboardViewModel) this.capturedValue;
                                                // A null exception means success. The fetched list
                                                // is merged into the loaded state, and an inactive
                                                // dashboard is left alone. A non-null exception
                                                // takes the logging path further down.
                                                Throwable loadError = ResultUnwrapper.exceptionOf(loadResult);
                                                if (loadError == null) {
                                                    List list = (List) loadResult;
                                                    Object current = HomebaseDashboardViewModel.currentState(dashboard);
                                                    // Without a loaded state the fetched list is not
                                                    // stored and the run ends.
                                                    if (current instanceof HomebaseLoadedState) {
                                                        HomebaseLoadedState loaded = (HomebaseLoadedState) current;
                                                        if (loaded != null) {
                                                            // Keep the selected household in the list even when the server omits it.
                                                            ensureSelected: {
                                                                appendSelected: {
                                                                    // An empty collection skips the search and goes
                                                                    // straight to adding the selected household.
                                                                    // Otherwise the iterator looks for an entry whose id
                                                                    // equals the selected household's id. Example: list
                                                                    // [A, B] with A selected stays as it is; with C
                                                                    // selected, C is combined with [A, B] by plus.
                                                                    if (!(list instanceof Collection) || !list.isEmpty()) {
                                                                        Iterator iterator = list.iterator();
                                                                        do {
                                                                            if (!iterator.hasNext()) {
                                                                                break appendSelected;
                                                                            }
                                                                        } while (!Preconditions2.areEqual(((HomebaseHousehold) iterator.next()).id,
                                                                                loaded.household.id));
                                                                        break ensureSelected;
                                                                    }
                                                                }
                                                                list = CollectionUtils.plus(loaded.household, list);
                                                            }
                                                            HomebaseDashboardViewModel target = (HomebaseDashboardViewModel) this.capturedValue;
                                                            // households is set on the view model before the
                                                            // state update, so both hold the same merged list.
                                                            target.households = list;
                                                            MutableStateHolder uiState = target.uiState;
                                                            Object expected;
                                                            DashboardState updated;
                                                            // Compare-and-set loop: the state is read again and
                                                            // rebuilt until no other writer has changed it in
                                                            // between, so a concurrent update is not
                                                            // overwritten. A state that is not loaded is written
                                                            // back as it is.
                                                            do {
                                                                Object value;
                                                                expected = value = uiState.getValue();
                                                                updated = (DashboardState) value;
                                                                if (updated instanceof HomebaseLoadedState) {
                                                                    HomebaseLoadedState previous = (HomebaseLoadedState) updated;
                                                                    HomebaseHousehold household = previous.household;
                                                                    HomebaseHeader header = previous.header;
                                                                    HomebaseFilter filter = previous.filter;
                                                                    boolean canEdit = previous.canEdit;
                                                                    Map attributes = previous.attributes;
                                                                    HomebasePermissions permissions = previous.permissions;
                                                                    java.util.Set selectedIds = previous.selectedIds;
                                                                    boolean canInvite = previous.canInvite;
                                                                    // The loaded state is rebuilt with the previous
                                                                    // fields and the merged list, with false passed in
                                                                    // the slot between canEdit and canInvite.
                                                                    updated = HomebaseLoadedState.copy(header, household, permissions, filter, list, attributes, selectedIds,
                                                                            previous.selectedTab, canEdit, false, canInvite);
                                                                }
                                                            } while (!uiState.compareAndSet(expected, updated));
                                                            // The state is read again after the update, so the
                                                            // selector event below carries the values now
                                                            // stored.
                                                            Object latest = HomebaseDashboardViewModel.currentState((HomebaseDashboardViewModel) this.capturedValue);
                                                            if (latest instanceof HomebaseLoadedState) {
                                                                HomebaseLoadedState latestLoaded = (HomebaseLoadedState) latest;
                                                                if (latestLoaded != null) {
                                                                    HomebaseDashboardViewModel owner = (HomebaseDashboardViewModel) this.capturedValue;
                                                                    // selectorRequested is cleared before the event is
                                                                    // built. On this path one request therefore produces
                                                                    // one HouseholdSelectorEvent, carrying the merged
                                                                    // list, the selected id and the attributes.
                                                                    if (owner.selectorRequested) {
                                                                        owner.selectorRequested = false;
                                                                        Map attributes = latestLoaded.attributes;
                                                                        String householdId = latestLoaded.household.id;
                                                                        Preconditions2.checkParameter(householdId, 1);
                                                                        Preconditions2.checkNotNullValue(attributes);
                                                                        HouseholdSelectorEvent event = new HouseholdSelectorEvent();
                                                                        event.households = list;
                                                                        event.householdId = householdId;
                                                                        event.attributes = attributes;
                                                                        // A volatile write after the field stores acts as a
                                                                        // store fence before the event is handed to
                                                                        // events.post.
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                        owner.events.post(event);
                                                                    }
                                                                    // onHouseholdsLoaded runs with the merged list
                                                                    // whether or not a selector was requested.
                                                                    HomebaseDashboardViewModel.onHouseholdsLoaded((HomebaseDashboardViewModel) this.capturedValue,
                                                                            list);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    break done;
                                                }
                                                // On failure the view model's households are left as
                                                // they were. Only the compare-and-set below rebuilds
                                                // the loaded state, with false in the same slot as
                                                // on success.
                                                Logger4.logError("HomebaseDashboardViewModel",
                                                        "Failed to load household selector", loadError);
                                                MutableStateHolder uiState = dashboard.uiState;
                                                Object expected;
                                                DashboardState updated;
                                                do {
                                                    Object value;
                                                    expected = value = uiState.getValue();
                                                    updated = (DashboardState) value;
                                                    if (updated instanceof HomebaseLoadedState) {
                                                        HomebaseLoadedState previous = (HomebaseLoadedState) updated;
                                                        HomebaseHousehold household = previous.household;
                                                        HomebaseHeader header = previous.header;
                                                        List households = previous.households;
                                                        HomebaseFilter filter = previous.filter;
                                                        boolean canEdit = previous.canEdit;
                                                        Map attributes = previous.attributes;
                                                        HomebasePermissions permissions = previous.permissions;
                                                        java.util.Set selectedIds = previous.selectedIds;
                                                        boolean canInvite = previous.canInvite;
                                                        updated = HomebaseLoadedState.copy(header, household, permissions, filter, households, attributes, selectedIds,
                                                                previous.selectedTab, canEdit, false, canInvite);
                                                    }
                                                } while (!uiState.compareAndSet(expected, updated));
                                                // A pending selector request gets
                                                // HouseholdSelectorFailedEvent instead of the
                                                // selector, and the flag is cleared first, as on the
                                                // success path.
                                                if (dashboard.selectorRequested) {
                                                    dashboard.selectorRequested = false;
                                                    HouseholdSelectorFailedEvent failedEvent = HouseholdSelectorFailedEvent.INSTANCE;
                                                    dashboard.events.post(failedEvent);
                                                }
                                                break done;
                                            }
                                        case 25:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    HomebaseDashboardViewModel viewModel = (HomebaseDashboardViewModel) getCapturedValue(result,
                                                            this);
                                                    this.stateIndex = 1;
                                                    // Kind 25 resolves with the flag true. Unlike kind
                                                    // 20, it never reloads, and an unavailable household
                                                    // changes nothing.
                                                    outcome = HomebaseDashboardViewModel.resolveHousehold(viewModel, this, true);
                                                    if (outcome == marker) {
                                                        return marker;
                                                    }
                                                }
                                                HouseholdResolution resolution = (HouseholdResolution) outcome;
                                                // A missing household resets the selection, also
                                                // calls clearHousehold, empties TabLogParams and
                                                // households, and shows EmptyDashboardState.
                                                if (Preconditions2.areEqual(resolution, NoHouseholdResolution.INSTANCE)) {
                                                    HomebaseDashboardViewModel.resetSelection((HomebaseDashboardViewModel) this.capturedValue);
                                                    ((HomebaseDashboardViewModel) this.capturedValue).repository.clearHousehold();
                                                    EmptyList noItems = EmptyList.INSTANCE;
                                                    TabLogParamsHolder.current = new TabLogParams("", null, null, null, noItems, noItems);
                                                    HomebaseDashboardViewModel viewModel = (HomebaseDashboardViewModel) this.capturedValue;
                                                    viewModel.households = noItems;
                                                    viewModel.uiState.setValue(EmptyDashboardState.INSTANCE);
                                                    break done;
                                                }
                                                if (!Preconditions2.areEqual(resolution, UnavailableHouseholdResolution.INSTANCE)) {
                                                    if (!(resolution instanceof FoundHouseholdResolution)) {
                                                        throw CoroutineErrors.unmatchedBranch();
                                                    }
                                                    FoundHouseholdResolution found = (FoundHouseholdResolution) resolution;
                                                    String householdId = found.householdId;
                                                    // As in kind 20, a null householdId only skips
                                                    // selectHousehold; the household is still applied.
                                                    if (householdId != null) {
                                                        ((HomebaseDashboardViewModel) this.capturedValue).repository.selectHousehold(householdId);
                                                    }
                                                    HomebaseDashboardViewModel viewModel = (HomebaseDashboardViewModel) this.capturedValue;
                                                    HomebaseHousehold household = found.household;
                                                    HomebaseDashboardViewModel.applyHousehold(viewModel, found.details, household, found.settings);
                                                }
                                                break done;
                                            }
                                        case 26:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                HomebaseEventEditorDialogFragment fragment = (HomebaseEventEditorDialogFragment) getCapturedValue(result,
                                                        this);
                                                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                                                // Kind 26 collects the event editor view model's
                                                // effects into SuspendTarget kind 76 for the dialog
                                                // fragment.
                                                FlowCollector4 effects = ((EventEditorViewModel) fragment.viewModel.getValue()).effects;
                                                callResult = collectFlowOf(this.capturedValue, this, effects, 76);
                                                break awaitCall;
                                            }
                                        case 27:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 27 repeats kind 26 on the dialog fragment's
                                                // view lifecycle.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 26), this);
                                                break awaitCall;
                                            }
                                        case 28:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                LifecycleOwner owner = viewLifecycleOwnerOf(result, this);
                                                Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                                                Object captured = this.capturedValue;
                                                // Kind 28 repeats a LifecycleCollectorLambda of kind
                                                // 6 on the view lifecycle, setting state 1 itself.
                                                LifecycleCollectorLambda lambda = new LifecycleCollectorLambda(captured, null, 6);
                                                this.stateIndex = 1;
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, lambda, this);
                                                break awaitCall;
                                            }
                                        case 29:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 29 collects the list model's effects into
                                                // SuspendTarget kind 77.
                                                FlowCollector4 effects = HomebaseHelpers.listModel((HomebaseListFragment) getCapturedValue(result, this)).effects;
                                                callResult = collectFlowOf(this.capturedValue, this, effects, 77);
                                                break awaitCall;
                                            }
                                        case 30:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 30 repeats kind 29 on the view lifecycle of
                                                // the same fragment.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 29), this);
                                                break awaitCall;
                                            }
                                        case 31:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    HomebaseListViewModel viewModel = (HomebaseListViewModel) getCapturedValue(result, this);
                                                    this.stateIndex = 1;
                                                    // Kind 31 loads items for the list view model; a
                                                    // suspension resumes at state 1 with the list in
                                                    // outcome.
                                                    outcome = HomebaseListViewModel.loadItems(viewModel, this);
                                                    if (outcome == marker) {
                                                        return marker;
                                                    }
                                                }
                                                List items = (List) outcome;
                                                HomebaseListViewModel viewModel = (HomebaseListViewModel) this.capturedValue;
                                                // A null list marks the UI state empty. markEmpty is
                                                // retried until it reports success, and then the run
                                                // ends without touching isLoading or the selection.
                                                if (items == null) {
                                                    MutableStateHolder uiState = viewModel.uiState;
                                                    while (!ListStateUpdater.markEmpty(uiState)) {}
                                                    break done;
                                                }
                                                // With a list, loading is cleared and each section
                                                // is mapped through nextMapped. The results are
                                                // flattened by addAllNext and then reduced to
                                                // distinct categories.
                                                viewModel.isLoading = false;
                                                List sections = viewModel.sections;
                                                ArrayList mapped = ListCopier2.newArrayList(sections);
                                                Iterator iterator = sections.iterator();
                                                while (iterator.hasNext()) {
                                                    mapped.add(IteratorHelpers.nextMapped(iterator));
                                                }
                                                ArrayList flattened = CollectionFactory.newArrayList();
                                                Iterator mappedIterator = mapped.iterator();
                                                while (mappedIterator.hasNext()) {
                                                    ContinuationHelper.addAllNext(flattened, mappedIterator);
                                                }
                                                List categories = ListUtils.distinct(flattened);
                                                Object selection;
                                                // No categories gives EmptyCategorySelection, which
                                                // is still applied together with the items.
                                                if (categories.isEmpty()) {
                                                    selection = EmptyCategorySelection.INSTANCE;
                                                } else {
                                                    // Pick the category that matches the most items.
                                                    String best = (String) CollectionUtils.first(categories);
                                                    Iterator categoryIterator = categories.iterator();
                                                    // bestCount starts at -1, so the first category
                                                    // always wins its round even with zero matches.
                                                    // After that only a strictly larger count replaces
                                                    // the best, so ties keep the earlier category.
                                                    // Example: counts 2 and 2 pick the first; 1 and 3
                                                    // pick the second.
                                                    int bestCount = -1;
                                                    while (categoryIterator.hasNext()) {
                                                        String category = CollectionFactory.nextString(categoryIterator);
                                                        // An empty Collection of items skips counting and
                                                        // leaves count at 0; any other list is scanned item
                                                        // by item.
                                                        boolean isCollection = items instanceof Collection;
                                                        int count = 0;
                                                        if (!isCollection || !items.isEmpty()) {
                                                            Iterator itemIterator = items.iterator();
                                                            while (itemIterator.hasNext()) {
                                                                if (!HomebaseListViewModel.matching(SharedHelpers.nextItem(itemIterator).tags,
                                                                        category).isEmpty() && ++count < 0) {
                                                                    CountHelpers.throwCountOverflow();
                                                                    throw ExceptionFactory.createAndThrow();
                                                                }
                                                            }
                                                        }
                                                        if (count > bestCount) {
                                                            best = category;
                                                            bestCount = count;
                                                        }
                                                    }
                                                    Preconditions2.checkParameter(best, 0);
                                                    CategorySelectionResult chosen = new CategorySelectionResult();
                                                    selection = chosen;
                                                    chosen.category = best;
                                                    // The volatile write follows the category store, as
                                                    // in kind 24, before the selection is used.
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                }
                                                // applySelection receives the chosen selection, the
                                                // view model and the loaded items, whether the
                                                // selection is empty or a chosen category.
                                                HomebaseListViewModel.applySelection((CategorySelection) selection, viewModel, items);
                                                break done;
                                            }
                                        case 32:
                                            {
                                                // Kind 32 observes sharing for the thread and
                                                // collects it into SuspendTarget kind 78. It catches
                                                // Throwable and rethrows only a
                                                // CancellationException itself.
                                                suspendedGuarded = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    // On resume, a throwable from unwrap goes to the
                                                    // failure handling below, the same as one thrown
                                                    // while starting.
                                                    try {
                                                        ResultUnwrapper2.unwrap(result);
                                                        break done;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.unwrap(result);
                                                    try {
                                                        FlowCollector4 sharing = RepositoryHelpers.homebaseRepository(((HomebaseThreadSettingsSharingDataImplementation) this.capturedValue).repositoryProvider)
                                                                .observeSharing(((HomebaseThreadSettingsSharingDataImplementation) this.capturedValue).threadKey);
                                                        // collectFlowOf sets state 1. Its result goes to
                                                        // awaitGuarded, which returns the marker if the
                                                        // collection suspended and Unit if it finished.
                                                        guardedResult = collectFlowOf((HomebaseThreadSettingsSharingDataImplementation) this.capturedValue,
                                                                this, sharing, 78);
                                                        break awaitGuarded;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                    }
                                                }
                                                // A CancellationException is rethrown, so
                                                // cancellation is neither logged nor reported to the
                                                // callback as a failure.
                                                if (failure instanceof CancellationException) {
                                                    throw failure;
                                                }
                                                Logger4.logError("HomebaseThreadSettingsSharingData",
                                                        "Failed to load Homebase sharing state for thread settings", failure);
                                                SharingCallback callback = ((HomebaseThreadSettingsSharingDataImplementation) this.capturedValue).callback;
                                                // Any other failure is logged, and the callback then
                                                // receives a SharingState whose value is null, so it
                                                // still gets a delivery after a failure.
                                                SharingState sharingState = new SharingState();
                                                sharingState.value = null;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                callback.deliver(sharingState, null);
                                                break done;
                                            }
                                        case 33:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 33 collects the add-member controller's
                                                    // effects into SuspendTarget kind 79 and never
                                                    // expects the collection to finish.
                                                    SharedEventFlow effects = ((AddMemberController) ((AddMemberFragment) getCapturedValue(result, this)).controller.getValue()).effects;
                                                    if (collectStateFlowOf(this.capturedValue, this, effects, 79) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 34:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 34 repeats kind 33 on the fragment's view
                                                // lifecycle.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 33), this);
                                                break awaitCall;
                                            }
                                        case 35:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 35 collects the controller's state into a
                                                // FlowStateCollector tagged 1 around the fragment,
                                                // setting state 1 itself.
                                                FlowCollector4 stateFlow = ((AddMemberController) ((AddMemberFragment) getCapturedValue(result, this)).controller.getValue()).state;
                                                Object captured = this.capturedValue;
                                                FlowStateCollector collector = new FlowStateCollector(captured, 1);
                                                this.stateIndex = 1;
                                                callResult = stateFlow.collect(collector, this);
                                                break awaitCall;
                                            }
                                        case 36:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 36 repeats kind 35 on the fragment's view
                                                // lifecycle.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 35), this);
                                                break awaitCall;
                                            }
                                        case 37:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 37 collects the enable view model's effects
                                                    // into SuspendTarget kind 80.
                                                    SharedEventFlow effects = ((HomebaseEnableViewModel) ((HomebaseThreadSettingsFragment) getCapturedValue(result, this)).enableViewModel
                                                            .getValue()).effects;
                                                    if (collectStateFlowOf(this.capturedValue, this, effects, 80) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 38:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 38 collects the enable view model's state
                                                // into a FlowStateCollector tagged 2.
                                                FlowCollector4 stateFlow = ((HomebaseEnableViewModel) ((HomebaseThreadSettingsFragment) getCapturedValue(result, this)).enableViewModel.getValue()).state;
                                                Object captured = this.capturedValue;
                                                FlowStateCollector collector = new FlowStateCollector(captured, 2);
                                                this.stateIndex = 1;
                                                callResult = stateFlow.collect(collector, this);
                                                break awaitCall;
                                            }
                                        case 39:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 39 collects the tab-visibility view model's
                                                    // effects into SuspendTarget kind 82.
                                                    SharedEventFlow effects = ((HomebaseTabVisibilityViewModel) ((HomebaseThreadSettingsFragment) getCapturedValue(result, this)).tabVisibilityViewModel
                                                            .getValue()).effects;
                                                    if (collectStateFlowOf(this.capturedValue, this, effects, 82) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 40:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 40 collects the tab-visibility state into a
                                                // FlowStateCollector tagged 3.
                                                FlowCollector4 stateFlow = ((HomebaseTabVisibilityViewModel) ((HomebaseThreadSettingsFragment) getCapturedValue(result, this)).tabVisibilityViewModel
                                                        .getValue()).state;
                                                Object captured = this.capturedValue;
                                                FlowStateCollector collector = new FlowStateCollector(captured, 3);
                                                this.stateIndex = 1;
                                                callResult = stateFlow.collect(collector, this);
                                                break awaitCall;
                                            }
                                        case 41:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                LifecycleOwner owner = viewLifecycleOwnerOf(result, this);
                                                Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                                                Object captured = this.capturedValue;
                                                // Kind 41 repeats a RepeatingCollectorLambda of kind
                                                // 2 on the view lifecycle, setting state 1 itself.
                                                RepeatingCollectorLambda lambda = new RepeatingCollectorLambda(captured, null, 2);
                                                this.stateIndex = 1;
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, lambda, this);
                                                break awaitCall;
                                            }
                                        case 42:
                                            // Kinds 42 to 45 share one body: they call onSuccess
                                            // on the captured callback once and finish with Unit,
                                            // never suspending.
                                            if (this.stateIndex != 0) {
                                                throw CoroutineErrors.resumeError();
                                            }
                                            ((SuccessCallback) getCapturedValue(result, this)).onSuccess();
                                            return Unit.INSTANCE;
                                        case 43:
                                            if (this.stateIndex != 0) {
                                                throw CoroutineErrors.resumeError();
                                            }
                                            ((SuccessCallback) getCapturedValue(result, this)).onSuccess();
                                            return Unit.INSTANCE;
                                        case 44:
                                            if (this.stateIndex != 0) {
                                                throw CoroutineErrors.resumeError();
                                            }
                                            ((SuccessCallback) getCapturedValue(result, this)).onSuccess();
                                            return Unit.INSTANCE;
                                        case 45:
                                            if (this.stateIndex != 0) {
                                                throw CoroutineErrors.resumeError();
                                            }
                                            ((SuccessCallback) getCapturedValue(result, this)).onSuccess();
                                            return Unit.INSTANCE;
                                        case 46:
                                            {
                                                // Kind 46 reads its EmitTarget from the argument
                                                // before checking state, because the field is
                                                // cleared before the first suspension and is null
                                                // when the lambda resumes.
                                                EmitTarget emitTarget = (EmitTarget) this.capturedValue;
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                ResultUnwrapper2.unwrap(result);
                                                Emission emission = new Emission(null);
                                                // Clearing the field means the lambda no longer
                                                // references the target while emit is suspended. The
                                                // Emission passed on carries null.
                                                this.capturedValue = null;
                                                this.stateIndex = 1;
                                                callResult = emitTarget.emit(emission, this);
                                                break awaitCall;
                                            }
                                        case 47:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                PageState page = (PageState) getCapturedValue(result, this);
                                                // Kind 47 collects the page loader's items into
                                                // SuspendTarget kind 85 for the page state.
                                                callResult = collectFlowOf(page, this, page.loader.items, 85);
                                                break awaitCall;
                                            }
                                        case 48:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 48 never suspends, even though it sets state
                                                // 1. It asks for the next page only when the loader
                                                // status is an ArchiveGridMapperPlain whose PageInfo
                                                // has a nextCursor and the loader has a cursor.
                                                PageLoader loader = ((PageState) getCapturedValue(result, this)).loader;
                                                this.stateIndex = 1;
                                                LoadStatus status = loader.status;
                                                Object nextCursor;
                                                Object cursor;
                                                boolean requested;
                                                if (status instanceof ArchiveGridMapperPlain && (nextCursor = ((PageInfo) ((ArchiveGridMapperPlain) status).value).nextCursor) != null
                                                        && (cursor = loader.cursor) != null) {
                                                    FlowCollector4 request = loader.fetcher.fetch(cursor, nextCursor);
                                                    MutableStateHolder requests = loader.requests;
                                                    // The request flow is added to a copy of the current
                                                    // requests, and the copy is set as the new state, so
                                                    // the list held in state is replaced rather than
                                                    // changed in place.
                                                    AbstractCollection pending = CollectionFactory.copyList((Collection) requests.getValue());
                                                    pending.add(request);
                                                    StateHelpers.setState(requests, pending);
                                                    requested = true;
                                                } else {
                                                    requested = false;
                                                }
                                                // The boolean is never the suspension marker, so the
                                                // shared awaitCall path returns Unit whether or not
                                                // a request was made.
                                                callResult = requested;
                                                break awaitCall;
                                            }
                                        case 49:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 49 resolves the prompt-settings repository
                                                // from its provider and collects its settings into
                                                // SuspendTarget kind 86.
                                                FlowCollector4 settings = ((AddYoursPromptEditSettingsRepositoryImpl) ServiceLocator7.resolve(((PageState) getCapturedValue(result,
                                                        this)).settingsRepositoryProvider)).settings;
                                                callResult = collectFlowOf(this.capturedValue, this, settings, 86);
                                                break awaitCall;
                                            }
                                        case 50:
                                            // Kind 50 resolves the badge updater from its provider
                                            // and updates it with the handler's badge. It runs
                                            // once, without suspending.
                                            if (this.stateIndex != 0) {
                                                throw CoroutineErrors.resumeError();
                                            }
                                            ((BadgeUpdater) ServiceLocator7.resolve(((AccountSwitcherBadgingEventHandler) getCapturedValue(result, this)).badgeUpdaterProvider)).update(((AccountSwitcherBadgingEventHandler) this.capturedValue).badge);
                                            return Unit.INSTANCE;
                                        case 51:
                                            if (this.stateIndex != 0) {
                                                throw CoroutineErrors.resumeError();
                                            }
                                            // Kind 51 dispatches code 137 on the captured state
                                            // holder once and finishes.
                                            DispatchFunction3.dispatch((MutableStateHolder2) getCapturedValue(result, this), 137);
                                            return Unit.INSTANCE;
                                        case 52:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 52 collects the viewer model's events into
                                                    // SuspendTarget kind 88 and treats completion as
                                                    // impossible.
                                                    SharedEventFlow events = MessagingHelpers.viewerModel(getCapturedValue(result, this)).events;
                                                    if (collectStateFlowOf(this.capturedValue, this, events, 88) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 53:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 53 repeats kind 52 on the view lifecycle.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 52), this);
                                                break awaitCall;
                                            }
                                        case 54:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                failed: {
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            throw CoroutineErrors.resumeError();
                                                        }
                                                        try {
                                                            ResultUnwrapper2.unwrap(result);
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break failed;
                                                        }
                                                    } else {
                                                        // Kind 54 waits 2000 ms, then refreshes the viewer
                                                        // model. An Exception from the wait, the resume or
                                                        // the refresh is logged under the fragment tag and
                                                        // the run ends with Unit.
                                                        ResultUnwrapper2.unwrap(result);
                                                        try {
                                                            this.stateIndex = 1;
                                                            // CancellationException is an Exception, so a
                                                            // cancellation during this delay is caught by the
                                                            // handler below and logged rather than rethrown.
                                                            if (DelayHelper.delay(this, 2000L) == marker) {
                                                                return marker;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break failed;
                                                        }
                                                    }
                                                    try {
                                                        MessagingHelpers.viewerModel(this.capturedValue).refresh();
                                                        break done;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                }
                                                // Reached with error set by any of the three catch
                                                // blocks above.
                                                message = "Failed to refresh moment after edit";
                                                tag = "MomentViewerFragment";
                                                Logger4.logError(tag, message, error);
                                                break done;
                                            }
                                        case 55:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 55 waits 100 ms, then updates the sheet state
                                                    // through copy with the constant 1983, retrying the
                                                    // compare-and-set until no concurrent writer
                                                    // interferes.
                                                    ResultUnwrapper2.unwrap(result);
                                                    this.stateIndex = 1;
                                                    if (DelayHelper.delay(this, 100L) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                MutableStateHolder uiState = ((MomentSheetViewModel) this.capturedValue).uiState;
                                                Object value;
                                                while (!uiState.compareAndSet(value = uiState.getValue(), MomentSheetState.copy((MomentSheetState) value, 1983))) {}
                                                break done;
                                            }
                                        case 56:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    ResultUnwrapper2.unwrap(result);
                                                    // Kind 56 collects the shared MomentEvents into
                                                    // SuspendTarget kind 89.
                                                    FlowCollector2 events = MomentEvents.events;
                                                    if (collectStateFlowOf(this.capturedValue, this, events, 89) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 57:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                Exception recordError;
                                                CancellationException cancelled;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    // On resume, a cancellation clears inFlight and is
                                                    // rethrown. Any other Exception is kept for the
                                                    // warning below.
                                                    try {
                                                        ResultUnwrapper2.unwrap(result);
                                                        break done;
                                                    } catch (CancellationException caught) {
                                                        cancelled = caught;
                                                        ((MomentsBadgeRecorder) this.capturedValue).inFlight.set(false);
                                                        throw cancelled;
                                                    } catch (Exception caught) {
                                                        recordError = caught;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.unwrap(result);
                                                    try {
                                                        // Kind 57 records the badge as visible through the
                                                        // store. inFlight is set to false on cancellation,
                                                        // which is then rethrown, and on failure, which is
                                                        // then logged as a warning. A success leaves
                                                        // inFlight unchanged.
                                                        MomentsBadgeRecorder recorder = (MomentsBadgeRecorder) this.capturedValue;
                                                        CoroutineRepository store = recorder.store;
                                                        String badgeId = recorder.badgeId;
                                                        this.stateIndex = 1;
                                                        if (store.recordVisible(badgeId, this) == marker) {
                                                            return marker;
                                                        }
                                                        break done;
                                                    } catch (CancellationException caught) {
                                                        cancelled = caught;
                                                        ((MomentsBadgeRecorder) this.capturedValue).inFlight.set(false);
                                                        throw cancelled;
                                                    } catch (Exception caught) {
                                                        recordError = caught;
                                                    }
                                                }
                                                ((MomentsBadgeRecorder) this.capturedValue).inFlight.set(false);
                                                // This warning path also sets inFlight to false
                                                // first, so after a failure the flag no longer shows
                                                // a record in progress.
                                                Logger4.logWarning("MomentsSettingsNewBadge", "Failed to record visible badge",
                                                        recordError);
                                                break done;
                                            }
                                        case 58:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 58 collects the gallery model's events into
                                                    // SuspendTarget kind 90.
                                                    SharedEventFlow events = MessagingHelpers.galleryModel(getCapturedValue(result, this)).events;
                                                    if (collectStateFlowOf(this.capturedValue, this, events, 90) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 59:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 59 repeats kind 58 on the view lifecycle.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 58), this);
                                                break awaitCall;
                                            }
                                        case 60:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                Object loaded;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    // On resume, unwrapValue yields the load result. As
                                                    // in kind 24, a failure arrives as a value and is
                                                    // checked below.
                                                    loaded = ComposeHelpers.unwrapValue(result);
                                                } else {
                                                    // Kind 60 resolves the moment repository and loads
                                                    // the moment by the view model's momentId; a
                                                    // suspension resumes at state 1.
                                                    MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.resolve(((EditMomentViewModel) getCapturedValue(result,
                                                            this)).momentRepositoryProvider);
                                                    String momentId = ((EditMomentViewModel) this.capturedValue).momentId;
                                                    this.stateIndex = 1;
                                                    loaded = repository.loadMoment(momentId, this);
                                                    if (loaded == marker) {
                                                        return marker;
                                                    }
                                                }
                                                EditMomentViewModel viewModel = (EditMomentViewModel) this.capturedValue;
                                                // On success the caption becomes both original and
                                                // current in captionState. Every image caption is
                                                // stored in a map keyed by image id.
                                                if (!(loaded instanceof Result.Failure)) {
                                                    SavedMoment moment = (SavedMoment) loaded;
                                                    CaptionState captionState = viewModel.captionState;
                                                    String caption = moment.caption;
                                                    Preconditions2.checkParameter(caption, 0);
                                                    captionState.original = caption;
                                                    captionState.current = caption;
                                                    List images = moment.images;
                                                    AbstractMap imageCaptions = CoroutineErrors.newHashMap(ListCopier2.mapCapacity(images));
                                                    // A null image caption is replaced before insertion,
                                                    // so the map holds no null values. Images with the
                                                    // same id keep the caption of the last one.
                                                    for (MomentImage image : (List<MomentImage>) images) {
                                                        String imageId = image.id;
                                                        String imageCaption = image.caption;
                                                        if (imageCaption == null) {
                                                            imageCaption = "";
                                                        }
                                                        imageCaptions.put(imageId, imageCaption);
                                                    }
                                                    MutableStateHolder uiState = viewModel.uiState;
                                                    Object value;
                                                    // The state is rebuilt with the moment and the
                                                    // caption map through copy with the constant 8152,
                                                    // retrying the compare-and-set until it applies.
                                                    while (!uiState.compareAndSet(value = uiState.getValue(),
                                                            EditMomentState.copy(moment, (EditMomentState) value, null, null, imageCaptions, null, 8152,
                                                            false))) {}
                                                }
                                                // Success and failure are tested separately.
                                                // exceptionOf is null on success, so only one of the
                                                // two state updates runs.
                                                EditMomentViewModel failedModel = (EditMomentViewModel) this.capturedValue;
                                                Throwable loadError = ResultUnwrapper.exceptionOf(loaded);
                                                if (loadError != null) {
                                                    Logger4.logError("EditMomentViewModel", "Failed to load moment", loadError);
                                                    MomentLogger logger = RepositoryHelpers.momentLogger(failedModel.loggerProvider);
                                                    String momentId = failedModel.momentId;
                                                    // A fresh id from newId tags the failure log event
                                                    // together with momentId and entryPoint; codeFor
                                                    // supplies the code passed for the exception.
                                                    String eventId = CollectionFactory.newId();
                                                    logger.logFailure(new MomentLogEvent(null, null, null, null, null, null, null, momentId, eventId,
                                                            null), null, failedModel.entryPoint, ErrorCodes.codeFor(loadError));
                                                    MutableStateHolder uiState = failedModel.uiState;
                                                    Object value;
                                                    // The error state takes its text from a string
                                                    // resource id through fromRes and uses copy with the
                                                    // constant 6111.
                                                    while (!uiState.compareAndSet(value = uiState.getValue(),
                                                            EditMomentState.copy(null, (EditMomentState) value, TextResources.fromRes(2132033866), null, null,
                                                            null, 6111, false))) {}
                                                }
                                                break done;
                                            }
                                        case 61:
                                            {
                                                suspendedForReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                    // Kind 61 returns the resumed value itself as its
                                                    // result, like kinds 5 and 67.
                                                    return result;
                                                }
                                                // Kind 61 runs the captured suspend function with
                                                // this lambda as its continuation. Its result, or
                                                // the marker, goes through returnValue.
                                                Function1 block = (Function1) getCapturedValue(result, this);
                                                this.stateIndex = 1;
                                                returned = block.invoke(this);
                                                break returnValue;
                                            }
                                        case 62:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state == 0) {
                                                    ResultUnwrapper2.unwrap(result);
                                                    // Kind 62 collects MomentEvents into a
                                                    // MomentEventHandler for the list view model. An
                                                    // Exception thrown while starting, on resume, or by
                                                    // the guard below is logged and the run ends with
                                                    // Unit, so such failures do not leave this branch.
                                                    try {
                                                        FlowCollector2 events = MomentEvents.events;
                                                        MomentsListViewModel viewModel = (MomentsListViewModel) this.capturedValue;
                                                        MomentEventHandler handler = new MomentEventHandler(viewModel, 18);
                                                        this.stateIndex = 1;
                                                        if (events.collect(handler, this) == marker) {
                                                            return marker;
                                                        }
                                                    } catch (Exception caught) {
                                                        collectError = caught;
                                                        String logTag = "MomentsListViewModel";
                                                        Logger4.logError(logTag, "Failed to collect moment events", collectError);
                                                        return Unit.INSTANCE;
                                                    }
                                                } else {
                                                    // Any state other than 0 or 1 throws resumeError
                                                    // here, outside the try, so that error is not logged
                                                    // by this branch.
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    try {
                                                        ResultUnwrapper2.unwrap(result);
                                                    } catch (Exception caught) {
                                                        collectError = caught;
                                                        String logTag = "MomentsListViewModel";
                                                        Logger4.logError(logTag, "Failed to collect moment events", collectError);
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                                try {
                                                    // Reaching this point means collect finished
                                                    // normally, which the code treats as impossible. The
                                                    // thrown value is caught just below and logged like
                                                    // any other failure.
                                                    throw LayoutHelpers.nothingValue();
                                                } catch (Exception caught) {
                                                    collectError = caught;
                                                }
                                                collectTag = "MomentsListViewModel";
                                                Logger4.logError(collectTag, "Failed to collect moment events", collectError);
                                                return Unit.INSTANCE;
                                            }
                                        case 63:
                                            // Kind 63 reads the model from the argument, returns
                                            // its summary through box, and never suspends. Kind 66
                                            // has the same body.
                                            summaryModel = (ThreadSummaryDataModel) this.capturedValue;
                                            if (this.stateIndex != 0) {
                                                throw CoroutineErrors.resumeError();
                                            }
                                            ResultUnwrapper2.unwrap(result);
                                            return CollectionFactory.box(summaryModel.summary);
                                        case 64:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                PhotoBucketMomentsPresenter presenter = (PhotoBucketMomentsPresenter) getCapturedValue(result,
                                                        this);
                                                // Kind 64 dispatches action code 138 on the
                                                // presenter and awaits it. Kinds 65 and 71 do the
                                                // same with 139 and 143.
                                                DispatchFunction3 action = DispatchFunction3.of(138);
                                                this.stateIndex = 1;
                                                callResult = PhotoBucketMomentsPresenter.dispatchAction(presenter, this, action);
                                                break awaitCall;
                                            }
                                        case 65:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                PhotoBucketMomentsPresenter presenter = (PhotoBucketMomentsPresenter) getCapturedValue(result,
                                                        this);
                                                DispatchFunction3 action = DispatchFunction3.of(139);
                                                this.stateIndex = 1;
                                                callResult = PhotoBucketMomentsPresenter.dispatchAction(presenter, this, action);
                                                break awaitCall;
                                            }
                                        case 66:
                                            // Same body as kind 63. Kind 67 relies on this kind as
                                            // the predicate for firstMatching, so the boxed
                                            // summary decides which emission is taken.
                                            summaryModel = (ThreadSummaryDataModel) this.capturedValue;
                                            if (this.stateIndex != 0) {
                                                throw CoroutineErrors.resumeError();
                                            }
                                            ResultUnwrapper2.unwrap(result);
                                            return CollectionFactory.box(summaryModel.summary);
                                        case 67:
                                            {
                                                suspendedForReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                    return result;
                                                }
                                                // Kind 67 observes the thread summary LiveData for
                                                // the presenter's user session and thread key, and
                                                // converts it into a flow.
                                                ThreadSummaryRepository summaryRepository = RepositoryHelpers.summaryRepository(((PhotoBucketMomentsPresenter) getCapturedValue(result, this)).summaryRepositoryProvider);
                                                PhotoBucketMomentsPresenter presenter = (PhotoBucketMomentsPresenter) this.capturedValue;
                                                ThreadKey threadKey = presenter.threadKey;
                                                FlowCollector4 summaries = FlowLiveDataConversions.asFlow(summaryRepository.observeSummary(presenter.userSession, threadKey));
                                                // The predicate is a kind 66 template. firstMatching
                                                // copies it per item, storing each summary model as
                                                // its argument.
                                                StateCollectorLambda predicate = new StateCollectorLambda(66, null);
                                                this.stateIndex = 1;
                                                // The first matching value becomes the lambda's
                                                // result through returnValue, or the marker if
                                                // firstMatching suspends.
                                                returned = CoroutineAwaiter.firstMatching(this, predicate, summaries);
                                                break returnValue;
                                            }
                                        case 68:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                PhotoBucketMomentsPresenter presenter = (PhotoBucketMomentsPresenter) getCapturedValue(result,
                                                        this);
                                                this.stateIndex = 1;
                                                // Kind 68 awaits loadMoments on the presenter; kind
                                                // 69 awaits loadMore. Both resume through the shared
                                                // unwrap path.
                                                callResult = PhotoBucketMomentsPresenter.loadMoments(presenter, this);
                                                break awaitCall;
                                            }
                                        case 69:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                PhotoBucketMomentsPresenter presenter = (PhotoBucketMomentsPresenter) getCapturedValue(result,
                                                        this);
                                                this.stateIndex = 1;
                                                callResult = PhotoBucketMomentsPresenter.loadMore(presenter, this);
                                                break awaitCall;
                                            }
                                        case 70:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                // Kind 70 mirrors kind 62 for the presenter. It
                                                // collects MomentEvents into SuspendTarget kind 91
                                                // and logs failures under the presenter tag.
                                                if (state == 0) {
                                                    ResultUnwrapper2.unwrap(result);
                                                    try {
                                                        FlowCollector2 events = MomentEvents.events;
                                                        if (collectStateFlowOf((PhotoBucketMomentsPresenter) this.capturedValue, this, events, 91) == marker) {
                                                            return marker;
                                                        }
                                                    } catch (Exception caught) {
                                                        collectError = caught;
                                                        String logTag = "PBMomentsPresenter";
                                                        Logger4.logError(logTag, "Failed to collect moment events", collectError);
                                                        return Unit.INSTANCE;
                                                    }
                                                } else {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    try {
                                                        ResultUnwrapper2.unwrap(result);
                                                    } catch (Exception caught) {
                                                        collectError = caught;
                                                        String logTag = "PBMomentsPresenter";
                                                        Logger4.logError(logTag, "Failed to collect moment events", collectError);
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                                // As in kind 62, normal completion throws, and the
                                                // throw is caught and logged here.
                                                try {
                                                    throw LayoutHelpers.nothingValue();
                                                } catch (Exception caught) {
                                                    collectError = caught;
                                                }
                                                collectTag = "PBMomentsPresenter";
                                                Logger4.logError(collectTag, "Failed to collect moment events", collectError);
                                                return Unit.INSTANCE;
                                            }
                                        case 71:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                PhotoBucketMomentsPresenter presenter = (PhotoBucketMomentsPresenter) getCapturedValue(result,
                                                        this);
                                                DispatchFunction3 action = DispatchFunction3.of(143);
                                                this.stateIndex = 1;
                                                callResult = PhotoBucketMomentsPresenter.dispatchAction(presenter, this, action);
                                                break awaitCall;
                                            }
                                        case 72:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 72 writes the dismissed key as true through
                                                // putAndCommit before syncing, so the local flag is
                                                // written before the sync suspends or finishes.
                                                ProviderFactory.putAndCommit(ServiceLocator7.edit(((MomentsGalleryUpsellStore) getCapturedValue(result, this)).prefsProvider),
                                                        ((PrefKeyFactory) ServiceLocator7.resolve(((MomentsGalleryUpsellStore) this.capturedValue).prefKeyFactory))
                                                        .key("moments_gallery_upsell_dismissed"), true);
                                                MomentsGalleryUpsellStore store = (MomentsGalleryUpsellStore) this.capturedValue;
                                                this.stateIndex = 1;
                                                // The sync is awaited at state 1; the shared path
                                                // unwraps its result and returns Unit.
                                                callResult = MomentsGalleryUpsellStore.syncGalleryUpsellDismissal(store, this);
                                                break awaitCall;
                                            }
                                        case 73:
                                            {
                                                suspendedGuarded = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                Exception loadError;
                                                loadFailed: {
                                                    // State 1 means the sync resumed and takes the
                                                    // shared resume path. Any other non-zero state is
                                                    // the remote fetch resuming at state 2, and its
                                                    // value is in outcome.
                                                    if (state != 0) {
                                                        if (state == 1) {
                                                            break resumeCall;
                                                        }
                                                        // A CancellationException from unwrap goes to
                                                        // rethrowCancellation; any other Exception goes to
                                                        // the failure handling below.
                                                        try {
                                                            try {
                                                                ResultUnwrapper2.unwrap(result);
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break rethrowCancellation;
                                                            }
                                                        } catch (Exception caught) {
                                                            loadError = caught;
                                                            break loadFailed;
                                                        }
                                                    } else {
                                                        // Kind 73 checks the local dismissed preference
                                                        // first. When it is true, the dismissed state is set
                                                        // and the sync is awaited at state 1, and no remote
                                                        // fetch happens.
                                                        if (ServiceLocator7.prefs(((MomentsGalleryUpsellStore) getCapturedValue(result, this)).prefsProvider)
                                                                .getBoolean(((PrefKeyFactory) ServiceLocator7.resolve(((MomentsGalleryUpsellStore) this.capturedValue).prefKeyFactory))
                                                                .key("moments_gallery_upsell_dismissed"), false)) {
                                                            BrowserHelpers.setFlag(true, ((MomentsGalleryUpsellStore) this.capturedValue).dismissed);
                                                            MomentsGalleryUpsellStore store = (MomentsGalleryUpsellStore) this.capturedValue;
                                                            this.stateIndex = 1;
                                                            guardedResult = MomentsGalleryUpsellStore.syncGalleryUpsellDismissal(store, this);
                                                            break awaitGuarded;
                                                        }
                                                        try {
                                                            try {
                                                                // Otherwise it asks the optional discovery
                                                                // repository. An absent repository ends the run with
                                                                // Unit and no state change.
                                                                CoroutineRepository remoteStore = (CoroutineRepository) ((MomentsGalleryUpsellStore) this.capturedValue).discoveryRepository
                                                                        .orNull();
                                                                if (remoteStore == null) {
                                                                    return Unit.INSTANCE;
                                                                }
                                                                // The remote fetch suspends at state 2 and resumes
                                                                // with its answer in outcome.
                                                                this.stateIndex = 2;
                                                                outcome = remoteStore.fetchDismissed(this);
                                                                if (outcome == suspendedGuarded) {
                                                                    return suspendedGuarded;
                                                                }
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break rethrowCancellation;
                                                            }
                                                        } catch (Exception caught) {
                                                            loadError = caught;
                                                            break loadFailed;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            Boolean dismissedRemotely = (Boolean) outcome;
                                                            // A null remote answer fails the unboxing here. The
                                                            // resulting NullPointerException is an Exception and
                                                            // takes the failure path below.
                                                            boolean booleanValue = dismissedRemotely;
                                                            MutableStateHolder dismissed = ((MomentsGalleryUpsellStore) this.capturedValue).dismissed;
                                                            boolean updated;
                                                            // The state stays true once it is true: the loop
                                                            // writes true if the current value is true, and the
                                                            // remote answer otherwise. Example: current false
                                                            // with remote true gives true; current true with
                                                            // remote false stays true; current null with remote
                                                            // false gives false.
                                                            do {
                                                                Object value;
                                                                Object expected = value = dismissed.getValue();
                                                                Boolean current = (Boolean) value;
                                                                Boolean next = true;
                                                                if (!next.equals(current)) {
                                                                    next = dismissedRemotely;
                                                                }
                                                                updated = dismissed.compareAndSet(expected, next);
                                                            } while (!updated);
                                                            // A remote true also persists the dismissed and the
                                                            // synced keys, so the next run takes the local
                                                            // branch above.
                                                            if (booleanValue) {
                                                                ProviderFactory.putAndCommit(ServiceLocator7.edit(((MomentsGalleryUpsellStore) this.capturedValue).prefsProvider)
                                                                        .putBoolean(((PrefKeyFactory) ServiceLocator7.resolve(((MomentsGalleryUpsellStore) this.capturedValue).prefKeyFactory))
                                                                        .key("moments_gallery_upsell_dismissed"), true),
                                                                        ((PrefKeyFactory) ServiceLocator7.resolve(((MomentsGalleryUpsellStore) this.capturedValue).prefKeyFactory))
                                                                        .key("moments_gallery_upsell_dismissal_synced"),
                                                                        true);
                                                            }
                                                            break done;
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break rethrowCancellation;
                                                        }
                                                    } catch (Exception caught) {
                                                        loadError = caught;
                                                    }
                                                }
                                                // On failure a true state is kept and anything else
                                                // becomes null, so the state is not left false after
                                                // a failed load. Example: false becomes null. A
                                                // warning is then logged.
                                                MutableStateHolder dismissed = ((MomentsGalleryUpsellStore) this.capturedValue).dismissed;
                                                Object value;
                                                Boolean fallback;
                                                do {
                                                    value = dismissed.getValue();
                                                    Boolean dismissedTrue = true;
                                                    boolean areEqual = Preconditions2.areEqual(value, dismissedTrue);
                                                    fallback = null;
                                                    if (areEqual) {
                                                        fallback = dismissedTrue;
                                                    }
                                                } while (!dismissed.compareAndSet(value, fallback));
                                                Logger4.logWarning("MomentsGalleryUpsell",
                                                        "Failed to load gallery upsell dismissal", loadError);
                                                break done;
                                            }
                                        case 74:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    ShareMomentLinkSheet sheet = (ShareMomentLinkSheet) getCapturedValue(result, this);
                                                    // Kind 74 needs the sheet's viewModel. A null one
                                                    // throws through throwMissingViewModel; otherwise
                                                    // its events are collected into SuspendTarget kind
                                                    // 92.
                                                    ShareMomentLinkViewModel viewModel = sheet.viewModel;
                                                    if (viewModel == null) {
                                                        SharedHelpers.throwMissingViewModel();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    if (collectStateFlowOf(sheet, this, viewModel.events, 92) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 75:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 75 repeats kind 74 on the sheet's view
                                                // lifecycle.
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(viewLifecycleOwnerOf(result, this),
                                                        Lifecycle.State.STARTED, createChildContinuation(this.capturedValue, this, 74), this);
                                                break awaitCall;
                                            }
                                        case 76:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                LifecycleOwner owner = viewLifecycleOwnerOf(result, this);
                                                Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                                                // Kind 76 repeats a CollectorLambda of kind 54 on
                                                // the view lifecycle, setting state 1 itself.
                                                CollectorLambda lambda = CollectorLambda.create(this.capturedValue, null, 54);
                                                this.stateIndex = 1;
                                                callResult = RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, lambda, this);
                                                break awaitCall;
                                            }
                                        case 77:
                                            {
                                                // In this branch returned holds the suspension
                                                // marker, not a returned value, and is compared with
                                                // each suspending call below.
                                                returned = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                // Fallback shown when a failure has no message.
                                                String fallbackMessage = "Failed to create link";
                                                Throwable linkError;
                                                failed: {
                                                    Object linkResult;
                                                    handleLink: {
                                                        createLink: {
                                                            // State 2 means createLink resumed, and
                                                            // unwrapSecondValue gives its result to handleLink.
                                                            // State 1 means resolveMomentId resumed, and after
                                                            // unwrapping, outcome holds the id.
                                                            if (state != 0) {
                                                                if (state != 1) {
                                                                    try {
                                                                        linkResult = ComposeHelpers.unwrapSecondValue(result, result);
                                                                        break handleLink;
                                                                    } catch (Exception caught) {
                                                                        linkError = caught;
                                                                        break failed;
                                                                    }
                                                                }
                                                                try {
                                                                    ResultUnwrapper2.unwrap(result);
                                                                } catch (Exception caught) {
                                                                    linkError = caught;
                                                                    break failed;
                                                                }
                                                            } else {
                                                                ResultUnwrapper2.unwrap(result);
                                                                try {
                                                                    // Kind 77 makes sure there is a moment id, then
                                                                    // creates a link. A non-blank id goes straight to
                                                                    // link creation. A missing or blank id is resolved
                                                                    // at state 1, but only for a PendingMomentSource;
                                                                    // with any other source the run goes on and the
                                                                    // blank check below sets an error state.
                                                                    String momentId = ((ShareMomentLinkViewModel) this.capturedValue).momentId;
                                                                    if (momentId != null && !StringUtils.isBlankString(momentId)) {
                                                                        break createLink;
                                                                    }
                                                                    ShareMomentLinkViewModel viewModel = (ShareMomentLinkViewModel) this.capturedValue;
                                                                    if (!(viewModel.source instanceof PendingMomentSource)) {
                                                                        break createLink;
                                                                    }
                                                                    this.stateIndex = 1;
                                                                    outcome = ShareMomentLinkViewModel.resolveMomentId(viewModel, this);
                                                                    if (outcome == returned) {
                                                                        return returned;
                                                                    }
                                                                } catch (Exception caught) {
                                                                    linkError = caught;
                                                                    break failed;
                                                                }
                                                            }
                                                            try {
                                                                // A null resolved id ends the run with Unit and sets
                                                                // no error state. A non-null id is stored on the
                                                                // view model before link creation.
                                                                String resolvedId = (String) outcome;
                                                                if (resolvedId == null) {
                                                                    return Unit.INSTANCE;
                                                                }
                                                                ((ShareMomentLinkViewModel) this.capturedValue).momentId = resolvedId;
                                                            } catch (Exception caught) {
                                                                linkError = caught;
                                                                break failed;
                                                            }
                                                        }
                                                        try {
                                                            // A blank or missing id here sets LinkErrorState
                                                            // with a fixed message and ends the run without
                                                            // calling the repository.
                                                            String momentId = ((ShareMomentLinkViewModel) this.capturedValue).momentId;
                                                            if (momentId == null || StringUtils.isBlankString(momentId)) {
                                                                StateHelpers.setState(((ShareMomentLinkViewModel) this.capturedValue).state,
                                                                        new LinkErrorState("Cannot create link: no moment ID"));
                                                                return Unit.INSTANCE;
                                                            }
                                                            ShareMomentLinkViewModel viewModel = (ShareMomentLinkViewModel) this.capturedValue;
                                                            MomentRepositoryImpl repository = viewModel.repository;
                                                            String linkMomentId = viewModel.momentId;
                                                            // momentId is read again from the view model; null
                                                            // here raises missingValue, which the catch below
                                                            // turns into an error state.
                                                            if (linkMomentId == null) {
                                                                throw CollectionFactory.missingValue();
                                                            }
                                                            this.stateIndex = 2;
                                                            // createLink suspends at state 2 and resumes through
                                                            // unwrapSecondValue above.
                                                            linkResult = repository.createLink(linkMomentId, this);
                                                            if (linkResult == returned) {
                                                                return returned;
                                                            }
                                                        } catch (Exception caught) {
                                                            linkError = caught;
                                                            break failed;
                                                        }
                                                    }
                                                    try {
                                                        ShareMomentLinkViewModel viewModel = (ShareMomentLinkViewModel) this.capturedValue;
                                                        // Success sets LinkReadyState with the link's url
                                                        // and text. A failure result sets LinkErrorState
                                                        // with the exception message, or the fallback when
                                                        // the message is null.
                                                        if (!(linkResult instanceof Result.Failure)) {
                                                            MomentLink link = (MomentLink) linkResult;
                                                            MutableStateHolder linkState = viewModel.state;
                                                            String url = link.url;
                                                            String text = link.text;
                                                            StateHelpers.setState(linkState, new LinkReadyState(url, text));
                                                        }
                                                        ShareMomentLinkViewModel resultModel = (ShareMomentLinkViewModel) this.capturedValue;
                                                        Throwable createError = ResultUnwrapper.exceptionOf(linkResult);
                                                        if (createError != null) {
                                                            MutableStateHolder linkState = resultModel.state;
                                                            String errorMessage = createError.getMessage();
                                                            String shownMessage = errorMessage == null ? "Failed to create link"
                                                                    : errorMessage;
                                                            StateHelpers.setState(linkState, new LinkErrorState(shownMessage));
                                                        }
                                                        break done;
                                                    } catch (Exception caught) {
                                                        linkError = caught;
                                                    }
                                                }
                                                // Every Exception caught in the steps above ends
                                                // here. It is logged, then shown as LinkErrorState
                                                // with its message or the fallback.
                                                Logger4.logError("ShareMomentLinkVM", "Failed to create moment link", linkError);
                                                MutableStateHolder linkState = ((ShareMomentLinkViewModel) this.capturedValue).state;
                                                String errorMessage = linkError.getMessage();
                                                String shownMessage = errorMessage != null ? errorMessage : fallbackMessage;
                                                StateHelpers.setState(linkState, new LinkErrorState(shownMessage));
                                                break done;
                                            }
                                        case 78:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 78 waits 2000 ms, then clears the copied flag
                                                    // on the share view model and finishes with Unit.
                                                    ResultUnwrapper2.unwrap(result);
                                                    this.stateIndex = 1;
                                                    if (DelayHelper.delay(this, 2000L) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                BrowserHelpers.setFlag(false, ((ShareMomentViewModel) this.capturedValue).copied);
                                                return Unit.INSTANCE;
                                            }
                                        case 79:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 79 collects the visibility view model's
                                                    // uiState into SuspendTarget kind 93.
                                                    SharedEventFlow uiState = ((MomentVisibilityViewModel) ((MomentVisibilityFragment) getCapturedValue(result, this)).viewModel.getValue()).uiState;
                                                    if (collectStateFlowOf(this.capturedValue, this, uiState, 93) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 80:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    try {
                                                        ResultUnwrapper2.unwrap(result);
                                                        break done;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.unwrap(result);
                                                    try {
                                                        // Kind 80 repeats kind 79 on the fragment's view
                                                        // lifecycle. An Exception from starting it or from
                                                        // the resume is logged instead of thrown, and
                                                        // because CancellationException is an Exception,
                                                        // cancellation is caught the same way.
                                                        if (RepeatOnLifecycleKt.repeatOnLifecycle(((MomentVisibilityFragment) this.capturedValue)
                                                                .getViewLifecycleOwner(), Lifecycle.State.STARTED,
                                                                createChildContinuation((MomentVisibilityFragment) this.capturedValue, this, 79), this) == marker) {
                                                            return marker;
                                                        }
                                                        break done;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                }
                                                message = "Failed to collect ui state";
                                                tag = "MomentVisibilityFragment";
                                                Logger4.logError(tag, message, error);
                                                break done;
                                            }
                                        case 81:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 81 collects the view model's removeErrors
                                                    // into SuspendTarget kind 94.
                                                    FlowCollector2 removeErrors = ((MomentVisibilityViewModel) ((MomentVisibilityFragment) getCapturedValue(result, this)).viewModel.getValue()).removeErrors;
                                                    if (collectStateFlowOf(this.capturedValue, this, removeErrors, 94) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 82:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    try {
                                                        ResultUnwrapper2.unwrap(result);
                                                        break done;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.unwrap(result);
                                                    try {
                                                        // Kind 82 repeats kind 81 with the same logging of
                                                        // Exceptions as kind 80, under its own message.
                                                        if (RepeatOnLifecycleKt.repeatOnLifecycle(((MomentVisibilityFragment) this.capturedValue)
                                                                .getViewLifecycleOwner(), Lifecycle.State.STARTED,
                                                                createChildContinuation((MomentVisibilityFragment) this.capturedValue, this, 81), this) == marker) {
                                                            return marker;
                                                        }
                                                        break done;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                }
                                                message = "Failed to collect remove error";
                                                tag = "MomentVisibilityFragment";
                                                Logger4.logError(tag, message, error);
                                                break done;
                                            }
                                        case 83:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        failure = CoroutineErrors.resumeError();
                                                        throw failure;
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    // Kind 83 collects the privacy row view model's
                                                    // state into SuspendTarget kind 95 and treats
                                                    // completion as impossible.
                                                    PrivacyCheckupSettingRow row = (PrivacyCheckupSettingRow) getCapturedValue(result,
                                                            this);
                                                    if (collectStateFlowOf(row, this, row.viewModel.state, 95) == marker) {
                                                        return marker;
                                                    }
                                                }
                                                throw LayoutHelpers.nothingValue();
                                            }
                                        case 84:
                                            {
                                                if (this.stateIndex != 0) {
                                                    throw CoroutineErrors.resumeError();
                                                }
                                                ResultUnwrapper2.unwrap(result);
                                                // Kind 84 builds the QR state without suspending.
                                                // With no current user, the key, name and handle are
                                                // all null.
                                                User user = MessagingHelpers.getCurrentUser();
                                                UserKey userKey;
                                                String displayName;
                                                if (user != null) {
                                                    userKey = user.userKey;
                                                    displayName = SharedHelpers.displayName(user);
                                                    // A null or empty display name is stored as null
                                                    // rather than as an empty string.
                                                    if (displayName == null || displayName.length() == 0) {
                                                        displayName = null;
                                                    }
                                                } else {
                                                    userKey = null;
                                                    displayName = null;
                                                }
                                                // The title comes from a string resource read
                                                // through the application context's resources.
                                                String title = ProviderFactory.getString(((UserQrCodeViewModel) this.capturedValue).context
                                                        .getApplicationContext().getResources(), 2132034974);
                                                String handle;
                                                if (user != null) {
                                                    handle = user.handle;
                                                } else {
                                                    handle = null;
                                                }
                                                LiveDataPoster poster = ProviderGetter.get(((UserQrCodeViewModel) this.capturedValue).posterProvider);
                                                MutableLiveData liveData = ((UserQrCodeViewModel) this.capturedValue).state;
                                                // An empty or null handle gives null; any other
                                                // handle is formatted by HandleFormatter.
                                                String formattedHandle = handle != null && handle.length() != 0 ? HandleFormatter.format(handle) : null;
                                                Integer mode = IntConstants.DEFAULT;
                                                // The state is posted before the background task is
                                                // launched, so this first state does not wait for
                                                // that task.
                                                poster.post(liveData,
                                                        new QrCodeState(null, userKey, null, mode, null, null, displayName, formattedHandle, title, true,
                                                        true, true, false));
                                                // A CoroutineTask4 of kind 9 holding the same view
                                                // model is launched on the background dispatcher,
                                                // with the mode value as its first argument, and the
                                                // branch returns at once.
                                                kotlinx.coroutines.CoroutineDispatcher dispatcher = Launch2.background();
                                                Object captured = this.capturedValue;
                                                LayoutHelpers.launch(mode, new CoroutineTask4(captured, null, 9), dispatcher);
                                                return Unit.INSTANCE;
                                            }
                                        case 85:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    MessengerQpBottomSheetFragment fragment = (MessengerQpBottomSheetFragment) getCapturedValue(result,
                                                            this);
                                                    MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                                                    // Kinds 85 and 86 need msysManager and trigger to be
                                                    // set; a null one throws with its property name.
                                                    // Kind 85 logs the promotion's primaryActionId.
                                                    QuickPromotionMsysManager msysManager = fragment.msysManager;
                                                    String clientContextId = null;
                                                    if (msysManager == null) {
                                                        Preconditions2.throwUninitialized("quickPromotionMsysManager");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    Long actionId = fragment.promotion().primaryActionId;
                                                    InterstitialTrigger trigger = ((MessengerQpBottomSheetFragment) this.capturedValue).trigger;
                                                    if (trigger == null) {
                                                        Preconditions2.throwUninitialized("trigger");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    // client_context_id is read from the trigger context
                                                    // only when that context is non-null; otherwise null
                                                    // is passed.
                                                    InterstitialTriggerContext triggerContext = trigger.context;
                                                    if (triggerContext != null) {
                                                        clientContextId = triggerContext.get("client_context_id");
                                                    }
                                                    // A fragment without a context, as when it is not
                                                    // attached, fails with missingValue before any call
                                                    // is made.
                                                    Context context = ((Fragment) this.capturedValue).getContext();
                                                    if (context == null) {
                                                        throw CollectionFactory.missingValue();
                                                    }
                                                    InterstitialTrigger currentTrigger = ((MessengerQpBottomSheetFragment) this.capturedValue).trigger;
                                                    if (currentTrigger == null) {
                                                        Preconditions2.throwUninitialized("trigger");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    // The trigger is read and checked again before
                                                    // logAction receives its context. The pending call
                                                    // is awaited at state 1.
                                                    PendingCall call = QuickPromotionMsysManager.logAction(context, currentTrigger.context, msysManager, actionId, clientContextId, null);
                                                    this.stateIndex = 1;
                                                    outcome = CallAwaiter.await(call, this);
                                                    if (outcome == marker) {
                                                        return marker;
                                                    }
                                                }
                                                // isTrue turns the awaited result into
                                                // shouldDismiss, which the code after the switch
                                                // uses to decide whether to dismiss.
                                                shouldDismiss = CollectionFactory.isTrue(outcome);
                                                break;
                                            }
                                        case 86:
                                            {
                                                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    ResultUnwrapper2.unwrap(result);
                                                } else {
                                                    MessengerQpBottomSheetFragment fragment = (MessengerQpBottomSheetFragment) getCapturedValue(result,
                                                            this);
                                                    MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                                                    QuickPromotionMsysManager msysManager = fragment.msysManager;
                                                    String clientContextId = null;
                                                    if (msysManager == null) {
                                                        Preconditions2.throwUninitialized("quickPromotionMsysManager");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    // Same steps as kind 85, with the promotion's
                                                    // secondaryActionId.
                                                    Long actionId = fragment.promotion().secondaryActionId;
                                                    InterstitialTrigger trigger = ((MessengerQpBottomSheetFragment) this.capturedValue).trigger;
                                                    if (trigger == null) {
                                                        Preconditions2.throwUninitialized("trigger");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    InterstitialTriggerContext triggerContext = trigger.context;
                                                    if (triggerContext != null) {
                                                        clientContextId = triggerContext.get("client_context_id");
                                                    }
                                                    Context context = ((Fragment) this.capturedValue).getContext();
                                                    if (context == null) {
                                                        throw CollectionFactory.missingValue();
                                                    }
                                                    InterstitialTrigger currentTrigger = ((MessengerQpBottomSheetFragment) this.capturedValue).trigger;
                                                    if (currentTrigger == null) {
                                                        Preconditions2.throwUninitialized("trigger");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    PendingCall call = QuickPromotionMsysManager.logAction(context, currentTrigger.context, msysManager, actionId, clientContextId, null);
                                                    this.stateIndex = 1;
                                                    outcome = CallAwaiter.await(call, this);
                                                    if (outcome == marker) {
                                                        return marker;
                                                    }
                                                }
                                                // As in kind 85, the awaited result decides
                                                // dismissal below.
                                                shouldDismiss = CollectionFactory.isTrue(outcome);
                                                break;
                                            }
                                        case 87:
                                            {
                                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = this.stateIndex;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CoroutineErrors.resumeError();
                                                    }
                                                    break resumeCall;
                                                }
                                                // Kind 87 injects the consumption provider and
                                                // requires the controller's session, which is passed
                                                // through checkNotNull.
                                                ServiceLocator7.inject(((QuicksnapController) getCapturedValue(result, this)).consumptionProvider);
                                                FbUserSession session = ((QuicksnapController) this.capturedValue).session;
                                                Preconditions2.checkNotNull(session);
                                                // The repository comes from a provider keyed by the
                                                // session and is cast to
                                                // MsgrQuicksnapConsumptionRepositoryImpl.
                                                SessionProvider provider = SharedHelpers.providerFor(session, 196623);
                                                this.stateIndex = 1;
                                                // prefetch is called with true and awaited at state
                                                // 1; the shared path unwraps it and returns Unit.
                                                callResult = ((MsgrQuicksnapConsumptionRepositoryImpl) provider.get()).prefetch(true, this);
                                                break awaitCall;
                                            }
                                        case 88:
                                            {
                                                // Kind 88 reads the SingleResponseRoot from the
                                                // argument; it never suspends.
                                                SingleResponseRoot root = (SingleResponseRoot) this.capturedValue;
                                                if (this.stateIndex != 0) {
                                                    throw CoroutineErrors.resumeError();
                                                }
                                                ResultUnwrapper2.unwrap(result);
                                                // It returns the item's toResult value, or null when
                                                // the root has no item.
                                                SingleResponseItem item = root.getItem();
                                                if (item != null) {
                                                    return item.toResult();
                                                }
                                                return null;
                                            }
                                        default:
                                            {
                                                // Kind 89, and every kind that create maps to 89,
                                                // reads a ResponseRoot from the argument and never
                                                // suspends.
                                                ResponseRoot root = (ResponseRoot) this.capturedValue;
                                                if (this.stateIndex != 0) {
                                                    throw CoroutineErrors.resumeError();
                                                }
                                                ResultUnwrapper2.unwrap(result);
                                                // It walks data, container, section and list, and
                                                // returns the result of the first item. Any null
                                                // along the way, or an empty item collection, gives
                                                // null.
                                                ResponseData data = root.getData();
                                                if (data != null) {
                                                    ResponseContainer container = data.getContainer();
                                                    if (container != null) {
                                                        ResponseSection section = container.getSection();
                                                        if (section != null) {
                                                            ResponseList list = section.getList();
                                                            if (list != null) {
                                                                AbstractCollection items = list.getItems();
                                                                if (items != null) {
                                                                    Iterator iterator = items.iterator();
                                                                    if (iterator.hasNext()) {
                                                                        return ((ResponseItem) iterator.next()).toResult();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                return null;
                                            }
                                    }
                                    // Only kinds 85 and 86 leave the switch with a plain break, so
                                    // only they reach this dismiss check. When shouldDismiss is
                                    // false, the dialog stays open.
                                    if (shouldDismiss) {
                                        DialogHelpers.dismiss(this.capturedValue);
                                    }
                                    break done;
                                }
                                // Kinds 32 and 73 land here. The suspension marker is passed up,
                                // and any other value ends the run with Unit.
                                if (guardedResult == suspendedGuarded) {
                                    return suspendedGuarded;
                                }
                                break done;
                            }
                            // Kinds 12 and 73 rethrow the CancellationException their inner catch
                            // blocks kept away from their logging handlers.
                            throw cancellation;
                        }
                        // Kinds 5, 61 and 67 return their awaited value, or the marker if the call
                        // suspended.
                        if (returned == suspendedForReturn) {
                            return suspendedForReturn;
                        }
                        return returned;
                    }
                    // Shared resume path for kinds that do not need the resumed value. It unwraps
                    // the result and ends with Unit, and whatever unwrap throws leaves through the
                    // outer catch.
                    ResultUnwrapper2.unwrap(result);
                    break done;
                }
                // Shared awaitCall path: a suspended call returns the marker so the caller waits,
                // and a call that finished at once ends with Unit.
                if (callResult == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, goes through rethrow, so callers see the original
            // object.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at run time and the same object is thrown
        // without wrapping. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
