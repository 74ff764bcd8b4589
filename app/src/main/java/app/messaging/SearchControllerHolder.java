/*
 * Keeps the SearchController passed to the constructor in a final field.
 */
package app.messaging;

public final class SearchControllerHolder {
    public final SearchController controller;

    public SearchControllerHolder(SearchController controller) {
        this.controller = controller;
    }
}
