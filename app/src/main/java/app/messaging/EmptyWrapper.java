/*
 * Has no accessors of its own; it only gives a node the CommunityLinksModel type.
 */
package app.messaging;

public final class EmptyWrapper extends BaseModel2 implements CommunityLinksModel {
    public EmptyWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
