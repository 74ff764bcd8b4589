/*
 * Declares nothing beyond Marker42, giving that contract a separate type name.
 */
package app.messaging;

public interface ExtendedHolder extends Marker42 {
}
