/*
 * Builds the Omnipicker screen as one section tree: a fixed-order column of optional "create"
 * shortcut rows, followed by the searchable contact list and its footer. The constructor only
 * captures the visibility flags, click listeners, impression callbacks and search state into final
 * fields. invoke(ComponentContext2) reads those fields, resolves labels and icons through the
 * context and the service locator, and appends each row to a SectionTreeBuilder. A row whose flag
 * (and, for some rows, listener, provider or label) is missing is passed to addSection as null.
 * The list section goes in last, and the builder is returned to the caller.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Captures every setting the picker screen needs so that invoke can build the whole tree from one
 * context argument. Every field is final and set once in the constructor, so the same instance
 * rebuilds the same rows each time it is invoked with a context.
 */
public final class OmnipickerSectionsFunction extends LambdaBase implements Function1 {
    /**
     * May be null; invoke then falls back to RuntimeHelpers.getDefaultColorScheme() and uses that
     * fallback for every row and for the list section.
     */
    public final MigColorScheme $colorScheme;
    public final FbUserSession $fbUserSession;
    /**
     * Most rows are driven by a show flag plus a click listener. Only the invite-friends and
     * spectra-add-contacts rows also require their listener to be non-null; the other rows check
     * the flag alone.
     */
    public final ClickListener8 $inviteFriendsClickListener;
    public final boolean $showInviteFriendsEntrypoint;
    public final Runnable $inviteFriendsImpressionCallback;
    public final boolean $showCreateNewStoryEntrypoint;
    public final ClickListener8 $createNewStoryEntryPointClickListener;
    public final boolean $showCreateNewNoteEntrypoint;
    public final ClickListener8 $createNewNoteEntryPointClickListener;
    public final boolean $shouldShowCreateNewQuicksnapEntrypoint;
    public final ClickListener8 $creatNewQuicksnapEntryPointClickListener;
    public final boolean $showM4GroupCreateEntrypoint;
    public final ClickListener8 $m4GroupCreateEntryPointClickListener;
    public final boolean $showOpenChatCreationEntrypoint;
    /**
     * Only read when $showOpenChatCreationEntrypoint is true. invoke casts it to
     * ClickDelegateRegistry, so the value passed in must be of that type.
     */
    public final OpenChatCreationEntryPointProvider $openChatCreationEntryPointProvider;
    public final ClickListener8 $openChatCreationEntryPointClickListener;
    /**
     * Handed to OpenChatImpressionWrapper for the open-chat row, unlike the Runnable impression
     * callbacks of the invite-friends and spectra rows.
     */
    public final BottomSheetAction $openChatCreationEntryPointImpressionCallback;
    public final boolean $showSpectraAddContactsEntrypoint;
    public final ClickListener8 $spectraAddContactsClickListener;
    /**
     * Has no matching show flag. The messaging-ad row is gated by MessagingAdEligibility for the
     * session instead.
     */
    public final ClickListener8 $createMessagingAdClickListener;
    public final boolean $showCreatePublicBroadcastChatEntrypoint;
    public final ClickListener8 $createPublicBroadcastChatCallListener;
    public final boolean $showCreateCommunityEntrypoint;
    public final ClickListener8 $createCommunityCallListener;
    public final boolean $shouldShowCreateAiBotChatEntrypoint;
    public final ClickListener8 $aiChatsClickListener;
    public final boolean $showCreateThirdPartyChatEntrypoint;
    public final ClickListener8 $thirdPartyChatsClickListener;
    public final boolean $showCreateThirdPartyGroupChatEntrypoint;
    public final ClickListener8 $thirdPartyGroupChatsClickListener;
    /**
     * Search results for the list section. invoke also derives the "has elements" flag from this
     * list and passes it to the footer together with $isFinalResult.
     */
    public final ImmutableList $sections;
    /**
     * May be null; invoke replaces null with an empty ImmutableList before building the list
     * section.
     */
    public final ImmutableList $selectedUsers;
    public final String $sessionId;
    public final boolean $isFinalResult;
    public final boolean $isConnectedToInternet;
    public final boolean $isServerFailed;
    public final SearchResultListener2 $onItemSelectedListener;
    public final OmnipickerSessionManager $omnipickerSessionManager;
    public final String $currentQuery;
    public final boolean $isQueryState;
    public final boolean $shouldShowSuggestionSection;
    public final boolean $hasGroupXacIneligibleUserSelected;
    public final boolean $hasXacUserSelected;
    public final boolean $hasGroupSizeLimitReached;
    /**
     * The constructor always sets this to false, and no parameter feeds it, so the list section
     * always receives false for this argument.
     */
    public final boolean $isAdvancedCryptoThread;
    public final Predicate $disabledUsersPredicate;
    public final ImpressionTracker2 $impressionTracker;
    public final String $overrideKey;
    public final boolean $reachGXACLimitForXAC;
    public final boolean $reachGXACLimitForNonXAC;
    public final ClickListener8 $inviteFriendsSearchClickListener;
    public final TryAgainButtonListener $tryAgainButtonListener;
    public final RenderedCallback $onRenderedCallback;
    public final Runnable $spectraAddContactsImpressionCallback;

    /**
     * Stores each argument in its matching field with no checks. Null checks on the session,
     * sections, item listener and color scheme happen later, inside invoke.
     */
    public OmnipickerSectionsFunction(FbUserSession fbUserSession, OmnipickerSessionManager omnipickerSessionManager, ImpressionTracker2 impressionTracker, BottomSheetAction openChatCreationEntryPointImpressionCallback, RenderedCallback onRenderedCallback, OpenChatCreationEntryPointProvider openChatCreationEntryPointProvider, SearchResultListener2 onItemSelectedListener, TryAgainButtonListener tryAgainButtonListener, ClickListener8 inviteFriendsClickListener, ClickListener8 createNewStoryEntryPointClickListener, ClickListener8 createNewNoteEntryPointClickListener, ClickListener8 createNewQuicksnapEntryPointClickListener, ClickListener8 m4GroupCreateEntryPointClickListener, ClickListener8 openChatCreationEntryPointClickListener, ClickListener8 spectraAddContactsClickListener, ClickListener8 createMessagingAdClickListener, ClickListener8 createPublicBroadcastChatCallListener, ClickListener8 createCommunityCallListener, ClickListener8 aiChatsClickListener, ClickListener8 thirdPartyChatsClickListener, ClickListener8 thirdPartyGroupChatsClickListener, ClickListener8 inviteFriendsSearchClickListener, MigColorScheme colorScheme, Predicate disabledUsersPredicate, ImmutableList sections, ImmutableList selectedUsers, Runnable inviteFriendsImpressionCallback, Runnable spectraAddContactsImpressionCallback, String sessionId, String currentQuery, String overrideKey, boolean showInviteFriendsEntrypoint, boolean showCreateNewStoryEntrypoint, boolean showCreateNewNoteEntrypoint, boolean shouldShowCreateNewQuicksnapEntrypoint, boolean showM4GroupCreateEntrypoint, boolean showOpenChatCreationEntrypoint, boolean showSpectraAddContactsEntrypoint, boolean showCreatePublicBroadcastChatEntrypoint, boolean showCreateCommunityEntrypoint, boolean shouldShowCreateAiBotChatEntrypoint, boolean showCreateThirdPartyChatEntrypoint, boolean showCreateThirdPartyGroupChatEntrypoint, boolean isFinalResult, boolean isConnectedToInternet, boolean isServerFailed, boolean isQueryState, boolean shouldShowSuggestionSection, boolean hasGroupXacIneligibleUserSelected, boolean hasXacUserSelected, boolean hasGroupSizeLimitReached, boolean reachGXACLimitForXAC, boolean reachGXACLimitForNonXAC) {
        // Passes 1 to LambdaBase, matching the single context argument that invoke accepts.
        super(1);
        this.$colorScheme = colorScheme;
        this.$fbUserSession = fbUserSession;
        this.$inviteFriendsClickListener = inviteFriendsClickListener;
        this.$showInviteFriendsEntrypoint = showInviteFriendsEntrypoint;
        this.$inviteFriendsImpressionCallback = inviteFriendsImpressionCallback;
        this.$showCreateNewStoryEntrypoint = showCreateNewStoryEntrypoint;
        this.$createNewStoryEntryPointClickListener = createNewStoryEntryPointClickListener;
        this.$showCreateNewNoteEntrypoint = showCreateNewNoteEntrypoint;
        this.$createNewNoteEntryPointClickListener = createNewNoteEntryPointClickListener;
        this.$shouldShowCreateNewQuicksnapEntrypoint = shouldShowCreateNewQuicksnapEntrypoint;
        this.$creatNewQuicksnapEntryPointClickListener = createNewQuicksnapEntryPointClickListener;
        this.$showM4GroupCreateEntrypoint = showM4GroupCreateEntrypoint;
        this.$m4GroupCreateEntryPointClickListener = m4GroupCreateEntryPointClickListener;
        this.$showOpenChatCreationEntrypoint = showOpenChatCreationEntrypoint;
        this.$openChatCreationEntryPointProvider = openChatCreationEntryPointProvider;
        this.$openChatCreationEntryPointClickListener = openChatCreationEntryPointClickListener;
        this.$openChatCreationEntryPointImpressionCallback = openChatCreationEntryPointImpressionCallback;
        this.$showSpectraAddContactsEntrypoint = showSpectraAddContactsEntrypoint;
        this.$spectraAddContactsClickListener = spectraAddContactsClickListener;
        this.$createMessagingAdClickListener = createMessagingAdClickListener;
        this.$showCreatePublicBroadcastChatEntrypoint = showCreatePublicBroadcastChatEntrypoint;
        this.$createPublicBroadcastChatCallListener = createPublicBroadcastChatCallListener;
        this.$showCreateCommunityEntrypoint = showCreateCommunityEntrypoint;
        this.$createCommunityCallListener = createCommunityCallListener;
        this.$shouldShowCreateAiBotChatEntrypoint = shouldShowCreateAiBotChatEntrypoint;
        this.$aiChatsClickListener = aiChatsClickListener;
        this.$showCreateThirdPartyChatEntrypoint = showCreateThirdPartyChatEntrypoint;
        this.$thirdPartyChatsClickListener = thirdPartyChatsClickListener;
        this.$showCreateThirdPartyGroupChatEntrypoint = showCreateThirdPartyGroupChatEntrypoint;
        this.$thirdPartyGroupChatsClickListener = thirdPartyGroupChatsClickListener;
        this.$sections = sections;
        this.$selectedUsers = selectedUsers;
        this.$sessionId = sessionId;
        this.$isFinalResult = isFinalResult;
        this.$isConnectedToInternet = isConnectedToInternet;
        this.$isServerFailed = isServerFailed;
        this.$onItemSelectedListener = onItemSelectedListener;
        this.$omnipickerSessionManager = omnipickerSessionManager;
        this.$currentQuery = currentQuery;
        this.$isQueryState = isQueryState;
        this.$shouldShowSuggestionSection = shouldShowSuggestionSection;
        this.$hasGroupXacIneligibleUserSelected = hasGroupXacIneligibleUserSelected;
        this.$hasXacUserSelected = hasXacUserSelected;
        this.$hasGroupSizeLimitReached = hasGroupSizeLimitReached;
        this.$isAdvancedCryptoThread = false;
        this.$disabledUsersPredicate = disabledUsersPredicate;
        this.$impressionTracker = impressionTracker;
        this.$overrideKey = overrideKey;
        this.$reachGXACLimitForXAC = reachGXACLimitForXAC;
        this.$reachGXACLimitForNonXAC = reachGXACLimitForNonXAC;
        this.$inviteFriendsSearchClickListener = inviteFriendsSearchClickListener;
        this.$tryAgainButtonListener = tryAgainButtonListener;
        this.$onRenderedCallback = onRenderedCallback;
        this.$spectraAddContactsImpressionCallback = spectraAddContactsImpressionCallback;
    }

    /**
     * Shared tail of most row builders: it attaches the built row view and the key, then builds
     * the entrypoint. Callers pass the same string they used as the ComponentBox tag, so tag and
     * key match for those rows.
     */
    public static OmnipickerEntrypoint buildEntrypoint(Component2 component2, ComponentBuilder3 componentBuilder3, String str) {
        componentBuilder3.setComponent(component2);
        componentBuilder3.setKey(str);
        return componentBuilder3.build();
    }

    /**
     * Replaces the builder's icon with a TintedIconFactory icon drawn from iconRes. The icon uses
     * the scheme's elevation color as one color and its primary color as the other. The group,
     * messaging-ad, broadcast, community and AI rows use this path; the other rows use
     * MessengerUtils.setColorizedIconVisual.
     */
    public static void setTintedIcon(OmnipickerBuilder omnipickerBuilder, MigColorScheme migColorScheme, int iconRes) {
        omnipickerBuilder.icon = TintedIconFactory.create("", iconRes, migColorScheme.getElevationColor(), migColorScheme.getPrimaryColor(), 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The single Function1 argument must be a ComponentContext2; any other type fails this
        // cast with ClassCastException.
        ComponentContext2 c = (ComponentContext2) obj;
        // Resolved once here, so every row and the list section share the same scheme even when
        // the field is null.
        MigColorScheme getDefaultColorScheme = this.$colorScheme;
        if (getDefaultColorScheme == null) {
            getDefaultColorScheme = RuntimeHelpers.getDefaultColorScheme();
        }
        // Fetched once and reused for the icons of all rows except the open-chat row, which looks
        // the same service id up again on its own.
        IconProvider2 iconProvider2 = (IconProvider2) ServiceLocator6.getService(82375);
        SectionTreeBuilder sectionTreeBuilder = new SectionTreeBuilder();
        // Decides the community row's icon (GROUP when on, COMMENT_LEFT_RIGHT when off). The group
        // row re-evaluates the same flag id and picks FRIENDS_GENERIC when on, GROUP when off.
        boolean zIsFeatureEnabled = CoroutineUtils.isFeatureEnabled(MessengerUtils.getMobileConfigContext(), 36315782441281335L);
        // The gate's state for this session is passed only as the final argument of
        // OmnipickerSection. It is not used by any entrypoint row.
        boolean zState = ((AiBotNuxGate) ServiceLocator6.getService(82362)).getState(this.$fbUserSession);
        // All row labels are fetched up front, whether or not their rows end up shown. Each label
        // also seeds that row's hashed key through MessengerUtils.createHashedKey.
        String string = c.getString(2132032787);
        String string2 = c.getString(2132027102);
        String string3 = c.getString(2132034829);
        FbUserSession fbUserSession = this.$fbUserSession;
        String resourceName = StringTable3.lookupString(351);
        Object[] loadArgs = new Object[0];
        // Only whether this handle is present matters: it decides whether the AI chat label is
        // resolved at all.
        ObjectHandle objectHandleLoad = (ObjectHandle) LoadStateKt.load(StringTable6.getString(287), resourceName, loadArgs);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The AI bot chat label is only resolved when the loaded handle is present
        String str;
        // With no handle, str stays null. The AI bot chat row then stays hidden even when
        // $shouldShowCreateAiBotChatEntrypoint is true.
        if (NullCheck.getOrNull(objectHandleLoad) == null) {
            str = null;
        } else {
            try {
                ServiceLocator6.getService(82480);
            } catch (Throwable e) {
                throw e;
            }
            // With a handle, the label text is chosen by a per-session feature flag between two
            // string resources. Either choice makes str non-null.
            str = c.getString(CoroutineUtils.isFeatureEnabled(ProviderFactory.getProvider(fbUserSession, 0), 72340026793661007L) ? 2132018638 : 2132032789);
        }
        // The only gate for the messaging-ad row. When eligible, the row is built with
        // $createMessagingAdClickListener without a null check on that listener.
        boolean zIsEligible = ((MessagingAdEligibility) ServiceLocator5.getService(114882)).isEligible(this.$fbUserSession, true);
        String string5 = c.getString(2132032763);
        String string6 = c.getString(2132038181);
        String string7 = c.getString(2132038242);
        String string8 = c.getString(2132032369);
        // Feeds two choices for the note row: its label resource on the next line and, later, its
        // icon type and size.
        boolean zIsStatusEnabled = ((StatusPolicy) ServiceLocator5.getService(82393)).isEnabledForSession(this.$fbUserSession);
        String string9 = c.getString(zIsStatusEnabled ? 2132032376 : 2132032362);
        String string10 = c.getString(2132032377);
        String string11 = c.getString(2132032785);
        String string12 = c.getString(2132037329);
        // The invite-friends row is built here but added to the tree after all the other rows, so
        // it appears last among the entrypoints, just above the list section.
        ClickListener8 clickListener8 = this.$inviteFriendsClickListener;
        OmnipickerEntrypoint omnipickerEntrypointBuild;
        // Needs both a non-null listener and the show flag; if either is missing, the row is null.
        if (clickListener8 != null && this.$showInviteFriendsEntrypoint) {
            Runnable runnable = this.$inviteFriendsImpressionCallback;
            // Each row follows the same recipe: a ComponentBox tagged with the row's id, an
            // OmnipickerBuilder keyed from the label, an icon, and createColorSchemeView binding
            // the click listener, label and scheme. The result goes to buildEntrypoint with a
            // fresh OmnipickerEntrypoint builder.
            ComponentBox componentBoxBindStringArg = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_invite_friends_entrypoint");
            OmnipickerBuilder omnipickerBuilderCreateHashedKey = MessengerUtils.createHashedKey(string11);
            MessengerUtils.setColorizedIconVisual(omnipickerBuilderCreateHashedKey, getDefaultColorScheme, string11, iconProvider2.getIcon(IconType.CONTACTS));
            WrappedComponentBuilder componentBuilderCreateColorSchemeView = MessengerUtils.createColorSchemeView(componentBoxBindStringArg, clickListener8, omnipickerBuilderCreateHashedKey, getDefaultColorScheme, string11);
            // Of the rows built with createColorSchemeView, only this one and the spectra row wrap
            // the view in ImpressionWrappedComponent with a BottomSheetTrigger around a Runnable
            // impression callback. This row passes 1 and the spectra row passes 0.
            BottomSheetTrigger bottomSheetTrigger = new BottomSheetTrigger(runnable, 1);
            omnipickerEntrypointBuild = buildEntrypoint(new ImpressionWrappedComponent(componentBuilderCreateColorSchemeView, bottomSheetTrigger), OmnipickerEntrypoint.create(c), "omnipicker_invite_friends_entrypoint");
        } else {
            omnipickerEntrypointBuild = null;
        }
        OmnipickerEntrypoint omnipickerEntrypointBuild2;
        // Rows are appended in this fixed order: story, note, quicksnap, group, open chat, spectra
        // contacts, messaging ad, broadcast, community, AI chat, third-party chat, third-party
        // group chat, invite friends. Reordering these addSection calls reorders the screen.
        if (!this.$showCreateNewStoryEntrypoint) {
            omnipickerEntrypointBuild2 = null;
        } else {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_create_new_story_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string10);
            FbUserSession storySession = this.$fbUserSession;
            StoriesOptionFactory storiesOptionFactory = StoriesOptionFactory.INSTANCE;
            Context context = c.context;
            int elevationColor = getDefaultColorScheme.getElevationColor();
            int primaryColor = getDefaultColorScheme.getPrimaryColor();
            // Unlike the other rows, the story icon is built by StoriesOptionFactory from the
            // context, session and icon provider. It is not tinted through setTintedIcon or
            // setColorizedIconVisual.
            omnipickerBuilder.icon = storiesOptionFactory.createOption(context, storySession, IconType.STORIES, iconProvider2, string10, elevationColor, primaryColor, 0);
            omnipickerEntrypointBuild2 = buildEntrypoint(MessengerUtils.createColorSchemeView(componentBox, this.$createNewStoryEntryPointClickListener, omnipickerBuilder, getDefaultColorScheme, string10), componentBuilder3, "omnipicker_create_new_story_entrypoint");
        }
        // Called whether or not the row was built, so a hidden row is passed as null at its
        // position.
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild2);
        OmnipickerEntrypoint omnipickerEntrypointBuild3;
        if (!this.$showCreateNewNoteEntrypoint) {
            omnipickerEntrypointBuild3 = null;
        } else {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_create_new_note_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string9);
            IconType iconType;
            IconSize iconSize;
            // Ties the note icon to the same policy check that chose the label. Example: with the
            // status policy enabled, the label comes from the status resource and the icon is
            // CONTENT_STATUS at SIZE_36; otherwise it is NOTES at SIZE_32.
            if (zIsStatusEnabled) {
                iconType = IconType.CONTENT_STATUS;
                iconSize = IconSize.SIZE_36;
            } else {
                iconType = IconType.NOTES;
                iconSize = IconSize.SIZE_32;
            }
            MessengerUtils.setColorizedIconVisual(omnipickerBuilder, getDefaultColorScheme, string9, iconProvider2.getIcon(iconType, iconSize));
            omnipickerEntrypointBuild3 = buildEntrypoint(MessengerUtils.createColorSchemeView(componentBox, this.$createNewNoteEntryPointClickListener, omnipickerBuilder, getDefaultColorScheme, string9), componentBuilder3, "omnipicker_create_new_note_entrypoint");
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild3);
        OmnipickerEntrypoint omnipickerEntrypointBuild4;
        if (!this.$shouldShowCreateNewQuicksnapEntrypoint) {
            omnipickerEntrypointBuild4 = null;
        } else {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_create_new_quicksnap_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string8);
            MessengerUtils.setColorizedIconVisual(omnipickerBuilder, getDefaultColorScheme, string8, iconProvider2.getIcon(IconType.QUICKSNAP));
            omnipickerEntrypointBuild4 = buildEntrypoint(MessengerUtils.createColorSchemeView(componentBox, this.$creatNewQuicksnapEntryPointClickListener, omnipickerBuilder, getDefaultColorScheme, string8), componentBuilder3, "omnipicker_create_new_quicksnap_entrypoint");
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild4);
        OmnipickerEntrypoint omnipickerEntrypointBuild5;
        if (!this.$showM4GroupCreateEntrypoint) {
            omnipickerEntrypointBuild5 = null;
        } else {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_create_group_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string);
            // Re-checks the same flag as zIsFeatureEnabled: when it is on, the group row shows
            // FRIENDS_GENERIC while the community row shows GROUP.
            setTintedIcon(omnipickerBuilder, getDefaultColorScheme, iconProvider2.getIconResId(CoroutineUtils.isFeatureEnabled(MessengerUtils.getMobileConfigContext(), 36315782441281335L) ? IconType.FRIENDS_GENERIC : IconType.GROUP));
            // Inlines buildEntrypoint, but the key "m4_group_create_entry_point" differs from the
            // ComponentBox tag "omnipicker_create_group_entrypoint". Anything that looks this row
            // up by key must use the former.
            componentBuilder3.setComponent(MessengerUtils.createColorSchemeView(componentBox, this.$m4GroupCreateEntryPointClickListener, omnipickerBuilder, getDefaultColorScheme, string));
            componentBuilder3.setKey("m4_group_create_entry_point");
            omnipickerEntrypointBuild5 = componentBuilder3.build();
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild5);
        OpenChatCreationEntryPointProvider openChatCreationEntryPointProvider;
        OmnipickerEntrypoint omnipickerEntrypointBuild6;
        // The provider is captured inside the condition, so the row is built only when the flag is
        // on and the provider is non-null. If the provider is null, the row is null even when the
        // flag is on.
        if (this.$showOpenChatCreationEntrypoint && (openChatCreationEntryPointProvider = this.$openChatCreationEntryPointProvider) != null) {
            ClickListener8 clickListener82 = this.$openChatCreationEntryPointClickListener;
            BottomSheetAction bottomSheetAction = this.$openChatCreationEntryPointImpressionCallback;
            // From here on, the provider is used only as a ClickDelegateRegistry: for the
            // impression wrapper, the click wrapper, the state lookup, the callback reference and
            // the icon renderer.
            ClickDelegateRegistry clickDelegateRegistry = (ClickDelegateRegistry) openChatCreationEntryPointProvider;
            // The scheme, click listener and impression callback for this row are passed through
            // NullChecks.checkNotNullParameters before any of them is wrapped.
            NullChecks.checkNotNullParameters(1, getDefaultColorScheme, clickListener82, bottomSheetAction);
            Object iconService = ServiceLocator6.getService(82375);
            OpenChatImpressionWrapper openChatImpressionWrapper = new OpenChatImpressionWrapper(bottomSheetAction, clickDelegateRegistry, 1);
            Preconditions2.assertNotNull(iconService);
            ComponentBuilder3 componentBuilder3Create2 = OmnipickerEntrypoint.create(c);
            ClickListenerWrapper clickListenerWrapper = new ClickListenerWrapper(clickListener82, clickDelegateRegistry, 10);
            // Reads the registry's current LiveData value; that snapshot is what the row renders.
            OpenChatCreationState openChatCreationState = (OpenChatCreationState) clickDelegateRegistry.stateLiveData.getValue();
            ThreadingCallbackReference threadingCallbackReferenceWrapWithIndex = MessagingUtils.wrapWithIndex(clickDelegateRegistry, 49);
            // The icon renderer for this row is built from the scheme, the registry, the
            // separately fetched icon service and the wrapped click listener. It does not go
            // through setTintedIcon or setColorizedIconVisual.
            MpsFailureLambda mpsFailureLambda = new MpsFailureLambda(4, getDefaultColorScheme, clickDelegateRegistry, iconService, clickListenerWrapper);
            Preconditions2.checkNotNull(openChatCreationState, 0);
            // Unlike the other rows, the component here is a params object carrying the state,
            // wrappers, raw listener, registry and callback reference, not a createColorSchemeView
            // result.
            OpenChatCreationParams openChatCreationParams = new OpenChatCreationParams();
            openChatCreationParams.state = openChatCreationState;
            openChatCreationParams.impressionWrapper = openChatImpressionWrapper;
            openChatCreationParams.clickListener = clickListener82;
            openChatCreationParams.clickDelegateRegistry = clickDelegateRegistry;
            openChatCreationParams.callbackReference = threadingCallbackReferenceWrapWithIndex;
            openChatCreationParams.iconRenderer = mpsFailureLambda;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            componentBuilder3Create2.setComponent(openChatCreationParams);
            // Key is "open_chat_creation_entry_point"; this row has no tagged ComponentBox at all.
            componentBuilder3Create2.setKey("open_chat_creation_entry_point");
            omnipickerEntrypointBuild6 = componentBuilder3Create2.build();
        } else {
            omnipickerEntrypointBuild6 = null;
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild6);
        OmnipickerEntrypoint omnipickerEntrypointBuild7;
        // Like invite friends, this row needs both the flag and a non-null listener.
        if (this.$showSpectraAddContactsEntrypoint && this.$spectraAddContactsClickListener != null) {
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_spectra_add_contacts_entry_point");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string12);
            MessengerUtils.setColorizedIconVisual(omnipickerBuilder, getDefaultColorScheme, string12, iconProvider2.getIcon(IconType.FRIEND_GENERIC_ADD));
            WrappedComponentBuilder wrappedComponentBuilder = MessengerUtils.createColorSchemeView(componentBox, this.$spectraAddContactsClickListener, omnipickerBuilder, getDefaultColorScheme, string12);
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            Runnable runnable = this.$spectraAddContactsImpressionCallback;
            // The impression Runnable may be null here; it is passed into BottomSheetTrigger
            // without a check.
            BottomSheetTrigger bottomSheetTrigger = new BottomSheetTrigger(runnable, 0);
            omnipickerEntrypointBuild7 = buildEntrypoint(new ImpressionWrappedComponent(wrappedComponentBuilder, bottomSheetTrigger), componentBuilder3, "omnipicker_spectra_add_contacts_entry_point");
        } else {
            omnipickerEntrypointBuild7 = null;
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild7);
        OmnipickerEntrypoint omnipickerEntrypointBuild8;
        if (!zIsEligible) {
            omnipickerEntrypointBuild8 = null;
        } else {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_start_messaging_ad_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string5);
            setTintedIcon(omnipickerBuilder, getDefaultColorScheme, iconProvider2.getIconResId(IconType.MEGAPHONE));
            // Inlines buildEntrypoint with key "create_messaging_ad_entry_point", which differs
            // from its tag "omnipicker_start_messaging_ad_entrypoint".
            componentBuilder3.setComponent(MessengerUtils.createColorSchemeView(componentBox, this.$createMessagingAdClickListener, omnipickerBuilder, getDefaultColorScheme, string5));
            componentBuilder3.setKey("create_messaging_ad_entry_point");
            omnipickerEntrypointBuild8 = componentBuilder3.build();
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild8);
        OmnipickerEntrypoint omnipickerEntrypointBuild9;
        if (this.$showCreatePublicBroadcastChatEntrypoint) {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_create_public_broadcast_chat_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string3);
            setTintedIcon(omnipickerBuilder, getDefaultColorScheme, iconProvider2.getIconResId(IconType.BROADCAST_CHAT));
            omnipickerEntrypointBuild9 = buildEntrypoint(MessengerUtils.createColorSchemeView(componentBox, this.$createPublicBroadcastChatCallListener, omnipickerBuilder, getDefaultColorScheme, string3), componentBuilder3, "omnipicker_create_public_broadcast_chat_entrypoint");
        } else {
            omnipickerEntrypointBuild9 = null;
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild9);
        OmnipickerEntrypoint omnipickerEntrypointBuild10;
        if (this.$showCreateCommunityEntrypoint) {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_create_community_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string2);
            setTintedIcon(omnipickerBuilder, getDefaultColorScheme, iconProvider2.getIconResId(zIsFeatureEnabled ? IconType.GROUP : IconType.COMMENT_LEFT_RIGHT));
            omnipickerEntrypointBuild10 = buildEntrypoint(MessengerUtils.createColorSchemeView(componentBox, this.$createCommunityCallListener, omnipickerBuilder, getDefaultColorScheme, string2), componentBuilder3, "omnipicker_create_community_entrypoint");
        } else {
            omnipickerEntrypointBuild10 = null;
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild10);
        OmnipickerEntrypoint omnipickerEntrypointBuild11;
        // Needs both the show flag and a resolved label; str is null whenever the loaded handle
        // was absent.
        if (this.$shouldShowCreateAiBotChatEntrypoint && str != null) {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_create_ai_bot_chat_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(str);
            // Passes an icon from getIcon rather than getIconResId into setTintedIcon, unlike the
            // other tinted rows.
            setTintedIcon(omnipickerBuilder, getDefaultColorScheme, iconProvider2.getIcon(IconType.CONSUMER_TAB));
            omnipickerEntrypointBuild11 = buildEntrypoint(MessengerUtils.createColorSchemeView(componentBox, this.$aiChatsClickListener, omnipickerBuilder, getDefaultColorScheme, str), componentBuilder3, "omnipicker_create_ai_bot_chat_entrypoint");
        } else {
            omnipickerEntrypointBuild11 = null;
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild11);
        OmnipickerEntrypoint omnipickerEntrypointBuild12;
        if (this.$showCreateThirdPartyChatEntrypoint) {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_create_third_party_chat_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string6);
            // Both third-party rows share the THIRD_PARTY_APPS icon; they differ only in label,
            // listener and key.
            MessengerUtils.setColorizedIconVisual(omnipickerBuilder, getDefaultColorScheme, string6, iconProvider2.getIcon(IconType.THIRD_PARTY_APPS));
            omnipickerEntrypointBuild12 = buildEntrypoint(MessengerUtils.createColorSchemeView(componentBox, this.$thirdPartyChatsClickListener, omnipickerBuilder, getDefaultColorScheme, string6), componentBuilder3, "omnipicker_create_third_party_chat_entrypoint");
        } else {
            omnipickerEntrypointBuild12 = null;
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild12);
        OmnipickerEntrypoint omnipickerEntrypointBuild13;
        if (this.$showCreateThirdPartyGroupChatEntrypoint) {
            ComponentBuilder3 componentBuilder3 = OmnipickerEntrypoint.create(c);
            ComponentBox componentBox = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "omnipicker_create_third_party_group_chat_entrypoint");
            OmnipickerBuilder omnipickerBuilder = MessengerUtils.createHashedKey(string7);
            MessengerUtils.setColorizedIconVisual(omnipickerBuilder, getDefaultColorScheme, string7, iconProvider2.getIcon(IconType.THIRD_PARTY_APPS));
            omnipickerEntrypointBuild13 = buildEntrypoint(MessengerUtils.createColorSchemeView(componentBox, this.$thirdPartyGroupChatsClickListener, omnipickerBuilder, getDefaultColorScheme, string7), componentBuilder3, "omnipicker_create_third_party_group_chat_entrypoint");
        } else {
            omnipickerEntrypointBuild13 = null;
        }
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild13);
        // Adds the invite-friends row built at the start, after every other entrypoint.
        sectionTreeBuilder.addSection(omnipickerEntrypointBuild);
        OmnipickerMode omnipickerMode = OmnipickerMode.OMNIPICKER_M3;
        // Computed from the raw $sections. The result is passed to OmnipickerSection as one of its
        // boolean flags.
        boolean zHasElements = ContactsHelper.hasElements(this.$sections);
        ImmutableList immutableListOf = this.$selectedUsers;
        // Null selected users become an empty list, so the section always receives a non-null
        // list.
        if (immutableListOf == null) {
            immutableListOf = ImmutableList.of();
        }
        ImmutableList immutableList = immutableListOf;
        String str2 = this.$sessionId;
        // A null session id becomes an empty string before being handed to OmnipickerSection.
        if (str2 == null) {
            str2 = "";
        }
        FbUserSession fbUserSession2 = this.$fbUserSession;
        ImmutableList immutableList2 = this.$sections;
        boolean z = this.$isFinalResult;
        boolean z2 = this.$isConnectedToInternet;
        boolean z3 = this.$isServerFailed;
        SearchResultListener2 searchResultListener2 = this.$onItemSelectedListener;
        OmnipickerSessionManager omnipickerSessionManager = this.$omnipickerSessionManager;
        String str3 = this.$currentQuery;
        boolean z4 = this.$isQueryState;
        boolean z5 = this.$shouldShowSuggestionSection;
        boolean z6 = this.$hasGroupXacIneligibleUserSelected;
        boolean z7 = this.$hasXacUserSelected;
        boolean z8 = this.$hasGroupSizeLimitReached;
        boolean z9 = this.$isAdvancedCryptoThread;
        Predicate predicate = this.$disabledUsersPredicate;
        ImpressionTracker2 impressionTracker23 = this.$impressionTracker;
        String str4 = this.$overrideKey;
        boolean z10 = this.$reachGXACLimitForXAC;
        boolean z11 = this.$reachGXACLimitForNonXAC;
        ClickListener8 clickListener83 = this.$inviteFriendsSearchClickListener;
        TryAgainButtonListener tryAgainButtonListener = this.$tryAgainButtonListener;
        RenderedCallback renderedCallback = this.$onRenderedCallback;
        // Passed into OmnipickerSection as its list of extra items, so this screen always supplies
        // none.
        EmptyList emptyItems = EmptyList.INSTANCE;
        // The session, sections, item-selected listener and resolved color scheme are checked
        // here, just before they are handed to OmnipickerSection.
        Preconditions2.checkNotNull(fbUserSession2, 1);
        Preconditions2.assertNotNull(immutableList2);
        Preconditions2.checkParameterNotNull(searchResultListener2);
        Preconditions2.checkNotNull(getDefaultColorScheme, 29);
        LazyInstance lazyInstance = ServiceLocator8.getService(116259);
        ListComponent listComponent = new ListComponent();
        // OmnipickerSection takes a long positional argument list, mixing captured fields with
        // literals (nulls, false, true) and the fixed OMNIPICKER_M3 mode. Changing the order of
        // these arguments changes which flag each value feeds.
        listComponent.section = new OmnipickerSection(fbUserSession2, lazyInstance, omnipickerSessionManager, impressionTracker23, null, null, searchResultListener2, omnipickerMode, tryAgainButtonListener, clickListener83, getDefaultColorScheme, predicate, immutableList2, immutableList, null, null, str2, str3, str4, null, null, null, null, emptyItems, false, z4, false, zHasElements, z6, z7, z8, z9, z10, z11, false, true, false, z, z5, z2, z3, zState);
        // The footer gets the same sections list and final-result flag as the section, so both
        // reflect the same search state.
        listComponent.footer = new OmnipickerFooter(renderedCallback, immutableList2, z);
        // Added after every entrypoint, so the contact list always sits below the shortcut rows.
        sectionTreeBuilder.addSection(listComponent);
        // Returns the builder itself, not a built tree, holding every entrypoint (null when
        // hidden) and then the list component.
        return sectionTreeBuilder;
    }
}
