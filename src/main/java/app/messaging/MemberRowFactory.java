/*
 * Builds the rows of a member list for a group, community or channel and adds them, in display
 * order, to an ImmutableList builder. buildRows is the entry point: for section 0 it adds a plugin
 * top row, then either groups members through appendMemberRows or renders each member with
 * buildMemberRow, then adds a plugin bottom row and an optional spacer. appendMemberRows splits
 * members into the logged-in user, friends, AI-bot members, incoming requests and others, and
 * renders each group through the thin wrappers around buildMemberRow. buildMemberRow builds the
 * title, a bullet-joined subtitle, the picture tile, the trailing buttons and the plugin items for
 * one member. The static methods read their providers from the factory instance they are given,
 * which also keeps a cached checkmark drawable state and the most recently loaded list-item
 * holder.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.groups.members.component.seeall.GroupMemberSeeAllRowItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentManager;

/**
 * A factory instance is shared state: the static builders receive it as an argument, read its lazy
 * providers, and write its two mutable fields while building rows.
 */
public final class MemberRowFactory {
    /**
     * Icon type drawn, in the accent color, as the checkmark badge for verified users in
     * buildMemberRow.
     */
    public static final IconType checkmarkBadge = IconType.BADGE_CHECKMARK;

    /**
     * Resolved as a MemberFilter; a false shouldShow result is one of the conditions for the extra
     * message button in buildMemberRow.
     */
    public final LazyProvider4 idProvider = ProviderFactory.create(115310);
    /**
     * Resolved as a JoinRequestConfig; buildMemberRow opens its role provider before it picks the
     * generic admin label, and its gating provider before it checks flagged users.
     */
    public final LazyProvider4 joinRequestProvider = ServiceLocator4.create(115579);
    public final Application application = AppContextProvider.get();
    public final LazyProvider4 colorSchemeProvider = MessagingUtils.getFeature131260();
    public final LazyProvider4 contextHelper = ContextUtil.get();
    /**
     * Not read by any method in this class.
     */
    public final LazyProvider4 openStateProvider = ServiceLocator4.create(83541);
    public final LazyProvider4 settingsProvider = ServiceLocator4.create(229588);
    public final LazyProvider4 messagingProvider = ThreadViewHelper.getMessagingProvider();
    public final LazyProvider4 resourcesProvider = MemberListHelpers.getFeature114918();
    /**
     * Read both as a config source for the checkmark/switch choice and as an EligibilityHelper
     * that picks the grouped path in buildRows.
     */
    public final LazyProvider4 experimentsProvider = ProviderFactory.create(164256);
    /**
     * Supplies the MemberListLogger for button-shown, incoming-request and section-view events.
     */
    public final LazyProvider4 groupMemberLoggerProvider = ServiceLocator4.create(114986);
    /**
     * Resolved as a ConfigService whose gate 89 must be on before canInviteUser returns true.
     */
    public final LazyProvider4 featureGateProvider = MemberListHelpers.getFeature196674();
    public final LazyProvider4 threadProvider = ServiceLocator4.create(114913);
    /**
     * Supplies the PresenceManager whose map gives per-user presence for last-active times and
     * friend sorting.
     */
    public final LazyProvider4 presenceProvider = MemberListHelpers.getFeature114938();
    public final LazyProvider4 featureProvider = ServiceLocator4.create(131779);
    /**
     * Replaced by every plugin load in buildMemberRow and buildRows, so it holds only the holder
     * from the latest call; nothing in this class reads it back.
     */
    public ListItemHolder listItemHolder;
    /**
     * Filled by the first verified-user row and reused afterwards, so the layered checkmark, inset
     * included, is built once per factory.
     */
    public Drawable.ConstantState cachedDrawableState;

    /**
     * Builds one member row. The title is the nickname or display name, with a badge or checkmark
     * icon added in some cases. The subtitle is built from up to about ten labels joined by
     * bullets. The tile comes from an explicit picture URI or from the user's source with
     * presence. At most one trailing button comes from an if/else chain, and an extra message
     * button may follow. A bottom-position plugin contributes items, and a long-press action is
     * added when a manager is given.
     */
    public static final DrawableModel buildMemberRow(Context context, FragmentManager fragmentManager, FbUserSession session,
            MerlinManager merlinManager, ClickContext clickContext, MemberRowFactory factory,
            MemberListType memberListType, ComposerSource composerSource, ThreadSummary summary,
            ThreadReference member, InviteContext inviteContext, ThreadFolder folder,
            ParcelableSecondaryData secondaryData, Integer listSource, HashMap loggingParams, boolean useNickname,
            boolean showSubtitle, boolean includePresence, boolean showFriendshipButton,
            boolean useActivityStatus) {
        User user = member.user;
        long badgeValue = member.badgeValue;
        // A zero badge value is treated as no badge, so a count of zero never shows the badge
        // icon.
        Long badge = badgeValue != 0L ? Long.valueOf(badgeValue) : null;
        Context appContext = factory.application;
        String nickname = member.nickname;
        SpannableStringBuilder titleText;
        // A nickname is used only when useNickname is set and the nickname is not blank. Otherwise
        // the display name is used, or a fixed resource string when that name is null or blank.
        if (nickname != null && !CollectionFactory.isBlank(nickname) && useNickname) {
            titleText = new SpannableStringBuilder(nickname);
        } else {
            Name name = user.name;
            String fullName = name.getDisplayName();
            String shownName;
            if (fullName != null && !CollectionFactory.isBlank(fullName)) {
                shownName = name.getDisplayName();
            } else {
                shownName = appContext.getResources().getString(2132028699);
            }
            titleText = new SpannableStringBuilder(shownName);
        }
        LazyProvider4.ensureOpen(factory.settingsProvider);
        ThreadFolder channelsFolder = ThreadFolder.COMMUNITY_CHANNELS;
        TitleModel title;
        // The badge icon is checked first, so a verified user in the community-channels folder who
        // has a badge gets the badge and not the checkmark.
        if (folder == channelsFolder && badge != null) {
            title = TextTitle.of(titleText);
            Drawable badgeIcon = appContext.getDrawable(2132542328);
            int iconSize = IconSize.XSMALL.getSize();
            // If the badge drawable cannot be loaded, the title stays plain text and no error is
            // raised.
            if (title != null && badgeIcon != null) {
                IconTitle iconTitle = new IconTitle();
                iconTitle.wrapped = title;
                iconTitle.icon = badgeIcon;
                iconTitle.iconSize = iconSize;
                iconTitle.iconPosition = 2;
                iconTitle.iconWidth = 16.0F;
                iconTitle.iconHeight = 16.0F;
                iconTitle.iconDescription = null;
                title = iconTitle;
            }
        } else if (user.isVerified) {
            TextTitle text = TextTitle.of(titleText);
            Drawable.ConstantState state = factory.cachedDrawableState;
            Drawable checkmark;
            // Calling newDrawable on the cached state gives each row its own Drawable instance,
            // while the layers and insets built on the first call are kept.
            if (state != null) {
                checkmark = state.newDrawable();
            } else {
                float density = ProviderHelpers.getResources(factory.resourcesProvider).getDisplayMetrics().density;
                Drawable[] layers = {ProviderHelpers.getIconFactory(factory.messagingProvider).createIcon(checkmarkBadge,
                        Utils.getColorScheme(factory.colorSchemeProvider).getAccentColor())};
                LayerDrawable layered = new LayerDrawable(layers);
                checkmark = layered;
                // Shift the badge down by one pixel so it lines up with the name text
                layered.setLayerInset(0, 0, Math.round(1.0F * density), 0, Math.round(-1.0F * density));
                // The state is captured after the inset is set, so cached copies keep the shift.
                // At density 2.75 the top inset is round(2.75) = 3 px and the bottom inset is
                // round(-2.75) = -3 px.
                factory.cachedDrawableState = checkmark.getConstantState();
            }
            // The checkmark uses the XXSMALL size, one step below the XSMALL size used for the
            // channel badge.
            title = IconTitle.create(checkmark, session, text, null, IconSize.XXSMALL.getSize());
        } else {
            title = TextTitle.of(titleText);
        }
        String subtitle;
        // A null subtitle occurs only in the channels folder when neither useNickname nor
        // showSubtitle is set. In every other case a string is built, which may be empty.
        if (folder == channelsFolder && !useNickname && !showSubtitle) {
            subtitle = null;
        } else {
            JoinRequestConfig roleConfig = (JoinRequestConfig) LazyProvider4.getInstance(factory.joinRequestProvider);
            AbstractCollection parts = CollectionFactory.newList();
            AccountType accountType = user.accountType;
            // For this account type the only name part is the username, and it is added only when
            // it differs from the primary name, so the subtitle never repeats the title text.
            if (accountType == AccountType.INSTAGRAM) {
                String username = user.username;
                if (username != null && !username.equals(MemberListHelpers.getPrimaryName(user))) {
                    parts.add(username);
                }
            } else {
                boolean addedFullName = false;
                // When the member has a nickname, the real display name is added as a part,
                // whether or not the title actually uses the nickname. The alternate name is a
                // fallback used only in interop groups.
                if (nickname != null && nickname.length() != 0) {
                    Name name = user.name;
                    String fullName = name.getDisplayName();
                    if (fullName != null && fullName.length() != 0) {
                        parts.add(name.getDisplayName());
                        addedFullName = true;
                    }
                }
                if (!addedFullName) {
                    String alternateName = user.alternateName;
                    if (alternateName != null && alternateName.length() != 0 && member.threadKey.isInteropGroup()) {
                        parts.add(alternateName);
                    }
                }
            }
            // This is a separate check and not part of the else above, so a member of this account
            // type can get a full or alternate name first and the formatted username after it.
            if (accountType == AccountType.FACEBOOK) {
                String username = user.username;
                if (username != null && username.length() != 0) {
                    parts.add(NameFormatter.formatUsername(username));
                }
            }
            ThreadKey threadKey = member.threadKey;
            String roleLabel;
            // Role label precedence: super-admin in a community or announcement thread, then admin
            // types one, two and three in that order, then an empty label for non-admins, then a
            // generic admin label for any other role.
            if (threadKey.isCommunityOrAnnouncement() && member.role == MemberRole.CHAT_SUPER_ADMIN) {
                roleLabel = context.getResources().getString(2132024502);
            } else {
                Integer adminType = member.adminType;
                if (adminType != null && adminType == IntConstants.ONE) {
                    roleLabel = context.getResources().getString(2132024571);
                } else if (adminType != null && adminType == IntConstants.TWO) {
                    roleLabel = context.getResources().getString(2132024573);
                } else if (IntConstants.THREE == adminType) {
                    roleLabel = context.getString(2132024572);
                } else {
                    LazyProvider4.ensureOpen(roleConfig.roleProvider);
                    if (member.role == MemberRole.NON_ADMIN) {
                        roleLabel = "";
                    } else {
                        roleLabel = context.getResources().getString(2132033285);
                    }
                }
            }
            // The length is kept because the member's own subtitle text, at the end, is added only
            // when no role label was added.
            int roleLength = roleLabel.length();
            if (roleLength != 0) {
                parts.add(roleLabel);
            }
            // The two status labels are independent, so both can appear, in this order.
            if (member.showStatusLabel) {
                parts.add(context.getResources().getString(2132024574));
            }
            if (member.showSecondaryStatusLabel) {
                parts.add(context.getResources().getString(2132024563));
            }
            // The blocked label replaces the flagged label: a user who is blocked and flagged
            // shows only "blocked". The flagged label also needs a config check.
            if (user.getBlockedState() != BlockState.NOT_BLOCKED) {
                parts.add(context.getResources().getString(2132024559));
            } else if (UserFlags.isFlagged(user)) {
                LazyProvider4.ensureOpen(roleConfig.gatingProvider);
                ConfigLoader.ensureLoaded();
                if (CoroutineErrors.isEnabled(MobileConfigProvider.get(), 72342066902017825L)) {
                    parts.add(context.getResources().getString(2132024570));
                }
            }
            // Excluded user ids get their own label. Only otherwise can an open-group member get
            // the open-group label, and that requires a GROUP thread in OPEN joinable mode plus a
            // config check.
            if (UserIdRules.isExcluded(user.id)) {
                parts.add(context.getResources().getString(2132024558));
            } else if (user.isOpenGroupMember && threadKey.type == ThreadType5.GROUP
                    && threadKey.joinableMode == JoinableMode.OPEN
                    && CoroutineErrors.isEnabled(MobileConfigProvider.get(), 72344798501093602L)) {
                parts.add(context.getResources().getString(2132024566));
            }
            if (roleLength == 0) {
                String extraSubtitle = member.subtitle;
                if (extraSubtitle != null && !CollectionFactory.isBlank(extraSubtitle)) {
                    parts.add(extraSubtitle);
                }
            }
            StringBuilder joined = CollectionFactory.newStringBuilder();
            // Parts are joined in the order they were added, separated by a spaced bullet, so
            // parts a, b and c become "a • b • c".
            TextJoiner.join(joined, " \u2022 ", parts);
            subtitle = joined.toString();
        }
        RowBuilder row = DrawableFactory.newBuilder();
        String userId = user.id;
        // The row id is the user id string parsed as a long, so every member row is keyed by its
        // numeric user id.
        row.id = MessagingUtils.parseLongOrThrow(userId);
        row.setScheme(Utils.getColorScheme(factory.colorSchemeProvider));
        row.setSubtitle(subtitle);
        String pictureUri = member.pictureUri;
        RowSpecBuilder2 tile;
        // An explicit picture URI wins over the user's own source. On this path no presence lookup
        // is done, so lastActiveTime is left unset.
        if (pictureUri != null) {
            ThreadKeyProvider3 sourceProvider = (ThreadKeyProvider3) ServiceLocator.get(session, 65626);
            tile = new RowSpecBuilder2();
            Uri uri = null;
            // Only these two exception types are caught. When either is thrown, a null URI goes to
            // createUserSource together with the user key.
            try {
                uri = UriParser2.parse(pictureUri);
            } catch (SecurityException | UnsupportedOperationException ignored) {
                // An unparseable picture URI leaves the tile without a picture
            }
            tile.setSource(sourceProvider.createUserSource(uri, ImmutableList.of(user.userKey)));
        } else {
            ThreadKeyProvider3 sourceProvider = (ThreadKeyProvider3) ServiceLocator.get(session, 65626);
            Long lastActive = null;
            TileSource source;
            // With activity status on, the profile source is requested with the session id. A
            // last-active timestamp is attached only when the source reports RECENTLY_ACTIVE and
            // the presence map has an entry for the user.
            if (useActivityStatus) {
                LazyProvider4.ensureOpen(factory.threadProvider);
                source = sourceProvider.getUserProfileSource(user, SessionIds.getSessionId(session), true,
                        includePresence);
                if (source.getPresenceState() == MediaType.RECENTLY_ACTIVE) {
                    PresenceData presence = (PresenceData) PresenceProviders.getPresenceManager(factory.presenceProvider)
                            .asMap().get(user.userKey);
                    if (presence != null) {
                        lastActive = MessagingUiHelpers.getTimestampMillis(presence);
                    }
                }
            } else {
                source = sourceProvider.getUserSource(user, IntConstants.ZERO, includePresence);
            }
            tile = new RowSpecBuilder2();
            tile.setSource(source);
            tile.lastActiveTime = lastActive;
        }
        tile.setScheme(Utils.getColorScheme(factory.colorSchemeProvider));
        // The tile is always styled with presence on and style 2, whichever source path ran.
        tile.showPresence = true;
        tile.tileStyle = 2;
        row.tile = tile.build();
        // Throws the shared required-value error if no title model was produced.
        if (title == null) {
            throw CollectionFactory.requiredValueMissing();
        }
        row.setTitle(title);
        String titleString = titleText.toString();
        // Accessibility text combines title and subtitle through a format resource when the
        // subtitle is non-empty. When the subtitle is null or empty, the title alone is used.
        row.contentDescription = subtitle != null && subtitle.length() != 0
                ? TextFormatter.formatWithSubtitle(appContext, titleString, subtitle, 2132024567)
                : titleString;
        boolean supportsMessaging = false;
        row.selected = false;
        row.clickListener = new RowClickAction(member, clickContext, 1);
        FriendshipStatus status = user.friendshipStatus;
        boolean showChatButton;
        // The chat button appears only for CANNOT_REQUEST users who are not messaging-blocked, not
        // hidden, and do not have flag 104, and only while the session feature is off. It is also
        // left out in the blocked-member list.
        if (status == FriendshipStatus.CANNOT_REQUEST && !user.isMessagingBlocked
                && !MessagingHelpers.isFeatureEnabledForSession(session) && !user.isHidden
                && !user.featureFlags.getFlag(104)) {
            int blockedSource = CommunityMemberListSource.BLOCKED_MEMBER_LIST.value;
            showChatButton = listSource == null || listSource.intValue() != blockedSource;
        } else {
            showChatButton = false;
        }
        Object trailing;
        // Only one trailing button comes from this chain, in priority order: the friendship
        // action, then the chat button, then a config-gated message button.
        if (showFriendshipButton) {
            if (summary != null) {
                Capabilities capabilities = summary.capabilities;
                if (capabilities != null) {
                    supportsMessaging = capabilities.has(21);
                }
            }
            int ordinal = memberListType.ordinal();
            ImpressionSurface trigger;
            // Ordinal 1 selects the group-members impression and action surfaces. Any other
            // ordinal selects the community-chats ones. The same split appears in
            // appendMemberRows.
            if (ordinal != 1) {
                trigger = ImpressionSurface.GROUP_MEMBERS_COMMUNITY_CHATS;
            } else {
                trigger = ImpressionSurface.GROUP_MEMBERS;
            }
            ActionSurface userSource;
            DeviceContext entryPoint;
            if (ordinal != 1) {
                userSource = ActionSurface.GROUP_MEMBERS_FILTER_ALL;
                entryPoint = DeviceContext.COMMUNITY_CHATS;
            } else {
                userSource = ActionSurface.UNCONNECTED_GROUP_MEMBERS_SECTION;
                entryPoint = DeviceContext.GROUP_MEMBERS;
            }
            LazyValue loggerLazy = factory.groupMemberLoggerProvider.lazy;
            MemberListLogger logger = (MemberListLogger) loggerLazy.get();
            // Logged every time a row is built with the friendship button, so rebuilding the list
            // logs the event again.
            logger.logButtonShown(trigger, userSource, session, status);
            FriendshipStatus incomingRequest = FriendshipStatus.INCOMING_REQUEST;
            // The lazy value is fetched, but the incoming-request event is logged through a static
            // method with the parsed user id.
            if (status.equals(incomingRequest)) {
                loggerLazy.get();
                MemberListLogger.logIncomingRequestShown(entryPoint, session, MessagingUtils.parseLongOrThrow(userId));
            }
            // Because && binds tighter than ||, the checkmark component is used for FRIENDS_FAMILY
            // with the first flag on, or for COMMUNITY with the second flag on. Every other case
            // gets the switch component, and its handler receives 1 instead of 0.
            if (memberListType == MemberListType.FRIENDS_FAMILY
                    && CoroutineErrors.isEnabled(LazyProvider4.getConfig(factory.experimentsProvider), 72340709692414614L)
                    || memberListType == MemberListType.COMMUNITY
                    && CoroutineErrors.isEnabled(LazyProvider4.getConfig(factory.experimentsProvider), 72340709692480151L)) {
                int labelRes;
                // CAN_REQUEST gets one label, INCOMING_REQUEST a second, and every other status
                // the third.
                if (status == FriendshipStatus.CAN_REQUEST) {
                    labelRes = 2132024576;
                } else {
                    labelRes = 2132024578;
                    if (status == incomingRequest) {
                        labelRes = 2132024591;
                    }
                }
                String label = appContext.getString(labelRes);
                MigColorScheme scheme = Utils.getColorScheme(factory.colorSchemeProvider);
                trailing = CheckmarkRowComponent.create(new MemberActionHandler(fragmentManager, entryPoint, trigger,
                        userSource, session, factory, memberListType, status, user, 0, supportsMessaging), scheme, label,
                        null);
            } else {
                int labelRes;
                if (status == FriendshipStatus.CAN_REQUEST) {
                    labelRes = 2132024576;
                } else {
                    labelRes = 2132024578;
                    if (status == incomingRequest) {
                        labelRes = 2132024591;
                    }
                }
                String label = appContext.getString(labelRes);
                MigColorScheme scheme = Utils.getColorScheme(factory.colorSchemeProvider);
                trailing = SwitchComponent.create(new MemberActionHandler(fragmentManager, entryPoint, trigger,
                        userSource, session, factory, memberListType, status, user, 1, supportsMessaging), scheme, label,
                        null);
            }
            RowComponents.addTrailingComponent(row, trailing);
        } else if (showChatButton) {
            int color = Utils.getColorScheme(factory.colorSchemeProvider).getPrimaryColor();
            // The button label is a resource string formatted with the user's name.
            String label = BooleanUtils2.formatName(appContext, user.name, 2132024580);
            MemberButtonListener listener = new MemberButtonListener(session, factory, 0);
            Drawable icon = context.getDrawable(2132476473);
            if (icon == null) {
                throw CollectionFactory.requiredValueMissing();
            }
            trailing = ButtonComponent.create(icon, listener, label, color, 0);
            RowComponents.addTrailingComponent(row, trailing);
        } else if (CoroutineErrors.isEnabled(MobileConfigProvider.getDefault(), 36321206982492745L)) {
            int color = Utils.getColorScheme(factory.colorSchemeProvider).getPrimaryColor();
            String label = BooleanUtils2.formatName(appContext, user.name, 2132024583);
            MemberButtonListener listener = new MemberButtonListener(clickContext, member, 1);
            Drawable icon = context.getDrawable(2132476401);
            if (icon == null) {
                throw CollectionFactory.requiredValueMissing();
            }
            trailing = ButtonComponent.create(icon, listener, label, color, 0);
            RowComponents.addTrailingComponent(row, trailing);
        }
        // Rows in the blocked-member list are not decorated.
        int blockedSource = CommunityMemberListSource.BLOCKED_MEMBER_LIST.value;
        if (listSource == null || listSource.intValue() != blockedSource) {
            MemberRowDecorator.decorate(row, clickContext, member, 8);
        }
        // This message button depends only on the filter, the invite context, and neither of the
        // first two buttons being shown. It can therefore appear after the config-gated button
        // from the chain above, giving two trailing buttons.
        if (!((MemberFilter) LazyProvider4.getInstance(factory.idProvider)).shouldShow(context, user, folder)
                && inviteContext != null && !showFriendshipButton && !showChatButton) {
            int color = Utils.getColorScheme(factory.colorSchemeProvider).getPrimaryColor();
            String label = BooleanUtils2.formatName(appContext, user.name, 2132024583);
            MessageButtonListener listener = new MessageButtonListener(session, factory, inviteContext, user);
            Drawable icon = context.getDrawable(2132476401);
            if (icon == null) {
                throw CollectionFactory.requiredValueMissing();
            }
            RowComponents.addTrailingComponent(row, ButtonComponent.create(icon, listener, label, color, 0));
        }
        // Plugin arguments are passed by position. Here slots 3 and 8 carry the composer source
        // and member, which buildRows passes as null.
        Object[] pluginArgs = new Object[10];
        Application application = factory.application;
        MigColorScheme scheme = Utils.getColorScheme(factory.colorSchemeProvider);
        pluginArgs[0] = application;
        pluginArgs[1] = scheme;
        pluginArgs[2] = session;
        pluginArgs[3] = composerSource;
        pluginArgs[4] = folder;
        pluginArgs[5] = listSource;
        pluginArgs[6] = secondaryData;
        pluginArgs[7] = fragmentManager;
        pluginArgs[8] = member;
        pluginArgs[9] = summary;
        MemberListItemSpec spec = (MemberListItemSpec) PluginLoader.load(
                "com_facebook_messaging_groups_plugins_interfaces_memberlistitem_MemberListItemInterfaceSpec", "Top",
                pluginArgs);
        ListItemHolder holder = new ListItemHolder();
        holder.itemInterface = spec;
        // Overwrites whatever holder the factory held before, including one set by buildRows.
        factory.listItemHolder = holder;
        ImmutableList items = spec.renderer.getItems();
        // Plugin items replace the row's items only when the renderer returns a non-null list.
        if (items != null) {
            row.setItems(items);
        }
        // Long-press needs a non-null manager and either the community folder or useNickname. The
        // wrapper builders below pass a null manager, so their rows never get one.
        if ((folder == ThreadFolder.COMMUNITY_FOLDER || useNickname) && merlinManager != null) {
            ContactLongPressHandler longPressHandler = new ContactLongPressHandler(session, merlinManager, factory,
                    member, loggingParams);
            row.setLongPressAction(new LongPressAction(longPressHandler));
        }
        return row.build();
    }

    /**
     * Single-member wrapper with no manager, composer source, secondary data or list source.
     * Nicknames are off, presence is on, and the friendship button and activity status are chosen
     * by the caller.
     */
    public static final DrawableModel buildSingleMemberRow(Context context, FragmentManager fragmentManager,
            FbUserSession session, ClickContext clickContext, MemberRowFactory factory, MemberListType memberListType,
            ThreadSummary summary, ThreadReference member, InviteContext inviteContext, ThreadFolder folder,
            HashMap loggingParams, boolean showSubtitle, boolean showFriendshipButton, boolean useActivityStatus) {
        return buildMemberRow(context, fragmentManager, session, null, clickContext, factory, memberListType, null,
                summary, member, inviteContext, folder, null, null, loggingParams, false, showSubtitle, true,
                showFriendshipButton, useActivityStatus);
    }

    /**
     * Friends-family wrapper with no friendship button and no activity status, used for the
     * logged-in user's own row.
     */
    public static final DrawableModel buildFriendsFamilyRow(Context context, FragmentManager fragmentManager,
            FbUserSession session, ClickContext clickContext, MemberRowFactory factory, ThreadSummary summary,
            ThreadReference member, InviteContext inviteContext, ThreadFolder folder, HashMap loggingParams,
            boolean showSubtitle) {
        return buildMemberRow(context, fragmentManager, session, null, clickContext, factory,
                MemberListType.FRIENDS_FAMILY, null, summary, member, inviteContext, folder, null, null, loggingParams,
                false, showSubtitle, true, false, false);
    }

    /**
     * The header id is a hash of the title, so two headers with the same text get the same id. A
     * null scheme throws only after the hash is computed.
     */
    public static final SectionHeaderModel createSectionHeader(MigColorScheme scheme, String title) {
        HeaderStyle style = HeaderStyles.DEFAULT;
        long id = MemberListHelpers.hashOf(title);
        if (scheme == null) {
            throw CollectionFactory.requiredValueMissing();
        }
        return new SectionHeaderModel(null, null, style, null, scheme, title, null, title, null, 1, id, true);
    }

    public static final MigColorScheme getColorScheme(MemberRowFactory factory) {
        return Utils.getColorScheme(factory.colorSchemeProvider);
    }

    /**
     * Appends grouped member rows to builder. In order: the user's own row (when not expanded),
     * friends, AI-bot members, and then incoming requests followed by everyone else. Each group
     * gets an optional section header and a section-view log event. Friends are sorted by presence
     * before rendering.
     */
    public static final void appendMemberRows(Context context, FragmentManager fragmentManager, FbUserSession session,
            ClickContext clickContext, MemberRowFactory factory, MemberListType memberListType, ThreadSummary summary,
            InviteContext inviteContext, ThreadFolder folder, ImmutableList.Builder builder, Integer sectionIndex,
            List list, Function0 onSeeAll, boolean showSubtitle, boolean hideSectionHeaders, boolean expandedMode) {
        User loggedInUser = TraceUtils.getLoggedInUser();
        ArrayList friends = CollectionFactory.newList();
        AbstractCollection seeAllItems = CollectionFactory.newList();
        AbstractCollection incomingRequests = CollectionFactory.newList();
        AbstractCollection others = CollectionFactory.newList();
        AbstractCollection aiBotMembers = CollectionFactory.newList();
        int ordinal = memberListType.ordinal();
        ImpressionSurface trigger;
        if (ordinal != 1) {
            trigger = ImpressionSurface.GROUP_MEMBERS_COMMUNITY_CHATS;
        } else {
            trigger = ImpressionSurface.GROUP_MEMBERS;
        }
        ActionSurface userSource;
        if (ordinal != 1) {
            userSource = ActionSurface.GROUP_MEMBERS_FILTER_ALL;
        } else {
            userSource = ActionSurface.UNCONNECTED_GROUP_MEMBERS_SECTION;
        }
        ThreadReference self = null;
        // Each member goes to exactly one bucket. Incoming requests get their own bucket only in
        // expanded mode; otherwise they go to the AI-bot or others bucket like any non-friend.
        for (ThreadReference member : (List<ThreadReference>) list) {
            User memberUser = member.user;
            // If several entries match the logged-in user id, the last one becomes self, and none
            // of them is rendered as a normal member.
            if (Objects.equals(memberUser.id, loggedInUser.id)) {
                self = member;
                continue;
            }
            FriendshipStatus status = memberUser.friendshipStatus;
            if (status == FriendshipStatus.ARE_FRIENDS) {
                friends.add(member);
                continue;
            }
            AbstractCollection target;
            if (status == FriendshipStatus.INCOMING_REQUEST && expandedMode) {
                target = incomingRequests;
            } else if (summary != null) {
                ThreadKey key = summary.threadKey;
                // In a group with an AI bot, only users reported as optimistic go to the AI-bot
                // section.
                if (key != null && key.isGroupWithAiBot() && memberUser.isOptimistic()) {
                    target = aiBotMembers;
                } else {
                    target = others;
                }
            } else {
                target = others;
            }
            target.add(member);
        }
        LazyValue presenceLazy = factory.presenceProvider.lazy;
        ConcurrentMap presenceMap = ((PresenceManager) presenceLazy.get()).asMap();
        LazyValue threadLazy = GraphQlUtil.getLazyFromProvider(factory.threadProvider);
        int sessionId = SessionIds.getSessionId(session);
        AbstractCollection friendKeys = CollectionFactory.newList();
        Iterator friendIterator = friends.iterator();
        while (friendIterator.hasNext()) {
            friendKeys.add(((ThreadReference) friendIterator.next()).user.userKey);
        }
        // The eligible set is built from friend keys only and given to the comparator with the
        // presence map.
        Set eligibleUsers = EligibleUserFilter.filterEligibleUsers(session, (PresenceManager) presenceLazy.get(),
                friendKeys, presenceMap, sessionId);
        SortKeys sortKey = SortKeys.of(81);
        ListSorter.sort(friends, new MemberComparator(0, sortKey, eligibleUsers, presenceMap));
        Map activityMap = ((PresenceManager) presenceLazy.get()).asMap();
        // The thread provider's lazy value is fetched but its result is not used.
        threadLazy.get();
        int activitySessionId = SessionIds.getSessionId(session);
        ArrayList friendKeyList = CollectionFactory.newList();
        Iterator sortedIterator = friends.iterator();
        while (sortedIterator.hasNext()) {
            friendKeyList.add(((ThreadReference) sortedIterator.next()).user.userKey);
        }
        // Friends that are not active now but still eligible count as recently active
        AbstractCollection recentlyActiveKeys = CollectionFactory.newList();
        // A key is kept when it has no active presence entry and the presence manager still
        // reports it as eligible.
        Iterator keyIterator = friendKeyList.iterator();
        while (keyIterator.hasNext()) {
            Object next = keyIterator.next();
            UserKey key = (UserKey) next;
            PresenceData presence = (PresenceData) activityMap.get(key);
            if (presence != null && presence.isActive
                    || !((PresenceManager) presenceLazy.get()).isEligible(session, key, activitySessionId)) {
                continue;
            }
            recentlyActiveKeys.add(next);
        }
        Set recentlyActive = CollectionUtils2.copyToSet(recentlyActiveKeys);
        // See-all items are built only for friends with a non-null display name, so a friend
        // without one still gets a row but is missing from the see-all list.
        for (ThreadReference member : (ArrayList<ThreadReference>) friends) {
            User memberUser = member.user;
            String displayName = memberUser.name.displayName;
            if (displayName != null) {
                UserKey key = memberUser.userKey;
                PresenceData presence = (PresenceData) activityMap.get(key);
                MediaType activity;
                if (presence != null && presence.isActive) {
                    activity = MediaType.ACTIVE_NOW;
                } else if (recentlyActive.contains(key)) {
                    activity = MediaType.RECENTLY_ACTIVE;
                } else {
                    activity = MediaType.NONE;
                }
                Long lastActive = null;
                String lastActiveText = null;
                // Last-active text is formatted only for recently active friends. It is formatted
                // even when no presence entry exists, in which case formatLastActive receives
                // null.
                if (activity == MediaType.RECENTLY_ACTIVE) {
                    PresenceManager presenceManager = (PresenceManager) presenceLazy.get();
                    if (presence != null) {
                        lastActive = MessagingUiHelpers.getTimestampMillis(presence);
                    }
                    lastActiveText = presenceManager.formatLastActive(lastActive);
                }
                String cellName = MemberListHelpers.getDisplayName(memberUser);
                // The value from getEmail is parsed as the photo URI. A null value becomes an
                // empty string, and a failed or null parse becomes Uri.EMPTY.
                String photo = memberUser.getEmail();
                if (photo == null) {
                    photo = "";
                }
                Uri uri = null;
                try {
                    uri = UriParser2.parse(photo);
                } catch (SecurityException | UnsupportedOperationException ignored) {
                    // Falls back to an empty URI below
                }
                if (uri == null) {
                    uri = Uri.EMPTY;
                }
                MemberRole role = member.role;
                GroupMemberSeeAllRowItem item = new GroupMemberSeeAllRowItem();
                item.cellName = cellName;
                item.userName = displayName;
                item.photoUri = uri;
                item.userKeyProvider = key;
                item.loggerSize = sectionIndex;
                item.memberRole = role;
                item.activeNow = activity;
                item.mediaType = lastActiveText;
                seeAllItems.add(item);
            }
        }
        // In expanded mode the user's own row is added to the end of the others bucket. Otherwise
        // it is rendered right away, ahead of every section header.
        if (self != null) {
            if (expandedMode) {
                others.add(self);
            } else {
                builder.add(buildFriendsFamilyRow(context, null, session, clickContext, factory, summary, self,
                        inviteContext, folder, CollectionFactory.newHashMap(), showSubtitle));
            }
        }
        // The section-view action source is USER for FRIENDS_FAMILY lists and the friends
        // container for all others.
        if (!friends.isEmpty()) {
            ActionSource2 actionSource = memberListType == MemberListType.FRIENDS_FAMILY ? ActionSource2.USER
                    : ActionSource2.FRIENDS_LIST_CONTAINER;
            LazyProvider4.ensureOpen(factory.groupMemberLoggerProvider);
            MemberListLogger.logSectionView(trigger, userSource, actionSource, session);
            // Only in expanded mode with more than four friends, the header gets a see-all action
            // and only the first four rows are shown. For example, seven friends give a header and
            // four rows, and the see-all listener receives every see-all item built above.
            if (friends.size() > 4 && expandedMode) {
                // With headers hidden, no see-all action exists, yet the list is still cut to four
                // rows.
                if (!hideSectionHeaders) {
                    String header = context.getString(2132024589);
                    MigColorScheme scheme = Utils.getColorScheme(factory.colorSchemeProvider);
                    HeaderStyle style = HeaderStyles.DEFAULT;
                    long id = MemberListHelpers.hashOf(header);
                    String seeAllLabel = factory.application.getString(2132024582);
                    SeeAllClickListener seeAllListener = new SeeAllClickListener(0, fragmentManager, session,
                            clickContext, factory, memberListType, summary, seeAllItems, onSeeAll);
                    if (scheme == null) {
                        throw CollectionFactory.requiredValueMissing();
                    }
                    builder.add(new SectionHeaderModel(seeAllListener, null, style, null, scheme, header, seeAllLabel,
                            null, null, 1, id, true));
                }
                // Friend rows never get a friendship button, always ask for activity status, and
                // get a null fragment manager.
                for (ThreadReference member : (List<ThreadReference>) CollectionUtils2.takeFirst(friends, 4)) {
                    builder.add(buildSingleMemberRow(context, null, session, clickContext, factory, memberListType,
                            summary, member, inviteContext, folder, CollectionFactory.newHashMap(), showSubtitle, false,
                            true));
                }
            } else {
                if (!hideSectionHeaders) {
                    MessagingUiHelpers.addBuilderItem(factory, builder, context.getString(2132024589));
                }
                Iterator rowIterator = friends.iterator();
                while (rowIterator.hasNext()) {
                    builder.add(buildSingleMemberRow(context, null, session, clickContext, factory, memberListType,
                            summary, (ThreadReference) rowIterator.next(), inviteContext, folder,
                            CollectionFactory.newHashMap(), showSubtitle, false, true));
                }
            }
        }
        // AI-bot members get a friendship button only when canInviteUser allows it.
        if (!aiBotMembers.isEmpty()) {
            if (!hideSectionHeaders) {
                MessagingUiHelpers.addBuilderItem(factory, builder, context.getString(2132024587));
            }
            for (ThreadReference member : (AbstractCollection<ThreadReference>) aiBotMembers) {
                boolean canInvite = canInviteUser(session, factory, member.user);
                builder.add(buildSingleMemberRow(context, fragmentManager, session, clickContext, factory,
                        memberListType, summary, member, inviteContext, folder, CollectionFactory.newHashMap(),
                        showSubtitle, canInvite, false));
            }
        }
        // Incoming requests and other members share one section and header, with incoming requests
        // listed first.
        if (!others.isEmpty() || !incomingRequests.isEmpty()) {
            ActionSource2 actionSource = memberListType == MemberListType.FRIENDS_FAMILY ? ActionSource2.USER
                    : ActionSource2.NON_FRIENDS_LIST_CONTAINER;
            LazyProvider4.ensureOpen(factory.groupMemberLoggerProvider);
            MemberListLogger.logSectionView(trigger, userSource, actionSource, session);
            if (!hideSectionHeaders) {
                MessagingUiHelpers.addBuilderItem(factory, builder, context.getString(2132024590));
            }
            for (ThreadReference member : (AbstractCollection<ThreadReference>) incomingRequests) {
                boolean canInvite = canInviteUser(session, factory, member.user);
                builder.add(buildSingleMemberRow(context, fragmentManager, session, clickContext, factory,
                        memberListType, summary, member, inviteContext, folder, CollectionFactory.newHashMap(),
                        showSubtitle, canInvite, false));
            }
            for (ThreadReference member : (AbstractCollection<ThreadReference>) others) {
                ThreadKey threadKey;
                boolean canInvite;
                // In interop groups, members in the others bucket never get a friendship button.
                // Incoming requests and AI-bot members are still checked.
                if (summary == null || (threadKey = summary.threadKey) == null || !threadKey.isInteropGroup()) {
                    canInvite = canInviteUser(session, factory, member.user);
                } else {
                    canInvite = false;
                }
                builder.add(buildSingleMemberRow(context, fragmentManager, session, clickContext, factory,
                        memberListType, summary, member, inviteContext, folder, CollectionFactory.newHashMap(),
                        showSubtitle, canInvite, false));
            }
        }
    }

    /**
     * Starts the friendship action for a tapped member button. Nothing happens without a fragment
     * manager or for any status ordinal other than 5, 3 or 4. The first two also log a profile
     * event. Each branch passes the recorder a MemberClickHandler with its own code.
     */
    public static final void handleMemberClick(View view, FragmentManager fragmentManager, DeviceContext entryPoint,
            ImpressionSurface triggerType, ActionSurface userSource, FbUserSession session, MemberRowFactory factory,
            MemberListType memberListType, FriendshipStatus friendshipStatus, User user, boolean supportsMessaging) {
        ThreadEventRecorder recorder = MessagingHelpers.getThreadEventRecorder();
        String surface;
        if (memberListType.ordinal() != 1) {
            surface = "MESSENGER_THREADVIEW_GROUP_MEMBERS_COMMUNITY_CHATS";
        } else {
            surface = "MESSENGER_THREADVIEW_GROUP_MEMBERS";
        }
        if (fragmentManager != null) {
            int ordinal = friendshipStatus.ordinal();
            if (ordinal == 5) {
                logMemberProfileEvent(fragmentManager, session, MemberListHelpers.getDisplayName(user));
                recorder.startMemberAction(factory.application, triggerType, userSource, session, null,
                        new MemberClickHandler(view, factory, 3), user, surface, supportsMessaging);
                return;
            }
            if (ordinal == 3) {
                logMemberProfileEvent(fragmentManager, session, MemberListHelpers.getDisplayName(user));
                recorder.startMemberActionWithRef(fragmentManager, entryPoint, triggerType, userSource, session, null,
                        new MemberClickHandler(view, factory, 4), user, null, supportsMessaging);
                return;
            }
            if (ordinal == 4) {
                recorder.startLegacyMemberAction(factory.application, triggerType, userSource, session, null,
                        new MemberClickHandler(view, factory, 5), user, surface, supportsMessaging);
            }
        }
    }

    /**
     * Counts calls only while the profile logger is disabled for the session. Because the counter
     * is never reset here, the event is logged on each call once the count reaches the configured
     * threshold and the gate is on. With a threshold of 3, the first two calls log nothing and the
     * third and later calls log.
     */
    public static final void logMemberProfileEvent(FragmentManager fragmentManager, FbUserSession session, String name) {
        MemberProfileLogger memberProfileLogger = MemberProfileLogger.INSTANCE;
        if (!MemberProfileLogger.isEnabled(session)) {
            MemberCounter counter = (MemberCounter) ServiceLocator3.get(115505);
            counter.count++;
            ProviderFactory.load(163913);
            if (CoroutineErrors.isEnabled(MobileConfigProvider.get(), 72340305966667287L)
                    && counter.count >= CoroutineErrors.getIntConfig(MobileConfigProvider.get(), 72621780943766463L)) {
                memberProfileLogger.logEvent(fragmentManager, EventType.GROUP_MEMBERS, session, name);
            }
        }
    }

    public static final void logContactEvent(MerlinManager merlinManager, MemberRowFactory factory,
            ThreadReference member, Integer listSource, HashMap loggingParams) {
        // Copying the caller's map keeps its contents unchanged. contact_id replaces any value
        // already stored under that key.
        AbstractMap params = new HashMap<>(loggingParams);
        String contactId = member.user.id;
        params.put("contact_id", contactId);
        DispatchHook hook = MapFactory2.newHook();
        MapPairHolder[] pairs = new MapPairHolder[1];
        MapPairHolder pair = new MapPairHolder();
        pair.params = params;
        pair.hook = hook;
        pairs[0] = pair;
        // The origin must be a String if present, because of the cast. A missing key gives null.
        String origin = (String) params.get("origin");
        // The default-source flag is 1 only when the list source equals the ZERO constant.
        int isDefaultSource = CollectionFactory.isEqualInt(listSource, IntConstants.ZERO) ? 1 : 0;
        long timestamp = LazyProvider4.getLongValue(factory.contextHelper);
        EmptyList2 extras = EmptyList2.EMPTY;
        merlinManager.logEvent(new ContactEvent(listSource, contactId, origin, extras, pairs, isDefaultSource,
                timestamp));
    }

    /**
     * Invite rights need a friendship status other than CANNOT_REQUEST, ARE_FRIENDS and UNKNOWN.
     * The user must also be neither messaging-blocked nor hidden, the session feature must be off,
     * flag 104 must be unset, and gate 89 must be on.
     */
    public static final boolean canInviteUser(FbUserSession session, MemberRowFactory factory, User user) {
        FriendshipStatus friendshipStatus = user.friendshipStatus;
        boolean eligible;
        if (friendshipStatus != FriendshipStatus.CANNOT_REQUEST && friendshipStatus != FriendshipStatus.ARE_FRIENDS
                && friendshipStatus != FriendshipStatus.UNKNOWN && !user.isMessagingBlocked
                && !MessagingHelpers.isFeatureEnabledForSession(session)) {
            eligible = !user.isHidden;
        } else {
            eligible = false;
        }
        boolean flag = user.featureFlags.getFlag(104);
        return ((ConfigService) LazyProvider4.getInstance(factory.featureGateProvider)).isEnabled(session, 89)
                && eligible && !flag;
    }

    /**
     * Builds the whole member list. The list is an optional top plugin row, then either the
     * grouped rows or one row per member, then a bottom plugin row and an optional spacer. It
     * returns the built immutable list.
     */
    public final ImmutableList buildRows(Context context, FragmentManager fragmentManager, FbUserSession session,
            MerlinManager merlinManager, ClickContext clickContext, ComposerSource composerSource,
            ThreadSummary summary, InviteContext inviteContext, ThreadFolder folder,
            ParcelableSecondaryData secondaryData, Integer listSource, Integer sectionIndex, HashMap loggingParams,
            List list, Function0 onSeeAll, boolean addBottomSpacer, boolean useNickname, boolean showSubtitle,
            boolean includePresence) {
        // This one flag hides section headers on the grouped path. On the flat path it enables
        // both the friendship button and activity status.
        boolean enhancedLayout = AnimationUtils2.isEnabled(session, context);
        ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
        // The top plugin row is loaded only for section 0, with no composer source or member.
        if (sectionIndex != null && sectionIndex.intValue() == 0) {
            Object[] pluginArgs = new Object[10];
            Application app = application;
            MigColorScheme scheme = Utils.getColorScheme(colorSchemeProvider);
            pluginArgs[0] = app;
            pluginArgs[1] = scheme;
            pluginArgs[2] = session;
            pluginArgs[3] = null;
            pluginArgs[4] = folder;
            pluginArgs[5] = listSource;
            pluginArgs[6] = secondaryData;
            pluginArgs[7] = fragmentManager;
            pluginArgs[8] = null;
            pluginArgs[9] = summary;
            MemberListItemSpec spec = (MemberListItemSpec) PluginLoader.load(
                    "com_facebook_messaging_groups_plugins_interfaces_memberlistitem_MemberListItemInterfaceSpec",
                    "Top", pluginArgs);
            ListItemHolder holder = new ListItemHolder();
            holder.itemInterface = spec;
            listItemHolder = holder;
            SettingsClickDispatcher topClick = SettingsClickDispatcher.of(clickContext, 54);
            // A renderer may return no row, in which case nothing is added.
            DrawableModel topRow = holder.itemInterface.renderer.createRow(context, topClick);
            if (topRow != null) {
                builder.add(topRow);
            }
        }
        int joinRequestQueue = CommunityMemberListSource.THREAD_JOIN_REQUEST_QUEUE.value;
        boolean appended = false;
        // The grouped path is used only for section 0 with a summary, outside the join-request
        // queue, and only when the session is not eligible. The expandedMode argument repeats the
        // same eligibility check.
        if ((listSource == null || listSource.intValue() != joinRequestQueue) && sectionIndex != null
                && sectionIndex.intValue() == 0 && summary != null) {
            LazyValue eligibilityLazy = experimentsProvider.lazy;
            if (!EligibilityHelper.isEligible(session, (EligibilityHelper) eligibilityLazy.get())) {
                appendMemberRows(context, fragmentManager, session, clickContext, this, MemberListType.COMMUNITY,
                        summary, inviteContext, folder, builder, sectionIndex, list, onSeeAll, showSubtitle,
                        enhancedLayout, !EligibilityHelper.isEligible(session, (EligibilityHelper) eligibilityLazy.get()));
                appended = true;
            }
        }
        // Flat path: every member in the input order gets a full buildMemberRow as a
        // FRIENDS_FAMILY row.
        if (!appended) {
            for (ThreadReference member : (List<ThreadReference>) list) {
                builder.add(buildMemberRow(context, fragmentManager, session, merlinManager, clickContext, this,
                        MemberListType.FRIENDS_FAMILY, composerSource, summary, member, inviteContext, folder,
                        secondaryData, listSource, loggingParams, useNickname, showSubtitle, includePresence,
                        enhancedLayout, enhancedLayout));
            }
        }
        Object[] pluginArgs = new Object[10];
        Application app = application;
        MigColorScheme scheme = Utils.getColorScheme(colorSchemeProvider);
        pluginArgs[0] = app;
        pluginArgs[1] = scheme;
        pluginArgs[2] = session;
        pluginArgs[3] = null;
        pluginArgs[4] = folder;
        pluginArgs[5] = listSource;
        pluginArgs[6] = secondaryData;
        pluginArgs[7] = fragmentManager;
        pluginArgs[8] = null;
        pluginArgs[9] = summary;
        // The bottom plugin is loaded on every call and replaces the factory's holder again.
        MemberListItemSpec spec = (MemberListItemSpec) PluginLoader.load(
                "com_facebook_messaging_groups_plugins_interfaces_memberlistitem_MemberListItemInterfaceSpec",
                "Bottom", pluginArgs);
        ListItemHolder holder = new ListItemHolder();
        holder.itemInterface = spec;
        listItemHolder = holder;
        SettingsClickDispatcher bottomClick = SettingsClickDispatcher.of(clickContext, 55);
        DrawableModel bottomRow = spec.renderer.createRow(context, bottomClick);
        if (bottomRow != null) {
            builder.add(bottomRow);
        }
        if (addBottomSpacer) {
            // Optional trailing spacer, sized 36 by 36.
            builder.add(new SpacerComponent(36, 36));
        }
        return ListUtils2.build(builder);
    }
}
