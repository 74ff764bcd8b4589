/*
 * Looks up a child by both the name "User" and a key and wraps it as ProfileContainer3, or returns
 * null when it is not found.
 */
package app.messaging;

public final class UserModel4 extends BaseModel2 implements UserHolder4 {
    @Override
    public final ProfileContainerHolder3 getUser() {
        ElementNode namedNode = modelRuntime.getNamedNode("User", 2645995);
        if (namedNode != null) {
            return new ProfileContainer3(namedNode);
        }
        return null;
    }

    public UserModel4(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
