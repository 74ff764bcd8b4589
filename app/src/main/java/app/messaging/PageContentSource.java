/*
 * Where a browser page's content comes from; EMPTY is a page that has loaded nothing yet, the
 * state that WebViewStateRestorer rebuilds a saved page from.
 */
package app.messaging;

public enum PageContentSource {
    EMPTY
}
