/*
 * Exposes the element found by BaseModel2.getElement as a PersonaIdInfo edge, and returns null
 * when no element is found.
 */
package app.messaging;

public final class NestedEdgeModel extends BaseModel2 implements NestedEdgeHolder {
    @Override
    public final PersonaIdFields getEdge() {
        ElementNode node = BaseModel2.getElement(this);
        if (node != null) {
            return new PersonaIdInfo(node);
        }
        return null;
    }

    public NestedEdgeModel(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
