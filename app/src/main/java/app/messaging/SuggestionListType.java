/*
 * A node with: entities and suggestions.
 * Its nodes read getEntities/getSuggestions under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SuggestionListType extends GraphQlNodeMarker {
    default ImmutableList getEntities() {
        return getSuggestions();
    }

    default ImmutableList getSuggestions() {
        return getEntities();
    }
}
