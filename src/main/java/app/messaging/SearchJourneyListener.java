/*
 * Connects search list events to the composer controller and to journey logging. Clicks and long
 * clicks move the current presenter's scroll state. Load-more starts a session; refresh either
 * ends the session or re-runs the query. setItems flattens rendered rows into NameIdPair entries
 * and logs SearchResultsRendered, and setHeader logs a scroll event. Most paths do nothing without
 * a session, but setItems with collected entries and setHeader call ensureSession and throw if the
 * session is still null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyScroll;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchResultsRendered;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class SearchJourneyListener implements ListCallbacks {
    public final ComposerController controller;

    public SearchJourneyListener(ComposerController composerController) {
        this.controller = composerController;
    }

    @Override
    public void onItemClicked(MissedCallHandler missedCallHandler, int i) {
        ComposerController composerController = this.controller;
        // Acting on a click requires a session, a current presenter, a non-negative position, a
        // selected item and pagination. The query text must also not match the presenter's
        // blocklist.
        if (composerController.userSession != null) {
            SearchPresenter currentPresenter = composerController.getCurrentPresenter();
            if (currentPresenter != null) {
                String str = missedCallHandler.queryText;
                if (i >= 0) {
                    MissedCallHandler missedCallHandler2 = currentPresenter.selectedItem;
                    if (missedCallHandler2 != null) {
                        Pagination pagination = currentPresenter.pagination;
                        if (pagination != null && !currentPresenter.blocklist.matches(str)) {
                            ScrollState scrollState = currentPresenter.scrollState;
                            Number number = scrollState.index;
                            // The index is replaced and the dirty flag cleared only when the
                            // position changes. Clicking the same index again keeps the existing
                            // dirty state.
                            if (number == null || i != number.intValue()) {
                                scrollState.index = i;
                                scrollState.dirty = false;
                            }
                            // When tryScroll returns false and remainingAfter for the pagination
                            // items at i is below 50, the presenter's selected item is reported,
                            // not the clicked handler.
                            if (!SearchPresenter.tryScroll(currentPresenter) && UiHelpers.remainingAfter(pagination.items, i) < 50) {
                                currentPresenter.callbacks.onItemSelected(missedCallHandler2);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        ComposerController composerController = this.controller;
        FbUserSession fbUserSession = composerController.userSession;
        if (fbUserSession == null) {
            return;
        }
        // The session start is reported only when a journey logger exists.
        SearchJourneyLogger searchJourneyLogger = composerController.journeyLogger;
        if (searchJourneyLogger != null) {
            ViewHelpers3.getSessionListener(composerController).onSessionStart(fbUserSession, searchJourneyLogger);
        }
    }

    @Override
    public void onRefresh() {
        ComposerController composerController = this.controller;
        String str = composerController.query;
        // With an empty query, refresh ends the session instead of searching.
        if (str == null || str.length() == 0) {
            FbUserSession fbUserSession = composerController.userSession;
            if (fbUserSession != null) {
                ViewHelpers3.getSessionListener(composerController).onSessionEnd(fbUserSession);
                return;
            }
            return;
        }
        // The final flag is true only for request id 1 with a session. refreshRequested is set
        // after the search starts and before pending work is flushed.
        ComposerController.startSearch(composerController, str, true, false, composerController.getRequestId() == 1 && composerController.userSession != null);
        composerController.refreshRequested = true;
        ComposerController.flushPending(composerController);
    }

    @Override
    public void setItems(ImmutableList immutableList, boolean z) {
        NullChecks.requireNonNull(immutableList);
        // The event is labelled NULL_STATE when z is true, otherwise with the current surface's
        // name.
        String name = z ? "NULL_STATE" : this.controller.getCurrentSurface().name();
        ComposerController composerController = this.controller;
        List listNewArrayList = CollectionFactory.newArrayList();
        for (RowComponent rowComponent : (ImmutableList<RowComponent>) immutableList) {
            NullChecks.checkNotNullElement(rowComponent);
            RowComponent innermost;
            // Unwrap composite rows down to the innermost component.
            for (innermost = rowComponent; innermost instanceof CompositeRow; innermost = ((CompositeRow) innermost).child) {}
            List rowItems;
            // For non-section rows, the wrapper chain is walked to the first CompositeRow whose
            // check is a FunctionEquivalence. If that function's result is a SearchResultLogItem,
            // it gives one entry. Any other result, or reaching a component that is not a
            // CompositeRow, gives an empty list.
            if (!(innermost instanceof SectionRow)) {
                while (true) {
                    if (rowComponent instanceof CompositeRow) {
                        CompositeRow compositeRow = (CompositeRow) rowComponent;
                        RowCheck check = compositeRow.check;
                        if (!(check instanceof FunctionEquivalence)) {
                            rowComponent = compositeRow.child;
                            continue;
                        }
                        FunctionEquivalence functionEquivalence = (FunctionEquivalence) check;
                        Object objApply = functionEquivalence.function.apply(functionEquivalence.input);
                        if (objApply instanceof SearchResultLogItem) {
                            SearchResultLogItem searchResultLogItem = (SearchResultLogItem) objApply;
                            if (searchResultLogItem != null) {
                                String id = searchResultLogItem.id;
                                String loggingName = searchResultLogItem.resultType.loggingName;
                                String sectionLoggingName = ItemKind.of(searchResultLogItem.rankSection).loggingName;
                                rowItems = Collections.singletonList(new NameIdPair(id, loggingName, sectionLoggingName));
                                break;
                            }
                        }
                    }
                    rowItems = EmptyList.INSTANCE;
                    break;
                }
            } else {
                // Section rows contribute one entry for each item that has a threadItem; items
                // without one are skipped.
                AbstractCollection collection = ((SectionRow) innermost).items;
                ArrayList arrayList = CollectionFactory.newArrayList();
                rowItems = arrayList;
                for (SearchRowItem item : (AbstractCollection<SearchRowItem>) collection) {
                    ThreadItem threadItem = item.threadItem;
                    if (threadItem != null) {
                        String id = threadItem.id;
                        String loggingName = threadItem.resultType.loggingName;
                        String sectionLoggingName = ItemKind.of(threadItem.rankSection).loggingName;
                        arrayList.add(new NameIdPair(id, loggingName, sectionLoggingName));
                    }
                }
            }
            ListUtils.addAllTo(rowItems, listNewArrayList);
        }
        // Nothing is logged when no entries were collected, for example when no row yields a log
        // item or thread item.
        if (!listNewArrayList.isEmpty()) {
            // ensureSession runs first; if the session is still null afterwards, an exception is
            // thrown.
            ComposerController.ensureSession(composerController);
            FbUserSession fbUserSession = composerController.userSession;
            if (fbUserSession == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            ImmutableList renderedItems = ImmutableList.copyOf(listNewArrayList);
            JourneyEventLogger.log(fbUserSession, new SearchResultsRendered(renderedItems, name));
        }
    }

    @Override
    public void setHeader(int i, boolean z, boolean z2) {
        ComposerController composerController = this.controller;
        ComposerController.ensureSession(composerController);
        FbUserSession fbUserSession = composerController.userSession;
        if (fbUserSession == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // The sign of i gives the direction, and zero counts as backward. For example, i = -30
        // logs distance 30 BACKWARD. The two booleans are inverted into hidden flags.
        int distance = Math.abs(i);
        Integer direction = i > 0 ? ScrollDirections.FORWARD : ScrollDirections.BACKWARD;
        boolean headerHidden = !z;
        boolean footerHidden = !z2;
        SearchJourneyScroll searchJourneyScroll = new SearchJourneyScroll(0);
        searchJourneyScroll.distance = distance;
        searchJourneyScroll.direction = direction;
        searchJourneyScroll.headerHidden = headerHidden;
        searchJourneyScroll.footerHidden = footerHidden;
        // Store fence so the event fields are published before it is logged.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        JourneyEventLogger.log(fbUserSession, searchJourneyScroll);
    }

    @Override
    public void onItemLongClicked(MissedCallHandler missedCallHandler, int i) {
        ComposerController composerController = this.controller;
        if (composerController.userSession != null) {
            SearchPresenter currentPresenter = composerController.getCurrentPresenter();
            // A long click acts only when the handler is the presenter's selected item itself. It
            // sets the index without touching the dirty flag and ignores tryScroll's result.
            if (currentPresenter != null && i >= 0 && missedCallHandler == currentPresenter.selectedItem && currentPresenter.pagination != null && !currentPresenter.blocklist.matches(missedCallHandler.queryText)) {
                currentPresenter.scrollState.index = i;
                SearchPresenter.tryScroll(currentPresenter);
            }
        }
    }
}
