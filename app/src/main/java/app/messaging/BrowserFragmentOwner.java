/*
 * Immutable wrapper keeping the one BrowserFragment given to its constructor.
 */
package app.messaging;

public final class BrowserFragmentOwner {
    public final BrowserFragment fragment;
    public BrowserFragmentOwner(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
}
