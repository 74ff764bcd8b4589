/*
 * Wrapper that exposes payment settings, built as a Settings6 subtree through the cached nullable
 * tree lookup.
 */
package app.messaging;

public final class Wrapper6 extends GraphQlTree implements PaymentDetailsHolderData {
    public Wrapper6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final PaymentDetailsData getSettings() {
        return (PaymentDetailsData) getCachedNullableTree(1995829845, Settings6.class, -720628314);
    }
}
