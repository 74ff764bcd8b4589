/*
 * Returns the child as a UserModel4, or null when absent; it is one step of the chain leading to
 * the profile list.
 */
package app.messaging;

public final class UserContainer2 extends BaseModel2 implements UserContainerHolder2 {
    @Override
    public final UserHolder4 getUserModel() {
        ElementNode node = modelRuntime.getNode(92645877);
        if (node != null) {
            return new UserModel4(node);
        }
        return null;
    }

    public UserContainer2(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
