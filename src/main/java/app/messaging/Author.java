/*
 * Looks up the child by both the name User and a key through getNamedChildNode, wrapping it as
 * ReactionsWrapper or returning null.
 */
package app.messaging;

public final class Author extends BaseModel implements AuthorInterface {
    @Override
    public SecondaryMediaInterface getUser() {
        ElementNode actualNode = this.modelRuntime.getNamedChildNode("User", 1590339812);
        if (actualNode != null) {
            return new ReactionsWrapper(actualNode);
        }
        return null;
    }

    public Author(ElementNode node) {
        super(node);
    }
}
