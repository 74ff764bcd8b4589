/*
 * Routes clicks from many settings rows, buttons and bottom-sheet menus through one listener type.
 * Each instance pairs an integer kind with a target object, and onClick switches on the kind,
 * casts target to the type that branch expects and runs its handler. The two static helpers build
 * an instance and attach it before the owning row or button model is built and added to a
 * collection or list. Branches flip stored settings, log analytics, push settings fragments,
 * launch Garvoria screens, show confirmation dialogs or forward to callbacks that the target
 * holds. A kind and a target must be created as a matching pair, because a mismatch fails with a
 * ClassCastException only when the click runs.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.communityprofile.CommunityEditingProfileFragment;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.plugins.adminonboarding.adminsuggestedactions.CommunityIntroCardUnpinBottomSheetDialogFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinDisabledFragment;
import com.facebook.messaging.integrity.frx.model.FRXParams;
import com.facebook.messaging.mac.plugins.mesettings.messagingaudiencecontrolssettings.MessagingAudienceControlsSettingsImplementation;
import com.facebook.messaging.messagepermissions.repo.LimitSharingSettingsRepository;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.pins.bottomsheet.PinnedMessagesLongClickBottomSheet;
import com.facebook.messaging.privacycheckup.plugins.privacysection.impl.PrivacyCheckupSettingRow;
import com.facebook.messaging.privacycheckup.plugins.privacysection.permanent.PrivacyCheckupPermanentEntrypointRow;
import com.facebook.messaging.protectipaddress.plugins.core.privacysettings.PrivacySettingsIpAddressProtectionRow;
import com.facebook.messaging.publicchats.prompts.PromptResponsesThreeDotMenusBottomSheetFragment;
import com.facebook.messaging.publicchats.prompts.PromptUnsendResponseBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.composer.gallery.expandable.permission.ManagePartialPermissionMenuFragment;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.TypingIndicatorState;
import com.facebook.xapp.messaging.publicchats.prompt.model.PromptArgs;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; {@code kind} selects which handler runs for {@code target}.
 */
public final class ClickDispatcher2 implements ClickListener8 {
    /**
     * Selects the branch of onClick. Values 0 through 51 each have their own case, and every other
     * value, negative ones included, falls to the default branch, which hides the loading state of
     * a ManagePartialPermissionMenuFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on, so its required runtime type depends on
     * kind. For example, kinds 2 to 5 and 8 need a ThreadSettingsController, 35 to 38 a
     * MessageActionsMenu, and 9 a bare Function0. The field is final and only read here.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order. Neither value is
     * checked, so a kind paired with the wrong target type goes unnoticed until the first click.
     */
    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The listener is set on the builder before build() so that the built row carries it. The row
     * is then wrapped with componentBox into a ClickableEntrypoint and appended to the caller's
     * collection.
     */
    public static void enqueueClick(ComponentBox componentBox, OmnipickerBuilder omnipickerBuilder, Object obj, AbstractCollection abstractCollection, int i) {
        omnipickerBuilder.clickListener = new ClickDispatcher2(obj, i);
        RowComponent build = omnipickerBuilder.build();
        abstractCollection.add(new ClickableEntrypoint(componentBox, build));
    }

    /**
     * Same pattern for buttons: the action is set before build(), so the spec added to the
     * component list already holds this dispatcher.
     */
    public static void dispatchClick(ComponentListBuilder componentListBuilder, ButtonModelBuilder buttonModelBuilder, Object obj, int i) {
        buttonModelBuilder.setAction(new ClickDispatcher2(obj, i));
        componentListBuilder.addFromSpec(buttonModelBuilder.build());
    }

    /**
     * The view argument is read only by kinds 26, 31, 32, 34, 49 and 50, and each of those checks
     * it is non-null before use. Locals are declared up front so branches can share them. Only
     * promptMenuFragment, dialog and dialogStyle are read after the switch, and only kinds 39 and
     * 40 set them and break. Every other branch returns or throws.
     */
    @Override
    public void onClick(View view) {
        SettingsScreenFragment settingsFragment;
        ActionsMenuConfig actionsMenuConfig;
        Fragment fragment;
        String fragmentTag;
        Function0 function0;
        Function1 function1;
        boolean checked;
        boolean newValue;
        BaseFragment3 baseFragment3;
        PromptResponsesThreeDotMenusBottomSheetFragment promptMenuFragment;
        Dialog dialog;
        int dialogStyle;
        MigBottomSheetDialogFragment bottomSheetFragment;
        CommunityIntroCardUnpinBottomSheetDialogFragment unpinFragment;
        ManagePartialPermissionMenuFragment permissionMenuFragment;
        PromptUnsendResponseBottomSheetFragment unsendFragment;
        switch (this.kind) {
            case 0: {
                AssetSettingsFragment assetSettingsFragment = (AssetSettingsFragment) this.target;
                settingsFragment = assetSettingsFragment;
                // The same lazy provider is read twice below. The first instance supplies the
                // prefs and session holders, and the second supplies only the current isEnabled
                // value.
                LazyInstance provider = assetSettingsFragment.providerHolder.provider;
                HummingbirdSettings hummingbirdSettings = (HummingbirdSettings) provider.get();
                // The stored value is the negation of the current one. A setting that reads true
                // is written as false, so each click flips it.
                boolean enabled = !((HummingbirdSettings) provider.get()).isEnabled();
                // The preference key comes from a config source looked up for the session held by
                // the settings object. It is then written through that object's prefs editor.
                ContextUtil.setBoolean(ServiceLocator7.getPrefsEditor(hummingbirdSettings.prefsHolder), ((ConfigSource) ServiceLocator4.getService(ServiceLocator7.getSessionOf(hummingbirdSettings.sessionHolder), 131131)).keyFor("xma_hummingbird"), enabled);
                // Refresh runs after the write so the row redraws with the flipped value.
                settingsFragment.refresh();
                return;
            }
            case 1: {
                DialogHelper dialogHelper = (DialogHelper) ((ScreenStateHolder) this.target).screen;
                AiBotCreationViewModel aiBotCreationViewModel = dialogHelper.viewModel;
                String str3 = null;
                String str;
                MutableStateFlow stateFlowHolder;
                CreationState creationState;
                // The persona id comes from the current creation state inside the draft flow, and
                // the session id from the view model's own personaId. With a null view model both
                // stay null. With only the draft flow or its value absent, the session id is still
                // taken.
                if (aiBotCreationViewModel != null && (stateFlowHolder = aiBotCreationViewModel.draftState) != null && (creationState = DrawableFactory.getStateData(stateFlowHolder)) != null) {
                    str = creationState.personaId;
                    str3 = aiBotCreationViewModel.personaId;
                } else {
                    str = null;
                    if (aiBotCreationViewModel != null) {
                        str3 = aiBotCreationViewModel.personaId;
                    }
                }
                AnalyticsLogger5 newAnalyticsLogger = AnimationFinisher.newAnalyticsLogger(DialogHelper.getUserSession(dialogHelper));
                // Parameters are added and the event sent only when the logger reports it can log.
                // The result of putEventAndParseLong on the event name and persona id is what gets
                // stored under persona_id.
                if (AnalyticsEvent2.isLoggable(newAnalyticsLogger)) {
                    newAnalyticsLogger.putString("persona_id", ViewHelpers2Kt.putEventAndParseLong(newAnalyticsLogger, "setting_main_screen_ai_comments_clicked", str));
                    newAnalyticsLogger.putNullableString("session_id", str3);
                    newAnalyticsLogger.logEvent();
                }
                // The fragment is shown only while a host is attached. In that case the menu
                // config must be non-null, and requireNonNull enforces it before the fragment is
                // created.
                if (dialogHelper.host != null) {
                    actionsMenuConfig = dialogHelper.menuConfig;
                    Preconditions2.requireNonNull(actionsMenuConfig);
                    fragment = new ProfileCommentSettingsFragment();
                    fragmentTag = "UgcProfileCommentSettingsFragment";
                    DrawableFactory.showFragment(fragment, actionsMenuConfig, fragmentTag);
                    return;
                }
                return;
            }
            case 2: {
                ThreadSettingsController threadSettingsController = (ThreadSettingsController) this.target;
                int[] iArr = ThreadSettingsController.ROW_IDS;
                ContentViewManager contentViewManager = threadSettingsController.viewManager;
                CreationState creationState2 = threadSettingsController.creationState;
                String str4;
                if (creationState2 != null) {
                    str4 = creationState2.personaId;
                } else {
                    str4 = null;
                }
                // Both ids are required. A null creation state makes the persona id null, so it
                // throws here before creationState2.draftId is ever read on a null reference.
                if (str4 == null) {
                    throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                }
                String str5 = creationState2.draftId;
                if (str5 == null) {
                    throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                }
                DialogHelper dialogHelper2 = (DialogHelper) contentViewManager;
                AnalyticsEventLogger newAnalyticsLogger2 = AnimationFinisher.newAnalyticsLogger(DialogHelper.getUserSession(dialogHelper2));
                if (AnalyticsEvent2.isLoggable(newAnalyticsLogger2)) {
                    // Logging happens before navigation, so the event is sent even when no host is
                    // attached and no fragment opens.
                    AnimationFinisher.addStringParam(newAnalyticsLogger2, "settings_main_screen_content_clicked", str4);
                    newAnalyticsLogger2.logEvent();
                }
                if (dialogHelper2.host != null) {
                    actionsMenuConfig = dialogHelper2.menuConfig;
                    Preconditions2.requireNonNull(actionsMenuConfig);
                    fragment = new UgcContentSettingsFragment();
                    Bundle newBundle = CollectionFactory.newBundle();
                    newBundle.putString("persona_id", str4);
                    // The draft id's argument key comes from a string table lookup, while the
                    // persona id uses a literal key.
                    newBundle.putString(StringTable.lookupString(162), str5);
                    fragment.setArguments(newBundle);
                    fragmentTag = "UgcContentManagementFragment";
                    DrawableFactory.showFragment(fragment, actionsMenuConfig, fragmentTag);
                    return;
                }
                return;
            }
            case 3: {
                ThreadSettingsController threadSettingsController2 = (ThreadSettingsController) this.target;
                int[] iArr2 = ThreadSettingsController.ROW_IDS;
                DialogHelper dialogHelper3 = (DialogHelper) threadSettingsController2.viewManager;
                // Kinds 3, 4 and 5 share one shape: with a host present, they build a selection
                // fragment, pass the surface as its entry point and show it through the menu
                // config under a fixed tag.
                if (dialogHelper3.host != null) {
                    actionsMenuConfig = dialogHelper3.menuConfig;
                    AgentSurface agentSurface = dialogHelper3.surface;
                    Preconditions2.requireNonNullState(actionsMenuConfig);
                    fragment = new UgcKnowledgeSelectionFragment();
                    Bundle newBundle2 = CollectionFactory.newBundle();
                    // The entry point goes into the bundle only when a surface is set, so a null
                    // surface leaves the key absent instead of storing null.
                    if (agentSurface != null) {
                        newBundle2.putSerializable("UgcKnowledgeSelectionFragment.entry_point", agentSurface);
                    }
                    fragment.setArguments(newBundle2);
                    fragmentTag = "UgcKnowledgeSelectionFragment";
                    DrawableFactory.showFragment(fragment, actionsMenuConfig, fragmentTag);
                    return;
                }
                return;
            }
            case 4: {
                ThreadSettingsController threadSettingsController3 = (ThreadSettingsController) this.target;
                int[] iArr3 = ThreadSettingsController.ROW_IDS;
                DialogHelper dialogHelper4 = (DialogHelper) threadSettingsController3.viewManager;
                if (dialogHelper4.host != null) {
                    actionsMenuConfig = dialogHelper4.menuConfig;
                    AgentSurface agentSurface = dialogHelper4.surface;
                    Preconditions2.requireNonNullState(actionsMenuConfig);
                    fragment = new UgcConversationSelectionFragment();
                    Bundle newBundle3 = CollectionFactory.newBundle();
                    if (agentSurface != null) {
                        newBundle3.putSerializable("UgcConversationSelectionFragment.entry_point", agentSurface);
                    }
                    // The conversation selector is always opened with cursor focus off from this
                    // entry point.
                    newBundle3.putBoolean("UgcConversationSelectionFragment.should_focus_cursor", false);
                    fragment.setArguments(newBundle3);
                    fragmentTag = "UgcConversationSelectionFragment";
                    DrawableFactory.showFragment(fragment, actionsMenuConfig, fragmentTag);
                    return;
                }
                return;
            }
            case 5: {
                ThreadSettingsController threadSettingsController4 = (ThreadSettingsController) this.target;
                int[] iArr4 = ThreadSettingsController.ROW_IDS;
                DialogHelper dialogHelper5 = (DialogHelper) threadSettingsController4.viewManager;
                if (dialogHelper5.host != null) {
                    actionsMenuConfig = dialogHelper5.menuConfig;
                    AgentSurface agentSurface = dialogHelper5.surface;
                    Preconditions2.requireNonNullState(actionsMenuConfig);
                    fragment = new UgcCapabilitiesSelectionFragment();
                    Bundle newBundle4 = CollectionFactory.newBundle();
                    if (agentSurface != null) {
                        newBundle4.putSerializable("UgcCapabilitiesSelectionFragment.entry_point", agentSurface);
                    }
                    fragment.setArguments(newBundle4);
                    fragmentTag = "UgcCapabilitiesSelectionFragment";
                    DrawableFactory.showFragment(fragment, actionsMenuConfig, fragmentTag);
                    return;
                }
                return;
            }
            case 6: {
                DialogHelper dialogHelper6 = (DialogHelper) (ContentViewManager) this.target;
                // The entry point picks both the analytics event and the creation mode of the
                // advanced settings fragment opened below.
                EntryPoint2 entryPoint2 = dialogHelper6.entryPoint;
                EntryPoint2 createEntryPoint = EntryPoint2.CREATE;
                String str2 = null;
                FbUserSession session = DialogHelper.getUserSession(dialogHelper6);
                AiBotCreationViewModel aiBotCreationViewModel2 = dialogHelper6.viewModel;
                AnalyticsEventLogger newAnalyticsLogger3;
                // The CREATE path logs the edit-details event with the surface, the view model's
                // persona id and the bot type name. Every other entry point, null included, logs
                // the main-screen event with only the draft persona id.
                if (entryPoint2 == createEntryPoint) {
                    String str6 = aiBotCreationViewModel2 != null ? aiBotCreationViewModel2.personaId : null;
                    AgentSurface agentSurface2 = dialogHelper6.screen;
                    String str7 = DialogHelper.getBotTypeName(dialogHelper6);
                    if (aiBotCreationViewModel2 != null) {
                        // The draft persona id comes from the value currently held in
                        // lifecycleFlagA. Any null along the chain leaves it null, and the logged
                        // persona_id is then whatever parsing a null produces.
                        MutableStateFlow actionFlow = aiBotCreationViewModel2.lifecycleFlagA;
                        if (actionFlow != null) {
                            DraftValue draftValue = (DraftValue) actionFlow.getValue();
                            if (draftValue != null) {
                                str2 = draftValue.personaId;
                            }
                        }
                    }
                    newAnalyticsLogger3 = AnimationFinisher.newAnalyticsLogger(session);
                    if (AnalyticsEvent2.isLoggable(newAnalyticsLogger3)) {
                        AnimationFinisher.logBotEvent(newAnalyticsLogger3, agentSurface2, "edit_ai_details_advanced_settings_clicked", str6);
                        newAnalyticsLogger3.putString("persona_id", UiHelpers.parseLongOrNull(str2));
                        AnimationFinisher.addFlowParam(newAnalyticsLogger3, "flow_type", str7);
                        newAnalyticsLogger3.logEvent();
                    }
                } else {
                    if (aiBotCreationViewModel2 != null) {
                        MutableStateFlow actionFlow2 = aiBotCreationViewModel2.lifecycleFlagA;
                        if (actionFlow2 != null) {
                            DraftValue draftValue2 = (DraftValue) actionFlow2.getValue();
                            if (draftValue2 != null) {
                                str2 = draftValue2.personaId;
                            }
                        }
                    }
                    newAnalyticsLogger3 = AnimationFinisher.newAnalyticsLogger(session);
                    if (AnalyticsEvent2.isLoggable(newAnalyticsLogger3)) {
                        newAnalyticsLogger3.putString("persona_id", ViewHelpers2.putEventAndParseLong(newAnalyticsLogger3, "settings_main_screen_advanced_settings_clicked", str2));
                        newAnalyticsLogger3.logEvent();
                    }
                }
                // Navigation is skipped without a host, but the analytics above have already been
                // sent.
                if (dialogHelper6.host != null) {
                    actionsMenuConfig = dialogHelper6.menuConfig;
                    EntryPoint2 editEntryPoint = EntryPoint2.EDIT;
                    boolean isEdit = CollectionFactory.isEqualPair(entryPoint2, editEntryPoint);
                    Preconditions2.requireNonNullWithIndex(actionsMenuConfig, 0);
                    // The mode is EDIT only when isEqualPair matches the entry point with EDIT.
                    // Any other value, including CREATE or null, opens the fragment in CREATE
                    // mode.
                    EntryPoint2 creationMode = isEdit ? editEntryPoint : createEntryPoint;
                    fragment = new UgcEnhancedCreationAdvancedSettingsFragment();
                    Bundle newBundle5 = CollectionFactory.newBundle();
                    newBundle5.putSerializable("UgcEnhancedCreationAdvancedSettingsFragment.creation_mode", creationMode);
                    fragment.setArguments(newBundle5);
                    fragmentTag = "UgcEnhancedCreationAdvancedSettingsFragment";
                    DrawableFactory.showFragment(fragment, actionsMenuConfig, fragmentTag);
                    return;
                }
                return;
            }
            case 7:
                ((ContentViewManager) this.target).closeContent();
                return;
            case 8: {
                ThreadSettingsController threadSettingsController5 = (ThreadSettingsController) this.target;
                int[] iArr5 = ThreadSettingsController.ROW_IDS;
                AiBotCreationViewModel aiBotCreationViewModel4 = ((DialogHelper) threadSettingsController5.viewManager).viewModel;
                // With no view model, the click does nothing.
                if (aiBotCreationViewModel4 != null) {
                    MutableStateFlow stateFlowHolder2 = aiBotCreationViewModel4.draftState;
                    Object expected;
                    CreationState creationState3;
                    // Retries until the flipped flag is stored over an unchanged state.
                    do {
                        Object value;
                        // Each pass reads the flow's value once and uses it both as the expected
                        // value and as the source of the copy. If another writer replaces the
                        // state before compareAndSet, the swap fails and the loop rebuilds the
                        // copy from the newer state, so no concurrent change is lost.
                        expected = value = stateFlowHolder2.getValue();
                        creationState3 = (CreationState) value;
                    } while (!stateFlowHolder2.compareAndSet(expected,
                            creationState3 != null
                            ? CreationState.copyWith(null, null, null, creationState3, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, -1073741825, 1, false, false, false, false, false, false,
                            !creationState3.settingEnabled) : null));
                    return;
                }
                return;
            }
            case 9: {
                // Here the target is itself the callback, and it is invoked with no arguments.
                function0 = (Function0) this.target;
                function0.invoke();
                return;
            }
            case 10: {
                // The row's stored onClick callback runs, and nothing else happens on this path.
                function0 = ((SettingsRowComponent) this.target).onClick;
                function0.invoke();
                return;
            }
            case 11: {
                // The listener receives the opposite of the current checked value, so a checked
                // row reports false. This branch does not write checked, so the row's stored state
                // changes only if the listener updates it.
                ToggleRowState toggleRowState = (ToggleRowState) this.target;
                function1 = toggleRowState.listener;
                checked = toggleRowState.checked;
                newValue = !checked;
                ProviderFactory.invokeWithFlag(newValue, function1);
                return;
            }
            case 12: {
                baseFragment3 = (BaseFragment3) this.target;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // Without a context the Garvoria screen is not launched, but the sheet is still
                // dismissed below.
                Context context = baseFragment3.getContext();
                if (context != null) {
                    // The launcher is built for the fragment's context, and the screen request
                    // carries the ranking-overrides screen name with parameters collected through
                    // RankingOverridesParams.
                    GarvoriaLauncher createLauncher = GarvoriaRenderer.instance.createLauncher(context, null, true);
                    LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
                    Boolean isEnabled = true;
                    if (DrawableFactory.newBitSet(0).nextClearBit(0) < 0) {
                        throw MessagingHelpers2.missingParamsError();
                    }
                    LinkedHashMap newMutableMap = CoroutineUtils.newLinkedHashMap();
                    // Each entry of the parameter map is passed to collectEntry together with the
                    // parameter set, which fills the mutable map sent beside the immutable copy.
                    Iterator iterator = CollectionFactory.iteratorOf(newLinkedHashMap);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        StateUtils.collectEntry(entry.getKey(), newMutableMap, entry, RankingOverridesParams.INSTANCE);
                    }
                    Map immutableCopy = MapFactory2.immutableCopy(newLinkedHashMap);
                    StateUtils.launchGarvoria(context,
                            new GarvoriaScreenRequest(isEnabled, null, "com.garvoria.www.messenger_friends_feed.ranking_overrides", null, null,
                            immutableCopy, newMutableMap, 719983200, 0L, true),
                            new GarvoriaLaunchOptions(null, null, null, null, null, false, false, false), createLauncher, 1);
                }
                // Dismissal runs on both paths, so the sheet closes whether or not a screen
                // opened.
                baseFragment3.dismiss();
                return;
            }
            case 13: {
                CommunityEditingProfileFragment communityEditingProfileFragment = (CommunityEditingProfileFragment) this.target;
                CommunityProfileLogger communityProfileLogger = communityEditingProfileFragment.profileLogger;
                // Each field this branch needs is checked in turn, and a null one throws with its
                // name before any logging or dialog work.
                if (communityProfileLogger == null) {
                    Preconditions2.requireNonNullNamed("communityProfileLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                Community community = communityEditingProfileFragment.community;
                if (community == null) {
                    Preconditions2.requireNonNullNamed("community");
                    throw ExceptionFactory.createAndThrow();
                }
                // Both the community id and the thread id are parsed as longs. A value that does
                // not parse throws before the reset_picture action is logged.
                long parseLongOrThrow = ViewHelpers.parseLongOrThrow(community.communityId);
                // The community is read again from the field, and null is checked again, before
                // its thread id is used.
                Community community2 = communityEditingProfileFragment.community;
                if (community2 == null) {
                    Preconditions2.requireNonNullNamed("community");
                    throw ExceptionFactory.createAndThrow();
                }
                // The reset is only logged here. The picture is changed, if at all, by the
                // dialog's listeners.
                communityProfileLogger.logAction("reset_picture", parseLongOrThrow, ViewHelpers.parseLongOrThrow(community2.threadId), AppointmentEventHelper.getUserIdOf((User) communityEditingProfileFragment.userProvider.get()), false);
                if (communityEditingProfileFragment.dialogBuilderFactory == null) {
                    Preconditions2.requireNonNullNamed("alertDialogBuilderFactory");
                    throw ExceptionFactory.createAndThrow();
                }
                Context activityContext = communityEditingProfileFragment.requireContext();
                MigColorScheme migColorScheme = communityEditingProfileFragment.scheme;
                if (migColorScheme == null) {
                    DrawableFactory.reportMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                // The dialog uses the fragment's color scheme. Its positive and negative buttons
                // are DialogClickListener instances of kinds 10 and 11 on the same fragment, so
                // the outcome is handled there.
                DialogBuilder createBuilder = new MigDialogBuilder(activityContext, migColorScheme);
                createBuilder.setTitleRes(2132021298);
                createBuilder.setMessageRes(2132021297);
                createBuilder.setPositiveListener(new DialogClickListener(communityEditingProfileFragment, 10));
                createBuilder.setNegativeListener(new DialogClickListener(communityEditingProfileFragment, 11));
                createBuilder.show();
                return;
            }
            case 14: {
                // Same toggle pattern as kind 11: the listener gets the negated checked value, and
                // the state object is not modified here.
                SwitchRowState switchRowState = (SwitchRowState) this.target;
                function1 = switchRowState.listener;
                checked = switchRowState.checked;
                newValue = !checked;
                ProviderFactory.invokeWithFlag(newValue, function1);
                return;
            }
            case 15: {
                // Unpin for you only. With a controller present, the tap is logged, the unpin
                // state is marked, and the onUnpin callback receives the request key and an empty
                // bundle.
                unpinFragment = (CommunityIntroCardUnpinBottomSheetDialogFragment) this.target;
                baseFragment3 = unpinFragment;
                IntroCardUnpinController introCardUnpinController = unpinFragment.controller;
                if (introCardUnpinController != null) {
                    CommunityLogger eventLogger17 = introCardUnpinController.logger;
                    UnpinData unpinData = introCardUnpinController.data;
                    eventLogger17.logEvent(unpinData.threadKey,
                            new CommunityMessagingLoggerModel(null, null, null, null, null, null, null,
                            "channel_list", "community_intro_card_unpin_for_you_tap", null, null, null));
                    introCardUnpinController.unpinState.markUnpinned();
                    unpinData.onUnpin.invoke(unpinData.unpinRequest.requestKey, CollectionFactory.emptyBundle());
                }
                // The sheet is dismissed even when the controller is null, so the tap always
                // closes it.
                baseFragment3.dismiss();
                return;
            }
            case 16: {
                unpinFragment = (CommunityIntroCardUnpinBottomSheetDialogFragment) this.target;
                baseFragment3 = unpinFragment;
                IntroCardUnpinController introCardUnpinController2 = unpinFragment.controller;
                if (introCardUnpinController2 != null) {
                    CommunityLogger eventLogger172 = introCardUnpinController2.logger;
                    UnpinData unpinData2 = introCardUnpinController2.data;
                    // Unpin for everyone does not unpin directly. It logs the tap and opens a
                    // confirmation dialog, and the unpin happens only through the positive
                    // button's listener.
                    eventLogger172.logEvent(unpinData2.threadKey,
                            new CommunityMessagingLoggerModel(null, null, null, null, null, null, null,
                            "channel_list", "community_intro_card_unpin_for_everyone_tap", null, null, null));
                    MutableStateHolder2 mutableStateHolder2 = introCardUnpinController2.unpinState;
                    BubbleWrapper bubbleWrapper = introCardUnpinController2.wrapper;
                    Context contextOf = DrawableFactory.getContextOf(bubbleWrapper);
                    String string = StringResolver.getString(bubbleWrapper, 2132021189);
                    String string2 = StringResolver.getString(bubbleWrapper, 2132021188);
                    String string3 = StringResolver.getString(bubbleWrapper, 2132021184);
                    String string4 = StringResolver.getString(bubbleWrapper, 2132021185);
                    // The dialog builder comes from the theme service for the wrapper's context,
                    // and the four texts are resolved from resources before it is built.
                    DialogBuilder dialogBuilder = UiHelpers.getThemeService().createBuilder(contextOf);
                    dialogBuilder.setTitle(string);
                    dialogBuilder.setMessage(string2);
                    dialogBuilder.setCancelable();
                    // The positive button's listener receives the logger, the unpin state holder
                    // and the unpin data, so it can log, mark and call back. The negative button's
                    // listener receives only the logger and the data.
                    dialogBuilder.setPositiveButton(new UnpinConfirmListener(0, eventLogger172, mutableStateHolder2, unpinData2), string3);
                    dialogBuilder.setNegativeButton(new ActionClickListener(eventLogger172, unpinData2, 4), string4);
                    Dialog create = dialogBuilder.create();
                    // The show listener is set before show() so it runs as the dialog appears,
                    // with the data, the dialog itself and the logger.
                    create.setOnShowListener(new DialogColorListener(3, unpinData2, create, eventLogger172));
                    create.show();
                }
                // The bottom sheet is dismissed right after the dialog is shown, so the dialog
                // stays open on its own.
                baseFragment3.dismiss();
                return;
            }
            case 17:
                // Dismiss and cancel both call their callbacks with false, while confirm below
                // takes no argument.
                function1 = ((ActionCallbacks) this.target).onDismiss;
                newValue = false;
                ProviderFactory.invokeWithFlag(newValue, function1);
                return;
            case 18:
                function1 = ((ActionCallbacks) this.target).onCancel;
                newValue = false;
                ProviderFactory.invokeWithFlag(newValue, function1);
                return;
            case 19: {
                function0 = ((ActionCallbacks) this.target).onConfirm;
                function0.invoke();
                return;
            }
            case 20: {
                ActionCallbacks actionCallbacks = (ActionCallbacks) this.target;
                // The callback is picked when the click runs: isYes true invokes onYes, false
                // invokes onNo.
                function0 = actionCallbacks.isYes ? actionCallbacks.onYes : actionCallbacks.onNo;
                function0.invoke();
                return;
            }
            case 21: {
                function0 = ((ConfirmRowState) this.target).onClick;
                function0.invoke();
                return;
            }
            case 22: {
                // Kinds 22, 23 and 24 reach the same HSM pin fragment through the section's
                // helper. Each needs the pin view data, whose logging key selects the event
                // logger.
                EncryptedBackupsHsmPinDisabledFragment encryptedBackupsHsmPinDisabledFragment = ((ChatSettingsSection) this.target).helper.fragment;
                HsmPinViewData hsmPinViewData = encryptedBackupsHsmPinDisabledFragment.pinViewData;
                if (hsmPinViewData == null) {
                    Preconditions2.requireNonNullNamed("hsmPinDisabledViewData");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession session2 = encryptedBackupsHsmPinDisabledFragment.getSession();
                // The reset outcome is logged before handleAction runs with the session key, so
                // the event is recorded even if the action fails later.
                SpacingFactory.getEventLogger(hsmPinViewData.loggingKey).logWithOutcome(session2, "RESTORE_PIN_BLOCKED_SCREEN_ACTION_RESET");
                ActionType3 resetAction = ActionType3.RESET;
                encryptedBackupsHsmPinDisabledFragment.handleAction(encryptedBackupsHsmPinDisabledFragment.getSessionKey(), resetAction);
                return;
            }
            case 23: {
                EncryptedBackupsHsmPinDisabledFragment encryptedBackupsHsmPinDisabledFragment2 = ((ChatSettingsSection) this.target).helper.fragment;
                HsmPinViewData hsmPinViewData2 = encryptedBackupsHsmPinDisabledFragment2.pinViewData;
                if (hsmPinViewData2 == null) {
                    Preconditions2.requireNonNullNamed("hsmPinDisabledViewData");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession session3 = encryptedBackupsHsmPinDisabledFragment2.getSession();
                // The other-ways tap is logged, then the browser launcher is required and a help
                // page is opened with the fragment's context and session.
                SpacingFactory.getEventLogger(hsmPinViewData2.loggingKey).logWithOutcome(session3, "RESTORE_PIN_BLOCKED_SCREEN_ACTION_OTHER_WAYS");
                MessengerBrowserLauncher messengerBrowserLauncher = encryptedBackupsHsmPinDisabledFragment2.browserLauncher;
                if (messengerBrowserLauncher == null) {
                    Preconditions2.requireNonNullNamed("messengerBrowserLauncher");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession browserSession = encryptedBackupsHsmPinDisabledFragment2.getSession();
                AnimationFinisher.openBrowserUrl(encryptedBackupsHsmPinDisabledFragment2.requireContext(), browserSession, messengerBrowserLauncher,
                        "https://www.facebook.com/help/messenger-app/431055522328649?ref=learn_more");
                return;
            }
            case 24: {
                EncryptedBackupsHsmPinDisabledFragment encryptedBackupsHsmPinDisabledFragment3 = ((ChatSettingsSection) this.target).helper.fragment;
                HsmPinViewData hsmPinViewData3 = encryptedBackupsHsmPinDisabledFragment3.pinViewData;
                if (hsmPinViewData3 == null) {
                    Preconditions2.requireNonNullNamed("hsmPinDisabledViewData");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession session4 = encryptedBackupsHsmPinDisabledFragment3.getSession();
                // Skip logs through logWithAction, unlike reset and other-ways, which use
                // logWithOutcome. The backup fragment is then shown with SKIP.
                SpacingFactory.getEventLogger(hsmPinViewData3.loggingKey).logWithAction(session4, "RESTORE_PIN_BLOCKED_SCREEN_ACTION_SKIP");
                ViewHelpers.showBackupFragment(ActionType3.SKIP, encryptedBackupsHsmPinDisabledFragment3);
                return;
            }
            case 25: {
                OdinLanguageHolder odinLanguageHolder = (OdinLanguageHolder) this.target;
                settingsFragment = odinLanguageHolder;
                LazyInstance provider = odinLanguageHolder.providerHolder.provider;
                LanguageSettingsState languageSettingsState = (LanguageSettingsState) provider.get();
                FbUserSession fbUserSession = odinLanguageHolder.userSession;
                if (fbUserSession == null) {
                    Preconditions2.requireNonNullNamed("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                ServiceLocator7.ensureOpen(languageSettingsState.storeHandle);
                // When the key-value store is absent, detection is treated as enabled. Only a
                // stored true counts as enabled, so any other stored value counts as off.
                Optional optional = ServiceLocator4.getOptionalService(fbUserSession, 201);
                boolean detectionEnabled;
                if (!optional.isPresent()) {
                    detectionEnabled = true;
                } else {
                    detectionEnabled = TraceUtils.areEqual(((KeyValueStore) optional.get()).getBoolean("odin_language_identification_enabled"), true);
                }
                // Example: a stored true gives detectionEnabled true, so false is written. With no
                // store, detectionEnabled is true but nothing is written, because the store is
                // checked again below.
                boolean newDetectionEnabled = !detectionEnabled;
                LanguageSettingsState languageSettingsState2 = (LanguageSettingsState) provider.get();
                FbUserSession fbUserSession2 = odinLanguageHolder.userSession;
                if (fbUserSession2 == null) {
                    Preconditions2.requireNonNullNamed("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // The store is looked up a second time for the write, with the session checked
                // again, and the write happens only if that lookup finds it.
                ServiceLocator7.ensureOpen(languageSettingsState2.storeHandle);
                Optional optional2 = ServiceLocator4.getOptionalService(fbUserSession2, 201);
                if (optional2.isPresent()) {
                    ((KeyValueStore) optional2.get()).putBoolean("odin_language_identification_enabled", newDetectionEnabled);
                }
                MailboxFeature mailboxFeature = odinLanguageHolder.mailboxFeature;
                if (mailboxFeature == null) {
                    Preconditions2.requireNonNullNamed("mailboxPrivacySetting");
                    throw ExceptionFactory.createAndThrow();
                }
                // After the local write, a mailbox future is created for the feature's API handle
                // and the update task is attached to it. The fragment refreshes without waiting
                // for the future.
                MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl mailboxFuture = CancellableTask.create(apiHandle);
                BooleanUtils2.attach(mailboxFuture, apiHandle, new OdinSettingUpdateTask(2, mailboxFuture, mailboxFeature, detectionEnabled), false);
                settingsFragment.refresh();
                return;
            }
            case 26: {
                Preconditions2.requireNonNullWithIndex(view, 0);
                MessagingAudienceControlsSettingsImplementation settingsImplementation = (MessagingAudienceControlsSettingsImplementation) this.target;
                // A mobile config flag picks the target. With the flag on, the people settings URL
                // opens through the router. With it off, the Garvoria message access control
                // screen opens.
                if (CoroutineUtils.isFeatureEnabled(ContextUtil.getValue(settingsImplementation.configSource, 0), 36319622143425393L)) {
                    String settingsUrl = ((SettingsLinkBuilder) ServiceLocator5.getService(82488)).peopleSettingsUrl();
                    Uri uri = null;
                    try {
                        // Parse failures of these two kinds are swallowed and leave the uri null.
                        // A null uri returns without opening anything.
                        uri = SafeUris.parseUri(settingsUrl);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    if (uri != null) {
                        Intent newViewIntentForUri = ThreadViewHelper.newViewIntentForUri(uri);
                        // The intent is launched with the clicked view's context through a router
                        // for the named module.
                        StateUtils.getGarvoriaRouterFactory().createRouter().withModuleName("MESSENGER_GARVORIA_URI_MODULE").launchIntent(view.getContext(), newViewIntentForUri);
                        return;
                    }
                    return;
                }
                LinkedHashMap newLinkedHashMap2 = CoroutineUtils.newLinkedHashMap();
                Boolean isEnabled = true;
                if (DrawableFactory.newBitSet(0).nextClearBit(0) < 0) {
                    throw MessagingHelpers2.missingParamsError();
                }
                LinkedHashMap newMutableMap2 = CoroutineUtils.newLinkedHashMap();
                Iterator iterator = CollectionFactory.iteratorOf(newLinkedHashMap2);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    StateUtils.collectEntry(entry.getKey(), newMutableMap2, entry, MessageAccessControlParams.INSTANCE);
                }
                Map immutableCopy2 = MapFactory2.immutableCopy(newLinkedHashMap2);
                GarvoriaScreenRequest garvoriaScreenRequest = new GarvoriaScreenRequest(isEnabled, null,
                        "com.garvoria.www.screen_query.creator_messaging.GarvoriaMessageAccessControlScreenQuery", null,
                        null, immutableCopy2, newMutableMap2, 719983200, 0L, true);
                Context context2 = view.getContext();
                // The launcher is built from the settings implementation's own context, while the
                // screen itself is launched with the view's context.
                GarvoriaLauncher createLauncher2 = GarvoriaRenderer.instance.createLauncher(settingsImplementation.context, null, true);
                StateUtils.launchGarvoria(context2, garvoriaScreenRequest, new GarvoriaLaunchOptions(null, null, null, null, null, false, false, false), createLauncher2, 1);
                return;
            }
            case 27: {
                ThreadRemoteState threadRemoteState = (ThreadRemoteState) this.target;
                FbUserSession session5 = threadRemoteState.session;
                Long localThreadId = null;
                if (session5 == null) {
                    Preconditions2.requireNonNullNamed("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                // The new state is the opposite of enabled. remoteAndEnabled is taken from the
                // value before the flip, so a remote thread that was enabled yields true.
                boolean wasEnabled = threadRemoteState.enabled;
                boolean nowEnabled = !wasEnabled;
                PagesAndStateHolder pagesAndStateHolder = (PagesAndStateHolder) ServiceLocator4.getService(session5, 83723);
                long threadId = threadRemoteState.threadId;
                boolean isRemote = threadRemoteState.isRemote;
                boolean remoteAndEnabled = false;
                if (isRemote && wasEnabled) {
                    remoteAndEnabled = true;
                }
                ObjectMapHolder objectMapHolder = pagesAndStateHolder.objectMap;
                Object token = new Object();
                // The id provider is invoked once here, and its long result goes into the batch
                // task with the token and thread id.
                long invokeAsLong = TraceUtils.invokeAsLong(objectMapHolder.idProvider);
                // A fresh token is stored for the thread id while holding the holder's lock, and
                // the same token goes into the batch task so later work can match it.
                synchronized (objectMapHolder.lock) {
                    objectMapHolder.entries.put(threadId, token);
                }
                BatchTask batchTask = new BatchTask(objectMapHolder, token, 0, threadId, invokeAsLong, remoteAndEnabled);
                // The field is flipped before the updater is posted, so when the main-thread task
                // runs it sees the new value.
                threadRemoteState.enabled = nowEnabled;
                CollectionFactory.getMainHandler().post(new ThreadStateUpdater(threadRemoteState));
                ServiceLocator7.ensureOpen(threadRemoteState.serviceHandle);
                FbUserSession session6 = threadRemoteState.session;
                if (session6 == null) {
                    Preconditions2.requireNonNullNamed("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                String threadName = threadRemoteState.threadName;
                ThreadKey threadKey = threadRemoteState.threadKey;
                boolean permissionsOn = threadRemoteState.enabled;
                AnalyticsEvent2 analyticsEvent = UiHelpers.newAnalyticsEvent(session6);
                if (analyticsEvent.isSampled()) {
                    ProviderFactory.addIntParam(analyticsEvent, "view_name", 80);
                    ProviderFactory.addIntParam(analyticsEvent, "action_type", 0);
                    // The logged selection uses the value after the flip. Example: a thread that
                    // was off logs MESSAGE_PERMISSIONS_ON.
                    analyticsEvent.addString("selected_item", permissionsOn ? "MESSAGE_PERMISSIONS_ON" : "MESSAGE_PERMISSIONS_OFF");
                    ThreadLoggingUtils.addThreadInfo(threadKey != null ? ThreadLoggingUtils.threadTypeOf(threadKey) : null, analyticsEvent, threadKey, threadName);
                    // Without a thread key, thread info is logged with a null type and the group
                    // flag is false.
                    StateUtils.addIsGroupFlag(analyticsEvent, threadKey != null ? MessagingHelpers2.toBoolean(threadKey.isGroup() ? 1 : 0, false) : false);
                }
                boolean limitSharingEnabled = CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfigSource(), 36319892723612903L);
                BotCtaState bictaManager = (BotCtaState) ServiceLocator4.getService(session5, 83724);
                // The source is registered once and its id is used for every later tracking call
                // on both paths.
                int registerSource = bictaManager.registerSource("LIMIT_SHARING");
                ConsumptionRepositoryProvider limitSharingSettingsRepository = new ConsumptionRepositoryProvider(session5, 115315);
                if (limitSharingEnabled) {
                    bictaManager.startTracking(registerSource);
                    LimitSharingSettingsRepository limitSharingSettingsRepository2 = (LimitSharingSettingsRepository) limitSharingSettingsRepository.get();
                    Long remoteThreadId;
                    // Exactly one of the two ids is set. A remote thread passes its id as remote
                    // with local null, and a local thread does the reverse.
                    if (threadRemoteState.isRemote) {
                        remoteThreadId = threadRemoteState.threadId;
                    } else {
                        remoteThreadId = null;
                        localThreadId = threadRemoteState.threadId;
                    }
                    // limitSharing is the opposite of the new enabled value, which equals the
                    // value before the flip. Example: permissions turned from on to off give
                    // limitSharing true.
                    boolean limitSharing = !threadRemoteState.enabled;
                    // The success callback receives the batch task, so the batched work runs only
                    // after the repository reports success. Failure goes to the other callback
                    // with the same source id.
                    limitSharingSettingsRepository2.updateLimitSharing(remoteThreadId, localThreadId, new LimitSharingSuccessCallback(registerSource, 3, bictaManager, batchTask), new LimitSharingFailureCallback(bictaManager, registerSource, 3), limitSharing);
                    return;
                }
                // Without the limit-sharing flag, the update runs through the invoker. A remote
                // thread id is first resolved asynchronously, while a local id is used at once.
                bictaManager.startLocalTracking(registerSource);
                try {
                    boolean limitSharing = !threadRemoteState.enabled;
                    ActionInvokerLambda actionInvoker = new ActionInvokerLambda(9, batchTask, session5, limitSharing);
                    if (threadRemoteState.isRemote) {
                        ThreadIdResolver threadIdResolver = (ThreadIdResolver) ServiceLocator4.getService(session5, 65572);
                        long remoteId = threadRemoteState.threadId;
                        threadIdResolver.resolve(new MailboxCallbackDispatcher2(actionInvoker, 14), remoteId);
                    } else {
                        actionInvoker.invoke(threadRemoteState.threadId);
                    }
                    // Success is marked as soon as the call returns, so with a remote thread it is
                    // marked before the resolver calls back.
                    bictaManager.markSuccess(registerSource);
                    return;
                } catch (Exception e) {
                    // A thrown exception is recorded against the source and then rethrown to the
                    // click caller.
                    bictaManager.markFailure(registerSource, e);
                    throw e;
                }
            }
            case 28:
                // The bottom sheet's own static handler does the work.
                PinnedMessagesLongClickBottomSheet.onActionClick((PinnedMessagesLongClickBottomSheet) this.target);
                return;
            case 29: {
                ToggleComponent toggleComponent = (ToggleComponent) this.target;
                function1 = toggleComponent.onChange;
                checked = toggleComponent.checked;
                newValue = !checked;
                ProviderFactory.invokeWithFlag(newValue, function1);
                return;
            }
            case 30: {
                ConsentLinkComponent consentLinkComponent = (ConsentLinkComponent) this.target;
                // The link callback receives the negated checked value, the same shape as the
                // toggle branches.
                function1 = consentLinkComponent.onLinkClick;
                checked = consentLinkComponent.checked;
                newValue = !checked;
                ProviderFactory.invokeWithFlag(newValue, function1);
                return;
            }
            case 31: {
                Preconditions2.requireNonNullWithIndex(view, 0);
                PrivacyCheckupSettingRow privacyCheckupSettingRow = (PrivacyCheckupSettingRow) this.target;
                FbUserSession session7 = privacyCheckupSettingRow.userSession;
                // With the flag on, the seen preference for this user is cleared, the status query
                // is fetched again, the status is refreshed and the dynamic checkup is launched as
                // a deeplink with transitions skipped.
                if (CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfigSource(), 36319141104269735L)) {
                    PrivacyCheckupViewModel viewModel = privacyCheckupSettingRow.viewModel;
                    PrivacyCheckupDataSource dataSource = (PrivacyCheckupDataSource) ServiceLocator7.getLazyValue(viewModel.serviceProvider);
                    String userId = ((FbUserSessionImpl) viewModel.userSessionHolder).userId;
                    PrefKey seenKey = PrefKey.extend(PrivacyCheckupDataSource.SEEN_PREF_KEY, userId);
                    ContextUtil.setBoolean(ServiceLocator7.getPrefsEditor(dataSource.prefs), seenKey, false);
                    ((SecurityCheckupQuery) viewModel.queryState.getValue()).fetchQuery("security_checkup_status_query");
                    PrivacyCheckupViewModel.refreshStatus(viewModel);
                    Context context3 = view.getContext();
                    CheckupLauncher.launch(context3, PaymentContext.createContext(context3, session7), "MSGR_PRIVACY_CHECKUP_DYNAMIC",
                            "meta_security_checkup",
                            MapFactory2.copyAsMap(AnimationUtils2.mapOfPairs("is_deeplink", "true", Pair2.of("platform", "0"),
                            Pair2.of("should_skip_transition", "true"))));
                } else {
                    // With the flag off, the checkup fragment is pushed through the view's actions
                    // menu. An unavailable menu returns at once and skips the markCheckupSeen call
                    // below.
                    ActionsMenuConfig findActionsMenu = ControllerFactory2.findActionsMenu(view);
                    if (!findActionsMenu.isAvailable()) {
                        return;
                    }
                    findActionsMenu.showInFragment(PrivacyCheckupFragmentFactory.createFragment(privacyCheckupSettingRow.title, "me_setting"), NavigationModes.PUSH, "privacy_checkups_fragment");
                }
                ((PrivacyCheckupDataSource) ServiceLocator7.getLazyValue(privacyCheckupSettingRow.dataSource)).markCheckupSeen(((FbUserSessionImpl) session7).userId);
                return;
            }
            case 32: {
                Preconditions2.requireNonNullWithIndex(view, 0);
                PrivacyCheckupPermanentEntrypointRow privacyCheckupPermanentEntrypointRow = (PrivacyCheckupPermanentEntrypointRow) this.target;
                FbUserSession session8 = privacyCheckupPermanentEntrypointRow.userSession;
                // Same gate as kind 31, but this entry point does not touch preferences or the
                // query, and it passes its own source names.
                if (CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfigSource(), 36319141104269735L)) {
                    Context context4 = view.getContext();
                    CheckupLauncher.launch(context4, PaymentContext.createContext(context4, session8), "MSGR_PRIVACY_CHECKUP_PERMANENT",
                            "meta_security_checkup",
                            MapFactory2.copyAsMap(AnimationUtils2.mapOfPairs("is_deeplink", "true", Pair2.of("platform", "0"),
                            Pair2.of("should_skip_transition", "true"))));
                    return;
                }
                ActionsMenuConfig findActionsMenu2 = ControllerFactory2.findActionsMenu(view);
                if (findActionsMenu2.isAvailable()) {
                    String title = privacyCheckupPermanentEntrypointRow.title;
                    Integer navigationMode = NavigationModes.PUSH;
                    findActionsMenu2.showInFragment(PrivacyCheckupFragmentFactory.createFragment(title, "me_setting_permanent"), navigationMode, "privacy_checkups_fragment");
                    return;
                }
                return;
            }
            case 33: {
                ProtectIpAddressFragment protectIpAddressFragment = (ProtectIpAddressFragment) this.target;
                settingsFragment = protectIpAddressFragment;
                // The field is flipped first, and the flipped value is both the mutation's enabled
                // parameter and the flow annotation.
                boolean z5 = !protectIpAddressFragment.enabled;
                protectIpAddressFragment.enabled = z5;
                GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
                newQueryParamSet.setBoolean("enabled", z5);
                GraphQlRequest graphQlRequest = GraphQlRequestBase.create(newQueryParamSet,
                        new GraphQlRequestDescriptor(IpAddressProtectionMutation.class, "PrivacySettingsIPAddressProtectionMutation", null, null, "fbandroid",
                        279922551, 0, 2247109630L, 2247109630L, false, true));
                LazyInstance provider = protectIpAddressFragment.providerHolder.provider;
                // One flow id is generated and used to start the flow, annotate it and build the
                // completion callback, so the result is recorded on the same flow.
                long generateNewFlowId = ThreadViewHelper.getLazyUserFlowLogger(provider).generateNewFlowId(586033591);
                ThreadViewHelper.getLazyUserFlowLogger(provider)
                        .flowStart(generateNewFlowId,
                        new UserFlowConfig("protect_ip_address_setting_fragment", false));
                ThreadViewHelper.getLazyUserFlowLogger(provider).flowAnnotate(generateNewFlowId, "is_ip_address_protection_enabled", String.valueOf(z5));
                FbUserSession session9 = protectIpAddressFragment.session;
                if (session9 == null) {
                    CoroutineUtils.throwNotInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                // The request is submitted for the session, and the callback runs on the
                // fragment's executor with the fragment and the flow id.
                SettableFuture submitRequest = UiHelpers.createSettableFuture(graphQlRequest, session9);
                IpAddressUpdateCallback updateCallback = new IpAddressUpdateCallback(settingsFragment, generateNewFlowId, 4);
                FutureCallbacks.addCallback(protectIpAddressFragment.executor, updateCallback, submitRequest);
                // The fragment refreshes right away from the flipped field, before the mutation
                // completes.
                settingsFragment.refresh();
                return;
            }
            case 34: {
                Preconditions2.requireNonNull(view);
                // The fragment is pushed only when the view's actions menu is available. Its title
                // must be non-null and is passed in the bundle.
                ActionsMenuConfig findActionsMenu3 = ControllerFactory2.findActionsMenu(view);
                if (findActionsMenu3.isAvailable()) {
                    String str9 = ((PrivacySettingsIpAddressProtectionRow) this.target).title;
                    Preconditions2.requireNonNull(str9);
                    Fragment protectIpAddressFragment2 = new ProtectIpAddressFragment();
                    Bundle newBundle6 = CollectionFactory.newBundle();
                    newBundle6.putString("session_id", str9);
                    protectIpAddressFragment2.setArguments(newBundle6);
                    findActionsMenu3.showInFragment(protectIpAddressFragment2, NavigationModes.PUSH, "protect_ip_address_setting_fragment");
                    return;
                }
                return;
            }
            case 35: {
                MessageActionsMenu messageActionsMenu = (MessageActionsMenu) this.target;
                SearchListener searchListener = messageActionsMenu.menuHandler;
                String str10 = messageActionsMenu.menuState.messageText;
                // The menu handler is cast to a fragment so its context can be used for the
                // clipboard and the sheet dismissed. The message text must be non-null.
                baseFragment3 = (BaseFragment3) searchListener;
                Preconditions2.requireNonNullWithIndex(str10, 0);
                ClipboardUtil.copyToClipboard(baseFragment3.getContext(), str10, null, false);
                baseFragment3.dismiss();
                return;
            }
            case 36:
                ((MessageActionsMenu) this.target).menuHandler.onSearchDismissed();
                return;
            case 37: {
                MessageActionsMenu messageActionsMenu3 = (MessageActionsMenu) this.target;
                messageActionsMenu3.menuHandler.onSelectionChanged(messageActionsMenu3.menuState);
                return;
            }
            case 38: {
                MessageActionsMenu messageActionsMenu4 = (MessageActionsMenu) this.target;
                messageActionsMenu4.menuHandler.onQueryChanged(messageActionsMenu4.menuState.query);
                return;
            }
            case 39: {
                promptMenuFragment = ((PromptMenuSection) this.target).fragment;
                Context context = promptMenuFragment.requireContext();
                ServiceLocator5.getService(82820);
                MigColorScheme colorScheme = promptMenuFragment.colorScheme;
                if (colorScheme == null) {
                    DrawableFactory.reportMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                // The dialog uses the fragment's color scheme. The positive button is attached as
                // a DialogClickListener of kind 31 on the fragment, and the neutral button closes
                // the dialog through CancelClickListener.
                DialogBuilder createBuilder2 = new MigDialogBuilder(context, colorScheme);
                createBuilder2.setTitle(promptMenuFragment.getString(2132034766));
                createBuilder2.setMessage(promptMenuFragment.getString(2132034764));
                DialogClickListener.attachPositiveButton(createBuilder2, promptMenuFragment.getString(2132034765), promptMenuFragment, 31);
                String cancelText = promptMenuFragment.getString(2132034760);
                createBuilder2.setNeutralButton(CancelClickListener.INSTANCE, cancelText);
                dialog = createBuilder2.create();
                // Setting dialogStyle and breaking, not returning, sends this dialog to the shared
                // show step after the switch with style 2.
                dialogStyle = 2;
                break;
            }
            case 40: {
                promptMenuFragment = ((PromptMenuSection) this.target).fragment;
                Context context = promptMenuFragment.requireContext();
                ServiceLocator5.getService(82820);
                MigColorScheme colorScheme = promptMenuFragment.colorScheme;
                if (colorScheme == null) {
                    DrawableFactory.reportMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                DialogBuilder createBuilder3 = new MigDialogBuilder(context, colorScheme);
                createBuilder3.setTitle(promptMenuFragment.getString(2132034763));
                createBuilder3.setMessage(promptMenuFragment.getString(2132034761));
                String confirmText = promptMenuFragment.getString(2132034762);
                // Here the positive action is an ActionClickListener of kind 7 with the context
                // and fragment, and the neutral button uses DismissClickListener. Style 3 is used
                // after the switch.
                createBuilder3.setPositiveButton(new ActionClickListener(context, promptMenuFragment, 7), confirmText);
                String cancelText = promptMenuFragment.getString(2132034760);
                createBuilder3.setNeutralButton(DismissClickListener.INSTANCE, cancelText);
                dialog = createBuilder3.create();
                dialogStyle = 3;
                break;
            }
            case 41: {
                PromptResponsesThreeDotMenusBottomSheetFragment threeDotMenuFragment = ((PromptMenuSection) this.target).fragment;
                bottomSheetFragment = threeDotMenuFragment;
                PromptPresenter promptPresenter = threeDotMenuFragment.presenter;
                // Presenter and its args are required and throw when absent. A null thread key or
                // a null response text returns quietly and leaves the sheet open.
                if (promptPresenter == null) {
                    DrawableFactory.reportMissingPresenter();
                    throw ExceptionFactory.createAndThrow();
                }
                PromptArgs promptArgs = promptPresenter.promptArgs;
                if (promptArgs == null) {
                    DrawableFactory.reportMissingArgs();
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey threadKey3 = promptArgs.threadKey;
                if (threadKey3 != null) {
                    PromptArgs fragmentPromptArgs = threeDotMenuFragment.promptArgs;
                    if (fragmentPromptArgs == null) {
                        DrawableFactory.reportMissingArgs();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String responseText = fragmentPromptArgs.responseText;
                    if (responseText != null) {
                        PromptNavigator promptNavigator = threeDotMenuFragment.navigator;
                        if (promptNavigator == null) {
                            Preconditions2.requireNonNullNamed("navigator");
                            throw ExceptionFactory.createAndThrow();
                        }
                        FragmentManagerCompat parentFragmentManager = bottomSheetFragment.getParentFragmentManager();
                        FbUserSession fbUserSession = bottomSheetFragment.fbUserSession;
                        Preconditions2.requireNonNullValue(fbUserSession);
                        FrxLauncher frxLauncher = (FrxLauncher) (FrxLauncherApi) promptNavigator.frxLauncher.getValue();
                        // The reported object is the thread id string, and the message sent with
                        // the report is built from the response text alone.
                        String objectId = ThreadKey.getThreadIdString(threadKey3);
                        FrxFlowStarter flowStarter = frxLauncher.flowStarter;
                        FrxParamsBuilder frxParamsBuilder = FrxParamsFactory.newBuilder(frxLauncher);
                        frxParamsBuilder.location = FrxLocation.PROMPT_RESPONSE;
                        frxParamsBuilder.entryPoint = FrxEntryPoint.THREE_DOT_MENU;
                        frxParamsBuilder.objectId = objectId;
                        Checks.checkNotNull(objectId, "objectId");
                        frxParamsBuilder.threadKey = threadKey3;
                        MessageBuilder3 messageBuilder = new MessageBuilder3();
                        messageBuilder.setText(responseText);
                        frxParamsBuilder.message = new Message(messageBuilder);
                        flowStarter.start(parentFragmentManager, fbUserSession, new FRXParams(frxParamsBuilder));
                        // The sheet is dismissed only after the report flow has started.
                        bottomSheetFragment.dismissSheet();
                        return;
                    }
                }
                return;
            }
            case 42: {
                unsendFragment = ((PromptUnsendHolder) this.target).unsendFragment;
                bottomSheetFragment = unsendFragment;
                PromptPresenter promptPresenter2 = unsendFragment.presenter;
                if (promptPresenter2 == null) {
                    DrawableFactory.reportMissingPresenter();
                    throw ExceptionFactory.createAndThrow();
                }
                PromptArgs promptArgs2 = promptPresenter2.promptArgs;
                if (promptArgs2 == null) {
                    DrawableFactory.reportMissingArgs();
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey threadKey4 = promptArgs2.threadKey;
                // Without a thread key the unsend event is not logged, but the sheet is still
                // dismissed.
                if (threadKey4 != null) {
                    long canonicalId = threadKey4.getCanonicalId();
                    ServiceLocator7.ensureOpen(unsendFragment.serviceHandle);
                    FbUserSession fbUserSession2 = bottomSheetFragment.fbUserSession;
                    String str11 = unsendFragment.promptResponseId;
                    if (str11 == null) {
                        Preconditions2.requireNonNullNamed("promptResponseId");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Preconditions2.requireNonNull(fbUserSession2);
                    // The response id is required before logging and goes in as
                    // prompt_submission_id, with the thread's canonical id.
                    ThreadNavigator.logEvent(ReplyFetchSource.PROMPT_UNSEND, fbUserSession2, canonicalId, MapFactory.mapOf("prompt_submission_id", str11), 311, 77, ThreadNavigator.defaultSource());
                }
                bottomSheetFragment.dismissSheet();
                return;
            }
            case 43: {
                unsendFragment = ((PromptUnsendHolder) this.target).unsendFragment;
                bottomSheetFragment = unsendFragment;
                PromptPresenter promptPresenter3 = unsendFragment.presenter;
                if (promptPresenter3 == null) {
                    Preconditions2.requireNonNullNamed("presenter");
                    throw ExceptionFactory.createAndThrow();
                }
                PromptArgs promptArgs3 = promptPresenter3.promptArgs;
                if (promptArgs3 == null) {
                    DrawableFactory.reportMissingArgs();
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey threadKey5 = promptArgs3.threadKey;
                // Logging needs the thread key. The delete mutation below does not, so it is sent
                // even when the key is null.
                if (threadKey5 != null) {
                    long canonicalId2 = threadKey5.getCanonicalId();
                    ServiceLocator7.ensureOpen(unsendFragment.serviceHandle);
                    FbUserSession fbUserSession3 = bottomSheetFragment.fbUserSession;
                    String str12 = promptArgs3.promptId;
                    String str13 = unsendFragment.promptResponseId;
                    if (str13 == null) {
                        Preconditions2.requireNonNullNamed("promptResponseId");
                        throw ExceptionFactory.createAndThrow();
                    }
                    SpacingFactory.logPromptEvent(fbUserSession3, 0, str12);
                    ThreadNavigator.logEvent(ReplyFetchSource.PROMPT_DELETE, fbUserSession3, canonicalId2,
                            AnimationUtils2.mapWith("prompt_id", str12, Pair2.of("prompt_submission_id", str13)), 310, 160, ThreadNavigator.defaultSource());
                }
                PromptPresenter promptPresenter4 = unsendFragment.presenter;
                if (promptPresenter4 == null) {
                    Preconditions2.requireNonNullNamed("presenter");
                    throw ExceptionFactory.createAndThrow();
                }
                String str14 = unsendFragment.promptResponseId;
                if (str14 == null) {
                    Preconditions2.requireNonNullNamed("promptResponseId");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession fbUserSession4 = bottomSheetFragment.fbUserSession;
                Preconditions2.requireNonNullWithIndex(fbUserSession4, 1);
                PromptArgs promptArgs4 = promptPresenter4.promptArgs;
                if (promptArgs4 == null) {
                    Preconditions2.requireNonNullNamed("promptArgs");
                    throw ExceptionFactory.createAndThrow();
                }
                String str15 = promptArgs4.promptId;
                // The pair holder's executor runs the delete callback, which also receives the
                // session and prompt id.
                ContextPagesPairHolder pairHolder = (ContextPagesPairHolder) ServiceLocator7.getLazyValue(promptPresenter4.pairHolder);
                PromptArgs promptArgs5 = promptPresenter4.promptArgs;
                if (promptArgs5 == null) {
                    Preconditions2.requireNonNullNamed("promptArgs");
                    throw ExceptionFactory.createAndThrow();
                }
                boolean z6 = promptArgs5.allowEdit;
                // The prompt id must be non-null before the request is built.
                Preconditions2.requireNonNullWithIndex(str15, 0);
                GraphQlQueryParamSet newQueryParamSet2 = ThreadViewHelper.newQueryParamSet();
                EventData3 inputRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, str14, "submission_id");
                EventData3.put(inputRecord, null, "perform_action_as_page");
                EventData3.put(inputRecord, z6, "perform_action_as_page");
                // The input record holds the submission id and the allow-edit flag, and it is
                // stored under input in the query parameters.
                GraphQlQueryParamSet.putInput(inputRecord, newQueryParamSet2, "input");
                GraphQlRequestDescriptor requestDescriptor = new GraphQlRequestDescriptor(DeleteResponseMutationModel.class, "DeleteResponseMutation", null, null, "fbandroid", 1573239929, 0,
                        2461061009L, 2461061009L, false, true);
                ((GraphQlRequestBase) requestDescriptor).params = newQueryParamSet2;
                // The sheet is dismissed right after submission, and the result is handled only by
                // the callback.
                SettableFuture submitRequest2 = ContinuationHelper.submitRequest(requestDescriptor, fbUserSession4);
                DeleteResponseCallback deleteCallback = new DeleteResponseCallback(fbUserSession4, pairHolder, str15, 8);
                FutureCallbacks.addCallback(pairHolder.executor, deleteCallback, submitRequest2);
                bottomSheetFragment.dismissSheet();
                return;
            }
            case 44: {
                ActionHolderW actionHolderW = (ActionHolderW) this.target;
                // Same toggle pattern: onToggle gets the negated checked value.
                function1 = actionHolderW.onToggle;
                checked = actionHolderW.checked;
                newValue = !checked;
                ProviderFactory.invokeWithFlag(newValue, function1);
                return;
            }
            case 45: {
                ContentHolderE contentHolderE = (ContentHolderE) this.target;
                // The flag is flipped before anything else, so the repository update, the log and
                // the posted task all see the new value. Example: off becomes on, and with
                // enabling true, updatePageSetting receives true.
                contentHolderE.isOn ^= true;
                boolean z9 = contentHolderE.enabling;
                CallSettingsRepository callSettingsRepository = (CallSettingsRepository) ServiceLocator7.getLazyValue(contentHolderE.repository);
                FbUserSession fbUserSession = contentHolderE.fbUserSession;
                // enabling picks the page setting or the user setting. Both paths need the session
                // and conversation id.
                if (z9) {
                    if (fbUserSession == null) {
                        Preconditions2.requireNonNullNamed("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String conversationId = contentHolderE.conversationId;
                    if (conversationId == null) {
                        Preconditions2.requireNonNullNamed("conversationId");
                        throw ExceptionFactory.createAndThrow();
                    }
                    callSettingsRepository.updatePageSetting(fbUserSession, conversationId, null, contentHolderE.isOn);
                } else {
                    if (fbUserSession == null) {
                        Preconditions2.requireNonNullNamed("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String conversationId = contentHolderE.conversationId;
                    if (conversationId == null) {
                        Preconditions2.requireNonNullNamed("conversationId");
                        throw ExceptionFactory.createAndThrow();
                    }
                    callSettingsRepository.updateUserSetting(fbUserSession, conversationId, null, contentHolderE.isOn);
                }
                FbUserSession fbUserSession5 = contentHolderE.fbUserSession;
                if (fbUserSession5 == null) {
                    Preconditions2.requireNonNullNamed("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                boolean isOn = contentHolderE.isOn;
                ErrorLogger5.logOnce(ImpressionEvent2.MARKETPLACE_CALL_SETTING_TOGGLE, fbUserSession5, null,
                        MapFactory.mapOf("is_on", String.valueOf(isOn)));
                // The toggle task is posted to the main handler after the update and the log.
                CollectionFactory.getMainHandler().post(new CallSettingToggleTask(contentHolderE));
                return;
            }
            case 46: {
                ContentHolderF contentHolderF = (ContentHolderF) this.target;
                // Flipped, then refreshed, before the listener is told. Example: typing enabled
                // becomes disabled, and DISABLED is sent for the thread key.
                contentHolderF.typingDisabled ^= true;
                contentHolderF.refresh();
                TypingIndicatorState typingIndicatorState = contentHolderF.typingDisabled ? TypingIndicatorState.DISABLED : TypingIndicatorState.ENABLED;
                FbUserSession fbUserSession6 = contentHolderF.session;
                if (fbUserSession6 == null) {
                    CoroutineUtils.throwNotInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                TypingIndicatorListener typingIndicatorListener = (TypingIndicatorListener) ServiceLocator4.getService(fbUserSession6, 196662);
                ThreadKey key = contentHolderF.key;
                if (key == null) {
                    DrawableFactory.reportMissingThreadKey();
                    throw ExceptionFactory.createAndThrow();
                }
                typingIndicatorListener.onTypingStateChanged(key, typingIndicatorState);
                return;
            }
            case 47: {
                ConsentSettingsFragment consentSettingsFragment = (ConsentSettingsFragment) this.target;
                DownloadHolder2 consentManager = consentSettingsFragment.consentManager;
                if (consentManager == null) {
                    Preconditions2.requireNonNullNamed("consentManager");
                    throw ExceptionFactory.createAndThrow();
                }
                // The desired value is the opposite of the current grant. pending is set before
                // the request, and the callback receives the fragment and that desired value.
                boolean z10 = !consentManager.consentState.isGranted();
                consentSettingsFragment.pending = true;
                DownloadHolder2 consentManager2 = consentSettingsFragment.consentManager;
                if (consentManager2 == null) {
                    Preconditions2.requireNonNullNamed("consentManager");
                    throw ExceptionFactory.createAndThrow();
                }
                consentSettingsFragment.requireContext();
                consentManager2.applyConsent(DownloadRequest.SETTINGS, new ConsentUpdateCallback(consentSettingsFragment, z10), z10);
                return;
            }
            case 48: {
                function0 = ((ConfirmActionHolder) this.target).onConfirm;
                function0.invoke();
                return;
            }
            case 49: {
                Preconditions2.requireNonNullWithIndex(view, 0);
                // Kinds 49 and 50 differ only in the screen name and the parameter set. Each
                // collects its parameters into the mutable map and launches with the view's
                // context.
                Context context5 = view.getContext();
                LinkedHashMap newLinkedHashMap3 = CoroutineUtils.newLinkedHashMap();
                Boolean isEnabled = true;
                if (DrawableFactory.newBitSet(0).nextClearBit(0) < 0) {
                    throw MessagingHelpers2.missingParamsError();
                }
                LinkedHashMap newMutableMap3 = CoroutineUtils.newLinkedHashMap();
                Iterator iterator = CollectionFactory.iteratorOf(newLinkedHashMap3);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    StateUtils.collectEntry(entry.getKey(), newMutableMap3, entry, ThingsToKnowParams.INSTANCE);
                }
                Map immutableCopy3 = MapFactory2.immutableCopy(newLinkedHashMap3);
                GarvoriaScreenRequest garvoriaScreenRequest2 = new GarvoriaScreenRequest(isEnabled, null, "com.garvoria.www.standalone_things_to_know_name_photo", null, null, immutableCopy3,
                        newMutableMap3, 719983200, 0L, true);
                SheetStyle sheetStyle = ScreenDescriptor.DEFAULT_STYLE;
                SizeToken sizeToken = ScreenDescriptor.DEFAULT_SIZE;
                SheetKind sheetKind = SheetKind.FULL_SHEET;
                ToggleState7 toggleState = ToggleState7.ENABLED;
                // Both Garvoria screens open as a full sheet, with a launcher built for the view's
                // context.
                StateUtils.launchGarvoria(context5, garvoriaScreenRequest2, SheetBuilder2.build(sheetStyle, sizeToken, sheetKind), DrawableFactory.createGarvoriaLauncherFor(context5, true), 1);
                return;
            }
            case 50: {
                Preconditions2.requireNonNullWithIndex(view, 0);
                Context context6 = view.getContext();
                LinkedHashMap newLinkedHashMap4 = CoroutineUtils.newLinkedHashMap();
                Boolean isEnabled = true;
                if (DrawableFactory.newBitSet(0).nextClearBit(0) < 0) {
                    throw MessagingHelpers2.missingParamsError();
                }
                LinkedHashMap newMutableMap4 = CoroutineUtils.newLinkedHashMap();
                Iterator iterator = CollectionFactory.iteratorOf(newLinkedHashMap4);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    StateUtils.collectEntry(entry.getKey(), newMutableMap4, entry, YourPromiseParams.INSTANCE);
                }
                Map immutableCopy4 = MapFactory2.immutableCopy(newLinkedHashMap4);
                GarvoriaScreenRequest garvoriaScreenRequest3 = new GarvoriaScreenRequest(isEnabled, null, "com.garvoria.www.spectra.your_promise_standalone", null, null, immutableCopy4, newMutableMap4,
                        719983200, 0L, true);
                SheetStyle sheetStyle2 = ScreenDescriptor.DEFAULT_STYLE;
                SizeToken sizeToken2 = ScreenDescriptor.DEFAULT_SIZE;
                SheetKind sheetKind2 = SheetKind.FULL_SHEET;
                ToggleState7 toggleState2 = ToggleState7.ENABLED;
                StateUtils.launchGarvoria(context6, garvoriaScreenRequest3, SheetBuilder2.build(sheetStyle2, sizeToken2, sheetKind2), DrawableFactory.createGarvoriaLauncherFor(context6, true), 1);
                return;
            }
            case 51: {
                permissionMenuFragment = (ManagePartialPermissionMenuFragment) this.target;
                baseFragment3 = permissionMenuFragment;
                PermissionMenuListener permissionMenuListener = permissionMenuFragment.listener;
                if (permissionMenuListener != null) {
                    // Show loading if a listener is set, then dismiss the menu either way.
                    permissionMenuListener.onShowLoading();
                }
                baseFragment3.dismiss();
                return;
            }
            default: {
                permissionMenuFragment = (ManagePartialPermissionMenuFragment) this.target;
                baseFragment3 = permissionMenuFragment;
                // Any kind without its own case arrives here. It hides loading and dismisses, the
                // mirror of kind 51.
                PermissionMenuListener permissionMenuListener = permissionMenuFragment.listener;
                if (permissionMenuListener != null) {
                    permissionMenuListener.onHideLoading();
                }
                baseFragment3.dismiss();
                return;
            }
        }
        // Only kinds 39 and 40 reach this point. The show listener is set before show() so it runs
        // when the dialog appears, with the dialog, the fragment and the chosen style.
        dialog.setOnShowListener(new TextColorOnShowListener(dialog, promptMenuFragment, dialogStyle));
        dialog.show();
    }
}
