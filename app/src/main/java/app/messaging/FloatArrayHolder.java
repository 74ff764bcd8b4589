/*
 * Holds a list, a curve layout and four float arrays, each null until a caller assigns it.
 */
package app.messaging;

import java.util.List;

public final class FloatArrayHolder {

    public List items;
    public CurveLayout curveLayout;
    public float[] valuesA;
    public float[] valuesB;
    public float[] valuesC;
    public float[] valuesD;
}
