/*
 * Wraps an optional detail child as a LinkModel3; getDetail returns null when the tree has no such
 * child.
 */
package app.messaging;

/**
 * Wrapper containing a target link detail.
 */
public final class DetailWrapperModel extends BaseModel2 implements StyleNodeType {

    @Override
    public TargetLink getDetail() {
        ElementNode node = tree.getTreeField(1568505326);
        TargetLink result = null;
        if (node != null) {
            result = new LinkModel3(node);
        }
        return result;
    }

    public DetailWrapperModel(ElementNode node) {
        super(node);
    }
}
