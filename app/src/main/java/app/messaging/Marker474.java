/*
 * Empty interface without members; it serves purely as a type.
 */
package app.messaging;

public interface Marker474 {
}
