/*
 * Runs one of eleven small suspend bodies, chosen by caseIndex, against an untyped receiver and a
 * single string argument. create builds a fresh instance that carries the same receiver and
 * argument and a clamped case index. invoke builds a continuation through CoroutineUtils and
 * starts it with Unit. invokeSuspend then dispatches on caseIndex and uses resumeLabel to tell a
 * first entry (0) from a resumption after the body's only suspending call (1). The bodies fetch or
 * create bot drafts into state flows, push edit parameters to a view, show a toast, run mailbox or
 * repository loads, emit keyed events, and fetch place details.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.homebase.threadsettings.HomebaseCalendarsFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.mailbox.datasource.MsysMessageDebugDetailsLoaderKt;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.base.Optional;
import com.meta.metaai.shared.placedetails.MetaAIPlaceDetailsNetworkService;
import com.meta.metaai.shared.placedetails.MetaAIPlaceDetailsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * The 2 passed to the superclass matches the two-argument invoke that SuspendFunction2 requires.
 * All per-run state lives in resumeLabel, so one instance serves one run of one body.
 */
public final class BranchingSuspendContinuation extends SuspendLambda implements
        Function2<Object, Object, Object> {
    /**
     * Starts at 0. Each body that suspends sets it to 1 just before its suspending call, so the
     * next invokeSuspend takes the resume branch and reads the call's outcome from result instead
     * of repeating the call.
     */
    public int resumeLabel;
    /**
     * Values 0 to 10 select a specific body, with 8 and 9 sharing one. Every other value runs the
     * default place-details body.
     */
    public final int caseIndex;
    /**
     * Read differently by each body: a draft or bot payload, toast text, thread or calendar id,
     * debug fallback id, event key, or place payload. Cases 8, 9 and 10 reject null through
     * checkNotNull before building their event.
     */
    public final String argument;
    /**
     * Cast to a different type in every case, so a receiver that does not match its caseIndex
     * fails with ClassCastException when the body first uses it.
     */
    public final Object receiver;

    @NeverInline
    public BranchingSuspendContinuation(Object receiver, String argument, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The incoming value is ignored. Every call returns a new instance whose resumeLabel starts at
     * 0, so runs never share resume state with this instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object receiver = this.receiver;
        String argument = this.argument;
        int nextCase = this.caseIndex;
        // Indexes above 10 all fall through to the place details body.
        switch (nextCase) {
            case 0 -> nextCase = 0;
            case 1 -> nextCase = 1;
            case 2 -> nextCase = 2;
            case 3 -> nextCase = 3;
            case 4 -> nextCase = 4;
            case 5 -> nextCase = 5;
            case 6 -> nextCase = 6;
            case 7 -> nextCase = 7;
            case 8 -> nextCase = 8;
            case 9 -> nextCase = 9;
            case 10 -> nextCase = 10;
            // Negative indexes land here as well: -1 and 42 both become 11 and run the default
            // body in invokeSuspend.
            default -> nextCase = 11;
        }
        return new BranchingSuspendContinuation(receiver, argument, continuation, nextCase);
    }

    /**
     * p2 is handed to CoroutineUtils.createContinuation ahead of p1. The result is cast back to
     * this class, which throws ClassCastException if the helper returns any other type. Unit is
     * the initial result, and throwOnFailure in each body passes it through.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return ((BranchingSuspendContinuation) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Each case index is a separate suspend body; resumeLabel tells whether it is resuming after a suspension.
    public final Object invokeSuspend(Object result) {
        Object value;
        int label = this.resumeLabel;
        switch (this.caseIndex) {
            case 0 -> {
                // The sentinel is returned by a suspending call that has not finished. The body
                // hands it straight back so its caller waits for a later resume.
                value = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    // On resume, result holds the outcome of fetchDraft. throwOnFailure rethrows a
                    // failure, and otherwise the value falls through to the cast below.
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    AiBotCreationViewModel model = (AiBotCreationViewModel) this.receiver;
                    AiBotCreationHolder repository = model.aiBotRepository;
                    DrawableFactory.checkNotNullParameter(model.application);
                    String payload = this.argument;
                    // Set before the call because fetchDraft may resume this continuation later.
                    // That resumption must land in the label != 0 branch above, not fetch again.
                    this.resumeLabel = 1;
                    Object draft = repository.service.fetchDraft(repository.requestContext, payload, this);
                    if (draft == value) {
                        return value;
                    }
                    result = draft;
                }
                // Case 1 reads model.creationDraft, so this assignment is what later gives a
                // created bot its name instead of the DefaultBotInfo fallback.
                CreationDraft draft = (CreationDraft) result;
                AiBotCreationViewModel model = (AiBotCreationViewModel) this.receiver;
                model.creationDraft = draft;
                MutableStateFlow stateFlow = model.draftVersionState;
                Object current;
                int version;
                // Compare-and-set retry loop: it re-reads the flow whenever another writer changed
                // it between getValue and compareAndSet. The new value ignores current, so a retry
                // only repeats the write. A draft with version 3 stores boxed 3, and a null draft
                // stores 0.
                do {
                    current = stateFlow.getValue();
                    DrawableFactory.checkNotNullExpression(current);
                    version = draft != null ? draft.version : 0;
                } while (!stateFlow.compareAndSet(current, MessagingHelpers2.boxInt(version)));
                return Unit.INSTANCE;
            }
            case 1 -> {
                value = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    AiBotCreationViewModel model = (AiBotCreationViewModel) this.receiver;
                    AiBotCreationHolder repository = model.aiBotRepository;
                    Context app = AiBotCreationViewModel.getAppContext(model);
                    FbUserSession session = model.userSession;
                    String payload = this.argument;
                    this.resumeLabel = 1;
                    // Uses the application context from getAppContext together with the model's
                    // session and the payload. This is the only suspending call in the body, and
                    // its result is cast to CreationResult below.
                    Object result1 = repository.service.createBot(app, session, payload, this);
                    if (result1 == value) {
                        return value;
                    }
                    result = result1;
                }
                CreationResult creation = (CreationResult) result;
                AiBotCreationViewModel model = (AiBotCreationViewModel) this.receiver;
                // Falls back to DefaultBotInfo.create() when case 0 never stored a draft. Only its
                // name is taken into the new creation state.
                CreationDraft existing = model.creationDraft;
                if (existing == null) {
                    existing = DefaultBotInfo.create();
                }
                Preconditions2.checkNotNull(existing);
                String name = existing.name;
                MutableStateFlow stateFlow = model.draftState;
                Object current;
                CreationState next;
                do {
                    current = stateFlow.getValue();
                    CreationState state = (CreationState) current;
                    // A null current state yields a null next, so a flow holding null keeps null
                    // and the built objects are skipped.
                    if (state != null) {
                        String botId = creation.botId;
                        BotDetails details = creation.details;
                        String persona = details.persona;
                        String botName = creation.botName;
                        String ownerId = details.ownerId;
                        // Two references are built with the same botId and ownerId and null in the
                        // other two slots. Both go to CreationState.create.
                        BotUserRef ref = new BotUserRef(
                                botId, ownerId, null, null);
                        BotUserRef ref2 = new BotUserRef(
                                botId, ownerId, null, null);
                        String description = creation.description;
                        // Both settings objects fix privacy to ONLY_ME, one as the enum and one as
                        // the string. Every list slot is the empty list, the map is empty and the
                        // final flag is false.
                        PrivacyLevel privacy = PrivacyLevel.ONLY_ME;
                        EmptyMapValue settings = MapFactory2.createEmptyMap();
                        EmptyList contexts = EmptyList.INSTANCE;
                        AudienceSettings botDraftSettings = new AudienceSettings(
                                privacy,
                                null, contexts, contexts, contexts, contexts, contexts,
                                settings, false);
                        SavedAudienceSettings audienceSettings = new SavedAudienceSettings(
                                "ONLY_ME",
                                null, contexts, contexts, contexts, contexts, contexts,
                                settings, false);
                        // botId, botName and description each fill two slots. The draft name comes
                        // from the fallback-aware existing draft, not from creation.
                        next = CreationState.create(botDraftSettings, audienceSettings,
                                state, ref, ref2,
                                botId, botId, persona, botName, botName, description, description,
                                creation.avatarUrl, name, -362496, false, false);
                    } else {
                        next = null;
                    }
                } while (!stateFlow.compareAndSet(current, next));
                MutableStateFlow nameState = model.nameScreenState;
                Object currentName;
                String botId;
                String greeting;
                String tagline;
                String prompt;
                String title;
                String principal;
                String pictureUrl;
                String username;
                boolean restricted;
                String code;
                // The name screen state keeps principal, pictureUrl, username, restricted and code
                // from its current profile and takes id, tagline, prompt, title and greeting from
                // creation. A null current profile throws NullPointerException on the first field
                // read.
                do {
                    currentName = nameState.getValue();
                    BotProfileState profile = (BotProfileState) currentName;
                    botId = creation.botId;
                    BotDetails details = creation.details;
                    greeting = details.greeting;
                    tagline = details.tagline;
                    prompt = details.prompt;
                    title = details.title;
                    principal = profile.principal;
                    pictureUrl = profile.pictureUrl;
                    username = profile.username;
                    restricted = profile.restricted;
                    code = profile.code;
                } while (!nameState.compareAndSet(currentName, new BotProfileState(
                        botId, principal, tagline, prompt, title, greeting,
                        pictureUrl, username, code, restricted)));
                // The saved state reuses botId, tagline, prompt, title and greeting from the last
                // pass of the loop above, so this loop must run after it. Only the per-profile
                // fields are re-read here.
                MutableStateFlow savedState = model.savedNameState;
                Object currentSaved;
                String savedPrincipal;
                String savedPictureUrl;
                String savedUsername;
                boolean savedRestricted;
                String savedCode;
                do {
                    currentSaved = savedState.getValue();
                    BotProfileState profile = (BotProfileState) currentSaved;
                    savedPrincipal = profile.principal;
                    savedPictureUrl = profile.pictureUrl;
                    savedUsername = profile.username;
                    savedRestricted = profile.restricted;
                    savedCode = profile.code;
                } while (!savedState.compareAndSet(currentSaved, new BotProfileState(
                        botId, savedPrincipal, tagline, prompt, title, greeting,
                        savedPictureUrl, savedUsername, savedCode, savedRestricted)));
                MutableStateFlow responseState = model.personalityState;
                Object currentResponse;
                List primaryItems;
                List addedItems;
                List secondaryItems;
                List addedSecondaryItems;
                ArrayList allItems;
                ArrayList allSecondaryItems;
                boolean enabledAutomations;
                String status;
                // Personality lists come from creation.knowledge, and each combined list is built
                // with the added items passed ahead of the base items. Status and
                // enabledAutomations are kept from the current state, which must not be null.
                do {
                    currentResponse = responseState.getValue();
                    PersonalityState personality = (PersonalityState) currentResponse;
                    KnowledgeLists knowledge = creation.knowledge;
                    primaryItems = knowledge.primaryItems;
                    addedItems = knowledge.addedItems;
                    secondaryItems = knowledge.secondaryItems;
                    addedSecondaryItems = knowledge.addedSecondaryItems;
                    allItems = ListUtils.copyOf(ListUtils.combine(addedItems, primaryItems));
                    allSecondaryItems = ListUtils.copyOf(ListUtils.combine(addedSecondaryItems, secondaryItems));
                    enabledAutomations = personality.enabledAutomations;
                    status = personality.status;
                    ViewHelpers2.checkNotNulls(
                            primaryItems, addedItems, secondaryItems,
                            addedSecondaryItems, allItems);
                    Preconditions2.checkNotNullParameter(allSecondaryItems);
                } while (!responseState.compareAndSet(currentResponse,
                        new PersonalityState(botId, status, primaryItems, addedItems,
                                secondaryItems, addedSecondaryItems, allItems,
                                allSecondaryItems, enabledAutomations)));
                return Unit.INSTANCE;
            }
            case 2 -> {
                // This body never suspends, so any resumeLabel other than 0 means an invalid
                // resume. The exception built by CoroutineUtils is thrown instead of running the
                // body twice.
                if (label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                UgcKnowledgeItemEditFlowFragment fragment = (UgcKnowledgeItemEditFlowFragment) this.receiver;
                BaseBundle arguments = fragment.getArguments();
                // A missing arguments bundle or key leaves the instruction null and skips the
                // whole instruction block.
                String initialInstruction = arguments != null ? arguments.getString(
                        "UgcKnowledgeItemEditFlowFragment.initial_instruction") : null;
                // The instruction block and the dialogue block below are independent. When both
                // values are present, A14 is called once per block, and the dialogue block returns
                // right after its call.
                if (initialInstruction != null) {
                    String str = this.argument;
                    LithoView lithoView = fragment.lithoView;
                    if (lithoView != null) {
                        LazyValue4 sessionHandle = fragment.sessionHandle;
                        FbUserSession session = DrawableFactory.resolveSession(sessionHandle);
                        MigColorScheme config = InternalHelpers.getProvidedMigColorScheme(
                                fragment.scopeProvider);
                        ContentViewManager viewManager = fragment.entryPointPresenter;
                        // Reached only when the view exists. A view without a presenter throws
                        // rather than building parameters.
                        if (viewManager == null) {
                            throw CollectionFactory.newNullPointerException("Required value was null.");
                        } else {
                            BaseBundle indexArguments = fragment.getArguments();
                            // -1 applies only when there is no bundle. A bundle without the key
                            // yields 0, the default that Android's getInt uses.
                            int index = indexArguments != null ? indexArguments.getInt(
                                    "UgcKnowledgeItemEditFlowFragment.index") : -1;
                            Provider4 provider = fragment.dataProvider.provider;
                            provider.get();
                            int flags = CoroutineUtils.getIntFlag(
                                    DrawableFactory.unwrapContext(sessionHandle.getValue()),
                                    72621501771350768L);
                            BaseBundle advancedArguments = fragment.getArguments();
                            boolean isAdvancedSettings = advancedArguments != null ? advancedArguments.getBoolean(
                                    "UgcKnowledgeItemEditFlowFragment.is_advanced_settings") : false;
                            Bundle entryArguments = fragment.getArguments();
                            Serializable entryPoint = entryArguments != null ? entryArguments.getSerializable(
                                    "UgcKnowledgeItemEditFlowFragment.entry_point") : null;
                            // Any other serializable, or null, counts as no entry point, so
                            // isImmersive is true only for IMMERSIVE_THREAD.
                            if (!(entryPoint instanceof AgentSurface)) {
                                entryPoint = null;
                            }
                            boolean isImmersive = CollectionFactory.isEqualTo(
                                    entryPoint,
                                    AgentSurface.IMMERSIVE_THREAD);
                            provider.get();
                            boolean isFeatureEnabled = CoroutineUtils.getBooleanFlag(
                                    DrawableFactory.unwrapContext(sessionHandle.getValue()),
                                    72340486356670506L);
                            // An empty instruction opens the flow in CREATE mode and any other
                            // text in EDIT mode. For example, "" gives CREATE and "Be brief" gives
                            // EDIT.
                            EntryPoint2 initialContent = initialInstruction.length() == 0 ? EntryPoint2.CREATE : EntryPoint2.EDIT;
                            Preconditions2.checkNotNull(session);
                            Preconditions2.checkNotNullArgument(config);
                            EditFlowParams dq = new EditFlowParams();
                            dq.session = session;
                            dq.colorScheme = config;
                            dq.viewManager = viewManager;
                            dq.index = index;
                            dq.initialInstruction = initialInstruction;
                            dq.entryPoint = initialContent;
                            dq.flags = flags;
                            dq.isAdvancedSettings = isAdvancedSettings;
                            dq.argument = str;
                            dq.isImmersive = isImmersive;
                            dq.isFeatureEnabled = isFeatureEnabled;
                            // The volatile write comes after every field store, so a thread that
                            // later reads that volatile sees the filled params. It must stay
                            // before the params are handed to the view.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            lithoView.A14(dq);
                        }
                    }
                }
                // The dialogue block runs when the instruction block was skipped or ended without
                // throwing. A serialized value that is not a Pair2 is ignored.
                Bundle initialDialogBundle = fragment.getArguments();
                Serializable initialDialogue = initialDialogBundle != null ? initialDialogBundle.getSerializable(
                        "UgcKnowledgeItemEditFlowFragment.initial_dialogue") : null;
                Pair2 dialogue = initialDialogue instanceof Pair2 ? (Pair2) initialDialogue : null;
                if (dialogue != null) {
                    String str = this.argument;
                    LithoView lithoView = fragment.lithoView;
                    if (lithoView != null) {
                        LazyValue4 sessionHandle = fragment.sessionHandle;
                        FbUserSession session = DrawableFactory.resolveSession(sessionHandle);
                        MigColorScheme colorScheme = InternalHelpers.getProvidedMigColorScheme(
                                fragment.scopeProvider);
                        ContentViewManager viewManager = fragment.entryPointPresenter;
                        // This block reads no integer flag and opens the data provider through
                        // ensureOpen instead of calling provider.get. Otherwise it gathers the
                        // same index, advanced-settings and entry-point values as the block above.
                        if (viewManager != null) {
                            BaseBundle indexArguments = fragment.getArguments();
                            int index = indexArguments != null ? indexArguments.getInt(
                                    "UgcKnowledgeItemEditFlowFragment.index") : -1;
                            BaseBundle advancedArguments = fragment.getArguments();
                            boolean isAdvancedSettings = advancedArguments != null ? advancedArguments.getBoolean(
                                    "UgcKnowledgeItemEditFlowFragment.is_advanced_settings") : false;
                            Bundle entryArguments = fragment.getArguments();
                            Serializable entryPoint = entryArguments != null ? entryArguments.getSerializable(
                                    "UgcKnowledgeItemEditFlowFragment.entry_point") : null;
                            if (!(entryPoint instanceof AgentSurface)) {
                                entryPoint = null;
                            }
                            boolean isImmersive = CollectionFactory.isEqualTo(
                                    entryPoint,
                                    AgentSurface.IMMERSIVE_THREAD);
                            ServiceLocator7.ensureOpen(fragment.dataProvider);
                            boolean isFeatureEnabled = CoroutineUtils.getBooleanFlag(
                                    DrawableFactory.unwrapContext(sessionHandle.getValue()),
                                    72340486356670506L);
                            // The mode comes from dialogue.first, which must be a CharSequence. An
                            // empty first element means CREATE, and anything else means EDIT.
                            EntryPoint2 editMode = ((CharSequence) dialogue.first).length() == 0 ? EntryPoint2.CREATE : EntryPoint2.EDIT;
                            Preconditions2.checkNotNull(session);
                            Preconditions2.checkNotNullArgument(colorScheme);
                            DialogueEditParams params = new DialogueEditParams();
                            params.session = session;
                            params.colorScheme = colorScheme;
                            params.viewManager = viewManager;
                            params.index = index;
                            params.dialogue = dialogue;
                            params.argument = str;
                            params.entryPoint = editMode;
                            params.isAdvancedSettings = isAdvancedSettings;
                            params.isImmersive = isImmersive;
                            params.isFeatureEnabled = isFeatureEnabled;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            lithoView.A14(params);
                            return Unit.INSTANCE;
                        }
                        // Reached when the view exists but the presenter is null, matching the
                        // instruction block's behaviour.
                        throw CollectionFactory.newNullPointerException("Required value was null.");
                    }
                }
                // Reached when there is no dialogue or no view. The instruction block, if it ran,
                // has already updated the view.
                return Unit.INSTANCE;
            }
            case 3 -> {
                value = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    Fragment fragment = (Fragment) this.receiver;
                    Lifecycle.State state = Lifecycle.State.CREATED;
                    // The block gets the fragment and the argument. The remaining two values are
                    // passed exactly as shown.
                    LifecycleBlock block = new LifecycleBlock(fragment,
                            this.argument, null, 6);
                    this.resumeLabel = 1;
                    // androidx repeatOnLifecycle starts the block each time the fragment reaches
                    // CREATED and cancels it when the fragment drops below. It returns only after
                    // the lifecycle is destroyed, so this body usually stays suspended until then.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, block,
                            this) == value) {
                        return value;
                    }
                    return Unit.INSTANCE;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            }
            case 4 -> {
                // Like case 2, this body never suspends, so a nonzero label is rejected. The
                // receiver must be a Context and the argument is the toast text.
                if (label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                UiHelpers.showToast((Context) this.receiver,
                        this.argument);
                return Unit.INSTANCE;
            }
            case 5 -> {
                value = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    MailboxFeature mailbox = CuckooApiManager.getMailboxFeature((CuckooApiManager) this.receiver);
                    String threadId = this.argument;
                    MailboxApiHandle api = mailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    // Two futures are created on the same API handle, and both are passed to the
                    // submitted CalendarRefreshTask along with the mailbox and thread id. Only
                    // completionFuture is awaited.
                    MailboxFutureImpl resultFuture = CancellableTask.createFuture(api);
                    MailboxFutureImpl completionFuture = CancellableTask.createFuture(api);
                    BundleReader.submit(resultFuture, completionFuture, api,
                            new CalendarRefreshTask(completionFuture, mailbox, resultFuture,
                                    threadId, 1));
                    this.resumeLabel = 1;
                    // The await result is a CompletionResult. On resumption it arrives through
                    // result and is cast below.
                    Object result3 = CancellableTask.await(completionFuture, this);
                    if (result3 == value) {
                        return value;
                    }
                    result = result3;
                }
                CompletionResult completionResult = (CompletionResult) result;
                // Status 0 means success and clears both error fields. Status 0 gives
                // CalendarUiState(true, null, null), and status 2 gives CalendarUiState(false,
                // errorMessage, errorCode). This body returns that state instead of Unit.
                boolean success = completionResult.status == 0;
                String errorMessage = success ? null : completionResult.errorMessage;
                Integer errorCode = success ? null : completionResult.errorCode;
                return new CalendarUiState(success, errorMessage,
                        errorCode);
            }
            case 6 -> {
                value = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The first entry checks its incoming result outside the try, so a failure there
                // propagates. A failure delivered on resumption is checked inside the try and only
                // logged.
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                }
                try {
                    Object result1;
                    if (label != 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        // On resumption, the wrapped value is taken out of the ErrorExtractor, and
                        // throwOnFailure below rethrows it if it is a failure.
                        result1 = ((ErrorExtractor) result).value;
                    } else {
                        HomebaseRepository repository = ((HomebaseCalendarsFragment) this.receiver).repository;
                        if (repository == null) {
                            // A repository that was never set throws through throwUninitialized
                            // with the field name. The following throw only ends this branch for
                            // the compiler.
                            Preconditions2.throwUninitialized("repository");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String calendarId = this.argument;
                        this.resumeLabel = 1;
                        Object result4 = repository.loadDashboard(calendarId, this);
                        if (result4 == value) {
                            return value;
                        }
                        result1 = result4;
                    }
                    ResultUnwrapper2.throwOnFailure(result1);
                } catch (CancellationException cancellationException) {
                    throw cancellationException;
                } catch (Exception exception) {
                    Logger4.logError("HomebaseCalendarsFragment",
                            "Homebase dashboard refresh after " +
                                    "calendar change failed",
                            exception);
                }
                return Unit.INSTANCE;
            }
            case 7 -> {
                value = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    // On resumption, the loaded details are returned unchanged. This body yields
                    // the debug details, not Unit.
                    return result;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    DebugDetailsRequest request = (DebugDetailsRequest) this.receiver;
                    MailboxSourceFactory provider = request.sourceFactory;
                    String fallbackCuckooId = this.argument;
                    ThreadKey key2 = request.threadKey;
                    this.resumeLabel = 1;
                    // The source factory must be a ThreadSettingsImpl. Any other implementation
                    // fails the cast.
                    ThreadSettingsImpl factory = (ThreadSettingsImpl) provider;
                    boolean enableThrowables = false;
                    boolean enableStackTraces = false;
                    // With no thread key, nothing is logged and both flags stay false, so details
                    // load without throwables or stack traces.
                    if (key2 != null) {
                        Optional loggerOptional = factory.loggerOptional;
                        // The logger's presence only gates the static logThreadKey call. The
                        // optional's value itself is not used.
                        if (loggerOptional.isPresent()) {
                            loggerOptional.get();
                            ThreadKeyLogger.logThreadKey(key2);
                        }
                        Provider4 flagsProvider = factory.flagsHolder.provider;
                        MessagingSessionFlags sessionFlags = (MessagingSessionFlags) flagsProvider.get();
                        // Each flag is read from its own provider.get() call. isEnabled also needs
                        // the factory's context, while isTracked needs only the key.
                        enableThrowables = sessionFlags.isEnabled(
                                factory.context, key2);
                        sessionFlags = (MessagingSessionFlags) flagsProvider.get();
                        enableStackTraces = sessionFlags.isTracked(key2);
                    }
                    // The argument serves as the fallback id. If loading suspends, the sentinel is
                    // returned and the details arrive later through the resume branch.
                    Object details = MsysMessageDebugDetailsLoaderKt.loadDebugDetails((MessageDetailsSource) ServiceLocator7.resolve(factory.detailsSource),
                            fallbackCuckooId, this, enableThrowables, enableStackTraces);
                    if (details == value) {
                        return value;
                    }
                    return details;
                }
            }
            // Indexes 8 and 9 share this body and emit a StringKey keyed by the argument into the
            // view model's event flow.
            case 8, 9 -> {
                Object event;
                value = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    KnowledgeViewModel kViewModel = (KnowledgeViewModel) this.receiver;
                    EventFlow eventFlow = kViewModel.eventFlow;
                    String state = this.argument;
                    Preconditions2.checkNotNull(state);
                    StringKey event1 = new StringKey();
                    event = event1;
                    event1.key = state;
                    // The volatile write comes after the key store and before the event is
                    // emitted, so a reader that syncs on it sees the key.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.resumeLabel = 1;
                    // If emit suspends, the sentinel is returned. When emit resumes, the label !=
                    // 0 branch only checks the result and returns Unit.
                    if (eventFlow.emit(event, this) == value) {
                        return value;
                    }
                    return Unit.INSTANCE;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            }
            case 10 -> {
                value = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    VoiceSessionViewModel viewModel = (VoiceSessionViewModel) this.receiver;
                    long duration = VoiceSessionViewModel.DEFAULT_DURATION;
                    EventFlow event1 = viewModel.voiceSessionState;
                    String state2 = this.argument;
                    Preconditions2.checkNotNull(state2);
                    // Same pattern as cases 8 and 9, except that the key goes into an ItemEventTwo
                    // emitted to voiceSessionState.
                    ItemEventTwo event2 = new ItemEventTwo();
                    event2.key = state2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.resumeLabel = 1;
                    if (event1.emit(event2, this) == value) {
                        return value;
                    }
                    return Unit.INSTANCE;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            }
            default -> {
                value = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // The shared repository instance is passed along with a network service that
                    // is built fresh for this request.
                    MetaAIPlaceDetailsRepository placeRepository = MetaAIPlaceDetailsRepository.INSTANCE;
                    PlaceRequest request = (PlaceRequest) this.receiver;
                    TitleProvider repository = request.titleProvider;
                    String payload = this.argument;
                    // The place id and query come from the request, and the payload comes from the
                    // argument. Together with the session id, they form the fetch inputs.
                    String fetchIntent = request.place.placeId;
                    String brandId = request.query;
                    this.resumeLabel = 1;
                    Preconditions2.checkNotNull(repository);
                    // The executor is built from the request's title provider, which must be
                    // non-null. The new service is given that executor before use.
                    QueryExecutor executor = ConfigResolver.createExecutor(repository);
                    MetaAIPlaceDetailsNetworkService service = new MetaAIPlaceDetailsNetworkService();
                    service.executor = executor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Object result5 = MetaAIPlaceDetailsRepository.fetchPlaceDetails(service, placeRepository,
                            repository.getSessionId(), payload, fetchIntent, brandId, this);
                    if (result5 == value) {
                        return value;
                    }
                    result = result5;
                }
                PlaceResult richDetails = (PlaceResult) result;
                MutableStateFlow stateFlow = ((PlaceRequest) this.receiver).stateHolder;
                Object current;
                UiState next;
                // Retry loop like case 0. It keeps the current place, which must be non-null,
                // attaches the fetched details and clears isLoading. It retries only when another
                // writer changed the flow between read and set.
                do {
                    current = stateFlow.getValue();
                    UiState uiState = (UiState) current;
                    PlaceUiData place = uiState.place;
                    Preconditions2.checkNotNullAt(place, 0);
                    next = new UiState();
                    next.place = place;
                    next.richDetails = richDetails;
                    next.isLoading = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!stateFlow.compareAndSet(current, next));
                return Unit.INSTANCE;
            }
        }
    }
}
