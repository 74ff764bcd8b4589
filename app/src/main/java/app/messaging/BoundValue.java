/*
 * One end of a Bounds: its start or its end value.
 */
package app.messaging;

public interface BoundValue {
}
