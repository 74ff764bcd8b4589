/*
 * Wraps the element that BaseModel2.getNode returns for this edge as a PersonaWrapper, or returns
 * null when that element is null.
 */
package app.messaging;

public final class PersonaEdge extends BaseModel2 implements PersonaEdgeApi {
    @Override
    public PersonaWrapperApi getPersonaWrapper() {
        ElementNode child = BaseModel2.getNode(this);
        if (child != null) {
            return new PersonaWrapper(child);
        }
        return null;
    }

    public PersonaEdge(ElementNode elementNode) {
        super(elementNode);
    }
}
