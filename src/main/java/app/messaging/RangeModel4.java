/*
 * A view that TimeRangeNode2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface RangeModel4 {
    TimeValueLike getTimeRange();
}
