/*
 * The interface that TimeRangeNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TimeRangeModel {
    RangeModel getRange();
    boolean isActive();
}
