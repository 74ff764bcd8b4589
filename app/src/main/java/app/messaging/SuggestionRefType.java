/*
 * A node with: entity list and suggestion list.
 * Its nodes read getEntityList/getSuggestionList under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface SuggestionRefType extends GraphQlNodeMarker {
    default SuggestionListType getEntityList() {
        return getSuggestionList();
    }

    default SuggestionListType getSuggestionList() {
        return getEntityList();
    }
}
