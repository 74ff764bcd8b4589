/*
 * Carries a node under GraphQlNodeMarker and adds no accessors; everything comes from BaseModel2.
 */
package app.messaging;

public final class EmptyModelS extends BaseModel2 implements GraphQlNodeMarker {
    public EmptyModelS(ElementNode node ) {
        super(node);
    }

}
