/*
 * Only wraps a node as a GraphQlNodeMarker; it declares no getters.
 */
package app.messaging;

public final class ActivatableModelA extends BaseModel2 implements GraphQlNodeMarker {
    public ActivatableModelA(ElementNode node) {
        super(node);
    }
}
