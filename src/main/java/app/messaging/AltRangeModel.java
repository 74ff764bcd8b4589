/*
 * A view that AltRangeNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AltRangeModel {
    TimeValueLike getTimeRange();
}
