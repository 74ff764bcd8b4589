/*
 * Scroll callback for a search cap section. Each call stores the last completely visible index in
 * the shared AtomicInteger and reports the section-relative visible range to a
 * VisibleResultsListener. When the last visible row reaches the end of the list, it asks the
 * section fragment for more results. The pagination flags are fixed at construction, so changing
 * them needs a new instance.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.messaging.search.lists.datasource.remote.PaginatedGraphqlSearchDataSource;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class PaginationScrollLambda extends LambdaBase implements Function5 {
    public final AtomicInteger lastFullyVisibleState;
    public final ImmutableList capSectionListItems;
    public final VisibleResultsListener onVisibleResults;
    public final boolean hasNextPage;
    public final PaginationListener listEventsHandler;
    public final boolean hasPaginationFailed;
    public final boolean showSectionHeader;

    public PaginationScrollLambda(PaginationListener listEventsHandler, VisibleResultsListener onVisibleResults, ImmutableList list, AtomicInteger lastFullyVisibleState, boolean showSectionHeader, boolean hasNextPage, boolean hasPaginationFailed) {
        super(5);
        this.capSectionListItems = list;
        this.showSectionHeader = showSectionHeader;
        this.onVisibleResults = onVisibleResults;
        this.listEventsHandler = listEventsHandler;
        this.hasNextPage = hasNextPage;
        this.hasPaginationFailed = hasPaginationFailed;
        this.lastFullyVisibleState = lastFullyVisibleState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        int firstVisible = CollectionFactory.unboxInt(p1);
        int lastVisible = CollectionFactory.unboxInt(p2);
        int itemCount = UiHelpers.firstInt(p3, p4);
        int lastCompletelyVisible = CollectionFactory.unboxInt(p5);

        PaginationHandler handler;

        boolean hasMorePages = this.hasNextPage && !this.hasPaginationFailed;
        // Stored before any early return, so the value stays current even when no page is
        // requested.
        this.lastFullyVisibleState.set(lastCompletelyVisible);

        boolean shouldSignalVisible = this.showSectionHeader && !this.capSectionListItems.isEmpty();
        // With a header, firstVisible 4 and a last completely visible index of 6 report 3 and 5;
        // firstVisible 0, the header row, reports nothing.
        if (firstVisible >= (shouldSignalVisible ? 1 : 0) && this.onVisibleResults != null) {
            this.onVisibleResults.onVisibleResults(this.capSectionListItems, Math.max(firstVisible - (shouldSignalVisible ? 1 : 0), 0), Math.max(lastCompletelyVisible - (shouldSignalVisible ? 1 : 0), 0));
        }

        // Near the end of the list: load the next page
        if (lastVisible + 1 >= itemCount && (handler = (PaginationHandler) this.listEventsHandler) != null && hasMorePages) {
            MessagingSearchCapSectionFragment fragment = handler.section;
            String query = fragment.query;
            // A null query is treated as an illegal state and throws.
            if (query == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            // For an empty query, return if not fetching while the loading flag is already set;
            // otherwise set the flag and render the section on the first time only.
            if (query.length() == 0) {
                if (!fragment.isFetching && fragment.loadingFlag.get()) {
                    return Unit.INSTANCE;
                }
                fragment.loadingFlag.set(true);
                if (!fragment.initialized) {
                    fragment.initialized = true;
                    fragment.renderSearchSection();
                }
            } else if (MessagingSearchCapSectionFragment.shouldFetchMorePeople(fragment)) {
                PaginatedGraphqlSearchDataSource dataSource = fragment.paginatedDataSource;
                // A non-empty query pages the remote source only if it exists, can paginate, is
                // not exhausted, is not loading and reports more data.
                if (dataSource != null && fragment.canPaginate && !fragment.isExhausted) {
                    boolean isLoading;
                    // Each field is read under the source's monitor in its own block, so the two
                    // reads are separate snapshots.
                    synchronized(dataSource) {
                        isLoading = dataSource.isLoading;
                    }
                    if (!isLoading) {
                        boolean hasMoreData;
                        synchronized(dataSource) {
                            hasMoreData = dataSource.hasMore;
                        }
                        if (hasMoreData) {
                            PaginatedGraphqlSearchDataSource.fetchPage(dataSource, LazyMode.PAGE);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
