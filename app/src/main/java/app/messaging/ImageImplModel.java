/*
 * The image child that ImageModel and ProfileModel2 read as a fragment (getCachedReinterpret with
 * type tag 2006618978): an ImageModelInterface over the same tree, with its id.
 */
package app.messaging;

public final class ImageImplModel extends GraphQLTreeNode implements ImageModelInterface {
    public ImageImplModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return readId();
    }
}
