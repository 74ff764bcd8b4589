/*
 * Builds the rows of a search results list from a query and its search items. transform first may
 * find a query suggestion, then removes excluded users and threads when filtering is enabled. On
 * some surfaces, when a session config flag is on, it regroups the people sections into locally
 * known contacts and everyone else using cached ids, and caps and de-duplicates them. It then
 * walks the items in order and builds one row per item, chosen by content type and entity kind.
 * Each row gets impression plugins and, when enabled, logging info, and the walk tracks positions
 * that the click listeners capture. Grid items are set aside and laid out in rows of three after
 * the list rows, a suggestion row may be put in front, and the row total is written into the
 * PagingState that all listeners share.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.business.search.model.PlatformSearchData;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.messaging.search.data.model.MessageSearchMatchRangesModel;
import com.facebook.messaging.search.lists.model.MessageSearchMessageModel;
import com.facebook.messaging.search.lists.model.MessageSearchThreadModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Turns search items into list rows, grouping, ranking and decorating them per section.
 */
public final class SearchResultsBuilder implements ItemTransformer {
    /**
     * Passed into user avatars and name-matched thread rows. Public and mutable, so it may still
     * be null when transform runs.
     */
    public ResultsCallback resultsCallback;
    /**
     * Starts false and is set the first time an action row of type 0 is built. The upsell
     * impression is therefore logged at most once per builder instance, however many transform
     * calls follow.
     */
    public boolean contactsUpsellLogged;
    /**
     * Maps each section type to the section index current when an item of that type was last seen.
     * It is written for every item, grid ones included, and is not cleared between transform
     * calls, so entries from earlier queries can remain.
     */
    public final Map sectionPositions;
    /**
     * Handed only to upload rows built in the alternate upload mode; default-mode upload rows get
     * no status.
     */
    public final LiveData uploadStatus;
    /**
     * Loaded, together with upsellPositionConfig, just before the upsell impression is logged.
     */
    public final LazyProvider4 upsellLogger;
    public final LazyProvider4 upsellPositionConfig;
    /**
     * Unwrapped in transform to reach the provider's lock, its cached id set and its databases.
     */
    public final LazyProvider4 cachedThreadUserIdProvider;
    /**
     * Decides whether a suggestion is looked up, whether people are regrouped, whether upload rows
     * are skipped, and how user subtitles are chosen.
     */
    public final SearchSurface surface;
    public MessageSendTracker messageSendTracker;
    public final RowActionConfig rowActionConfig;
    public final ImpressionTracker impressionTracker;
    public final ItemFactory2 itemFactory;
    /**
     * True only on the SHORTCUT surface when a rowActionConfig was given. When true, rows get the
     * single action button from addRowActionButton. User rows and full thread rows then do not get
     * their own click listener.
     */
    public final boolean showsRowActions;
    /**
     * Derived as the inverse of the argument check in the constructor. transform forces it off for
     * EVIDENCE_SEARCH.
     */
    public final boolean showsSubtitles;
    public final LoggingConfig2 entryPoint;
    public final Integer nonContactSubtitleMode;
    /**
     * Handed to user avatars. A thread row replaces it with a fresh map when it is null, without
     * storing that map here.
     */
    public HashMap contextTypesById;
    public final Context context;
    public final FbUserSession session;
    public final LazyProvider2 serviceProvider;
    public final LazyProvider2 resourcesProvider;
    public final LazyProvider2 loggingGateProvider;
    public final ItemSelectionHandler selectionHandler;
    public final LazyProvider2 configProvider;

    /**
     * Stores the caller's values, resolves lazy services by their locator ids and creates the row
     * factory and selection handler. It also computes the two display flags once, so they hold for
     * the whole life of the instance.
     */
    public SearchResultsBuilder(Context context, LiveData uploadStatus, FbUserSession session,
            ImpressionTracker impressionTracker, SearchSurface surface, LoggingConfig2 entryPoint,
            RowActionConfig rowActionConfig, MessageSendTracker messageSendTracker, Integer nonContactSubtitleMode,
            HashMap contextTypesById) {
        // The result of this check is read only to derive showsSubtitles below.
        boolean argumentsFlag = BooleanUtils2.checkArguments(context, session);
        this.sectionPositions = CoroutineErrors.newHashMap();
        this.uploadStatus = uploadStatus;
        this.upsellLogger = ServiceLocator4.lookupLazy(132603);
        this.upsellPositionConfig = ServiceLocator4.lookupLazy(116280);
        this.cachedThreadUserIdProvider = ServiceLocator.lookupWithSession(session, 116274);
        ServiceLocator2.lookup(231711);
        this.surface = surface;
        this.messageSendTracker = messageSendTracker;
        this.rowActionConfig = rowActionConfig;
        this.impressionTracker = impressionTracker;
        this.itemFactory = new ItemFactory2(session, context);
        // Reference comparison on the enum; any other surface, or a missing config, leaves row
        // action buttons off.
        this.showsRowActions = surface == SearchSurface.SHORTCUT && rowActionConfig != null;
        this.showsSubtitles = !BooleanHelpers.isSet(argumentsFlag);
        this.entryPoint = entryPoint;
        this.nonContactSubtitleMode = nonContactSubtitleMode;
        this.contextTypesById = contextTypesById;
        this.context = context;
        this.session = session;
        this.serviceProvider = ServiceLocator4.lookupLazy(83371);
        this.resourcesProvider = MessagingUtils.resourcesProvider();
        this.loggingGateProvider = ProviderFactory.createProvider(116260);
        ServiceLocator2.lookup(148224);
        this.selectionHandler = new ItemSelectionHandler(session);
        this.configProvider = MessagingUtils.configProvider();
    }

    /**
     * Builds a header row from a SectionHeader. The id is the hash of the title, so two headers
     * with the same title get the same id. The content description is the action text, a space and
     * the title, in that order.
     */
    private final ListItem buildSectionHeader(SearchSection section, SectionHeader header) {
        String title = header.title;
        ItemFactory2 factory = this.itemFactory;
        // The builder comes from the service locator and every field it needs is then set here,
        // before build is called.
        HeaderRowBuilder headerBuilder = (HeaderRowBuilder) ServiceLocator2.lookup(115418);
        headerBuilder.colorScheme = factory.colorScheme;
        headerBuilder.id = MessagingUtils.hashOf(title);
        headerBuilder.title = title;
        String actionText = header.actionText;
        headerBuilder.actionText = actionText;
        headerBuilder.contentDescription = StringConcat.concat(actionText, " ", title);
        // A click listener is attached only when there is non-empty action text, so a header
        // without an action cannot be tapped.
        headerBuilder.actionListener = actionText != null && actionText.length() != 0
                ? new SectionHeaderClickListener(header, section, this, title, 3) : null;
        return headerBuilder.build();
    }

    // Lays grid results out in rows of three.
    private final ImmutableList buildGridSections(SearchSection section, PagingState pagingState, ImmutableList results,
            int sectionPosition) {
        // An empty batch yields no rows, so callers can pass empty batches, for example when two
        // headers follow each other.
        if (results.isEmpty()) {
            return ImmutableList.of();
        }
        GridItemCallback callback = new GridItemCallback(section, this, pagingState, sectionPosition);
        // Ceiling division by three. For 7 results this gives (7 + 2) / 3 = 3 rows, taking slices
        // [0,3), [3,6) and [6,7), so only the last row can be short.
        int rowCount = (results.size() + 2) / 3;
        ImmutableList.Builder builder = ImmutableList.builder();
        int row = 0;
        while (row < rowCount) {
            ItemFactory2 factory = this.itemFactory;
            int start = row * 3;
            // row is incremented before the slice end is computed, so row * 3 here is the
            // exclusive end of the current slice.
            row++;
            ImmutableList rowResults = results.subList(start, Math.min(row * 3, results.size()));
            // The id depends on the contents of the slice, so two rows holding equal results get
            // the same id.
            long id = rowResults.hashCode() + 31;
            // Every cell in this section shares the one callback, which captures the section, the
            // paging state and the section position.
            ImmutableList items = ItemFactory2.buildGridItems(section, factory, callback, rowResults, 3);
            GridRow gridRow = new GridRow();
            gridRow.id = id;
            gridRow.items = items;
            gridRow.header = null;
            gridRow.itemCount = items.size();
            builder.add(gridRow);
        }
        return ListBuilders.build(builder);
    }

    // For one-to-one threads, returns the id of the participant that is not the current user.
    private final String getOtherParticipantId(ThreadSummary summary) {
        // Only one-to-one threads are searched. Any other thread key gives null, and so does a
        // one-to-one thread where no mapped participant id differs from the session user's id.
        boolean oneToOne = summary.threadKey.isOneToOne();
        String result = null;
        Object found = null;
        if (oneToOne) {
            String ownId = ((FbUserSessionImpl) this.session).userId;
            ImmutableList participants = MessagingUtils.getParticipants(summary);
            // Participant entries are mapped through a selector and scanned in order. The first id
            // not equal to the session user's id is taken, and the scan stops there.
            ListSequence source = new ListSequence(participants, 1);
            for (Iterator iterator = SequenceHelpers.mapped(SelectorFactory.create(161), source).iterator(); iterator
                    .hasNext();) {
                Object id = iterator.next();
                if (!Preconditions2.areEqual(id, ownId)) {
                    found = id;
                    break;
                }
            }
            result = (String) found;
            return result;
        }
        return result;
    }

    /**
     * Adds nothing unless showsRowActions is set. The button label is built from a name that
     * depends on the entity kind: the user key string for users, the resolved thread name for
     * threads, and the display name for platform entities.
     */
    private final void addRowActionButton(ListRowBuilder rowBuilder, SearchResult result, int position) {
        if (this.showsRowActions) {
            MigColorScheme scheme = UiHelpers.colorScheme();
            SearchEntity entity = EntityResolver.resolve(result);
            String label;
            resolve: {
                String name;
                if (entity instanceof UserEntity) {
                    name = MessagingUtils.userKeyString(((UserEntity) entity).user);
                } else if (entity instanceof ThreadEntity) {
                    ProviderFactory.getInstance(116263);
                    ThreadSummary summary = ((ThreadEntity) entity).summary;
                    name = ThreadNames.resolve(this.session, summary);
                } else {
                    // Entity kinds other than the three handled above skip name lookup and get the
                    // generic label straight away.
                    if (!(entity instanceof PlatformEntity)) {
                        label = this.context.getResources().getString(2132020682);
                        break resolve;
                    }
                    name = ((PlatformSearchData) ((PlatformEntity) entity).data).name.displayName();
                }
                // A non-blank name is formatted into a label string resource. A null or blank name
                // falls back to the same generic label used for unknown kinds.
                if (name != null && !TextHelpers.isBlank(name)) {
                    label = ResourceHelpers.formatString(this.context.getResources(), name, 2132028608);
                } else {
                    label = this.context.getResources().getString(2132020682);
                }
            }
            ButtonSize size = ButtonSize.LARGE;
            // The listener captures the result and its overall row position, so the action reports
            // which row was pressed.
            RowActionListener listener = new RowActionListener(result, this, position);
            RowActionButton button = new RowActionButton();
            button.enabled = true;
            button.size = size;
            button.label = label;
            button.colorScheme = scheme;
            button.listener = listener;
            // Replaces the whole accessory list. For a user row this drops any friend-request or
            // action button set earlier, and a platform row's empty list is replaced too.
            rowBuilder.accessories = ImmutableList.of(button);
        }
    }

    /**
     * True only when the item has a result whose data source is one of the four listed
     * identifiers. NON_CONTACT and SUGGESTED count here, and a null result or null source gives
     * false.
     */
    public static final boolean isContactSource(SearchItem item) {
        SearchResult result = item.result;
        boolean contact = false;
        if (result != null) {
            DataSourceIdentifier dataSource = result.dataSource;
            if (dataSource != null && (dataSource == ClientDataSourceIdentifier.CONTACTS
                    || dataSource == ClientDataSourceIdentifier.GROUP_CONTACTS
                    || dataSource == ClientDataSourceIdentifier.NON_CONTACT
                    || dataSource == ClientDataSourceIdentifier.SUGGESTED)) {
                contact = true;
            }
        }
        return contact;
    }

    /**
     * Runs the whole pipeline in order: suggestion lookup, exclusion filtering, optional people
     * regrouping, row building, grid layout, total count and optional suggestion row. Each call
     * creates its own PagingState, and every listener built in the call captures it. When no step
     * changes the input, rows are built in the caller's order.
     */
    @Override
    public ImmutableList transform(SearchQuery query, ImmutableList items) {
        ImmutableList results = items;
        // Kept in a local because it is reused later as the subtitle mode for non-contact user
        // rows.
        Integer filterMode = IntConstants.MODE_FILTER;
        LazyValue filterFlag = FilterSettings.lazyFlag(filterMode, this, 101);
        FilterSettings settings = FilterSettings.from(filterFlag, 100);
        Suggestion suggestion = null;
        SearchOrigin origin;
        if (query != null) {
            origin = query.origin;
        } else {
            origin = null;
        }
        SearchSurface surface = this.surface;
        SearchSurface mainSearch = SearchSurface.MAIN_SEARCH;
        // Suggestions are looked up only on MAIN_SEARCH, and not for the two origins named here. A
        // null query has a null origin, so it still passes, and the finder then gets null query
        // text.
        if (surface == mainSearch && origin != SearchOrigin.MARKETPLACE && origin != SearchOrigin.COMMUNITY_TAB) {
            suggestion = SuggestionFinder.find(query != null ? query.queryText : null, settings);
        }
        // Drops excluded users and threads when filtering is on.
        filter: {
            // The first loop only scans for an excluded item. A continue inside the do-while jumps
            // to the condition with excluded still true, which ends the scan. If the iterator runs
            // out first, break filter leaves the list as it is, so the copy below runs only when
            // at least one excluded item exists.
            if (!(items instanceof Collection) || !items.isEmpty()) {
                Iterator iterator = items.iterator();
                boolean excluded;
                do {
                    if (!iterator.hasNext()) {
                        break filter;
                    }
                    SearchItem item = (SearchItem) iterator.next();
                    SearchResult result = item.result;
                    if (result != null) {
                        SearchEntity entity = result.entity();
                        excluded = true;
                        if (entity != null) {
                            User user = entity.user();
                            if (user != null && user.isExcluded) {
                                continue;
                            }
                            ThreadSummary summary = entity.threadSummary();
                            if (summary != null) {
                                ThreadKey key = summary.threadKey;
                                if (key != null && key.isExcluded()) {
                                    continue;
                                }
                            }
                        }
                    }
                    excluded = false;
                } while (!CommonHelpers.isTrue(excluded));
                boolean filterEnabled;
                // Filtering is on when the global gate is enabled. Otherwise the lazy flag's
                // boolean value decides.
                if (!FilterGate.isEnabled()) {
                    boolean flagValue = CommonHelpers.isTrue(CollectionFactory.asBoolean(filterFlag.getValue()));
                    filterEnabled = false;
                    if (flagValue) {
                        filterEnabled = true;
                    }
                } else {
                    filterEnabled = true;
                }
                if (CommonHelpers.isTrue(filterEnabled)) {
                    // Second pass: an item is kept when it has no result, no entity, or neither an
                    // excluded user nor a thread whose key is excluded. An entity with a null user
                    // and a null summary is kept.
                    AbstractCollection kept = CollectionUtils.newArrayList();
                    Iterator keptIterator = items.iterator();
                    while (keptIterator.hasNext()) {
                        Object element = keptIterator.next();
                        SearchItem item = (SearchItem) element;
                        SearchResult result = item.result;
                        boolean isExcluded;
                        if (result != null) {
                            SearchEntity entity = result.entity();
                            isExcluded = true;
                            if (entity != null) {
                                User user = entity.user();
                                if (user == null || !user.isExcluded) {
                                    ThreadSummary summary = entity.threadSummary();
                                    if (summary != null) {
                                        ThreadKey key = summary.threadKey;
                                        if (key == null || !key.isExcluded()) {
                                            isExcluded = false;
                                        }
                                    } else {
                                        isExcluded = false;
                                    }
                                }
                            } else {
                                isExcluded = false;
                            }
                        } else {
                            isExcluded = false;
                        }
                        if (!CommonHelpers.isTrue(isExcluded)) {
                            kept.add(element);
                        }
                    }
                    // Result order is preserved; only the excluded items are missing.
                    results = ImmutableList.copyOf(kept);
                }
            }
        }
        // Regrouping applies only to these three surfaces and only when the session config boolean
        // is on. Every other surface keeps the filtered list unchanged.
        if (surface == mainSearch || surface == SearchSurface.RECENT || surface == SearchSurface.CONTACTS_ONLY) {
            LazyProvider2 configs = this.configProvider;
            configs.get();
            FbUserSession session = this.session;
            if (CoroutineUtils.getBoolean(CommonHelpers.sessionConfig(session), 72343016089596523L)) {
                int queryLength;
                String queryText;
                // With no query or no query text the length counts as 0, so regrouping then runs
                // only when the minimum length is 0 or below.
                if (query != null && (queryText = query.queryText) != null) {
                    queryLength = queryText.length();
                } else {
                    queryLength = 0;
                }
                int minLength = CommonHelpers.getInt(CommonHelpers.configFrom(configs), 72624491067279446L);
                // A negative configured minimum is treated as 0. For example, a minimum of 3 with
                // the query "ab" (length 2) skips regrouping entirely.
                if (queryLength >= (minLength < 0 ? 0 : minLength)) {
                    int maxPeople = CommonHelpers.getInt(CommonHelpers.configFrom(configs), 72624491066820692L);
                    // Non-positive caps fall back to 5 people rows and 2 other rows.
                    if (maxPeople <= 0) {
                        maxPeople = 5;
                    }
                    int maxOthers = CommonHelpers.getInt(CommonHelpers.configFrom(configs), 72624491066886229L);
                    if (maxOthers <= 0) {
                        maxOthers = 2;
                    }
                    // Read once and handed to both ranking comparators, so people and others are
                    // ranked under the same setting.
                    boolean rankFlag = CoroutineUtils.getBoolean(CommonHelpers.configFrom(configs), 72343016090251887L);
                    CachedThreadUserIdProvider idProvider = (CachedThreadUserIdProvider) LazyProvider4
                            .unwrap(this.cachedThreadUserIdProvider);
                    Context context = this.context;
                    // The cached set is read under the provider's own lock so that this read and
                    // the write below are not interleaved with other users of the provider.
                    Object lock = idProvider.lock;
                    Set cachedIds;
                    synchronized (lock) {
                        cachedIds = idProvider.cachedIds;
                    }
                    // On a cache miss both id stores are queried with DBUtil.performBlocking,
                    // which runs on the calling thread, so the first regrouping pays for the
                    // database reads.
                    if (cachedIds == null) {
                        try {
                            LazyProvider4.unwrap(idProvider.configLazy);
                            // Contact ids are skipped, and an empty set used, when this config key
                            // is true in the provider's own session.
                            boolean skipContacts = CoroutineUtils
                                    .getBoolean(CommonHelpers.sessionConfig(idProvider.session), 72343016089596523L);
                            Set threadIds = CollectionOps.toSet((List) DBUtil.performBlocking(
                                    ((ThreadIdStore) ((SearchDatabases) LazyProvider4.unwrap(idProvider.databases))
                                            .threadIdStore(context)).database,
                                    true, false, new IdQuery(8)));
                            Set contactIds;
                            if (skipContacts) {
                                contactIds = EmptySet.INSTANCE;
                            } else {
                                contactIds = CollectionOps.toSet((List) DBUtil.performBlocking(
                                        ((ContactIdStore) ((SearchDatabases) LazyProvider4.unwrap(idProvider.databases))
                                                .contactIdStore(context)).database,
                                        true, false, new IdQuery(6)));
                            }
                            // Contact ids come first and thread ids after them in the union; the
                            // LinkedHashSet keeps that order with no duplicates.
                            LinkedHashSet merged = SetOps.union(contactIds, threadIds);
                            cachedIds = merged;
                            merged.size();
                            threadIds.size();
                            contactIds.size();
                            synchronized (lock) {
                                // Only a non-empty result is cached, so an empty load is retried
                                // on the next call.
                                if (!merged.isEmpty()) {
                                    idProvider.cachedIds = cachedIds;
                                }
                            }
                        } catch (Exception e) {
                            Logger4.error("CachedThreadUserIdProvider", "Failed to load cached thread user IDs", e);
                            cachedIds = EmptySet.INSTANCE;
                        }
                    }
                    // Splits the people sections into locally known contacts and everyone else.
                    if (!cachedIds.isEmpty()) {
                        // Five buckets. leading holds non-people items before the first people
                        // item, and trailing holds non-people items after it. people holds one row
                        // per known user or thread. others holds uncached users and entity kinds
                        // that are neither users nor threads. indexById maps entity ids and
                        // other-participant ids to their index in people.
                        AbstractCollection leading = CollectionUtils.newArrayList();
                        ArrayList people = CollectionUtils.newArrayList();
                        AbstractMap indexById = CoroutineErrors.newHashMap();
                        ArrayList others = CollectionUtils.newArrayList();
                        AbstractCollection trailing = CollectionUtils.newArrayList();
                        Iterator iterator = CommonHelpers.iteratorOf(results);
                        int sectionStarted = 0;
                        int trailingStarted = 0;
                        SearchSection firstSection = null;
                        while (iterator.hasNext()) {
                            SearchItem item = (SearchItem) iterator.next();
                            SearchSection section = item.section;
                            SectionType type = SectionType.of(section);
                            if (type != SectionType.CONTACTS && type != SectionType.GROUPS) {
                                AbstractCollection target;
                                // sectionStarted is set once any people-section item has been
                                // processed, header items included. Later non-people items go to
                                // trailing.
                                if (sectionStarted != 0) {
                                    if (trailingStarted == 0) {
                                        trailingStarted = 1;
                                    }
                                    target = trailing;
                                } else {
                                    target = leading;
                                }
                                target.add(item);
                                continue;
                            }
                            if (firstSection == null) {
                                firstSection = section;
                            }
                            classify: {
                                // Header items and items without a result in the people sections
                                // are not added to any bucket. New headers are created for the
                                // regrouped sections below.
                                if (!(item.content() instanceof HeaderContent)) {
                                    SearchResult result = item.result;
                                    if (result != null) {
                                        SearchEntity entity = EntityResolver.resolve(result);
                                        // A user whose id is not in the cached set goes to others.
                                        // A cached user falls through to the merging step below,
                                        // like thread, thread-match and message-match entities.
                                        if (entity instanceof UserEntity) {
                                            if (!cachedIds.contains(((UserEntity) entity).user.id)) {
                                                others.add(item);
                                                break classify;
                                            }
                                        } else if (!(entity instanceof ThreadEntity)
                                                && !(entity instanceof ThreadMatchEntity)
                                                && !(entity instanceof MessageMatchEntity)) {
                                            // Platform, event, page, group and bot entities go to
                                            // others. Any other entity kind throws, so a new kind
                                            // must be handled here.
                                            if (!(entity instanceof PlatformEntity) && !(entity instanceof EventEntity)
                                                    && !(entity instanceof PageEntity)
                                                    && !(entity instanceof GroupEntity)
                                                    && !(entity instanceof BotEntity)) {
                                                throw CoroutineErrors.noWhenBranchMatched();
                                            }
                                            others.add(item);
                                            break classify;
                                        }
                                        // Both the entity's own id and, for one-to-one threads,
                                        // the other participant's id are looked up. A user and a
                                        // one-to-one thread with that user then count as one
                                        // person.
                                        String entityId = SearchEntity.idOf(result);
                                        ThreadSummary summary = result.threadSummary;
                                        String otherId;
                                        if (summary != null) {
                                            otherId = getOtherParticipantId(summary);
                                        } else {
                                            otherId = null;
                                        }
                                        Number index;
                                        if (entityId != null) {
                                            index = CoroutineErrors.getNumber(entityId, indexById);
                                        } else {
                                            index = null;
                                        }
                                        Number otherIndex;
                                        if (otherId != null) {
                                            otherIndex = CoroutineErrors.getNumber(otherId, indexById);
                                        } else {
                                            otherIndex = null;
                                        }
                                        // When neither id is known, the item is appended and both
                                        // ids are mapped to its new index. For example, user u1
                                        // becomes index 0, and a later one-to-one thread with u1
                                        // finds index 0 through its other participant id.
                                        if (index == null) {
                                            index = otherIndex;
                                            if (otherIndex == null) {
                                                int nextIndex = people.size();
                                                if (entityId != null) {
                                                    CollectionUtils.putInt(entityId, indexById, nextIndex);
                                                }
                                                people.add(item);
                                                if (otherId != null) {
                                                    CollectionUtils.putInt(otherId, indexById, nextIndex);
                                                    SeenIds.IDS.add(otherId);
                                                }
                                                break classify;
                                            }
                                        }
                                        // A repeat of a known id replaces the earlier people entry
                                        // only when its data source is preferred; otherwise the
                                        // repeat is dropped. When only the other-participant id
                                        // matched, index holds that index.
                                        if (ClientDataSourceIdentifier.isPreferred(result.dataSource)) {
                                            people.set(index.intValue(), item);
                                        }
                                    }
                                }
                            }
                            sectionStarted = 1;
                        }
                        // Others are ordered by the comparator built from indexById before any
                        // further sorting.
                        Sorting.sortWith(others, OrderComparators.byIndex(indexById, this, 7), true);
                        // A null firstSection means no people-section items were seen, and results
                        // stay as filtered.
                        if (firstSection != null) {
                            ImmutableList.Builder builder;
                            // On RECENT the result is just the merged people rows. Leading, others
                            // and trailing items and all headers are dropped.
                            if (surface == SearchSurface.RECENT) {
                                builder = ImmutableList.builder();
                                builder.addAll(people);
                                results = ListBuilders.build(builder);
                            } else if (surface != SearchSurface.CONTACTS_ONLY) {
                                boolean rank = rankFlag;
                                // Stable sorts, so rows the comparators rank equally keep their
                                // merged order.
                                StableSorting.sortWith(people, new RankingComparator(1, this, rank));
                                StableSorting.sortWith(others, new RankingComparator(2, this, rank));
                                ImmutableList.Builder merged = ImmutableList.builder();
                                merged.addAll(leading);
                                // The people section gets a new header tied to the first people
                                // section seen. Its action text is shown only when there are more
                                // rows than the cap and the config flag allows it.
                                if (!people.isEmpty()) {
                                    LazyProvider2 resources = this.resourcesProvider;
                                    String title = CommonHelpers.getString((Resources) resources.get(), 2132028600);
                                    String action = people.size() > maxPeople
                                            && CoroutineUtils.getBoolean(CommonHelpers.configFrom(configs),
                                                    72343016089989741L)
                                            ? ((Resources) resources.get()).getString(2132028574) : null;
                                    SectionHeader header = SectionHeader.create(firstSection,
                                            IntConstants.MODE_PEOPLE, title, action);
                                    merged.add(new SearchItem(firstSection, null, header, null, null));
                                    // Rows past the cap are dropped. For example, 8 people with a
                                    // cap of 5 give the header and the first 5 ranked rows.
                                    int count = Math.min(maxPeople, people.size());
                                    for (int i = 0; i < count; i++) {
                                        merged.add(people.get(i));
                                    }
                                }
                                if (!others.isEmpty()) {
                                    configs.get();
                                    // Picks between two section titles by the same session config
                                    // key that gates regrouping.
                                    boolean alternateTitle = CoroutineUtils
                                            .getBoolean(CommonHelpers.sessionConfig(session), 72343016089596523L);
                                    LazyProvider2 resources = this.resourcesProvider;
                                    String title = MessagingUtils.getString((Resources) resources.get(),
                                            alternateTitle ? 2132028613 : 2132028605);
                                    // As with people, the action text appears only when others
                                    // exceed their cap and a second config flag is on.
                                    String action = others.size() > maxOthers
                                            && CoroutineUtils.getBoolean(CommonHelpers.configFrom(configs),
                                                    72343016090055278L)
                                            ? ((Resources) resources.get()).getString(2132028574) : null;
                                    SectionHeader header = SectionHeader.create(firstSection,
                                            IntConstants.MODE_OTHERS, title, action);
                                    merged.add(new SearchItem(firstSection, null, header, null, null));
                                    int count = Math.min(maxOthers, others.size());
                                    for (int i = 0; i < count; i++) {
                                        merged.add(others.get(i));
                                    }
                                }
                                // Trailing items are dropped when their row type is EXCLUDED, or
                                // when their own id or other-participant id is already in people.
                                // Ids found only in others are not checked here.
                                AbstractCollection remaining = CollectionUtils.newArrayList();
                                for (Object element : trailing) {
                                    SearchResult result = ((SearchItem) element).result;
                                    if (result != null) {
                                        if (result.rowType == RowType.EXCLUDED) {
                                            continue;
                                        }
                                        String entityId = SearchEntity.idOf(result);
                                        if (entityId != null && indexById.containsKey(entityId)) {
                                            continue;
                                        }
                                        ThreadSummary summary = result.threadSummary;
                                        if (summary != null) {
                                            String otherId = getOtherParticipantId(summary);
                                            if (otherId != null && indexById.containsKey(otherId)) {
                                                continue;
                                            }
                                        }
                                    }
                                    remaining.add(element);
                                }
                                merged.addAll(remaining);
                                // Keeps only the first row for each user or thread id.
                                AbstractCollection seenIds = CoroutineErrors.newHashSet();
                                // The merged list includes the headers, leading items and trailing
                                // remainder, so de-duplication runs across all of them in display
                                // order.
                                AbstractCollection all = ListBuilders.build(merged);
                                AbstractCollection deduplicated = CollectionUtils.newArrayList();
                                for (Object element : all) {
                                    SearchResult result = ((SearchItem) element).result;
                                    if (result != null) {
                                        ArrayList ids = CollectionUtils.newArrayList();
                                        String entityId = SearchEntity.idOf(result);
                                        if (entityId != null) {
                                            ids.add(entityId);
                                        }
                                        ThreadSummary summary = result.threadSummary;
                                        if (summary != null) {
                                            String otherId = getOtherParticipantId(summary);
                                            if (otherId != null) {
                                                ids.add(otherId);
                                            }
                                        }
                                        // Items with no ids, and items without a result such as
                                        // headers, are always kept. For the rest, the first
                                        // occurrence of any of its ids wins.
                                        if (!ids.isEmpty()) {
                                            int duplicate;
                                            check: {
                                                none: {
                                                    if (!(ids instanceof Collection) || !ids.isEmpty()) {
                                                        Iterator idIterator = ids.iterator();
                                                        do {
                                                            if (!idIterator.hasNext()) {
                                                                break none;
                                                            }
                                                        } while (!seenIds.contains(idIterator.next()));
                                                        duplicate = 1;
                                                        break check;
                                                    }
                                                }
                                                duplicate = 0;
                                            }
                                            // The ids of a dropped duplicate are still recorded. A
                                            // later item sharing only those ids is therefore
                                            // dropped too.
                                            seenIds.addAll(ids);
                                            if (duplicate != 0) {
                                                continue;
                                            }
                                        }
                                    }
                                    deduplicated.add(element);
                                }
                                // CONTACTS_ONLY goes to the else branch below and keeps only the
                                // sorted others.
                                results = ImmutableList.copyOf(deduplicated);
                            } else {
                                builder = ImmutableList.builder();
                                builder.addAll(others);
                                results = ListBuilders.build(builder);
                            }
                        }
                    }
                }
            }
        }
        // Created fresh for each call and shared by every listener and grid callback built below.
        // Its total is filled in only after all rows exist.
        PagingState pagingState = new PagingState();
        ImmutableList.Builder rows = ImmutableList.builder();
        ImmutableList.Builder gridItems = ImmutableList.builder();
        // The query's extra items are attached to every row position, so listeners can reach them.
        List extraItems = query != null ? query.extraItems : null;
        Iterator iterator = CommonHelpers.iteratorOf(results);
        // Three counters. position counts every list row actually built. countablePosition counts
        // only non-header rows in countable sections whose row type is not special.
        // positionInSection restarts at each header.
        int positionInSection = 0;
        int position = 0;
        int countablePosition = 0;
        SectionType previousType = null;
        int sectionIndex = 0;
        while (iterator.hasNext()) {
            SearchItem item = (SearchItem) iterator.next();
            // Set to -1 here so that after the header's own increment the first row below it is at
            // 0.
            if (item.content() instanceof HeaderContent) {
                positionInSection = -1;
            }
            SearchSection section = item.section;
            SectionType type = SectionType.of(section);
            // Recorded before sectionIndex can advance, so a type maps to the index of the section
            // it belongs to.
            CommonHelpers.putPosition(type, this.sectionPositions, sectionIndex);
            // Grid and compact grid items skip row building here and are collected for the grid
            // layout after the loop.
            if (type != SectionType.GRID && type != SectionType.GRID_COMPACT) {
                RowPosition rowPosition = new RowPosition();
                rowPosition.item = item;
                rowPosition.position = -1;
                rowPosition.sectionPosition = -1;
                rowPosition.position = position;
                rowPosition.sectionPosition = sectionIndex;
                rowPosition.extraItems = extraItems;
                // Filled in only for user rows whose username matched, then carried in the row
                // metadata for impressions.
                RowExtras extras = new RowExtras(0);
                ItemContent content = item.content();
                ListItem listItem;
                build: {
                    ClickHandler clickHandler;
                    ListRowBuilder rowBuilder;
                    // Content kinds are results, actions, headers and placeholders. Placeholders
                    // produce no row, and any other kind throws.
                    if (!(content instanceof ResultContent)) {
                        if (content instanceof ActionContent) {
                            // Action type 1 builds an invite row, 4 the default upload row, 3 the
                            // alternate upload row and 0 the contacts upsell row. Any other type
                            // is skipped. Skipped items do not advance any counter.
                            int actionType = ((ActionContent) content).type.intValue();
                            if (actionType != 1) {
                                Integer uploadMode;
                                if (actionType != 4) {
                                    if (actionType != 3) {
                                        if (actionType == 0) {
                                            // Logs the upsell impression only once per builder.
                                            // The position name is NONE for 0, TOP for 1 and
                                            // BOTTOM for any other value.
                                            if (!this.contactsUpsellLogged) {
                                                this.contactsUpsellLogged = true;
                                                LazyProvider4.load(this.upsellLogger);
                                                FbUserSession session = this.session;
                                                UpsellSurface upsellSurface = UpsellSurface.SEARCH;
                                                LazyProvider4.load(this.upsellPositionConfig);
                                                String positionName;
                                                switch (UpsellPosition.current().intValue()) {
                                                    case 0:
                                                        positionName = "NONE";
                                                        break;
                                                    case 1:
                                                        positionName = "TOP";
                                                        break;
                                                    default:
                                                        positionName = "BOTTOM";
                                                        break;
                                                }
                                                UpsellLogger.logImpression(upsellSurface, session,
                                                        ResourceHelpers.asParam(positionName));
                                            }
                                            String title = CommonHelpers
                                                    .getString((Resources) this.resourcesProvider.get(), 2132026572);
                                            clickHandler = SearchClickListeners.create(this, 47);
                                            MigColorScheme scheme = UiHelpers.colorScheme();
                                            IconResolver icons = IconResolvers.get();
                                            rowBuilder = this.itemFactory.newRowBuilder();
                                            // Hashing the title gives a stable id for this fixed
                                            // row across calls.
                                            rowBuilder.id = MessagingUtils.hashOf(title);
                                            RowTitle name = RowTitle.create(title);
                                            if (name == null) {
                                                throw CollectionUtils.nullPointer();
                                            }
                                            rowBuilder.name = name;
                                            rowBuilder.image = RowImages.icon(null, icons.iconFor(Icon.CONTACTS),
                                                    scheme.iconBackgroundColor(), scheme.iconColor(), 0);
                                            ClickPlugin plugin = ClickPlugin.create(clickHandler, null);
                                            rowBuilder.plugins.add(plugin);
                                            listItem = ListItems.withHandlers(rowBuilder.build(), clickHandler);
                                            break build;
                                        }
                                        continue;
                                    }
                                    // Upload rows are never shown on the share picker surface, in
                                    // either mode.
                                    if (surface == SearchSurface.SHARE_PICKER) {
                                        continue;
                                    }
                                    uploadMode = IntConstants.MODE_ALTERNATE;
                                } else {
                                    if (surface == SearchSurface.SHARE_PICKER) {
                                        continue;
                                    }
                                    uploadMode = IntConstants.MODE_DEFAULT;
                                }
                                SpanFactory spanFactory = Factories.spanFactory();
                                MigColorScheme scheme = UiHelpers.colorScheme();
                                Context context = this.context;
                                ClickSpan span = spanFactory.create(context,
                                        ContactUploadClickListeners.create(uploadMode, this, 52), scheme);
                                // uploadMode holds one of the two constants, so the reference
                                // comparison picks the alternate title and text pair only in
                                // alternate mode.
                                Integer alternateMode = IntConstants.MODE_ALTERNATE;
                                int titleRes = 2132039071;
                                if (uploadMode == alternateMode) {
                                    titleRes = 2132038038;
                                }
                                String title = context.getString(titleRes);
                                int textRes = 2132039070;
                                if (uploadMode == alternateMode) {
                                    textRes = 2132038037;
                                }
                                String text = context.getString(textRes);
                                SpannableString linkedText = SpannedText.withLink(context, span, text);
                                boolean compact = CoroutineUtils
                                        .getBoolean(CommonHelpers.configFrom(this.configProvider), 72340460584441830L);
                                Object row;
                                create: {
                                    LiveData status;
                                    // Alternate mode with the compact flag gives the compact row
                                    // with upload status. Alternate mode without it gives the full
                                    // row with status. Default mode gives the full row with no
                                    // status.
                                    if (uploadMode == alternateMode) {
                                        if (compact) {
                                            SpannableString compactText = SpannedText.compact(context, span, text);
                                            LiveData currentStatus = this.uploadStatus;
                                            CompactUploadRow compactRow = new CompactUploadRow();
                                            row = compactRow;
                                            compactRow.text = compactText;
                                            compactRow.status = currentStatus;
                                            break create;
                                        }
                                        status = this.uploadStatus;
                                    } else {
                                        status = null;
                                    }
                                    UploadRow uploadRow = new UploadRow();
                                    row = uploadRow;
                                    uploadRow.title = title;
                                    uploadRow.text = linkedText;
                                    uploadRow.status = status;
                                }
                                listItem = (ListItem) row;
                            } else {
                                // The invite row's click goes through a listener created with its
                                // own selector value, and its image is a drawable tinted with the
                                // accent color.
                                String title = CommonHelpers.getString((Resources) this.resourcesProvider.get(),
                                        2132028629);
                                MigColorScheme scheme = UiHelpers.colorScheme();
                                ListRowBuilder inviteRow = this.itemFactory.newRowBuilder();
                                inviteRow.id = MessagingUtils.hashOf(title);
                                RowTitle name = RowTitle.create(title);
                                if (name == null) {
                                    throw CollectionUtils.nullPointer();
                                }
                                inviteRow.name = name;
                                inviteRow.image = RowImages.fromResource(2132607360, scheme.getAccentColor());
                                inviteRow.clickListener = SearchClickListeners.create(this, 46);
                                listItem = inviteRow.build();
                            }
                        } else {
                            // Placeholders are dropped without a row, so they take no position.
                            if (!(content instanceof HeaderContent)) {
                                if (!(content instanceof PlaceholderContent)) {
                                    throw CoroutineErrors.noWhenBranchMatched();
                                }
                                continue;
                            }
                            listItem = buildSectionHeader(section, ((HeaderContent) content).header);
                        }
                    } else {
                        SearchResult result = ((ResultContent) content).result;
                        SearchEntity entity = EntityResolver.resolve(result);
                        // User rows. A friendship status saved in preferences for this user wins
                        // over the status on the user object; the model's status only sets the
                        // default.
                        if (entity instanceof UserEntity) {
                            User user = ((UserEntity) entity).user;
                            FbSharedPreferences preferences = UiHelpers.sharedPreferences();
                            PrefKey statusKey = PrefKeys.ROOT.extend("messenger_search_friendship_status_update")
                                    .extend(MessagingUtils.prefKeyFor(user));
                            String queryText = null;
                            FriendshipStatus status = user.friendshipStatus;
                            int defaultStatus;
                            // Encodes the model status by ordinal: 1 gives 0, 2 gives 1, 3 gives
                            // 2, 4 gives 3 and 5 gives 4. Any other ordinal, or a null status,
                            // gives 5.
                            if (status != null) {
                                int ordinal = status.ordinal();
                                int value = 1;
                                if (ordinal != 1) {
                                    defaultStatus = 2;
                                    if (ordinal != 2) {
                                        value = 3;
                                        if (ordinal != 3) {
                                            defaultStatus = 4;
                                            if (ordinal != 4) {
                                                if (ordinal != 5) {
                                                    defaultStatus = 5;
                                                }
                                            } else {
                                                defaultStatus = value;
                                            }
                                        }
                                    } else {
                                        defaultStatus = value;
                                    }
                                } else {
                                    value = 0;
                                    defaultStatus = value;
                                }
                            } else {
                                defaultStatus = 5;
                            }
                            // The stored value, or that default, is decoded below: 0
                            // CANNOT_REQUEST, 1 ARE_FRIENDS, 2 INCOMING_REQUEST, 3
                            // OUTGOING_REQUEST, 4 CAN_REQUEST and anything else UNKNOWN. For
                            // example, a stored 3 gives OUTGOING_REQUEST.
                            int storedStatus = preferences.getInt(statusKey, defaultStatus);
                            DataSourceIdentifier dataSource = result.dataSource;
                            ClientDataSourceIdentifier suggested = ClientDataSourceIdentifier.SUGGESTED;
                            int canAddFriend = 1;
                            int suggestedOnSurface;
                            // Only SUGGESTED results on MAIN_SEARCH or GROUP_ADD count as
                            // suggested on this surface.
                            if (dataSource == suggested && (surface == mainSearch || surface == SearchSurface.GROUP_ADD)) {
                                suggestedOnSurface = 1;
                            } else {
                                suggestedOnSurface = 0;
                            }
                            int serverNamed;
                            // Rows in either of the two literal server section names count as
                            // server-named, and so do suggested rows on those surfaces.
                            if (!"sdk_server_entities_named_dsq1_contact_and_group".equals(section.getName())
                                    && !"sdk_server_entities_named_dsq1_non_contact".equals(section.getName())) {
                                serverNamed = 0;
                                if (suggestedOnSurface != 0) {
                                    serverNamed = 1;
                                }
                            } else {
                                serverNamed = 1;
                            }
                            if (query != null) {
                                queryText = query.queryText;
                            }
                            boolean usernameMatch;
                            // The query text is matched against the username only for server-named
                            // rows; every other row has usernameMatch false.
                            if (serverNamed != 0) {
                                boolean matches = UsernameMatcher.matches(
                                        (ConfigReader) ResourceHelpers.getFrom(this.configProvider), queryText,
                                        user.username);
                                usernameMatch = true;
                                if (!matches) {
                                    usernameMatch = false;
                                }
                            } else {
                                usernameMatch = false;
                            }
                            UserBuilder userBuilder = UserBuilders.from(user);
                            userBuilder.friendshipStatus = storedStatus != 0
                                    ? storedStatus != 1
                                    ? storedStatus != 2
                                    ? storedStatus != 3
                                    ? storedStatus != 4 ? FriendshipStatus.UNKNOWN : FriendshipStatus.CAN_REQUEST
                                    : FriendshipStatus.OUTGOING_REQUEST : FriendshipStatus.INCOMING_REQUEST
                                    : FriendshipStatus.ARE_FRIENDS : FriendshipStatus.CANNOT_REQUEST;
                            // For a username match, the user's context types string is split on a
                            // pooled separator and trailing empty parts are trimmed. Each part is
                            // parsed as an int, and the user's own context type and USERNAME are
                            // appended. For example, parts "3", "x", "" trim to "3", "x"; "x" is
                            // reported and skipped, and the comma-joined result starts with 3.
                            if (usernameMatch) {
                                String contextTypes = user.contextTypes;
                                List parts;
                                if (contextTypes == null) {
                                    parts = CollectionUtils.newArrayList();
                                } else {
                                    List split = ResourceHelpers.split(contextTypes, StringPool.get(526), 0);
                                    List trimmed;
                                    trim: {
                                        none: {
                                            if (!split.isEmpty()) {
                                                ListIterator back = CommonHelpers.listIteratorAtEnd(split);
                                                do {
                                                    if (!back.hasPrevious()) {
                                                        break none;
                                                    }
                                                } while (StringHelpers.previousLength(back) == 0);
                                                // The backward scan stops at the last non-empty
                                                // part, so only trailing empty strings are cut.
                                                trimmed = CollectionOps.takeUntil(split, back);
                                                break trim;
                                            }
                                        }
                                        trimmed = EmptyLists.INSTANCE;
                                    }
                                    String[] array = CollectionFactory.toStringArray(trimmed, 0);
                                    parts = ListUtils.listOf(Arrays.copyOf(array, array.length));
                                }
                                AbstractCollection types = CollectionFactory.newCollection();
                                Iterator partIterator = parts.iterator();
                                while (partIterator.hasNext()) {
                                    String part = CollectionFactory.nextString(partIterator);
                                    // A part that is not an integer is reported as a soft error
                                    // and skipped instead of failing the row.
                                    try {
                                        CollectionFactory.addInt(types, Integer.parseInt(part));
                                    } catch (NumberFormatException e) {
                                        SoftErrors.report("ListItemFromSearchItemTransformer",
                                                StringConcat.concat("Failed to parse context type: ", part));
                                    }
                                }
                                ContextType contextType = user.contextType;
                                if (contextType != null) {
                                    Integer mValue = contextType.mValue;
                                    types.add(mValue);
                                }
                                Integer mValue = ContextType.USERNAME.mValue;
                                types.add(mValue);
                                String joined = TextJoin.join(",", types);
                                userBuilder.contextTypes = joined;
                                extras.contextTypes = joined;
                            }
                            // The rebuilt user and result carry the new friendship status and
                            // context types. The click and friend request listeners get the
                            // rebuilt result, while the long click and image callbacks get the
                            // original.
                            User updatedUser = MessagingUtils.createUser(userBuilder);
                            RowType rowType = result.rowType;
                            SearchResult updatedResult = SearchResult.withUser(result.sourceId, result.queryId,
                                    dataSource, rowType, updatedUser);
                            // EVIDENCE_SEARCH never shows subtitles here; other surfaces follow
                            // showsSubtitles.
                            boolean showSubtitle = SearchSurface.EVIDENCE_SEARCH == surface ? false
                                    : this.showsSubtitles;
                            LoggingConfig2 entry = this.entryPoint;
                            boolean blockPicker;
                            // Only the BLOCK_PEOPLE_PICKER entry point sets this, and it is passed
                            // to the avatar builder.
                            if (entry != null) {
                                LoggingConfig2 blockPeoplePicker = LoggingConfig2.BLOCK_PEOPLE_PICKER;
                                blockPicker = true;
                                if (entry != blockPeoplePicker) {
                                    blockPicker = false;
                                }
                            } else {
                                blockPicker = false;
                            }
                            Integer subtitleMode;
                            // Non-contact sections, matched by the constant or by name, use
                            // filterMode as the subtitle mode; all other sections use
                            // MODE_DEFAULT.
                            if (section != SearchSections.NON_CONTACTS && !Strings2.matchesText(section.getName(),
                                    "sdk_server_entities_named_dsq1_non_contact", false)) {
                                subtitleMode = IntConstants.MODE_DEFAULT;
                            } else {
                                this.configProvider.get();
                                subtitleMode = filterMode;
                            }
                            // These callbacks capture the counters as they are now, before they
                            // advance for this row.
                            RowLongClickCallback longClick = new RowLongClickCallback(section, result, this,
                                    pagingState, position, countablePosition, positionInSection, sectionIndex, 3);
                            RowImageCallback imageCallback = new RowImageCallback(section, result, this, pagingState,
                                    position, countablePosition, positionInSection, sectionIndex, 3);
                            FriendRequestCallback friendRequest = new FriendRequestCallback(section, updatedResult,
                                    this, position, countablePosition, positionInSection, sectionIndex);
                            // The friend button is offered only in PEOPLE_YOU_MAY_KNOW, and below
                            // only when the status is in the factory's request status list.
                            if (section != SearchSections.PEOPLE_YOU_MAY_KNOW) {
                                canAddFriend = 0;
                            }
                            ItemFactory2 factory = this.itemFactory;
                            HashMap contextTypesMap = this.contextTypesById;
                            ConfigReader config = (ConfigReader) this.configProvider.get();
                            FbUserSession session = this.session;
                            ResultsCallback callback = this.resultsCallback;
                            ImmutableList extraAccessories = ImmutableList.of();
                            Context context = factory.context;
                            RowComponents components = factory.components;
                            RowName name = components.nameFor(context, updatedUser);
                            long id = Lookups.longId(updatedUser.userKey);
                            RowImage image = UserRowParts.avatar(context, imageCallback, longClick, components,
                                    callback, updatedUser, contextTypesMap, blockPicker);
                            RowSubtitle subtitle = UserRowParts.subtitle(context, session, config, result, false);
                            // A fallback subtitle is built when the first builder returns none.
                            // SERVER and SERVER_EXTENDED sources, or the ALT_SUBTITLE row type,
                            // mark it as server-sourced.
                            if (subtitle == null) {
                                boolean serverSource;
                                if (dataSource != ClientDataSourceIdentifier.SERVER
                                        && dataSource != ClientDataSourceIdentifier.SERVER_EXTENDED) {
                                    RowType altSubtitle = RowType.ALT_SUBTITLE;
                                    serverSource = false;
                                    if (rowType == altSubtitle) {
                                        serverSource = true;
                                    }
                                } else {
                                    serverSource = true;
                                }
                                subtitle = components.subtitleFor(surface, updatedUser, subtitleMode, serverSource,
                                        usernameMatch);
                            }
                            MigColorScheme scheme = factory.colorScheme;
                            FriendshipStatus updatedStatus = updatedUser.friendshipStatus;
                            FriendshipStatus outgoing = FriendshipStatus.OUTGOING_REQUEST;
                            // Outgoing requests get a different button label resource; every other
                            // status uses the default one.
                            int buttonRes = 2132028538;
                            if (updatedStatus == outgoing) {
                                buttonRes = 2132028567;
                            }
                            String buttonLabel = context.getString(buttonRes);
                            ButtonAccessory friendButton = ButtonAccessory.create(Callbacks.adapt(friendRequest, 24),
                                    scheme, buttonLabel, null);
                            Accessory actionButton = UserRowParts.actionButton(session, config, factory, result, false);
                            // A user with no displayable name gets no row. Nothing advances, so
                            // the next row takes this position.
                            if (name == null) {
                                Logger4.logFormatted("UserSearchResult",
                                        "Could not create ListItemName for user with ID:%s", updatedUser.id);
                                continue;
                            }
                            ListRowBuilder userRow = factory.newRowBuilder();
                            userRow.id = id;
                            userRow.image = image;
                            userRow.name = name;
                            Name userName = updatedUser.name;
                            String description;
                            // The description is the display name, with a suffix added for
                            // verified users. Without a name it is null.
                            if (userName != null && (description = userName.getDisplayName()) != null) {
                                if (updatedUser.isVerified) {
                                    description = StringConcat.concat(description, ", ",
                                            context.getString(2132039256));
                                }
                            } else {
                                description = null;
                            }
                            userRow.contentDescription = description;
                            if (showSubtitle) {
                                userRow.subtitle = subtitle;
                            }
                            ImmutableList.Builder accessories = ImmutableList.builder();
                            // Accessories go in this order: friend button, extra accessories,
                            // action button. The list is set only when non-empty, leaving the
                            // builder's default otherwise.
                            if (canAddFriend != 0
                                    && ArrayOps.contains(updatedStatus, ItemFactory2.FRIEND_REQUEST_STATUSES)) {
                                accessories.add(friendButton);
                            }
                            accessories.addAll(extraAccessories);
                            if (actionButton != null) {
                                accessories.add(actionButton);
                            }
                            ImmutableList accessoryList = ListBuilders.build(accessories);
                            if (!accessoryList.isEmpty()) {
                                userRow.accessories = accessoryList;
                            }
                            RowClickListener clickListener = new RowClickListener(section, updatedResult, this,
                                    pagingState, position, countablePosition, positionInSection, sectionIndex, 7);
                            // In row action mode the row's own click listener is not set. The
                            // listener is still registered as a handler below.
                            if (this.showsRowActions) {
                                addRowActionButton(userRow, updatedResult, position);
                            } else {
                                userRow.clickListener = clickListener;
                            }
                            listItem = ListItems.withHandlers(userRow.build(), ImmutableList.of(clickListener));
                        } else if (!(entity instanceof ThreadEntity)) {
                            // Platform rows always have the row click listener. A second listener
                            // is kept as an extra handler, and verified data adds a badge to the
                            // name.
                            if (entity instanceof PlatformEntity) {
                                PlatformSearchUserData data = ((PlatformEntity) entity).data;
                                PlatformActionListener secondaryListener = new PlatformActionListener(section, result,
                                        this, pagingState, position, countablePosition, positionInSection,
                                        sectionIndex, 1);
                                RowClickListener clickListener = new RowClickListener(section, result, this,
                                        pagingState, position, countablePosition, positionInSection, sectionIndex, 3);
                                ItemFactory2 factory = this.itemFactory;
                                RowComponents components = factory.components;
                                RowName name = RowTitle.create(((PlatformSearchData) data).name.displayName());
                                if (data.isVerified) {
                                    name = RowComponents.withBadge(components.session, name, components);
                                }
                                long id = MessagingUtils.hashOf(data.id);
                                AvatarImage avatar = components.platformAvatar(data);
                                SubtitleText subtitle = RowComponents.platformSubtitle(data, components);
                                // The name is checked only after the id, avatar and subtitle are
                                // made; a null name skips the row and logs.
                                if (name == null) {
                                    Logger4.error("PlatformSearchResult",
                                            "Could not create ListItemName for user with ID");
                                    continue;
                                }
                                ListRowBuilder platformRow = factory.newRowBuilder();
                                platformRow.id = id;
                                platformRow.name = name;
                                platformRow.image = avatar;
                                platformRow.subtitle = subtitle;
                                platformRow.accessories = ImmutableList.of();
                                platformRow.clickListener = clickListener;
                                if (this.showsRowActions) {
                                    addRowActionButton(platformRow, result, position);
                                }
                                ListItem baseItem = platformRow.build();
                                ImmutableList handlers = ImmutableList.of(clickListener, secondaryListener);
                                listItem = ListItems.withHandlers(baseItem, handlers);
                            } else if (entity instanceof ThreadMatchEntity) {
                                MessageSearchThreadModel model = ((ThreadMatchEntity) entity).model;
                                ItemFactory2 factory = this.itemFactory;
                                ThreadSummary summary = model.threadSummary;
                                long id = MessagingUtils.threadIdOf(summary);
                                RowComponents components = factory.components;
                                ThreadImageModel imageModel = RowComponents.threadImage(summary, components);
                                AvatarImage avatar = RowComponents.avatar(components, AvatarSizes.LARGE, imageModel,
                                        null);
                                RowName name = components.threadName(summary);
                                Number matchCount = model.matchCount;
                                SimpleSubtitle subtitle;
                                describe: {
                                    String text;
                                    Resources resources;
                                    int pluralRes;
                                    int quantity;
                                    // With a match count the subtitle is a plural string for that
                                    // count. Without one, a non-empty snippet is used. Otherwise a
                                    // second plural string is used for the thread's message count.
                                    if (matchCount != null) {
                                        resources = factory.context.getResources();
                                        pluralRes = R.plurals.plurals_0x7f1200fb;
                                        quantity = matchCount.intValue();
                                    } else {
                                        text = model.snippet;
                                        if (text != null && text.length() != 0) {
                                            subtitle = SimpleSubtitle.create(text);
                                            break describe;
                                        }
                                        resources = factory.context.getResources();
                                        pluralRes = R.plurals.plurals_0x7f1200fa;
                                        quantity = model.messageCount;
                                        // Set so that the format argument below equals the
                                        // quantity in the message-count case too.
                                        matchCount = quantity;
                                    }
                                    text = resources.getQuantityString(pluralRes, quantity, matchCount);
                                    if (text == null) {
                                        subtitle = null;
                                    } else {
                                        subtitle = SimpleSubtitle.create(text);
                                    }
                                }
                                ListRowBuilder threadRow = factory.newRowBuilder();
                                threadRow.id = id;
                                threadRow.image = avatar;
                                threadRow.name = name;
                                threadRow.subtitle = subtitle;
                                RowClickListener clickListener = new RowClickListener(section, result, this,
                                        pagingState, position, countablePosition, positionInSection, sectionIndex, 4);
                                threadRow.clickListener = clickListener;
                                if (this.showsRowActions) {
                                    addRowActionButton(threadRow, result, position);
                                }
                                listItem = ListItems.withHandlers(threadRow.build(), clickListener);
                            } else if (!(entity instanceof MessageMatchEntity)) {
                                // Page, group and event entities produce no list row here; bots
                                // get their own row, and any other kind throws.
                                if (!(entity instanceof BotEntity)) {
                                    if (!(entity instanceof PageEntity) && !(entity instanceof GroupEntity)
                                            && !(entity instanceof EventEntity)) {
                                        throw CoroutineErrors.noWhenBranchMatched();
                                    }
                                    continue;
                                }
                                BotInfo bot = ((BotEntity) entity).bot;
                                ItemFactory2 factory = this.itemFactory;
                                BotClickListener clickListener = new BotClickListener(bot, section, this,
                                        positionInSection, countablePosition);
                                ImmutableList.Builder accessories = ImmutableList.builder();
                                RowLayout defaultLayout = RowLayout.DEFAULT;
                                LinkedList plugins = new LinkedList<>();
                                long id = bot.id;
                                RowComponents components = factory.components;
                                String botName = bot.name;
                                Separator separator = RowComponents.SEPARATOR;
                                Spacing.XXSMALL.px();
                                RowTitle name = RowTitle.create(botName);
                                Icon icon = BotIcons.forSession(factory.session);
                                Drawable drawable = ResourceHelpers.iconResolverOf(components.icons).drawable(icon, 0);
                                IconImage iconImage = new IconImage();
                                iconImage.drawable = drawable;
                                iconImage.alpha = 0.6F;
                                ImageGravity gravity = ImageGravity.CENTER;
                                ImageScale scale = ImageScale.FIT;
                                Context context = factory.context;
                                int dimensionPixelSize = context.getResources().getDimensionPixelSize(2132410426);
                                int smallSpacing = Spacing.SMALL.px();
                                int largeSpacing = Spacing.LARGE.px();
                                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                int textColor = factory.colorScheme.primaryTextColor();
                                Typeface typeface = TypefaceEnum.ROBOTO_MEDIUM.toTypeface(context);
                                TextStyleSpec textStyle = new TextStyleSpec(typeface, alignment, 16, textColor, 1, true);
                                // The bot row uses a custom layout built from the factory's
                                // resources and spacing, with a dimmed icon and an empty accessory
                                // list.
                                RowLayout layout = new RowLayout(textStyle, scale, gravity, dimensionPixelSize,
                                        largeSpacing, largeSpacing, 0, 0, smallSpacing, 0);
                                plugins.add(ClickPlugin.create(clickListener, null));
                                ImmutableList accessoryList = ListBuilders.build(accessories);
                                listItem = CompositeItem.create(new BotRowContent(name, null, iconImage, layout,
                                        accessoryList, null, id, false), plugins);
                            } else {
                                // Message rows collect their parts in a MessageRowState, which is
                                // then read back to build the row.
                                MessageSearchMessageModel model = ((MessageMatchEntity) entity).model;
                                ItemFactory2 factory = this.itemFactory;
                                MessageRowState state = new MessageRowState();
                                state.factory = factory;
                                state.model = model;
                                ThreadSummary summary = model.threadSummary;
                                state.threadSummary = summary;
                                Context context = factory.context;
                                state.context = context;
                                FbUserSession session = factory.session;
                                state.session = session;
                                TimeFormatter formatter = state.timeFormatter = (TimeFormatter) Lookups.get(context, 1,
                                        65694);
                                // An empty message text falls back to the model's fallback text,
                                // and to "" when that is null too.
                                String text = model.messageText;
                                if (text.length() == 0) {
                                    text = model.fallbackText;
                                    if (text == null) {
                                        text = "";
                                    }
                                }
                                state.text = text;
                                ImmutableList ranges;
                                state.matchRanges = ranges = model.matchRanges;
                                MigColorScheme scheme = factory.colorScheme;
                                CharSequence highlighted = text;
                                if (text == null) {
                                    highlighted = "";
                                } else if (ranges != null) {
                                    // Bolds and colors every matched range that fits in the text.
                                    SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                                    // Spans go on a copy of the text, so each match range gets
                                    // bold style and the primary text color.
                                    highlighted = spannable;
                                    Iterator rangeIterator = CommonHelpers.iteratorOf(ranges);
                                    while (rangeIterator.hasNext()) {
                                        MessageSearchMatchRangesModel range = (MessageSearchMatchRangesModel) rangeIterator
                                                .next();
                                        int start = range.offset;
                                        int end = range.length + start;
                                        // Ranges that do not fit are skipped. For text of length
                                        // 10, a range at offset 8 with length 3 ends at 11 and is
                                        // left unstyled.
                                        if (start < spannable.length() && end <= spannable.length()) {
                                            int style = TypefaceEnum.ROBOTO_BOLD.toTypeface(context).getStyle();
                                            spannable.setSpan(new StyleSpan(style), start, end, 33);
                                            Spans.setForeground(spannable, scheme.getPrimaryTextColor(), start, end, 33);
                                        }
                                    }
                                }
                                state.highlightedText = highlighted;
                                boolean senderHidden;
                                ThreadKey key;
                                // Threads whose key hides the sender show no sender name.
                                if (summary != null && (key = summary.threadKey) != null) {
                                    senderHidden = ThreadKey.isSenderHidden(key);
                                } else {
                                    senderHidden = false;
                                }
                                state.senderHidden = senderHidden;
                                RowName name = null;
                                String sender;
                                if (senderHidden) {
                                    sender = null;
                                } else {
                                    ThreadKey threadKey;
                                    if (summary != null) {
                                        threadKey = summary.threadKey;
                                    } else {
                                        threadKey = null;
                                    }
                                    String senderId = model.senderId;
                                    sender = model.senderName;
                                    String senderFallback = model.senderShortName;
                                    // With no thread key there is no sender. For canonical threads
                                    // the user's own messages get a fixed string and others get an
                                    // empty name. For other threads others use the full name, or
                                    // the short name when that is empty.
                                    if (threadKey == null) {
                                        sender = null;
                                    } else {
                                        boolean isSelf = Preconditions2.areEqual(senderId,
                                                ((FbUserSessionImpl) session).userId);
                                        if (ThreadKey.isCanonical(threadKey)) {
                                            if (!isSelf) {
                                                sender = "";
                                            } else {
                                                sender = context.getResources().getString(2132028503);
                                            }
                                        } else if (!isSelf) {
                                            if (sender == null || sender.length() == 0) {
                                                sender = senderFallback;
                                            }
                                        } else {
                                            sender = context.getResources().getString(2132028503);
                                        }
                                    }
                                }
                                state.senderName = sender;
                                CharSequence snippet = MessageRowState.snippetFor(state, highlighted);
                                state.snippet = snippet;
                                // The model's timestamp is in seconds, so it is scaled to
                                // milliseconds before formatting.
                                String time = (String) (state.timeText = formatter.format(model.timestampSec * 1000L));
                                // The id is derived from the highlighted text, so two messages
                                // with the same text get the same row id.
                                state.id = Lookups.longId(highlighted);
                                AvatarImage avatar;
                                if (summary != null) {
                                    RowComponents components = factory.components;
                                    ThreadImageModel imageModel = RowComponents.threadImage(summary, components);
                                    avatar = RowComponents.avatar(components, AvatarSizes.LARGE, imageModel, null);
                                } else {
                                    avatar = null;
                                }
                                state.image = avatar;
                                if (summary != null) {
                                    name = factory.components.threadName(summary);
                                }
                                state.name = name;
                                Integer attachmentType = model.attachmentType;
                                SenderClickListener senderListener = MessagingUtils.senderClickListener(state, 50);
                                MessageBody body = state.body = MessageBodies.create(context, scheme, text, snippet,
                                        attachmentType, ranges,
                                        Gates.resolve(session, LazyProvider4.unwrap(factory.messageConfigLazy), 95),
                                        senderListener);
                                Separator separator = RowComponents.SEPARATOR;
                                TextStyle2 bodyStyle = TextStyle2.BODY_2;
                                state.subtitle = SubtitleLayouts.create(TextColor.SECONDARY, bodyStyle, body,
                                        snippet, time, 1, false);
                                RowImage image = state.image;
                                // Without a thread summary there is no avatar, so the message row
                                // is skipped and no counter advances.
                                if (image == null) {
                                    continue;
                                }
                                ListRowBuilder messageRow = state.factory.newRowBuilder();
                                messageRow.id = state.id;
                                messageRow.image = image;
                                RowName rowName = state.name;
                                // A non-null image means a summary existed, so the name came from
                                // the thread name builder; a null there throws.
                                if (rowName == null) {
                                    throw CollectionUtils.nullPointer();
                                }
                                messageRow.name = rowName;
                                messageRow.subtitle = state.subtitle;
                                RowClickListener clickListener = new RowClickListener(section, result, this,
                                        pagingState, position, countablePosition, positionInSection, sectionIndex, 5);
                                messageRow.clickListener = clickListener;
                                if (this.showsRowActions) {
                                    addRowActionButton(messageRow, result, position);
                                }
                                listItem = ListItems.withHandlers(messageRow.build(), clickListener);
                            }
                        } else {
                            // Thread rows. The COMPACT_THREAD row type gives a chip; a thread
                            // without a key gives no chip.
                            RowType rowType = result.rowType;
                            RowType compactThread = RowType.COMPACT_THREAD;
                            ThreadSummary summary = ((ThreadEntity) entity).summary;
                            if (rowType == compactThread) {
                                ThreadKey key = summary.threadKey;
                                if (key == null) {
                                    continue;
                                }
                                ThreadChipClickListener chipListener = new ThreadChipClickListener(key, section, result,
                                        this, pagingState, position, countablePosition, positionInSection,
                                        sectionIndex, 1);
                                // A missing thread name becomes "" so the chip always has text.
                                String threadName = summary.name;
                                if (threadName == null) {
                                    threadName = "";
                                }
                                boolean group = key.isGroup();
                                ThreadChipRow chip = new ThreadChipRow();
                                listItem = chip;
                                chip.threadKey = key;
                                chip.name = threadName;
                                chip.isGroup = group;
                                chip.clickListener = chipListener;
                            } else {
                                clickHandler = new RowClickListener(section, result, this, pagingState, position,
                                        countablePosition, positionInSection, sectionIndex, 6);
                                HashMap contextTypesMap = this.contextTypesById;
                                if (contextTypesMap == null) {
                                    contextTypesMap = CollectionFactory.newHashMap();
                                }
                                RowLongClickCallback longClick = new RowLongClickCallback(section, result, this,
                                        pagingState, position, countablePosition, positionInSection, sectionIndex, 2);
                                RowImageCallback imageCallback = new RowImageCallback(section, result, this,
                                        pagingState, position, countablePosition, positionInSection, sectionIndex, 2);
                                ImmutableList participants = summary.participants;
                                ThreadRowParts parts;
                                resolve: {
                                    notFound: {
                                        // A two-participant thread whose name equals one
                                        // participant's display name is built around that
                                        // participant's user key. When there is no such
                                        // participant, the branch below is used.
                                        if (participants.size() == 2) {
                                            String threadName = summary.name;
                                            Iterator participantIterator = CommonHelpers.iteratorOf(participants);
                                            ParticipantInfo info;
                                            do {
                                                if (!participantIterator.hasNext()) {
                                                    break notFound;
                                                }
                                                info = BuilderHelpers.nextParticipant(participantIterator);
                                            } while (!Preconditions2.areEqual(info.displayName.value, threadName));
                                            ItemFactory2 factory = this.itemFactory;
                                            UserKey participantKey = info.userKey;
                                            ResultsCallback callback = this.resultsCallback;
                                            parts = new ThreadRowParts(summary, section, imageCallback, longClick,
                                                    factory, callback, participantKey, contextTypesMap);
                                            break resolve;
                                        }
                                    }
                                    // The canonical id is compared with -12, and the signed result
                                    // -1, 0 or 1 is mapped to a boolean. That boolean chooses
                                    // between a fixed glyph image and the thread avatar.
                                    long threadId = summary.threadKey.getCanonicalId();
                                    boolean marketplace = CollectionFactory
                                            .fromComparison(threadId < -12L ? -1 : threadId == -12L ? 0 : 1);
                                    ItemFactory2 factory = this.itemFactory;
                                    RowImage image;
                                    if (marketplace) {
                                        Icon icon = Icon.MARKETPLACE;
                                        RowComponents components = factory.components;
                                        int iconRes = ResourceHelpers.iconResolverOf(components.icons).iconRes(icon);
                                        MigColorScheme scheme = components.colorScheme;
                                        int background = scheme.iconBackgroundColor();
                                        int foreground = scheme.iconColor();
                                        Float size = 36.0F;
                                        GlyphImage glyph = new GlyphImage();
                                        image = glyph;
                                        glyph.iconRes = iconRes;
                                        glyph.color = foreground;
                                        glyph.backgroundColor = background;
                                        glyph.cornerRadius = 12.0F;
                                        glyph.size = size;
                                    } else {
                                        RowComponents components = factory.components;
                                        ThreadImageModel imageModel = RowComponents.threadImage(summary, components);
                                        image = RowComponents.avatar(components, AvatarSizes.LARGE, imageModel, null);
                                    }
                                    // Both constructors produce the parts that are turned into a
                                    // row builder below.
                                    parts = new ThreadRowParts(image, summary, section, factory);
                                }
                                rowBuilder = parts.toRowBuilder();
                                if (this.showsRowActions) {
                                    addRowActionButton(rowBuilder, result, position);
                                } else {
                                    rowBuilder.clickListener = clickHandler;
                                }
                                listItem = ListItems.withHandlers(rowBuilder.build(), clickHandler);
                            }
                        }
                    }
                }
                // Every built list row is wrapped with an impression plugin carrying its position
                // and extras, and then with an impression handler for the tracker.
                RowMetadata metadata = new RowMetadata(rowPosition, extras);
                ItemSelectionHandler handler = this.selectionHandler;
                ImpressionPlugin impressionPlugin = new ImpressionPlugin(listItem, handler, metadata);
                ListItem decorated = CompositeItem.combine(new CompositeItem(listItem, impressionPlugin),
                        ImpressionHandler.create(this.session, this.impressionTracker, impressionPlugin));
                if (position == 0) {
                    ItemContent firstContent = item.content();
                    if (!(firstContent instanceof ActionContent) && !(firstContent instanceof ResultContent)
                            && !(firstContent instanceof HeaderContent)
                            && !(firstContent instanceof PlaceholderContent)) {
                        throw CoroutineErrors.noWhenBranchMatched();
                    }
                }
                // Counters advance only after a row is built. Skipped items leave them unchanged.
                position++;
                // Headers, rows in sections that are not countable, and special row types do not
                // advance countablePosition.
                if (!(item.content() instanceof HeaderContent) && SearchSection.isCountable(section)) {
                    SearchResult result = item.result;
                    if (!RowType.isSpecial(result != null ? result.rowType : null)) {
                        countablePosition++;
                    }
                }
                positionInSection++;
                // When the logging gate is on, each row is wrapped again with logging info: data
                // source, row type, section, score and two capability flags.
                if (((LoggingGate) this.loggingGateProvider.get()).isEnabled()) {
                    String contentId = item.content().id();
                    Number score = Scores.of(item.content());
                    ItemContent loggedContent = item.content();
                    Capabilities capabilities;
                    if (loggedContent instanceof ResultContent) {
                        SearchResult loggedResult = ((ResultContent) loggedContent).result;
                        SearchEntity entity = EntityResolver.resolve(loggedResult);
                        if (entity instanceof UserEntity) {
                            capabilities = ((UserEntity) entity).user.capabilities;
                        } else {
                            capabilities = null;
                        }
                    } else {
                        capabilities = null;
                    }
                    DataSourceIdentifier dataSource = DataSources.of(item);
                    SearchResult result = item.result;
                    RowType rowType = result != null ? result.rowType : null;
                    if (dataSource == null) {
                        throw CollectionUtils.nullPointer();
                    }
                    LoggingConfig2 loggingEntry = LoggingConfig2.UNIVERSAL;
                    // A missing score is logged as 0.0.
                    Double loggedScore = score != null ? (double) score.floatValue() : 0.0;
                    // Capability 83 is true only for user results whose capabilities include it.
                    // Capability 76 is true when present, and both are false without capabilities.
                    boolean hasCapability83 = true;
                    boolean hasCapability76 = false;
                    if (capabilities != null) {
                        if (capabilities.has(76)) {
                            hasCapability76 = true;
                        }
                        if (!capabilities.has(83)) {
                            hasCapability83 = false;
                        }
                    } else {
                        hasCapability83 = false;
                    }
                    Boolean capability83 = hasCapability83;
                    RowLoggingInfo loggingInfo = new RowLoggingInfo(dataSource, rowType, section, loggingEntry,
                            capability83, loggedScore, contentId, hasCapability76);
                    decorated = new CompositeItem(decorated, loggingInfo);
                }
                rows.add(decorated);
                // sectionIndex moves on when a countable, non-special row has a type different
                // from the last recorded type. For example, types A, A, B give indexes 0, 0, 0 for
                // the rows, then 1 for rows after B. Skipped rows do not update previousType, so a
                // non-countable row between two A rows does not split them.
                if (previousType != null) {
                    if (type == previousType || !SearchSection.isCountable(section)) {
                        continue;
                    }
                    SearchResult result = item.result;
                    if (RowType.isSpecial(result != null ? result.rowType : null)) {
                        continue;
                    }
                    sectionIndex++;
                }
                previousType = type;
                continue;
            }
            // Grid items are deferred, so grid rows come after all list rows whatever their input
            // position.
            gridItems.add(item);
        }
        ImmutableList gridResults = ListBuilders.build(gridItems);
        if (!gridResults.isEmpty()) {
            ImmutableList gridRows;
            if (gridResults.isEmpty()) {
                gridRows = ImmutableList.of();
            } else {
                ImmutableList.Builder pending = ImmutableList.builder();
                ImmutableList.Builder sections = ImmutableList.builder();
                // Every grid chunk uses the first grid item's section. Headers use the section in
                // their own header, and a header without a section adds no header row.
                SearchSection gridSection = ((SearchItem) gridResults.get(0)).section;
                Iterator gridIterator = CommonHelpers.iteratorOf(gridResults);
                while (gridIterator.hasNext()) {
                    SearchItem item = (SearchItem) gridIterator.next();
                    ItemContent content = item.content();
                    // A header closes the pending batch, which is laid out before the header row;
                    // an empty batch adds nothing.
                    if (content instanceof HeaderContent) {
                        sections.addAll(buildGridSections(gridSection, pagingState, ListBuilders.build(pending),
                                sectionIndex));
                        pending = ImmutableList.builder();
                        SectionHeader header = ((HeaderContent) content).header;
                        SearchSection headerSection = header.section;
                        if (headerSection != null) {
                            sections.add(buildSectionHeader(headerSection, header));
                        }
                        continue;
                    }
                    // Only result content joins a batch; action and placeholder items in grid
                    // sections are ignored.
                    if (content instanceof ResultContent) {
                        pending.add(((ResultContent) content).result);
                        continue;
                    }
                    if (!(content instanceof ActionContent) && !(content instanceof PlaceholderContent)) {
                        throw CoroutineErrors.noWhenBranchMatched();
                    }
                }
                // The last batch after the final header is laid out here. All grid rows share the
                // final sectionIndex reached by the list loop.
                gridRows = RectFactory.addAllAndBuild(sections,
                        buildGridSections(gridSection, pagingState, ListBuilders.build(pending), sectionIndex));
            }
            rows.addAll(gridRows);
        }
        ImmutableList allRows = ListBuilders.build(rows);
        int size = allRows.size();
        // The PagingState is new in this call, so the check guards against setting the total
        // twice.
        if (pagingState.numTotalItems != -1) {
            throw CollectionFactory.illegalState("mNumTotalItems was already set!");
        }
        // The total counts list and grid rows, not the suggestion row that may be put in front
        // below.
        pagingState.numTotalItems = size;
        // Puts the suggestion row, if any, on top of the results.
        if (suggestion != null) {
            String queryText = query != null ? query.queryText : null;
            String title = suggestion.title;
            // A blank suggestion title, or a name that cannot be built, leaves the results without
            // a suggestion row.
            if (!TextHelpers.isBlank(title)) {
                ItemFactory2 factory = this.itemFactory;
                RowComponents components = factory.components;
                int spacing = Spacing.XSMALL.px();
                FbUserSession session = components.session;
                RowTitle titleName = RowTitle.create(title);
                RowName name = SuggestionNames.create(RowComponents.contextOf(components), session, titleName,
                        RowComponents.resourcesOf(components).getString(2132038708), spacing);
                if (name != null) {
                    MigColorScheme scheme = UiHelpers.colorScheme();
                    SuggestionClickListener clickListener = new SuggestionClickListener(queryText, this, 5);
                    String imageUrl = suggestion.imageUrl;
                    Object image;
                    pick: {
                        // The suggestion image is the URL's image when it parses. A parse failure
                        // from either caught exception falls through to the default image.
                        if (imageUrl != null && !TextHelpers.isBlank(imageUrl)) {
                            Uri uri = null;
                            try {
                                uri = Uris.parse(imageUrl);
                            } catch (SecurityException | UnsupportedOperationException e) {
                            }
                            if (uri != null) {
                                ImageShape shape = ImageShape.CIRCULAR;
                                AvatarSize avatarSize = AvatarSizes.LARGE;
                                image = UriImage.create(uri, avatarSize, shape, scheme, null, 0);
                                break pick;
                            }
                        }
                        // The default image is a circle filled with the scheme's fill color. The
                        // icon is layered on top only when the drawable resource resolves.
                        GradientDrawable background = new GradientDrawable();
                        Drawable drawable = background;
                        background.setShape(1);
                        background.setColor(scheme.getColor(ColorRole.FILL));
                        Drawable icon = this.context.getDrawable(2132542171);
                        if (icon != null) {
                            Drawable[] layers = {drawable, icon};
                            drawable = new LayerDrawable(layers);
                        }
                        image = DrawableImage.create(drawable, null, 0, 0, 0);
                    }
                    RowImage rowImage = (RowImage) image;
                    ListRowBuilder suggestionRow = factory.newRowBuilder();
                    // A fixed id, so the suggestion row keeps the same identity from query to
                    // query.
                    suggestionRow.id = 272377469L;
                    suggestionRow.name = name;
                    suggestionRow.image = rowImage;
                    ClickPlugin plugin = ClickPlugin.create(clickListener, null);
                    suggestionRow.plugins.add(plugin);
                    SuggestionImpressionListener impressionListener = new SuggestionImpressionListener(this, 6);
                    ImpressionHandler impressionHandler = new ImpressionHandler(impressionListener);
                    suggestionRow.plugins.add(impressionHandler);
                    CompositeItem suggestionItem = ListItems.withHandlers(suggestionRow.build(), clickListener);
                    // The suggestion row goes first, followed by all result rows.
                    ImmutableList.Builder withSuggestion = ImmutableList.builderWithExpectedSize(allRows.size() + 1);
                    withSuggestion.add(suggestionItem);
                    return RectFactory.addAllAndBuild(withSuggestion, allRows);
                }
            }
        }
        return allRows;
    }
}
