/*
 * Turns one of many bound callbacks into a single-argument Kotlin Function1. Each instance holds a
 * receiver object and an integer kind, and invoke(Object) switches on that kind to run the
 * behavior for the matching fragment, controller or view model. The constructor resolves the same
 * kind through Target.of into an owner class, method name, JVM signature and flags, which go to
 * BoundMethodReference, so the described method and the code invoke runs are both picked by one
 * number. Inside invoke, nested labeled blocks (done, returnResult, showFragment, selectPage) form
 * a shared tail: most kinds return Unit, some return a boolean or a built value, and a few meet at
 * common steps that show a dialog fragment, select a pager page or notify a join listener. Any
 * throwable from a branch, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager.widget.ViewPager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.threading.chats.ChatActionMenuDialogFragment;
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsBottomSheetFragment;
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsViewModel;
import com.facebook.messaging.aibot.threading.chats.folders.ChangeFolderIconDialogFragment;
import com.facebook.messaging.aibot.threading.chats.folders.FolderActionMenuDialogFragment;
import com.facebook.messaging.aibot.threading.chats.folders.RenameFolderDialogFragment;
import com.facebook.messaging.aibot.threading.folderdetail.FolderThreadActionMenuDialogFragment;
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat$MetaAiThreadingChatItem;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsInitDataAndRender;
import com.facebook.messaging.crossappsaves.ui.BrireNexSavesCollectionsSheet;
import com.facebook.messaging.groups.invitelink.join.BaseGroupInviteLinkJoinFragment;
import com.facebook.messaging.groups.invitelink.join.GroupInviteLinkJoinFragment;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.memberpreviewhscroll.ThreadSettingsMemberPreviewHScrollRow;
import com.facebook.messaging.groups.plugins.core.threadsettingssecondarydata.memberpreviewsocialdata.MemberPreviewSocialDataImplementation;
import com.facebook.messaging.hatchkit.MessengerHatchKitGating;
import com.facebook.messaging.hatchkit.inboxrow.plugins.itemviewbinder.HatchInboxRowItemViewBinderImplementation;
import com.facebook.messaging.homebase.HomebaseCreateDialogFragment;
import com.facebook.messaging.homebase.HomebaseCreateViewModel$createCalendarEvent$1;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.HomebaseEventEditorDialogFragment;
import com.facebook.messaging.homebase.HomebaseListViewModel;
import com.facebook.messaging.homebase.data.HomebaseHousehold;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.messaging.homebase.onboarding.HomebaseChatEditorDialogFragment;
import com.facebook.messaging.media.mediapicker.dialog.PickMediaDialogFragment;
import com.facebook.messaging.media.mediapicker.dialog.params.CropImageParams;
import app.messaging.PickMediaDialogParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.ui.addyours.participation.fragment.AddYoursParticipationViewerSettingsFragment;
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerScheduleMessageSender;
import com.facebook.messaging.msys.thread.schedulemessage.ui.ScheduledMessagesListBottomSheet;
import com.facebook.messaging.socialcues.sheet.SocialCuePostBottomSheetFragment;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.text.event.PersistComposerTextEvent;
import com.facebook.xapp.messaging.composer.text.event.ReplaceTextEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

/**
 * Kinds 0 to 61 each get a Target, and every other kind gets the default Target. The numbering is
 * shared by Target.of and by the switch in invoke, and only the number ties them together. Adding
 * or renumbering a kind means editing both switches in step, or the described method and the code
 * that runs will disagree.
 */
public final class ThreadingCallbackReference extends BoundMethodReference implements Function1 {
    /**
     * Picks both the method described to the superclass and the branch run by invoke. It is final
     * and set once in the constructor, so an instance runs the same branch on every call.
     */
    public final int kind;

    /**
     * Public entry point. It builds the Target from kind and hands it to the private constructor,
     * so callers give only the receiver and the kind. A new Target object is made on every
     * construction. For example, new ThreadingCallbackReference(fragment, 4) describes
     * ChatsListFragment.onFolderClicked and later runs the folder-click branch with fragment as
     * its receiver.
     */
    public ThreadingCallbackReference(Object o, int kind) {
        this(o, kind, Target.of(kind));
    }

    /**
     * Takes the already resolved Target, so Target.of runs once per instance. It passes 1, the
     * receiver o and the target's owner, name, signature and flags to BoundMethodReference, then
     * stores the kind for invoke.
     */
    private ThreadingCallbackReference(Object o, int kind, Target target) {
        super(1, o, target.owner, target.name, target.signature, target.flags);
        this.kind = kind;
    }

    /** Owner class, name and JVM signature of the method a callback kind is bound to. */
    private static final class Target {
        /**
         * Class the described method belongs to, as reported to the superclass. It is not always
         * the type invoke casts the receiver to. For kind 19 it names ContinuationResumer, while
         * invoke casts the receiver to ContinuationRef.
         */
        final Class owner;
        /**
         * Bare method name without its descriptor, for example onSearchTextChanged for kind 0.
         */
        final String name;
        /**
         * The method name followed by its JVM descriptor in parentheses and return type. For kind
         * 28, setMuseNotificationMuteUntil(J)V means one long parameter and a void return. For
         * kind 5, a trailing Z means a boolean return.
         */
        final String signature;
        /**
         * 0 for every kind except 19, which passes 1. The value is handed on to the superclass
         * unchanged.
         */
        final int flags;

        Target(Class owner, String name, String signature, int flags) {
            this.owner = owner;
            this.name = name;
            this.signature = signature;
            this.flags = flags;
        }

        /**
         * Maps a kind to its descriptor. Several kinds share one Target: 30 and 31 both describe
         * onRowClicked, 42 to 44 describe onTargetPositionResolved, and 54 to 57 describe
         * isCurrent. The descriptors also show what invoke returns for each kind. Those ending in
         * V return Unit, those ending in Z return a boxed boolean, and those ending in
         * Lkotlin/jvm/functions/Function0; return a function built by a helper.
         */
        static Target of(int kind) {
            switch (kind) {
                case 0:
                    return new Target(SearchHost.class, "onSearchTextChanged",
                            "onSearchTextChanged(Ljava/lang/String;)V", 0);
                case 1:
                    return new Target(DigestFrequencySheet.class, "updateSubscriptionFrequency",
                            "updateSubscriptionFrequency(Lcom/facebook/messaging/aibot/digest/model/MetaAiDigestOptInFrequency;)V",
                            0);
                case 2:
                    return new Target(MetaAiThreadingChatsBottomSheetFragment.class, "selectSearchResultItem",
                            "selectSearchResultItem(Lcom/facebook/messaging/aibot/threading/search/data/SearchResultItem;)Lkotlin/jvm/functions/Function0;",
                            0);
                case 3:
                    return new Target(MetaAiThreadingChatsBottomSheetFragment.class, "removeSearchResultItem",
                            "removeSearchResultItem(Lcom/facebook/messaging/aibot/threading/search/data/SearchResultItem;)Lkotlin/jvm/functions/Function0;",
                            0);
                case 4:
                    return new Target(ChatsListFragment.class, "onFolderClicked",
                            "onFolderClicked(Lcom/facebook/messaging/aibot/threading/model/MetaAiFolder;)V", 0);
                case 5:
                    return new Target(ChatsListFragment.class, "onFolderLongClicked",
                            "onFolderLongClicked(Lcom/facebook/messaging/aibot/threading/model/MetaAiFolder;)Z", 0);
                case 6:
                    return new Target(ChatsListFragment.class, "onChatSelected",
                            "onChatSelected(Lcom/facebook/messaging/model/threadkey/ThreadKey;)V", 0);
                case 7:
                    return new Target(ChatsListFragment.class, "onChatClicked",
                            "onChatClicked(Lcom/facebook/messaging/aibot/threading/model/MetaAiThreadingChat$MetaAiThreadingChatItem;)V",
                            0);
                case 8:
                    return new Target(ChatsListFragment.class, "onChatLongClicked",
                            "onChatLongClicked(Lcom/facebook/messaging/aibot/threading/model/MetaAiThreadingChat$MetaAiThreadingChatItem;)Z",
                            0);
                case 9:
                    return new Target(ChatsListFragment.class, "onMoreOptionsClicked",
                            "onMoreOptionsClicked(Landroid/view/View;)V", 0);
                case 10:
                    return new Target(FolderDetailFragment.class, "onTabSelected",
                            "onTabSelected(Lcom/facebook/messaging/aibot/threading/folderdetail/MetaAiFolderDetailTabType;)V",
                            0);
                case 11:
                    return new Target(FolderDetailFragment.class, "onMenuItemSelected",
                            "onMenuItemSelected(Lcom/facebook/messaging/aibot/threading/folderdetail/FolderDetailMenuItem;)V",
                            0);
                case 12:
                    return new Target(FolderChatsFragment.class, "onChatClicked",
                            "onChatClicked(Lcom/facebook/messaging/aibot/threading/model/MetaAiThreadingChat$MetaAiThreadingChatItem;)V",
                            0);
                case 13:
                    return new Target(FolderChatsFragment.class, "onChatLongClicked",
                            "onChatLongClicked(Lcom/facebook/messaging/aibot/threading/model/MetaAiThreadingChat$MetaAiThreadingChatItem;)Z",
                            0);
                case 14:
                    return new Target(MetaAiHistoryFragment.class, "onTabSelected",
                            "onTabSelected(Lcom/facebook/messaging/aibot/threading/history/MetaAiHistoryTabType;)V", 0);
                case 15:
                    return new Target(MetaAiHistoryFragment.class, "onMoreMenuItemClicked",
                            "onMoreMenuItemClicked(I)V", 0);
                case 16:
                    return new Target(MessageSearchFragment.class, "selectMessageResult",
                            "selectMessageResult(Lcom/facebook/messaging/aibot/threading/search/data/MessageSearchResultItem;)Lkotlin/jvm/functions/Function0;",
                            0);
                case 17:
                    return new Target(ChatSearchFragment.class, "selectSearchResultItem",
                            "selectSearchResultItem(Lcom/facebook/messaging/aibot/threading/search/data/SearchResultItem;)Lkotlin/jvm/functions/Function0;",
                            0);
                case 18:
                    return new Target(ChatSearchFragment.class, "removeSearchResultItem",
                            "removeSearchResultItem(Lcom/facebook/messaging/aibot/threading/search/data/SearchResultItem;)Lkotlin/jvm/functions/Function0;",
                            0);
                case 19:
                    // The only kind whose flags value is 1. Its branch in invoke passes the
                    // argument straight to resumeWith on the receiver.
                    return new Target(ContinuationResumer.class, "resume",
                            "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V", 1);
                case 20:
                    return new Target(SelectionController.class, "toggleSelection",
                            "toggleSelection(Ljava/lang/String;)V", 0);
                case 21:
                    return new Target(BrireNexSavesCollectionsSheet.class, "handleCollectionClick",
                            "handleCollectionClick(Lcom/facebook/messaging/crossappsaves/data/model/SavedCollection;)V", 0);
                case 22:
                    return new Target(GroupInviteLinkJoinFragment.class, "onJoinSuccess",
                            "onJoinSuccess(Ljava/lang/String;)V", 0);
                case 23:
                    return new Target(GroupInviteLinkJoinFragment.class, "onJoinFailure",
                            "onJoinFailure(Lcom/facebook/messaging/groups/invitelink/join/model/InviteLinkJoinResult;)V",
                            0);
                case 24:
                    return new Target(ThreadSettingsMemberPreviewHScrollRow.class, "onStoryClick",
                            "onStoryClick(Lcom/facebook/messaging/montage/model/MontageBucketPreview;)V", 0);
                case 25:
                    return new Target(MemberPreviewSocialDataImplementation.class, "onStoriesMarkedRead",
                            "onStoriesMarkedRead(Lcom/facebook/messaging/montage/store/events/MontageOmnistoreEvents$MontageThreadListUpdateEvent;)V",
                            0);
                case 26:
                    return new Target(MessengerHatchKitGating.class, "isEnabled",
                            "isEnabled(Lcom/facebook/auth/usersession/FbUserSession;)Z", 0);
                case 27:
                    return new Target(HatchInboxRowItemViewBinderImplementation.class, "openChatHead",
                            "openChatHead(Lcom/facebook/messaging/threadview/params/ThreadViewParams;)V", 0);
                case 28:
                    return new Target(MuseNotificationSettings.class, "setMuseNotificationMuteUntil",
                            "setMuseNotificationMuteUntil(J)V", 0);
                case 29:
                    return new Target(HomebaseCalendarViewTypeStore.class, "set",
                            "set(Lcom/facebook/messaging/homebase/HomebaseCalendarViewType;)V", 0);
                // Kinds 30 and 31 fall through to the same Target, and invoke gives them identical
                // branches.
                case 30:
                case 31:
                    return new Target(HomebaseCreateDialogFragment.class, "onRowClicked",
                            "onRowClicked(Lcom/facebook/messaging/homebase/data/HomebaseCreateRow;)V", 0);
                case 32:
                    return new Target(HomebaseDashboardViewModel.class, "onListClosed",
                            "onListClosed(Ljava/util/List;)V", 0);
                case 33:
                    return new Target(HomebaseCalendarFragment.class, "connectCalendar",
                            "connectCalendar(Ljava/lang/String;)V", 0);
                case 34:
                    return new Target(HomebaseEventEditorDialogFragment.class, "onSaveClicked",
                            "onSaveClicked(Ljava/lang/String;)V", 0);
                case 35:
                    return new Target(HomebaseListFragment.class, "onAddVisible",
                            "onAddVisible(Ljava/lang/String;)V", 0);
                case 36:
                    return new Target(IconPickerFragment.class, "onSelectIcon", "onSelectIcon(I)V", 0);
                case 37:
                    return new Target(HomebaseChatEditorDialogFragment.class, "showMediaPicker",
                            "showMediaPicker(Lkotlin/jvm/functions/Function1;)V", 0);
                case 38:
                    return new Target(HomebaseChatEditorDialogFragment.class, "showImagine",
                            "showImagine(Lkotlin/jvm/functions/Function1;)V", 0);
                case 39:
                    return new Target(HomebaseHouseholdPickerFragment.class, "onToggle",
                            "onToggle(Ljava/lang/String;)V", 0);
                case 40:
                    return new Target(HomebaseMembersViewModel.class, "onMemberClicked",
                            "onMemberClicked(Lcom/facebook/messaging/homebase/data/HomebaseMember;)V", 0);
                case 41:
                    return new Target(MessageSharingController.class, "pauseMessageSharing",
                            "pauseMessageSharing(Lcom/facebook/messaging/homebase/data/HomebaseSharingPauseDuration;)V",
                            0);
                case 42:
                case 43:
                case 44:
                    return new Target(ScrollPositionController.class, "onTargetPositionResolved",
                            "onTargetPositionResolved(I)V", 0);
                case 45:
                    return new Target(AddYoursParticipationViewerSettingsFragment.class, "onNotificationClick",
                            "onNotificationClick(Z)V", 0);
                case 46:
                    return new Target(AddYoursParticipationViewerSettingsFragment.class, "onAttributionClick",
                            "onAttributionClick(Z)V", 0);
                case 47:
                    return new Target(ScheduledMessagesListBottomSheet.class, "handleSendNow",
                            "handleSendNow(Lcom/meta/metaai/schedulemessage/service/ScheduledMessage;)V", 0);
                case 48:
                    return new Target(PlaybackController.class, "setPaused", "setPaused(Z)V", 0);
                case 49:
                    return new Target(ListItemClickRegistry.class, "registerCurrentClickDelegate",
                            "registerCurrentClickDelegate(Lcom/facebook/messaging/ui/list/item/common/click/ClickListener;)Lkotlin/jvm/functions/Function0;",
                            0);
                case 50:
                    return new Target(SenderNameFormatter.class, "withSenderName",
                            "withSenderName(Ljava/lang/CharSequence;)Ljava/lang/CharSequence;", 0);
                case 51:
                    return new Target(CallbackNotifier.class, "notifyCallbacksOnMain",
                            "notifyCallbacksOnMain(Lkotlin/jvm/functions/Function0;)V", 0);
                case 52:
                    return new Target(SharedAlbumFragment.class, "setComponent",
                            "setComponent(Lcom/facebook/messaging/sharedalbum/viewstate/SharedAlbumContributionsViewState;)V",
                            0);
                case 53:
                    return new Target(SocialCuePostBottomSheetFragment.class, "fillComposer",
                            "fillComposer(Ljava/lang/String;)V", 0);
                case 54:
                case 55:
                case 56:
                case 57:
                    return new Target(PositionTracker.class, "isCurrent", "isCurrent(I)Z", 0);
                case 58:
                    return new Target(ThreadSettingsRenderTracker.class, "onDataRendered",
                            "onDataRendered(Ljava/util/List;)V", 0);
                case 59:
                    return new Target(WatchPartySubscriptionsFragment.class, "onMatchLongPress",
                            "onMatchLongPress(Lcom/facebook/messaging/watchparty/msys/liveupdates/graphql/WatchPartyMatch;)V",
                            0);
                case 60:
                    return new Target(WatchPartySubscriptionsFragment.class, "onTeamLongPress",
                            "onTeamLongPress(Lcom/facebook/messaging/watchparty/msys/liveupdates/graphql/WatchPartyTeam;)V",
                            0);
                case 61:
                    return new Target(WatchPartySubscriptionsFragment.class, "onTabSelected",
                            "onTabSelected(Lcom/facebook/messaging/watchparty/msys/liveupdates/threadsubscriptions/WatchPartyThreadSubscriptionsTab;)V",
                            0);
                // Reached by kind 62, by any kind above 61 and by negative kinds.
                default:
                    return new Target(SrSkipReporter.class, "report",
                            "report(Lcom/facebook/stories/viewer/analytics/srskip/SrRequestSkipEvent;)V", 0);
            }
        }
    }

    /**
     * Runs the branch for kind with o as the single argument. Control leaves in one of four ways.
     * break done returns Unit.INSTANCE. break returnResult returns result as a boxed boolean.
     * break showFragment shows fragment under tag and then returns result. break selectPage moves
     * pager to the tab's ordinal and then returns Unit. Some branches return a value directly
     * instead.
     */
    @Override
    public Object invoke(Object o) {
        // Every throwable is caught, so checked exceptions can pass out of invoke, which declares
        // none. One example is JSONException from JSONObject.put in kind 20.
        try {
            // Leaving this block by break done skips the result return below and ends at the Unit
            // return.
            done: {
                boolean result;
                // Leaving by break returnResult, or finishing the showFragment step, lands on the
                // return of result after this block.
                returnResult: {
                    // These three are set only by kinds 8 and 13, just before they break
                    // showFragment. The showDialog call after that block reads them.
                    FragmentManager parentFragmentManager;
                    String tag;
                    MigActionMenuDialogFragment fragment;
                    showFragment: {
                        // Set by kinds 10 and 14 before break selectPage. The shared step uses
                        // tab's ordinal as the page index.
                        Enum tab;
                        ViewPager pager;
                        selectPage: {
                            // Locals shared by several branches. The local receiver hides the
                            // inherited field of the same name, so branches reach the bound object
                            // as this.receiver. Kinds 22 and 23 assign the local receiver, and
                            // only their code after the switch reads it.
                            Object owner;
                            int actionId;
                            GroupInviteLinkJoinFragment receiver;
                            Channel eventChannel;
                            Object pendingEvent;
                            // Kinds 22 and 23 end with a plain break, which leaves only this
                            // switch and runs the join-listener step below it. Every other branch
                            // breaks to a label, returns or throws.
                            switch (kind) {
                                case 0:
                                    {
                                        // The argument is taken as the search text. The same
                                        // string feeds both the state update and the search
                                        // coroutine.
                                        String query = Casts.stringOf(o);
                                        SearchViewModel viewModel = SearchHost.viewModelOf((SearchHost) this.receiver);
                                        MutableStateRef queryState = viewModel.queryState;
                                        // Stores the query's length, boxed, into queryState
                                        // through StateFlowCore.updateState. This happens before
                                        // the previous search is cancelled and before the new one
                                        // starts.
                                        StateFlowCore.updateState(null, ValueHelpers.boxedLength(query.length()),
                                                (StateFlowCore) queryState);
                                        // Cancels the search for the previous text, so only the
                                        // newest query keeps running. Typing "ab" then "abc"
                                        // cancels the job for "ab" before the job for "abc" is
                                        // launched. searchJob is null before the first search,
                                        // hence the check.
                                        Job searchJob = viewModel.searchJob;
                                        if (searchJob != null) {
                                            searchJob.cancel(null);
                                        }
                                        CoroutineScopeRef viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                                        // Keeps the new job so the next text change can cancel it.
                                        // The job runs in the view model's viewModelScope, so it
                                        // is also cancelled when that view model is cleared.
                                        viewModel.searchJob = CoroutineLauncher.launchJob(
                                                new QueryCoroutine(viewModel, query, null, 1), viewModelScope);
                                        break done;
                                    }
                                case 1:
                                    {
                                        // A null frequency is rejected before any logging or state
                                        // change.
                                        NullChecks.checkParameter(o, 0);
                                        DigestFrequencySheet sheet = (DigestFrequencySheet) this.receiver;
                                        ServiceLocator2.ensureLoaded(sheet.loggerLazy);
                                        FbUserSession session = CommonUtil.sessionOf(sheet.sessionLazy);
                                        String frequencyName = DigestFrequencySheet.viewModelOf(sheet).frequencyName;
                                        Fragment host = sheet.hostFragment;
                                        // The logged entry point depends only on the host
                                        // fragment's type: a ThreadDetailsFragment host logs the
                                        // thread-details entry point, and any other host logs the
                                        // active-now tray entry point.
                                        boolean fromThreadDetails = host instanceof ThreadDetailsFragment;
                                        SampledEvent digestEvent = ThreadingHelpers.newDigestEvent(session);
                                        // Fields are added and the event is logged only when it is
                                        // sampled. The state update below runs whether or not it
                                        // was sampled.
                                        if (digestEvent.isSampled()) {
                                            AppHelpers.putInt(digestEvent, "action_type", 0);
                                            LoggingHelpers.addDigestFields(fromThreadDetails
                                                    ? EntryPoint.META_AI_THREAD_DETAILS : EntryPoint.ACTIVE_NOW_TRAY,
                                                    digestEvent, "meta_ai_digest_set_frequency_selection",
                                                    frequencyName);
                                            digestEvent.log();
                                        }
                                        DigestViewModel viewModel = DigestFrequencySheet.viewModelOf(sheet);
                                        // requireContext throws when the host fragment is not
                                        // attached to a context, so this branch needs an attached
                                        // host.
                                        Context context = host.requireContext();
                                        Object sessionValue = sheet.sessionLazy.getValue();
                                        // The session value must be non-null, because it is passed
                                        // into the update coroutine.
                                        NullChecks.checkValue(sessionValue);
                                        // Compared by reference with the current frequency.
                                        // Choosing the option that is already current launches
                                        // nothing, though the sampled log above still records the
                                        // tap.
                                        if (viewModel.frequencyState.getValue() != o) {
                                            CoroutineScopeRef viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                                            CoroutineLauncher.launch(new StateUpdateCoroutine(sessionValue, o, context,
                                                    viewModel, null, 1), viewModelScope);
                                        }
                                        break done;
                                    }
                                case 2:
                                    {
                                        // receiverOf is given the item and this reference. Its
                                        // result is the owner passed to ItemActions.create
                                        // together with the item and a fixed action number.
                                        owner = RefHelpers.receiverOf(o, this);
                                        BottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                                        // Kinds 2, 3, 16, 17 and 18 all end in this same return,
                                        // with action numbers 28, 27, 47, 50 and 49. The returned
                                        // object is the Function0 that their descriptors declare.
                                        actionId = 28;
                                        return ItemActions.create(o, owner, actionId);
                                    }
                                case 3:
                                    {
                                        owner = RefHelpers.receiverOf(o, this);
                                        BottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                                        actionId = 27;
                                        return ItemActions.create(o, owner, actionId);
                                    }
                                case 4:
                                    {
                                        MetaAiFolder folder = (MetaAiFolder) o;
                                        ChatsListFragment chats = (ChatsListFragment) RefHelpers.receiverOf(folder, this);
                                        // When this lookup gives null, the folder is neither
                                        // opened nor handed to the coroutine, and the click does
                                        // nothing.
                                        Object folderDependency = AppHelpers.getInstance(489);
                                        if (folderDependency != null) {
                                            String folderId = folder.id;
                                            // A folder with a null id fails here, before the
                                            // prefix test reads it.
                                            NullChecks.checkNotNull(folderId);
                                            // Folders with an optimistic id are still being created.
                                            if (!folderId.startsWith("optimistic_")) {
                                                // An id without the prefix, such as "123", opens the
                                                // folder at once.
                                                ChatsListFragment.openFolder(chats, folder, folderId);
                                            } else {
                                                // An id such as "optimistic_7" is handed, with the
                                                // looked-up dependency and the fragment, to a
                                                // coroutine in the fragment's lifecycle scope. That
                                                // coroutine is cancelled if the lifecycle is
                                                // destroyed first.
                                                LifecycleCoroutineScope scope = LifecycleHelpers.lifecycleScopeOf(chats);
                                                CoroutineLauncher.launch(new FolderCoroutine(folder, folderDependency,
                                                        chats, null, 7), scope);
                                            }
                                        }
                                        break done;
                                    }
                                case 5:
                                    {
                                        MetaAiFolder folder = (MetaAiFolder) o;
                                        // Only Fragment methods are used below, so the receiver is
                                        // cast to Fragment, not to ChatsListFragment.
                                        Fragment chats = (Fragment) RefHelpers.receiverOf(folder, this);
                                        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                        FragmentManager folderFragmentManager = chats.getParentFragmentManager();
                                        // If a menu is already registered in the parent fragment
                                        // manager under this tag, no second one is made. Repeated
                                        // long presses therefore show a single menu.
                                        if (folderFragmentManager.findFragmentByTag("FolderActionMenuDialogFragment") == null) {
                                            FolderActionMenuDialogFragment menu = new FolderActionMenuDialogFragment(0);
                                            Bundle bundle = CoreHelpers.newBundle();
                                            // The menu gets the folder as its id, name and icon
                                            // constant name. folder.icon must be non-null, or
                                            // name() throws.
                                            bundle.putString("arg_folder_id", folder.id);
                                            bundle.putString("arg_folder_name", folder.name);
                                            bundle.putString("arg_folder_icon", folder.icon.name());
                                            menu.setArguments(bundle);
                                            menu.showDialog(folderFragmentManager, "FolderActionMenuDialogFragment");
                                        }
                                        // The long press reports true whether or not a new menu
                                        // was shown.
                                        result = true;
                                        break returnResult;
                                    }
                                case 6:
                                    {
                                        // o is the thread key. The owner resolved by receiverOf
                                        // supplies the chats view model that holds the selected
                                        // keys.
                                        MetaAiThreadingChatsViewModel chatsModel = ThreadingHelpers.chatsViewModelOf(
                                                RefHelpers.receiverOf(o, this));
                                        MutableStateRef selection = chatsModel.selectedKeys;
                                        Object current;
                                        java.util.Set selected;
                                        // A compare-and-set loop toggles o in the selected-key set
                                        // without a lock. If another writer replaces the set
                                        // between getValue and compareAndSet, the swap fails and
                                        // the loop reads again. With {A} selected, o = A stores {}
                                        // and o = B stores {A, B}.
                                        do {
                                            Object value;
                                            current = value = selection.getValue();
                                            selected = (java.util.Set) value;
                                        } while (!selection.compareAndSet(current, selected.contains(o)
                                                ? Sets.minus(o, selected) : Sets.plus(o, selected)));
                                        // Launched only after the new selection has been stored.
                                        // The number 35 goes along with the view model and its
                                        // scope.
                                        ViewModelLaunches.launch(chatsModel, ViewModelKt.getViewModelScope(chatsModel), 35);
                                        break done;
                                    }
                                case 7:
                                    {
                                        MetaAiThreadingChat$MetaAiThreadingChatItem item = (MetaAiThreadingChat$MetaAiThreadingChatItem) o;
                                        // A null item is rejected before any of its fields are
                                        // read.
                                        NullChecks.checkParameter(item, 0);
                                        ChatsListFragment chats = (ChatsListFragment) this.receiver;
                                        ServiceLocator2.ensureLoaded(chats.loggerLazy);
                                        FbUserSession session = CommonUtil.sessionOf(chats.sessionLazy);
                                        String threadId = item.threadId;
                                        // The session id and the surface are both read from the
                                        // same log-session holder, so they describe one session.
                                        ServiceLocator7 logSession = chats.loggingContext.logSession;
                                        String logSessionId = ThreadingHelpers.logSessionIdOf(logSession);
                                        String logSurface = ThreadingHelpers.logSurfaceOf(logSession);
                                        Boolean isNew = CommonUtil.box(item.isNew);
                                        Boolean isPinned = item.isPinned;
                                        NullChecks.checkParameter(session, 0);
                                        // Logged before any navigation. The trailing 121 and 0
                                        // differ from the long-press branch, which passes 121 and
                                        // 7.
                                        ThreadingLogger.logAction(EntryPoint.META_AI_THREAD, null,
                                                ThreadingLogger.extrasOf(isNew, isPinned, null), session, "thread",
                                                threadId, logSessionId, logSurface, 121, 0);
                                        ThreadKey key = item.threadKey;
                                        Bundle mArguments = chats.mArguments;
                                        // Ends the logging session when the tapped thread differs
                                        // from the key stored under
                                        // extra_current_viewing_thread_key. With no arguments the
                                        // comparison is against null, so any non-null key ends the
                                        // session. Tapping the thread that is already being viewed
                                        // keeps the session open.
                                        if (!NullChecks.areEqual(key,
                                                mArguments != null
                                                ? ParcelHelpers.castParcelable(ThreadKey.CREATOR,
                                                mArguments.getParcelable("extra_current_viewing_thread_key"),
                                                ThreadKey.class) : null)) {
                                            ((ThreadingLogSession) logSession.get()).endSession();
                                        }
                                        ViewModel chatsModel = RefHelpers.viewModelOf(chats.viewModelLazy);
                                        // The key must be non-null before the keyed launch, which
                                        // passes 19 with the chats view model and its scope.
                                        NullChecks.checkParameter(key, 0);
                                        KeyedLaunches.launch(key, chatsModel, ViewModelKt.getViewModelScope(chatsModel), 19);
                                        break done;
                                    }
                                case 8:
                                    {
                                        MetaAiThreadingChat$MetaAiThreadingChatItem item = (MetaAiThreadingChat$MetaAiThreadingChatItem) o;
                                        ChatsListFragment chats = (ChatsListFragment) RefHelpers.receiverOf(item, this);
                                        ServiceLocator2.ensureLoaded(chats.loggerLazy);
                                        FbUserSession session = CommonUtil.sessionOf(chats.sessionLazy);
                                        String threadId = item.threadId;
                                        ServiceLocator7 logSession = chats.loggingContext.logSession;
                                        String logSessionId = ThreadingHelpers.logSessionIdOf(logSession);
                                        String logSurface = ThreadingHelpers.logSurfaceOf(logSession);
                                        boolean itemIsNew = item.isNew;
                                        // result is set to true early, so both exits report true:
                                        // showing a new menu, or finding one already shown.
                                        result = true;
                                        Boolean isNew = CommonUtil.box(itemIsNew);
                                        Boolean isPinned = item.isPinned;
                                        NullChecks.checkNotNull(session);
                                        ThreadingLogger.logAction(EntryPoint.META_AI_THREAD, null,
                                                ThreadingLogger.extrasOf(isNew, isPinned, null), session, "thread",
                                                threadId, logSessionId, logSurface, 121, 7);
                                        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                        parentFragmentManager = chats.getParentFragmentManager();
                                        MigColorScheme scheme = SchemeHelpers.colorSchemeOf(chats.colorSchemeLazy);
                                        // A null color scheme fails here, before the menu fragment
                                        // is created.
                                        NullChecks.checkParameter(scheme, 1);
                                        tag = "ChatActionMenuDialogFragment";
                                        // The same tag guard as the folder menu: an existing
                                        // ChatActionMenuDialogFragment means no new one is made.
                                        if (parentFragmentManager.findFragmentByTag("ChatActionMenuDialogFragment") == null) {
                                            fragment = new ChatActionMenuDialogFragment();
                                            Bundle bundle = CoreHelpers.newBundle();
                                            // The whole chat item is stored as a parcelable under
                                            // arg_chat, so the menu gets every field the item
                                            // parcels.
                                            ParcelHelpers.putParcelable(bundle, item, "arg_chat");
                                            fragment.setArguments(bundle);
                                            // The color scheme is set on the fragment object
                                            // directly, not through the bundle.
                                            fragment.overrideColorScheme = scheme;
                                            // Goes to the shared step, which shows fragment under
                                            // tag in parentFragmentManager and then returns true.
                                            break showFragment;
                                        }
                                        // Reached when a menu already exists. It returns true
                                        // without showing anything.
                                        break returnResult;
                                    }
                                case 9:
                                    {
                                        View view = (View) o;
                                        ChatsListFragment chats = (ChatsListFragment) RefHelpers.receiverOf(view, this);
                                        // Builds one menu entry for each ChatsMoreMenuItem
                                        // constant, in declaration order. The list is sized up
                                        // front to the number of constants.
                                        ChatsMoreMenuItem[] menuItems = ChatsMoreMenuItem.values();
                                        int length = menuItems.length;
                                        ArrayList items = CoreHelpers.newArrayListWithCapacity(length);
                                        for (int index = 0; index < length; index++) {
                                            ChatsMoreMenuItem menuItem = menuItems[index];
                                            int id = menuItem.id;
                                            int textResId = menuItem.textResId;
                                            IconType iconName = menuItem.iconName;
                                            boolean isDestructive = menuItem.isDestructive;
                                            // Each model copies the icon, id, text resource and
                                            // destructive flag from its constant unchanged.
                                            items.add(new MenuItemModel(iconName, id, textResId, isDestructive));
                                        }
                                        MigColorScheme scheme = SchemeHelpers.colorSchemeOf(chats.colorSchemeLazy);
                                        MenuClickListener listener = new MenuClickListener(chats, 0);
                                        // The popup is built from the listener, the scheme and the
                                        // items, and is shown anchored at the tapped view o.
                                        PopupPresenter.show(view, new ContextMenuBuilder(listener, scheme, items).build(view));
                                        break done;
                                    }
                                case 10:
                                    {
                                        tab = (MetaAiFolderDetailTabType) o;
                                        FolderDetailFragment detail = (FolderDetailFragment) RefHelpers.receiverOf(tab, this);
                                        // Writes the tab's name into the view model's savedState
                                        // under selected_tab. The pager switch happens afterwards
                                        // in the shared selectPage step. Kind 14 selects a page
                                        // without this write.
                                        RefHelpers.folderDetailViewModelOf(detail.viewModelLazy).savedState
                                                .set("selected_tab", tab.name());
                                        // pager may be null, and the shared step then leaves the
                                        // page unchanged.
                                        pager = detail.pager;
                                        break selectPage;
                                    }
                                case 11:
                                    {
                                        FolderDetailMenuItem menuItem = (FolderDetailMenuItem) o;
                                        NullChecks.checkParameter(menuItem, 0);
                                        FolderDetailFragment detail = (FolderDetailFragment) this.receiver;
                                        // With no folder loaded, no menu action runs at all.
                                        MetaAiFolder folder = (MetaAiFolder) RefHelpers
                                                .folderDetailViewModelOf(detail.viewModelLazy).folderState.getValue();
                                        if (folder != null) {
                                            // Ordinal 0 opens the rename sheet, 1 the icon picker
                                            // and 2 a confirmation dialog. Any other ordinal
                                            // throws, so a new FolderDetailMenuItem constant needs
                                            // a branch here.
                                            int ordinal = menuItem.ordinal();
                                            if (ordinal != 0) {
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        throw KotlinHelpers.noWhenBranchMatched();
                                                    }
                                                    // The folder is read again from folderState rather
                                                    // than reusing folder. The dialog appears only if
                                                    // this read gives a folder with a non-null name.
                                                    MetaAiFolder currentFolder = (MetaAiFolder) RefHelpers
                                                            .folderDetailViewModelOf(detail.viewModelLazy).folderState
                                                            .getValue();
                                                    if (currentFolder != null) {
                                                        String folderName = currentFolder.name;
                                                        if (folderName != null) {
                                                            DialogBuilder builder = ThreadingHelpers.dialogBuilder(
                                                                    ThreadingHelpers.contextOf(detail),
                                                                    detail.colorSchemeLazy);
                                                            // The title is a formatted string with the folder
                                                            // name as its single argument.
                                                            builder.setTitleText(StringResources.fragmentString(detail,
                                                                    FragmentViewModels.toFormatArg(folderName),
                                                                    2132018731));
                                                            builder.setMessageRes(2132018730);
                                                            // The positive button is wired through DialogButtons
                                                            // with detail and the number 5. The negative
                                                            // button's listener does nothing.
                                                            DialogButtons.addPositive(builder, detail, 5, 2132018723);
                                                            builder.setNegativeButton(NoOpClickListener.INSTANCE,
                                                                    2132018729);
                                                            builder.show();
                                                        }
                                                    }
                                                } else {
                                                    // Passes the folder's current icon and null to the
                                                    // icon dialog, shown in the fragment manager of
                                                    // detail.
                                                    ChangeFolderIconDialogFragment.show(
                                                            AppHelpers.fragmentManagerOf(detail), folder.icon, null);
                                                }
                                            } else {
                                                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                                // The rename sheet gets the current color scheme,
                                                // the folder's current name and a callback built
                                                // from detail with the number 29.
                                                RenameFolderDialogFragment.show(AppHelpers.fragmentManagerOf(detail),
                                                        SchemeHelpers.colorSchemeOf(detail.colorSchemeLazy),
                                                        folder.name, FragmentCallbacks.create(detail, 29));
                                            }
                                        }
                                        break done;
                                    }
                                case 12:
                                    {
                                        MetaAiThreadingChat$MetaAiThreadingChatItem item = (MetaAiThreadingChat$MetaAiThreadingChatItem) o;
                                        FolderChatsFragment folderChats = (FolderChatsFragment) RefHelpers.receiverOf(item,
                                                this);
                                        // The intent factory is fetched from the service locator
                                        // by a fixed numeric id on every click.
                                        ThreadViewIntentFactory intentFactory = (ThreadViewIntentFactory) ServiceLocator8
                                                .getInstance(82025);
                                        Context context = folderChats.requireContext();
                                        ThreadKey key = item.threadKey;
                                        FbUserSession session = folderChats.fbUserSession;
                                        // If the fragment's fbUserSession was never set, this
                                        // throws instead of opening a thread without a session.
                                        if (session == null) {
                                            KotlinHelpers.throwSessionUninitialized();
                                            throw Thrower.createAndThrow();
                                        }
                                        // The empty HeterogeneousMap adds no extra parameters. The
                                        // extra_thread_view_source_string extra carries the
                                        // threading-history source as a string.
                                        Intent intent = intentFactory.createIntent(context, session, key,
                                                HeterogeneousMap.create())
                                                .putExtra("extra_thread_view_source_string",
                                                ThreadViewSource.META_AI_THREADING_HISTORY.toString());
                                        NullChecks.checkExpression(intent);
                                        // Started through the internal launcher with the
                                        // fragment's context, the same context the intent was
                                        // built with.
                                        IntentLauncher.get().internal().startActivity(context, intent);
                                        break done;
                                    }
                                case 13:
                                    {
                                        MetaAiThreadingChat$MetaAiThreadingChatItem item = (MetaAiThreadingChat$MetaAiThreadingChatItem) o;
                                        Fragment folderChats = (Fragment) RefHelpers.receiverOf(item, this);
                                        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                        parentFragmentManager = AppHelpers.fragmentManagerOf(folderChats);
                                        String threadId = item.threadId;
                                        boolean isPinned = item.isPinned;
                                        // True is returned whether a new menu is shown or one
                                        // already exists.
                                        result = true;
                                        // A null thread id fails here, before the menu is built.
                                        NullChecks.checkParameter(threadId, 1);
                                        tag = "FolderThreadActionMenuDialogFragment";
                                        // Guards against a second
                                        // FolderThreadActionMenuDialogFragment in the same
                                        // fragment manager.
                                        if (parentFragmentManager.findFragmentByTag("FolderThreadActionMenuDialogFragment") == null) {
                                            fragment = new FolderThreadActionMenuDialogFragment(0);
                                            Bundle bundle = CoreHelpers.newBundle();
                                            // This menu receives only the thread id and the pinned
                                            // flag, while the chat-list menu in kind 8 receives
                                            // the whole item.
                                            bundle.putString("arg_thread_id", threadId);
                                            bundle.putBoolean("arg_is_pinned", isPinned);
                                            fragment.setArguments(bundle);
                                            break showFragment;
                                        }
                                        break returnResult;
                                    }
                                case 14:
                                    // Only moves the pager. Unlike kind 10, nothing is written to
                                    // saved state.
                                    tab = (MetaAiHistoryTabType) o;
                                    pager = ((MetaAiHistoryFragment) RefHelpers.receiverOf(tab, this)).pager;
                                    break selectPage;
                                case 15:
                                    {
                                        // o is unboxed to a menu item id. Ids other than the two
                                        // tested below are ignored.
                                        int itemId = CoreHelpers.intOf(o);
                                        MetaAiHistoryFragment history = (MetaAiHistoryFragment) this.receiver;
                                        // The first id calls startSelection on the history view
                                        // model and ends there.
                                        if (itemId == R.id.id_0x7f0b00dd) {
                                            RefHelpers.historyViewModelOf(history.viewModelLazy).startSelection();
                                            break done;
                                        }
                                        // The second id launches the number 36 with the history
                                        // view model and its scope.
                                        if (itemId == R.id.id_0x7f0b00de) {
                                            ViewModel historyModel = RefHelpers.viewModelOf(history.viewModelLazy);
                                            ViewModelLaunches.launch(historyModel,
                                                    ViewModelKt.getViewModelScope(historyModel), 36);
                                        }
                                        break done;
                                    }
                                case 16:
                                    // Message results use action number 47. Kinds 17 and 18 use 50
                                    // and 49 for selecting and removing a chat result.
                                    owner = RefHelpers.receiverOf(o, this);
                                    actionId = 47;
                                    return ItemActions.create(o, owner, actionId);
                                case 17:
                                    owner = RefHelpers.receiverOf(o, this);
                                    actionId = 50;
                                    return ItemActions.create(o, owner, actionId);
                                case 18:
                                    owner = RefHelpers.receiverOf(o, this);
                                    actionId = 49;
                                    return ItemActions.create(o, owner, actionId);
                                // o is passed straight to resumeWith, with no unboxing or null
                                // check, so the continuation resumes with whatever value the
                                // caller gave.
                                case 19:
                                    ((ContinuationRef) this.receiver).resumeWith(o);
                                    break done;
                                case 20:
                                    {
                                        // o is the id of the tapped item.
                                        String itemId = Casts.stringOf(o);
                                        SelectionController controller = (SelectionController) this.receiver;
                                        java.util.Set selectedIds = controller.selectedIds;
                                        int selectedNow;
                                        // Toggles the id in the controller's own mutable
                                        // selectedIds set. selectedNow records the direction: 1
                                        // when the id was just added and 0 when it was removed.
                                        if (selectedIds.contains(itemId)) {
                                            selectedIds.remove(itemId);
                                            selectedNow = 0;
                                        } else {
                                            selectedIds.add(itemId);
                                            selectedNow = 1;
                                        }
                                        // Linear search for the first item whose id equals itemId.
                                        // accountTypes is cleared on every pass, and match becomes
                                        // null when the items run out. An id with no matching item
                                        // therefore logs a null category and no accountTypes.
                                        Iterator itemIterator = controller.items.iterator();
                                        String accountTypes;
                                        Object match;
                                        do {
                                            boolean hasNext = itemIterator.hasNext();
                                            accountTypes = null;
                                            if (!hasNext) {
                                                match = null;
                                                break;
                                            }
                                            match = itemIterator.next();
                                        } while (!itemId.equals(((SelectableItem) match).id));
                                        SelectableItem item = (SelectableItem) match;
                                        EventLogger logger = controller.logger;
                                        String categoryName;
                                        ItemCategory category;
                                        if (item != null && (category = item.category) != null) {
                                            categoryName = category.name();
                                        } else {
                                            categoryName = null;
                                        }
                                        // A copy taken after the toggle, so the logged ids already
                                        // include or exclude itemId.
                                        java.util.Set snapshot = CollectionUtils.toSet(selectedIds);
                                        if (item != null) {
                                            accountTypes = item.accountTypes;
                                        }
                                        NullChecks.checkResult(snapshot);
                                        // Example: with {a} selected, tapping b logs action
                                        // selected, item_ids_selected holding a and b in the
                                        // copy's order, and total_items 2. Tapping a instead logs
                                        // deselected, an empty array and 0.
                                        String action = selectedNow != 0 ? "selected" : "deselected";
                                        JSONObject payload = new JSONObject();
                                        payload.put("action", action);
                                        List selectedList = CollectionUtils.toList(snapshot);
                                        payload.put("item_ids_selected", new JSONArray(selectedList));
                                        payload.put("total_items", snapshot.size());
                                        // accountTypes is added only when a matching item was
                                        // found and its value is non-null.
                                        if (accountTypes != null) {
                                            payload.put("accountTypes", accountTypes);
                                        }
                                        String payloadJson = KotlinHelpers.stringOf(payload);
                                        // The event carries the tapped id, the category name and
                                        // the JSON payload as a string.
                                        EventLogger.log(LogEvent.SELECTION_CHANGED, logger,
                                                new SelectionPayload(logger, itemId, categoryName, payloadJson, 1));
                                        // The refresh runs last, after both the set change and the
                                        // log.
                                        SelectionController.refresh(controller);
                                        break done;
                                    }
                                case 21:
                                    {
                                        SavedCollection collection = (SavedCollection) o;
                                        BrireNexSavesCollectionsSheet sheet = (BrireNexSavesCollectionsSheet) RefHelpers
                                                .receiverOf(collection, this);
                                        BottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                                        EventLogger logger = sheet.logger;
                                        // Logging is skipped when the sheet has no logger, but the
                                        // click is still forwarded and the sheet still dismissed.
                                        if (logger != null) {
                                            String collectionId = collection.id;
                                            // A collection with a null id fails here, but only
                                            // when a logger exists.
                                            NullChecks.checkNotNull(collectionId);
                                            EventLogger.log(LogEvent.COLLECTION_SELECTED, logger,
                                                    new CollectionPayload(collectionId, 9));
                                        }
                                        // The click callback is optional. When it is null, the tap
                                        // only logs and dismisses.
                                        Function1 onCollectionClick = sheet.onCollectionClick;
                                        if (onCollectionClick != null) {
                                            onCollectionClick.invoke(collection);
                                        }
                                        // Dismissed after the callback returns, so the callback
                                        // runs while the sheet is still showing.
                                        sheet.dismissSheet();
                                        break done;
                                    }
                                case 22:
                                    {
                                        String threadId = Casts.stringOf(o);
                                        receiver = (GroupInviteLinkJoinFragment) this.receiver;
                                        // The join is recorded as successful before the joined
                                        // thread is opened.
                                        GroupInviteLinkJoinFragment.setJoinResult(receiver, true);
                                        receiver.openJoinedThread(threadId);
                                        // A plain break leaves the switch and falls into the
                                        // shared listener step after it.
                                        break;
                                    }
                                case 23:
                                    {
                                        InviteLinkJoinResult joinResult = (InviteLinkJoinResult) o;
                                        NullChecks.checkParameter(joinResult, 0);
                                        receiver = (GroupInviteLinkJoinFragment) this.receiver;
                                        GroupInviteLinkJoinFragment.setJoinResult(receiver, false);
                                        int ordinal = joinResult.ordinal();
                                        // Failure by ordinal: 2 logs error_connection, 1 logs
                                        // thread_full, and any other value logs error_server.
                                        receiver.logJoinFailure(ordinal != 2 ? ordinal != 1 ? "error_server" : "thread_full"
                                                : "error_connection");
                                        // The join fragment is dismissed at once, before any error
                                        // message is shown.
                                        receiver.dismissNow();
                                        ErrorPresenter errorPresenter = ((BaseGroupInviteLinkJoinFragment) receiver).errorPresenter;
                                        if (errorPresenter != null) {
                                            int messageRes;
                                            // The shown message follows the same split as the log
                                            // string: ordinal 2, ordinal 1 and every other ordinal
                                            // each map to their own message id. Without an error
                                            // presenter no message appears, but the listener step
                                            // still runs.
                                            if (ordinal != 2) {
                                                messageRes = 2132024552;
                                                if (ordinal != 1) {
                                                    messageRes = 2132024510;
                                                }
                                            } else {
                                                messageRes = 2132024517;
                                            }
                                            errorPresenter.showError(messageRes);
                                        }
                                        // Also falls into the listener step, so onFinished runs
                                        // after failures as well as after successes.
                                        break;
                                    }
                                case 24:
                                    {
                                        MontageBucketPreview preview = (MontageBucketPreview) o;
                                        ThreadSettingsMemberPreviewHScrollRow row = (ThreadSettingsMemberPreviewHScrollRow) RefHelpers.receiverOf(preview,
                                                this);
                                        RowLogger rowLogger = row.logger;
                                        FbUserSession session = row.fbUserSession;
                                        // The story click is logged against the row's session
                                        // before the viewer is created.
                                        rowLogger.logClick(session, ClickTarget.STORY);
                                        StoryViewerLauncherFactory launcherFactory = (StoryViewerLauncherFactory) ServiceLocator2
                                                .get(row.launcherFactoryLazy);
                                        StorySurface surface = StorySurface.THREAD_DETAILS;
                                        // The viewer is anchored at the row's anchor on the
                                        // THREAD_DETAILS surface. It starts from the tapped
                                        // preview and is launched with the row's launch source.
                                        StoryViewerLauncher launcher = launcherFactory.create(row.anchor, session, surface);
                                        launcher.setPreview(preview);
                                        launcher.launch(row.launchSource);
                                        break done;
                                    }
                                case 25:
                                    {
                                        MontageThreadListUpdateEvent updateEvent = (MontageThreadListUpdateEvent) o;
                                        MemberPreviewSocialDataImplementation implementation = (MemberPreviewSocialDataImplementation) RefHelpers.receiverOf(updateEvent,
                                                this);
                                        // The update event is wrapped, together with the
                                        // implementation, in a runnable. That runnable goes to the
                                        // executor obtained from executorLazy, rather than being
                                        // handled inside invoke.
                                        ServiceLocator2.executorOf(implementation.executorLazy)
                                                .execute(new StoriesReadRunnable(implementation, updateEvent));
                                        break done;
                                    }
                                case 26:
                                    // Returns the gating answer for the session argument as the
                                    // boolean result.
                                    result = MessengerHatchKitGating.checkEnabled(Casts.sessionOf(o));
                                    break returnResult;
                                case 27:
                                    {
                                        ThreadViewParams params = (ThreadViewParams) o;
                                        HatchInboxRowItemViewBinderImplementation implementation = (HatchInboxRowItemViewBinderImplementation) RefHelpers.receiverOf(params,
                                                this);
                                        ((HatchLogger) ServiceLocator8.getInstance(114899)).log(implementation.logContext,
                                                "tap_conversation_thread");
                                        // The tap is logged first. The thread then opens with null
                                        // as the first argument and the tapped params.
                                        implementation.threadOpener.openThread(null, params);
                                        break done;
                                    }
                                case 28:
                                    {
                                        // o arrives boxed and is unboxed to the long mute-until
                                        // value.
                                        long muteUntil = CoreHelpers.longOf(o);
                                        MuseNotificationSettings settings = (MuseNotificationSettings) this.receiver;
                                        ServiceLocator2.ensureLoaded(settings.loggerLazy);
                                        FbUserSession session = settings.fbUserSession;
                                        // The sync gate is read once, so the counter update and
                                        // the later sync call agree even if gating changes in
                                        // between.
                                        boolean syncEnabled = SyncGating.isEnabled(session);
                                        // Holding the lock keeps the counters and the applied mute
                                        // value changing together for code that uses the same
                                        // lock. updateCount grows on every call, and syncCount
                                        // only when sync is on.
                                        synchronized (settings.lock) {
                                            settings.updateCount.incrementAndGet();
                                            if (syncEnabled) {
                                                settings.syncCount.incrementAndGet();
                                            }
                                            MuseNotificationSettings.applyMuteUntil(settings, muteUntil);
                                        }
                                        // The remote sync runs after the lock is released, so the
                                        // lock is not held during that call.
                                        if (syncEnabled) {
                                            ((MuteSync) ServiceLocator2.get(settings.muteSyncLazy))
                                                    .sync(session, SettingKey.MUTE_UNTIL,
                                                    CapturingLambdas.create(settings, 94), (int) muteUntil);
                                        }
                                        break done;
                                    }
                                case 29:
                                    {
                                        HomebaseCalendarViewType viewType = (HomebaseCalendarViewType) o;
                                        HomebaseCalendarViewTypeStore store = (HomebaseCalendarViewTypeStore) RefHelpers
                                                .receiverOf(viewType, this);
                                        try {
                                            PrefsEditor editor = ServiceLocator2.prefsEditorOf(store.prefsLazy);
                                            // Stores the view type's persistedValue under the
                                            // store's key and commits the edit.
                                            editor.put(store.prefKey, viewType.persistedValue);
                                            editor.commit();
                                            break done;
                                        } catch (RuntimeException exception) {
                                            Logger4.logError("HomebaseCalendarViewTypeStore",
                                                    "Failed to persist the calendar view type", exception);
                                            break done;
                                        }
                                    }
                                // Kinds 30 and 31 run the same row-click handler, with the
                                // resolved dialog fragment and the tapped row.
                                case 30:
                                    {
                                        HomebaseCreateRow row = (HomebaseCreateRow) o;
                                        HomebaseCreateDialogFragment.handleRowClick(
                                                (HomebaseCreateDialogFragment) RefHelpers.receiverOf(row, this), row);
                                        break done;
                                    }
                                case 31:
                                    {
                                        HomebaseCreateRow row = (HomebaseCreateRow) o;
                                        HomebaseCreateDialogFragment.handleRowClick(
                                                (HomebaseCreateDialogFragment) RefHelpers.receiverOf(row, this), row);
                                        break done;
                                    }
                                case 32:
                                    {
                                        List closedIds = (List) o;
                                        // o is the list of ids of the lists just closed, and null
                                        // is rejected.
                                        NullChecks.checkParameter(closedIds, 0);
                                        HomebaseDashboardViewModel dashboard = (HomebaseDashboardViewModel) this.receiver;
                                        MutableStateRef dashboardState = dashboard.uiState;
                                        Object value = dashboardState.getValue();
                                        // The cleanup of pending items and widgets runs only for a
                                        // loaded dashboard and a non-empty id list. The launch at
                                        // the end of the branch runs in every case.
                                        if (value instanceof DashboardLoaded) {
                                            DashboardLoaded loaded = (DashboardLoaded) value;
                                            if (loaded != null && !closedIds.isEmpty()) {
                                                // The closed ids are copied into a set for
                                                // membership tests during the scans below.
                                                java.util.Set closedIdSet = CollectionUtils.toSet(closedIds);
                                                Map pendingItems = dashboard.pendingItems;
                                                Collection pendingValues = pendingItems.values();
                                                ArrayList closedItems = CoreHelpers.newArrayList();
                                                // Collects the pending items of the loaded household
                                                // whose list-item id or draft id is among the closed
                                                // ids. Pending items of other households are kept.
                                                for (Object candidate : pendingValues) {
                                                    PendingItem pending = (PendingItem) candidate;
                                                    if (NullChecks.areEqual(pending.householdId, loaded.household.id)) {
                                                        HomebaseListItem listItem = pending.listItem;
                                                        if (!ListHelpers.contains(closedIdSet,
                                                                listItem != null ? listItem.id : null)
                                                                && !closedIdSet.contains(pending.draft.id)) {
                                                            continue;
                                                        }
                                                        closedItems.add(candidate);
                                                    }
                                                }
                                                // Removes the collected items from pendingItems,
                                                // using an entry test built from closedItems.
                                                Iterables.removeAll(pendingItems.entrySet(),
                                                        CapturingLambdas.create(closedItems, 35));
                                                // When no pending item matched, the widgets are not
                                                // rebuilt and no new state is set.
                                                if (!closedItems.isEmpty()) {
                                                    DashboardContent content = loaded.content;
                                                    List widgets = content.widgets;
                                                    // The new widget list keeps the original order.
                                                    // Non-list widgets, and list widgets with no closed
                                                    // items, are added unchanged.
                                                    ArrayList updatedWidgets = ListCopier.newListFor(widgets);
                                                    for (DashboardWidget widget : (List<DashboardWidget>) widgets) {
                                                        if (widget instanceof ListWidget) {
                                                            ArrayList widgetItems = CoreHelpers.newArrayList();
                                                            // Selects the closed items that belong to this
                                                            // widget, judged by each item's widgetKey.
                                                            Iterator closedIterator = closedItems.iterator();
                                                            while (closedIterator.hasNext()) {
                                                                Object candidate = closedIterator.next();
                                                                PendingItem pending = (PendingItem) candidate;
                                                                if (HomebaseDashboardViewModel.belongsToWidget(
                                                                        (ListWidget) widget, pending.widgetKey)) {
                                                                    widgetItems.add(candidate);
                                                                }
                                                            }
                                                            if (!widgetItems.isEmpty()) {
                                                                LinkedHashSet removedIds = KotlinHelpers.newLinkedHashSet();
                                                                // Each removed item is named by its list-item id, or
                                                                // by its draft id when there is no list item or that
                                                                // id is null.
                                                                for (PendingItem pending : (ArrayList<PendingItem>) widgetItems) {
                                                                    HomebaseListItem listItem = pending.listItem;
                                                                    String removedId;
                                                                    if (listItem == null || (removedId = listItem.id) == null) {
                                                                        removedId = pending.draft.id;
                                                                    }
                                                                    removedIds.add(removedId);
                                                                }
                                                                ListWidget listWidget = (ListWidget) widget;
                                                                List entries = listWidget.items;
                                                                ArrayList keptEntries = CoreHelpers.newArrayList();
                                                                // Rebuilds the widget's entries, filtering each one
                                                                // by its id against removedIds and keeping their
                                                                // order.
                                                                for (Object entry : entries) {
                                                                    FilterHelpers.addUnlessContained(
                                                                            ((HomebaseListItem) entry).id, entry,
                                                                            keptEntries, removedIds);
                                                                }
                                                                // The count drops by the number of closed items for
                                                                // this widget and is clamped at zero. A count of 5
                                                                // with 2 closed gives 3, and a count of 1 with 2
                                                                // closed gives 0 rather than -1.
                                                                int remaining = listWidget.itemCount - widgetItems.size();
                                                                if (remaining < 0) {
                                                                    remaining = 0;
                                                                }
                                                                widget = ListWidget.copyWith(listWidget, keptEntries, remaining);
                                                            }
                                                        }
                                                        updatedWidgets.add(widget);
                                                    }
                                                    // One new state holding every updated widget is
                                                    // published, not one state per widget.
                                                    dashboardState.setValue(DashboardStates.withWidgets(loaded, content,
                                                            updatedWidgets));
                                                }
                                            }
                                        }
                                        // Launches the number 23 with the dashboard view model and
                                        // its scope, after any state change above.
                                        DashboardLaunches.launch(dashboard, ViewModelKt.getViewModelScope(dashboard), 23);
                                        break done;
                                    }
                                case 33:
                                    {
                                        String calendarType = Casts.stringOf(o);
                                        HomebaseCalendarFragment calendar = (HomebaseCalendarFragment) this.receiver;
                                        // The connect dialog opens only when the dashboard is
                                        // loaded and has a household with a non-null id. Otherwise
                                        // the call does nothing.
                                        Object value = FragmentViewModels.dashboardViewModelOf(calendar).state.getValue();
                                        if (value instanceof DashboardLoaded) {
                                            DashboardLoaded loaded = (DashboardLoaded) value;
                                            if (loaded != null) {
                                                HomebaseHousehold household = loaded.household;
                                                if (household != null) {
                                                    String householdId = household.id;
                                                    if (householdId != null) {
                                                        FragmentManager calendarFragmentManager = AppHelpers
                                                                .fragmentManagerOf(calendar);
                                                        // A missing session throws here, even though the
                                                        // session is not passed on below.
                                                        if (calendar.fbUserSession == null) {
                                                            KotlinHelpers.throwSessionUninitialized();
                                                            throw Thrower.createAndThrow();
                                                        }
                                                        // The callback is built from the household id read
                                                        // here, the calendar fragment and the number 6. The
                                                        // dialog also gets the calendar type that was passed
                                                        // in.
                                                        CalendarConnectDialog.show(calendarFragmentManager, calendarType,
                                                                new ConnectCalendarCallback(householdId, calendar, 6));
                                                    }
                                                }
                                            }
                                        }
                                        break done;
                                    }
                                case 34:
                                    {
                                        String title = (String) o;
                                        NullChecks.checkParameter(title, 0);
                                        HomebaseEventEditorDialogFragment editor = (HomebaseEventEditorDialogFragment) this.receiver;
                                        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                        // A title that is empty after trimming does nothing: no
                                        // saving flag, no rerender and no request.
                                        if (TextHelpers.trimToString(title).length() != 0) {
                                            // Sets the saving flag and clears any earlier error,
                                            // then passes a freshly built component to the
                                            // editor's view so it shows both states before the
                                            // request starts.
                                            editor.isSaving = true;
                                            editor.errorMessage = null;
                                            editor.lithoView().A14(HomebaseEventEditorDialogFragment.buildComponent(editor));
                                            long startSeconds = KotlinHelpers.epochSecondsOf(editor.startTime);
                                            CalendarEventViewModel createModel = (CalendarEventViewModel) editor.viewModelLazy
                                                    .getValue();
                                            String householdId = editor.householdId;
                                            // Every event created here lasts exactly one hour. A
                                            // start of 1,000,000 seconds gives an end of
                                            // 1,003,600.
                                            long endSeconds = startSeconds + 3600L;
                                            NullChecks.checkParameter(householdId, 0);
                                            String trimmedTitle = TextHelpers.trimToString(title);
                                            if (trimmedTitle.length() > 0) {
                                                // Attendees come from the view model's current
                                                // members, mapped one by one into mappedMembers and
                                                // then filtered into attendees.
                                                Iterable members = (Iterable) createModel.members.getValue();
                                                ArrayList mappedMembers = ListCopier.newListFor(members);
                                                Iterator memberIterator = members.iterator();
                                                while (memberIterator.hasNext()) {
                                                    ThreadingHelpers.addMappedNext(mappedMembers, memberIterator);
                                                }
                                                ArrayList attendees = CoreHelpers.newArrayList();
                                                Iterator mappedIterator = mappedMembers.iterator();
                                                while (mappedIterator.hasNext()) {
                                                    IterHelpers.addFilteredNext(attendees, mappedIterator);
                                                }
                                                // If no attendee is left after filtering, an error
                                                // event goes on the view model's event channel and
                                                // no event is created.
                                                if (attendees.isEmpty()) {
                                                    eventChannel = createModel.events;
                                                    ShowErrorEvent errorEvent = new ShowErrorEvent();
                                                    pendingEvent = errorEvent;
                                                    errorEvent.messageRes = 2132025699;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    eventChannel.send(pendingEvent);
                                                } else {
                                                    // Otherwise the creation coroutine gets the
                                                    // household id, the trimmed title, the attendees and
                                                    // the start and end seconds, and runs in the view
                                                    // model's scope.
                                                    CoroutineScopeRef viewModelScope = ViewModelKt.getViewModelScope(createModel);
                                                    CoroutineLauncher.launch(new HomebaseCreateViewModel$createCalendarEvent$1(createModel,
                                                            householdId, trimmedTitle, attendees, null, startSeconds,
                                                            endSeconds, false), viewModelScope);
                                                }
                                            }
                                        }
                                        break done;
                                    }
                                case 35:
                                    {
                                        String itemKey = (String) o;
                                        NullChecks.checkParameter(itemKey, 0);
                                        HomebaseListFragment listFragment = (HomebaseListFragment) this.receiver;
                                        HomebaseListState state = (HomebaseListState) FragmentViewModels
                                                .listViewModelOf(listFragment).state.getValue();
                                        // An impression counts only while the fragment is resumed
                                        // and not hidden, its root view exists and is shown, and
                                        // the list is neither loading nor being edited.
                                        if (listFragment.isResumed() && !listFragment.isHidden()) {
                                            View rootView = listFragment.rootView;
                                            if (rootView != null && rootView.isShown() && !state.isLoading
                                                    && !state.isEditing) {
                                                LazyValue viewModelLazy = listFragment.viewModelLazy;
                                                ImpressionTracker tracker = ((HomebaseListViewModel) viewModelLazy.getValue()).impressionTracker;
                                                // The key for this item's add call-to-action, for
                                                // example "add:groceries" for itemKey groceries.
                                                String impressionKey = CoroutineUtils.concatStrings("add:", itemKey);
                                                // The event is logged only when add on loggedKeys
                                                // returns true for this key.
                                                if (tracker.loggedKeys.add(impressionKey)) {
                                                    String tabName;
                                                    // The tab name and the widget_type extra come from
                                                    // the same tasks-or-shopping test.
                                                    if (HomebaseListFragment.isTasksList(listFragment)) {
                                                        tabName = "tasks_tab";
                                                    } else {
                                                        tabName = "shopping_list_tab";
                                                    }
                                                    HomebaseLogger homebaseLogger = HomebaseLogger.INSTANCE;
                                                    FbUserSession session = listFragment.fbUserSession;
                                                    // A missing session throws here, after the key has
                                                    // already been added to loggedKeys.
                                                    if (session == null) {
                                                        KotlinHelpers.throwSessionUninitialized();
                                                        throw Thrower.createAndThrow();
                                                    }
                                                    String householdId = HomebaseListFragment.householdIdOf(listFragment);
                                                    String listId = HomebaseListFragment.listIdOf(listFragment);
                                                    String entryPoint = HomebaseListFragment.entryPointOf(listFragment);
                                                    // The extras carry the variant, the impression
                                                    // tracker's view session id and the widget type.
                                                    Map extras = MapHelpers.mapOf("variant", "add",
                                                            Pair2.pairOf("view_session_id",
                                                            ((HomebaseListViewModel) viewModelLazy.getValue()).impressionTracker.viewSessionId),
                                                            Pair2.pairOf("widget_type",
                                                            HomebaseListFragment.isTasksList(listFragment) ? "tasks" : "shopping"));
                                                    homebaseLogger.log(session,
                                                            new HomebaseLogEvent(null, "impression", "add", "cta", tabName,
                                                            tabName, listId, householdId, entryPoint, "NEW_ITEM_TAB",
                                                            "system", "user", null, extras));
                                                }
                                            }
                                        }
                                        break done;
                                    }
                                case 36:
                                    {
                                        int iconIndex = CoreHelpers.intOf(o);
                                        IconPickerFragment picker = (IconPickerFragment) this.receiver;
                                        // A new IconSelection replaces the field instead of
                                        // changing the old object. The picker is then rendered
                                        // with it.
                                        IconSelection selection = new IconSelection();
                                        selection.iconIndex = iconIndex;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        picker.selection = selection;
                                        IconPickerFragment.render(picker);
                                        break done;
                                    }
                                case 37:
                                    {
                                        Function1 onImagePicked = (Function1) o;
                                        NullChecks.checkParameter(onImagePicked, 0);
                                        HomebaseChatEditorDialogFragment editor = (HomebaseChatEditorDialogFragment) this.receiver;
                                        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                        // The picker is shown only while the editor is added and
                                        // its child fragment manager has not saved its state. The
                                        // callback is stored only in that case.
                                        if (editor.isAdded() && !editor.getChildFragmentManager().isStateSaved()) {
                                            // The callback is kept on the editor. The listener
                                            // attached to the picker below is the editor's
                                            // mediaPickerListener, not this callback.
                                            editor.onImagePicked = onImagePicked;
                                            CropImageParams cropParams = new CropImageParams(false, 1, 1, 500, 500);
                                            MediaSource source = MediaSource.GALLERY;
                                            MediaType photo = MediaType.PHOTO;
                                            ImmutableSet.of(photo);
                                            java.util.Set mediaTypes = Collections.singleton(photo);
                                            // A gallery picker with the crop parameters above,
                                            // whose media type set holds only PHOTO.
                                            PickMediaDialogFragment picker = PickMediaDialogFragment.newInstance(new PickMediaDialogParams(cropParams,
                                                    source, null, mediaTypes, false));
                                            MediaPickerListener pickerListener = editor.mediaPickerListener;
                                            // The editor's listener must be non-null before it is
                                            // attached to the picker.
                                            NullChecks.checkParameter(pickerListener, 0);
                                            picker.listener = pickerListener;
                                            // Shown in the editor's child fragment manager under a
                                            // fixed tag.
                                            picker.showDialog(editor.getChildFragmentManager(),
                                                    "homebase_chat_image_picker");
                                        }
                                        break done;
                                    }
                                case 38:
                                    {
                                        NullChecks.checkParameter(o, 0);
                                        BaseMigBottomSheetDialogFragment editor = (BaseMigBottomSheetDialogFragment) this.receiver;
                                        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                        // The launch needs the editor to be added and its parent
                                        // fragment manager not to have saved state. A null
                                        // launcher for the session skips it too.
                                        if (editor.isAdded()) {
                                            FragmentManager editorFragmentManager = editor.getParentFragmentManager();
                                            if (!editorFragmentManager.isStateSaved()) {
                                                ImagineLauncher imagineLauncher = ImagineLaunchers.get(editor.fbUserSession);
                                                if (imagineLauncher != null) {
                                                    FbUserSession fbUserSession = editor.fbUserSession;
                                                    // o is wrapped by CapturingLambdas with the number
                                                    // 66 and passed to the launcher along with the
                                                    // context, manager, session and entry point.
                                                    imagineLauncher.launch(editor.requireContext(), editorFragmentManager,
                                                            fbUserSession, null, ImagineEntryPoint.GROUP_THREAD_PHOTO, null,
                                                            null, AppHelpers.defaultOptions(),
                                                            CapturingLambdas.create(o, 66), false, false);
                                                }
                                            }
                                        }
                                        break done;
                                    }
                                case 39:
                                    {
                                        HomebaseHouseholdPickerFragment picker = (HomebaseHouseholdPickerFragment) RefHelpers
                                                .receiverOf(o, this);
                                        AbstractMap selectedUsers = picker.selectedUsers;
                                        // If remove finds o in selectedUsers, the user is
                                        // deselected. When nothing was removed, the user is looked
                                        // up in knownUsers and added.
                                        if (selectedUsers.remove(o) == null) {
                                            User user = (User) picker.knownUsers.get(o);
                                            // An id that is not in knownUsers is logged, and the
                                            // picker is not refreshed.
                                            if (user == null) {
                                                Logger4.logMessage("HomebaseHouseholdPickerFragment",
                                                        "Tapped a suggestion row whose user is not in knownUsers");
                                                break done;
                                            }
                                            // A known user without capability 120 is not added,
                                            // and, as with unknown ids, no refresh happens.
                                            if (!user.capabilities.has(120)) {
                                                break done;
                                            }
                                            selectedUsers.put(o, user);
                                        }
                                        // The refresh follows both a removal and an addition.
                                        HomebaseHouseholdPickerFragment.refresh(picker);
                                        break done;
                                    }
                                case 40:
                                    {
                                        HomebaseMember member = (HomebaseMember) o;
                                        HomebaseMembersViewModel membersModel = (HomebaseMembersViewModel) RefHelpers
                                                .receiverOf(member, this);
                                        // Members with a pending invite id are ignored. All others
                                        // produce an OpenMemberEvent on the view model's event
                                        // channel.
                                        if (member.pendingInviteId == null) {
                                            eventChannel = membersModel.events;
                                            OpenMemberEvent openEvent = new OpenMemberEvent();
                                            pendingEvent = openEvent;
                                            openEvent.member = member;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            eventChannel.send(pendingEvent);
                                        }
                                        break done;
                                    }
                                case 41:
                                    {
                                        HomebaseSharingPauseDuration duration = (HomebaseSharingPauseDuration) o;
                                        // Delegates to applyPause with the chosen duration and the
                                        // resolved controller.
                                        MessageSharingController.applyPause(duration,
                                                (MessageSharingController) RefHelpers.receiverOf(duration, this));
                                        break done;
                                    }
                                // Three kinds share this branch. Each unboxes and records the
                                // resolved position.
                                case 42:
                                case 43:
                                case 44:
                                    {
                                        int position = CoreHelpers.intOf(o);
                                        ScrollPositionController controller = (ScrollPositionController) this.receiver;
                                        // The position is stored whether or not the controller is
                                        // attached. Scrolling and the reset timer are only started
                                        // when it is attached.
                                        controller.targetPosition = position;
                                        if (ValueHelpers.isTrue(controller.isAttached)) {
                                            Handler handler = controller.handler;
                                            // The scroll runnable is posted to the handler rather
                                            // than run inline, so it runs on the handler's thread
                                            // after invoke returns.
                                            handler.post(new ScrollToTargetRunnable(controller));
                                            Runnable resetRunnable = controller.resetRunnable;
                                            // Removing the pending reset before posting it again
                                            // restarts the 2500 ms timer. Calls at 0 ms and 1000
                                            // ms leave a single reset at 3500 ms, not two.
                                            handler.removeCallbacks(resetRunnable);
                                            handler.postDelayed(resetRunnable, 2500L);
                                        }
                                        break done;
                                    }
                                case 45:
                                    {
                                        boolean turnOff = CoreHelpers.booleanOf(o);
                                        AddYoursParticipationViewerSettingsFragment settings = (AddYoursParticipationViewerSettingsFragment) this.receiver;
                                        BottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                                        int toastRes;
                                        MessengerStoryViewerLoggerData loggerData;
                                        FbUserSession session;
                                        ViewerSurface surface;
                                        ViewerContainer container;
                                        ViewerElement element;
                                        ViewerAction viewerAction;
                                        // turnOff chooses both the toast message and the logged
                                        // action. Logging is skipped when loggerData is null, but
                                        // the toast callback and the update still follow.
                                        if (turnOff) {
                                            toastRes = 2132032614;
                                            loggerData = (MessengerStoryViewerLoggerData) settings.loggerDataLazy.getValue();
                                            if (loggerData != null) {
                                                session = SessionResolver.resolve(settings.sessionHolder, settings);
                                                surface = ViewerSurface.COMBINED_VIEWER;
                                                container = ViewerContainer.CONTEXT_MENU;
                                                element = ViewerElement.BUTTON;
                                                viewerAction = ViewerAction.TURN_OFF_NOTIFICATIONS_BUTTON;
                                                StoryViewerLogger.log(viewerAction, surface, container, element, session,
                                                        loggerData);
                                            }
                                        } else {
                                            toastRes = 2132032615;
                                            loggerData = (MessengerStoryViewerLoggerData) settings.loggerDataLazy.getValue();
                                            if (loggerData != null) {
                                                session = SessionResolver.resolve(settings.sessionHolder, settings);
                                                surface = ViewerSurface.COMBINED_VIEWER;
                                                container = ViewerContainer.CONTEXT_MENU;
                                                element = ViewerElement.BUTTON;
                                                viewerAction = ViewerAction.TURN_ON_NOTIFICATIONS_BUTTON;
                                                StoryViewerLogger.log(viewerAction, surface, container, element, session,
                                                        loggerData);
                                            }
                                        }
                                        ParticipationSettingsViewModel settingsModel = (ParticipationSettingsViewModel) settings.viewModelLazy
                                                .getValue();
                                        Context context = settings.requireContext();
                                        ToastCallback toastCallback = new ToastCallback(settings, toastRes, 4);
                                        ParticipationSettings current = (ParticipationSettings) settingsModel.state.getValue();
                                        boolean participating = current.isParticipating;
                                        boolean hideAttribution = current.hideAttribution;
                                        // Only the notification flag changes: participation and
                                        // hideAttribution are copied from the current state.
                                        ParticipationSettings updated = new ParticipationSettings(participating, turnOff,
                                                hideAttribution);
                                        CoroutineScopeRef viewModelScope = ViewModelKt.getViewModelScope(settingsModel);
                                        // The update coroutine receives the context, the new
                                        // settings and a toast callback built with the chosen
                                        // message, and runs in the view model's scope.
                                        CoroutineLauncher.launch(new StateUpdateCoroutine(context, updated, toastCallback,
                                                settingsModel, null, 19), viewModelScope);
                                        break done;
                                    }
                                case 46:
                                    {
                                        boolean hide = CoreHelpers.booleanOf(o);
                                        AddYoursParticipationViewerSettingsFragment settings = (AddYoursParticipationViewerSettingsFragment) this.receiver;
                                        BottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                                        int toastRes;
                                        MessengerStoryViewerLoggerData loggerData;
                                        FbUserSession session;
                                        ViewerSurface surface;
                                        ViewerContainer container;
                                        ViewerElement element;
                                        ViewerAction viewerAction;
                                        // hide chooses the toast message and the logged action,
                                        // HIDE_BUTTON or SHOW_BUTTON. Logging needs non-null
                                        // loggerData.
                                        if (hide) {
                                            toastRes = 2132032267;
                                            loggerData = (MessengerStoryViewerLoggerData) settings.loggerDataLazy.getValue();
                                            if (loggerData != null) {
                                                session = SessionResolver.resolve(settings.sessionHolder, settings);
                                                surface = ViewerSurface.COMBINED_VIEWER;
                                                container = ViewerContainer.CONTEXT_MENU;
                                                element = ViewerElement.BUTTON;
                                                viewerAction = ViewerAction.HIDE_BUTTON;
                                                StoryViewerLogger.log(viewerAction, surface, container, element, session,
                                                        loggerData);
                                            }
                                        } else {
                                            toastRes = 2132032268;
                                            loggerData = (MessengerStoryViewerLoggerData) settings.loggerDataLazy.getValue();
                                            if (loggerData != null) {
                                                session = SessionResolver.resolve(settings.sessionHolder, settings);
                                                surface = ViewerSurface.COMBINED_VIEWER;
                                                container = ViewerContainer.CONTEXT_MENU;
                                                element = ViewerElement.BUTTON;
                                                viewerAction = ViewerAction.SHOW_BUTTON;
                                                StoryViewerLogger.log(viewerAction, surface, container, element, session,
                                                        loggerData);
                                            }
                                        }
                                        ParticipationSettingsViewModel settingsModel = (ParticipationSettingsViewModel) settings.viewModelLazy
                                                .getValue();
                                        Context context = settings.requireContext();
                                        ToastCallback toastCallback = new ToastCallback(settings, toastRes, 3);
                                        ParticipationSettings current = (ParticipationSettings) settingsModel.state.getValue();
                                        boolean participating = current.isParticipating;
                                        boolean muteNotifications = current.muteNotifications;
                                        // Only the attribution flag changes: participation and the
                                        // notification flag are kept from the current state.
                                        ParticipationSettings updated = new ParticipationSettings(participating,
                                                muteNotifications, hide);
                                        CoroutineScopeRef viewModelScope = ViewModelKt.getViewModelScope(settingsModel);
                                        CoroutineLauncher.launch(new StateUpdateCoroutine(context, updated, toastCallback,
                                                settingsModel, null, 19), viewModelScope);
                                        break done;
                                    }
                                case 47:
                                    {
                                        ScheduledMessage message = (ScheduledMessage) o;
                                        ScheduledMessagesListBottomSheet sheet = (ScheduledMessagesListBottomSheet) RefHelpers.receiverOf(message,
                                                this);
                                        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                                        ScheduledMessagesPresenter presenter = sheet.presenter;
                                        // Without a presenter nothing is sent and no state
                                        // changes.
                                        if (presenter != null) {
                                            // The message is marked LOADING before the send
                                            // coroutine starts.
                                            ScheduledMessagesPresenter.setState(presenter, message.id, SendState.LOADING);
                                            SenderEnvironment environment = presenter.environment;
                                            MessengerScheduleMessageSender sender = new MessengerScheduleMessageSender(environment);
                                            // The send is launched in the scope from
                                            // DispatcherProvider.defaultScope, with a new sender
                                            // built from the presenter's environment.
                                            ContextScope scope = DispatcherProvider.defaultScope();
                                            CoroutineLauncher.launch(new SendCoroutine(presenter, message, sheet, sender,
                                                    null, 8), scope);
                                        }
                                        break done;
                                    }
                                case 48:
                                    {
                                        // Unboxes o and forwards it to updatePaused.
                                        boolean paused = CoreHelpers.booleanOf(o);
                                        ((PlaybackController) this.receiver).updatePaused(paused);
                                        break done;
                                    }
                                case 49:
                                    {
                                        ClickListener clickListener = (ClickListener) o;
                                        ListItemClickRegistry registry = (ListItemClickRegistry) RefHelpers
                                                .receiverOf(clickListener, this);
                                        // A fresh token per call gives each registration its own
                                        // identity. Both the delegate and the token are stored
                                        // before update runs.
                                        Object token = new Object();
                                        registry.currentDelegate = clickListener;
                                        registry.token = token;
                                        ListItemClickRegistry.update(registry);
                                        // The returned Function0 is built from this call's token
                                        // and the registry.
                                        return PairLambdas.create(token, registry, 70);
                                    }
                                case 50:
                                    {
                                        CharSequence text = (CharSequence) o;
                                        // Returns the text with the sender name applied, as the
                                        // CharSequence its descriptor declares.
                                        return SenderNameFormatter.applySenderName(
                                                (SenderNameFormatter) RefHelpers.receiverOf(text, this), text);
                                    }
                                case 51:
                                    {
                                        // o is the callback and must be non-null. It is handed to
                                        // a coroutine on the main dispatcher, so it runs on the
                                        // main thread whatever thread invoke was called on.
                                        NullChecks.checkNotNull(o);
                                        ContextScope scope = Scopes.scopeOf(DispatcherProvider.mainDispatcher());
                                        CoroutineLauncher.launch(new CallbackCoroutine(o, null, 9), scope);
                                        break done;
                                    }
                                case 52:
                                    {
                                        // Applies the new view state to the resolved fragment.
                                        SharedAlbumContributionsViewState viewState = (SharedAlbumContributionsViewState) o;
                                        ((SharedAlbumFragment) RefHelpers.receiverOf(viewState, this)).applyViewState(viewState);
                                        break done;
                                    }
                                case 53:
                                    {
                                        String text = (String) o;
                                        NullChecks.checkParameter(text, 0);
                                        SocialCuePostBottomSheetFragment sheet = (SocialCuePostBottomSheetFragment) this.receiver;
                                        BottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                                        // Logging needs a thread key from the sheet's arguments.
                                        // Without one, the text still goes to the composer.
                                        ThreadKey key = ThreadKeyArgs.threadKeyOf(sheet.mArguments);
                                        if (key != null) {
                                            Object logDependency = ServiceLocator2.get(sheet.loggerLazy);
                                            AsyncLogger.post(LogTask.create(CueSource.SUGGESTED_MESSAGE_PILL, key,
                                                    logDependency, 37));
                                        }
                                        ComposerHost composerHost = sheet.composerHost;
                                        // Without a composer host, nothing after the logging
                                        // happens.
                                        if (composerHost != null) {
                                            // The composer is shown once. The first call sets
                                            // composerShown and rebuilds the sheet's view, and
                                            // later calls skip this.
                                            if (!sheet.composerShown) {
                                                sheet.composerShown = true;
                                                LithoView lithoView = sheet.lithoView;
                                                if (lithoView != null) {
                                                    lithoView.A14(SocialCuePostBottomSheetFragment.buildComponent(sheet));
                                                }
                                            }
                                            ComposerDispatcher dispatcher = composerHost.dispatcher;
                                            ComposerController controller = (ComposerController) dispatcher;
                                            // Expands the composer if it is collapsed and not
                                            // locked. A locked composer stays collapsed.
                                            if (!controller.isLocked && controller.isCollapsed) {
                                                controller.isCollapsed = false;
                                                ComposerController.refresh(controller);
                                            }
                                            // Three events go out in one dispatch, in this order:
                                            // persist the text, replace the composer text with it,
                                            // then focus the text field.
                                            ComposerEvent[] events = new ComposerEvent[3];
                                            PersistComposerTextEvent persistEvent = new PersistComposerTextEvent();
                                            persistEvent.text = text;
                                            events[0] = persistEvent;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            events[1] = ReplaceTextEvent.create(text, null, null);
                                            events[2] = FocusTextEvent.INSTANCE;
                                            dispatcher.dispatch(events);
                                        }
                                        break done;
                                    }
                                case 58:
                                    {
                                        List renderedItems = (List) o;
                                        ThreadSettingsRenderTracker tracker = (ThreadSettingsRenderTracker) RefHelpers
                                                .receiverOf(renderedItems, this);
                                        TtrcLogger ttrcLogger = TtrcLoggers.get(tracker.surface);
                                        // The same INITIAL value is used as the constructor's
                                        // source and as renderSource.
                                        Integer source = IntConstants.INITIAL;
                                        int sequence = tracker.sequence;
                                        // The item count is the size of the rendered list.
                                        Integer itemCount = TextHelpers.sizeOf(renderedItems);
                                        ThreadSettingsInitDataAndRender render = new ThreadSettingsInitDataAndRender("initdata_and_render",
                                                source);
                                        render.renderSource = source;
                                        render.sequence = sequence;
                                        render.itemCount = itemCount;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        ttrcLogger.log(render);
                                        // The performance marker is ended only after the render
                                        // event has been logged.
                                        LoggingHelpers.perfLogger().markerEnd(554175916, (short) 2);
                                        break done;
                                    }
                                case 59:
                                    {
                                        WatchPartyMatch match = (WatchPartyMatch) o;
                                        NullChecks.checkParameter(match, 0);
                                        WatchPartySubscriptionsFragment subscriptions = (WatchPartySubscriptionsFragment) this.receiver;
                                        Context context = subscriptions.getContext();
                                        // The long press needs an attached context, arguments and
                                        // an arg_thread_id. If any of these is missing, it does
                                        // nothing.
                                        if (context != null) {
                                            BaseBundle mArguments = subscriptions.mArguments;
                                            if (mArguments != null) {
                                                String threadId = mArguments.getString("arg_thread_id");
                                                if (threadId != null) {
                                                    // Short team names are preferred, with each side
                                                    // falling back to its full name.
                                                    String homeName = match.homeTeamShortName;
                                                    if (homeName == null) {
                                                        homeName = match.homeTeamName;
                                                    }
                                                    String awayName = match.awayTeamShortName;
                                                    if (awayName == null) {
                                                        awayName = match.awayTeamName;
                                                    }
                                                    // One map holding the event id is shared by the
                                                    // impression log, both button listeners and the
                                                    // dialog-shown log.
                                                    Map eventParams = Maps.singletonMap("event_id", match.eventId);
                                                    // The logger is looked up for the fragment's session
                                                    // and may be null. In that case the impression is
                                                    // not logged, but the dialog still shows.
                                                    WatchPartyLogger watchPartyLogger = (WatchPartyLogger) ServiceLocator2
                                                            .getScoped(FragmentSessions.sessionOf(subscriptions), 116127);
                                                    if (watchPartyLogger != null) {
                                                        WatchPartySource source = WatchPartySource.WP_THREAD_DETAILS;
                                                        WatchPartySource parentSource = WatchPartySource.THREAD_DETAILS;
                                                        WatchPartyLogger.logImpression(WatchPartyEvent.MATCH_LONG_PRESS, null,
                                                                source, parentSource, watchPartyLogger, threadId, eventParams);
                                                    }
                                                    DialogBuilder builder = ThreadingHelpers.dialogBuilder(context,
                                                            subscriptions.colorSchemeLazy);
                                                    builder.setTitleRes(2132039560);
                                                    // The message is formatted with the home name first
                                                    // and the away name second.
                                                    builder.setMessageText(StringResources.contextString(context, homeName,
                                                            awayName, 2132039557));
                                                    builder.setPositiveButton(new MatchConfirmListener(match, subscriptions,
                                                            eventParams, threadId, 4), 2132039559);
                                                    builder.setNegativeButton(new MatchCancelListener(eventParams,
                                                            subscriptions, threadId, 5), 2132039558);
                                                    builder.show();
                                                    // Looked up again after show, so the dialog-shown
                                                    // log has its own null check.
                                                    WatchPartyLogger dialogLogger = (WatchPartyLogger) ServiceLocator2
                                                            .getScoped(FragmentSessions.sessionOf(subscriptions), 116127);
                                                    if (dialogLogger != null) {
                                                        WatchPartySource source = WatchPartySource.WP_CONFIRMATION_DIALOG;
                                                        WatchPartySource parentSource = WatchPartySource.WP_THREAD_DETAILS;
                                                        WatchPartyLogger.logDialogShown(WatchPartyEvent.CONFIRMATION_SHOWN,
                                                                null, source, parentSource, dialogLogger, threadId,
                                                                eventParams);
                                                    }
                                                }
                                            }
                                        }
                                        break done;
                                    }
                                case 60:
                                    {
                                        WatchPartyTeam team = (WatchPartyTeam) o;
                                        NullChecks.checkParameter(team, 0);
                                        WatchPartySubscriptionsFragment subscriptions = (WatchPartySubscriptionsFragment) this.receiver;
                                        Context context = subscriptions.getContext();
                                        if (context != null) {
                                            BaseBundle mArguments = subscriptions.mArguments;
                                            if (mArguments != null) {
                                                String threadId = mArguments.getString("arg_thread_id");
                                                if (threadId != null) {
                                                    String teamId = team.teamId;
                                                    // A team with a null id gets a toast instead of the
                                                    // subscription dialog.
                                                    if (teamId == null) {
                                                        Context appContext = ContextHelpers.appContextOf(context);
                                                        String message = AppHelpers.stringOf(appContext.getResources(),
                                                                2132039595);
                                                        new NotificationsCompat(appContext).manager.areNotificationsEnabled();
                                                        ContextHelpers.showToast(appContext, message, 0);
                                                    } else {
                                                        TeamSubscriptionDialog dialog = TeamSubscriptionDialog.INSTANCE;
                                                        MigColorScheme scheme = SchemeHelpers.colorSchemeOf(subscriptions.colorSchemeLazy);
                                                        FbUserSession session = FragmentSessions.sessionOf(subscriptions);
                                                        String teamName = team.name;
                                                        String teamImageUrl = team.imageUrl;
                                                        // The dialog receives the team's name, image URL,
                                                        // thread id and team id, plus three callbacks built
                                                        // from the team and the fragment.
                                                        dialog.show(context, WatchPartySource.WP_THREAD_DETAILS, session,
                                                                scheme, teamName, teamImageUrl, threadId, teamId,
                                                                PairLambdas.create(team, subscriptions, 128),
                                                                FragmentLambdas.of(subscriptions, 70),
                                                                FragmentLambdas.of(subscriptions, 71));
                                                    }
                                                }
                                            }
                                        }
                                        break done;
                                    }
                                case 61:
                                    {
                                        WatchPartyThreadSubscriptionsTab subscriptionsTab = (WatchPartyThreadSubscriptionsTab) o;
                                        WatchPartySubscriptionsFragment subscriptions = (WatchPartySubscriptionsFragment) RefHelpers
                                                .receiverOf(subscriptionsTab, this);
                                        // Stores the tab and renders. No pager or saved state is
                                        // touched.
                                        subscriptions.selectedTab = subscriptionsTab;
                                        WatchPartySubscriptionsFragment.render(subscriptions);
                                        break done;
                                    }
                                case 62:
                                    NullChecks.checkNotNull(null);
                                    throw Thrower.createAndThrow();
                                // Reached by kinds 54 to 57, which all describe isCurrent, and by
                                // any kind not listed above. It returns the tracker's answer for
                                // the unboxed position.
                                default:
                                    {
                                        int position = CoreHelpers.intOf(o);
                                        result = ((PositionTracker) this.receiver).checkCurrent(position);
                                        break returnResult;
                                    }
                            }
                            // Reached only by the plain breaks of kinds 22 and 23. The local
                            // receiver is the join fragment they set, and its listener, when
                            // present, gets onFinished.
                            JoinFlowListener listener = ((BaseGroupInviteLinkJoinFragment) receiver).listener;
                            if (listener != null) {
                                listener.onFinished();
                            }
                            break done;
                        }
                        // Reached from kinds 10 and 14. A null pager skips the page change. The
                        // page index is the tab's ordinal, so the pager's pages must follow the
                        // enum's declaration order.
                        if (pager != null) {
                            pager.setCurrentItem(tab.ordinal());
                        }
                        break done;
                    }
                    // Reached from kinds 8 and 13 once fragment has its arguments. It shows
                    // fragment under tag, then falls through to return result, which both kinds
                    // set to true.
                    fragment.showDialog(parentFragmentManager, tag);
                }
                // The boxed boolean for kinds whose descriptor ends in Z.
                return result;
            }
            // Unit for kinds whose descriptor ends in V.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is, without wrapping it, whether it is an
            // error, a runtime exception or a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as it is. The declared
        // RuntimeException return type only lets the caller write throw sneakyThrow(...) so the
        // compiler accepts that the catch block ends there.
        throw (T) thrown;
    }
}
