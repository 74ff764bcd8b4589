/*
 * Returns the optional icon-info child wrapped as IconNode11, or null when it is absent.
 * CommentNode3 reads the same key but wraps it as PostNode3.
 */
package app.messaging;

public final class IconHolder6 extends BaseModel2 implements IconHolderModel {
    public IconHolder6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final IconModel2 getIconInfo() {
        ElementNode nodeField = this.treeReader.getNodeField(-2034953805);
        if (nodeField != null) {
            return new IconNode11(nodeField);
        }
        return null;
    }
}
