/*
 * Resolves a subtree through BaseModel2.getTreeNode and wraps it as MediaNode20, returning null
 * when there is none.
 */
package app.messaging;

public final class MediaRefNode2 extends BaseModel2 implements MediaRefFields {
    @Override
    public MediaFields4 getMediaNode() {
        ElementNode tree = BaseModel2.getTreeNode(this);
        return tree != null ? new MediaNode20(tree) : null;
    }

    public MediaRefNode2(ElementNode tree) {
        super(tree);
    }
}
