/*
 * Has no methods; it serves purely as a type for implementers.
 */
package app.messaging;

public interface Marker114 {
}
