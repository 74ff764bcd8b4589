/*
 * Exposes an image URI through getCachedUri, for TargetNode.getImage.
 */
package app.messaging;

public final class Image2 extends GraphQlTree implements TargetUriView {
    public Image2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
