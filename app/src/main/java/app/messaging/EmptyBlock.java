/*
 * Marks a GraphQlTree as a ProfileMediaModel and adds nothing beyond the superclass constructor.
 */
package app.messaging;

public final class EmptyBlock extends GraphQlTree implements ProfileMediaModel {
    public EmptyBlock(int i, int[] iArr) {
        super(i, iArr);
    }
}
