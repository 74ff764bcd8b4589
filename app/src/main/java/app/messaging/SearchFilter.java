/*
 * A search filter with its current selection, which is cleared (set to null) when the search tab
 * changes; null means nothing is selected.
 */
package app.messaging;

public class SearchFilter {
    public Object selection;
}
