/*
 * Mutable ComposerHolder slot; both constructors leave it null, ignoring the int.
 */
package app.messaging;

public final class WebViewTracker {
    public ComposerHolder composer;

    public WebViewTracker() {}

    public WebViewTracker(int unused) {}
}
