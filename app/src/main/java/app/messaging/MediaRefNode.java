/*
 * Node implementing GraphQlPromotionResult with no getters of its own; it only passes its
 * constructor arguments to GraphQlTree.
 */
package app.messaging;

public final class MediaRefNode extends GraphQlTree implements GraphQlPromotionResult {
    public MediaRefNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
