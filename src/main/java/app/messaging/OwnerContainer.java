/*
 * Starts the owner chain: OwnerContainer to UserContainer2 to UserModel4 to ProfileContainer3,
 * with a null result at any absent step.
 */
package app.messaging;

public final class OwnerContainer extends BaseModel2 implements OwnerContainerHolder {
    @Override
    public final UserContainerHolder2 getOwner() {
        ElementNode node = modelRuntime.getNode(-816631278);
        if (node != null) {
            return new UserContainer2(node);
        }
        return null;
    }

    public OwnerContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
