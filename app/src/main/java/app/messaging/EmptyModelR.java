/*
 * Carries a node under GraphQlNodeMarker and adds no accessors; everything comes from BaseModel2.
 */
package app.messaging;

public final class EmptyModelR extends BaseModel2 implements GraphQlNodeMarker {
    public EmptyModelR(ElementNode node ) {
        super(node);
    }

}
