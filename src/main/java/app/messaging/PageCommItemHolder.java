/*
 * Returns a PageCommItemNode only when ModelRuntime finds the inline fragment named
 * "PageCommItemPart" for the given key; otherwise returns null.
 */
package app.messaging;

public final class PageCommItemHolder extends BaseModel2 implements ActionProvider4 {
    @Override
    public InlinePageCommItemPart getAction() {
        ElementNode inline = ModelRuntime.getInlineFragment("PageCommItemPart", -2067892959);
        if (inline == null) {
            return null;
        }
        return new PageCommItemNode(inline);
    }

    public PageCommItemHolder(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
