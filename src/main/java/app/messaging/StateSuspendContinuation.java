/*
 * Runs one of three coroutine bodies inside a single SuspendLambda, chosen by the variant set in
 * the constructor: refreshing a profile's member preview from montage cards, resolving and
 * applying an audience selection, or running an image edit and reporting its outcome. Each invoke
 * builds a fresh instance through create, which carries the constructor arguments over, and starts
 * it with invokeSuspend. invokeSuspend is a state machine driven by label: before a suspending
 * call it stores label and any needed locals in the generic fields, returns COROUTINE_SUSPENDED,
 * and is re-entered with the call's result as its argument. What state, extra, session, pending
 * and holder hold differs per variant, so every read casts according to variant.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.socialmessenger.creation.audience.logic.StoredAudienceListResolver;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineError$Unknown;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Typed as Function2 over Object so one class serves all three variants; the second invoke
 * argument is the continuation.
 */
public final class StateSuspendContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Variant 0: the card list passed to invoke, kept across suspension. Variant 1: the callback
     * run after an audience is applied. Variant 2: the source media saved before the edit call
     * suspends.
     */
    public Object pending;
    /**
     * Resume point of the state machine: 0 is the first entry, and each suspending call sets the
     * next value before it may return COROUTINE_SUSPENDED.
     */
    public int label;

    /**
     * Variant 0: the preview ref to write after resuming. Variant 1: the optional browser launch
     * result resolved first. Variant 2: the input tag saved across the edit call.
     */
    public Object state;
    /**
     * Object whose state the coroutine updates: ProfileStateHolder, AudienceManager or
     * RestyleManager, by variant.
     */
    public final Object owner;
    /**
     * Variant 0: fallback preview ref after resuming. Variant 1: the handle passed to
     * ServiceLocator7.requireService for the ItemSelectionState. Variant 2: the input list saved
     * across the edit call.
     */
    public Object extra;
    /**
     * Variant 0: the shared ObjectRef holding the current preview. Variant 1: the FbUserSession.
     * Variant 2: set to null before the edit call.
     */
    public Object session;
    /**
     * Variant 0: key passed to loadProfile. Variant 1: passed to the stored audience resolver.
     * Variant 2: the edit prompt, also logged and stored in the published EditResult.
     */
    public final String prompt;
    /**
     * Variant 0: the shared BooleanRef gating the profile reload. Variant 1: the Context used for
     * reset. Variant 2: the repository whose editService performs the edit.
     */
    public final Object holder;
    /**
     * Selects the body in create and invokeSuspend: 0, 1, and any other value runs the edit body.
     */
    public final int variant;

    // Variant 0: BooleanRef flag + ObjectRef holder for the member preview
    public StateSuspendContinuation(ProfileStateHolder profileStateHolder, String prompt, Continuation continuation,
                                    BooleanRef booleanRef, ObjectRef objectRef) {
        // Arity 2 matches the two invoke arguments.
        super(2, continuation);
        this.variant = 0;
        // The refs are stored by reference, so every copy made by create shares the same flag and
        // preview with whoever created the first instance.
        this.holder = booleanRef;
        this.session = objectRef;
        this.owner = profileStateHolder;
        this.prompt = prompt;
    }

    // Variant 1: audience resolution coroutine (Context + FbUserSession fields)
    public StateSuspendContinuation(Context context, FbUserSession fbUserSession, ServiceLocator7 serviceLocator,
                                    AudienceManager audienceManager, String prompt, Continuation continuation,
                                    Function0 function0, BrowserLaunchResult browserLaunchResult) {
        super(2, continuation);
        this.variant = 1;
        this.state = browserLaunchResult;
        this.owner = audienceManager;
        this.session = fbUserSession;
        this.prompt = prompt;
        this.holder = context;
        this.pending = function0;
        this.extra = serviceLocator;
    }

    // Variant 2: edit coroutine
    public StateSuspendContinuation(ImagineEditCanvasRepository imagineEditCanvasRepository,
                                    RestyleManager restyleManager, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.owner = restyleManager;
        this.holder = imagineEditCanvasRepository;
        this.prompt = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                BooleanRef booleanRef = (BooleanRef) this.holder;
                ObjectRef objectRef = (ObjectRef) this.session;
                ProfileStateHolder profileStateHolder = (ProfileStateHolder) this.owner;
                String str = this.prompt;
                StateSuspendContinuation copy = new StateSuspendContinuation(profileStateHolder, str, continuation, booleanRef, objectRef);
                copy.pending = obj;
                return copy;
            }
            case 1: {
                BrowserLaunchResult browserLaunchResult = (BrowserLaunchResult) this.state;
                AudienceManager audienceManager = (AudienceManager) this.owner;
                FbUserSession session = (FbUserSession) this.session;
                String prompt = this.prompt;
                Context context = (Context) this.holder;
                Function0 function0 = (Function0) this.pending;
                ServiceLocator7 serviceLocator = (ServiceLocator7) this.extra;
                // Variant 1 drops obj; the callback in pending is carried into the new instance
                // instead.
                return new StateSuspendContinuation(context, session, serviceLocator, audienceManager, prompt, continuation, function0, browserLaunchResult);
            }
            default: {
                RestyleManager restyleManager = (RestyleManager) this.owner;
                ImagineEditCanvasRepository imagineEditCanvasRepository = (ImagineEditCanvasRepository) this.holder;
                String str = this.prompt;
                // Variant 2 also drops obj; the copy starts with its saved-state fields unset.
                return new StateSuspendContinuation(imagineEditCanvasRepository, restyleManager, str, continuation);
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((StateSuspendContinuation) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object dynamic) {
        switch (this.variant) {
            case 0: {
                Object obj = dynamic;
                // The card list comes from pending, which create filled from the first invoke
                // argument.
                List list = (List) this.pending;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // First entry: the profile is reloaded only when the shared flag is set and the
                // card list is empty, so the preview comes from the loaded profile rather than
                // from a card.
                if (i == 0) {
                    // Rethrows if the resume value carries a failure.
                    ResultUnwrapper2.throwOnFailure(obj);
                    if (((BooleanRef) this.holder).element && list.isEmpty()) {
                        ObjectRef objectRef = (ObjectRef) this.session;
                        Object preview;
                        try {
                            ProfileStateHolder stateHolder = (ProfileStateHolder) this.owner;
                            // The repository is fetched through ServiceLocator7 from the holder's
                            // provider on each reload.
                            ImmersiveProfileV2Repository repository = (ImmersiveProfileV2Repository) ServiceLocator7.getService(stateHolder.repositoryProvider);
                            FbUserSession fbUserSession = stateHolder.fbUserSession;
                            String str = this.prompt;
                            // Locals are saved to fields because the method returns and is
                            // re-entered at label 1; extra and state both point at the same
                            // preview ref.
                            this.pending = list;
                            this.extra = objectRef;
                            this.state = objectRef;
                            this.label = 1;
                            obj = ImmersiveProfileV2Repository.loadProfile(fbUserSession, repository, str, this);
                            // If loadProfile suspends, the rest runs at label 1 once the profile
                            // arrives.
                            if (obj == suspended) {
                                return suspended;
                            }
                            preview = ((ProfileData) obj).memberPreview;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable th) {
                            // Keep the current preview when the profile can't be loaded
                            preview = ((ObjectRef) this.session).element;
                        }
                        // On failure the stored value is written back, so the ref keeps its value.
                        objectRef.element = preview;
                    }
                } else if (i == 1) {
                    ObjectRef target = (ObjectRef) this.state;
                    ObjectRef fallbackTarget = (ObjectRef) this.extra;
                    Object preview;
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        preview = ((ProfileData) obj).memberPreview;
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Throwable th) {
                        preview = ((ObjectRef) this.session).element;
                        target = fallbackTarget;
                    }
                    target.element = preview;
                } else {
                    // Any other label means the instance was resumed in a state it never set.
                    throw CoroutineUtils.illegalState();
                }
                // Starts from the stored preview, which a card below may replace.
                MemberPreview memberPreview = (MemberPreview) ((ObjectRef) this.session).element;
                ArrayList activeCards = ComposeHelpers.newArrayList(list, 1);
                // Keeps only active cards.
                for (Object card : list) {
                    if (((MontageCard) card).isActive) {
                        activeCards.add(card);
                    }
                }
                // Pick the most recent active card
                Iterator it = activeCards.iterator();
                Object latest;
                // No active cards gives null, which leaves the stored preview in place.
                if (!it.hasNext()) {
                    latest = null;
                } else {
                    latest = it.next();
                    if (it.hasNext()) {
                        // Linear maximum by timestamp; the strict less-than keeps the earlier card
                        // on a tie. For active timestamps 5, 9, 7 the card at 9 wins.
                        long latestTime = ((MontageCard) latest).timestamp;
                        do {
                            Object next = it.next();
                            long time = ((MontageCard) next).timestamp;
                            if (latestTime < time) {
                                latest = next;
                                latestTime = time;
                            }
                        } while (it.hasNext());
                    }
                }
                MontageCard latestCard = (MontageCard) latest;
                if (latestCard != null) {
                    long storyId = latestCard.storyId;
                    // Only a positive storyId yields a card-based preview; zero or negative keeps
                    // the stored one.
                    if (storyId > 0) {
                        String storyIdString = String.valueOf(storyId);
                        int sendStatus = latestCard.sendStatus;
                        // sendStatus 1 gives RingUploading, 3 gives RingError, and every other
                        // value, for example 2, gives RingRead.
                        MemberPreviewState ringState = sendStatus != 1 ? sendStatus != 3 ? MemberPreviewState.RingRead : MemberPreviewState.RingError : MemberPreviewState.RingUploading;
                        // An audience type of CLOSE_FRIENDS marks the single option as close
                        // friends.
                        boolean equals = "CLOSE_FRIENDS".equals(latestCard.audienceType);
                        PreviewOptions options = new PreviewOptions();
                        options.subtitle = null;
                        options.enabled = true;
                        options.closeFriends = equals;
                        List listOf = ComposeHelpers.singletonListOf(options);
                        // The card-based preview replaces the stored one only for this update; the
                        // shared ref keeps its value.
                        memberPreview = new MemberPreview(ringState, storyIdString, listOf);
                    }
                }
                MutableStateFlow uiState = ((ProfileStateHolder) this.owner).uiState;
                Object current;
                ProfileUiState updated;
                // Compare-and-set loop: recomputes from the latest value and retries if another
                // writer changed uiState in between, so a concurrent update is not overwritten.
                do {
                    current = uiState.getValue();
                    updated = (ProfileUiState) current;
                    Marker412 content = updated.content;
                    LoadedState loadedState = null;
                    // Only a LoadedState with a profile gets the new preview; otherwise the
                    // current value is written back unchanged.
                    if (content instanceof LoadedState) {
                        loadedState = (LoadedState) content;
                    }
                    if (loadedState != null) {
                        ProfileData profile = (ProfileData) loadedState.profile;
                        if (profile != null) {
                            // Builds a new ProfileData carrying memberPreview instead of mutating
                            // the one held by the flow.
                            ProfileData profileCopy = ProfileData.copy(null, null, profile, memberPreview, 8191, false);
                            Marker412 loadedState2 = new LoadedState(profileCopy);
                            updated = ProfileUiState.copy(updated, loadedState2, updated.status);
                        }
                    }
                } while (!uiState.compareAndSet(current, updated));
                ((BooleanRef) this.holder).element = DrawableFactory.wrap(list);
                break;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                Object obj2 = dynamic;
                String audienceId;
                // Labeled blocks stand in for the state machine's jumps: breaking apply goes
                // straight to applying audienceId, breaking checkStored goes to checking the
                // stored result, and breaking resolveStored goes to querying the stored list.
                apply: {
                    checkStored: {
                        resolveStored: {
                            if (i != 0) {
                                // Label 2: resumed with the stored-list result.
                                if (i != 1) {
                                    ResultUnwrapper2.throwOnFailure(obj2);
                                    break checkStored;
                                }
                                // Label 1: resumed with the browser launch result, which is then
                                // checked below exactly like a direct return.
                                ResultUnwrapper2.throwOnFailure(obj2);
                            } else {
                                ResultUnwrapper2.throwOnFailure(obj2);
                                BrowserLaunchResult browserLaunchResult = (BrowserLaunchResult) this.state;
                                // Without a launch result the current-selection step is skipped.
                                if (browserLaunchResult == null) {
                                    break resolveStored;
                                }
                                this.label = 1;
                                obj2 = browserLaunchResult.resolve(this);
                                if (obj2 == suspended) {
                                    return suspended;
                                }
                            }
                            AudienceLookupResult lookupResult = (AudienceLookupResult) obj2;
                            // A selection counts only when the result is an
                            // AudienceSelectionHolder with a non-null selection and listKey.
                            if (lookupResult != null && lookupResult instanceof AudienceSelectionHolder) {
                                AudienceSelection selection = ((AudienceSelectionHolder) lookupResult).selection;
                                if (selection != null) {
                                    audienceId = selection.listKey;
                                    if (audienceId != null) {
                                        break apply;
                                    }
                                }
                            }
                        }
                        // No current selection: fall back to the stored audience list
                        StoredAudienceListResolver resolver = (StoredAudienceListResolver) ServiceLocator7.getService(((AudienceManager) this.owner).audienceListResolver);
                        FbUserSession fbUserSession2 = (FbUserSession) this.session;
                        String str2 = this.prompt;
                        // Label 2 is set before the call so a resumed instance goes straight to
                        // the stored-result check.
                        this.label = 2;
                        obj2 = resolver.resolve(fbUserSession2, str2, this, true);
                        if (obj2 == suspended) {
                            return suspended;
                        }
                    }
                    AudienceLookupResult storedResult = (AudienceLookupResult) obj2;
                    Preconditions2.checkNotNull(storedResult);
                    AudienceSelection storedSelection;
                    // If the stored list also has no key, the selection snapshot is cleared, the
                    // manager resets, and the callback is not run.
                    if (!(storedResult instanceof AudienceSelectionHolder) || (storedSelection = ((AudienceSelectionHolder) storedResult).selection) == null
                            || (audienceId = storedSelection.listKey) == null) {
                        ((ItemSelectionState) ServiceLocator7.requireService(this.extra)).selectionSnapshot = null;
                        AudienceManager.reset((Context) this.holder);
                        break;
                    }
                }
                // Applies the found key as the only audience id in a new snapshot.
                ItemSelectionState selectionState = (ItemSelectionState) ServiceLocator7.requireService(this.extra);
                List audienceIds = Collections.singletonList(audienceId);
                EmptyList emptyList = EmptyList.INSTANCE;
                selectionState.selectionSnapshot = new SelectionSnapshot("SELF", "UNSPECIFIED", null, audienceIds, emptyList);
                // The callback in pending runs only after a selection has been applied.
                AlphaMath.runCallback(this.pending);
                break;
            }
            default: {
                Object obj3 = dynamic;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // retryable and retryAction are used only by the exception path after the failed
                // block.
                boolean retryable = false;
                RetryAction retryAction = null;
                Exception error;
                // Breaking failed jumps to the shared exception handling with error set; breaking
                // edited jumps to handling the edit outcome.
                failed: {
                    String inputTag;
                    List inputs;
                    ImagineGeneratedMedia media;
                    edited: {
                        if (i != 0) {
                            if (i != 1) {
                                // Label 2: resumed with the edit result; the locals saved before
                                // suspending are restored from the fields.
                                inputTag = (String) this.state;
                                inputs = (List) this.extra;
                                media = (ImagineGeneratedMedia) this.pending;
                                try {
                                    ResultUnwrapper2.throwOnFailure(obj3);
                                    break edited;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Label 1: resumed after the previous job finished, then continues to
                            // the edit step.
                            try {
                                ResultUnwrapper2.throwOnFailure(obj3);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(obj3);
                            try {
                                // Wait for the previous edit to finish first
                                Job previousJob = ((RestyleManager) this.owner).previousEditJob;
                                if (previousJob != null) {
                                    // join suspends until the earlier edit's job completes, so
                                    // edits run one after another.
                                    this.label = 1;
                                    if (previousJob.join(this) == suspended) {
                                        return suspended;
                                    }
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            RestyleManager restyleManager = (RestyleManager) this.owner;
                            EditResult latestResult = restyleManager.editResults.latest();
                            // No edit history: loading stops, an error is logged, finishEdit runs,
                            // and the coroutine ends without calling the service.
                            if (latestResult == null) {
                                MutableStateFlow editState = restyleManager.editState;
                                Object value;
                                // Empty-bodied compare-and-set loop retries until stopLoading is
                                // applied to an unchanged value.
                                while (!editState.compareAndSet(value = editState.getValue(), FlowState.stopLoading((FlowState) value))) {}
                                AnalyticsEvent2 analytics = restyleManager.analytics;
                                if (analytics != null) {
                                    Preconditions2.checkNotNull("Edit history not available");
                                    AnalyticsEvent2.recordError(analytics, "Edit history not available", false);
                                    AnalyticsEvent2.logEvent(analytics, "restyle_edit_failure");
                                }
                                RestyleManager.finishEdit(restyleManager);
                                return Unit.INSTANCE;
                            }
                            media = latestResult.media;
                            if (media == null) {
                                MutableStateFlow editState = restyleManager.editState;
                                Object value;
                                while (!editState.compareAndSet(value = editState.getValue(), FlowState.stopLoading((FlowState) value))) {}
                                AnalyticsEvent2 analytics = restyleManager.analytics;
                                if (analytics != null) {
                                    Preconditions2.checkNotNull("Media not available for editing");
                                    AnalyticsEvent2.recordError(analytics, "Media not available for editing", false);
                                    AnalyticsEvent2.logEvent(analytics, "restyle_edit_failure");
                                }
                                RestyleManager.finishEdit(restyleManager);
                                return Unit.INSTANCE;
                            }
                            // Pending inputs are consumed once: converted to a list, an empty list
                            // sent as null, and both manager fields cleared before the call so a
                            // later edit doesn't reuse them.
                            inputs = CollectionUtils.toList(restyleManager.pendingInputs);
                            if (inputs.isEmpty()) {
                                inputs = null;
                            }
                            inputTag = restyleManager.pendingInputTag;
                            restyleManager.pendingInputs = null;
                            restyleManager.pendingInputTag = null;
                            ImagineEditCanvasRepository repository = (ImagineEditCanvasRepository) this.holder;
                            String str = this.prompt;
                            // Media, inputs and tag are saved because locals are lost when the
                            // call suspends; label 2 restores them.
                            this.session = null;
                            this.pending = media;
                            this.extra = inputs;
                            this.state = inputTag;
                            this.label = 2;
                            obj3 = repository.editService.edit(media, str, inputTag, inputs, this);
                            if (obj3 == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        EditOutcome outcome = (EditOutcome) obj3;
                        // Success publishes an EditResult pairing the edited media with its
                        // source, then writes the edited url and media id into the edit state.
                        if (outcome instanceof EditSuccess) {
                            ImagineGeneratedMedia editedMedia = (ImagineGeneratedMedia) ((EditSuccess) outcome).value;
                            RestyleManager restyleManager = (RestyleManager) this.owner;
                            EditResultHolder editResults = restyleManager.editResults;
                            Integer num = LazyMode.EDIT;
                            String str4 = this.prompt;
                            editResults.publish(new EditResult(editedMedia, media, num, str4, inputTag, inputs, true));
                            MutableStateFlow editState = restyleManager.editState;
                            Object current;
                            FlowState flowState;
                            String url;
                            String mediaId;
                            do {
                                current = editState.getValue();
                                flowState = (FlowState) current;
                                url = editedMedia.url;
                                mediaId = editedMedia.mediaId;
                            } while (!editState.compareAndSet(current, FlowState.withResult(flowState, url, mediaId)));
                            AnalyticsEvent2 analytics = restyleManager.analytics;
                            if (analytics != null) {
                                Preconditions2.checkArgumentNotNull(str4, 1);
                                // Extras are cleared first so values from earlier events don't
                                // carry into the success event.
                                AnalyticsEvent2.clearExtras(analytics);
                                Map extras = analytics.extras;
                                extras.put("current_screen", "landing_page");
                                extras.put("media_id", mediaId);
                                extras.put("prompt", str4);
                                AnalyticsEvent2.logEvent(analytics, "restyle_edit_success");
                            }
                            // Success callbacks run only after the state and analytics updates
                            // above.
                            restyleManager.onEditSuccess.invoke();
                            restyleManager.listener.notifyDone();
                            ImagineEditCanvasRepository repository2 = restyleManager.canvasRepository;
                            // A follow-up task for the edited media id is launched in the
                            // manager's scope only when a canvas repository is set.
                            if (repository2 != null) {
                                CoroutineScope scope = restyleManager.scope;
                                CoroutineLauncher2.launch(new CoroutineTask5(repository2, restyleManager, mediaId, null, 6), scope);
                            }
                            break;
                        }
                        // Any outcome other than success or failure is thrown.
                        if (!(outcome instanceof EditFailure)) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        RestyleManager restyleManager = (RestyleManager) this.owner;
                        MutableStateFlow editState = restyleManager.editState;
                        Object value;
                        while (!editState.compareAndSet(value = editState.getValue(), FlowState.stopLoading((FlowState) value))) {}
                        Object failure = ((EditFailure) outcome).error;
                        ImagineError imagineError = (ImagineError) failure;
                        String errorMessage = imagineError.userMessage();
                        // Falls back to a string resource when the error has no user message.
                        if (errorMessage == null) {
                            errorMessage = restyleManager.context.getString(2132029161);
                        }
                        ImagineError$Unknown unknown;
                        if (failure instanceof ImagineError$Unknown) {
                            unknown = (ImagineError$Unknown) failure;
                        } else {
                            unknown = null;
                        }
                        // Retry is allowed for every error except an Unknown one whose retryable
                        // is false.
                        boolean canRetry = unknown != null ? unknown.retryable : true;
                        AnalyticsEvent2 analytics = restyleManager.analytics;
                        if (analytics != null) {
                            Preconditions2.checkNotNull(errorMessage);
                            AnalyticsEvent2.recordError(analytics, errorMessage, canRetry);
                            AnalyticsEvent2.logEvent(analytics, "restyle_edit_failure");
                        }
                        // Failure handling ends in onEditError and then breaks out of the switch,
                        // skipping the exception handler below.
                        RestyleManager.onEditError(imagineError, restyleManager, this.prompt);
                        break;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Cancellation is rethrown so the coroutine stops instead of being reported as an
                // edit failure.
                if (error instanceof CancellationException) {
                    throw (CancellationException) error;
                }
                // Exceptions caught above, including ones raised while handling a success, are
                // logged under the RestyleManager tag.
                LogUtil.logException("RestyleManager", "executeEdit exception", error);
                String message = error.getMessage();
                if (message == null) {
                    message = ((RestyleManager) this.owner).context.getString(2132029161);
                }
                // IllegalArgumentException and IllegalStateException count as non-retryable; any
                // other exception allows a retry.
                if (!(error instanceof IllegalArgumentException) && !(error instanceof IllegalStateException)) {
                    retryable = true;
                }
                RestyleManager restyleManager = (RestyleManager) this.owner;
                MutableStateFlow editState = restyleManager.editState;
                Object value;
                while (!editState.compareAndSet(value = editState.getValue(), FlowState.stopLoading((FlowState) value))) {}
                AnalyticsEvent2 analytics = restyleManager.analytics;
                if (analytics != null) {
                    Preconditions2.checkNotNull(message);
                    AnalyticsEvent2.recordError(analytics, message, retryable);
                    AnalyticsEvent2.logEvent(analytics, "restyle_edit_failure");
                }
                Channel events = restyleManager.events;
                if (events != null) {
                    // The event shows the resource string, not the exception message, which goes
                    // only to the log and analytics.
                    String string = restyleManager.context.getString(2132029161);
                    // A RetryAction carrying the prompt is attached only when retryable.
                    if (retryable) {
                        retryAction = new RetryAction(this.prompt, restyleManager, 9);
                    }
                    events.send(new ErrorEvent2(string, retryAction));
                }
                break;
            }
        }
        // Each variant that runs to completion returns Unit; suspension returns
        // COROUTINE_SUSPENDED earlier.
        return Unit.INSTANCE;
    }
}
