/*
 * Immutable wrapper keeping the one BrowserFragment given to its constructor.
 */
package app.messaging;

public final class BrowserFragmentLink {
    public final BrowserFragment fragment;
    public BrowserFragmentLink(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
}
