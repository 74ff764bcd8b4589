/*
 * Runs one of many small coroutine bodies, picked by the arity field, on top of Kotlin's
 * SuspendLambda protocol. create builds a fresh instance that carries the captured values, invoke
 * builds one and starts it, and invokeSuspend runs the chosen body as a state machine driven by
 * label. Two object slots, L$0 and L$1, hold each body's inputs, and create decides per body which
 * slot gets the call argument and which keeps a captured value. On each entry a body reads label,
 * rethrows a failed result through ResultKt.throwOnFailure, then continues after the last
 * suspension point it reached. The bodies update state flows, fragments, view models, caches and
 * repositories across the messaging code.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbavatar.artifacto.AvatarArtifactRepository;
import com.facebook.litho.LithoView;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;
import com.facebook.messaging.cuckoo.threadcreation.mvvm.model.InteropAppRepository;
import com.facebook.messaging.gadget.widget.GadgetPetWidgetConfigActivity;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.data.music.repository.MessengerMusicListDataRepositoryImpl;
import com.facebook.messaging.montage.model.cards.MontageMusicSticker;
import com.facebook.messaging.photobucket.graphql.PhotoBucketUserEnabledRepository;
import com.facebook.messaging.photobucket.nux.PhotoBucketNuxBottomSheet;
import com.facebook.messaging.photobucket.scenex.SceneXModelPreloader;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummaryRepository;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummarySingletonRepository;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.presence.note.ui.consumption.reactions.NotesReactionsManager;
import com.facebook.rp.platform.metaai.rsys.voicestate.VoiceNotification;
import com.facebook.rtc.screenshare.casttofriends.CastToFriendsDialog;
import com.facebook.xapp.messaging.composer.suggested.loader.ExpressiveMediaLoader;
import com.meta.metaai.psi.model.MetaAIPsiQueryModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Tells a body where to resume. It is 0 before the body starts and is set to n just before the
     * n-th suspending call, so the next invokeSuspend skips the steps already done. A label the
     * body does not expect makes it throw the exception that CoroutineUtils.illegalResumeState
     * returns.
     */
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int $$super$kotlin$coroutines$jvm$internal$SuspendLambda$arity;
    /**
     * First slot. Depending on the arity, it holds the argument passed to create (a scope, an
     * emitted value, a list), a captured object, or a value saved across a suspension as in body
     * 0. Several bodies set it to null before suspending, which drops the reference while they
     * wait.
     */
    public Object L$0;
    /**
     * Second slot. In most bodies it holds the owner object the body works on, such as a fragment,
     * view model, repository or manager. The body casts it to that type at every use instead of
     * keeping a typed local.
     */
    public Object L$1;

    /**
     * Captures both slots. create uses it for bodies whose two values are both fixed when the
     * lambda is built, so each fresh instance copies them unchanged. super(2, ...) matches the
     * two-argument invoke below, whose second argument is the continuation.
     */
    @NeverInline
    public SuspendTask(Object obj, Object obj2, Continuation continuation, int i) {
        this.$$super$kotlin$coroutines$jvm$internal$SuspendLambda$arity = i;
        this.L$0 = obj;
        this.L$1 = obj2;
        super(2, continuation);
    }

    /**
     * Fills only L$1. L$0 stays null until create assigns the call argument to it or the body
     * saves a value there across a suspension.
     */
    @NeverInline
    public SuspendTask(Object obj, Continuation continuation, int i) {
        this.$$super$kotlin$coroutines$jvm$internal$SuspendLambda$arity = i;
        this.L$1 = obj;
        super(2, continuation);
    }

    /**
     * Fills only L$0 and leaves L$1 for create to set from the call argument. Putting the
     * Continuation first is what tells this overload apart from the previous one, since both take
     * one Object and one Continuation.
     */
    @NeverInline
    public SuspendTask(Continuation continuation, Object obj, int i) {
        this.$$super$kotlin$coroutines$jvm$internal$SuspendLambda$arity = i;
        this.L$0 = obj;
        super(2, continuation);
    }

    /**
     * Builds the instance that actually runs, because each run needs its own label and slots. For
     * bodies 3, 4, 13, 16 to 22, 24 to 26, 31, 32, 37, 39, 40 and the default, obj becomes L$0 and
     * L$1 is copied. For 23, 27, 36, 38 and 46, obj becomes L$1 and L$0 is copied. The two-slot
     * bodies copy both slots and ignore obj. So do 0, 1, 2 and 6, which keep only L$1.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$$super$kotlin$coroutines$jvm$internal$SuspendLambda$arity) {
            case 0:
                return new SuspendTask(this.L$1, continuation, 0);
            case 1:
                return new SuspendTask(this.L$1, continuation, 1);
            case 2:
                return new SuspendTask(this.L$1, continuation, 2);
            case 3:
                SuspendTask suspendTask = new SuspendTask(this.L$1, continuation, 3);
                suspendTask.L$0 = obj;
                return suspendTask;
            case 4:
                SuspendTask suspendTask2 = new SuspendTask(this.L$1, continuation, 4);
                suspendTask2.L$0 = obj;
                return suspendTask2;
            case 5:
                return new SuspendTask(this.L$0, this.L$1, continuation, 5);
            case 6:
                return new SuspendTask(this.L$1, continuation, 6);
            case 7:
                return new SuspendTask(this.L$0, this.L$1, continuation, 7);
            case 8:
                return new SuspendTask(this.L$0, this.L$1, continuation, 8);
            case 9:
                return new SuspendTask(this.L$0, this.L$1, continuation, 9);
            case 10:
                return new SuspendTask(this.L$0, this.L$1, continuation, 10);
            case 11:
                return new SuspendTask(this.L$0, this.L$1, continuation, 11);
            case 12:
                return new SuspendTask(this.L$0, this.L$1, continuation, 12);
            case 13:
                SuspendTask suspendTask3 = new SuspendTask(this.L$1, continuation, 13);
                suspendTask3.L$0 = obj;
                return suspendTask3;
            case 14:
                return new SuspendTask(this.L$0, this.L$1, continuation, 14);
            case 15:
                return new SuspendTask(this.L$0, this.L$1, continuation, 15);
            case 16:
                SuspendTask suspendTask4 = new SuspendTask(this.L$1, continuation, 16);
                suspendTask4.L$0 = obj;
                return suspendTask4;
            case 17:
                SuspendTask suspendTask5 = new SuspendTask(this.L$1, continuation, 17);
                suspendTask5.L$0 = obj;
                return suspendTask5;
            case 18:
                SuspendTask suspendTask6 = new SuspendTask(this.L$1, continuation, 18);
                suspendTask6.L$0 = obj;
                return suspendTask6;
            case 19:
                SuspendTask suspendTask7 = new SuspendTask(this.L$1, continuation, 19);
                suspendTask7.L$0 = obj;
                return suspendTask7;
            case 20:
                SuspendTask suspendTask8 = new SuspendTask(this.L$1, continuation, 20);
                suspendTask8.L$0 = obj;
                return suspendTask8;
            case 21:
                SuspendTask suspendTask9 = new SuspendTask(this.L$1, continuation, 21);
                suspendTask9.L$0 = obj;
                return suspendTask9;
            case 22:
                SuspendTask suspendTask10 = new SuspendTask(this.L$1, continuation, 22);
                suspendTask10.L$0 = obj;
                return suspendTask10;
            case 23:
                SuspendTask suspendTask11 = new SuspendTask(continuation, this.L$0, 23);
                suspendTask11.L$1 = obj;
                return suspendTask11;
            case 24:
                SuspendTask suspendTask12 = new SuspendTask(this.L$1, continuation, 24);
                suspendTask12.L$0 = obj;
                return suspendTask12;
            case 25:
                SuspendTask suspendTask13 = new SuspendTask(this.L$1, continuation, 25);
                suspendTask13.L$0 = obj;
                return suspendTask13;
            case 26:
                SuspendTask suspendTask14 = new SuspendTask(this.L$1, continuation, 26);
                suspendTask14.L$0 = obj;
                return suspendTask14;
            case 27:
                SuspendTask suspendTask15 = new SuspendTask(continuation, this.L$0, 27);
                suspendTask15.L$1 = obj;
                return suspendTask15;
            case 28:
                return new SuspendTask(this.L$0, this.L$1, continuation, 28);
            case 29:
                return new SuspendTask(this.L$0, this.L$1, continuation, 29);
            case 30:
                return new SuspendTask(this.L$0, this.L$1, continuation, 30);
            case 31:
                SuspendTask suspendTask16 = new SuspendTask(this.L$1, continuation, 31);
                suspendTask16.L$0 = obj;
                return suspendTask16;
            case 32:
                SuspendTask suspendTask17 = new SuspendTask(this.L$1, continuation, 32);
                suspendTask17.L$0 = obj;
                return suspendTask17;
            case 33:
                return new SuspendTask(this.L$0, this.L$1, continuation, 33);
            case 34:
                return new SuspendTask(this.L$0, this.L$1, continuation, 34);
            case 35:
                return new SuspendTask(this.L$0, this.L$1, continuation, 35);
            case 36:
                SuspendTask suspendTask18 = new SuspendTask(continuation, this.L$0, 36);
                suspendTask18.L$1 = obj;
                return suspendTask18;
            case 37:
                SuspendTask suspendTask19 = new SuspendTask(this.L$1, continuation, 37);
                suspendTask19.L$0 = obj;
                return suspendTask19;
            case 38:
                SuspendTask suspendTask20 = new SuspendTask(continuation, this.L$0, 38);
                suspendTask20.L$1 = obj;
                return suspendTask20;
            case 39:
                SuspendTask suspendTask21 = new SuspendTask(this.L$1, continuation, 39);
                suspendTask21.L$0 = obj;
                return suspendTask21;
            case 40:
                SuspendTask suspendTask22 = new SuspendTask(this.L$1, continuation, 40);
                suspendTask22.L$0 = obj;
                return suspendTask22;
            case 41:
                return new SuspendTask(this.L$0, this.L$1, continuation, 41);
            case 42:
                return new SuspendTask(this.L$0, this.L$1, continuation, 42);
            case 43:
                return new SuspendTask(this.L$0, this.L$1, continuation, 43);
            case 44:
                return new SuspendTask(this.L$0, this.L$1, continuation, 44);
            case 45:
                return new SuspendTask(this.L$0, this.L$1, continuation, 45);
            case 46:
                SuspendTask suspendTask23 = new SuspendTask(continuation, this.L$0, 46);
                suspendTask23.L$1 = obj;
                return suspendTask23;
            case 47:
                return new SuspendTask(this.L$0, this.L$1, continuation, 47);
            case 48:
                return new SuspendTask(this.L$0, this.L$1, continuation, 48);
            case 49:
                return new SuspendTask(this.L$0, this.L$1, continuation, 49);
            // Any arity not listed above, including 50, maps to a new instance with arity 50. That
            // instance then runs the default body of invokeSuspend.
            default:
                SuspendTask suspendTask24 = new SuspendTask(this.L$1, continuation, 50);
                suspendTask24.L$0 = obj;
                return suspendTask24;
        }
    }

    /**
     * Starts one run, with obj as the lambda's argument and obj2 as the continuation. Bodies 0, 1,
     * 2 and 6 ignore the argument, so a fresh instance is built straight from L$1. Every other
     * body goes through CoroutineUtils.recreate with the continuation, the argument and this
     * instance, and the result is cast back to SuspendTask. invokeSuspend is then called with
     * Unit, the input for label 0. It returns either the body's result or COROUTINE_SUSPENDED.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$$super$kotlin$coroutines$jvm$internal$SuspendLambda$arity) {
            case 0:
                return new SuspendTask(this.L$1, (Continuation) obj2, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new SuspendTask(this.L$1, (Continuation) obj2, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new SuspendTask(this.L$1, (Continuation) obj2, 2).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new SuspendTask(this.L$1, (Continuation) obj2, 6).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask) CoroutineUtils.recreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body for this instance's arity. obj is the value the last suspension resumed with,
     * or Unit on the first call. A body either returns its result, or sets label and returns
     * COROUTINE_SUSPENDED, and is then called again with the awaited value. obj2 starts as obj, so
     * the code after a suspension point reads the value from the same variable whether it was
     * resumed or the call returned directly.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        switch (this.$$super$kotlin$coroutines$jvm$internal$SuspendLambda$arity) {
            // Waits for the fragment's pendingContent, stores it as content, marks the content
            // ready and refreshes, then sends an accessibility event to the fragment's view if it
            // has one. The fragment is saved in L$0 before awaiting so the branch that resumes can
            // get it back. A null pendingContent throws what ProviderFactory.nullRequiredValue
            // returns.
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                ContentFragment fragment;
                if (i != 0) {
                    if (i != 1) {
                        // This body has only labels 0 and 1, so any other label throws.
                        throw CoroutineUtils.illegalResumeState();
                    }
                    fragment = (ContentFragment) this.L$0;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    fragment = (ContentFragment) this.L$1;
                    DeferredResult pending = fragment.pendingContent;
                    if (pending == null) {
                        throw ProviderFactory.nullRequiredValue();
                    }
                    this.L$0 = fragment;
                    this.label = 1;
                    // If await suspends, the body returns COROUTINE_SUSPENDED. It is later resumed
                    // with label 1 and the content in obj, and recovers the fragment from L$0.
                    obj2 = pending.await(this);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Both paths reach this point, either when await returned at once or after a
                // resume, and obj2 holds the awaited content in either case.
                fragment.content = (FragmentContent) obj2;
                // The fragment is read again from L$1 rather than from the saved local. On both
                // paths L$0 was set from L$1, so they are the same object.
                ContentFragment current = (ContentFragment) this.L$1;
                current.contentReady = true;
                current.refreshContent();
                // getView can be null when the fragment has no view at this moment, and then no
                // event is sent.
                View view = ((Fragment) this.L$1).getView();
                if (view != null) {
                    view.sendAccessibilityEvent(2048);
                }
                return Unit.INSTANCE;
            }
            // Prefetches and then fetches the session user's avatar artifact, then emits the first
            // source's image URI as a string into avatarUrlFlow. The labels are 1 after the
            // prefetch, 2 after the fetch and 3 after the emit, and each suspension resumes into
            // the matching step.
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // Label 2 resumes with the fetch result and goes straight to the emit. Label 0
                // starts the prefetch and label 1 finishes it, and both then start the fetch.
                if (i != 2) {
                    if (i == 0) {
                        ResultKt.throwOnFailure(obj);
                        AvatarArtifactRepository repository = ((BannerViewModel) this.L$1).avatarArtifactRepository;
                        AvatarArtifactKind kind = BannerViewModel.ARTIFACT_KIND;
                        List variants = Collections.singletonList(BannerViewModel.ARTIFACT_VARIANT);
                        String userId = ((FbUserSessionImpl) ((BannerViewModel) this.L$1).userSession).userId;
                        this.label = 1;
                        // The prefetch's return value is thrown away, and the body only needs the
                        // call to finish before it fetches.
                        if (repository.prefetch(kind, userId, variants, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // Label 1 falls through to the fetch. Any other label here, such as 3
                        // after the emit, ends the body with Unit instead of throwing.
                        if (i != 1) {
                            return Unit.INSTANCE;
                        }
                    }
                    BannerViewModel viewModel = (BannerViewModel) this.L$1;
                    AvatarArtifactRepository repository = viewModel.avatarArtifactRepository;
                    AvatarArtifactKind kind = BannerViewModel.ARTIFACT_KIND;
                    AvatarArtifactVariant variant = BannerViewModel.ARTIFACT_VARIANT;
                    List userIds = Collections.singletonList(((FbUserSessionImpl) viewModel.userSession).userId);
                    this.label = 2;
                    // label is 2 before the fetch, so a suspended fetch resumes in the else branch
                    // and carries its list into the emit step.
                    obj2 = repository.fetch(kind, variant, userIds, this, 500);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                }
                List sources = (List) obj2;
                FlowEmitter urlFlow = ((BannerViewModel) this.L$1).avatarUrlFlow;
                AvatarSource avatarSource = (AvatarSource) CollectionHelpers.firstOrNull(sources);
                Uri uri;
                String str;
                // The emitted value is null when there is no first source or the source has no
                // imageUri. Otherwise it is the URI's string form.
                if (avatarSource != null && (uri = avatarSource.imageUri) != null) {
                    str = uri.toString();
                } else {
                    str = null;
                }
                this.L$0 = null;
                this.label = 3;
                if (urlFlow.emit(str, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Runs a forced-refresh fetch of the renderer's thread through the thread fetcher and
            // returns whatever the request yields. When it resumes at label 1, the resumed value
            // is returned as it is.
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                ResultKt.throwOnFailure(obj);
                ThreadFetcher fetcher = Services.threadFetcher();
                FullScreenBannerRenderer renderer = (FullScreenBannerRenderer) this.L$1;
                ThreadKey threadKey = renderer.threadKey;
                FetchRequest request = fetcher.newRequest(renderer.userSession,
                        CallerContext.fromName("ThreadViewFullScreenBannerRenderer"), threadKey);
                // forceRefresh is set on the request before execute is called, so the flag is in
                // place when the request runs.
                request.forceRefresh = true;
                this.L$0 = null;
                this.label = 1;
                Object result = request.execute(this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return result;
            }
            // Collects the primary source's stateUpdates into a collector built from the argument
            // in L$0. If collect ever returns, either at once or after resuming at label 1, the
            // body throws UnreachableCodeException. So it ends only by suspending, by cancellation
            // or by an exception from the flow.
            case 3: {
                // Read before the label check because L$0 is cleared before suspending. target is
                // only used on the label-0 path.
                Object target = this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    CollectableFlow flow = ((DualStateObserver) this.L$1).primarySource.stateUpdates;
                    CollectorLambda collector = new CollectorLambda(target, 9);
                    this.L$0 = null;
                    this.label = 1;
                    if (flow.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new UnreachableCodeException(0);
            }
            // Same shape as body 3, but collects the secondary source's events with the other
            // collector variant, and it likewise throws if collection returns.
            case 4: {
                Object target = this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    CollectableFlow flow = ((DualStateObserver) this.L$1).secondarySource.events;
                    CollectorLambda collector = new CollectorLambda(target, 10);
                    this.L$0 = null;
                    this.label = 1;
                    if (flow.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new UnreachableCodeException(0);
            }
            // Calls the function in L$0 with the value in L$1 and finishes without suspending. Any
            // label other than 0 is an illegal resume.
            case 5: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                ((Function1) this.L$0).invoke(this.L$1);
                return Unit.INSTANCE;
            }
            // Fetches the integrator list in two suspensions. First it awaits the fetch future and
            // logs the outcome, returning null when the status is not zero. Then it awaits a
            // second mailbox future created from an API handle and turns its result table into
            // IntegratorApp entries. Label 1 resumes after the first await and label 2 after the
            // second.
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 2) {
                    if (i == 0) {
                        ResultKt.throwOnFailure(obj);
                        CuckooApiManager.logInteropEvent(null, "fetch_integrator_list", null);
                        IntegratorListFuture future = CuckooApiManager.mailboxApi((CuckooApiManager) this.L$1)
                                .fetchIntegratorList().future;
                        this.label = 1;
                        obj2 = FutureAwait.await(future, this);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        if (i != 1) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        ResultKt.throwOnFailure(obj);
                    }
                    CompletionResult completionResult = (CompletionResult) obj2;
                    int status = completionResult.status;
                    String message = completionResult.message;
                    Integer code = completionResult.code;
                    // Any status other than 0 counts as failure. It is logged with the code and
                    // the message, and the body returns null without making the second query.
                    if (status != 0) {
                        CuckooApiManager.logInteropEvent(code, "fetch_integrator_list_failure", message);
                        return null;
                    }
                    CuckooApiManager.logInteropEvent(code, "fetch_integrator_list_success", message);
                    CuckooMailboxApi api = CuckooApiManager.mailboxApi((CuckooApiManager) this.L$1);
                    MailboxApiHandle handle = api.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    // The mailbox future is created from the handle and attached with a task that
                    // holds the API and the same future. The body then awaits that future.
                    MailboxFutureImpl mailboxFuture = CancellableTask.create(handle);
                    BooleanUtils2.attach(mailboxFuture, handle, new MailboxTaskLambda(api, mailboxFuture, 7), false);
                    this.L$0 = null;
                    this.label = 2;
                    obj2 = FutureAwait.await(mailboxFuture, this);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                }
                MailboxNullable nullable = (MailboxNullable) obj2;
                // requireNotNull checks the wrapper. A null inner value is a separate case and
                // returns null instead of throwing.
                Preconditions2.requireNotNull(nullable);
                IntegratorResultTable table = (IntegratorResultTable) nullable.value;
                if (table == null) {
                    return null;
                }
                AbstractCollection integrators = CollectionFactory.newArrayList();
                // Each row reads column 0 as the id, 1 as the name, 2 as the detail and 3 as the
                // enabled flag. A null name or detail throws instead of being skipped, so one bad
                // row fails the whole list. With 0 rows the body returns an empty list.
                int rowCount = CoroutineUtils.rowCount(table);
                for (int row = 0; row < rowCount; row++) {
                    int id = table.resultSet.getInteger(row, 0);
                    String name = table.resultSet.getString(row, 1);
                    if (name == null) {
                        throw CollectionFactory.nullValueException();
                    }
                    String detail = table.resultSet.getString(row, 2);
                    if (detail == null) {
                        throw CollectionFactory.nullValueException();
                    }
                    boolean enabled = table.resultSet.getBoolean(row, 3);
                    integrators.add(new IntegratorApp(id, name, detail, enabled));
                }
                return integrators;
            }
            // Submits the item in L$0 to the repository's appStore. Resuming at label 1 only
            // returns Unit.
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                AppStore appStore = ((InteropAppRepository) this.L$1).appStore;
                Object item = this.L$0;
                this.label = 1;
                if (appStore.submit(item, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Builds the widget config component from the activity and the list in L$0 and hands
            // it to lithoView.A14. A null lithoView is reported first, and then the result of
            // ThrowHelper.createAndThrow is thrown.
            case 8: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                GadgetPetWidgetConfigActivity activity = (GadgetPetWidgetConfigActivity) this.L$1;
                LithoView lithoView = activity.lithoView;
                if (lithoView == null) {
                    UiHelpers.reportMissingLithoView();
                    throw ThrowHelper.createAndThrow();
                }
                lithoView.A14(GadgetPetWidgetConfigActivity.buildComponent(activity, (List) this.L$0));
                return Unit.INSTANCE;
            }
            // Runs a sheet animation on the holder's sheetState. Once the animation has finished,
            // directly or after a resume at label 1, the body calls onSheetHidden on the presenter
            // in L$1.
            case 9: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    SheetState sheetState = ((SheetHolder) this.L$0).sheetState;
                    SheetAnimationLambda animation = new SheetAnimationLambda(1, null);
                    this.label = 1;
                    if (SheetAnimator.animate(this, animation, sheetState) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ThreadSummaryPresenter.onSheetHidden((ThreadSummaryPresenter) this.L$1);
                return Unit.INSTANCE;
            }
            // Binds the ThreadSummary argument in L$0 to the presenter in L$1 without suspending.
            case 10: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                ThreadSummaryPresenter.bindThreadSummary((ThreadSummaryPresenter) this.L$1, (ThreadSummary) this.L$0);
                return Unit.INSTANCE;
            }
            // Calls the loader's three-argument fetcher with its session, the key id as a boxed
            // Long, and this continuation. A non-null result is passed with L$0 to
            // ResultWrapper.complete. A null result completes nothing, and the body still returns
            // Unit.
            case 11: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    SessionValueLoader valueLoader = (SessionValueLoader) this.L$1;
                    Function3 function3 = valueLoader.fetcher;
                    FbUserSession fbUserSession = valueLoader.session;
                    long j = valueLoader.key.id;
                    // Boxed here because Function3.invoke takes object arguments.
                    Long l = new Long(j);
                    this.label = 1;
                    obj2 = function3.invoke(fbUserSession, l, this);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (obj2 != null) {
                    ResultWrapper.complete(this.L$0, obj2);
                }
                return Unit.INSTANCE;
            }
            // Loads tracks for the sticker's music asset from the music repository, then collects
            // the returned flow into a collector bound to the view model in L$1. Label 1 continues
            // with the flow as the resumed value, and label 2 returns once collection ends.
            case 12: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    MessengerMusicListDataRepositoryImpl repository = (MessengerMusicListDataRepositoryImpl) ServiceLocator
                            .get(((MusicStickerViewModel) this.L$1).repositoryProvider);
                    MusicStickerViewModel viewModel = (MusicStickerViewModel) this.L$1;
                    FbUserSession session = viewModel.session;
                    // A missing session is reported and then thrown, before the repository is
                    // called.
                    if (session == null) {
                        CoroutineUtils.reportUninitializedSession();
                        throw ThrowHelper.createAndThrow();
                    }
                    Context application = viewModel.application;
                    Preconditions2.checkNotNullWithMessage(application, Strings.get(0));
                    Context applicationContext = application.getApplicationContext();
                    Preconditions2.checkNotNullResult(applicationContext);
                    // Only one id is requested, the asset id of the sticker in L$0.
                    String[] musicIds = {((MontageMusicSticker) this.L$0).musicAssetId};
                    this.label = 1;
                    obj2 = repository.loadTracks(applicationContext, session, "MSGR_STORIES", this, musicIds);
                }
                ColdFlow flow = (ColdFlow) obj2;
                Object target = this.L$1;
                CollectorLambda collector = new CollectorLambda(target, 15);
                this.label = 2;
                if (flow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Rebuilds the picker component from the emitted PickerState in L$0 and the fragment's
            // handlers, then hands it to lithoView.A14 without suspending. A null lithoView is
            // reported and thrown, as in body 8.
            case 13: {
                PickerState pickerState = (PickerState) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                PickerFragment fragment = (PickerFragment) this.L$1;
                LithoView lithoView = fragment.lithoView;
                if (lithoView == null) {
                    UiHelpers.reportMissingLithoView();
                    throw ThrowHelper.createAndThrow();
                }
                MigColorScheme scheme = Services.colorSchemeFrom(fragment.themeProvider);
                ClickLambda clickHandler = ClickLambda.create(fragment, 119);
                SelectLambda selectHandler = SelectLambda.create(fragment, 157);
                ClickLambda secondaryClickHandler = ClickLambda.create(fragment, 120);
                ClickLambda tertiaryClickHandler = ClickLambda.create(fragment, 121);
                SelectLambda secondarySelectHandler = SelectLambda.create(fragment, 158);
                Preconditions2.checkNotNull(scheme);
                Preconditions2.checkNotNullValue(pickerState);
                // Every field of the new component is set before it is passed to the view.
                PickerComponent component = new PickerComponent();
                component.colorScheme = scheme;
                component.state = pickerState;
                component.onClick = clickHandler;
                component.onSelect = selectHandler;
                component.onSecondaryClick = secondaryClickHandler;
                component.onTertiaryClick = tertiaryClickHandler;
                component.onSecondarySelect = secondarySelectHandler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                lithoView.A14(component);
                return Unit.INSTANCE;
            }
            // Turns the photo bucket setting on for the session in L$0 and returns the resulting
            // boolean. Cancellation is rethrown unchanged. Any other exception is logged,
            // soft-reported and recorded as an event keyed by the thread's canonical id, and the
            // result becomes false.
            case 14: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0 && i != 1) {
                    throw CoroutineUtils.illegalResumeState();
                }
                // throwOnFailure runs before the try only for label 0. For label 1 it runs inside
                // the try, so a failed resume of setUserEnabled reaches the catch just like a
                // thrown call.
                if (i == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                boolean enabled;
                try {
                    if (i != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        PhotoBucketUserEnabledRepository repository = (PhotoBucketUserEnabledRepository) SessionServices
                                .get((FbUserSession) this.L$0, 197075);
                        this.label = 1;
                        obj2 = repository.setUserEnabled(true, this);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The value, whether returned directly or resumed, becomes a boolean through
                    // CollectionFactory.toBoolean.
                    enabled = CollectionFactory.toBoolean(obj2);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.error("PhotoBucketNuxBottomSheet", "Failed to set photo bucket user enabled", e);
                    ((ErrorReporter9) ServiceLocator6.get(131134)).softReport("PhotoBucketNux",
                            "PhotoBucketSetUserEnabledMutation failed", e);
                    EventLogger eventLogger = ComponentHelpers.eventLogger();
                    // The thread key in L$1 is read only on this failure path, to tag the logged
                    // event.
                    long threadId = ((ThreadKey) this.L$1).getCanonicalId();
                    Long boxedThreadId = new Long(threadId);
                    String requestId = CollectionFactory.generateId();
                    eventLogger.log(new LogEvent(null, boxedThreadId, null, null, null, null, null, null, requestId,
                            null), null, 5L, 13L);
                    enabled = false;
                }
                return enabled;
            }
            // Preloads the model for the NUX source when the session is eligible and the mobile
            // config check passes. Otherwise the body finishes at once with Unit.
            case 15: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                PhotoBucketNuxBottomSheet sheet = (PhotoBucketNuxBottomSheet) this.L$1;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                SceneXModelPreloader preloader = sheet.modelPreloader;
                FbUserSession session = (FbUserSession) this.L$0;
                PreloadSource source = PreloadSource.NUX;
                // label is set to 1 before the checks. If the checks fail, the body returns Unit
                // right away and the label is never read again.
                this.label = 1;
                Preconditions2.checkNotNull(session);
                if (PhotoBucketGating.isEligible(session)
                        && CoroutineUtils.isEnabled(MobileConfigs.current(), 72342792752934864L)) {
                    if (SceneXModelPreloader.preload(source, preloader, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            // Starts three coroutines in the scope from L$0 for the same target. One comes from a
            // FlowLauncher built here and two come through FlowLauncher.launchIn, all with the
            // DEFAULT start. The body does not wait for them.
            case 16: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                Object target = this.L$1;
                FlowLauncher launcher = new FlowLauncher(target, null, 73);
                DispatcherHolder2 start = DispatcherHolder2.DEFAULT;
                CoroutineLauncher2.launch(start, launcher, scope);
                FlowLauncher.launchIn(this.L$1, start, scope, 74);
                FlowLauncher.launchIn(this.L$1, start, scope, 75);
                return Unit.INSTANCE;
            }
            // Writes an indexed query into the search state with a compare-and-set retry loop.
            // Each attempt rebuilds the state from the latest value, so concurrent changes to
            // expanded, title, items and enabled are kept while the query and the index slot are
            // replaced. For example, an item at index 0 stores 1 in that slot.
            case 17: {
                IndexedItem item = (IndexedItem) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                int index = item.index;
                String query = (String) item.value;
                MutableStateFlow state = ((SearchViewModel) this.L$1).state;
                Object current;
                boolean expanded;
                String title;
                List items;
                boolean enabled;
                do {
                    // Reading inside the loop means a failed compare-and-set retries against the
                    // newer value and does not overwrite it.
                    current = state.getValue();
                    SearchState searchState = (SearchState) current;
                    expanded = searchState.expanded;
                    title = searchState.title;
                    items = searchState.items;
                    enabled = searchState.enabled;
                } while (!state.compareAndSet(current,
                        new SearchState(null, query, title, items, index + 1, expanded, enabled)));
                return Unit.INSTANCE;
            }
            // Only for the first streamed summary response (index 0), marks first_token_received
            // and adds the response id when it is present. Later items do nothing.
            case 18: {
                IndexedItem item = (IndexedItem) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                int index = item.index;
                SummaryResponse response = (SummaryResponse) item.value;
                if (index == 0) {
                    PerfLogger perfLogger = ((MetaAiThreadSummaryRepository) this.L$1).perfLogger;
                    String responseId = response.responseId;
                    PerfLogger.markPoint(perfLogger, "first_token_received");
                    if (responseId != null) {
                        PerfLogger.annotate(perfLogger, "bot_response_id", responseId);
                    }
                }
                return Unit.INSTANCE;
            }
            // Returns a copy of the current summary state with the thread key's string form, its
            // key type and the list from L$0. A null thread key or list fails the precondition
            // check.
            case 19: {
                List list = (List) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                SummaryState value = (SummaryState) ((MetaAiThreadSummaryRepository) this.L$1).state.getValue();
                ThreadKey threadKey = ((MetaAiThreadSummaryRepository) this.L$1).threadKey;
                Preconditions2.checkNotNull(threadKey);
                Preconditions2.checkNotNullValue(list);
                return SummaryState.copy(value, null, MiscUtils.keyToString(threadKey), SummaryState.keyType(threadKey),
                        list);
            }
            // Both arities mark first_reply_suggestion_received, and only for the item at index 0.
            case 20:
            case 21: {
                IndexedItem item = (IndexedItem) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                if (item.index == 0) {
                    PerfLogger.markPoint(((MetaAiThreadSummaryRepository) this.L$1).perfLogger,
                            "first_reply_suggestion_received");
                }
                return Unit.INSTANCE;
            }
            // Like body 18, but the response id comes from the pair's second value instead of a
            // response field.
            case 22: {
                IndexedItem item = (IndexedItem) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                int index = item.index;
                ValuePair pair = (ValuePair) item.value;
                if (index == 0) {
                    PerfLogger perfLogger = ((MetaAiThreadSummaryRepository) this.L$1).perfLogger;
                    String responseId = (String) pair.second;
                    PerfLogger.markPoint(perfLogger, "first_token_received");
                    if (responseId != null) {
                        PerfLogger.annotate(perfLogger, "bot_response_id", responseId);
                    }
                }
                return Unit.INSTANCE;
            }
            // Stores the argument that create put in L$1 into the holder in L$0 without
            // suspending.
            case 23: {
                Object value = this.L$1;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                ((ObjectHolder) this.L$0).value = value;
                return Unit.INSTANCE;
            }
            // Same as body 18, using the singleton repository's perf logger.
            case 24: {
                IndexedItem item = (IndexedItem) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                int index = item.index;
                SummaryResponse response = (SummaryResponse) item.value;
                if (index == 0) {
                    PerfLogger perfLogger = ((MetaAiThreadSummarySingletonRepository) this.L$1).perfLogger;
                    String responseId = response.responseId;
                    PerfLogger.markPoint(perfLogger, "first_token_received");
                    if (responseId != null) {
                        PerfLogger.annotate(perfLogger, "bot_response_id", responseId);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same as body 19, reading the state and the thread key from the singleton repository.
            case 25: {
                List list = (List) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                SummaryState value = (SummaryState) ((MetaAiThreadSummarySingletonRepository) this.L$1).state
                        .getValue();
                ThreadKey threadKey = ((MetaAiThreadSummarySingletonRepository) this.L$1).threadKey;
                Preconditions2.checkNotNull(threadKey);
                Preconditions2.checkNotNullValue(list);
                return SummaryState.copy(value, null, MiscUtils.keyToString(threadKey), SummaryState.keyType(threadKey),
                        list);
            }
            // Same as body 22, for the singleton repository.
            case 26: {
                IndexedItem item = (IndexedItem) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                int index = item.index;
                ValuePair pair = (ValuePair) item.value;
                if (index == 0) {
                    PerfLogger perfLogger = ((MetaAiThreadSummarySingletonRepository) this.L$1).perfLogger;
                    String responseId = (String) pair.second;
                    PerfLogger.markPoint(perfLogger, "first_token_received");
                    if (responseId != null) {
                        PerfLogger.annotate(perfLogger, "bot_response_id", responseId);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same as body 23, storing the argument from L$1 into the holder in L$0.
            case 27: {
                Object value = this.L$1;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                ((ObjectHolder) this.L$0).value = value;
                return Unit.INSTANCE;
            }
            // Renders the model from L$0 into the target in L$1 with newly built options. A null
            // target skips rendering and the body still returns Unit.
            case 28:
            case 29: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                RenderTarget target = (RenderTarget) this.L$1;
                RenderModel model = (RenderModel) this.L$0;
                if (target != null) {
                    Renderer.render(model, new RenderOptions().build(), target);
                }
                return Unit.INSTANCE;
            }
            // Loads reactions for the list in L$0 with the trailing flag set to true. It returns
            // the loaded value either directly or, after a resume at label 1, as the resumed
            // value.
            case 30: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                ResultKt.throwOnFailure(obj);
                NotesReactionsManager manager = (NotesReactionsManager) this.L$1;
                List list = (List) this.L$0;
                this.label = 1;
                Object result = NotesReactionsManager.loadReactions(manager, list, this, true);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return result;
            }
            // Rebuilds the cast dialog component from the emitted CastState and hands it to
            // lithoView.A13. Unlike bodies 8 and 13, a null lithoView is skipped without
            // reporting.
            case 31: {
                CastState castState = (CastState) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                CastToFriendsDialog castToFriendsDialog = (CastToFriendsDialog) this.L$1;
                LithoView lithoView = castToFriendsDialog.lithoView;
                if (lithoView != null) {
                    FbUserSession fbUserSession = castToFriendsDialog.session;
                    MigColorScheme scheme = Services.colorSchemeFrom(castToFriendsDialog.themeProvider);
                    DialogActionLambda action = UiHelpers.newActionHandler(castToFriendsDialog, 96);
                    DialogCallbackLambda callback = UiHelpers.newCallback(castToFriendsDialog, 39);
                    DialogCallbackLambda secondaryCallback = UiHelpers.newCallback(castToFriendsDialog, 40);
                    DialogActionLambda secondaryAction = UiHelpers.newActionHandler(castToFriendsDialog, 97);
                    ComponentHelpers.requireAll(fbUserSession, scheme, castState);
                    CastToFriendsComponent component = new CastToFriendsComponent();
                    component.session = fbUserSession;
                    component.colorScheme = scheme;
                    component.onAction = action;
                    component.onCallback = callback;
                    component.state = castState;
                    component.onSecondaryCallback = secondaryCallback;
                    component.onSecondaryAction = secondaryAction;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    lithoView.A13(component);
                }
                return Unit.INSTANCE;
            }
            // Sets loading to true, starts two async loads in the scope from L$0, and awaits both.
            // It then replaces items with the two lists combined without repeated ids, and sets
            // loading back to false.
            case 32: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    MutableStateFlow loading = ((ListLoaderViewModel) this.L$1).loading;
                    // The empty loop retries until a compare-and-set from the current value
                    // succeeds, which in effect stores true whatever the previous value was.
                    while (!loading.compareAndSet(loading.getValue(), true)) {
                    }
                    DeferredResult[] results = new DeferredResult[2];
                    Object firstTarget = this.L$1;
                    FlowLauncher firstLauncher = new FlowLauncher(firstTarget, null, 92);
                    DispatcherHolder2 start = DispatcherHolder2.DEFAULT;
                    results[0] = CoroutineLauncher2.async(start, firstLauncher, scope);
                    Object secondTarget = this.L$1;
                    results[1] = CoroutineLauncher2.async(start, new FlowLauncher(secondTarget, null, 93), scope);
                    // L$0 is cleared before awaiting, so the scope is gone after the resume, and
                    // the rest of the body uses only L$1.
                    this.L$0 = null;
                    this.label = 1;
                    obj2 = ListCollector.awaitAll(this, results);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                List lists = (List) obj2;
                Collection firstItems = (Collection) lists.get(0);
                Iterable secondItems = (Iterable) lists.get(1);
                MutableStateFlow items = ((ListLoaderViewModel) this.L$1).items;
                Object current;
                ArrayList distinctItems;
                do {
                    current = items.getValue();
                    // The second list is passed to concat ahead of the first. seenIds and
                    // distinctItems are rebuilt inside the loop, so a failed compare-and-set
                    // retries with empty collections, not ones already partly filled.
                    AbstractCollection combined = ListUtils.concat(secondItems, firstItems);
                    HashSet seenIds = CollectionFactory.newHashSet();
                    distinctItems = CollectionFactory.newArrayList();
                    for (Object element : combined) {
                        DistinctHelpers.addIfNew(((ListItem) element).id, element, seenIds, distinctItems);
                    }
                } while (!items.compareAndSet(current, distinctItems));
                // loading goes back to false only after items has been updated. If an awaited load
                // throws, this point is not reached.
                MutableStateFlow loadingAfter = ((ListLoaderViewModel) this.L$1).loading;
                while (!loadingAfter.compareAndSet(loadingAfter.getValue(), false)) {
                }
                return Unit.INSTANCE;
            }
            // Collects the holder's flow into a collector bound to L$0. As in body 3, a collect
            // that returns leads to UnreachableCodeException.
            case 33: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    CollectableFlow flow = ((FlowSourceHolder) this.L$1).flow;
                    Object target = this.L$0;
                    CollectorLambda collector = new CollectorLambda(target, 29);
                    this.label = 1;
                    if (flow.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new UnreachableCodeException(0);
            }
            // Returns the cached items when the cache has any. Otherwise it loads with the filter
            // in L$0. If the load is not empty, it tries to store the list into an empty cache and
            // stamps the current time only when that store succeeds. If the store fails, or the
            // load came back empty, the loaded list is still returned and the cache is left as it
            // was.
            case 34: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Object cached = ((ExpressiveMediaController) this.L$1).cache.getCachedItems();
                    if (cached != null) {
                        return cached;
                    }
                    ExpressiveMediaLoader mediaLoader = ((ExpressiveMediaController) this.L$1).loader;
                    Function1 filter = (Function1) this.L$0;
                    this.label = 1;
                    obj2 = ExpressiveMediaLoader.load(mediaLoader, this, filter);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ExpressiveMediaController controller = (ExpressiveMediaController) this.L$1;
                List loadedItems = (List) obj2;
                if (!loadedItems.isEmpty()) {
                    MediaCache mediaCache = controller.cache;
                    // Comparing against null keeps any list another caller stored first. The
                    // timestamp only moves when this list is the one stored.
                    if (AtomicHelpers.compareAndSet(mediaCache.itemsRef, null, loadedItems)) {
                        mediaCache.timestamp.set(System.currentTimeMillis());
                        return loadedItems;
                    }
                }
                return loadedItems;
            }
            // Loads unfiltered items and tops up the current list in L$0 toward the loader's
            // maximum, then publishes the result. It then stores the result in the cache and sets
            // loaded to true.
            case 35: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    ExpressiveMediaLoader mediaLoader = ((ExpressiveMediaController) this.L$1).loader;
                    this.label = 1;
                    obj2 = ExpressiveMediaLoader.load(mediaLoader, this, null);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                List loadedItems = (List) obj2;
                ExpressiveMediaLoader expressiveMediaLoader = ((ExpressiveMediaController) this.L$1).loader;
                List currentItems = (List) this.L$0;
                Preconditions2.checkParameter(loadedItems, 0);
                Preconditions2.checkParameter(currentItems, 1);
                int remaining = ExpressiveMediaLoader.maxItems(expressiveMediaLoader.config,
                        expressiveMediaLoader.settings) - currentItems.size();
                // Equivalent to remaining > 0, so a list already at or over the maximum is
                // published unchanged. Example: a maximum of 10 with 7 current items gives
                // remaining 3, and fillFrom receives 3 as its limit together with the ids already
                // present.
                if (remaining >= 0 && remaining != 0) {
                    List mergedItems = CollectionFactory.copyList(currentItems);
                    LinkedHashSet knownIds = CoroutineUtils.newLinkedSet();
                    for (MediaItem mediaItem : (List<MediaItem>) currentItems) {
                        knownIds.add(mediaItem.id);
                    }
                    ExpressiveMediaLoader.fillFrom(loadedItems, mergedItems, knownIds, remaining);
                    currentItems = mergedItems;
                }
                // The list is published first, then written to the cache, and loaded is set last.
                ExpressiveMediaController.publish((ExpressiveMediaController) this.L$1, currentItems, false);
                ((ExpressiveMediaController) this.L$1).cache.items.set(currentItems);
                ((ExpressiveMediaController) this.L$1).cache.loaded.set(true);
                return Unit.INSTANCE;
            }
            // Sets the flag in L$0 once a non-empty list arrives. An empty list leaves the flag as
            // it was, and this body never sets it back to false.
            case 36: {
                List list = (List) this.L$1;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                if (!list.isEmpty()) {
                    ((AtomicBoolean) this.L$0).set(true);
                }
                return Unit.INSTANCE;
            }
            // Launches one coroutine for L$1 in the scope from L$0 and returns without waiting.
            case 37: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                FlowLauncher.launchDefault(this.L$1, scope, 98);
                return Unit.INSTANCE;
            }
            // Posts a state update built from the argument in L$1 to the holder in L$0.
            case 38: {
                Object target = this.L$1;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                // This body calls throwOnFailure only when obj is a ResultFailure, and otherwise
                // ignores obj.
                if (obj instanceof ResultFailure) {
                    ResultKt.throwOnFailure(obj);
                }
                ((StateHolder) this.L$0).update(new StateUpdateLambda(target, 72));
                return Unit.INSTANCE;
            }
            // Calls the row's onRetryableChanged callback with the row's item id and whether the
            // new status equals DOWNLOAD_FAILED_RETRYABLE. Every other state passes false.
            case 39: {
                DownloadStatus downloadStatus = (DownloadStatus) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                MediaDownloadRow row = (MediaDownloadRow) this.L$1;
                SuspendFunction2 callback = row.onRetryableChanged;
                Long itemId = row.itemId;
                callback.invoke(itemId,
                        CollectionFactory.isEqual(downloadStatus.state, DownloadState.DOWNLOAD_FAILED_RETRYABLE));
                return Unit.INSTANCE;
            }
            // Same as body 39, for file download rows.
            case 40: {
                DownloadStatus downloadStatus = (DownloadStatus) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                FileDownloadRow row = (FileDownloadRow) this.L$1;
                SuspendFunction2 callback = row.onRetryableChanged;
                Long itemId = row.itemId;
                callback.invoke(itemId,
                        CollectionFactory.isEqual(downloadStatus.state, DownloadState.DOWNLOAD_FAILED_RETRYABLE));
                return Unit.INSTANCE;
            }
            // Waits for the action's delayMs, then passes L$0 to ResultWrapper.invokeCallback.
            // Example: a delayMs of 300 suspends once at label 1, and the callback runs when the
            // body resumes.
            case 41: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    DelayedAction delayedAction = (DelayedAction) this.L$1;
                    long defaultDelay = DelayedAction.DEFAULT_DELAY_MS;
                    long delayMs = delayedAction.delayMs;
                    // Without a positive delay the callback is not run.
                    if (delayMs <= 0L) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    // If the delay returns without suspending, the callback runs straight away in
                    // this same call.
                    if (DelayHelper.delay(this, delayMs) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ResultWrapper.invokeCallback(this.L$0);
                return Unit.INSTANCE;
            }
            // Wraps the VoiceNotification from L$0 in a NotificationEvent and emits it to
            // voiceSessionState. A null notification fails the check before anything is emitted.
            case 42: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                VoiceSessionViewModel voiceSessionViewModel = (VoiceSessionViewModel) this.L$1;
                long interval = VoiceSessionViewModel.INTERVAL_MS;
                FlowEmitter sessionState = voiceSessionViewModel.voiceSessionState;
                VoiceNotification notification = (VoiceNotification) this.L$0;
                Preconditions2.checkNotNull(notification);
                NotificationEvent event = new NotificationEvent();
                event.notification = notification;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.label = 1;
                if (sessionState.emit(event, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Same as body 42, but emits a StateEvent that carries the VoiceState from L$0.
            case 43: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                VoiceSessionViewModel voiceSessionViewModel = (VoiceSessionViewModel) this.L$1;
                long interval = VoiceSessionViewModel.INTERVAL_MS;
                FlowEmitter sessionState = voiceSessionViewModel.voiceSessionState;
                VoiceState voiceState = (VoiceState) this.L$0;
                Preconditions2.checkNotNull(voiceState);
                StateEvent event = new StateEvent();
                event.state = voiceState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.label = 1;
                if (sessionState.emit(event, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Runs the request's search and merges the results into the view model's query model,
            // keeping the query, suggestions and filters. It then sets loaded to true and
            // refreshes the controller. A request without a client or without a query throws the
            // exception from CollectionFactory.illegalState before any search starts.
            case 44: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    PsiQueryRequest request = (PsiQueryRequest) this.L$0;
                    PsiSearchClient client = request.client;
                    if (client == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    String query = request.query;
                    if (query == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    this.label = 1;
                    obj2 = client.search(query, this);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Iterable searchResults = (Iterable) obj2;
                PsiViewModel viewModel = (PsiViewModel) ((PsiController) this.L$1).viewModel.getValue();
                Preconditions2.checkNotNull(searchResults);
                MetaAIPsiQueryModel model = (MetaAIPsiQueryModel) viewModel.queryModel.getValue();
                List suggestions = model.suggestions;
                List filters = model.filters;
                String queryText = model.query;
                List existingResults = model.results;
                // The new search results are passed to concat before the existing results.
                ArrayList mergedResults = existingResults != null
                        ? ListUtils.concat(searchResults, existingResults)
                        : null;
                MutableStateImpl.updateValue(null, new MetaAIPsiQueryModel(queryText, suggestions, filters, mergedResults),
                        (MutableStateImpl) viewModel.mutableQueryModel);
                // loaded is set only after the query model has been updated, and both updates
                // happen before refresh is called.
                MutableStateFlow loaded = ((PsiViewModel) ((PsiController) this.L$1).viewModel.getValue()).mutableLoaded;
                MutableStateImpl.updateValue(null, true, (MutableStateImpl) loaded);
                PsiController.refresh((PsiController) this.L$1);
                return Unit.INSTANCE;
            }
            // Emits the event in L$0 to the view model's events. If emit suspends, the body
            // resumes at label 1 and returns Unit.
            case 45: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                FlowEmitter events = ((PsiViewModel) this.L$1).events;
                Object event = this.L$0;
                this.label = 1;
                if (events.emit(event, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Collects the flow in L$0 into an adapter bound to the argument held in L$1. L$1 is
            // cleared before collecting, and its value is kept in target.
            case 46: {
                Object target = this.L$1;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                ColdFlow flow = (ColdFlow) this.L$0;
                CollectorAdapter collector = new CollectorAdapter(target, 10);
                this.L$1 = null;
                this.label = 1;
                if (flow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Waits for the callback's timeout, then runs the callback and completes L$0 through
            // CallbackHelpers.complete, always in that order.
            case 47: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    long timeout = ((TimedCallback) this.L$1).timeout.millis;
                    // Negative timeouts are clamped to 0, for example -50 becomes 0, so the delay
                    // is never given a negative value.
                    long delayMs = timeout < 0L ? 0L : timeout;
                    this.label = 1;
                    if (DelayHelper.delay(this, delayMs) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((TimedCallback) this.L$1).callback.invoke();
                CallbackHelpers.complete(this.L$0);
                return Unit.INSTANCE;
            }
            // Posts the value in L$1 to the state holder in L$0 without suspending.
            case 48: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                StateActions.post((StateHolder) this.L$0, this.L$1, 108);
                return Unit.INSTANCE;
            }
            // Shows a contact bottom sheet for the list in L$0 when the list is non-null and
            // non-empty. Otherwise the body does nothing and returns Unit.
            case 49: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                List list = (List) this.L$0;
                if (list != null && !list.isEmpty()) {
                    ContactListFragment fragment = (ContactListFragment) this.L$1;
                    List contacts = (List) this.L$0;
                    Context requireContext = fragment.requireContext();
                    TitleProvider titleProvider = fragment.getTitleProvider();
                    DialogCallbackLambda callback = UiHelpers.newCallback(fragment, 56);
                    SupportFragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    SheetConfig sheetConfig = SheetDefaults.config();
                    Map registry = SheetRegistry.ENTRIES;
                    BottomSheetHelper.showBottomSheet(requireContext, childFragmentManager, titleProvider, null, null,
                            null, contacts, null, sheetConfig, callback);
                }
                return Unit.INSTANCE;
            }
            // Reached for arity 50 and any other value not listed above. It starts three
            // coroutines on L$1 in the scope from L$0: one from a ScopeLauncher built here and two
            // through ScopeLauncher.launchIn. It returns without waiting.
            default: {
                CoroutineScope scope = (CoroutineScope) this.L$0;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultKt.throwOnFailure(obj);
                Object target = this.L$1;
                ScopeLauncher launcher = new ScopeLauncher(target, null, 30);
                DispatcherHolder2 start = DispatcherHolder2.DEFAULT;
                CoroutineLauncher2.launch(start, launcher, scope);
                ScopeLauncher.launchIn(this.L$1, start, scope, 31);
                ScopeLauncher.launchIn(this.L$1, start, scope, 32);
                return Unit.INSTANCE;
            }
        }
    }
}
