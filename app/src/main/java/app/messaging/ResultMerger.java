/*
 * Declares merge, which takes SearchResults and two raw Guava ImmutableLists and returns
 * SearchResults.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ResultMerger {
    SearchResults merge(SearchResults searchResults, ImmutableList first, ImmutableList second);
}
