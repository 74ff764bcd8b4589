/*
 * Exposes one reference field by calling getCachedReinterpret with PlaceHolderNode and casting the
 * result to PlaceHolderFields.
 */
package app.messaging;

public final class ReferenceNode3 extends GraphQlTree implements ReferenceType {
    public ReferenceNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PlaceHolderFields getReference() {
        return (PlaceHolderFields) getCachedReinterpret(-645971230, PlaceHolderNode.class, 2026170037);
    }
}
