/*
 * Mutable scale and grid dimensions, all zero until the caller assigns them.
 */
package app.messaging;

public final class ScaledSize {
    public float scale;
    public int rowCount;
    public int columnCount;

    public ScaledSize() {
    }

    public ScaledSize(int i) {
    }
}
