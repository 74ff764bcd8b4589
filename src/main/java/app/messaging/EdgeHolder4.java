/*
 * Exposes one optional child as a fresh PersonaEdgeList, or null when absent; ItemHolder11 reads
 * the same key as ItemList31.
 */
package app.messaging;

public final class EdgeHolder4 extends BaseModel2 implements EdgeHolder4Api {
    @Override
    public PersonaEdgeListApi getEdgeList() {
        ElementNode child = node.getChildNode(-1285826590);
        if (child != null) {
            return new PersonaEdgeList(child);
        }
        return null;
    }

    public EdgeHolder4(ElementNode elementNode) {
        super(elementNode);
    }
}
