/*
 * Immutable wrapper keeping the one BrowserFragment given to its constructor.
 */
package app.messaging;

public final class BrowserFragmentBinding {
    public final BrowserFragment fragment;
    public BrowserFragmentBinding(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
}
