/*
 * Exposes a user's id and an image URI node; the node is read as a nested ImageUriNode2 from the
 * tree by key.
 */
package app.messaging;

public final class UserNode extends GraphQLTreeNode implements UserNodeInterface {

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public ImageUriInterface getImageUri() {
        return (ImageUriInterface)getTree(ImageUriNode2.class, 316667857);
    }

    public UserNode(int param, int[] array) {
        super(param, array);
    }

}
