/*
 * Holds a count, six render-pipeline collaborators, a boxed mode, an item list and four float
 * matrix arrays. Nothing checks the matrix lengths, and mode can be null.
 */
package app.messaging;

import java.util.List;

public final class RenderState22 {
    public int count;
    public RenderInput first;
    public RenderOutput second;
    public BitmapFactoryHelper third;
    public RenderProgram fourth;
    public RenderTarget fifth;
    public SegmentInfo sixth;
    public Integer mode;
    public List items;
    public float[] matrixA;
    public float[] matrixB;
    public float[] matrixC;
    public float[] matrixD;
}
