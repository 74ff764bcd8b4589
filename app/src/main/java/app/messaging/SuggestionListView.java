/*
 * A node with: suggestions and sorted bundles.
 * Its nodes read getSuggestions/getSortedBundles under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SuggestionListView extends GraphQlNodeMarker {
    default ImmutableList getSuggestions() {
        return getSortedBundles();
    }

    default ImmutableList getSortedBundles() {
        return getSuggestions();
    }
}
