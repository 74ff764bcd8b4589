/*
 * A composer section that gives a search filter and four result lists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SearchResults extends ComposerSection {
    SearchFilter getFilter();
    ImmutableList getPrimary();
    ImmutableList getSecondary();
    ImmutableList getSuggestions();
    ImmutableList getRecent();
}
