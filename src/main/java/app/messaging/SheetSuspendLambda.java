/*
 * Groups seven Kotlin coroutine bodies for sheet, archive, home-base and search-sync work into one
 * SuspendLambda, with type choosing the body, captured holding the object it acts on and the
 * boolean flag as its input. create seeds flag from the call argument for types 0 and 1 and copies
 * it for types 2 to 5, and invoke then starts the fresh instance with Unit. Bodies with a
 * suspending call set label before the call and return COROUTINE_SUSPENDED up the chain when the
 * callee suspends. Type 6 also reuses flag to keep its first sync result alive across its second
 * suspension.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowArchiveStatus;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowRepository;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.threadsettings.HomebaseEnableViewModel;
import com.facebook.messaging.search.repository.SearchPersistentStoreSync;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

/**
 * Suspend lambda shared by several call sites; {@code type} selects which body runs.
 */
public final class SheetSuspendLambda extends SuspendLambda implements SuspendBinaryFunction {
    /**
     * 0 before the first suspending call, 1 after it; only type 6 reaches 2, and types 0 and 5
     * reject any nonzero value.
     */
    public int label;
    public final int type;
    public final Object captured;
    /**
     * Non-final because create writes it after construction for types 0 and 1, and type 6
     * overwrites it with an intermediate result.
     */
    public boolean flag;

    /**
     * Leaves flag false; types 0 and 1 set it right after, and type 6 only writes it mid-run.
     */
    public SheetSuspendLambda(Object captured, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.captured = captured;
    }

    @NeverInline
    public SheetSuspendLambda(Object captured, Continuation continuation, int type, boolean flag) {
        super(2, continuation);
        this.type = type;
        this.captured = captured;
        this.flag = flag;
    }

    /**
     * Types 0 and 1 take their flag from the Boolean argument, types 2 to 5 ignore the argument
     * and keep the flag bound at construction, and any other type becomes type 6 with no flag.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                SheetSuspendLambda sheetSuspendLambda = new SheetSuspendLambda(this.captured, continuation, 0);
                sheetSuspendLambda.flag = Booleans.unbox(obj);
                return sheetSuspendLambda;
            case 1:
                SheetSuspendLambda sheetSuspendLambda2 = new SheetSuspendLambda(this.captured, continuation, 1);
                sheetSuspendLambda2.flag = Booleans.unbox(obj);
                return sheetSuspendLambda2;
            case 2:
                return new SheetSuspendLambda(this.captured, continuation, 2, this.flag);
            case 3:
                return new SheetSuspendLambda(this.captured, continuation, 3, this.flag);
            case 4:
                return new SheetSuspendLambda(this.captured, continuation, 4, this.flag);
            case 5:
                return new SheetSuspendLambda(this.captured, continuation, 5, this.flag);
            default:
                return new SheetSuspendLambda(this.captured, continuation, 6);
        }
    }

    /**
     * Type 6 skips CoroutineErrors.createContinuation and builds its instance directly from the
     * continuation, dropping the argument; the other types use the instance that call returns;
     * either way the body starts with Unit.
     */
    @Override
    public Object invoke(Object obj, Object continuation) {
        SheetSuspendLambda sheetSuspendLambda;
        if (this.type != 6) {
            sheetSuspendLambda = (SheetSuspendLambda) CoroutineErrors.createContinuation(continuation, obj, this);
        } else {
            sheetSuspendLambda = new SheetSuspendLambda(this.captured, (Continuation) continuation, 6);
        }
        return sheetSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0: {
                boolean z = this.flag;
                if (this.label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                Results.throwOnFailure(obj);
                // Nothing happens when the flag is false; the sheet is only touched when the
                // fragment has a view whose parent is itself a View.
                if (z) {
                    Fragment fragment = (Fragment) this.captured;
                    MigBottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                    View fragmentView = fragment.getView();
                    ViewParent parent = null;
                    if (fragmentView != null) {
                        parent = fragmentView.getParent();
                    }
                    if (parent instanceof View) {
                        // Expand the sheet container to full height
                        View sheetView = (View) parent;
                        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(sheetView);
                        NullChecks.checkNotNull(bottomSheetBehavior);
                        bottomSheetBehavior.setState(3);
                        bottomSheetBehavior.A0W = true;
                        ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
                        layoutParams.height = -1;
                        // The modified params are set back on the view because changing the height
                        // field alone does not trigger a new layout pass.
                        sheetView.setLayoutParams(layoutParams);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean z2 = this.flag;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    Results.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                Results.throwOnFailure(obj);
                HatchInboxRowArchiveStatus status = HatchInboxRowArchiveStatus.INSTANCE;
                FbUserSession session = (FbUserSession) this.captured;
                // The flag is stored back before suspending so the value stays in the instance
                // while setArchived runs; a resume with label 1 just returns Unit.
                this.flag = z2;
                this.label = 1;
                if (status.setArchived(session, this, z2) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    Results.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                Results.throwOnFailure(obj);
                // The boolean is forwarded boxed to the repository's archive handler with this as
                // its continuation; the handler's result is not used.
                SuspendBinaryFunction archiveHandler = ((HatchInboxRowRepository) this.captured).archiveHandler;
                Boolean value = this.flag;
                this.label = 1;
                if (archiveHandler.invoke(value, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.label;
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    Results.throwOnFailure(obj);
                    return obj;
                }
                Results.throwOnFailure(obj);
                HomebaseDashboardViewModel homebaseDashboardViewModel = (HomebaseDashboardViewModel) this.captured;
                boolean z4 = this.flag;
                this.label = 1;
                // The view model's result is the coroutine's result, returned now or delivered
                // later to the label-1 branch as obj.
                Object result = HomebaseDashboardViewModel.updateEnabled(homebaseDashboardViewModel, this, z4);
                return result == suspended ? suspended : result;
            }
            case 4: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = this.label;
                if (i5 != 0) {
                    if (i5 != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    Results.throwOnFailure(obj);
                } else {
                    Results.throwOnFailure(obj);
                    this.label = 1;
                    // The pause before reconciling runs through DelayHelper.delay with 10000L; on
                    // resume control reaches the check below without delaying again.
                    if (DelayHelper.delay(this, 10000L) == suspended) {
                        return suspended;
                    }
                }
                HomebaseEnableViewModel homebaseEnableViewModel = (HomebaseEnableViewModel) this.captured;
                // The pending value is only cleared when it still equals the flag this job was
                // started for; then the latest value, if any, is applied. Example: flag true,
                // pendingValue true, latestValue false calls applyValue(false); if pendingValue
                // became false meanwhile, nothing is applied.
                if (Comparisons.equalsBoolean(homebaseEnableViewModel.pendingValue, this.flag)) {
                    homebaseEnableViewModel.pendingValue = null;
                    Boolean bool = homebaseEnableViewModel.latestValue;
                    if (bool != null) {
                        homebaseEnableViewModel.applyValue(bool);
                    }
                }
                // Cleared whether or not the values matched, so the view model no longer holds
                // this job as pending.
                homebaseEnableViewModel.pendingJob = null;
                return Unit.INSTANCE;
            }
            case 5: {
                if (this.label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                Results.throwOnFailure(obj);
                SessionHost host = (SessionHost) this.captured;
                // The owner must be present and the session non-null before the controller is
                // looked up lazily from the session; the flag then sets its visibility.
                LazyProvider4.checkPresent(host.owner);
                FbUserSession session = host.session;
                NullChecks.checkNotNullValue(session);
                LazyInstance controller = LazyInjector.lazyGet(session, 115491);
                boolean z6 = this.flag;
                ((SheetController) controller.get()).setVisible(z6);
                return Unit.INSTANCE;
            }
            // Type 6 runs two syncs in order and returns true only when both report true, e.g.
            // primary true and secondary false gives false; the secondary sync runs even after a
            // false primary.
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i6 = this.label;
                boolean firstSynced;
                if (i6 != 0) {
                    // Label 2 resumes here: the primary result comes from flag, since locals do
                    // not survive suspension, and obj carries the secondary result; any label
                    // above 1 takes this path.
                    if (i6 != 1) {
                        firstSynced = this.flag;
                        Results.throwOnFailure(obj);
                        boolean secondSynced = Booleans.unbox(obj);
                        return firstSynced && secondSynced;
                    }
                    Results.throwOnFailure(obj);
                } else {
                    Results.throwOnFailure(obj);
                    // The sync object is resolved from captured again before each call instead of
                    // being held across suspension.
                    SearchPersistentStoreSync sync = (SearchPersistentStoreSync) LazyProvider4.resolve(this.captured);
                    this.label = 1;
                    obj = sync.syncPrimary(true, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                firstSynced = Booleans.unbox(obj);
                SearchPersistentStoreSync sync = (SearchPersistentStoreSync) LazyProvider4.resolve(this.captured);
                // Saving the primary result and moving to label 2 must happen before
                // syncSecondary, so a resume lands in the branch that combines both results.
                this.flag = firstSynced;
                this.label = 2;
                obj = sync.syncSecondary(true, this);
                if (obj == suspended) {
                    return suspended;
                }
                boolean secondSynced = Booleans.unbox(obj);
                return firstSynced && secondSynced;
            }
        }
    }
}
