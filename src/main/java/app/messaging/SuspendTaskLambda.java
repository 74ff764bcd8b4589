/*
 * Runs one of many small coroutine bodies inside a single SuspendLambda, picked by the variant
 * number fixed at construction. runRemoteWork builds an instance directly and hands it to a
 * launcher. In the other path, invoke goes through create, which copies the captured values into a
 * fresh instance before invokeSuspend runs. For some variants create also copies invoke's
 * argument. invokeSuspend is a resumable state machine: label records where a body suspended, and
 * the three captured fields carry both inputs and values that must outlive a suspension. Each
 * resume re-enters the same switch arm, and bodies leave through shared tails that return Unit,
 * return a computed value, or pass the suspension marker back.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import com.facebook.msys.mca.MailboxFutureImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.coroutines.Pool;
import androidx.work.multiprocess.RemoteWorkManagerClient;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.caa.shared.passkey.PasskeyService;
import com.facebook.cloudstreaming.prewarm.HorizonPrewarmCoordinator$Attempt;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;
import com.facebook.fbservice.results.DataFetchDisposition;
import com.facebook.messaging.aiagent.ssa.dataaccess.MobiClawDataAccessApi;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;
import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;
import com.facebook.messaging.encryptedbackups.alternaterestoresetup.SetupAlternateRestoreMethods;
import com.facebook.messaging.encryptedbackups.autobackup.restore.AutoBackupRestoreManager;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.blockstore.setup.BlockStoreSetupManager;
import com.facebook.messaging.encryptedbackups.gdrive.flow.GoogleAuthController;
import com.facebook.messaging.encryptedbackups.gdrive.viewdata.GoogleDriveViewData;
import com.facebook.messaging.encryptedbackups.hatch.HatchPinFlowActivity;
import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.data.EbIrbBackupProgressApi;
import com.facebook.messaging.encryptedbackups.nux.evergreenrestore.fragment.EbEvergreenRestoreNuxFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.NuxLoadingFragment;
import com.facebook.messaging.encryptedbackups.nux.viewdata.EbTransientAutoRestoreViewModel;
import com.facebook.messaging.encryptedbackups.nux.viewdata.NuxLoadingViewData;
import com.facebook.messaging.encryptedbackups.passkey.restore.PasskeySilentRestoreManager;
import com.facebook.messaging.encryptedbackups.passkey.vdapi.EbPasskeyRestoreApi;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsGdriveRestoreFailureFragment;
import com.facebook.messaging.encryptedbackups.setting.viewdata.EncryptedBackupsSettingFragmentViewData;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.messaging.modularsync.networkfetcher.MessengerE2eeMpsNetworkFetcher;
import com.facebook.messaging.modularsync.plugins.inbox.itemsupplier.ModularSyncThreadListItemSupplierImplementation;
import com.facebook.messaging.modularsync.repository.messagelist.impl.AppMessageListRepositoryImpl;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.repository.creation.MsgrQuicksnapCreationRepositoryImpl;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummaryRepository;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummarySingletonRepository;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.quicksilver.v2.loading.GameLoadingOrchestrator;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridDataInitializationComplete;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridResultReady;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.meta.casper.Casper;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.mfa.client.MfaServiceConnection;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import libraries.fxpasskey.prf.BufferSource;

import redex.$StoreFenceHelper;

/**
 * Arity 2 goes to every super call, matching Function2: invoke receives the incoming argument
 * value and the completion continuation, and create receives the same pair when a new instance is
 * needed.
 */
public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body: 0 on first entry, then set just before each suspending
     * call to the step that must continue afterwards. Every body throws
     * CoroutineUtils.unexpectedResume() for a value it does not handle, so adding a suspension
     * point needs a matching resume branch.
     */
    public int label;

    // Selects which of the merged suspend bodies this instance runs.
    public final int variant;
    /**
     * Second captured slot. For variants 9, 12, 13, 17, 18, 19, 22, 24 and 25 it holds the
     * argument create received. Elsewhere it holds a captured input or a value kept across a
     * suspension, such as the ObjectRef in variant 0 or the fetcher in variant 16. Several bodies
     * null it before suspending once its value is no longer read.
     */
    public Object capturedSecond;
    /**
     * First captured slot. For variants 16, 26, 27, 32 and 39 create fills it from its argument,
     * which those bodies use as a fetcher, collector or listener. For the others it is a captured
     * input copied unchanged.
     */
    public Object capturedFirst;
    /**
     * Third captured slot, usually the owning object whose fields the body reads and writes, such
     * as a fragment, manager, repository or view data. Variant 1 reuses it to keep the mapper
     * across its await.
     */
    public Object capturedThird;

    /**
     * Used by create for the variants that capture only the third value. Create then sets
     * capturedFirst from its argument, so capturedSecond starts and stays null for these bodies
     * unless they write it.
     */
    public SuspendTaskLambda(Object third, TaskContinuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.capturedThird = third;
    }

    /**
     * Fills all three slots. Create uses it for every variant that captures three values and
     * passes them through in the same positions.
     */
    public SuspendTaskLambda(Object first, Object second, Object third, TaskContinuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.capturedThird = third;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Leaves capturedSecond null. Create uses it for variants that capture only first and third,
     * and for those whose second slot is filled afterwards from create's argument. Variant 19 also
     * calls it directly to build a variant 18 instance.
     */
    @NeverInline
    public SuspendTaskLambda(Object first, Object third, TaskContinuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.capturedThird = third;
        this.capturedFirst = first;
    }

    /**
     * Fixes variant 1: capturedFirst holds the future to await and capturedSecond the mapper
     * applied to its value. runRemoteWork calls it with a null completion; create rebuilds the
     * same pair with a real completion.
     */
    public SuspendTaskLambda(ResultMapper mapper, ListenableFuture future, TaskContinuation completion) {
        super(2, completion);
        this.variant = 1;
        this.capturedSecond = mapper;
        this.capturedFirst = future;
    }

    /**
     * Requests the remote work and returns a task that completes with the mapped result of the
     * request's future. The future comes from RemoteWorkManagerClient.A02 and the mapper from A09.
     * The coroutine is launched on the dispatcher built from the client's A07 executor.
     */
    public static ResultTask runRemoteWork(RemoteWork work, RemoteWorkManagerClient client) {
        ListenableFuture future = RemoteWorkManagerClient.A02(work, client, RemoteWorkManagerClient.A01(client));
        ResultMapper mapper = RemoteWorkManagerClient.A09;
        Executor executor = client.A07;
        // A null executor throws here, after the future on the line above has already been
        // requested, so the request itself is not undone.
        Preconditions2.checkNotNull(executor);
        CoroutineStarterContext defaultContext = CoroutineStarter.defaultContext;
        // The lambda carries a null completion. Create attaches the real completion by copying the
        // future and mapper into a new variant 1 instance, which then awaits and maps.
        return CoroutineStarter.launchAsync(CoroutineDispatchers.fromExecutor(executor),
                new SuspendTaskLambda(mapper, future, null), false);
    }

    // Copies the captured values of this variant into a fresh instance bound to the given completion.
    @Override
    public final TaskContinuation create(Object value, TaskContinuation completion) {
        // Variants are grouped by which slots they copy and which slot receives create's value
        // argument. The switch assigns the group's locals and breaks out to the labeled block that
        // builds the instance for that group. Copied references are shared, not cloned, so holders
        // such as an ObjectRef or FlagHolder are seen by every instance built from the same
        // original.
        Object pairFirst;
        Object pairThird;
        int pairType;
        l1: {
            Object tripleFirst;
            Object tripleThird;
            Object tripleSecond;
            int tripleType;
            l2: {
                Object boundThird;
                Object boundFirst;
                int boundType;
                SuspendTaskLambda lambda;
                l3: {
                    Object scopedFirst;
                    Object scopedThird;
                    int scopedType;
                    l4: {
                        Object singleThird;
                        int singleType;
                        l5: {
                            Object plainThird;
                            Object plainFirst;
                            int plainType;
                            // Groups: l1 (0, 11, 33) and the unlabeled block after the switch (20,
                            // 21) copy first and third. l2 copies all three. l3 (9, 12, 17, 18,
                            // 19, 22, 25) and l4 (13, 24) copy first and third and put value into
                            // capturedSecond. l5 (16, 26, 27, 32 and the default) copies third and
                            // puts value into capturedFirst.
                            switch (variant) {
                                case 0:
                                    pairFirst = capturedFirst;
                                    pairThird = capturedThird;
                                    pairType = 0;
                                    break l1;
                                case 1:
                                    {
                                        ResultMapper mapper = (ResultMapper) capturedSecond;
                                        ListenableFuture future = (ListenableFuture) capturedFirst;
                                        // Variant 1 returns directly through its dedicated
                                        // constructor, which re-reads the mapper from
                                        // capturedSecond and the future from capturedFirst, so no
                                        // group block is involved.
                                        return new SuspendTaskLambda(mapper, future, completion);
                                    }
                                case 2:
                                    tripleFirst = capturedFirst;
                                    tripleThird = capturedThird;
                                    tripleSecond = capturedSecond;
                                    tripleType = 2;
                                    break l2;
                                case 3:
                                    tripleFirst = capturedFirst;
                                    tripleSecond = capturedSecond;
                                    tripleThird = capturedThird;
                                    tripleType = 3;
                                    break l2;
                                case 4:
                                    tripleSecond = capturedSecond;
                                    tripleFirst = capturedFirst;
                                    tripleThird = capturedThird;
                                    tripleType = 4;
                                    break l2;
                                case 5:
                                    tripleSecond = capturedSecond;
                                    tripleFirst = capturedFirst;
                                    tripleThird = capturedThird;
                                    tripleType = 5;
                                    break l2;
                                case 6:
                                    tripleFirst = capturedFirst;
                                    tripleThird = capturedThird;
                                    tripleSecond = capturedSecond;
                                    tripleType = 6;
                                    break l2;
                                case 7:
                                    tripleThird = capturedThird;
                                    tripleFirst = capturedFirst;
                                    tripleSecond = capturedSecond;
                                    tripleType = 7;
                                    break l2;
                                case 8:
                                    tripleThird = capturedThird;
                                    tripleSecond = capturedSecond;
                                    tripleFirst = capturedFirst;
                                    tripleType = 8;
                                    break l2;
                                case 9:
                                    boundThird = capturedThird;
                                    boundFirst = capturedFirst;
                                    boundType = 9;
                                    break l3;
                                case 10:
                                    tripleThird = capturedThird;
                                    tripleFirst = capturedFirst;
                                    tripleSecond = capturedSecond;
                                    tripleType = 10;
                                    break l2;
                                case 11:
                                    pairFirst = capturedFirst;
                                    pairThird = capturedThird;
                                    pairType = 11;
                                    break l1;
                                case 12:
                                    boundThird = capturedThird;
                                    boundFirst = capturedFirst;
                                    boundType = 12;
                                    break l3;
                                case 13:
                                    scopedFirst = capturedFirst;
                                    scopedThird = capturedThird;
                                    scopedType = 13;
                                    break l4;
                                case 14:
                                    tripleThird = capturedThird;
                                    tripleSecond = capturedSecond;
                                    tripleFirst = capturedFirst;
                                    tripleType = 14;
                                    break l2;
                                case 15:
                                    tripleThird = capturedThird;
                                    tripleFirst = capturedFirst;
                                    tripleSecond = capturedSecond;
                                    tripleType = 15;
                                    break l2;
                                case 16:
                                    singleThird = capturedThird;
                                    singleType = 16;
                                    break l5;
                                case 17:
                                    boundThird = capturedThird;
                                    boundFirst = capturedFirst;
                                    boundType = 17;
                                    break l3;
                                case 18:
                                    boundThird = capturedThird;
                                    boundFirst = capturedFirst;
                                    boundType = 18;
                                    break l3;
                                case 19:
                                    boundThird = capturedThird;
                                    boundFirst = capturedFirst;
                                    boundType = 19;
                                    break l3;
                                case 20:
                                    plainThird = capturedThird;
                                    plainFirst = capturedFirst;
                                    plainType = 20;
                                    break;
                                case 21:
                                    plainThird = capturedThird;
                                    plainFirst = capturedFirst;
                                    plainType = 21;
                                    break;
                                case 22:
                                    boundThird = capturedThird;
                                    boundFirst = capturedFirst;
                                    boundType = 22;
                                    break l3;
                                case 23:
                                    tripleThird = capturedThird;
                                    tripleFirst = capturedFirst;
                                    tripleSecond = capturedSecond;
                                    tripleType = 23;
                                    break l2;
                                case 24:
                                    scopedFirst = capturedFirst;
                                    scopedThird = capturedThird;
                                    scopedType = 24;
                                    break l4;
                                case 25:
                                    boundThird = capturedThird;
                                    boundFirst = capturedFirst;
                                    boundType = 25;
                                    break l3;
                                case 26:
                                    singleThird = capturedThird;
                                    singleType = 26;
                                    break l5;
                                case 27:
                                    singleThird = capturedThird;
                                    singleType = 27;
                                    break l5;
                                case 28:
                                    tripleThird = capturedThird;
                                    tripleSecond = capturedSecond;
                                    tripleFirst = capturedFirst;
                                    tripleType = 28;
                                    break l2;
                                case 29:
                                    tripleFirst = capturedFirst;
                                    tripleThird = capturedThird;
                                    tripleSecond = capturedSecond;
                                    tripleType = 29;
                                    break l2;
                                case 30:
                                    tripleThird = capturedThird;
                                    tripleSecond = capturedSecond;
                                    tripleFirst = capturedFirst;
                                    tripleType = 30;
                                    break l2;
                                case 31:
                                    tripleFirst = capturedFirst;
                                    tripleThird = capturedThird;
                                    tripleSecond = capturedSecond;
                                    tripleType = 31;
                                    break l2;
                                case 32:
                                    singleThird = capturedThird;
                                    singleType = 32;
                                    break l5;
                                case 33:
                                    pairFirst = capturedFirst;
                                    pairThird = capturedThird;
                                    pairType = 33;
                                    break l1;
                                case 34:
                                    tripleThird = capturedThird;
                                    tripleFirst = capturedFirst;
                                    tripleSecond = capturedSecond;
                                    tripleType = 34;
                                    break l2;
                                case 35:
                                    tripleThird = capturedThird;
                                    tripleFirst = capturedFirst;
                                    tripleSecond = capturedSecond;
                                    tripleType = 35;
                                    break l2;
                                case 36:
                                    tripleThird = capturedThird;
                                    tripleFirst = capturedFirst;
                                    tripleSecond = capturedSecond;
                                    tripleType = 36;
                                    break l2;
                                case 37:
                                    tripleThird = capturedThird;
                                    tripleSecond = capturedSecond;
                                    tripleFirst = capturedFirst;
                                    tripleType = 37;
                                    break l2;
                                case 38:
                                    tripleSecond = capturedSecond;
                                    tripleThird = capturedThird;
                                    tripleFirst = capturedFirst;
                                    tripleType = 38;
                                    break l2;
                                // Any variant number not listed, including 39 itself, is rebuilt
                                // as 39. invokeSuspend's default arm then runs the service-binding
                                // body for it.
                                default:
                                    singleThird = capturedThird;
                                    singleType = 39;
                                    break l5;
                            }
                            // Variants 20 and 21 copy first and third; capturedSecond starts null.
                            // Variant 20 later nulls it before its send, and variant 21 before its
                            // query.
                            return new SuspendTaskLambda(plainFirst, plainThird, completion, plainType);
                        }
                        // capturedFirst receives create's value. Example: variant 26 invoked with
                        // a collector C gives an instance whose capturedFirst is C, which the body
                        // later emits to.
                        SuspendTaskLambda single = new SuspendTaskLambda(singleThird, completion, singleType);
                        single.capturedFirst = value;
                        return single;
                    }
                    // The scoped group stores value in capturedSecond. Variant 13 reads it as the
                    // event to route, and variant 24 reads it as the CoroutineScope to launch
                    // into.
                    lambda = new SuspendTaskLambda(scopedFirst, scopedThird, completion, scopedType);
                    lambda.capturedSecond = value;
                    return lambda;
                }
                // Same construction as the scoped block. Example: variant 22 invoked with payload
                // P keeps the original first and third and sets capturedSecond to P, which the
                // body reads as its payload.
                lambda = new SuspendTaskLambda(boundFirst, boundThird, completion, boundType);
                lambda.capturedSecond = value;
                return lambda;
            }
            // All three captured values are copied; value is ignored for this group.
            return new SuspendTaskLambda(tripleFirst, tripleSecond, tripleThird, completion, tripleType);
        }
        // Variants 0, 11 and 33 copy first and third; value is ignored and capturedSecond starts
        // null.
        return new SuspendTaskLambda(pairFirst, pairThird, completion, pairType);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Builds the instance that actually runs through CoroutineUtils.createLambda from the
        // value and completion, then starts it with Unit as the first result. Unit is the
        // first-entry result: every body's label 0 branch checks it with throwIfFailure before its
        // first step.
        return ((SuspendTaskLambda) CoroutineUtils.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Every throwable raised by any body passes through the single catch at the end. That
        // includes failures rethrown from a resumed call and errors raised for unexpected states.
        // The catch lets it leave unchanged.
        try {
            Object current = $result;
            // Exits: breaking l1 returns Unit. l2 first rethrows a failure carried by $result and
            // then returns Unit; bodies use it when resuming after their last suspension. l3 tests
            // emitted for the suspension marker, and l4 tests awaitedValue for the marker and
            // otherwise returns it. l5 waits on the deferred call first. The unlabeled break after
            // the switch tests published.
            l1: {
                l2: {
                    CoroutineSingletons suspendedEmit;
                    Object emitted;
                    l3: {
                        Object awaitedValue;
                        CoroutineSingletons suspendedAwait;
                        l4: {
                            SuspendedCall call;
                            l5: {
                                Throwable failure;
                                Throwable cleanupFailure;
                                AtomicBoolean failedFlag;
                                AtomicBoolean doneFlag;
                                CoroutineSingletons suspendedPublish;
                                Object published;
                                switch (variant) {
                                    case 0:
                                        {
                                            // COROUTINE_SUSPENDED is the marker a suspending call
                                            // returns when it will finish later. Returning it from
                                            // here hands control back to the caller. The next
                                            // invokeSuspend call then arrives with the outcome in
                                            // $result.
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            // label 0 means first entry and label 1 is the only
                                            // resume point for this variant; any other value
                                            // throws.
                                            int i = label;
                                            kotlin.jvm.internal.Ref.ObjectRef holder;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                holder = (kotlin.jvm.internal.Ref.ObjectRef) capturedSecond;
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                holder = (kotlin.jvm.internal.Ref.ObjectRef) capturedFirst;
                                                Pool pool = (Pool) capturedThird;
                                                // The ref is copied into capturedSecond before the
                                                // call because locals do not survive returning the
                                                // marker. The label 1 branch reads it back from
                                                // there.
                                                capturedSecond = holder;
                                                label = 1;
                                                current = pool.A00(this);
                                                if (current == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // Reached both when A00 returns a value directly and
                                            // on resume, where current still holds the resumed
                                            // $result. Whoever shares the ObjectRef sees the value
                                            // in element once this body has finished.
                                            holder.element = current;
                                            break l1;
                                        }
                                    // Awaits the ListenableFuture from capturedFirst and returns
                                    // the mapper's output for its value. This is the body behind
                                    // runRemoteWork.
                                    case 1:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            ResultMapper mapper;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                mapper = (ResultMapper) capturedThird;
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                mapper = (ResultMapper) capturedSecond;
                                                ListenableFuture future = (ListenableFuture) capturedFirst;
                                                // The mapper is kept in capturedThird across the
                                                // await; the label 1 branch reads it from there
                                                // instead of capturedSecond.
                                                capturedThird = mapper;
                                                label = 1;
                                                // When await returns a value directly it is mapped
                                                // at once. When it returns the marker, the value
                                                // arrives later as $result at label 1 and reaches
                                                // the same apply call.
                                                current = ResultAwaiter.await(future, this);
                                                if (current == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // The coroutine's result is whatever the mapper
                                            // returns. A failure delivered on resume is rethrown
                                            // by throwIfFailure before apply runs.
                                            return mapper.apply(current);
                                        }
                                    // Waits for a delay read from configuration, then launches a
                                    // follow-up coroutine in the service's scope with
                                    // capturedSecond and capturedThird. Variant 3 runs the same
                                    // steps and differs only in the last argument to
                                    // launchCoroutine.
                                    case 2:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                ConfigContext configContext = AutofillService2.getConfigContext((AutofillService2) capturedFirst);
                                                // The delay length is read through getLongConfig
                                                // with the service's config context on first entry
                                                // only. A resume at label 1 does not read it again.
                                                long delay = CoroutineUtils.getLongConfig(MobileConfigOptions.timeoutOption, configContext, 36592782072611802L);
                                                label = 1;
                                                if (DelayHelper.delay(this, delay) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // The scope is read after the delay from the same
                                            // service object, so a scope replaced during the wait
                                            // is the one used.
                                            CoroutineScope scope = ((AutofillService2) capturedFirst).coroutineScope;
                                            Object third = capturedThird;
                                            MultiResumeContinuation.launchCoroutine(capturedSecond, third, scope, 6);
                                            break l1;
                                        }
                                    // Same steps as variant 2 except that launchCoroutine receives
                                    // 7 rather than 6. Changes to either body usually need
                                    // repeating in the other.
                                    case 3:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                ConfigContext configContext = AutofillService2.getConfigContext((AutofillService2) capturedFirst);
                                                long delay = CoroutineUtils.getLongConfig(MobileConfigOptions.timeoutOption, configContext, 36592782072611802L);
                                                label = 1;
                                                if (DelayHelper.delay(this, delay) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            CoroutineScope scope = ((AutofillService2) capturedFirst).coroutineScope;
                                            MultiResumeContinuation.launchCoroutine(capturedSecond, capturedThird, scope, 7);
                                            break l1;
                                        }
                                    // Hands the request from capturedFirst and the holder from
                                    // capturedSecond to the service's requestHandler, then returns
                                    // Unit. No step suspends, so label never leaves 0.
                                    case 4:
                                        {
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            Function2Holder holder = (Function2Holder) capturedSecond;
                                            Sub request = (Sub) capturedFirst;
                                            PasskeyService service = (PasskeyService) capturedThird;
                                            BufferSource source = PasskeyService.bufferSource;
                                            // The handler call runs before this body returns, on
                                            // the thread that invoked it.
                                            PasskeyRequestHandler.handle(service.requestHandler, request, holder);
                                            break l1;
                                        }
                                    // Runs one prewarm attempt for the target and returns its
                                    // Boolean result. The target's key is removed from the
                                    // tracker's inFlightKeys on every exit: after success, after
                                    // an exception from the attempt or from the resumed result,
                                    // and after a failed cast. Each catch removes the key and
                                    // rethrows, so callers still see the original error and the
                                    // key does not stay in inFlightKeys once the body ends.
                                    case 5:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            Throwable error;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                try {
                                                    ResultUnwrapper2.throwIfFailure($result);
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    ((PrewarmTracker) capturedThird).inFlightKeys.remove(((PrewarmTarget) capturedFirst).getKey());
                                                    throw error;
                                                }
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                try {
                                                    HorizonPrewarmCoordinator$Attempt attempt = (HorizonPrewarmCoordinator$Attempt) capturedSecond;
                                                    PrewarmTarget target = (PrewarmTarget) capturedFirst;
                                                    label = 1;
                                                    current = HorizonPrewarmCoordinator$Attempt.run(attempt, target, this);
                                                    if (current == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    ((PrewarmTracker) capturedThird).inFlightKeys.remove(((PrewarmTarget) capturedFirst).getKey());
                                                    throw error;
                                                }
                                            }
                                            Boolean prewarmed;
                                            try {
                                                // A null result passes the cast and is returned as
                                                // null. A value of another type raises
                                                // ClassCastException, which the catch handles like
                                                // any other failure by removing the key first.
                                                prewarmed = (Boolean) current;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                ((PrewarmTracker) capturedThird).inFlightKeys.remove(((PrewarmTarget) capturedFirst).getKey());
                                                throw error;
                                            }
                                            ((PrewarmTracker) capturedThird).inFlightKeys.remove(((PrewarmTarget) capturedFirst).getKey());
                                            // The key is removed before returning, so a caller
                                            // that checks inFlightKeys after receiving the result
                                            // no longer finds it.
                                            return prewarmed;
                                        }
                                    // Fetches data through the saver's api, choosing the call by
                                    // the ordinal of the FetchState in capturedFirst, then resets
                                    // or saves the saver's store depending on the result.
                                    case 6:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1 && i != 2) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                // Ordinal 1 calls fetchCached and resumes at label
                                                // 1; ordinal 0 calls fetchLatest and resumes at
                                                // label 2; any other ordinal throws through
                                                // unsupportedState. Both resume labels share the
                                                // code after this if, so a resume only has to
                                                // rethrow a delivered failure.
                                                int ordinal = ((FetchState) capturedFirst).ordinal();
                                                if (ordinal != 1) {
                                                    if (ordinal != 0) {
                                                        throw CoroutineUtils.unsupportedState();
                                                    }
                                                    MobiClawDataAccessApi api = ((DataAccessSaver) capturedThird).api;
                                                    // api must be set before this body runs. A null api
                                                    // throws an uninitialized-property error naming it,
                                                    // before any fetch.
                                                    if (api == null) {
                                                        Preconditions2.throwUninitialized("api");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    label = 2;
                                                    current = api.fetchLatest(this);
                                                } else {
                                                    MobiClawDataAccessApi api = ((DataAccessSaver) capturedThird).api;
                                                    if (api == null) {
                                                        Preconditions2.throwUninitialized("api");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    label = 1;
                                                    current = api.fetchCached(this);
                                                }
                                                if (current == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            FetchState state = (FetchState) current;
                                            DataAccessSaver saver = (DataAccessSaver) capturedThird;
                                            // A null fetch result resets the store. Its mode
                                            // returns to MODE_DEFAULT, version goes up by one (for
                                            // example 4 becomes 5), and the observer, if set, is
                                            // asked to refresh its host. A non-null result is
                                            // saved with the capability from capturedSecond
                                            // instead. A null store throws in either branch.
                                            if (state == null) {
                                                DataAccessStore store = saver.store;
                                                if (store == null) {
                                                    Preconditions2.throwUninitialized("store");
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                                store.mode = LazyMode.MODE_DEFAULT;
                                                store.version += 1L;
                                                StoreObserver observer = store.observer;
                                                if (observer != null) {
                                                    observer.host.refresh();
                                                }
                                            } else {
                                                DataAccessStore store = saver.store;
                                                if (store == null) {
                                                    Preconditions2.throwUninitialized("store");
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                                store.save(state, (DataAccessCapability) capturedSecond);
                                            }
                                            Fragment fragment = (Fragment) capturedThird;
                                            ProviderFactory2.getProvider(83714);
                                            FragmentUtils.ensureNoParentFragment(fragment.getParentFragment());
                                            break l1;
                                        }
                                    // Runs a MultiTaskSuspendLambda for the repository's app type
                                    // on the default dispatcher and reads its result as a boolean.
                                    // It then offers a new ToggleState to the holder's state sink.
                                    case 7:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                ThirdPartyAppsSettingsRepository repository = ((RepositoryHolder) capturedThird).repository;
                                                label = 1;
                                                // label is already 1 when withContext is called. If
                                                // it suspends, the result comes back as $result and
                                                // joins the same boolean conversion below.
                                                CuckooApiManager manager = ThirdPartyAppsSettingsRepository.getApiManager(repository);
                                                int ordinal = repository.appType.ordinal();
                                                current = CoroutineLauncher2.withContext(this, DispatcherProvider.getDefault(),
                                                        new MultiTaskSuspendLambda(manager, null, ordinal, 0));
                                                if (current == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            boolean connected = CollectionFactory.asBoolean(current);
                                            InvalidationObserver observer = ((RepositoryHolder) capturedThird).stateSink;
                                            ItemKey key;
                                            boolean enabled;
                                            // A true answer keys the new state by capturedFirst; a
                                            // false answer keeps the toggle's own key, which must
                                            // be non-null. Either way the enabled flag comes from
                                            // the toggle in capturedSecond. Example: answer true,
                                            // capturedFirst K1 and toggle (K2, enabled) give
                                            // ToggleState(K1, enabled, false).
                                            if (connected) {
                                                key = (ItemKey) capturedFirst;
                                                enabled = ((ToggleState) capturedSecond).enabled;
                                            } else {
                                                ToggleState toggle = (ToggleState) capturedSecond;
                                                key = toggle.key;
                                                enabled = toggle.enabled;
                                                Preconditions2.checkNotNullAt(key, 0);
                                            }
                                            // The third constructor argument is false on both
                                            // paths.
                                            observer.offer(new ToggleState(key, enabled, false));
                                            break l1;
                                        }
                                    // Runs three setup steps for the captured entry point in a
                                    // fixed order: prepareAlternate, checkAvailability, then
                                    // runSetup with the context in capturedFirst.
                                    case 8:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            // Resume routing: label 1 continues with
                                            // checkAvailability, label 2 breaks out to runSetup,
                                            // and any label above 2 leaves through l2. l2 rethrows
                                            // a delivered failure and returns Unit.
                                            l7: {
                                                if (i != 0) {
                                                    if (i != 1) {
                                                        if (i == 2) {
                                                            ResultUnwrapper2.throwIfFailure($result);
                                                            break l7;
                                                        }
                                                        break l2;
                                                    }
                                                    ResultUnwrapper2.throwIfFailure($result);
                                                } else {
                                                    ResultUnwrapper2.throwIfFailure($result);
                                                    SetupAlternateRestoreMethods methods = (SetupAlternateRestoreMethods) capturedThird;
                                                    FlowEntryPoint entryPoint = (FlowEntryPoint) capturedSecond;
                                                    label = 1;
                                                    // prepareAlternate receives no continuation and its
                                                    // return value is not examined. label becomes 1 and
                                                    // the body moves straight on to checkAvailability.
                                                    methods.prepareAlternate(entryPoint);
                                                }
                                                SetupAlternateRestoreMethods methods = (SetupAlternateRestoreMethods) capturedThird;
                                                FlowEntryPoint entryPoint = (FlowEntryPoint) capturedSecond;
                                                label = 2;
                                                // Only the marker result is acted on; any other
                                                // return value is discarded and the body proceeds to
                                                // runSetup with label already set to 3 next.
                                                if (methods.checkAvailability(entryPoint, this) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            SetupAlternateRestoreMethods methods = (SetupAlternateRestoreMethods) capturedThird;
                                            Context context = (Context) capturedFirst;
                                            FlowEntryPoint entryPoint = (FlowEntryPoint) capturedSecond;
                                            label = 3;
                                            if (methods.runSetup(context, entryPoint, this) == suspended) {
                                                return suspended;
                                            }
                                            break l1;
                                        }
                                    // Collects the flow held by the restore manager's featureFlags
                                    // controller. The collector is a RestoreStateCollector built
                                    // from create's argument (capturedSecond), capturedFirst and
                                    // the manager.
                                    case 9:
                                        {
                                            Object second = capturedSecond;
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                AutoBackupRestoreManager manager = (AutoBackupRestoreManager) capturedThird;
                                                ControllerHolder controller = manager.featureFlags;
                                                // Without a controller the body ends at once and
                                                // returns Unit, collecting nothing.
                                                if (controller == null) {
                                                    break l1;
                                                }
                                                FlowHolder flow = controller.flow;
                                                Object first = capturedFirst;
                                                RestoreStateCollector collector = new RestoreStateCollector(5, second, first, manager);
                                                // capturedSecond is cleared before suspending. The
                                                // collector already holds its value, and nothing
                                                // reads the slot afterwards.
                                                capturedSecond = null;
                                                label = 1;
                                                if (flow.collect(collector, this) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // Any return from collect, whether immediate or on
                                            // resume at label 1, ends in IllegalStateError. This
                                            // body finishes normally only when the controller is
                                            // missing.
                                            throw new IllegalStateError(0);
                                        }
                                    // Starts the block store setup quietly for the entry point in
                                    // capturedFirst, with the callback from capturedSecond. A
                                    // resume at label 1 goes straight to l2, rethrowing any
                                    // failure and returning Unit.
                                    case 10:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                break l2;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            BlockStoreSetupManager manager = (BlockStoreSetupManager) capturedThird;
                                            FlowEntryPoint entryPoint = (FlowEntryPoint) capturedFirst;
                                            Function1 callback = (Function1) capturedSecond;
                                            label = 1;
                                            SetupDefaults defaults = BlockStoreSetupManager.DEFAULTS;
                                            // The null second argument and this continuation are
                                            // passed as shown. Only the marker result suspends;
                                            // any other return ends the body with Unit.
                                            if (manager.startQuietly(entryPoint, null, this, callback) == suspended) {
                                                return suspended;
                                            }
                                            break l1;
                                        }
                                    // Decides whether the PIN screen opens in reset mode. It
                                    // fetches a status through a per-session storage service under
                                    // a timeout and sets is_reset_pin from whether the status's
                                    // keys include PasskeyType.HSM. An Exception while fetching or
                                    // showing the fragment falls back to the same fragment with
                                    // is_reset_pin false.
                                    case 11:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            java.util.Set keys = null;
                                            Exception error;
                                            l8: {
                                                if (i != 0) {
                                                    if (i != 1) {
                                                        throw CoroutineUtils.unexpectedResume();
                                                    }
                                                    try {
                                                        ResultUnwrapper2.throwIfFailure($result);
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break l8;
                                                    }
                                                } else {
                                                    // A failure delivered on first entry is rethrown
                                                    // here, outside the try, so it skips the fallback
                                                    // screen. Only failures after this point are logged
                                                    // and recovered.
                                                    ResultUnwrapper2.throwIfFailure($result);
                                                    try {
                                                        StorageService storage = (StorageService) ServiceLocator4.getServiceForUser((FbUserSession) capturedFirst, 147622);
                                                        storage.initialize();
                                                        LaunchBlock block = LaunchBlock.create(storage, null, 29);
                                                        capturedSecond = null;
                                                        label = 1;
                                                        // capturedSecond is cleared and label set to 1
                                                        // before the timed wait. A suspended wait resumes at
                                                        // label 1, where a delivered failure is caught and
                                                        // sent to the fallback.
                                                        current = DelayHelper2.withTimeoutOrNull(this, block);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break l8;
                                                    }
                                                }
                                                try {
                                                    VdStatus status = (VdStatus) current;
                                                    // A null status only produces a warning. Processing
                                                    // continues with keys still null, which yields
                                                    // resetPin false and the non-reset screen.
                                                    if (status == null) {
                                                        Logger4.warn("HatchPinFlowActivity",
                                                                "resolveAndShowFragment: VD status fetch timed out, defaulting to create");
                                                    }
                                                    VdStatusWithKeys statusWithKeys;
                                                    // Only a VdStatusWithKeys carries keys; a status of
                                                    // any other type leaves keys null, the same as a
                                                    // timeout.
                                                    if (status instanceof VdStatusWithKeys) {
                                                        statusWithKeys = (VdStatusWithKeys) status;
                                                    } else {
                                                        statusWithKeys = null;
                                                    }
                                                    if (statusWithKeys != null) {
                                                        keys = statusWithKeys.keys;
                                                    }
                                                    ServiceLocator7.ensureOpen(((HatchPinFlowActivity) capturedThird).pinStatusProvider);
                                                    // Example: keys containing HSM give resetPin true;
                                                    // an empty set, keys of other types, or no keys give
                                                    // false.
                                                    boolean resetPin = keys != null ? keys.contains(PasskeyType.HSM) : false;
                                                    HatchPinFlowActivity activity = (HatchPinFlowActivity) capturedThird;
                                                    Fragment fragment = new PinSetupFragment();
                                                    Bundle bundle = CollectionFactory.newBundle();
                                                    bundle.putBoolean("is_reset_pin", resetPin);
                                                    fragment.setArguments(bundle);
                                                    PendingTransaction transaction = UiHelpers.beginTransaction(activity);
                                                    // The fragment replaces whatever occupies the
                                                    // container with the fixed resource id in the
                                                    // activity's view hierarchy, and the transaction is
                                                    // committed at once.
                                                    transaction.replace(fragment, R.id.id_0x7f0b08ca);
                                                    transaction.commit();
                                                    break l1;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                }
                                            }
                                            // Reached from a failure on resume, from the fetch
                                            // setup, or from any Exception in the success path
                                            // including the transaction. A failed commit there
                                            // therefore leads to a second attempt with
                                            // is_reset_pin false.
                                            Logger4.errorWithCause("HatchPinFlowActivity",
                                                    "resolveAndShowFragment: failed to fetch VD status, defaulting to create",
                                                    error);
                                            HatchPinFlowActivity activity = (HatchPinFlowActivity) capturedThird;
                                            Fragment fragment = new PinSetupFragment();
                                            Bundle bundle = CollectionFactory.newBundle();
                                            bundle.putBoolean("is_reset_pin", false);
                                            fragment.setArguments(bundle);
                                            PendingTransaction transaction = UiHelpers.beginTransaction(activity);
                                            transaction.replace(fragment, R.id.id_0x7f0b08ca);
                                            transaction.commit();
                                            break l1;
                                        }
                                    // Applies the restore state from create's argument to the
                                    // fragment's googleDriveViewData. It then shows the error
                                    // dialog through errorDialogHandler with callbacks bound to
                                    // the fragment, and finally refreshes the fragment state.
                                    // Variant 17 runs the same steps for the restore failure
                                    // fragment with its own callback ids.
                                    case 12:
                                        {
                                            RestoreState restoreState = (RestoreState) capturedSecond;
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            GoogleDriveViewData data = ((EbEvergreenRestoreNuxFragment) capturedThird).googleDriveViewData;
                                            // googleDriveViewData, errorDialogHandler and
                                            // authController must all be set, and each missing one
                                            // throws. A missing handler or controller throws only
                                            // after the restore state has been stored on the view
                                            // data.
                                            if (data == null) {
                                                Utils.requireGoogleDriveViewData();
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            data.setRestoreState(restoreState);
                                            EbEvergreenRestoreNuxFragment fragment = (EbEvergreenRestoreNuxFragment) capturedThird;
                                            ErrorDialogHandler handler = fragment.errorDialogHandler;
                                            if (handler == null) {
                                                Preconditions2.throwUninitialized("errorDialogHandler");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            FragmentActivity activity = fragment.requireActivity();
                                            EbEvergreenRestoreNuxFragment host = (EbEvergreenRestoreNuxFragment) capturedThird;
                                            GoogleAuthController controller = host.authController;
                                            if (controller == null) {
                                                Utils.requireGoogleAuthController();
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            FbUserSession session = (FbUserSession) capturedFirst;
                                            DispatchLambda10 onRetry = DispatchLambda10.newInstance(host, 89);
                                            SwitchContinuation onResult = SwitchContinuation.create(host, 136);
                                            handler.showError(activity, session, controller, restoreState, onRetry, DispatchLambda10.newInstance(host, 90),
                                                    DispatchLambda10.newInstance(host, 91), onResult);
                                            ((BaseFragment) capturedThird).refreshState();
                                            break l1;
                                        }
                                    // Cancels the mailbox future in capturedFirst, then navigates
                                    // by the type of the event in capturedSecond. DataLoadedEvent
                                    // navigates with ACTION_RETRY. TransientRestoreEvent resets
                                    // the transient view model and navigates with ACTION_SKIP. Any
                                    // other event throws through unsupportedState.
                                    case 13:
                                        {
                                            Object event = capturedSecond;
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            ((MailboxFutureImpl) capturedFirst).cancel(null);
                                            EncryptedBackupsBaseFragment fragment;
                                            ActionType3 action;
                                            if (event instanceof DataLoadedEvent) {
                                                ((BaseFragment) capturedThird).getCurrentState();
                                                fragment = (EncryptedBackupsBaseFragment) capturedThird;
                                                action = ActionType3.ACTION_RETRY;
                                            } else {
                                                if (!(event instanceof TransientRestoreEvent)) {
                                                    throw CoroutineUtils.unsupportedState();
                                                }
                                                ((BaseFragment) capturedThird).getCurrentState();
                                                // A missing transientViewModel throws before any
                                                // navigation; the retry path never reads it.
                                                EbTransientAutoRestoreViewModel model = ((NuxLoadingFragment) capturedThird).transientViewModel;
                                                if (model == null) {
                                                    MessagingUtils.throwMissingViewModel();
                                                    throw ExceptionFactory.createAndThrow();
                                                }
                                                model.reset();
                                                fragment = (EncryptedBackupsBaseFragment) capturedThird;
                                                action = ActionType3.ACTION_SKIP;
                                            }
                                            // The current state is read again at navigation time,
                                            // after any reset above, and passed with the chosen
                                            // action.
                                            fragment.navigate(fragment.getCurrentState(), action);
                                            break l1;
                                        }
                                    // Shows a non-cancelable confirmation dialog and suspends
                                    // until a button or a dismissal completes the deferred call.
                                    // The answer decides whether the view data dismisses itself.
                                    case 14:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            // confirmed starts true. Every failure path below,
                                            // including a null or non-Boolean answer, still leads
                                            // to dismiss().
                                            boolean confirmed = true;
                                            l9: {
                                                Exception error;
                                                l10: {
                                                    if (i != 0) {
                                                        if (i != 1) {
                                                            throw CoroutineUtils.unexpectedResume();
                                                        }
                                                        try {
                                                            ResultUnwrapper2.throwIfFailure($result);
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break l10;
                                                        }
                                                    } else {
                                                        ResultUnwrapper2.throwIfFailure($result);
                                                        try {
                                                            AdvanceOptionViewData viewData = (AdvanceOptionViewData) capturedThird;
                                                            Context context = (Context) capturedSecond;
                                                            MigColorScheme scheme = (MigColorScheme) capturedFirst;
                                                            label = 1;
                                                            // The deferred call is created after label is set to
                                                            // 1. When awaitResult suspends, the answer returns
                                                            // as $result at label 1 and reaches the cast below.
                                                            SuspendedCall pending = ContinuationFactory.createDeferred(this, 1);
                                                            ViewDataHelpers.getLogger(viewData.loggerProvider)
                                                                    .logEvent("REMIND_ME_LATER_CONFIRMATION_IMPRESSION");
                                                            ServiceLocator7.ensureOpen(viewData.dialogProvider);
                                                            DialogBuilder builder = AlertDialogFactory.create(context, scheme);
                                                            builder.setTitle(context.getString(2132022876));
                                                            builder.setMessage(context.getString(2132022875));
                                                            String confirmLabel = context.getString(2132022874);
                                                            // The positive button, negative button and dismiss
                                                            // listener are all given the same deferred call,
                                                            // each through its own factory id. Whichever fires
                                                            // first determines the value the body resumes with.
                                                            builder.setPositiveButton(new ClickHandlerFactory2(pending, 33), confirmLabel);
                                                            String cancelLabel = context.getString(android.R.string.cancel);
                                                            builder.setNegativeButton(new ClickHandlerFactory2(pending, 34), cancelLabel);
                                                            builder.setCancelable(false);
                                                            Dialog dialog = builder.build();
                                                            dialog.setOnDismissListener(new DismissHandlerFactory(pending, 1));
                                                            dialog.show();
                                                            current = pending.awaitResult();
                                                            if (current == suspended) {
                                                                return suspended;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break l10;
                                                        }
                                                    }
                                                    try {
                                                        // Unboxing a null answer throws NullPointerException
                                                        // and a non-Boolean answer throws
                                                        // ClassCastException; both are caught below and
                                                        // leave confirmed true.
                                                        confirmed = (Boolean) current;
                                                        break l9;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                }
                                                // The logged failures include an error while
                                                // building or showing the dialog, a failed cast, and
                                                // a failure delivered on resume at label 1.
                                                Logger4.errorWithThrowable("AdvanceOptionViewData",
                                                        "Failed to show remind me later confirmation dialog", error);
                                            }
                                            // Example: an answer of false skips dismiss(); an
                                            // answer of true, or any logged failure, dismisses.
                                            if (confirmed) {
                                                ((AdvanceOptionViewData) capturedThird).dismiss();
                                            }
                                            break l1;
                                        }
                                    // Starts observing the state exposed by the view data's
                                    // storage for the lifecycle owner in capturedFirst. It passes
                                    // capturedSecond, the view data and 7 to
                                    // StateObservers.observe. Nothing suspends, and the body
                                    // returns Unit right after.
                                    case 15:
                                        {
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            ObservableState state = ViewDataHelpers.getStorage(((NuxLoadingViewData) capturedThird).storageProvider).state;
                                            LifecycleOwner owner = (LifecycleOwner) capturedFirst;
                                            Object third = capturedThird;
                                            StateObservers.observe(owner, state, capturedSecond, third, 7);
                                            break l1;
                                        }
                                    // Performs the silent passkey restore for the manager's
                                    // session. It obtains a flow id, fetches through the fetcher
                                    // passed to create, starts a user flow and calls the restore
                                    // api for the session's user id. The result becomes
                                    // SilentRestoreSuccess or a SilentRestoreFailure with a
                                    // reason.
                                    case 16:
                                        {
                                            FlowFetcher fetcher = (FlowFetcher) capturedFirst;
                                            awaitedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            FlowIdResult flow;
                                            l11: {
                                                l12: {
                                                    // Resume routing: label 1 reads the fetcher back
                                                    // from capturedSecond and continues with the fetch.
                                                    // label 2 takes the fetch result as the flow. Any
                                                    // higher label, in this body 3, reads the flow from
                                                    // capturedSecond and goes on to handle the restore
                                                    // result.
                                                    if (i != 0) {
                                                        if (i != 1) {
                                                            if (i != 2) {
                                                                flow = (FlowIdResult) capturedSecond;
                                                                ResultUnwrapper2.throwIfFailure($result);
                                                                break l11;
                                                            }
                                                            ResultUnwrapper2.throwIfFailure($result);
                                                            break l12;
                                                        }
                                                        fetcher = (FlowFetcher) capturedSecond;
                                                        ResultUnwrapper2.throwIfFailure($result);
                                                    } else {
                                                        ResultUnwrapper2.throwIfFailure($result);
                                                        UserFlowLogger logger = AtomicFlags.getFlowLogger(((PasskeySilentRestoreManager) capturedThird).flowLoggerProvider);
                                                        // The fetcher moves from capturedFirst to
                                                        // capturedSecond so that the label 1 branch can find
                                                        // it there.
                                                        capturedFirst = null;
                                                        capturedSecond = fetcher;
                                                        label = 1;
                                                        // FlowIdResult.create receives no continuation, and
                                                        // its result is used at once as the transform. label
                                                        // 1 is recorded anyway.
                                                        current = FlowIdResult.create(logger, 231351825);
                                                    }
                                                    TransformHolder transform = (TransformHolder) current;
                                                    capturedFirst = null;
                                                    capturedSecond = null;
                                                    label = 2;
                                                    // Both slots are cleared before the fetch, so
                                                    // neither holds the fetcher while this call is
                                                    // suspended.
                                                    current = fetcher.fetch(transform, this);
                                                    if (current == awaitedValue) {
                                                        return awaitedValue;
                                                    }
                                                }
                                                flow = (FlowIdResult) current;
                                                // The user flow starts only once the fetch result is
                                                // available. It is ended below with success on
                                                // RestoreSuccess or with failure on RestoreFailure.
                                                UserFlowConfig config = new UserFlowConfig("PASSKEY_RESTORE", false);
                                                flow.logger.flowStart(flow.flowId, config);
                                                SpacingFactory.getLogger(((PasskeySilentRestoreManager) capturedThird).loggerProvider)
                                                        .logEvent(((PasskeySilentRestoreManager) capturedThird).session,
                                                        "RESTORE_PASSKEY_SILENT_RESTORE_START");
                                                EbPasskeyRestoreApi api = (EbPasskeyRestoreApi) ServiceLocator7.getService(((PasskeySilentRestoreManager) capturedThird).apiProvider);
                                                String userId = ((FbUserSessionImpl) ((PasskeySilentRestoreManager) capturedThird).session).userId;
                                                capturedFirst = null;
                                                // The flow is stored in capturedSecond so the label
                                                // 3 branch can end it under the same flow id.
                                                capturedSecond = flow;
                                                label = 3;
                                                current = api.restore(flow, userId, this);
                                                if (current == awaitedValue) {
                                                    return awaitedValue;
                                                }
                                            }
                                            RestoreResult result = (RestoreResult) current;
                                            PasskeySilentRestoreManager manager = (PasskeySilentRestoreManager) capturedThird;
                                            if (result instanceof RestoreSuccess) {
                                                flow.logger.flowEndSuccess(flow.flowId);
                                                SpacingFactory.getLogger(manager.loggerProvider)
                                                        .logEvent(manager.session, "RESTORE_PASSKEY_SILENT_RESTORE_SUCCESS");
                                                return SilentRestoreSuccess.INSTANCE;
                                            }
                                            if (!(result instanceof RestoreFailure)) {
                                                throw CoroutineUtils.unsupportedState();
                                            }
                                            Object[] args = new Object[1];
                                            Object error = ((RestoreFailure) result).error;
                                            args[0] = error;
                                            Logger4.errorFormatted("PasskeySilentRestoreManager", "Passkey restore failed", args);
                                            FbUserSession session = manager.session;
                                            String errorType = CollectionFactory.simpleClassName(error);
                                            String errorMessage = error.toString();
                                            flow.logger.flowEndFail(flow.flowId, errorType, errorMessage);
                                            SpacingFactory.getLogger(manager.loggerProvider).logEvent(session, "RESTORE_PASSKEY_SILENT_RESTORE_FAIL");
                                            if (error instanceof NoSecretsError) {
                                                SpacingFactory.getLogger(manager.loggerProvider)
                                                        .logEvent(session, "RESTORE_PASSKEY_SILENT_RESTORE_NO_SECRETS");
                                            }
                                            Integer reason;
                                            if (error instanceof NoVdError) {
                                                SpacingFactory.getLogger(manager.loggerProvider)
                                                        .logEvent(session, "RESTORE_PASSKEY_SILENT_RESTORE_NO_VD");
                                                reason = LazyMode.MODE_MISSING;
                                            } else {
                                                reason = LazyMode.MODE_DEFAULT;
                                            }
                                            SilentRestoreFailure outcome = new SilentRestoreFailure();
                                            outcome.reason = reason;
                                            // The volatile write comes after reason is set, so
                                            // under the Java memory model the field write cannot
                                            // be moved after it.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            return outcome;
                                        }
                                    // Same steps as variant 12, applied to the restore failure
                                    // fragment with its own retry and result callback ids.
                                    case 17:
                                        {
                                            RestoreState restoreState = (RestoreState) capturedSecond;
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            GoogleDriveViewData data = ((EncryptedBackupsGdriveRestoreFailureFragment) capturedThird).googleDriveViewData;
                                            if (data == null) {
                                                Utils.requireGoogleDriveViewData();
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            data.setRestoreState(restoreState);
                                            EncryptedBackupsGdriveRestoreFailureFragment fragment = (EncryptedBackupsGdriveRestoreFailureFragment) capturedThird;
                                            ErrorDialogHandler handler = fragment.errorDialogHandler;
                                            if (handler == null) {
                                                Preconditions2.throwUninitialized("errorDialogHandler");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            FragmentActivity activity = fragment.requireActivity();
                                            EncryptedBackupsGdriveRestoreFailureFragment host = (EncryptedBackupsGdriveRestoreFailureFragment) capturedThird;
                                            GoogleAuthController controller = host.authController;
                                            if (controller == null) {
                                                Utils.requireGoogleAuthController();
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            FbUserSession session = (FbUserSession) capturedFirst;
                                            DispatchLambda10 onRetry = DispatchLambda10.newInstance(host, 147);
                                            SwitchContinuation onResult = SwitchContinuation.create(host, 163);
                                            handler.showError(activity, session, controller, restoreState, onRetry, DispatchLambda10.newInstance(host, 148),
                                                    DispatchLambda10.newInstance(host, 149), onResult);
                                            ((BaseFragment) capturedThird).refreshState();
                                            break l1;
                                        }
                                    // Shows a snackbar for the restore error from create's
                                    // argument, using the view in capturedFirst, the fragment's
                                    // context and its color scheme.
                                    case 18:
                                        {
                                            Object error = capturedSecond;
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            Context context = ((Fragment) capturedThird).requireContext();
                                            MigColorScheme scheme = ViewHelpers.getColorSchemeOf((FragmentHolder) capturedThird);
                                            View view = (View) capturedFirst;
                                            // Both the error and the view must be non-null; the
                                            // checks throw before the presenter lookup.
                                            Preconditions2.checkNotNullAt(error, 0);
                                            Preconditions2.checkNotNull(view);
                                            SnackbarPresenter presenter = (SnackbarPresenter) ServiceLocator5.getServiceFromContext(context, 82819);
                                            int messageId;
                                            // The error is matched with equals against four
                                            // singleton instances. OfflineError and TimeoutError
                                            // go through showMessage, ServerError and
                                            // UnexpectedRestoreError through showError, each with
                                            // its own string resource. Any other error throws
                                            // through unsupportedState and shows nothing.
                                            if (error.equals(OfflineError.INSTANCE)) {
                                                messageId = 2132022872;
                                            } else {
                                                if (!error.equals(TimeoutError.INSTANCE)) {
                                                    int errorMessageId;
                                                    if (error.equals(ServerError.INSTANCE)) {
                                                        errorMessageId = 2132022871;
                                                    } else {
                                                        if (!error.equals(UnexpectedRestoreError.INSTANCE)) {
                                                            throw CoroutineUtils.unsupportedState();
                                                        }
                                                        errorMessageId = 2132022869;
                                                    }
                                                    presenter.showError(view, scheme, context.getString(errorMessageId));
                                                    break l1;
                                                }
                                                messageId = 2132022870;
                                            }
                                            presenter.showMessage(view, scheme, context.getString(messageId));
                                            break l1;
                                        }
                                    // Wires the settings fragment to its view data by launching
                                    // four collectors in the scope from create's argument. The
                                    // body never suspends and returns Unit once all four are
                                    // launched.
                                    case 19:
                                        {
                                            CoroutineScope scope = (CoroutineScope) capturedSecond;
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            ChildFragment fragment = (ChildFragment) capturedThird;
                                            EncryptedBackupsSettingFragmentViewData viewData = fragment.viewData;
                                            // viewData with its settingModel and contentModel, and
                                            // later minosViewModel, must be initialized; each
                                            // missing one throws. Collectors launched before such
                                            // a throw are not cancelled by this body.
                                            if (viewData == null) {
                                                Preconditions2.throwUninitialized("viewData");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            ModelFlow settingModel = viewData.settingModel;
                                            if (settingModel == null) {
                                                Preconditions2.throwUninitialized("_settingModel");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            ModelFlow contentModel = viewData.contentModel;
                                            if (contentModel == null) {
                                                Preconditions2.throwUninitialized("_contentModel");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            // First collector: combines settingModel and
                                            // contentModel through an ActionSuspendLambda bound to
                                            // the fragment.
                                            FlowCollectHelper.collectIn(scope, ChannelFlowBuilder.combineTwo(new ActionSuspendLambda(fragment, null, 0), settingModel, contentModel));
                                            EncryptedBackupsSettingFragmentViewData viewData1 = ((ChildFragment) capturedThird).viewData;
                                            if (viewData1 == null) {
                                                Preconditions2.throwUninitialized("viewData");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            MutableStateFlow viewDataFlow = viewData1.viewDataFlow;
                                            ModelFlow settingsModel = ViewDataFlows.toModelFlow(viewData1.settingsProvider);
                                            MutableStateFlow unusedStateFlow = viewData1.unusedStateFlow;
                                            // Second collector: combines viewDataFlow, the
                                            // settings provider's model flow and unusedStateFlow,
                                            // and hands the result to an ActionHandler of kind 3
                                            // through a RetryingFlowCollector.
                                            CombinedFlow combined = ChannelFlowBuilder.combineFour(new CombineFunction(), viewDataFlow, settingsModel, unusedStateFlow);
                                            Object third = capturedThird;
                                            ActionHandler stateHandler = new ActionHandler(third, 3);
                                            FlowCollectHelper.collectIn(scope, new RetryingFlowCollector(stateHandler, combined, 2));
                                            ChildFragment fragment2 = (ChildFragment) capturedThird;
                                            EncryptedBackupsSettingFragmentViewData viewData2 = fragment2.viewData;
                                            if (viewData2 == null) {
                                                Preconditions2.throwUninitialized("viewData");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            EventFlow resultRouter = viewData2.resultRouter;
                                            ActionHandler resultHandler = new ActionHandler(fragment2, 4);
                                            // Third collector: routes resultRouter events to an
                                            // ActionHandler of kind 4 for the same fragment.
                                            FlowCollectHelper.collectIn(scope, new RetryingFlowCollector(resultHandler, resultRouter, 2));
                                            ChildFragment fragment3 = (ChildFragment) capturedThird;
                                            FlowHolderHolder minosViewModel = fragment3.minosViewModel;
                                            if (minosViewModel == null) {
                                                Preconditions2.throwUninitialized("minosViewModel");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            FlowHolder flow = minosViewModel.flowHolder;
                                            Object first = capturedFirst;
                                            // Fourth collector: collects minosViewModel's flow
                                            // with a variant 18 instance that carries
                                            // capturedFirst as its view and the fragment as
                                            // capturedThird. When that instance is invoked with an
                                            // emitted value, create puts the value in
                                            // capturedSecond, where variant 18 reads it as the
                                            // error to show.
                                            SuspendTaskLambda lambda = new SuspendTaskLambda(first, fragment3, null, 18);
                                            FlowCollectHelper.collectIn(scope, new RetryingFlowCollector(lambda, flow, 2));
                                            break l1;
                                        }
                                    // Deletes the backup. It sets the view state to idle, disables
                                    // the settings updater and awaits the scheduled backup
                                    // operation. On success it sends DeleteSuccess, ends the user
                                    // flow and resets progress.
                                    case 20:
                                        {
                                            awaitedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            l13: {
                                                if (i != 0) {
                                                    if (i != 1) {
                                                        if (i != 2) {
                                                            throw CoroutineUtils.unexpectedResume();
                                                        }
                                                        ResultUnwrapper2.throwIfFailure($result);
                                                        break l13;
                                                    }
                                                    ResultUnwrapper2.throwIfFailure($result);
                                                } else {
                                                    ResultUnwrapper2.throwIfFailure($result);
                                                    ((EncryptedBackupsSettingFragmentViewData) capturedThird).updateViewState(IdleState.INSTANCE);
                                                    ((ThreadSettingsUpdater2) ServiceLocator7.getService(((EncryptedBackupsSettingFragmentViewData) capturedThird).settingsUpdaterProvider))
                                                            .setEnabled(false);
                                                    // The operation is scheduled from the view data's
                                                    // backup settings source and awaited through the
                                                    // returned callback; its result arrives at label 1
                                                    // when the await suspends.
                                                    BackupCallback callback = TaskScheduler.schedule(ViewDataHelpers.getBackupSource(((EncryptedBackupsSettingFragmentViewData) capturedThird).backupSettingsSource));
                                                    label = 1;
                                                    current = CompletableFutureExtensionsKt.await(callback, this);
                                                    if (current == awaitedValue) {
                                                        return awaitedValue;
                                                    }
                                                }
                                                OperationResult result = (OperationResult) current;
                                                // On FailureResult the body logs the failure event
                                                // and shows an ErrorState5 only when an error is
                                                // attached; with a null error the view stays idle.
                                                // Either way it returns Unit without ending the user
                                                // flow or changing progress.
                                                if (result instanceof FailureResult) {
                                                    ((FlowMetadata) capturedFirst).log("DELETE_BACKUP_FAILED");
                                                    Exception error = ((FailureResult) result).error;
                                                    if (error != null) {
                                                        ((EncryptedBackupsSettingFragmentViewData) capturedThird).updateViewState(new ErrorState5(error));
                                                    }
                                                    break l1;
                                                }
                                                ((EncryptedBackupsSettingFragmentViewData) capturedThird).updateViewState(LoadingState13.INSTANCE);
                                                Channel channel = ((EncryptedBackupsSettingFragmentViewData) capturedThird).outputChannel;
                                                EventType4 eventType = EventType4.DeleteSuccess;
                                                capturedSecond = null;
                                                // capturedSecond is cleared and label set to 2
                                                // before the send, so a suspended send resumes
                                                // directly at the success logging below.
                                                label = 2;
                                                if (channel.send(eventType, this) == awaitedValue) {
                                                    return awaitedValue;
                                                }
                                            }
                                            ((FlowMetadata) capturedFirst).log("DELETE_BACKUP_SUCCESS");
                                            FlowMetadata metadata = (FlowMetadata) capturedFirst;
                                            // The user flow ends under the flow id held by the
                                            // captured FlowMetadata. The view data is then pushed
                                            // and backup progress is set to -1.
                                            AtomicFlags.getFlowLogger(metadata.flowLoggerSource).flowEndSuccess(metadata.flowId);
                                            EncryptedBackupsSettingFragmentViewData.pushViewData((EncryptedBackupsSettingFragmentViewData) capturedThird);
                                            ((EbIrbBackupProgressApi) ServiceLocator7.getService(((EncryptedBackupsSettingFragmentViewData) capturedThird).irbProgressProvider))
                                                    .setProgress(-1);
                                            break l1;
                                        }
                                    // Loads thread keys through the mailbox once the fetcher's
                                    // readiness gate opens, reporting fetch start and end to the
                                    // metrics listener. It returns the keys as a list, or
                                    // EmptyList when the query yields no value.
                                    case 21:
                                        {
                                            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            ArrayList keys;
                                            l14: {
                                                l15: {
                                                    l16: {
                                                        // Resume routing: label 1 checks the readiness
                                                        // result, label 2 reads the result of the kind 64
                                                        // query, and any higher label reads the result of
                                                        // the kind 65 query.
                                                        if (i != 0) {
                                                            if (i != 1) {
                                                                if (i != 2) {
                                                                    ResultUnwrapper2.throwIfFailure($result);
                                                                    break l14;
                                                                }
                                                                ResultUnwrapper2.throwIfFailure($result);
                                                                break l15;
                                                            }
                                                            try {
                                                                ResultUnwrapper2.throwIfFailure($result);
                                                                break l16;
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                            }
                                                        } else {
                                                            ResultUnwrapper2.throwIfFailure($result);
                                                            MessagingAnalyticsLogger listener = ((MessengerE2eeMpsNetworkFetcher) capturedThird).metricsListener;
                                                            if (listener != null) {
                                                                // onFetchStart and onFetchEnd both receive the
                                                                // Integer from capturedFirst. A null listener skips
                                                                // both.
                                                                listener.onFetchStart((Integer) capturedFirst);
                                                            }
                                                            try {
                                                                // readiness.getValue() is cast to MailboxReadiness.
                                                                // Any throwable from getting the gate, waiting on
                                                                // it, or a failure delivered at label 1 reaches the
                                                                // handler after the try, which reports onFetchEnd
                                                                // and rethrows.
                                                                ReadinessGate gate = (MailboxReadiness) ((MessengerE2eeMpsNetworkFetcher) capturedThird).readiness
                                                                        .getValue();
                                                                label = 1;
                                                                if (gate.awaitReady(this) == suspended) {
                                                                    return suspended;
                                                                }
                                                                break l16;
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                            }
                                                        }
                                                        // On this failure path the fetch end is reported
                                                        // before rethrowing, so each started fetch gets an
                                                        // end once the readiness step finishes or fails.
                                                        MessagingAnalyticsLogger listener = ((MessengerE2eeMpsNetworkFetcher) capturedThird).metricsListener;
                                                        if (listener != null) {
                                                            listener.onFetchEnd((Integer) capturedFirst);
                                                            throw failure;
                                                        }
                                                        throw failure;
                                                    }
                                                    // On success the fetch end is reported as soon as
                                                    // readiness completes, before the mailbox query
                                                    // runs.
                                                    MessagingAnalyticsLogger listener = ((MessengerE2eeMpsNetworkFetcher) capturedThird).metricsListener;
                                                    if (listener != null) {
                                                        listener.onFetchEnd((Integer) capturedFirst);
                                                    }
                                                    MailboxProviderDefaults defaults = MailboxProviderHolder.defaultProvider;
                                                    CacheStore store = UiHelpers.getMailboxStore(((MessengerE2eeMpsNetworkFetcher) capturedThird).mailboxProvider);
                                                    MailboxProviderHolder holder = new MailboxProviderHolder(store);
                                                    // A boolean configuration value picks the query.
                                                    // True uses DispatchTask kind 64 and resumes at
                                                    // label 2 with ExperimentThreadKeyRow rows; false
                                                    // uses kind 65 and resumes at label 3 with
                                                    // ThreadKeyRow rows. Both paths wait for the first
                                                    // value of the resulting flow.
                                                    boolean useExperiment = CoroutineUtils.getBooleanConfig(MobileConfigProvider.getInstance(), 36320687305343041L);
                                                    Object fetcher = capturedThird;
                                                    if (!useExperiment) {
                                                        EventFlow flow = CallbackPersisterKt.asFlow(DispatchTask.create(fetcher, holder, 65));
                                                        capturedSecond = null;
                                                        label = 3;
                                                        current = CoroutineAwaiter.awaitFirst(this, flow);
                                                        if (current == suspended) {
                                                            return suspended;
                                                        }
                                                        break l14;
                                                    }
                                                    EventFlow flow = CallbackPersisterKt.asFlow(DispatchTask.create(fetcher, holder, 64));
                                                    capturedSecond = null;
                                                    label = 2;
                                                    current = CoroutineAwaiter.awaitFirst(this, flow);
                                                    if (current == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // The awaited value is a MailboxNullable whose value
                                                // may be null, which yields EmptyList. Otherwise
                                                // each row contributes its threadKey in row order,
                                                // so rows [r1, r2] give [r1.threadKey,
                                                // r2.threadKey].
                                                ExperimentThreadKeyResult value = (ExperimentThreadKeyResult) ((MailboxNullable) current).value;
                                                if (value != null) {
                                                    AbstractCollection rows = value.getRows();
                                                    keys = ListCopier2.newListFor(rows);
                                                    suspended = keys;
                                                    for (ExperimentThreadKeyRow row : (AbstractCollection<ExperimentThreadKeyRow>) rows) {
                                                        keys.add(row.threadKey);
                                                    }
                                                    return suspended;
                                                }
                                                return EmptyList.INSTANCE;
                                            }
                                            ThreadKeyResult value = (ThreadKeyResult) ((MailboxNullable) current).value;
                                            if (value != null) {
                                                AbstractCollection rows = value.getRows();
                                                keys = ListCopier2.newListFor(rows);
                                                suspended = keys;
                                                for (ThreadKeyRow row : (AbstractCollection<ThreadKeyRow>) rows) {
                                                    keys.add(row.threadKey);
                                                }
                                                return suspended;
                                            }
                                            return EmptyList.INSTANCE;
                                        }
                                    // Applies one thread list payload from create's argument to
                                    // the supplier. Summaries replace the state and are published;
                                    // loading and error payloads update it only while the state is
                                    // unflagged; a few other payload kinds are ignored. After
                                    // that, the first non-loading payload records a one-time
                                    // initialization trace.
                                    case 22:
                                        {
                                            PayloadMarker payload = (PayloadMarker) capturedSecond;
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            ModularSyncThreadListItemSupplierImplementation supplier = (ModularSyncThreadListItemSupplierImplementation) capturedThird;
                                            StaticUnitConfig unitConfig = ModularSyncThreadListItemSupplierImplementation.DEFAULT_UNIT_CONFIG;
                                            boolean isSummary = payload instanceof ThreadSummaryResult;
                                            // The reporter key is looked up once here and reused
                                            // by every report call in this body.
                                            String reporterKey = StringTable11.getString(1098);
                                            if (isSummary) {
                                                ThreadListState emptyState = ThreadListState.EMPTY;
                                                ThreadSummaryData data = (ThreadSummaryData) ((ThreadSummaryResult) payload).data;
                                                ImmutableList threads = ImmutableList.copyOf(data.threads);
                                                boolean hasMore = data.hasMore;
                                                boolean isLoading = data.isLoading;
                                                // The new state has a null error and its last flag
                                                // set to true. The loading and error branches test
                                                // that flag, so once a summary has arrived they
                                                // leave the state unchanged.
                                                supplier.state = new ThreadListState(threads, null, hasMore, isLoading, true);
                                                // When the feature is on, participants of all
                                                // threads are gathered and reduced to their user
                                                // keys. The keys are filtered to one identity type
                                                // and, if any remain, attached to the supplier's
                                                // attach target through a mailbox adapter built for
                                                // them.
                                                if (RuntimeHelpers.isTrue(supplier.featureEnabled)) {
                                                    AbstractCollection summaries = supplier.state.threads;
                                                    List participants = CollectionFactory.newArrayList();
                                                    for (ThreadSummary summary : (AbstractCollection<ThreadSummary>) summaries) {
                                                        ImmutableList threadParticipants = summary.participants;
                                                        // A thread with a null participant list throws here,
                                                        // before any adapter is created.
                                                        Preconditions2.checkNotNullValue(threadParticipants);
                                                        CollectionUtils.addAll(threadParticipants, participants);
                                                    }
                                                    ArrayList userKeys = ListCopier2.newListFor(participants);
                                                    for (ThreadParticipant participant : (List<ThreadParticipant>) participants) {
                                                        userKeys.add(participant.participantInfo.userKey);
                                                    }
                                                    AbstractCollection facebookKeys = CollectionFactory.newArrayList();
                                                    Iterator iterator = userKeys.iterator();
                                                    while (iterator.hasNext()) {
                                                        Object next;
                                                        Object candidate = next = iterator.next();
                                                        if (((UserKey) next).type == UserIdentityType.FACEBOOK) {
                                                            facebookKeys.add(candidate);
                                                        }
                                                    }
                                                    List keyList = ListUtils.copyOfList(facebookKeys);
                                                    if (!keyList.isEmpty()) {
                                                        MailboxAdapter adapter = (MailboxAdapter) ServiceLocator7.getService(supplier.mailboxAdapterProvider);
                                                        ImmutableList immutableKeys = ImmutableList.copyOf(keyList);
                                                        ItemAdapterFactory factory = (ItemAdapterFactory) ServiceLocator7.getService(supplier.itemAdapterProvider);
                                                        ConfigProvider configProvider = (ConfigProvider) ServiceLocator7.getService(supplier.configProvider);
                                                        ServiceLocator7.ensureOpen(supplier.itemAdapterProvider);
                                                        SourceFlow source = factory.createSource(configProvider.getValue(OptionKey.INSTANCE));
                                                        MailboxAdapter.create(SummaryDefaults.DEFAULT, source, adapter, immutableKeys).attach(supplier.attachTarget);
                                                    }
                                                }
                                                AbstractCollection summaries = supplier.state.threads;
                                                // The cache writer is optional. When present, every
                                                // summary is written in list order and then flushed
                                                // for the current folder, after a debug line with
                                                // the count and folder name.
                                                ThreadsCacheWriter writer = (ThreadsCacheWriter) supplier.cacheWriterOptional.orNull();
                                                if (writer != null) {
                                                    Logger7 logger = Logger7.INSTANCE;
                                                    int size = summaries.size();
                                                    DbFolder folder = supplier.folderProvider.currentFolder();
                                                    String message = Strings2.joinWithCount(size, "Writing ",
                                                            " hybrid thread summaries to ThreadsCacheWriter for ",
                                                            folder.dbName);
                                                    logger.d(StringTable11.getString(225), message);
                                                    for (ThreadSummary summary : (AbstractCollection<ThreadSummary>) summaries) {
                                                        writer.write(summary);
                                                    }
                                                    writer.flush(folder);
                                                }
                                                SyncContext syncContext = ModularSyncThreadListItemSupplierImplementation.getSyncContext(supplier);
                                                PRETracerKt.trace(new MDCoreThreadListHybridResultReady(), syncContext);
                                                supplier.reporter.report(reporterKey, "MSYS db change");
                                                ImmutableList currentThreads = supplier.state.threads;
                                                ThreadListSink sink = supplier.sink;
                                                ThreadDataHolder2 holder;
                                                // Example: three threads with hasMore true give a
                                                // ThreadsCollection of copies with noMore false,
                                                // stamped FROM_LOCAL with the first thread's
                                                // timestampMs. An empty list publishes
                                                // ThreadDataHolder2.EMPTY. The sink receives the
                                                // holder together with the current thread list.
                                                if (currentThreads.isEmpty()) {
                                                    holder = ThreadDataHolder2.EMPTY;
                                                } else {
                                                    ThreadDataHolder2 emptyHolder = ThreadDataHolder2.EMPTY;
                                                    Parcelable.Creator creator = ThreadsCollection.CREATOR;
                                                    ImmutableList copiedThreads = ImmutableList.copyOf(currentThreads);
                                                    boolean noMore = !supplier.state.hasMore;
                                                    ThreadsCollection collection = new ThreadsCollection(copiedThreads, noMore);
                                                    ThreadSummary newest = (ThreadSummary) ListUtils.firstOrNull(currentThreads);
                                                    long timestamp = newest != null ? newest.timestampMs : 0L;
                                                    ThreadListSource source = ThreadListSource.THREAD_LIST;
                                                    holder = ThreadDataHolder2.of(DataFetchDisposition.FROM_LOCAL, collection, source, timestamp);
                                                }
                                                sink.publish(holder, currentThreads);
                                            } else {
                                                RepositoryReporter reporter;
                                                Number mode;
                                                // A loading payload rebuilds the state with the same
                                                // threads and flags and a cleared error, but only
                                                // while the state is unflagged.
                                                if (payload instanceof LoadingMarker) {
                                                    if (!supplier.state.isFlagged) {
                                                        ThreadListState previous = supplier.state;
                                                        ImmutableList threads = previous.threads;
                                                        boolean hasMore = previous.hasMore;
                                                        boolean isLoading = previous.isLoading;
                                                        boolean isFlagged = previous.isFlagged;
                                                        Preconditions2.checkNotNullParameter(threads);
                                                        supplier.state = new ThreadListState(threads, null, hasMore, isLoading, isFlagged);
                                                        reporter = supplier.reporter;
                                                        mode = LazyMode.MODE_SUBSCRIBE;
                                                        // The reported text depends on whether the mode's
                                                        // int value equals 4. The mode is fixed for each
                                                        // branch, so each branch always reports the same
                                                        // text.
                                                        reporter.report(reporterKey,
                                                                4 - mode.intValue() != 0 ? "on subscribe"
                                                                : "MSYS db change");
                                                    }
                                                } else if (!(payload instanceof ErrorResult)) {
                                                    // SuccessState, NoResult and PayloadProvider
                                                    // payloads change nothing. Any other payload throws
                                                    // through unsupportedState, which also skips the
                                                    // trace below.
                                                    if (!Preconditions2.areEqual(payload, SuccessState.INSTANCE) && !Preconditions2.areEqual(payload, NoResult.INSTANCE)
                                                            && !(payload instanceof PayloadProvider)) {
                                                        failure = CoroutineUtils.unsupportedState();
                                                        throw failure;
                                                    }
                                                } else {
                                                    Logger7 logger = Logger7.INSTANCE;
                                                    String errorMessage = ((ErrorResult) payload).message;
                                                    String logMessage = Strings2.concatStrings("Inbox thread list error: ", errorMessage);
                                                    logger.e(StringTable11.getString(225), logMessage, null);
                                                    if (!supplier.state.isFlagged) {
                                                        ThreadListState previous = supplier.state;
                                                        // An error payload is always logged. Only while the
                                                        // state is unflagged does the state take a
                                                        // RuntimeException carrying the payload message, or
                                                        // a fixed fallback text when the message is null.
                                                        RuntimeException error = CollectionFactory.newRuntimeException(errorMessage == null
                                                                ? "MDCore inbox load failed" : errorMessage);
                                                        ImmutableList threads = previous.threads;
                                                        boolean hasMore = previous.hasMore;
                                                        boolean isLoading = previous.isLoading;
                                                        boolean isFlagged = previous.isFlagged;
                                                        Preconditions2.checkNotNullParameter(threads);
                                                        supplier.state = new ThreadListState(threads, error, hasMore, isLoading, isFlagged);
                                                        reporter = supplier.reporter;
                                                        mode = LazyMode.MODE_ERROR;
                                                        reporter.report(reporterKey,
                                                                4 - mode.intValue() != 0 ? "on subscribe"
                                                                : "MSYS db change");
                                                    }
                                                }
                                            }
                                            // create copies the same FlagHolder into each
                                            // instance, so the flag is shared across payloads.
                                            // Once it is true the initialization trace is not
                                            // recorded again, and loading payloads never set it.
                                            if (!((FlagHolder) capturedFirst).element) {
                                                Preconditions2.checkNotNullParameter(payload);
                                                if (!(payload instanceof LoadingMarker)) {
                                                    String stateLabel = LoadStateLabels.stateLabel(payload);
                                                    EventBuilder2 builder = new EventBuilder2();
                                                    builder.name = "mdcore/thread_list/hybrid_data_initialization_complete";
                                                    builder.setSuffix("_end");
                                                    builder.putString("mdcore/thread_list/hybrid_data_initialization_complete/result",
                                                            stateLabel);
                                                    MDCoreThreadListHybridDataInitializationComplete complete = new MDCoreThreadListHybridDataInitializationComplete(builder);
                                                    FlagHolder traced = (FlagHolder) capturedFirst;
                                                    ModularSyncThreadListItemSupplierImplementation tracedSupplier = (ModularSyncThreadListItemSupplierImplementation) capturedThird;
                                                    traced.element = true;
                                                    PRETracerKt.trace(complete,
                                                            ModularSyncThreadListItemSupplierImplementation.getSyncContext(tracedSupplier));
                                                }
                                            }
                                            break l1;
                                        }
                                    // Waits a delay taken from the repository's limits provider,
                                    // then sends one query while holding the subscription's lock,
                                    // if the subscription is still active.
                                    case 23:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                long delay = RuntimeHelpers.getDelayMillis(((AppMessageListRepositoryImpl) capturedThird).limitsProvider);
                                                label = 1;
                                                if (DelayHelper.delay(this, delay) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            SubscriptionHolder3 subscription = (SubscriptionHolder3) capturedFirst;
                                            MessageSender sender = (MessageSender) capturedSecond;
                                            // Holding the subscription's monitor makes the active
                                            // check and the send one step for any other code that
                                            // synchronizes on it. An inactive subscription sends
                                            // nothing.
                                            synchronized (subscription) {
                                                if (subscription.active) {
                                                    EmptyList empty = EmptyList.INSTANCE;
                                                    DefaultSource source = new DefaultSource(empty);
                                                    Integer mode = LazyMode.MODE_NONE;
                                                    boolean enabled = CoroutineUtils.getBooleanConfig(MobileConfigProvider.getInstance(), 36320687311569000L);
                                                    // The query uses an empty source and MODE_NONE, and
                                                    // its last flag comes from a boolean configuration
                                                    // value read at send time.
                                                    sender.sendQuery(new QueryParams(source, mode, null, 4, 4, 0L, 0L, enabled));
                                                }
                                                break l1;
                                            }
                                        }
                                    // Launches one coroutine per item in the list from
                                    // capturedFirst, in the scope from create's argument. Each
                                    // launch gets the same capturedThird and kind 51, in list
                                    // order, and an empty list launches none.
                                    case 24:
                                        {
                                            CoroutineScope scope = (CoroutineScope) capturedSecond;
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            List items = (List) capturedFirst;
                                            Object third = capturedThird;
                                            for (Object item : items) {
                                                MultiResumeContinuation.launchCoroutine(item, third, scope, 51);
                                            }
                                            break l1;
                                        }
                                    // Turns the audience response from create's argument into an
                                    // AudienceResult. The FAMILY audience type lists the audience
                                    // set's items. Any other type lists summary rows and takes the
                                    // title and selection from the summary.
                                    case 25:
                                        {
                                            AudienceResponse response = (AudienceResponse) capturedSecond;
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            ServiceLocator7.ensureOpen(((MsgrQuicksnapCreationRepositoryImpl) capturedThird).featureProvider);
                                            Object audienceType = capturedFirst;
                                            // The response must be non-null. Every nested getter
                                            // after it may return null, and a null anywhere on a
                                            // path yields an empty list rather than an error.
                                            Preconditions2.checkNotNullAt(response, 0);
                                            AudienceType family = AudienceType.FAMILY;
                                            boolean selected = false;
                                            String title = null;
                                            AudienceData data = response.getData();
                                            if (audienceType == family) {
                                                List audiences;
                                                AudienceNode node;
                                                Audience audience;
                                                AudienceSet audienceSet;
                                                AbstractCollection items;
                                                if (data != null && (node = data.getNode()) != null
                                                        && (audience = node.getAudience()) != null && (audienceSet = audience.getAudienceSet()) != null
                                                        && (items = audienceSet.getItems()) != null) {
                                                    ArrayList members = CollectionFactory.newArrayList();
                                                    audiences = members;
                                                    // Family items without an id are skipped, while
                                                    // their display name and image uri may be null. Each
                                                    // entry gets true as its last flag, and the result
                                                    // carries no title and false selection.
                                                    for (AudienceItem item : (AbstractCollection<AudienceItem>) items) {
                                                        String id = item.getId();
                                                        if (id != null) {
                                                            AudienceName name = item.getDisplayName();
                                                            String displayName = name != null ? name.getName() : null;
                                                            AudienceImage image = item.getImage();
                                                            String imageUri = image != null ? image.getUri() : null;
                                                            members.add(new MsgrQuicksnapAudience(id, displayName, imageUri, null, true));
                                                        }
                                                    }
                                                } else {
                                                    audiences = EmptyList.INSTANCE;
                                                }
                                                return new AudienceResult(null, audiences, false);
                                            }
                                            AudienceSummary summary;
                                            AudienceNode node;
                                            Audience audience;
                                            AudienceSummaryNode summaryNode;
                                            if (data != null && (node = data.getNode()) != null && (audience = node.getAudience()) != null
                                                    && (summaryNode = audience.getSummaryNode()) != null) {
                                                summary = summaryNode.getSummary();
                                            } else {
                                                summary = null;
                                            }
                                            AudienceData rowData = response.getData();
                                            List audiences;
                                            AudienceNode rowNode;
                                            Audience rowAudience;
                                            AudienceSummaryNode rowSummaryNode;
                                            AbstractCollection rows;
                                            // Rows are read from the summary node's items, and the
                                            // count from the audience, falling back to 0 when any
                                            // step is null.
                                            if (rowData != null && (rowNode = rowData.getNode()) != null
                                                    && (rowAudience = rowNode.getAudience()) != null && (rowSummaryNode = rowAudience.getSummaryNode()) != null
                                                    && (rows = rowSummaryNode.getItems()) != null) {
                                                AudienceData countData = response.getData();
                                                int count;
                                                AudienceNode countNode;
                                                Audience countAudience;
                                                if (countData != null && (countNode = countData.getNode()) != null
                                                        && (countAudience = countNode.getAudience()) != null) {
                                                    count = countAudience.getCount();
                                                } else {
                                                    count = 0;
                                                }
                                                ArrayList members = CollectionFactory.newArrayList();
                                                audiences = members;
                                                int index = 0;
                                                // index counts every row, including skipped ones, so
                                                // a kept row's flag depends on its position in the
                                                // full list. Example: rows [a, b without id, c] keep
                                                // a at index 0 and c at index 2. A negative index
                                                // means the int counter wrapped, and the guard
                                                // throws.
                                                for (Object element : rows) {
                                                    int nextIndex = index + 1;
                                                    if (index < 0) {
                                                        IterationGuard.throwIndexOverflow();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    AudienceRow row = (AudienceRow) element;
                                                    String id = row.getId();
                                                    if (id != null) {
                                                        AudienceRowName rowName = row.getName();
                                                        if (rowName != null) {
                                                            String name = rowName.getName();
                                                            if (name != null) {
                                                                AudienceRowImage image = row.getImage();
                                                                if (image != null) {
                                                                    String uri = image.getUri();
                                                                    if (uri != null) {
                                                                        // A row is kept only with an id, a name and an image
                                                                        // uri. Its flag comes from
                                                                        // SpacingFactory.isLastIndex applied to the row
                                                                        // index and the audience count.
                                                                        boolean isLast = SpacingFactory.isLastIndex(index, count);
                                                                        members.add(new MsgrQuicksnapAudience(id, name, uri,
                                                                                null, isLast));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    index = nextIndex;
                                                }
                                            } else {
                                                audiences = EmptyList.INSTANCE;
                                            }
                                            // Without a summary, the title stays null and selected
                                            // stays false, even when rows were found.
                                            if (summary != null) {
                                                title = summary.getTitle();
                                                selected = summary.isSelected();
                                            }
                                            return new AudienceResult(title, audiences, selected);
                                        }
                                    // Fetches a config through the repository's fetcher and waits
                                    // for the ConfigCallback to complete a deferred call. It then
                                    // emits the result to the collector passed to create. Variant
                                    // 27 runs the same steps for the singleton repository, with
                                    // ConfigCallback kind 1 instead of 0.
                                    case 26:
                                        {
                                            ResultCollector collector = (ResultCollector) capturedFirst;
                                            suspendedEmit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    if (i != 2) {
                                                        throw CoroutineUtils.unexpectedResume();
                                                    }
                                                    break l2;
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                MetaAiThreadSummaryRepository repository = (MetaAiThreadSummaryRepository) capturedThird;
                                                // The collector is written back to capturedFirst so
                                                // the resume at label 1 still finds it, since the
                                                // local is rebuilt from that slot on every entry.
                                                capturedFirst = collector;
                                                label = 1;
                                                SuspendedCall pending = ContinuationFactory.createDeferred(this, 1);
                                                SummaryLogger.logEvent(repository.logger, "acs_token_start");
                                                ((OhaiConfigFetcher) ServiceLocator7.getService(repository.fetcherProvider))
                                                        .fetchConfig(new ConfigCallback(repository, pending, 0), null, null, "MSGR_AISummary");
                                                // label is 1 here. If awaitResult suspends, the
                                                // config arrives as $result, passes the failure
                                                // check, and is emitted the same way.
                                                current = pending.awaitResult();
                                                if (current == suspendedEmit) {
                                                    return suspendedEmit;
                                                }
                                            }
                                            // Both slots are cleared before emitting. A suspended
                                            // emit resumes at label 2, which goes straight to l2.
                                            capturedFirst = null;
                                            capturedSecond = null;
                                            label = 2;
                                            emitted = collector.emit(current, this);
                                            break l3;
                                        }
                                    // Same as variant 26 for the singleton repository type,
                                    // passing kind 1 to ConfigCallback.
                                    case 27:
                                        {
                                            ResultCollector collector = (ResultCollector) capturedFirst;
                                            suspendedEmit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    if (i != 2) {
                                                        throw CoroutineUtils.unexpectedResume();
                                                    }
                                                    break l2;
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                            } else {
                                                ResultUnwrapper2.throwIfFailure($result);
                                                MetaAiThreadSummarySingletonRepository repository = (MetaAiThreadSummarySingletonRepository) capturedThird;
                                                capturedFirst = collector;
                                                label = 1;
                                                SuspendedCall pending = ContinuationFactory.createDeferred(this, 1);
                                                SummaryLogger.logEvent(repository.logger, "acs_token_start");
                                                ((OhaiConfigFetcher) ServiceLocator7.getService(repository.fetcherProvider))
                                                        .fetchConfig(new ConfigCallback(repository, pending, 1), null, null, "MSGR_AISummary");
                                                current = pending.awaitResult();
                                                if (current == suspendedEmit) {
                                                    return suspendedEmit;
                                                }
                                            }
                                            capturedFirst = null;
                                            capturedSecond = null;
                                            label = 2;
                                            emitted = collector.emit(current, this);
                                            break l3;
                                        }
                                    // Runs a LoadingCoroutine of kind 5 on the background
                                    // dispatcher with all three captured values, then returns
                                    // Unit. A resume at label 1 goes to l2. Variant 30 is
                                    // identical with kind 6.
                                    case 28:
                                        {
                                            suspendedEmit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                break l2;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            Object third = capturedThird;
                                            Object second = capturedSecond;
                                            Object first = capturedFirst;
                                            label = 1;
                                            // ContextSwitcher.runOn receives the marker and this
                                            // continuation. Its return value goes to the l3 tail,
                                            // which suspends on the marker and otherwise drops it.
                                            emitted = ContextSwitcher.runOn(suspendedEmit, this, DispatcherProvider.forKind(DispatcherKind.BACKGROUND),
                                                    new LoadingCoroutine(first, second, third, null, 5));
                                            break l3;
                                        }
                                    // Warms up the source in capturedFirst without suspending and
                                    // records the outcome on the reminder manager. Success sets
                                    // status to ok; failure sets a failure text and the failure
                                    // time.
                                    case 29:
                                        if (label != 0) {
                                            throw CoroutineUtils.unexpectedResume();
                                        }
                                        ResultUnwrapper2.throwIfFailure($result);
                                        try {
                                            try {
                                                WarmupResult result = ((ReminderLidSource) capturedFirst).fetch();
                                                // A failed result sets status to "failed: " followed
                                                // by its message, for example "failed: timeout". It
                                                // also records failedAt from
                                                // SystemClock.elapsedRealtime() and logs at info
                                                // level.
                                                if (result.succeeded) {
                                                    ((ReadReplyReminderManager) capturedThird).status = "ok";
                                                } else {
                                                    ReadReplyReminderManager manager = (ReadReplyReminderManager) capturedThird;
                                                    Object[] args = new Object[1];
                                                    String message = result.message;
                                                    args[0] = message;
                                                    manager.status = Strings2.concatStrings("failed: ", message);
                                                    ((ReadReplyReminderManager) capturedThird).failedAt = SystemClock.elapsedRealtime();
                                                    Logger4.info("ReadReplyReminderManager", "LID warm-up failed: %s", args);
                                                }
                                            } catch (Exception caught) {
                                                ((ReadReplyReminderManager) capturedThird).status = Strings2.describeError("threw: ", caught);
                                                ((ReadReplyReminderManager) capturedThird).failedAt = SystemClock.elapsedRealtime();
                                                // An Exception from fetch or from recording its
                                                // result is handled the same way, with the status
                                                // built by describeError and an error log entry.
                                                Logger4.errorThrown("ReadReplyReminderManager", caught, "LID warm-up threw");
                                            }
                                        } catch (Throwable caught) {
                                            // Only throwables the inner catch does not handle get
                                            // here, such as an Error or an exception raised inside
                                            // that catch. The flag is still cleared and the latch
                                            // counted down before the rethrow.
                                            cleanupFailure = caught;
                                            failedFlag = ((ReadReplyReminderManager) capturedThird).warmUpFlag;
                                            failedFlag.set(false);
                                            ((CountDownLatch) capturedSecond).countDown();
                                            throw cleanupFailure;
                                        }
                                        // On normal exit warmUpFlag is cleared and the latch in
                                        // capturedSecond is counted down after status and failedAt
                                        // are set. A thread returning from await on that latch
                                        // therefore sees the recorded status.
                                        doneFlag = ((ReadReplyReminderManager) capturedThird).warmUpFlag;
                                        doneFlag.set(false);
                                        ((CountDownLatch) capturedSecond).countDown();
                                        break l1;
                                    // Same as variant 28, running LoadingCoroutine kind 6 on the
                                    // background dispatcher.
                                    case 30:
                                        {
                                            suspendedEmit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                break l2;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            Object third = capturedThird;
                                            Object second = capturedSecond;
                                            Object first = capturedFirst;
                                            label = 1;
                                            emitted = ContextSwitcher.runOn(suspendedEmit, this, DispatcherProvider.forKind(DispatcherKind.BACKGROUND),
                                                    new LoadingCoroutine(first, second, third, null, 6));
                                            break l3;
                                        }
                                    // Same warm-up and recording as variant 29, applied to the
                                    // unread reply reminder manager and its warmUpFlag and latch.
                                    case 31:
                                        if (label != 0) {
                                            throw CoroutineUtils.unexpectedResume();
                                        }
                                        ResultUnwrapper2.throwIfFailure($result);
                                        try {
                                            try {
                                                WarmupResult result = ((ReminderLidSource) capturedFirst).fetch();
                                                if (result.succeeded) {
                                                    ((UnreadReplyReminderManager) capturedThird).status = "ok";
                                                } else {
                                                    UnreadReplyReminderManager manager = (UnreadReplyReminderManager) capturedThird;
                                                    Object[] args = new Object[1];
                                                    String message = result.message;
                                                    args[0] = message;
                                                    manager.status = Strings2.concatStrings("failed: ", message);
                                                    ((UnreadReplyReminderManager) capturedThird).failedAt = SystemClock.elapsedRealtime();
                                                    Logger4.info("UnreadReplyReminderManager", "LID warm-up failed: %s", args);
                                                }
                                            } catch (Exception caught) {
                                                ((UnreadReplyReminderManager) capturedThird).status = Strings2.describeError("threw: ", caught);
                                                ((UnreadReplyReminderManager) capturedThird).failedAt = SystemClock.elapsedRealtime();
                                                Logger4.errorThrown("UnreadReplyReminderManager", caught, "LID warm-up threw");
                                            }
                                        } catch (Throwable caught) {
                                            cleanupFailure = caught;
                                            failedFlag = ((UnreadReplyReminderManager) capturedThird).warmUpFlag;
                                            failedFlag.set(false);
                                            ((CountDownLatch) capturedSecond).countDown();
                                            throw cleanupFailure;
                                        }
                                        doneFlag = ((UnreadReplyReminderManager) capturedThird).warmUpFlag;
                                        doneFlag.set(false);
                                        ((CountDownLatch) capturedSecond).countDown();
                                        break l1;
                                    // Wraps the listener from create's argument, registers the
                                    // wrapper with the owner's listener holder if there is one,
                                    // and then runs a collection that drives the listener. The
                                    // collection suspends at label 1.
                                    case 32:
                                        {
                                            CombinedListener listener = (CombinedListener) capturedFirst;
                                            suspendedEmit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                break l2;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            ListenerWrapper wrapper = new ListenerWrapper(listener);
                                            ListenerHolder holder = ((ListenerOwner) capturedThird).listener;
                                            if (holder != null) {
                                                // A null holder skips registration, but the
                                                // collection below still runs with the unregistered
                                                // wrapper.
                                                holder.register(wrapper);
                                            }
                                            // The DispatchTask of kind 83 binds the owner and the
                                            // wrapper. Both slots are then cleared, since the task
                                            // and listener now carry everything the collection
                                            // needs.
                                            DispatchTask task = DispatchTask.create(capturedThird, wrapper, 83);
                                            capturedFirst = null;
                                            capturedSecond = null;
                                            label = 1;
                                            emitted = FlowRunner.runCollect(this, task, listener);
                                            break l3;
                                        }
                                    // Builds an InstallSnapshot from the InstallState in
                                    // capturedFirst and the view model's clock and metadata. It
                                    // then emits the snapshot through the view model's emitter,
                                    // suspending at label 1.
                                    case 33:
                                        {
                                            suspendedEmit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                break l2;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            InstallState state = (InstallState) capturedFirst;
                                            Object currentValue = ((InstallViewModel) capturedThird).stateFlow.getValue();
                                            InstallViewModel viewModel = (InstallViewModel) capturedThird;
                                            InstallSource source = viewModel.clock;
                                            InstallMetadata metadata = viewModel.metadata;
                                            Integer primaryCode = state.primaryCode;
                                            Integer secondaryCode = state.secondaryCode;
                                            boolean isStateC = state instanceof InstallStateC;
                                            Integer code;
                                            // Several state subtypes carry their own stateCode and
                                            // stateExtras. Each chain picks the subtype's field
                                            // when the state matches and otherwise uses the base
                                            // code or extras. The two chains test different
                                            // subtype sets, so a state may take its own extras but
                                            // the base code.
                                            if (isStateC) {
                                                code = ((InstallStateC) state).stateCode;
                                            } else if (state instanceof InstallStateH) {
                                                code = ((InstallStateH) state).stateCode;
                                            } else if (state instanceof InstallStateB) {
                                                code = ((InstallStateB) state).stateCode;
                                            } else if (state instanceof InstallStateI) {
                                                code = ((InstallStateI) state).stateCode;
                                            } else if (state instanceof InstallStateA) {
                                                code = ((InstallStateA) state).stateCode;
                                            } else if (state instanceof InstallStateG) {
                                                code = ((InstallStateG) state).stateCode;
                                            } else {
                                                code = state.code;
                                            }
                                            String message = state.message;
                                            ErrorKind errorKind = state.errorKind;
                                            List options = state.options;
                                            // iconRef is a class key for the runtime class of the
                                            // view model's current stateFlow value, or null when
                                            // that value is null.
                                            KClassRef classRef = currentValue != null ? MessagingHelpers2.newClassKey(currentValue.getClass()) : null;
                                            Map extras;
                                            if (isStateC) {
                                                extras = ((InstallStateC) state).stateExtras;
                                            } else if (state instanceof InstallStateH) {
                                                extras = ((InstallStateH) state).stateExtras;
                                            } else if (state instanceof InstallStateN) {
                                                extras = ((InstallStateN) state).stateExtras;
                                            } else if (state instanceof InstallStateM) {
                                                extras = ((InstallStateM) state).stateExtras;
                                            } else if (state instanceof InstallStateB) {
                                                extras = ((InstallStateB) state).stateExtras;
                                            } else if (state instanceof InstallStateL) {
                                                extras = ((InstallStateL) state).stateExtras;
                                            } else if (state instanceof InstallStateK) {
                                                extras = ((InstallStateK) state).stateExtras;
                                            } else if (state instanceof InstallStateJ) {
                                                extras = ((InstallStateJ) state).stateExtras;
                                            } else if (state instanceof InstallStateA) {
                                                extras = ((InstallStateA) state).stateExtras;
                                            } else if (state instanceof InstallStateG) {
                                                extras = ((InstallStateG) state).stateExtras;
                                            } else if (state instanceof InstallStateP) {
                                                extras = ((InstallStateP) state).stateExtras;
                                            } else if (state instanceof InstallStateR) {
                                                extras = ((InstallStateR) state).stateExtras;
                                            } else if (state instanceof InstallStateS) {
                                                extras = ((InstallStateS) state).stateExtras;
                                            } else if (state instanceof InstallStateT) {
                                                extras = ((InstallStateT) state).stateExtras;
                                            } else if (state instanceof InstallStateU) {
                                                extras = ((InstallStateU) state).stateExtras;
                                            } else if (state instanceof InstallStateV) {
                                                extras = ((InstallStateV) state).stateExtras;
                                            } else {
                                                extras = state.extras;
                                            }
                                            // code, errorKind, options and extras must be non-null
                                            // before the snapshot is built. primaryCode,
                                            // secondaryCode and message may be null.
                                            Preconditions2.checkNotNull(code);
                                            Preconditions2.checkNotNullKey(errorKind);
                                            Preconditions2.checkNotNullList(options);
                                            Preconditions2.checkNotNullMap(extras);
                                            InstallSnapshot snapshot = new InstallSnapshot();
                                            snapshot.primaryCode = primaryCode;
                                            snapshot.secondaryCode = secondaryCode;
                                            snapshot.code = code;
                                            snapshot.message = message;
                                            snapshot.errorKind = errorKind;
                                            snapshot.options = options;
                                            snapshot.iconRef = classRef;
                                            snapshot.source = source;
                                            snapshot.metadata = metadata;
                                            snapshot.extras = extras;
                                            // The volatile write follows all field writes of the
                                            // snapshot, so under the Java memory model none of
                                            // them can move after it.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            InvalidationObserver emitter = ((InstallViewModel) capturedThird).emitter;
                                            // capturedSecond is cleared before the emit. A
                                            // suspended emit resumes at label 1, which ends
                                            // through l2.
                                            capturedSecond = null;
                                            label = 1;
                                            emitted = emitter.emit(snapshot, this);
                                            break l3;
                                        }
                                    // Warms the session when a per-session boolean configuration
                                    // value is true, suspending until the WarmupCallback completes
                                    // the deferred call. When the value is false, the body returns
                                    // Unit without suspending.
                                    case 34:
                                        {
                                            suspendedEmit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                break l2;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            GameLoadingOrchestrator orchestrator = (GameLoadingOrchestrator) capturedThird;
                                            FbUserSession session = (FbUserSession) capturedSecond;
                                            // label becomes 1 before the check, so it is 1 on both
                                            // paths. Only the warm-up path can suspend and later
                                            // resume through l2.
                                            label = 1;
                                            if (CoroutineUtils.getBooleanConfig(CoroutineUtils.getMobileConfig(session), 2342159581926599332L)) {
                                                SuspendedCall pending = ContinuationFactory.createDeferred(this, 1);
                                                orchestrator.sessionWarmer.warm(session, new WarmupCallback(pending));
                                                emitted = pending.awaitResult();
                                                break l3;
                                            }
                                            break l1;
                                        }
                                    // Starts loading for a request with a non-solo mode and a
                                    // non-empty context id, and returns the value the
                                    // LoadingCallback completes the deferred call with. Other
                                    // requests report skipped to the loadStateSink, if any, and
                                    // return null.
                                    case 35:
                                        {
                                            suspendedAwait = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                                // On resume at label 1 the loaded value arrives as
                                                // $result and is returned unchanged.
                                                return $result;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            GameLoadingOrchestrator orchestrator = (GameLoadingOrchestrator) capturedThird;
                                            LoadingRequest request = (LoadingRequest) capturedFirst;
                                            FbUserSession session = (FbUserSession) capturedSecond;
                                            label = 1;
                                            GameMode2 mode = request.mode;
                                            String contextId = request.contextId;
                                            // Example: mode SOLO, a null mode, or a null or empty
                                            // contextId all skip loading. A non-solo mode with
                                            // context id c1 calls startLoad with c1 and waits on
                                            // the deferred call at l5.
                                            if (mode != null && mode != GameMode2.SOLO && contextId != null && contextId.length() != 0) {
                                                call = ContinuationFactory.createDeferred(this, 1);
                                                orchestrator.listener.startLoad(session, new LoadingCallback(mode, orchestrator, call), contextId);
                                                break l5;
                                            }
                                            SuspendFunction2 sink = orchestrator.loadStateSink;
                                            if (sink != null) {
                                                StringBuilder builder = CollectionFactory.newBuilderWith(mode, "contextType=");
                                                // The sink receives a description built from the
                                                // mode and the context id, which may be null here.
                                                sink.invoke("skipped", MessagingUtils2.appendPair(SharedStrings.get(32), contextId, builder));
                                            }
                                            // Setting awaitedValue to null and breaking to l4
                                            // makes the body return null, since null never equals
                                            // the marker.
                                            awaitedValue = null;
                                            break l4;
                                        }
                                    // Reports progress for the request's context key and returns
                                    // the value the ProgressCallback completes the deferred call
                                    // with. A resume at label 1 returns $result unchanged.
                                    case 36:
                                        {
                                            suspendedAwait = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                ResultUnwrapper2.throwIfFailure($result);
                                                return $result;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            GameLoadingOrchestrator orchestrator = (GameLoadingOrchestrator) capturedThird;
                                            String contextKey = ((LoadingRequest) capturedFirst).contextKey;
                                            FbUserSession session = (FbUserSession) capturedSecond;
                                            label = 1;
                                            call = ContinuationFactory.createDeferred(this, 1);
                                            orchestrator.progressReporter.reportProgress(session, new ProgressCallback(orchestrator, call), contextKey);
                                            break l5;
                                        }
                                    // Warms up the predictor registered under the key in
                                    // capturedSecond and, if a callback was captured, passes it
                                    // whether the warm-up succeeded. A missing entry or handle
                                    // ends the body without warming or calling back.
                                    case 37:
                                        {
                                            if (label != 0) {
                                                throw CoroutineUtils.unexpectedResume();
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            PredictorEntry entry = (PredictorEntry) ((Casper) capturedThird).registry.getAll().get(capturedSecond);
                                            if (entry != null) {
                                                UnderlyingModelHandle handle = entry.handle;
                                                if (handle != null) {
                                                    String fallbackMessage = "unknown warmup error";
                                                    PredictionResponse response;
                                                    try {
                                                        // The warmer comes from the handle's lazy value and
                                                        // receives a one-element list holding the handle's
                                                        // model input.
                                                        WarmupResult result = ((PredictorWarmer) handle.warmerLazy.getValue())
                                                                .warmUp(Collections.singletonList(handle.modelInput));
                                                        // Success marks the handle warmedUp and builds a
                                                        // success response. A failed result gives a failure
                                                        // response with its message, or the fallback text
                                                        // when that is null. A thrown Exception is logged
                                                        // and becomes a failure response the same way, so
                                                        // the callback step still runs.
                                                        if (result.succeeded) {
                                                            handle.warmedUp = true;
                                                            Boolean warmed = true;
                                                            ResultExtras extras = MapFactory2.emptyMap();
                                                            response = PredictionResponse.success(warmed, extras, extras);
                                                        } else {
                                                            String message = result.message;
                                                            response = PredictionResponse.failure(message == null ? "unknown warmup error" : message,
                                                                    MapFactory2.emptyMap());
                                                        }
                                                    } catch (Exception caught) {
                                                        Logger4.errorWithThrowable("[META_CASPER][ODIN_PYTORCH]",
                                                                "Failed to warm up predictor", caught);
                                                        String message = caught.getMessage();
                                                        response = PredictionResponse.failure(message != null ? message : fallbackMessage, MapFactory2.emptyMap());
                                                    }
                                                    boolean ready = response.succeeded;
                                                    Function1 callback = (Function1) capturedFirst;
                                                    if (callback != null) {
                                                        // The callback reaches ProviderFactory.invokeWhen
                                                        // together with the response's success flag.
                                                        ProviderFactory.invokeWhen(ready, callback);
                                                    }
                                                }
                                            }
                                            break l1;
                                        }
                                    // Reports a session start once per captured AtomicBoolean,
                                    // logs, then republishes the message list, suspending at label
                                    // 1.
                                    case 38:
                                        {
                                            suspendedPublish = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                break l2;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            // compareAndSet from false to true lets only the first
                                            // run that finds false report onSessionStart. Later or
                                            // racing runs sharing the same AtomicBoolean skip it.
                                            if (((AtomicBoolean) capturedSecond).compareAndSet(false, true)) {
                                                MessagingAnalyticsLogger listener = ((MDCoreMessageListSubscriptionImpl) capturedThird).metricsListener;
                                                if (listener != null) {
                                                    listener.onSessionStart((MessageSession) capturedFirst);
                                                }
                                            }
                                            ((MDCoreMessageListSubscriptionImpl) capturedThird).logger
                                                    .i("MDCoreMessageListSubscriptionImpl",
                                                    "authoritative store updated, going to call publishMessageList");
                                            MDCoreMessageListSubscriptionImpl subscription = (MDCoreMessageListSubscriptionImpl) capturedThird;
                                            label = 1;
                                            // publishMessageList receives this continuation. Its
                                            // result is tested after the switch, at the tail
                                            // shared with the default variant.
                                            published = MDCoreMessageListSubscriptionImpl.publishMessageList(subscription, this);
                                            break;
                                        }
                                    // Binds to a fixed service class in the target app, installing
                                    // a ConnectionListener for the listener from create's
                                    // argument. It then runs a collection that drives the
                                    // listener, suspending at label 1.
                                    default:
                                        {
                                            CombinedListener listener = (CombinedListener) capturedFirst;
                                            suspendedPublish = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = label;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    throw CoroutineUtils.unexpectedResume();
                                                }
                                                break l2;
                                            }
                                            ResultUnwrapper2.throwIfFailure($result);
                                            MfaServiceConnection connection = (MfaServiceConnection) capturedThird;
                                            // The connection listener must be stored before
                                            // binding, because the bindService call below reads
                                            // bound.serviceConnection.
                                            connection.serviceConnection = new ConnectionListener(listener, connection, 2);
                                            Intent intent = MessagingHelpers2.newIntent();
                                            String packageName = ((MfaServiceConnection) capturedThird).targetApp.packageName;
                                            Intent componentIntent = intent.setComponent(new ComponentName(packageName,
                                                    "com.meta.mfa.service.MfaBrireNexServiceImpl"));
                                            Preconditions2.checkNotNullValue(componentIntent);
                                            MfaServiceConnection bound = (MfaServiceConnection) capturedThird;
                                            ServiceConnection serviceConnection = bound.serviceConnection;
                                            Context context = bound.context;
                                            // When binding reports false, the pending bind and the
                                            // connection are cleared and the listener is notified
                                            // FAILED. The collection below still starts
                                            // afterwards.
                                            if (!ActivityLauncher.getInstance().bindService(context, componentIntent, serviceConnection, 1)) {
                                                MfaServiceConnection failed = (MfaServiceConnection) capturedThird;
                                                failed.pendingBind = null;
                                                failed.serviceConnection = null;
                                                listener.notifyState(ConnectionState.FAILED);
                                            }
                                            // Both slots are cleared before the collection, which
                                            // receives the listener directly.
                                            capturedFirst = null;
                                            capturedSecond = null;
                                            label = 1;
                                            published = FlowRunner.runCollect(this, new CallbackAdapter(2), listener);
                                            break;
                                        }
                                }
                                // Shared exit for variants 38 and 39: the marker is passed back so
                                // the coroutine stays suspended; any other value ends the body
                                // with Unit.
                                if (published == suspendedPublish) {
                                    return suspendedPublish;
                                }
                                break l1;
                            }
                            // l5 exit for variants 35 and 36: waits on the deferred call their
                            // branch created, whose callback supplies the value.
                            awaitedValue = call.awaitResult();
                        }
                        // l4 exit: the marker is returned as is. Any other value, including null
                        // from the variant 35 skip path, becomes the coroutine's result.
                        if (awaitedValue == suspendedAwait) {
                            return suspendedAwait;
                        }
                        return awaitedValue;
                    }
                    // l3 exit for the emitting variants: the marker suspends. Any other return
                    // ends the body with Unit, so the call's own value is dropped.
                    if (emitted == suspendedEmit) {
                        return suspendedEmit;
                    }
                    break l1;
                }
                // l2 exit, reached on resume after a body's final suspension: a failure carried by
                // $result is rethrown here; otherwise the body ends with Unit.
                ResultUnwrapper2.throwIfFailure($result);
            }
            // Unit is the result of every body that does not return a value of its own.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so the throw written here never runs. The original
            // throwable, including cancellation or a checked exception, leaves unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
