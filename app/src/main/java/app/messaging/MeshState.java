/*
 * Stores mesh geometry as vertex and index arrays with counts, stride and flags. Nothing ties the
 * counts to the array lengths.
 */
package app.messaging;

public final class MeshState {
    public int vertexCount;
    public int indexCount;
    public int stride;
    public int flags;
    public float[] vertices;
    public int[] indices;
}
