/*
 * Packs many zero-argument UI and view-model callbacks into one Kotlin function-reference class,
 * chosen by an integer actionId. At construction, describe maps the id to an owner class, a JVM
 * method signature and a function name. Those three values go to the FunctionReferenceImpl base,
 * so the reference reports the function it stands for. invoke then switches on the same id, casts
 * the bound receiver to the type that branch expects and runs the work: logging, state flags,
 * fragment dismissal, navigation and coroutine launches. Several ids share a branch, and each
 * instance holds only the receiver and actionId.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsViewModel;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiThreadsDataRepository;
import com.facebook.messaging.aibot.threading.chats.folders.CreateFolderDialogFragment;
import com.facebook.messaging.communitymessaging.channelcreation.channelcreationmodel.ChannelCreationViewState;
import com.facebook.messaging.communitymessaging.model.CommunityChannelPrivacyType;
import com.facebook.messaging.crossappsaves.ui.BrireNexSavesBottomSheet;
import com.facebook.messaging.crossappsaves.ui.BrireNexSavesCollectionsSheet;
import com.facebook.messaging.crossappsaves.ui.BrireNexSavesPreviewScreen;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeRestoreFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeVerifiedDevicesBottomSheet;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeWaitFragment;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.memberpreviewhscroll.ThreadSettingsMemberPreviewHScrollRow;
import com.facebook.messaging.hatchkit.inboxrow.plugins.itemviewbinder.HatchInboxRowItemViewBinderImplementation;
import com.facebook.messaging.homebase.calendars.HomebaseCalendarPickerFragment;
import com.facebook.messaging.homebase.calendars.HomebaseGCalSyncNuxFragment;
import com.facebook.messaging.homebase.onboarding.HomebaseChatEditorDialogFragment;
import com.facebook.messaging.homebase.threadsettings.HomebaseEnableViewModel;
import com.facebook.messaging.homebase.threadsettings.HomebasePauseDurationDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.schedulemessage.ui.ScheduledMessagesListBottomSheet;
import com.facebook.messaging.photobucket.nux.PhotoBucketNuxBottomSheet;
import com.facebook.messaging.photobucket.repository.MomentsGalleryUpsellStore;
import com.facebook.messaging.quicksnap.repository.threadkey.MsgrQuicksnapThreadkeyRepositoryImpl;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.messaging.socialcues.sheet.SocialCuePostBottomSheetFragment;
import com.facebook.messaging.watchparty.msys.liveupdates.WatchPartyLiveUpdatesBottomSheet;
import com.facebook.messaging.wellbeing.selfremediation.threadwarning.GroupThreadWarningCardFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * An instance is a bound callable of arity 0. The receiver given to the constructor is stored by
 * the Kotlin reference base and read back as this.receiver in invoke. It must be an instance of
 * whatever type the branch for actionId casts to. No branch checks the type first, so a mismatch
 * throws ClassCastException when the instance is invoked, not when it is constructed.
 */
public final class ActionFunctionAdapter extends FunctionReferenceImpl implements Function0<Object> {
    /**
     * Chooses both the descriptor given to the base class and the branch run by invoke. It is
     * public and final, so callers can read which action an instance performs but cannot change it
     * after construction.
     */
    public final int actionId;

    /**
     * The descriptor is computed inside the this(...) call because Java allows no statement before
     * an explicit constructor call. The base constructor needs owner, name and signature in its
     * own super call.
     */
    public ActionFunctionAdapter(Object receiver, int actionId) {
        this(receiver, actionId, describe(actionId));
    }

    /**
     * Expects the three-element array built by describe. The base constructor takes arity,
     * receiver, owner, name, signature and flags in that order, so the name is read from index 2
     * and the signature from index 1. Swapping them would make the reference report a signature as
     * its name. Arity 0 matches Function0.
     */
    private ActionFunctionAdapter(Object receiver, int actionId, Object[] descriptor) {
        super(0, receiver, (Class<?>) descriptor[0], (String) descriptor[2], (String) descriptor[1], 0);
        this.actionId = actionId;
    }

    // Owner class, JVM signature and name of the referenced function for each action.
    private static Object[] describe(int actionId) {
        // Every branch of the switch below, default included, assigns all three locals before
        // break, so none is left unset. Signatures use the JVM descriptor form
        // name(parameters)return: onDoneClick()V takes no argument and returns void, and
        // shouldSampleWithSoftError()Z returns a boolean.
        Class<?> owner;
        String signature;
        String functionName;

        // The case list mirrors invoke: ids that run the same work there are grouped here under
        // one descriptor, for example 3 and 15 both name resetSelection. The descriptor only
        // labels the reference; changing it does not change what invoke runs.
        switch (actionId) {
            case 0:
                owner = ViewModelHolder3.class;
                signature = "onDoneClick()V";
                functionName = "onDoneClick";
                break;
            case 1:
                owner = DigestSettingsSheet.class;
                signature = "onDigestSubscriptionToggle()V";
                functionName = "onDigestSubscriptionToggle";
                break;
            case 2:
                owner = DigestSettingsSheet.class;
                signature = "onSelectedFriendsClick()V";
                functionName = "onSelectedFriendsClick";
                break;
            case 3:
            case 15:
                owner = MetaAiThreadingChatsViewModel.class;
                signature = "resetSelection()V";
                functionName = "resetSelection";
                break;
            case 4:
            case 17:
                owner = MetaAiThreadingChatsViewModel.class;
                signature = "pinSelected()V";
                functionName = "pinSelected";
                break;
            case 5:
            case 18:
                owner = MetaAiThreadingChatsViewModel.class;
                signature = "unpinSelected()V";
                functionName = "unpinSelected";
                break;
            case 6:
                owner = MetaAiThreadingChatsViewModel.class;
                signature = "deleteSelected()V";
                functionName = "deleteSelected";
                break;
            case 7:
                owner = ChatsViewModel.class;
                signature = "onViewMediaClicked()V";
                functionName = "onViewMediaClicked";
                break;
            case 8:
                owner = ChatsViewModel.class;
                signature = "onNewFolderClicked()V";
                functionName = "onNewFolderClicked";
                break;
            case 9:
                owner = ChatsViewModel.class;
                signature = "onNearEnd()V";
                functionName = "onNearEnd";
                break;
            case 10:
                owner = ChatsViewModel.class;
                signature = "onSearchClicked()V";
                functionName = "onSearchClicked";
                break;
            case 11:
                owner = ChatsViewModel.class;
                signature = "onHistoryListVisible()V";
                functionName = "onHistoryListVisible";
                break;
            case 12:
                owner = ChatsViewModel.class;
                signature = "onNewChatClicked()V";
                functionName = "onNewChatClicked";
                break;
            case 13:
                owner = ScreenBackHandler.class;
                // Unlike its neighbours, this signature is read from the StringPool lookup instead
                // of a literal, while the name stays onBackPressed. Both must describe the same
                // method for the reference to report consistent values.
                signature = StringPool.get(407);
                functionName = "onBackPressed";
                break;
            case 14:
                owner = ThreadListPager.class;
                signature = "fetchMoreThreads()V";
                functionName = "fetchMoreThreads";
                break;
            case 16:
                owner = BulkDeleteController.class;
                signature = "onBulkDeleteClicked()V";
                functionName = "onBulkDeleteClicked";
                break;
            case 19:
                owner = CommunityChannelSelector.class;
                signature = "onEveryoneCanMessageClicked()V";
                functionName = "onEveryoneCanMessageClicked";
                break;
            case 20:
                owner = CommunityChannelSelector.class;
                signature = "onOnlyAdmodsCanMessageClicked()V";
                functionName = "onOnlyAdmodsCanMessageClicked";
                break;
            case 21:
                owner = BrireNexSavesViewModel.class;
                signature = "handleEmptyStateImpression()V";
                functionName = "handleEmptyStateImpression";
                break;
            case 22:
                owner = BrireNexSavesViewModel.class;
                signature = "handleCollectionDropdownClick()V";
                functionName = "handleCollectionDropdownClick";
                break;
            case 23:
                owner = BrireNexSavesViewModel.class;
                signature = "handleCloseClick()V";
                functionName = "handleCloseClick";
                break;
            case 24:
                owner = BrireNexSavesViewModel.class;
                // The signature for loadMore comes from the StringTable lookup, so the JVM
                // descriptor for this id is only known at run time.
                signature = StringTable.get(145);
                functionName = "loadMore";
                break;
            case 25:
                owner = BrireNexSavesViewModel.class;
                signature = "handlePreviewClick()V";
                functionName = "handlePreviewClick";
                break;
            case 26:
                owner = BrireNexSavesViewModel.class;
                signature = "handleSendClick()V";
                functionName = "handleSendClick";
                break;
            case 27:
                owner = BrireNexSavesBottomSheet.class;
                signature = "handleGetStartedClick()V";
                functionName = "handleGetStartedClick";
                break;
            case 28:
                owner = BrireNexSavesViewModel.class;
                signature = "handleNotNowClick()V";
                functionName = "handleNotNowClick";
                break;
            case 29:
                owner = BrireNexSavesViewModel.class;
                signature = "handleLinkingUpsellImpression()V";
                functionName = "handleLinkingUpsellImpression";
                break;
            case 30:
                owner = BrireNexSavesCollectionsSheet.class;
                signature = "handleCancelClick()V";
                functionName = "handleCancelClick";
                break;
            case 31:
                owner = BrireNexSavesPreviewScreen.class;
                signature = "handleCloseClick()V";
                functionName = "handleCloseClick";
                break;
            case 32:
                owner = BrireNexSavesPreviewScreen.class;
                signature = "handleOpenInAppClick()V";
                functionName = "handleOpenInAppClick";
                break;
            case 33:
                owner = BrireNexSavesPreviewScreen.class;
                signature = "handleSendClick()V";
                functionName = "handleSendClick";
                break;
            case 34:
            // Three ids share one boolean descriptor; invoke answers all three with true without
            // reading the receiver.
            case 35:
            case 36:
                owner = SoftErrorSampler.class;
                signature = "shouldSampleWithSoftError()Z";
                functionName = "shouldSampleWithSoftError";
                break;
            case 37:
            case 39:
                owner = EbOneTimeCodeRestoreFragment.class;
                signature = "updateContent()V";
                functionName = "updateContent";
                break;
            case 38:
                owner = EbOneTimeCodeRestoreFragment.class;
                // Object return types appear as L, then the slash-separated class path, then a
                // semicolon. This matches invoke, which returns a fresh
                // EbOneTimeCodeVerifiedDevicesBottomSheet for ids 38 and 41.
                signature = "createBottomSheet()Lcom/facebook/messaging/encryptedbackups/onetimecode/restoreflow/fragment/EbOneTimeCodeVerifiedDevicesBottomSheet;";
                functionName = "createBottomSheet";
                break;
            case 40:
            case 42:
                owner = EbOneTimeCodeWaitFragment.class;
                signature = "updateContent()V";
                functionName = "updateContent";
                break;
            case 41:
                owner = EbOneTimeCodeWaitFragment.class;
                signature = "createBottomSheet()Lcom/facebook/messaging/encryptedbackups/onetimecode/restoreflow/fragment/EbOneTimeCodeVerifiedDevicesBottomSheet;";
                functionName = "createBottomSheet";
                break;
            case 43:
                owner = ThreadSettingsMemberPreviewHScrollRow.class;
                signature = "logMembersButtonImpression()V";
                functionName = "logMembersButtonImpression";
                break;
            case 44:
                owner = HatchInboxRowItemViewBinderImplementation.class;
                // Both the signature and the function name for this id come from StringResources
                // lookups, so this is the only case whose reported name is not a literal.
                signature = StringResources.get(2510);
                functionName = StringResources.get(782);
                break;
            case 45:
                owner = CalendarDashboardController.class;
                signature = "openCalendarSettings()V";
                functionName = "openCalendarSettings";
                break;
            case 46:
                owner = CalendarDashboardController.class;
                signature = "onDashboardBound()V";
                functionName = "onDashboardBound";
                break;
            case 47:
                owner = HomebaseCalendarPickerFragment.class;
                signature = "onButtonClick()V";
                functionName = "onButtonClick";
                break;
            case 48:
                owner = HomebaseGCalSyncNuxFragment.class;
                signature = "dismiss()V";
                functionName = "dismiss";
                break;
            case 49:
                owner = HomebaseGCalSyncNuxFragment.class;
                signature = "finishAuthorization()V";
                functionName = "finishAuthorization";
                break;
            case 50:
                owner = ChatEditorController.class;
                signature = "onEditDetails()V";
                functionName = "onEditDetails";
                break;
            case 51:
                owner = ChatEditorController.class;
                signature = "onCreate()V";
                functionName = "onCreate";
                break;
            case 52:
                owner = ChatEditorController.class;
                signature = "close()V";
                functionName = "close";
                break;
            case 53:
                owner = HomebaseChatEditorDialogFragment.class;
                signature = "dismissKeyboardForPresetGrid()V";
                functionName = "dismissKeyboardForPresetGrid";
                break;
            case 54:
                owner = HomebaseChatEditorDialogFragment.class;
                signature = "dismissEditor()V";
                functionName = "dismissEditor";
                break;
            case 55:
                owner = HouseholdPickerController.class;
                signature = "showUnavailablePersonDialog()V";
                functionName = "showUnavailablePersonDialog";
                break;
            case 56:
                owner = HouseholdPickerController.class;
                signature = "retry()V";
                functionName = "retry";
                break;
            case 57:
                owner = HouseholdPickerController.class;
                signature = "onNext()V";
                functionName = "onNext";
                break;
            case 58:
                owner = HouseholdPickerController.class;
                signature = "close()V";
                functionName = "close";
                break;
            case 59:
                owner = ConfigProvider2.class;
                signature = "cancelPendingOneToOneCreation()V";
                functionName = "cancelPendingOneToOneCreation";
                break;
            case 60:
                owner = AddMemberController.class;
                signature = "onAddMemberClicked()V";
                functionName = "onAddMemberClicked";
                break;
            case 61:
                owner = HomebaseEnableViewModel.class;
                signature = "onToggleTapped()V";
                functionName = "onToggleTapped";
                break;
            case 62:
                owner = HomebaseThreadSettingsFragment.class;
                signature = "onMessageSharingToggle()V";
                functionName = "onMessageSharingToggle";
                break;
            case 63:
                owner = HomebaseThreadSettingsFragment.class;
                signature = "openMembersScreen()V";
                functionName = "openMembersScreen";
                break;
            case 64:
                owner = HomebaseThreadSettingsFragment.class;
                signature = "openCalendarSettings()V";
                functionName = "openCalendarSettings";
                break;
            case 65:
                owner = HomebaseThreadSettingsFragment.class;
                // Declared with a boolean return. invoke for id 65 produces that boolean from a
                // service lookup rather than from the fragment receiver.
                signature = "isNetworkAvailable()Z";
                functionName = "isNetworkAvailable";
                break;
            case 66:
            // Four ids share openLearnMore. invoke has no case for 66, 69, 70 or 71, so they reach
            // its default branch, which opens the learn-more link.
            case 69:
            case 70:
            case 71:
                owner = HomebaseThreadSettingsFragment.class;
                signature = "openLearnMore()V";
                functionName = "openLearnMore";
                break;
            case 67:
                owner = HomebaseThreadSettingsFragment.class;
                signature = "openDisappearingMessageSettings()V";
                functionName = "openDisappearingMessageSettings";
                break;
            case 68:
                owner = HomebaseThreadSettingsFragment.class;
                signature = "openMessagePermissions()V";
                functionName = "openMessagePermissions";
                break;
            case 72:
                owner = HomebaseEnableViewModel.class;
                signature = "onDisableConfirmed()V";
                functionName = "onDisableConfirmed";
                break;
            case 73:
                owner = InboxTrayAnimationConfig.class;
                signature = "isInboxTrayStatusOffAnimationEnabled()Z";
                functionName = "isInboxTrayStatusOffAnimationEnabled";
                break;
            case 74:
                owner = ScheduledMessagesListBottomSheet.class;
                signature = "dismiss()V";
                functionName = "dismiss";
                break;
            case 75:
                owner = ScheduledMessagesListBottomSheet.class;
                signature = "refreshContent()V";
                functionName = "refreshContent";
                break;
            case 76:
                owner = ScheduledMessagesPresenter.class;
                signature = "refreshContent()V";
                functionName = "refreshContent";
                break;
            case 77:
                owner = ReelsToggleController.class;
                signature = "onToggleClicked()V";
                functionName = "onToggleClicked";
                break;
            case 78:
                owner = MsgrQuicksnapThreadkeyRepositoryImpl.class;
                signature = "onThreadStoreChanged()V";
                functionName = "onThreadStoreChanged";
                break;
            case 79:
                owner = UnreadReelsController.class;
                signature = "handleUnreadReelsSettingToggle()V";
                functionName = "handleUnreadReelsSettingToggle";
                break;
            case 80:
                owner = SharedMediaTabContentImplementation.class;
                signature = "openGalleryMomentsNux()V";
                functionName = "openGalleryMomentsNux";
                break;
            case 81:
                owner = SharedMediaTabContentImplementation.class;
                signature = "onGalleryUpsellDismiss()V";
                functionName = "onGalleryUpsellDismiss";
                break;
            case 82:
                owner = SharedMediaTabContentImplementation.class;
                signature = "logGalleryUpsellImpression()V";
                functionName = "logGalleryUpsellImpression";
                break;
            case 83:
                owner = SocialCuePostBottomSheetFragment.class;
                signature = "closeSheet()V";
                functionName = "closeSheet";
                break;
            case 84:
                owner = SocialCuePostBottomSheetFragment.class;
                signature = "openPost()V";
                functionName = "openPost";
                break;
            case 85:
                owner = SocialCuePostBottomSheetFragment.class;
                // The JVM signature keeps the module-mangled name Kotlin gives internal members,
                // the part after the $, while functionName holds the plain source name. Both are
                // kept because the reference reports them separately.
                signature = "onMessageDispatched$fbandroid_java_com_facebook_messaging_socialcues_sheet_sheet()V";
                functionName = "onMessageDispatched";
                break;
            case 86:
                owner = SocialCuePostBottomSheetFragment.class;
                signature = "hideSuggestions()V";
                functionName = "hideSuggestions";
                break;
            case 87:
                owner = ReadOpenItemsLoader.class;
                signature = "readOpenLinks()Lcom/google/common/util/concurrent/ListenableFuture;";
                functionName = "readOpenLinks";
                break;
            case 88:
                owner = ReadOpenItemsLoader.class;
                signature = "readOpenMedia()Lcom/google/common/util/concurrent/ListenableFuture;";
                functionName = "readOpenMedia";
                break;
            case 89:
                owner = WatchPartyLiveUpdatesBottomSheet.class;
                signature = "updateSelectedTeamFollow()V";
                functionName = "updateSelectedTeamFollow";
                break;
            case 90:
                owner = WatchPartyLiveUpdatesBottomSheet.class;
                signature = "pickSelectedTeam()V";
                functionName = "pickSelectedTeam";
                break;
            case 91:
                owner = WatchPartyLiveUpdatesBottomSheet.class;
                signature = "unlinkSelectedMatch()V";
                functionName = "unlinkSelectedMatch";
                break;
            case 92:
                owner = GroupThreadWarningCardFragment.class;
                signature = "dismissAllowingStateLoss()V";
                functionName = "dismissAllowingStateLoss";
                break;
            // Any id without a case of its own, including 93, is described as
            // ThreadSettingsViewHelpers.updateContent. invoke runs that function for id 93 through
            // its own case.
            default:
                owner = ThreadSettingsViewHelpers.class;
                signature = "updateContent()V";
                functionName = "updateContent";
                break;
        }

        // The array order owner, signature, name is what the private constructor indexes into;
        // reordering it here means changing those indices as well.
        return new Object[]{owner, signature, functionName};
    }

    /**
     * Runs the work chosen by actionId on the bound receiver. Branches that end in break fall
     * through to the Unit return at the end; the others return directly. Ids 34 to 36, 65 and 73
     * return a Boolean, 38 and 41 a new bottom sheet, 87 and 88 a future or CallResult.EMPTY, and
     * 32 returns Unit.
     */
    @Override
    public Object invoke() {
        // The switch is on a final field, so an instance always takes the same branch. The cases
        // mirror the grouping in describe, and 66, 69, 70 and 71 are left to default.
        switch (this.actionId) {
            case 0: {
                // Works on the FriendsSelectionState returned for the holder; the status flow, the
                // current result set and the base set all come from that one object.
                FriendsSelectionState y = ViewModelHolder3.getViewModel((ViewModelHolder3) this.receiver);
                MutableStateFlow syncState = y.selectedFlow;
                // compareAndSet only moves selectedFlow from null to SYNCING. If the flow already
                // holds a status, the value is left as it is, but the diff and the launch below
                // still run.
                MutableStateBox.compareAndSet(null, SyncStatus.SYNCING, (MutableStateBox) syncState);
                MutableStateFlow resultFlow = y.resultFlow;
                Set value = (Set) resultFlow.getValue();
                Set set = y.baseSet;
                // The two set differences give what the user removed and added relative to the
                // starting set. With baseSet {a, b} and a current result of {b, c}, removedIds is
                // {a} and addedIds is {c}. If nothing changed, both are empty and the coroutine
                // still starts.
                Set removedIds = SetHelpers.minus(set, value);
                Set addedIds = SetHelpers.minus((Iterable) resultFlow.getValue(), set);
                CoroutineScope scope = ViewModelKt.getViewModelScope(y);
                // Launching in viewModelScope ties the save to the view model, so the coroutine is
                // cancelled when the view model is cleared.
                CoroutineLauncher2.launch(new ReceiverCoroutine(removedIds, addedIds, y, null, 2), scope);
                break;
            }
            case 1: {
                DigestSettingsSheet settingsSheet = (DigestSettingsSheet) this.receiver;
                // Both digest branches resolve the logging dependency and the user session first.
                // They then read promptSessionId from the sheet's state, so the logged event is
                // tied to the prompt session.
                LazyProvider4.ensureOpen(settingsSheet.loggingLazy);
                FbUserSession fbUserSession = UserScope21.getUserSession(settingsSheet.userSessionLazy);
                String sessionIdentifier = DigestSettingsSheet.getState(settingsSheet).promptSessionId;
                Fragment fragment = settingsSheet.hostFragment;
                // The logging surface depends only on the host fragment's type. A
                // MetaAiThreadDetailsFragment host logs the thread-details surface; any other host
                // logs the active-now tray surface.
                boolean launchedInAiThreadDetails = fragment instanceof MetaAiThreadDetailsFragment;
                AnalyticsEvent2 event = MessagingHelpers.getMetaAiDigestInteractionsStore(fbUserSession);
                // Fields are written and send is called only for a sampled event. An unsampled
                // event is dropped, and the subscription toggle below runs either way.
                if (event.isSampled()) {
                    ProviderFactory.setIntParam(event, "action_type", 0);
                    MessengerUtils.logBotResponse(launchedInAiThreadDetails ? AgentSurface.META_AI_THREAD_DETAILS : AgentSurface.ACTIVE_NOW_TRAY, event, "meta_ai_digest_opt_in_selection", sessionIdentifier);
                    event.send();
                }

                DigestViewModel digestViewModel = DigestSettingsSheet.getState(settingsSheet);
                // requireContext throws IllegalStateException if the host fragment is not
                // attached, before the coroutine is created.
                Context context = fragment.requireContext();
                FbUserSession fbUserSession2 = UserScope21.getUserSession(settingsSheet.userSessionLazy);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(digestViewModel);
                // The toggle coroutine gets the host context, a fresh session lookup and the
                // digest view model, and it runs in that view model's scope.
                CoroutineLauncher2.launch(new CoroutineTask2(context, fbUserSession2, digestViewModel, null), viewModelScope);
                break;
            }
            case 2: {
                DigestSettingsSheet sheet = (DigestSettingsSheet) this.receiver;
                LazyProvider4.ensureOpen(sheet.loggingLazy);
                FbUserSession fbUserSession = UserScope21.getUserSession(sheet.userSessionLazy);
                String sessionIdentifier = DigestSettingsSheet.getState(sheet).promptSessionId;
                Fragment fragment = sheet.hostFragment;
                boolean isFromMetaAi = fragment instanceof MetaAiThreadDetailsFragment;
                AnalyticsEvent2 event = MessagingHelpers.getMetaAiDigestInteractionsStore(fbUserSession);
                if (event.isSampled()) {
                    ProviderFactory.setIntParam(event, "action_type", 0);
                    MessengerUtils.logBotResponse(isFromMetaAi ? AgentSurface.META_AI_THREAD_DETAILS : AgentSurface.ACTIVE_NOW_TRAY, event, "meta_ai_digest_set_friends_selection", sessionIdentifier);
                    event.send();
                }

                // The friends picker opens only when the host is not itself a
                // MigBottomSheetDialogFragment, and then only if the wrapped host view manager
                // reports canShow. In any other case only the event above is logged.
                if (!(fragment instanceof MigBottomSheetDialogFragment)) {
                    ContentViewManager2 viewManager = UiFactory.wrapFragmentView(fragment);
                    if (viewManager.canShow()) {
                        String promptSessionId = DigestSettingsSheet.getState(sheet).promptSessionId;
                        DigestFriendsPickerFragment pickerFragment = new DigestFriendsPickerFragment(0);
                        // The same prompt session id is passed as the picker's argument, and the
                        // picker is navigated to under the ManageAiDigestFriendsPickerFragment
                        // tag.
                        MessengerUtils.putStringArgument(pickerFragment, "prompt_session_id", promptSessionId);
                        MessagingUtils.navigateTo(pickerFragment, viewManager, "ManageAiDigestFriendsPickerFragment");
                    }
                }
                break;
            }
            // Both ids do nothing but clear the current selection on the threading view model.
            case 3:
            case 15:
                ((MetaAiThreadingChatsViewModel) this.receiver).resetSelection();
                break;
            case 4:
            case 17: {
                MetaAiThreadingChatsViewModel viewModel = (MetaAiThreadingChatsViewModel) this.receiver;
                MetaAiThreadsDataRepository dataRepository = viewModel.threadsDataRepository;
                // Only keys from getPinnableThreadKeys are pinned, while the unpin branch walks
                // every selected key. Each key is pinned one at a time through the repository's
                // threadPinner; with an empty set the loop does nothing.
                Set pinnableIds = MetaAiThreadingChatsViewModel.getPinnableThreadKeys(viewModel);
                Iterator iterator = pinnableIds.iterator();
                while (iterator.hasNext()) {
                    ThreadKey threadKey = CollectionUtils2.nextKey(iterator);
                    dataRepository.threadPinner.setPinned(threadKey, true);
                }

                // Selection is reset after the last key is pinned, so the view model leaves
                // selection mode whether or not any key was pinned.
                viewModel.resetSelection();
                break;
            }
            case 5:
            case 18: {
                MetaAiThreadingChatsViewModel viewModel = (MetaAiThreadingChatsViewModel) this.receiver;
                MetaAiThreadsDataRepository dataRepository = viewModel.threadsDataRepository;
                // Reads the current value of selectedThreadKeys directly and unpins each key, then
                // resets the selection the same way as the pin branch.
                Set unpinnableIds = (Set) viewModel.selectedThreadKeys.getValue();
                Iterator iterator = unpinnableIds.iterator();
                while (iterator.hasNext()) {
                    ThreadKey threadKey = CollectionUtils2.nextKey(iterator);
                    dataRepository.threadPinner.setPinned(threadKey, false);
                }

                viewModel.resetSelection();
                break;
            }
            case 6: {
                MetaAiThreadingChatsViewModel viewModel = (MetaAiThreadingChatsViewModel) this.receiver;
                // Same deletion as the bulk-delete branch for id 16, without the analytics event
                // logged there.
                viewModel.deleteSelected();
                break;
            }
            case 7: {
                ChatsViewModel chatsViewModel = (ChatsViewModel) this.receiver;
                Context context = chatsViewModel.requireContext();
                // The thread key is built from the signed-in viewer's own user id, so the chat
                // intent opens the media view for a thread keyed to the viewer rather than to
                // another participant.
                ThreadKey mediaGalleryThreadKey = ThreadKey.forUserId(ThreadSettingsHelpers.getViewerId(UserScope21.getUserSession(chatsViewModel.sessionLazy)));
                LazyProvider4.ensureOpen(chatsViewModel.intentFactoryLazy);
                // The intent is created with empty secondary data and launched through the
                // activity router's launcher, not through startActivity on the fragment.
                Intent intent = ChatIntentFactory.createIntent(context, mediaGalleryThreadKey, ParcelableSecondaryData.EMPTY, null, null, 6, true, true);
                ((ActivityRouter) chatsViewModel.activityRouterLazy.getValue()).getLauncher().launchActivity(context, intent);
                break;
            }
            case 8: {
                ChatsViewModel chatsViewModel = (ChatsViewModel) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // The folder dialog is shown on the parent fragment manager with the current color
                // scheme, and its listener is created bound to this same fragment.
                CreateFolderDialogFragment.show(chatsViewModel.getParentFragmentManager(), EntryFactory.getColorScheme(chatsViewModel.colorSchemeLazy), ActionListener2.create(chatsViewModel, 5));
                break;
            }
            case 9: {
                // The receiver is turned into the threading view model by a helper instead of a
                // cast; the rest matches id 14.
                MetaAiThreadsDataRepository repository = MessagingHelpers.getThreadingChatsViewModel(this.receiver).threadsDataRepository;
                ResultWrapper5 paginator = ThreadPaginationHelper.getPaginator(repository);
                // A null paginator means there is nothing to page through, so the near-end signal
                // is then ignored.
                if (paginator != null) {
                    paginator.fetchMore();
                }
                break;
            }
            case 10: {
                ChatsViewModel chatsViewModel = (ChatsViewModel) this.receiver;
                // There are three outcomes. When the fragment is hosted by a parent, or was
                // presented via slide-in, the request goes to the view model below. When it was
                // launched inside the AI bot fragment, the search fragment replaces the parent's
                // container. Otherwise the search fragment is shown through the content view
                // manager.
                if (!ChatsViewModel.isHostedByParent(chatsViewModel)) {
                    BaseBundle chatsArgs = chatsViewModel.mArguments;
                    // A null argument bundle counts as not launched in the AI bot fragment, since
                    // getBoolean is only called on a non-null bundle.
                    if (chatsArgs != null && chatsArgs.getBoolean("extra_launched_in_ai_bot_fragment", false)) {
                        Fragment historyFragment = new MetaAiHistorySearchFragment();
                        Bundle historyArgs = CollectionFactory.newBundle();
                        historyArgs.putBoolean("extra_launched_in_ai_bot_fragment", true);
                        historyFragment.setArguments(historyArgs);
                        // The transaction runs on the parent fragment's parent manager, so the
                        // search screen replaces the enclosing container. addToBackStack with the
                        // same tag means pressing back pops the search and restores the previous
                        // fragment.
                        PendingFragmentTransaction transaction = MessagingUtils.createAdapter(chatsViewModel.requireParentFragment().getParentFragmentManager());
                        // The animation and container ids are resource constants; replaceFragment
                        // uses the same tag that addToBackStack records.
                        transaction.setCustomAnimations(2132279356, 2132279359);
                        transaction.replaceFragment(historyFragment, "MetaAiThreadingHistorySearchFragment", R.id.id_0x7f0b00d5);
                        transaction.addToBackStack("MetaAiThreadingHistorySearchFragment");
                        transaction.commit();
                        break;
                    }

                    BaseBundle slideInArgs = chatsViewModel.mArguments;
                    // Both null arguments and a false flag lead into this block. Only a bundle
                    // with extra_presented_via_slide_in set to true skips it and reaches the
                    // view-model path.
                    if (slideInArgs == null || !slideInArgs.getBoolean("extra_presented_via_slide_in", false)) {
                        Fragment historySearchFragment = new MetaAiHistorySearchFragment();
                        Bundle searchArgs = CollectionFactory.newBundle();
                        searchArgs.putBoolean("extra_launched_in_ai_bot_fragment", false);
                        historySearchFragment.setArguments(searchArgs);
                        ContentViewManager2 contentViewManager = ControllerFactory2.findHost(chatsViewModel.mView);
                        // When canShow is false the fragment is not shown and only a warning is
                        // logged; the view-model path is not used instead.
                        if (contentViewManager.canShow()) {
                            contentViewManager.showFragment(historySearchFragment, IntConstants.ONE, "MetaAiThreadingHistorySearchFragment");
                            break;
                        }
                        Logger4.warn("MetaAiThreadingChatsFragment", "onSearchClicked, not safe to show fragment for contentViewManager");
                        break;
                    }
                }

                // Reached when the fragment is hosted by a parent or was presented via slide-in.
                // The view model handles the search request in a coroutine on its own scope.
                ViewModel viewModel = MessagingUtils.getViewModel(chatsViewModel.viewModelLazy);
                ViewModelSubscriber.launch(viewModel, ViewModelKt.getViewModelScope(viewModel), 34);
                break;
            }
            case 11: {
                ChatsViewModel chatsViewModel = (ChatsViewModel) this.receiver;
                LazyProvider4.ensureOpen(chatsViewModel.loggerLazy);
                FbUserSession fbUserSession = UserScope21.getUserSession(chatsViewModel.sessionLazy);
                Provider4 assistantFactoryConfig = chatsViewModel.threadingParams.config;
                // The conversation and assistant ids are read from the threading config's second
                // and first tokens and attached to the history-list impression.
                String conversationId = MessagingHelpers.getSecondTokenString(assistantFactoryConfig);
                String assistantId = MessagingHelpers.getFirstTokenString(assistantFactoryConfig);
                EventLogger3.logImpression(AgentSurface.META_AI_THREAD, null, null, fbUserSession, null, null, conversationId, assistantId, 121);
                break;
            }
            case 12: {
                ChatsViewModel chatsViewModel = (ChatsViewModel) this.receiver;
                // A hosted fragment leaves new-chat handling to the shared view model. A
                // standalone one prepares navigation from its own view and starts a new chat on
                // the non-canonical new-chat surface.
                if (ChatsViewModel.isHostedByParent(chatsViewModel)) {
                    ViewModel viewModel = MessagingUtils.getViewModel(chatsViewModel.viewModelLazy);
                    ViewModelSubscriber.launch(viewModel, ViewModelKt.getViewModelScope(viewModel), 33);
                    break;
                }
                ProviderHolder metaAiNavigationHelperService = (ProviderHolder) LazyProvider4.getService(chatsViewModel.navigationHelperLazy);
                // requireView throws IllegalStateException when the view has not been created or
                // has already been destroyed.
                View view = chatsViewModel.requireView();
                AgentSurface surface = AgentSurface.META_AI_NON_CANONICAL_NEW_CHAT;
                ProviderHolder.prepareNavigation(view);
                ProviderHolder.startNewChat(surface, metaAiNavigationHelperService);
                break;
            }
            case 13: {
                ScreenBackHandler backHandler = (ScreenBackHandler) this.receiver;
                // Back handling is given both the handler's view and the handler itself.
                ScreenBackHandler.handleBackPressed(backHandler.mView, backHandler);
                break;
            }
            case 14: {
                // Pages the thread list. The paginator comes from the repository and may be null,
                // in which case no fetch happens.
                MetaAiThreadsDataRepository repository = ((ThreadListPager) this.receiver).threadsDataRepository;
                ResultWrapper5 paginator = ThreadPaginationHelper.getPaginator(repository);
                if (paginator != null) {
                    paginator.fetchMore();
                }
                break;
            }
            case 16: {
                BulkDeleteController bulkDeleteController = (BulkDeleteController) this.receiver;
                LazyProvider4.ensureOpen(bulkDeleteController.loggerLazy);
                FbUserSession fbUserSession = UserScope21.getUserSession(bulkDeleteController.sessionLazy);
                Provider4 assistantFactoryConfig = bulkDeleteController.threadingParams.config;
                String conversationId = MessagingHelpers.getSecondTokenString(assistantFactoryConfig);
                String assistantId = MessagingHelpers.getFirstTokenString(assistantFactoryConfig);
                // The bulk_delete action is logged with the same surface and token ids as the
                // history impression, and it is logged before deleteSelected runs.
                EventLogger3.logAction(AgentSurface.META_AI_THREAD, null, EventLogger3.buildExtras(null, null, null), fbUserSession, "bulk_delete", null, conversationId, assistantId, 121, 0);
                // Here the view model comes from the controller's lazy reference, not from the
                // receiver, so the controller must hold a usable viewModelLazy.
                MetaAiThreadingChatsViewModel viewModel = MessagingUtils.getThreadingChatsViewModel(bulkDeleteController.viewModelLazy);
                viewModel.deleteSelected();
                break;
            }
            case 19: {
                ChannelFragment channelFragment = ((CommunityChannelSelector) this.receiver).channelFragment;
                // The selection is logged first and then applied in one of two ways. An existing
                // channel being edited gets a copied view state with the new privacy type. A
                // channel being created has the privacy type written into its draft.
                ChannelFragment.logSelection(channelFragment, "select_non_announcement_chat", "announcement_chat_selector", null);
                if (ChannelFragment.isEditingExistingChannel(channelFragment)) {
                    ChannelEditStateHolder stateHolder = ChannelFragment.getEditStateHolder(channelFragment);
                    CommunityChannelPrivacyType privacyType = CommunityChannelPrivacyType.PUBLIC;
                    // copyDefault returns a new view state, which replaces the old one in the
                    // state holder; the current state is not changed in place.
                    ChannelEditStateHolder.updateViewState(ChannelCreationViewState.copyDefault(null, stateHolder.getViewState(), privacyType, 262141), stateHolder);
                    break;
                }
                ChannelCreationController creationController = channelFragment.channelCreationViewModel;
                CommunityChannelPrivacyType privacyType = CommunityChannelPrivacyType.PUBLIC;
                // For a new channel the draft's privacy is set to PUBLIC whatever it was before.
                ServiceAccessors.getPrivacyUpdater(creationController.privacyUpdaterLazy).setPrivacyType(creationController.channelDraft, privacyType);
                break;
            }
            case 20: {
                ChannelFragment channelFragment = ((CommunityChannelSelector) this.receiver).channelFragment;
                ChannelFragment.logSelection(channelFragment, "select_announcement_chat", "announcement_chat_selector", null);
                if (ChannelFragment.isEditingExistingChannel(channelFragment)) {
                    ChannelEditStateHolder stateHolder = ChannelFragment.getEditStateHolder(channelFragment);
                    CommunityChannelPrivacyType privacyType = CommunityChannelPrivacyType.ANNOUNCEMENT;
                    ChannelEditStateHolder.updateViewState(ChannelCreationViewState.copyDefault(null, stateHolder.getViewState(), privacyType, 262141), stateHolder);
                    break;
                }
                ChannelCreationController creationController = channelFragment.channelCreationViewModel;
                // In creation mode, ANNOUNCEMENT is applied only when the draft is currently
                // PUBLIC; a draft with any other privacy type keeps it. Editing mode above applies
                // ANNOUNCEMENT without this check.
                if (creationController.getPrivacyType() == CommunityChannelPrivacyType.PUBLIC) {
                    ChannelCreationController currentController = channelFragment.channelCreationViewModel;
                    CommunityChannelPrivacyType privacyType = CommunityChannelPrivacyType.ANNOUNCEMENT;
                    ServiceAccessors.getPrivacyUpdater(currentController.privacyUpdaterLazy).setPrivacyType(currentController.channelDraft, privacyType);
                }
                break;
            }
            case 21: {
                ComponentTree2 eventSink = ((BrireNexSavesViewModel) this.receiver).eventSink;
                // Only an empty-state impression is logged; no state changes.
                AiBotEligibility.logEvent(ItemType.EMPTY_STATE_IMPRESSION, eventSink, 50);
                break;
            }
            case 22: {
                BrireNexSavesViewModel collectionsViewModel = (BrireNexSavesViewModel) this.receiver;
                ComponentTree2 eventSink = collectionsViewModel.eventSink;
                AiBotEligibility.logEvent(ItemType.COLLECTION_DROPDOWN, eventSink, 58);
                String query = collectionsViewModel.query;
                // The all-posts filter used together with selected folders carries the current
                // query.
                BrireNexSavesFilter filter = new BrireNexSavesFilter("all", "All posts", null, query, 0);
                List collectionSuggestions;
                // With folders selected, the list is those folders followed by one all-posts
                // entry, for example [F1, F2, all]. With none selected, it is a single all-posts
                // entry created without the query.
                if (!collectionsViewModel.selectedFolders.isEmpty()) {
                    List allPostsFilter = Collections.singletonList(filter);
                    collectionSuggestions = ListUtils2.plus(collectionsViewModel.selectedFolders, allPostsFilter);
                } else {
                    collectionSuggestions = Collections.singletonList(new BrireNexSavesFilter("all", "All posts", null, null, 0));
                }

                // The list is handed to a coroutine in the view model's scope, which handles the
                // dropdown suggestions.
                CollectionBlock.launchWith(collectionSuggestions, collectionsViewModel, ViewModelKt.getViewModelScope(collectionsViewModel), 37);
                break;
            }
            case 23: {
                BrireNexSavesViewModel closeViewModel = (BrireNexSavesViewModel) this.receiver;
                ComponentTree2 eventSink = closeViewModel.eventSink;
                AiBotEligibility.logEvent(ItemType.CLOSE, eventSink, 49);
                // After the close is logged, the view model handles closing in a coroutine on its
                // scope.
                ViewModelSubscriber.launch(closeViewModel, ViewModelKt.getViewModelScope(closeViewModel), 69);
                break;
            }
            case 24: {
                BrireNexSavesViewModel paginationViewModel = (BrireNexSavesViewModel) this.receiver;
                // Pagination is guarded by three conditions: not already loading, more pages
                // available, and a non-null cursor. With isLoading false, hasMore true and
                // pendingCursor set, one page is requested. A second call before that load
                // finishes sees isLoading true and does nothing.
                if (!paginationViewModel.isLoading && paginationViewModel.hasMore) {
                    String cursor = paginationViewModel.pendingCursor;
                    if (cursor != null) {
                        // isLoading is set and the state is published before loadPage starts, so
                        // the UI shows loading and re-entrant calls are already blocked.
                        paginationViewModel.isLoading = true;
                        ComponentTree2 eventSink = paginationViewModel.eventSink;
                        ComponentTree2.log(ItemType.LOAD_MORE, eventSink, new ResultRecord(cursor, 7));
                        BrireNexSavesViewModel.publishState(paginationViewModel);
                        BrireNexSavesViewModel.loadPage(paginationViewModel, paginationViewModel.pendingCursor);
                    }
                }
                break;
            }
            case 25: {
                BrireNexSavesViewModel previewViewModel = (BrireNexSavesViewModel) this.receiver;
                Set selectedKeys = previewViewModel.selectedKeys;
                // With nothing selected, nothing happens. Otherwise the first item in list order
                // whose saveId is selected is previewed. If no listed item matches the selection,
                // nothing is logged or opened.
                if (!selectedKeys.isEmpty()) {
                    Iterator itemsIterator = previewViewModel.items.iterator();
                    BrireNexSavesItem selectedItem = null;
                    while (itemsIterator.hasNext()) {
                        BrireNexSavesItem item = (BrireNexSavesItem) itemsIterator.next();
                        if (selectedKeys.contains(item.saveId)) {
                            selectedItem = item;
                            break;
                        }
                    }

                    if (selectedItem != null) {
                        ComponentTree2 eventSink = previewViewModel.eventSink;
                        String saveId = selectedItem.saveId;
                        ContentType contentType = selectedItem.contentType;
                        // A null content type is logged as null here, while the send branches
                        // record it as OTHER.
                        String contentTypeName = contentType != null ? contentType.name() : null;
                        String mediaId = selectedItem.mediaId;
                        ComponentTree2.log(ItemType.PREVIEW, eventSink, new PreviewLogFiller(eventSink, saveId, contentTypeName, mediaId, 2));
                        CollectionBlock.launchWith(selectedItem, previewViewModel, ViewModelKt.getViewModelScope(previewViewModel), 38);
                    }
                }
                break;
            }
            case 26: {
                BrireNexSavesViewModel sendAllViewModel = (BrireNexSavesViewModel) this.receiver;
                Set selectedKeysForSave = sendAllViewModel.selectedKeys;
                // An empty selection does nothing. Otherwise the selected items are collected in
                // the order of items, not in the order they were selected.
                if (!selectedKeysForSave.isEmpty()) {
                    List allItems = sendAllViewModel.items;
                    ArrayList selectedItems = CollectionFactory.newArrayList();
                    for (Object item : allItems) {
                        if (selectedKeysForSave.contains(((BrireNexSavesItem) item).saveId)) {
                            selectedItems.add(item);
                        }
                    }

                    // Links, save ids and content types are built as parallel lists over the same
                    // selected items, so index i refers to the same item in each of them.
                    ArrayList links = ListCopier2.newSizedList(selectedItems);
                    Iterator linkIterator = selectedItems.iterator();
                    while (linkIterator.hasNext()) {
                        links.add(((BrireNexSavesItem) linkIterator.next()).link);
                    }

                    ArrayList saveIds = ListCopier2.newSizedList(selectedItems);
                    Iterator saveIdIterator = selectedItems.iterator();
                    while (saveIdIterator.hasNext()) {
                        saveIds.add(((BrireNexSavesItem) saveIdIterator.next()).saveId);
                    }

                    ArrayList contentTypes = ListCopier2.newSizedList(selectedItems);
                    Iterator contentTypeIterator = selectedItems.iterator();
                    while (contentTypeIterator.hasNext()) {
                        ContentType specificContentType = ((BrireNexSavesItem) contentTypeIterator.next()).contentType;
                        // A missing content type is recorded as OTHER, so this list keeps one
                        // entry per item.
                        contentTypes.add(specificContentType != null ? specificContentType.name() : "OTHER");
                    }

                    // Null media ids are skipped, so this list can be shorter than the others.
                    // Three selected items with one lacking a media id give three save ids but
                    // only two media ids, and the positions no longer line up.
                    ArrayList mediaIds = CollectionFactory.newArrayList();
                    Iterator mediaIdIterator = selectedItems.iterator();
                    while (mediaIdIterator.hasNext()) {
                        String mediaId = ((BrireNexSavesItem) mediaIdIterator.next()).mediaId;
                        if (mediaId != null) {
                            mediaIds.add(mediaId);
                        }
                    }

                    ComponentTree2 sink = sendAllViewModel.eventSink;
                    // The count logged with each event is the number of selected save ids.
                    int startedCount = saveIds.size();
                    ComponentTree2.log(ItemType.SEND_STARTED, sink, new ItemGridLogger(startedCount, 4, sink, mediaIds, contentTypes, saveIds));
                    int completedCount = saveIds.size();
                    ComponentTree2.log(ItemType.SEND_COMPLETED, sink, new ItemGridLogger(completedCount, 3, sink, mediaIds, contentTypes, saveIds));
                    // SavesSender.send is called on the current thread, and its boolean result
                    // decides the outcome event. elapsedMs is the wall-clock time of that call and
                    // is logged only on success.
                    long startTimeMs = System.currentTimeMillis();
                    boolean success = SavesSender.send(sendAllViewModel.userSession, sendAllViewModel.threadKey, links);
                    long elapsedMs = System.currentTimeMillis() - startTimeMs;
                    ItemType resultType;
                    Function1 resultLogger;
                    if (success) {
                        int sentCount = saveIds.size();
                        resultType = ItemType.SUCCESS;
                        // The success logger gets the sent count and the elapsed time; the failure
                        // logger gets only the id, type and media lists.
                        resultLogger = new ItemsLogFiller(sink, saveIds, contentTypes, mediaIds, sentCount, elapsedMs);
                    } else {
                        resultType = ItemType.FAILURE;
                        resultLogger = new FailureLogFiller(sink, saveIds, contentTypes, mediaIds);
                    }
                    ComponentTree2.log(resultType, sink, resultLogger);
                    // The view-model coroutine runs after the outcome is logged, whether the send
                    // succeeded or failed.
                    ViewModelSubscriber.launch(sendAllViewModel, ViewModelKt.getViewModelScope(sendAllViewModel), 70);
                }
                break;
            }
            case 27: {
                BrireNexSavesBottomSheet bottomSheet = (BrireNexSavesBottomSheet) this.receiver;
                BaseBottomSheetConfig bottomSheetConfig = BaseMigBottomSheetDialogFragment.Companion;
                BrireNexSavesViewModel upsellViewModel = (BrireNexSavesViewModel) bottomSheet.viewModelLazy.getValue();
                // sheetShown keeps the linking flow from starting twice. It is set and published
                // before the launcher runs, so a second tap while the flow is open does nothing.
                if (!upsellViewModel.sheetShown) {
                    ComponentTree2 eventSink = upsellViewModel.eventSink;
                    AiBotEligibility.logEvent(ItemType.GET_STARTED, eventSink, 52);
                    upsellViewModel.sheetShown = true;
                    BrireNexSavesViewModel.publishState(upsellViewModel);
                    FragmentActivity activity = bottomSheet.getActivity();
                    // Without an activity the flow cannot start. sheetShown is cleared again, a
                    // cancel event is logged and the state is republished, so the button responds
                    // on the next tap.
                    if (activity != null) {
                        ResultChannel resultChannel = UiShortcuts.newResultChannel();
                        BrireNexUpsellConfig linkingController = bottomSheet.linkingController;
                        if (linkingController != null) {
                            // The completion router is bound to a new result channel and to this
                            // sheet, so results from the linking flow come back to the sheet.
                            ActionRouter completionRouter = ActionRouter.create(resultChannel, bottomSheet, 52);
                            Pair2 flowParam = Pair2.of("flow", BrireNexUpsellConfig.FLOW_NAME);
                            Map analyticsDataMap = AnimationUtils2.mapWith(StringPool.get(437), 2, flowParam);
                            Map clientParams = MapFactory.mapOf(ErrorMessages.get(19), analyticsDataMap);
                            // The launch parameters are a nested map serialized to a JSON string
                            // under the params key. The flow name sits in an analytics map, which
                            // in turn sits in a client-params map.
                            HashMap launchParams = AnimationUtils2.hashMapOf("params", CollectionUtils2.jsonToString(new JSONObject(clientParams)));
                            // The launched flag starts false and is shared with the callback
                            // handed to the unified launcher.
                            AtomicBoolean launched = CollectionUtils2.newAtomicBoolean(false);
                            LinkingFlowCallback callback = new LinkingFlowCallback(activity, linkingController, launchParams, launched, completionRouter);
                            ((UnifiedLauncherController) LazyProvider4.getService(linkingController.launcherLazy)).launch(callback);
                        }
                    } else {
                        BrireNexSavesViewModel cancelledViewModel = (BrireNexSavesViewModel) bottomSheet.viewModelLazy.getValue();
                        cancelledViewModel.sheetShown = false;
                        ComponentTree2 cancelSink = cancelledViewModel.eventSink;
                        AiBotEligibility.logEvent(ItemType.CANCEL, cancelSink, 47);
                        BrireNexSavesViewModel.publishState(cancelledViewModel);
                    }
                }
                break;
            }
            case 28: {
                BrireNexSavesViewModel notNowViewModel = (BrireNexSavesViewModel) this.receiver;
                ComponentTree2 eventSink = notNowViewModel.eventSink;
                AiBotEligibility.logEvent(ItemType.NOT_NOW, eventSink, 51);
                notNowViewModel.closed = false;
                BrireNexSavesViewModel.publishState(notNowViewModel);
                break;
            }
            case 29: {
                ComponentTree2 eventSink = ((BrireNexSavesViewModel) this.receiver).eventSink;
                AiBotEligibility.logEvent(ItemType.LINKING_UPSELL, eventSink, 53);
                break;
            }
            case 30: {
                BrireNexSavesCollectionsSheet selectionSheet = (BrireNexSavesCollectionsSheet) this.receiver;
                BaseBottomSheetConfig bottomSheetConfig = BaseMigBottomSheetDialogFragment.Companion;
                ComponentTree2 eventSink = selectionSheet.eventSink;
                // The sheet's event sink may be null. The cancel event is then skipped, but the
                // sheet is dismissed either way.
                if (eventSink != null) {
                    AiBotEligibility.logEvent(ItemType.CANCEL_COLLECTIONS, eventSink, 57);
                }

                selectionSheet.dismiss();
                break;
            }
            // Ids 31, 48 and 74 have different receivers, all handled through the common
            // AppDialogFragment type, so each receiver must be one.
            case 31:
            case 48:
            case 74:
                ((AppDialogFragment) this.receiver).dismiss();
                break;
            case 32: {
                BrireNexSavesPreviewScreen previewScreen = (BrireNexSavesPreviewScreen) this.receiver;
                BrireNexSavesItem openApp = previewScreen.selectedItem;
                // Nothing happens without a selected item. The open-in-app tap is logged first,
                // and then the link is opened with a view intent.
                if (openApp != null) {
                    ComponentTree2 eventSink = previewScreen.eventSink;
                    if (eventSink != null) {
                        String saveId = openApp.saveId;
                        String mediaId = openApp.mediaId;
                        ComponentTree2.log(ItemType.OPEN_IN_APP, eventSink, new OpenInAppLogFiller(eventSink, saveId, mediaId, 2));
                    }

                    // The link and media id are captured before the activity starts. The success
                    // event re-reads selectedItem for its save id but uses the captured media id.
                    String link = openApp.link;
                    String itemMediaId = openApp.mediaId;
                    // Any exception from parsing the link or starting the activity is caught and
                    // ignored. Examples are ActivityNotFoundException when no app handles the
                    // link, or a NullPointerException from Uri.parse on a null link. The success
                    // event is logged only when startActivity returns normally.
                    try {
                        previewScreen.startActivity(IntentFactory.createViewIntent(Uri.parse(link)));
                        BrireNexSavesItem currentItem = previewScreen.selectedItem;
                        if (currentItem != null) {
                            ComponentTree2 successSink = previewScreen.eventSink;
                            if (successSink != null) {
                                String currentSaveId = currentItem.saveId;
                                ComponentTree2.log(ItemType.OPEN_IN_APP_SUCCESS, successSink, new OpenInAppLogFiller(successSink, currentSaveId, itemMediaId, 0));
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                // Returns Unit directly instead of breaking, which gives the same result as the
                // shared return at the end.
                return Unit.INSTANCE;
            }
            case 33: {
                BrireNexSavesPreviewScreen sendPreview = (BrireNexSavesPreviewScreen) this.receiver;
                ThreadKey threadKey = sendPreview.threadKey;
                // Sending from the preview needs a thread key, a user session and a selected item.
                // If any of them is null, the branch does nothing, not even dismiss.
                if (threadKey != null) {
                    FbUserSession userSession = sendPreview.userSession;
                    if (userSession != null) {
                        BrireNexSavesItem selectedSaveItem = sendPreview.selectedItem;
                        if (selectedSaveItem != null) {
                            ContentType contentType = selectedSaveItem.contentType;
                            // Single-element lists let the shared loggers take the same arguments
                            // as the multi-item send, with a missing content type recorded as
                            // OTHER.
                            List contentTypeString = Collections.singletonList(contentType != null ? contentType.name() : "OTHER");
                            List mediaIds = CoroutineUtils.listOf(selectedSaveItem.mediaId);
                            ComponentTree2 sendSink = sendPreview.eventSink;
                            if (sendSink != null) {
                                String saveId = selectedSaveItem.saveId;
                                ComponentTree2.log(ItemType.SEND, sendSink, new SendLogFiller(mediaIds, contentTypeString, sendSink, saveId, 2));
                            }

                            ComponentTree2 startedSink = sendPreview.eventSink;
                            if (startedSink != null) {
                                List saveIds = Collections.singletonList(selectedSaveItem.saveId);
                                // The started event is logged with a count of 1, since only the
                                // previewed item is sent.
                                ComponentTree2.log(ItemType.SEND_STARTED, startedSink, new ItemGridLogger(1, 4, startedSink, mediaIds, contentTypeString, saveIds));
                            }

                            long startTimeMs = System.currentTimeMillis();
                            // The single link is sent on the calling thread and timed. Each
                            // outcome event is written only when the event sink is not null.
                            boolean success = SavesSender.send(userSession, threadKey, Collections.singletonList(selectedSaveItem.link));
                            long elapsedMs = System.currentTimeMillis() - startTimeMs;
                            ComponentTree2 resultSink = sendPreview.eventSink;
                            if (success) {
                                if (resultSink != null) {
                                    List saveIds = Collections.singletonList(selectedSaveItem.saveId);
                                    ComponentTree2.log(ItemType.SUCCESS, resultSink, new ItemsLogFiller(resultSink, saveIds, contentTypeString, mediaIds, 1, elapsedMs));
                                }
                            } else if (resultSink != null) {
                                List saveIds = Collections.singletonList(selectedSaveItem.saveId);
                                ComponentTree2.log(ItemType.FAILURE, resultSink, new FailureLogFiller(resultSink, saveIds, contentTypeString, mediaIds));
                            }

                            // Dismisses the preview first, then the parent sheet, but only when
                            // the parent is a BrireNexSavesBottomSheet. A preview shown from
                            // elsewhere leaves its parent open.
                            sendPreview.dismiss();
                            // getParentFragment returns null when the preview is not nested, and
                            // instanceof is false for null, so in that case nothing else is
                            // dismissed.
                            Fragment parentFragment = sendPreview.getParentFragment();
                            if (parentFragment instanceof BrireNexSavesBottomSheet) {
                                AppDialogFragment parentSheet = (AppDialogFragment) parentFragment;
                                if (parentSheet != null) {
                                    parentSheet.dismiss();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 34:
            case 35:
            case 36:
                // Returns boxed true for all three ids. The receiver is never cast, so any object
                // can be bound.
                return CollectionFactory.booleanTrue();
            // The restore and wait fragments, with both of their updateContent ids, are run
            // through their common BaseFragment type.
            case 37:
            case 39:
            case 40:
            case 42:
                ((BaseFragment) this.receiver).updateContent();
                break;
            case 38:
            case 41:
                // A new bottom sheet is created on every call and returned to the caller; the
                // receiver is not used.
                return new EbOneTimeCodeVerifiedDevicesBottomSheet();
            case 43: {
                ThreadSettingsMemberPreviewHScrollRow memberPreviewRow = (ThreadSettingsMemberPreviewHScrollRow) this.receiver;
                ThreadSummary threadSummary = memberPreviewRow.threadSummary;
                // The impression is logged only for a non-null thread that is neither one-to-one
                // nor unsupported, and only when the members-button gate is enabled for the
                // session.
                if (threadSummary != null && !MessagingUtils.isOneToOneThread(threadSummary) && !ThreadTypeChecks.isUnsupportedThread(threadSummary)) {
                    MembersButtonGate membersButtonGate = (MembersButtonGate) LazyProvider4.getService(memberPreviewRow.membersGateLazy);
                    FbUserSession fbUserSession = memberPreviewRow.fbUserSession;
                    if (membersButtonGate.isEnabled(fbUserSession)) {
                        LazyProvider4.ensureOpen(memberPreviewRow.loggerLazy);
                        ContentViewType contentViewType = ContentViewType.THREAD_VIEW_DETAILS;
                        ActionSource2 analyticActionSource = ActionSource2.THREAD_VIEW_DETAILS_HEADER;
                        // Logged as the group-members button on the thread-details view, with the
                        // header as the action source.
                        ButtonImpressionLogger.logImpression(LyricsLoader.GROUP_MEMBERS_BUTTON, contentViewType, analyticActionSource, fbUserSession, true);
                    }
                }
                break;
            }
            case 44: {
                HatchInboxRowItemViewBinderImplementation inboxRowItemViewBinder = (HatchInboxRowItemViewBinderImplementation) this.receiver;
                Context context = inboxRowItemViewBinder.context;
                ContentViewManager2 contentViewManager = inboxRowItemViewBinder.contentViewManager;
                // Opens the conversation for this inbox row through the row's content view
                // manager, tagged with the inbox-row source and the tap action.
                InboxRowNamer.openThread(context, inboxRowItemViewBinder.rowData, contentViewManager, "msgr_inbox_row", "tap_conversation_thread");
                break;
            }
            case 45: {
                CalendarDashboardController calendarDashboardController = (CalendarDashboardController) this.receiver;
                Object uiState = ThreadSettingsHelpers.getViewModel(calendarDashboardController).uiState.getValue();
                // Only a loaded UI state holds the details with a settings target; in any other
                // state the tap is ignored.
                if (uiState instanceof HomebaseLoadedState) {
                    HomebaseLoadedState loadedState = (HomebaseLoadedState) uiState;
                    if (loadedState != null) {
                        CalendarDashboardController.openScreen(calendarDashboardController, loadedState.details.settingsTarget, 40);
                    }
                }
                break;
            }
            case 46: {
                CalendarDashboardController lifecycleListener = (CalendarDashboardController) this.receiver;
                // dashboardBound is set before the runnable is posted, so the runnable sees it as
                // true. View.post queues the runnable on the UI thread's message queue, so it runs
                // after the current work. With no dashboard view, only the flag changes.
                lifecycleListener.dashboardBound = true;
                View dashboardView = lifecycleListener.dashboardView;
                if (dashboardView != null) {
                    dashboardView.post(new DashboardBoundRunnable(lifecycleListener));
                }
                break;
            }
            case 47: {
                HomebaseCalendarPickerFragment calendarPickerFragment = (HomebaseCalendarPickerFragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // A non-null connectJob means a connection is already running, and further taps
                // are ignored while it is set.
                if (calendarPickerFragment.connectJob == null) {
                    String accountId = calendarPickerFragment.accountId;
                    // Without a selected calendar option or an account id, handleMissingSelection
                    // runs. With both present but a null calendarId, nothing happens at all.
                    if (calendarPickerFragment.selection instanceof SelectedCalendarOption && accountId != null) {
                        String calendarId = calendarPickerFragment.calendarId;
                        if (calendarId != null) {
                            // The sheet is made non-cancelable before the job starts, so the user
                            // cannot dismiss it while the connection runs.
                            calendarPickerFragment.setCancelable(false);
                            CalendarPickerCoroutine task = new CalendarPickerCoroutine(calendarPickerFragment, calendarId, accountId, null, 4);
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(calendarPickerFragment);
                            Job job = CoroutineLauncher2.createJob(IntConstants.ONE, DispatcherHolder2.defaultDispatcher, task, lifecycleScope);
                            // The job is stored before start is called, so a tap arriving while it
                            // runs finds connectJob set. Running in the lifecycle scope means the
                            // job is cancelled when the fragment's lifecycle is destroyed.
                            calendarPickerFragment.connectJob = job;
                            job.start();
                            // Content is rendered after the job is stored and started, so the
                            // render sees connectJob set.
                            HomebaseCalendarPickerFragment.renderContent(calendarPickerFragment);
                        }
                    } else {
                        HomebaseCalendarPickerFragment.handleMissingSelection(calendarPickerFragment);
                    }
                }
                break;
            }
            case 49:
                // Delegates to the static finishAuthorization, passing the fragment as its
                // argument.
                HomebaseGCalSyncNuxFragment.finishAuthorization((HomebaseGCalSyncNuxFragment) this.receiver);
                break;
            case 50: {
                ChatEditorController editorController = (ChatEditorController) this.receiver;
                ChatConfiguration chatConfiguration = editorController.chatConfiguration;
                // The editor opens only for a non-null chat configuration that passes the
                // subscription eligibility check.
                if (chatConfiguration != null && ShareMarkerTwentyFive.isSubscriptionEligible(chatConfiguration)) {
                    MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                    AppFragmentManager fragmentManager = ContextUtil.getFragmentManager(editorController);
                    MigColorScheme colorScheme = EntryFactory.getColorScheme(editorController.colorSchemeLazy);
                    String chatName = editorController.chatName;
                    ShareMarkerTwentySix details = editorController.details;
                    ShareMarkerTwentySix originalDetails = editorController.originalDetails;
                    ActionListener2 onSave = ActionListener2.create(editorController, 23);
                    AiBotEligibility.requireAll(colorScheme, chatName, details);
                    // The dialog is shown only when the manager's state is not saved, because
                    // showing a dialog fragment after onSaveInstanceState throws
                    // IllegalStateException. It is also shown only when no fragment with the
                    // editor tag exists, so repeated taps do not stack editors.
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag("HomebaseChatEditorDialogFragment") == null) {
                        HomebaseChatEditorDialogFragment editorDialogFragment = new HomebaseChatEditorDialogFragment();
                        // Values are assigned to the new dialog's fields before show, including
                        // the save listener bound back to this controller.
                        editorDialogFragment.chatConfiguration = chatConfiguration;
                        editorDialogFragment.chatName = chatName;
                        editorDialogFragment.details = details;
                        editorDialogFragment.originalDetails = originalDetails;
                        editorDialogFragment.onSave = onSave;
                        editorDialogFragment.overrideColorScheme = colorScheme;
                        editorDialogFragment.show(fragmentManager, "HomebaseChatEditorDialogFragment");
                    }
                }
                break;
            }
            case 51: {
                ChatEditorController createViewController = (ChatEditorController) this.receiver;
                // The creating flag stops a second tap from submitting twice. It and showProgress
                // are set and rendered before the callback is invoked.
                if (!createViewController.creating) {
                    createViewController.creating = true;
                    createViewController.showProgress = true;
                    ChatEditorController.render(createViewController);
                    Function3 onDoneCallback = createViewController.onCreateCallback;
                    if (onDoneCallback != null) {
                        // The callback receives the chat name, the original details and a
                        // completion callback bound to this controller.
                        onDoneCallback.invoke(createViewController.chatName, createViewController.originalDetails, CreateCallbacks.create(createViewController, 61));
                    }
                }
                break;
            }
            case 52: {
                ContentViewManager2 contentViewManager = ((ChatEditorController) this.receiver).contentViewManager;
                if (contentViewManager != null) {
                    // Closing dismisses the fragment tagged HomebaseChatConfirmationFragment
                    // through the content view manager, if one is set.
                    contentViewManager.dismissFragment("HomebaseChatConfirmationFragment");
                }
                break;
            }
            case 53: {
                AppDialogFragment dialogFragment = (AppDialogFragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // Works only when a dialog is shown and something in it has focus. The keyboard is
                // hidden from the focused view when an InputMethodManager is available, and focus
                // is cleared in both cases.
                Dialog dialog = dialogFragment.getShownDialog();
                if (dialog != null) {
                    View currentFocus = dialog.getCurrentFocus();
                    if (currentFocus != null) {
                        Object systemService = dialogFragment.requireContext().getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                            if (inputMethodManager != null) {
                                MessagingHelpers.hideKeyboard(currentFocus, inputMethodManager);
                            }
                        }
                        currentFocus.clearFocus();
                    }
                }
                break;
            }
            case 54: {
                AppDialogFragment editorFragment = (AppDialogFragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // A plain dismiss is used while the fragment is added and its manager's state is
                // not saved. Otherwise dismissAllowingStateLoss closes the editor even after state
                // has been saved, when dismiss would throw.
                if (editorFragment.isAdded() && !editorFragment.getParentFragmentManager().isStateSaved()) {
                    editorFragment.dismiss();
                    break;
                }

                editorFragment.dismissAllowingStateLoss();
                break;
            }
            case 55: {
                HouseholdPickerController controller = (HouseholdPickerController) this.receiver;
                Context context = controller.getContext();
                // A controller without a context, for example one that is detached, shows no
                // dialog.
                if (context != null) {
                    MigColorScheme colorScheme = EntryFactory.getColorScheme(controller.colorSchemeLazy);
                    ServiceLocator2.getService(82820);
                    // The dialog is themed with the controller's color scheme, and its title,
                    // message and positive button come from resources.
                    DialogBuilder dialogBuilder = new ThemedDialog(context, colorScheme);
                    dialogBuilder.setTitleRes(2132025838);
                    dialogBuilder.setMessageRes(2132025837);
                    dialogBuilder.setPositiveButtonRes(null, 2132025836);
                    dialogBuilder.show();
                }
                break;
            }
            case 56: {
                HouseholdPickerController pickerController = (HouseholdPickerController) this.receiver;
                // Retrying reloads households while keeping the current selection, then renders
                // the resulting state.
                HouseholdPickerController.loadHouseholds(pickerController, pickerController.selectedHousehold);
                HouseholdPickerController.renderState(pickerController);
                break;
            }
            case 57: {
                HouseholdPickerController pickerController = (HouseholdPickerController) this.receiver;
                PickerRules rules = pickerController.rules;
                if (rules != null) {
                    AbstractMap selectedMembers = pickerController.selectedMembers;
                    // The continue rule depends on the number of selected members. One member uses
                    // allowSingle, two or more use allowMultiple, and zero leaves the branch
                    // without doing anything. With two members and allowMultiple false, nothing
                    // happens.
                    int size = selectedMembers.size();
                    boolean canContinue;
                    if (size == 1) {
                        canContinue = rules.allowSingle;
                    } else {
                        if (size < 2) {
                            break;
                        }
                        canContinue = rules.allowMultiple;
                    }

                    if (canContinue) {
                        // completed is set before the picker is dismissed and before onNext runs.
                        // ImmutableList.copyOf takes a snapshot of the selected values, so later
                        // changes to selectedMembers do not reach the list given to onNext.
                        pickerController.completed = true;
                        ImmutableList users = ImmutableList.copyOf(selectedMembers.values());
                        ContentViewManager2 contentViewManager = pickerController.contentViewManager;
                        if (contentViewManager != null) {
                            contentViewManager.dismissFragment("HomebaseHouseholdPickerFragment");
                        }

                        Function1 onNext = pickerController.onNext;
                        if (onNext != null) {
                            onNext.invoke(users);
                        }
                    }
                }
                break;
            }
            case 58: {
                // Closing dismisses the picker by its tag without setting completed or calling
                // onNext.
                ContentViewManager2 contentViewManager = ((HouseholdPickerController) this.receiver).contentViewManager;
                if (contentViewManager != null) {
                    contentViewManager.dismissFragment("HomebaseHouseholdPickerFragment");
                }
                break;
            }
            case 59:
                // Cancels the pending one-to-one creation job held by the receiver.
                ServiceAccessors.cancelJob(((ConfigProvider2) this.receiver).pendingCreationJob);
                break;
            case 60: {
                AddMemberController addMemberController = (AddMemberController) this.receiver;
                Object state = addMemberController.ownerState.getValue();
                // The add-member event is emitted only when the owner state is a
                // HomebaseOwnerState with a non-null household id, which is copied into the event.
                if (state instanceof HomebaseOwnerState) {
                    HomebaseOwnerState ownerState = (HomebaseOwnerState) state;
                    if (ownerState != null) {
                        String householdId = ownerState.householdId;
                        if (householdId != null) {
                            Holder2 events = addMemberController.events;
                            AddMemberEvent addMemberEvent = new AddMemberEvent();
                            addMemberEvent.householdId = householdId;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            events.emit(addMemberEvent);
                        }
                    }
                }
                break;
            }
            case 61: {
                HomebaseEnableViewModel enableViewModel = (HomebaseEnableViewModel) this.receiver;
                HomebaseEnableState enableState = (HomebaseEnableState) enableViewModel.stateFlow.getValue();
                // A tap counts only when the state is loaded and no update is running, and then
                // exactly one event is emitted. Offline, as judged by isTrue on connectivityState,
                // gives the unavailable event. Online and disabled gives the enable confirmation;
                // online and enabled gives the disable confirmation.
                if (enableState.isLoaded() && !enableState.isUpdating) {
                    Holder2 events;
                    Object event;
                    if (!BooleanUtils2.isTrue(enableViewModel.connectivityState)) {
                        events = enableViewModel.events;
                        event = EnableUnavailableEvent.INSTANCE;
                    } else {
                        boolean enabled = enableState.isEnabled;
                        events = enableViewModel.events;
                        if (!enabled) {
                            // The enable confirmation is emitted here and the branch exits,
                            // skipping the shared emit below.
                            events.emit(EnableConfirmationEvent.INSTANCE);
                            break;
                        }
                        event = DisableConfirmationEvent.INSTANCE;
                    }
                    events.emit(event);
                }
                break;
            }
            case 62: {
                HomebaseThreadSettingsFragment settingsFragment = (HomebaseThreadSettingsFragment) this.receiver;
                // Taps are ignored while a toggle is in progress, when no sharing state is known,
                // when sharing cannot be toggled, or while a change is pending.
                if (!settingsFragment.toggleInProgress) {
                    MessageSharingState sharingState = settingsFragment.sharingState;
                    if (sharingState != null && sharingState.canToggle && sharingState.getPendingChange() == null) {
                        boolean sharingActive = sharingState.sharingActive;
                        ThreadKey threadKey = settingsFragment.threadKey;
                        // Traced through the choice below: sharing off gives 2 whatever the key
                        // is. Sharing on with an encrypted-like key gives 0. Sharing on with any
                        // other key, or with no key, gives 1.
                        int encrypted = threadKey != null && threadKey.isEncryptedLike() ? 1 : 0;
                        // 0: pause indefinitely, 1: ask for a pause duration, 2: resume sharing
                        int action = (!sharingActive ? IntConstants.TWO : encrypted != 0 ? IntConstants.ZERO : IntConstants.ONE).intValue();
                        if (action != 0) {
                            if (action != 1) {
                                ThreadKey sharedThreadKey = settingsFragment.threadKey;
                                if (sharedThreadKey != null) {
                                    // Resume is refused for advanced-crypto threads other than the
                                    // one-to-one type: an error is logged and nothing is sent. A
                                    // null key also sends nothing.
                                    if (sharedThreadKey.isAdvancedCrypto() && !sharedThreadKey.isAdvancedCryptoOneToOneType()) {
                                        Logger4.error("HomebaseThreadSettingsFragment", "Ignoring Homebase sharing resume for unsupported encrypted thread type");
                                    } else {
                                        // Sharing resumes through updateSharing with a resume task
                                        // for this thread key.
                                        HomebaseThreadSettingsFragment.updateSharing(settingsFragment, null, new ResumeSharingTask(null, sharedThreadKey, 1), true);
                                    }
                                }
                            } else {
                                settingsFragment.requireUserSession();
                                // The pause-duration choices come from a mobile config string.
                                // When it is null, no dialog is shown and sharing stays as it is.
                                String durationOptions = MobileConfigStrings.getString(MobileConfigProvider.get(), 1225828754846974664L);
                                if (durationOptions != null) {
                                    AppFragmentManager fragmentManager = ContextUtil.getFragmentManager(settingsFragment);
                                    MigColorScheme colorScheme = DrawableFactory.getColorScheme(settingsFragment);
                                    PauseDurationCallback callback = MessagingUtils.createThreadingCallback(settingsFragment, 41);
                                    // The duration dialog is shown only when none is already
                                    // present under its tag, the state is not saved and the
                                    // manager is not destroyed.
                                    if (fragmentManager.findFragmentByTag("HomebasePauseDurationDialogFragment") == null
                                            && !fragmentManager.isStateSaved() && !fragmentManager.destroyed) {
                                        HomebasePauseDurationDialogFragment durationDialogFragment = new HomebasePauseDurationDialogFragment();
                                        durationDialogFragment.durationOptions = durationOptions;
                                        durationDialogFragment.colorScheme = colorScheme;
                                        durationDialogFragment.onDurationSelected = callback;
                                        durationDialogFragment.show(fragmentManager, "HomebasePauseDurationDialogFragment");
                                    }
                                }
                            }
                        } else {
                            // Encrypted-like threads skip the duration dialog and pause
                            // indefinitely.
                            HomebaseThreadSettingsFragment.pauseSharing(PauseDurationOption.INDEFINITELY, settingsFragment);
                        }
                    }
                }
                break;
            }
            case 63: {
                // Ids 63, 64, 67 and 68 each send the settings navigator to a fixed destination,
                // and do nothing when the fragment has no navigator.
                SettingsNavigator navigator = ((HomebaseThreadSettingsFragment) this.receiver).navigator;
                if (navigator != null) {
                    navigator.navigateTo(31);
                }
                break;
            }
            case 64: {
                SettingsNavigator navigator = ((HomebaseThreadSettingsFragment) this.receiver).navigator;
                if (navigator != null) {
                    navigator.navigateTo(40);
                }
                break;
            }
            case 65:
                // The answer comes from a storage service located by id. The fragment receiver is
                // not read, and the boolean is boxed into the Object return.
                return ((FbStorage) ServiceLocator3.getService(131192)).isConnected();
            case 67: {
                SettingsNavigator navigator = ((HomebaseThreadSettingsFragment) this.receiver).navigator;
                if (navigator != null) {
                    navigator.navigateTo(1011);
                }
                break;
            }
            case 68: {
                SettingsNavigator navigator = ((HomebaseThreadSettingsFragment) this.receiver).navigator;
                if (navigator != null) {
                    navigator.navigateTo(1027);
                }
                break;
            }
            case 72:
                // Runs after the user confirms, calling disable with null as the first argument
                // and false as the second.
                HomebaseEnableViewModel.disable((HomebaseEnableViewModel) this.receiver, null, false);
                break;
            case 73:
                // Reads a boolean mobile config value with false as the default; the receiver is
                // not used.
                return ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBooleanValue(72343363984176396L, false);
            case 75: {
                ScheduledMessagesListBottomSheet scheduledMessagesBottomSheet = (ScheduledMessagesListBottomSheet) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // The content is rebuilt only while the sheet is added and the content view yields
                // a non-null ComponentTree. getContentView is cast to LithoView, so any other view
                // type there throws ClassCastException.
                if (scheduledMessagesBottomSheet.isAdded()) {
                    ComponentTree componentTree = ((LithoView) scheduledMessagesBottomSheet.getContentView()).A01;
                    if (componentTree != null) {
                        componentTree.A0T(scheduledMessagesBottomSheet.buildContent(scheduledMessagesBottomSheet.getContentView().A0B));
                    }
                }
                break;
            }
            case 76:
                // Delegates to the presenter's static refresh, passing the receiver.
                ScheduledMessagesPresenter.refreshContent((ScheduledMessagesPresenter) this.receiver);
                break;
            case 77: {
                ReelsToggleController reelsToggleController = (ReelsToggleController) this.receiver;
                // Taps are ignored while an update runs. Turning the feature off asks for
                // confirmation first, with the positive button wired back to this controller.
                // Turning it on applies at once, without a dialog.
                if (!reelsToggleController.updating) {
                    if (reelsToggleController.enabled) {
                        Context context = reelsToggleController.getContext();
                        // Without a context no dialog is shown and the setting is not changed.
                        if (context != null) {
                            DialogBuilder dialogBuilder = MessagingHelpers.getColorSchemeBuilder(context, reelsToggleController.colorSchemeLazy);
                            ThreadSettingsHelpers.setTitleFromResId(context, dialogBuilder, 2132020494);
                            ThreadSettingsHelpers.setSubtitleFromResId(context, dialogBuilder, 2132020491);
                            ConfirmListener.attachPositiveButton(dialogBuilder, context.getString(2132020493), reelsToggleController, 57);
                            dialogBuilder.setNegativeButton(null, context.getString(2132020492));
                            dialogBuilder.show();
                        }
                    } else {
                        ReelsToggleController.setEnabled(reelsToggleController, true);
                    }
                }
                break;
            }
            case 78: {
                MsgrQuicksnapThreadkeyRepositoryImpl threadkeyRepository = (MsgrQuicksnapThreadkeyRepositoryImpl) this.receiver;
                // Both counters are atomic, so concurrent store notifications never lose an
                // increment. Each call adds one to the store version and one to the pending
                // refresh count.
                threadkeyRepository.threadStoreVersion.incrementAndGet();
                threadkeyRepository.pendingRefreshCount.incrementAndGet();
                break;
            }
            case 79: {
                UnreadReelsSettingsRepository repository = ((UnreadReelsController) this.receiver).unreadReelsSettingsRepository;
                // The new value is the inverse of the current setting, which is read from the
                // repository's state flow. The mailbox request is created from API handle 0, and
                // the update task runs as the future's callback.
                boolean currentState = CollectionFactory.unboxBoolean(repository.settingState.getValue());
                MailboxFeature mailboxFeature = (MailboxFeature) repository.mailboxFeatureLazy.getValue();
                boolean newState = !currentState;
                MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl future = CancellableTask.create(apiHandle);
                BooleanUtils2.addCallback(future, apiHandle, new SetUnreadReelsSettingTask(3, future, mailboxFeature, newState), false);
                AnalyticsEvent2 recapSettingsEvent = AnalyticsLogger4.getMessengerConfig(repository.analytics.logger).createEvent("messenger_reels_recap_click_event");
                // The recap click event is filled and logged only when sampled. The button enum
                // depends on newState, and the target describes a button.
                if (recapSettingsEvent.isSampled()) {
                    recapSettingsEvent.setEnumValue(ImpressionType.SINGLE_CLICK, "event_type");
                    SurfaceParams surfaceParams = new SurfaceParams(0);
                    TraceUtils.setSurface(ContentViewType.RECAP_SETTING, surfaceParams);
                    recapSettingsEvent.setObject(surfaceParams, "surface");
                    LogParams2 targetParams = new TargetParams(0);
                    targetParams.putEnum(ActionSurface.BUTTON, "type");
                    LogParams2 buttonParams = new ButtonParams(0);
                    buttonParams.putEnum(newState ? LyricsLoader.DISABLE_RECAP_REELS_BUTTON : LyricsLoader.ENABLE_RECAP_REELS_BUTTON, "type");
                    targetParams.putParams(buttonParams, "button");
                    ThreadSettingsHelpers.bindTargetAndRun(recapSettingsEvent, targetParams);
                }
                break;
            }
            case 80: {
                SharedMediaTabContentImplementation mediaContent = (SharedMediaTabContentImplementation) this.receiver;
                // The gallery nux opens only when the moments config is enabled, the moments tab
                // is visible, the gallery upsell is shown and the moments tab is not the selected
                // one.
                if (BooleanValue.isEnabled(mediaContent.momentsConfig) && mediaContent.momentsTabVisible
                        && BooleanUtils2.toBoolean(mediaContent.galleryUpsellVisible, false)
                        && !SharedMediaTabContentImplementation.isMomentsTabSelected(mediaContent)) {
                    AppFragmentManager fragmentManager = mediaContent.fragmentManager;
                    // The bottom sheet is shown only while the manager's state is not saved and
                    // the manager is not destroyed, so it is never shown after
                    // onSaveInstanceState.
                    if (!fragmentManager.isStateSaved() && !fragmentManager.destroyed) {
                        PhotoBucketNuxBottomSheet.show(fragmentManager, mediaContent.threadKey, null, 2L);
                    }
                }
                break;
            }
            case 81: {
                SharedMediaTabContentImplementation mediaContent = (SharedMediaTabContentImplementation) this.receiver;
                Boolean upsellVisible = mediaContent.galleryUpsellVisible;
                Boolean trueValue = CollectionFactory.booleanTrue();
                // equals on a Boolean returns false for null, so a null galleryUpsellVisible
                // counts as not visible. The dismiss proceeds only when the field is exactly true
                // and moments is neither selected nor active.
                if (trueValue.equals(upsellVisible) && !SharedMediaTabContentImplementation.isMomentsTabSelected(mediaContent)) {
                    SharedMediaState sharedMediaState = mediaContent.sharedMediaState;
                    if (sharedMediaState == null || !sharedMediaState.momentsTabActive) {
                        MomentsViewModelUpdater viewModelUpdater = LauncherAccessors.getMomentsUpdater();
                        Long momentsThreadId = ThreadKeyConverters.toLongId(mediaContent.threadKey);
                        String momentsId = CollectionFactory.newIdString();
                        // The moments view model is updated with the thread id and a newly
                        // generated id before the local flag is cleared.
                        MomentsViewModelUpdater.update(new MomentsUpdateArgs(null, momentsThreadId, null, null, null, null, null, null, momentsId, null), viewModelUpdater, 48L, 2L);
                        Boolean falseValue = CollectionFactory.booleanFalse();
                        mediaContent.galleryUpsellVisible = falseValue;
                        MomentsGalleryUpsellStore momentsGalleryUpsellStore = (MomentsGalleryUpsellStore) LazyProvider4.getService(mediaContent.upsellStoreProvider);
                        MutableStateFlow upsellState = momentsGalleryUpsellStore.upsellVisibleState;
                        // The store's flow is moved to false in two attempts: first from true,
                        // then from the NULL_VALUE sentinel. If either succeeds, the store
                        // coroutine is launched; if the flow already held false, nothing is
                        // launched. For example, true becomes false and launches, while false
                        // stays false and launches nothing.
                        if (!MutableStateBox.compareAndSet(trueValue, falseValue, (MutableStateBox) upsellState)) {
                            MutableStateBox dismissedUpsellState = (MutableStateBox) upsellState;
                            if (MutableStateBox.compareAndSet(FlowSentinels.NULL_VALUE, falseValue, dismissedUpsellState)) {
                                UpsellStoreCoroutine.launch(momentsGalleryUpsellStore, DispatcherProvider.getDispatcher(), 72);
                            }
                        } else {
                            UpsellStoreCoroutine.launch(momentsGalleryUpsellStore, DispatcherProvider.getDispatcher(), 72);
                        }

                        // The dismiss funnel action is logged whether or not the store's flow
                        // changed.
                        mediaContent.funnelLogger.logAction(SharedMediaTabContentImplementation.GALLERY_UPSELL_DISMISS);
                    }
                }
                break;
            }
            case 82: {
                SharedMediaTabContentImplementation mediaContent = (SharedMediaTabContentImplementation) this.receiver;
                if (BooleanValue.isEnabled(mediaContent.momentsConfig) && BooleanUtils2.toBoolean(mediaContent.galleryUpsellVisible, false)
                        && !SharedMediaTabContentImplementation.isMomentsTabSelected(mediaContent)) {
                    SharedMediaState sharedMediaState = mediaContent.sharedMediaState;
                    // upsellImpressionLogged makes the impression reach the moments view model at
                    // most once per instance, however often this branch runs.
                    if ((sharedMediaState == null || !sharedMediaState.momentsTabActive) && !mediaContent.upsellImpressionLogged) {
                        mediaContent.upsellImpressionLogged = true;
                        MomentsViewModelUpdater viewModelUpdater = LauncherAccessors.getMomentsUpdater();
                        MomentsViewModelUpdater.update(MomentsUpdateArgs.forThread(mediaContent.threadKey), viewModelUpdater, 47L, 2L);
                    }
                }
                break;
            }
            case 83: {
                SocialCuePostBottomSheetFragment postSheet = (SocialCuePostBottomSheetFragment) this.receiver;
                SocialCuePostBottomSheetFragment.logClose(postSheet);
                postSheet.dismiss();
                break;
            }
            case 84: {
                SocialCuePostBottomSheetFragment postSheet = (SocialCuePostBottomSheetFragment) this.receiver;
                BaseBottomSheetConfig bottomSheetConfig = BaseMigBottomSheetDialogFragment.Companion;
                // requireArguments throws IllegalStateException when the sheet has no arguments. A
                // missing post_url does nothing.
                String postUrl = postSheet.requireArguments().getString("post_url");
                if (postUrl != null) {
                    ThreadKey threadKey = ThreadKeyArgs.fromArguments(postSheet.mArguments);
                    // The log task is dispatched only when a thread key can be read from the
                    // arguments; the post opens either way.
                    if (threadKey != null) {
                        Object messengerLogger = LazyProvider4.getService(postSheet.messengerLoggerLazy);
                        LoggingDispatcher.dispatch(SocialCueLogTask.create(SocialCueSource.XMA, threadKey, messengerLogger, 37));
                    }
                    SocialCueLauncher.openPost(postSheet.requireContext(), postSheet.fbUserSession,
                            (ChatIntentHolder) LazyProvider4.getService(postSheet.postLauncherLazy), postUrl);
                }
                break;
            }
            case 85: {
                SocialCuePostBottomSheetFragment postBottomSheetFragment = (SocialCuePostBottomSheetFragment) this.receiver;
                if (postBottomSheetFragment.isAdded()) {
                    FragmentActivity activity = postBottomSheetFragment.getActivity();
                    ThreadKey threadKey = ThreadKeyArgs.fromArguments(postBottomSheetFragment.mArguments);
                    // The labeled block picks one confirmation: break showConfirmation skips the
                    // toast once the snackbar is shown. The snackbar needs an activity, its
                    // content view, a thread key and the config flag. Without any of them, a toast
                    // with the same message is shown instead.
                    showConfirmation:
                    {
                        if (activity != null) {
                            View contentView = MessagingUtils.findContentView(activity);
                            if (threadKey != null && contentView != null
                                    && CollectionUtils2.isConfigEnabled(((MobileConfigHolder) LazyProvider4.getService(postBottomSheetFragment.configLazy)).config,
                                    72342217228036173L)) {
                                FbUserSession fbUserSession = postBottomSheetFragment.fbUserSession;
                                Object threadOpener = LazyProvider4.getService(postBottomSheetFragment.threadOpenerLazy);
                                SnackbarPresenter snackbarPresenter = AiBotEligibility.getSnackbarPresenter(postBottomSheetFragment.snackbarLazy);
                                MigColorScheme colorScheme = postBottomSheetFragment.getColorScheme();
                                String message = activity.getString(2132037170);
                                String actionLabel = activity.getString(2132036592);
                                // The snackbar's action opens the thread for the key taken from
                                // the arguments.
                                snackbarPresenter.show(new ViewThreadAction(14, activity, threadKey, threadOpener, fbUserSession), contentView, colorScheme,
                                        null, message, actionLabel, 0);
                                break showConfirmation;
                            }
                        }
                        ToastProvider toastProvider = (ToastProvider) LazyProvider4.getService(postBottomSheetFragment.toastLazy);
                        FbUserSession fbUserSession = postBottomSheetFragment.fbUserSession;
                        ToastMessage toastMessage = new ToastMessage(2132037170);
                        ToastProvider.setSession(fbUserSession, toastProvider);
                        ToastProvider.show(toastMessage, toastProvider, false);
                    }
                    // isAdded is checked again after the confirmation. messageSent is set before
                    // dismissAllowingStateLoss, which closes the sheet even if its state was
                    // saved.
                    if (postBottomSheetFragment.isAdded()) {
                        postBottomSheetFragment.messageSent = true;
                        postBottomSheetFragment.dismissAllowingStateLoss();
                    }
                }
                break;
            }
            case 86: {
                SocialCuePostBottomSheetFragment postBottomSheetFragment = (SocialCuePostBottomSheetFragment) this.receiver;
                BaseBottomSheetConfig bottomSheetConfig = BaseMigBottomSheetDialogFragment.Companion;
                // suggestionsHidden makes this take effect only once. The component is rebuilt
                // from the fragment and set on the LithoView if one exists.
                if (!postBottomSheetFragment.suggestionsHidden) {
                    postBottomSheetFragment.suggestionsHidden = true;
                    LithoView lithoView = postBottomSheetFragment.lithoView;
                    if (lithoView != null) {
                        lithoView.A14(SocialCuePostBottomSheetFragment.buildComponent(postBottomSheetFragment));
                    }
                }
                break;
            }
            case 87: {
                ReadOpenItemsLoader loader = (ReadOpenItemsLoader) this.receiver;
                CacheIdTag checks = loader.openItemFilters;
                // Without filters, the branch returns CallResult.EMPTY at once and no store read
                // happens.
                if (checks == null) {
                    return CallResult.EMPTY;
                }

                // Two boolean flags are unboxed from the second and third elements of the filter
                // value and passed to the transform.
                boolean shouldKeysExist = CollectionFactory.unboxBoolean(checks.second);
                boolean shouldInterceptLocalCache = CollectionFactory.unboxBoolean(checks.third);
                SettableFuture storeLookupResult = ProcessStatusHolder.readItems((ProcessStatusHolder) LazyProvider4.getService(loader.storeLazy), 2,
                        ThreadViewAccessor.getThreadView(loader).getThreadId(), false);
                // The link read for this thread is transformed on the loader's executor, so the
                // returned future completes only after the transform has run.
                return FutureCallbacks.transform(new OpenLinksTransform(loader, shouldKeysExist, shouldInterceptLocalCache), storeLookupResult, ExecutorProvider.getExecutor(loader.executorLazy));
            }
            case 88: {
                ReadOpenItemsLoader loader = (ReadOpenItemsLoader) this.receiver;
                AttachmentsModel quickAttachmentsModel = (AttachmentsModel) LazyProvider4.getService(loader.attachmentsModelLazy);
                long threadId = ThreadViewAccessor.getThreadView(loader).getThreadId();
                SettableFuture store = ProcessStatusHolder.readItems(AttachmentsModel.getStore(quickAttachmentsModel), 0, threadId, false);
                // Same pattern as the link read, but over the attachments model's store and with a
                // media transform.
                return FutureCallbacks.transform(new OpenMediaTransform(loader, 14), store, ExecutorProvider.getExecutor(loader.executorLazy));
            }
            case 89: {
                WatchPartyLiveUpdatesBottomSheet liveUpdatesSheet = (WatchPartyLiveUpdatesBottomSheet) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // The selected team is the first one whose teamId equals selectedTeamId. With no
                // match, no match id or no context, nothing happens.
                Iterator teamIterator = liveUpdatesSheet.teams.iterator();
                WatchPartyTeam selectedTeam = null;
                while (teamIterator.hasNext()) {
                    WatchPartyTeam team = (WatchPartyTeam) teamIterator.next();
                    if (Preconditions2.areEqual(team.teamId, liveUpdatesSheet.selectedTeamId)) {
                        selectedTeam = team;
                        break;
                    }
                }

                if (selectedTeam != null) {
                    String matchId = WatchPartyLiveUpdatesBottomSheet.getMatchId(liveUpdatesSheet);
                    if (matchId != null) {
                        Context context = liveUpdatesSheet.getContext();
                        if (context != null) {
                            Context applicationContext = context.getApplicationContext();
                            AppFragmentManager parentFragmentManager = liveUpdatesSheet.getParentFragmentManager();
                            TeamFollowController followController = liveUpdatesSheet.followController;
                            // The success listener is built from the parent fragment manager and
                            // the failure listener from the application context, not from the
                            // sheet. The sheet is dismissed as soon as the request starts.
                            SheetResultListener onSuccess = SheetResultListener.create(parentFragmentManager, liveUpdatesSheet, 123);
                            SheetResultListener onFailure = SheetResultListener.create(applicationContext, liveUpdatesSheet, 124);
                            // status records the outcome. 1 means a request is already in flight,
                            // and nothing happens. 2 means the team has no name, and an error
                            // toast is shown. 0 means the request started, and the sheet is
                            // dismissed.
                            Number status;
                            if (followController.requestInFlight) {
                                status = IntConstants.ONE;
                            } else {
                                String teamName = selectedTeam.teamName;
                                if (teamName == null) {
                                    status = IntConstants.TWO;
                                } else {
                                    // requestInFlight is set before the request, so a second tap
                                    // gets status 1. The request flips the team's followed value:
                                    // a followed team is unfollowed, and an unfollowed one is
                                    // followed.
                                    followController.requestInFlight = true;
                                    TeamFollowService followService = followController.followService;
                                    String teamId = selectedTeam.teamId;
                                    boolean follow = !selectedTeam.followed;
                                    followService.setFollow(new TeamFollowCallback(followController, onSuccess, onFailure), teamId, matchId, teamName, follow);
                                    status = IntConstants.ZERO;
                                }
                            }
                            int statusValue = status.intValue();
                            if (statusValue == 0) {
                                liveUpdatesSheet.dismiss();
                                break;
                            }
                            if (statusValue == 2) {
                                // The error toast is shown from a themed wrapper around the
                                // application context.
                                Context themedContext = UiShortcuts.wrapContext(applicationContext);
                                String errorMessage = themedContext.getResources().getString(2132039595);
                                new NotificationManagerWrapper(themedContext).manager.areNotificationsEnabled();
                                UiShortcuts.showToast(themedContext, errorMessage, 0);
                            }
                        }
                    }
                }
                break;
            }
            case 90: {
                WatchPartyLiveUpdatesBottomSheet partyLiveUpdatesBottomSheet = (WatchPartyLiveUpdatesBottomSheet) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                Iterator teamIterator = partyLiveUpdatesBottomSheet.teams.iterator();
                WatchPartyTeam selectedTeam = null;
                while (teamIterator.hasNext()) {
                    WatchPartyTeam team = (WatchPartyTeam) teamIterator.next();
                    // Same team lookup as the follow branch: the first team whose id matches the
                    // selected id.
                    if (Preconditions2.areEqual(team.teamId, partyLiveUpdatesBottomSheet.selectedTeamId)) {
                        selectedTeam = team;
                        break;
                    }
                }

                if (selectedTeam != null) {
                    String teamName = selectedTeam.teamName;
                    // The choice goes out only for a named team while the sheet is added. It is
                    // logged and then set as a fragment result under watch_party_team_selected on
                    // the parent manager, so a listener registered for that key receives the id
                    // and name bundle. Then the sheet is dismissed.
                    if (teamName != null && partyLiveUpdatesBottomSheet.isAdded()) {
                        WatchPartyEvent event = WatchPartyEvent.TEAM_SELECTED;
                        String teamId = selectedTeam.teamId;
                        WatchPartyLiveUpdatesBottomSheet.logEvent(event, partyLiveUpdatesBottomSheet, MapFactory.mapOf("team_id", teamId));
                        AppFragmentManager parentFragmentManager = partyLiveUpdatesBottomSheet.getParentFragmentManager();
                        Bundle result = CollectionFactory.newBundle();
                        result.putString(StringPool.get(440), teamId);
                        result.putString(StringPool.get(441), teamName);
                        parentFragmentManager.setFragmentResult("watch_party_team_selected", result);
                        partyLiveUpdatesBottomSheet.dismiss();
                        break;
                    }
                }
                break;
            }
            case 91: {
                WatchPartyLiveUpdatesBottomSheet updatesBottomSheet = (WatchPartyLiveUpdatesBottomSheet) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // unlinking blocks a second request. It is set before unlink is called, and the
                // sheet is dismissed right away. A missing linked match, match id or context does
                // nothing.
                if (!updatesBottomSheet.unlinking) {
                    WatchPartyMatch linkedMatch = updatesBottomSheet.linkedMatch;
                    if (linkedMatch != null) {
                        String matchId = WatchPartyLiveUpdatesBottomSheet.getMatchId(updatesBottomSheet);
                        if (matchId != null) {
                            Context context = updatesBottomSheet.getContext();
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                AppFragmentManager parentFragmentManager = updatesBottomSheet.getParentFragmentManager();
                                updatesBottomSheet.unlinking = true;
                                // unlink receives the event id of the linked match, the current
                                // match id, and success and failure listeners built from the
                                // parent manager and the application context.
                                WatchPartyMatchLinker.INSTANCE.unlink(FragmentServices.getService(updatesBottomSheet, updatesBottomSheet.linkerLazy), linkedMatch.eventId, matchId,
                                        SheetResultListener.create(parentFragmentManager, updatesBottomSheet, 121),
                                        SheetResultListener.create(applicationContext, updatesBottomSheet, 122));
                                updatesBottomSheet.dismiss();
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // Closes the warning card with dismissAllowingStateLoss, which works even after its
            // state has been saved.
            case 92:
                ((AppDialogFragment) this.receiver).dismissAllowingStateLoss();
                break;
            case 93:
                // Id 93 is the only one that runs ThreadSettingsViewHelpers.updateContent.
                ThreadSettingsViewHelpers.updateContent((ThreadSettingsViewHelpers) this.receiver);
                break;
            default: {
                // Reached by 66, 69, 70 and 71 and by any id without its own case, with the
                // receiver cast to HomebaseBaseFragment. A null learn-more URL opens nothing.
                HomebaseBaseFragment homebaseFragment = (HomebaseBaseFragment) this.receiver;
                String learnMoreUrl = HomebaseSettingsHelper.getLearnMoreUrl(homebaseFragment.requireUserSession());
                if (learnMoreUrl != null) {
                    Uri homebaseUri = null;
                    // A SecurityException or UnsupportedOperationException from parsing leaves
                    // homebaseUri null, so nothing opens.
                    try {
                        homebaseUri = UriParser.parse(learnMoreUrl);
                    } catch (SecurityException | UnsupportedOperationException e) {
                    }

                    if (homebaseUri != null) {
                        PaymentsLauncher uriLauncher = LauncherAccessors.getUriLauncher();
                        FbUserSession fbUserSession = homebaseFragment.requireUserSession();
                        // The link opens through the URI launcher with the fragment's context, the
                        // session and an unknown entry point.
                        uriLauncher.open(homebaseFragment.requireContext(), homebaseUri, fbUserSession, EntryPoint7.UNKNOWN);
                    }
                }
                break;
            }
        }

        // Every branch that ends with break returns Unit here, the value a Function0 standing for
        // a void function yields.
        return Unit.INSTANCE;
    }
}
