/*
 * Runs thirteen small coroutine bodies behind one two-argument suspend lambda, and the variant
 * picks which one runs. The bodies cover bot generation, loading a persona into an editor, voice
 * options and voice details, persona list refresh, a voice-generation subscription, dismissal-flow
 * collection, user-key lists, opening a thread, voice-session events and consent storage. create
 * copies the captured fields into a fresh instance, and invoke then enters invokeSuspend on the
 * returned instance. Each body is a state machine on label: step 0 runs up to the first suspending
 * call, and a resume re-enters the same case at the later step. Variant 5 passes its fetched list
 * to a new variant-4 instance, and most bodies publish results through compare-and-set loops on
 * view-model state flows.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotEnhancedCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import redex.$StoreFenceHelper;

import X._0BB;
import kotlin.jvm.internal.Intrinsics;

/**
 * Several suspend lambdas merged into one class; {@code variant} selects the body that runs.
 */
public final class AiBotCreationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume step for the running body. It is 0 before the first suspending call and 1 after it,
     * and variants 0, 1 and 5 also use 2 after a second call. Each case sets it before a call that
     * may suspend, so a resume comes back to the right step. A label the case does not expect
     * either throws or drops into the shared tail after the switch.
     */
    public int label;
    /**
     * Picks the body in both create and invokeSuspend. It is set at construction and copied
     * unchanged, except that create turns any value outside 0 to 11 into 12, which runs the
     * consent-storing default body.
     */
    public final int variant;
    /**
     * Second payload slot, and its meaning depends on variant. It holds the fetched persona list
     * for 4, the scope given to create for 6, the dismissal store for 8, a user session for 9 and
     * 10, an item list for 11 and the consent entry for the default. Variants 0, 1, 3 and 5 clear
     * it before their last call.
     */
    public Object value;
    /**
     * String argument that every body reads. Depending on variant it is the prompt text, a persona
     * or voice id, a persona version id, a flow key, comma-separated user ids, a thread key or an
     * entry-point label.
     */
    public final String str;
    /**
     * Owner for most variants, and each body casts it to the view model, store or action it
     * expects. For variant 8 it holds the argument given to create instead, and for variant 9 a
     * second user session.
     */
    public Object target;

    /**
     * Used for variants that carry only an owner and a string, which are 0, 1, 3, 5 and 6. value
     * stays null here unless create or the body sets it.
     */
    public AiBotCreationCoroutine(Object target, String str, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.str = str;
    }

    /**
     * Variant 8 only. The store goes into value, and create later puts its own argument into
     * target, so target is null until then.
     */
    public AiBotCreationCoroutine(SocialBubbleDismissalStore store, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = 8;
        this.value = store;
        this.str = str;
    }

    /**
     * Form for variants that carry two objects, for example variant 4, whose value is the persona
     * list fetched by variant 5.
     */
    public AiBotCreationCoroutine(Object value, Object target, String str, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.str = str;
    }

    /**
     * Builds a fresh instance with the same fields, so each run gets its own label and payload.
     * Only variants 6 and 8 keep the argument obj, putting it in value and target respectively;
     * every other variant ignores it. The labeled block separates the two constructor shapes: a
     * case that breaks out of singleArgument uses the owner-and-string constructor, and the rest
     * reach the one that also copies value.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object singleTarget;
        String singleStr;
        int singleVariant;
        singleArgument: {
            Object pairTarget;
            Object pairValue;
            String pairStr;
            int pairVariant;
            switch (variant) {
                case 0:
                    singleTarget = target;
                    singleStr = str;
                    singleVariant = 0;
                    // Leaves the labeled block and goes to the owner-and-string constructor at the
                    // end. A plain break instead reaches the constructor that also copies value.
                    break singleArgument;
                case 1:
                    singleTarget = target;
                    singleStr = str;
                    singleVariant = 1;
                    break singleArgument;
                case 2:
                    pairTarget = target;
                    pairValue = value;
                    pairStr = str;
                    pairVariant = 2;
                    break;
                case 3:
                    singleTarget = target;
                    singleStr = str;
                    singleVariant = 3;
                    break singleArgument;
                case 4:
                    pairTarget = target;
                    pairValue = value;
                    pairStr = str;
                    pairVariant = 4;
                    break;
                case 5:
                    singleTarget = target;
                    singleStr = str;
                    singleVariant = 5;
                    break singleArgument;
                case 6:
                    {
                        Object currentTarget = target;
                        String currentStr = str;
                        // The scope handed to create becomes value, and the body casts it to
                        // CoroutineScope to launch its jobs.
                        AiBotCreationCoroutine coroutine = new AiBotCreationCoroutine(currentTarget, currentStr, continuation, 6);
                        coroutine.value = obj;
                        return coroutine;
                    }
                case 7:
                    pairTarget = target;
                    pairValue = value;
                    pairStr = str;
                    pairVariant = 7;
                    break;
                case 8:
                    {
                        SocialBubbleDismissalStore store = (SocialBubbleDismissalStore) value;
                        String currentStr = str;
                        AiBotCreationCoroutine coroutine = new AiBotCreationCoroutine(store, currentStr, continuation);
                        // target receives the create argument, and the body later passes it to the
                        // flow collector.
                        coroutine.target = obj;
                        return coroutine;
                    }
                case 9:
                    pairStr = str;
                    pairValue = value;
                    pairTarget = target;
                    pairVariant = 9;
                    break;
                case 10:
                    pairTarget = target;
                    pairValue = value;
                    pairStr = str;
                    pairVariant = 10;
                    break;
                case 11:
                    pairTarget = target;
                    pairStr = str;
                    pairValue = value;
                    pairVariant = 11;
                    break;
                // Any variant not matched above, including numbers past 11, is rebuilt as 12.
                default:
                    pairTarget = target;
                    pairValue = value;
                    pairStr = str;
                    pairVariant = 12;
                    break;
            }
            return new AiBotCreationCoroutine(pairValue, pairTarget, pairStr, continuation, pairVariant);
        }
        return new AiBotCreationCoroutine(singleTarget, singleStr, continuation, singleVariant);
    }

    /**
     * Passes both arguments to CoroutineUtils.create, casts the returned instance to this class
     * and enters its body with Unit as the first resume value.
     */
    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((AiBotCreationCoroutine) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body picked by variant. A case that ends on a suspending call breaks out of
     * suspendCall, so the check below can pass COROUTINE_SUSPENDED up. A case that finishes breaks
     * out of done and returns Unit. A plain break out of the switch lands in the resume tail,
     * which rethrows a failed result. Only variant 9 returns a value of its own, the list it
     * builds.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts as the resume value. On a resume at step 1, the result of the first suspending
        // call is therefore already in place for the code after it.
        Object result = obj;
        done: {
            CoroutineSingletons suspended;
            Object callResult;
            suspendCall: {
                switch (variant) {
                    case 0:
                        {
                            // Step 0 posts a loading event and starts bot generation from the
                            // prompt in str. Step 1 continues with the generated result. Label 2
                            // means the dispatched result task has finished, and the body falls to
                            // the tail.
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = label;
                            if (state != 0) {
                                if (state != 1) {
                                    break;
                                }
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                ((AiBotCreationViewModel) target).events.post(CreationLoadingEvent.INSTANCE);
                                AiBotCreationViewModel model = (AiBotCreationViewModel) target;
                                AiBotCreationServices services = model.services;
                                Context context = AiBotCreationViewModel.getAppContext(model);
                                String text = str;
                                // Set before the call, so a resume continues at step 1 instead of
                                // starting generation again.
                                label = 1;
                                result = services.creationService.generateBot(context, services.userSession, text, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            AppDispatcher dispatcher = DispatcherProvider.getDispatcher();
                            Object currentTarget = target;
                            // The generated result and the view model go into a task that runs on
                            // the dispatcher from DispatcherProvider.
                            CreationResultTask task = new CreationResultTask(result, currentTarget, null, 35);
                            value = null;
                            label = 2;
                            // runWithContext gets this as its continuation, so this body resumes
                            // at label 2 once the task ends.
                            callResult = CoroutineLauncher2.runWithContext(this, dispatcher, task);
                            break suspendCall;
                        }
                    case 1:
                        {
                            // Loads the persona whose id is in str. It copies the persona into the
                            // editor flow, then into the live and saved voice flows and the live
                            // and saved audience flows, and finally starts loading the voice. A
                            // label above 1 drops to the tail.
                            CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = label;
                            if (state != 0) {
                                if (state != 1) {
                                    break;
                                }
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                AiBotCreationViewModel model = (AiBotCreationViewModel) target;
                                AiBotCreationServices services = model.services;
                                ValueChecks.requireNonNull(model.appContext);
                                String text = str;
                                label = 1;
                                result = services.creationService.fetchPersonaDetails(services.userSession, text, this);
                                if (result == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            // Reached both on the direct path and on a resume, and result holds
                            // the fetched details in either case.
                            PersonaDetails details = (PersonaDetails) result;
                            MutableStateFlow editorFlow = ((AiBotCreationViewModel) target).editorState;
                            Object expectedEditor;
                            BotEditorState updated;
                            // Compare-and-set retry loop. It rebuilds the state from the latest
                            // value until no other writer has changed the flow in between, so
                            // concurrent updates are not overwritten. A null editor state stays
                            // null.
                            do {
                                Object value;
                                expectedEditor = value = editorFlow.getValue();
                                BotEditorState current = (BotEditorState) value;
                                if (current != null) {
                                    String imageId = details.imageId;
                                    String name = details.name;
                                    String description = details.description;
                                    String greeting = details.greeting;
                                    String imageUrl = details.imageUrl;
                                    ImageRef image = new ImageRef(imageId, imageUrl, null, null);
                                    ImageRef savedImage = new ImageRef(imageId, imageUrl, null, null);
                                    String prompt = details.prompt;
                                    BotInstructions instructions = details.instructions;
                                    String category = details.category;
                                    InstructionFormat format = instructions.format;
                                    Map values = instructions.values;
                                    String formatted = AiBotCreationViewModel.formatInstructions(format, values);
                                    // formatInstructions may return null, and the draft then gets
                                    // an empty formatted string.
                                    if (formatted == null) {
                                        formatted = "";
                                    }
                                    List examples = instructions.examples;
                                    List rules = instructions.rules;
                                    List styles = instructions.styles;
                                    String summary = instructions.summary;
                                    List topics = instructions.topics;
                                    List samples = instructions.samples;
                                    boolean enabled = instructions.enabled;
                                    InstructionsDraft draft = new InstructionsDraft(formatted, summary, examples, rules, styles, samples, topics, values, enabled);
                                    boolean isPublished = details.isPublished;
                                    boolean isDraft = details.isDraft;
                                    boolean hasAvatar = details.hasAvatar;
                                    String creatorName = details.creatorName;
                                    String ownerId = details.ownerId;
                                    boolean canEdit = details.canEdit;
                                    boolean isActive = details.isActive;
                                    boolean canShare = details.canShare;
                                    boolean showInSearch = details.showInSearch;
                                    boolean showOnProfile = details.showOnProfile;
                                    PersonaPermissions permissions = details.permissions;
                                    boolean allowRemix = permissions.allowRemix;
                                    boolean allowShare = permissions.allowShare;
                                    boolean allowComments = permissions.allowComments;
                                    PermissionSettings permissionSettings = new PermissionSettings(allowRemix, allowShare, allowComments);
                                    PermissionSettings savedPermissionSettings = new PermissionSettings(allowRemix, allowShare, allowComments);
                                    // The audience, avatar and voice sub-states are carried over
                                    // from the current editor state, not taken from the details.
                                    // Their separate flows are updated below.
                                    AudienceState audienceState = current.audienceState;
                                    AudienceState savedAudienceState = current.savedAudienceState;
                                    AvatarState avatarState = current.avatarState;
                                    VoiceState voiceState = current.voiceState;
                                    ArgumentChecks.checkNotNull(avatarState, 13, voiceState);
                                    updated = new BotEditorState(0);
                                    updated.imageId = imageId;
                                    updated.name = name;
                                    updated.description = description;
                                    // Each saved field gets the same loaded value as its live
                                    // field, and hasChanges is false, so right after loading there
                                    // are no edits against the baseline.
                                    updated.savedGreeting = updated.greeting = greeting;
                                    updated.image = image;
                                    // image and savedImage are distinct objects built from the
                                    // same id and URL, and so are the two permission settings
                                    // below.
                                    updated.savedImage = savedImage;
                                    updated.prompt = prompt;
                                    updated.savedPrompt = prompt;
                                    updated.instructions = instructions;
                                    updated.instructionsDraft = draft;
                                    updated.audienceState = audienceState;
                                    updated.savedAudienceState = savedAudienceState;
                                    updated.avatarState = avatarState;
                                    updated.voiceState = voiceState;
                                    updated.hasChanges = false;
                                    updated.creatorName = creatorName;
                                    updated.ownerId = ownerId;
                                    updated.category = category;
                                    updated.canEdit = canEdit;
                                    updated.isActive = isActive;
                                    updated.savedIsActive = isActive;
                                    updated.canShare = canShare;
                                    updated.isPublished = isPublished;
                                    updated.savedIsPublished = isPublished;
                                    updated.isDraft = isDraft;
                                    updated.hasAvatar = hasAvatar;
                                    updated.showInSearch = showInSearch;
                                    updated.savedShowInSearch = showInSearch;
                                    updated.showOnProfile = showOnProfile;
                                    updated.savedShowOnProfile = showOnProfile;
                                    updated.permissions = permissionSettings;
                                    updated.savedPermissions = savedPermissionSettings;
                                    // Comes after the last field write and before compareAndSet
                                    // can publish the object, so new assignments belong above it.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    updated = null;
                                }
                            } while (!editorFlow.compareAndSet(expectedEditor, updated));
                            // The live voice takes its name, description, voice id, sample URL and
                            // voice name from the details. It keeps its style, language, accent,
                            // generated flag and preview URL from the current voice. The bound
                            // locals capture the fetched values written here so the saved voice
                            // can reuse them.
                            MutableStateFlow voiceFlow = ((AiBotCreationViewModel) target).voiceState;
                            Object expectedVoice;
                            String name;
                            String voiceName;
                            String voiceDescription;
                            String voiceId;
                            String voiceSampleUrl;
                            String voiceStyle;
                            String language;
                            String accent;
                            boolean isGenerated;
                            String previewUrl;
                            String boundName;
                            String boundVoiceDescription;
                            String boundVoiceId;
                            String boundSampleUrl;
                            String boundVoiceName;
                            do {
                                Object value;
                                expectedVoice = value = voiceFlow.getValue();
                                VoiceState currentVoice = (VoiceState) value;
                                name = details.name;
                                voiceName = details.voiceName;
                                voiceDescription = details.voiceDescription;
                                voiceId = details.voiceId;
                                voiceSampleUrl = details.voiceSampleUrl;
                                voiceStyle = currentVoice.voiceStyle;
                                language = currentVoice.language;
                                accent = currentVoice.accent;
                                isGenerated = currentVoice.isGenerated;
                                previewUrl = currentVoice.previewUrl;
                            } while (!voiceFlow.compareAndSet(expectedVoice,
                                    new VoiceState(boundName = name, voiceStyle, boundVoiceDescription = voiceDescription,
                                    boundVoiceId = voiceId, boundSampleUrl = voiceSampleUrl, boundVoiceName = voiceName,
                                    language, accent, previewUrl, isGenerated)));
                            // The saved voice gets the same fetched fields but keeps its own
                            // style, language, accent, generated flag and preview URL. After this
                            // step the two voices can differ only in those fields.
                            MutableStateFlow savedVoiceFlow = ((AiBotCreationViewModel) target).savedVoiceState;
                            Object expectedSavedVoice;
                            String savedStyle;
                            String savedLanguage;
                            String savedAccent;
                            boolean savedGenerated;
                            String savedPreviewUrl;
                            do {
                                Object value;
                                expectedSavedVoice = value = savedVoiceFlow.getValue();
                                VoiceState currentVoice = (VoiceState) value;
                                savedStyle = currentVoice.voiceStyle;
                                savedLanguage = currentVoice.language;
                                savedAccent = currentVoice.accent;
                                savedGenerated = currentVoice.isGenerated;
                                savedPreviewUrl = currentVoice.previewUrl;
                            } while (!savedVoiceFlow.compareAndSet(expectedSavedVoice, new VoiceState(boundName, savedStyle,
                                    boundVoiceDescription, boundVoiceId, boundSampleUrl, boundVoiceName, savedLanguage,
                                    savedAccent, savedPreviewUrl, savedGenerated)));
                            // name here is details.name from the voice loop. The audience,
                            // description and tags come from the details, and withDetails merges
                            // them into the current audience state.
                            MutableStateFlow audienceFlow = ((AiBotCreationViewModel) target).audienceState;
                            Object expectedAudience;
                            AudienceState currentAudience;
                            String description;
                            Audience audience;
                            List tags;
                            do {
                                Object value;
                                expectedAudience = value = audienceFlow.getValue();
                                currentAudience = (AudienceState) value;
                                description = details.description;
                                audience = details.audience;
                                tags = details.tags;
                            } while (!audienceFlow.compareAndSet(expectedAudience,
                                    AudienceState.withDetails(audience, currentAudience, name, description, tags)));
                            // The saved audience is built from the same fetched values, merged
                            // into its own current value rather than the live one.
                            MutableStateFlow savedAudienceFlow = ((AiBotCreationViewModel) target).savedAudienceState;
                            Object value;
                            while (!savedAudienceFlow.compareAndSet(value = savedAudienceFlow.getValue(),
                                    AudienceState.withDetails(audience, (AudienceState) value, name, description, tags))) {}
                            AiBotCreationViewModel model = (AiBotCreationViewModel) target;
                            this.value = null;
                            // Label 2 is set before loadVoice, which gets this as its
                            // continuation, so a resume lands in the shared tail instead of
                            // repeating this step.
                            label = 2;
                            AiBotCreationViewModel.loadVoice(model, voiceId, voiceName, this, true);
                            break done;
                        }
                    case 2:
                        {
                            // Fetches voice options for the text in str. Each item becomes a
                            // VoiceOption that carries only its id, and the options are published
                            // with the response's selected id. A label other than 0 or 1 throws.
                            CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = label;
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineUtils.newIllegalStateException();
                                }
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                AiBotCreationViewModel model = (AiBotCreationViewModel) target;
                                AiBotCreationServices services = model.services;
                                Context context = AiBotCreationViewModel.getAppContext(model);
                                String text = str;
                                label = 1;
                                result = services.enhancedService.fetchVoiceOptions(context, services.userSession, text, this);
                                if (result == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            VoiceOptionsResponse response = (VoiceOptionsResponse) result;
                            List items = response.items;
                            // An empty response gives an empty options list, and that list is
                            // still published.
                            ArrayList options = CollectionHelpers.newArrayListFor(items);
                            for (VoiceOptionItem item : (List<VoiceOptionItem>) items) {
                                String id = item.id;
                                VoiceOption option = new VoiceOption(0);
                                option.id = id;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                options.add(option);
                            }
                            MutableStateFlow optionsFlow = ((AiBotCreationViewModel) target).optionsState;
                            Object expected;
                            String selectedId;
                            VoiceState voiceState;
                            do {
                                Object value;
                                expected = value = optionsFlow.getValue();
                                VoiceOptionsState current = (VoiceOptionsState) value;
                                selectedId = response.selectedId;
                                voiceState = current.voiceState;
                            } while (!optionsFlow.compareAndSet(expected, new VoiceOptionsState(voiceState, selectedId, options, false)));
                            break done;
                        }
                    case 3:
                        {
                            // Step 0 updates the audience state, then subscribes to voice
                            // generation for the persona version id in str. Label 1 goes to the
                            // shared tail, and any other label except 0 throws.
                            int state = label;
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineUtils.newIllegalStateException();
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(obj);
                            MutableStateFlow audienceFlow = ((AiBotCreationViewModel) target).audienceState;
                            Object expected;
                            AudienceState current;
                            String name;
                            String description;
                            String title;
                            Audience audience;
                            List members;
                            List groups;
                            java.util.Set selectedIds;
                            java.util.Set excludedIds;
                            do {
                                Object value;
                                expected = value = audienceFlow.getValue();
                                current = (AudienceState) value;
                                name = current.name;
                                description = current.description;
                                title = current.title;
                                audience = current.audience;
                                members = current.members;
                                groups = current.includedGroups;
                                selectedIds = current.selectedIds;
                                excludedIds = current.excludedIds;
                            } while (!audienceFlow.compareAndSet(expected, AudienceState.copy(audience, current.mode, name,
                                    description, title, current.source, members, groups, selectedIds, excludedIds, true)));
                            AiBotCreationViewModel model = (AiBotCreationViewModel) target;
                            // The observer holds the view model, and the callback gets both the
                            // observer and the app context.
                            VoiceGenerationObserver observer = new VoiceGenerationObserver(model);
                            AiBotCreationServices services = model.services;
                            Context context = AiBotCreationViewModel.getAppContext(model);
                            FbUserSession session = ((AiBotCreationViewModel) target).session;
                            String versionId = str;
                            value = null;
                            // label becomes 1 although nothing below suspends, and the body
                            // returns Unit right after subscribing.
                            label = 1;
                            AiBotEnhancedCreationService service = services.enhancedService;
                            // Kotlin's checkNotNull throws NullPointerException here if the view
                            // model has no session or str is null. That happens after the audience
                            // state has already been changed.
                            Intrinsics.checkNotNull(session);
                            Intrinsics.checkNotNull(versionId);
                            GraphQlQueryParamSet params = CommonFactories.newParamSet();
                            // The version id is the only query parameter.
                            params.setString("persona_version_Id", versionId);
                            GraphQlSubscription request = CommonFactories.newSubscription(params,
                                    new SubscriptionQuery(VoiceGenerationSubscriptionResult.class, "MSGAIStudioCreationVoiceGenerationSubscription",
                                    "xfb_genai_persona_initial_creation_voice_subscribe", 580312120, 2556704222L,
                                    2556704222L));
                            // The returned handle is stored on the service, so a second run
                            // overwrites the handle from the first.
                            service.subscription = ((SubscriptionManager) ContextServiceLocator.get(session, 163918)).subscribe(request, null, new VoiceGenerationCallback(context, observer, 1));
                            break done;
                        }
                    case 4:
                        {
                            // This body never suspends, so any label but 0 throws. value is the
                            // persona list fetched by variant 5, and str is the id to select.
                            if (label != 0) {
                                throw CoroutineUtils.newIllegalStateException();
                            }
                            ResultKt.throwOnFailure(obj);
                            PersonaListState currentState = (PersonaListState) ((PersonaListViewModel) target).state.getValue();
                            Object match = null;
                            PersonaItem selectedPersona;
                            if (currentState != null) {
                                selectedPersona = currentState.selectedPersona;
                            } else {
                                selectedPersona = null;
                            }
                            MutableStateFlow stateFlow = ((PersonaListViewModel) target).state;
                            List personas = (List) value;
                            String id = str;
                            // Linear search for the first persona whose id equals str. match stays
                            // null when nothing matches or the list is empty.
                            for (Object candidate : personas) {
                                Object item;
                                Object found = item = candidate;
                                if (Intrinsics.areEqual(((PersonaItem) item).id, id)) {
                                    match = found;
                                    break;
                                }
                            }
                            PersonaItem matchedPersona = (PersonaItem) match;
                            // The previous selection is kept only when it is non-null and its
                            // name, avatar URL, description, role, tone and status all equal the
                            // match's. Otherwise the match replaces it, and the match may be null.
                            // Example: if a selected persona's name is "A" and the fetched item's
                            // name is "B", the name check fails and the fresh item becomes the
                            // selection. With no match, a non-null selection survives only if all
                            // six of its fields are null.
                            if (selectedPersona == null || (!Intrinsics.areEqual(selectedPersona.name, matchedPersona != null ? matchedPersona.name : null)
                                    || !Intrinsics.areEqual(selectedPersona.avatarUrl, matchedPersona != null ? matchedPersona.avatarUrl : null)
                                    || !Intrinsics.areEqual(selectedPersona.description, matchedPersona != null ? matchedPersona.description : null)
                                    || !Intrinsics.areEqual(selectedPersona.role, matchedPersona != null ? matchedPersona.role : null)
                                    || !Intrinsics.areEqual(selectedPersona.tone, matchedPersona != null ? matchedPersona.tone : null)
                                    || !Intrinsics.areEqual(selectedPersona.status, matchedPersona != null ? matchedPersona.status : null))) {
                                selectedPersona = matchedPersona;
                            }
                            List personaList = (List) value;
                            Intrinsics.checkNotNull(personaList);
                            // Builds a new state instead of copying the old one, so the persona
                            // list always comes from this fetch.
                            PersonaListState newState = new PersonaListState();
                            newState.selectedPersona = selectedPersona;
                            newState.personas = personaList;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            StateUpdates.set(stateFlow, newState);
                            break done;
                        }
                    case 5:
                        {
                            // Fetches the persona list, then runs a variant-4 instance on the
                            // dispatcher and waits for it at label 2. Label 2 drops to the tail.
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = label;
                            if (state != 0) {
                                if (state != 1) {
                                    break;
                                }
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                PersonaListViewModel viewModel = (PersonaListViewModel) target;
                                PersonaListServices services = viewModel.services;
                                ValueChecks.requireNonNull(viewModel.appContext);
                                label = 1;
                                result = services.personaService.fetchPersonas(services.session, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            AppDispatcher dispatcher = DispatcherProvider.getDispatcher();
                            Object currentTarget = target;
                            String id = str;
                            // The list goes into value and the view model into target, which are
                            // the fields variant 4 reads, and str carries over as the id to
                            // select.
                            AiBotCreationCoroutine coroutine = new AiBotCreationCoroutine(result, currentTarget, id, null, 4);
                            value = null;
                            label = 2;
                            callResult = CoroutineLauncher2.runWithContext(this, dispatcher, coroutine);
                            break suspendCall;
                        }
                    case 6:
                        {
                            // value is the scope given to create, and it is read before the label
                            // check.
                            CoroutineScope scope = (CoroutineScope) value;
                            if (label != 0) {
                                throw CoroutineUtils.newIllegalStateException();
                            }
                            ResultKt.throwOnFailure(obj);
                            Object currentTarget = target;
                            String text = str;
                            // Starts the task built from target and str in the scope with the
                            // DEFAULT holder, then starts a second job for target in the same
                            // scope. Neither job is awaited, so the body returns Unit at once.
                            HatchTaskCoroutine task = new HatchTaskCoroutine(currentTarget, text, null, 0);
                            DispatcherHolder2 context = DispatcherHolder2.DEFAULT;
                            CoroutineLauncher2.launchAsync(context, task, scope);
                            AiBotCreation.launch(target, context, scope, 27);
                            break done;
                        }
                    case 7:
                        {
                            CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = label;
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineUtils.newIllegalStateException();
                                }
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                // Gets the repository through the view model's provider and
                                // fetches voice details by the id in str.
                                VoiceDetailsRepository repository = (VoiceDetailsRepository) ServiceLocator.get(((VoiceDetailsViewModel) target).repositoryProvider);
                                ValueChecks.requireNonNull(((VoiceDetailsViewModel) target).appContext);
                                String id = str;
                                label = 1;
                                result = repository.service.fetchDetails(repository.session, id, this);
                                if (result == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            VoiceDetails details = (VoiceDetails) result;
                            MutableStateFlow stateFlow = ((VoiceDetailsViewModel) target).state;
                            Object value;
                            VoiceDetailsState newState;
                            // The new state does not read the old value, and the loop only retries
                            // the compare-and-set until the write succeeds. isLoading is false in
                            // every state written here.
                            do {
                                value = stateFlow.getValue();
                                String name = details.name;
                                String id = details.id;
                                String description = details.description;
                                boolean isDefault = details.isDefault;
                                String previewUrl = details.previewUrl;
                                newState = new VoiceDetailsState(0);
                                newState.name = name;
                                newState.id = id;
                                newState.description = description;
                                newState.previewUrl = previewUrl;
                                newState.isLoading = false;
                                newState.isDefault = isDefault;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } while (!stateFlow.compareAndSet(value, newState));
                            break done;
                        }
                    case 8:
                        {
                            // target holds the argument given to create. It is copied here because
                            // the field is cleared before collecting.
                            Object scope = target;
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = label;
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineUtils.newIllegalStateException();
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(obj);
                            SocialBubbleDismissalStore store = (SocialBubbleDismissalStore) value;
                            String key = str;
                            Intrinsics.checkNotNull(key);
                            ActionStream actions = store.actionFlow;
                            // Builds a flow from the key in str and the store's action stream, and
                            // collects it with a collector bound to the saved scope.
                            Flow flow = FlowCollectorFactory.create(new IndexedFlow(key, actions, 1));
                            FlowValueCollector collector = new FlowValueCollector(scope, 8);
                            target = null;
                            label = 1;
                            // Collecting can suspend for as long as the flow runs. Label 1 sends
                            // the resume to the shared tail.
                            callResult = flow.collect(collector, this);
                            break suspendCall;
                        }
                    case 9:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.newIllegalStateException();
                            }
                            ResultKt.throwOnFailure(obj);
                            // Splits str on commas and passes the pieces to addNonBlankString.
                            // Each piece in nonBlank then becomes a user key for the session in
                            // value. This body returns the built ImmutableList as its result, not
                            // Unit.
                            ImmutableList.Builder builder = CommonFactories.newListBuilder();
                            String ids = str;
                            // Kotlin's Regex.split with limit 0 keeps empty pieces, so "12,,34,"
                            // splits into "12", "", "34" and "".
                            List parts = new Regex(",").split(ids, 0);
                            ArrayList nonBlank = CollectionFactory.newArrayList();
                            Iterator iterator = parts.iterator();
                            while (iterator.hasNext()) {
                                ViewHelpers2.addNonBlankString(nonBlank, iterator);
                            }
                            FbUserSession session = (FbUserSession) value;
                            FbUserSession scope = (FbUserSession) target;
                            AbstractCollection collection = CollectionHelpers.newArrayListFor(nonBlank);
                            Iterator idIterator = nonBlank.iterator();
                            while (idIterator.hasNext()) {
                                // Each id is parsed by Parsers.toLong, and the scope in target is
                                // entered again before each key is created.
                                String id = CollectionFactory.nextString(idIterator);
                                ServiceLocator5.enterScope(scope);
                                builder.add_2(UserKeyFactory.create(session, Parsers.toLong(id)));
                                collection.add(builder);
                            }
                            // The keys follow the order of the ids in str.
                            return builder.build();
                        }
                    case 10:
                        {
                            if (label != 0) {
                                throw CoroutineUtils.newIllegalStateException();
                            }
                            ResultKt.throwOnFailure(obj);
                            // Opens the thread whose key is parsed from str, using the host
                            // context, the session in value and an UNKNOWN open source. The body
                            // does not suspend, so any label but 0 throws.
                            ThreadOpener opener = (ThreadOpener) ServiceLocator.get(((ThreadOpenAction) target).openerProvider);
                            FbUserSession session = (FbUserSession) value;
                            opener.open(((ThreadOpenAction) target).hostContext, ThreadKeyParser.parse(str), session, OpenSource.UNKNOWN);
                            break done;
                        }
                    case 11:
                        {
                            // Emits one voice-generation event carrying str and the item list in
                            // value on the view model's shared flow. emit can suspend, and label 1
                            // then routes the resume to the shared tail.
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = label;
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineUtils.newIllegalStateException();
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(obj);
                            VoiceSessionViewModel viewModel = (VoiceSessionViewModel) target;
                            long debounceDelay = VoiceSessionViewModel.DEBOUNCE_DELAY_MS;
                            MutableSharedFlow events = viewModel.voiceSessionState;
                            String text = str;
                            List items = (List) value;
                            // A null str throws NullPointerException before the event is built.
                            Intrinsics.checkNotNull(text);
                            VoiceGenerationEvent event = new VoiceGenerationEvent();
                            event.text = text;
                            event.items = items;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            label = 1;
                            callResult = events.emit(event, this);
                            break suspendCall;
                        }
                    default:
                        {
                            // Stores the consent entry in value through the store in target, and
                            // logs the outcome with the entry point from str. Logging is the only
                            // reaction to a failure.
                            CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int state = label;
                            Object outcome;
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineUtils.newIllegalStateException();
                                }
                                ResultKt.throwOnFailure(obj);
                                // On a resume the outcome arrives wrapped in obj and is taken from
                                // its value field. On the direct path it is the update call's own
                                // return value.
                                outcome = ((_0BB) obj).value;
                            } else {
                                ResultKt.throwOnFailure(obj);
                                ConsentStore store = (ConsentStore) target;
                                ConsentEntry entry = (ConsentEntry) value;
                                label = 1;
                                outcome = store.update(entry, this);
                                if (outcome == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            String entryPoint = str;
                            // A non-null Throwable from _0BB.A00 is logged as an error with the
                            // Throwable attached. Otherwise, an outcome that isSuccess rejects is
                            // logged as a warning, and a successful one logs nothing.
                            Throwable error = _0BB.A00(outcome);
                            if (error == null) {
                                if (!CollectionFactory.isSuccess(outcome)) {
                                    Logger4.warn("MetaAIConsentImpressionRecorder",
                                            StringUtils2.concatStrings("Failed to store consent for entry point: ", entryPoint));
                                }
                                break done;
                            }
                            Logger4.error("MetaAIConsentImpressionRecorder",
                                    StringUtils2.concatStrings("Error storing consent for entry point: ", entryPoint), error);
                            break done;
                        }
                }
                // Shared resume tail. It is reached by a plain break from cases 0, 1 and 5 at
                // label 2 or above, and from cases 3, 8 and 11 at label 1. It rethrows if the last
                // suspending call failed, and otherwise the body returns Unit.
                ResultKt.throwOnFailure(obj);
                break done;
            }
            // Only cases 0, 5, 8 and 11 reach this check, and each sets suspended first.
            // COROUTINE_SUSPENDED from their last call is passed up; any other value means the
            // call finished in place.
            if (callResult == suspended) {
                return suspended;
            }
        }
        // Every body that completes here returns Unit; only variant 9 returns its own result.
        return Unit.INSTANCE;
    }
}
