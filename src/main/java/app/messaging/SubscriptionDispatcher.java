/*
 * Routes a change notification, a set of topic names, to one reaction chosen by the int kind fixed
 * at construction. onChanged casts target to the type that kind expects and usually acts only when
 * the set holds that kind's topic, so unrelated notifications return without work. Most reactions
 * take one of three forms. Some schedule a callback on a community mailbox feature. Others create
 * a MailboxFutureImpl through CancellableTask and dispatch a runnable on an API handle, cancelling
 * the call if the handle refuses it. The rest call a load or refresh helper on the target.
 * Notifications that arrive with a payload are ignored, and only kind 23 accepts a null set.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import com.facebook.messaging.data.viewdata.threadsettings.groupmembers.GroupMembersViewData;
import com.facebook.messaging.groups.plugins.core.threadsettingssecondarydata.showmemberrequestsdata.ShowMemberRequestsDataImplementation;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Each instance serves one kind and one target; handling depends on both being matched at
 * construction.
 */
public final class SubscriptionDispatcher implements ChangedListener {
    /**
     * Selects the branch in onChanged. Values 0 through 24 have their own case, and every other
     * value, negatives included, falls to the color filter branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the kind's branch casts to, or that branch throws
     * ClassCastException when it runs; kinds 14 and 15 both expect AuthSession.
     */
    public final Object target;

    @NeverInline
    public SubscriptionDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Left empty, so changes delivered together with a payload map trigger none of the reactions
     * in onChanged.
     */
    @Override
    public void onChangedWithPayload(Set set, Map map) {
    }

    @Override
    public final void onChanged(Set set) {
        // Most branches check the topic before casting target. Kinds 16 and 17 cast first, so a
        // mismatched target fails even when no topic matches.
        switch (this.kind) {
            case 0:
                // Schedules the folder result callback on the observer's community mailbox with
                // the folder id; nothing runs inline on the notifying thread.
                if (set.contains("get_community_folder")) {
                    CommunityFolderObserver folderObserver = (CommunityFolderObserver) this.target;
                    long folderId = folderObserver.id;
                    ResultFunction onFolderResult = ResultFunction.of(folderObserver, 68);
                    CommunityMailboxFeature folderMailbox = MailboxFeatures.get(folderObserver.mailboxKey);
                    folderMailbox.schedule(new CtwaRedirectRunnable(onFolderResult, 25), folderId);
                    return;
                }
                return;
            case 1:
                if (set.contains("get_community_member") || set.contains("get_community_members_range")) {
                    CommunityMemberRequest communityMemberRequest = (CommunityMemberRequest) this.target;
                    // Reacts to either member topic; the work is handed to the executor looked up
                    // by the request's thread key rather than run here.
                    ServiceLocator7.getExecutor(communityMemberRequest.threadKey).execute(new MemberRunnable(communityMemberRequest));
                    return;
                }
                return;
            case 2:
                if (set.contains("get_community_rules")) {
                    CommunityRulesObserver rulesObserver = (CommunityRulesObserver) this.target;
                    // The future is created before the call so that the callback built with it can
                    // complete it when the native task finishes.
                    ServiceLocator7 rulesFuture = FutureFactory.create();
                    CommunityMailboxFeature rulesMailbox = MailboxFeatures.get(rulesObserver.mailboxKey);
                    long communityId = rulesObserver.id;
                    FutureSettingCallback rulesCallback = FutureSettingCallback.of(rulesFuture, rulesObserver, 69);
                    MailboxApiHandle rulesHandle = rulesMailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl rulesCall = CancellableTask.create(rulesHandle, rulesCallback);
                    // dispatch returning false means the task was not accepted; the call is then
                    // cancelled instead of being left pending. The same pattern recurs in kinds 3,
                    // 4, 7 and 8.
                    if (!rulesHandle.dispatch(new FeatureTaskRunnable(rulesMailbox, rulesCall, 11, communityId))) {
                        rulesCall.cancel(false);
                    }
                    return;
                }
                return;
            case 3:
                if (set.contains("get_all_invite_presets")) {
                    InvitePresetsObserver presetsObserver = (InvitePresetsObserver) this.target;
                    // Unlike kinds 0 and 2, this branch looks up the mailbox feature through
                    // ServiceLocator4 with the constant 65567 and casts the result.
                    CommunityMailboxFeature presetsMailbox = (CommunityMailboxFeature) ServiceLocator4.get(presetsObserver.serviceKey, 65567);
                    long presetsId = presetsObserver.id;
                    CtwaRedirectRunnable presetsCallback = CtwaRedirectRunnable.of(presetsObserver, 46);
                    MailboxApiHandle presetsHandle = presetsMailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl presetsCall = CancellableTask.create(presetsHandle, presetsCallback);
                    if (!presetsHandle.dispatch(new FeatureTaskRunnable(presetsMailbox, presetsCall, 13, presetsId))) {
                        presetsCall.cancel(false);
                    }
                    return;
                }
                return;
            case 4:
                if (set.contains("get_community_joined_channel")) {
                    JoinRequest joinRequest = (JoinRequest) this.target;
                    ThreadMetadata threadMetadata = joinRequest.metadata;
                    // Without metadata or a thread id there is nothing to mutate, so the branch
                    // returns silently and records no marker.
                    if (threadMetadata == null) {
                        return;
                    }
                    String joinedThreadId = threadMetadata.threadId;
                    if (joinedThreadId == null) {
                        return;
                    }
                    ((JoinTracker) ServiceLocator7.get(joinRequest.serviceKey)).mark("thread_type_mutation_start");
                    CommunityMailboxFeature joinedMailbox = MailboxFeatures.get(joinRequest.mailboxKey);
                    // Long.parseLong throws NumberFormatException for a non-numeric thread id;
                    // nothing here catches it, so it leaves onChanged.
                    long joinedId = Long.parseLong(joinedThreadId);
                    // Callback mode 0 is used here; kind 5 builds the same callback type with mode
                    // 1.
                    JoinCallbackTask joinedCallback = new JoinCallbackTask(joinedThreadId, joinRequest, 0);
                    MailboxApiHandle joinedHandle = CoroutineUtils.apiHandle(joinedMailbox, 0);
                    MailboxFutureImpl joinedCall = CancellableTask.create(joinedHandle, joinedCallback);
                    if (!joinedHandle.dispatch(new FeatureTaskRunnable(joinedMailbox, joinedCall, 24, joinedId))) {
                        joinedCall.cancel(false);
                    }
                    return;
                }
                return;
            case 5:
                // Same topic as kind 0 but a different target type; which reaction runs depends
                // only on the kind given at construction.
                if (set.contains("get_community_folder")) {
                    JoinRequest joinRequest2 = (JoinRequest) this.target;
                    ThreadMetadata threadMetadata2 = joinRequest2.metadata;
                    if (threadMetadata2 == null) {
                        return;
                    }
                    String folderThreadId = threadMetadata2.threadId;
                    if (folderThreadId == null) {
                        return;
                    }
                    // This path needs the numeric thread id as well and uses it directly instead
                    // of parsing the string id.
                    Number threadIdNumber = threadMetadata2.threadIdNumber;
                    if (threadIdNumber == null) {
                        return;
                    }
                    long joinedFolderId = threadIdNumber.longValue();
                    ((JoinTracker) ServiceLocator7.get(joinRequest2.serviceKey)).mark("join_listener_start");
                    CommunityMailboxFeature joinMailbox = MailboxFeatures.get(joinRequest2.mailboxKey);
                    joinMailbox.schedule(new JoinCallbackTask(folderThreadId, joinRequest2, 1), joinedFolderId);
                    return;
                }
                return;
            case 6:
                // The two topic checks are independent, so one notification can both load threads
                // and query the active count. Threads are loaded only while the loaded flag is
                // false.
                if (set.contains("thread_list")) {
                    ViewDataHolder viewDataHolder = (ViewDataHolder) this.target;
                    if (!viewDataHolder.loaded.get()) {
                        ViewDataHolder.loadThreads(viewDataHolder, false);
                    }
                }
                if (set.contains("get_channel_list_active_count_with_folder_id")) {
                    ViewDataHolder viewDataHolder2 = (ViewDataHolder) this.target;
                    // The active count query runs only when the channel counter reports activity
                    // for this thread key; otherwise the branch ends without work.
                    if (((ChannelCounter) ServiceLocator7.get(viewDataHolder2.serviceKey)).hasActive(viewDataHolder2.threadKey)) {
                        ServiceLocator7.ensureOpen(viewDataHolder2.metadataKey);
                        // A configuration flag gates the query; when it is false the branch
                        // returns after only opening the metadata entry.
                        if (MessagingUtils.getBoolean(ConfigSource.get(), 36315043705201598L)) {
                            ChannelRequest channelRequest = (ChannelRequest) ServiceLocator7.get(viewDataHolder2.channelKey);
                            long now = viewDataHolder2.clock.now();
                            SettableFuture activeCountFuture = CommonHelpers.newSettableFuture();
                            ChannelMailboxFeature channelMailbox = (ChannelMailboxFeature) ServiceLocator7.get(channelRequest.mailboxKey);
                            // The current clock reading is boxed because the runnable takes it as
                            // a Long argument.
                            Long boxedNow = now;
                            FutureSettingCallback activeCountCallback = FutureSettingCallback.of(activeCountFuture, channelRequest, 119);
                            MailboxApiHandle activeCountHandle = CoroutineUtils.apiHandle(channelMailbox, 0);
                            MailboxFutureImpl activeCountCall = CancellableTask.create(activeCountHandle, activeCountCallback);
                            // Dispatch here goes through BooleanUtils2.attach with a false flag
                            // instead of the explicit dispatch-then-cancel check used in other
                            // branches.
                            BooleanUtils2.attach(activeCountCall, activeCountHandle, new FeatureLongTaskRunnable(channelMailbox, activeCountCall, boxedNow, 18), false);
                            // The result is handled on the executor looked up by executorKey;
                            // failures go to the handler from FailureHandlers.
                            FutureCallbacks.addCallback(activeCountFuture, ServiceLocator7.getExecutor(viewDataHolder2.executorKey), ResultFunction.of(viewDataHolder2, 119), FailureHandlers.of(68));
                            return;
                        }
                        return;
                    }
                }
                return;
            case 7:
                if (set.contains("get_all_group_thread_results")) {
                    PagedRequest pagedRequest = (PagedRequest) this.target;
                    MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator4.get(pagedRequest.serviceKey, 65567);
                    long start = pagedRequest.start;
                    long end = pagedRequest.end;
                    // The thread id is derived from the request key and passed with a fixed 0 plus
                    // the request's start and end bounds.
                    int threadId = ThreadKeyMapper.getThreadId(pagedRequest.key);
                    CtwaRedirectRunnable pagedCallback = CtwaRedirectRunnable.of(pagedRequest, 49);
                    MailboxApiHandle pagedHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl pagedCall = CancellableTask.create(pagedHandle, pagedCallback);
                    if (!pagedHandle.dispatch(new PagedQueryRunnable(mailboxFeature, pagedCall, threadId, 0, start, end))) {
                        pagedCall.cancel(false);
                    }
                    return;
                }
                return;
            case 8:
                // The range topic is checked first; when a set holds both topics, only the range
                // query runs and loadMembers is skipped.
                if (set.contains("get_community_members_range")) {
                    MembersRangeRequest membersRangeRequest = (MembersRangeRequest) this.target;
                    long membersCommunityId = membersRangeRequest.communityId;
                    CommunityMailboxFeature membersMailbox = (CommunityMailboxFeature) ServiceLocator4.get(membersRangeRequest.serviceKey, 65567);
                    boolean enabled = membersRangeRequest.enabled;
                    int count = membersRangeRequest.count;
                    CtwaRedirectRunnable membersCallback = CtwaRedirectRunnable.of(membersRangeRequest, 53);
                    MailboxApiHandle membersHandle = membersMailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl membersCall = CancellableTask.create(membersHandle, membersCallback);
                    if (!membersHandle.dispatch(new MembersRangeQueryRunnable(membersMailbox, membersCall, count, membersCommunityId, enabled))) {
                        membersCall.cancel(false);
                    }
                    return;
                } else if (set.contains("get_community_member")) {
                    MembersRangeRequest.loadMembers((MembersRangeRequest) this.target);
                    return;
                } else {
                    return;
                }
            case 9:
                // Checks the set before contains is called, unlike most branches.
                Preconditions2.checkNotNull(set);
                if (set.contains("group_membership_requests")) {
                    GroupMembersViewData groupMembersViewData = (GroupMembersViewData) this.target;
                    // The fetch gets null as its first argument and the flattened thread key; its
                    // result is attached back to the view data with code 61.
                    CtwaRedirectRunnable.attach(((MembersRequestFetcher) ServiceLocator7.get(groupMembersViewData.fetcherKey)).fetch(null, ResultWrapper.flatten(groupMembersViewData.getThreadKey())), groupMembersViewData, 61);
                    return;
                }
                return;
            case 10:
                if (set.contains("encrypted_backups_banners_list")) {
                    ((BannersProvider) ServiceLocator7.get(((EncryptedBackupsBanners) this.target).serviceKey)).load(new BannerCallback((EncryptedBackupsBanners) this.target, 5));
                    return;
                }
                return;
            case 11:
                if (set.contains("events_for_thread")) {
                    EventsForThread eventsForThread = (EventsForThread) this.target;
                    // Holding the target's monitor keeps this notification from running
                    // concurrently with other code that synchronizes on the same object.
                    synchronized (eventsForThread) {
                        EventsForThread.notifyEvents(eventsForThread.handler, eventsForThread, eventsForThread.threadId);
                    }
                    return;
                }
                return;
            case 12:
                if (set.contains("group_membership_requests")) {
                    ShowMemberRequestsDataImplementation.refresh((ShowMemberRequestsDataImplementation) this.target);
                    return;
                }
                return;
            case 13:
                if (set.contains("group_membership_requests")) {
                    GroupMembersState groupMembersState = (GroupMembersState) this.target;
                    // Both pending collections are emptied before the refresh so that entries from
                    // before the change cannot survive it.
                    groupMembersState.pendingRequests.clear();
                    groupMembersState.pendingMembers.clear();
                    GroupMembersState.refresh(groupMembersState);
                    return;
                }
                return;
            case 14:
                // Kinds 14 and 15 perform the same update and differ only in the topic they watch.
                if (set.contains("HomebaseSharingStatusObserver")) {
                    ((AuthSession) this.target).notifyUpdated(Unit.INSTANCE);
                    return;
                }
                return;
            case 15:
                if (set.contains("orca_thread_model_using_mailbox")) {
                    ((AuthSession) this.target).notifyUpdated(Unit.INSTANCE);
                    return;
                }
                return;
            case 16:
                // Either topic, or both, may match; each match releases every value in the related
                // map. The maps themselves are not cleared here.
                SubscriptionState subscriptionState = (SubscriptionState) this.target;
                if (set.contains(subscriptionState.topicA)) {
                    Iterator iteratorA = subscriptionState.mapA.values().iterator();
                    while (iteratorA.hasNext()) {
                        ((Releasable) IteratorUtils.next(iteratorA)).release();
                    }
                }
                if (set.contains(subscriptionState.topicB)) {
                    Iterator iteratorB = subscriptionState.mapB.values().iterator();
                    while (iteratorB.hasNext()) {
                        ((Releasable) IteratorUtils.next(iteratorB)).release();
                    }
                    return;
                }
                return;
            case 17:
                // A coroutine is launched only when a handler is present, on the dispatcher chosen
                // for the target's context.
                ShareTarget3 shareTarget3 = (ShareTarget3) this.target;
                if (set.contains(shareTarget3.topic)) {
                    ShareHandler shareHandler = shareTarget3.handler;
                    if (shareHandler != null) {
                        CoroutineDispatcher dispatcher = CoroutineLauncher2.forContext(shareTarget3.context);
                        CoroutineLauncher2.launch(new SuspendStateMachine(shareHandler, shareTarget3, null, 14), dispatcher);
                        return;
                    }
                }
                return;
            case 18:
                if (set.contains("orca_thread_list")) {
                    // Kinds 18 and 24 both flush the target and differ only in the topic they
                    // watch.
                    ResultWrapper.flush(this.target);
                    return;
                }
                return;
            case 19:
                if (set.contains("orca_thread_list")) {
                    OrcaThreadListSync.sync((OrcaThreadListSync) this.target);
                    return;
                }
                return;
            case 20:
                if (set.contains("temp_message_list")) {
                    TempMessageList tempMessageList = (TempMessageList) this.target;
                    TempMessageList.refresh(tempMessageList, CallbackFactory2.create(tempMessageList, 118));
                    return;
                }
                return;
            case 21:
                // The topic string is read from StringTable11 entry 163 rather than written as a
                // literal.
                if (set.contains(StringTable11.getString(163))) {
                    ThreadSettingsState3 threadSettingsState3 = (ThreadSettingsState3) this.target;
                    // The mute change action is dispatched only when a session exists; otherwise
                    // the notification is ignored.
                    if (threadSettingsState3.session != null) {
                        ServiceRunner serviceRunner = (ServiceRunner) ServiceLocator7.get(threadSettingsState3.store);
                        ServiceRunner.dispatch(CollectionFactory.create("com.facebook.orca.ACTION_page_global_change_mute"), serviceRunner);
                        return;
                    }
                }
                return;
            case 22:
                // As in kind 8, the range topic wins when both topics appear.
                if (set.contains("public_chats_members_list_range")) {
                    PublicChatMembers.loadRange((PublicChatMembers) this.target);
                    return;
                } else if (set.contains("public_chats_members_list")) {
                    PublicChatMembers publicChatMembers = (PublicChatMembers) this.target;
                    PublicChatMembers.load(publicChatMembers.source, publicChatMembers);
                    return;
                } else {
                    return;
                }
            case 23:
                // The only branch that tolerates a null set; it simply does nothing in that case.
                if (set != null && set.contains("orca_contact_list")) {
                    ContactListLoader.refresh((ContactListLoader) this.target);
                    return;
                }
                return;
            case 24:
                if (set.contains("temp_message_attachment_list_attachments_in_range")) {
                    ResultWrapper.flush(this.target);
                    return;
                }
                return;
            default:
                // Reached by any kind other than 0 through 24; it fetches the setting and attaches
                // success and failure callbacks.
                if (set.contains("fetch_color_filter_setting")) {
                    ColorFilterSetting colorFilterSetting = (ColorFilterSetting) this.target;
                    FutureCallbacks.addCallback(colorFilterSetting.fetch(), DirectExecutor.INSTANCE, ViewTagger.tag(colorFilterSetting, 155), ConsentKeys.get(35));
                    return;
                }
                return;
        }
    }
}
