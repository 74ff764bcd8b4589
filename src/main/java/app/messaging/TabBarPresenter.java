/*
 * Builds the data a tab bar draws: createTabTextPaint turns a text style into a TextPaint sized in
 * scaled pixels, and createRenderInfo walks a list of tab types and yields one TabRenderInfo per
 * enabled tab. For each tab, createRenderInfo finds the tab's content implementation in the
 * TabRegistry reached through contentHost and builds an icon with sizing values, two strings and a
 * badge flag. It then joins these with the tab's badge metadata and, for two tab ordinals, a
 * profile picture media request. The contentHost and enabledTabIds fields are shared state that
 * must be set before createRenderInfo runs; while either is null, every tab is skipped with a
 * warning. Each tab's lookup runs inside nested trace spans that are closed on success and on
 * failure.
 */
package X;

import app.messaging.CollectionFactory;
import app.messaging.TabContentHost;
import app.messaging.TraceSection;
import app.messaging.LazyInstance;
import app.messaging.IconType;
import app.messaging.ServiceLocator7;
import app.messaging.NullChecks;
import app.messaging.Preconditions2;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.aiagent.plugins.tab.tabcontent.MuseTabContentImplementation;
import com.facebook.messaging.aibot.plugins.tab.tabcontent.MetaAiTabContentImplementation;
import com.facebook.messaging.callstab.plugins.core.tabcontent.CallsTabContentImplementation;
import com.facebook.messaging.closefriendsfeed.plugins.tab.tabcontent.CloseFriendsTabContentImplementation;
import com.facebook.messaging.contactstab.tab.plugins.tabcontent.MontageTabContentImplementation;
import com.facebook.messaging.games.tab.plugins.core.tabcontent.GamesTabContentImplementation;
import com.facebook.messaging.homebase.plugins.tab.tabcontent.HomebaseTabContentImplementation;
import com.facebook.messaging.inbox.jewel.jeweltab.plugins.core.tabcontent.JewelTabContentImplementation;
import com.facebook.messaging.inbox.tab.plugins.core.tabcontent.InboxTabContentImplementation;
import com.facebook.messaging.moretab.plugins.core.tabcontent.MoreTabContentImplementation;
import com.facebook.messaging.nativepagereply.plugins.privatereplytab.tabcontent.PrivateReplyTabContentImplementation;
import com.facebook.messaging.nativepagereply.plugins.toolstab.tabcontent.BusinessToolsTabContentImplementation;
import com.facebook.messaging.peopletab.plugins.tab.tabcontent.PeopleTabContentImplementation;
import com.facebook.messaging.search.plugins.tab.tabcontent.SearchTabContentImplementation;
import com.facebook.messaging.settings.mesettings.plugins.core.tabcontent.MeSettingTabContentImplementation;
import com.facebook.messaging.socialmessenger.creation.plugins.tab.tabcontent.SocialMessengerCreationTabContentImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import app.messaging.PrefKey;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.AnalyticsEvent2;
import app.messaging.CoroutineUtils;
import app.messaging.StringFormatter3;
import app.messaging.LoadState2;
import app.messaging.IconSize;
import app.messaging.TabRegistry;
import app.messaging.ComponentContext;
import app.messaging.MobileConfigProvider;
import app.messaging.TraceSession3;
import app.messaging.Logger4;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator5;
import app.messaging.TextStyle2;
import app.messaging.ServiceLocator4;
import com.google.common.base.Optional;

public final class TabBarPresenter {
    /**
     * Provider obtained in the constructor; createRenderInfo calls get() on it at the start of
     * every run, before any tab is handled.
     */
    public final ServiceLocator7 iconHolder;
    /**
     * Session given to the constructor; the constructor also uses it to resolve sessionDependency.
     */
    public final FbUserSession session;
    /**
     * Dependency resolved against the constructor's session rather than taken from a global
     * provider.
     */
    public final ServiceLocator7 sessionDependency;

    /**
     * Host through which createRenderInfo reaches the TabRegistry and each tab's badge controller.
     * It starts as null, and while it stays null createRenderInfo skips every tab with a warning
     * and returns an empty list.
     */
    public TabContentHost contentHost = null;
    /**
     * Tab finder keys that may be rendered. A tab whose key is missing here, or any tab while this
     * is null, is skipped with a warning instead of being built.
     */
    public List enabledTabIds = null;

    public TabBarPresenter(FbUserSession fbUserSession) {
        // The session is checked before anything is stored, so the lookup on the following lines
        // always gets the session that was passed in.
        Preconditions2.requireNonNullAt(fbUserSession, 0);
        this.session = fbUserSession;
        this.iconHolder = ProviderFactory2.provide(147501);
        this.sessionDependency = ServiceLocator4.lookup(fbUserSession, 82376);
    }

    /**
     * Returns a new TextPaint on every call; nothing is cached between calls. A feature flag picks
     * one of two sources for both the text size and the typeface, and the size is then converted
     * from sp to pixels for the current display.
     */
    public static final TextPaint createTabTextPaint(ComponentContext componentContext, TextStyle2 textStyle, MigColorScheme migColorScheme) {
        ProviderFactory2.warm(229856);
        // The same flag value drives both the size choice below and the typeface choice on the
        // setTypeface line, so size and typeface always come from the same source.
        boolean validContent = CoroutineUtils.isEnabled(MobileConfigProvider.config(), 36317706584076557L);
        float sp;
        if (validContent) {
            // In the flag-on path the component context and color scheme are checked before use,
            // since the size feature is derived from both of them.
            Preconditions2.checkNotNull(componentContext);
            Preconditions2.checkArgumentNotNull(migColorScheme);
            TextSizeFeature feature = TextSizeSpec.featureFor(componentContext, migColorScheme);
            // Flag on: the style's size is passed through a resolver together with a feature built
            // from the context and color scheme, so the result can differ from the style's plain
            // sp value.
            sp = TextSizeResolver.resolve(TextSizeSpec.sizeOf(textStyle), feature).value;
        } else {
            // Flag off: the plain sp size stored with the style is used unchanged.
            sp = TextSizeSpec.forStyle(textStyle).textSizeSp;
        }
        TextPaint textPaint = new TextPaint();
        // Flag on: the typeface comes from the style itself and uses the color scheme. Flag off:
        // it comes from the style's size spec and needs only the Android context.
        textPaint.setTypeface(validContent ? textStyle.typeface(componentContext, migColorScheme) : TextSizeSpec.forStyle(textStyle).getTypeface(componentContext.androidContext));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so sp is scaled by the display's scaled density.
        // For example, 14 sp at a scaled density of 2.0 becomes a text size of 28 px.
        textPaint.setTextSize(TypedValue.applyDimension(2, sp, RuntimeHelpers.displayMetrics(componentContext.androidContext)));
        return textPaint;
    }

    /**
     * The presenter is passed in explicitly, and its contentHost and enabledTabIds are read on
     * every iteration. The input order is kept in the output, and skipped tabs leave no gap.
     * largeIcons decides both the icon size and whether the description string is passed on.
     */
    public static final ImmutableList createRenderInfo(FbUserSession fbUserSession, TabBarPresenter tabBarPresenter, ImmutableList immutableList, int selectedIndex, boolean largeIcons) {
        // The trace section opened here is closed on both exits: through the catch on failure and
        // after the try on success, each with its own marker.
        TraceSection.begin("TabBarPresenter.createRenderInfo", -2115784080);
        ImmutableList copyOf;
        try {
            tabBarPresenter.iconHolder.provider.get();
            PrefKey prefKey = TabPrefKeys.tabPrefKey;
            // This flag decides only whether the gated media request is built; the plain media
            // request below is built whether or not it is set.
            boolean gatedAvatarEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext()).getBoolean(72343668924626610L);
            MediaRequest2 gatedMediaRequest = null;
            // When the flag is off, gatedMediaRequest stays null. The tab at ordinal 6 then gets
            // no media request, even if a profile picture exists.
            if (gatedAvatarEnabled) {
                User user = (User) ((Optional) ServiceLocator5.lookup(16696)).orNull();
                // A media request is built only when both the current user and their profile
                // picture are present; otherwise the request stays null and the tab that would
                // receive it shows no picture.
                if (user != null && user.getProfilePicture() != null) {
                    gatedMediaRequest = ((ThreadKeyProvider3) ServiceLocator4.getInstance(fbUserSession, 65626)).mediaRequestFor(user.getProfilePicture(), IconSpec.NONE);
                }
            }
            // The user is looked up a second time for the plain request, so it is built whatever
            // the flag says. The plain request goes to ordinal 12, and the gated one goes to
            // ordinal 6.
            User user = (User) ((Optional) ServiceLocator5.lookup(16696)).orNull();
            MediaRequest2 mediaRequest = null;
            if (user != null && user.getProfilePicture() != null) {
                mediaRequest = ((ThreadKeyProvider3) ServiceLocator4.getInstance(fbUserSession, 65626)).mediaRequestFor(user.getProfilePicture(), IconSpec.NONE);
            }
            // Each tab branch below reads this single size. SIZE_36 picks the larger dp values and
            // offset 0 in the sizing calls, and SIZE_32 picks the smaller values and offset -1.
            IconSize iconSize = largeIcons ? IconSize.SIZE_36 : IconSize.SIZE_32;
            AbstractCollection renderInfos = new ArrayList<>();
            Iterator iterator = immutableList.iterator();
            while (iterator.hasNext()) {
                TabType tabType = (TabType) iterator.next();
                // A null entry ends the whole call with an exception instead of being skipped, so
                // callers must not pass lists with null elements.
                if (tabType == null) {
                    Preconditions2.requireNonNull(tabType);
                    throw RuntimeErrors.createAndThrow();
                }
                List list = tabBarPresenter.enabledTabIds;
                // A tab is built only when both enabledTabIds and contentHost are present and its
                // key is enabled. In every other case control reaches the warning at the end of
                // the loop body, and the tab is left out of the result.
                if (list != null && list.contains(tabType.tabFinderKey)) {
                    TabContentHost tabContentHost = tabBarPresenter.contentHost;
                    if (tabContentHost != null) {
                        String str = tabType.tabFinderKey;
                        if (selectedIndex >= 0 && selectedIndex < immutableList.size()) {
                            immutableList.get(selectedIndex);
                        }
                        // All tab implementations and their availability checks are reached
                        // through this registry. A key is handled only if its availability check
                        // returns true.
                        TabRegistry tabRegistry = tabContentHost.tabs.tabIndex;
                        AtomicInteger atomicInteger = LoadState2.loadCounter;
                        // The shared load counter goes up once for the outer span and again inside
                        // whichever tab branch runs, so it counts spans entered, not tabs.
                        atomicInteger.getAndIncrement();
                        TraceSession3 traceSession = tabRegistry.traceLogger;
                        // The outer span is closed in the finally block after the branch chain. It
                        // is therefore closed even when a branch throws or when no branch matches.
                        traceSession.beginSpan("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "getTabIconModel");
                        TabRenderData build;
                        try {
                            // Every branch needs both a matching key and a true availability
                            // check. A known key whose tab is unavailable falls through the later
                            // checks to build = null, and the call then fails at the build null
                            // check.
                            if (str.equals("inbox") && TabRegistry.isInboxTabAvailable(tabRegistry)) {
                                atomicInteger.getAndIncrement();
                                traceSession.beginSpan("messaging.inbox.tab.core.tabcontent.InboxTabContentImplementation", "getTabIconModel");
                                try {
                                    InboxTabContentImplementation inboxTabContentImplementation = tabRegistry.inboxTab;
                                    Context context = inboxTabContentImplementation.context;
                                    // The icon resource id comes from the icon provider for the
                                    // chosen size, and the drawable is loaded from the tab's own
                                    // context. A missing drawable throws instead of producing a
                                    // tab without an icon.
                                    Drawable drawable = context.getDrawable(((IconProvider2) inboxTabContentImplementation.iconHolder.provider.get()).getIcon(IconType.MESSAGE, iconSize));
                                    if (drawable == null) {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }
                                    int iconDp = 20;
                                    int iconOffset = -1;
                                    // Example: with largeIcons true the icon is sized at 24 dp
                                    // with offset 0. With largeIcons false it is 20 dp with offset
                                    // -1. The last two sizing arguments stay Integer.MIN_VALUE in
                                    // both cases.
                                    if (iconSize == IconSize.SIZE_36) {
                                        iconDp = 24;
                                        iconOffset = 0;
                                    }
                                    BadgedDrawable icon = BadgedDrawable.createSized(drawable, iconDp, iconOffset, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                    build = new TabRenderData(icon, context.getString(2132026312), context.getString(2132026314), false);
                                } catch (Throwable t) {
                                    TraceHelpers.markFailure();
                                    Logger4.flush(2);
                                    throw t;
                                }
                                // The Systrace end is emitted only while tag 4 is being traced,
                                // but the logger flush after it runs on every successful exit.
                                if (Systrace.isTracing(4L)) {
                                    SystraceEvents.end(4L, 820237276);
                                }
                                Logger4.flush(2);
                            } else if (str.equals("montage") && TabRegistry.isMontageTabAvailable(tabRegistry)) {
                                atomicInteger.getAndIncrement();
                                traceSession.beginSpan("messaging.contactstab.tab.tabcontent.MontageTabContentImplementation", "getTabIconModel");
                                try {
                                    MontageTabContentImplementation montageTabContentImplementation = tabRegistry.montageTab;
                                    // This event is created every time the tab is built, so it may
                                    // be logged on each render when sampled. The private replies
                                    // branch, by contrast, logs its impression only once per
                                    // implementation instance.
                                    AnalyticsEvent2 event = AnalyticsLoggerProvider.loggerFor(montageTabContentImplementation.session).newEvent("msgr_stories_tab_appear");
                                    if (event.isSampled()) {
                                        event.addString("msgr_stories_tab_session_id", (String) montageTabContentImplementation.sessionId.getValue());
                                        event.log();
                                    }
                                    Context context2 = montageTabContentImplementation.context;
                                    Drawable drawable2 = context2.getDrawable(((IconProvider2) montageTabContentImplementation.iconHolder.provider.get()).getIcon(IconType.STORIES, iconSize));
                                    if (drawable2 == null) {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }
                                    // With SIZE_36 the icon is 29 dp at offset 0 with extra values
                                    // 27 and 2. With SIZE_32 it is 22 dp at offset -1 with 28 and
                                    // -1. The people and close friends branches use the same
                                    // pairs.
                                    BadgedDrawable icon = iconSize == IconSize.SIZE_36
                                            ? BadgedDrawable.createSized(drawable2, 29, 0, 27, 2)
                                            : BadgedDrawable.createSized(drawable2, 22, -1, 28, -1);
                                    build = new TabRenderData(icon, context2.getString(2132029927), context2.getString(2132029929), false);
                                } catch (Throwable t) {
                                    TraceHelpers.markFailure();
                                    Logger4.flush(2);
                                    throw t;
                                }
                                if (Systrace.isTracing(4L)) {
                                    SystraceEvents.end(4L, 820237276);
                                }
                                Logger4.flush(2);
                            } else if (str.equals("business_tools") && TabRegistry.isBusinessToolsTabAvailable(tabRegistry)) {
                                // Span entry is handed to a helper that takes the trace session,
                                // method name and load counter. Closing still happens through the
                                // Systrace end and flush below, as in the inline branches.
                                ContextUtil.enterBusinessToolsSpan(traceSession, "getTabIconModel", atomicInteger);
                                try {
                                    BusinessToolsTabContentImplementation businessToolsTabContentImplementation = tabRegistry.businessToolsTab;
                                    Context context3 = businessToolsTabContentImplementation.context;
                                    // Here the icon provider is reached through
                                    // ServiceLocator7.get on a dependency field instead of through
                                    // a lazy provider holder. The icon result is used in the same
                                    // way.
                                    Drawable drawable3 = context3.getDrawable(((IconProvider2) ServiceLocator7.get(businessToolsTabContentImplementation.iconDependency)).getIcon(IconType.BRIEFCASE, iconSize));
                                    if (drawable3 == null) {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }
                                    int iconDp = 20;
                                    int iconOffset = -1;
                                    // The large size uses 27 dp here, wider than the inbox
                                    // branch's 24 dp, while the small size matches at 20 dp with
                                    // offset -1.
                                    if (iconSize == IconSize.SIZE_36) {
                                        iconDp = 27;
                                        iconOffset = 0;
                                    }
                                    BadgedDrawable icon = BadgedDrawable.createSized(drawable3, iconDp, iconOffset, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                    build = new TabRenderData(icon, context3.getString(2132020070), context3.getString(2132020072), false);
                                } catch (Throwable t) {
                                    TraceHelpers.markFailure();
                                    Logger4.flush(2);
                                    throw t;
                                }
                                if (Systrace.isTracing(4L)) {
                                    SystraceEvents.end(4L, 820237276);
                                }
                                Logger4.flush(2);
                            } else if (str.equals("private_replies") && TabRegistry.isPrivateReplyTabAvailable(tabRegistry)) {
                                atomicInteger.getAndIncrement();
                                traceSession.beginSpan("messaging.nativepagereply.privatereplytab.tabcontent.PrivateReplyTabContentImplementation", "getTabIconModel");
                                try {
                                    PrivateReplyTabContentImplementation privateReplyTabContentImplementation = tabRegistry.privateReplyTab;
                                    // The flag makes the impression log at most once per
                                    // implementation instance. It is set only after the event is
                                    // handled, so an exception while logging leaves it false and a
                                    // later build tries again.
                                    if (!privateReplyTabContentImplementation.impressionLogged) {
                                        ServiceLocator5.touch(116191);
                                        FbUserSession fbUserSession2 = privateReplyTabContentImplementation.session;
                                        Preconditions2.requireNonNullAt(fbUserSession2, 0);
                                        AnalyticsEvent2 event2 = AnalyticsLoggerProvider.forSession(fbUserSession2).newEvent("biim_private_reply_comment_tab_impression");
                                        if (event2.isSampled()) {
                                            // The page id logged is the numeric user id of the
                                            // implementation's own session, not of the session
                                            // passed to createRenderInfo.
                                            event2.addLong("page_id", NumberParser2.boxLong(((FbUserSessionImpl) fbUserSession2).userId));
                                            event2.log();
                                        }
                                        privateReplyTabContentImplementation.impressionLogged = true;
                                    }
                                    Context context4 = privateReplyTabContentImplementation.context;
                                    // This tab uses the filled variant of the comment icon,
                                    // whereas the inbox and business tools branches use getIcon.
                                    Drawable drawable4 = context4.getDrawable(((IconProvider2) ServiceLocator7.get(privateReplyTabContentImplementation.iconDependency)).getIconFilled(IconType.COMMENT, iconSize));
                                    if (drawable4 == null) {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }
                                    int iconDp = 20;
                                    int iconOffset = -1;
                                    if (iconSize == IconSize.SIZE_36) {
                                        iconDp = 27;
                                        iconOffset = 0;
                                    }
                                    BadgedDrawable icon = BadgedDrawable.createSized(drawable4, iconDp, iconOffset, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                    // Both strings come from the same resource, so the title and
                                    // the description are identical for this tab.
                                    build = new TabRenderData(icon, context4.getString(2132034649), context4.getString(2132034649), false);
                                } catch (Throwable t) {
                                    TraceHelpers.markFailure();
                                    Logger4.flush(2);
                                    throw t;
                                }
                                if (Systrace.isTracing(4L)) {
                                    SystraceEvents.end(4L, 820237276);
                                }
                                Logger4.flush(2);
                            } else if (str.equals("more") && TabRegistry.isMoreTabAvailable(tabRegistry)) {
                                atomicInteger.getAndIncrement();
                                traceSession.beginSpan("messaging.moretab.core.tabcontent.MoreTabContentImplementation", "getTabIconModel");
                                try {
                                    MoreTabContentImplementation moreTabContentImplementation = tabRegistry.moreTab;
                                    Context context5 = moreTabContentImplementation.context;
                                    Drawable drawable5 = context5.getDrawable(((IconProvider2) moreTabContentImplementation.iconHolder.provider.get()).getIconFilled(IconType.MORE, iconSize));
                                    if (drawable5 == null) {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }
                                    // Large icons use 24 dp at offset 0 with extra values 24 and
                                    // 2; small icons share the 22, -1, 28, -1 set used by several
                                    // other tabs.
                                    BadgedDrawable icon = iconSize == IconSize.SIZE_36
                                            ? BadgedDrawable.createSized(drawable5, 24, 0, 24, 2)
                                            : BadgedDrawable.createSized(drawable5, 22, -1, 28, -1);
                                    build = new TabRenderData(icon, context5.getString(2132028219), context5.getString(2132028220), false);
                                } catch (Throwable t) {
                                    TraceHelpers.markFailure();
                                    Logger4.flush(2);
                                    throw t;
                                }
                                if (Systrace.isTracing(4L)) {
                                    SystraceEvents.end(4L, 820237276);
                                }
                                Logger4.flush(2);
                            } else if (str.equals("games") && TabRegistry.isGamesTabAvailable(tabRegistry)) {
                                atomicInteger.getAndIncrement();
                                traceSession.beginSpan("messaging.games.tab.core.tabcontent.GamesTabContentImplementation", "getTabIconModel");
                                try {
                                    GamesTabContentImplementation gamesTabContentImplementation = tabRegistry.gamesTab;
                                    Context context6 = gamesTabContentImplementation.context;
                                    // The strings are read before the drawable, so a missing
                                    // string resource fails before the icon lookup is made.
                                    String gamesTitle = context6.getString(2132024235);
                                    String gamesDescription = context6.getString(2132024237);
                                    Drawable drawable6 = context6.getDrawable(((IconProvider2) ServiceLocator7.get(gamesTabContentImplementation.tabContentProvider)).getIconFilled(IconType.GAMES, iconSize));
                                    if (drawable6 == null) {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }
                                    // BadgedDrawable.create applies no sizing values, so the games
                                    // icon keeps its own dimensions at both icon sizes.
                                    build = new TabRenderData(BadgedDrawable.create(drawable6), gamesTitle, gamesDescription, false);
                                } catch (Throwable t) {
                                    TraceHelpers.markFailure();
                                    Logger4.flush(2);
                                    throw t;
                                }
                                if (Systrace.isTracing(4L)) {
                                    SystraceEvents.end(4L, 820237276);
                                }
                                Logger4.flush(2);
                            } else if (!str.equals("jewel") || !TabRegistry.isJewelTabAvailable(tabRegistry)) {
                                if (str.equals("people") && TabRegistry.isPeopleTabAvailable(tabRegistry)) {
                                    atomicInteger.getAndIncrement();
                                    traceSession.beginSpan("messaging.peopletab.tab.tabcontent.PeopleTabContentImplementation", "getTabIconModel");
                                    try {
                                        PeopleTabContentImplementation peopleTabContentImplementation = tabRegistry.peopleTab;
                                        LazyInstance stateProvider = peopleTabContentImplementation.stateHolder.provider;
                                        // When the state is inactive the title variant is fixed at
                                        // 2; only an active state reads it from mobile config. The
                                        // long config value is narrowed to int.
                                        int titleVariant = ((PeopleTabState) stateProvider.get()).isActive()
                                                ? (int) ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext()).getLong(72622635640816941L) : 2;
                                        PeopleTabState peopleTabState = (PeopleTabState) stateProvider.get();
                                        int iconVariant = 0;
                                        // The icon variant stays 0 unless the state is active, so
                                        // an inactive tab always shows the filled friends icon.
                                        if (peopleTabState.isActive()) {
                                            iconVariant = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext()).getLong(72622635641013552L);
                                        }
                                        String titleFor = PeopleTabContentImplementation.titleFor(peopleTabContentImplementation, titleVariant);
                                        IconType iconType;
                                        // Variant 1 picks the active friends icon, variant 2 picks
                                        // the stories icon, and any other value, including 0,
                                        // picks friends. Example: an active state with a config
                                        // value of 2 gives the stories icon.
                                        if (iconVariant != 1) {
                                            if (iconVariant != 2) {
                                                iconType = IconType.FRIENDS;
                                            } else {
                                                iconType = IconType.STORIES;
                                            }
                                        } else {
                                            iconType = IconType.ACTIVE_FRIENDS;
                                        }
                                        Object iconProvider = peopleTabContentImplementation.iconHolder.provider.get();
                                        // Only the stories variant uses the outline getIcon; the
                                        // other two use getIconFilled.
                                        int iconRes = iconVariant == 2 ? ((IconProvider2) iconProvider).getIcon(iconType, iconSize)
                                                : ((IconProvider2) iconProvider).getIconFilled(iconType, iconSize);
                                        Context context7 = peopleTabContentImplementation.context;
                                        Drawable drawable7 = context7.getDrawable(iconRes);
                                        if (drawable7 == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        BadgedDrawable icon = iconSize == IconSize.SIZE_36
                                                ? BadgedDrawable.createSized(drawable7, 29, 0, 27, 2)
                                                : BadgedDrawable.createSized(drawable7, 22, -1, 28, -1);
                                        String peopleTitle = context7.getString(2132033693);
                                        // The title built from the title variant is checked only
                                        // after the drawable and first string are loaded, so a
                                        // missing icon throws before a null title is reported.
                                        if (titleFor == null) {
                                            NullChecks.checkNotNull(titleFor, "title");
                                            throw RuntimeErrors.createAndThrow();
                                        }
                                        build = new TabRenderData(icon, peopleTitle, titleFor, false);
                                    } catch (Throwable t) {
                                        TraceHelpers.markFailure();
                                        Logger4.flush(2);
                                        throw t;
                                    }
                                    if (Systrace.isTracing(4L)) {
                                        SystraceEvents.end(4L, 820237276);
                                    }
                                    Logger4.flush(2);
                                } else if (str.equals("close_friends") && TabRegistry.isCloseFriendsTabAvailable(tabRegistry)) {
                                    RuntimeHelpers.traceCloseFriends(traceSession, "getTabIconModel", atomicInteger);
                                    try {
                                        CloseFriendsTabContentImplementation closeFriendsTabContentImplementation = tabRegistry.closeFriendsTab;
                                        LazyInstance avatarProvider = closeFriendsTabContentImplementation.bitmapHolder.provider;
                                        Bitmap bitmap = ((CloseFriendsAvatarStore) avatarProvider.get()).bitmap;
                                        // A cached bitmap counts only if at least one of the two
                                        // visibility sources reports visible. Otherwise it is
                                        // cleared here, and the default friends icon is used
                                        // instead.
                                        if (bitmap != null) {
                                            CloseFriendsAvatarStore avatarStore = (CloseFriendsAvatarStore) avatarProvider.get();
                                            // The avatar is only shown while one of the two visibility sources allows it.
                                            if (!(Boolean) ((AvatarVisibilitySource) avatarStore.visibilitySource.provider.get()).visible.getValue()
                                                    && !(Boolean) ((FallbackVisibilitySource) avatarStore.fallbackVisibilitySource.provider.get()).visible.getValue()) {
                                                bitmap = null;
                                            }
                                        }
                                        // badged starts true and is cleared only when no avatar
                                        // bitmap is used, so the badge flag is set exactly when
                                        // the tab shows the avatar.
                                        boolean badged = true;
                                        Context context8;
                                        Drawable drawable8;
                                        if (bitmap != null) {
                                            int avatarDp = 32;
                                            if (iconSize == IconSize.SIZE_36) {
                                                avatarDp = 36;
                                            }
                                            float avatarSize = avatarDp;
                                            context8 = closeFriendsTabContentImplementation.context;
                                            // The dp size is turned into pixels with the display
                                            // density, and the cast drops any fraction. Example:
                                            // 36 dp at density 2.75 is 99.0 px, and 32 dp at
                                            // density 1.33 is 42.56, truncated to 42 px.
                                            int avatarPx = (int) (avatarSize * context8.getResources().getDisplayMetrics().density);
                                            BitmapPreconditions.check(bitmap);
                                            // The avatar is scaled to a square of avatarPx on both
                                            // sides with filtering, whatever the source bitmap's
                                            // aspect ratio.
                                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, avatarPx, avatarPx, true);
                                            Resources resources = context8.getResources();
                                            Preconditions2.checkResultNotNull(resources);
                                            // Wrapping the scaled bitmap with the context's
                                            // Resources lets the BitmapDrawable use that display's
                                            // density.
                                            drawable8 = new BitmapDrawable(resources, scaledBitmap);
                                        } else {
                                            context8 = closeFriendsTabContentImplementation.context;
                                            drawable8 = context8.getDrawable(((IconProvider2) closeFriendsTabContentImplementation.iconHolder.provider.get()).getIconFilled(IconType.FRIENDS, iconSize));
                                            if (drawable8 == null) {
                                                throw new IllegalStateException("Required value was null.");
                                            }
                                        }
                                        // The same sizing pair as the people branch applies to
                                        // both the avatar drawable and the fallback icon.
                                        BadgedDrawable icon = iconSize == IconSize.SIZE_36
                                                ? BadgedDrawable.createSized(drawable8, 29, 0, 27, 2)
                                                : BadgedDrawable.createSized(drawable8, 22, -1, 28, -1);
                                        String closeFriendsTitle = context8.getString(2132020985);
                                        String closeFriendsDescription = context8.getString(2132020986);
                                        if (bitmap == null) {
                                            badged = false;
                                        }
                                        build = new TabRenderData(icon, closeFriendsTitle, closeFriendsDescription, badged);
                                    } catch (Throwable t) {
                                        TraceHelpers.markFailure();
                                        Logger4.flush(2);
                                        throw t;
                                    }
                                    if (Systrace.isTracing(4L)) {
                                        SystraceEvents.end(4L, 820237276);
                                    }
                                    Logger4.flush(2);
                                } else if (str.equals("me_setting") && TabRegistry.isMeSettingsTabAvailable(tabRegistry)) {
                                    ContextUtil.enterMeSettingSpan(traceSession, "getTabIconModel", atomicInteger);
                                    try {
                                        MeSettingTabContentImplementation meSettingTabContentImplementation = tabRegistry.meSettingsTab;
                                        // The same lookup is run twice, once for each string
                                        // field. Each result is checked separately with its own
                                        // label, and the two values passed on come from the same
                                        // method.
                                        String titleFor2 = MeSettingTabContentImplementation.titleFor(meSettingTabContentImplementation);
                                        if (titleFor2 == null) {
                                            NullChecks.checkNotNull(titleFor2, "tabIconContentDescription");
                                            throw RuntimeErrors.createAndThrow();
                                        }
                                        String titleFor3 = MeSettingTabContentImplementation.titleFor(meSettingTabContentImplementation);
                                        if (titleFor3 == null) {
                                            NullChecks.checkNotNull(titleFor3, "title");
                                            throw RuntimeErrors.createAndThrow();
                                        }
                                        Drawable drawable9 = meSettingTabContentImplementation.context.getDrawable(((IconProvider2) ServiceLocator7.get(meSettingTabContentImplementation.iconDependency)).getIconFilled(IconType.ACCOUNT, iconSize));
                                        if (drawable9 == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        // The sizing values here are the same for both icon sizes;
                                        // iconSize changes only which account icon resource is
                                        // chosen.
                                        BadgedDrawable icon = BadgedDrawable.createSized(drawable9, 22, -1, 28, -1);
                                        build = new TabRenderData(icon, titleFor2, titleFor3, false);
                                    } catch (Throwable t) {
                                        TraceHelpers.markFailure();
                                        Logger4.flush(2);
                                        throw t;
                                    }
                                    if (Systrace.isTracing(4L)) {
                                        SystraceEvents.end(4L, 820237276);
                                    }
                                    Logger4.flush(2);
                                } else if (str.equals("calls") && TabRegistry.isCallsTabAvailable(tabRegistry)) {
                                    ContextUtil.enterCallsSpan(traceSession, "getTabIconModel", atomicInteger);
                                    try {
                                        CallsTabContentImplementation callsTabContentImplementation = tabRegistry.callsTab;
                                        Drawable drawable10 = callsTabContentImplementation.context.getDrawable(((IconProvider2) ServiceLocator7.get(callsTabContentImplementation.iconDependency)).getIcon(IconType.PHONE, iconSize));
                                        if (drawable10 == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        int iconDp = 20;
                                        int iconOffset = -1;
                                        if (iconSize == IconSize.SIZE_36) {
                                            // With large icons this uses 24 dp at offset 0,
                                            // matching the inbox branch; small icons use 20 dp at
                                            // offset -1.
                                            iconDp = 24;
                                            iconOffset = 0;
                                        }
                                        BadgedDrawable icon = BadgedDrawable.createSized(drawable10, iconDp, iconOffset, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                        // Both strings are fixed literals rather than context
                                        // resources, so they do not follow the context's resources
                                        // the way the other tabs' strings do.
                                        build = new TabRenderData(icon, "Calls", "Calls", false);
                                    } catch (Throwable t) {
                                        TraceHelpers.markFailure();
                                        Logger4.flush(2);
                                        throw t;
                                    }
                                    if (Systrace.isTracing(4L)) {
                                        SystraceEvents.end(4L, 820237276);
                                    }
                                    Logger4.flush(2);
                                } else if (str.equals("ai_tab") && TabRegistry.isMetaAiTabAvailable(tabRegistry)) {
                                    atomicInteger.getAndIncrement();
                                    traceSession.beginSpan("messaging.aibot.tab.tabcontent.MetaAiTabContentImplementation", "getTabIconModel");
                                    try {
                                        MetaAiTabContentImplementation metaAiTabContentImplementation = tabRegistry.metaAiTab;
                                        Context context9 = metaAiTabContentImplementation.context;
                                        String metaAiTitle = context9.getString(2132018704);
                                        String metaAiDescription = context9.getString(2132018705);
                                        Drawable drawable11 = context9.getDrawable(((IconProvider2) metaAiTabContentImplementation.iconHolder.provider.get()).getIconFilled(IconType.META_AI_ORBIT, iconSize));
                                        // Unlike most branches, a missing drawable does not throw
                                        // here. The icon becomes null, and that null icon is
                                        // passed on to TabRenderInfo.
                                        BadgedDrawable icon = drawable11 != null
                                                ? BadgedDrawable.createSized(drawable11, 22, -1, 28, -1)
                                                : null;
                                        build = new TabRenderData(icon, metaAiTitle, metaAiDescription, false);
                                    } catch (Throwable t) {
                                        TraceHelpers.markFailure();
                                        Logger4.flush(2);
                                        throw t;
                                    }
                                    if (Systrace.isTracing(4L)) {
                                        SystraceEvents.end(4L, 820237276);
                                    }
                                    Logger4.flush(2);
                                } else if (str.equals("muse_tab") && TabRegistry.isMuseTabAvailable(tabRegistry)) {
                                    atomicInteger.getAndIncrement();
                                    traceSession.beginSpan("messaging.aiagent.tab.tabcontent.MuseTabContentImplementation", "getTabIconModel");
                                    try {
                                        MuseTabContentImplementation museTabContentImplementation = tabRegistry.museTab;
                                        Context context10 = museTabContentImplementation.context;
                                        String museTitle = context10.getString(2132032176);
                                        String museDescription = context10.getString(2132032177);
                                        Drawable drawable12 = context10.getDrawable(((IconProvider2) ServiceLocator7.get(museTabContentImplementation.iconDependency)).getIconFilled(IconType.APP_MUSE_SYMBOL, iconSize));
                                        // A missing drawable likewise gives a null icon instead of
                                        // an exception, and the icon it does build is left
                                        // unsized.
                                        BadgedDrawable icon = drawable12 != null
                                                ? BadgedDrawable.create(drawable12) : null;
                                        build = new TabRenderData(icon, museTitle, museDescription, false);
                                    } catch (Throwable t) {
                                        TraceHelpers.markFailure();
                                        Logger4.flush(2);
                                        throw t;
                                    }
                                    if (Systrace.isTracing(4L)) {
                                        SystraceEvents.end(4L, 820237276);
                                    }
                                    Logger4.flush(2);
                                } else if (str.equals("homebase") && TabRegistry.isHomebaseTabAvailable(tabRegistry)) {
                                    atomicInteger.getAndIncrement();
                                    traceSession.beginSpan("messaging.homebase.tab.tabcontent.HomebaseTabContentImplementation", "getTabIconModel");
                                    try {
                                        HomebaseTabContentImplementation homebaseTabContentImplementation = tabRegistry.homebaseTab;
                                        Context context11 = homebaseTabContentImplementation.context;
                                        String homebaseTitle = context11.getString(2132025909);
                                        Drawable drawable13 = context11.getDrawable(((IconProvider2) ServiceLocator7.get(homebaseTabContentImplementation.iconDependency)).getIconFilled(IconType.GEN_AI_HOUSE, iconSize));
                                        if (drawable13 == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        int iconDp = 20;
                                        int iconOffset = -1;
                                        if (iconSize == IconSize.SIZE_36) {
                                            // The large size uses 29 dp, the widest of the
                                            // single-size branches; small icons use 20 dp at
                                            // offset -1 as elsewhere.
                                            iconDp = 29;
                                            iconOffset = 0;
                                        }
                                        BadgedDrawable icon = BadgedDrawable.createSized(drawable13, iconDp, iconOffset, Integer.MIN_VALUE, Integer.MIN_VALUE);
                                        // One string is used for both fields, so this tab's title
                                        // and description are always the same.
                                        build = new TabRenderData(icon, homebaseTitle, homebaseTitle, false);
                                    } catch (Throwable t) {
                                        TraceHelpers.markFailure();
                                        Logger4.flush(2);
                                        throw t;
                                    }
                                    if (Systrace.isTracing(4L)) {
                                        SystraceEvents.end(4L, 820237276);
                                    }
                                    Logger4.flush(2);
                                } else if (str.equals("creation") && TabRegistry.isSocialMessengerCreationTabAvailable(tabRegistry)) {
                                    atomicInteger.getAndIncrement();
                                    traceSession.beginSpan("messaging.socialmessenger.creation.tab.tabcontent.SocialMessengerCreationTabContentImplementation", "getTabIconModel");
                                    try {
                                        SocialMessengerCreationTabContentImplementation socialMessengerCreationTabContentImplementation = tabRegistry.socialMessengerCreationTab;
                                        Context context12 = socialMessengerCreationTabContentImplementation.context;
                                        Drawable drawable14 = context12.getDrawable(((IconProvider2) ServiceLocator7.get(socialMessengerCreationTabContentImplementation.lazyDependency)).getIconFilled(IconType.TEST_SQUARE_DASH_ADD, iconSize));
                                        if (drawable14 == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        String creationTitle = context12.getString(2132038051);
                                        String creationDescription = context12.getString(2132038052);
                                        // The creation icon is left unsized, like the games and
                                        // search icons.
                                        build = new TabRenderData(BadgedDrawable.create(drawable14), creationTitle, creationDescription, false);
                                    } catch (Throwable t) {
                                        TraceHelpers.markFailure();
                                        Logger4.flush(2);
                                        throw t;
                                    }
                                    if (Systrace.isTracing(4L)) {
                                        SystraceEvents.end(4L, 820237276);
                                    }
                                    Logger4.flush(2);
                                } else if (str.equals("search") && TabRegistry.isSearchTabAvailable(tabRegistry)) {
                                    atomicInteger.getAndIncrement();
                                    traceSession.beginSpan("messaging.search.tab.tabcontent.SearchTabContentImplementation", "getTabIconModel");
                                    try {
                                        SearchTabContentImplementation searchTabContentImplementation = tabRegistry.searchTab;
                                        Context context13 = searchTabContentImplementation.context;
                                        IconProvider2 searchIconProvider = (IconProvider2) ServiceLocator7.get(searchTabContentImplementation.iconDependency);
                                        IconType iconType2 = IconType.MAGNIFYING_GLASS;
                                        // Falls back to the small icon when the requested size is not available.
                                        IconSize searchIconSize = iconSize;
                                        // Example: with largeIcons true, a magnifying glass icon
                                        // not available at SIZE_36 is loaded at SIZE_32 instead.
                                        // iconSize itself is not changed, so the later tabs still
                                        // use the large size.
                                        if (!((IconAvailability) ServiceLocator7.get(searchTabContentImplementation.iconAvailability)).isAvailable(iconType2, iconSize)) {
                                            searchIconSize = IconSize.SIZE_32;
                                        }
                                        Drawable drawable15 = context13.getDrawable(searchIconProvider.getIconFilled(iconType2, searchIconSize));
                                        if (drawable15 == null) {
                                            throw CollectionFactory.newIllegalState("Required value was null.");
                                        }
                                        String searchTitle = context13.getString(2132038049);
                                        String searchDescription = context13.getString(2132038050);
                                        // The search icon is left unsized, so its size comes only
                                        // from the resource chosen by searchIconSize.
                                        build = new TabRenderData(BadgedDrawable.create(drawable15), searchTitle, searchDescription, false);
                                    } catch (Throwable t) {
                                        TraceHelpers.markFailure();
                                        Logger4.flush(2);
                                        throw t;
                                    }
                                    if (Systrace.isTracing(4L)) {
                                        SystraceEvents.end(4L, 820237276);
                                    }
                                    Logger4.flush(2);
                                } else {
                                    // No branch matched, so build stays null. This makes the build
                                    // null check below throw, which ends the whole call for an
                                    // enabled key that has no available implementation.
                                    build = null;
                                }
                            } else {
                                atomicInteger.getAndIncrement();
                                traceSession.beginSpan("messaging.inbox.jewel.jeweltab.core.tabcontent.JewelTabContentImplementation", "getTabIconModel");
                                try {
                                    JewelTabContentImplementation jewelTabContentImplementation = tabRegistry.jewelTab;
                                    Context context14 = jewelTabContentImplementation.context;
                                    Drawable drawable16 = context14.getDrawable(((IconProvider2) jewelTabContentImplementation.iconHolder.provider.get()).getIconFilled(IconType.BELL, iconSize));
                                    if (drawable16 == null) {
                                        throw CollectionFactory.newIllegalState("Required value was null.");
                                    }
                                    // The large bell icon uses 24 dp at offset 0 with extra values
                                    // 22 and 2, which differs from the 27 and 2 used by the people
                                    // and stories icons; small icons use the shared set.
                                    BadgedDrawable icon = iconSize == IconSize.SIZE_36
                                            ? BadgedDrawable.createSized(drawable16, 24, 0, 22, 2)
                                            : BadgedDrawable.createSized(drawable16, 22, -1, 28, -1);
                                    build = new TabRenderData(icon, context14.getString(2132026664), context14.getString(2132026665), false);
                                } catch (Throwable t) {
                                    TraceHelpers.markFailure();
                                    Logger4.flush(2);
                                    throw t;
                                }
                                if (Systrace.isTracing(4L)) {
                                    SystraceEvents.end(4L, 820237276);
                                }
                                Logger4.flush(2);
                            }
                        } finally {
                            // Running in finally, this closes the outer span on every path through
                            // the chain, including a null build and a thrown exception.
                            traceSession.end();
                        }
                        // The badge controller is looked up by the same finder key before either
                        // null check, so the lookup happens even when build is null.
                        TabPlugin badgeController = tabContentHost.getBadgeController(tabType.tabFinderKey);
                        if (build == null) {
                            throw CollectionFactory.newIllegalState("Required value was null.");
                        }
                        // A tab that has render data but no badge controller also ends the call
                        // with an exception instead of being skipped.
                        if (badgeController == null) {
                            throw CollectionFactory.newIllegalState("Required value was null.");
                        }
                        TabMetadata tabMetadata = badgeController.metadata;
                        int ordinal = tabType.ordinal();
                        // The gated media request goes to ordinal 6, the plain one to ordinal 12.
                        MediaRequest2 tabMediaRequest;
                        // Ordinal 6 takes the gated request, which may be null when the flag is
                        // off. Ordinal 12 takes the plain request. Every other ordinal gets null.
                        if (ordinal != 6) {
                            tabMediaRequest = mediaRequest;
                            if (ordinal != 12) {
                                tabMediaRequest = null;
                            }
                        } else {
                            tabMediaRequest = gatedMediaRequest;
                        }
                        // With large icons the description is passed as null, so only the title
                        // string is carried into the result. The badge flag is false for every tab
                        // except close friends with an avatar.
                        renderInfos.add(new TabRenderInfo(build.icon, tabMetadata, tabType, tabMediaRequest, largeIcons ? null : build.description, build.title, build.badged));
                        // continue skips the warning below, so the warning is logged only for tabs
                        // that were not built.
                        continue;
                    }
                }
                // Reached when enabledTabIds or contentHost is null or the key is not enabled. The
                // tab is left out, and the loop carries on with the next entry.
                Logger4.warn("TabBarPresenter", StringFormatter3.format(tabType, "No plugin interface for tab type ", CollectionFactory.callerInfo()));
            }
            // ImmutableList.copyOf makes a snapshot of the collected entries, so the returned list
            // cannot be changed through renderInfos.
            copyOf = ImmutableList.copyOf((Iterable) renderInfos);
        } catch (Throwable t) {
            // The failure path closes the trace section with its own marker before rethrowing, so
            // the section opened at the start is never left open.
            TraceSection.end(1606613772);
            throw t;
        }
        TraceSection.end(1958378496);
        return copyOf;
    }
}
