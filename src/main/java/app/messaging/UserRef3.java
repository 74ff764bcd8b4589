/*
 * Does the same lookup as Author.getUser, by the name User plus a key, but behind
 * AuthorNodeInterface. It returns null when there is no child.
 */
package app.messaging;

public final class UserRef3 extends BaseModel implements AuthorNodeInterface {
    @Override
    public SecondaryMediaInterface getUser() {
        ElementNode actualNode = this.modelRuntime.getNamedChildNode("User", 1590339812);
        if (actualNode != null) {
            return new ReactionsWrapper(actualNode);
        }
        return null;
    }

    public UserRef3(ElementNode node) {
        super(node);
    }
}
