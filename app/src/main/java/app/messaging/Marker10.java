/*
 * Empty interface declaring no members; implementing it adds no methods.
 */
package app.messaging;

public interface Marker10 {
}
