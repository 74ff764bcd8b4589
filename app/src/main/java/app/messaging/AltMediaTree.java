/*
 * The alternative media child tree of a UserMediaTree (getAltMediaTree).
 */
package app.messaging;

public final class AltMediaTree extends GraphQlTree {
    public AltMediaTree(int i, int[] data) {
        super(i, data);
    }
}
