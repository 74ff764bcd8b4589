/*
 * A source of the current time, as ClockBinding is one: it resolves its clock when it is made.
 */
package app.messaging;

public interface TimeSource2 {
}
