/*
 * Wraps an int source type with equality and hash based on that int alone; toString maps 1 to
 * "Touch", 2 to "Keyboard" and any other value to "Error".
 */
package app.messaging;

public final class InputSource2 {
    public int sourceType;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InputSource2)) {
            return false;
        }
        return this.sourceType == ((InputSource2) obj).sourceType;
    }

    @Override
    public int hashCode() {
        return this.sourceType;
    }

    @Override
    public String toString() {
        int i = this.sourceType;
        if (i == 1) {
            return "Touch";
        }
        return i == 2 ? "Keyboard" : "Error";
    }
}
