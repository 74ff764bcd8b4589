/*
 * Holds the action bar. getNonNullChild supplies its node and a wrapper is always built, so
 * getActionBar never returns null.
 */
package app.messaging;

public final class HomeActionHolder extends BaseModel2 implements HomeActionHolderModel {
    @Override
    public HomeActionBarModel getActionBar() {
        return new HomeActionBar(MessagingHelpers2.getNonNullChild(ModelRuntime, -1599253016));
    }

    public HomeActionHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
