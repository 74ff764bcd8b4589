/*
 * Exposes only the node's URI, read through TreeJNI's getCachedUri, which takes no field key.
 */
package app.messaging;

public final class AppLinkWithUri extends TreeJNI implements AppLinkWithUriModel {
    @Override
    public String getUri() {
        return super.getCachedUri();
    }

    public AppLinkWithUri(int i, int[] is) {
        super(i, is);
    }
}
