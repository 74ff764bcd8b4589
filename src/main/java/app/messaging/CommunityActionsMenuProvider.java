/*
 * Decides which member actions a menu offers for one user in a thread, turns the enabled ones into
 * menu item data, and supplies an optional menu title. Each action has a gate that runs on first
 * use: a per-action override from gatekeepers settles it outright. Without an override, a shared
 * switch from gatekeeperStore or a cached fallback must be on, and the action's own rules on
 * threadContext, user and userSession must pass. A gate records ENABLED or DISABLED once, and most
 * gates also build the action's implementation from the shared context fields.
 * getCommunityActionsMenuItems sizes its list with countEnabledActions, then renders the enabled
 * actions in a fixed order inside trace sections.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.communitymessaging.model.MemberActionsState;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.cancelchatcaptaininvite.CancelChatCaptainInviteImplementation;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.invitechatcaptain.InviteChatCaptainImplementation;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.removechatcaptain.RemoveChatCaptainImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.addmoderatormenuitem.AddModeratorMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.banmemberfromchat.BanMemberFromChatImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.blockmemberfromgroupmenuitem.BlockMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.canceladmininvitemenuitem.CancelAdminInviteMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.cancelmoderatorinvitemenuitem.CancelModeratorInviteMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.leavechat.LeaveChatImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.mutememberfromgroupmenuitem.MuteMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.promotemembertoadminmenuitem.PromoteMemberToAdminMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removeadminmenuitem.RemoveAdminMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromchatmenuitem.RemoveMemberFromChatMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromgroupmenuitem.RemoveMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removemoderatormenuitem.RemoveModeratorMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.resetcommunitynicknamemenuitem.ResetCommunityNicknameMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.unmutememberfromgroupmenuitem.UnmuteMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.fragment.app.FragmentManager;

/**
 * Collaborators arrive through public fields, not a constructor, so every field a gate reads must
 * be assigned before the first call to getCommunityActionsMenuItems or getActionsTitle.
 * eventTracer is dereferenced at once by each gate. gatekeepers and gatekeeperStore may be left
 * null; a null store counts as giving no answer. Each gate evaluates on its first query and caches
 * the result in its state field, so one instance reflects the context fields as they stood at that
 * query, not as they stand later.
 */
public final class CommunityActionsMenuProvider implements ActionsMenuItemSource {

    /**
     * Action implementations: one per action except the inline block entry, which is rendered from
     * this provider's own fields. Each field is assigned only by its own gate, in the branch that
     * records ENABLED. When building throws, the catch replaces the state with DISABLED, so an
     * ENABLED state always has its item set. getCommunityActionsMenuItems dereferences an item
     * only after its gate has returned true, so a null item is never reached there.
     */
    public CancelChatCaptainInviteImplementation cancelChatCaptainInviteItem;
    public InviteChatCaptainImplementation inviteChatCaptainItem;
    public RemoveChatCaptainImplementation removeChatCaptainItem;
    public AddModeratorMenuItemImplementation addModeratorItem;
    public BanMemberFromChatImplementation banMemberItem;
    public BlockMemberFromGroupMenuItemImplementation blockMemberFromGroupItem;
    public CancelAdminInviteMenuItemImplementation cancelAdminInviteItem;
    public CancelModeratorInviteMenuItemImplementation cancelModeratorInviteItem;
    public LeaveChatImplementation leaveChatItem;
    public MuteMemberFromGroupMenuItemImplementation muteMemberItem;
    public PromoteMemberToAdminMenuItemImplementation promoteMemberToAdminItem;
    public RemoveAdminMenuItemImplementation removeAdminItem;
    public RemoveMemberFromChatMenuItemImplementation removeMemberFromChatItem;
    public RemoveMemberFromGroupMenuItemImplementation removeMemberFromGroupItem;
    public RemoveModeratorMenuItemImplementation removeModeratorItem;
    public ResetCommunityNicknameMenuItemImplementation resetNicknameItem;
    public UnmuteMemberFromGroupMenuItemImplementation unmuteMemberItem;

    /**
     * Gate results, typed Object and compared by identity with PluginLoadState.ENABLED and
     * DISABLED. null means the gate has not run yet. Once a gate runs it stores one of the two
     * constants, and it is not re-evaluated while the field stays non-null. Setting a field back
     * to null makes its gate run again on the next query. cachedActionCount keeps its old value,
     * though, unless it is also set back to -1.
     */
    public Object cancelChatCaptainInviteState;
    public Object inviteChatCaptainState;
    public Object removeChatCaptainState;
    public Object addModeratorState;
    public Object banMemberState;
    public Object blockMemberState;
    /**
     * Separate from blockMemberState: this one gates the group-level block item built by
     * BlockMemberFromGroupMenuItemFactory. blockMemberState gates the inline block entry, which
     * has no implementation object.
     */
    public Object blockMemberFromGroupState;
    public Object cancelAdminInviteState;
    public Object cancelModeratorInviteState;
    public Object leaveChatState;
    public Object muteMemberState;
    public Object promoteMemberToAdminState;
    public Object removeAdminState;
    public Object removeMemberFromChatState;
    public Object removeMemberFromGroupState;
    public Object removeModeratorState;
    public Object resetNicknameState;
    public Object unmuteMemberState;
    /**
     * Number of enabled gates, as last computed by countEnabledActions. The count is computed only
     * while this field holds -1. Any other value, including the int default 0 of a fresh instance,
     * is returned unchanged without running a gate. The starting value of -1 therefore has to be
     * assigned when the other fields are set up.
     */
    public int cachedActionCount;
    public FbUserSession userSession;
    public Context context;
    /**
     * Source of per-action overrides. A null result from getOverride means no override, and the
     * gate goes on to the switch and rule checks. A non-null Boolean decides the gate by itself.
     * If the field itself is null, no action has an override.
     */
    public GatekeeperStore gatekeepers;
    /**
     * Answers the two shared switches: one read by the three chat-captain gates and one read by
     * every other gate. A non-null answer from getBoolean is used as it is. A null answer, or a
     * null store, falls back to ChatCaptainKillSwitchCache or to isMemberActionsEnabled.
     */
    public GatekeeperStore2 gatekeeperStore;
    public ActionsMenuConfig featureFlags;
    /**
     * Passed to every implementation, create helper and factory as the fragment manager argument.
     */
    public FragmentManager bindings;
    public ComponentContext resourceProvider;
    /**
     * Passed to every implementation as its listener. The inline block entry also wraps it
     * directly in that entry's click dispatcher.
     */
    public SecondaryDataSender itemHost;
    public MigColorScheme colorScheme;
    /**
     * Member and thread data read by the gate rules: thread, state (permissions and nickname) and
     * viewer folder. A gate reads it only when it first evaluates, so changing it later does not
     * change a result that is already cached.
     */
    public MemberActionsData threadContext;
    public User user;
    public LifecycleOwner lifecycleOwner;
    /**
     * Tracer shared by the gates and by rendering. Each gate opens a section before its try and
     * closes it in the finally block, so the section ends whether the gate enables the action,
     * disables it or throws.
     */
    public TraceSession eventTracer;

    // Counted once; -1 marks the count as not yet computed.
    private int countEnabledActions() {
        // On the first computation all 18 gates run here, in the same order
        // getCommunityActionsMenuItems later renders them. That method's own gate calls then only
        // read cached states. Example: block member, mute and leave chat are enabled and every
        // other gate is disabled. The count starts at 1 from the block gate and is incremented by
        // mute and by leave chat, giving 3. The list is then created with capacity 3.
        int count = cachedActionCount;
        if (count == -1) {
            count = isBlockMemberEnabled() ? 1 : 0;
            if (isPromoteMemberToAdminEnabled())
                count++;
            if (isCancelAdminInviteEnabled())
                count++;
            if (isRemoveAdminEnabled())
                count++;
            if (isAddModeratorEnabled())
                count++;
            if (isRemoveModeratorEnabled())
                count++;
            if (isCancelModeratorInviteEnabled())
                count++;
            if (isInviteChatCaptainEnabled())
                count++;
            if (isRemoveChatCaptainEnabled())
                count++;
            if (isCancelChatCaptainInviteEnabled())
                count++;
            if (isResetNicknameEnabled())
                count++;
            if (isMuteMemberEnabled())
                count++;
            if (isUnmuteMemberEnabled())
                count++;
            if (isRemoveMemberFromChatEnabled())
                count++;
            if (isBanMemberEnabled())
                count++;
            if (isRemoveMemberFromGroupEnabled())
                count++;
            if (isBlockMemberFromGroupEnabled())
                count++;
            if (isLeaveChatEnabled())
                count++;
            // Storing the count makes later calls return it without touching any gate. This
            // includes every pass of the padding loop in getCommunityActionsMenuItems.
            cachedActionCount = count;
        }
        return count;
    }

    /**
     * Builds a CancelAdminInviteMenuItemImplementation from the shared context. All eight
     * arguments go through null checks before the object is constructed, so a check that raises an
     * exception leaves no partly wired item. Inside isCancelAdminInviteEnabled such an exception
     * is caught, the gate is recorded as DISABLED and the exception is rethrown. Every create
     * helper and factory call in this class takes its arguments in the same order: context,
     * fragment manager, session, component context, data, listener, scheme, user.
     */
    public static CancelAdminInviteMenuItemImplementation createCancelAdminInviteMenuItem(
            Context context,
            FragmentManager fragmentManager,
            FbUserSession userSession,
            ComponentContext resourceProvider,
            MemberActionsData data,
            SecondaryDataSender itemHost,
            MigColorScheme colorScheme,
            User user) {
        ParameterChecks.checkNotNullArg0(context);
        NullChecks.checkNotNulls(resourceProvider, colorScheme, user, itemHost, data);
        ParameterChecks.checkNotNullArg6(fragmentManager);
        ParameterChecks.checkNotNullArg7(userSession);
        CancelAdminInviteMenuItemImplementation implementation = new CancelAdminInviteMenuItemImplementation();
        implementation.context = context;
        implementation.componentContext = resourceProvider;
        implementation.colorScheme = colorScheme;
        implementation.user = user;
        implementation.listener = itemHost;
        implementation.data = data;
        implementation.fragmentManager = fragmentManager;
        implementation.userSession = userSession;
        // The provider comes from a shared helper rather than from the arguments. The chat-captain
        // and add-moderator gates obtain theirs the same way.
        implementation.provider = ViewHelpers2.getSecondaryProvider();
        // Click and dismiss listeners start as two separate EmptyListener(0) instances, so neither
        // field is null after construction.
        implementation.clickListener = new EmptyListener(0);
        implementation.dismissListener = new EmptyListener(0);
        return implementation;
    }

    /**
     * Same wiring as createCancelAdminInviteMenuItem, for the cancel-moderator-invite item. The
     * null checks list the arguments in a different order but cover the same five values.
     * isCancelModeratorInviteEnabled calls this helper on both its override path and its rule
     * path, so both paths build the item identically.
     */
    public static CancelModeratorInviteMenuItemImplementation createCancelModeratorInviteMenuItem(
            Context context,
            FragmentManager fragmentManager,
            FbUserSession userSession,
            ComponentContext resourceProvider,
            MemberActionsData data,
            SecondaryDataSender itemHost,
            MigColorScheme colorScheme,
            User user) {
        ParameterChecks.checkNotNullArg0(context);
        NullChecks.checkNotNulls(resourceProvider, colorScheme, itemHost, user, data);
        ParameterChecks.checkNotNullArg6(fragmentManager);
        ParameterChecks.checkNotNullArg7(userSession);
        CancelModeratorInviteMenuItemImplementation implementation = new CancelModeratorInviteMenuItemImplementation();
        implementation.context = context;
        implementation.componentContext = resourceProvider;
        implementation.colorScheme = colorScheme;
        implementation.listener = itemHost;
        implementation.user = user;
        implementation.data = data;
        implementation.fragmentManager = fragmentManager;
        implementation.userSession = userSession;
        implementation.provider = ViewHelpers2.getSecondaryProvider();
        implementation.clickListener = new EmptyListener(0);
        implementation.dismissListener = new EmptyListener(0);
        return implementation;
    }

    /**
     * Builds the promote-to-admin item with the same checks and wiring as the two cancel-invite
     * helpers. isPromoteMemberToAdminEnabled uses it on both the override path and the rule path.
     */
    public static PromoteMemberToAdminMenuItemImplementation createPromoteMemberToAdminMenuItem(
            Context context,
            FragmentManager fragmentManager,
            FbUserSession userSession,
            ComponentContext resourceProvider,
            MemberActionsData data,
            SecondaryDataSender itemHost,
            MigColorScheme colorScheme,
            User user) {
        ParameterChecks.checkNotNullArg0(context);
        NullChecks.checkNotNulls(resourceProvider, colorScheme, itemHost, user, data);
        ParameterChecks.checkNotNullArg6(fragmentManager);
        ParameterChecks.checkNotNullArg7(userSession);
        PromoteMemberToAdminMenuItemImplementation implementation = new PromoteMemberToAdminMenuItemImplementation();
        implementation.context = context;
        implementation.componentContext = resourceProvider;
        implementation.colorScheme = colorScheme;
        implementation.listener = itemHost;
        implementation.user = user;
        implementation.data = data;
        implementation.fragmentManager = fragmentManager;
        implementation.userSession = userSession;
        implementation.provider = ViewHelpers2.getSecondaryProvider();
        implementation.clickListener = new EmptyListener(0);
        implementation.dismissListener = new EmptyListener(0);
        return implementation;
    }

    /**
     * Builds the reset-nickname item, which is wired differently from the other create helpers. It
     * does not use the shared secondary provider. Instead it takes a service looked up through
     * ServiceLocator and a provider bound to the given context. It assigns clickListener but not
     * dismissListener, which keeps whatever value the implementation's constructor gives it.
     */
    public static ResetCommunityNicknameMenuItemImplementation createResetCommunityNicknameMenuItem(
            Context context,
            FragmentManager fragmentManager,
            FbUserSession userSession,
            ComponentContext resourceProvider,
            MemberActionsData data,
            SecondaryDataSender itemHost,
            MigColorScheme colorScheme,
            User user) {
        ParameterChecks.checkNotNullArg0(context);
        NullChecks.checkNotNulls(resourceProvider, colorScheme, data, itemHost, user);
        ParameterChecks.checkNotNullArg6(fragmentManager);
        ParameterChecks.checkNotNullArg7(userSession);
        ResetCommunityNicknameMenuItemImplementation implementation = new ResetCommunityNicknameMenuItemImplementation();
        implementation.context = context;
        implementation.componentContext = resourceProvider;
        implementation.colorScheme = colorScheme;
        implementation.data = data;
        implementation.listener = itemHost;
        implementation.user = user;
        implementation.fragmentManager = fragmentManager;
        implementation.userSession = userSession;
        implementation.service = ServiceLocator.getService(115907);
        implementation.clickListener = new EmptyListener(0);
        implementation.provider = ContextualProviderFactory.getProvider(context, 115906);
        return implementation;
    }

    /**
     * Chat-captain gate for cancelling an invite. On the rule path the chat-captain switch must be
     * on and data.thread must be non-null. The thread must also pass
     * MemberActionsPolicy.isManageable for the session, the target user must not be the session's
     * own user, and permission bit 15 must be set. Any failing condition records DISABLED. Passing
     * all of them records ENABLED and wires a CancelChatCaptainInviteImplementation. The checks
     * run at most once while cancelChatCaptainInviteState stays non-null.
     */
    private boolean isCancelChatCaptainInviteEnabled() {
        if (cancelChatCaptainInviteState == null) {
            // A fresh counter for this evaluation. It is passed only to the cache evaluation below
            // and never shared with another gate.
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.chatcaptain.cancelchatcaptaininvite.CancelChatCaptainInviteImplementation";
            // The section opened here is closed by the finally block at the end of the try, on
            // every exit, including a rethrown exception.
            tracer.startSection(tag);

            try {
                // An explicit gatekeeper override wins over the kill switch and the visibility rules.
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.chatcaptain.cancelchatcaptaininvite.CancelChatCaptainInviteImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        // The state is set to ENABLED before the implementation is built. If a
                        // null check or the construction then throws, the catch overwrites the
                        // state with DISABLED, so ENABLED never survives without the item.
                        cancelChatCaptainInviteState = PluginLoadState.ENABLED;

                        Context ctx = context;
                        ComponentContext resCtx = resourceProvider;
                        MigColorScheme scheme = colorScheme;
                        User usr = user;
                        LifecycleOwner owner = lifecycleOwner;
                        SecondaryDataSender listener = itemHost;
                        MemberActionsData data = threadContext;
                        FragmentManager fm = bindings;
                        FbUserSession session = userSession;
                        // Nine collaborators are checked on the override path. They include
                        // lifecycleOwner, which only the three chat-captain implementations
                        // receive.
                        ParameterChecks.checkNotNullArg0(ctx);
                        NullChecks.checkNotNulls(resCtx, scheme, usr, owner, listener);
                        NullChecks.checkNotNulls(data, fm, session);

                        CancelChatCaptainInviteImplementation impl = new CancelChatCaptainInviteImplementation();
                        impl.context = ctx;
                        impl.componentContext = resCtx;
                        impl.colorScheme = scheme;
                        impl.user = usr;
                        impl.lifecycleOwner = owner;
                        impl.listener = listener;
                        impl.data = data;
                        impl.fragmentManager = fm;
                        impl.userSession = session;
                        impl.provider = ViewHelpers2.getSecondaryProvider();
                        cancelChatCaptainInviteItem = impl;
                    } else {
                        cancelChatCaptainInviteState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        // The switch key shared by the three chat-captain gates. A non-null answer
                        // from the store wins. Only a null answer, or a null store, falls back to
                        // the static cache.
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.chatcaptain.CommunitymessagingChatcaptainKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        // Fallback: the cached value is used only when
                        // ChatCaptainKillSwitchCache.cachedKey equals PluginLoadState.DEFAULT_KEY
                        // and cachedValue is non-null. A different key or a missing value calls
                        // evaluate with this gate's tracer and counter. The cache is static, so
                        // its contents are shared with the invite and remove chat-captain gates
                        // and with other instances.
                        int cached = PluginLoadState.DEFAULT_KEY;
                        if (ChatCaptainKillSwitchCache.cachedKey == cached) {
                            Boolean csCached = ChatCaptainKillSwitchCache.cachedValue;
                            if (csCached != null) {
                                csEnabled = csCached;
                            } else {
                                csEnabled = ChatCaptainKillSwitchCache.evaluate(tracer, loadCounter, cached);
                            }
                        } else {
                            csEnabled = ChatCaptainKillSwitchCache.evaluate(tracer, loadCounter, cached);
                        }
                    }

                    // A false switch value disables the gate without reading threadContext, user
                    // or the permission data.
                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        // Only the context and the three values the rules read are checked here.
                        // Everything else is checked later, just before construction, so a missing
                        // lifecycleOwner or fragment manager cannot affect a DISABLED outcome.
                        ParameterChecks.checkNotNullArg(ctx, 0);
                        InternalHelpers.checkIndexedArg(1, data, usr, session);

                        // The three conditions are evaluated left to right with short-circuiting.
                        // A null thread skips both policy calls, and the self check runs only when
                        // isManageable returns true.
                        if (data.thread != null && MemberActionsPolicy.isManageable(session, data) && !MemberActionsPolicy.isCurrentUser(session, usr)) {
                            MemberActionsState state = data.state;
                            // Permissions default to 0L, with no bits set, when data.state or its
                            // permissions value is null. Otherwise Number.longValue() converts the
                            // stored value; for example, an Integer 5 becomes 5L.
                            long perms = 0L;
                            if (state != null) {
                                Number pNum = state.permissions;
                                if (pNum != null) {
                                    perms = pNum.longValue();
                                }
                            }

                            // Bit 15 is specific to this gate. The invite and remove chat-captain
                            // gates test bits 13 and 14 and otherwise apply the same rules.
                            if (MemberActionsPolicy.hasPermissionBit(perms, 15)) {
                                cancelChatCaptainInviteState = PluginLoadState.ENABLED;

                                ComponentContext resCtx = resourceProvider;
                                MigColorScheme scheme = colorScheme;
                                LifecycleOwner owner = lifecycleOwner;
                                SecondaryDataSender listener = itemHost;
                                FragmentManager fm = bindings;
                                ParameterChecks.checkNotNullArg0(ctx);
                                NullChecks.checkNotNulls(resCtx, scheme, usr, owner, listener);
                                NullChecks.checkNotNulls(data, fm, session);

                                CancelChatCaptainInviteImplementation impl = new CancelChatCaptainInviteImplementation();
                                impl.context = ctx;
                                impl.componentContext = resCtx;
                                impl.colorScheme = scheme;
                                impl.user = usr;
                                impl.lifecycleOwner = owner;
                                impl.listener = listener;
                                impl.data = data;
                                impl.fragmentManager = fm;
                                impl.userSession = session;
                                impl.provider = ViewHelpers2.getSecondaryProvider();
                                cancelChatCaptainInviteItem = impl;
                            } else {
                                cancelChatCaptainInviteState = PluginLoadState.DISABLED;
                            }
                        } else {
                            cancelChatCaptainInviteState = PluginLoadState.DISABLED;
                        }
                    } else {
                        cancelChatCaptainInviteState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                // DISABLED is recorded before rethrowing, so the exception surfaces only once.
                // Later queries see a non-null state and return false without running the checks
                // again.
                cancelChatCaptainInviteState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                // Ends the systrace section and flushes the trace logger after every evaluation,
                // whatever its outcome.
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        // Only the two constants are ever stored, so this returns true exactly when the gate
        // recorded ENABLED.
        return cancelChatCaptainInviteState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for inviting a chat captain. It follows the cancel-invite gate step for step: override
     * first, then the shared chat-captain switch, then a non-null thread, isManageable, a target
     * other than the session's own user, and permission bit 13. Permissions default to 0L. The
     * state is set to ENABLED before the implementation is built; if building throws, the catch
     * block flips it to DISABLED.
     */
    private boolean isInviteChatCaptainEnabled() {
        if (inviteChatCaptainState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.chatcaptain.invitechatcaptain.InviteChatCaptainImplementation";
            tracer.startSection(tag);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.chatcaptain.invitechatcaptain.InviteChatCaptainImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        inviteChatCaptainState = PluginLoadState.ENABLED;

                        Context ctx = context;
                        ComponentContext resCtx = resourceProvider;
                        MigColorScheme scheme = colorScheme;
                        User usr = user;
                        LifecycleOwner owner = lifecycleOwner;
                        SecondaryDataSender listener = itemHost;
                        MemberActionsData data = threadContext;
                        FragmentManager fm = bindings;
                        FbUserSession session = userSession;
                        ParameterChecks.checkNotNullArg0(ctx);
                        NullChecks.checkNotNulls(resCtx, scheme, usr, owner, listener);
                        NullChecks.checkNotNulls(data, fm, session);

                        InviteChatCaptainImplementation impl = new InviteChatCaptainImplementation();
                        impl.context = ctx;
                        impl.componentContext = resCtx;
                        impl.colorScheme = scheme;
                        impl.user = usr;
                        impl.lifecycleOwner = owner;
                        impl.listener = listener;
                        impl.data = data;
                        impl.fragmentManager = fm;
                        impl.userSession = session;
                        impl.provider = ViewHelpers2.getSecondaryProvider();
                        inviteChatCaptainItem = impl;
                    } else {
                        inviteChatCaptainState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.chatcaptain.CommunitymessagingChatcaptainKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        int cached = PluginLoadState.DEFAULT_KEY;
                        if (ChatCaptainKillSwitchCache.cachedKey == cached) {
                            Boolean csCached = ChatCaptainKillSwitchCache.cachedValue;
                            if (csCached != null) {
                                csEnabled = csCached;
                            } else {
                                csEnabled = ChatCaptainKillSwitchCache.evaluate(tracer, loadCounter, cached);
                            }
                        } else {
                            csEnabled = ChatCaptainKillSwitchCache.evaluate(tracer, loadCounter, cached);
                        }
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        ParameterChecks.checkNotNullArg(ctx, 0);
                        InternalHelpers.checkIndexedArg(1, data, usr, session);

                        if (data.thread != null && MemberActionsPolicy.isManageable(session, data) && !MemberActionsPolicy.isCurrentUser(session, usr)) {
                            MemberActionsState state = data.state;
                            long perms = 0L;
                            if (state != null) {
                                Number pNum = state.permissions;
                                if (pNum != null) {
                                    perms = pNum.longValue();
                                }
                            }

                            // Bit 13 is the only rule that differs from the cancel-invite and
                            // remove chat-captain gates.
                            if (MemberActionsPolicy.hasPermissionBit(perms, 13)) {
                                inviteChatCaptainState = PluginLoadState.ENABLED;

                                ComponentContext resCtx = resourceProvider;
                                MigColorScheme scheme = colorScheme;
                                LifecycleOwner owner = lifecycleOwner;
                                SecondaryDataSender listener = itemHost;
                                FragmentManager fm = bindings;
                                ParameterChecks.checkNotNullArg0(ctx);
                                NullChecks.checkNotNulls(resCtx, scheme, usr, owner, listener);
                                NullChecks.checkNotNulls(data, fm, session);

                                InviteChatCaptainImplementation impl = new InviteChatCaptainImplementation();
                                impl.context = ctx;
                                impl.componentContext = resCtx;
                                impl.colorScheme = scheme;
                                impl.user = usr;
                                impl.lifecycleOwner = owner;
                                impl.listener = listener;
                                impl.data = data;
                                impl.fragmentManager = fm;
                                impl.userSession = session;
                                impl.provider = ViewHelpers2.getSecondaryProvider();
                                inviteChatCaptainItem = impl;
                            } else {
                                inviteChatCaptainState = PluginLoadState.DISABLED;
                            }
                        } else {
                            inviteChatCaptainState = PluginLoadState.DISABLED;
                        }
                    } else {
                        inviteChatCaptainState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                inviteChatCaptainState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return inviteChatCaptainState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for removing a chat captain. It matches the invite gate, except that it requires
     * permission bit 14 and stores into removeChatCaptainState and removeChatCaptainItem. The
     * three chat-captain gates repeat their rules instead of sharing a helper, so a rule change
     * has to be made in each of them to keep them consistent.
     */
    private boolean isRemoveChatCaptainEnabled() {
        if (removeChatCaptainState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.chatcaptain.removechatcaptain.RemoveChatCaptainImplementation";
            tracer.startSection(tag);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.chatcaptain.removechatcaptain.RemoveChatCaptainImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        removeChatCaptainState = PluginLoadState.ENABLED;

                        Context ctx = context;
                        ComponentContext resCtx = resourceProvider;
                        MigColorScheme scheme = colorScheme;
                        User usr = user;
                        LifecycleOwner owner = lifecycleOwner;
                        SecondaryDataSender listener = itemHost;
                        MemberActionsData data = threadContext;
                        FragmentManager fm = bindings;
                        FbUserSession session = userSession;
                        ParameterChecks.checkNotNullArg0(ctx);
                        NullChecks.checkNotNulls(resCtx, scheme, usr, owner, listener);
                        NullChecks.checkNotNulls(data, fm, session);

                        RemoveChatCaptainImplementation impl = new RemoveChatCaptainImplementation();
                        impl.context = ctx;
                        impl.componentContext = resCtx;
                        impl.colorScheme = scheme;
                        impl.user = usr;
                        impl.lifecycleOwner = owner;
                        impl.listener = listener;
                        impl.data = data;
                        impl.fragmentManager = fm;
                        impl.userSession = session;
                        impl.provider = ViewHelpers2.getSecondaryProvider();
                        removeChatCaptainItem = impl;
                    } else {
                        removeChatCaptainState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.chatcaptain.CommunitymessagingChatcaptainKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        int cached = PluginLoadState.DEFAULT_KEY;
                        if (ChatCaptainKillSwitchCache.cachedKey == cached) {
                            Boolean csCached = ChatCaptainKillSwitchCache.cachedValue;
                            if (csCached != null) {
                                csEnabled = csCached;
                            } else {
                                csEnabled = ChatCaptainKillSwitchCache.evaluate(tracer, loadCounter, cached);
                            }
                        } else {
                            csEnabled = ChatCaptainKillSwitchCache.evaluate(tracer, loadCounter, cached);
                        }
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        ParameterChecks.checkNotNullArg(ctx, 0);
                        InternalHelpers.checkIndexedArg(1, data, usr, session);

                        if (data.thread != null && MemberActionsPolicy.isManageable(session, data) && !MemberActionsPolicy.isCurrentUser(session, usr)) {
                            MemberActionsState state = data.state;
                            long perms = 0L;
                            if (state != null) {
                                Number pNum = state.permissions;
                                if (pNum != null) {
                                    perms = pNum.longValue();
                                }
                            }

                            // Bit 14 identifies this action. Everything else matches the other two
                            // chat-captain gates.
                            if (MemberActionsPolicy.hasPermissionBit(perms, 14)) {
                                removeChatCaptainState = PluginLoadState.ENABLED;

                                ComponentContext resCtx = resourceProvider;
                                MigColorScheme scheme = colorScheme;
                                LifecycleOwner owner = lifecycleOwner;
                                SecondaryDataSender listener = itemHost;
                                FragmentManager fm = bindings;
                                ParameterChecks.checkNotNullArg0(ctx);
                                NullChecks.checkNotNulls(resCtx, scheme, usr, owner, listener);
                                NullChecks.checkNotNulls(data, fm, session);

                                RemoveChatCaptainImplementation impl = new RemoveChatCaptainImplementation();
                                impl.context = ctx;
                                impl.componentContext = resCtx;
                                impl.colorScheme = scheme;
                                impl.user = usr;
                                impl.lifecycleOwner = owner;
                                impl.listener = listener;
                                impl.data = data;
                                impl.fragmentManager = fm;
                                impl.userSession = session;
                                impl.provider = ViewHelpers2.getSecondaryProvider();
                                removeChatCaptainItem = impl;
                            } else {
                                removeChatCaptainState = PluginLoadState.DISABLED;
                            }
                        } else {
                            removeChatCaptainState = PluginLoadState.DISABLED;
                        }
                    } else {
                        removeChatCaptainState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                removeChatCaptainState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return removeChatCaptainState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for adding a moderator. It uses the member-actions switch through
     * isMemberActionsEnabled, not the chat-captain one. It checks manageability with
     * isManageableFor and argument 12 instead of a thread check plus isManageable. Missing
     * permissions default to -1L rather than 0L before bit 8 is tested. An enabled result wires an
     * AddModeratorMenuItemImplementation, which receives no lifecycleOwner.
     */
    private boolean isAddModeratorEnabled() {
        if (addModeratorState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.addmoderatormenuitem.AddModeratorMenuItemImplementation";
            tracer.startSection(tag);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.addmoderatormenuitem.AddModeratorMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        addModeratorState = PluginLoadState.ENABLED;

                        Context ctx = context;
                        ComponentContext resourceCtx = resourceProvider;
                        MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                        SecondaryDataSender dataSender = itemHost;
                        User usr = user;
                        MemberActionsData threadInfo = threadContext;
                        FragmentManager fragMan = bindings;
                        FbUserSession userSess = userSession;
                        ParameterChecks.checkNotNullArg0(ctx);
                        // The override path null-checks the same eight values the rule path checks
                        // later, so an override cannot produce an item with a missing
                        // collaborator.
                        NullChecks.checkNotNulls(resourceCtx, colorScheme, dataSender, usr, threadInfo);
                        ParameterChecks.checkNotNullArg6(fragMan);
                        ParameterChecks.checkNotNullArg7(userSess);

                        AddModeratorMenuItemImplementation impl = new AddModeratorMenuItemImplementation();
                        impl.context = ctx;
                        impl.componentContext = resourceCtx;
                        impl.colorScheme = colorScheme;
                        impl.listener = dataSender;
                        impl.user = usr;
                        impl.data = threadInfo;
                        impl.fragmentManager = fragMan;
                        impl.userSession = userSess;
                        impl.provider = ViewHelpers2.getSecondaryProvider();
                        addModeratorItem = impl;
                    } else {
                        addModeratorState = PluginLoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    boolean csEnabled;
                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        // With no answer from the store, the static member-actions fallback
                        // decides. Every gate except the three chat-captain ones reaches the same
                        // fallback.
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        ParameterChecks.checkNotNullArg(ctx, 0);
                        InternalHelpers.checkIndexedArg(1, data, usr, session);

                        // warmUp runs as soon as the switch passes, before any rule can disable
                        // the gate, so it also runs when the result ends up DISABLED.
                        ServicePreloader.warmUp(115905);

                        // The gate is disabled if either condition fails. Example: a manageable
                        // thread whose target is the session's own user still records DISABLED.
                        boolean manageable = MemberActionsPolicy.isManageableFor(session, data, 12);
                        if (!manageable || MemberActionsPolicy.isCurrentUser(session, usr)) {
                            addModeratorState = PluginLoadState.DISABLED;
                        } else {
                            MemberActionsState state = data.state;
                            // -1L has all 64 bits set, so a member with no state or no permissions
                            // value reaches hasPermissionBit with every bit set. A stored value
                            // replaces the default entirely. The cancel-moderator-invite and
                            // reset-nickname gates also default to -1L. The chat-captain, ban,
                            // cancel-admin and promote gates default to 0L.
                            long perms = -1L;

                            if (state != null) {
                                Number pNum = state.permissions;
                                if (pNum != null) {
                                    perms = pNum.longValue();
                                }
                            }

                            // Bit 8 is this gate's permission. The state is set before the item is
                            // built, so a failing null check still ends in DISABLED through the
                            // catch.
                            if (MemberActionsPolicy.hasPermissionBit(perms, 8)) {
                                addModeratorState = PluginLoadState.ENABLED;

                                ComponentContext resourceCtx = resourceProvider;
                                MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                                SecondaryDataSender dataSender = itemHost;
                                FragmentManager fragMan = bindings;
                                ParameterChecks.checkNotNullArg0(ctx);
                                NullChecks.checkNotNulls(resourceCtx, colorScheme, dataSender, usr, data);
                                ParameterChecks.checkNotNullArg6(fragMan);
                                ParameterChecks.checkNotNullArg7(session);

                                AddModeratorMenuItemImplementation impl = new AddModeratorMenuItemImplementation();
                                impl.context = ctx;
                                impl.componentContext = resourceCtx;
                                impl.colorScheme = colorScheme;
                                impl.listener = dataSender;
                                impl.user = usr;
                                impl.data = data;
                                impl.fragmentManager = fragMan;
                                impl.userSession = session;
                                impl.provider = ViewHelpers2.getSecondaryProvider();
                                addModeratorItem = impl;
                            } else {
                                addModeratorState = PluginLoadState.DISABLED;
                            }
                        }
                    } else {
                        addModeratorState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                addModeratorState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return addModeratorState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for banning a member from a chat. On the rule path the member-actions switch must be on
     * and data.thread must be non-null. Its threadKey must be non-null and report
     * isCommunityOrAnnouncement, the target must not be the session's own user, and permission bit
     * 16 must be set. Permissions default to 0L. It does not call isManageable, and the
     * implementation it builds gets no Context.
     */
    private boolean isBanMemberEnabled() {
        if (banMemberState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.banmemberfromchat.BanMemberFromChatImplementation";
            tracer.startSection(tag);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.banmemberfromchat.BanMemberFromChatImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        // The session is read first and checked as argument 0, because it comes
                        // first among the fields this implementation receives and no context is
                        // among them.
                        FbUserSession usrSession = userSession;
                        banMemberState = PluginLoadState.ENABLED;

                        ComponentContext resourceCtx = resourceProvider;
                        MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                        FragmentManager fragMan = bindings;
                        User usr = user;
                        MemberActionsData threadInfo = threadContext;
                        SecondaryDataSender dataSender = itemHost;
                        ParameterChecks.checkNotNullArg(usrSession, 0);
                        MessagingHelpers.checkArgsWithIndex(1, resourceCtx, colorScheme, fragMan, usr);
                        ParameterChecks.checkNotNullArg5(threadInfo);
                        ParameterChecks.checkNotNullArg6(dataSender);

                        BanMemberFromChatImplementation impl = new BanMemberFromChatImplementation();
                        impl.userSession = usrSession;
                        impl.componentContext = resourceCtx;
                        impl.colorScheme = colorScheme;
                        impl.fragmentManager = fragMan;
                        impl.user = usr;
                        impl.data = threadInfo;
                        impl.listener = dataSender;
                        banMemberItem = impl;
                    } else {
                        banMemberState = PluginLoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    boolean csEnabled;
                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        // Only the three values the rules read are checked here. Component
                        // context, scheme, fragment manager and listener are checked later, just
                        // before construction, so they cannot affect a DISABLED outcome.
                        InternalHelpers.checkIndexedArg(1, data, usr, session);

                        ThreadSummary summary = data.thread;
                        if (summary == null) {
                            banMemberState = PluginLoadState.DISABLED;
                        } else {
                            // The lazy provider is created whenever the thread is non-null, but
                            // get() is called only after the thread key check passes. Threads
                            // without a community or announcement key never resolve it.
                            ServiceLocator7 svcProvider = ProviderFactory2.createLazy(115905);
                            ThreadKey threadKey = summary.threadKey;

                            // A null thread key is handled like any thread that is not a community
                            // or announcement thread: the gate is disabled.
                            if (threadKey == null || !threadKey.isCommunityOrAnnouncement()) {
                                banMemberState = PluginLoadState.DISABLED;
                            } else {
                                svcProvider.get();
                                // If the target is the session's own user, the gate is disabled
                                // before the permissions are read.
                                if (MemberActionsPolicy.isCurrentUser(session, usr)) {
                                    banMemberState = PluginLoadState.DISABLED;
                                } else {
                                    svcProvider.get();

                                    MemberActionsState state = data.state;
                                    long perms = 0L;

                                    if (state != null) {
                                        Number pNum = state.permissions;
                                        if (pNum != null) {
                                            perms = pNum.longValue();
                                        }
                                    }

                                    // With no state or no permissions value, the value tested for
                                    // bit 16 is 0L.
                                    if (MemberActionsPolicy.hasPermissionBit(perms, 16)) {
                                        banMemberState = PluginLoadState.ENABLED;

                                        ComponentContext componentContext = resourceProvider;
                                        MigColorScheme scheme = colorScheme;
                                        FragmentManager fragmentManager = bindings;
                                        SecondaryDataSender secondaryDataSender = itemHost;
                                        // Only the four collaborators not yet checked are verified
                                        // here; session, user and data already passed the earlier
                                        // check.
                                        InternalHelpers.checkIndexedArg(1, componentContext, scheme, fragmentManager);
                                        ParameterChecks.checkNotNullArg6(secondaryDataSender);

                                        BanMemberFromChatImplementation impl = new BanMemberFromChatImplementation();
                                        impl.userSession = session;
                                        impl.componentContext = componentContext;
                                        impl.colorScheme = scheme;
                                        impl.fragmentManager = fragmentManager;
                                        impl.user = usr;
                                        impl.data = data;
                                        impl.listener = secondaryDataSender;
                                        banMemberItem = impl;
                                    } else {
                                        banMemberState = PluginLoadState.DISABLED;
                                    }
                                }
                            }
                        }
                    } else {
                        banMemberState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                banMemberState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return banMemberState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for the inline block entry. It never builds an implementation: when enabled,
     * getCommunityActionsMenuItems and getActionsTitle build the entry from this provider's
     * fields. On the rule path the member-actions switch must be on and the viewer folder must be
     * COMMUNITY_FOLDER or COMMUNITY_CHANNELS. The target must lack capability 77 and must be
     * neither the session's own id nor the fixed id below. Finally, the eligibility check for 11
     * must pass on the resolved member data.
     */
    private boolean isBlockMemberEnabled() {
        if (blockMemberState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.blockmember.BlockMemberCommunityActionsMenuItemImplementation";
            tracer.startSection(tag);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.blockmember.BlockMemberCommunityActionsMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        // The override path records only the state; there is no item to build for
                        // this action.
                        blockMemberState = PluginLoadState.ENABLED;
                    } else {
                        blockMemberState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        // This gate needs no Context, so only data, user and session are
                        // validated.
                        IteratorUtil.validateBothIndices(1, data, usr, session);

                        ThreadFolder viewer = data.viewer;
                        // Any other viewer folder, including null, disables the gate before the
                        // session is read.
                        if (viewer != ThreadFolder.COMMUNITY_FOLDER && viewer != ThreadFolder.COMMUNITY_CHANNELS) {
                            blockMemberState = PluginLoadState.DISABLED;
                        } else {
                            // The session is cast to FbUserSessionImpl to read userId. A session
                            // of another class makes the cast throw, and the catch turns that into
                            // DISABLED before rethrowing.
                            String selfId = ((FbUserSessionImpl) session).userId;

                            // Capability 77 on the target disables the gate before any id is
                            // compared.
                            if (usr.capabilities.has(77)) {
                                blockMemberState = PluginLoadState.DISABLED;
                            } else {
                                String userId = usr.id;

                                // Neither the viewer nor this fixed account can be blocked.
                                if (selfId.equals(userId) || "156025504001094".equals(userId)) {
                                    blockMemberState = PluginLoadState.DISABLED;
                                } else {
                                    // Eligibility is looked up for the session and tested against
                                    // the member data resolved from threadContext. On the rule
                                    // path, only this result can enable the gate.
                                    boolean eligible = ArgChecker.getEligibility(session)
                                            .isEligible(11, MessagingHelpers.getMemberDataResolver().resolve(data));

                                    if (eligible) {
                                        blockMemberState = PluginLoadState.ENABLED;
                                    } else {
                                        blockMemberState = PluginLoadState.DISABLED;
                                    }
                                }
                            }
                        }
                    } else {
                        blockMemberState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                blockMemberState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return blockMemberState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for the group-level block item. The rule path leaves the visibility decision entirely
     * to BlockMemberFromGroupMenuItemImplementation.isVisible, called with context, session, data
     * and user. It builds the item with BlockMemberFromGroupMenuItemFactory only when isVisible
     * returns true. The state is assigned after the factory returns, so if the factory throws, the
     * state stays null until the catch stores DISABLED.
     */
    private boolean isBlockMemberFromGroupEnabled() {
        if (blockMemberFromGroupState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.blockmemberfromgroupmenuitem.BlockMemberFromGroupMenuItemImplementation";
            tracer.startSection(tag);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.blockmemberfromgroupmenuitem.BlockMemberFromGroupMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resourceCtx = resourceProvider;
                        MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                        FragmentManager fragMan = bindings;
                        User usr = user;
                        MemberActionsData threadInfo = threadContext;
                        SecondaryDataSender dataSender = itemHost;

                        // No null checks run in this gate before the factory call; the userSession
                        // field is passed directly.
                        blockMemberFromGroupItem = BlockMemberFromGroupMenuItemFactory.create(
                                ctx,
                                fragMan,
                                userSession,
                                resourceCtx,
                                threadInfo,
                                dataSender,
                                colorScheme,
                                usr
                        );
                        blockMemberFromGroupState = PluginLoadState.ENABLED;
                    } else {
                        blockMemberFromGroupState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData threadInfo = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        // All rule-path visibility rules for this action are in isVisible.
                        // Changing when the item appears means changing that method, not this
                        // gate.
                        boolean isVisible = BlockMemberFromGroupMenuItemImplementation.isVisible(ctx, session, threadInfo, usr);

                        if (isVisible) {
                            ComponentContext resourceCtx = resourceProvider;
                            MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                            FragmentManager fragMan = bindings;
                            SecondaryDataSender dataSender = itemHost;

                            blockMemberFromGroupItem = BlockMemberFromGroupMenuItemFactory.create(
                                    ctx,
                                    fragMan,
                                    session,
                                    resourceCtx,
                                    threadInfo,
                                    dataSender,
                                    colorScheme,
                                    usr
                            );
                            blockMemberFromGroupState = PluginLoadState.ENABLED;
                        } else {
                            blockMemberFromGroupState = PluginLoadState.DISABLED;
                        }
                    } else {
                        blockMemberFromGroupState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                blockMemberFromGroupState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return blockMemberFromGroupState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for cancelling an admin invite. On the rule path the member-actions switch must be on,
     * isManageable must be true and the target must not be the session's own user. Permission bit
     * 6 must also be set, with permissions defaulting to 0L. Unlike the chat-captain and ban
     * gates, it does not itself require data.thread to be non-null. Both paths build the item with
     * createCancelAdminInviteMenuItem.
     */
    private boolean isCancelAdminInviteEnabled() {
        if (cancelAdminInviteState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.canceladmininvitemenuitem.CancelAdminInviteMenuItemImplementation";
            tracer.startSection(tag);

            try {
                // On the override path the override's outcome is collected in this boolean, and
                // the state is assigned once after the branch instead of in each arm.
                boolean enabled;
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.canceladmininvitemenuitem.CancelAdminInviteMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resCtx = resourceProvider;
                        MigColorScheme scheme = colorScheme;
                        User usr = user;
                        SecondaryDataSender listener = itemHost;
                        MemberActionsData data = threadContext;
                        FragmentManager fm = bindings;
                        FbUserSession session = userSession;
                        // The item is built before the state is stored. If the helper throws, the
                        // catch records DISABLED.
                        cancelAdminInviteItem = createCancelAdminInviteMenuItem(ctx, fm, session, resCtx, data, listener, scheme, usr);
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    cancelAdminInviteState = enabled ? PluginLoadState.ENABLED : PluginLoadState.DISABLED;
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        ParameterChecks.checkNotNullArg(ctx, 0);
                        InternalHelpers.checkIndexedArg(1, data, usr, session);

                        if (MemberActionsPolicy.isManageable(session, data) && !MemberActionsPolicy.isCurrentUser(session, usr)) {
                            MemberActionsState state = data.state;
                            long perms = 0L;

                            if (state != null) {
                                Number pNum = state.permissions;
                                if (pNum != null) {
                                    perms = pNum.longValue();
                                }
                            }

                            // Example: permissions stored as 0, or missing, give 0L, so the value
                            // tested for bit 6 has no bits set.
                            if (MemberActionsPolicy.hasPermissionBit(perms, 6)) {
                                ComponentContext resCtx = resourceProvider;
                                MigColorScheme scheme = colorScheme;
                                SecondaryDataSender listener = itemHost;
                                FragmentManager fm = bindings;
                                cancelAdminInviteItem = createCancelAdminInviteMenuItem(ctx, fm, session, resCtx, data, listener, scheme, usr);
                                cancelAdminInviteState = PluginLoadState.ENABLED;
                            } else {
                                cancelAdminInviteState = PluginLoadState.DISABLED;
                            }
                        } else {
                            cancelAdminInviteState = PluginLoadState.DISABLED;
                        }
                    } else {
                        cancelAdminInviteState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                cancelAdminInviteState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return cancelAdminInviteState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for cancelling a moderator invite. It follows the add-moderator rules: warmUp,
     * isManageableFor with 12, and a target other than the session's own user. Permissions default
     * to -1L, and bit 10 is tested. Both paths build the item with
     * createCancelModeratorInviteMenuItem, and the state is stored after the item exists.
     */
    private boolean isCancelModeratorInviteEnabled() {
        if (cancelModeratorInviteState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.cancelmoderatorinvitemenuitem.CancelModeratorInviteMenuItemImplementation";
            tracer.startSection(tag);

            try {
                boolean enabled;
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.cancelmoderatorinvitemenuitem.CancelModeratorInviteMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resCtx = resourceProvider;
                        MigColorScheme scheme = colorScheme;
                        SecondaryDataSender listener = itemHost;
                        User usr = user;
                        MemberActionsData data = threadContext;
                        FragmentManager fm = bindings;
                        FbUserSession session = userSession;
                        cancelModeratorInviteItem = createCancelModeratorInviteMenuItem(ctx, fm, session, resCtx, data, listener, scheme, usr);
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    cancelModeratorInviteState = enabled ? PluginLoadState.ENABLED : PluginLoadState.DISABLED;
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        ParameterChecks.checkNotNullArg(ctx, 0);
                        InternalHelpers.checkIndexedArg(1, data, usr, session);

                        // As in the add-moderator and reset-nickname gates, warmUp runs before any
                        // rule is checked, even when the gate ends up DISABLED.
                        ServicePreloader.warmUp(115905);

                        if (MemberActionsPolicy.isManageableFor(session, data, 12) && !MemberActionsPolicy.isCurrentUser(session, usr)) {
                            MemberActionsState state = data.state;
                            // With no stored permissions the tested value is -1L, with every bit
                            // set, unlike the 0L default of the cancel-admin gate.
                            long perms = -1L;

                            if (state != null) {
                                Number pNum = state.permissions;
                                if (pNum != null) {
                                    perms = pNum.longValue();
                                }
                            }

                            // Bit 10 is the only permission this gate tests.
                            if (MemberActionsPolicy.hasPermissionBit(perms, 10)) {
                                ComponentContext resCtx = resourceProvider;
                                MigColorScheme scheme = colorScheme;
                                SecondaryDataSender listener = itemHost;
                                FragmentManager fm = bindings;
                                cancelModeratorInviteItem = createCancelModeratorInviteMenuItem(ctx, fm, session, resCtx, data, listener, scheme, usr);
                                cancelModeratorInviteState = PluginLoadState.ENABLED;
                            } else {
                                cancelModeratorInviteState = PluginLoadState.DISABLED;
                            }
                        } else {
                            cancelModeratorInviteState = PluginLoadState.DISABLED;
                        }
                    } else {
                        cancelModeratorInviteState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                cancelModeratorInviteState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return cancelModeratorInviteState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for leaving the chat. It requires the target to be the session's own user, the reverse
     * of the self checks in the other inline rules. On the rule path the member-actions switch
     * must be on, the viewer folder must be exactly COMMUNITY_CHANNELS and data.thread must be
     * non-null. The thread's features must also lack BroadcastChatFlag.BROADCAST_CHAT. The
     * LeaveChatImplementation it builds gets no user field, but it does get a context-bound
     * service and a provider from ThreadSettingsHelpers.
     */
    private boolean isLeaveChatEnabled() {
        if (leaveChatState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.leavechat.LeaveChatImplementation";
            tracer.startSection(tag);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.leavechat.LeaveChatImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resourceCtx = resourceProvider;
                        MemberActionsData data = threadContext;
                        MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                        FragmentManager fragMan = bindings;
                        SecondaryDataSender dataSender = itemHost;
                        FbUserSession userSess = userSession;
                        ParameterChecks.checkNotNullArg0(ctx);
                        // Seven values are checked on this path. user is not one of them, because
                        // this implementation is not given a user.
                        NullChecks.checkNotNulls(resourceCtx, data, colorScheme, fragMan, dataSender);
                        ParameterChecks.checkNotNullArg6(userSess);

                        LeaveChatImplementation impl = new LeaveChatImplementation();
                        impl.context = ctx;
                        impl.componentContext = resourceCtx;
                        impl.data = data;
                        impl.colorScheme = colorScheme;
                        impl.fragmentManager = fragMan;
                        impl.listener = dataSender;
                        impl.userSession = userSess;
                        // The same context-bound service lookup and ThreadSettingsHelpers provider
                        // are used on the rule path below, so both paths produce items wired
                        // alike.
                        impl.service = ServiceLocator.getServiceForContext(ctx, 115485);
                        impl.provider = ThreadSettingsHelpers.provideServiceA();
                        leaveChatItem = impl;
                        leaveChatState = PluginLoadState.ENABLED;
                    } else {
                        leaveChatState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        User usr = user;
                        MemberActionsData data = threadContext;
                        FbUserSession session = userSession;

                        // Arguments are passed here in the order user, data, session, not the
                        // data, user, session order used by the other gates; the same three values
                        // are checked either way.
                        InternalHelpers.checkIndexedArg(1, usr, data, session);

                        // The lazy provider is created before the folder and thread checks, but
                        // get() runs only after both pass.
                        ServiceLocator7 svcProvider = ProviderFactory2.createLazy(115905);

                        ThreadSummary summary = data.thread;
                        ThreadFolder viewer = data.viewer;

                        // Tested left to right: a wrong folder disables the gate without reading
                        // the thread, and a null thread disables it before features is read.
                        // Example: viewer COMMUNITY_CHANNELS and a non-null thread whose features
                        // contain BROADCAST_CHAT records DISABLED.
                        if (viewer != ThreadFolder.COMMUNITY_CHANNELS || summary == null || summary.features.contains(BroadcastChatFlag.BROADCAST_CHAT)) {
                            leaveChatState = PluginLoadState.DISABLED;
                        } else {
                            svcProvider.get();

                            // Only the member themselves can leave the chat.
                            boolean isSelf = MemberActionsPolicy.isCurrentUser(session, usr);

                            if (isSelf) {
                                ComponentContext resourceCtx = resourceProvider;
                                MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                                FragmentManager fragMan = bindings;
                                SecondaryDataSender dataSender = itemHost;

                                // Collaborators are checked only after the self test passes, so a
                                // target who is not the session's user disables the gate even when
                                // collaborators are missing.
                                ParameterChecks.checkNotNullArg0(ctx);
                                NullChecks.checkNotNulls(resourceCtx, data, colorScheme, fragMan, dataSender);
                                ParameterChecks.checkNotNullArg6(session);

                                LeaveChatImplementation impl = new LeaveChatImplementation();
                                impl.context = ctx;
                                impl.componentContext = resourceCtx;
                                impl.data = data;
                                impl.colorScheme = colorScheme;
                                impl.fragmentManager = fragMan;
                                impl.listener = dataSender;
                                impl.userSession = session;
                                impl.service = ServiceLocator.getServiceForContext(ctx, 115485);
                                impl.provider = ThreadSettingsHelpers.provideServiceA();
                                leaveChatItem = impl;
                                leaveChatState = PluginLoadState.ENABLED;
                            } else {
                                leaveChatState = PluginLoadState.DISABLED;
                            }
                        }
                    } else {
                        leaveChatState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                leaveChatState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return leaveChatState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for muting a member. The rule path leaves visibility to
     * MuteMemberFromGroupMenuItemImplementation.isVisible and builds the item with
     * MuteMemberFromGroupMenuItemFactory. The gate itself runs no null checks on either path.
     */
    private boolean isMuteMemberEnabled() {
        if (muteMemberState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.mutememberfromgroupmenuitem.MuteMemberFromGroupMenuItemImplementation";
            tracer.startSection(tag);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.mutememberfromgroupmenuitem.MuteMemberFromGroupMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resourceCtx = resourceProvider;
                        MigColorScheme scheme = colorScheme;
                        FragmentManager fragMan = bindings;
                        User usr = user;
                        MemberActionsData data = threadContext;
                        SecondaryDataSender dataSender = itemHost;

                        muteMemberItem = MuteMemberFromGroupMenuItemFactory.create(
                                ctx,
                                fragMan,
                                userSession,
                                resourceCtx,
                                data,
                                dataSender,
                                scheme,
                                usr
                        );
                        muteMemberState = PluginLoadState.ENABLED;
                    } else {
                        muteMemberState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData memberActionsData = threadContext;
                        // These locals shadow the fields of the same names, so the fields are read
                        // through CommunityActionsMenuProvider.this; below this point the bare
                        // names refer to the locals.
                        User user = CommunityActionsMenuProvider.this.user;
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;
                        boolean bl = MuteMemberFromGroupMenuItemImplementation.isVisible(ctx, userSession, memberActionsData, user);
                        if (bl) {
                            ComponentContext resourceCtx = resourceProvider;
                            MigColorScheme scheme = colorScheme;
                            // bindings and itemHost are read directly from the fields here; the
                            // remaining arguments come from the locals captured above.
                            this.muteMemberItem = MuteMemberFromGroupMenuItemFactory.create(ctx, this.bindings, userSession, resourceCtx, memberActionsData, CommunityActionsMenuProvider.this.itemHost, scheme, user);
                            this.muteMemberState = PluginLoadState.ENABLED;
                        } else {
                            this.muteMemberState = PluginLoadState.DISABLED;
                        }
                    } else {
                        this.muteMemberState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                this.muteMemberState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return this.muteMemberState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for promoting a member to admin. The member-actions switch must be on, isManageable
     * must be true, the target must not be the session's own user, and permission bit 5 must be
     * set, with permissions defaulting to 0L. Its rules have the same shape as the cancel-admin
     * gate and differ only in the bit and the item built.
     */
    private boolean isPromoteMemberToAdminEnabled() {
        if (promoteMemberToAdminState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.promotemembertoadminmenuitem.PromoteMemberToAdminMenuItemImplementation";
            tracer.startSection(tag);

            try {
                boolean enabled;
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.promotemembertoadminmenuitem.PromoteMemberToAdminMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resCtx = resourceProvider;
                        MigColorScheme scheme = colorScheme;
                        SecondaryDataSender listener = itemHost;
                        User usr = user;
                        MemberActionsData data = threadContext;
                        FragmentManager fm = bindings;
                        FbUserSession session = userSession;
                        promoteMemberToAdminItem = createPromoteMemberToAdminMenuItem(ctx, fm, session, resCtx, data, listener, scheme, usr);
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    promoteMemberToAdminState = enabled ? PluginLoadState.ENABLED : PluginLoadState.DISABLED;
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        ParameterChecks.checkNotNullArg(ctx, 0);
                        InternalHelpers.checkIndexedArg(1, data, usr, session);

                        if (MemberActionsPolicy.isManageable(session, data) && !MemberActionsPolicy.isCurrentUser(session, usr)) {
                            MemberActionsState state = data.state;
                            long perms = 0L;

                            if (state != null) {
                                Number pNum = state.permissions;
                                if (pNum != null) {
                                    perms = pNum.longValue();
                                }
                            }

                            // Bit 5 is this gate's permission. The item is created before the
                            // state is recorded, so an exception from the helper leaves the state
                            // to the catch.
                            if (MemberActionsPolicy.hasPermissionBit(perms, 5)) {
                                ComponentContext resCtx = resourceProvider;
                                MigColorScheme scheme = colorScheme;
                                SecondaryDataSender listener = itemHost;
                                FragmentManager fm = bindings;
                                promoteMemberToAdminItem = createPromoteMemberToAdminMenuItem(ctx, fm, session, resCtx, data, listener, scheme, usr);
                                promoteMemberToAdminState = PluginLoadState.ENABLED;
                            } else {
                                promoteMemberToAdminState = PluginLoadState.DISABLED;
                            }
                        } else {
                            promoteMemberToAdminState = PluginLoadState.DISABLED;
                        }
                    } else {
                        promoteMemberToAdminState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                promoteMemberToAdminState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return promoteMemberToAdminState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for removing an admin. Visibility is left to
     * RemoveAdminMenuItemImplementation.isVisible, and both paths create the item with
     * RemoveAdminMenuItemFactory. Rendering later calls the item's own buildListItem instead of
     * building the entry here.
     */
    private boolean isRemoveAdminEnabled() {
        if (removeAdminState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String tag = "messaging.communitymessaging.memberactions.removeadminmenuitem.RemoveAdminMenuItemImplementation";
            tracer.startSection(tag);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.removeadminmenuitem.RemoveAdminMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resCtx = resourceProvider;
                        MigColorScheme scheme = colorScheme;
                        SecondaryDataSender listener = itemHost;
                        User usr = user;
                        MemberActionsData data = threadContext;
                        FragmentManager fm = bindings;
                        FbUserSession session = userSession;

                        removeAdminItem = RemoveAdminMenuItemFactory.create(ctx, fm, session, resCtx, data, listener, scheme, usr);
                        removeAdminState = PluginLoadState.ENABLED;
                    } else {
                        removeAdminState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData data = threadContext;
                        User usr = user;
                        FbUserSession session = userSession;

                        boolean isVisible = RemoveAdminMenuItemImplementation.isVisible(ctx, session, data, usr);

                        if (isVisible) {
                            ComponentContext resCtx = resourceProvider;
                            MigColorScheme scheme = colorScheme;
                            SecondaryDataSender listener = itemHost;
                            FragmentManager fm = bindings;

                            removeAdminItem = RemoveAdminMenuItemFactory.create(ctx, fm, session, resCtx, data, listener, scheme, usr);
                            removeAdminState = PluginLoadState.ENABLED;
                        } else {
                            removeAdminState = PluginLoadState.DISABLED;
                        }
                    } else {
                        removeAdminState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                removeAdminState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return removeAdminState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for removing a member from a chat. Its isVisible takes no Context, unlike the other
     * delegated checks, so on the rule path the context field only reaches the factory.
     */
    private boolean isRemoveMemberFromChatEnabled() {
        if (removeMemberFromChatState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String str = "messaging.communitymessaging.memberactions.removememberfromchatmenuitem.RemoveMemberFromChatMenuItemImplementation";
            tracer.startSection(str);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromchatmenuitem.RemoveMemberFromChatMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resourceCtx = resourceProvider;
                        MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                        User user = CommunityActionsMenuProvider.this.user;
                        MemberActionsData threadInfo = CommunityActionsMenuProvider.this.threadContext;
                        SecondaryDataSender dataSender = CommunityActionsMenuProvider.this.itemHost;
                        FragmentManager fragMan = CommunityActionsMenuProvider.this.bindings;
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;

                        removeMemberFromChatItem = RemoveMemberFromChatMenuItemFactory.create(ctx, fragMan, userSession, resourceCtx, threadInfo, dataSender, colorScheme, user);
                        removeMemberFromChatState = PluginLoadState.ENABLED;
                    } else {
                        removeMemberFromChatState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData threadInfo = threadContext;
                        User user = CommunityActionsMenuProvider.this.user;
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;
                        boolean bl = RemoveMemberFromChatMenuItemImplementation.isVisible(userSession, threadInfo, user);
                        if (bl) {
                            ComponentContext resourceCtx = resourceProvider;
                            MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                            SecondaryDataSender dataSender = CommunityActionsMenuProvider.this.itemHost;
                            this.removeMemberFromChatItem = RemoveMemberFromChatMenuItemFactory.create(ctx, this.bindings, userSession, resourceCtx, threadInfo, dataSender, colorScheme, user);
                            this.removeMemberFromChatState = PluginLoadState.ENABLED;
                        } else {
                            this.removeMemberFromChatState = PluginLoadState.DISABLED;
                        }
                    } else {
                        this.removeMemberFromChatState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                this.removeMemberFromChatState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return this.removeMemberFromChatState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for removing a member from the group. It delegates to
     * RemoveMemberFromGroupMenuItemImplementation.isVisible and builds through its factory, with
     * the same structure as the mute and unmute gates.
     */
    private boolean isRemoveMemberFromGroupEnabled() {
        if (removeMemberFromGroupState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String str = "messaging.communitymessaging.memberactions.removememberfromgroupmenuitem.RemoveMemberFromGroupMenuItemImplementation";
            tracer.startSection(str);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromgroupmenuitem.RemoveMemberFromGroupMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;
                        Context ctx = context;
                        ComponentContext resourceCtx = resourceProvider;
                        MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                        FragmentManager fragMan = CommunityActionsMenuProvider.this.bindings;
                        User user = CommunityActionsMenuProvider.this.user;
                        MemberActionsData threadInfo = CommunityActionsMenuProvider.this.threadContext;
                        SecondaryDataSender dataSender = CommunityActionsMenuProvider.this.itemHost;

                        removeMemberFromGroupItem = RemoveMemberFromGroupMenuItemFactory.create(ctx, fragMan, userSession, resourceCtx, threadInfo, dataSender, colorScheme, user);
                        removeMemberFromGroupState = PluginLoadState.ENABLED;
                    } else {
                        removeMemberFromGroupState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData threadInfo = threadContext;
                        User user = CommunityActionsMenuProvider.this.user;
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;
                        boolean bl = RemoveMemberFromGroupMenuItemImplementation.isVisible(ctx, userSession, threadInfo, user);
                        if (bl) {
                            ComponentContext resourceCtx = resourceProvider;
                            MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                            this.removeMemberFromGroupItem = RemoveMemberFromGroupMenuItemFactory.create(ctx, this.bindings, userSession, resourceCtx, threadInfo, CommunityActionsMenuProvider.this.itemHost, colorScheme, user);
                            this.removeMemberFromGroupState = PluginLoadState.ENABLED;
                        } else {
                            this.removeMemberFromGroupState = PluginLoadState.DISABLED;
                        }
                    } else {
                        this.removeMemberFromGroupState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                this.removeMemberFromGroupState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return this.removeMemberFromGroupState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for removing a moderator, delegating to
     * RemoveModeratorMenuItemImplementation.isVisible. Unlike the add-moderator and
     * cancel-moderator-invite gates, no permission bit, warmUp or manageability check appears in
     * this gate.
     */
    private boolean isRemoveModeratorEnabled() {
        if (removeModeratorState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String str = "messaging.communitymessaging.memberactions.removemoderatormenuitem.RemoveModeratorMenuItemImplementation";
            tracer.startSection(str);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.removemoderatormenuitem.RemoveModeratorMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resourceCtx = resourceProvider;
                        MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                        SecondaryDataSender dataSender = CommunityActionsMenuProvider.this.itemHost;
                        User user = CommunityActionsMenuProvider.this.user;
                        MemberActionsData threadInfo = CommunityActionsMenuProvider.this.threadContext;
                        FragmentManager fragMan = CommunityActionsMenuProvider.this.bindings;
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;

                        removeModeratorItem = RemoveModeratorMenuItemFactory.create(ctx, fragMan, userSession, resourceCtx, threadInfo, dataSender, colorScheme, user);
                        removeModeratorState = PluginLoadState.ENABLED;
                    } else {
                        removeModeratorState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData threadInfo = threadContext;
                        User user = CommunityActionsMenuProvider.this.user;
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;
                        boolean bl = RemoveModeratorMenuItemImplementation.isVisible(ctx, userSession, threadInfo, user);
                        if (bl) {
                            ComponentContext resourceCtx = resourceProvider;
                            MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                            SecondaryDataSender dataSender = CommunityActionsMenuProvider.this.itemHost;
                            this.removeModeratorItem = RemoveModeratorMenuItemFactory.create(ctx, this.bindings, userSession, resourceCtx, threadInfo, dataSender, colorScheme, user);
                            this.removeModeratorState = PluginLoadState.ENABLED;
                        } else {
                            this.removeModeratorState = PluginLoadState.DISABLED;
                        }
                    } else {
                        this.removeModeratorState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                this.removeModeratorState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return this.removeModeratorState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for resetting a member's community nickname. On the rule path the member-actions switch
     * must be on and the viewer folder must be COMMUNITY_CHANNELS or COMMUNITY_FOLDER. Permission
     * bit 12 must be set, with permissions defaulting to -1L. data.state must hold a non-empty
     * nickname, and the target must be someone other than the session's own user. Folder,
     * permission and nickname are computed before the combined test; the self check runs only if
     * they all pass.
     */
    private boolean isResetNicknameEnabled() {
        if (resetNicknameState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String str = "messaging.communitymessaging.memberactions.resetcommunitynicknamemenuitem.ResetCommunityNicknameMenuItemImplementation";
            tracer.startSection(str);

            try {
                // Declared before the branches, but assigned and read only on the rule path.
                MemberActionsState state;
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.resetcommunitynicknamemenuitem.ResetCommunityNicknameMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resourceCtx = resourceProvider;
                        MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                        MemberActionsData threadInfo = CommunityActionsMenuProvider.this.threadContext;
                        SecondaryDataSender dataSender = CommunityActionsMenuProvider.this.itemHost;
                        User user = CommunityActionsMenuProvider.this.user;

                        // The override path passes the bindings and userSession fields directly
                        // and builds the item even when the member has no nickname. Rendering
                        // later requires a state and a nickname to be present.
                        resetNicknameItem = createResetCommunityNicknameMenuItem(ctx, bindings, userSession,
                                resourceCtx, threadInfo, dataSender, colorScheme, user);
                        resetNicknameState = PluginLoadState.ENABLED;
                    } else {
                        resetNicknameState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData threadInfo = threadContext;
                        User user = CommunityActionsMenuProvider.this.user;
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;
                        InternalHelpers.checkIndexedArg(1, threadInfo, user, userSession);
                        // warmUp runs before any rule, as in the add-moderator and
                        // cancel-moderator-invite gates.
                        ServicePreloader.warmUp(115905);
                        ThreadFolder viewer = threadInfo.viewer;
                        boolean isCommunityOrChannel = ((viewer == ThreadFolder.COMMUNITY_CHANNELS) || (viewer == ThreadFolder.COMMUNITY_FOLDER));
                        state = threadInfo.state;
                        Number permNum = state != null ? state.permissions : null;
                        // A missing state or missing permissions yield -1L, with all bits set.
                        // Example: state null makes permNum null, giving -1L; permissions stored
                        // as 7 give 7L.
                        long permissions = permNum != null ? permNum.longValue() : -1L;
                        boolean hasPerms = MemberActionsPolicy.hasPermissionBit(permissions, 12);
                        // True when there is no nickname to reset.
                        boolean nicknameMissing;
                        // A null state, a null nickname and an empty string all count as missing.
                        // Example: a three-character nickname gives false and leaves the other
                        // checks to decide.
                        if ((state != null) && (state.nickname != null)) {
                            nicknameMissing = state.nickname.length() == 0;
                        } else {
                            nicknameMissing = true;
                        }
                        // The self check comes last, so MemberActionsPolicy.isCurrentUser runs
                        // only when the folder, permission and nickname tests all pass.
                        if (isCommunityOrChannel && hasPerms && !nicknameMissing && !MemberActionsPolicy.isCurrentUser(userSession, user)) {
                            ComponentContext resourceCtx = resourceProvider;
                            MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                            SecondaryDataSender dataSender = CommunityActionsMenuProvider.this.itemHost;
                            FragmentManager fragMan = CommunityActionsMenuProvider.this.bindings;
                            resetNicknameItem = CommunityActionsMenuProvider.createResetCommunityNicknameMenuItem(ctx, fragMan, userSession, resourceCtx, threadInfo, dataSender, colorScheme, user);
                            resetNicknameState = PluginLoadState.ENABLED;
                        } else {
                            resetNicknameState = PluginLoadState.DISABLED;
                        }
                    } else {
                        this.resetNicknameState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                this.resetNicknameState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return this.resetNicknameState != PluginLoadState.DISABLED;
    }

    /**
     * Gate for unmuting a member, mirroring the mute gate: visibility comes from
     * UnmuteMemberFromGroupMenuItemImplementation.isVisible and the item from its factory. Mute
     * and unmute are gated independently, so whether both can be enabled at once depends only on
     * their two isVisible methods.
     */
    private boolean isUnmuteMemberEnabled() {
        if (unmuteMemberState == null) {
            AtomicInteger loadCounter = CoroutineUtils.newCounter();
            TraceSession tracer = eventTracer;
            String str = "messaging.communitymessaging.memberactions.unmutememberfromgroupmenuitem.UnmuteMemberFromGroupMenuItemImplementation";
            tracer.startSection(str);

            try {
                GatekeeperStore gkStore = gatekeepers;
                Boolean gkValue = null;
                if (gkStore != null) {
                    gkValue = gkStore.getOverride("com.facebook.messaging.communitymessaging.plugins.memberactions.unmutememberfromgroupmenuitem.UnmuteMemberFromGroupMenuItemImplementation");
                }

                if (gkValue != null) {
                    if (gkValue) {
                        Context ctx = context;
                        ComponentContext resourceCtx = resourceProvider;
                        MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                        User user = CommunityActionsMenuProvider.this.user;
                        SecondaryDataSender dataSender = CommunityActionsMenuProvider.this.itemHost;
                        MemberActionsData threadInfo = CommunityActionsMenuProvider.this.threadContext;
                        FragmentManager fragMan = CommunityActionsMenuProvider.this.bindings;
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;

                        unmuteMemberItem = UnmuteMemberFromGroupMenuItemFactory.create(ctx, fragMan, userSession, resourceCtx, threadInfo, dataSender, colorScheme, user);
                        unmuteMemberState = PluginLoadState.ENABLED;
                    } else {
                        unmuteMemberState = PluginLoadState.DISABLED;
                    }
                } else {
                    boolean csEnabled;
                    GatekeeperStore2 ksStore = gatekeeperStore;
                    Boolean ksValue = null;
                    if (ksStore != null) {
                        ksValue = ksStore.getBoolean("com.facebook.messaging.communitymessaging.plugins.memberactions.CommunitymessagingMemberactionsKillSwitch");
                    }

                    if (ksValue != null) {
                        csEnabled = ksValue;
                    } else {
                        csEnabled = isMemberActionsEnabled(tracer, loadCounter);
                    }

                    if (csEnabled) {
                        Context ctx = context;
                        MemberActionsData threadInfo = threadContext;
                        User user = CommunityActionsMenuProvider.this.user;
                        FbUserSession userSession = CommunityActionsMenuProvider.this.userSession;
                        boolean bl = UnmuteMemberFromGroupMenuItemImplementation.isVisible(ctx, userSession, threadInfo, user);
                        if (bl) {
                            ComponentContext resourceCtx = resourceProvider;
                            MigColorScheme colorScheme = CommunityActionsMenuProvider.this.colorScheme;
                            SecondaryDataSender dataSender = CommunityActionsMenuProvider.this.itemHost;
                            this.unmuteMemberItem = UnmuteMemberFromGroupMenuItemFactory.create(ctx, this.bindings, userSession, resourceCtx, threadInfo, dataSender, colorScheme, user);
                            this.unmuteMemberState = PluginLoadState.ENABLED;
                        } else {
                            this.unmuteMemberState = PluginLoadState.DISABLED;
                        }
                    } else {
                        this.unmuteMemberState = PluginLoadState.DISABLED;
                    }
                }
            } catch (Exception exc0) {
                this.unmuteMemberState = PluginLoadState.DISABLED;
                throw exc0;
            } finally {
                TraceUtils.endSystraceSection();
                TraceLogger.flush(2);
            }
        }

        return this.unmuteMemberState != PluginLoadState.DISABLED;
    }

    /**
     * Fallback for the member-actions switch when gatekeeperStore gives no answer. A non-null
     * value from KillSwitchPolicy.evaluateCached for the default key is returned directly.
     * Otherwise evaluate computes the value with the caller's tracer and counter. The method is
     * static and public, so every non-chat-captain gate, and any outside caller, goes through the
     * same KillSwitchPolicy lookup.
     */
    public static boolean isMemberActionsEnabled(TraceSession eventTracer, AtomicInteger loadCounter) {
        int cacheKey = PluginLoadState.DEFAULT_KEY;
        Boolean cached = KillSwitchPolicy.evaluateCached(cacheKey);
        if (cached != null) {
            return cached;
        }
        return KillSwitchPolicy.evaluate(eventTracer, loadCounter, cacheKey);
    }

    /**
     * Builds the menu entries for every enabled action. The list is sized by countEnabledActions,
     * which runs all 18 gates on first use; each isXEnabled call below then only reads a cached
     * state. Entries are appended in the same fixed order that countEnabledActions uses, each
     * inside its own implementation trace section. The whole method runs inside an interface
     * section. An exception while rendering propagates only after the inner and outer finally
     * blocks have closed their sections.
     */
    @Override
    public ArrayList getCommunityActionsMenuItems() {
        // Incremented once for each enabled action entered below; the count stays in this local.
        AtomicInteger loadCounter = CoroutineUtils.newCounter();
        TraceSession eventTracer = this.eventTracer;
        String sideTag = "messaging.communitymessaging.memberactions.CommunityActionsMenuItemInterfaceSpec";
        // The interface section covers the whole method, including the padding loop, and is ended
        // in the outer finally.
        eventTracer.startInterfaceSection(sideTag, "getCommunityActionsMenuListItemComponent");
        try {
            // Capacity equals the enabled count, so when every entry renders the list never grows
            // beyond its initial capacity.
            ArrayList answer = CollectionFactory.newArrayList(
                    countEnabledActions()
            );

            // Holds the label of the entry being built; each inline branch overwrites it before
            // use.
            String menuItem;

            // The block entry is built inline because its gate keeps no implementation object.
            if (isBlockMemberEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.blockmember.BlockMemberCommunityActionsMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");
                try {
                    MigColorScheme currentScheme = colorScheme;
                    ComponentContext ctx = resourceProvider;
                    SecondaryDataSender sender = itemHost;
                    User currentUser = user;
                    // The block entry reads scheme, component context, listener and user from this
                    // provider rather than from an implementation. These four fields must
                    // therefore still be set when rendering happens, not only when the gate ran.
                    TraceUtils.checkFourNotNull(currentScheme, ctx, sender, currentUser);
                    // The label depends on the target's block state at render time: NOT_BLOCKED
                    // selects one string resource and any other state selects the second. A block
                    // state that changed since the gate ran is still reflected here.
                    int textRes = (currentUser.getBlockState() == BlockState.NOT_BLOCKED)
                            ? 2132021634
                            : 2132021644;
                    menuItem = ctx.androidContext.getString(textRes);
                    IconType icon = IconType.MINUS_CIRCLE;
                    // The click action is a dispatcher built around itemHost itself, not around an
                    // implementation as in the other inline entries.
                    ButtonActionSpec actionSpec = new ButtonActionSpec(
                            null,
                            null,
                            LambdaDispatcher.create(sender, 92)
                    );
                    // MenuItemFactory.create takes icon, component context, action, scheme and
                    // label in that order; every inline entry below makes the same call.
                    MenuItemData itemData = MenuItemFactory.create(icon, ctx, actionSpec, currentScheme, menuItem);
                    answer.add(itemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isPromoteMemberToAdminEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.promotemembertoadminmenuitem.PromoteMemberToAdminMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    // The promote, cancel-admin-invite, add-moderator, cancel-moderator-invite,
                    // chat-captain and ban entries are assembled from the implementation's own
                    // component context and colour scheme, not from this provider's fields.
                    PromoteMemberToAdminMenuItemImplementation impl = promoteMemberToAdminItem;
                    ComponentContext componentContext = impl.componentContext;
                    menuItem = componentContext.androidContext.getString(2132034751);
                    IconType iconType = IconType.SHIELD_STAR;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(impl, 97);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, lambdaDispatcher);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, menuItem);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isCancelAdminInviteEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.canceladmininvitemenuitem.CancelAdminInviteMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    CancelAdminInviteMenuItemImplementation impl = cancelAdminInviteItem;
                    ComponentContext componentContext = impl.componentContext;
                    menuItem = componentContext.androidContext.getString(2132020228);
                    IconType iconType = IconType.SHIELD_STAR;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(impl, 94);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, lambdaDispatcher);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, menuItem);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isRemoveAdminEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.removeadminmenuitem.RemoveAdminMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    RemoveAdminMenuItemImplementation removeAdminMenuItem = removeAdminItem;
                    // The remove-admin, remove-moderator, mute, unmute, remove-from-chat,
                    // remove-from-group and block-from-group entries come from each
                    // implementation's buildListItem instead of being assembled here.
                    MenuItemData menuItemData = removeAdminMenuItem.buildListItem();
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isAddModeratorEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.addmoderatormenuitem.AddModeratorMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    AddModeratorMenuItemImplementation impl = addModeratorItem;
                    ComponentContext componentContext = impl.componentContext;
                    menuItem = componentContext.androidContext.getString(2132018169);
                    IconType iconType = IconType.SHIELD_CHECK;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(impl, 90);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, lambdaDispatcher);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, menuItem);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isRemoveModeratorEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.removemoderatormenuitem.RemoveModeratorMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    answer.add(removeModeratorItem.buildListItem());
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isCancelModeratorInviteEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.cancelmoderatorinvitemenuitem.CancelModeratorInviteMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    CancelModeratorInviteMenuItemImplementation impl = cancelModeratorInviteItem;
                    ComponentContext componentContext = impl.componentContext;
                    menuItem = componentContext.androidContext.getString(2132020265);
                    IconType iconType = IconType.SHIELD_CHECK;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(impl, 95);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, lambdaDispatcher);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, menuItem);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isInviteChatCaptainEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.chatcaptain.invitechatcaptain.InviteChatCaptainImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    InviteChatCaptainImplementation impl = inviteChatCaptainItem;
                    ComponentContext componentContext = impl.componentContext;
                    // This label is read through impl.context, the Android context set on the
                    // implementation. The other inline entries read their label through
                    // componentContext.androidContext.
                    menuItem = impl.context.getString(2132026558);
                    IconType iconType = IconType.CHAT_HOST;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(impl, 85);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, lambdaDispatcher);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, menuItem);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isRemoveChatCaptainEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.chatcaptain.removechatcaptain.RemoveChatCaptainImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    RemoveChatCaptainImplementation impl = removeChatCaptainItem;
                    ComponentContext componentContext = impl.componentContext;
                    menuItem = componentContext.androidContext.getString(2132035403);
                    IconType iconType = IconType.CHAT_HOST;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(impl, 86);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, lambdaDispatcher);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, menuItem);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isCancelChatCaptainInviteEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.chatcaptain.cancelchatcaptaininvite.CancelChatCaptainInviteImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    CancelChatCaptainInviteImplementation impl = cancelChatCaptainInviteItem;
                    ComponentContext componentContext = impl.componentContext;
                    menuItem = componentContext.androidContext.getString(2132020240);
                    IconType iconType = IconType.CHAT_HOST;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(impl, 84);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, lambdaDispatcher);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, menuItem);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            // The reset-nickname entry passes the current nickname to its click handler, so the
            // handler receives the nickname as it stood when the list was built.
            if (isResetNicknameEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.resetcommunitynicknamemenuitem.ResetCommunityNicknameMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    ResetCommunityNicknameMenuItemImplementation impl = resetNicknameItem;
                    MemberActionsData data = impl.data;
                    MemberActionsState state = data.state;
                    // Both null tests throw instead of skipping the entry. On the gate's rule path
                    // neither can fire while the data is unchanged, because the gate already
                    // required a state with a non-empty nickname.
                    if (state == null) {
                        throw ProviderFactory.nullStateException();
                    }
                    String nickname = state.nickname;
                    if (nickname == null) {
                        throw ProviderFactory.nullStateException();
                    }
                    ComponentContext componentContext = impl.componentContext;
                    // The title is fetched from the implementation's resources through
                    // ProviderFactory.getString, not through the component context.
                    String title = ProviderFactory.getString(impl.context.getResources(), 2132035541);
                    IconType iconType = IconType.TEXT;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    NicknameClickHandler clickHandler = new NicknameClickHandler(nickname, impl, 7);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, clickHandler);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, title);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isMuteMemberEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.mutememberfromgroupmenuitem.MuteMemberFromGroupMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    answer.add(muteMemberItem.buildListItem());
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isUnmuteMemberEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.unmutememberfromgroupmenuitem.UnmuteMemberFromGroupMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    answer.add(unmuteMemberItem.buildListItem());
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isRemoveMemberFromChatEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.removememberfromchatmenuitem.RemoveMemberFromChatMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    answer.add(removeMemberFromChatItem.buildListItem());
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isBanMemberEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.banmemberfromchat.BanMemberFromChatImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    BanMemberFromChatImplementation impl = banMemberItem;
                    ComponentContext componentContext = impl.componentContext;
                    menuItem = componentContext.androidContext.getString(2132019579);
                    IconType iconType = IconType.BLOCK_CIRCLE;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    LambdaDispatcher lambdaDispatcher = LambdaDispatcher.create(impl, 91);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, lambdaDispatcher);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, menuItem);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isRemoveMemberFromGroupEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.removememberfromgroupmenuitem.RemoveMemberFromGroupMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    answer.add(removeMemberFromGroupItem.buildListItem());
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isBlockMemberFromGroupEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.blockmemberfromgroupmenuitem.BlockMemberFromGroupMenuItemImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    answer.add(blockMemberFromGroupItem.buildListItem());
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            if (isLeaveChatEnabled()) {
                loadCounter.getAndIncrement();
                String str = "messaging.communitymessaging.memberactions.leavechat.LeaveChatImplementation";
                eventTracer.startImplementationSection(str, "getCommunityActionsMenuListItemComponent");

                try {
                    LeaveChatImplementation impl = leaveChatItem;
                    ThreadSummary thread = impl.data.thread;
                    // A null thread throws instead of skipping the entry; the gate's rule path had
                    // already required data.thread to be non-null.
                    if (thread == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    ComponentContext componentContext = impl.componentContext;
                    menuItem = componentContext.androidContext.getString(2132026803);
                    IconType iconType = IconType.LEAVE;
                    MigColorScheme migColorScheme = impl.colorScheme;
                    ActionRouter actionRouter = ActionRouter.create(thread, impl, 41);
                    ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, actionRouter);
                    MenuItemData menuItemData = MenuItemFactory.create(iconType, componentContext, buttonActionSpec, migColorScheme, menuItem);
                    answer.add(menuItemData);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }

            // Pad with empty slots up to the precomputed count.
            while (answer.size() < countEnabledActions()) {
                // Nulls are appended only while the list is shorter than the count. When the count
                // came from this instance's gates and no state was reset, every enabled branch
                // added one entry, the sizes already match and nothing is appended.
                answer.add(null);
            }

            // The returned list can contain null entries from padding, so code that reads it must
            // expect them.
            return answer;
        } finally {
            // Pairs with startInterfaceSection at the top and runs after all implementation
            // sections have closed.
            eventTracer.endSection();
        }
    }

    /**
     * Returns the actions menu title, or null when no title applies. Only the block entry provides
     * one: when its gate is enabled, the title is a string resource read through resourceProvider.
     * Calling this before getCommunityActionsMenuItems runs just the block gate and leaves the
     * other gates and cachedActionCount untouched.
     */
    @Override
    public String getActionsTitle() {
        AtomicInteger loadCounter = CoroutineUtils.newCounter();
        TraceSession tracer = eventTracer;
        tracer.startInterfaceSection("messaging.communitymessaging.memberactions.CommunityActionsMenuItemInterfaceSpec", "maybeUpdateActionsTitle");
        String string;
        try {
            // Stays null unless the block gate enables the entry.
            string = null;
            if (isBlockMemberEnabled()) {
                loadCounter.getAndIncrement();
                tracer.startImplementationSection("messaging.communitymessaging.memberactions.blockmember.BlockMemberCommunityActionsMenuItemImplementation", "maybeUpdateActionsTitle");
                try {
                    ComponentContext componentContext = resourceProvider;
                    // resourceProvider is null-checked here because this path reads it directly,
                    // and the block gate never validated it.
                    ParameterChecks.checkNotNullArg0(componentContext);
                    string = componentContext.getString(2132021607);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceLogger.flush(2);
                }
            }
        } finally {
            // The interface section closes even if the block gate throws; the exception then
            // propagates and no title is returned.
            tracer.endSection();
        }
        return string;
    }
}
