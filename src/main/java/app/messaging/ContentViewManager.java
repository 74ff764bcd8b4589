/*
 * Holds the shared screen actions of an AI bot creation and edit flow, for use by a DialogHelper.
 * Every method casts the instance to DialogHelper and reads its view model, user session, screen,
 * navigator and fragment container from there. Most click handlers follow one pattern: they log an
 * analytics event, choosing the event by section, entry point or a feature check, and send it only
 * when the logger reports itself enabled. Then, if imagineNavigator is set, they build a fragment
 * with Bundle arguments and show it in the container. The draft methods compare the pending draft
 * against draftState, either to decide whether there are changes or to copy the pending
 * description and audience into it.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.repository.AiBotImmersiveRepository;
import com.facebook.messaging.aibot.nux.UgcCreationImageUploadNuxBottomSheetFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.meta.metaai.imagine.model.PromptParams;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Abstract base whose instance methods all assume the runtime object is a DialogHelper, so only
 * that subclass can call them without a ClassCastException; identity comes from key alone.
 */
public abstract class ContentViewManager {
    /**
     * Identity of the manager: equals and hashCode use only this value, so it must be set before
     * an instance goes into a hash-based collection.
     */
    public String key;

    @Override
    public boolean equals(Object o) {
        // Two managers are equal when they are the same object or when both are ContentViewManager
        // instances whose keys match under Preconditions2.areEqual; the concrete subclass is not
        // compared.
        return this == o || (o instanceof ContentViewManager && Preconditions2.areEqual(key, ((ContentViewManager) o).key));
    }

    @Override
    public int hashCode() {
        // Uses only key, which keeps it consistent with equals: equal keys give equal hash codes.
        return key.hashCode();
    }

    public void popBackStack() {
        // The cast fails for any subclass that is not a DialogHelper; this pattern repeats in
        // every method below.
        DialogHelper helper = (DialogHelper) this;
        // Pops the container's back stack down to the entry tied to helper.personaDescription, so
        // every screen pushed above that entry is removed.
        helper.fragmentContainer.popToEntry(helper.personaDescription);
    }


    // PUBLIC METHODS


    public void closeCurrentScreen() {
        DialogHelper helper = (DialogHelper) this;
        // Same behavior as popBackStack: both pop the container to the personaDescription entry.
        helper.fragmentContainer.popToEntry(helper.personaDescription);
    }

    /**
     * Logs one of three crop-click events, then opens the crop overlay with the two callbacks. The
     * AVATAR section logs against helper.screen. Any other section logs against the view model's
     * botPickerState and uses the settings action-sheet event, unless entryPoint is CREATE, in
     * which case it uses the replace-image event.
     */
    public void onCropImageClicked(CreationSection section, EntryPoint2 entryPoint, Function0 firstCallback, Function0 secondCallback) {
        DialogHelper helper = (DialogHelper) this;
        String botTypeName = null;
        String personaId;
        AgentSurface screen;
        AnalyticsLogger5 logger;
        String eventName;
        if (section == CreationSection.AVATAR) {
            FbUserSession userSession = DialogHelper.getUserSession(helper);
            AiBotCreationViewModel botViewModel = helper.viewModel;
            // A missing view model leaves both persona id and flow type null; the event is still
            // logged with those nulls.
            personaId = botViewModel != null ? botViewModel.personaId : null;
            screen = helper.screen;
            if (botViewModel != null) {
                botTypeName = botViewModel.getCreationTypeOrDefault();
            }
            logger = AnimationFinisher.getLogger(userSession);
            // Parameters are written and send is called only when the logger is enabled; otherwise
            // nothing is logged at all.
            if (AnalyticsEvent2.isSampled(logger)) {
                eventName = "enhanced_creation_avatar_screen_crop_image_clicked";
                AnimationFinisher.logScreenEvent(logger, screen, eventName, personaId);
                ListUtils.logString(logger, "flow_type", botTypeName);
                logger.send();
            }
        } else {
            FbUserSession userSession = DialogHelper.getUserSession(helper);
            // Every entry point except CREATE, including a null one, takes this settings branch.
            if (entryPoint != EntryPoint2.CREATE) {
                AiBotCreationViewModel profileViewModel = helper.viewModel;
                AgentSurface profileScreen;
                String sessionId;
                String creationType;
                String editedPersonaId = null;
                if (profileViewModel != null) {
                    profileScreen = profileViewModel.botPickerState;
                    sessionId = profileViewModel.personaId;
                    creationType = profileViewModel.getCreationTypeOrDefault();
                    // The edited persona id comes from the live personaState value, which is
                    // separate from viewModel.personaId; the latter is logged as the session id.
                    ObservableValue personaState = profileViewModel.personaState;
                    if (personaState != null) {
                        PersonaState value = (PersonaState) personaState.value;
                        if (value != null) {
                            editedPersonaId = value.personaId;
                        }
                    }
                } else {
                    profileScreen = null;
                    sessionId = null;
                    creationType = null;
                }
                logger = AnimationFinisher.getLogger(userSession);
                if (AnalyticsEvent2.isSampled(logger)) {
                    AnimationFinisher.logScreenEvent(logger, profileScreen, "settings_main_screen_action_sheet_crop_image_clicked", sessionId);
                    ListUtils.logString(logger, "flow_type", creationType);
                    // The persona id goes through UiHelpers.parseLongOrNull before being attached,
                    // so the settings event carries it as a parsed number rather than as the raw
                    // string.
                    logger.putParam("persona_id", UiHelpers.parseLongOrNull(editedPersonaId));
                    logger.send();
                }
            } else {
                AiBotCreationViewModel botViewModel = helper.viewModel;
                if (botViewModel != null) {
                    screen = botViewModel.botPickerState;
                    personaId = botViewModel.personaId;
                    botTypeName = botViewModel.getCreationTypeOrDefault();
                } else {
                    screen = null;
                    personaId = null;
                }
                logger = AnimationFinisher.getLogger(userSession);
                if (AnalyticsEvent2.isSampled(logger)) {
                    eventName = "edit_ai_details_replace_image_action_sheet_crop_image_clicked";
                    AnimationFinisher.logScreenEvent(logger, screen, eventName, personaId);
                    ListUtils.logString(logger, "flow_type", botTypeName);
                    logger.send();
                }
            }
        }

        // The navigator is only checked here, not used; when it is null, the event has been logged
        // but no crop screen appears.
        if (helper.imagineNavigator != null) {
            ContentViewManager2 container = helper.fragmentContainer;
            // The container must be non-null at this point, otherwise the check fails before the
            // fragment is created.
            Preconditions2.checkNotNullValue(container);
            // The two callbacks are paired in the order given and set on the fragment before it is
            // shown, so the fragment has them from its first use.
            CallbackPairHolder pair = new CallbackPairHolder(firstCallback, secondCallback);
            AvatarCanvasOverlayCropViewFragment fragment = new AvatarCanvasOverlayCropViewFragment();
            fragment.callbackPair = pair;
            DrawableFactory.showFragment(fragment, container, "AvatarCanvasOverlayCropViewFragment");
        }
    }

    /**
     * Logs a create-image click and then launches image generation seeded with the bot's
     * name-screen prompt. The event depends on the section (AVATAR or not), on entryPoint (CREATE
     * or EDIT), and on a feature check per entry point.
     */
    public void onCreateNewImageClicked(CreationSection section, EntryPoint2 entryPoint) {
        DialogHelper helper = (DialogHelper) this;
        String prompt;
        MutableStateFlow nameState;
        BotFormState namePromptState;
        // entryPoint must not be null; the check fails before anything is read or logged.
        Preconditions2.checkParamNotNull(entryPoint, 1);

        AiBotCreationViewModel model = helper.viewModel;
        // The prompt is the current value of nameScreenState; a missing model, state holder or
        // form value gives a null prompt.
        if (model != null && (nameState = model.nameScreenState) != null
                && (namePromptState = (BotFormState) nameState.getValue()) != null) {
            prompt = namePromptState.prompt;
        } else {
            prompt = null;
        }

        if (section == CreationSection.AVATAR) {
            FbUserSession userSession = DialogHelper.getUserSession(helper);
            AgentSurface screen = helper.screen;
            String personaId = model != null ? model.personaId : null;
            String botTypeName = DialogHelper.getBotTypeName(helper);
            String imagePrompt = prompt;
            // The empty-string substitute is used only for the logged image_prompt; the launch
            // below still receives the original, possibly null, prompt.
            if (prompt == null) {
                imagePrompt = "";
            }

            AnalyticsLogger5 logger = AnimationFinisher.getLoggerForSession(userSession);
            if (AnalyticsEvent2.isSampled(logger)) {
                AnimationFinisher.logScreenEvent(logger, screen, "enhanced_creation_avatar_screen_create_new_image_clicked", personaId);
                BundleReader.putEventParams(logger, "image_prompt", imagePrompt, Pair2.of("flow_type", botTypeName));
                logger.send();
            }
        } else if (entryPoint == EntryPoint2.CREATE) {
            FbUserSession userSession = helper.userSession;

            // In the CREATE flow, this feature check picks between the action-sheet create-image
            // event (with flow_type) and the create-new-image event (with image_prompt and
            // flow_type).
            if (CoroutineUtils.isFeatureEnabled(ProviderFactory.getProviderForSession(userSession), 72340486355032084L)) {
                // The result of getNavigationHelper is not used here or in the later calls to it.
                DialogHelper.getNavigationHelper(helper);
                AgentSurface screen;
                String personaId;
                String creationType = null;
                if (model != null) {
                    screen = model.botPickerState;
                    personaId = model.personaId;
                    creationType = model.getCreationTypeOrDefault();
                } else {
                    screen = null;
                    personaId = null;
                }

                AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(userSession);
                if (AnalyticsEvent2.isSampled(logger)) {
                    AnimationFinisher.logScreenEvent(logger, screen, "edit_ai_details_replace_image_action_sheet_create_image_clicked", personaId);
                    ListUtils.logString(logger, "flow_type", creationType);
                    logger.send();
                }
            } else {
                DialogHelper.getNavigationHelper(helper);
                AgentSurface screen = helper.screen;
                String personaId = model != null ? model.personaId : null;
                String botTypeName = DialogHelper.getBotTypeName(helper);
                String imagePrompt = prompt;
                if (prompt == null) {
                    imagePrompt = "";
                }

                AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(userSession);
                if (AnalyticsEvent2.isSampled(logger)) {
                    AnimationFinisher.logScreenEvent(logger, screen, "edit_ai_details_create_new_image_clicked", personaId);
                    BundleReader.putEventParams(logger, "image_prompt", imagePrompt, Pair2.of("flow_type", botTypeName));
                    logger.send();
                }
            }
        } else if (entryPoint == EntryPoint2.EDIT) {
            FbUserSession userSession = helper.userSession;
            // The feature check is read once, before any logging, and decides between the settings
            // action-sheet event and the plain settings event that carries only a description.
            boolean useActionSheet = CoroutineUtils.isFeatureEnabled(ProviderFactory.getProviderForSession(userSession), 72340486355228695L);
            DialogHelper.getNavigationHelper(helper);

            if (useActionSheet) {
                AgentSurface screen;
                String personaId;
                String creationType;
                String profilePersonaId = null;
                if (model != null) {
                    screen = model.botPickerState;
                    personaId = model.personaId;
                    creationType = model.getCreationTypeOrDefault();
                    ObservableValue personaState = model.personaState;
                    if (personaState != null) {
                        PersonaState value = (PersonaState) personaState.value;
                        if (value != null) {
                            profilePersonaId = value.personaId;
                        }
                    }
                } else {
                    screen = null;
                    personaId = null;
                    creationType = null;
                }

                AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(userSession);
                if (AnalyticsEvent2.isSampled(logger)) {
                    AnimationFinisher.logScreenEvent(logger, screen, "settings_main_screen_action_sheet_create_image_clicked", personaId);
                    ListUtils.logString(logger, "flow_type", creationType);
                    logger.putParam("persona_id", UiHelpers.parseLongOrNull(profilePersonaId));
                    logger.send();
                }
            } else {
                // Starts as an empty string, so putDescription always receives a non-null id: a
                // missing model, state, value or id leaves it empty.
                String personaId = "";
                if (model != null) {
                    ObservableValue personaState = model.personaState;
                    if (personaState != null) {
                        PersonaState value = (PersonaState) personaState.value;
                        if (value != null) {
                            String valuePersonaId = value.personaId;
                            if (valuePersonaId != null) {
                                personaId = valuePersonaId;
                            }
                        }
                    }
                }

                AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(userSession);
                if (AnalyticsEvent2.isSampled(logger)) {
                    // Unlike the other branches, this one attaches no screen and no flow type;
                    // only the event name and persona id are written.
                    AnimationFinisher.putDescription(logger, "settings_main_screen_create_new_image_clicked", personaId);
                    logger.send();
                }
            }
        }

        // Completion handler bound to the helper and passed to both launch variants below.
        DispatchFunction onComplete = DispatchFunction.of(helper, 85);
        AiBotLaunchController launchController;

        // The provider is prepared before the feature check reads the session provider at index 0.
        InjectorLoader.prepareProvider(82480);
        FbUserSession userSession = helper.userSession;
        // The feature check selects the callback-based thread launch; otherwise
        // openThreadWithImagine is used with the fragment host and explicit prompt parameters.
        // Both run only when the navigator is non-null.
        if (CoroutineUtils.isFeatureEnabled(ProviderFactory.getProviderAt(userSession, 0), 36316929218653601L)) {
            launchController = helper.imagineNavigator;
            if (launchController != null) {
                String personaId = model != null ? model.personaId : null;
                launchController.openThreadWithCallback(helper.appContext, userSession, null, AiMenuSource.AI_STUDIO_AVATAR_IMAGE, personaId, String.valueOf(prompt), onComplete);
            }
        } else {
            launchController = helper.imagineNavigator;
            if (launchController != null) {
                String personaId = model != null ? model.personaId : null;
                // The PromptParams receive the raw prompt, which can be null when no name-screen
                // value exists.
                launchController.openThreadWithImagine(helper.appContext, helper.fragmentHost, userSession, null, AiMenuSource.AI_STUDIO_AVATAR_IMAGE, null,
                    new PromptParams(prompt, null, false, false, true, true), personaId,
                    onComplete, false, false);
            }
        }
    }

    /**
     * Copies the pending draft into draftState: its description first, then an audience that
     * merges pending and current settings. It does nothing unless the model exists, the pending
     * description is non-null, and the current draft has audience settings.
     */
    public void applyPendingDraft() {
        AiBotCreationViewModel model = ((DialogHelper) this).viewModel;
        if (model != null) {
            DraftValues draftValues;
            CreationState creationState;
            String description;
            Object currentDraft;
            MutableStateFlow pendingState = model.pendingDraftState;
            MutableStateFlow draftState = model.draftState;

            // 1. Extract the description from the pending draft state
            draftValues = DrawableFactory.getDraftValue(pendingState);
            // A null pending description stops the method here, so the audience is not merged
            // either.
            description = draftValues.description;
            if (description != null) {
                // 2. Get the current draft audience settings
                creationState = DrawableFactory.getCreationStateValue(draftState);
                if (creationState != null) {
                    AudienceSettings currentAudience = creationState.audienceSettings;
                    if (currentAudience != null) {
                        // 3. Calculate the merged audience value from the pending draft state
                        DraftValues pendingDraft = DrawableFactory.getDraftValue(pendingState);

                        String pendingLabel = pendingDraft.label;
                        // A null or blank pending label becomes an empty string. For example, a
                        // label of "  " is stored as "".
                        String label = pendingLabel == null || StringUtils.isBlank(pendingLabel) ? "" : pendingLabel;
                        // The groups, blocked ids, tags and excluded ids all come from the pending
                        // draft and replace the current ones.
                        List mergedAudience = pendingDraft.groups;
                        List blockedUserIds = pendingDraft.blockedUserIds;
                        List tags = pendingDraft.tags;
                        List excludedIds = pendingDraft.excludedIds;
                        // Visibility, extras, allowed user ids and the enabled flag are kept from
                        // the current audience. The result therefore mixes both sources: pending
                        // label and lists, current visibility and access fields.
                        String visibility = currentAudience.visibility;
                        Map extras = currentAudience.extras;
                        List allowedUserIds = currentAudience.allowedUserIds;
                        boolean enabled = currentAudience.enabled;
                        // These checks run before either state update, so a failing check leaves
                        // draftState unchanged.
                        Preconditions2.checkParamNotNull(visibility, 0);
                        ViewHelpers2.checkAllNotNull(extras, allowedUserIds, blockedUserIds, tags, excludedIds);
                        Preconditions2.checkListNotNull(mergedAudience);

                        // Built once, before the update loops, so every retry of the second loop
                        // installs the same audience value.
                        AudienceSettings updatedAudience = new AudienceSettings(
                                visibility,
                                label,
                                allowedUserIds,
                                blockedUserIds,
                                tags,
                                excludedIds,
                                mergedAudience,
                                extras,
                                enabled
                        );

                        // 4. Update the description
                        do {
                            // Re-reads and retries until compareAndSet succeeds, so a concurrent
                            // update between the read and the write is not overwritten. A null
                            // current value is kept as null.
                            currentDraft = draftState.getValue();
                        } while (!draftState.compareAndSet(currentDraft, currentDraft != null ? CreationState.withDescription((CreationState) currentDraft, description) : null));

                        // 5. Update the audience in the CreationState
                        do {
                            // A separate loop re-reads the state, so it builds on the description
                            // just written (and on any concurrent change) instead of on a stale
                            // copy.
                            currentDraft = draftState.getValue();
                        } while (!draftState.compareAndSet(currentDraft, currentDraft != null ? CreationState.withAudience(updatedAudience, (CreationState) currentDraft) : null));
                    }
                }
            }
        }
    }

    /**
     * Logs which suggestion was clicked on a creation screen; it has no effect other than
     * analytics. The section ordinal picks the event: ordinal 4 gives the name-screen event,
     * ordinal 5 the introduction event (suggestion_text), and any other section, including null,
     * the description event (topic).
     */
    public void onSuggestionClicked(CreationSection section, String suggestionText) {
        DialogHelper helper = (DialogHelper) this;
        String personaId = null;
        AgentSurface screen;
        AnalyticsLogger5 logger;

        int sectionId;
        // Mapping null to -1 sends a null section to the description branch instead of calling
        // ordinal() on null.
        if (section == null) {
            sectionId = -1;
        } else {
            sectionId = section.ordinal();
        }
        // Ordinal 4 is handled by the else branch at the end.
        if (sectionId != 4) {
            Pair2[] pairs;
            if (sectionId != 5) {
                DialogHelper.getNavigationHelper(helper);
                FbUserSession userSession = helper.userSession;
                AiBotCreationViewModel model = helper.viewModel;
                if (model != null) {
                    personaId = model.personaId;
                }
                screen = helper.screen;
                String botTypeName = DialogHelper.getBotTypeName(helper);

                // Only this branch checks that the session is non-null before fetching its logger.
                Preconditions2.checkParamNotNull(userSession, 0);
                logger = ViewHelpers.getUserSessionStore(userSession);
                // Returning early also skips the shared session, screen and send steps at the end
                // of the method.
                if (!AnalyticsEvent2.isSampled(logger)) {
                    return;
                }
                // The topic pair is combined with the flow type and event name details into one
                // array, which putParams later writes as a single map.
                pairs = RuntimeHelpers.pairsOf("topic", suggestionText,
                        BundleReader.buildEventDetails(logger, botTypeName, "enhanced_creation_description_suggestion_clicked"));
            } else {
                FbUserSession userSession = DialogHelper.getUserSession(helper);
                AiBotCreationViewModel model = helper.viewModel;
                if (model != null) {
                    personaId = model.personaId;
                }
                screen = helper.screen;
                String botTypeName = DialogHelper.getBotTypeName(helper);

                logger = AnimationFinisher.getLoggerForSession(userSession);
                if (!AnalyticsEvent2.isSampled(logger)) {
                    return;
                }
                pairs = RuntimeHelpers.pairsOf("suggestion_text", suggestionText,
                        BundleReader.buildEventDetails(logger, botTypeName, "enhanced_creation_introduction_suggestion_clicked"));
            }
            // Both non-name branches write their parameters here; the name branch writes its own
            // with putEventParams.
            logger.putParams(MapFactory2.mapOf(pairs));
        } else {
            FbUserSession userSession = DialogHelper.getUserSession(helper);
            AiBotCreationViewModel model = helper.viewModel;
            if (model != null) {
                personaId = model.personaId;
            }
            screen = helper.screen;
            String botTypeName = DialogHelper.getBotTypeName(helper);

            logger = AnimationFinisher.getLoggerForSession(userSession);
            if (!AnalyticsEvent2.isSampled(logger)) {
                return;
            }
            BundleReader.putEventParams(logger, "suggestion_text", suggestionText, BundleReader.buildEventDetails(logger, botTypeName, "ai_name_screen_suggestion_clicked"));
        }
        // Shared tail for all three branches: persona id as session_id, the helper's screen, then
        // send.
        logger.putSessionParam("session_id", personaId);
        logger.attachScreen(screen);
        logger.send();
    }

    /**
     * Logs an upload-image click and then, if imagineNavigator is set, shows an upload sheet. When
     * the stored upload consent flag is present it shows ContentCardRenderer instead. The logging
     * branches match those of onCropImageClicked: AVATAR, CREATE, or every other entry point.
     */
    public void onUploadImageClicked(CreationSection section, EntryPoint2 entryPoint) {
        DialogHelper helper = (DialogHelper) this;

        // Fails on a null entry point before anything is logged.
        Preconditions2.checkNotNull(entryPoint);
        String personaId = null;
        FbUserSession userSession;
        AiBotCreationViewModel viewModel;

        if (section == CreationSection.AVATAR) {
            userSession = DialogHelper.getUserSession(helper);
            viewModel = helper.viewModel;
            String profilePersonaId = viewModel != null ? viewModel.personaId : null;
            AgentSurface screen = helper.screen;
            String creationType = viewModel != null ? viewModel.getCreationTypeOrDefault() : null;
            AnalyticsLogger5 logger = AnimationFinisher.getLogger(userSession);
            if (AnalyticsEvent2.isSampled(logger)) {
                // logFlowEvent receives the screen, flow type, event name and persona id in one
                // call; the settings branch below sets each parameter and calls send itself.
                ViewHelpers2Kt.logFlowEvent(logger, screen, creationType, "enhanced_creation_avatar_screen_upload_image_clicked", profilePersonaId);
            }
        } else {
            userSession = DialogHelper.getUserSession(helper);
            viewModel = helper.viewModel;
            if (entryPoint == EntryPoint2.CREATE) {
                AgentSurface screen;
                String profilePersonaId;
                String creationType;
                if (viewModel != null) {
                    screen = viewModel.botPickerState;
                    profilePersonaId = viewModel.personaId;
                    creationType = viewModel.getCreationTypeOrDefault();
                } else {
                    screen = null;
                    profilePersonaId = null;
                    creationType = null;
                }
                AnalyticsLogger5 logger = AnimationFinisher.getLogger(userSession);
                if (AnalyticsEvent2.isSampled(logger)) {
                    ViewHelpers2Kt.logFlowEvent(logger, screen, creationType, "edit_ai_details_replace_image_action_sheet_upload_image_clicked", profilePersonaId);
                }
            } else {
                AgentSurface screen;
                String profilePersonaId;
                String creationType;
                String editedPersonaId;
                if (viewModel != null) {
                    screen = viewModel.botPickerState;
                    profilePersonaId = viewModel.personaId;
                    creationType = viewModel.getCreationTypeOrDefault();
                    ObservableValue personaState = viewModel.personaState;
                    if (personaState != null) {
                        PersonaState value = (PersonaState) personaState.value;
                        if (value != null) {
                            editedPersonaId = value.personaId;
                        } else {
                            editedPersonaId = null;
                        }
                    } else {
                        editedPersonaId = null;
                    }
                } else {
                    screen = null;
                    profilePersonaId = null;
                    creationType = null;
                    editedPersonaId = null;
                }

                AnalyticsLogger5 logger = AnimationFinisher.getLogger(userSession);
                if (AnalyticsEvent2.isSampled(logger)) {
                    AnimationFinisher.logScreenEvent(logger, screen, "settings_main_screen_action_sheet_upload_image_clicked", profilePersonaId);
                    ListUtils.logString(logger, "flow_type", creationType);
                    // The persona id from personaState is attached through parseLongOrNull, as in
                    // the other settings events.
                    logger.putParam("persona_id", UiHelpers.parseLongOrNull(editedPersonaId));
                    logger.send();
                }
            }
        }

        AiBotLaunchController picker = helper.imagineNavigator;
        if (picker != null) {
            Context context = helper.appContext;
            ContentViewManager2 container = helper.fragmentContainer;
            AgentSurface screen = helper.screen;
            // viewModel was assigned in both branches above, so it is read again here for the
            // session id.
            if (viewModel != null) {
                personaId = viewModel.personaId;
            }
            String flowType = DialogHelper.getBotTypeName(helper);

            // The session, context, fragment host and container must all be non-null before either
            // fragment is created.
            ArgumentChecks.checkFourNotNulls(userSession, context, helper.fragmentHost, container);
            // When the context has this flag, ContentCardRenderer is shown in the container and
            // the method returns, so the upload sheet and its tasks are never built.
            if (UiHelpers.getPrimaryService().hasFlag(context, "AI_STUDIO_IMAGE_UPLOAD_NUX_CONSENT")) {
                DrawableFactory.showFragment(new ContentCardRenderer(), container, StringTable7.getString(98));
                return;
            }

            BottomSheetConfig6 config = BaseMigBottomSheetDialogFragment.Companion;
            // The switch task and task runner are both built around the picker and handed to the
            // sheet, which holds no other link back to the navigator.
            SwitchTask callbackTask = SwitchTask.create(context, userSession, container, picker, 6);
            TaskRunner taskRunner = TaskRunner.create(picker, context, 83);

            UgcCreationImageUploadNuxBottomSheetFragment fragment = new UgcCreationImageUploadNuxBottomSheetFragment(0);
            Bundle bundle = CollectionFactory.createBundle();
            // session_id and entry_point are added only when non-null; flow_type is always
            // written, even when it is null.
            if (personaId != null) {
                bundle.putString("session_id", personaId);
            }

            bundle.putString("flow_type", flowType);
            if (screen != null) {
                bundle.putSerializable("entry_point", screen);
            }

            // Arguments and both tasks are set before show, so the sheet has them from the start.
            fragment.setArguments(bundle);
            fragment.switchTask = callbackTask;
            fragment.taskRunner = taskRunner;

            // Shown as a bottom sheet through fragmentHost, not pushed into the container like the
            // other editors.
            fragment.show(helper.fragmentHost, "UgcCreationImageUploadNuxBottomSheetFragment");
        }
    }

    /**
     * Returns true only in the EDIT step when the draft has a name, a bot user id, a description
     * and an audience label, and at least one editable field differs from its saved value. A
     * missing model or draft gives false.
     */
    public boolean canSubmit() {
        AiBotCreationViewModel model = ((DialogHelper) this).viewModel;
        if (model != null) {
            CreationState draftValues = AiBotCreationViewModel.getCreationDraft(model);
            if (draftValues != null) {
                String name = draftValues.name;
                // An empty string counts as missing, just like null.
                if (name != null && name.length() != 0) {
                    BotUser botUser = draftValues.botUser;
                    if (botUser != null) {
                        String userId = botUser.userId;
                        if (userId != null && userId.length() != 0) {
                            String description = draftValues.description;
                            // Any stepCoordinator other than EDIT makes the result false, even
                            // with a complete draft.
                            if (description != null && description.length() != 0 && model.stepCoordinator == EntryPoint2.EDIT) {
                                String label = draftValues.audienceSettings.label;
                                if (label != null && label.length() != 0) {
                                    CreationState currentDraft = AiBotCreationViewModel.getCreationDraft(model);
                                    // Each comparison re-reads the draft, and a null draft at any
                                    // of these reads counts as unchanged for that field.
                                    if (currentDraft == null || Preconditions2.areEqual(currentDraft.name, currentDraft.savedName)) {
                                        CreationState currentDraft2 = AiBotCreationViewModel.getCreationDraft(model);
                                        if (currentDraft2 == null || Preconditions2.areEqual(currentDraft2.botUser, currentDraft2.savedBotUser)) {
                                            CreationState currentDraft3 = AiBotCreationViewModel.getCreationDraft(model);
                                            if ((currentDraft3 == null || Preconditions2.areEqual(currentDraft3.description, currentDraft3.savedDescription))
                                                && !model.hasUnsavedChanges()
                                                && !model.hasDescriptionChanges()
                                                && !model.hasAvatarChanges()
                                                && !model.hasNameChanged()
                                                && !model.hasDraftNameChanged()) {
                                                // Compares the voice-state card image URL with the
                                                // initial card image URL; a missing image gives a
                                                // null URL, and two nulls count as equal.
                                                ProfileImage voiceStateImage = ((ProfileCard3) model.voiceState.getValue()).primaryImage;
                                                String voiceStateImageUrl = voiceStateImage != null ? voiceStateImage.url : null;
                                                ProfileImage initialCardImage = ((ProfileCard3) model.initialCardState.getValue()).primaryImage;
                                                if (Preconditions2.areEqual(voiceStateImageUrl, initialCardImage != null ? initialCardImage.url : null)) {
                                                    CreationState currentDraft4 = AiBotCreationViewModel.getCreationDraft(model);
                                                    if (currentDraft4 == null || currentDraft4.advancedEditing == currentDraft4.savedAdvancedEditing) {
                                                        CreationState currentDraft5 = AiBotCreationViewModel.getCreationDraft(model);
                                                        if (currentDraft5 == null || currentDraft5.voiceEnabled == currentDraft5.savedVoiceEnabled) {
                                                            CreationState currentDraft6 = AiBotCreationViewModel.getCreationDraft(model);
                                                            if (currentDraft6 == null || currentDraft6.avatarEdited == currentDraft6.savedAvatar) {
                                                                // False only when every field and every change check
                                                                // matches the saved state, meaning there is nothing
                                                                // new to submit.
                                                                return false;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached as soon as any check in the chain fails. For
                                    // example, name "Ava" with savedName "Eva" makes areEqual
                                    // false and skips directly here.
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required field is missing or the step is not EDIT.
        return false;
    }

    /**
     * Reports whether the pending draft differs from draftState. It is false when there is no
     * model or the pending description is null or blank. Outside CREATE it is also false when the
     * pending label is null or blank. Otherwise it is true at the first field that differs.
     */
    public boolean hasChangesFor(EntryPoint2 entryPoint) {
        DialogHelper helper = (DialogHelper) this;

        // A null entry point fails here, before the model is read.
        Preconditions2.checkParamNotNull(entryPoint, 0);
        AiBotCreationViewModel model = helper.viewModel;
        if (model != null) {
            MutableStateFlow pendingState = model.pendingDraftState;
            String pendingDescription = DrawableFactory.getDraftValue(pendingState).description;
            if (pendingDescription != null && !StringUtils.isBlank(pendingDescription)) {
                // CREATE skips the label requirement; every other entry point needs a non-blank
                // pending label.
                if (entryPoint != EntryPoint2.CREATE) {
                    String pendingLabel = DrawableFactory.getDraftValue(pendingState).label;
                    if (pendingLabel == null || StringUtils.isBlank(pendingLabel)) {
                        return false;
                    }
                }

                String description = DrawableFactory.getDraftValue(pendingState).description;
                MutableStateFlow draftState = model.draftState;
                CreationState creationState = DrawableFactory.getCreationStateValue(draftState);
                List savedExcludedIds = null;
                // When draftState holds no value or no audience, each saved value is null, so any
                // non-null pending field counts as a change.
                if (Preconditions2.areEqual(description, creationState != null ? creationState.description : null)) {
                    String label = DrawableFactory.getDraftValue(pendingState).label;
                    CreationState labelState = DrawableFactory.getCreationStateValue(draftState);
                    AudienceSettings labelAudience;
                    String savedLabel;
                    if (labelState != null && (labelAudience = labelState.audienceSettings) != null) {
                        savedLabel = labelAudience.label;
                    } else {
                        savedLabel = null;
                    }
                    if (Preconditions2.areEqual(label, savedLabel)) {
                        // The fields are compared in order: description, label, groups, blocked
                        // ids, tags, excluded ids. Each comparison re-reads the draft value and
                        // the state.
                        List groups = DrawableFactory.getDraftValue(pendingState).groups;
                        CreationState groupsState = DrawableFactory.getCreationStateValue(draftState);
                        AudienceSettings groupsAudience;
                        List savedGroups;
                        if (groupsState != null && (groupsAudience = groupsState.audienceSettings) != null) {
                            savedGroups = groupsAudience.groups;
                        } else {
                            savedGroups = null;
                        }
                        if (Preconditions2.areEqual(groups, savedGroups)) {
                            List blockedUserIds = DrawableFactory.getDraftValue(pendingState).blockedUserIds;
                            CreationState blockedState = DrawableFactory.getCreationStateValue(draftState);
                            AudienceSettings blockedAudience;
                            List savedBlockedUserIds;
                            if (blockedState != null && (blockedAudience = blockedState.audienceSettings) != null) {
                                savedBlockedUserIds = blockedAudience.blockedUserIds;
                            } else {
                                savedBlockedUserIds = null;
                            }
                            if (Preconditions2.areEqual(blockedUserIds, savedBlockedUserIds)) {
                                List tags = DrawableFactory.getDraftValue(pendingState).tags;
                                CreationState tagsState = DrawableFactory.getCreationStateValue(draftState);
                                AudienceSettings tagsAudience;
                                List savedTags;
                                if (tagsState != null && (tagsAudience = tagsState.audienceSettings) != null) {
                                    savedTags = tagsAudience.tags;
                                } else {
                                    savedTags = null;
                                }
                                if (Preconditions2.areEqual(tags, savedTags)) {
                                    List excludedIds = DrawableFactory.getDraftValue(pendingState).excludedIds;
                                    CreationState excludedState = DrawableFactory.getCreationStateValue(draftState);
                                    if (excludedState != null) {
                                        AudienceSettings excludedAudience = excludedState.audienceSettings;
                                        if (excludedAudience != null) {
                                            savedExcludedIds = excludedAudience.excludedIds;
                                        }
                                    }
                                    if (Preconditions2.areEqual(excludedIds, savedExcludedIds)) {
                                        // Only when all six fields match does the method report no
                                        // changes.
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached at the first mismatch. For example, a pending tags list ["a"] against
                // saved ["b"] lands here.
                return true;
            }
        }
        return false;
    }

    /**
     * In advanced settings it first logs the add-instruction click; in every mode it then opens
     * the knowledge item editor at the given index, prefilled with the instruction.
     */
    public void openKnowledgeItemEditor(int index, String instruction, boolean isAdvancedSettings) {
        DialogHelper helper = (DialogHelper) this;

        // A null instruction fails before any logging or navigation.
        Preconditions2.checkParamNotNull(instruction, 1);
        if (isAdvancedSettings) {
            FbUserSession session = DialogHelper.getUserSession(helper);
            AiBotCreationViewModel botViewModel = helper.viewModel;
            String personaId = null;
            // The view model's personaId is logged as session_id, while persona_id comes from the
            // personaState value below.
            String sessionId = botViewModel != null ? botViewModel.personaId : null;
            AgentSurface screen = helper.screen;
            String botTypeName = DialogHelper.getBotTypeName(helper);
            if (botViewModel != null) {
                ObservableValue personaState = botViewModel.personaState;
                if (personaState != null) {
                    PersonaState value = (PersonaState) personaState.value;
                    if (value != null) {
                        personaId = value.personaId;
                    }
                }
            }
            // The helper's entry point must be non-null here; its text form is logged as
            // creation_mode.
            String entryPointLabel = helper.entryPoint.toString();

            Preconditions2.checkParamNotNull(session, 0);
            Preconditions2.checkTextNotNull(entryPointLabel);

            AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(session);
            if (AnalyticsEvent2.isSampled(logger)) {
                // The value returned by logEventWithPersonaId, not the raw persona id, is stored
                // as persona_id.
                logger.putParam("persona_id", ViewHelpers2.logEventWithPersonaId(logger, "enhanced_creation_advanced_settings_add_instruction_clicked", personaId));
                logger.putSessionParam("session_id", sessionId);
                logger.attachScreen(screen);
                BundleReader.putEventParams(logger, "creation_mode", entryPointLabel, Pair2.of("flow_type", botTypeName));
                logger.send();
            }
        }

        if (helper.imagineNavigator != null) {
            ContentViewManager2 container = helper.fragmentContainer;
            AgentSurface screen = helper.screen;
            // The container must be non-null once the navigator is present.
            Preconditions2.checkParamNotNull(container, 1);

            UgcKnowledgeItemEditFlowFragment fragment = new UgcKnowledgeItemEditFlowFragment();
            Bundle bundle = CollectionFactory.createBundle();
            if (screen != null) {
                // Argument keys carry the fragment name as a prefix. The entry point is added only
                // when the screen is known; index, instruction and the advanced flag are always
                // written.
                bundle.putSerializable("UgcKnowledgeItemEditFlowFragment.entry_point", screen);
            }
            bundle.putInt("UgcKnowledgeItemEditFlowFragment.index", index);
            bundle.putString("UgcKnowledgeItemEditFlowFragment.initial_instruction", instruction);
            bundle.putBoolean("UgcKnowledgeItemEditFlowFragment.is_advanced_settings", isAdvancedSettings);
            fragment.setArguments(bundle);

            DrawableFactory.showFragment(fragment, container, "UgcKnowledgeItemEditFlowFragment");
        }
    }

    /**
     * Logs the profile-image edit click according to the entry point's ordinal, then opens the
     * image editor with the entry point, creation mode and flow type as arguments.
     */
    public void openProfileImageEditor() {
        DialogHelper helper = (DialogHelper) this;
        AiBotCreationViewModel viewModel = helper.viewModel;
        String personaId = null;
        CreationFlowInfo creationDraft;
        String creationType;
        // The flow type comes from creationDraft.flowType, not from getCreationTypeOrDefault as in
        // the other methods, and is null when there is no draft.
        if (viewModel != null && (creationDraft = viewModel.creationDraft) != null) {
            creationType = creationDraft.flowType;
        } else {
            creationType = null;
        }

        EntryPoint2 entryPoint = helper.entryPoint;
        // Ordinal 0 logs the edit-details event and ordinal 1 the settings event; any other
        // ordinal throws before anything is logged or shown.
        int ordinal = entryPoint.ordinal();
        AnalyticsLogger5 logger;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw CoroutineUtils.unexpectedBranch();
            }
            FbUserSession userSession = DialogHelper.getUserSession(helper);
            if (viewModel != null) {
                ObservableValue personaState = viewModel.personaState;
                if (personaState != null) {
                    PersonaState value = (PersonaState) personaState.value;
                    if (value != null) {
                        personaId = value.personaId;
                    }
                }
            }
            logger = AnimationFinisher.getLoggerForSession(userSession);
            if (AnalyticsEvent2.isSampled(logger)) {
                logger.putParam("persona_id", ViewHelpers2.logEventWithPersonaId(logger, "settings_main_screen_edit_profile_picture_clicked", personaId));
                logger.send();
            }
        } else {
            FbUserSession userSession = DialogHelper.getUserSession(helper);
            if (viewModel != null) {
                personaId = viewModel.personaId;
            }
            AgentSurface screen = helper.screen;
            logger = AnimationFinisher.getLoggerForSession(userSession);
            if (AnalyticsEvent2.isSampled(logger)) {
                AnimationFinisher.logEntryEvent(logger, screen, "edit_ai_details_image_edit_clicked", personaId);
                // flow_type is added only when known, so a null flow type leaves the key out of
                // the event.
                if (creationType != null) {
                    ListUtils.logString(logger, "flow_type", creationType);
                }
                logger.send();
            }
        }

        if (helper.imagineNavigator != null) {
            ContentViewManager2 container = helper.fragmentContainer;
            AgentSurface screen = helper.screen;
            String entryPointName = entryPoint.toString();
            Preconditions2.checkNotNull(container);
            Preconditions2.checkNotBlank(entryPointName);
            // Converts the entry point to its text and back with valueOf; this works only while
            // toString returns the constant's name, otherwise valueOf throws.
            EntryPoint2 creationMode = EntryPoint2.valueOf(entryPointName);

            ImageEditorController fragment = new ImageEditorController();
            Bundle bundle = CollectionFactory.createBundle();
            // creation_mode is written only together with entry_point, so a null screen omits
            // both.
            if (screen != null) {
                bundle.putSerializable("UgcProfileImageEditFragment.entry_point", screen);
                bundle.putSerializable("UgcProfileImageEditFragment.creation_mode", creationMode);
            }
            // creation_type is omitted when no creation draft exists.
            if (creationType != null) {
                bundle.putString("UgcProfileImageEditFragment.creation_type", creationType);
            }
            fragment.setArguments(bundle);

            DrawableFactory.showFragment(fragment, container, "UgcProfileImageEditFragment");
        }
    }

    /**
     * Logs the audience row click only for the CREATE entry point, then opens the audience
     * selection screen when the navigator is present.
     */
    public void openAudienceSelection() {
        DialogHelper helper = (DialogHelper) this;
        if (helper.entryPoint == EntryPoint2.CREATE) {
            FbUserSession userSession = DialogHelper.getUserSession(helper);
            AiBotCreationViewModel viewModel = helper.viewModel;
            String personaId = viewModel != null ? viewModel.personaId : null;
            AgentSurface screen = helper.screen;
            AnalyticsLogger5 logger = AnimationFinisher.getLogger(userSession);
            if (AnalyticsEvent2.isSampled(logger)) {
                AnimationFinisher.logEntryEvent(logger, screen, "edit_ai_details_screen_audience_row_clicked", personaId);
                logger.send();
            }
        }

        if (helper.imagineNavigator != null) {
            ContentViewManager2 container = helper.fragmentContainer;
            AgentSurface screen = helper.screen;
            Preconditions2.checkNotNull(container);
            UgcAudienceSelectionFragment fragment = new UgcAudienceSelectionFragment();
            Bundle bundle = CollectionFactory.createBundle();
            if (screen != null) {
                bundle.putSerializable("UgcAudienceSelectionFragment.entry_point", screen);
            }
            fragment.setArguments(bundle);
            DrawableFactory.showFragment(fragment, container, "UgcAudienceSelectionFragment");
        }
    }

    /**
     * Opens the knowledge item editor on an existing dialogue, without logging. It uses the same
     * fragment and keys as openKnowledgeItemEditor, except that initial_dialogue replaces
     * initial_instruction.
     */
    public void openDialogueEditor(Pair2 dialogue, int index, boolean isAdvancedSettings) {
        DialogHelper helper = (DialogHelper) this;

        // A null dialogue fails before the navigator is checked.
        Preconditions2.checkNotNull(dialogue);
        if (helper.imagineNavigator != null) {
            ContentViewManager2 container = helper.fragmentContainer;
            AgentSurface screen = helper.screen;
            Preconditions2.checkNotNull(container);
            UgcKnowledgeItemEditFlowFragment fragment = new UgcKnowledgeItemEditFlowFragment();
            Bundle bundle = CollectionFactory.createBundle();
            if (screen != null) {
                bundle.putSerializable("UgcKnowledgeItemEditFlowFragment.entry_point", screen);
            }
            bundle.putInt("UgcKnowledgeItemEditFlowFragment.index", index);
            // The dialogue pair is stored as a Serializable argument.
            bundle.putSerializable("UgcKnowledgeItemEditFlowFragment.initial_dialogue", dialogue);
            bundle.putBoolean("UgcKnowledgeItemEditFlowFragment.is_advanced_settings", isAdvancedSettings);
            fragment.setArguments(bundle);

            DrawableFactory.showFragment(fragment, container, "UgcKnowledgeItemEditFlowFragment");
        }
    }

    /**
     * Registers a session id in two places: it is passed as a number to the contact sync worker
     * together with a boxed true flag, and stored as its decimal string in the repository's
     * sessionIds.
     */
    public void trackSessionId(long sessionId) {
        DialogHelper helper = (DialogHelper) this;
        // Initialization runs before the session's services are fetched below.
        ServiceLocator5.ensureInitialized(132659);
        FbUserSession userSession = helper.userSession;
        Preconditions2.checkNotNullValue(userSession);
        Boolean isFeedPost = CollectionFactory.boxedTrue();
        ((ContactSyncWorker) ServiceLocator.getService(userSession, 83221)).syncContacts(isFeedPost, sessionId);
        AiBotImmersiveRepository repository = (AiBotImmersiveRepository) ServiceLocator.getService(userSession, 180760);
        String sessionIdString = String.valueOf(sessionId);
        // Stored as text; for example, 42 becomes "42". Adding the same id again depends on the
        // collection type of sessionIds.
        repository.sessionIds.add(sessionIdString);
    }

    /**
     * Logs a back-button click from the "Review" step, then shows the confirmation dialog, passing
     * both flags through unchanged.
     */
    public void showReviewStep(boolean isInitiatedByToolbar, boolean flag) {
        DialogHelper helper = (DialogHelper) this;
        CreationNuxLogger nuxLogger = DialogHelper.getNavigationHelper(helper);
        FbUserSession userSession = helper.userSession;
        AiBotCreationViewModel model = helper.viewModel;
        // Without a view model, both the surface and the persona id are logged as null.
        AgentSurface surface = null;
        String personaId;
        if (model != null) {
            personaId = model.personaId;
            surface = model.botPickerState;
        } else {
            personaId = null;
        }
        String logSourceString = "Review";

        // The back click is logged before the dialog is shown, so it is recorded whatever the user
        // then chooses.
        nuxLogger.logEnhancedCreationBackButtonClick(surface, userSession, personaId, logSourceString);

        // The two numbers are passed through to showConfirmDialog as given, along with both flags.
        DialogHelper.showConfirmDialog(helper, 2132018625, 2132018624, isInitiatedByToolbar, flag);
    }

    // ABSTRACT METHODS

    public abstract void handleAction(CreationSection section, EntryPoint2 entryPoint, boolean isInitiatedByToolbar, boolean flag, boolean backAvailable);
}
