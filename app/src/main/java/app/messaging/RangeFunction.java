/*
 * The function that a DoubleRangeFunction applies between its minimum and maximum.
 */
package app.messaging;

public interface RangeFunction {
}
