/*
 * Wraps a collection node whose only content is an optional action list. That keyed node is
 * returned as a HomeActionList, or null when it is absent.
 */
package app.messaging;

public final class PivotLinkCollection extends BaseModel2 implements PivotLinkCollectionModel {
    public PivotLinkCollection(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public HomeActionListModel getCollection() {
        ElementNode objectNode = ModelRuntime.getObjectNode(1491977596);
        if (objectNode != null) {
            return new HomeActionList(objectNode);
        }
        return null;
    }
}
