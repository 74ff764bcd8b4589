/*
 * What a search screen's typeahead shows; SuggestionsSearchScreen holds one, EmptyTypeahead when
 * there is nothing to show.
 */
package app.messaging;

public interface TypeaheadContent {
}
