/*
 * Carries a node under GraphQlNodeMarker and adds no accessors; everything comes from BaseModel2.
 */
package app.messaging;

public final class EmptyModelU extends BaseModel2 implements GraphQlNodeMarker {
    public EmptyModelU(ElementNode node ) {
        super(node);
    }

}
