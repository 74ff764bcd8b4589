/*
 * A numeric range: its lower and upper bounds, each of which may be unset.
 */
package app.messaging;

public interface RangeDataModel extends GraphQlNodeMarker {
    double getMinValue();

    double getMaxValue();

    boolean hasMinValue();

    boolean hasMaxValue();
}
