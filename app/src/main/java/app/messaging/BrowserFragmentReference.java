/*
 * Immutable wrapper keeping the one BrowserFragment given to its constructor.
 */
package app.messaging;

public final class BrowserFragmentReference {
    public final BrowserFragment fragment;
    public BrowserFragmentReference(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
}
