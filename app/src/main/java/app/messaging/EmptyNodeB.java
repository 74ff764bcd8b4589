/*
 * Accessor-free marker model that only tags its node as a GraphQlNodeMarker.
 */
package app.messaging;

public final class EmptyNodeB extends BaseModel2 implements GraphQlNodeMarker {
    public EmptyNodeB(ElementNode elementNode) {
        super(elementNode);
    }
}
