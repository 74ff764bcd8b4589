/*
 * Search contract: match a query against text, optionally requiring all words, or remove one.
 */
package app.messaging;

public interface SearchHandler
{
    void remove(String query);
    boolean matches(String query, String searchText, boolean allWordsMustMatch);

    boolean submitSearch(String str, String str2, boolean z);

    void onSearchQueryCleared(String str);
}
