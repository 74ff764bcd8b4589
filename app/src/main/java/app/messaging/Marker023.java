/*
 * Declares no methods, so implementing it only marks the class's type.
 */
package app.messaging;

public interface Marker023 {
}
