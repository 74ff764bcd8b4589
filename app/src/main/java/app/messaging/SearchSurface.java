package app.messaging;

/** Where a search result list is shown: the surface the search trackers and cap sections key on. */
public enum SearchSurface {
   NONE,
   EMPTY_QUERY,
   SERVER_QUERY,
   PEOPLE_MORE,
   PAGES;
}
