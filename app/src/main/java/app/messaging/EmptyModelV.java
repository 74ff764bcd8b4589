/*
 * Carries a node under GraphQlNodeMarker and adds no accessors; everything comes from BaseModel2.
 */
package app.messaging;

public final class EmptyModelV extends BaseModel2 implements GraphQlNodeMarker {
    public EmptyModelV(ElementNode node ) {
        super(node);
    }

}
