/*
 * Has no methods; implementing it only adds this type.
 */
package app.messaging;

public interface Marker304 {
}
