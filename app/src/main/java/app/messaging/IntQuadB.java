/*
 * Same four-int x, y, z, w shape as IntQuad, as a distinct type.
 */
package app.messaging;

public final class IntQuadB {
    public int x;
    public int y;
    public int z;
    public int w;
}
