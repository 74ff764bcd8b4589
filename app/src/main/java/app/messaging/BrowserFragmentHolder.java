/*
 * Immutable wrapper keeping the one BrowserFragment given to its constructor.
 */
package app.messaging;

public final class BrowserFragmentHolder {
    public final BrowserFragment fragment;
    public BrowserFragmentHolder(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
}
