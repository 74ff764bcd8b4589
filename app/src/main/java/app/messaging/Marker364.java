/*
 * Declares no methods; its only role is as a type.
 */
package app.messaging;

public interface Marker364 {
}
