package app.messaging;

/**
 * A typeahead node that tells whether it has results.
 */
public interface TypeaheadState extends GraphQlNodeMarker {
    boolean isHasResults();
}
