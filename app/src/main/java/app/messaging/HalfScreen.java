/*
 * Half-screen sheet behavior; its one skipCollapsed flag drives equality, hashing and toString.
 */
package app.messaging;

public final class HalfScreen extends SheetBehavior {
    public boolean skipCollapsed;

    public HalfScreen() {
        // Only the no-argument constructor sets skipCollapsed to true. The int constructor leaves
        // the Java default of false.
        this.skipCollapsed = true;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HalfScreen) || this.skipCollapsed != ((HalfScreen) obj).skipCollapsed) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return BooleanHashHelper.hashBoolean(this.skipCollapsed);
    }

    public String toString() {
        return ResultWrapper.formatFlag("HalfScreen(skipCollapsed=", this.skipCollapsed);
    }

    public HalfScreen(int i) {}
}
