/*
 * Exposes a page's id and title through shared helpers, plus an optional avatar container: the
 * child under a fixed key wrapped as a LinkOwner2, or null.
 */
package app.messaging;

public final class Page extends BaseModel2 implements PageHolder5 {

    @Override
    public AvatarContainer getPageLink() {
        ElementNode elementNode = ModelRuntime.getNode(-1033593542);
        if (elementNode != null) {
            return new LinkOwner2(elementNode);
        }
        return null;
    }

    @Override
    public String getPageTitle() {
        return MessengerUtils.getTitle(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public Page(ElementNode elementNode) {
        super(elementNode);
    }
}
