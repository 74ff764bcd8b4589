/*
 * Turns the omnipicker's search state into a section list for a component context: a top padding
 * block, any caller-supplied secondary components, one section for each result group that holds
 * more than a lone header, then a loading indicator, a null state or an education footer. Every
 * input is captured in a final field at construction, and invoke reads those fields on each call
 * to build a fresh list. Each item in a section becomes a row according to its type: headers,
 * users, threads, pages and an invite-friends entry. User rows carry most of the rules for
 * enabling, selecting and logging. Row positions are counted across sections, so click handlers
 * and impression logging see a list-wide position, while the visible index restarts in each
 * section. While the view is loading, the sections are ignored and only a spinner follows the
 * secondary components.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.search.model.PlatformSearchData;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.communitymessaging.model.Member;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.base.Strings;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds the omnipicker section list (padding, secondary components, result sections,
 * loading and null states, footer) for a component context.
 */
public final class OmnipickerListBuilder extends FunctionBase implements Function1 {
    /**
     * Extra components placed right after the top padding, in list order; null means none are
     * added. Each element is cast to Component2 when the list is built, so any other element type
     * fails at that cast.
     */
    public final List $secondaryOmnipickerComponents;
    /**
     * When true, invoke skips every section, the suggestion loader, the null state and the footer,
     * and the list ends with a single loading spinner after the secondary components.
     */
    public final boolean $isViewLoadingState;
    public final MigColorScheme $colorScheme;
    /**
     * Result groups in display order; each element is cast to OmnipickerSection. Whether this list
     * is empty also decides if the null state or the education footer can appear, regardless of
     * how many sections are later skipped.
     */
    public final ImmutableList $sections;
    /**
     * Receives clicks from user, thread and page rows through the click handlers built for each
     * row.
     */
    public final SearchResultListener2 $listener;
    /**
     * Click listener for the invite-friends row; when null, that row is built without a click
     * accessory.
     */
    public final ClickListener8 $inviteFriendsSearchClickListener;
    /**
     * Copied into the view state for every built section, and also one of the conditions for the
     * null state, the username subtitle and the education footer.
     */
    public final boolean $isSearching;
    /**
     * Switches user rows to multi-select form: the accessibility role and the action change to
     * checkbox style, eligible rows get a checkbox end component, and on an advanced crypto thread
     * it also turns on the row-type restriction.
     */
    public final boolean $showCheckbox;
    public final boolean $showSuggestionHeader;
    /**
     * Together with hasXacUserSelected, this can mark an incompatible user row as XAC blocked; see
     * the isXacBlocked computation in invoke.
     */
    public final boolean $hasGroupXacIneligibleUserSelected;
    public final boolean $hasXacUserSelected;
    /**
     * Raises exceedsGroupSize only for unselected user rows and only when the thread is an
     * advanced crypto thread.
     */
    public final boolean $hasGroupSizeLimitReached;
    /**
     * On an advanced crypto thread, user rows whose row type is neither of the two unrestricted
     * types lose their click action once a checkbox is shown or anything is selected.
     */
    public final boolean $isAdvancedCryptoThread;
    /**
     * Selected users: their ids mark rows as selected, any selection turns on several blocking
     * rules, and whether the list is empty becomes part of each section key.
     */
    public final ImmutableList $selectedUsers;
    /**
     * Users whose rows are drawn disabled; may be null, in which case no id is treated as disabled
     * through this list.
     */
    public final ImmutableList $disabledUsers;
    /**
     * Optional extra test applied to each user row; a user it accepts is disabled even when absent
     * from disabledUsers. Null skips the test.
     */
    public final Predicate $disabledUsersPredicateForItems;
    public final String $sessionId;
    /**
     * Passed to every logged row, so impressions for user, thread and page rows are recorded
     * through it.
     */
    public final ImpressionTracker2 $impressionTracker;
    /**
     * Ids of members that cannot be added back; matching user rows are disabled and get a
     * dedicated subtitle. It must be non-null, because each user row calls contains on it.
     */
    public final java.util.Set $cantBeAddedBackGroupMemberIds;
    /**
     * Limit flags for unselected user rows: a BrireNex user is blocked by either flag, any other
     * user only by reachGXACLimitForXAC.
     */
    public final boolean $reachGXACLimitForXAC;
    public final boolean $reachGXACLimitForNonXAC;
    /**
     * Surface the picker runs on; it selects the group-only restriction rules, username subtitles,
     * the default-agent checkbox rule, the checkmark style and which null state is built.
     */
    public final OmnipickerMode $searchSurface;
    /**
     * When true, user rows whose user the view state's filter excludes are dropped from the
     * section.
     */
    public final boolean $isGroupCreateOnly;
    /**
     * Enables or disables thread rows and their avatars together.
     */
    public final boolean $isGroupSectionEnabled;
    /**
     * Adds a selection checkbox to each thread row.
     */
    public final boolean $shouldShowGroupSelectionCheckBox;
    /**
     * Threads currently selected; a thread row is checked when its thread key equals the key of
     * one of these. May be null.
     */
    public final ImmutableList $selectedGroupThreads;
    public final FbUserSession $fbUserSession;
    /**
     * Query text; an "@" prefix turns on username subtitles on group surfaces, and the text is
     * passed on to the null state.
     */
    public final String $currentQuery;
    /**
     * When non-blank, used as the key of every built section instead of the per-section key, so
     * all sections then share one key.
     */
    public final String $overrideKey;
    /**
     * Marks the results as complete: while false, a loading indicator may follow the sections, and
     * the education footer is only shown once it is true.
     */
    public final boolean $isFinalResult;
    /**
     * Requests the loading indicator while results are still arriving; it also lets an empty
     * session id from the session manager still produce a null state.
     */
    public final boolean $shouldShowSuggestionSection;
    /**
     * Both groupId and threadId must be non-null for the channel-invite surface to build its
     * invite null state instead of the generic one.
     */
    public final String $groupId;
    public final String $threadId;
    /**
     * Source of the parent thread key used for the invite permission check, and handed to the
     * invite null state; may be null.
     */
    public final ThreadSummary $threadSummary;
    public final String $inviteLink;
    /**
     * Network and server status, passed through unchanged to the generic null state.
     */
    public final boolean $isConnectedToInternet;
    public final boolean $isServerFailed;
    public final CommunityMessagingSearchLogger $communityMessagingSearchSpecificLogger;
    public final TryAgainButtonListener $tryAgainButtonListener;
    /**
     * Optional session manager; without it, surfaces other than channel invite show no null state
     * for an empty search.
     */
    public final OmnipickerSessionManager $omnipickerSessionManager;
    /**
     * One of the four conditions that must all hold for the education footer at the end of the
     * list.
     */
    public final boolean $shouldShowMsplitEducationFooter;
    /**
     * Lazy holder for the view state; it is resolved through LazyProvider4.getValue each time a
     * section is built.
     */
    public final LazyProvider4 $viewModelFactory$delegate;

    /**
     * Stores each argument in the field of the same name, with the view model factory landing in
     * $viewModelFactory$delegate. No argument is checked here, so the nullability rules only take
     * effect when invoke reads the fields.
     */
    public OmnipickerListBuilder(FbUserSession fbUserSession, LazyProvider4 viewModelFactory,
            OmnipickerSessionManager omnipickerSessionManager, ImpressionTracker2 impressionTracker,
            CommunityMessagingSearchLogger communityMessagingSearchSpecificLogger, ThreadSummary threadSummary,
            SearchResultListener2 listener, OmnipickerMode searchSurface, TryAgainButtonListener tryAgainButtonListener,
            ClickListener8 inviteFriendsSearchClickListener, MigColorScheme colorScheme,
            Predicate disabledUsersPredicateForItems, ImmutableList sections, ImmutableList selectedUsers,
            ImmutableList disabledUsers, ImmutableList selectedGroupThreads, String sessionId, String currentQuery,
            String overrideKey, String groupId, String threadId, String inviteLink,
            List secondaryOmnipickerComponents, java.util.Set cantBeAddedBackGroupMemberIds,
            boolean isViewLoadingState, boolean isSearching, boolean showCheckbox, boolean showSuggestionHeader,
            boolean hasGroupXacIneligibleUserSelected, boolean hasXacUserSelected, boolean hasGroupSizeLimitReached,
            boolean isAdvancedCryptoThread, boolean reachGXACLimitForXAC, boolean reachGXACLimitForNonXAC,
            boolean isGroupCreateOnly, boolean isGroupSectionEnabled, boolean shouldShowGroupSelectionCheckBox,
            boolean isFinalResult, boolean shouldShowSuggestionSection, boolean isConnectedToInternet,
            boolean isServerFailed, boolean shouldShowMsplitEducationFooter) {
        super(1);
        $secondaryOmnipickerComponents = secondaryOmnipickerComponents;
        $isViewLoadingState = isViewLoadingState;
        $colorScheme = colorScheme;
        $sections = sections;
        $listener = listener;
        $inviteFriendsSearchClickListener = inviteFriendsSearchClickListener;
        $isSearching = isSearching;
        $showCheckbox = showCheckbox;
        $showSuggestionHeader = showSuggestionHeader;
        $hasGroupXacIneligibleUserSelected = hasGroupXacIneligibleUserSelected;
        $hasXacUserSelected = hasXacUserSelected;
        $hasGroupSizeLimitReached = hasGroupSizeLimitReached;
        $isAdvancedCryptoThread = isAdvancedCryptoThread;
        $selectedUsers = selectedUsers;
        $disabledUsers = disabledUsers;
        $disabledUsersPredicateForItems = disabledUsersPredicateForItems;
        $sessionId = sessionId;
        $impressionTracker = impressionTracker;
        $cantBeAddedBackGroupMemberIds = cantBeAddedBackGroupMemberIds;
        $reachGXACLimitForXAC = reachGXACLimitForXAC;
        $reachGXACLimitForNonXAC = reachGXACLimitForNonXAC;
        $searchSurface = searchSurface;
        $isGroupCreateOnly = isGroupCreateOnly;
        $isGroupSectionEnabled = isGroupSectionEnabled;
        $shouldShowGroupSelectionCheckBox = shouldShowGroupSelectionCheckBox;
        $selectedGroupThreads = selectedGroupThreads;
        $fbUserSession = fbUserSession;
        $currentQuery = currentQuery;
        $overrideKey = overrideKey;
        $isFinalResult = isFinalResult;
        $shouldShowSuggestionSection = shouldShowSuggestionSection;
        $groupId = groupId;
        $threadId = threadId;
        $threadSummary = threadSummary;
        $inviteLink = inviteLink;
        $isConnectedToInternet = isConnectedToInternet;
        $isServerFailed = isServerFailed;
        $communityMessagingSearchSpecificLogger = communityMessagingSearchSpecificLogger;
        $tryAgainButtonListener = tryAgainButtonListener;
        $omnipickerSessionManager = omnipickerSessionManager;
        $shouldShowMsplitEducationFooter = shouldShowMsplitEducationFooter;
        $viewModelFactory$delegate = viewModelFactory;
    }

    /**
     * Builds and returns the section list for the ComponentContext2 passed as the single argument;
     * any other argument type fails at the cast. Elements are appended in a fixed order, top
     * padding first, so reordering these steps moves content on screen. The method returns early,
     * without a trailing element, when it is not loading and the education footer does not apply.
     */
    @Override
    public Object invoke(Object o) {
        ComponentContext2 componentContext = (ComponentContext2) o;
        SectionListBuilder listBuilder = new SectionListBuilder();
        // Top padding is an empty column whose only content is its dimension modifier, added
        // before anything else so it always leads the list.
        ComponentBuilder3 paddingBuilder = ComponentBuilderFactory2.newBuilder(componentContext);
        StyleModifier baseModifier = StyleModifierChain.EMPTY;
        StyleModifierChain paddingModifier = Modifiers.withDimension(
                LayoutModifiers.applyLayout(baseModifier, null, null, 0.0F, null), 9221401712017801217L);
        ArrayList paddingChildren = Util.newArrayList();
        paddingBuilder.setComponent(new ColumnComponent(paddingModifier, null, null, null, null, null, null, null, null,
                paddingChildren, false));
        paddingBuilder.setKey("top_padding");
        listBuilder.add(paddingBuilder.build());
        // Secondary components are added by index, each wrapped in its own builder, keeping the
        // caller's order ahead of all result sections.
        List secondaryComponents = $secondaryOmnipickerComponents;
        if (secondaryComponents != null) {
            int componentCount = secondaryComponents.size();
            for (int index = 0; index < componentCount; index++) {
                ComponentBuilder3 secondaryBuilder = ComponentBuilderFactory2.newBuilder(componentContext);
                secondaryBuilder.setComponent((Component2) $secondaryOmnipickerComponents.get(index));
                listBuilder.addBuilder(secondaryBuilder);
            }
        }
        // Receives either the education footer or the loading-state spinner; the non-loading path
        // returns before setting it when the footer does not apply.
        ComponentBuilder3 trailingBuilder;
        if (!$isViewLoadingState) {
            // Per-call counters: headerSectionCount counts built sections that start with a
            // header, and itemOffset totals the items of built sections, headers and filtered
            // items included, so later sections continue the numbering.
            int sectionCount = $sections.size();
            int sectionIndex = 0;
            int headerSectionCount = 0;
            int itemOffset = 0;
            // canInvite is reset to true on each pass, so after the loop it is true until the
            // channel-invite permission check further down may clear it.
            boolean canInvite;
            while (true) {
                canInvite = true;
                if (sectionIndex >= sectionCount) {
                    break;
                }
                OmnipickerSection section = (OmnipickerSection) $sections.get(sectionIndex);
                ImmutableList items = section.items;
                // A section holding only a header is skipped
                if (!items.isEmpty() && (items.size() != 1 || !(items.get(0) instanceof HeaderItem))) {
                    // A leading header shifts the logged position of every later row down by one;
                    // it is counted before any item of this section is numbered, so this section's
                    // own header already counts.
                    if (items.get(0) instanceof HeaderItem) {
                        headerSectionCount++;
                    }
                    // The view state is fetched for each section, and its isSearching flag is
                    // overwritten from this list's input before any row reads it.
                    OmnipickerViewState viewModelFactory =
                            (OmnipickerViewState) LazyProvider4.getValue($viewModelFactory$delegate);
                    // Field values are copied to locals once per section; the row code below reads
                    // these copies.
                    Context context = componentContext.androidContext;
                    boolean showsSectionLabel = section.showsExtraLabel;
                    SearchResultListener2 listener = $listener;
                    ClickListener8 inviteFriendsListener = $inviteFriendsSearchClickListener;
                    boolean isSearching = $isSearching;
                    boolean showCheckbox = $showCheckbox;
                    boolean hasGroupXacIneligibleUserSelected = $hasGroupXacIneligibleUserSelected;
                    boolean hasXacUserSelected = $hasXacUserSelected;
                    boolean hasGroupSizeLimitReached = $hasGroupSizeLimitReached;
                    boolean isAdvancedCryptoThread = $isAdvancedCryptoThread;
                    ImmutableList selectedUsers = $selectedUsers;
                    AbstractCollection disabledUsers = $disabledUsers;
                    Predicate disabledPredicate = $disabledUsersPredicateForItems;
                    String sessionId = $sessionId;
                    ImpressionTracker2 impressionTracker = $impressionTracker;
                    java.util.Set cantBeAddedBackIds = $cantBeAddedBackGroupMemberIds;
                    boolean reachGXACLimitForXAC = $reachGXACLimitForXAC;
                    boolean reachGXACLimitForNonXAC = $reachGXACLimitForNonXAC;
                    MigColorScheme colorScheme = $colorScheme;
                    OmnipickerMode searchSurface = $searchSurface;
                    boolean isGroupCreateOnly = $isGroupCreateOnly;
                    boolean isGroupSectionEnabled = $isGroupSectionEnabled;
                    boolean shouldShowGroupSelectionCheckBox = $shouldShowGroupSelectionCheckBox;
                    ImmutableList selectedGroupThreads = $selectedGroupThreads;
                    FbUserSession fbUserSession = $fbUserSession;
                    String currentQuery = $currentQuery;
                    viewModelFactory.isSearching = isSearching;
                    // rowsBuilder collects this section's rows in item order; the id sets below
                    // are rebuilt for each section from the same inputs.
                    ImmutableList.Builder rowsBuilder = ImmutableList.builder();
                    ImmutableList.Builder selectedIdsBuilder = ImmutableList.builder();
                    // Selected user ids are gathered into a set so each row checks membership
                    // without scanning the list.
                    Iterator selectedIterator = selectedUsers.iterator();
                    while (selectedIterator.hasNext()) {
                        String selectedId = UserIterators.nextUserId(selectedIterator);
                        selectedIdsBuilder.add(selectedId);
                    }
                    AbstractCollection selectedIds = ImmutableSet.copyOf(Builders.buildList(selectedIdsBuilder));
                    // True when any selected user is not group-restricted
                    boolean hasUnrestrictedSelection = false;
                    // An ImmutableList is always a Collection, so this reduces to a non-empty
                    // check; with no selection the flag stays false.
                    if (!(selectedUsers instanceof Collection) || !selectedUsers.isEmpty()) {
                        Iterator restrictedIterator = selectedUsers.iterator();
                        while (restrictedIterator.hasNext()) {
                            if (!MessagingUtils.nextUser(restrictedIterator).isGroupRestricted) {
                                hasUnrestrictedSelection = true;
                                break;
                            }
                        }
                    }
                    // A null disabledUsers gives an empty set, so only the predicate and the other
                    // rules can then disable a row.
                    AbstractCollection disabledIds;
                    if (disabledUsers != null) {
                        ImmutableList.Builder disabledIdsBuilder = ImmutableList.builder();
                        Iterator disabledIterator = disabledUsers.iterator();
                        while (disabledIterator.hasNext()) {
                            String disabledId = UserIterators.nextUserId(disabledIterator);
                            disabledIdsBuilder.add(disabledId);
                        }
                        disabledIds = ImmutableSet.copyOf(Builders.buildList(disabledIdsBuilder));
                    } else {
                        disabledIds = ImmutableSet.of();
                    }
                    // visibleIndex counts the kept non-header rows of this section, giving 0 to
                    // the first; headers and dropped items do not advance it, but they still count
                    // toward absolutePosition.
                    int itemCount = items.size();
                    int visibleIndex = -1;
                    for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                        OmnipickerItem item = (OmnipickerItem) items.get(itemIndex);
                        // An item is dropped when it is a user row and either the
                        // group-create-only filter excludes its user, or the user is
                        // group-restricted while OmnipickerGating is enabled. Thread, page, header
                        // and invite items always pass.
                        if ((!isGroupCreateOnly || !(item instanceof MessageRow)
                                || !((UserFilter) LazyProvider4.getValue(viewModelFactory.userFilterLazy))
                                        .isExcluded(((MessageRow) item).user))
                                && (!(item instanceof MessageRow) || !((MessageRow) item).user.isGroupRestricted
                                        || !OmnipickerGating.isEnabled())) {
                            if (!(item instanceof HeaderItem)) {
                                visibleIndex++;
                            }
                            // Example: a first section of a header and three users, then a second
                            // of a header and two users. The second section starts with itemOffset
                            // 4 and headerSectionCount 2, so its first user, at index 1, gets
                            // absolutePosition 5 and position 3.
                            int absolutePosition = itemIndex + itemOffset;
                            int position = absolutePosition - headerSectionCount;
                            RowComponent row;
                            // Each branch leaves one RowComponent in row; the thread, page and
                            // invite branches may break out early with a row that has no ranking
                            // wrap.
                            buildRow: {
                                // Header rows take their id from a hash of the title; the action
                                // text and its listener are shown only together, and only when the
                                // text is non-empty.
                                if (item instanceof HeaderItem) {
                                    HeaderItem header = (HeaderItem) item;
                                    String headerTitle = header.title;
                                    String actionText = header.actionText;
                                    View.OnClickListener actionListener = header.actionListener;
                                    String shownActionText = null;
                                    View.OnClickListener shownActionListener = null;
                                    TypefaceSpec typeface = Typefaces.DEFAULT;
                                    long headerId = MessagingHelpers.hashId(headerTitle);
                                    if (actionText != null && actionText.length() != 0) {
                                        shownActionText = actionText;
                                        shownActionListener = actionListener;
                                    }
                                    row = new HeaderRowComponent(shownActionListener, null, typeface, null, colorScheme,
                                            headerTitle, shownActionText, headerTitle, null, 1, headerId, true);
                                } else if (item instanceof MessageRow) {
                                    // User rows compute selection, several independent blocking
                                    // flags, the click and logging accessories, the subtitle and
                                    // the end component.
                                    MessageRow userItem = (MessageRow) item;
                                    User user = userItem.user;
                                    RankingLoggingItem rankingItem = userItem.rankingItem;
                                    OmnipickerRowType rowType = userItem.rowType;
                                    RowCallbackTarget target = userItem.target;
                                    DataSourceIdentifier dataSource = userItem.dataSource;
                                    String userId = user.id;
                                    // A row counts as disabled if its id is in disabledIds or the
                                    // optional predicate accepts the user; hasSelection is
                                    // computed from the whole selected-id set, not only this
                                    // section.
                                    boolean isSelected = selectedIds.contains(userId);
                                    boolean isDisabled = disabledIds.contains(userId)
                                            || (disabledPredicate != null && disabledPredicate.apply(user));
                                    boolean hasSelection = SelectionChecks.isNotEmpty(selectedIds);
                                    String subtitle = userItem.subtitle;
                                    boolean skipsRestriction = userItem.skipsRestriction;
                                    Member member = userItem.member;
                                    LazyValue mobileConfig = viewModelFactory.configHolder.mobileConfig;
                                    mobileConfig.get();
                                    String rankingRequestId = null;
                                    String displayName;
                                    // A community member's own non-empty display name wins over
                                    // the user's general display name.
                                    if (member == null || (displayName = member.displayName) == null
                                            || displayName.length() == 0) {
                                        displayName = MessagingUtils.getDisplayName(user);
                                    }
                                    // Tile options pair a flag and a size, both passed unchanged
                                    // to the avatar options below.
                                    ValuePair tileOptions = OmnipickerViewState.tileOptions(viewModelFactory);
                                    boolean tileFlag = Util.isTrue(tileOptions.first);
                                    int tileSize = ValueHelpers.secondInt(tileOptions);
                                    LazyProvider4.ensureOpen(viewModelFactory.displayNameLazy);
                                    TitleSpec title;
                                    // Highlighted names use the scheme's highlight color; an empty
                                    // name gives a null title, which drops the row further down.
                                    if (user.isNameHighlighted) {
                                        int highlightColor = colorScheme.getHighlightTextColor();
                                        if (TextUtil.isNullOrEmpty(displayName)) {
                                            title = null;
                                        } else {
                                            ColoredTitleSpec coloredTitle = new ColoredTitleSpec();
                                            title = coloredTitle;
                                            coloredTitle.text = displayName;
                                            coloredTitle.color = highlightColor;
                                        }
                                    } else {
                                        title = PlainTitleSpec.of(displayName);
                                    }
                                    ImmutableList.Builder endComponentsBuilder = ImmutableList.builder();
                                    RowStyle defaultStyle = RowStyle.DEFAULT;
                                    LinkedList accessories = new LinkedList<>();
                                    boolean noClickAction = true;
                                    UserKey userKey = user.userKey;
                                    // The row id is a 64-bit hash of the user key's string form,
                                    // so the same user yields the same id on every build.
                                    long rowId = TextUtil.hash64(userKey.toString());
                                    String loggedUserId;
                                    // loggedUserId is captured here and reused as the logged item
                                    // id, the participant id, the ranking log id and the warning
                                    // argument.
                                    boolean cantBeAddedBack = cantBeAddedBackIds.contains(loggedUserId = user.id);
                                    boolean restrictsGroupUsers;
                                    // On group create and add-member surfaces group restrictions
                                    // always apply; elsewhere they apply only when some selected
                                    // user is not group-restricted.
                                    if (searchSurface != OmnipickerMode.OMNIPICKER_GROUP_CREATE
                                            && searchSurface != OmnipickerMode.OMNIPICKER_ADD_GROUP_MEMBER) {
                                        restrictsGroupUsers = hasUnrestrictedSelection;
                                    } else {
                                        restrictsGroupUsers = true;
                                    }
                                    LazyProvider4.ensureOpen(viewModelFactory.mobileConfigLazy);
                                    // A row is disabled when listed, when the member cannot be
                                    // added back, or when a group-restricted user without
                                    // skipsRestriction meets active restrictions while the config
                                    // flag is off.
                                    boolean isRowDisabled = isDisabled || cantBeAddedBack
                                            || (user.isGroupRestricted && !skipsRestriction && restrictsGroupUsers
                                                    && !CommonHelpers.isConfigEnabled(MobileConfigs.getDefault(),
                                                            72343643154953871L));
                                    // Each of these flags turns isEnabled off on its own: a
                                    // BrireNex user with any selection, an incompatible user under
                                    // the XAC rules, the group size limit, the XAC limits and the
                                    // crypto row-type rule.
                                    boolean brireNexWithSelection = user.isBrireNexUser() && hasSelection;
                                    ServiceLocator5.getService(147512);
                                    WeakReference contextReference = CommonHelpers.weakReferenceOf(context);
                                    new RecipientHelper(fbUserSession, contextReference);
                                    boolean isCompatible = RecipientHelper.isCompatible(user);
                                    boolean blocksBrireNex = hasSelection
                                            || searchSurface == OmnipickerMode.OMNIPICKER_ADD_GROUP_MEMBER;
                                    // Example: an incompatible BrireNex user on the add-member
                                    // surface with nothing selected is still blocked, because the
                                    // surface alone satisfies blocksBrireNex; a compatible user is
                                    // never XAC blocked.
                                    boolean isXacBlocked = !isCompatible && (hasXacUserSelected
                                            || user.isBrireNexUser() && (hasGroupXacIneligibleUserSelected || blocksBrireNex));
                                    boolean exceedsGroupSize = isAdvancedCryptoThread && hasGroupSizeLimitReached
                                            && !isSelected;
                                    boolean reachesXacLimit;
                                    // Selected rows never hit the XAC limit; for others the flag
                                    // depends on whether the user is a BrireNex user.
                                    if (isSelected) {
                                        reachesXacLimit = false;
                                    } else {
                                        reachesXacLimit = user.isBrireNexUser()
                                                ? reachGXACLimitForXAC || reachGXACLimitForNonXAC
                                                : reachGXACLimitForXAC;
                                    }
                                    // cryptoRestricted alone removes the row's click action,
                                    // leaving noClickAction true; every other blocking flag keeps
                                    // the click handler and is handed to it instead.
                                    boolean cryptoRestricted = isAdvancedCryptoThread && (showCheckbox || hasSelection)
                                            && rowType != OmnipickerRowType.UNRESTRICTED
                                            && rowType != OmnipickerRowType.UNRESTRICTED_SECONDARY;
                                    boolean isEnabled = !isRowDisabled && !brireNexWithSelection && !reachesXacLimit
                                            && !isXacBlocked && !exceedsGroupSize && !cryptoRestricted;
                                    if (!cryptoRestricted) {
                                        noClickAction = false;
                                        // The click handler gets both positions, the visible index
                                        // and the blocking flags, so a tap on a row drawn as
                                        // disabled still reaches it along with the reason.
                                        UserRowClickHandler clickHandler = new UserRowClickHandler(rankingItem, listener,
                                                dataSource, rowType, target, user, displayName, absolutePosition,
                                                position, visibleIndex, reachesXacLimit, reachGXACLimitForNonXAC,
                                                isRowDisabled, isXacBlocked);
                                        // The accessibility role follows checkbox mode; the action
                                        // also carries showCheckbox and isSelected for its own
                                        // rendering.
                                        String accessibilityRole = showCheckbox ? StringTable.get(15)
                                                : "android.widget.Button";
                                        accessories.add(new RowAction(null, clickHandler, null, null, displayName, null,
                                                accessibilityRole, 0, showCheckbox, isSelected));
                                    }
                                    // Username subtitle for "@" searches on group surfaces
                                    boolean showsUsername;
                                    // Reads the searching flag just copied into the view state;
                                    // showsUsername needs a non-empty username, a query starting
                                    // with "@", one of the four group surfaces and a config flag.
                                    if (viewModelFactory.isSearching) {
                                        String searchedUsername = user.username;
                                        showsUsername = searchedUsername != null && searchedUsername.length() != 0
                                                && currentQuery != null && currentQuery.length() != 0
                                                && currentQuery.startsWith("@")
                                                && (searchSurface == OmnipickerMode.OMNIPICKER_GROUP_CREATE
                                                        || searchSurface == OmnipickerMode.OMNIPICKER_ADD_GROUP_MEMBER
                                                        || searchSurface == OmnipickerMode.OMNIPICKER_GROUP_WITH_AI_CREATE
                                                        || searchSurface == OmnipickerMode.OMNIPICKER_ADD_GROUP_MEMBER_WITH_AI)
                                                && CommonHelpers.isConfigEnabled(ConfigAccess.fromLazy(mobileConfig),
                                                        72343037564433081L);
                                    } else {
                                        showsUsername = false;
                                    }
                                    // The prefix string is prepended only when the username does
                                    // not already start with it; usernameText is read only when
                                    // showsUsername holds, which already guarantees a non-empty
                                    // username.
                                    StringBuilder usernameBuilder = Util.newStringBuilder();
                                    String usernamePrefix = ConfigAccess.getString(context.getResources(), 2132039229);
                                    if (showsUsername) {
                                        String prefixedUsername = user.username;
                                        if (prefixedUsername != null && !prefixedUsername.startsWith(usernamePrefix)) {
                                            usernameBuilder.append(usernamePrefix);
                                        }
                                    }
                                    String username = user.username;
                                    StringBuilder usernameText = usernameBuilder.append(username);
                                    SubtitleSpec subtitleSpec;
                                    // Subtitle precedence: the cannot-be-added-back text first,
                                    // then the BrireNex layout, then a supplied item subtitle when
                                    // non-null; without one, the prefixed username, nothing when
                                    // hidesSubtitle is set, or the user's secondary text.
                                    if (cantBeAddedBack) {
                                        subtitleSpec = TextSubtitle.of(
                                                TextHelpers.formatString(context, user.name.displayName, 2132018157));
                                    } else if (user.isBrireNexUser()) {
                                        // A non-blank secondary text replaces the whole BrireNex
                                        // subtitle with that single part.
                                        String secondaryText = user.secondaryText;
                                        TextSubtitle secondarySubtitle;
                                        if (secondaryText != null && !StringChecks.isBlank(secondaryText)
                                                && (secondarySubtitle = TextSubtitle.of(secondaryText)) != null) {
                                            Integer mode = IntModes.ONE;
                                            subtitleSpec = CompositeSubtitle.of(
                                                    ImmutableList.of(new SubtitlePart(secondarySubtitle, null, false)),
                                                    mode, true);
                                        } else {
                                            // Otherwise the parts are the username, then a
                                            // separator and the section label. Example: a username
                                            // with the label shown gives three parts; no username
                                            // gives only the label, without a separator; neither
                                            // gives an empty composite.
                                            ImmutableList.Builder partsBuilder = ImmutableList.builder();
                                            TextSubtitle usernameSubtitle;
                                            boolean missingUsername;
                                            if (username != null && !StringChecks.isBlank(username)
                                                    && (usernameSubtitle = TextSubtitle.of(username)) != null) {
                                                MessengerHelpers.addSubtitlePart(usernameSubtitle, partsBuilder, false);
                                                missingUsername = false;
                                            } else {
                                                missingUsername = true;
                                            }
                                            if (showsSectionLabel) {
                                                TextSubtitle labelSubtitle = TextSubtitle.of(context.getString(2132028626));
                                                if (labelSubtitle != null) {
                                                    if (!missingUsername) {
                                                        TextSubtitle separator = TextSubtitle.of(" \u2022 ");
                                                        if (separator == null) {
                                                            throw Util.unexpectedNull();
                                                        }
                                                        MessengerHelpers.addSubtitlePart(separator, partsBuilder, true);
                                                    }
                                                    MessengerHelpers.addSubtitlePart(labelSubtitle, partsBuilder, false);
                                                }
                                            }
                                            subtitleSpec = CompositeSubtitle.of(Builders.buildList(partsBuilder),
                                                    IntModes.ONE, true);
                                        }
                                    } else if (subtitle == null) {
                                        if (showsUsername) {
                                            subtitle = usernameText.toString();
                                            subtitleSpec = TextSubtitle.of(subtitle);
                                        } else if (user.hidesSubtitle) {
                                            subtitleSpec = null;
                                        } else {
                                            subtitle = user.secondaryText;
                                            subtitleSpec = TextSubtitle.of(subtitle);
                                        }
                                    } else {
                                        subtitleSpec = TextSubtitle.of(subtitle);
                                    }
                                    // Row style and avatar both follow isEnabled, so a blocked row
                                    // is drawn in its disabled form from the same flag that
                                    // decided it.
                                    RowStyle rowStyle = RowStyleFactory.create(context, ButtonSize.MEDIUM, colorScheme,
                                            isEnabled);
                                    // The avatar tile comes from the session's tile factory, with
                                    // options built from the tile size and flag computed above.
                                    AvatarSource avatar = MessengerHelpers.tileFactory(fbUserSession).userTile(user,
                                            ((UserRowDataBuilder) ServiceLocator4.getSessionService(fbUserSession, 65625))
                                                    .buildOptions(user, tileSize, tileFlag, true),
                                            IntModes.ZERO);
                                    RowSpecBuilder2 avatarBuilder = new RowSpecBuilder2();
                                    avatarBuilder.setAvatar(avatar);
                                    avatarBuilder.enabled = isEnabled;
                                    avatarBuilder.colorScheme = colorScheme;
                                    avatarBuilder.showStatus = true;
                                    RowSpec2 avatarSpec = avatarBuilder.build();
                                    // Rows without a title are logged and skipped; visibleIndex
                                    // has already advanced for them, so later rows in the section
                                    // keep the gap.
                                    if (title == null) {
                                        Logger4.warn("OmnipickerViewModelFactory",
                                                "Unexpected user displayName is empty, user id: %s", loggedUserId);
                                        continue;
                                    }
                                    // allowsDefaultAgent is read from one config flag for surface
                                    // ordinal 9, from another for ordinals 5, 6 and 10, and is
                                    // false for every other surface.
                                    int surfaceOrdinal = searchSurface.ordinal();
                                    boolean allowsDefaultAgent = surfaceOrdinal != 9
                                            ? surfaceOrdinal != 6 && surfaceOrdinal != 5 && surfaceOrdinal != 10 ? false
                                            : CommonHelpers.isConfigEnabled(MobileConfigs.getDefault(), 72342595182996770L)
                                            : CommonHelpers.isConfigEnabled(MobileConfigs.getDefault(), 72342595182931233L);
                                    LazyService agentService = ServiceLocator4.lazyService(fbUserSession, 148164);
                                    // The checkbox appears only in checkbox mode for a
                                    // non-BrireNex user that is not disabled, over no limit, not
                                    // XAC blocked, not over the group size and not crypto
                                    // restricted; an AI agent qualifies only as the allowed
                                    // default agent or on an AI group surface.
                                    if (!isRowDisabled && !reachesXacLimit && showCheckbox && !user.isBrireNexUser()
                                            && ((!user.isAiAgent()
                                                    || String.valueOf(((DefaultAgentProvider) agentService.get()).getAgentId())
                                                            .equals(loggedUserId) && allowsDefaultAgent
                                                    || (searchSurface == OmnipickerMode.OMNIPICKER_GROUP_WITH_AI_CREATE
                                                            || searchSurface == OmnipickerMode.OMNIPICKER_ADD_GROUP_MEMBER_WITH_AI))
                                                    && (!isXacBlocked && !exceedsGroupSize && !cryptoRestricted))) {
                                        endComponentsBuilder.addAll(ImmutableList.of(
                                                UserCheckboxComponent.create(colorScheme, null, 2, isSelected)));
                                    } else if (isSelected && searchSurface == OmnipickerMode.OMNIPICKER_M3) {
                                        IconType checkmark = IconType.CHECKMARK;
                                        IconSize iconSize = IconSize.SIZE_32;
                                        ColorRole colorRole = ColorRole.PRIMARY;
                                        endComponentsBuilder.addAll(ImmutableList.of(
                                                new IconComponent4(checkmark, iconSize, colorRole, colorScheme, "", 0)));
                                    }
                                    ParticipantResolver participantResolver =
                                            MessengerHelpers.participantResolver(fbUserSession);
                                    // The ranking request id is logged only when the row came with
                                    // a ranking item; otherwise it stays null.
                                    if (rankingItem != null) {
                                        rankingRequestId = rankingItem.rankingRequestId;
                                    }
                                    // Logging extras combine the thread participant lookup for
                                    // this user key with the data source, row type and target.
                                    ImmutableMap loggingExtras = OmnipickerViewState.buildLoggingExtras(
                                            ((ThreadParticipantLookup) ServiceLocator5.getService(115018))
                                                    .lookup(fbUserSession, userKey),
                                            dataSource, rowType, target);
                                    boolean isRestricted = participantResolver.containsRestricted(ImmutableList.of(user));
                                    String loggingName = OmnipickerRowType.forUser(user).loggingName;
                                    ImmutableList participantIds = ImmutableList.of(loggedUserId);
                                    // User rows log item kind 3 with the row's position, visible
                                    // index and disabled flag; the thread fbid is always null for
                                    // them.
                                    LoggingParams2 loggingParams = new LoggingParams2();
                                    loggingParams.itemId = loggedUserId;
                                    loggingParams.threadFbid = null;
                                    loggingParams.itemType = loggingName;
                                    loggingParams.position = position;
                                    loggingParams.visibleIndex = visibleIndex;
                                    loggingParams.rankingRequestId = rankingRequestId;
                                    loggingParams.extras = loggingExtras;
                                    loggingParams.isRestricted = isRestricted;
                                    loggingParams.participantIds = participantIds;
                                    loggingParams.itemKind = 3;
                                    loggingParams.isDisabled = isRowDisabled;
                                    LoggedComponent loggedComponent =
                                            LoggedComponent.create(fbUserSession, impressionTracker, loggingParams);
                                    // LoggedComponent.create may return null, in which case the
                                    // row has no impression logging accessory.
                                    if (loggedComponent != null) {
                                        accessories.add(loggedComponent);
                                    }
                                    boolean rankingLoggingEnabled = ((RankingLoggingGate) LazyProvider4
                                            .getValue(viewModelFactory.rankingLoggingGateLazy)).isEnabled();
                                    ImmutableList endComponents = Builders.buildList(endComponentsBuilder);
                                    // accessories holds the click action, when there is one,
                                    // followed by the logged component, when there is one.
                                    row = CompositeRow.create(new RowContent(title, subtitleSpec, avatarSpec, rowStyle,
                                            endComponents, null, rowId, noClickAction), accessories);
                                    // With ranking logging on, the row is wrapped together with a
                                    // RowLoggingInfo carrying the ranking score, 0 without a
                                    // ranking item, and two capability bits of the user.
                                    if (rankingLoggingEnabled) {
                                        float score = rankingItem != null ? rankingItem.score : 0.0F;
                                        Capabilities capabilities = user.capabilities;
                                        boolean hasCapability76 = capabilities.has(76);
                                        boolean hasCapability83 = capabilities.has(83);
                                        Double rankingScore = (double) score;
                                        Boolean capabilityFlag = hasCapability83;
                                        RowLoggingInfo loggingInfo = new RowLoggingInfo(dataSource, rowType, target,
                                                searchSurface, capabilityFlag, rankingScore, loggedUserId, hasCapability76);
                                        row = new CompositeRow(row, loggingInfo);
                                    }
                                } else {
                                    // Thread and page rows share these locals so the ranking wrap
                                    // at the end of the branch can build one RowLoggingInfo for
                                    // either type.
                                    OmnipickerRowType rowType;
                                    RowCallbackTarget target;
                                    DataSourceIdentifier dataSource;
                                    RankingLoggingItem rankingItem;
                                    OmnipickerBuilder rowBuilder;
                                    String loggingId;
                                    RowComponent builtRow;
                                    if (item instanceof ThreadItem) {
                                        // A thread is selected when any selected group thread has
                                        // an equal thread key; a null or empty selection leaves it
                                        // unselected.
                                        ThreadItem threadItem = (ThreadItem) item;
                                        boolean isThreadSelected = false;
                                        if (selectedGroupThreads != null && (!(selectedGroupThreads instanceof Collection)
                                                || !selectedGroupThreads.isEmpty())) {
                                            Iterator threadIterator = selectedGroupThreads.iterator();
                                            while (threadIterator.hasNext()) {
                                                if (Intrinsically.areEqual(
                                                        CommonHelpers.nextThreadSummary(threadIterator).threadKey,
                                                        threadItem.threadSummary.threadKey)) {
                                                    isThreadSelected = true;
                                                    break;
                                                }
                                            }
                                        }
                                        ThreadSummary summary = threadItem.threadSummary;
                                        rowType = threadItem.rowType;
                                        target = threadItem.target;
                                        dataSource = threadItem.dataSource;
                                        rankingItem = threadItem.rankingItem;
                                        TileFactory tileFactory = MessengerHelpers.tileFactory(fbUserSession);
                                        LazyService participantService =
                                                ServiceLocator4.lazyService(fbUserSession, 147548);
                                        ValuePair tileOptions = OmnipickerViewState.tileOptions(viewModelFactory);
                                        boolean tileFlag = Util.isTrue(tileOptions.first);
                                        int tileSize = ValueHelpers.secondInt(tileOptions);
                                        rowBuilder = RowBuilders.newRowBuilder();
                                        ThreadKey threadKey;
                                        // The row id is derived from the thread key together with
                                        // absolutePosition.
                                        rowBuilder.id = RowIds.forThread(threadKey = summary.threadKey, absolutePosition);
                                        LazyValue threadConfig = LazyProvider4.asLazy(viewModelFactory.threadConfigLazy);
                                        rowBuilder.setTitle(new RowRenderer(fbUserSession, context).buildTitle(summary));
                                        RowSpecBuilder2 avatarBuilder = new RowSpecBuilder2();
                                        avatarBuilder.setAvatar(TileFactory.threadTile(summary, tileFactory, null,
                                                "omnipicker", tileSize, tileFlag, true, false, false));
                                        // isGroupSectionEnabled enables or disables both the
                                        // avatar and the whole row.
                                        avatarBuilder.enabled = isGroupSectionEnabled;
                                        MigColorScheme rowColorScheme = avatarBuilder.colorScheme = colorScheme;
                                        rowBuilder.avatar = avatarBuilder.build();
                                        rowBuilder.setColorScheme(rowColorScheme);
                                        // The member subtitle is used unless the summary hides it
                                        // or the thread key does not support it.
                                        boolean showsMemberSubtitle = summary.hideMemberSubtitle ? false
                                                : ThreadKey.hasMemberSubtitle(threadKey);
                                        threadConfig.get();
                                        SubtitleSpec subtitleSpec;
                                        // With a member subtitle: plain group keys get a composite
                                        // of member parts, other non-community, non-subthread keys
                                        // get no subtitle, and community, announcement or
                                        // subthread keys get the composite.
                                        if (showsMemberSubtitle) {
                                            RowRenderer renderer = new RowRenderer(fbUserSession, context);
                                            boolean isGroupKey = threadKey.isGroupKey();
                                            if (!threadKey.isCommunityOrAnnouncement() && !threadKey.isSubthreadKey()) {
                                                MemberSubtitleBuilder subtitleBuilder =
                                                        (MemberSubtitleBuilder) renderer.subtitleProvider.get();
                                                if (isGroupKey) {
                                                    Integer mode = IntModes.ONE;
                                                    LazyProvider4.ensureOpen(subtitleBuilder.configLazy);
                                                    subtitleSpec = CompositeSubtitle.of(
                                                            MemberSubtitleBuilder.parts(subtitleBuilder), mode, true);
                                                } else {
                                                    subtitleSpec = null;
                                                }
                                            } else {
                                                LazyProvider4.getValue(renderer.communityLazy);
                                                MemberSubtitleBuilder subtitleBuilder =
                                                        (MemberSubtitleBuilder) renderer.subtitleProvider.get();
                                                LazyProvider4.ensureOpen(subtitleBuilder.configLazy);
                                                Integer mode = IntModes.ONE;
                                                subtitleSpec = CompositeSubtitle.of(
                                                        MemberSubtitleBuilder.parts(subtitleBuilder), mode, true);
                                            }
                                        } else {
                                            // Without a member subtitle, the renderer's thread
                                            // subtitle is used.
                                            subtitleSpec = RowRenderer.getThreadSubtitle(summary,
                                                    new RowRenderer(fbUserSession, context));
                                        }
                                        rowBuilder.subtitle = subtitleSpec;
                                        rowBuilder.enabled = isGroupSectionEnabled;
                                        // A missing thread name becomes an empty label rather than
                                        // null.
                                        String threadName = summary.name;
                                        if (threadName == null) {
                                            threadName = "";
                                        }
                                        rowBuilder.label = threadName;
                                        boolean isFbidKey = ThreadKey.isFbidKey(threadKey);
                                        boolean hasCheckbox = false;
                                        LoggedComponent loggedComponent = null;
                                        // Impression logging is attached only for fbid or
                                        // optimistic thread keys; other threads get a null
                                        // accessory.
                                        if (isFbidKey || ThreadKey.isOptimisticKey(threadKey)) {
                                            ImmutableMap loggingExtras =
                                                    OmnipickerViewState.buildLoggingExtras(null, dataSource, rowType, target);
                                            boolean isRestricted = ((ParticipantResolver) participantService.get())
                                                    .containsRestrictedThread(summary);
                                            ImmutableList participantIds = ParticipantResolver.participantIds(
                                                    (ParticipantResolver) participantService.get(), summary, true);
                                            boolean isCommunityKey = threadKey.isCommunityOrAnnouncement();
                                            int itemKind = 3;
                                            // Community or announcement threads log item kind 1,
                                            // other threads kind 3.
                                            if (isCommunityKey) {
                                                itemKind = 1;
                                            }
                                            // Guards the same key precondition again before the
                                            // key string is taken for logging.
                                            if (!ThreadKey.isFbidKey(threadKey) && !ThreadKey.isOptimisticKey(threadKey)) {
                                                throw Util.unexpectedState();
                                            }
                                            String threadId = MessagingUtils.getThreadKeyString(threadKey);
                                            // Thread rows log the thread key string as item id
                                            // together with the thread fbid, with no ranking
                                            // request id and never as disabled.
                                            Long threadFbid = MessagingHelpers.threadFbid(summary);
                                            String loggingName = OmnipickerRowType.forThread(summary).loggingName;
                                            LoggingParams2 loggingParams = new LoggingParams2();
                                            loggingParams.itemId = threadId;
                                            loggingParams.threadFbid = threadFbid;
                                            loggingParams.itemType = loggingName;
                                            loggingParams.position = position;
                                            loggingParams.visibleIndex = visibleIndex;
                                            loggingParams.rankingRequestId = null;
                                            loggingParams.extras = loggingExtras;
                                            loggingParams.isRestricted = isRestricted;
                                            loggingParams.participantIds = participantIds;
                                            loggingParams.itemKind = itemKind;
                                            loggingParams.isDisabled = false;
                                            loggedComponent =
                                                    LoggedComponent.create(fbUserSession, impressionTracker, loggingParams);
                                        }
                                        rowBuilder.setAccessory(loggedComponent);
                                        ImmutableList.Builder endComponentsBuilder = ImmutableList.builder();
                                        // The checkbox handler gets the same ranking item,
                                        // summary, listener and position data as the row's click
                                        // handler.
                                        if (shouldShowGroupSelectionCheckBox) {
                                            endComponentsBuilder.add(ThreadCheckboxComponent.create(
                                                    new ThreadClickHandler(rankingItem, summary, listener, dataSource,
                                                            rowType, target, absolutePosition, position, visibleIndex),
                                                    colorScheme, null, 0, isThreadSelected));
                                            hasCheckbox = true;
                                        }
                                        ImmutableList endComponents = Builders.buildList(endComponentsBuilder);
                                        if (!endComponents.isEmpty()) {
                                            rowBuilder.setEndComponents(endComponents);
                                        }
                                        // The only possible end component is the checkbox, so this
                                        // condition holds either way and every thread row gets a
                                        // click handler.
                                        if (endComponents.isEmpty() || hasCheckbox) {
                                            rowBuilder.clickHandler = new ThreadRowHandler(fbUserSession, rankingItem,
                                                    summary, listener, dataSource, rowType, target, absolutePosition,
                                                    position, visibleIndex);
                                        }
                                        // With ranking logging off the thread row is returned as
                                        // built; otherwise it falls through to the shared wrap,
                                        // logged by the thread key string.
                                        if (!((RankingLoggingGate) LazyProvider4
                                                .getValue(viewModelFactory.rankingLoggingGateLazy)).isEnabled()) {
                                            row = rowBuilder.build();
                                            break buildRow;
                                        }
                                        builtRow = rowBuilder.build();
                                        loggingId = MessagingUtils.getThreadKeyString(threadKey);
                                    } else {
                                        // Items of any type other than header, user, thread, page
                                        // or invite-friends raise IllegalArgumentException.
                                        if (!(item instanceof PageItem)) {
                                            if (!(item instanceof InviteFriendsItem)) {
                                                throw new IllegalArgumentException();
                                            }
                                            // Invite-friends row: its id is the localized text's
                                            // hash plus 31, it shows a contacts icon, and it has
                                            // no impression logging and no ranking wrap.
                                            ImageDrawableFactory iconFactory = IconFactories.getDefault();
                                            String inviteText = context.getString(2132032785);
                                            OmnipickerBuilder inviteBuilder = RowBuilders.newRowBuilder();
                                            inviteBuilder.id = inviteText.hashCode() + 31;
                                            PlainTitleSpec inviteTitle = PlainTitleSpec.of(inviteText);
                                            if (inviteTitle == null) {
                                                throw Util.unexpectedNull();
                                            }
                                            inviteBuilder.setTitle(inviteTitle);
                                            RowHelpers.setIconTitle(inviteBuilder, colorScheme, inviteText,
                                                    iconFactory.getIcon(IconType.CONTACTS));
                                            RowAction inviteAction = null;
                                            // Without inviteFriendsListener the row has no click
                                            // accessory.
                                            if (inviteFriendsListener != null) {
                                                inviteAction = RowAction.forClick(inviteFriendsListener, inviteText);
                                            }
                                            inviteBuilder.setAccessory(inviteAction);
                                            inviteBuilder.setColorScheme(colorScheme);
                                            row = inviteBuilder.build();
                                            break buildRow;
                                        }
                                        PageItem pageItem = (PageItem) item;
                                        PlatformSearchUserData pageData = pageItem.data;
                                        rowType = pageItem.rowType;
                                        target = pageItem.target;
                                        dataSource = pageItem.dataSource;
                                        rankingItem = pageItem.rankingItem;
                                        ServiceLocator6.getService(116264);
                                        rowBuilder = RowBuilders.newRowBuilder();
                                        // Page row ids are derived from the data class, the page
                                        // id and absolutePosition.
                                        Class dataClass = pageData.getClass();
                                        loggingId = pageData.id;
                                        rowBuilder.id = RowIds.forClass(dataClass, loggingId, absolutePosition);
                                        PicSquare picSquare = ((PlatformSearchData) pageData).picSquare;
                                        rowBuilder.avatar = new ImageSpec(picSquare, null, 0);
                                        String pageUsername = pageData.username;
                                        // The subtitle is the username prefix string followed by
                                        // the username, or none when the username is null or
                                        // empty.
                                        rowBuilder.setSubtitleText(Strings.isNullOrEmpty(pageUsername) ? null
                                                : ((Resources) ServiceLocator6.getService(114918)).getString(2132039229)
                                                        .concat(pageUsername));
                                        String pageName = ((PlatformSearchData) pageData).nameData.value();
                                        rowBuilder.setTitleText(pageName);
                                        rowBuilder.setColorScheme(colorScheme);
                                        // Pages log with item type "page" and their own id as the
                                        // only participant, never as restricted or disabled.
                                        ImmutableMap loggingExtras =
                                                OmnipickerViewState.buildLoggingExtras(null, dataSource, rowType, target);
                                        ImmutableList pageIds = ImmutableList.of(loggingId);
                                        LoggingParams2 loggingParams = new LoggingParams2();
                                        loggingParams.itemId = loggingId;
                                        loggingParams.threadFbid = null;
                                        loggingParams.itemType = "page";
                                        loggingParams.position = position;
                                        loggingParams.visibleIndex = visibleIndex;
                                        loggingParams.rankingRequestId = null;
                                        loggingParams.extras = loggingExtras;
                                        loggingParams.isRestricted = false;
                                        loggingParams.participantIds = pageIds;
                                        loggingParams.itemKind = 3;
                                        loggingParams.isDisabled = false;
                                        rowBuilder.setAccessory(
                                                LoggedComponent.create(fbUserSession, impressionTracker, loggingParams));
                                        // Page clicks get position and visible index but not
                                        // absolutePosition or row type, unlike the thread and user
                                        // handlers.
                                        rowBuilder.clickHandler = new PageRowHandler(pageData, rankingItem, listener,
                                                dataSource, target, position, visibleIndex);
                                        if (!((RankingLoggingGate) LazyProvider4
                                                .getValue(viewModelFactory.rankingLoggingGateLazy)).isEnabled()) {
                                            row = rowBuilder.build();
                                            break buildRow;
                                        }
                                        builtRow = rowBuilder.build();
                                    }
                                    // Shared ranking wrap for threads and pages: the score is 0
                                    // without a ranking item, and both capability values are
                                    // false.
                                    Double rankingScore = (double) (rankingItem != null ? rankingItem.score : 0.0F);
                                    Boolean capabilityFlag = false;
                                    RowLoggingInfo loggingInfo = new RowLoggingInfo(dataSource, rowType, target,
                                            searchSurface, capabilityFlag, rankingScore, loggingId, false);
                                    row = new CompositeRow(builtRow, loggingInfo);
                                }
                            }
                            // Only kept rows are added; a user row skipped for lacking a title
                            // never reaches here.
                            rowsBuilder.add(row);
                        }
                    }
                    ImmutableList rows = Builders.buildList(rowsBuilder);
                    // All items of the section, including headers and dropped ones, advance
                    // itemOffset for the next section.
                    itemOffset += items.size();
                    SectionBuilder sectionBuilder = new SectionBuilder();
                    sectionBuilder.fbUserSession = $fbUserSession;
                    List rowLists = sectionBuilder.rowLists;
                    // A fresh builder may hold the shared immutable Collections.EMPTY_LIST; adding
                    // to it would throw UnsupportedOperationException, so it is swapped for a
                    // mutable list first.
                    if (rowLists == Collections.EMPTY_LIST) {
                        rowLists = Util.newArrayList();
                        sectionBuilder.rowLists = rowLists;
                    }
                    rowLists.add(rows);
                    String overrideKey = $overrideKey;
                    String sectionKey;
                    // Example: section id 3 with no selected users gives the key "3true", and
                    // "3false" once someone is selected, so every section gets a new key when the
                    // selection turns empty or non-empty.
                    if (overrideKey != null && !StringChecks.isBlank(overrideKey)) {
                        sectionKey = $overrideKey;
                    } else {
                        int sectionId = section.sectionId;
                        boolean noSelection = $selectedUsers.isEmpty();
                        sectionKey = Util.newStringBuilder().append(sectionId).append(noSelection).toString();
                    }
                    sectionBuilder.key = sectionKey;
                    listBuilder.add(sectionBuilder);
                }
                sectionIndex++;
            }
            // At most one of loading indicator or null state is added, and the loading indicator
            // wins while results are not final and suggestions are wanted.
            if (!$isFinalResult && $shouldShowSuggestionSection) {
                boolean useShimmer = SearchStateFactory.shouldShowShimmer($fbUserSession, $searchSurface);
                ComponentBuilder3 loadingBuilder = ComponentBuilderFactory2.newBuilder(componentContext);
                if (useShimmer) {
                    // itemOffset is 0 only when no section was built, which selects IntModes.ZERO
                    // for the top of the shimmer; otherwise ONE.
                    Integer topMode = itemOffset == 0 ? IntModes.ZERO : IntModes.ONE;
                    Integer bottomMode = IntModes.ONE;
                    loadingBuilder.setComponent(new LoadingShimmer(baseModifier, topMode, bottomMode));
                    loadingBuilder.setKey("loading_shimmer");
                } else {
                    MigColorScheme colorScheme = $colorScheme;
                    Alignment2 alignment = Alignment2.CENTER;
                    ColorRole colorRole = ColorRole.ACCENT;
                    loadingBuilder.setComponent(new LoadingSpinner(null, colorRole, colorScheme, alignment, null));
                    loadingBuilder.setKey("loading_spinner");
                }
                listBuilder.add(loadingBuilder.build());
            } else if ($isSearching && $sections.isEmpty()) {
                OmnipickerMode searchSurface = $searchSurface;
                ComponentBuilder3 nullStateBuilder;
                // The channel invite surface shows an invite null state when both group and thread
                // ids are known, and the generic null state with the community logger otherwise.
                if (searchSurface == OmnipickerMode.COMMUNITIES_CHANNEL_INVITE) {
                    if ($groupId != null && $threadId != null) {
                        // Inviting stays allowed unless the summary and its parent key exist and
                        // the permission check on that parent fails.
                        CommunityPermissions permissions =
                                (CommunityPermissions) ServiceLocator4.getSessionService($fbUserSession, 82442);
                        ThreadSummary summary = $threadSummary;
                        if (summary != null) {
                            ThreadKey parentKey = summary.parentThreadKey;
                            if (parentKey != null) {
                                canInvite = permissions.hasPermission(13, parentKey.getCanonicalId());
                            }
                        }
                        nullStateBuilder = ComponentBuilderFactory2.newBuilder(componentContext);
                        FbUserSession fbUserSession = $fbUserSession;
                        MigColorScheme colorScheme = $colorScheme;
                        String threadId = $threadId;
                        String inviteLink = $inviteLink;
                        ThreadSummary inviteThreadSummary = $threadSummary;
                        ChannelInviteNullState inviteNullState = new ChannelInviteNullState();
                        inviteNullState.fbUserSession = fbUserSession;
                        inviteNullState.colorScheme = colorScheme;
                        inviteNullState.groupName = null;
                        inviteNullState.entryPoint = "search_null_state";
                        inviteNullState.threadId = threadId;
                        inviteNullState.parentThreadId = null;
                        inviteNullState.inviteLink = inviteLink;
                        inviteNullState.inviteListener = null;
                        inviteNullState.threadSummary = inviteThreadSummary;
                        inviteNullState.canInvite = canInvite;
                        nullStateBuilder.setComponent(inviteNullState);
                    } else {
                        FbUserSession fbUserSession = $fbUserSession;
                        MigColorScheme colorScheme = $colorScheme;
                        String currentQuery = $currentQuery;
                        boolean isConnectedToInternet = $isConnectedToInternet;
                        boolean isServerFailed = $isServerFailed;
                        nullStateBuilder = SearchStateFactory.createNullState(fbUserSession, componentContext, null,
                                $communityMessagingSearchSpecificLogger, searchSurface, $tryAgainButtonListener,
                                colorScheme, currentQuery, isConnectedToInternet, isServerFailed);
                    }
                    listBuilder.addBuilder(nullStateBuilder);
                } else {
                    // Other surfaces show a null state only with a session manager whose session
                    // id is non-null and either non-empty or backed by
                    // shouldShowSuggestionSection; otherwise nothing is added.
                    OmnipickerSessionManager sessionManager = $omnipickerSessionManager;
                    if (sessionManager != null) {
                        String managerSessionId = sessionManager.sessionId;
                        if (managerSessionId != null
                                && (managerSessionId.length() != 0 || $shouldShowSuggestionSection)) {
                            FbUserSession fbUserSession = $fbUserSession;
                            MigColorScheme colorScheme = $colorScheme;
                            String currentQuery = $currentQuery;
                            boolean isConnectedToInternet = $isConnectedToInternet;
                            boolean isServerFailed = $isServerFailed;
                            nullStateBuilder = SearchStateFactory.createNullState(fbUserSession, componentContext,
                                    sessionManager, null, searchSurface, $tryAgainButtonListener, colorScheme,
                                    currentQuery, isConnectedToInternet, isServerFailed);
                            listBuilder.addBuilder(nullStateBuilder);
                        }
                    }
                }
            }
            // The education footer needs the footer flag, final results, an active search and at
            // least one section; in every other case the list ends here with no trailing element.
            if (!$shouldShowMsplitEducationFooter || !$isFinalResult || !$isSearching || $sections.isEmpty()) {
                return listBuilder;
            }
            trailingBuilder = ComponentBuilderFactory2.newBuilder(componentContext);
            MigColorScheme colorScheme = $colorScheme;
            // The footer text is the base string with "[[link_placeholder]]" replaced by a
            // clickable link text whose clicks go through a ClickDispatcher on this context.
            ClickableTextBuilder clickableTextBuilder = ClickableTexts.getFactory();
            TextBuilder textBuilder = ValueHelpers.newTextBuilder(componentContext);
            textBuilder.append(componentContext.getResourceString(2132036510));
            BaseComponentContext baseContext = componentContext;
            String linkText = baseContext.getResourceString(2132036523);
            SpannableString footerText = SpanHelper.replacePlaceholder(textBuilder,
                    clickableTextBuilder.createClickable(baseContext.androidContext,
                            new ClickDispatcher(baseContext, 146), colorScheme),
                    "[[link_placeholder]]", linkText, 33);
            TextStyle2 textStyle = TextStyle2.BODY_2;
            TextColor textColor = TextColor.SECONDARY;
            MigColorScheme textColorScheme = $colorScheme;
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            TypefaceSpec typeface = Typefaces.DEFAULT;
            VerticalAlignment verticalGravity = VerticalAlignment.TOP;
            // The footer is a secondary body text component with end truncation, built around the
            // prepared spannable text.
            trailingBuilder.setComponent(new TextComponent(alignment, truncateAt, typeface, null, null, null,
                    verticalGravity, textColor, null, textStyle, textColorScheme, null, null, footerText, null, null,
                    1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, true, true, false, false, false,
                    false));
        } else {
            // Loading state: the sections are ignored, and this spinner is the only element after
            // the top padding and the secondary components.
            trailingBuilder = ComponentBuilderFactory2.newBuilder(componentContext);
            MigColorScheme colorScheme = $colorScheme;
            Alignment2 alignment = Alignment2.CENTER;
            ColorRole colorRole = ColorRole.ACCENT;
            trailingBuilder.setComponent(new LoadingSpinner(null, colorRole, colorScheme, alignment, null));
            trailingBuilder.setKey("loading_spinner");
        }
        // Appends the footer or the loading-state spinner as the final element of the list.
        listBuilder.add(trailingBuilder.build());
        return listBuilder;
    }
}
