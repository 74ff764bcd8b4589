/*
 * Carries a node under GraphQlNodeMarker and adds no accessors; everything comes from BaseModel2.
 */
package app.messaging;

public final class EmptyModelT extends BaseModel2 implements GraphQlNodeMarker {
    public EmptyModelT(ElementNode node ) {
        super(node);
    }

}
