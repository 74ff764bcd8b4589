/*
 * Builds the display parts of search and contact rows, namely subtitles, avatar tiles and badges,
 * for users, threads and platform search results. Dependencies are held as lazy providers created
 * in the constructor, some bound to the session passed in, and fetched through LazyInjector where
 * needed. Methods that draw presence call getRolloutWindow, which reads a config flag and a
 * clamped time window; with the flag off, tiles are built without live presence. The
 * verified-badge drawable is built once and cached as constant state on the instance, and
 * presenceDisabled is mutable state read whenever presence is requested.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.search.model.PlatformSearchData;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.model.WorkUserForeignEntityInfo;
import com.facebook.user.model.WorkUserInfo;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;

public final class RowRenderer {
    /**
     * Shared bullet entry placed between the parts of a business user's subtitle in
     * getSubtitleForScope.
     */
    public static final SubtitleEntry BULLET_SEPARATOR;
    public static final IconType BADGE_TYPE;
    /**
     * Every presence lookup and plain user tile receives its negation, so setting it affects only
     * tiles built afterwards.
     */
    public boolean presenceDisabled;
    /**
     * Null until the first getBadgeDrawable call, then reused for every later badge from this
     * instance.
     */
    public Drawable.ConstantState cachedBadge;
    public final FbUserSession userSession;
    public final Context appContext;
    public final Optional optionalFlag;
    public final LazyInjector resourcesProvider;
    public final LazyInjector threadTileProvider;
    public final LazyInjector contactsProvider;
    public final LazyInjector tileFactoryProvider;
    public final LazyInjector presenceProvider;
    public final LazyInjector threadSummaryCacheProvider;
    public final LazyInjector searchBadgeProvider;
    public final LazyInjector formatterProvider;
    public final LazyInjector contactManagementProvider;
    public final LazyInjector iconFactoryProvider;
    public final LazyInjector presenceConfigProvider;
    public final LazyInjector mobileConfigProvider;
    public final LazyInjector experimentsProvider;
    public final LazyInjector foreignEntityConfigProvider;
    public final MigColorScheme colorScheme;
    public final LazyInjector montageRingProvider;
    public final LazyInjector iconDrawableProvider;

    static {
        TextSubtitle separator = TextSubtitle.of(" \u2022 ");
        // A null separator aborts class initialization, which would make every later use of
        // RowRenderer fail.
        if (separator == null) {
            throw CollectionFactory.newNullPointerException();
        }
        BULLET_SEPARATOR = new SubtitleEntry(separator, null, true);
        BADGE_TYPE = IconType.BADGE_CHECKMARK;
    }

    public RowRenderer(FbUserSession session, Context context) {
        userSession = session;
        appContext = context;
        optionalFlag = AppLazies.optional(495);
        resourcesProvider = MessagingHelpers.lazyResources();
        threadTileProvider = ContextLazies.lazy(116263);
        contactsProvider = MessagingHelpers.lazyContacts();
        tileFactoryProvider = SessionLazies.lazy(session, 65626);
        presenceProvider = SessionLazies.lazy(session, 65625);
        threadSummaryCacheProvider = SessionLazies.lazy(session, 147546);
        searchBadgeProvider = ContextLazies.lazy(116264);
        formatterProvider = MessagingHelpers.lazyFormatter();
        contactManagementProvider = AppLazies.lazy(148468);
        iconFactoryProvider = IconInjections.lazyIconFactory();
        presenceConfigProvider = AppLazies.lazy(116201);
        mobileConfigProvider = AppLazies.lazy(114913);
        experimentsProvider = AppLazies.lazy(82825);
        foreignEntityConfigProvider = AppLazies.lazy(229588);
        // The scheme is captured once here and used for the badges, visuals and avatars this
        // instance builds.
        colorScheme = BooleanUtils2.getColorScheme();
        montageRingProvider = SessionLazies.lazy(session, 114968);
        iconDrawableProvider = ContextLazies.lazy(164471);
    }

    public static final Drawable getBadgeDrawable(RowRenderer renderer) {
        Drawable.ConstantState state = renderer.cachedBadge;
        if (state != null) {
            // Each caller gets a fresh Drawable from the cached state instead of sharing one
            // instance.
            Drawable drawable = state.newDrawable();
            return drawable;
        }
        float density = getResources(renderer).getDisplayMetrics().density;
        Drawable[] drawables = {IconFactories.get(renderer.iconFactoryProvider).getDrawable(BADGE_TYPE, renderer.colorScheme.getAccentColor())};
        LayerDrawable drawable = new LayerDrawable(drawables);
        // Shift the badge down by one dp.
        drawable.setLayerInset(0, 0, MathUtils.roundToInt(1.0F * density), 0, MathUtils.roundToInt(-1.0F * density));
        renderer.cachedBadge = drawable.getConstantState();
        return drawable;
    }

    public static TileSpec addVerifiedBadge(FbUserSession session, TileSpec tile, RowRenderer renderer) {
        Drawable drawable = getBadgeDrawable(renderer);
        int size = BadgeSize.XXSMALL.value();
        // Wraps the tile with the cached badge at XXSMALL size, using a string resource as the
        // badge description.
        return BadgedTileSpec.create(drawable, session, tile, getResources(renderer).getString(2132038708), size);
    }

    /**
     * Chooses a thread subtitle in order: scheduled threads show the event title with the
     * formatted scheduled time, social or broadcast channels get a channel-specific form, folders
     * show a fixed string resource, and other threads show their description or else participant
     * names.
     */
    public static final SubtitleModel getThreadSubtitle(ThreadSummary summary, RowRenderer renderer) {
        SessionScopedLazy namesProvider = MessagingHelpers.sessionLazy(renderer.userSession, 147544);
        Object result;
        if (summary.isScheduled) {
            String time = ((DateFormatter) ContextInjector.get(renderer.appContext, 1, 65694)).format(summary.scheduledTime);
            String eventTitle = summary.eventTitle;
            TextStyle2 style = TextStyle2.BODY_2;
            result = StyledSubtitle.create(TextColor.SECONDARY, style, null, eventTitle, time, 1, false);
        } else {
            ThreadKey key = summary.threadKey;
            // For channels, a non-empty description is kept and an empty or null one is replaced
            // by parentName. Not-joined channels pair that text with a string-resource label, and
            // a joined channel with an empty description and activeCount 3 shows parentName with
            // "3 active".
            if (key.isSocialOrBroadcastChannel()) {
                String text = summary.description;
                String label;
                TextStyle2 style;
                if (text != null && text.length() != 0) {
                    if (!summary.isJoined) {
                        label = getResources(renderer).getString(2132028622);
                        style = TextStyle2.BODY_2;
                        return StyledSubtitle.create(TextColor.SECONDARY, style, null, text, label, 1, false);
                    }
                } else {
                    if (!summary.isJoined) {
                        text = summary.parentName;
                        label = getResources(renderer).getString(2132028622);
                        style = TextStyle2.BODY_2;
                        return StyledSubtitle.create(TextColor.SECONDARY, style, null, text, label, 1, false);
                    }
                    long activeCount = summary.activeCount;
                    if (activeCount > 0L) {
                        label = StringHelpers.concat(activeCount, " active");
                        text = summary.parentName;
                        style = TextStyle2.BODY_2;
                        return StyledSubtitle.create(TextColor.SECONDARY, style, null, text, label, 1, false);
                    }
                    text = summary.parentName;
                }
                // Joined channels fall through to a one-entry composite; if TextSubtitle.of yields
                // null, no entry is added and the composite is empty.
                ImmutableList.Builder builder = ImmutableList.builder();
                TextSubtitle subtitle = TextSubtitle.of(text);
                if (subtitle != null) {
                    SubtitleHelpers.addEntry(subtitle, builder, true);
                }
                Integer type = IntValues.PRIMARY;
                return CompositeSubtitle.create(ListHelpers.build(builder), type, true);
            }
            String text;
            if (key.isFolder()) {
                text = getResources(renderer).getString(2132036542);
                result = TextSubtitle.of(text);
            } else {
                text = summary.description;
                // Without a description, null is returned when the thread has no name or no
                // participants.
                if (text == null || text.length() == 0) {
                    String name = summary.name;
                    if (name == null || name.length() == 0) {
                        return null;
                    }
                    AbstractCollection participants = summary.participants;
                    if (participants == null || participants.isEmpty()) {
                        return null;
                    }
                    ImmutableList names = ((ParticipantNamesHelper) namesProvider.get()).getParticipantNames(summary);
                    // An empty name list is still accepted for a single participant, giving a
                    // NamesSubtitle with no names; with two or more participants it yields null.
                    if (names.isEmpty() && participants.size() > 1) {
                        return null;
                    }
                    NamesSubtitle namesSubtitle = new NamesSubtitle();
                    result = namesSubtitle;
                    namesSubtitle.names = names;
                } else {
                    result = TextSubtitle.of(text);
                }
            }
        }
        return (SubtitleModel) result;
    }

    /**
     * A non-null formatted subtitle always wins. Otherwise a non-empty secondaryText is shown
     * plain for mode 0 or badged for any other mode, so mode must be non-null in that case. With
     * no secondaryText, the username is shown if showUsername is set and one exists, else the
     * fallback string when showFallback is set, else null.
     */
    private final SubtitleModel getUserSubtitle(User user, Integer mode, boolean showFallback, boolean showUsername) {
        TextSubtitle formatted = TextSubtitle.of(((UserSubtitleFormatter) ServiceLocator8.get(115055)).format(userSession, user, true, false));
        Resources resources = getResources(this);
        WorkUserInfo info = user.workUserInfo;
        if (info != null && info.showWorkInfo) {
            String jobTitle = info.jobTitle;
            if (jobTitle != null && jobTitle.length() != 0) {
                String companyName = info.companyName;
                if (companyName != null && companyName.length() != 0) {
                    resources.getString(2132039806, companyName, jobTitle);
                }
            }
        }
        optionalFlag.get();
        String secondaryText = user.secondaryText;
        ServiceLocator8.get(115074);
        // Placeholder users take a string resource as fallback instead of their own
        // fallbackSubtitle.
        String fallback = user.isPlaceholder() ? AppContexts.get().getString(2132036543) : user.fallbackSubtitle;
        if (formatted != null) {
            return formatted;
        }
        StringBuilder builder;
        Object result;
        if (secondaryText == null || secondaryText.length() == 0) {
            Integer type = IntValues.PRIMARY;
            String username;
            if (!showUsername || (username = user.username) == null) {
                if (showFallback) {
                    TextSubtitle fallbackSubtitle = TextSubtitle.of(fallback);
                    if (fallbackSubtitle != null) {
                        return CompositeSubtitle.create(ImmutableList.of(new SubtitleEntry(fallbackSubtitle, null, false)), type, true);
                    }
                }
                return null;
            }
            builder = CollectionUtils2.newStringBuilder();
            builder.append(username);
            result = TextSubtitle.of(builder.toString());
        } else {
            int modeValue = mode.intValue();
            builder = CollectionUtils2.newStringBuilder();
            if (modeValue != 0) {
                result = BadgedTextSubtitle.create(builder.append(secondaryText).toString(), 2);
            } else {
                builder.append(secondaryText);
                result = TextSubtitle.of(builder.toString());
            }
        }
        return (SubtitleModel) result;
    }

    public static final RowVisuals createRowVisuals(TileSpec tile, RowIcon icon, PresenceSpec presence, RowRenderer renderer, BadgeSpec badge) {
        MigColorScheme scheme = renderer.colorScheme;
        RowVisuals visuals = new RowVisuals();
        // Copies references only; the renderer contributes just its color scheme.
        visuals.icon = icon;
        visuals.tile = tile;
        visuals.presence = presence;
        visuals.badge = badge;
        visuals.colorScheme = scheme;
        return visuals;
    }

    /**
     * Only user results get a subtitle, and other search data returns null. The result's
     * subtitleText is used, falling back to a string resource, inside a one-entry composite.
     */
    public static final CompositeSubtitle getSearchDataSubtitle(PlatformSearchData data, RowRenderer renderer) {
        LazyInjector.load(renderer.searchBadgeProvider);
        boolean isUser = data instanceof PlatformSearchUserData;
        renderer.optionalFlag.get();
        if (!isUser) {
            return null;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        TextSubtitle subtitle = TextSubtitle.of(data.subtitleText);
        if (subtitle != null || (subtitle = TextSubtitle.of(getResources(renderer).getString(2132028627))) != null) {
            SubtitleHelpers.addEntry(subtitle, builder, true);
        }
        Integer type = IntValues.PRIMARY;
        return CompositeSubtitle.create(ListHelpers.build(builder), type, true);
    }

    public static final AvatarModel createAvatarModel(RowRenderer renderer, AvatarSize size, AvatarTile tile, List badges) {
        // Round-rect tiles keep a round-rect shape and all others are circular; badges may be
        // null, as createSearchAvatar passes.
        AvatarShape shape = tile.usesRoundRect() ? AvatarShape.ROUND_RECT : AvatarShape.CIRCULAR;
        AvatarModelBuilder builder = new AvatarModelBuilder();
        builder.tile = tile;
        builder.setSize(size);
        builder.setColorScheme(renderer.colorScheme);
        builder.shape = shape;
        builder.showBadges = true;
        builder.badges = badges;
        return builder.build();
    }

    public static final AppResources getResources(RowRenderer renderer) {
        return (AppResources) LazyInjector.get(renderer.resourcesProvider);
    }

    /**
     * With the rollout on, the cached summary for the same thread key replaces the given one when
     * the cache has it; with it off, timeWindow is 0 and the given summary is used.
     */
    public static final AvatarTile getThreadTile(ThreadSummary summary, RowRenderer renderer) {
        Pair2 rollout = renderer.getRolloutWindow();
        boolean enabled = CollectionUtils2.isTrue(rollout.first);
        int timeWindow = PairHelpers.secondAsInt(rollout);
        ThreadSummary cached;
        if (!enabled || (cached = ((ThreadSummaryCache) LazyInjector.get(renderer.threadSummaryCacheProvider)).getThreadSummary(summary.threadKey)) == null) {
            cached = summary;
        }
        return TileModelFactory.createThreadTile(cached, (TileModelFactory) LazyInjector.get(renderer.tileFactoryProvider), null, "universal_search", timeWindow, enabled, true, false, false);
    }

    public static final AvatarTile getUserTile(RowRenderer renderer, User user, Integer mode) {
        // Users who hide presence get a NONE presence and DEFAULT mode, ignoring both the rollout
        // and the mode argument.
        if (user.hidesPresence) {
            return ((TileModelFactory) LazyInjector.get(renderer.tileFactoryProvider)).createUserTile(user, PresenceState.NONE, IntValues.DEFAULT);
        }
        Pair2 rollout = renderer.getRolloutWindow();
        boolean enabled = CollectionUtils2.isTrue(rollout.first);
        int timeWindow = PairHelpers.secondAsInt(rollout);
        TileModelFactory factory = (TileModelFactory) LazyInjector.get(renderer.tileFactoryProvider);
        // With the rollout on, live presence is fetched over the configured window; otherwise a
        // plain tile is built, still told whether presence is enabled.
        if (enabled) {
            return factory.createUserTile(user, ((PresenceStateProvider) LazyInjector.get(renderer.presenceProvider)).getUserPresence(user, timeWindow, true, !renderer.presenceDisabled), mode);
        }
        return factory.createPlainUserTile(user, mode, !renderer.presenceDisabled);
    }

    /**
     * Returns (flag, window): (false, 0) when the config flag is off; when it is on, the
     * configured integer is clamped, so 30 becomes 60, 100000 becomes 43200 and 300 stays 300.
     */
    private final Pair2 getRolloutWindow() {
        LazyValue config = mobileConfigProvider.source;
        boolean enabled = MobileConfigs.getBoolean(MobileConfigAccess.configOf(config), 72339605902593082L);
        int timeWindow;
        if (enabled) {
            timeWindow = MobileConfigs.getInt(MobileConfigAccess.configOf(config), 72621080879890946L);
            // Clamp the configured value to [60, 43200].
            if (timeWindow < 60) {
                timeWindow = 60;
            } else if (timeWindow > 43200) {
                timeWindow = 43200;
            }
        } else {
            timeWindow = 0;
        }
        return Pair2.pairOf(enabled, timeWindow);
    }

    /**
     * A verified user gets the checkmark badge and the work-entity check is skipped. Otherwise a
     * FOREIGN work entity gets a filled icon badge and LIMITED an outlined one, while any other
     * type, a missing entity or a null tint leaves the tile unbadged. A null UserTileSpec is
     * returned unchanged.
     */
    public final TileSpec getUserTileSpec(Context context, User user) {
        LazyValue config = foreignEntityConfigProvider.source;
        config.get();
        UserTileSpec tile = UserTileSpec.of(MessagingHelpers.tileInputOf(user));
        if (tile != null) {
            if (user.isVerified) {
                return addVerifiedBadge(userSession, tile, this);
            }
            WorkUserForeignEntityInfo info = user.workForeignEntityInfo;
            if (info != null) {
                config.get();
                ForeignEntityType entityType = info.type;
                IconVariant variant;
                if (entityType == ForeignEntityType.FOREIGN) {
                    variant = IconVariant.FILLED;
                } else {
                    if (entityType != ForeignEntityType.LIMITED) {
                        return tile;
                    }
                    variant = IconVariant.OUTLINE;
                }
                AppResources resources = getResources(this);
                IconDrawableFactory factory = (IconDrawableFactory) LazyInjector.get(iconDrawableProvider);
                IconType iconName = IconType.WORK_FOREIGN_ENTITY;
                IconSize size = IconSize.SIZE_16;
                Drawable drawable = factory.getDrawable(context, iconName, size, variant);
                ColorRole role = ColorRole.SECONDARY_ICON;
                // The icon is tinted with the secondary-icon color resolved from the given
                // context's theme.
                Drawable tinted = DrawableTint.tint(resources, drawable, ThemeColors.INSTANCE.resolve(context, role));
                if (tinted != null) {
                    config.get();
                    float sizeDp = size.mSizeDp;
                    BadgedTileSpec badged = new BadgedTileSpec();
                    ((TileSpecWrapper) badged).inner = tile;
                    badged.badgeDrawable = tinted;
                    // The badge is square, both sides the icon size's dp value, with no content
                    // description.
                    badged.badgePosition = 4;
                    badged.badgeStyle = 2;
                    badged.badgeWidthDp = sizeDp;
                    badged.badgeHeightDp = sizeDp;
                    badged.badgeDescription = null;
                    return badged;
                }
            }
        }
        return tile;
    }

    /**
     * Only two kinds of thread get the verified badge: groups whose capabilities include the
     * capability checked here, and open threads. Every other thread, and a group with null
     * capabilities, returns the plain tile.
     */
    public final TileSpec getThreadTileSpec(ThreadSummary summary) {
        LazyInjector.load(threadTileProvider);
        FbUserSession session = userSession;
        ThreadTileSpec tile = ThreadTileSpecs.create(session, summary);
        ThreadKey key = summary.threadKey;
        TileSpec result;
        if (key.isGroup()) {
            Capabilities capabilities = summary.capabilities;
            if (capabilities == null || !capabilities.has(23)) {
                return tile;
            }
            result = addVerifiedBadge(session, tile, this);
            // A null badged spec is treated as a broken invariant and throws IllegalStateException
            // rather than being returned.
            if (result == null) {
                throw CollectionUtils2.newIllegalStateException("Required value was null.");
            }
        } else {
            if (!key.isOpenThread()) {
                return tile;
            }
            result = addVerifiedBadge(session, tile, this);
            if (result == null) {
                throw CollectionUtils2.newIllegalStateException("Required value was null.");
            }
        }
        return result;
    }

    /**
     * Contact-management search uses its own formatter. Scoped search, and any non-business user,
     * go through getUserSubtitle. A business user elsewhere gets a composite: with showUsername
     * and a username, [username, bullet, label, bullet, details]. The details come from
     * getUserSubtitle with DEFAULT mode and showUsername false, so the username isn't repeated.
     */
    public final SubtitleModel getSubtitleForScope(SearchScope scope, User user, Integer mode, boolean showFallback, boolean showUsername) {
        boolean isScopedSearch = Factories.isEqual(scope, SearchScope.SCOPED_SEARCH);
        Object result;
        if (scope == SearchScope.CONTACT_MANAGEMENT_SEARCH) {
            result = TextSubtitle.of(((ContactManagementFormatter) LazyInjector.get(contactManagementProvider)).format(user));
        } else {
            optionalFlag.get();
            boolean isBusiness = user.isBusiness();
            if (isScopedSearch || !isBusiness) {
                return getUserSubtitle(user, mode, showFallback, showUsername);
            }
            Integer type = IntValues.PRIMARY;
            ImmutableList.Builder builder = ImmutableList.builder();
            if (showUsername) {
                String username = user.username;
                if (username != null) {
                    AppResources resources = getResources(this);
                    LazyInjector.load(formatterProvider);
                    TextSubtitle usernameSubtitle = TextSubtitle.of(DisplayFormatter.format(resources, null, username));
                    if (usernameSubtitle != null) {
                        SubtitleHelpers.addEntry(usernameSubtitle, builder, false);
                    }
                    // The bullet follows whenever a username exists, whether or not its subtitle
                    // entry was added.
                    builder.add(BULLET_SEPARATOR);
                }
            }
            TextSubtitle label = TextSubtitle.of(getResources(this).getString(2132028628));
            if (label != null) {
                SubtitleHelpers.addEntry(label, builder, true);
            }
            SubtitleModel userSubtitle = getUserSubtitle(user, IntValues.DEFAULT, showFallback, false);
            // Without user details the composite ends at the label, with no trailing bullet.
            if (userSubtitle != null) {
                builder.add(BULLET_SEPARATOR);
                SubtitleHelpers.addEntry(userSubtitle, builder, false);
            }
            result = CompositeSubtitle.create(ListHelpers.build(builder), type, true);
        }
        return (SubtitleModel) result;
    }

    /**
     * Four cases: no uri with the rollout on gives a user-key tile with live presence, and no uri
     * with it off gives a plain key tile. A uri with it on uses live presence over the window, and
     * a uri with it off asks the factory's own presence provider with window 0, ignoring
     * presenceDisabled.
     */
    public final AvatarModel getUserKeyAvatar(Uri uri, AvatarSize size, UserKey key) {
        Pair2 rollout = getRolloutWindow();
        boolean enabled = CollectionUtils2.isTrue(rollout.first);
        int timeWindow = PairHelpers.secondAsInt(rollout);
        TileModelFactory factory = (TileModelFactory) LazyInjector.get(tileFactoryProvider);
        return createAvatarModel(this, size,
                uri == null ? enabled ? factory.createUserKeyTile(key, ((PresenceStateProvider) LazyInjector.get(presenceProvider)).getUserKeyPresence(key, timeWindow, true, !presenceDisabled)) : factory.createPlainUserKeyTile(key)
                : factory.createUriTile(uri, key,
                enabled ? ((PresenceStateProvider) LazyInjector.get(presenceProvider)).getUserKeyPresence(key, timeWindow, true, !presenceDisabled) : TileModelFactory.presenceProviderOf(factory).getUserKeyPresence(key, 0, false, true)), null);
    }

    /**
     * The tile uses the result's profile picture and a badge resolved for this session, at
     * standard size with no extra badges.
     */
    public final AvatarModel createSearchAvatar(PlatformSearchData data) {
        SearchTile tile = ((TileModelFactory) LazyInjector.get(tileFactoryProvider)).createSearchTile(data.profilePicUri, ((SearchTileBadgeResolver) LazyInjector.get(searchBadgeProvider)).resolve(userSession, data));
        return createAvatarModel(this, AvatarSizes.STANDARD, tile, null);
    }

    /**
     * Rings only show when the checker allows. Then highlighted beats unseen, so a highlighted
     * preview with unseen items is TERTIARY, unseen alone is PRIMARY and neither is SECONDARY. No
     * ring gives DEFAULT.
     */
    public final Integer getMontageRingState(MontageBucketPreview preview) {
        if (((MontageRingChecker) LazyInjector.get(montageRingProvider)).shouldShowRing(preview)) {
            boolean hasUnseen = preview.hasUnseen;
            if (preview.isHighlighted) {
                return IntValues.TERTIARY;
            }
            if (hasUnseen) {
                return IntValues.PRIMARY;
            }
            return IntValues.SECONDARY;
        }
        return IntValues.DEFAULT;
    }
}
