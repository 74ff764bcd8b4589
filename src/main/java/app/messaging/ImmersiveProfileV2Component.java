/*
 * Builds the immersive profile screen as a component tree from the current ProfileState. render
 * first creates the scroll state holder and all click or handler functions, each inside its own
 * keyed cache group of the RenderContext. It then picks the body by the header's load state: a
 * centered spinner, a centered error text, or a scrolling row list of profile sections. Most
 * sections appear only when their LoadState is LoadedContent and the section map marks them
 * CONTENT, and sections that are still loading get a fixed-height spinner placeholder from
 * buildLoadingSection. The body and an optional scrim are stacked with a header bar that carries
 * HeaderParams.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A render-time component whose public fields are filled by the caller before render runs. render
 * only reads them and forwards most of them unchanged into the child sections it creates.
 */
public final class ImmersiveProfileV2Component extends BaseComponent {
    public boolean activityCollapsed;
    public boolean activityEnabled;
    public ImmersiveProfileV2ActionHandler actionHandler;
    /**
     * Converted with DrawableFactory.floatToDimension and used as the bottom dimension of the
     * section list, so it only takes effect when the header has loaded.
     */
    public float bottomPadding;
    public MigColorScheme colorScheme;
    /**
     * Forwarded unchanged to FriendsSection.friendsEnabled.
     */
    public boolean friendsEnabled;
    public HeaderStyle headerStyle;
    /**
     * Passed as the MessageOptions argument of the section list's CollectionComponent.
     */
    public MessageOptions listener;
    public Function1 onClick;
    /**
     * Only one of the inputs to the header's showInfoPlaceholder flag. Whether the PYMK row itself
     * appears depends on the section map and on the pymk load state, not on this flag.
     */
    public boolean pymkEnabled;
    /**
     * Forwarded to ActivitySection.scrollOffset when the activity section is built.
     */
    public int scrollOffset;
    /**
     * Forwarded to ActivitySection and checked non-null just before that section is created.
     */
    public SectionState sectionState;
    /**
     * Must be non-null, because render dereferences it for the header state, the sections, isSelf,
     * layoutMode and the extras map.
     */
    public ProfileState profileState;
    /**
     * Becomes the dimension of the header bar column at the end of render.
     */
    public float topPadding;
    public FbUserSession userSession;

    /**
     * Wraps a single section in a one-child column. The column has the default drawable as
     * background and onClick as its click handler, so the whole row reacts to the handler chosen
     * by render for that section.
     */
    public static final ColumnComponent wrapSection(Component2 component, Function1 onClick) {
        Modifier modifier = ComponentPadding.withClick(ButtonHelper.withBackground(DrawableFactory.defaultDrawable(), false), onClick);
        ArrayList children = ProviderFactory.wrapInList(component);
        return new ColumnComponent(modifier, null, null, null, null, null, null, null, children, false);
    }

    /**
     * Builds a placeholder row: a column sized with ModifierFactory.base plus applyIntSize(96) and
     * the default spacing, centered on both axes, whose only child is an accent progress item
     * tagged with key.
     */
    private final ColumnComponent buildLoadingSection(FunctionPairHolder clicks, String key) {
        UiModifierCompanion modifierDefault = Modifier.Companion;
        Modifier composed = ModifierFactory.combine(UiFactory.applyIntSize(ModifierFactory.base(modifierDefault), 96), SpacingFactory.defaultSpacingModifier());
        JustifyContent justifyContent = JustifyContent.CENTER;
        AlignItems alignItems = AlignItems.CENTER;
        // With a pair, the pair's second function goes on the start side and its first function on
        // the end side, both with zero extra values. The header placeholder passes null and gets
        // neither.
        if (clicks != null) {
            composed = ComponentPadding.withStart(composed, clicks.second, 0.0f, 0.0f);
            composed = ComponentPadding.withEnd(composed, clicks.first, 0.0f, 0.0f);
        }
        ArrayList textColor = CollectionHelpers.newArrayList();
        MigColorScheme migColorScheme = this.colorScheme;
        UiFactory.addStyledItem(ButtonHelper.textOf(modifierDefault, key), ProgressColor.ACCENT, migColorScheme, null, textColor);
        return new ColumnComponent(composed, null, null, null, justifyContent, alignItems, null, null, textColor, false);
    }

    /**
     * Creates the two functions a loading placeholder needs for sectionType, from SectionLambdas
     * selectors 106 and 107, each in its own cache group. render calls this inside a further cache
     * group per section type, so each type's pair is cached separately.
     */
    private final FunctionPairHolder buildSectionPair(RenderContext componentContext, SectionType sectionType) {
        // A failing factory closes the opened cache group before the error is rethrown
        componentContext.startCache(-1645004449, 0);
        Function1 secondFunction;
        try {
            secondFunction = SectionLambdas.create(componentContext, this, sectionType, 106);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.startCache(-1645004448, 0);
        Function1 firstFunction;
        try {
            firstFunction = SectionLambdas.create(componentContext, this, sectionType, 107);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        // Both functions must be non-null before being stored. The selector 106 result goes into
        // second and the 107 result into first, which is the order buildLoadingSection relies on.
        NullChecks.requireNonNull(secondFunction, 0);
        NullChecks.checkNotNull(firstFunction);
        FunctionPairHolder holder = new FunctionPairHolder();
        holder.second = secondFunction;
        holder.first = firstFunction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * Returns the loaded value only when the section map marks the section CONTENT and its state
     * is LoadedContent. Every other case returns null, and callers read that as "omit this
     * section". Examples are a null kind from a missing map entry, a LoadingState or an
     * ErrorState.
     */
    public static final Object extractContent(SectionKind kind, LoadState loadState) {
        if (kind == SectionKind.CONTENT && (loadState instanceof LoadedContent)) {
            LoadedContent loaded = (LoadedContent) loadState;
            if (loaded != null) {
                return loaded.value;
            }
            return null;
        }
        return null;
    }

    @Override
    public Component2 render(RenderContext componentContext) {
        NullChecks.requireNonNull(componentContext, 0);
        // Stays 0 and becomes the header bar background whenever z is false.
        int i = 0;
        // Each opened cache group is closed by the callee; on failure it is closed here before rethrowing
        componentContext.startCache(1350557980, 0);
        StateHolder scrollState;
        try {
            // The holder returned here is read again later by StateUtils.isDispatcherEnabled to
            // decide z, and it is wrapped into the header's scroll handler.
            scrollState = SpacingFactory.getDispatcher(componentContext, StringKeys.getString(89));
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.startCache(1350557981, 0);
        Function1 fWrapFunction;
        try {
            // This function wraps a SwitchLambda over scrollState and becomes
            // HeaderSection.scrollHandler.
            fWrapFunction = ViewHelpers.wrapFunction(componentContext, new SwitchLambda(scrollState, 14));
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.startCache(1350557982, 0);
        Function1 fCreateFunction;
        try {
            // The seven ComponentLambdas functions use consecutive selectors 163 to 169. In order
            // they become the click handlers of the header, about, friends, recent conversations,
            // shared media, activity and PYMK rows, through wrapSection.
            fCreateFunction = ComponentLambdas.createFunction(componentContext, this, 163);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.startCache(1350557983, 0);
        Function1 fCreateFunction2;
        try {
            fCreateFunction2 = ComponentLambdas.createFunction(componentContext, this, 164);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.startCache(1350557984, 0);
        Function1 fCreateFunction3;
        try {
            fCreateFunction3 = ComponentLambdas.createFunction(componentContext, this, 165);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.startCache(1350557985, 0);
        Function1 fCreateFunction4;
        try {
            fCreateFunction4 = ComponentLambdas.createFunction(componentContext, this, 166);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.startCache(1350557986, 0);
        Function1 fCreateFunction5;
        try {
            fCreateFunction5 = ComponentLambdas.createFunction(componentContext, this, 167);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.startCache(1350557987, 0);
        Function1 fCreateFunction6;
        try {
            fCreateFunction6 = ComponentLambdas.createFunction(componentContext, this, 168);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.startCache(1350557988, 0);
        Function1 fCreateFunction7;
        try {
            fCreateFunction7 = ComponentLambdas.createFunction(componentContext, this, 169);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        // All seven handlers are checked non-null here, before any section that uses them is
        // built.
        NullChecks.requireNonNull(fCreateFunction, 0);
        MessagingHelpers.checkArgsWithIndex(1, fCreateFunction2, fCreateFunction3, fCreateFunction4, fCreateFunction5);
        NullChecks.requireNotNull(fCreateFunction6);
        NullChecks.ensureNotNull(fCreateFunction7);
        // Each of the four section types gets its placeholder pair under its own outer cache
        // group, which is closed right after on success. The sectionType variables are reused
        // later as keys into the section map.
        componentContext.startCache(1350557989, 0);
        SectionType sectionType;
        FunctionPairHolder sectionPair;
        try {
            sectionType = SectionType.FRIENDS;
            sectionPair = buildSectionPair(componentContext, sectionType);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.endCache();
        componentContext.startCache(-1082375501, 0);
        SectionType sectionType2;
        FunctionPairHolder sectionPair2;
        try {
            sectionType2 = SectionType.RECENT_CONVERSATIONS;
            sectionPair2 = buildSectionPair(componentContext, sectionType2);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.endCache();
        componentContext.startCache(-1082375500, 0);
        SectionType sectionType3;
        FunctionPairHolder sectionPair3;
        try {
            sectionType3 = SectionType.SHARED_IN_CHAT;
            sectionPair3 = buildSectionPair(componentContext, sectionType3);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.endCache();
        componentContext.startCache(-1082375499, 0);
        SectionType sectionType4;
        FunctionPairHolder sectionPair4;
        try {
            sectionType4 = SectionType.ACTIVITY;
            sectionPair4 = buildSectionPair(componentContext, sectionType4);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        componentContext.endCache();
        // headerData is the loaded header value, or null while the header is loading or failed.
        ProfileState profileState = this.profileState;
        LoadState loadState = profileState.headerState;
        boolean headerLoaded = loadState instanceof LoadedContent;
        LoadedContent loadedHeader;
        HeaderData headerData = (!headerLoaded || (loadedHeader = (LoadedContent) loadState) == null) ? null : (HeaderData) loadedHeader.value;
        // z is true only when the header has loaded and the scroll dispatcher reports enabled. It
        // turns off the scrim, switches the header bar to the surface colour and is passed on as
        // HeaderParams.useSurfaceBg.
        boolean z = headerData != null && StateUtils.isDispatcherEnabled(scrollState);
        MigColorScheme migColorScheme = this.colorScheme;
        int colorRole = migColorScheme.resolveColor(ColorRole.SCRIM);
        componentContext.startCache(-1082375498, 0);
        RememberedValue scrimValue;
        try {
            Object[] objArr = {colorRole};
            // The remembered scrim value is keyed by the resolved colour, so a different SCRIM
            // colour from the scheme rebuilds it rather than reusing the cached one.
            scrimValue = CallbackHelpers.executeWithCallback(componentContext, new CachedLookup(colorRole, 8), objArr);
        } catch (Throwable e) {
            componentContext.endCache();
            throw e;
        }
        ColumnComponent sectionBuild2;
        // The scrim column exists only when the header has loaded and z is false. It is sized
        // 112.0f with the remembered scrim drawable and has no children.
        if (headerData == null || z) {
            sectionBuild2 = null;
        } else {
            Modifier scrimModifier = SizeHelpers.withUniformSize(BoundsReader.wrap(ButtonHelper.withDrawable(scrimValue, ModifierFactory2.withSize(DrawableFactory.defaultDrawable(), 112.0f))), SpacingFactory.defaultLong());
            sectionBuild2 = new ColumnComponent(scrimModifier, null, null, null, null, null, null, null, CollectionHelpers.newArrayList(), false);
        }
        ImmersiveProfileV2ActionHandler immersiveProfileV2ActionHandler = this.actionHandler;
        FbUserSession fbUserSession = this.userSession;
        boolean z2 = profileState.isSelf;
        String str = headerData != null ? headerData.displayName : null;
        String str2 = headerData != null ? headerData.username : null;
        String str3 = headerData != null ? headerData.bio : null;
        // HeaderParams always needs the handler and the session. Its name, username and bio fields
        // stay null until the header has loaded.
        NullChecks.requireNonNull(immersiveProfileV2ActionHandler, 1);
        NullChecks.verifyNotNull(fbUserSession);
        HeaderParams headerParams = new HeaderParams();
        headerParams.colorScheme = migColorScheme;
        headerParams.actionHandler = immersiveProfileV2ActionHandler;
        headerParams.userSession = fbUserSession;
        headerParams.isSelf = z2;
        headerParams.useSurfaceBg = z;
        headerParams.displayName = str;
        headerParams.username = str2;
        headerParams.bio = str3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        UiModifierCompanion modifierDefault;
        Component2 secondSection;
        // While the header loads, the body is a single full-size centered spinner and none of the
        // sections are built.
        if (loadState instanceof LoadingState) {
            JustifyContent justifyContent = JustifyContent.CENTER;
            AlignItems alignItems = AlignItems.CENTER;
            modifierDefault = Modifier.Companion;
            Modifier loadingModifier = UiHelpers.sizeTo100(modifierDefault);
            ArrayList textColor = CollectionHelpers.newArrayList();
            MigColorScheme migColorScheme1 = this.colorScheme;
            UiFactory.addStyledItem(ButtonHelper.textOf(modifierDefault, "ip_v2_fullscreen_loading"), ProgressColor.ACCENT, migColorScheme1, null, textColor);
            secondSection = new ColumnComponent(loadingModifier, null, null, null, justifyContent, alignItems, null, null, textColor, false);
        } else if (loadState instanceof ErrorState) {
            JustifyContent justifyContent = JustifyContent.CENTER;
            AlignItems alignItems = AlignItems.CENTER;
            modifierDefault = Modifier.Companion;
            Modifier errorModifier = ModifierFactory.combine(UiHelpers.sizeTo100(modifierDefault), SpacingFactory.innerSpacing());
            ArrayList textColor2 = CollectionHelpers.newArrayList();
            String string = StringResolver.getString(componentContext, 2132026224);
            TypographyStyle typographyStyle = TypographyStyle.BODY_2;
            TextColor textColorRole = TextColor.SECONDARY;
            MigColorScheme migColorScheme2 = this.colorScheme;
            Modifier errorTextModifier = ButtonHelper.textOf(modifierDefault, "ip_v2_error_state");
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
            FontConfig defaultFont = Typography.DEFAULT_FONT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            textColor2.add(new TextComponent(layoutAlignment, truncateAt, defaultFont, null, errorTextModifier, null, verticalAlignment, textColorRole, null, typographyStyle, migColorScheme2, null, null, string,
                    null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false,
                    false, false, false));
            secondSection = new ColumnComponent(errorModifier, null, null, null, justifyContent, alignItems, null, null, textColor2, false);
        } else {
            // Any headerState that is not loading, error or LoadedContent, including null, fails
            // every instanceof check and throws here.
            if (!headerLoaded) {
                throw StateErrors.unexpectedState();
            }
            // The map gives each SectionType its SectionKind. A type the map does not contain
            // looks up as null, which makes extractContent drop that section.
            Map sectionMap = SectionMapFactory.toSectionMap(profileState);
            ProfileState profileState1 = this.profileState;
            LoadState loadState2 = profileState1.headerState;
            ColumnComponent headerSection;
            // headerState is read again from the field. Loading and error produce a header
            // placeholder without click handlers, and any other non-loaded state throws.
            if (loadState2 instanceof LoadedContent) {
                SectionConfig headerConfig = HeaderSection.CONFIG;
                MigColorScheme migColorScheme1 = this.colorScheme;
                HeaderData headerData1 = (HeaderData) ((LoadedContent) loadState2).value;
                ProfileSections sections = profileState1.sections;
                LoadState aboutState = sections.aboutState;
                LoadState infoState = sections.info;
                boolean infoLoaded = infoState instanceof LoadedContent;
                LoadedContent loadedInfo;
                // profileInfo is null unless the info section has loaded.
                ProfileInfo profileInfo = (infoLoaded && (loadedInfo = (LoadedContent) infoState) != null) ? (ProfileInfo) loadedInfo.value : null;
                boolean showInfoPlaceholder;
                // The placeholder flag needs pymkEnabled, hasPrivacy and loaded info all together.
                // It is then true when the loaded value is null or isEmpty() returns false. With
                // all three set, an info value whose isEmpty() is true gives false and a non-empty
                // one gives true. Without all three it is always false.
                if (this.pymkEnabled && profileState1.hasPrivacy && infoLoaded) {
                    LoadedContent loadedInfo2 = (LoadedContent) infoState;
                    if (loadedInfo2 != null) {
                        ProfileInfo profileInfo2 = (ProfileInfo) loadedInfo2.value;
                        showInfoPlaceholder = profileInfo2 == null || !profileInfo2.isEmpty();
                    } else {
                        showInfoPlaceholder = true;
                    }
                } else {
                    showInfoPlaceholder = false;
                }
                FbUserSession fbUserSession1 = this.userSession;
                ImmersiveProfileV2ActionHandler actionHandler1 = this.actionHandler;
                boolean hasPrivacy = profileState1.hasPrivacy;
                boolean isSelf = profileState1.isSelf;
                ArgChecks.checkAllNotNull(1, migColorScheme1, headerData1, aboutState);
                NullChecks.requireNotNull(fbUserSession1);
                NullChecks.ensureNotNull(actionHandler1);
                NullChecks.checkNonNull(fWrapFunction);
                HeaderSection header = new HeaderSection();
                header.colorScheme = migColorScheme1;
                header.headerData = headerData1;
                header.aboutState = aboutState;
                header.info = profileInfo;
                header.showInfoPlaceholder = showInfoPlaceholder;
                header.userSession = fbUserSession1;
                header.actionHandler = actionHandler1;
                header.hasPrivacy = hasPrivacy;
                header.isSelf = isSelf;
                header.scrollHandler = fWrapFunction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The loaded header row uses the first handler.
                headerSection = wrapSection(header, fCreateFunction);
            } else {
                if (!(loadState2 instanceof LoadingState) && !(loadState2 instanceof ErrorState)) {
                    throw StateErrors.unexpectedState();
                }
                headerSection = buildLoadingSection(null, "ip_v2_header_loading");
            }
            // About has no loading placeholder: it appears only with a CONTENT kind and loaded
            // aboutState, and is omitted otherwise.
            AboutData aboutData = (AboutData) extractContent((SectionKind) sectionMap.get(SectionType.ABOUT), this.profileState.sections.aboutState);
            ColumnComponent sectionBuild3 = aboutData == null ? null : wrapSection(new AboutSection(this.userSession, Modifier.Companion, this.actionHandler, aboutData, this.colorScheme, IntConstants.ENABLED), fCreateFunction2);
            SectionKind sectionKind2 = (SectionKind) sectionMap.get(sectionType);
            LoadState loadState3 = this.profileState.sections.friends;
            ColumnComponent sectionBuild5;
            // Friends has three outcomes. Loading shows a placeholder with the FRIENDS pair,
            // loaded CONTENT builds FriendsSection, and anything else omits the row. An
            // ErrorState, or a loaded state whose kind is not CONTENT, both fall into that last
            // case.
            if (loadState3 instanceof LoadingState) {
                sectionBuild5 = buildLoadingSection(sectionPair, "ip_v2_section_friends");
            } else {
                FriendsData friendsData = (FriendsData) extractContent(sectionKind2, loadState3);
                if (friendsData == null) {
                    sectionBuild5 = null;
                } else {
                    MigColorScheme migColorScheme2 = this.colorScheme;
                    FbUserSession fbUserSession2 = this.userSession;
                    ImmersiveProfileV2ActionHandler actionHandler2 = this.actionHandler;
                    boolean friendsEnabled1 = this.friendsEnabled;
                    // The scheme, session and handler are checked together before they are copied
                    // into the section.
                    ParameterChecks.checkArgs(0, 1, migColorScheme2, fbUserSession2, actionHandler2);
                    FriendsSection friendsSection = new FriendsSection();
                    friendsSection.colorScheme = migColorScheme2;
                    friendsSection.userSession = fbUserSession2;
                    friendsSection.friends = friendsData;
                    friendsSection.actionHandler = actionHandler2;
                    friendsSection.friendsEnabled = friendsEnabled1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sectionBuild5 = wrapSection(friendsSection, fCreateFunction3);
                }
            }
            SectionKind sectionKind3 = (SectionKind) sectionMap.get(sectionType2);
            LoadState loadState4 = this.profileState.sections.recentConversations;
            ColumnComponent sectionBuild7;
            // Same three outcomes as friends, using the RECENT_CONVERSATIONS pair and the
            // conversation list as the section content.
            if (loadState4 instanceof LoadingState) {
                sectionBuild7 = buildLoadingSection(sectionPair2, "ip_v2_section_recent_conversations");
            } else {
                List conversations = (List) extractContent(sectionKind3, loadState4);
                if (conversations == null) {
                    sectionBuild7 = null;
                } else {
                    MigColorScheme migColorScheme2 = this.colorScheme;
                    FbUserSession fbUserSession2 = this.userSession;
                    ImmersiveProfileV2ActionHandler actionHandler2 = this.actionHandler;
                    ParameterChecks.checkArgs(0, 1, migColorScheme2, fbUserSession2, actionHandler2);
                    RecentConversationsSection recentSection = new RecentConversationsSection();
                    recentSection.colorScheme = migColorScheme2;
                    recentSection.userSession = fbUserSession2;
                    recentSection.conversations = conversations;
                    recentSection.actionHandler = actionHandler2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sectionBuild7 = wrapSection(recentSection, fCreateFunction4);
                }
            }
            SectionKind sectionKind4 = (SectionKind) sectionMap.get(sectionType3);
            LoadState loadState5 = this.profileState.sections.sharedMedia;
            ColumnComponent sectionBuild9;
            // Same three outcomes again, using the SHARED_IN_CHAT pair and the shared items list.
            if (loadState5 instanceof LoadingState) {
                sectionBuild9 = buildLoadingSection(sectionPair3, "ip_v2_section_shared_media");
            } else {
                List sharedItems = (List) extractContent(sectionKind4, loadState5);
                if (sharedItems == null) {
                    sectionBuild9 = null;
                } else {
                    MigColorScheme migColorScheme2 = this.colorScheme;
                    FbUserSession fbUserSession2 = this.userSession;
                    ImmersiveProfileV2ActionHandler actionHandler2 = this.actionHandler;
                    ParameterChecks.checkArgs(0, 1, migColorScheme2, fbUserSession2, actionHandler2);
                    SharedMediaSection sharedSection = new SharedMediaSection();
                    sharedSection.colorScheme = migColorScheme2;
                    sharedSection.userSession = fbUserSession2;
                    sharedSection.items = sharedItems;
                    sharedSection.actionHandler = actionHandler2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sectionBuild9 = wrapSection(sharedSection, fCreateFunction5);
                }
            }
            SectionKind sectionKind5 = (SectionKind) sectionMap.get(sectionType4);
            ProfileState profileState2 = this.profileState;
            // The activity section is built whenever its content resolves, without checking for a
            // loading state first. Its placeholder is decided separately below.
            List list = (List) extractContent(sectionKind5, profileState2.sections.activity);
            ColumnComponent sectionBuild = null;
            if (list != null) {
                LoadState loadState6 = profileState2.headerState;
                LoadedContent loadedHeader2;
                // The header has loaded by this point, so this gives the same HeaderData as
                // earlier, which supplies the activity section's names.
                HeaderData headerData2 = (!(loadState6 instanceof LoadedContent) || (loadedHeader2 = (LoadedContent) loadState6) == null) ? null : (HeaderData) loadedHeader2.value;
                MigColorScheme migColorScheme3 = this.colorScheme;
                int i2 = this.scrollOffset;
                FbUserSession fbUserSession2 = this.userSession;
                String str5 = headerData2 != null ? headerData2.displayName : null;
                String str6 = headerData2 != null ? headerData2.username : null;
                ImmersiveProfileV2ActionHandler actionHandler3 = this.actionHandler;
                boolean hasPrivacy1 = profileState2.hasPrivacy;
                boolean activityEnabled1 = this.activityEnabled;
                Map extras = profileState2.extras;
                SectionState sectionState1 = this.sectionState;
                boolean activityCollapsed1 = this.activityCollapsed;
                ActivityCallback activityCallback = ActivitySection.DEFAULT_CALLBACK;
                NullChecks.requireNonNull(migColorScheme3, 0);
                NullChecks.assertNotNull(fbUserSession2);
                NullChecks.ensureNotNull(actionHandler3);
                NullChecks.checkNonNull(extras);
                NullChecks.requireNonNullValue(sectionState1);
                ActivitySection activitySection = new ActivitySection();
                activitySection.colorScheme = migColorScheme3;
                activitySection.items = list;
                activitySection.scrollOffset = i2;
                activitySection.userSession = fbUserSession2;
                activitySection.displayName = str5;
                activitySection.username = str6;
                activitySection.actionHandler = actionHandler3;
                activitySection.hasPrivacy = hasPrivacy1;
                activitySection.activityEnabled = activityEnabled1;
                activitySection.extras = extras;
                activitySection.sectionState = sectionState1;
                activitySection.activityCollapsed = activityCollapsed1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sectionBuild = wrapSection(activitySection, fCreateFunction6);
            }
            ProfileState profileState3 = this.profileState;
            ColumnComponent activityPlaceholder;
            // The placeholder appears when activity is loading or when profileState.activityLoaded
            // is true. With content present and activityLoaded true, both the activity row and the
            // placeholder row are added.
            if (!(profileState3.sections.activity instanceof LoadingState) && !profileState3.activityLoaded) {
                activityPlaceholder = null;
            } else {
                activityPlaceholder = buildLoadingSection(sectionPair4, "ip_v2_section_activity");
            }
            // PYMK has no placeholder: it is shown only when its content resolves, otherwise it is
            // left out.
            List list2 = (List) extractContent((SectionKind) sectionMap.get(SectionType.PYMK), this.profileState.sections.pymk);
            ColumnComponent sectionBuild10;
            if (list2 == null) {
                sectionBuild10 = null;
            } else {
                MigColorScheme migColorScheme2 = this.colorScheme;
                FbUserSession fbUserSession2 = this.userSession;
                ImmersiveProfileV2ActionHandler actionHandler2 = this.actionHandler;
                ParameterChecks.checkArgs(0, 1, migColorScheme2, fbUserSession2, actionHandler2);
                PymkSection pymkSection = new PymkSection();
                pymkSection.colorScheme = migColorScheme2;
                pymkSection.userSession = fbUserSession2;
                pymkSection.people = list2;
                pymkSection.actionHandler = actionHandler2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sectionBuild10 = wrapSection(pymkSection, fCreateFunction7);
            }
            // In this layout mode the PYMK row is placed right after the header instead of at the end
            boolean pymkFirst = CollectionHelpers.isSame(profileState.layoutMode, IntConstants.ENABLED);
            modifierDefault = Modifier.Companion;
            Modifier listModifier = ModifierFactory.base(BoundsReader.create(modifierDefault, null, ProviderFactory.defaultFloat(), null, null));
            // The padding is converted to a long dimension here and wrapped as a Dimension2 just
            // below for the list's bottom spacing.
            long bottomPaddingValue = DrawableFactory.floatToDimension(this.bottomPadding);
            MessageOptions messageOptions = this.listener;
            Boolean bool = false;
            Dimension2 dimensionValue = Dimension2.of(bottomPaddingValue);
            long defaultSpacing = SpacingFactory.defaultLong();
            ListConfig listConfig = ListDefaults.DEFAULT_CONFIG;
            // The tree config supplies the scroll policy and the incremental mount and visibility
            // flags that are passed to ListLayoutFactory.create.
            LayoutContext layoutContext = componentContext.layoutContext;
            FeatureFlags5 layoutFlags = layoutContext.treeConfig;
            ScrollPolicy scrollPolicy = layoutFlags.scrollPolicy;
            boolean z3 = layoutFlags.incrementalMountEnabled;
            boolean z4 = layoutFlags.visibilityProcessingEnabled;
            Integer num = IntConstants.UNSET;
            // Rows go in a fixed order and only non-null ones are added. The header comes first,
            // then PYMK when pymkFirst, then about, friends, recent conversations, shared media,
            // activity, the activity placeholder, and finally PYMK when not pymkFirst. Each row is
            // tagged with a string id.
            RowCollection rowCollection = DrawableFactory.createRowCollection(layoutContext);
            RowCollection.add(headerSection, rowCollection, "header");
            if (pymkFirst && sectionBuild10 != null) {
                RowCollection.add(sectionBuild10, rowCollection, "pymk");
            }
            if (sectionBuild3 != null) {
                RowCollection.add(sectionBuild3, rowCollection, "about");
            }
            if (sectionBuild5 != null) {
                RowCollection.add(sectionBuild5, rowCollection, "friends");
            }
            if (sectionBuild7 != null) {
                RowCollection.add(sectionBuild7, rowCollection, "recent_conversations");
            }
            if (sectionBuild9 != null) {
                RowCollection.add(sectionBuild9, rowCollection, StringTable.getStringByIndex(602));
            }
            if (sectionBuild != null) {
                RowCollection.add(sectionBuild, rowCollection, "activity");
            }
            if (activityPlaceholder != null) {
                RowCollection.add(activityPlaceholder, rowCollection, "activity_placeholder");
            }
            if (!pymkFirst && sectionBuild10 != null) {
                RowCollection.add(sectionBuild10, rowCollection, "pymk");
            }
            // The item spacing is built from the default long spacing through
            // SpacingFactory.spacingOf with argument 1.
            ListLayout listLayout = ListLayoutFactory.create(layoutContext, scrollPolicy, SpacingFactory.spacingOf(layoutContext, 1, defaultSpacing), z3, z4);
            RowList list3 = rowCollection.items;
            // The list component receives the row items, its layout, the bottom padding dimension
            // and the listener.
            secondSection = new CollectionComponent(listConfig, null, null, null, null, listModifier, null, listLayout, list3, null, null, null, null, null, dimensionValue, null,
                    bool, null, null, null, null, null, null, num, null, null, null, null, messageOptions, true, true, true,
                    true, false);
        }
        // Each of the three body branches assigns modifierDefault, so it is set here. The root
        // gets a scaled margin of 100.0f and the scheme's primary colour.
        Modifier rootModifier = UiFactory.applyPrimaryColor(UiFactory.applyScaledMargin(modifierDefault, 100.0f), migColorScheme);
        ArrayList textColor3 = CollectionHelpers.newArrayList();
        // The body goes into the root's children first, followed by the scrim column, which is
        // null unless the header has loaded and z is false.
        SpacingFactory.addComponents(secondSection, sectionBuild2, textColor3);
        Modifier headerModifier = BoundsReader.wrap(ModifierFactory.withSize(modifierDefault, 100.0f));
        long headerSpacing = SpacingFactory.defaultLong();
        // The header bar gets default-spacing insets and a topPadding dimension. Its background is
        // the surface colour when z is true and 0 otherwise.
        Modifier headerBarModifier = ButtonHelper.backgroundColor(ModifierFactory.withDimension(BoundsReader.withInsets(headerModifier, Dimension2.of(headerSpacing), Dimension2.of(headerSpacing), Dimension2.of(headerSpacing)), Dimension2.of(this.topPadding)),
                z ? migColorScheme.getSurfaceColor() : i);
        // The header bar column's only child is the HeaderParams built earlier.
        ArrayList headerChildren = ContextUtil.listOfOne(headerParams);
        textColor3.add(new ColumnComponent(headerBarModifier, null, null, null, null, null, null, null, headerChildren, false));
        // The header bar is added last, after the body and scrim, inside the root column.
        return new ColumnComponent(rootModifier, null, null, null, null, null, null, null, textColor3, false);
    }
}
