/*
 * Counter view over GraphQlTree data with view, share and comment counts and pinned and muted
 * flags. Every value getter has a matching has-method that passes the same field key to
 * hasFieldValue, so callers can tell a missing field from a zero or false value.
 */
package app.messaging;

public final class CountersNode extends GraphQlTree implements HasCounters {
    public CountersNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasCounters
    public int getViewCount() {
        return getIntValue(1640516527);
    }

    @Override // app.messaging.HasCounters
    public boolean isPinned() {
        return getBooleanValue(1189249508);
    }

    @Override // app.messaging.HasCounters
    public int getShareCount() {
        return getIntValue(-364152537);
    }

    @Override // app.messaging.HasCounters
    public int getCommentCount() {
        return getIntValue(-1965012128);
    }

    @Override // app.messaging.HasCounters
    public boolean isMuted() {
        return getBooleanValue(-1832784749);
    }

    /**
     * Each has-method must keep exactly the key of its value getter; hasViewCount and
     * getViewCount, for example, both use 1640516527.
     */
    @Override // app.messaging.HasCounters
    public boolean hasViewCount() {
        return hasFieldValue(1640516527);
    }

    @Override // app.messaging.HasCounters
    public boolean hasPinned() {
        return hasFieldValue(1189249508);
    }

    @Override // app.messaging.HasCounters
    public boolean hasShareCount() {
        return hasFieldValue(-364152537);
    }

    @Override // app.messaging.HasCounters
    public boolean hasCommentCount() {
        return hasFieldValue(-1965012128);
    }

    @Override // app.messaging.HasCounters
    public boolean hasMuted() {
        return hasFieldValue(-1832784749);
    }
}
