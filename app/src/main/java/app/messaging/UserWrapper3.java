/*
 * Wraps the child that ContinuationHelper.getChildTree returns as a UserContainer, and gives null
 * when there is none.
 */
package app.messaging;

public final class UserWrapper3 extends BaseModel2 implements UserWrapperLike {
    @Override
    public UserContainerLike getAccountNode() {
        ElementNode childTree = ContinuationHelper.getChildTree(this);
        if (childTree != null) {
            return new UserContainer(childTree);
        }
        return null;
    }

    public UserWrapper3(ElementNode elementNode) {
        super(elementNode);
    }
}
