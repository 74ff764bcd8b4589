/*
 * Turns one SearchRenderState into the children of a message search section. Results lacking
 * message text are dropped and the shared counter is updated to the kept count. When at least one
 * result remains, the output is a count header, a paginated list of the kept results and, while
 * downloading, a spinner. When the list exists but nothing survives the filter, an idle state with
 * the connectivity flag set yields a single no-results view instead; any other state adds nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.interfaces.PaginableList;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class SearchResultsSectionBuilder extends LambdaBase implements Function1 {
    public final ComponentContext2 $childContext;
    public final FbUserSession $fbUserSession;
    public final String $query;
    public final ThreadSummary $threadSummary;
    public final String $threadFbId;
    public final ComponentHelper $componentHelper;
    public final MigColorScheme $colorScheme;
    /**
     * Read only to gate the no-results view.
     */
    public final boolean $isConnectedToInternet;
    public final ImpressionTracker2 $impressionTracker;
    public final ListItemBuilder2 $listItemBuilder;
    public final SearchSurface2 $searchSurface;
    /**
     * Shared counter that invoke writes whenever the kept result count changes; the caller passes
     * the same instance to its state function.
     */
    public final AtomicInteger $searchResultCount;

    public SearchResultsSectionBuilder(FbUserSession session, ComponentContext2 childContext, SearchSurface2 searchSurface, ImpressionTracker2 impressionTracker, ThreadSummary threadSummary, ComponentHelper componentHelper, MigColorScheme colorScheme, ListItemBuilder2 listItemBuilder, String query, String threadFbId, AtomicInteger searchResultCount, boolean isConnectedToInternet) {
        super(1);
        this.$childContext = childContext;
        this.$fbUserSession = session;
        this.$query = query;
        this.$threadSummary = threadSummary;
        this.$threadFbId = threadFbId;
        this.$componentHelper = componentHelper;
        this.$colorScheme = colorScheme;
        this.$isConnectedToInternet = isConnectedToInternet;
        this.$impressionTracker = impressionTracker;
        this.$listItemBuilder = listItemBuilder;
        this.$searchSurface = searchSurface;
        this.$searchResultCount = searchResultCount;
    }

    @Override
    public Object invoke(Object obj) {
        SearchRenderState searchRenderState = (SearchRenderState) obj;
        Preconditions2.checkParameterNotNull(searchRenderState, 0);
        ComponentContext2 componentContext2 = this.$childContext;
        Preconditions2.checkNotNull(componentContext2);
        FbUserSession fbUserSession = this.$fbUserSession;
        String str = this.$query;
        ThreadSummary threadSummary = this.$threadSummary;
        String str2 = this.$threadFbId;
        ComponentHelper componentHelper = this.$componentHelper;
        MigColorScheme migColorScheme = this.$colorScheme;
        boolean isConnectedToInternet = this.$isConnectedToInternet;
        ImpressionTracker2 impressionTracker2 = this.$impressionTracker;
        ListItemBuilder2 listItemBuilder2 = this.$listItemBuilder;
        SearchSurface2 searchSurface2 = this.$searchSurface;
        AtomicInteger atomicInteger = this.$searchResultCount;
        Object obj2 = searchRenderState.data;
        // Data of any other type is treated as absent, which leaves resultList null, so neither
        // the header branch nor the no-results branch runs.
        SearchSectionData searchSectionData = obj2 instanceof SearchSectionData ? (SearchSectionData) obj2 : null;
        LoadingState2 loadingState2 = searchRenderState.loadingState;
        SearchListController listController = searchRenderState.listController;
        SectionTreeBuilder sectionTreeBuilder = new SectionTreeBuilder();
        // A null loading state, or any ordinal other than 1 or 2, adds nothing and the method
        // returns the empty child list.
        if (loadingState2 != null) {
            int ordinal = loadingState2.ordinal();
            if (ordinal == 1 || ordinal == 2) {
                MessageSearchResults messageResults = searchSectionData != null ? searchSectionData.getMessageResults() : null;
                PaginatedList resultList = messageResults != null ? messageResults.getResultList() : null;
                // i ends up as the number of kept results and stays 0 when there is no result
                // list.
                int i = 0;
                PaginatedList withMetadata = null;
                if (resultList != null) {
                    // Keep only results whose message text is present.
                    ImmutableList.Builder builder = ImmutableList.builder();
                    Iterator it = ProviderFactory.iteratorOf(resultList.list);
                    while (it.hasNext()) {
                        MessageSearchResult result = (MessageSearchResult) it.next();
                        // Null results, nodes and message fields are skipped the same way as empty
                        // text.
                        if (result != null) {
                            MessageSearchNode node = result.getNode();
                            if (node != null) {
                                MessageFields messageFields = node.getMessageFields();
                                if (messageFields != null) {
                                    String cachedNullableString = messageFields.getCachedNullableString(-1690722221);
                                    if (cachedNullableString != null && cachedNullableString.length() != 0) {
                                        builder.add(result);
                                    }
                                }
                            }
                        }
                    }
                    // The kept items are wrapped with the unfiltered list's pagination metadata.
                    // For example, 10 fetched results with 3 empty texts give a 7-item list that
                    // still carries the original metadata.
                    withMetadata = PaginableList.withMetadata(builder.build(), resultList);
                    AbstractCollection collection = withMetadata.list;
                    if (collection != null) {
                        i = collection.size();
                    }
                }
                // The counter is written only when a result list exists and its value differs.
                // With the counter at 5 and 7 kept results it becomes 7, and a missing list leaves
                // it untouched.
                int i2 = atomicInteger.get();
                if (!(withMetadata == null || i2 == i)) {
                    atomicInteger.set(i);
                }
                // i > 0 implies withMetadata is set, so this branch needs a result list with at
                // least one kept item.
                if (messageResults != null && withMetadata != null && i > 0) {
                    ComponentBuilder3 headerBuilder = ComponentBuilderFactory2.newBuilder(componentContext2);
                    ResultCount resultCount = messageResults.getCountInfo();
                    // Missing count info throws instead of rendering a header without a number.
                    if (resultCount == null) {
                        throw CollectionFactory.nullValueException();
                    }
                    // The title uses the count reported with the results, not the kept count i, so
                    // it can differ from the number of rows shown.
                    int count = resultCount.getCount();
                    String title;
                    if (count >= 100) {
                        // Large counts may be shown capped at 100, depending on a config flag.
                        ServiceLocator7.ensureLoaded(componentHelper.lazyServices);
                        // For example, a count of 250 with the flag on is shown through a
                        // different plural resource with quantity 100. With the flag off, the
                        // count itself goes to the same plural resource used for counts below 100.
                        if (MobileConfigChecks.getBoolean(ProviderFactory.resolve(componentHelper.configProvider, 0), 72341525737120529L)) {
                            title = BooleanStringHelper.getQuantityString(componentContext2.getResources(), 100, R.plurals.plurals_0x7f1200fb);
                        } else {
                            title = BooleanStringHelper.getQuantityString(componentContext2.getResources(), count, R.plurals.plurals_0x7f1200fa);
                        }
                    } else {
                        title = BooleanStringHelper.getQuantityString(componentContext2.getResources(), count, R.plurals.plurals_0x7f1200fa);
                    }
                    Preconditions2.checkNotNull(title);
                    BottomSheetRow headerRow = ViewHelpers.createFlaggedBuilder(componentContext2, false);
                    headerRow.text(title);
                    headerRow.colorScheme(componentHelper.colorScheme);
                    headerRow.useDefaultStyle();
                    headerRow.textStyle(RuntimeHelpers.defaultTextStyle());
                    ResultWrapper.paddingTop(headerRow, SizeEnum.XLARGE);
                    ResultWrapper.paddingBottom(headerRow, SizeEnum.SMALL);
                    // The title doubles as the content description, and the row is marked as an
                    // accessibility heading.
                    headerRow.contentDescription(title);
                    headerRow.accessibilityHeading(true);
                    headerBuilder.child(ResultWrapper.build(headerRow));
                    headerBuilder.key("MessageListSectionHeader");
                    // The header is added before the list section, so it renders above the
                    // results.
                    sectionTreeBuilder.addBuilder(headerBuilder);
                    PaginatedListSection rki = new PaginatedListSection();
                    rki.items = withMetadata;
                    // SearchResultItemFunction renders each row with the captured context,
                    // tracker, helper, thread summary, session, surface, item builder, query and
                    // thread id.
                    SearchResultItemFunction itemFunction = new SearchResultItemFunction(componentContext2, impressionTracker2, componentHelper, threadSummary, fbUserSession, searchSurface2, listItemBuilder2, str, str2, 2);
                    rki.itemRenderer = new DispatchFunction2(null, null, itemFunction);
                    DispatchFunction3 keyFunction = DispatchFunction3.create(164);
                    rki.itemKeyGenerator = new DispatchFunction2(null, null, keyFunction);
                    rki.listController = listController;
                    rki.prefetchCount = 10;
                    rki.pageSize = 7;
                    rki.paginationEnabled = true;
                    ((Component3) rki).key = "MessageListContentKey";
                    // Each handler falls back to the section's default only when none is already
                    // set, so an existing handler is kept.
                    rki.loadMoreHandler = rki.loadMoreHandler == null ? PaginatedListSection.defaultLoadMoreHandler(rki, componentContext2) : rki.loadMoreHandler;
                    rki.refreshHandler = rki.refreshHandler == null ? PaginatedListSection.defaultRefreshHandler(rki, componentContext2) : rki.refreshHandler;
                    rki.scrollHandler = rki.scrollHandler == null ? PaginatedListSection.defaultScrollHandler(rki, componentContext2) : rki.scrollHandler;
                    sectionTreeBuilder.add(rki);
                    ComponentBuilderFactory2 componentBuilderFactory2 = null;
                    // A spinner follows the list only in DOWNLOADING_STATE; otherwise null is
                    // passed to add.
                    if (loadingState2 == LoadingState2.DOWNLOADING_STATE) {
                        ComponentBuilder3 spinnerBuilder = ComponentBuilderFactory2.newBuilder(componentContext2);
                        spinnerBuilder.key("MessageListPaginationSpinnerKey");
                        IconSpecBuilder spinner = LoadingSpinner.create(componentContext2);
                        spinner.setUserSession(fbUserSession);
                        spinner.setColorScheme(migColorScheme);
                        spinnerBuilder.child(spinner.build());
                        componentBuilderFactory2 = spinnerBuilder.build();
                    }
                    sectionTreeBuilder.add(componentBuilderFactory2);
                } else if (loadingState2 == LoadingState2.IDLE_STATE && isConnectedToInternet && resultList != null) {
                    ComponentBuilder3 statusBuilder = ComponentBuilderFactory2.newBuilder(componentContext2);
                    statusBuilder.child(new SearchStateView(null, fbUserSession, null, null, null, NoResultsStatus.INSTANCE, null, null, migColorScheme, null, str, false, true));
                    sectionTreeBuilder.addBuilder(statusBuilder);
                }
            }
        }
        // Returns the accumulated children rather than the builder itself.
        return sectionTreeBuilder.children;
    }
}
