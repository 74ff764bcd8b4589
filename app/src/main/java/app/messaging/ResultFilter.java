/*
 * Declares accept, a boolean test applied to one SearchResults value.
 */
package app.messaging;

public interface ResultFilter {
    boolean accept(SearchResults searchResults);
}
