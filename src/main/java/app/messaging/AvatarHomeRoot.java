/*
 * Root model whose only content is a group: the node from BaseModel2.getChildNode, wrapped as
 * AvatarHomeGroup, or null when there is none.
 */
package app.messaging;

public final class AvatarHomeRoot extends BaseModel2 implements AvatarHomeRootModel {
    public AvatarHomeRoot(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public AvatarHomeGroupModel getGroup() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new AvatarHomeGroup(childNode);
        }
        return null;
    }
}
