/*
 * Declares no methods, so implementing it adds only a type.
 */
package app.messaging;

public interface Marker {
}
