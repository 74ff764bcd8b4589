/*
 * Runs one of thirty-three small asynchronous tasks inside a single suspend lambda, chosen by an
 * integer tag fixed at construction, each acting on the object held in arg and the string held in
 * key. launch builds a template instance and hands it, with a shared dispatcher and the caller's
 * scope, to CoroutineLauncher2; create copies arg, key and the tag into a fresh instance bound to
 * a completion, and invoke starts invokeSuspend on such a copy. invokeSuspend switches on tag and
 * runs a two-state machine per task: label 0 does the work up to its first suspending call, if
 * any, and label 1 resumes with that call's result. The default branch launches a tag-31 copy of
 * this same class.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedCommentsSheetViewModel;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository$observeStatus$1;
import com.facebook.messaging.gadget.graphql.GadgetPetFetchService;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.messaging.muteng.engine.MutationEngineImpl;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;
import com.facebook.messaging.peopletab.pushview.viewmodel.PeopleTabPushViewViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceWindowLoader;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapCaptureSendActionsImpl;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.facebook.messaging.quicksnap.repository.audience.MsgrQuicksnapAudienceRepositoryImpl;
import com.facebook.messaging.quicksnap.repository.creation.MsgrQuicksnapCreationRepositoryImpl;
import com.facebook.messaging.quicksnap.usecase.creation.QuicksnapPreparedPublisher;
import com.facebook.messaging.socialmessenger.creation.audience.logic.StoredAudienceListResolver;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NotePrompt;
import com.facebook.presence.api.model.NotePromptResponseQueryResult;
import com.facebook.presence.note.loader.NotePromptResponsesLoader;
import com.facebook.presence.note.ui.consumption.reactions.NotesReactionsManager;
import com.facebook.presence.note.ui.consumption.self.SelfStatusViewerBottomSheet;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import com.facebook.presence.status.creation.composer.viewmodel.StatusComposerViewModel;
import com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl;
import com.facebook.presence.status.deletion.mutator.StatusDeletionMutationUseCase;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;
import com.facebook.smartcapture.view.IdCaptureActivity;
import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspend lambda shared by many call sites; {@code tag} selects which task body runs
 * on {@code arg} and {@code key}.
 */
public final class MultiTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Target object for the selected task. Each branch casts it to the one type that branch
     * expects, so pairing a tag with an arg of another type fails with ClassCastException the
     * first time that branch runs; only tag 21 passes it on uncast.
     */
    public final Object arg;
    /**
     * String handed to the task body. Some branches pass it through a Preconditions2 check before
     * use, while others hand it on to their calls as it is.
     */
    public final String key;
    /**
     * Resume state: 0 until the body reaches a suspending call, then set to 1 just before that
     * call, so the next invokeSuspend continues after the call instead of starting the task over.
     * Tags 4, 11, 12, 13 and 31 never suspend, so for them a non-zero label is rejected through
     * CoroutineErrors.invalidState().
     */
    public int label;
    /**
     * Selects the branch of invokeSuspend; written once in the constructor and carried into each
     * copy made by create().
     */
    public final int tag;

    /**
     * super(2, continuation) gives the lambda arity 2, matching the two parameters of invoke.
     * continuation is null for the template built in launch and the completion for copies built in
     * create().
     */
    public MultiTaskCoroutine(Object arg, String key, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.arg = arg;
        this.key = key;
    }

    @NeverInline
    public static void launch(Object obj, String str, CoroutineScope scope, int dispatchFlag) {
        // The template has no continuation. dispatchFlag is stored as the tag, so it picks which
        // task body runs, not which dispatcher is used.
        MultiTaskCoroutine coroutine = new MultiTaskCoroutine(obj, str, null, dispatchFlag);
        // Every launch from here goes through the same DispatcherHolder2.dispatcher, with the new
        // instance second and the caller's scope last.
        CoroutineLauncher2.launch(DispatcherHolder2.dispatcher, coroutine, scope);
    }

    /**
     * Coroutine builders call create to get a fresh instance bound to a completion. The switch
     * keeps tags 0 to 31 as they are and turns any other value into 32: tag 18 stays 18, while tag
     * 40 or -1 becomes 32. invokeSuspend sends 32 to its default branch, the same branch the
     * out-of-range tag would reach, so the mapping never changes which body runs. The obj
     * parameter is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i;
        switch (this.tag) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            case 5:
                i = 5;
                break;
            case 6:
                i = 6;
                break;
            case 7:
                i = 7;
                break;
            case 8:
                i = 8;
                break;
            case 9:
                i = 9;
                break;
            case 10:
                i = 10;
                break;
            case 11:
                i = 11;
                break;
            case 12:
                i = 12;
                break;
            case 13:
                i = 13;
                break;
            case 14:
                i = 14;
                break;
            case 15:
                i = 15;
                break;
            case 16:
                i = 16;
                break;
            case 17:
                i = 17;
                break;
            case 18:
                i = 18;
                break;
            case 19:
                i = 19;
                break;
            case 20:
                i = 20;
                break;
            case 21:
                i = 21;
                break;
            case 22:
                i = 22;
                break;
            case 23:
                i = 23;
                break;
            case 24:
                i = 24;
                break;
            case 25:
                i = 25;
                break;
            case 26:
                i = 26;
                break;
            case 27:
                i = 27;
                break;
            case 28:
                i = 28;
                break;
            case 29:
                i = 29;
                break;
            case 30:
                i = 30;
                break;
            case 31:
                i = 31;
                break;
            default:
                i = 32;
                break;
        }
        // A new instance starts with label 0, so every run begins at the first step, and the
        // template's own label is never touched by a run.
        return new MultiTaskCoroutine(this.arg, this.key, continuation, i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The receiver obj is not stored anywhere; no branch reads it.
        // CoroutineErrors.createContinuation gets it along with the completion obj2 and this, its
        // result is cast back to this class, and the body starts with Unit as the first resume
        // value.
        return ((MultiTaskCoroutine) CoroutineErrors.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds COROUTINE_SUSPENDED. When a call returns this same object the body has suspended
        // and must return it unchanged, so the caller waits and later calls invokeSuspend again
        // with the outcome.
        Object coroutineSingletons;

        // Each case is an independent task. Within a case, obj is Unit on first entry and the
        // result of the awaited call on resumption, and every path passes it through
        // ResultUnwrapper2.throwOnFailure before using it.
        switch (this.tag) {
            case 0: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Resumption after fetchUserForInfoSheet suspended: the resumed value is the
                // fetched result and becomes this lambda's result.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                CloseFriendsFeedFragmentNavigation navigation = (CloseFriendsFeedFragmentNavigation) this.arg;
                String key = this.key;
                // label is set before the call so a suspension resumes in the branch above. The
                // call's return value is passed straight back, whether it is COROUTINE_SUSPENDED
                // or an immediate result.
                this.label = 1;
                return CloseFriendsFeedFragmentNavigation.fetchUserForInfoSheet(navigation, key, this);
            }
            case 1: {
                Object collectResult;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Resumption after a pollReplies suspension lands here and then drops into the
                // loop below, the same place an immediate first poll reaches.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    CloseFriendsFeedCommentsSheetViewModel model = (CloseFriendsFeedCommentsSheetViewModel) this.arg;
                    String key = this.key;
                    this.label = 1;
                    collectResult = CloseFriendsFeedCommentsSheetViewModel.pollReplies(model, key, this);
                    // An immediate result is not returned; control continues into the loop, so
                    // both paths check loadingState in the same way.
                    if (collectResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Poll again for as long as the flag asks for another round
                do {
                    BooleanHolderB repliesReady = ((CloseFriendsFeedCommentsSheetViewModel) this.arg).loadingState;
                    // The flag is cleared right after it is read, so however many times it is
                    // raised while one poll runs, that yields only one further poll. With flagB
                    // false after the first poll, the task ends with Unit after that single poll.
                    boolean z = repliesReady.flagB;
                    repliesReady.flagB = false;
                    if (!z) {
                        return Unit.INSTANCE;
                    }
                    CloseFriendsFeedCommentsSheetViewModel model = (CloseFriendsFeedCommentsSheetViewModel) this.arg;
                    String key = this.key;
                    this.label = 1;
                    collectResult = CloseFriendsFeedCommentsSheetViewModel.pollReplies(model, key, this);
                } while (collectResult != coroutineSingletons);
                return coroutineSingletons;
            }
            case 2: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    this.label = 1;
                    // FeedPoller.poll runs first, and loadFeed runs only after it has finished,
                    // whether it finished at once or after a resumption.
                    if (FeedPoller.poll(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }

                // loadFeed is called without suspension handling and its return value is dropped;
                // the task ends with Unit.
                CloseFriendsFeedViewModel.loadFeed((CloseFriendsFeedViewModel) this.arg, this.key);
                return Unit.INSTANCE;
            }
            case 3: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ImmersiveProfileViewModel viewModel = (ImmersiveProfileViewModel) this.arg;
                // ServiceLocator7.ensureOpen is called on serviceHolder before the view model's
                // application and userSession are read.
                ServiceLocator7.ensureOpen(viewModel.serviceHolder);
                Application application = viewModel.application;
                Preconditions2.checkParameterNotNull(application, StringLookupB.lookupString(0));
                FbUserSession session = viewModel.userSession;
                String threadKey = this.key;
                Preconditions2.checkFlag(session, 1);
                Preconditions2.checkNotNullArgument(threadKey);
                // Builds the status flow: a callbackFlow running
                // ImmersiveProfileV2Repository$observeStatus$1 over application, session and
                // threadKey, joined by ExtraDataUtils.newTaggedPair with a StatusCollector bound
                // to the view model.
                SearchFlow flow = ExtraDataUtils.newTaggedPair(
                    FlowBuilder2.callbackFlow(new ImmersiveProfileV2Repository$observeStatus$1(application, session, threadKey, null)),
                    new StatusCollector(viewModel, null, 1));
                // Values reaching the end of the flow go to a CandidateCollector made from the
                // view model with 19.
                CandidateCollector collector = CandidateCollector.create(viewModel, 19);
                this.label = 1;
                // The task ends with Unit only once collect returns; a suspended collect returns
                // COROUTINE_SUSPENDED and the resumed run just checks for failure.
                if (flow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // This task never suspends, so finding a resumed state here is rejected.
                if (this.label != 0) {
                    throw CoroutineErrors.invalidState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                GadgetPetLocalStore gadgetLocalStore = ((GadgetPetHolder) this.arg).localStore;
                String key = this.key;
                Preconditions2.checkNotNull(key);

                // The contains check, the removal and the commit all run while holding the store's
                // lock, so another section synchronized on the same lock cannot run between them.
                synchronized (gadgetLocalStore.lock) {
                    try {
                        PrefsStore prefsStore = (PrefsStore) gadgetLocalStore.prefsProvider.getValue();
                        // Only a key that is present is removed; evicting an absent key opens no
                        // editor and commits nothing.
                        if (prefsStore.contains(key)) {
                            PrefsEditor editor = AudienceStoreAccessor.getPrefsEditor(gadgetLocalStore.prefsProvider);
                            editor.remove(key);
                            editor.commit();
                        }
                    } catch (Throwable t) {
                        // Any failure while reading or editing the prefs is logged and swallowed.
                        // The return below leaves the synchronized block, releasing the lock, with
                        // Unit whether or not eviction worked.
                        Logger4.logError("GadgetPetLocalStore", "Failed to evict cached Gadget Pet", t);
                    }
                    return Unit.INSTANCE;
                }
            }
            case 5: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                String tag = "GadgetPetThreadSettingsPanel";
                String message = "Gadget pet thread settings live updates failed";

                // On resumption a failure carried by obj is logged instead of rethrown, except
                // CancellationException, which is rethrown so cancelling the collecting coroutine
                // still ends it.
                if (this.label != 0) {
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Logger4.logError(tag, message, e);
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Errors thrown while building the flow or during a collect that finishes
                    // without suspending are handled like resumed failures: cancellation rethrown,
                    // anything else logged.
                    try {
                        ThreadKeyHolder threadKeyHolder = (ThreadKeyHolder) this.arg;
                        // The GadgetPetFetchService is looked up through
                        // threadKeyHolder.threadKey, and the flow it returns is for key; each pet
                        // goes to a CandidateCollector made from the holder with 22.
                        StringArgFlow petFlow = ((GadgetPetFetchService) ServiceLocator7.getService(threadKeyHolder.threadKey)).fetchPet(this.key);
                        CandidateCollector collector = CandidateCollector.create(threadKeyHolder, 22);
                        this.label = 1;
                        if (petFlow.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Logger4.logError(tag, message, e);
                    }
                }

                // Reached after a logged failure as well as after success, so this task ends with
                // Unit either way.
                return Unit.INSTANCE;
            }
            case 6: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                String overlayTag = "GadgetPetOverlayViewCreator";
                String overlayMessage = "Gadget Pet live updates failed";

                // Same handling as tag 5: a resumed CancellationException is rethrown, any other
                // failure is logged under the overlay tag and the task ends normally.
                if (this.label != 0) {
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Logger4.logError(overlayTag, overlayMessage, e);
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);

                    try {
                        GadgetPetOverlayViewCreator creator = (GadgetPetOverlayViewCreator) this.arg;
                        // featureFlags and threadId feed a ChangeDispatcher built with 0, which a
                        // MappingCollector wraps together with the creator and 12; every value the
                        // pet flow emits passes through that collector.
                        PetFeatureFlags featureFlags = (PetFeatureFlags) ServiceLocator7.getService(creator.featureFlagsProvider);
                        String threadId = creator.threadId;
                        Flow petFlow = ((GadgetPetFetchService) ServiceLocator7.getService(creator.petFetchService)).fetchPet(this.key);
                        // label is set before collect so a suspension inside collect resumes in
                        // the label-1 path, which only checks the outcome.
                        this.label = 1;
                        ChangeDispatcher dispatcher = new ChangeDispatcher(threadId, featureFlags, 0);
                        // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so only a
                        // suspension leaves the method early.
                        Object fetchResult = petFlow.collect(new MappingCollector(dispatcher, creator, 12), this);
                        if (fetchResult != coroutineSingletons) {
                            fetchResult = Unit.INSTANCE;
                        }
                        if (fetchResult != coroutineSingletons) {
                            fetchResult = Unit.INSTANCE;
                        }
                        if (fetchResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Logger4.logError(overlayTag, overlayMessage, e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                GadgetPetOverlayViewCreator creator = (GadgetPetOverlayViewCreator) this.arg;
                String key = this.key;
                // The whole fetch is done by the static
                // GadgetPetOverlayViewCreator.fetchGadgetPet; this branch only adds the suspend
                // plumbing and ends with Unit, dropping that call's value.
                this.label = 1;
                if (GadgetPetOverlayViewCreator.fetchGadgetPet(creator, key, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Object collectResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    this.label = 1;
                    // Suspends through DelayHelper.delay with 500L before doing the reset; the
                    // immediate path and the resumed path both continue to the same reset code
                    // below.
                    if (DelayHelper.delay(this, 500L) == collectResult) {
                        return collectResult;
                    }
                }
                // The view model is read only after the delay, so the reset uses whatever view
                // model and tab state exist at that time.
                PeopleTabViewModel viewModel = PeopleTabFragment.viewModelOf((PeopleTabFragment) this.arg);
                String key = this.key;
                Preconditions2.checkFlag(key, 0);
                ThreadItemBuilder builder = viewModel.tabStateManager;
                StateValueFlow stateFlow = viewModel.tabModeState;
                // The reset applies only when the current holder is a ThreadItemHolder; any other
                // holder type, or null, leaves the state unchanged.
                ViewHolderBase holder = ThreadItemBuilder.currentHolder(builder, stateFlow);
                if (holder instanceof ThreadItemHolder) {
                    ThreadItemHolder threadHolder = (ThreadItemHolder) holder;
                    // resetState runs first, then key, items, pendingKey and expanded are set, and
                    // notifyChanged with false comes last, so the notification follows all the
                    // field writes.
                    ThreadItemHolder.resetState(null, threadHolder);
                    threadHolder.itemKey = key;
                    threadHolder.items.clear();
                    threadHolder.pendingKey = null;
                    threadHolder.expanded = false;
                    ThreadItemHolder.notifyChanged(threadHolder, false);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                Object collectResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    this.label = 1;
                    if (DelayHelper.delay(this, 500L) == collectResult) {
                        return collectResult;
                    }
                }
                // Same delay and reset as tag 8, but the view model comes from
                // PeopleTabFragmentModel.viewModelState and the holder from its pushState and
                // modeState.
                PeopleTabPushViewViewModel viewModel = (PeopleTabPushViewViewModel) ((PeopleTabFragmentModel) this.arg).viewModelState.getValue();
                String key = this.key;
                Preconditions2.checkFlag(key, 0);
                ThreadItemBuilder adapter = viewModel.pushState;
                StateValueFlow pushFlow = viewModel.modeState;
                ViewHolderBase holder = ThreadItemBuilder.currentHolder(adapter, pushFlow);
                if (holder instanceof ThreadItemHolder) {
                    ThreadItemHolder threadHolder = (ThreadItemHolder) holder;
                    ThreadItemHolder.resetState(null, threadHolder);
                    threadHolder.itemKey = key;
                    threadHolder.items.clear();
                    threadHolder.pendingKey = null;
                    threadHolder.expanded = false;
                    ThreadItemHolder.notifyChanged(threadHolder, false);
                }

                return Unit.INSTANCE;
            }
            case 10: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                QuicksnapArchiveViewModel viewModelCreator = (QuicksnapArchiveViewModel) this.arg;
                // ServiceLocator7.ensureOpen is called on loadedIds before the session is checked
                // and the archive repository provider is fetched.
                ServiceLocator7.ensureOpen(viewModelCreator.loadedIds);
                FbUserSession session = viewModelCreator.userSession;
                Preconditions2.checkNotNull(session);
                CommunityRoles archiveRepositoryProvider = FragmentTransactionFactory.getArchiveRepositoryProvider(session, 164194);
                String key = this.key;
                Preconditions2.checkNotNull(key);

                MsgrQuicksnapArchiveRepositoryImpl repositoryImpl = (MsgrQuicksnapArchiveRepositoryImpl) archiveRepositoryProvider.get();
                long currentVersion;
                boolean isArchiveCurrent;
                // The cache check and the version read happen together under the repository's
                // monitor, so the version used below is the one seen when the cache decision was
                // made.
                synchronized (repositoryImpl) {
                    isArchiveCurrent = MsgrQuicksnapArchiveRepositoryImpl.hasCachedArchives(repositoryImpl);
                    currentVersion = repositoryImpl.version.longValue();
                }

                Flow archiveFlow;
                // With cached archives the flow just serves them through
                // QuicksnapArchiveCoroutine; otherwise a fetching flow is built and wrapped in
                // ArchiveRepositoryFlow along with the captured version.
                if (isArchiveCurrent) {
                    QuicksnapArchiveCoroutine coroutine = new QuicksnapArchiveCoroutine(repositoryImpl, key, null, 1);
                    archiveFlow = new ValueFlow(coroutine);
                } else {
                    ArchiveState2 archiveState = (ArchiveState2) ServiceLocator7.getService(repositoryImpl.archiveStateProvider);
                    FbUserSession repositorySession = repositoryImpl.session;
                    Application app = AppContextProvider.get();
                    // canFetch is true only when the repository does not already consider the
                    // archive for key current; the last argument of createArchiveFlow is the
                    // negation of ArchiveEligibility.isEligible for the repository's session.
                    boolean canFetch = !MsgrQuicksnapArchiveRepositoryImpl.isArchiveCurrent(repositoryImpl, key);
                    Preconditions2.checkFlag(repositorySession, 1);
                    ServiceLocator7.ensureOpen(archiveState.lock);
                    Flow fetchFlow = ArchiveState2.createArchiveFlow(app, repositorySession, archiveState, key, canFetch, !ArchiveEligibility.isEligible(repositorySession));
                    archiveFlow = new ArchiveRepositoryFlow(repositoryImpl, key, fetchFlow, currentVersion);
                }

                // Whichever flow was chosen, its values are collected into a ChangeDispatcher
                // holding key and the view model, built with 1.
                ChangeDispatcher dispatcher = new ChangeDispatcher(key, viewModelCreator, 1);
                this.label = 1;
                Object result = archiveFlow.collect(dispatcher, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if (this.label != 0) {
                    throw CoroutineErrors.invalidState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                QuicksnapArchiveViewModel viewModel2 = (QuicksnapArchiveViewModel) this.arg;
                Map reactionJobs = viewModel2.reactionJobs;
                String key = this.key;
                // Reactions are reloaded for key only when a SectionParams entry exists, its flag
                // is set and its value is non-null; a missing entry, flag false or a null value
                // does nothing.
                SectionParams job = (SectionParams) reactionJobs.get(key);
                if (job != null && job.flag) {
                    String value = job.value;
                    if (value != null) {
                        QuicksnapArchiveViewModel.loadReactions(viewModel2, key, value);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if (this.label != 0) {
                    throw CoroutineErrors.invalidState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                QuicksnapArchiveViewModel viewModel3 = (QuicksnapArchiveViewModel) this.arg;
                String key = this.key;
                MsgrQuicksnapArchive archive = viewModel3.findArchive(key);
                // Only an archive found for key, marked windowEligible and not already current is
                // processed; in every other case the task returns Unit without changes.
                if (archive != null && archive.windowEligible) {
                    if (!viewModel3.isCurrentArchive(key)) {
                        // ensureVersion(...).run(key) comes first, then windowVersion grows by
                        // one, then windowIdsFlow is set to ListUtils.plus of key and its current
                        // value; for example windowVersion 4 becomes 5 in the same step that
                        // publishes the new id list.
                        QuicksnapArchiveViewModel.ensureVersion(viewModel3).run(key);
                        viewModel3.windowVersion = viewModel3.windowVersion + 1L;
                        StateValueFlow windowFlow = viewModel3.windowIdsFlow;
                        windowFlow.setValue(ListUtils.plus(key, StateValueFlow.getValue(windowFlow)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if (this.label != 0) {
                    throw CoroutineErrors.invalidState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                QuicksnapArchiveViewModel viewModel4 = (QuicksnapArchiveViewModel) this.arg;
                Map reactions = viewModel4.reactionsById;
                String key = this.key;
                // Both conditions must hold: reactionsById has an entry for key, and key is among
                // nearbyArchiveIds.
                if (reactions.containsKey(key)) {
                    if (QuicksnapArchiveViewModel.nearbyArchiveIds(viewModel4).contains(key)) {
                        // The removed value is what loadReactions receives, so the removal has to
                        // come before the reload; reactionIdsFlow is set in between to
                        // ListUtils.subtract of key and its current value.
                        String removedId = (String) viewModel4.reactionsById.remove(key);
                        StateValueFlow reactionFlow = viewModel4.reactionIdsFlow;
                        reactionFlow.setValue(ListUtils.subtract(key, StateValueFlow.getValue(reactionFlow)));
                        QuicksnapArchiveViewModel.loadReactions(viewModel4, key, removedId);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // At label 0 the key is fetched through ThreadActions.fetchThreadKey; on both
                // paths obj ends up holding the thread key before control falls into the tail of
                // case 15.
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ThreadActions threadActions = (ThreadActions) this.arg;
                    String key = this.key;
                    this.label = 1;
                    obj = threadActions.fetchThreadKey(key, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                }
            }
            // fall through: both lookups wrap the resulting thread key the same way
            case 15: {
                // The tag check stops tag 14, which arrives here by fall-through, from also
                // running lookupThreadKey; only tag 15 does its own lookup here.
                if (this.tag == 15) {
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        ThreadActions threadActions = (ThreadActions) this.arg;
                        String key = this.key;
                        this.label = 1;
                        obj = threadActions.lookupThreadKey(key, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                    }
                }

                // The thread key is cast to ThreadKey and wrapped in a new ThreadKeyHolder22,
                // which is the lambda's result instead of Unit.
                ThreadKey threadKey = (ThreadKey) obj;
                ThreadKeyHolder22 holder = new ThreadKeyHolder22();
                holder.threadKey = threadKey;
                // The write to DUMMY_VOLATILE comes after the field store and before the holder is
                // returned; keep that order when changing this tail.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 16: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Returning COROUTINE_SUSPENDED leaves the try without reaching either reset, so
                // loadingState stays as it is while collect is suspended; it is set to false only
                // when the task finishes below or fails through the catch.
                try {
                    if (this.label != 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        AudienceSearchController controller = (AudienceSearchController) this.arg;
                        ServiceLocator7.ensureOpen(controller.loadingProvider);
                        FbUserSession session = controller.userSession;
                        // A missing session or initialListUiModel throws here, and the catch turns
                        // that into a loading reset followed by a rethrow.
                        if (session == null) {
                            CoroutineErrors.throwMissingSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ServiceLocator7 repositoryProvider = ServiceLocator4.getProvider(session, 164083);
                        AudienceType audienceType = null;
                        InitialListUiModel listModel = controller.initialListUiModel;
                        if (listModel == null) {
                            Preconditions2.checkNotNullNamed("initialListUiModel");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // audienceType stays null unless the list model is a family list, so
                        // sessionFlow receives either AudienceType.FAMILY or null.
                        if (listModel.isFamily) {
                            audienceType = AudienceType.FAMILY;
                        }
                        String key = this.key;
                        AudienceOptionsFlow loadResult = ((MsgrQuicksnapCreationRepositoryImpl) ServiceLocator7.getService(repositoryProvider)).sessionFlow(audienceType, key, 40);
                        // The options flow from sessionFlow is paired with a MultiSiteCoroutine
                        // over the controller and collected into a CandidateCollector made from
                        // the controller with 49.
                        LaunchArgs2 launchArgs = ExtraDataUtils.newPair(new MultiSiteCoroutine(controller, null, 50), loadResult);
                        CandidateCollector collector = CandidateCollector.create(controller, 49);
                        this.label = 1;
                        if (launchArgs.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } catch (Throwable t) {
                    // Clear the loading state before the failure propagates
                    FlowValues.applyWithoutValue(false, ((AudienceSearchController) this.arg).loadingState);
                    throw t;
                }
                // Both an immediate finish and a resumed, non-failing finish reach this reset.
                FlowValues.applyWithoutValue(false, ((AudienceSearchController) this.arg).loadingState);
                return Unit.INSTANCE;
            }
            case 17: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                MsgrQuicksnapAudienceWindowLoader loader = ((MsgrQuicksnapAudienceOptionRepository) this.arg).loader;
                String key = this.key;
                // The window loader's return value is passed straight back; if it suspends, the
                // resumed value arrives in obj and the label-1 path returns it as the result.
                this.label = 1;
                return loader.loadWindow(key, this);
            }
            case 18: {
                Object result;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // If workRequests holds a Job for key, the task first awaits it; with no entry
                    // it goes straight to the engine checks, and a resumed await also lands there.
                    Job jobHandle = (Job) ((MsgrQuicksnapCaptureSendActionsImpl) this.arg).workRequests.get(this.key);
                    if (jobHandle != null) {
                        this.label = 1;
                        if (jobHandle.await(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }

                MsgrQuicksnapCaptureSendActionsImpl captureImpl = (MsgrQuicksnapCaptureSendActionsImpl) this.arg;
                QuicksnapEngine engine = captureImpl.captureState;
                String key;
                // Three outcomes by engine state: stopped, running and not paused, or paused; only
                // the paused path cancels work and sends a CancelRequest.
                if (engine.stopped.get()) {
                    key = this.key;
                    // When stopped, a key still pending gives SendResultA with false; any other
                    // key gives SendResultB carrying IntConstants.defaultValue.
                    if (PendingChecker.isPending(engine.state, key, captureImpl.pendingSet)) {
                        result = new SendResultA(key, 1, false);
                    } else {
                        Integer snapId = IntConstants.defaultValue;
                        result = new SendResultB(key, 1, snapId);
                    }
                } else if (!engine.state.isPaused) {
                    key = this.key;
                    result = MsgrQuicksnapCaptureSendActionsImpl.engineUnavailable(captureImpl, key);
                } else {
                    // sendScope is cancelled and mediaWriter cleared before the CancelRequest
                    // reaches the engine, so the mediaWriter read as result below is non-null only
                    // if it was set again after being cleared here.
                    captureImpl.sendScope.cancel();
                    captureImpl.mediaWriter = null;
                    QuicksnapEngine captureState = captureImpl.captureState;
                    key = this.key;
                    Preconditions2.checkNotNull(key);
                    CancelRequest request = new CancelRequest();
                    request.key = key;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    captureState.handleEvent2(request);
                    // Worker runs are enabled again unless the engine state marks a retry.
                    if (!captureImpl.captureState.state.isRetry) {
                        captureImpl.workerRuns.setEnabled(true);
                    }
                    result = captureImpl.mediaWriter;
                    // Without a writer the file's status code decides: 3 or 2 give
                    // SendResultC(key, 1, false), while any other code, a null code or no file at
                    // all give engineUnavailable. For example status 2 yields SendResultC and
                    // status 5 yields engineUnavailable.
                    if (result == null) {
                        MsgrQuicksnapSendFile sendFile = EngineState2.findFile(captureImpl.captureState.state, key);
                        if (sendFile != null) {
                            Number statusCode = sendFile.statusCode;
                            if (statusCode != null) {
                                int code = statusCode.intValue();
                                if (code == 3 || code == 2) {
                                    Preconditions2.checkNotNull(key);
                                    result = new SendResultC(key, 1, false);
                                } else {
                                    result = MsgrQuicksnapCaptureSendActionsImpl.engineUnavailable(captureImpl, key);
                                }
                            } else {
                                result = MsgrQuicksnapCaptureSendActionsImpl.engineUnavailable(captureImpl, key);
                            }
                        } else {
                            result = MsgrQuicksnapCaptureSendActionsImpl.engineUnavailable(captureImpl, key);
                        }
                    }
                    // mediaWriter is cleared again after its value has been taken as the result.
                    captureImpl.mediaWriter = null;
                }
                // The pendingSet entry for key is removed only when the engine is not stopped at
                // this point; in the stopped case the entry stays and the same result is returned.
                if (!captureImpl.captureState.stopped.get()) {
                    captureImpl.pendingSet.remove(key);
                    return result;
                }
                return result;
            }
            case 19: {
                Exception failure;
                // Any Exception, whether carried by the resumed result or thrown by removeList, is
                // logged as a warning below and the task still ends with Unit;
                // CancellationException is rethrown before that.
                if (this.label != 0) {
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        MsgrQuicksnapAudienceRepositoryImpl repositoryImpl = (MsgrQuicksnapAudienceRepositoryImpl) this.arg;
                        AudienceStateStore audienceStore = (AudienceStateStore) ServiceLocator7.getService(repositoryImpl.stateProvider);
                        String listId = this.key;
                        this.label = 1;
                        // removeList is not treated as a suspending call, so a successful call
                        // returns Unit at once and the label-1 path is not reached from here.
                        audienceStore.removeList(listId);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Reached only after a caught failure; logging it is the whole error handling.
                Logger4.logWarning("MsgrQuicksnapAudienceRepository", failure,
                        "Failed to delete a list from master's local updates");
                return Unit.INSTANCE;
            }
            case 20: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    QuicksnapPreparedPublisher publisher = (QuicksnapPreparedPublisher) this.arg;
                    MutationEngine engine = (MutationEngine) ServiceLocator7.getService(publisher.engineProvider);
                    String key = this.key;
                    MutationType type = MutationType.QUICKSNAP;
                    MutationEngineImpl engineImpl = (MutationEngineImpl) engine;
                    Preconditions2.checkNotNull(key);
                    // A mutation queue for MutationType.QUICKSNAP is created through the engine's
                    // queueFactoryProvider, and its observer feeds a FlowSource for key.
                    DefaultMutationEngineQueue queue = ((MutationQueueFactory) ServiceLocator7.getService(engineImpl.queueFactoryProvider)).create(type);
                    InvalidationObserver observer = queue.observer;
                    // FlowSource, then a SearchFlow with a StepsLoadLauncher for key, then a
                    // StringArgFlow over the queue form the flow that AsyncValueFetcher reads with
                    // a FlowCollector3 bound to the publisher.
                    FlowSource flowSource = new FlowSource(key, observer, 4);
                    StepsLoadLauncher loadLauncher = new StepsLoadLauncher(key, null, 8);
                    SearchFlow searchFlow = new SearchFlow(flowSource, loadLauncher, 2);
                    StringArgFlow argFlow = new StringArgFlow(queue, searchFlow, key, 1);
                    FlowCollector3 collectorFactory = new FlowCollector3(publisher, null, 20);
                    this.label = 1;
                    obj = AsyncValueFetcher.fetch(this, collectorFactory, argFlow);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Whether returned at once or on resumption, the fetched value is an EngineKey,
                // and its key string, not Unit, is the lambda's result.
                EngineKey engineKey = (EngineKey) obj;
                return engineKey.key;
            }
            case 21: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                String key = this.key;
                SharedStateSource sharedState = SharedStateSource.INSTANCE;
                Preconditions2.checkNotNull(key);
                StateValueFlow stateFlow = SharedStateSource.sharedState;
                // The flow watches SharedStateSource.sharedState through a FlowSource for key,
                // built by FlowBuilder.build; each value goes to a StateCollector over arg, made
                // with 1.
                Flow contentFlow = FlowBuilder.build(new FlowSource(key, stateFlow, 0));
                // arg is passed on without a cast, so this branch imposes no type on it beyond
                // what StateCollector accepts.
                Object target = this.arg;
                StateCollector stateCollector = new StateCollector(target, 1);
                this.label = 1;
                if (contentFlow.collect(stateCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    NotePromptViewModel viewModel = (NotePromptViewModel) this.arg;
                    NotePromptResponsesLoader loader = viewModel.loader;
                    // Both the loader and the prompt must be set before the first load; otherwise
                    // the named precondition throws and no load starts.
                    if (loader == null) {
                        Preconditions2.checkNotNullNamed("notePromptResponsesLoader");
                        throw ExceptionFactory.createAndThrow();
                    }
                    NotePrompt notePrompt = viewModel.prompt;
                    if (notePrompt == null) {
                        Preconditions2.checkNotNullNamed("notePrompt");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String key = this.key;
                    this.label = 1;
                    obj = loader.load(notePrompt, key, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // A null query result leaves the view model unchanged. A non-null one appends its
                // responses when present, replaces cursor with the result's cursor even if that is
                // null, and then publishes.
                NotePromptResponseQueryResult result = (NotePromptResponseQueryResult) obj;
                if (result != null) {
                    List responses = result.responses;
                    if (responses != null) {
                        ((NotePromptViewModel) this.arg).responseList.addAll(responses);
                    }
                    NotePromptViewModel viewModel1 = (NotePromptViewModel) this.arg;
                    viewModel1.cursor = result.cursor;
                    NotePromptViewModel.publish(viewModel1);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    NoteConsumptionFragment fragment = (NoteConsumptionFragment) this.arg;
                    // requireNotNull makes a missing reactionsManager fail before any loading
                    // starts.
                    NotesReactionsManager reactionsManager = (NotesReactionsManager) CoroutineErrors.requireNotNull(fragment.reactionsManager);
                    String key = this.key;
                    this.label = 1;
                    // The last argument here is false, whereas tags 25 and 27 pass true for the
                    // same call.
                    obj = NotesReactionsManager.loadReactions(reactionsManager, key, this, false);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ReactionsResult result2 = (ReactionsResult) obj;
                NoteConsumptionFragment consumptionFragment = (NoteConsumptionFragment) this.arg;
                // Unlike tags 25 and 27, the cursor is stored as is with no fallback, and
                // applyState runs after both fields are set.
                consumptionFragment.reactions = result2.reactions;
                consumptionFragment.cursor = result2.cursor;
                NoteConsumptionFragment.applyState(consumptionFragment);
                return Unit.INSTANCE;
            }
            case 24: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                int blockTag = 12;
                Fragment fragment = (Fragment) this.arg;
                Lifecycle.State state = Lifecycle.State.CREATED;
                String key = this.key;
                // The block is a LifecycleBoundCoroutine built with fragment, key and 12.
                // repeatOnLifecycle starts it each time the fragment reaches CREATED, cancels it
                // when the lifecycle drops below that, and returns only once the lifecycle is
                // destroyed, so this task ends then.
                LifecycleBoundCoroutine block = new LifecycleBoundCoroutine(fragment, key, null, blockTag);
                this.label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, block, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    SelfStatusViewerBottomSheet notesListBottomSheet = (SelfStatusViewerBottomSheet) this.arg;
                    BottomSheetKey sheetKey = BaseMigBottomSheetDialogFragment.KEY;
                    NotesReactionsManager manager = (NotesReactionsManager) CoroutineErrors.requireNotNull(notesListBottomSheet.reactionsHolder);
                    String key = this.key;
                    this.label = 1;
                    // Loads reactions with true as the last argument; the resumed value arrives in
                    // obj and goes through the same code below.
                    obj = NotesReactionsManager.loadReactions(manager, key, this, true);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ReactionsResult reactionsResult = (ReactionsResult) obj;
                SelfStatusViewerBottomSheet notesConsumptionBottomSheet = (SelfStatusViewerBottomSheet) this.arg;
                List reactions = reactionsResult.reactions;
                BottomSheetKey sheetKey = BaseMigBottomSheetDialogFragment.KEY;
                notesConsumptionBottomSheet.reactionList = reactions;

                // The sheet keeps the primary cursor, or fallbackCursor when the primary one is
                // null; if both are null, null is stored and later rendered.
                String reactionsCursor = reactionsResult.cursor;
                if (reactionsCursor == null) {
                    reactionsCursor = reactionsResult.fallbackCursor;
                }
                notesConsumptionBottomSheet.cursor = reactionsCursor;
                // The reactions and cursor are stored on the sheet either way, but rendering
                // happens only while the LithoView exists.
                LithoView view = notesConsumptionBottomSheet.litho;
                if (view != null) {
                    // Every required field is checked before the render params are built: a
                    // missing session, color scheme, user, note or consumption view data throws,
                    // while a null preview is passed through.
                    FbUserSession session = notesConsumptionBottomSheet.userSession;
                    if (session == null) {
                        ViewUtils2.throwUserSessionMissing();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MigColorScheme colorScheme = notesConsumptionBottomSheet.colorScheme;
                    if (colorScheme == null) {
                        DrawableFactory.checkScheme();
                        throw ExceptionFactory.createAndThrow();
                    }
                    User userModel = notesConsumptionBottomSheet.user;
                    if (userModel == null) {
                        Preconditions2.checkNotNullNamed("user");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Note noteModel = notesConsumptionBottomSheet.note;
                    if (noteModel == null) {
                        ViewUtils2.throwNoteMissing();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ConsumptionViewData consumptionViewDataModel = notesConsumptionBottomSheet.consumptionViewModel;
                    if (consumptionViewDataModel == null) {
                        ViewUtils2.throwConsumptionViewDataModelMissing();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MontageBucketPreview previewModel = notesConsumptionBottomSheet.preview;
                    // The four handlers are lambdas bound to the sheet by
                    // ResourceHelper.createLambda with the distinct numbers 159 to 162.
                    ResourceHelper addReactionClicked = ResourceHelper.createLambda(notesConsumptionBottomSheet, 159);
                    ResourceHelper removeReactionClicked = ResourceHelper.createLambda(notesConsumptionBottomSheet, 160);
                    ResourceHelper reactionStartedClicked = ResourceHelper.createLambda(notesConsumptionBottomSheet, 161);
                    ResourceHelper reactionCanceledClicked = ResourceHelper.createLambda(notesConsumptionBottomSheet, 162);
                    StateValueFlow reactionTooltip = ReactionTooltips.value;
                    StringTable6 loggingParams = StringTable6.create(22);
                    // view.A14 receives new params carrying the same reactions list and resolved
                    // cursor just stored on the sheet, so the rendered state matches the fields.
                    view.A14(new ReactionsRenderParams(session, previewModel, null, colorScheme, noteModel, consumptionViewDataModel, null, userModel, reactionsCursor, reactions, addReactionClicked, removeReactionClicked, reactionStartedClicked, reactionCanceledClicked, null, null, null, null, null, loggingParams, null, reactionTooltip, false, false, false));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                int blockTag2 = 13;
                Fragment fragment = (Fragment) this.arg;
                Lifecycle.State state2 = Lifecycle.State.CREATED;
                String key = this.key;
                // Same lifecycle-bound run as tag 24, except the block is built with 13 instead of
                // 12.
                LifecycleBoundCoroutine block = new LifecycleBoundCoroutine(fragment, key, null, blockTag2);
                this.label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state2, block, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    StatusFullScreenFragment fragment2 = (StatusFullScreenFragment) this.arg;
                    NotesReactionsManager manager = (NotesReactionsManager) CoroutineErrors.requireNotNull(fragment2.reactionsHolder);
                    String key = this.key;
                    this.label = 1;
                    obj = NotesReactionsManager.loadReactions(manager, key, this, true);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Same primary-or-fallback cursor choice as tag 25, stored on the fragment,
                // followed by refreshUi once both fields are set.
                ReactionsResult reactionsResult2 = (ReactionsResult) obj;
                StatusFullScreenFragment statusFullScreenFragment = (StatusFullScreenFragment) this.arg;
                statusFullScreenFragment.reactions = reactionsResult2.reactions;
                String reactionsCursor2 = reactionsResult2.cursor;
                if (reactionsCursor2 == null) {
                    reactionsCursor2 = reactionsResult2.fallbackCursor;
                }
                statusFullScreenFragment.cursor = reactionsCursor2;
                StatusFullScreenFragment.refreshUi(statusFullScreenFragment);
                return Unit.INSTANCE;
            }
            case 28: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    NotesCreationFragment fragment3 = (NotesCreationFragment) this.arg;
                    StoredAudienceListResolver audienceListResolver = (StoredAudienceListResolver) ServiceLocator7.getService(fragment3.audienceListResolverProvider);
                    FbUserSession userSession = fragment3.userSession;
                    if (userSession == null) {
                        CoroutineErrors.throwMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String key = this.key;
                    // The resolver is called with the session, key, this continuation and true as
                    // its last argument.
                    boolean isCloseFriendsDefault = true;
                    this.label = 1;
                    // The resolver's value, or on resumption the resumed obj, becomes the lambda's
                    // result instead of Unit.
                    Object resolveResult = audienceListResolver.resolve(userSession, key, this, isCloseFriendsDefault);
                    if (resolveResult == coroutineSingletons)
                        return coroutineSingletons;
                    return resolveResult;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return obj;
            }
            case 29: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    StatusComposerViewModel composerViewModel = (StatusComposerViewModel) this.arg;
                    // Same resolution as tag 28, but the resolver provider and the session come
                    // from StatusComposerViewModel.
                    StoredAudienceListResolver audienceListResolver = (StoredAudienceListResolver) ServiceLocator7.getService(composerViewModel.audienceListResolverProvider);
                    FbUserSession userSession = composerViewModel.userSession;
                    if (userSession == null) {
                        CoroutineErrors.throwMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String key = this.key;
                    boolean isCloseFriendsDefault = true;
                    this.label = 1;
                    Object resolveResult = audienceListResolver.resolve(userSession, key, this, isCloseFriendsDefault);
                    if (resolveResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return resolveResult;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return obj;
            }
            case 30: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Exception failure;
                // Like tag 19, any non-cancellation Exception from the resumed result or from the
                // deletion call falls through to the report below, while success returns Unit
                // early.
                if (this.label != 0) {
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        StatusViewerViewModel viewModel2 = (StatusViewerViewModel) this.arg;
                        SelfStatusesRepositoryImpl repositoryImpl = viewModel2.selfStatusesRepository;
                        if (repositoryImpl == null) {
                            Preconditions2.checkNotNullNamed("selfStatusesRepository");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String key = this.key;
                        this.label = 1;
                        // deleteStatus receives the repository's engineProvider and key; a
                        // suspension resumes in the label-1 path above.
                        Object deletionResult = ((StatusDeletionMutationUseCase) ServiceLocator7.getService(repositoryImpl.deletionRepository))
                                .deleteStatus(repositoryImpl.engineProvider, key, this);
                        if (deletionResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                StatusViewerViewModel viewModel2 = (StatusViewerViewModel) this.arg;
                // The report is created through errorReporter with the category and message shown.
                // A null reporter skips reporting, and any Throwable raised while reporting goes
                // to ResultUnwrapper2.logFailure, so reporting never fails the task.
                try {
                    ErrorReporter2 j = AudienceStoreAccessor.errorReporter(viewModel2.reporterProvider)
                            .createReport("self_status_deletion_publication_failed", "StatusViewerViewModel", null,
                                    "Publishing self-status deletion failed");
                    if (j != null) {
                        j.setThrowable(failure);
                        j.report();
                    }
                } catch (Throwable error) {
                    ResultUnwrapper2.logFailure(error);
                }
                return Unit.INSTANCE;
            }
            case 31: {
                if (this.label != 0) {
                    throw CoroutineErrors.invalidState();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ImmersiveHost immersiveHost = (ImmersiveHost) this.arg;
                // activityRef.get() returning null ends the task without posting anything.
                IdCaptureHost captureHost = (IdCaptureHost) immersiveHost.activityRef.get();
                if (captureHost != null) {
                    String key = this.key;
                    // The host is cast to IdCaptureActivity, so any other IdCaptureHost
                    // implementation throws ClassCastException here.
                    IdCaptureActivity idCaptureActivity = (IdCaptureActivity) captureHost;
                    ShowCaptureRunnable showRunnable = new ShowCaptureRunnable(idCaptureActivity, key);
                    // Posting to the view returned by getDecorView2 defers ShowCaptureRunnable to
                    // that view's message queue, so it runs on the UI thread later rather than
                    // inside this coroutine.
                    ActivityViewUtils.getDecorView2(idCaptureActivity).post(showRunnable);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for tag 32 and so for any tag outside 0 to 31. It runs the tag-31 body
                // indirectly, in host.context, rather than in this coroutine.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ImmersiveHost host = (ImmersiveHost) this.arg;
                    WorkContext workContext = host.context;
                    String key = this.key;
                    // The inner instance shares host and key and has no continuation, in the same
                    // way as the template built in launch.
                    MultiTaskCoroutine activityCoroutine = new MultiTaskCoroutine(host, key, null, 31);
                    this.label = 1;
                    // The value returned by launchWith decides whether this task suspends; once it
                    // returns, or on resumption, the task ends with Unit.
                    if (CoroutineLauncher2.launchWith(this, workContext, activityCoroutine) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
