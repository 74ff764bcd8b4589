/*
 * Empty interface without members; implementing it adds only a type.
 */
package app.messaging;

public interface Marker2 {
}
