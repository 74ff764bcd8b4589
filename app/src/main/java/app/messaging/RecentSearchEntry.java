package app.messaging;

/**
 * A recent-search result: the row read from the recent-search table and the ranking read from the
 * same result row.
 */
public final class RecentSearchEntry {

    public RecentSearchRow row;
    public ContactRanking ranking;
}
