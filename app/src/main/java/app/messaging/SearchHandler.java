/*
 * Search contract: match a query against text, optionally requiring all words, or remove one.
 */
package app.messaging;

public interface SearchHandler
{
    default void remove(String query) {
    }
    default boolean matches(String query, String searchText, boolean allWordsMustMatch) {
        return false;
    }

    boolean submitSearch(String str, String str2, boolean z);

    void onSearchQueryCleared(String str);
}
