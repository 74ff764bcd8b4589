/*
 * Marker model with no accessors; it only presents its node as a GraphQlNodeMarker.
 */
package app.messaging;

public final class EmptyNodeA extends BaseModel2 implements GraphQlNodeMarker {
    public EmptyNodeA(ElementNode elementNode) {
        super(elementNode);
    }
}
