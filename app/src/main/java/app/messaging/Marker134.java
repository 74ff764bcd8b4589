/*
 * Empty interface without members; only its type has any effect.
 */
package app.messaging;

public interface Marker134 {
}
