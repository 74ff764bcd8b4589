/*
 * Has no methods; implementing it requires and adds nothing.
 */
package app.messaging;

public interface Marker484 {
}
