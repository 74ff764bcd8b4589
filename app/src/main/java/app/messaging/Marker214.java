/*
 * Carries no members; it contributes only a type to implementers.
 */
package app.messaging;

public interface Marker214 {
}
