/*
 * Only wraps a node as a GraphQlNodeMarker and adds no getters.
 */
package app.messaging;

public final class ActivatableModelB extends BaseModel2 implements GraphQlNodeMarker {
    public ActivatableModelB(ElementNode node) {
        super(node);
    }
}
