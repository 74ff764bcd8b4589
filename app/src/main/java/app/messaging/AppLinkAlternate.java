/*
 * Same shape as AppLinkWithUri: one getter that returns the URI through getCachedUri, with no
 * state of its own.
 */
package app.messaging;

public final class AppLinkAlternate extends TreeJNI implements AppLinkAlternateModel {
    @Override
    public String getUri() {
        return super.getCachedUri();
    }

    public AppLinkAlternate(int i, int[] is) {
        super(i, is);
    }
}
