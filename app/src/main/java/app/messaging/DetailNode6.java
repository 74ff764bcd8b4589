/*
 * Reads a detail text string from a keyless helper and an active flag stored under its own key.
 */
package app.messaging;

public final class DetailNode6 extends GraphQlTree implements DetailLike {
    public DetailNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getDetailText() {
        return readDetailTextString();
    }

    @Override
    public boolean isDetailActive() {
        return getBooleanValue(-1575811850);
    }
}
