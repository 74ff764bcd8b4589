/*
 * ContentInterface view that wraps the author child as Author. A missing child gives a null
 * author.
 */
package app.messaging;

public final class AuthorHolder2 extends BaseModel implements ContentInterface {
    @Override
    public AuthorInterface getAuthor() {
        ElementNode actualNode = this.modelRuntime.getChildNode(92645877);
        if (actualNode != null) {
            return new Author(actualNode);
        }
        return null;
    }

    public AuthorHolder2(ElementNode node) {
        super(node);
    }
}
