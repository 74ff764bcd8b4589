/*
 * Empty interface without methods; only type checks can observe it.
 */
package app.messaging;

public interface Marker224 {
}
