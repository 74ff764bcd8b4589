/*
 * Builds the header component shown above a group or community member list by trying three plugins
 * in a fixed order: chat join requests, then community join requests, then an active-now upsell.
 * All state lives in the MemberListHeaderState reached through the view. Each plugin has a state
 * field that starts null. It is resolved once to LoadState2.LOCK (plugin object created) or to
 * LoadState2.absentSentinel (plugin off or not applicable), and later calls reuse that result.
 * Resolution reads a per-plugin gate first and falls back to a kill switch plus data checks. The
 * first plugin whose state is not absentSentinel builds and returns the component, and the plugins
 * after it are never consulted.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.memberlist.extradata.RequestToJoinChatInfo;
import com.facebook.messaging.communitymessaging.memberlist.extradata.RequestToJoinVersion;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingFbGroupType;
import com.facebook.messaging.communitymessaging.model.MemberRequestApprovalSetting;
import com.facebook.messaging.communitymessaging.model.MessengerJoinRequestApprovalSetting;
import com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoinchatheader.RequestToJoinChatHeaderImplementation;
import com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoincommunityheader.RequestToJoinCommunityHeaderImplementation;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.inbox2.activenow.upsell.plugins.groupmembership.impl.ActiveNowUpsellGroupMembershipImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Holds only static members and cannot be instantiated directly; all per-list state comes in
 * through the view argument.
 */
public abstract class MemberListHeaderBuilder {

    // Returns the header of the first available plugin: chat join requests, community join requests,
    // then the active-now upsell; null when none of them is enabled.
    public static BaseComponent buildMemberListHeader(MemberListHeaderView memberListControllerView, boolean z) {
        // This outer try exists so that any Throwable from the body, checked or not, leaves
        // through rethrowUnchecked unchanged.
        try {
            // The state object is shared across calls for the same list, so the plugin decisions
            // cached in it survive between builds.
            MemberListHeaderState memberListHeaderState = memberListControllerView.headerState;
            // Fresh counter for this call only: it is bumped at each plugin step and handed to the
            // kill switch evaluators, and nothing keeps it after the method returns.
            AtomicInteger atomicInt = AtomicFactory.newCounter();
            TraceSession traceSession = memberListHeaderState.traceSession;
            // Opens the method-level trace that the outer finally closes with finish() on every
            // exit path, including the early returns.
            traceSession.startMethodTrace("messaging.groups.memberlistheader.MemberListHeaderInterfaceSpec",
                    "getMemberListHeaderComponent");
            try {
                // Null means the chat plugin has not been resolved yet; once it is set to LOCK or
                // absentSentinel, later calls skip this whole block.
                if (memberListHeaderState.chatState == null) {
                    atomicInt.getAndIncrement();
                    TraceSession traceSessionImpl = memberListHeaderState.traceSession;
                    traceSessionImpl.startTrace("messaging.communitymessaging.requesttojoin.requesttojoinchatheader.RequestToJoinChatHeaderImplementation");
                    try {
                        try {
                            // A gate value, when present, decides alone and skips both the kill
                            // switch and the source-type check below.
                            GatekeeperStore gatekeeperStore = memberListHeaderState.pluginRegistry;
                            Boolean gk;
                            if (gatekeeperStore != null
                                    && (gk = gatekeeperStore.readGate("com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoinchatheader.RequestToJoinChatHeaderImplementation"))
                                    != null) {
                                // With the gate on, the chat header is created without checking
                                // the source type or whether summary is null.
                                if (gk) {
                                    Context context = memberListHeaderState.context;
                                    FbUserSession userSession = memberListHeaderState.userSession;
                                    MigColorScheme colorScheme = memberListHeaderState.colorScheme;
                                    memberListHeaderState.chatHeader = ChatHeaderFactory.create(context, userSession,
                                            memberListHeaderState.summary, colorScheme,
                                            memberListHeaderState.secondaryData, memberListHeaderState.participants);
                                    // LOCK records that chatHeader has been assigned, and the
                                    // build step below reads chatHeader without further checks.
                                    memberListHeaderState.chatState = LoadState2.LOCK;
                                } else {
                                    memberListHeaderState.chatState = LoadState2.absentSentinel;
                                }
                            } else {
                                // With no gate value, the code falls back to the request-to-join
                                // kill switch: first the stored value, then the static cache, then
                                // a fresh evaluation.
                                GatekeeperStore2 killSwitch = memberListHeaderState.killSwitchStore;
                                Boolean storedValue;
                                boolean enabled;
                                if (killSwitch != null
                                        && (storedValue = killSwitch.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.requesttojoin.CommunitymessagingRequesttojoinKillSwitch"))
                                        != null) {
                                    enabled = storedValue;
                                } else {
                                    int version = LoadState2.version;
                                    // The static cache is trusted only when it was filled for the
                                    // current LoadState2.version; a version change or a null
                                    // cached value makes isEnabled run again.
                                    if (CommunitymessagingRequestToJoinKillSwitch.cachedVersion == version) {
                                        Boolean isEnabledCached = CommunitymessagingRequestToJoinKillSwitch.cachedValue;
                                        if (isEnabledCached != null) {
                                            enabled = isEnabledCached;
                                        } else {
                                            // isEnabled receives this call's trace session and
                                            // counter, so its evaluation is traced and counted
                                            // within this build.
                                            enabled = CommunitymessagingRequestToJoinKillSwitch.isEnabled(traceSessionImpl, atomicInt, version);
                                        }
                                    } else {
                                        enabled = CommunitymessagingRequestToJoinKillSwitch.isEnabled(traceSessionImpl, atomicInt, version);
                                    }
                                }
                                if (enabled) {
                                    // With the kill switch on, the chat header applies only when
                                    // the source equals THREAD_JOIN_REQUEST_QUEUE and a thread
                                    // summary exists. For example, any other source value, or a
                                    // null one, leaves chat absent so the community plugin gets
                                    // its turn.
                                    Number number = memberListHeaderState.sourceType;
                                    ThreadSummary threadSummary = memberListHeaderState.summary;
                                    int value = CommunityMemberListSource.THREAD_JOIN_REQUEST_QUEUE.value;
                                    if (number != null && number.intValue() == value && threadSummary != null) {
                                        memberListHeaderState.chatHeader = ChatHeaderFactory.create(
                                                memberListHeaderState.context, memberListHeaderState.userSession,
                                                threadSummary, memberListHeaderState.colorScheme,
                                                memberListHeaderState.secondaryData, memberListHeaderState.participants);
                                        memberListHeaderState.chatState = LoadState2.LOCK;
                                    } else {
                                        memberListHeaderState.chatState = LoadState2.absentSentinel;
                                    }
                                } else {
                                    memberListHeaderState.chatState = LoadState2.absentSentinel;
                                }
                            }
                        } catch (Exception ex) {
                            // Marks the plugin absent before rethrowing, so a failed setup is not
                            // retried on the next call and the later plugins run then instead.
                            memberListHeaderState.chatState = LoadState2.absentSentinel;
                            throw ex;
                        }
                    } catch (Throwable ex) {
                        // The failure path closes the resolution trace by hand: it ends the
                        // systrace section if tracing is on and pops the trace stack, as the
                        // success path below does.
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, -1763805368);
                        }
                        TraceStack.pop(2);
                        throw ex;
                    }
                    // Closes the resolution trace on success; this runs only when nothing escaped,
                    // because otherwise the catch above has already closed it.
                    PluginTraces.end();
                    TraceStack.pop(2);
                }
                // Any state other than absentSentinel means the chat header object exists, so the
                // code builds its component and returns without looking at the community or upsell
                // plugins.
                if (memberListHeaderState.chatState != LoadState2.absentSentinel) {
                    atomicInt.getAndIncrement();
                    // Traces the component build; the finally below ends this section on both
                    // normal return and exception.
                    traceSession.traceMethod("messaging.communitymessaging.requesttojoin.requesttojoinchatheader.RequestToJoinChatHeaderImplementation",
                            "getMemberListHeaderComponent");
                    RequestToJoinHeaderComponent header;
                    try {
                        RequestToJoinChatHeaderImplementation chatHeader = memberListHeaderState.chatHeader;
                        FbUserSession userSession = chatHeader.session;
                        // MemberHelper comes from the session's service locator, and its lazy
                        // invite checker is queried twice below for the same thread id.
                        MemberHelper memberHelper = (MemberHelper) ServiceLocator4.getService(userSession, 115152);
                        MigColorScheme colorScheme = chatHeader.colorScheme;
                        HeaderLifecycle lifecycle = chatHeader.lifecycle;
                        ThreadSummary threadSummary = chatHeader.summary;
                        // A null summary fails the build with a NullPointerException, which
                        // reaches the caller after the finally has closed the build trace.
                        if (threadSummary == null) {
                            throw CollectionFactory.newNullPointer();
                        }
                        GroupThreadData groupThreadData = threadSummary.getGroupThreadData();
                        // canApprove stays false unless the thread has a key, the invite checker
                        // allows check 1 for that thread, and the request version is neither of
                        // the two admin-home variants.
                        boolean canApprove = false;
                        // Both flags copy the group's join settings straight through:
                        // membersCanApprove is true when the setting is ALL_MEMBERS, and
                        // approvalRequired is true when the mode is NEEDS_ADMIN_APPROVAL.
                        boolean allMembersApprove = CollectionFactory.isSame(groupThreadData.joinApprovalSetting,
                                MessengerJoinRequestApprovalSetting.ALL_MEMBERS);
                        boolean needsAdminApproval = CollectionFactory.isSame(groupThreadData.joinApprovalMode,
                                JoinApprovalMode.NEEDS_ADMIN_APPROVAL);
                        ThreadKey threadKey = threadSummary.threadKey;
                        if (threadKey != null) {
                            long threadId = threadKey.getCanonicalId();
                            if (((CommunityInviteChecker) LazyProvider4.get(memberHelper.lazyInviteChecker)).isAllowed(1, threadId)) {
                                ParcelableSecondaryData secData = chatHeader.secondaryData;
                                RequestToJoinChatInfo chatInfo;
                                RequestToJoinVersion requestVersion;
                                // Missing secondary data or a missing RequestToJoinChatInfo leaves
                                // the version null, which matches neither admin-home variant. For
                                // example, an allowed thread with no chat info gives canApprove
                                // true, while ADMIN_HOME_CHAT_LIST gives false.
                                if (secData != null
                                        && (chatInfo = (RequestToJoinChatInfo) ParcelableSecondaryData.get(secData,
                                        RequestToJoinChatInfo.class, null)) != null) {
                                    requestVersion = chatInfo.version;
                                } else {
                                    requestVersion = null;
                                }
                                if (requestVersion != RequestToJoinVersion.ADMIN_HOME_SINGLE_CHAT
                                        && requestVersion != RequestToJoinVersion.ADMIN_HOME_CHAT_LIST) {
                                    canApprove = true;
                                }
                            }
                        }
                        // Requests are shown only when the helper reports visible members and the
                        // participant list is non-empty; an empty list hides them even when
                        // members are visible.
                        boolean showRequests = memberHelper.hasVisibleMembers(threadSummary)
                                && !chatHeader.participants.isEmpty();
                        boolean isAllowed;
                        // Repeats the same invite check used for canApprove; the header is
                        // read-only whenever that check fails or the thread has no key.
                        if (threadKey != null) {
                            long threadId = threadKey.getCanonicalId();
                            isAllowed = ((CommunityInviteChecker) LazyProvider4.get(memberHelper.lazyInviteChecker)).isAllowed(1, threadId);
                        } else {
                            isAllowed = false;
                        }
                        boolean readOnly = !isAllowed;
                        chatHeader.participants.size();
                        // styleFlag depends only on the color scheme and lifecycle; for the chat
                        // header it drives the secondary action, while divider and border stay
                        // off.
                        boolean styleFlag = HeaderStyles.isCompatible(colorScheme, lifecycle);
                        // Fields are assigned one by one on a fresh component, which is published
                        // by the volatile write below before it is returned.
                        header = new RequestToJoinHeaderComponent();
                        header.session = userSession;
                        header.colorScheme = colorScheme;
                        header.lifecycle = lifecycle;
                        header.membersCanApprove = allMembersApprove;
                        header.approvalRequired = needsAdminApproval;
                        header.canApprove = canApprove;
                        header.secondaryActionEnabled = styleFlag;
                        header.showDescription = false;
                        header.showRequests = showRequests;
                        header.readOnly = readOnly;
                        header.showDivider = false;
                        header.showBorder = false;
                        // Publishes the fields written above
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } finally {
                        // Ends the build trace whether the component was built or an exception
                        // escaped.
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceStack.pop(2);
                    }
                    return header;
                }
                // Reached only when the chat plugin is absent; the community plugin follows the
                // same null, LOCK, absentSentinel lifecycle in its own state field.
                if (memberListHeaderState.communityState == null) {
                    atomicInt.getAndIncrement();
                    TraceSession traceSessionImpl = memberListHeaderState.traceSession;
                    traceSessionImpl.startTrace("messaging.communitymessaging.requesttojoin.requesttojoincommunityheader.RequestToJoinCommunityHeaderImplementation");
                    try {
                        try {
                            // As with chat, a gate value decides alone; when it is on, the
                            // community header is created with the fragment manager and no data
                            // checks.
                            GatekeeperStore gatekeeperStore = memberListHeaderState.pluginRegistry;
                            Boolean gk;
                            if (gatekeeperStore != null
                                    && (gk = gatekeeperStore.readGate("com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoincommunityheader.RequestToJoinCommunityHeaderImplementation"))
                                    != null) {
                                if (gk) {
                                    Context context = memberListHeaderState.context;
                                    FbUserSession userSession = memberListHeaderState.userSession;
                                    MigColorScheme colorScheme = memberListHeaderState.colorScheme;
                                    ParcelableSecondaryData secondaryData = memberListHeaderState.secondaryData;
                                    List participants = memberListHeaderState.participants;
                                    memberListHeaderState.communityHeader = CommunityHeaderFactory.create(context,
                                            memberListHeaderState.fragmentManager, userSession, colorScheme,
                                            secondaryData, participants);
                                    memberListHeaderState.communityState = LoadState2.LOCK;
                                } else {
                                    memberListHeaderState.communityState = LoadState2.absentSentinel;
                                }
                            } else {
                                // With no gate value, this path reads the same request-to-join
                                // kill switch and the same version-keyed static cache as the chat
                                // plugin, so one evaluation can serve both.
                                GatekeeperStore2 killSwitch = memberListHeaderState.killSwitchStore;
                                Boolean storedValue;
                                boolean enabled;
                                if (killSwitch != null
                                        && (storedValue = killSwitch.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.requesttojoin.CommunitymessagingRequesttojoinKillSwitch"))
                                        != null) {
                                    enabled = storedValue;
                                } else {
                                    int version = LoadState2.version;
                                    if (CommunitymessagingRequestToJoinKillSwitch.cachedVersion == version) {
                                        Boolean isEnabledCached = CommunitymessagingRequestToJoinKillSwitch.cachedValue;
                                        if (isEnabledCached != null) {
                                            enabled = isEnabledCached;
                                        } else {
                                            enabled = CommunitymessagingRequestToJoinKillSwitch.isEnabled(traceSessionImpl, atomicInt, version);
                                        }
                                    } else {
                                        enabled = CommunitymessagingRequestToJoinKillSwitch.isEnabled(traceSessionImpl, atomicInt, version);
                                    }
                                }
                                if (enabled) {
                                    Context context = memberListHeaderState.context;
                                    FbUserSession userSession = memberListHeaderState.userSession;
                                    Number number = memberListHeaderState.sourceType;
                                    ParcelableSecondaryData secondaryData = memberListHeaderState.secondaryData;
                                    // With the kill switch on, all of these must hold: the
                                    // secondary data carries a Community, community extra data can
                                    // be extracted, its fbGroupId passes CommunityIdChecks.matches
                                    // against the parsed community id, and the source equals
                                    // PENDING_JOIN_REQUEST. Any failure leaves the plugin absent.
                                    if (secondaryData != null
                                            && ParcelableSecondaryData.get(secondaryData, Community.class, null) != null) {
                                        CommunityExtraData communityExtraData = MessagingHelpers.getCommunityExtraData(secondaryData);
                                        if (communityExtraData != null) {
                                            // Long.parseLong throws NumberFormatException for a
                                            // null or non-numeric community id; the catch below
                                            // then marks the plugin absent and rethrows.
                                            long parsedCommunityId = Long.parseLong(communityExtraData.communityId);
                                            if (CommunityIdChecks.matches(communityExtraData.fbGroupId, parsedCommunityId)) {
                                                int value = CommunityMemberListSource.PENDING_JOIN_REQUEST.value;
                                                if (number != null && number.intValue() == value) {
                                                    MigColorScheme colorScheme = memberListHeaderState.colorScheme;
                                                    List participants = memberListHeaderState.participants;
                                                    memberListHeaderState.communityHeader = CommunityHeaderFactory.create(context,
                                                            memberListHeaderState.fragmentManager, userSession, colorScheme,
                                                            secondaryData, participants);
                                                    // LOCK here means communityHeader was just assigned,
                                                    // which the build step below relies on.
                                                    memberListHeaderState.communityState = LoadState2.LOCK;
                                                } else {
                                                    memberListHeaderState.communityState = LoadState2.absentSentinel;
                                                }
                                            } else {
                                                memberListHeaderState.communityState = LoadState2.absentSentinel;
                                            }
                                        } else {
                                            memberListHeaderState.communityState = LoadState2.absentSentinel;
                                        }
                                    } else {
                                        memberListHeaderState.communityState = LoadState2.absentSentinel;
                                    }
                                } else {
                                    memberListHeaderState.communityState = LoadState2.absentSentinel;
                                }
                            }
                        } catch (Exception ex) {
                            memberListHeaderState.communityState = LoadState2.absentSentinel;
                            throw ex;
                        }
                    } catch (Throwable ex) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, -1763805368);
                        }
                        TraceStack.pop(2);
                        throw ex;
                    }
                    PluginTraces.end();
                    TraceStack.pop(2);
                }
                // A created community header builds its component and returns, so the upsell is
                // never considered.
                if (memberListHeaderState.communityState != LoadState2.absentSentinel) {
                    atomicInt.getAndIncrement();
                    traceSession.traceMethod("messaging.communitymessaging.requesttojoin.requesttojoincommunityheader.RequestToJoinCommunityHeaderImplementation",
                            "getMemberListHeaderComponent");
                    RequestToJoinHeaderComponent header;
                    try {
                        RequestToJoinCommunityHeaderImplementation communityHeader = memberListHeaderState.communityHeader;
                        FbUserSession communitySession = communityHeader.session;
                        // Two checkers are used: this one comes from the locator directly, and the
                        // member helper's lazy one is fetched below; both are queried with the
                        // same group id.
                        CommunityInviteChecker inviteChecker = (CommunityInviteChecker) ServiceLocator4.getService(communitySession, 82442);
                        ParcelableSecondaryData communityData = communityHeader.secondaryData;
                        CommunityExtraData communityExtraData;
                        if (communityData != null) {
                            communityExtraData = MessagingHelpers.getCommunityExtraData(communityData);
                        } else {
                            communityExtraData = null;
                        }
                        // The header cannot be built without community extra data; a missing value
                        // throws with this message instead of returning null.
                        if (communityExtraData == null) {
                            throw CollectionFactory.throwNullWithMessage("Required value was null.");
                        }
                        MemberHelper communityMemberHelper = (MemberHelper) ServiceLocator4.getService(communitySession, 115152);
                        MigColorScheme colorScheme = communityHeader.colorScheme;
                        HeaderLifecycle lifecycle = communityHeader.lifecycle;
                        // The Community is read from the secondary data twice, once for the
                        // approval setting and once for the group type, and each read has its own
                        // null check.
                        Parcelable community = ParcelableSecondaryData.get(communityData, Community.class, null);
                        if (community == null) {
                            throw CollectionFactory.throwNullWithMessage("Required value was null.");
                        }
                        // membersCanApprove is true when the community's setting is
                        // MEMBERS_CAN_APPROVE, and approvalRequired is true exactly when the group
                        // type is CLOSED.
                        boolean membersCanApprove = CollectionFactory.isSame(
                                ((Community) community).getMemberRequestApprovalSetting(),
                                MemberRequestApprovalSetting.MEMBERS_CAN_APPROVE);
                        Parcelable communityForType = ParcelableSecondaryData.get(communityData, Community.class, null);
                        if (communityForType == null) {
                            throw CollectionFactory.throwNullWithMessage("Required value was null.");
                        }
                        boolean isClosedGroup = CollectionFactory.isSame(((Community) communityForType).groupType,
                                CommunityMessagingFbGroupType.CLOSED);
                        long groupId = communityExtraData.fbGroupId;
                        // canApprove comes from check 1 on the lazy checker, while the secondary
                        // action uses check 9 on the directly fetched checker, both for fbGroupId.
                        boolean canApprove = ((CommunityInviteChecker) LazyProvider4.get(communityMemberHelper.lazyInviteChecker)).isAllowed(1, groupId);
                        boolean isAllowed = inviteChecker.isAllowed(9, groupId);
                        // The caller's flag z hides both the description and the request list when
                        // true; for example, z false shows both.
                        boolean notZ = !z;
                        communityHeader.participants.size();
                        boolean styleFlag = HeaderStyles.isCompatible(colorScheme, lifecycle);
                        header = new RequestToJoinHeaderComponent();
                        header.session = communitySession;
                        header.colorScheme = colorScheme;
                        header.lifecycle = lifecycle;
                        header.membersCanApprove = membersCanApprove;
                        header.approvalRequired = isClosedGroup;
                        header.canApprove = canApprove;
                        header.secondaryActionEnabled = isAllowed;
                        header.showDescription = notZ;
                        header.showRequests = notZ;
                        // Unlike the chat header, this one is never read-only, and it uses
                        // styleFlag for the divider and border rather than for the secondary
                        // action.
                        header.readOnly = false;
                        header.showDivider = styleFlag;
                        header.showBorder = styleFlag;
                        // Publishes the fields written above
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceStack.pop(2);
                    }
                    return header;
                }
                // Reached only when both join-request plugins are absent; the upsell caches its
                // decision in upsellImplState in the same way.
                if (memberListHeaderState.upsellImplState == null) {
                    atomicInt.getAndIncrement();
                    TraceSession upsellTraceSession = memberListHeaderState.traceSession;
                    upsellTraceSession.startTrace("messaging.inbox2.activenow.upsell.groupmembership.impl.ActiveNowUpsellGroupMembershipImplementation");
                    try {
                        try {
                            GatekeeperStore gatekeeperStore = memberListHeaderState.pluginRegistry;
                            Boolean gk;
                            if (gatekeeperStore != null
                                    && (gk = gatekeeperStore.readGate("com.facebook.messaging.inbox2.activenow.upsell.plugins.groupmembership.impl.ActiveNowUpsellGroupMembershipImplementation"))
                                    != null) {
                                // With the gate on, the upsell is created even when the fragment
                                // manager is null or showUpsell is false; only the kill switch
                                // path checks those.
                                if (gk) {
                                    FbUserSession userSession = memberListHeaderState.userSession;
                                    MigColorScheme colorScheme = memberListHeaderState.colorScheme;
                                    FragmentManager fragmentManager = memberListHeaderState.fragmentManager;
                                    boolean compact = memberListHeaderState.compact;
                                    memberListHeaderState.upsellImpl = new ActiveNowUpsellGroupMembershipImplementation(
                                            fragmentManager, userSession, colorScheme, compact);
                                    memberListHeaderState.upsellImplState = LoadState2.LOCK;
                                } else {
                                    memberListHeaderState.upsellImplState = LoadState2.absentSentinel;
                                }
                            } else {
                                // The upsell reads its own kill switch, with a separate static
                                // cache keyed by LoadState2.version.
                                GatekeeperStore2 killSwitch = memberListHeaderState.killSwitchStore;
                                Boolean storedValue;
                                boolean enabled;
                                if (killSwitch != null
                                        && (storedValue = killSwitch.getKillSwitch("com.facebook.messaging.inbox2.activenow.upsell.plugins.groupmembership.Inbox2ActivenowUpsellGroupmembershipKillSwitch"))
                                        != null) {
                                    enabled = storedValue;
                                } else {
                                    int version = LoadState2.version;
                                    int cachedVersion = UpsellGroupMembershipKillSwitch.cachedVersion;
                                    // A cached value counts only for the current version;
                                    // otherwise it is treated as null and evaluated again below.
                                    Boolean isEnabledCached = cachedVersion == version
                                            ? UpsellGroupMembershipKillSwitch.cachedValue : null;
                                    if (isEnabledCached != null) {
                                        enabled = isEnabledCached;
                                    } else {
                                        // Evaluates the kill switch once per version and caches it
                                        if (UpsellGroupMembershipKillSwitch.cachedValue == null || cachedVersion != version) {
                                            // This evaluation stores true as the cached value
                                            // together with the current version, so with no stored
                                            // override the upsell kill switch resolves to enabled.
                                            atomicInt.getAndIncrement();
                                            upsellTraceSession.traceKillSwitch("messaging.inbox2.activenow.upsell.groupmembership.Inbox2ActivenowUpsellGroupmembershipKillSwitch");
                                            try {
                                                UpsellGroupMembershipKillSwitch.cachedValue = true;
                                                UpsellGroupMembershipKillSwitch.cachedVersion = version;
                                            } finally {
                                                upsellTraceSession.endTrace();
                                            }
                                        }
                                        enabled = UpsellGroupMembershipKillSwitch.cachedValue;
                                    }
                                }
                                // created records whether the kill switch path built the plugin,
                                // so the single check below marks every other outcome absent.
                                boolean created = false;
                                if (enabled) {
                                    // The upsell needs both the showUpsell flag and a fragment
                                    // manager; for example, showUpsell true with a null fragment
                                    // manager leaves it absent.
                                    boolean showUpsell = memberListHeaderState.showUpsell;
                                    FragmentManager fragmentManager = memberListHeaderState.fragmentManager;
                                    if (showUpsell && fragmentManager != null) {
                                        FbUserSession userSession = memberListHeaderState.userSession;
                                        MigColorScheme colorScheme = memberListHeaderState.colorScheme;
                                        boolean compact = memberListHeaderState.compact;
                                        memberListHeaderState.upsellImpl = new ActiveNowUpsellGroupMembershipImplementation(
                                                fragmentManager, userSession, colorScheme, compact);
                                        memberListHeaderState.upsellImplState = LoadState2.LOCK;
                                        created = true;
                                    }
                                }
                                if (!created) {
                                    memberListHeaderState.upsellImplState = LoadState2.absentSentinel;
                                }
                            }
                        } catch (Exception ex) {
                            // Marks the upsell absent on failure so it is not retried, then
                            // rethrows for the trace cleanup below.
                            memberListHeaderState.upsellImplState = LoadState2.absentSentinel;
                            throw ex;
                        }
                    } catch (Throwable ex) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, -1763805368);
                        }
                        TraceStack.pop(2);
                        throw ex;
                    }
                    PluginTraces.end();
                    TraceStack.pop(2);
                }
                // A created upsell yields an action text component instead of a join-request
                // header.
                if (memberListHeaderState.upsellImplState != LoadState2.absentSentinel) {
                    atomicInt.getAndIncrement();
                    traceSession.traceMethod("messaging.inbox2.activenow.upsell.groupmembership.impl.ActiveNowUpsellGroupMembershipImplementation",
                            "getMemberListHeaderComponent");
                    ActionTextComponent actionText;
                    try {
                        // upsellImpl is assigned on every path that sets LOCK, so it is present
                        // here.
                        ActiveNowUpsellGroupMembershipImplementation upsellImpl = memberListHeaderState.upsellImpl;
                        MigColorScheme migColorScheme = upsellImpl.colorScheme;
                        boolean compact = upsellImpl.compact;
                        // Both callbacks wrap the same upsell object; they are only attached to
                        // the component here, not invoked.
                        TaskThunk2 dismissCallback = TaskThunk2.of(upsellImpl, 88);
                        ActiveNowUpsellAction actionCallback = new ActiveNowUpsellAction(upsellImpl, 3);
                        actionText = new ActionTextComponent();
                        actionText.colorScheme = migColorScheme;
                        // The compact setting taken from the upsell object selects the alternate
                        // text.
                        actionText.useAltText = compact;
                        actionText.onDismiss = dismissCallback;
                        actionText.onAction = actionCallback;
                        // Publishes the fields written above
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceStack.pop(2);
                    }
                    return actionText;
                }
                // No plugin applied, so every state is absentSentinel; later calls on the same
                // state skip resolution and return null again.
                return null;
            } finally {
                // Ends the method trace on every exit, including the three early returns and any
                // exception.
                traceSession.finish();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is; the throw keyword only satisfies flow
            // analysis, because rethrowUnchecked never returns normally.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so a checked exception leaves without a
        // wrapper and without a throws clause at the caller.
        throw (T) thrown;
    }
}
