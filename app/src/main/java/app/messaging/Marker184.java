/*
 * Has no members, so implementing it costs nothing beyond the type.
 */
package app.messaging;

public interface Marker184 {
}
