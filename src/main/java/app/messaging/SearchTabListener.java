/*
 * Reacts to search tab events on a SearchHostFragment. Opening a see-more section builds a
 * CapSectionParam from the surface, query and title, and places it in a new
 * MessagingSearchCapSectionFragment. It then hides the keyboard, marks the host's children as not
 * important for accessibility and adds the fragment through a fragment transaction. Switching
 * surface records the new surface and a tab index on the search controller and persists the
 * params. Show and hide pass the MARKETPLACE or UNKNOWN entry point to showEditHistory.
 */
package app.messaging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.search.capsection.CapSectionParam;
import com.facebook.orca.sheul.R;

import X._0AF;

import redex.$StoreFenceHelper;

public final class SearchTabListener implements ComposerCallbacks2 {
    public final SearchHostFragment controller;

    public SearchTabListener(SearchHostFragment fragment) {
        this.controller = fragment;
    }

    @Override
    public void onAttachmentAdded(SearchSurface surface, String query, String seeMoreTitle, int sortOrder) {
        Object sectionKind;
        Preconditions2.checkArgumentNotNull(seeMoreTitle);
        SearchHostFragment host = this.controller;
        TabTypeInitializer initializer = TabTypeInitializer.$redex_init_class;
        // Surface ordinals 16 and 32 to 34 match only when the query is empty. The ordinals listed
        // next always match, and every other ordinal is a mismatch.
        switch (surface.ordinal()) {
            case 16: case 32: case 33: case 34:
                sectionKind = query.length() == 0 ? SearchTabMatch.INSTANCE : SearchTabMismatch.INSTANCE;
                break;
            case 17: case 18: case 19: case 20: case 21: case 22: case 26:
            case 27: case 28: case 29: case 30: case 31: case 36: case 37:
            case 41: case 42:
                sectionKind = SearchTabMatch.INSTANCE;
                break;
            default:
                sectionKind = SearchTabMismatch.INSTANCE;
        }
        boolean showMore;
        boolean showHeader;
        // A match gives showMore false and showHeader true, and a mismatch gives the reverse. The
        // switch above assigns only these two kinds.
        if (sectionKind.equals(SearchTabMatch.INSTANCE)) {
            Pair2 flags = Pair2.of(false, true);
            showMore = CollectionFactory.unbox(flags.first);
            showHeader = CollectionFactory.unbox(flags.second);
        } else if (sectionKind.equals(SearchTabMismatch.INSTANCE)) {
            Pair2 flags = Pair2.of(true, false);
            showMore = CollectionFactory.unbox(flags.first);
            showHeader = CollectionFactory.unbox(flags.second);
        } else {
            throw CoroutineErrors.noWhenBranchMatched();
        }
        SearchJourneyLogger journeyLogger = SearchHostFragment.getJourneyLogger(host);
        String sessionIdText = String.valueOf(journeyLogger != null ? journeyLogger.session.id : null);
        String loggingName = surface.loggingName;
        ArgChecks.checkNotNull(loggingName, "messagingSearchTabType");
        // The section starts collapsed and loading, with section type and max results at 0 and the
        // caller's sort order.
        CapSectionParam param = new CapSectionParam();
        param.sectionType = 0;
        param.maxResults = 0;
        ArgChecks.checkNotNull(loggingName, "messagingSearchTabType");
        param.messagingSearchTabType = loggingName;
        ArgChecks.checkNotNull(query, "searchQuery");
        param.searchQuery = query;
        ArgChecks.checkNotNull(seeMoreTitle, "seeMoreTitle");
        param.seeMoreTitle = seeMoreTitle;
        param.showHeader = showHeader;
        param.isExpanded = false;
        param.showMore = showMore;
        param.isLoading = true;
        param.sortOrder = sortOrder;
        param.sessionId = sessionIdText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Fragment fragment = new MessagingSearchCapSectionFragment();
        Bundle bundle = CollectionFactory.newBundle();
        bundle.putParcelable("cap_section_param", param);
        fragment.setArguments(bundle);
        SearchHostFragment.hideKeyboard(host);
        SearchHostFragment.setChildrenImportantForAccessibility(host, false);
        // The fixed tag is looked up once and passed to both tagged transaction calls, together
        // with one container id.
        _0AF transaction = BooleanUtils2.beginTransaction(host);
        String tag = StringResources.getString(254);
        transaction.A0S(fragment, tag, R.id.id_0x7f0b038e);
        transaction.A0W(tag);
        transaction.A06();
    }

    @Override
    public void onAttachmentRemoved(SearchSurface surface) {
        // Nothing happens when the host has no search controller.
        Preconditions2.checkNotNull(surface);
        SearchController searchController = this.controller.searchController;
        if (searchController == null) return;
        searchController.currentSurface = surface;
        SearchParams params = searchController.params;
        FbUserSession session = searchController.userSession;
        Preconditions2.checkNotNull(session);
        params.surface = surface;
        // The params are persisted twice: once after the surface changes, and again after tabIndex
        // is set below.
        SearchParams.persist(session, params);
        ListenerHolderB2 listenerHolder = SearchController.getListener(searchController);
        ComposerController composer;
        int elapsed;
        // tabIndex takes the composer timer's elapsed value, or 0 when there is no listener holder
        // or no composer.
        if (listenerHolder != null && (composer = listenerHolder.listener.composer) != null) {
            elapsed = composer.timer.getElapsed();
        } else {
            elapsed = 0;
        }
        params.tabIndex = elapsed;
        SearchParams.persist(session, params);
    }

    /**
     * Showing and hiding differ only in the entry point passed to showEditHistory.
     */
    @Override
    public void onShow() {
        this.controller.showEditHistory(EntryPoint5.MARKETPLACE);
    }

    @Override
    public void onHide() {
        this.controller.showEditHistory(EntryPoint5.UNKNOWN);
    }
}
