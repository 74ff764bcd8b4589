/*
 * Subscription state node: isSubscribed and hasSubscribed both use one field key, the first
 * reading its boolean and the second calling hasFieldValue.
 */
package app.messaging;

public final class Sub2 extends GraphQlTree implements ActionHolder25 {
    public Sub2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final boolean isSubscribed() {
        return getBooleanValue(-656269094);
    }

    @Override
    public final boolean hasSubscribed() {
        return hasFieldValue(-656269094);
    }
}
