/*
 * Exposes two optional children, wrapped as PersonaNode and PersonaRef, plus an id from
 * ContinuationHelper.readId.
 */
package app.messaging;

public final class PersonaWrapper extends BaseModel2 implements PersonaWrapperApi {
    @Override
    public PersonaNodeApi getPersonaNode() {
        ElementNode child = node.getChildNode(-1483599944);
        // A new wrapper is made on every call, so results of two calls are never the same object.
        if (child != null) {
            return new PersonaNode(child);
        }
        return null;
    }

    @Override
    public PersonaRefApi getPersonaSection() {
        ElementNode child = node.getChildNode(-2045132926);
        if (child != null) {
            return new PersonaRef(child);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public PersonaWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
