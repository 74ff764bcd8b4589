/*
 * One call-to-action entry of the list that CtaItemsNode reads; a GraphQlTree node that adds nothing
 * beyond the superclass constructor.
 */
package app.messaging;

public final class CtaWrapper extends GraphQlTree {
    public CtaWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
