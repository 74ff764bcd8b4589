/*
 * Routes a view click to one of many unrelated UI actions, chosen by an integer kind fixed at
 * construction and applied to a target object whose type depends on that kind. Most kinds cast the
 * target, may log an analytics event, and then invoke a callback, navigate, show a dialog, popup
 * or sheet, or start background work. Four kinds lead to one shared cancel-confirmation dialog for
 * the bot creation steps by breaking out of a labeled block. Two kinds lead to one shared exit
 * path for the verification fragments by breaking out of the switch. The dispatcher itself holds
 * only the kind and the target, so any other state lives in the targets it works on.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.ChatTemplate;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.CommunityCreationState;
import com.facebook.messaging.encryptedbackups.networkverification.fragment.NetworkVerificationAskQRCodeFragment;
import com.facebook.messaging.encryptedbackups.networkverification.fragment.NetworkVerificationScanFriendCodeFragment;
import com.facebook.messaging.encryptedbackups.nux.evergreenrestore.fragment.EbEvergreenResetBackupFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.messaging.encryptedbackups.onetapotc.fragment.NewDeviceOneTapNuxFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinResetYourPinFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsResetYourRecoveryCodeFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EndOfTheRoadResetBackupUsingPinFragment;
import com.facebook.messaging.integrity.frx.messagepicker.MessagePickerFragment;
import com.facebook.messaging.integrity.frx.model.FRXParams;
import com.facebook.messaging.integrity.frx.selectmessages.ReviewSelectedMessagesFragment;
import com.facebook.messaging.integrity.frx.selectmessages.SelectMessagesFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.pins.bottomsheet.PinnedMessagesLongClickBottomSheet;
import com.facebook.messaging.publicchats.prompts.PromptResponsesThreeDotMenusBottomSheetFragment;
import com.facebook.messaging.threadview.summary.bottomsheet.MetaAiThreadSummaryBottomSheet;
import com.facebook.messaging.watchparty.msys.liveupdates.grouppicker.WatchPartyGroupPickerBottomSheet;
import com.facebook.messaging.wellbeing.harmfulcontent.forward.friction.bottomsheet.ForwardFrictionBottomSheetFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.payments.p2p.awareness.PaymentAwarenessActivity;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.feature.aimemes.fragment.AiMemesFragment;
import com.facebook.xapp.messaging.feature.aimemes.viewmodel.MemeTrayViewModel;
import com.facebook.xapp.messaging.publicchats.prompt.model.PromptArgs;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Single listener class that stands in for many small click handlers: each instance pairs a kind
 * with the object that kind needs, and onClick switches on the kind to run the matching handler.
 */
public final class ClickDispatcher3 implements ViewClickListener {
    /**
     * Selects the branch in onClick. Kinds 27, 40, 45 and every other value without its own case
     * fall through to the default branch, which treats the target as a dialog fragment and
     * dismisses it.
     */
    public final int kind;
    /**
     * Object the selected branch works on. Its runtime type must match what the branch casts it
     * to; a mismatch fails with a ClassCastException only when the click happens, not when the
     * listener is built.
     */
    public final Object target;

    /**
     * Stores both values unchanged. Nothing is checked here, so a null target or an unknown kind
     * is accepted and only surfaces when onClick runs.
     */
    public ClickDispatcher3(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Installs a new dispatcher as the builder's click listener before building, so the returned
     * action carries this listener. The listener is set on the builder, so an action built later
     * from the same builder also gets it unless it is replaced.
     */
    public static ClickAction start(final ActionBuilder builder, final Object target, final int kind) {
        builder.clickListener = new ClickDispatcher3(target, kind);
        return builder.build();
    }

    /**
     * Plain factory equivalent to calling the constructor; it exists so callers can obtain a
     * listener without an action builder.
     */
    public static ClickDispatcher3 create(final Object target, final int kind) {
        return new ClickDispatcher3(target, kind);
    }

    /**
     * Dispatches on kind. Most branches return directly; cases 30 and 31 break out of the switch
     * into the verification exit code after it, and cases 3, 6, 10 and 12 break out of the
     * cancelFlow block into the cancel dialog code at the end of the method.
     */
    @Override
    public final void onClick(final View view) {
        // Assigned only by the four branches that break out of cancelFlow, which is why the code
        // after the block may read them; every other branch returns or leaves through the switch
        // first.
        ContentViewManager cancelHost;
        StepNames cancelStep;
        // Cases that open the cancel confirmation dialog break out of this block.
        cancelFlow: {
            // Filled only by cases 30 and 31 before their plain break, so the code right after the
            // switch can use them without a null check.
            EncryptedBackupsBaseFragment verificationFragment;
            String verificationEntryPoint;
            switch (this.kind) {
                // The target holds a no-argument callback; the click just runs it. The same
                // one-line pattern repeats for many later kinds with other target types.
                case 0: {
                    final ClickableRow row = (ClickableRow) this.target;
                    row.onClick.invoke();
                    return;
                }
                // Tapping the chat-with-AI button on the edit details screen. Three flows exist:
                // remix, enhanced and personal. Each logs its own analytics, then starts a
                // coroutine on the view model scope that opens the chat with the current creation
                // state.
                case 1: {
                    final ThreadSettingsController controller = (ThreadSettingsController) this.target;
                    final ContentViewManager host = controller.creationHost;
                    // Read before branching because the non-remix path later splits on it to pick
                    // between the enhanced and personal chat blocks.
                    final boolean enhanced = ThreadSettingsController.isEnhancedFlow(controller);
                    final boolean remix = controller.isRemix;
                    final String flowType = controller.flowType;
                    final DialogHelper dialogHelper = (DialogHelper) host;
                    CoroutineScopeRef scope;
                    DispatcherRef dispatcher;
                    SuspendFunction2 block;
                    // Remix flow: logs the persona the bot was remixed from and whether remix is
                    // enabled, then launches the remix chat block with the bot, avatar, prompt and
                    // knowledge state values.
                    if (remix) {
                        ServiceLocator7.ensureOpen(dialogHelper.lazyDependencyB);
                        final FbUserSession session = dialogHelper.userSession;
                        final AiBotCreationViewModel viewModel = dialogHelper.viewModel;
                        MutableStateCell botState;
                        CreationState bot;
                        String sourcePersonaId;
                        long parsedId;
                        // Short-circuit chain: any null along view model, bot state, current bot
                        // or source persona id makes the logged id 0 instead of throwing.
                        if (viewModel != null && (botState = viewModel.botState) != null
                                && (bot = DrawableFactory.currentBot(botState)) != null
                                && (sourcePersonaId = bot.sourcePersonaId) != null) {
                            // The source persona id must be a decimal string here; for example
                            // "42" becomes 42L, while a non-numeric value throws
                            // NumberFormatException and aborts the click.
                            parsedId = Long.parseLong(sourcePersonaId);
                        } else {
                            parsedId = 0L;
                        }
                        final AgentSurface surface = dialogHelper.screen;
                        String sessionId;
                        boolean remixEnabled;
                        // Session id and remix flag default to null and false when the view model
                        // is absent, so logging still runs with empty values.
                        if (viewModel != null) {
                            sessionId = viewModel.sessionId;
                            final MutableStateCell currentState = viewModel.botState;
                            if (currentState != null) {
                                final CreationState current = DrawableFactory.currentBot(currentState);
                                remixEnabled = current != null && current.remixEnabled;
                            } else {
                                remixEnabled = false;
                            }
                        } else {
                            sessionId = null;
                            remixEnabled = false;
                        }
                        // The remix path takes its logger from this factory, while the other paths
                        // use the per-session store; both are only written to when sampled.
                        final AnalyticsLogger5 logger = AnimationFinisher.newEditLogger(session);
                        // Extras are built and the event logged only when the logger reports it is
                        // sampled, so unsampled clicks skip the map construction entirely.
                        if (AnalyticsEvent2.isSampled(logger)) {
                            AnimationFinisher.putSurfaceEventSession(logger, surface, "edit_ai_details_screen_chat_with_ai_clicked", sessionId);
                            final Pair2 flowPair = Pair2.of("flow_type", "remix");
                            final Pair2 remixPair = Pair2.of("remix", remixEnabled ? "enabled" : "disabled");
                            // The persona id is logged as a string, so a missing source persona
                            // shows up as "0" rather than being left out.
                            logger.addExtras(AnimationUtils2.mapOfPairs("remixed_from_persona_id", String.valueOf(parsedId), flowPair, remixPair));
                            logger.log();
                        }
                        // The performance marker is started and annotated before the null checks
                        // below, so it is started even on clicks that return early without
                        // launching anything.
                        Analytics.markerStart(400898017);
                        Analytics.markerAnnotate("flow", "remix", 400898017);
                        // Without a view model or a current bot value there is nothing to open a
                        // chat with, so the click ends after logging.
                        if (viewModel == null) {
                            return;
                        }
                        final Object botValue = viewModel.botState.getValue();
                        if (botValue == null) {
                            return;
                        }
                        final Object avatarValue = viewModel.avatarState.getValue();
                        final Object promptValue = viewModel.promptState.getValue();
                        final Object knowledgeValue = viewModel.knowledgeState.getValue();
                        // The coroutine is bound to the view model's scope, so it is cancelled
                        // with the view model rather than living past the creation screen.
                        scope = ViewModelKt.getViewModelScope(viewModel);
                        dispatcher = DispatcherProvider.get();
                        // Captures snapshot values read just above; later changes to the state
                        // holders are not seen by this block.
                        block = new StartRemixChatBlock(avatarValue, knowledgeValue, botValue, viewModel, promptValue, null, 1);
                    } else {
                        // Personal and enhanced flows share the same logging, which records which
                        // of the editable fields differ from their saved values.
                        final AiBotCreationViewModel viewModel = dialogHelper.viewModel;
                        String audience = null;
                        MutableStateCell botState;
                        CreationState bot;
                        BotFormModel botFormModel;
                        if (viewModel != null && (botState = viewModel.botState) != null
                                && (bot = DrawableFactory.currentBot(botState)) != null) {
                            botFormModel = bot.audienceSettings;
                        } else {
                            botFormModel = null;
                        }
                        final FbUserSession session = DialogHelper.getUserSession(dialogHelper);
                        final String sessionId = viewModel != null ? viewModel.sessionId : null;
                        final AgentSurface surface = dialogHelper.screen;
                        boolean descriptionChanged;
                        boolean taglineChanged;
                        boolean nameChanged;
                        boolean photoChanged;
                        boolean audienceChanged;
                        boolean conversationChanged;
                        boolean capabilitiesChanged;
                        boolean knowledgeChanged;
                        // Each text flag compares the current value with its saved counterpart;
                        // for example name "Ava" against saved name "Ava" gives false, "Ava"
                        // against "Eve" gives true. A missing current bot yields false for all
                        // three.
                        if (viewModel != null) {
                            final CreationState descriptionState = AiBotCreationViewModel.getCurrentBot(viewModel);
                            descriptionChanged = descriptionState != null ? !Preconditions2.areEqual(descriptionState.description, descriptionState.savedDescription) : false;
                            final CreationState taglineState = AiBotCreationViewModel.getCurrentBot(viewModel);
                            taglineChanged = taglineState != null ? !Preconditions2.areEqual(taglineState.tagline, taglineState.savedTagline) : false;
                            final CreationState nameState = AiBotCreationViewModel.getCurrentBot(viewModel);
                            nameChanged = nameState != null ? !Preconditions2.areEqual(nameState.name, nameState.savedName) : false;
                            photoChanged = viewModel.isPhotoChanged();
                            audienceChanged = viewModel.isAudienceChanged();
                            conversationChanged = viewModel.isConversationChanged();
                            capabilitiesChanged = viewModel.isCapabilitiesChanged();
                            knowledgeChanged = viewModel.isKnowledgeChanged();
                        } else {
                            descriptionChanged = false;
                            taglineChanged = false;
                            nameChanged = false;
                            photoChanged = false;
                            audienceChanged = false;
                            conversationChanged = false;
                            capabilitiesChanged = false;
                            knowledgeChanged = false;
                        }
                        // Audience stays null when the bot has no audience settings, and is logged
                        // as null in that case.
                        if (botFormModel != null) {
                            audience = botFormModel.audience;
                        }
                        // The capability list is turned into JSON with the default kotlinx Json
                        // instance so it fits in a single string extra.
                        final Json serializer = Json.Default;
                        List capabilities;
                        Object entries;
                        // Copies each capability into a serializable entry of name and enabled
                        // flag, sizing the list to the source list up front.
                        if (botFormModel != null && (capabilities = botFormModel.capabilities) != null) {
                            final ArrayList entryList = ListCopier2.withCapacity(capabilities);
                            entries = entryList;
                            for (final Capability capability : (List<Capability>) capabilities) {
                                final String capabilityName = capability.name;
                                final boolean capabilityEnabled = capability.enabled;
                                // A capability without a name fails here rather than producing an
                                // entry with a null name in the JSON.
                                Preconditions2.checkNotNull(capabilityName);
                                final CapabilityEntry entry = new CapabilityEntry();
                                entry.name = capabilityName;
                                entry.enabled = capabilityEnabled;
                                // The volatile write after filling the entry orders its field
                                // stores before the entry is added to the list.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                entryList.add(entry);
                            }
                        } else {
                            // No settings or no capability list gives an empty list, which the
                            // list serializer encodes as "[]".
                            entries = EmptyList.INSTANCE;
                        }
                        final CapabilityEntrySerializer entrySerializer = CapabilityEntrySerializer.INSTANCE;
                        final String capabilitiesJson = serializer.encodeToString(new ArrayListSerializer(entrySerializer), entries);
                        // Checks that a session was obtained before the logger is looked up for
                        // it.
                        Preconditions2.checkNotNullParameter(session, 0);
                        final AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(session);
                        if (AnalyticsEvent2.isSampled(logger)) {
                            AnimationFinisher.putSurfaceEventSession(logger, surface, "edit_ai_details_screen_chat_with_ai_clicked", sessionId);
                            logger.addExtras(MapFactory2.mapOf(InternalHelpers.createStringPair("is_description_changed", descriptionChanged),
                                    InternalHelpers.createStringPair("is_tagline_changed", taglineChanged),
                                    InternalHelpers.createStringPair("is_name_changed", nameChanged),
                                    InternalHelpers.createStringPair("is_photo_changed", photoChanged),
                                    InternalHelpers.createStringPair("is_audience_changed", audienceChanged),
                                    InternalHelpers.createStringPair("is_knowledge_changed", knowledgeChanged),
                                    InternalHelpers.createStringPair("is_conversation_changed", conversationChanged),
                                    InternalHelpers.createStringPair("is_capabilities_changed", capabilitiesChanged),
                                    Pair2.of("audience", audience), Pair2.of("capabilities", capabilitiesJson),
                                    Pair2.of("flow_type", flowType)));
                            logger.log();
                        }
                        // The same marker is started in both non-remix flows; the annotation that
                        // follows records whether the enhanced or personal flow ran.
                        Analytics.markerStart(400898017);
                        if (enhanced) {
                            Analytics.markerAnnotate("flow", "enhanced", 400898017);
                            // As in the remix path, the marker is already running when these early
                            // returns are taken.
                            if (viewModel == null) {
                                return;
                            }
                            final CreationState botValue = (CreationState) viewModel.botState.getValue();
                            if (botValue == null) {
                                return;
                            }
                            final Object avatarValue = viewModel.avatarState.getValue();
                            final Object promptValue = viewModel.promptState.getValue();
                            final Object knowledgeValue = viewModel.knowledgeState.getValue();
                            final BotAvatarState avatar = botValue.avatar;
                            scope = ViewModelKt.getViewModelScope(viewModel);
                            dispatcher = DispatcherProvider.get();
                            // The enhanced block also receives the bot's avatar field in addition
                            // to the separately read avatar state value.
                            block = new StartEnhancedChatBlock(avatarValue, avatar, promptValue, viewModel, botValue, knowledgeValue, null, 0);
                        } else {
                            Analytics.markerAnnotate("flow", "personal", 400898017);
                            if (viewModel == null) {
                                return;
                            }
                            final Object botValue = viewModel.botState.getValue();
                            if (botValue == null) {
                                return;
                            }
                            final Object avatarValue = viewModel.avatarState.getValue();
                            scope = ViewModelKt.getViewModelScope(viewModel);
                            dispatcher = DispatcherProvider.get();
                            // The personal block needs only the bot and avatar values; prompt and
                            // knowledge state are not read on this path.
                            block = new StartPersonalChatBlock(botValue, avatarValue, viewModel, null, 2);
                        }
                    }
                    // Shared launch point for all three flows; each branch either returned early
                    // or set scope, dispatcher and block before reaching it.
                    CoroutineLauncher2.launch(dispatcher, block, scope);
                    return;
                }
                // Save button on the settings main screen: logs which fields changed together with
                // persona, audience, capabilities and remix state, then saves through the view
                // model.
                case 2: {
                    final ThreadSettingsController controller = (ThreadSettingsController) this.target;
                    final DialogHelper dialogHelper = (DialogHelper) controller.creationHost;
                    final AiBotCreationViewModel viewModel = dialogHelper.viewModel;
                    String audience = null;
                    MutableStateCell botState;
                    CreationState bot;
                    BotFormModel botFormModel;
                    if (viewModel != null && (botState = viewModel.botState) != null
                            && (bot = DrawableFactory.currentBot(botState)) != null) {
                        botFormModel = bot.audienceSettings;
                    } else {
                        botFormModel = null;
                    }
                    final FbUserSession session = DialogHelper.getUserSession(dialogHelper);
                    String personaId;
                    MutableStateFlow personaState;
                    PersonaInfo persona;
                    // Persona id is null when any link in the chain is missing; it is passed as a
                    // string to the logging helper below.
                    if (viewModel != null && (personaState = viewModel.personaState) != null
                            && (persona = (PersonaInfo) personaState.getValue()) != null) {
                        personaId = persona.personaId;
                    } else {
                        personaId = null;
                    }
                    String sessionId;
                    boolean descriptionChanged;
                    boolean taglineChanged;
                    boolean nameChanged;
                    boolean photoChanged;
                    boolean audienceChanged;
                    boolean conversationChanged;
                    boolean capabilitiesChanged;
                    boolean knowledgeChanged;
                    if (viewModel != null) {
                        sessionId = viewModel.sessionId;
                        final CreationState descriptionState = AiBotCreationViewModel.getCurrentBot(viewModel);
                        descriptionChanged = descriptionState != null ? !Preconditions2.areEqual(descriptionState.description, descriptionState.savedDescription) : false;
                        final CreationState taglineState = AiBotCreationViewModel.getCurrentBot(viewModel);
                        taglineChanged = taglineState != null ? !Preconditions2.areEqual(taglineState.tagline, taglineState.savedTagline) : false;
                        final CreationState nameState = AiBotCreationViewModel.getCurrentBot(viewModel);
                        nameChanged = nameState != null ? !Preconditions2.areEqual(nameState.name, nameState.savedName) : false;
                        photoChanged = viewModel.isPhotoChanged();
                        audienceChanged = viewModel.isAudienceChanged();
                        conversationChanged = viewModel.isConversationChanged();
                        capabilitiesChanged = viewModel.isCapabilitiesChanged();
                        knowledgeChanged = viewModel.isKnowledgeChanged();
                    } else {
                        sessionId = null;
                        descriptionChanged = false;
                        taglineChanged = false;
                        nameChanged = false;
                        photoChanged = false;
                        audienceChanged = false;
                        conversationChanged = false;
                        capabilitiesChanged = false;
                        knowledgeChanged = false;
                    }
                    if (botFormModel != null) {
                        audience = botFormModel.audience;
                    }
                    // Same capability-to-JSON conversion as the personal and enhanced path; for
                    // example a missing capability list is logged as "[]".
                    final Json serializer = Json.Default;
                    List capabilities;
                    Object entries;
                    if (botFormModel != null && (capabilities = botFormModel.capabilities) != null) {
                        final ArrayList entryList = ListCopier2.withCapacity(capabilities);
                        entries = entryList;
                        for (final Capability capability : (List<Capability>) capabilities) {
                            final String capabilityName = capability.name;
                            final boolean capabilityEnabled = capability.enabled;
                            Preconditions2.checkNotNull(capabilityName);
                            final CapabilityEntry entry = new CapabilityEntry();
                            entry.name = capabilityName;
                            entry.enabled = capabilityEnabled;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            entryList.add(entry);
                        }
                    } else {
                        entries = EmptyList.INSTANCE;
                    }
                    final CapabilityEntrySerializer entrySerializer = CapabilityEntrySerializer.INSTANCE;
                    final String capabilitiesJson = serializer.encodeToString(new ArrayListSerializer(entrySerializer), entries);
                    // Remix state is logged as "enabled" or "disabled"; a missing view model or
                    // bot counts as disabled.
                    MutableStateCell remixState;
                    CreationState remixBot;
                    boolean remixEnabled;
                    if (viewModel != null && (remixState = viewModel.botState) != null
                            && (remixBot = DrawableFactory.currentBot(remixState)) != null) {
                        remixEnabled = remixBot.remixEnabled;
                    } else {
                        remixEnabled = false;
                    }
                    Preconditions2.checkNotNullParameter(session, 0);
                    final AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(session);
                    if (AnalyticsEvent2.isSampled(logger)) {
                        // The helper receives the logger, the event name and the persona id
                        // string, and its result is stored as persona_id.
                        logger.putLong("persona_id", ViewHelpers2Kt.putEventAndParseLong(logger, "settings_main_screen_save_clicked", personaId));
                        logger.putString("session_id", sessionId);
                        logger.addExtras(MapFactory2.mapOf(InternalHelpers.createStringPair("is_description_changed", descriptionChanged),
                                InternalHelpers.createStringPair("is_tagline_changed", taglineChanged),
                                InternalHelpers.createStringPair("is_name_changed", nameChanged),
                                InternalHelpers.createStringPair("is_photo_changed", photoChanged),
                                InternalHelpers.createStringPair("is_audience_changed", audienceChanged),
                                InternalHelpers.createStringPair("is_knowledge_changed", knowledgeChanged),
                                InternalHelpers.createStringPair("is_conversation_changed", conversationChanged),
                                InternalHelpers.createStringPair("is_capabilities_changed", capabilitiesChanged),
                                Pair2.of("audience", audience), Pair2.of("capabilities", capabilitiesJson),
                                Pair2.of("remix", remixEnabled ? "enabled" : "disabled")));
                        logger.log();
                    }
                    // Saving requires a view model; when it is null the click only logs. The false
                    // argument is passed to saveChanges as is.
                    if (viewModel != null) {
                        viewModel.saveChanges(false);
                        return;
                    }
                    return;
                }
                // Cancel on the review step: no work happens here besides choosing the host and
                // step; the shared cancel dialog after the block does the rest.
                case 3: {
                    final ThreadSettingsController controller = (ThreadSettingsController) this.target;
                    cancelHost = controller.creationHost;
                    cancelStep = StepNames.REVIEW;
                    break cancelFlow;
                }
                // Passes the chosen option's stored value to the selection callback; the callback
                // decides what selecting it means.
                case 4: {
                    final SettingsHolder2 settingsHolder2 = (SettingsHolder2) this.target;
                    final Function1 onSelected = settingsHolder2.onOptionSelected;
                    onSelected.invoke(settingsHolder2.option.item.value);
                    return;
                }
                case 5: {
                    final ClickableCard card = (ClickableCard) this.target;
                    card.onClick.invoke();
                    return;
                }
                // The header carries both its host and its current step, so one cancel handler
                // serves whichever step the header is shown on.
                case 6: {
                    final StepHeaderView stepHeader = (StepHeaderView) this.target;
                    cancelHost = stepHeader.host;
                    cancelStep = stepHeader.step;
                    break cancelFlow;
                }
                // Done on the advanced settings screen: logs the event with persona, session,
                // surface, creation mode and flow type, applies the settings, and then closes
                // through onDone.
                case 7: {
                    final SelectionState selection = (SelectionState) this.target;
                    final ContentViewManager host = selection.host;
                    final AdvancedSettings settings = selection.settings;
                    final DialogHelper dialogHelper = (DialogHelper) host;
                    // The settings to apply must be present; a null fails here before anything is
                    // logged.
                    Preconditions2.checkNotNullParameter(settings, 0);
                    final FbUserSession session = DialogHelper.getUserSession(dialogHelper);
                    final AiBotCreationViewModel viewModel = dialogHelper.viewModel;
                    String personaId = null;
                    final String sessionId = viewModel != null ? viewModel.sessionId : null;
                    final AgentSurface surface = dialogHelper.screen;
                    final String flowType = DialogHelper.getBotTypeName(dialogHelper);
                    if (viewModel != null) {
                        final MutableStateFlow personaState = viewModel.personaState;
                        if (personaState != null) {
                            final PersonaInfo persona = (PersonaInfo) personaState.getValue();
                            if (persona != null) {
                                personaId = persona.personaId;
                            }
                        }
                    }
                    // Creation mode is the entry point's string form, so a null entry point would
                    // throw here before logging.
                    final String creationMode = dialogHelper.entryPoint.toString();
                    Preconditions2.checkNotNullParameter(session, 0);
                    Preconditions2.checkNotNullExpressionValue(creationMode);
                    final AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(session);
                    if (AnalyticsEvent2.isSampled(logger)) {
                        logger.putLong("persona_id", ViewHelpers2Kt.putEventAndParseLong(logger, "advanced_settings_screen_done_button_clicked", personaId));
                        logger.putString("session_id", sessionId);
                        logger.setSurface(surface);
                        BundleReader.putEventParams(logger, "creation_mode", creationMode, Pair2.of("flow_type", flowType));
                        logger.log();
                    }
                    // Settings are refreshed only when applying reported a change; onDone runs in
                    // both cases.
                    if (dialogHelper.applyAdvancedSettings(settings)) {
                        dialogHelper.refreshSettings();
                    }
                    selection.onDone.invoke();
                    return;
                }
                // Done without the advanced logging and apply step: the host refreshes its
                // settings, then the callback closes the screen.
                case 8: {
                    final SelectionState selection = (SelectionState) this.target;
                    selection.host.refreshSettings();
                    selection.onDone.invoke();
                    return;
                }
                // Next on the avatar step of enhanced creation: logs the image prompt used, then
                // moves the dialog to the step after AVATAR.
                case 9: {
                    final CommunityState communityState = (CommunityState) this.target;
                    final ContentViewManager host = communityState.host;
                    final String personaId = communityState.personaId;
                    final String entrySource = communityState.entrySource;
                    final DialogHelper dialogHelper = (DialogHelper) host;
                    final FbUserSession session = DialogHelper.getUserSession(dialogHelper);
                    final AgentSurface surface = dialogHelper.screen;
                    final AiBotCreationViewModel viewModel = dialogHelper.viewModel;
                    final String sessionId = viewModel != null ? viewModel.sessionId : null;
                    final String flowType = DialogHelper.getBotTypeName(dialogHelper);
                    MutableStateCell avatarState;
                    BotHeaderState botHeaderState;
                    String imagePrompt;
                    // Any missing link leaves the prompt as an empty string, so the log carries ""
                    // instead of null.
                    if (viewModel == null || (avatarState = viewModel.avatarState) == null
                            || (botHeaderState = (BotHeaderState) avatarState.getValue()) == null
                            || (imagePrompt = botHeaderState.imagePrompt) == null) {
                        imagePrompt = "";
                    }
                    Preconditions2.checkNotNullParameter(session, 0);
                    Preconditions2.checkNotNullResult(imagePrompt);
                    final AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(session);
                    if (AnalyticsEvent2.isSampled(logger)) {
                        AnimationFinisher.putSurfaceEventSessionId(logger, surface, "enhanced_creation_avatar_screen_next_clicked", sessionId);
                        BundleReader.putEventParams(logger, "image_prompt", imagePrompt, Pair2.of("flow_type", flowType));
                        logger.log();
                    }
                    // Step navigation uses the persona id and entry source captured in the target,
                    // not values re-read from the view model.
                    DialogHelper.goToNextStep(StepNames.AVATAR, dialogHelper, personaId, null, entrySource);
                    return;
                }
                // Cancel on the avatar step; falls into the shared cancel dialog with AVATAR as
                // the step name to log.
                case 10: {
                    final CommunityState communityState = (CommunityState) this.target;
                    cancelHost = communityState.host;
                    cancelStep = StepNames.AVATAR;
                    break cancelFlow;
                }
                // Next on the personality step: logs selected and suggested roles and traits as
                // strings, then moves past PERSONALITY_PAGE.
                case 11: {
                    final ActionHolderE actionHolder = (ActionHolderE) this.target;
                    final ContentViewManager host = actionHolder.host;
                    final String personaId = actionHolder.personaId;
                    final String entrySource = actionHolder.entrySource;
                    final DialogHelper dialogHelper = (DialogHelper) host;
                    // Persona id and entry source must be non-null here; the avatar step handler
                    // does not check them the same way.
                    Preconditions2.checkNotNull(personaId);
                    Preconditions2.checkNotNullParameter(entrySource, 1);
                    final AiBotCreationViewModel viewModel = dialogHelper.viewModel;
                    EntryConfig entryConfig;
                    String flowType;
                    // The flow type falls back to "CUSTOM_AI" when the view model, its entry
                    // config or its flow type is missing.
                    if (viewModel == null || (entryConfig = viewModel.entryConfig) == null
                            || (flowType = entryConfig.flowType) == null) {
                        flowType = "CUSTOM_AI";
                    }
                    final FbUserSession session = DialogHelper.getUserSession(dialogHelper);
                    final AgentSurface surface = dialogHelper.screen;
                    String sessionId;
                    List selectedRoles;
                    List suggestedRoles;
                    List selectedTraits;
                    List suggestedTraits;
                    // Each of the four lists re-reads the personality state and falls back to an
                    // empty list on any null, so for example an unfetched state logs "[]" for all
                    // four.
                    if (viewModel != null) {
                        sessionId = viewModel.sessionId;
                        final MutableStateCell selectedRolesState = viewModel.personalityState;
                        FetchResult selectedRolesResult;
                        if (selectedRolesState == null
                                || (selectedRolesResult = (FetchResult) selectedRolesState.getValue()) == null
                                || (selectedRoles = selectedRolesResult.selectedRoles) == null) {
                            selectedRoles = EmptyList.INSTANCE;
                        }
                        final MutableStateCell suggestedRolesState = viewModel.personalityState;
                        FetchResult suggestedRolesResult;
                        if (suggestedRolesState == null
                                || (suggestedRolesResult = (FetchResult) suggestedRolesState.getValue()) == null
                                || (suggestedRoles = suggestedRolesResult.suggestedRoles) == null) {
                            suggestedRoles = EmptyList.INSTANCE;
                        }
                        final MutableStateCell selectedTraitsState = viewModel.personalityState;
                        FetchResult selectedTraitsResult;
                        if (selectedTraitsState == null
                                || (selectedTraitsResult = (FetchResult) selectedTraitsState.getValue()) == null
                                || (selectedTraits = selectedTraitsResult.selectedTraits) == null) {
                            selectedTraits = EmptyList.INSTANCE;
                        }
                        final MutableStateCell suggestedTraitsState = viewModel.personalityState;
                        FetchResult suggestedTraitsResult;
                        if (suggestedTraitsState == null
                                || (suggestedTraitsResult = (FetchResult) suggestedTraitsState.getValue()) == null
                                || (suggestedTraits = suggestedTraitsResult.suggestedTraits) == null) {
                            suggestedTraits = EmptyList.INSTANCE;
                        }
                    } else {
                        sessionId = null;
                        selectedRoles = EmptyList.INSTANCE;
                        suggestedRoles = EmptyList.INSTANCE;
                        selectedTraits = EmptyList.INSTANCE;
                        suggestedTraits = EmptyList.INSTANCE;
                    }
                    Preconditions2.checkNotNull(session);
                    Preconditions2.checkNotNullParameter(flowType, 4);
                    final AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(session);
                    if (AnalyticsEvent2.isSampled(logger)) {
                        UiFactory.putSurfaceEvent(logger, surface, "enhanced_creation_personality_screen_next_clicked");
                        // The persona id is converted with a lenient parser; a non-numeric id
                        // yields a null value rather than an exception.
                        logger.putLong("persona_id", ParseHelpers.toLongOrNull(personaId));
                        logger.putString("session_id", sessionId);
                        logger.addExtras(MapFactory2.mapOf(Pair2.of("selected_roles", selectedRoles.toString()),
                                Pair2.of("suggested_roles", suggestedRoles.toString()),
                                Pair2.of("selected_traits", selectedTraits.toString()),
                                Pair2.of("suggested_traits", suggestedTraits.toString()), Pair2.of("flow_type", flowType)));
                        logger.log();
                    }
                    // Unlike the save and chat paths, step navigation happens whether or not the
                    // event was sampled or a view model exists.
                    DialogHelper.goToNextStep(StepNames.PERSONALITY_PAGE, dialogHelper, personaId, null, entrySource);
                    return;
                }
                // Cancel on the personality step; the shared cancel dialog logs PERSONALITY_PAGE
                // as the screen name.
                case 12: {
                    final ActionHolderE actionHolder = (ActionHolderE) this.target;
                    cancelHost = actionHolder.host;
                    cancelStep = StepNames.PERSONALITY_PAGE;
                    break cancelFlow;
                }
                // Kinds 13, 14 and 15 only run the target's stored callback; behaviour lives
                // entirely in that callback.
                case 13: {
                    final ClickableBanner banner = (ClickableBanner) this.target;
                    banner.onClick.invoke();
                    return;
                }
                case 14: {
                    final ClickableChip chip = (ClickableChip) this.target;
                    chip.onClick.invoke();
                    return;
                }
                case 15: {
                    final ClickableFooter footer = (ClickableFooter) this.target;
                    footer.onClick.invoke();
                    return;
                }
                // Header button that opens the AI studio: logs the click with bot id, thread id,
                // state and flags, then launches the studio if a launcher exists and the studio is
                // enabled for the session.
                case 16: {
                    final AiThreadHeaderController header = (AiThreadHeaderController) this.target;
                    final AiThreadHeaderState headerState = header.getHeaderState();
                    final PreviewLogger previewLogger = (PreviewLogger) ServiceLocator7.resolve(header.previewLoggerLazy);
                    final AgentSurface surface = header.surface;
                    String sessionRef = null;
                    String botId;
                    String threadId;
                    // A missing header state leaves bot id, thread id and session ref null; the
                    // parse helpers below receive null and produce the logged numbers.
                    if (headerState != null) {
                        botId = headerState.botIdString;
                        threadId = headerState.threadIdString;
                        sessionRef = headerState.sessionRef;
                    } else {
                        botId = null;
                        threadId = null;
                    }
                    final Integer stateCode = header.getStateCode();
                    final String entryPoint = header.getEntryPoint();
                    final boolean flagged = ViewHelpers2.isFlagged(headerState);
                    final boolean hasFlag = AnimationFinisher.hasFlag(headerState, 1);
                    final long botIdValue = PreviewLogger.parseBotId(botId);
                    final long threadIdValue = PreviewLogger.parseThreadId(threadId);
                    // The session ref is logged only when a thread id exists; without a thread the
                    // ref is dropped even if the header state has one.
                    final String ref = threadId == null ? null : sessionRef;
                    final String flags = PreviewLogger.buildFlags(true, flagged, hasFlag);
                    final Map extras = MapFactory.of("state", StateCodes.nameOf(stateCode));
                    // Logged before the launch attempt, so the click is recorded even when no
                    // launcher exists or the studio is disabled.
                    PreviewLogger.log(surface, previewLogger, botIdValue, threadIdValue, "header_ai_studio_button_clicked", ref, entryPoint, flags, extras, 0);
                    final FbUserSession session = header.session;
                    // If no launcher is returned or the store reports the studio as disabled, the
                    // click ends silently after logging.
                    final AiBotLaunchController launchController = AiStudioLauncherProvider.getLauncher(session);
                    if (launchController != null) {
                        final Context context = header.context;
                        if (AiBotLauncher.getAiBotStore((AiBotLauncher) launchController).isAiStudioEnabled(session)) {
                            AiBotLauncher.launchAiStudio(context, surface, true);
                            return;
                        }
                    }
                    return;
                }
                // Speaker button in the header: logs the mute state the click will produce, then
                // toggles mute.
                case 17: {
                    final AiThreadHeaderController header = (AiThreadHeaderController) this.target;
                    final AiThreadHeaderState headerState = header.getHeaderState();
                    final PreviewLogger previewLogger = (PreviewLogger) ServiceLocator7.resolve(header.previewLoggerLazy);
                    final AgentSurface surface = header.surface;
                    String sessionRef = null;
                    String botId;
                    String threadId;
                    if (headerState != null) {
                        botId = headerState.botIdString;
                        threadId = headerState.threadIdString;
                        sessionRef = headerState.sessionRef;
                    } else {
                        botId = null;
                        threadId = null;
                    }
                    // Computed before toggleMute runs, so it records the state after the click;
                    // for example an unmuted header logs new_mute_state true.
                    final boolean newMuteState = !header.isMuted();
                    final Integer stateCode = header.getStateCode();
                    final String entryPoint = header.getEntryPoint();
                    final boolean aiBot = headerState != null && headerState.isAiBot;
                    final boolean hasFlag = AnimationFinisher.hasFlag(headerState, 1);
                    final long botIdValue = PreviewLogger.parseBotId(botId);
                    final long threadIdValue = PreviewLogger.parseThreadId(threadId);
                    final String ref = threadId == null ? null : sessionRef;
                    final String flags = PreviewLogger.buildFlags(true, aiBot, hasFlag);
                    final Pair2 mutePair = InternalHelpers.createStringPair("new_mute_state", newMuteState);
                    final Map extras = AnimationUtils2.mapOf2("state", StateCodes.nameOf(stateCode), mutePair);
                    PreviewLogger.log(surface, previewLogger, botIdValue, threadIdValue, "header_speaker_button_clicked", ref, entryPoint, flags, extras, 0);
                    // The toggle comes after logging so the logged state and the toggle refer to
                    // the same starting value.
                    header.toggleMute();
                    return;
                }
                // Overflow menu in the AI thread header: gathers visibility, ownership and feature
                // gates, wires each menu action to also dismiss the popup, renders the menu and
                // shows it anchored to the header view. Without header state the click does
                // nothing.
                case 18: {
                    final AiThreadHeaderController header = (AiThreadHeaderController) this.target;
                    final AiThreadHeaderState headerState = header.getHeaderState();
                    if (headerState != null) {
                        final ThreadKey threadKey = headerState.threadKey;
                        final FbUserSession session = header.session;
                        final View anchor = header.anchorView;
                        final MigColorScheme colorScheme = header.colorScheme;
                        final IconProvider2 iconProvider = InternalHelpers.getIconProvider();
                        final AgentSurface surface = header.surface;
                        final String botId = headerState.botIdString;
                        final BotOwnerInfo owner = headerState.owner;
                        final Uri avatarUri = owner.avatarUri;
                        // Whether the thread is a group is taken from the thread key, not from the
                        // header state.
                        final boolean groupThread = threadKey.isGroup();
                        final Provider4 gatingProvider = header.gating.provider;
                        final boolean aiStudioEnabled = CoroutineUtils.getBool(ProviderFactory.mobileConfigOf(gatingProvider), 72341036109799026L);
                        final BotVisibility visibility = headerState.visibility;
                        final BotVisibility onlyMeVisibility = BotVisibility.ONLY_ME;
                        boolean isOwner = false;
                        // Only-me visibility is tested by reference against the enum constant,
                        // which is the same as equality for enum values.
                        final boolean onlyMe = CollectionFactory.sameRef(visibility, onlyMeVisibility);
                        final boolean showShare = headerState.showShareOption;
                        // Owner status needs both the owner id to match the current session user
                        // and a config flag to be on; a non-owner skips the flag lookup entirely.
                        if (Preconditions2.areEqual(owner.ownerId, ((FbUserSessionImpl) session).userId)) {
                            gatingProvider.get();
                            isOwner = CoroutineUtils.checkFlag(MobileConfigProvider.getDefault(), 2342162889052404945L);
                        }
                        boolean showFeedback;
                        // Feedback is shown only when the header supports it, a config flag for
                        // the current surface (thread view or not) is on, and the gating service
                        // does not block the session for this thread.
                        if (headerState.supportsFeedback) {
                            final boolean threadView = header.isThreadView;
                            final MobileConfigHandle config = ProviderFactory.mobileConfigOf(gatingProvider);
                            if (threadView ? CoroutineUtils.getBool(config, 72340026794906207L) : CoroutineUtils.getBool(config, 72340026795102816L)) {
                                showFeedback = !((MetaAiGating) gatingProvider.get()).isBlocked(session, threadKey);
                            } else {
                                showFeedback = false;
                            }
                        } else {
                            showFeedback = false;
                        }
                        boolean showReport;
                        // Report is shown only when the header supports it and its config flag is
                        // on.
                        if (headerState.supportsReport) {
                            showReport = CoroutineUtils.getBool(ProviderFactory.mobileConfigOf(gatingProvider), 72340486356604969L);
                        } else {
                            showReport = false;
                        }
                        // Each runner pairs the header with either the header state or the thread
                        // key and a per-action kind; they are the plain actions before popup
                        // dismissal is added.
                        final TaskRunner firstAction = new TaskRunner(header, headerState, 48);
                        final TaskRunner secondAction = new TaskRunner(header, headerState, 49);
                        final TaskRunner thirdAction = new TaskRunner(header, headerState, 50);
                        final TaskRunner threadAction = TaskRunner.create(header, threadKey, 51);
                        final TaskRunner fifthAction = new TaskRunner(header, headerState, 52);
                        final TaskRunner sixthAction = new TaskRunner(header, headerState, 53);
                        final TaskRunner seventhAction = new TaskRunner(header, headerState, 54);
                        final TaskRunner eighthAction = new TaskRunner(header, headerState, 55);
                        gatingProvider.get();
                        ActionInvoker optionalAction;
                        // The optional action exists only when its shared config flag is on;
                        // otherwise the menu receives null for it.
                        if (CoroutineUtils.getBool(MobileConfigProvider.getShared(), 72341706124567656L)) {
                            optionalAction = ActionInvoker.create(header, 131);
                        } else {
                            optionalAction = null;
                        }
                        Preconditions2.checkNotNullProvider(iconProvider);
                        final Context context = anchor.getContext();
                        Preconditions2.checkNotNullContext(context);
                        final LayoutContext layoutContext = UiFactory.newLayoutContext(context);
                        // The popup does not exist yet when the menu actions are built, so a
                        // holder is created first and filled in once the window is constructed.
                        final BlockingBox popupRef = DrawableFactory.newRef();
                        // Passes the holder rather than the window, because the window is only
                        // created after the menu it will contain.
                        final ActionInvoker dismissPopup = ActionInvoker.create(popupRef, 133);
                        // Each menu action is wrapped together with the dismiss action, so
                        // choosing an item also closes the popup.
                        final TaskRunner firstClick = new TaskRunner(firstAction, dismissPopup, 57);
                        final TaskRunner secondClick = new TaskRunner(secondAction, dismissPopup, 58);
                        final TaskRunner thirdClick = new TaskRunner(thirdAction, dismissPopup, 59);
                        final TaskRunner threadClick = new TaskRunner(threadAction, dismissPopup, 60);
                        final TaskRunner fifthClick = new TaskRunner(fifthAction, dismissPopup, 61);
                        final TaskRunner sixthClick = new TaskRunner(dismissPopup, sixthAction, 62);
                        final TaskRunner seventhClick = new TaskRunner(seventhAction, dismissPopup, 63);
                        final TaskRunner eighthClick = new TaskRunner(dismissPopup, eighthAction, 64);
                        // The optional wrapper is only built when the optional action exists,
                        // matching the null left in the component otherwise.
                        final TaskRunner optionalClick = optionalAction != null ? new TaskRunner(dismissPopup, optionalAction, 65) : null;
                        // All inputs are copied into the menu component; the volatile write after
                        // the last store orders those stores before the component is rendered.
                        final AiThreadMenuComponent menuComponent = new AiThreadMenuComponent();
                        menuComponent.session = session;
                        menuComponent.colorScheme = colorScheme;
                        menuComponent.iconProvider = iconProvider;
                        menuComponent.isVisible = true;
                        menuComponent.surface = surface;
                        menuComponent.botId = botId;
                        menuComponent.avatarUri = avatarUri;
                        menuComponent.isGroupThread = groupThread;
                        menuComponent.aiStudioEnabled = aiStudioEnabled;
                        menuComponent.isOnlyMe = onlyMe;
                        menuComponent.showShareOption = showShare;
                        menuComponent.isOwner = isOwner;
                        menuComponent.showFeedback = showFeedback;
                        menuComponent.showReport = showReport;
                        menuComponent.onFirstAction = firstClick;
                        menuComponent.onSecondAction = secondClick;
                        menuComponent.onThirdAction = thirdClick;
                        menuComponent.onThreadAction = threadClick;
                        menuComponent.onFifthAction = fifthClick;
                        menuComponent.onSixthAction = sixthClick;
                        menuComponent.onSeventhAction = seventhClick;
                        menuComponent.onEighthAction = eighthClick;
                        menuComponent.onOptionalAction = optionalClick;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        final LithoView menuView = BannerViewFactory.render(menuComponent, layoutContext);
                        // The false argument makes the window not focusable; outside touches are
                        // enabled on the next lines.
                        final PopupWindow popupWindow = new PopupWindow(menuView, -2, -2, false);
                        // Filling the holder here is what lets the dismiss action created earlier
                        // reach this window.
                        popupRef.element = popupWindow;
                        popupWindow.setOutsideTouchable(true);
                        ((PopupWindow) popupRef.element).setElevation(50.0f);
                        context.getResources();
                        // Width and margin are converted to pixels with the display metrics; for
                        // example values that convert to 360 and 40 pixels give a left-to-right x
                        // offset of -400, and a right-to-left offset of 40.
                        final int popupWidth = (int) TypedValue.applyDimension(1, 180.0f, RuntimeHelpers.displayMetrics(context));
                        final int margin = (int) TypedValue.applyDimension(1, 20.0f, RuntimeHelpers.displayMetrics(context));
                        ((PopupWindow) popupRef.element).showAsDropDown(anchor, !RtlHelper.isRtl(context) ? -popupWidth - margin : margin, 0, 8388613);
                        return;
                    }
                    return;
                }
                // Kind 19 runs a plain callback; kind 20 passes the row's item to its item
                // callback, so one row type serves both.
                case 19: {
                    final ItemActionRow row = (ItemActionRow) this.target;
                    row.onClick.invoke();
                    return;
                }
                case 20: {
                    final ItemActionRow row = (ItemActionRow) this.target;
                    row.onItemClick.invoke(row.item);
                    return;
                }
                // The callback is skipped while the row's state is disabled, so disabled rows
                // swallow the click.
                case 21: {
                    final GuardedClickRow guardedRow = (GuardedClickRow) this.target;
                    if (!guardedRow.state.disabled) {
                        guardedRow.onClick.invoke();
                        return;
                    }
                    return;
                }
                case 22: {
                    final ClickableTile tile = (ClickableTile) this.target;
                    tile.onClick.invoke();
                    return;
                }
                // Create button on the chat bundle step of community creation: records the entry
                // point in the state, logs, starts creation with the selected chat templates, and
                // logs the create click with privacy, image and chat details.
                case 23: {
                    final CommunityChatBundleFragment fragment = ((ChatBundleFooter) this.target).host.fragment;
                    final CommunityCreationViewData viewData = fragment.communityCreationViewData;
                    // Each lateinit-style field is checked where it is read; an unset field throws
                    // instead of continuing with null.
                    if (viewData == null) {
                        Preconditions2.throwUninitialized("communityCreationViewData");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final LoggerEntryPoint entryPoint = fragment.creationFlowEntrypoint;
                    if (entryPoint == null) {
                        Preconditions2.throwUninitialized("creationFlowEntrypoint");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The state is rewritten through copy with the entry point before creation
                    // starts, so the state read later reflects it.
                    final CommunityCreationState state = CommunityCreationViewData.getState(viewData);
                    if (state != null) {
                        CommunityCreationViewData.setState(CommunityCreationState.copy(entryPoint, state, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, 49151, false), viewData);
                    }
                    final CommunityCreationViewData createViewData = fragment.communityCreationViewData;
                    if (createViewData == null) {
                        Preconditions2.throwUninitialized("communityCreationViewData");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final FbUserSession session = fragment.fbUserSession;
                    if (session == null) {
                        Preconditions2.throwUninitialized("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final CommunityLogger highlightsService = UiHelpers.getHighlightsService();
                    final CommunityCreationState createState = CommunityCreationViewData.getState(createViewData);
                    // The first log marks the guided creation sheet event; a second, more detailed
                    // event follows after creation starts.
                    highlightsService.log(session,
                            new CommunityMessagingLoggerModel(null, null, null, null, null, null,
                            "community_create_button", "community_creation_sheet_guided",
                            "render_first_chat_creation_sheet", "community_creation_sheet_guided", null, null));
                    final String noEnrollment = null;
                    // Without a creation state, nothing is created, but both log events still run.
                    if (createState != null) {
                        final List templates = createState.chatTemplates;
                        List selectedIds;
                        // Keeps only selected templates and maps them to ids; for example
                        // templates 5 (selected) and 9 (not selected) give [5].
                        if (templates != null) {
                            final ArrayList selectedTemplates = CollectionFactory.newArrayList();
                            for (final Object template : templates) {
                                if (((ChatTemplate) template).selected) {
                                    selectedTemplates.add(template);
                                }
                            }
                            final ArrayList ids = ListCopier2.withCapacity(selectedTemplates);
                            selectedIds = ids;
                            final Iterator iterator = selectedTemplates.iterator();
                            while (iterator.hasNext()) {
                                ids.add(((ChatTemplate) iterator.next()).id);
                            }
                        } else {
                            selectedIds = null;
                        }
                        // A group id of 0 is treated as absent: 0 becomes null, 123 stays 123, and
                        // null stays null.
                        final Long groupId = createState.upgradedGroupId;
                        Long nonZeroGroupId;
                        if (groupId != null) {
                            final long groupIdValue = groupId.longValue();
                            nonZeroGroupId = null;
                            if (groupIdValue != 0L) {
                                nonZeroGroupId = groupId;
                            }
                        } else {
                            nonZeroGroupId = groupId;
                        }
                        final CommunityCreator creator = createViewData.creator;
                        final String title = createState.name;
                        final String description = createState.description;
                        final Integer enrollmentLevel = createState.enrollmentLevel;
                        // Enrollment is logged by name when a level is set, otherwise passed as
                        // null.
                        final String enrollment = enrollmentLevel != null ? EnrollmentLevels.nameOf(enrollmentLevel) : noEnrollment;
                        final List topics = createState.topics;
                        final List topicList = topics == null ? EmptyList.INSTANCE : topics;
                        final List selectedList = selectedIds == null ? EmptyList.INSTANCE : selectedIds;
                        final boolean isPrivate = createState.isPrivate;
                        // Missing topics and missing template ids are both passed as empty lists
                        // rather than null.
                        creator.create(createState.creationSource, null, nonZeroGroupId, title, description, enrollment, topicList, selectedList, EmptyList.INSTANCE, isPrivate, false);
                        // Registers an observer on the creation result with observeForever, which
                        // is not tied to a lifecycle, so it keeps receiving results until it is
                        // removed.
                        creator.result.observeForever(createViewData.observer);
                    }
                    final CommunityCreationViewData chatsViewData = fragment.communityCreationViewData;
                    if (chatsViewData == null) {
                        Preconditions2.throwUninitialized("communityCreationViewData");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final CommunityCreationState chatsState = CommunityCreationViewData.getState(chatsViewData);
                    // Builds a comma-separated list of selected template ids for logging; for
                    // example selected ids 5 and 9 give "5,9", and no selection gives "".
                    String firstChats = "";
                    if (chatsState != null) {
                        final List templates = chatsState.chatTemplates;
                        if (templates != null) {
                            for (final ChatTemplate chatTemplate : (List<ChatTemplate>) templates) {
                                if (chatTemplate.selected) {
                                    final int length = firstChats.length();
                                    final long templateId = chatTemplate.id;
                                    // A leading comma is added only once the string is non-empty,
                                    // so the first id has no separator.
                                    firstChats = CollectionFactory.append(length > 0 ? Strings2.concatStringLong(",", templateId) : String.valueOf(templateId), CollectionFactory.newBuilder(firstChats));
                                }
                            }
                        }
                    }
                    final CommunityLogger logger = SpacingFactory.loggerFrom(fragment.loggerLazy);
                    final FbUserSession logSession = fragment.fbUserSession;
                    if (logSession == null) {
                        Preconditions2.throwUninitialized("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final LoggerEntryPoint logEntryPoint = fragment.creationFlowEntrypoint;
                    if (logEntryPoint == null) {
                        Preconditions2.throwUninitialized("creationFlowEntrypoint");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final CommunityCreationViewData imageViewData = fragment.communityCreationViewData;
                    if (imageViewData == null) {
                        Preconditions2.throwUninitialized("communityCreationViewData");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final CommunityCreationState imageState = CommunityCreationViewData.getState(imageViewData);
                    final MediaResource communityImage = imageState != null ? imageState.communityImage : null;
                    final String publicPrivacyType = "1";
                    // Image upload is logged as "1" or "0" depending on whether the state holds a
                    // community image.
                    final Pair2 imagePair = Pair2.of("uploaded_community_image", communityImage != null ? "1" : "0");
                    final Pair2 chatsPair = Pair2.of("first_chats", firstChats);
                    final CommunityCreationViewData privacyViewData = fragment.communityCreationViewData;
                    if (privacyViewData == null) {
                        Preconditions2.throwUninitialized("communityCreationViewData");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final CommunityCreationState privacyState = CommunityCreationViewData.getState(privacyViewData);
                    // Privacy type is "2" when the state is missing or private and "1" when
                    // public.
                    final Map extras = AnimationUtils2.mapOfPairs("privacy_type", privacyState == null || privacyState.isPrivate ? "2" : publicPrivacyType, imagePair, chatsPair);
                    final String eventName = StringTable6.getString(204);
                    logger.log(logSession,
                            new CommunityMessagingLoggerModel(null, logEntryPoint, null, null, null, null,
                            "create_community_button", "community_creation_chat_bundle", eventName,
                            "community_creation_sheet_guided", null, extras));
                    return;
                }
                // Done on the community edit sheet: saves changed name and description, applies a
                // pin toggle change, and dismisses the sheet. With no community id, it only
                // dismisses.
                case 24: {
                    final CommunityPresenterA communityPresenterA = ((CommunityEditFooter) this.target).host.fragment;
                    if (communityPresenterA.communityId != null) {
                        final FbUserSession session = communityPresenterA.fbUserSession;
                        if (session == null) {
                            Preconditions2.throwUninitialized("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The mailbox feature is looked up for the session and used for both text
                        // updates below.
                        final MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator.getService(session, 65567);
                        // The name is sent only when it differs from the original and is
                        // non-empty; for example clearing the field sends nothing.
                        if (!MessagingHelpers2.textOf(communityPresenterA.nameInput).equals(communityPresenterA.originalName)
                                && MessagingHelpers2.textOf(communityPresenterA.nameInput).length() > 0) {
                            CommunityPresenterA.logFieldEdit(communityPresenterA, "community_name_text_box");
                            final Number communityIdNumber = communityPresenterA.communityId;
                            if (communityIdNumber == null) {
                                throw CollectionFactory.illegalState("Required value was null.");
                            }
                            final long communityId = communityIdNumber.longValue();
                            final String name = MessagingHelpers2.textOf(communityPresenterA.nameInput);
                            final MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                            final MailboxFutureImpl future = CancellableTask.create(apiHandle);
                            // Each update runs as a task on a mailbox future created from the same
                            // API handle it is submitted with.
                            RuntimeHelpers.cancelIfNotDoneWith(future, apiHandle, new UpdateCommunityTextTask(mailboxFeature, future, name, 1, communityId), false);
                        }
                        if (!MessagingHelpers2.textOf(communityPresenterA.descriptionInput).equals(communityPresenterA.originalDescription)
                                && MessagingHelpers2.textOf(communityPresenterA.nameInput).length() > 0) {
                            CommunityPresenterA.logFieldEdit(communityPresenterA, "community_description_text_box");
                            final Number communityIdNumber = communityPresenterA.communityId;
                            if (communityIdNumber == null) {
                                throw CollectionFactory.illegalState("Required value was null.");
                            }
                            final long communityId = communityIdNumber.longValue();
                            final String description = MessagingHelpers2.textOf(communityPresenterA.descriptionInput);
                            final MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                            final MailboxFutureImpl future = CancellableTask.create(apiHandle);
                            RuntimeHelpers.cancelIfNotDoneWith(future, apiHandle, new UpdateCommunityTextTask(mailboxFeature, future, description, 0, communityId), false);
                        }
                        // The pin mutation runs only when the toggle differs from its initial
                        // value; a null current value skips it even then.
                        if (!Preconditions2.areEqual(communityPresenterA.initialPinned, communityPresenterA.pinned)) {
                            final Boolean pinned = communityPresenterA.pinned;
                            if (pinned != null) {
                                final boolean booleanValue = pinned;
                                final CommunityLogger logger = SpacingFactory.loggerFrom(communityPresenterA.loggerLazy);
                                final FbUserSession logSession = communityPresenterA.fbUserSession;
                                // Pinning logs the pin event and sends a mutation with the
                                // community id, pin_for_everyone set, and the task type name.
                                if (booleanValue) {
                                    if (logSession == null) {
                                        Preconditions2.throwUninitialized("fbUserSession");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    final String communityIdText = String.valueOf(communityPresenterA.communityId);
                                    logger.log(logSession,
                                            new CommunityMessagingLoggerModel(null, null, communityIdText, null, null, null,
                                            null, "community_edit_sheet", "pin_community_intro_from_toggle", null,
                                            null, null));
                                    ServiceLocator5.get(83680);
                                    communityPresenterA.requireContext();
                                    final Long communityId = communityPresenterA.communityId;
                                    final PinTaskType taskType = PinTaskType.COMMUNITY_INTRO;
                                    final FbUserSession mutationSession = communityPresenterA.fbUserSession;
                                    if (mutationSession == null) {
                                        Preconditions2.throwUninitialized("fbUserSession");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    final GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet()();
                                    params.setString("community_id", String.valueOf(communityId));
                                    params.setFlag("pin_for_everyone");
                                    final String taskTypeName = taskType.toString();
                                    Preconditions2.checkNotNullParameter(taskTypeName, 0);
                                    params.setString("task_type", taskTypeName);
                                    FeatureFlags10.executeMutation(params,
                                            new GraphQlRequestDescriptor(PinOnboardingTaskResult.class, "CommunityPinOnboardingTask", null, null,
                                            "fbandroid", -1254715003, 0, 4088011434L, 4088011434L, false, true),
                                            mutationSession);
                                } else {
                                    // Unpinning logs the unpin event and delegates to the unpin
                                    // helper with the same task type and community id.
                                    if (logSession == null) {
                                        Preconditions2.throwUninitialized("fbUserSession");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    final String communityIdText = String.valueOf(communityPresenterA.communityId);
                                    logger.log(logSession,
                                            new CommunityMessagingLoggerModel(null, null, communityIdText, null, null, null,
                                            null, "community_edit_sheet", "unpin_community_intro_from_toggle", null,
                                            null, null));
                                    ServiceLocator5.get(83679);
                                    communityPresenterA.requireContext();
                                    final Long communityId = communityPresenterA.communityId;
                                    final PinTaskType taskType = PinTaskType.COMMUNITY_INTRO;
                                    final FbUserSession mutationSession = communityPresenterA.fbUserSession;
                                    if (mutationSession == null) {
                                        Preconditions2.throwUninitialized("fbUserSession");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    CommunityPinTasks.unpin(mutationSession, taskType, communityId, true);
                                }
                            }
                        }
                    }
                    // Reached on every path that does not throw, so the sheet closes whether or
                    // not anything was saved.
                    CommunityPresenterA.dismiss(communityPresenterA);
                    return;
                }
                // Next on the community category step: logs the selected topics, then opens the
                // template step with the topics, entry point and optional upgraded group id from
                // the fragment arguments.
                case 25: {
                    final CommunityPresenterB communityPresenterB = ((CategoryNextButton) this.target).fragment;
                    final CommunityLogger logger = SpacingFactory.loggerFrom(communityPresenterB.loggerLazy);
                    final FbUserSession session = communityPresenterB.fbUserSession;
                    if (session == null) {
                        Preconditions2.throwUninitialized("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Topics are joined with ", " for logging; for example ["Art", "Music"] logs
                    // "Art, Music".
                    final Map extras = MapFactory.of("community_topics", MessagingHelpers2.join(", ", communityPresenterB.selectedTopics));
                    final LoggerEntryPoint entryPoint = ThreadKeyFactory.entryPointOf(communityPresenterB.entrySource);
                    final String clickTarget = StringTable11.getString(626);
                    logger.log(session,
                            new CommunityMessagingLoggerModel(null, entryPoint, null, null, null, null, clickTarget,
                            "community_creation_community_category", "render_community_creation_sheet_guided",
                            "community_creation_nux_interstitial", null, extras));
                    if (communityPresenterB.fbUserSession == null) {
                        Preconditions2.throwUninitialized("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final ContentViewManager2 navigator = communityPresenterB.navigator;
                    // A missing navigator throws; navigation has no fallback.
                    if (navigator == null) {
                        DrawableFactory.throwMissingNavigator();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final HatchKitContent hatchKitContent = communityPresenterB.hatchKitContent;
                    // Arguments are read with requireArguments, so a fragment without arguments
                    // throws here.
                    final String templateEntryPoint = communityPresenterB.requireArguments().getString("community_creation_template_entry_point");
                    final List topics = communityPresenterB.selectedTopics;
                    CommunityTemplateNavigator.open(navigator, hatchKitContent,
                            UiFactory.getOptionalLong(communityPresenterB.requireArguments(),
                            "community_creation_template_upgraded_from_group_thread_id"), templateEntryPoint, topics);
                    return;
                }
                // Send button on the message group step: marks the send as clicked, logs, and
                // opens the community thread with the typed message and draft.
                case 26: {
                    final CommunityCreationState2 communityCreationState2 = ((MessageGroupSendButton) this.target).fragment;
                    // The flag is set first, so it is true even if a later check throws or no
                    // thread key exists.
                    communityCreationState2.sendClicked = true;
                    final CommunityLogger logger = SpacingFactory.loggerFrom(communityCreationState2.loggerLazy);
                    final FbUserSession session = communityCreationState2.fbUserSession;
                    if (session == null) {
                        Preconditions2.throwUninitialized("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final LoggerEventType eventType = LoggerEventType.CLICK;
                    final LoggerEntryPoint entryPoint = ThreadKeyFactory.entryPointOf(communityCreationState2.entrySource);
                    logger.log(session,
                            new CommunityMessagingLoggerModel(eventType, entryPoint, null, null, null, null, "send_button",
                            "community_creation_message_group_chat", "navigate_to_community", null, null, null));
                    final String communityName = communityCreationState2.communityName;
                    final String threadName = communityCreationState2.threadName;
                    final String communityDescription = communityCreationState2.communityDescription;
                    final NavigationParams params = new NavigationParams(communityName, threadName, communityDescription, null, null, null, true);
                    final ThreadKey threadKey = communityCreationState2.threadKey;
                    // Navigation and dismissal happen only with a thread key; without one the
                    // click only logs.
                    if (threadKey != null) {
                        final CommunityNavigator navigator = (CommunityNavigator) ServiceLocator5.get(83840);
                        final Context context = communityCreationState2.requireContext();
                        final FbUserSession navigationSession = communityCreationState2.fbUserSession;
                        if (navigationSession == null) {
                            Preconditions2.throwUninitialized("fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        final List threadKeys = Collections.singletonList(threadKey);
                        final String messageText = communityCreationState2.messageText;
                        final String draftText = communityCreationState2.draftText;
                        // A missing draft is passed as an empty string, while the message text is
                        // passed as is.
                        final String draft = draftText == null ? "" : draftText;
                        final long communityFbId = MessagingUtils2.toLong(communityCreationState2.communityFbId);
                        navigator.openThreads(context, navigationSession, new CallbackHolder3(communityCreationState2), params, messageText, draft, null, threadKeys, communityFbId, true, true, true);
                        // The sheet is dismissed after navigation is requested, not after it
                        // completes.
                        CommunityCreationState2.dismiss(communityCreationState2);
                        return;
                    }
                    return;
                }
                // Kinds 28 and 29 share a row type; 28 runs its primary callback and 29 its
                // secondary one.
                case 28: {
                    final TwoActionRow row = (TwoActionRow) this.target;
                    row.onPrimaryClick.invoke();
                    return;
                }
                case 29: {
                    final TwoActionRow row = (TwoActionRow) this.target;
                    row.onSecondaryClick.invoke();
                    return;
                }
                // Cases 30 and 31 only pick the fragment and its entry point, then leave the
                // switch to the shared verification exit below it.
                case 30: {
                    final NetworkVerificationAskQRCodeFragment askFragment = ((AskQrCodeFooter) this.target).host.fragment;
                    verificationFragment = askFragment;
                    verificationEntryPoint = askFragment.entryPoint;
                    break;
                }
                case 31: {
                    final NetworkVerificationScanFriendCodeFragment scanFragment = ((ScanFriendCodeFooter) this.target).host.fragment;
                    verificationFragment = scanFragment;
                    verificationEntryPoint = scanFragment.entryPoint;
                    break;
                }
                // Reset button for backup: logs an event and shows a confirmation dialog whose
                // buttons call back into the fragment with two different kinds.
                case 32: {
                    final EbEvergreenResetBackupFragment resetFragment = ((ResetBackupFooter) this.target).host.fragment;
                    resetFragment.getEventLogger().log(resetFragment.getUserSession(), StringTable5.lookupString(8));
                    // The dialog builder field is only checked for being set; a fresh dialog is
                    // then created from the fragment's context and color scheme.
                    if (resetFragment.dialogBuilder == null) {
                        Preconditions2.throwUninitialized("dialogBuilder");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final DialogBuilder dialog = AlertDialogFactory.create(resetFragment.requireContext(), resetFragment.getColorScheme());
                    dialog.setTitle(2132023393);
                    dialog.setMessage(2132023392);
                    DialogClickListener.setDialogButtonResId(dialog, resetFragment, 15, 2132023391);
                    dialog.setSecondaryButton(new DialogClickListener(resetFragment, 16), 2132023390);
                    dialog.show();
                    return;
                }
                // Dismisses the one-tap code view, logging with the flow id only when the backup
                // logger is enabled, then finishes with the flow-exit result.
                case 33: {
                    final NewDeviceOneTapNuxFragment nuxFragment = ((OneTapDismissButton) this.target).host.fragment;
                    if (SpacingFactory.backupLoggerFrom(nuxFragment.loggerLazy).enabled) {
                        SpacingFactory.backupLoggerFrom(nuxFragment.loggerLazy).logWithFlow(nuxFragment.flowId, "OT_DISMISS_CODE_VIEW");
                    }
                    NewDeviceOneTapNuxFragment.finishWithResult(nuxFragment, BackupArgs.FLOW_EXIT.key);
                    return;
                }
                // Skip on the reset-PIN step: logs the skip with the view data's session, then
                // moves the fragment past the step.
                case 34: {
                    final EncryptedBackupsHsmPinResetYourPinFragment pinFragment = ((ResetPinSkipFooter) this.target).host.fragment;
                    final PinResetViewData viewData = pinFragment.pinResetYourPinViewData;
                    if (viewData == null) {
                        Preconditions2.throwUninitialized("pinResetYourPinViewData");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final BackupEventLogger backupLogger = SpacingFactory.backupLoggerFrom(viewData.loggerLazy);
                    final FbUserSession session = viewData.session;
                    backupLogger.log(session, "RESTORE_BACKUP_RESET_PIN_SKIP_BUTTON_CLICK");
                    pinFragment.skipStep();
                    return;
                }
                // Skip on the new recovery code step; mirrors the PIN skip with its own event name
                // and view data.
                case 35: {
                    final EncryptedBackupsResetYourRecoveryCodeFragment recoveryFragment = ((ResetRecoveryCodeSkipFooter) this.target).host.fragment;
                    final RecoveryCodeViewData viewData = recoveryFragment.resetYourRecoveryCodeViewData;
                    if (viewData == null) {
                        Preconditions2.throwUninitialized("resetYourRecoveryCodeViewData");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final BackupEventLogger backupLogger = SpacingFactory.backupLoggerFrom(viewData.loggerLazy);
                    final FbUserSession session = viewData.session;
                    backupLogger.log(session, "RESTORE_BACKUP_GENERATE_NEW_RECOVERY_CODE_SKIP_BUTTON_CLICK");
                    recoveryFragment.skipStep();
                    return;
                }
                // Cancel on the reset-using-PIN upsell: logs the cancel click and the alert
                // impression before showing the confirmation, so the impression is logged when the
                // dialog is requested.
                case 36: {
                    final EndOfTheRoadResetBackupUsingPinFragment pinResetFragment = ((ResetBackupUsingPinFooter) this.target).host.fragment;
                    pinResetFragment.getEventLogger().log(pinResetFragment.getUserSession(), "RESTORE_AND_CREATE_BACKUP_UPSELL_NUX_CANCEL_CLICKED");
                    pinResetFragment.getEventLogger().log(pinResetFragment.getUserSession(), "RESTORE_AND_CREATE_BACKUP_UPSELL_CANCEL_UPSELL_CONFIRMATION_ALERT_IMPRESSION");
                    pinResetFragment.showCancelConfirmation(SwitchFunction.of(pinResetFragment, 26), SwitchFunction.of(pinResetFragment, 27), 2132023249, 2132023248, 2132023247, 2132023246);
                    return;
                }
                // Close button that dismisses the host sheet fragment without logging.
                case 37: {
                    final BaseDialogFragment dialogFragment = ((DialogCloseButton) this.target).host.fragment;
                    dialogFragment.dismissSheet();
                    return;
                }
                // The target itself is the callback for both kinds, so any no-argument function
                // can be passed.
                case 38:
                case 39: {
                    ((Function0) this.target).invoke();
                    return;
                }
                // Picker footer in the report flow: shows a confirmation dialog whose confirm
                // button calls back into the picker fragment. A null host makes the click a no-op.
                case 41: {
                    final MessagePickerHost pickerHost = ((ReportPickerFooter) this.target).host;
                    if (pickerHost != null) {
                        final MessagePickerFragment pickerFragment = pickerHost.fragment;
                        final Context context = pickerFragment.requireContext();
                        ServiceLocator5.get(116309);
                        // A picker without a session throws before the dialog is built.
                        if (pickerFragment.fbUserSession == null) {
                            CoroutineUtils.throwMissingSession();
                            throw ExceptionFactory.createAndThrow();
                        }
                        final DialogClickListener confirmListener = new DialogClickListener(pickerFragment, 17);
                        final DialogBuilder dialog = AlertDialogFactory.create(context, RuntimeHelpers.defaultColorScheme());
                        dialog.setTitle(2132035483);
                        dialog.setMessage(2132035482);
                        dialog.setPrimaryButton(confirmListener, 2132035481);
                        // The cancel listener is given its own callback, so dismissing the dialog
                        // without a button press is handled separately from confirm.
                        dialog.setCancelListener(new DialogCancelCallback(0));
                        dialog.show();
                        return;
                    }
                    return;
                }
                // Forwards the click to the wrapped listener; the view must be non-null because
                // the listener receives it.
                case 42: {
                    Preconditions2.checkNotNull(view);
                    ((ClickForwardingWrapper) this.target).listener.onClick(view);
                    return;
                }
                // Next on the select-messages report step: opens the review sheet when selection
                // can be reviewed, then logs how long after the first selected message the report
                // started.
                case 43: {
                    final SelectMessagesFragment selectFragment = ((SelectMessagesFooter) this.target).fragment;
                    final SelectionController selectionController = selectFragment.selectionController;
                    if (selectionController == null) {
                        DrawableFactory.throwMissingViewModel();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final FbUserSession session = selectFragment.fbUserSession;
                    if (session == null) {
                        CoroutineUtils.throwMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final String promptTokenId = selectionController.promptTokenId;
                    final FRXParams frxParams = selectionController.frxParams;
                    // The review sheet needs both a reviewable selection and a prompt token;
                    // without either, only the logging part runs.
                    if (selectionController.canReview() && promptTokenId != null) {
                        final SelectMessagesFragment hostFragment = (SelectMessagesFragment) selectionController.getHost();
                        final ImmutableList selectedIds = ImmutableList.copyOf(selectionController.selectedMessageIds);
                        final ReviewCallback reviewCallback = hostFragment.reviewCallback;
                        // The review sheet also needs report parameters and a review callback; the
                        // callback is handed to the new fragment directly since it cannot travel
                        // in the bundle.
                        if (frxParams != null && reviewCallback != null) {
                            final ArrayList idList = CollectionFactory.copyToArrayList(selectedIds);
                            final Bundle bundle = CollectionFactory.newBundle();
                            bundle.putParcelable("frx_params_key", frxParams);
                            bundle.putStringArrayList("selected_message_ids_params_key", idList);
                            bundle.putString("prompt_token_id_key", promptTokenId);
                            bundle.putParcelable("frx_params_key", frxParams);
                            final Fragment mParentFragment = hostFragment.getParentFragment();
                            Fragment grandParentFragment;
                            ContainerArgs containerArgs;
                            // Container arguments come from the grandparent fragment when there is
                            // one; otherwise defaults of -1 for animations and container view are
                            // used.
                            if (mParentFragment != null
                                    && (grandParentFragment = mParentFragment.getParentFragment()) != null) {
                                containerArgs = ContainerArgs.from(grandParentFragment);
                            } else {
                                containerArgs = new ContainerArgs();
                                containerArgs.enterAnimation = -1;
                                containerArgs.exitAnimation = -1;
                                containerArgs.containerViewId = -1;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            // Written into the same bundle so the review fragment receives them
                            // together with the selection.
                            containerArgs.writeTo(bundle);
                            final ReviewSelectedMessagesFragment reviewFragment = new ReviewSelectedMessagesFragment();
                            reviewFragment.setArguments(bundle);
                            reviewFragment.reviewCallback = reviewCallback;
                            reviewFragment.showSheet(hostFragment.getParentFragmentManager(), FragmentTags.of(reviewFragment));
                        }
                    }
                    // Logging runs independently of whether the review sheet opened, as long as
                    // report parameters, a thread key and a messages holder exist.
                    final ThreadMessagesHolder messagesHolder = selectionController.messagesHolder;
                    if (frxParams != null) {
                        final ThreadKey threadKey = frxParams.threadKey;
                        if (threadKey != null && messagesHolder != null) {
                            final List selectedMessages = selectionController.selectedMessageIds;
                            final MessagesCollection messages = messagesHolder.messages;
                            // The first message of the selection supplies the timestamp; with no
                            // matching message nothing is logged.
                            final Message message = new MessageSelection(messages, threadKey, selectedMessages).build().firstMessage();
                            if (message != null) {
                                // For example a message sent 90,000 ms before the click logs
                                // time_to_report 90000.0 and the count of selected ids.
                                final long elapsedMs = System.currentTimeMillis() - message.timestampMs;
                                final ReportSessionInfo reportSessionInfo = (ReportSessionInfo) ServiceLocator5.get(149159);
                                final ReportEntryPoint reportEntryPoint = frxParams.reportEntryPoint;
                                Preconditions2.checkNotNullField(reportEntryPoint);
                                final String reportSessionId = selectionController.reportSessionId;
                                final long selectedCount = selectedMessages.size();
                                final double timeToReport = elapsedMs;
                                final ReportLocation reportLocation = frxParams.reportLocation;
                                Preconditions2.checkNotNullField(reportLocation);
                                final AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(session).newEvent(StringTable11.getString(1746));
                                if (event.isSampled()) {
                                    ViewHelpers2.putReportBase(event, session, reportSessionInfo);
                                    event.addLong("selected_message_count", selectedCount);
                                    SpacingFactory.putReportParams(event, session, reportEntryPoint, threadKey);
                                    event.addDouble("time_to_report", timeToReport);
                                    ViewHelpers2.putReportThread(event, session, threadKey, reportLocation, reportSessionId);
                                    event.log();
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
                // Share button: sends a click event carrying the view to the row's handler, if the
                // row has one.
                case 44: {
                    Preconditions2.checkNotNull(view);
                    final ClickEventHandler handler = ((ShareButtonRow) this.target).handler;
                    if (handler != null) {
                        final ClickEvent shareEvent = new ClickEvent(0);
                        shareEvent.view = view;
                        handler.dispatch(shareEvent);
                        return;
                    }
                    return;
                }
                // Delegates to the bottom sheet's unpin handler; the sheet itself is the target.
                case 46: {
                    PinnedMessagesLongClickBottomSheet.onUnpinClicked((PinnedMessagesLongClickBottomSheet) this.target);
                    return;
                }
                // The callback receives the clicked view, which must be non-null.
                case 47: {
                    Preconditions2.checkNotNull(view);
                    ((ViewClickRow) this.target).onViewClick.invoke(view);
                    return;
                }
                case 48: {
                    final ClickableIcon icon = (ClickableIcon) this.target;
                    icon.onClick.invoke();
                    return;
                }
                case 49: {
                    Preconditions2.checkNotNull(view);
                    ((ClickForwardingRow) this.target).listener.onClick(view);
                    return;
                }
                // Add-response button: builds the add-response fragment's arguments from the
                // prompt and pushes it forward on the host found from the fragment's view.
                case 50: {
                    final PromptResponsesFragment responsesFragment = ((PromptAddResponseButton) this.target).fragment;
                    final ContentViewManager2 navigator = ControllerFactory2.findHost(responsesFragment.lithoView);
                    final PromptArgs promptArgs = responsesFragment.promptArgs;
                    if (promptArgs == null) {
                        DrawableFactory.throwMissingArgs();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final Fragment addResponseFragment = new PromptAddResponseFragment();
                    final Bundle arguments = CollectionFactory.newBundle();
                    arguments.putString("arg_prompt_title", promptArgs.title);
                    arguments.putString("arg_prompt_id", promptArgs.promptId);
                    arguments.putLong("prompt_expiration_in_ms", promptArgs.expirationMs);
                    final ThreadKey threadKey = promptArgs.threadKey;
                    // A prompt without a thread key sends thread id 0.
                    arguments.putLong("thread_id", threadKey != null ? threadKey.getCanonicalId() : 0L);
                    arguments.putBoolean("is_viewer_creator", promptArgs.isViewerCreator);
                    arguments.putString("entry_point", "RESPONSE_SHEET_ADD_RESPONSE_BUTTON");
                    addResponseFragment.setArguments(arguments);
                    navigator.showFragment(addResponseFragment, LazyMode.FORWARD, "PromptAddResponseFragment");
                    return;
                }
                // Menu button on the prompt responses sheet: opens the three-dot menu sheet in the
                // child fragment manager with the same prompt arguments.
                case 51: {
                    final PromptResponsesFragment responsesFragment = ((PromptResponsesMenuButton) this.target).fragment;
                    final SheetFragmentManager fragmentManager = DrawableFactory.childManagerOf(responsesFragment);
                    final PromptArgs promptArgs = responsesFragment.promptArgs;
                    if (promptArgs == null) {
                        DrawableFactory.throwMissingArgs();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final PromptResponsesThreeDotMenusBottomSheetFragment menuFragment = new PromptResponsesThreeDotMenusBottomSheetFragment();
                    menuFragment.promptArgs = promptArgs;
                    menuFragment.showSheet(fragmentManager, "PROMPT_RESPONSES_THREE_DOT_MENU_FRAGMENT");
                    return;
                }
                case 52: {
                    final ClickableLink link = (ClickableLink) this.target;
                    link.onClick.invoke();
                    return;
                }
                // The row's callback is optional; with none the click does nothing.
                case 53: {
                    final OptionalClickRow row = (OptionalClickRow) this.target;
                    final Function0 onClick = row.onClick;
                    if (onClick != null) {
                        onClick.invoke();
                        return;
                    }
                    return;
                }
                // Both kinds pop the host's navigation stack back to a named entry, and do nothing
                // when it cannot pop.
                case 54:
                case 55: {
                    final ContentViewManager2 navigator = ((PublicChatHostController) ((BackToThreadButton) this.target).controller).navigator;
                    if (navigator.canPop()) {
                        navigator.popTo(StringTable4.getString(326));
                        return;
                    }
                    return;
                }
                // Passes the state holder with a fixed index to the indexed dispatch helper, which
                // performs the action.
                case 56: {
                    IndexedDispatchFunction.addCallbackWithIndex((MutableStateHolder2) this.target, 116);
                    return;
                }
                // Overflow button on the thread summary sheet: notifies that the menu opened,
                // builds a popup menu of the summary options, logs, and shows it.
                case 57: {
                    Preconditions2.checkNotNull(view);
                    final SummaryOverflowButton overflowButton = (SummaryOverflowButton) this.target;
                    // The open notification runs before the menu is built, so it fires even if
                    // building later fails.
                    overflowButton.onMenuOpened.invoke(3L);
                    final ColorSchemeHolder holder = overflowButton.holder;
                    final MigColorScheme colorScheme = holder.colorScheme;
                    Preconditions2.checkNotNullScheme(colorScheme);
                    final PopupMenu2 popupMenu = ThemedViewFactory.create(view, colorScheme, 5);
                    // Each option becomes a menu item with its icon tinted by the color scheme and
                    // its own click listener bound to that option.
                    for (final SummaryMenuOption option : (List<SummaryMenuOption>) holder.options) {
                        final MenuItem item = popupMenu.menu.add(option.title);
                        final IconProvider2 iconProvider = holder.iconProvider;
                        item.setIcon(UiFactory.iconDrawable(option.icon, iconProvider, colorScheme));
                        item.setOnMenuItemClickListener(new MultiPurposeMenuClickListener(option, holder, 6));
                    }
                    // The menu is built before logging and shown last.
                    popupMenu.build();
                    final MetaAiThreadSummaryBottomSheet sheet = holder.sheetHost.sheet;
                    final BottomSheetState2 sheetState = ViewHelpers.getSheetState(sheet);
                    MessageEventLogger.logEventWithUser((MessageEventLogger) CoroutineUtils.resolve(sheetState.loggerLazy), null, sheetState.summaryContext, 7L);
                    popupMenu.show();
                    return;
                }
                // Close on the watch party group picker: logs the close with the first group's
                // thread id, then dismisses.
                case 58: {
                    final WatchPartyGroupPickerBottomSheet groupPicker = (WatchPartyGroupPickerBottomSheet) this.target;
                    final BaseDialogFragment dialogFragment = groupPicker;
                    final WatchPartyEvent event = WatchPartyEvent.CLOSE_CLICKED;
                    final ThreadSummaryModel firstGroup = (ThreadSummaryModel) ListUtils2.firstOrNull(groupPicker.groups);
                    String threadId;
                    // With no groups or a group without thread id, the logged id is "".
                    if (firstGroup == null || (threadId = firstGroup.threadId) == null) {
                        threadId = "";
                    }
                    WatchPartyGroupPickerBottomSheet.logEvent(event, groupPicker, threadId, MapFactory2.emptyMap());
                    dialogFragment.dismissSheet();
                    return;
                }
                case 59: {
                    final ClickablePill pill = (ClickablePill) this.target;
                    pill.onClick.invoke();
                    return;
                }
                // Close on the forward friction sheet: dismisses the sheet held by the holder; a
                // missing holder throws, a missing sheet is ignored.
                case 60: {
                    final ForwardFrictionBottomSheetFragment frictionFragment = ((ForwardFrictionCloseButton) this.target).host.fragment;
                    final ForwardFrictionHolder forwardFrictionHolder = frictionFragment.holder;
                    if (forwardFrictionHolder == null) {
                        DrawableFactory.throwMissingViewModel();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final BaseDialogFragment sheet = forwardFrictionHolder.sheet;
                    if (sheet != null) {
                        sheet.dismissSheet();
                        return;
                    }
                    return;
                }
                // The target is a plain view click listener and receives the clicked view.
                case 61: {
                    Preconditions2.checkNotNull(view);
                    ((View.OnClickListener) this.target).onClick(view);
                    return;
                }
                // Continue on the payment awareness screen: starts the activity's next intent and
                // finishes the activity. If the fragment has no activity, nothing happens.
                case 62: {
                    final Fragment awarenessFragment = ((PaymentAwarenessButton) this.target).fragment;
                    final PaymentAwarenessActivity paymentAwarenessActivity = (PaymentAwarenessActivity) awarenessFragment.getActivity();
                    if (paymentAwarenessActivity != null) {
                        final Intent nextIntent = paymentAwarenessActivity.nextIntent;
                        ActivityLauncher.launch(awarenessFragment.requireContext(), nextIntent);
                        paymentAwarenessActivity.finish();
                        return;
                    }
                    return;
                }
                // Closes through the presenter held by the target.
                case 63: {
                    ((PresenterHolderE) this.target).presenter.onClose();
                    return;
                }
                // Retry on the meme tray: when not already loading, cancels running jobs, clears
                // results and cached requests for the thread, resets the tray state, and reloads.
                case 64: {
                    final AiMemesFragment aiMemesFragment = (AiMemesFragment) this.target;
                    final MemeTrayViewModel memeTrayViewModel = (MemeTrayViewModel) aiMemesFragment.viewModelLazy.getValue();
                    final MutableStateCell trayState = memeTrayViewModel.trayState;
                    // A click while loading is ignored, so a reload never starts on top of one in
                    // progress.
                    if (!((TrayState) trayState.getValue()).isLoading) {
                        final Job searchJob = memeTrayViewModel.searchJob;
                        if (searchJob != null) {
                            searchJob.cancel(null);
                        }
                        final Job loadJob = memeTrayViewModel.loadJob;
                        if (loadJob != null) {
                            loadJob.cancel(null);
                        }
                        // Pagination and result buffers are reset so the reload starts from the
                        // first page.
                        memeTrayViewModel.hasMore = false;
                        memeTrayViewModel.results.clear();
                        memeTrayViewModel.pending.clear();
                        memeTrayViewModel.page = 0;
                        memeTrayViewModel.seen.clear();
                        // Cache entries and any pending request for this thread are removed, and
                        // that request's job is cancelled, so stale results cannot come back after
                        // the reset.
                        final ThreadKey threadKey = memeTrayViewModel.threadKey;
                        if (threadKey != null) {
                            final MemeCache cache = memeTrayViewModel.cache;
                            cache.entries.remove(threadKey);
                            final MemeRequest request = (MemeRequest) cache.requests.remove(threadKey);
                            if (request != null) {
                                final Job requestJob = request.job;
                                if (requestJob != null) {
                                    requestJob.cancel(null);
                                }
                            }
                        }
                        Object current;
                        EmptyList empty;
                        // Compare-and-set loop: rereads the state and retries until the
                        // replacement succeeds, so a concurrent update cannot be lost between read
                        // and write.
                        do {
                            current = trayState.getValue();
                            empty = EmptyList.INSTANCE;
                        } while (!trayState.compareAndSet(current, new TrayState(null, empty, 10, true, false)));
                        // Reload runs after the state is reset, so it sees the cleared tray.
                        memeTrayViewModel.reload();
                        return;
                    }
                    return;
                }
                case 65: {
                    final ClickableBadge badge = (ClickableBadge) this.target;
                    badge.onClick.invoke();
                    return;
                }
                // Every kind without its own case, including 27, 40 and 45, treats the target as a
                // dialog fragment and dismisses it.
                default: {
                    final BaseDialogFragment dialogFragment = (BaseDialogFragment) this.target;
                    dialogFragment.dismissSheet();
                    return;
                }
            }
            // Only cases 30 and 31 reach here. An entry from the inbox banner finishes the hosting
            // activity instead of navigating, and does nothing if the fragment has no activity.
            if ("inbox_banner".equals(verificationEntryPoint)) {
                final Activity activity = verificationFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            // Other entry points leave the flow first and then navigate to the flow-exit target
            // with empty arguments.
            verificationFragment.exitFlow();
            verificationFragment.navigate(NavigationTarget.of(BackupArgs.FLOW_EXIT.key, Bundle.EMPTY));
            return;
        }
        // Shared cancel dialog for cases 3, 6, 10 and 12: logs the cancel with the step name, then
        // asks whether to stay, leave or restart.
        final DialogHelper dialogHelper = (DialogHelper) cancelHost;
        Preconditions2.checkNotNull(cancelStep);
        final FbUserSession session = DialogHelper.getUserSession(dialogHelper);
        final AiBotCreationViewModel viewModel = dialogHelper.viewModel;
        String restartLabel = null;
        final String sessionId = viewModel != null ? viewModel.sessionId : null;
        final String stepName = cancelStep.stepName;
        // The cancel event is logged with screen name and session id only when sampled; the dialog
        // is shown regardless.
        final AnalyticsLogger5 logger = AnimationFinisher.newCancelLogger(session);
        if (AnalyticsEvent2.isSampled(logger)) {
            logger.putString("event", "enhanced_creation_cancel_button_clicked");
            ListUtils.logString(logger, "screen_name", stepName);
            SpacingFactory.putThreadAndSession(logger, null, sessionId);
        }
        // A restart option is offered only for a bot with a source persona and with its config
        // flag on; otherwise the label stays null.
        if (viewModel != null) {
            final CreationState bot = AiBotCreationViewModel.getCurrentBot(viewModel);
            if (bot != null && bot.sourcePersonaId != null) {
                ServiceLocator7.ensureOpen(viewModel.gatingLazy);
                if (CoroutineUtils.getBool(ContextUtil.mobileConfigFrom(viewModel.mobileConfigLazy), 72340486355556380L)) {
                    restartLabel = dialogHelper.appContext.getResources().getString(2132018681);
                }
            }
        }
        final AlertDialogFactory dialogFactory = dialogHelper.dialogFactory;
        final Context context = dialogHelper.appContext;
        final DialogBuilder dialog = dialogFactory.newBuilder(context);
        // Title and message come from string resources; applyTitle sets the title and returns
        // resources used to read the message.
        dialog.setMessageText(AnimationFinisher.applyTitle(context, context.getResources(), dialog, 2132018625).getString(2132018624));
        // The stay button is bound to the dialog helper with its own kind.
        DialogClickListener.setDialogButtonText(dialog, context.getResources().getString(2132018621), dialogHelper, 2);
        final String leaveLabel = context.getResources().getString(2132018635);
        // Leave and restart buttons both carry the step, so the helper knows which step the user
        // left from.
        dialog.setSecondaryButtonText(new StepDialogClickListener(cancelStep, dialogHelper, 2), leaveLabel);
        // The restart button is added through a helper that receives the label as is, null when no
        // restart is offered.
        UiHelpers.addOptionalButton(new StepDialogClickListener(cancelStep, dialogHelper, 3), dialog, restartLabel);
    }
}
