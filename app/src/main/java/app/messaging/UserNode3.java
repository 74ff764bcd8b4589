/*
 * Reference to a user: getUserName looks up a child node typed "User" and wraps it as
 * UserNameNode, returning null when it is absent, and getId delegates to BooleanStringHelper.
 */
package app.messaging;

public final class UserNode3 extends BaseModel2 implements LinkRefBase {
    @Override // app.messaging.LinkRefBase
    public ColorBase getUserName() {
        ElementNode node = element.getNodeOfType("User", -2001844672);
        if (node != null) {
            return new UserNameNode(node);
        }
        return null;
    }

    @Override // app.messaging.LinkRefBase
    public String getId() {
        return BooleanStringHelper.getIdValue(this);
    }

    public UserNode3(ElementNode backingRecord) {
        super(backingRecord);
    }
}
