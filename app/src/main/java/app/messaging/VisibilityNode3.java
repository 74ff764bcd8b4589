/*
 * Visibility flag view in which isVisible and hasVisible share one field key, so hasVisible tells
 * an absent flag from a false one.
 */
package app.messaging;

public final class VisibilityNode3 extends GraphQlTree implements HasFlag {
    public VisibilityNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasFlag
    public boolean isVisible() {
        return getBooleanValue(-90325610);
    }

    @Override // app.messaging.HasFlag
    public boolean hasVisible() {
        return hasFieldValue(-90325610);
    }
}
