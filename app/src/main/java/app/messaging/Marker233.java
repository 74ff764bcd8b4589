/*
 * Declares no methods; implementing it only marks a class's type.
 */
package app.messaging;

public interface Marker233 {
}
