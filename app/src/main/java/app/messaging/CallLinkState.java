/*
 * Reads a link's text and URL strings and its enabled and visible flags, each from its own fixed
 * key in the wrapped tree.
 */
package app.messaging;

public final class CallLinkState extends BaseModel2 implements LinkDetailsType {
    @Override
    public boolean isLinkEnabled() {
        return this.tree.getBooleanField(1541089112);
    }

    @Override
    public String getLinkText() {
        return this.tree.getStringField(1318643598);
    }

    @Override
    public String getLinkUrl() {
        return this.tree.getStringField(1021968421);
    }

    @Override
    public boolean isLinkVisible() {
        return this.tree.getBooleanField(123355726);
    }

    public CallLinkState(ElementNode elementNode) {
        super(elementNode);
    }
}
