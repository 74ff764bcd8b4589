package app.messaging;

public final class Vector3Int {

    /**
     * All three components start at 0 for a new instance.
     */
    public int x;
    public int y;
    public int z;
}
