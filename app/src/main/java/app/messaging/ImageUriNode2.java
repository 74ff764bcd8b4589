/*
 * Exposes a single image URI read from the underlying tree's URI field.
 */
package app.messaging;

public final class ImageUriNode2 extends GraphQLTreeNode implements ImageUriInterface {

    @Override
    public String getUri() {
        return getUriField();
    }

    public ImageUriNode2(int param, int[] array) {
        super(param, array);
    }

}
