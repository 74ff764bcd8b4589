/*
 * Has no methods, so implementing it requires no code.
 */
package app.messaging;

public interface Marker384 {
}
