/*
 * Set of four boolean flags, each read straight from the tree by its own field key through
 * getBooleanValue.
 */
package app.messaging;

public final class Flags4 extends GraphQlTree implements FlagSet7 {
    public Flags4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final boolean isArchived() {
        // Unlike Status3, no has-method is offered for these keys, so callers get only the
        // getBooleanValue result for each flag.
        return getBooleanValue(-1196769673);
    }

    @Override
    public final boolean isPinned() {
        return getBooleanValue(-1676223796);
    }

    @Override
    public final boolean isHidden() {
        return getBooleanValue(2061109337);
    }

    @Override
    public final boolean isLocked() {
        return getBooleanValue(420757946);
    }
}
