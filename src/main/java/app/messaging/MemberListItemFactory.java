/*
 * Decides, for one member-list row, which community-messaging plugin supplies the row's
 * accessories (getItems) and whether a blocked-members summary row is shown (createView). Every
 * plugin is gated the same way. A per-plugin override from pluginLookup is tried first, then a
 * named kill switch from gatekeepers, then a static kill-switch cache keyed by
 * PluginState.version. When the plugin is enabled, checks on memberListSource, secondary data,
 * thread and community roles decide whether its implementation is built. The result is cached in a
 * state field: null means unchecked, PluginState.LOCK means built, and PluginState.absentSentinel
 * means rejected. Gating therefore runs at most once per instance and plugin, and the public
 * fields must be filled before the first call.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.communitymessaging.plugins.memberlistitem.bannedmemberscountlistitem.BannedMembersCountListItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberlistitem.blockedmemberslistitem.BlockedMembersListItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberlistitem.blockedmembersrowitem.BlockedMembersRowItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberrequest.memberrequestlistitem.MemberRequestListItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoinlistitem.RequestToJoinListItemImplementation;
import com.facebook.messaging.communitymessaging.threadbans.data.ThreadBansModel;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;

/**
 * Holds the inputs for one member row and, for each of five plugins, a lazily built instance plus
 * a state field. Both entry points read the public fields directly, with no setters or validation
 * beyond the null checks inside each plugin branch. A plugin's gating reads the fields once. After
 * that, only the copy stored in the built plugin is used.
 */
public final class MemberListItemFactory implements ItemsHolderProvider {

    public Context context;
    /**
     * Compared by int value against CommunityMemberListSource values. Every getItems plugin
     * requires it to be non-null. The blocked-members row in createView instead requires it to be
     * null.
     */
    public Integer memberListSource;
    /**
     * Opened once per public call with begin and closed in that call's outer finally. Each plugin
     * check renames it with setClassName, and each plugin that supplies a result records a
     * beginPlugin span.
     */
    public PluginTracer trace;
    /**
     * Source of the fragment list through fragmentStore. Member-request and request-to-join
     * listeners bind to the last fragment in it. Banned-count and blocked-member listeners bind to
     * the first.
     */
    public FragmentManager listHost;
    public ThreadSummary thread;
    /**
     * Per-plugin overrides looked up by the implementation's fully qualified class name. A
     * non-null answer decides the plugin on its own and skips both the kill switch and every data
     * check.
     */
    public GatekeeperStore pluginLookup;
    public FbUserSession session;
    /**
     * Read only by createView, where its ordinal picks which condition decides the blocked-members
     * row. A null value rejects that row.
     */
    public MemberRowType rowType;
    public MigColorScheme colorScheme;
    /**
     * Named kill switches, consulted only when no override exists. A non-null answer here is used
     * instead of the static cached value.
     */
    public GatekeeperStore2 gatekeepers;

    public ParcelableSecondaryData secondaryData;
    /**
     * The member shown in the row. Member requests and join requests need it non-null when gated
     * normally. The blocked item needs its user's name when building accessories.
     */
    public ThreadMemberEntry memberData;

    // each plugin's state is null until checked, then PluginState.LOCK or PluginState.absentSentinel
    public MemberRequestListItemImplementation memberRequestItem;
    public Object memberRequestState;
    public RequestToJoinListItemImplementation requestToJoinItem;
    public Object requestToJoinState;
    public BlockedMembersListItemImplementation blockedItem;
    public Object blockedState;
    public BlockedMembersRowItemImplementation blockedRowItem;
    public Object blockedRowState;
    public BannedMembersCountListItemImplementation bannedCountItem;
    public Object bannedCountState;
    /**
     * Passed unchanged into the blocked-members list item on both of its construction paths.
     * Nothing else in this class reads it.
     */
    public LongListener blockedCallbacks;


    /**
     * Builds the member-request plugin after null checks on context, color scheme and session.
     * Community data must be found in the secondary data. If secondary is null or has none, the
     * method throws through CollectionFactory.throwNullIllegalState instead of returning. On the
     * override path of getItems, that exception marks the plugin absent.
     */
    public static MemberRequestListItemImplementation createMemberRequestItem(
        Context context,
        FragmentManager listHost,
        FbUserSession session,
        ThreadMemberEntry memberData,
        MigColorScheme colorScheme,
        ParcelableSecondaryData secondary) {

        NullChecks.requireContext(context);
        NullChecks.requireScheme(colorScheme);
        NullChecks.requireSession(session);

        MemberRequestListItemImplementation impl = new MemberRequestListItemImplementation();
        impl.context = context;
        impl.colorScheme = colorScheme;
        impl.listHost = listHost;
        impl.secondaryData = secondary;
        impl.memberEntry = memberData;
        impl.session = session;
        // The context provider here is scoped to the passed context, whereas
        // createRequestToJoinItem fetches its context provider globally.
        impl.contextProvider = ContextInjector.forContext(context, 82819);
        impl.sessionProvider = ServiceLocator.forSession(session, 116121);
        impl.sharedProvider = DrawableFactory.getSecondaryProvider();

        CommunityExtraData community;
        // The community lookup runs only for non-null secondary data. The assignment inside the
        // condition keeps the fetched value so it can be stored without a second lookup.
        if (secondary != null && (community = ApplyHelpers.getCommunityExtraData(secondary)) != null) {
            impl.communityExtraData = community;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            return impl;
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    /**
     * Builds the request-to-join plugin. Only session, context and color scheme are checked, so
     * thread and memberData may be null. The override path in getItems relies on that, because it
     * passes both without checking.
     */
    public static RequestToJoinListItemImplementation createRequestToJoinItem(
        Context context,
        FragmentManager listHost,
        FbUserSession session,
        ThreadSummary thread,
        ThreadMemberEntry memberData,
        MigColorScheme colorScheme) {

        RuntimeHelpers.checkNonNullArgs(session, context, colorScheme);

        RequestToJoinListItemImplementation impl = new RequestToJoinListItemImplementation();
        impl.session = session;
        impl.context = context;
        impl.colorScheme = colorScheme;
        impl.listHost = listHost;
        impl.memberEntry = memberData;
        impl.thread = thread;
        impl.sessionProvider = ServiceLocator.forSession(session, 116121);
        // These two providers come from global lookups rather than from the passed context or
        // session.
        impl.contextProvider = ContextInjector.get(82819);
        impl.appProvider = AppInjector.get(115150);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return impl;
    }

    /**
     * Returns the accessories of the first plugin whose state is not absent, checking member
     * request, banned count, blocked members and request to join in that order. If all four are
     * rejected it returns null. Each plugin is gated only when reached, so once one plugin
     * matches, the later ones stay unchecked on every later call too. Any throwable, checked or
     * not, reaches the caller unchanged through sneakyThrow.
     */
    @Override
    public ImmutableList getItems() {
        try {
            // Incremented once per plugin gating and once per plugin used. It is also handed to
            // each kill switch's isEnabled when the static cache cannot answer.
            AtomicInteger alreadyLoadedCounter = CoroutineUtils.newCounter();
            PluginTracer localTrace = trace;
            // The interface-level span opened here is closed by localTrace.close in the outer
            // finally, on every return and every throw.
            localTrace.begin("messaging.groups.memberlistitem.MemberListItemInterfaceSpec", "getAccessories");

            try {
                // Marker written into a state field once that plugin's instance has been built.
                // The later check against absentSentinel relies on the instance field being set
                // whenever this marker is stored.
                final Object lock1 = PluginState.LOCK;

                //member request item
                if (memberRequestState == null) {
                    alreadyLoadedCounter.getAndIncrement();
                    PluginTracer checkTrace = trace;
                    // The member-request kill switch name comes from StringPool, while the other
                    // plugins pass literal names to getGatekeeper.
                    final String GATEKEEPER_NAME = StringPool.get(17);
                    checkTrace.setClassName("messaging.communitymessaging.memberrequest.memberrequestlistitem.MemberRequestListItemImplementation");

                    try {
                        try {
                            GatekeeperStore gk = pluginLookup;
                            Boolean gkString;

                            // An explicit override wins. True builds the plugin with no look at
                            // list source, community, member or roles, and false rejects it. Only
                            // a missing override, or a missing pluginLookup, falls through to the
                            // kill switch.
                            if (gk != null && (gkString = gk.getBooleanOrNull("com.facebook.messaging.communitymessaging.plugins.memberrequest.memberrequestlistitem.MemberRequestListItemImplementation")) != null) {
                                if (gkString) {
                                    // On this path, createMemberRequestItem still throws when
                                    // secondaryData carries no community data. The catch below
                                    // then records the plugin as absent and rethrows.
                                    this.memberRequestItem = createMemberRequestItem(
                                        this.context,
                                        listHost,
                                        this.session,
                                        this.memberData,
                                        this.colorScheme,
                                        this.secondaryData
                                    );

                                    this.memberRequestState = lock1;

                                } else {
                                    this.memberRequestState = PluginState.absentSentinel;
                                }
                            } else {

                                GatekeeperStore2 globalGk = gatekeepers;
                                Boolean killSwitchState;
                                boolean gkValue;

                                // A non-null gatekeeper value is used directly. Otherwise the
                                // static cache is trusted only if it was filled for the current
                                // PluginState.version and holds a value.
                                if (globalGk != null && (killSwitchState = globalGk.getGatekeeper(GATEKEEPER_NAME)) != null) {

                                    gkValue = killSwitchState;

                                } else {

                                    //check the kill switch state
                                    final int VERSION = PluginState.version;
                                    // Example: with PluginState.version 5, cachedVersion 5 and
                                    // cachedValue TRUE, the cached value is used without a lookup.
                                    // With cachedVersion 4, or with cachedValue null, isEnabled
                                    // runs with version 5 and the shared counter.
                                    if (MemberRequestGate.cachedVersion == VERSION) {
                                        Boolean cachedValue = MemberRequestGate.cachedValue;
                                        if (cachedValue != null) {
                                            gkValue = cachedValue;
                                        } else {
                                            gkValue = MemberRequestGate.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                        }
                                    } else {
                                        gkValue = MemberRequestGate.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                    }

                                }

                                // A disabled kill switch rejects the plugin outright, before any
                                // data check runs.
                                if (gkValue) {

                                    Context context = this.context;
                                    Integer memberSource = this.memberListSource;
                                    ParcelableSecondaryData secondary = this.secondaryData;
                                    ThreadMemberEntry memberData = this.memberData;

                                    FbUserSession session = this.session;
                                    // The session is checked before any data condition, so a null
                                    // session throws even when the row would have been rejected
                                    // anyway.
                                    NullChecks.requireSessionNonNull(session);

                                    CommunityExtraData community = null;
                                    if (secondary != null) {
                                        community = MessagingHelpers.getCommunityExtraData(secondary);
                                    }

                                    // The roles provider is always created, but its lazy value is
                                    // read only after source, community and member all pass.
                                    // Because evaluation stops early, feature check 49 is
                                    // evaluated last. Example: source equal to
                                    // PENDING_JOIN_REQUEST with community present but memberData
                                    // null leads to absent, without touching the roles.
                                    CommunityRoles communityRoles = RoleHelpers.createRolesProvider(session);

                                    //only shown for the pending join requests list
                                    if (memberSource != null && memberSource.intValue() == CommunityMemberListSource.PENDING_JOIN_REQUEST.value
                                        && community != null && memberData != null && RoleHelpers.getLazyValue(communityRoles).isFeatureEnabled(49, community.communityId)) {

                                        // The constructor repeats the community lookup, which
                                        // succeeds here because the condition above already found
                                        // community data in secondary.
                                        memberRequestItem = createMemberRequestItem(
                                            context,
                                            listHost,
                                            session,
                                            memberData,
                                            colorScheme,
                                            secondary
                                        );

                                        this.memberRequestState = lock1;

                                    } else {
                                        this.memberRequestState = PluginState.absentSentinel;
                                    }
                                } else {
                                    this.memberRequestState = PluginState.absentSentinel;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure during gating leaves this plugin permanently absent for
                            // this instance, so later calls skip it instead of retrying. The
                            // current call still receives the exception.
                            this.memberRequestState = PluginState.absentSentinel;
                            throw e;
                        }
                    } catch (Throwable e) {
                        // On any throwable from gating, the trace event is ended only while
                        // tracing tag 4 is active, then the debug log is written and the throwable
                        // rethrown. The endSection below runs only when gating finished normally.
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, -1763805368);
                        }
                        TraceLogger.logDebug(2);
                        throw e;
                    }

                    TraceUtils.endSystraceSection();
                    TraceLogger.logDebug(2);
                }

                // The absent marker that every later comparison in this method uses. Any state
                // other than this, including LOCK set on an earlier call, counts as a match.
                Object notLock1 = PluginState.absentSentinel;

                // Reached with LOCK either just set or kept from an earlier call. In both cases
                // memberRequestItem holds the instance built at gating time, not one reflecting
                // current field values.
                if (this.memberRequestState != notLock1) {
                    alreadyLoadedCounter.getAndIncrement();
                    localTrace.beginPlugin("messaging.communitymessaging.memberrequest.memberrequestlistitem.MemberRequestListItemImplementation", "getAccessories");

                    try {
                        MemberRequestListItemImplementation item = memberRequestItem;
                        // Community data is read again from the item's own copy of secondaryData.
                        // If it is missing, this throws instead of producing no accessories.
                        ParcelableSecondaryData secondaryData = item.secondaryData;
                        CommunityExtraData communityData = null;

                        if (secondaryData != null) {
                            communityData = MessagingHelpers.getCommunityExtraData(secondaryData);
                        }

                        if (communityData == null) {
                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                        }

                        FragmentManager fragment = item.listHost;
                        if (fragment == null) {
                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                        }
                        // The fragment list must exist, and its last entry must be non-null. Each
                        // null case throws with the same message, so the message does not tell
                        // which lookup failed.
                        List fragments = fragment.getFragments();
                        if (fragments == null) {
                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                        }
                        Fragment closestFragment = (Fragment) ListUtils.getLastItem(fragments);
                        if (closestFragment == null) {
                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                        }

                        IconType closeIconType = IconType.CROSS;
                        IconSize iconSizeSpec = IconSize.SIZE_32;
                        Context itemContext = item.context;
                        // Labels come from fixed string resources on the item's context. The same
                        // two resources label the request-to-join accessories.
                        String removeText = itemContext.getString(2132022279);
                        MigColorScheme scheme = item.colorScheme;

                        // The cross icon carries RowActionListener action 3 and the checkmark
                        // below carries action 4. Both share size, scheme, fragment, item and
                        // community data, and differ only in icon, label and action code.
                        IconAccessory removeIcon = IconAccessory.of(
                                closeIconType,
                                iconSizeSpec,
                                new RowActionListener(3, closestFragment, item, communityData),
                                scheme,
                                removeText
                        );

                        IconType checkIconType = IconType.CHECKMARK;
                        String confirmText = itemContext.getString(2132017866);

                        // Returning here means the banned-count, blocked and request-to-join
                        // plugins are not consulted in this call, and the finally below still ends
                        // the plugin span.
                        return ImmutableList.of(removeIcon, IconAccessory.of(
                                checkIconType,
                                iconSizeSpec,
                                new RowActionListener(4, closestFragment, item, communityData),
                                scheme,
                                confirmText
                        ));

                    } finally {
                        // Runs on both return and throw, ending the plugin span opened by
                        // beginPlugin when tracing tag 4 is active.
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceLogger.logDebug(2);
                    }
                }

                //banned users count item
                if (bannedCountState == null) {
                    alreadyLoadedCounter.getAndIncrement();
                    PluginTracer checkTrace = trace;
                    checkTrace.setClassName("messaging.communitymessaging.memberlistitem.bannedmemberscountlistitem.BannedMembersCountListItemImplementation");

                    try {
                        try {
                            GatekeeperStore gk = pluginLookup;
                            Boolean gkBoolean;

                            // Override true builds the banned-count item directly, requiring only
                            // non-null context, session and color scheme. The thread is stored
                            // even if null, and no source check applies.
                            if (gk != null && (gkBoolean = gk.getBooleanOrNull("com.facebook.messaging.communitymessaging.plugins.memberlistitem.bannedmemberscountlistitem.BannedMembersCountListItemImplementation")) != null) {
                                if (gkBoolean) {

                                    Context context = this.context;
                                    FbUserSession user = this.session;
                                    MigColorScheme scheme = this.colorScheme;
                                    FragmentManager host = this.listHost;
                                    ThreadMemberEntry member = this.memberData;
                                    ThreadSummary thread = this.thread;
                                    ArgumentChecks.requireNonNullArgs(1, context, user, scheme);

                                    BannedMembersCountListItemImplementation impl = new BannedMembersCountListItemImplementation();
                                    impl.context = context;
                                    impl.session = user;
                                    impl.colorScheme = scheme;
                                    impl.listHost = host;
                                    impl.memberEntry = member;
                                    impl.thread = thread;
                                    impl.sharedProvider = DrawableFactory.getSecondaryProvider();
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                    bannedCountItem = impl;
                                    bannedCountState = lock1;
                                } else {

                                    bannedCountState = notLock1;
                                }
                            } else {

                                GatekeeperStore2 globalGk = this.gatekeepers;
                                Boolean globalGkBoolean;
                                boolean isEnabled;

                                // Banned count, blocked members and the blocked row share this
                                // kill switch name and the
                                // CommunitymessagingMemberListItemKillSwitch cache. A cached value
                                // filled while gating one of them therefore answers the others in
                                // the same version.
                                if (globalGk != null && (globalGkBoolean = globalGk.getGatekeeper("com.facebook.messaging.communitymessaging.plugins.memberlistitem.CommunitymessagingMemberlistitemKillSwitch")) != null) {

                                    isEnabled = globalGkBoolean;

                                } else {

                                    final int VERSION = PluginState.version;
                                    if (CommunitymessagingMemberListItemKillSwitch.cachedVersion == VERSION) {
                                        Boolean boolCheck = CommunitymessagingMemberListItemKillSwitch.cachedValue;
                                        if (boolCheck != null) {
                                            isEnabled = boolCheck;
                                        } else {
                                            isEnabled = CommunitymessagingMemberListItemKillSwitch.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                        }
                                    } else {
                                        isEnabled = CommunitymessagingMemberListItemKillSwitch.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                    }

                                }

                                if (isEnabled) {
                                    Context context2 = this.context;
                                    Integer memberSource = this.memberListSource;
                                    ParcelableSecondaryData secondary = this.secondaryData;
                                    ThreadSummary thread = this.thread;
                                    FbUserSession user = this.session;
                                    NullChecks.requireSessionNonNull(user);

                                    CommunityExtraData community = null;
                                    if (secondary != null) {
                                        community = MessagingHelpers.getCommunityExtraData(secondary);
                                    }

                                    // Needs the BLOCKED_MEMBER_LIST source, community data, and a
                                    // thread whose key reports community or announcement. No role
                                    // check applies. Example: that source with a plain group
                                    // thread rejects this plugin, which lets the blocked-members
                                    // plugin below take its turn for the same row.
                                    ThreadKey threadKey;
                                    if (memberSource != null && memberSource.intValue() == CommunityMemberListSource.BLOCKED_MEMBER_LIST.value && community != null
                                        && thread != null && (threadKey = thread.threadKey) != null && threadKey.isCommunityOrAnnouncement()) {

                                        MigColorScheme scheme = this.colorScheme;
                                        FragmentManager host = this.listHost;
                                        ThreadMemberEntry member = this.memberData;
                                        // The color scheme is checked only after the row passes,
                                        // so a null scheme throws only when the item would have
                                        // been built.
                                        NullChecks.requireAt(context2, 0);
                                        NullChecks.checkScheme(scheme);

                                        BannedMembersCountListItemImplementation impl = new BannedMembersCountListItemImplementation();
                                        impl.context = context2;
                                        impl.session = user;
                                        impl.colorScheme = scheme;
                                        impl.listHost = host;
                                        impl.memberEntry = member;
                                        impl.thread = thread;
                                        impl.sharedProvider = DrawableFactory.getSecondaryProvider();
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                        bannedCountItem = impl;
                                        bannedCountState = lock1;

                                    } else {
                                        this.bannedCountState = notLock1;
                                    }
                                } else {
                                    this.bannedCountState = notLock1;
                                }
                            }
                        } catch (Exception e) {
                            this.bannedCountState = notLock1;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, -1763805368);
                        }
                        TraceLogger.logDebug(2);
                        throw e;
                    }

                    TraceUtils.endSystraceSection();
                    TraceLogger.logDebug(2);
                }
                // When this matches, the blocked-members plugin is never reached in this call or
                // later ones, even though both plugins accept the BLOCKED_MEMBER_LIST source.
                if (bannedCountState != notLock1) {

                    alreadyLoadedCounter.getAndIncrement();
                    localTrace.beginPlugin("messaging.communitymessaging.memberlistitem.bannedmemberscountlistitem.BannedMembersCountListItemImplementation", "getAccessories");

                    try {
                        BannedMembersCountListItemImplementation item = bannedCountItem;

                        FragmentManager fragment = item.listHost;
                        if (fragment == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }

                        List fragments = fragment.getFragments();
                        if (fragments == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }

                        // Unlike member and join requests, this item binds its listener to the
                        // first fragment in the host's list.
                        Fragment closestFragment = (Fragment) ListUtils.getFirstItem(fragments);
                        if (closestFragment == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }

                        // Navigation provider scoped to the item's session. This listener receives
                        // it in place of community data.
                        LazyProvider4 navigationProvider = ServiceLocator.forSession(item.session, 115757);
                        String stringName = ResourceHelpers.getStringFromResources(item.context.getResources(), 2132019585);
                        MigColorScheme scheme = item.colorScheme;

                        // A single switch-style accessory with action code 2, the item's scheme, a
                        // resource label and no secondary text.
                        return ImmutableList.of(SwitchComponent.of(
                            new RowActionListener(2, closestFragment, item, navigationProvider),
                            scheme,
                            stringName,
                            null
                        ));
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceLogger.logDebug(2);
                    }
                }

                //blocked members list item
                if (blockedState == null) {
                    alreadyLoadedCounter.getAndIncrement();
                    PluginTracer checkTrace = trace;
                    checkTrace.setClassName("messaging.communitymessaging.memberlistitem.blockedmemberslistitem.BlockedMembersListItemImplementation");

                    try {
                        try {
                            GatekeeperStore gk = pluginLookup;
                            Boolean gkBoolean;

                            // Override true builds the blocked-members item from the current
                            // fields without checking source, community or roles. Context, scheme
                            // and session must be non-null.
                            if (gk != null && (gkBoolean = gk.getBooleanOrNull("com.facebook.messaging.communitymessaging.plugins.memberlistitem.blockedmemberslistitem.BlockedMembersListItemImplementation")) != null) {
                                if (gkBoolean) {

                                    Context context = this.context;
                                    MigColorScheme scheme = this.colorScheme;
                                    FragmentManager host = this.listHost;
                                    ParcelableSecondaryData args = this.secondaryData;
                                    ThreadMemberEntry member = this.memberData;
                                    LongListener callbacks = this.blockedCallbacks;
                                    FbUserSession user = this.session;
                                    NullChecks.requireAt(context, 0);
                                    NullChecks.requireAt(scheme, 1);
                                    NullChecks.checkSession(user);

                                    BlockedMembersListItemImplementation impl = new BlockedMembersListItemImplementation();
                                    impl.context = context;
                                    impl.colorScheme = scheme;
                                    impl.listHost = host;
                                    impl.secondaryData = args;
                                    impl.memberEntry = member;
                                    impl.callbacks = callbacks;
                                    impl.session = user;
                                    impl.sharedProvider = DrawableFactory.getSecondaryProvider();
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                    blockedItem = impl;
                                    blockedState = lock1;
                                } else {

                                    blockedState = notLock1;
                                }
                            } else {

                                GatekeeperStore2 globalGk = this.gatekeepers;
                                Boolean globalGkBoolean;
                                boolean isEnabled;

                                if (globalGk != null && (globalGkBoolean = globalGk.getGatekeeper("com.facebook.messaging.communitymessaging.plugins.memberlistitem.CommunitymessagingMemberlistitemKillSwitch")) != null) {

                                    isEnabled = globalGkBoolean;

                                } else {

                                    final int VERSION = PluginState.version;
                                    if (CommunitymessagingMemberListItemKillSwitch.cachedVersion == VERSION) {
                                        Boolean boolCheck = CommunitymessagingMemberListItemKillSwitch.cachedValue;
                                        if (boolCheck != null) {
                                            isEnabled = boolCheck;
                                        } else {
                                            isEnabled = CommunitymessagingMemberListItemKillSwitch.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                        }
                                    } else {
                                        isEnabled = CommunitymessagingMemberListItemKillSwitch.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                    }

                                }

                                if (isEnabled) {
                                    Context context = this.context;
                                    Integer memberSource = this.memberListSource;
                                    ParcelableSecondaryData secondary = this.secondaryData;
                                    FbUserSession user = this.session;
                                    NullChecks.requireSessionNonNull(user);

                                    CommunityExtraData community = null;
                                    if (secondary != null) {
                                        community = MessagingHelpers.getCommunityExtraData(secondary);
                                    }

                                    CommunityRoles communityRoles = RoleHelpers.createRolesProvider(user);

                                    // Needs BLOCKED_MEMBER_LIST, community data and feature check
                                    // 50 for that community. It is reached only when the
                                    // banned-count plugin was rejected for the same row.
                                    if (memberSource != null && memberSource.intValue() == CommunityMemberListSource.BLOCKED_MEMBER_LIST.value && community != null && RoleHelpers.getLazyValue(communityRoles).isFeatureEnabled(50, community.communityId)) {

                                        MigColorScheme scheme = this.colorScheme;
                                        FragmentManager host = this.listHost;
                                        ThreadMemberEntry member = this.memberData;
                                        LongListener callbacks = this.blockedCallbacks;
                                        NullChecks.requireAt(context, 0);
                                        NullChecks.requireAt(scheme, 1);

                                        BlockedMembersListItemImplementation impl = new BlockedMembersListItemImplementation();
                                        impl.context = context;
                                        impl.colorScheme = scheme;
                                        impl.listHost = host;
                                        impl.secondaryData = secondary;
                                        impl.memberEntry = member;
                                        impl.callbacks = callbacks;
                                        impl.session = user;
                                        impl.sharedProvider = DrawableFactory.getSecondaryProvider();
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                        blockedItem = impl;
                                        blockedState = lock1;
                                    } else {

                                        blockedState = notLock1;
                                    }
                                } else {

                                    blockedState = notLock1;
                                }
                            }

                        } catch (Exception e) {
                            this.blockedState = notLock1;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, -1763805368);
                        }
                        TraceLogger.logDebug(2);
                        throw e;
                    }

                    TraceUtils.endSystraceSection();
                    TraceLogger.logDebug(2);
                }
                if (this.blockedState != notLock1) {

                    alreadyLoadedCounter.getAndIncrement();
                    localTrace.beginPlugin("messaging.communitymessaging.memberlistitem.blockedmemberslistitem.BlockedMembersListItemImplementation", "getAccessories");

                    try {
                        // Built at gating time, so secondaryData, memberEntry and session here are
                        // the values the fields held then.
                        BlockedMembersListItemImplementation item = this.blockedItem;
                        ParcelableSecondaryData secondary = item.secondaryData;
                        CommunityExtraData community = null;

                        if (secondary != null)
                            community = MessagingHelpers.getCommunityExtraData(secondary);

                        // if community data not found, throw an error
                        if (community == null) {
                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                        }

                        FragmentManager fragment = item.listHost;
                        List fragments;
                        Fragment closestFragment;

                        // The three lookups are chained, and whichever returns null first raises
                        // the same error. The first fragment is the one used.
                        if (fragment == null || (fragments = fragment.getFragments()) == null || (closestFragment = (Fragment) ListUtils.getFirstItem(fragments)) == null) {
                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                        }

                        LazyProvider4 navigationProvider = ServiceLocator.forSession(item.session, 115757);

                        AppInjector.load(147541);

                        String member1Name;
                        ThreadMemberEntry memberFactory = item.memberEntry;

                        // The member's user name is required even though only the pinned branch
                        // passes it to a listener.
                        if (memberFactory == null || (member1Name = memberFactory.user.name) == null) {
                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                        }

                        // The current user's key must exist, and its id goes to the unblock
                        // listener together with the member name.
                        UserKey key = MessageUtils.getCurrentUserKey();
                        if (key == null) {
                            throw CollectionFactory.createNullIllegalState("Required value was null.");
                        }
                        String userKeyString = key.id;

                        // isPinned chooses between two switches. True gives an active switch wired
                        // to BlockedRowActionListener. False gives a disabled switch whose click
                        // does nothing.
                        boolean showPinnedSwitch = memberFactory.isPinned;

                        Resources resources = item.context.getResources();
                        SwitchComponent switchComponent;

                        if (showPinnedSwitch) {
                            String unblockUserString = ResourceHelpers.getStringFromResources(resources, 2132019798);
                            MigColorScheme scheme = item.colorScheme;

                            switchComponent = SwitchComponent.of(
                                new BlockedRowActionListener(
                                    closestFragment,
                                    navigationProvider,
                                    community,
                                    item,
                                    member1Name,
                                    userKeyString
                                ),
                                scheme,
                                unblockUserString,
                                null
                            );
                        } else {

                            // The disabled variant is assembled field by field with enabled set to
                            // false and the shared no-op click action, so tapping it has no
                            // effect.
                            String blockedUserString = ResourceHelpers.getStringFromResources(resources, 2132019799);
                            MigColorScheme scheme = item.colorScheme;
                            NullChecks.requireAt(scheme, 1);
                            NoOpClickAction action = NoOpClickAction.INSTANCE;
                            switchComponent = new SwitchComponent();
                            switchComponent.text = blockedUserString;
                            switchComponent.enabled = false;
                            switchComponent.colorScheme = scheme;
                            switchComponent.secondaryText = null;
                            switchComponent.clickAction = action;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }

                        return ImmutableList.of(switchComponent);

                    } finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceLogger.logDebug(2);
                    }
                }

                //request to join item
                if (requestToJoinState == null) {
                    alreadyLoadedCounter.getAndIncrement();
                    PluginTracer checkTrace = trace;
                    checkTrace.setClassName("messaging.communitymessaging.requesttojoin.requesttojoinlistitem.RequestToJoinListItemImplementation");

                    try {
                        try {
                            GatekeeperStore gk = pluginLookup;
                            Boolean gkString;

                            // Override true calls createRequestToJoinItem with the current thread
                            // and memberData even if either is null, since that factory checks
                            // only session, context and scheme.
                            if (gk != null && (gkString = gk.getBooleanOrNull("com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoinlistitem.RequestToJoinListItemImplementation")) != null) {
                                if (gkString) {

                                    FbUserSession user = this.session;
                                    Context context = this.context;
                                    MigColorScheme colorScheme = this.colorScheme;
                                    FragmentManager listHost = this.listHost;
                                    ThreadMemberEntry memberData = this.memberData;

                                    requestToJoinItem = createRequestToJoinItem(context, listHost, user, this.thread, memberData, colorScheme);

                                    requestToJoinState = lock1;

                                } else {
                                    this.requestToJoinState = notLock1;
                                }
                            } else {

                                GatekeeperStore2 globalGk = gatekeepers;
                                Boolean killSwitchState;
                                boolean gkValue;

                                // Request to join has its own kill switch name and static cache,
                                // separate from the member-list one shared by the three plugins
                                // above.
                                if (globalGk != null && (killSwitchState = globalGk.getGatekeeper("com.facebook.messaging.communitymessaging.plugins.requesttojoin.CommunitymessagingRequesttojoinKillSwitch")) != null) {

                                    gkValue = killSwitchState;

                                } else {

                                    //check the kill switch state
                                    final int VERSION = PluginState.version;
                                    if (CommunitymessagingRequestToJoinKillSwitch.cachedVersion == VERSION) {
                                        Boolean cachedValue = CommunitymessagingRequestToJoinKillSwitch.cachedValue;
                                        if (cachedValue != null) {
                                            gkValue = cachedValue;
                                        } else {
                                            gkValue = CommunitymessagingRequestToJoinKillSwitch.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                        }
                                    } else {
                                        gkValue = CommunitymessagingRequestToJoinKillSwitch.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                    }

                                }

                                if (gkValue) {

                                    Integer member = memberListSource;
                                    ThreadSummary thread = this.thread;
                                    ThreadMemberEntry memberData = this.memberData;

                                    // Requires THREAD_JOIN_REQUEST_QUEUE, a thread and a member.
                                    // No community data or role check is involved. The Integer is
                                    // unboxed for the comparison only after its null check.
                                    if (member != null && member == CommunityMemberListSource.THREAD_JOIN_REQUEST_QUEUE.value && thread != null && memberData != null) {
                                        FbUserSession user = session;
                                        Context context = this.context;
                                        MigColorScheme colorScheme = this.colorScheme;

                                        requestToJoinItem = createRequestToJoinItem(context, listHost, user, thread, memberData, colorScheme);
                                        requestToJoinState = lock1;
                                    } else {
                                        requestToJoinState = notLock1;
                                    }
                                } else {
                                    requestToJoinState = notLock1;
                                }
                            }

                        } catch (Exception e) {
                            requestToJoinState = notLock1;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, -1763805368);
                        }
                        TraceLogger.logDebug(2);
                        throw e;
                    }

                    TraceUtils.endSystraceSection();
                    TraceLogger.logDebug(2);
                }
                if (requestToJoinState != notLock1) {

                    alreadyLoadedCounter.getAndIncrement();
                    localTrace.beginPlugin("messaging.communitymessaging.requesttojoin.requesttojoinlistitem.RequestToJoinListItemImplementation", "getAccessories");

                    try {
                        RequestToJoinListItemImplementation item = requestToJoinItem;

                        FragmentManager fragment = item.listHost;
                        if (fragment == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }

                        List fragments = fragment.getFragments();
                        if (fragments == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }

                        // Like member requests, this binds to the last fragment. An empty or null
                        // list path throws the shared null-state error.
                        Fragment closestFragment = (Fragment) ListUtils.getLastItem(fragments);
                        if (closestFragment == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }

                        IconType closeIconType = IconType.CROSS;
                        IconSize iconSizeSpec = IconSize.SIZE_32;
                        Context itemContext = item.context;
                        String removeText = itemContext.getString(2132022279);
                        MigColorScheme scheme = item.colorScheme;

                        // Same layout as the member-request accessories, but RequestActionListener
                        // carries action 7 for the cross and 8 for the checkmark, and receives no
                        // community data.
                        IconAccessory removeIcon = IconAccessory.of(
                            closeIconType,
                            iconSizeSpec,
                            new RequestActionListener(closestFragment, item, 7),
                            scheme,
                            removeText
                        );

                        IconType checkIconType = IconType.CHECKMARK;
                        String confirmText = itemContext.getString(2132017866);

                        return ImmutableList.of(removeIcon, IconAccessory.of(
                            checkIconType,
                            iconSizeSpec,
                            new RequestActionListener(closestFragment, item, 8),
                            scheme,
                            confirmText
                        ));

                    } finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, 820237276);
                        }
                        TraceLogger.logDebug(2);
                    }
                }

                // All four plugins are absent, so the row gets no accessories. The caller receives
                // null, not an empty list.
                return null;

            } finally {
                localTrace.close();
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, after the finally above has closed
            // the trace.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the blocked-members summary row, or returns null when that plugin is rejected. The
     * decision is cached in blockedRowState like the getItems plugins. The passed context supplies
     * the row's resources, while the plugin keeps this.context. clickListener is wrapped into the
     * row's click action on every call.
     */
    @Override
    public RowComponent createView(Context context, MemberClickListener clickListener) {
        try {
            AtomicInteger alreadyLoadedCounter = CoroutineUtils.newCounter();
            PluginTracer localTrace = trace;
            // Opens the interface span for getListItem, which the outer finally closes on every
            // path.
            localTrace.begin("messaging.groups.memberlistitem.MemberListItemInterfaceSpec", "getListItem");

            try {

                //blocked members row item
                if (blockedRowState == null) {
                    alreadyLoadedCounter.getAndIncrement();
                    PluginTracer checkTrace = trace;
                    checkTrace.setClassName("messaging.communitymessaging.memberlistitem.blockedmembersrowitem.BlockedMembersRowItemImplementation");

                    try {
                        try {
                            GatekeeperStore gk = pluginLookup;
                            Boolean gkString;

                            // Override true builds the row item from the current fields with no
                            // rowType, source, ban or role check. Context, scheme and session must
                            // be non-null.
                            if (gk != null && (gkString = gk.getBooleanOrNull("com.facebook.messaging.communitymessaging.plugins.memberlistitem.blockedmembersrowitem.BlockedMembersRowItemImplementation")) != null) {
                                if (gkString) {

                                    Context itemContext = this.context;
                                    MigColorScheme colorScheme = this.colorScheme;
                                    ParcelableSecondaryData secondaryData = this.secondaryData;
                                    ThreadSummary thread = this.thread;
                                    MemberRowType rowType = this.rowType;
                                    FbUserSession user = this.session;
                                    ThreadMemberEntry memberData = this.memberData;
                                    NullChecks.requireAt(itemContext, 0);
                                    NullChecks.requireAt(colorScheme, 1);
                                    NullChecks.requireSession(user);

                                    BlockedMembersRowItemImplementation impl = new BlockedMembersRowItemImplementation();
                                    impl.context = itemContext;
                                    impl.colorScheme = colorScheme;
                                    impl.secondaryData = secondaryData;
                                    impl.thread = thread;
                                    impl.rowType = rowType;
                                    impl.session = user;
                                    impl.memberEntry = memberData;
                                    impl.sharedProvider = DrawableFactory.getSecondaryProvider();
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                    blockedRowItem = impl;
                                    blockedRowState = PluginState.LOCK;

                                } else {
                                    this.blockedRowState = PluginState.absentSentinel;
                                }
                            } else {

                                GatekeeperStore2 globalGk = gatekeepers;
                                Boolean killSwitchState;
                                boolean gkValue;

                                // Uses the same member-list kill switch and static cache as the
                                // banned-count and blocked-members plugins.
                                if (globalGk != null && (killSwitchState = globalGk.getGatekeeper("com.facebook.messaging.communitymessaging.plugins.memberlistitem.CommunitymessagingMemberlistitemKillSwitch")) != null) {

                                    gkValue = killSwitchState;

                                } else {
                                    final int VERSION = PluginState.version;
                                    if (CommunitymessagingMemberListItemKillSwitch.cachedVersion == VERSION) {
                                        Boolean cachedValue = CommunitymessagingMemberListItemKillSwitch.cachedValue;
                                        if (cachedValue != null) {
                                            gkValue = cachedValue;
                                        } else {
                                            gkValue = CommunitymessagingMemberListItemKillSwitch.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                        }
                                    } else {
                                        gkValue = CommunitymessagingMemberListItemKillSwitch.isEnabled(checkTrace, alreadyLoadedCounter, VERSION);
                                    }

                                }

                                if (gkValue) {

                                    Context itemContext = this.context;
                                    MemberRowType rowType = this.rowType;
                                    Integer memberSource = this.memberListSource;
                                    FbUserSession user = this.session;
                                    ParcelableSecondaryData secondaryData = this.secondaryData;
                                    ThreadSummary thread = this.thread;

                                    NullChecks.requireAt(itemContext, 0);
                                    // Context and session must be non-null before rowType is
                                    // examined, even when the row would be rejected.
                                    NullChecks.requireSessionValue(user);

                                    ThreadBansModel threadBansModel = null;
                                    CommunityExtraData extraData = null;

                                    if (secondaryData != null) {
                                        extraData = MessagingHelpers.getCommunityExtraData(secondaryData);
                                    }

                                    // Lazy handle to the participant-roles service. It is read
                                    // only when the ordinal-17 case reaches the admin and owner
                                    // checks.
                                    LazyInstance provider = LazyInstance.of(82695);

                                    if (secondaryData != null) {
                                        // The bans model is optional. When secondary data is
                                        // missing or holds none, it stays null, which makes the
                                        // ordinal-17 case reject.
                                        threadBansModel = (ThreadBansModel)
                                            ParcelableSecondaryData.get(secondaryData, ThreadBansModel.class, null);
                                    }

                                    // A null rowType rejects the plugin. Any ordinal other than 16
                                    // or 17 leaves show false and rejects it as well.
                                    if (rowType != null) {
                                        boolean show = false;

                                        switch (rowType.ordinal()) {
                                            // Ordinal 16: no list source, community data present,
                                            // and feature check 50 enabled for that community.
                                            case 16: {
                                                CommunityRoles communityRoles = RoleHelpers.createRolesProvider(user);

                                                if (memberSource == null && extraData != null && RoleHelpers.getLazyValue(communityRoles).isFeatureEnabled(50, extraData.communityId)) {
                                                    show = true;
                                                }
                                                break;
                                            }
                                            case 17:
                                                // Ordinal 17: no list source and at least one ban,
                                                // so a count of 2 passes and 0 fails. The current
                                                // participant must then be an admin or hold the
                                                // owner role.
                                                if (memberSource == null && threadBansModel != null && threadBansModel.count > 0) {

                                                    if (CommunityParticipantRoles.isAdminParticipant(
                                                            ((CommunityParticipantRoles) provider.get()).getParticipant(user, thread)
                                                        )
                                                    ) {
                                                        show = true;
                                                    } else {

                                                        // The participant is fetched a second time for the
                                                        // owner check. A null participant rejects the row.
                                                        ThreadParticipant participant = ((CommunityParticipantRoles) provider.get()).getParticipant(user, thread);

                                                        if (participant != null && participant.hasOwnerRole) {
                                                            show = true;
                                                        }
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }

                                        if (show) {

                                            MigColorScheme colorScheme = this.colorScheme;
                                            ThreadMemberEntry memberData = this.memberData;

                                            // The color scheme is checked only once the row is
                                            // accepted, so a null scheme throws only for rows that
                                            // would be built.
                                            NullChecks.requireAt(colorScheme, 1);
                                            BlockedMembersRowItemImplementation impl = new BlockedMembersRowItemImplementation();
                                            impl.context = itemContext;
                                            impl.colorScheme = colorScheme;
                                            impl.secondaryData = secondaryData;
                                            impl.thread = thread;
                                            impl.rowType = rowType;
                                            impl.session = user;
                                            impl.memberEntry = memberData;
                                            impl.sharedProvider = DrawableFactory.getSecondaryProvider();

                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                            blockedRowItem = impl;

                                            blockedRowState = PluginState.LOCK;

                                        } else {

                                            this.blockedRowState = PluginState.absentSentinel;
                                        }
                                    } else {

                                        this.blockedRowState = PluginState.absentSentinel;
                                    }
                                } else {

                                    this.blockedRowState = PluginState.absentSentinel;
                                }
                            }
                        } catch (Exception e) {
                            // Any gating failure leaves the row permanently absent for this
                            // instance while still reaching the caller.
                            this.blockedRowState = PluginState.absentSentinel;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.end(4L, -1763805368);
                        }
                        TraceLogger.logDebug(2);
                        throw e;
                    }

                    TraceUtils.endSystraceSection();
                    TraceLogger.logDebug(2);
                }

                // Any state other than absent, whether just built or kept from an earlier call,
                // goes on to build the row.
                if (blockedRowState == PluginState.absentSentinel) {
                    return null;
                }

                alreadyLoadedCounter.getAndIncrement();
                localTrace.beginPlugin("messaging.communitymessaging.memberlistitem.blockedmembersrowitem.BlockedMembersRowItemImplementation", "getListItem");

                RowComponent newListItem;
                try {
                    BlockedMembersRowItemImplementation rowItem = blockedRowItem;
                    IconResolver iconResolver = IconResolvers.get();
                    // Row building requires secondary data and community data on the stored item.
                    // Either one missing throws, and the throwable reaches the caller through
                    // sneakyThrow.
                    ParcelableSecondaryData secondary = rowItem.secondaryData;

                    if (secondary == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }

                    CommunityExtraData extraData = MessagingHelpers.getCommunityExtraData(secondary);
                    if (extraData == null) throw CollectionFactory.throwNullIllegalState();
                    // Community and ThreadBansModel are both optional here. They only feed the
                    // badge count below.
                    Community fullCommunity = (Community) ParcelableSecondaryData.get(secondary, Community.class, null);
                    ThreadBansModel threadBansModel = (ThreadBansModel) ParcelableSecondaryData.get(secondary, ThreadBansModel.class, null);

                    OmnipickerBuilder builder = RowBuilders.newBuilder();
                    // Every row built here gets id 0, whichever member or community it represents.
                    builder.id = 0L;

                    int icon = iconResolver.getIconResId(IconType.CHAT_REMOVE);
                    MigColorScheme colorScheme = rowItem.colorScheme;
                    // The option label shows the CHAT_REMOVE icon, colored from the scheme's
                    // secondary-button-enabled color and its primary color.
                    builder.optionLabel = OptionLabel.ofText(null, icon, colorScheme.resolveColor(ButtonState.SECONDARY_BUTTON_ENABLED), colorScheme.getPrimaryColor(), 0);

                    Resources resources = context.getResources();
                    ThreadSummary thread = rowItem.thread;
                    ThreadKey key;
                    int blockedTitle;

                    // A community or announcement thread gets one title. Otherwise the title
                    // depends on whether GroupIdValidator rejects the community's groupIdString.
                    // Example: a null thread with a valid group id gets the middle resource.
                    if (thread != null && (key = thread.threadKey) != null && key.isCommunityOrAnnouncement()) {
                        blockedTitle = 2132019580;
                    } else {
                        boolean invalidGroupId = GroupIdValidator.isInvalidGroupIdString(extraData.groupIdString);
                        blockedTitle = 2132024560;
                        if (invalidGroupId) {
                            blockedTitle = 2132037456;
                        }
                    }

                    ApplyHelpers.applyResourceString(resources, builder, blockedTitle);

                    int blockedCount;
                    int badgeCount;

                    // The bans model's count wins. Without it, the Community's memberCount is
                    // used, and with neither the badge count is 0. Example: a bans model with
                    // count 3 gives toBadgeCount(3) even when a Community is also present.
                    if (threadBansModel != null) {
                        blockedCount = threadBansModel.count;
                        badgeCount = CountFormatter.toBadgeCount(blockedCount);
                    } else if (fullCommunity == null) {
                        badgeCount = 0;
                    } else {
                        blockedCount = fullCommunity.memberCount;
                        badgeCount = CountFormatter.toBadgeCount(blockedCount);
                    }

                    // The badge accessory gets an empty label and the computed badge count.
                    RowBuilderHelpers.setAccessory(builder, BadgeFactory.create(colorScheme, "", badgeCount));

                    // Action code 5 ties the row's click to the caller's clickListener, together
                    // with the community data and the stored item.
                    builder.clickListener = new MemberActionListener(5, extraData, rowItem, clickListener);

                    builder.applyScheme(colorScheme);

                    newListItem = builder.build();

                } catch (Throwable e) {
                    // On failure, the plugin span is ended here before rethrowing. On success,
                    // endCall below ends it instead.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceLogger.logDebug(2);
                    throw e;
                }

                // Runs only after the row was built without error.
                TraceUtils.endCall();
                TraceLogger.logDebug(2);

                return newListItem;

            } finally {
                localTrace.close();
            }
        } catch (Throwable thrown) {
            // Same rethrow path as getItems, run after the trace has been closed in the finally.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // unwrapped. The declared return type lets callers write throw sneakyThrow(...) to end a
        // branch.
        throw (T) thrown;
    }
}
