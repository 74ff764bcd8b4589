/*
 * Fills the cap section of the messaging search screen with rows and hands them to the fragment
 * through a callback. For the empty-query surface it clears the fragment's result list and renders
 * at once. For any other surface it needs both a query and a section builder. It then picks a
 * loader from the surface's enum position, wraps the finished section list in an already-completed
 * future, and registers a callback on the fragment's callback executor. A null or unknown surface
 * yields an empty future and a warning, so the callback is still registered.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CapSectionLoadTask implements Runnable {
    /**
     * The fragment whose surface, query, builder and result fields this task reads and writes on
     * every run.
     */
    public final MessagingSearchCapSectionFragment fragment;

    public CapSectionLoadTask(MessagingSearchCapSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MessagingSearchCapSectionFragment fragment = this.fragment;
        SearchSurface surface = fragment.surface;

        boolean isEmptyQuery = (surface == SearchSurface.EMPTY_QUERY);
        // The empty-query surface never searches. It marks the empty state shown, installs an
        // empty list, clears initialized and renders, all before anything else in the method.
        if (isEmptyQuery) {
            fragment.emptyStateShown = true;
            ResultsLock resultsLock = fragment.resultsLock;
            ImmutableList emptyList;
            // Both branches produce the same empty ImmutableList. The lock only orders this step
            // with other code holding resultsLock, when there is one.
            if (resultsLock != null) {
                synchronized (resultsLock) {
                    emptyList = ImmutableList.of();
                }
            } else {
                emptyList = ImmutableList.of();
            }

            fragment.resultList = emptyList;
            fragment.initialized = false;
            fragment.renderSearchSection();
            return;
        }

        CapSectionBuilder builder = fragment.capSectionBuilder;
        String query = fragment.query;

        // Without a query or builder the method returns without registering a callback, so the
        // fragment keeps whatever results it already had.
        if (query == null || builder == null) {
            return;
        }

        ListenableFuture future;

        // A null surface cannot have ordinal() called on it, so it gets the same empty future and
        // warning as the default case.
        if (surface == null) {
            future = FutureCallbacks.emptyFuture();
            Logger4.warn("CapSectionLoader", StringFormatter3.format("Invalid section type: ", surface));
        } else {
            // The switch keys on the constant's declaration position, so reordering SearchSurface
            // constants changes which loader runs for a surface.
            int ordinal = surface.ordinal();
            switch (ordinal) {
                // Builds two sections in a fixed order from the same query: backend search results
                // first, then contact suggestions. Both searches pass null as the first argument.
                case 14: {
                    ImmutableList.Builder builderList = ImmutableList.builder();
                    ServiceLocator7.ensureOpen(builder.searchBackendProvider);
                    OmnipickerMode mode = OmnipickerMode.UNIVERSAL;
                    Context context = builder.context;
                    FbUserSession session = builder.session;
                    ImmutableList searchResults = SearchResultHelpers.toImmutableList(
                            SearchBackendFactory.create(context, session, mode).search(null, query));
                    builderList.addAll(CapSectionBuilder.build(SectionType.SEARCH_RESULTS, searchResults));

                    ServiceLocator7.ensureOpen(builder.contactSearchProvider);
                    ImmutableList contactResults = SearchResultHelpers.toImmutableList(
                            new ContactSearchSource(session).search(null, query));
                    ImmutableList sections = ListBuilders.addAllAndBuild(builderList,
                            CapSectionBuilder.build(SectionType.CONTACT_SUGGESTIONS, contactResults));
                    // Every loader here finishes synchronously. immediateFuture only wraps the
                    // finished list, so all cases share the same callback path.
                    future = FutureCallbacks.immediateFuture(sections);
                    break;
                }

                case 36: {
                    // The recent picks section comes straight from the provider and does not use
                    // the query string.
                    ImmutableList picks = builder.recentPicksProvider.get();
                    ImmutableList pickSection = CapSectionBuilder.build(SectionType.RECENT_PICKS, picks);
                    future = FutureCallbacks.immediateFuture(pickSection);
                    break;
                }

                case 42: {
                    ContactSearchConfig config = (ContactSearchConfig) ServiceLocator7.get(builder.contactSearchConfigProvider);
                    FbUserSession session = builder.session;
                    ImmutableList defaultList = SearchListConstants.DEFAULT_LIST;
                    ContactSearchRankType rankType = ContactSearchRankType.CONTACT_SEARCH_RANK;
                    ServiceLocator7.ensureOpen(builder.rankProvider);

                    // The request carries a fixed caller tag string, the default list and a flag
                    // read from the session's config. The query string is not part of it.
                    ContactSearchRequest searchRequest = SearchHelpers.createContactSearchRequest(
                            config,
                            session,
                            "search null state suggestions see more",
                            defaultList,
                            CoroutineUtils.getFlag(ConfigProviders.forSession(session), 72623159629383217L));
                    // The rank type is set on the built request before it is handed to the
                    // executor.
                    searchRequest.rankType = rankType;

                    AbstractCollection result = ((ContactSearchExecutor) ServiceLocator7.get(builder.contactSearchExecutorProvider))
                            .search(session, searchRequest);

                    // The output list is sized from the result, then filled in the executor's
                    // iteration order, one contact row per returned user.
                    AbstractCollection items = CollectionHelpers.newArrayListFor(result);
                    Iterator iterator = result.iterator();
                    while (iterator.hasNext()) {
                        User user = MessagingUtils.nextUser(iterator);
                        OmnipickerRowType rowType = OmnipickerRowType.CONTACT;
                        // Contacts coming from MSYS get their own data source identifier
                        items.add(SearchResultItems.create(null,
                                "MSYSContact".equals(user.dataSourceType) ? ClientDataSourceIdentifier.MSYS_CONTACT_SEARCH
                                : ClientDataSourceIdentifier.CONTACT_SEARCH, rowType, user));
                    }

                    ImmutableList contacts = ImmutableList.copyOf(items);
                    ImmutableList sectionData = CapSectionBuilder.build(SectionType.CONTACTS, contacts);
                    future = FutureCallbacks.immediateFuture(sectionData);
                    break;
                }

                default:
                    future = FutureCallbacks.emptyFuture();
                    Logger4.warn("CapSectionLoader", StringFormatter3.format("Invalid section type: ", surface));
                    break;
            }
        }

        // Every path that does not return early ends here. The callback is made from the fragment
        // and a fixed integer and runs on the fragment's callback executor once the future
        // completes.
        CallbackFactory5 cb = CallbackFactory5.create(fragment, 39);
        FutureCallbacks.addCallback(fragment.callbackExecutor, cb, future);
    }
}
