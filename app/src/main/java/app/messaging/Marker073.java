/*
 * Carries no methods, so any class can implement it freely.
 */
package app.messaging;

public interface Marker073 {
}
