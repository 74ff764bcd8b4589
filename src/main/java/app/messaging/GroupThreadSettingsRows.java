/*
 * Supplies a group thread's settings screen with up to four optional rows and builds each one when
 * asked for it by key: see group members, show member requests, group invite link and admin info.
 * Each row's visibility is worked out lazily and only once. A per-row gatekeeper answer is tried
 * first, then a shared kill switch, then a versioned default, and then the row's own eligibility
 * rule; the outcome is stored as LOCK or absentSentinel. getKeys counts the visible rows, lists
 * their keys in a fixed order and caches that array. findItem and fetchInfo map a key back to its
 * row and build it inside trace sections. Row objects are created only when a visibility check
 * comes out true, so each build relies on the matching shouldShow call made just before it in the
 * same condition.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.groupinvitelink.ThreadSettingsGroupInviteLinkRow;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.showgroupmembers.ThreadSettingsSeeGroupMembersGroupRow;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.showmemberrequests.ThreadSettingsShowMemberRequestsRow;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.publicchats.plugins.threaddetails.admininfothreadsettingsrow.AdminInfoThreadSettingsRowImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class GroupThreadSettingsRows implements ThreadDataSource {

    /**
     * Trace session used to open the per-row sections. The sections are closed through TraceUtils,
     * Systrace or endSection on every exit path of the methods below.
     */
    public TraceSession3 traceSession;
    public ThreadKey threadKey;
    public FbUserSession userSession;
    /**
     * Consulted first for each row's plugin flag. When this store is null, or it returns null for
     * the row, resolution falls through to the kill switch and default path.
     */
    public GatekeeperStore gatekeeperStore;
    /**
     * Source of the kill switches. When it is null, or the switch is unset, the versioned default
     * decides instead.
     */
    public GatekeeperStore2 configStore;
    public Context context;
    public User user;
    /**
     * Handed only to the member-requests row factory, together with rowActions.
     */
    public ThreadFilesFragment memberRequestsHelper;
    /**
     * Listener shared by the member-requests row and the invite-link row when either is created.
     */
    public EditListener rowActions;
    public SessionListener rowActionFactory;
    public ThreadSummary threadSummary;
    /**
     * Set only when shouldShowAdminInfo resolves to shown. findItem reads its context, session,
     * thread summary and lazy service to assemble the row.
     */
    public AdminInfoThreadSettingsRowImplementation adminInfoRow;
    public ThreadSettingsLogger threadSettingsLogger;
    public RowRenderer rowRenderer;
    public ThreadExtensionSource rowDataSource;
    public LoggerFactory loggerFactory;
    public ComponentRegistry dependencyRegistry;
    /**
     * Null until shouldShowSeeGroupMembers resolves to shown. fetchInfo calls build on it only
     * after that check returns true.
     */
    public ThreadSettingsSeeGroupMembersGroupRow seeGroupMembersRow;

    /**
     * Created inside shouldShowGroupInviteLink by calling the constructor directly, not through a
     * factory as the other rows are.
     */
    public ThreadSettingsGroupInviteLinkRow groupInviteLinkRow;

    /**
     * Filled by the factory in shouldShowMemberRequests when that check passes. findItem builds
     * from it under the show_member_requests key.
     */
    public ThreadSettingsShowMemberRequestsRow showMemberRequestsRow;

    public GroupChatBinRemoveConfirmEvent rowListener;
    public MigColorScheme colorScheme;
    public ImmutableList rowKeyList;
    // -1 until the number of visible rows has been computed
    public int rowCount;
    /**
     * Once set, getKeys returns this same array instance on every later call. Because each
     * visibility state never changes after it is resolved, the cached keys stay consistent with
     * them.
     */
    public String[] cachedRowKeys;

    // Each state is null until resolved, then LoadState2.LOCK (shown) or LoadState2.absentSentinel (hidden)
    public Object seeGroupMembersState;
    public Object groupInviteLinkState;
    public Object adminInfoState;
    public Object showMemberRequestsState;

    public List memberRows;
    public List adminRows;
    public List allRows;

    /**
     * Passed to the member-requests, invite-link and see-members eligibility checks. The
     * admin-info check does not use it.
     */
    public Capabilities capabilities;

    /**
     * Builds an admin-info row and fills its fields directly. Only context and session go through
     * the null checks, so threadSummary may be null here; findItem later throws if it is.
     */
    public static AdminInfoThreadSettingsRowImplementation createAdminInfoRow(
            Context context,
            FbUserSession userSession,
            ThreadSummary threadSummary) {
        NullChecks.checkContext(context);
        NullChecks.checkSession(userSession);
        AdminInfoThreadSettingsRowImplementation row = new AdminInfoThreadSettingsRowImplementation();
        row.context = context;
        row.threadSummary = threadSummary;
        row.userSession = userSession;
        // Lazy service handle looked up by a numeric id in the service locator and stored on the
        // row for later use.
        row.threadSettingsLazy = ServiceLocator.getSingleton(82483);
        // This lazy provider is resolved later in findItem to fetch the default profile drawable
        // for the avatar.
        row.adminInfoLazy = ThreadViewHelper.getMessagingProvider();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return row;
    }

    /**
     * Resolves the member-requests row once and answers from the stored state afterwards. After
     * the first call it returns without opening a trace section or touching any store.
     */
    private boolean shouldShowMemberRequests() {
        if (showMemberRequestsState == null) {
            // Counter passed to the default evaluation below when no cached default exists yet for
            // the current version.
            AtomicInteger failCount = CoroutineUtils.createCounter();
            TraceSession3 trace = traceSession;
            String sectionName = "messaging.groups.core.threadsettingsrow.showmemberrequests.ThreadSettingsShowMemberRequestsRow";
            boolean result = false;
            // The matching section end is in the finally block, which runs even on the early
            // returns inside the try.
            trace.beginSection(sectionName);
            try {
                Boolean flag;
                // An assignment inside the condition captures the gatekeeper answer. A null
                // answer, or a null store, sends control to the kill-switch branch rather than
                // counting as false.
                if (gatekeeperStore != null
                        && (flag = gatekeeperStore.isPluginEnabled(
                                "com.facebook.messaging.groups.plugins.core.threadsettingsrow.showmemberrequests.ThreadSettingsShowMemberRequestsRow")) != null) {
                    // A gatekeeper true creates the row at once and skips
                    // MemberRequestsEligibility entirely. A false hides the row without consulting
                    // the kill switch.
                    if (flag) {
                        showMemberRequestsRow = ThreadSettingsShowMemberRequestsRowFactory
                                .createShowMemberRequestsRow(
                                        context, userSession, threadSummary, rowActions, memberRequestsHelper);
                        this.showMemberRequestsState = LoadState2.LOCK;
                        result = true;
                        // Returning here still runs the finally block. The state has already been
                        // set to LOCK, so later calls return true from the check at the bottom.
                        return result;
                    } else {
                        this.showMemberRequestsState = LoadState2.absentSentinel;
                    }
                } else {
                    // This is the same GroupsCoreKillSwitch that the see-members and invite-link
                    // checks read, so one setting drives the fallback for all three rows.
                    Boolean killSwitchValue = null;
                    if (configStore != null) {
                        killSwitchValue = configStore.getKillSwitch(
                                "com.facebook.messaging.groups.plugins.core.GroupsCoreKillSwitch");
                    }
                    boolean resolvedBool;
                    if (killSwitchValue != null) {
                        resolvedBool = killSwitchValue;
                    } else {
                        // The default is keyed by the current LoadState2 version. A cached answer
                        // for that version is reused; otherwise it is evaluated with the trace and
                        // failure counter.
                        int version = LoadState2.version;
                        Boolean cachedDefault = GateDefaults.getDefault(version);
                        if (cachedDefault != null) {
                            boolean defaultVal = cachedDefault;
                            resolvedBool = defaultVal;
                        } else {
                            boolean evaluated = GateDefaults.evaluateDefault(trace, failCount, version);
                            resolvedBool = evaluated;
                        }
                    }
                    if (resolvedBool) {
                        Context ctx = context;
                        FbUserSession userSession = this.userSession;
                        ThreadSummary tSummary = threadSummary;
                        Capabilities caps = capabilities;
                        long memberRequestsId = ThreadSettingsShowMemberRequestsRow.MEMBER_REQUESTS_ID;
                        // Eligibility is decided from the session, the thread summary and the
                        // capabilities. An ineligible thread is recorded as hidden, and no row
                        // object is created for it.
                        if (MemberRequestsEligibility.isEligible(userSession, tSummary, caps)) {
                            showMemberRequestsRow = ThreadSettingsShowMemberRequestsRowFactory
                                    .createShowMemberRequestsRow(
                                            ctx, userSession, tSummary, rowActions, memberRequestsHelper);
                            this.showMemberRequestsState = LoadState2.LOCK;
                            result = true;
                            return result;
                        } else {
                            this.showMemberRequestsState = LoadState2.absentSentinel;
                        }
                    } else {
                        this.showMemberRequestsState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // Any exception during resolution, for example from a factory, stores the hidden
                // state before it propagates. A later call therefore reports false and never
                // retries the resolution.
                this.showMemberRequestsState = LoadState2.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logLevel(2);
            }
        }
        // Reached after a hidden outcome or on any later call. Only LOCK yields true, and a null
        // state cannot reach this line.
        boolean showResult = showMemberRequestsState != LoadState2.absentSentinel;
        return showResult;
    }

    /**
     * Same resolution order as the other rows, but it uses its own plugin flag and kill switch,
     * and it adds public-chat, admin and bio checks on the fallback path.
     */
    private boolean shouldShowAdminInfo() {
        if (adminInfoState == null) {
            AtomicInteger failCount = CoroutineUtils.createCounter();
            TraceSession3 trace = traceSession;
            String sectionName = "messaging.publicchats.threaddetails.admininfothreadsettingsrow.AdminInfoThreadSettingsRowImplementation";
            boolean result = false;
            trace.beginSection(sectionName);
            try {
                Boolean flag;
                if (gatekeeperStore != null
                        && (flag = gatekeeperStore.isPluginEnabled(
                                "com.facebook.messaging.publicchats.plugins.threaddetails.admininfothreadsettingsrow.AdminInfoThreadSettingsRowImplementation")) != null) {
                    if (flag) {
                        Context ctx = context;
                        ThreadSummary tSummary = threadSummary;
                        // On the gatekeeper path the row is created without the public-chat, admin
                        // or bio checks below.
                        adminInfoRow = createAdminInfoRow(ctx, userSession, tSummary);
                        this.adminInfoState = LoadState2.LOCK;
                        result = true;
                        return result;
                    } else {
                        this.adminInfoState = LoadState2.absentSentinel;
                    }
                } else {
                    Boolean killSwitchValue = null;
                    if (configStore != null) {
                        killSwitchValue = configStore.getKillSwitch(
                                "com.facebook.messaging.publicchats.plugins.threaddetails.PublicchatsThreaddetailsKillSwitch");
                    }
                    boolean resolvedBool;
                    if (killSwitchValue != null) {
                        resolvedBool = killSwitchValue;
                    } else {
                        int version = LoadState2.version;
                        // The cached EditChatGate value is trusted only when its generation equals
                        // the current version. A null cached value, or a mismatched generation,
                        // triggers a fresh isEnabled evaluation.
                        if (EditChatGate.lastGeneration == version) {
                            Boolean cachedEnabled = EditChatGate.cachedEnabled;
                            if (cachedEnabled != null) {
                                resolvedBool = cachedEnabled;
                            } else {
                                resolvedBool = EditChatGate.isEnabled(trace, failCount, version);
                            }
                        } else {
                            boolean evaluated = EditChatGate.isEnabled(trace, failCount, version);
                            resolvedBool = evaluated;
                        }
                    }
                    if (resolvedBool) {
                        Context ctx = context;
                        ThreadSummary tSummary = threadSummary;
                        ColorSchemeProvider2 colorScheme = ArgChecker.getProvider();
                        boolean shouldShow = false;
                        // A null thread summary leaves shouldShow false, so the row is hidden. The
                        // row is also hidden for non-public chats, and for public chats where
                        // canShowForThread returns true.
                        if (tSummary != null) {
                            boolean isPublic = ThreadSummaryUtils.isPublicChat(tSummary);
                            if (isPublic) {
                                boolean canShow = MessagingHelpers.canShowForThread(colorScheme, tSummary);
                                shouldShow = !canShow;
                            }
                        }
                        if (shouldShow) {
                            String targetRole = "REGULAR_ADMIN";
                            // Takes the first participant whose role name is exactly
                            // REGULAR_ADMIN, in participant order. Later admins are never looked
                            // at.
                            Iterator iterator = MessagingUtils.getParticipants(tSummary).iterator();
                            ThreadParticipant found = null;
                            while (iterator.hasNext()) {
                                ThreadParticipant participant = (ThreadParticipant) iterator.next();
                                String roleName = participant.getRole().name();
                                if (roleName.equals(targetRole)) {
                                    found = participant;
                                    break;
                                }
                            }
                            ThreadParticipant admin = found;
                            // Reset before the admin test, so a thread with no REGULAR_ADMIN hides
                            // the row.
                            shouldShow = false;
                            if (admin != null) {
                                String bioValue = admin.participantInfo.bio.value;
                                // The admin's bio must be present and non-empty. For example, a
                                // bio of "" hides the row, and a bio of "Hi" shows it when every
                                // earlier check passed.
                                shouldShow = bioValue != null && bioValue.length() != 0;
                            }
                        }
                        if (shouldShow) {
                            adminInfoRow = createAdminInfoRow(ctx, userSession, tSummary);
                            this.adminInfoState = LoadState2.LOCK;
                            result = true;
                            return result;
                        } else {
                            this.adminInfoState = LoadState2.absentSentinel;
                        }
                    } else {
                        this.adminInfoState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception e) {
                this.adminInfoState = LoadState2.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logLevel(2);
            }
        }
        boolean showResult = adminInfoState != LoadState2.absentSentinel;
        return showResult;
    }
    /**
     * Same pattern as the member-requests check. On the fallback path, eligibility comes from
     * ThreadSettingsSeeGroupMembersGroupRow.isEligible, using the summary and the capabilities.
     */
    private boolean shouldShowSeeGroupMembers() {
        if (seeGroupMembersState == null) {
            AtomicInteger failCount = CoroutineUtils.createCounter();
            TraceSession3 trace = traceSession;
            String sectionName = "messaging.groups.core.threadsettingsrow.showgroupmembers.ThreadSettingsSeeGroupMembersGroupRow";
            boolean result = false;
            trace.beginSection(sectionName);
            try {
                Boolean flag;
                if (gatekeeperStore != null
                        && (flag = gatekeeperStore.isPluginEnabled(
                                "com.facebook.messaging.groups.plugins.core.threadsettingsrow.showgroupmembers.ThreadSettingsSeeGroupMembersGroupRow")) != null) {
                    if (flag) {
                        FbUserSession tapSession = userSession;
                        // The row is built through the factory from the context, session and
                        // summary alone. No listener is passed to it.
                        ThreadSettingsSeeGroupMembersGroupRow newRow = ThreadSettingsSeeGroupMembersRowFactory
                                .createSeeGroupMembersRow(context, tapSession, threadSummary);
                        this.seeGroupMembersRow = newRow;
                        this.seeGroupMembersState = LoadState2.LOCK;
                        result = true;
                        return result;
                    } else {
                        this.seeGroupMembersState = LoadState2.absentSentinel;
                    }
                } else {
                    Boolean killSwitchValue = null;
                    if (configStore != null) {
                        killSwitchValue = configStore.getKillSwitch(
                                "com.facebook.messaging.groups.plugins.core.GroupsCoreKillSwitch");
                    }
                    boolean resolvedBool;
                    if (killSwitchValue != null) {
                        resolvedBool = killSwitchValue;
                    } else {
                        int version = LoadState2.version;
                        Boolean cachedDefault = GateDefaults.getDefault(version);
                        if (cachedDefault != null) {
                            boolean defaultVal = cachedDefault;
                            resolvedBool = defaultVal;
                        } else {
                            boolean evaluated = GateDefaults.evaluateDefault(trace, failCount, version);
                            resolvedBool = evaluated;
                        }
                    }
                    if (resolvedBool) {
                        Capabilities caps = capabilities;
                        ThreadSummary tSummary = threadSummary;
                        // When the thread is ineligible, the state becomes hidden and
                        // seeGroupMembersRow keeps whatever it held before.
                        boolean eligible = ThreadSettingsSeeGroupMembersGroupRow.isEligible(tSummary, caps);
                        if (eligible) {
                            FbUserSession tapSession = userSession;
                            ThreadSettingsSeeGroupMembersGroupRow newRow = ThreadSettingsSeeGroupMembersRowFactory
                                    .createSeeGroupMembersRow(context, tapSession, tSummary);
                            this.seeGroupMembersRow = newRow;
                            this.seeGroupMembersState = LoadState2.LOCK;
                            result = true;
                            return result;
                        } else {
                            this.seeGroupMembersState = LoadState2.absentSentinel;
                        }
                    } else {
                        this.seeGroupMembersState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // An exception fixes the state as hidden before it is rethrown. Both getKeys and
                // fetchInfo will then leave this row out.
                this.seeGroupMembersState = LoadState2.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logLevel(2);
            }
        }
        boolean showResult = seeGroupMembersState != LoadState2.absentSentinel;
        return showResult;
    }
    /**
     * Resolves the invite-link row with the shared groups kill switch. Eligibility depends on the
     * session, the summary and the capabilities.
     */
    private boolean shouldShowGroupInviteLink() {
        if (groupInviteLinkState == null) {
            AtomicInteger failCount = CoroutineUtils.createCounter();
            TraceSession3 trace = traceSession;
            String sectionName = "messaging.groups.core.threadsettingsrow.groupinvitelink.ThreadSettingsGroupInviteLinkRow";
            // The section opens before the try block, so the finally block always has an open
            // section to end.
            trace.beginSection(sectionName);
            boolean result = false;
            try {
                Boolean flag;
                if (gatekeeperStore != null
                        && (flag = gatekeeperStore.isPluginEnabled(
                                "com.facebook.messaging.groups.plugins.core.threadsettingsrow.groupinvitelink.ThreadSettingsGroupInviteLinkRow")) != null) {
                    if (flag) {
                        Context ctx = context;
                        ThreadSummary tSummary = threadSummary;
                        EditListener listener = rowActions;
                        FbUserSession userSession = this.userSession;
                        // On the gatekeeper path the constructor runs without any eligibility
                        // check.
                        ThreadSettingsGroupInviteLinkRow newRow = new ThreadSettingsGroupInviteLinkRow(
                                ctx, userSession, tSummary, listener);
                        groupInviteLinkRow = newRow;
                        groupInviteLinkState = LoadState2.LOCK;
                        result = true;
                        return result;
                    } else {
                        groupInviteLinkState = LoadState2.absentSentinel;
                    }
                } else {
                    Boolean killSwitchValue = null;
                    if (configStore != null) {
                        killSwitchValue = configStore.getKillSwitch(
                                "com.facebook.messaging.groups.plugins.core.GroupsCoreKillSwitch");
                    }
                    boolean resolvedBool;
                    if (killSwitchValue != null) {
                        resolvedBool = killSwitchValue;
                    } else {
                        int version = LoadState2.version;
                        Boolean cachedDefault = GateDefaults.getDefault(version);
                        if (cachedDefault != null) {
                            boolean defaultVal = cachedDefault;
                            resolvedBool = defaultVal;
                        } else {
                            boolean evaluated = GateDefaults.evaluateDefault(trace, failCount, version);
                            resolvedBool = evaluated;
                        }
                    }
                    if (resolvedBool) {
                        Context ctx = context;
                        ThreadSummary tSummary = threadSummary;
                        Capabilities caps = capabilities;
                        FbUserSession userSession = this.userSession;
                        // GroupInviteLinkEligibility decides only on the fallback path. A false
                        // result records the hidden state without constructing a row.
                        boolean eligible = GroupInviteLinkEligibility.isEligible(
                                userSession, tSummary, caps);
                        if (eligible) {
                            EditListener listener = rowActions;
                            ThreadSettingsGroupInviteLinkRow newRow = new ThreadSettingsGroupInviteLinkRow(
                                    ctx, userSession, tSummary, listener);
                            groupInviteLinkRow = newRow;
                            groupInviteLinkState = LoadState2.LOCK;
                            result = true;
                            return result;
                        } else {
                            groupInviteLinkState = LoadState2.absentSentinel;
                        }
                    } else {
                        groupInviteLinkState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // A failure marks the row hidden for good and then rethrows. findItem and getKeys
                // treat it as absent from then on.
                groupInviteLinkState = LoadState2.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logLevel(2);
            }
        }
        boolean showResult = groupInviteLinkState != LoadState2.absentSentinel;
        return showResult;
    }
    /**
     * Only the see_group_members key yields a presenter. Any other key, or a hidden members row,
     * returns null. The && short-circuit means visibility is resolved only when the key matches.
     */
    @Override
    public RowPresenter fetchInfo(String s) {
        AtomicInteger counter = CoroutineUtils.createCounter();
        TraceSession3 trace = this.traceSession;
        String methodName = ThreadSettingsHelpers.getRowMethodName(trace);
        RowPresenter result = null;
        try {
        if (s.equals("see_group_members") && this.shouldShowSeeGroupMembers()) {
            // Registers the row section before the build. The inner finally closes that section,
            // and then the outer finally closes the method-level section, in that order, even if
            // build throws.
            ThreadSettingsHelpers.registerSeeGroupMembersRow(trace, methodName, counter);
            try {
                result = this.seeGroupMembersRow.build();
            } finally {
                TraceUtils.endRowSection();
                Logger4.logLevel(2);
            }
        }
        } finally {
            trace.endSection();
        }
        return result;
    }

    /**
     * Matches a key against the three row keys in turn. Because of && short-circuiting, only the
     * matching row's visibility is resolved, and an unknown or hidden key falls through to null.
     */
    @Override
    public ThreadSettingsRow findItem(String itemKey) {
        AtomicInteger counter = CoroutineUtils.createCounter();
        TraceSession3 trace = this.traceSession;
        String methodName = ThreadSettingsHelpers.getXappRowMethodName(trace);
        try {
            if (itemKey.equals("show_member_requests") && this.shouldShowMemberRequests()) {
                counter.getAndIncrement();
                // A named row section opens here. If build throws, the catch below closes it; on
                // success a systrace entry is written only while tracing is enabled for the same
                // flag.
                trace.beginSectionWithName("messaging.groups.core.threadsettingsrow.showmemberrequests.ThreadSettingsShowMemberRequestsRow", methodName);
                ThreadSettingsListItem item;
                try {
                    // showMemberRequestsRow is non-null here because shouldShowMemberRequests
                    // returned true, and it creates that row on every true outcome.
                    item = this.showMemberRequestsRow.build();
                } catch (Throwable t) {
                    TraceUtils.endRowSection();
                    Logger4.logLevel(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceW.writeEntry(4L, 820237276);
                }
                Logger4.logLevel(2);
                return item;
            }
            if (itemKey.equals("group_invite_link") && this.shouldShowGroupInviteLink()) {
                counter.getAndIncrement();
                trace.beginSectionWithName("messaging.groups.core.threadsettingsrow.groupinvitelink.ThreadSettingsGroupInviteLinkRow", methodName);
                ThreadSettingsListItem item;
                try {
                    // Safe to dereference for the same reason: a true from
                    // shouldShowGroupInviteLink always constructs groupInviteLinkRow first.
                    item = this.groupInviteLinkRow.build();
                } catch (Throwable t) {
                    TraceUtils.endRowSection();
                    Logger4.logLevel(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceW.writeEntry(4L, 820237276);
                }
                Logger4.logLevel(2);
                return item;
            }
            if (itemKey.equals("admin_info_row") && this.shouldShowAdminInfo()) {
                counter.getAndIncrement();
                trace.beginSectionWithName("messaging.publicchats.threaddetails.admininfothreadsettingsrow.AdminInfoThreadSettingsRowImplementation", methodName);
                ThreadSettingsListItem item;
                try {
                    // The admin-info item is assembled here from the stored row's fields rather
                    // than through a build method on the row.
                    AdminInfoThreadSettingsRowImplementation adminRow = this.adminInfoRow;
                    ThreadSummary threadSummary = adminRow.threadSummary;
                    // The row may have been created with a null summary. The exception object
                    // comes from CollectionFactory and is thrown here.
                    if (threadSummary == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    // Repeats the first-REGULAR_ADMIN search from the visibility check. When the
                    // row was enabled through the gatekeeper, no admin was required, so a thread
                    // without one reaches the throw below.
                    Iterator iterator = MessagingUtils.getParticipants(threadSummary).iterator();
                    ThreadParticipant found = null;
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        ThreadParticipant participant = (ThreadParticipant) entry;
                        String roleName = participant.getRole().name();
                        if (roleName.equals("REGULAR_ADMIN")) {
                            found = participant;
                            break;
                        }
                    }
                    ThreadParticipant admin = found;
                    if (admin == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    // The default profile drawable serves as the avatar placeholder and is passed
                    // to both the avatar drawable and the action config.
                    Drawable d = MigUserSessionContext.resolveLazyService(adminRow.adminInfoLazy).getDrawable(Icons.PROFILE_DEFAULT, 0);
                    ParticipantInfo info = admin.participantInfo;
                    SecretString pictureUrl = info.pictureUrl;
                    Uri uri;
                    // Falls back to Uri.EMPTY when the picture URL holder is null, when its value
                    // is null, when parsing throws a SecurityException or
                    // UnsupportedOperationException, or when parsing returns null.
                    if (pictureUrl != null) {
                        String v = pictureUrl.value;
                        if (v != null) {
                            try {
                                uri = UriParser.parse(v);
                            } catch (SecurityException e) {
                                uri = null;
                            } catch (UnsupportedOperationException e) {
                                uri = null;
                            }
                            if (uri == null) {
                                uri = Uri.EMPTY;
                            }
                        } else {
                            uri = Uri.EMPTY;
                        }
                    } else {
                        uri = Uri.EMPTY;
                    }
                    // The profile user carries only the admin's user-key id and display name. It
                    // is handed to the click pairing at the end.
                    UserBuilder userBuilder = MessagingUtils.newUserKeyBuilder();
                    userBuilder.setId(info.userKey.id);
                    userBuilder.setName(info.displayName);
                    User profileUser = MessagingUtils.createUser(userBuilder);
                    RowBuilder builder = RowBuilder.create();
                    FbUserSession userSession = adminRow.userSession;
                    String bioText = info.bio.value;
                    CharSequence section;
                    // A null bio gives an empty title. The visibility check already requires a
                    // non-empty bio, except on the gatekeeper path.
                    if (bioText == null) {
                        section = "";
                    } else {
                        // A capability flag of the admin is passed to the formatter together with
                        // the color scheme and the resource id.
                        boolean hasCapability = info.capabilities.has(23);
                        MigColorScheme colorScheme = RuntimeHelpers.colorScheme();
                        int titleRes = 2132038302;
                        CharSequence formatted = TextFormatter.INSTANCE.format(adminRow.context, userSession, colorScheme, bioText, titleRes, hasCapability);
                        // When the formatted bio trims to nothing, the title falls back to a fixed
                        // string resource wrapped in a SpannableString.
                        boolean empty = TextTrimmer.isEmpty(formatted);
                        if (empty) {
                            section = new SpannableString(adminRow.context.getString(2132028699));
                        } else {
                            section = formatted;
                        }
                    }
                    builder.setTitle(section);
                    builder.actionHandler = EntryPoint.DEFAULT;
                    builder.key = 111417122L;
                    Context context2 = adminRow.context;
                    int descRes = 2132038303;
                    // The description text comes from a string resource resolved against the row's
                    // own context, not this class's context.
                    RowBuilder.setDescriptionResource(context2, builder, descRes);
                    AvatarDrawable avatar = new AvatarDrawable(d, uri);
                    builder.secondaryAction = avatar;
                    RowActionConfig config = new RowActionConfig(d, uri, null, null, null);
                    builder.paramState = config;
                    int requestCode = 51;
                    // Pairs the click with the admin's profile user and the row, using a fixed
                    // request code, and produces the final list item.
                    item = RowBuilder.withPairClick(builder, profileUser, adminRow, requestCode);
                } catch (Throwable t) {
                    TraceUtils.endRowSection();
                    Logger4.logLevel(2);
                    throw t;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceW.writeEntry(4L, 820237276);
                }
                Logger4.logLevel(2);
                return item;
            }
            // Reached for any key other than the three handled above, or when the matching row is
            // hidden. The finally block still ends the method-level section.
            return null;
        } finally {
            trace.endSection();
        }
    }

    @Override
    public ImmutableList findItems(String query) {
        CoroutineUtils.ensureSetUp();
        return MessagingUiHelpers.getRowsSpec(traceSession);
    }

    @Override
    public String[] getKeys() {
        String[] cachedKeys = this.cachedRowKeys;
        // After the first computation, this early return skips all further visibility calls.
        if (cachedKeys != null) {
            return cachedKeys;
        } else {
            int i = this.rowCount;
            // Counting resolves every visibility state. Because those states are memoized, the
            // second round of calls below returns the same answers, so the array size always
            // matches the number of keys written.
            if (i == -1) {
                i = this.shouldShowSeeGroupMembers() ? 1 : 0;
                if (this.shouldShowMemberRequests()) {
                    i++;
                }
                if (this.shouldShowGroupInviteLink()) {
                    i++;
                }
                if (this.shouldShowAdminInfo()) {
                    i++;
                }
                this.rowCount = i;
            }
            String[] newArray = new String[i];
            int index = 0;
            // The helper receives the members visibility. When it reports true, slot 0 is taken,
            // and the later keys start at index 1.
            if (MessagingHelpers.addSeeGroupMembersRow(newArray, this.shouldShowSeeGroupMembers())) {
                index = 1;
            }
            if (this.shouldShowMemberRequests()) {
                newArray[index++] = "show_member_requests";
            }
            if (this.shouldShowGroupInviteLink()) {
                newArray[index++] = "group_invite_link";
            }
            if (this.shouldShowAdminInfo()) {
                // Admin info is always the last key, so no increment is needed. For example, with
                // only members and invite link visible, rowCount is 2 and the array is
                // see_group_members, group_invite_link.
                newArray[index] = "admin_info_row";
            }
            this.cachedRowKeys = newArray;
            return newArray;
        }
    }
}
