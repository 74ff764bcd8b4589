/*
 * The tree model that a card's owner is read as (Card5.getOwner).
 */
package app.messaging;

public final class NameUriNode extends GraphQlTree implements NameUriInfo {
    public NameUriNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
