/*
 * Implements ItemFlags through keyed superclass reads: two nullable strings, plus four keys that
 * are each read twice. One getter reads each key's value and another checks its presence through
 * hasFieldValue.
 */
package app.messaging;

public final class Options3 extends GraphQlTree implements ItemFlags {
    public Options3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemFlags
    public int getFlagCount() {
        return super.getIntValue(-1742497131);
    }

    @Override // app.messaging.ItemFlags
    public String getFlagReason() {
        return super.getCachedNullableString(-1562235024);
    }

    @Override // app.messaging.ItemFlags
    public String getFlagNote() {
        return super.getCachedNullableString(1590012271);
    }

    @Override // app.messaging.ItemFlags
    public boolean isReported() {
        return super.getBooleanValue(2048429108);
    }

    @Override // app.messaging.ItemFlags
    public boolean isBlocked() {
        return super.getBooleanValue(-2024565400);
    }

    /**
     * Uses the same key as getFlagCount, but only asks whether that field has a value and never
     * reads the count.
     */
    @Override // app.messaging.ItemFlags
    public boolean isPromoted() {
        return super.hasFieldValue(-1742497131);
    }

    /**
     * Shares key 127171878 with isDeleted: this getter checks presence, while isDeleted reads the
     * boolean value.
     */
    @Override // app.messaging.ItemFlags
    public boolean isFeatured() {
        return super.hasFieldValue(127171878);
    }

    /**
     * isLocked and isHiddenByAuthor check presence of the keys that isReported and isBlocked read
     * as booleans.
     */
    @Override // app.messaging.ItemFlags
    public boolean isLocked() {
        return super.hasFieldValue(2048429108);
    }

    @Override // app.messaging.ItemFlags
    public boolean isHiddenByAuthor() {
        return super.hasFieldValue(-2024565400);
    }

    @Override // app.messaging.ItemFlags
    public boolean isDeleted() {
        return super.getBooleanValue(127171878);
    }
}
