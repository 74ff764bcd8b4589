/*
 * Cursor node for ListHolderNode2 that carries a checked flag, a presence check on that flag, and
 * a note string.
 */
package app.messaging;

public final class BooleanFlagNode2 extends GraphQlTree implements AudienceOwnerCursor {
    public BooleanFlagNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final boolean isChecked() {
        // hasChecked tests this same key, so the two keys must stay identical.
        return getBooleanValue(1547858418);
    }
    @Override
    public final boolean hasChecked() {
        return hasFieldValue(1547858418);
    }
    @Override
    public final String getNote() {
        return getCachedNullableString(-439748141);
    }
}
