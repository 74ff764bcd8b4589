/*
 * Pairs a name with a preview target.
 */
package app.messaging;

public final class ImageActionNode extends GraphQlTree implements NamedPreviewHolder {

    public ImageActionNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The target is built as ImageUriLeafNode through getUriTree, which takes only the class and
     * an integer.
     */
    @Override
    public PreviewHolder getActionTarget() {
        return (PreviewHolder) getUriTree(ImageUriLeafNode.class, 422843855);
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
