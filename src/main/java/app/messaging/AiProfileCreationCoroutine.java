/*
 * Runs one of two coroutine bodies for `AiBotCreationViewModel`, chosen by `variant`. Variant 0
 * finishes a profile creation without suspending. A non-null `prompt` is treated as the new
 * profile id: it is written into the draft, then a success event is emitted and logged. A null
 * `prompt` posts an error, logs the failure and resets creation. Variant 1 remixes a persona from
 * a prompt: it suspends on the remix service, and if the remix state is still `REMIX_IN_PROGRESS`
 * it writes the returned draft into five state flows through compare-and-set retry loops. It then
 * applies text edits and marks the remix complete when the draft has no pending image id.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import redex.$StoreFenceHelper;

public final class AiProfileCreationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Variant 1 uses 0 (first entry), 1 (after the remix call) and 2 (after `applyTextEdits`);
     * variant 0 never suspends, so only 0 is valid for it.
     */
    public int label;
    /**
     * In variant 0 this holds the string the name request returned, read below as the profile id;
     * in variant 1 it is the text sent to the remix service.
     */
    public final String prompt;
    public final int variant;
    public final Object entryPoint;
    public Object tempValue;
    public final Object receiver;
    public final String personaId;

    /**
     * Variant-0 constructor; the creation params ride along in `tempValue` so `create` can copy
     * them into the fresh instance.
     */
    public AiProfileCreationCoroutine(AgentContext entry, AiBotCreationViewModel viewModel, CreationParams creationParams, String prompt, String personaId, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.prompt = prompt;
        this.receiver = viewModel;
        this.tempValue = creationParams;
        this.personaId = personaId;
        this.entryPoint = entry;
    }

    /**
     * Variant-1 constructor; `tempValue` stays null until the remix result is stored before
     * `applyTextEdits`.
     */
    public AiProfileCreationCoroutine(LifecycleOwner lifecycleOwner, AiBotCreationViewModel viewModel, String personaId, String prompt, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.receiver = viewModel;
        this.entryPoint = lifecycleOwner;
        this.personaId = personaId;
        this.prompt = prompt;
    }

    /**
     * Any variant other than 1 is rebuilt as variant 0 with the same fields; the `obj` argument is
     * not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (this.variant != 1) {
            return new AiProfileCreationCoroutine(
                    (AgentContext) this.entryPoint,
                    (AiBotCreationViewModel) this.receiver,
                    (CreationParams) this.tempValue,
                    this.prompt,
                    this.personaId,
                    continuation
            );
        }
        return new AiProfileCreationCoroutine(
                (LifecycleOwner) this.entryPoint,
                (AiBotCreationViewModel) this.receiver,
                this.personaId,
                this.prompt,
                continuation
        );
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AiProfileCreationCoroutine continuation = (AiProfileCreationCoroutine) CoroutineErrors.createContinuation(obj2, obj, this);
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = result;
        // Variant 1 (remix) takes this branch; variant 0 runs the else branch at the bottom.
        if (this.variant != 0) {
            PersonaDraft managedState;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Breaking out of this block skips all state updates and goes straight to the
            // pending-image check; only the label-2 resume does that.
            remix:
            {
                if (this.label != 0) {
                    if (this.label != 1) {
                        // Resumed after applyTextEdits: only the completion check below remains
                        managedState = (PersonaDraft) this.tempValue;
                        ResultKt.throwOnFailure(obj);
                        break remix;
                    }
                    // Label 1: the remix call has finished, and `obj` holds the `PersonaDraft`
                    // handled below.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    AiBotCreationViewModel viewModel = (AiBotCreationViewModel) this.receiver;
                    // The remix service and its owner come from a managed holder looked up with
                    // the view model's bootstrap config.
                    AiBotRemixHolder managed = (AiBotRemixHolder) ServiceLocator7.getManaged(viewModel.bootstrapConfig);
                    Preconditions2.checkNotNull(viewModel.application);
                    String str2 = this.personaId;
                    String str3 = this.prompt;
                    this.label = 1;
                    // If the service returns without suspending, control falls through with the
                    // draft in `obj`; otherwise the resume enters the label-1 branch.
                    obj = managed.service.remix(managed.owner, str2, str3, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                managedState = (PersonaDraft) obj;
                AiBotCreationViewModel viewModel = (AiBotCreationViewModel) this.receiver;
                // If the remix state moved away from `REMIX_IN_PROGRESS` during the call, the
                // result is dropped: no flow is written and the remix is not marked complete.
                if (viewModel.remixState.getValue() != ProfileScreenType.REMIX_IN_PROGRESS) {
                    return Unit.INSTANCE;
                }

                MutableStateFlow stateFlow = viewModel.draftState;
                // Compare-and-set loop: the current draft is read, an update is built from it, and
                // the loop retries if another writer replaced the value in between. The four loops
                // that follow use the same pattern.
                while (true) {
                    Object currentDraft = stateFlow.getValue();
                    CreationState previousState = (CreationState) currentDraft;
                    CreationState updatedDraft;
                    // A null draft stays null, so there is no form to update.
                    if (previousState != null) {
                        String name = managedState.name;
                        String voiceAvatar = managedState.voiceAvatar;
                        String subtitle = managedState.subtitle;
                        String username = managedState.username;
                        BotNameState nameState = new BotNameState(name, username, null, null);
                        BotNameState nameStateCopy = new BotNameState(name, username, null, null);

                        String bioFromManaged = managedState.bio;
                        PersonaConfig config = managedState.config;
                        ParamKey personaKey = config.paramKey;
                        Map valuesMap = config.valuesMap;
                        // The intent is whichever map key matches the persona's param key; if none
                        // matches it becomes "" instead of null.
                        String intent = AiBotCreationViewModel.findKeyByValue(personaKey, valuesMap);
                        if (intent == null) {
                            intent = "";
                        }
                        List traitsList = config.traitsA;
                        List traitsList2 = config.traitsB;
                        List examplesList = config.examplesA;
                        String title = config.title;
                        List otherExamples = config.examplesB;
                        List moreExamples = config.tagsA;

                        // The form is rebuilt entirely from the remix config, with its final flag
                        // set to false.
                        BotFormModel formModel = new BotFormModel(intent, title, traitsList, traitsList2, examplesList, moreExamples, otherExamples, valuesMap, false);

                        // Name, subtitle and bio are each passed twice alongside the two identical
                        // name states, and the draft's pending image id is carried into the new
                        // state.
                        updatedDraft = CreationState.copyWith(
                                config, formModel, previousState, nameState, nameStateCopy, name, name, voiceAvatar, subtitle,
                                subtitle, bioFromManaged, bioFromManaged, managedState.pendingImageId, null, -100352, false, false
                        );
                    } else {
                        updatedDraft = null;
                    }
                    if (stateFlow.compareAndSet(currentDraft, updatedDraft)) {
                        break;
                    }
                }

                // The edited header takes its title, tagline, avatar, headline, subtitle text and
                // banner from the draft, and keeps its previous header title, subtitle, visibility
                // and icon.
                MutableStateFlow nameScreenState = viewModel.nameScreenState;
                while (true) {
                    Object prevName = nameScreenState.getValue();
                    BotHeaderState nameStatePrev = (BotHeaderState) prevName;
                    String headerTitle = managedState.name;
                    String username = managedState.subtitleText;
                    String intro = managedState.tagline;
                    String defaultHeader = managedState.avatar;
                    String bio = managedState.bannerUrl;
                    String remixId = managedState.headline;
                    String introText = nameStatePrev.headerTitle;
                    String headerAvatar = nameStatePrev.headerSubtitle;
                    boolean showIcon = nameStatePrev.isVisible;
                    String visibleState = nameStatePrev.headerIcon;

                    BotHeaderState nameStateUpdated = new BotHeaderState(headerTitle, introText, intro, defaultHeader, remixId, username, bio, headerAvatar, visibleState, showIcon);
                    if (nameScreenState.compareAndSet(prevName, nameStateUpdated)) break;
                }

                // The saved header is rebuilt with the same mapping, so after a remix both header
                // flows hold the same draft values over their own kept fields.
                MutableStateFlow savedNameState = viewModel.savedNameState;
                while (true) {
                    Object prevSaved = savedNameState.getValue();
                    BotHeaderState savedState = (BotHeaderState) prevSaved;
                    String headerTitle = managedState.name;
                    String previousTitle = savedState.headerTitle;
                    String previousSubtitle = savedState.headerSubtitle;
                    boolean showCursor = savedState.isVisible;
                    String cursorImage = savedState.headerIcon;

                    BotHeaderState savedNameUpdated = new BotHeaderState(headerTitle, previousTitle, managedState.tagline, managedState.avatar, managedState.headline, managedState.subtitleText, managedState.bannerUrl, previousSubtitle, cursorImage, showCursor);
                    if (savedNameState.compareAndSet(prevSaved, savedNameUpdated)) break;
                }

                // The edited voice settings take name, voice avatar, voice option and tags from
                // the draft through `copyWith`.
                MutableStateFlow voiceState = viewModel.voiceState;
                while (true) {
                    Object prevVoice = voiceState.getValue();
                    BotSettingsState voiceStateBot = (BotSettingsState) prevVoice;
                    String userName = managedState.name;
                    String voiceAvatar = managedState.voiceAvatar;
                    VoiceOption voiceOption = managedState.voice;
                    List voiceTags = managedState.voiceTags;
                    BotSettingsState voiceUpdated = BotSettingsState.copyWith(voiceOption, voiceStateBot, userName, voiceAvatar, voiceTags);
                    if (voiceState.compareAndSet(prevVoice, voiceUpdated)) break;
                }

                // The saved voice settings are updated from the same four draft fields as the
                // edited ones.
                MutableStateFlow settingsState = viewModel.savedVoiceState;
                while (true) {
                    Object prevSettings = settingsState.getValue();
                    BotSettingsState settingsStateBot = (BotSettingsState) prevSettings;
                    String userName = managedState.name;
                    String voiceAvatar = managedState.voiceAvatar;
                    VoiceOption voiceOption = managedState.voice;
                    List voiceTags = managedState.voiceTags;
                    BotSettingsState newSettingsState = BotSettingsState.copyWith(voiceOption, settingsStateBot, userName, voiceAvatar, voiceTags);
                    if (settingsState.compareAndSet(prevSettings, newSettingsState)) break;
                }

                // The draft and label 2 are stored before `applyTextEdits`, so a resume at label 2
                // restores the draft and jumps to the completion check.
                this.tempValue = managedState;
                this.label = 2;
                AiBotCreationViewModel.applyTextEdits(viewModel, managedState.avatar, managedState.name, this, true);
            }
            // Example: a draft with pending image id null or "" marks the remix `REMIX_COMPLETE`;
            // a draft with a non-empty id leaves the state as it was.
            String pendingImageId = managedState.pendingImageId;
            if (pendingImageId == null || pendingImageId.length() == 0) {
                MutableStateFlow remixState = ((AiBotCreationViewModel) this.receiver).remixState;
                // The empty loop body retries the swap until it succeeds, whatever value was there
                // before.
                while (!remixState.compareAndSet(remixState.getValue(), ProfileScreenType.REMIX_COMPLETE)) {}
            }
        } else {
            // Variant 0 has no suspension point, so any resume with a label other than 0 throws.
            if (this.label != 0) {
                throw CoroutineErrors.illegalStateError();
            }
            ResultKt.throwOnFailure(obj);
            String profileId = this.prompt;
            AiBotCreationViewModel viewModel = (AiBotCreationViewModel) this.receiver;
            // A non-null id is the success path; null is the failure path in the else branch.
            if (profileId != null) {
                MutableStateFlow stateFlow = viewModel.draftState;
                while (true) {
                    Object currentDraft = stateFlow.getValue();
                    CreationState previousState = (CreationState) currentDraft;
                    // The copy puts the profile id into the draft along with the fixed flags
                    // shown; a null draft stays null.
                    if (stateFlow.compareAndSet(currentDraft,
                            previousState != null
                            ? CreationState.copy(null, null, null, previousState, null, null, null, null, null, null, null, null, null, null,
                            null, profileId, null, -2752513, 1, false, true, true, false, false, false, false) : null)) {
                        break;
                    }
                }
                // The success event is emitted after the draft update, so observers already see
                // the profile id; the sampled success log follows.
                viewModel.creationEvents.setValue(CreationSucceededEvent.INSTANCE);
                FbUserSession session = viewModel.userSession;
                String pid = this.personaId;
                AgentContext entry = (AgentContext) this.entryPoint;
                AnalyticsLogger5 logger = AnimationFinisher.createLogger(session);
                if (AnalyticsEvent2.isSampled(logger)) {
                    UiFactory.logEventWithPayload(logger, entry, "backend_profile_creation_success");
                    logger.putString("persona_id", UiHelpers.parseLongOrNull(pid));
                    logger.log();
                }
            } else {
                // Failure path: the error event is posted first, then the sampled failure log, and
                // the creation state is reset last.
                MutableStateFlow events = viewModel.creationEvents;
                ErrorEvent errorEvent = new ErrorEvent();
                errorEvent.message = "Failed to create FB AI profile";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UiFactory.postValue(events, errorEvent);
                FbUserSession session = viewModel.userSession;
                String pid = this.personaId;
                AgentContext entry = (AgentContext) this.entryPoint;
                AnalyticsLogger5 logger = AnimationFinisher.createLogger(session);
                if (AnalyticsEvent2.isSampled(logger)) {
                    UiFactory.logEventWithPayload(logger, entry, "backend_profile_creation_failure");
                    logger.putString("persona_id", UiHelpers.parseLongOrNull(pid));
                    logger.log();
                }
                AiBotCreationViewModel.resetCreation(viewModel);
            }
        }
        return Unit.INSTANCE;
    }
}
