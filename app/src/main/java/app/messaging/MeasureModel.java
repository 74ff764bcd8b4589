/*
 * A measure value, and whether it is set.
 */
package app.messaging;

public interface MeasureModel extends GraphQlNodeMarker {
    double getMeasure();
    boolean hasMeasure();
    boolean hasMeasureValue();
    boolean isMeasureSet();
}
