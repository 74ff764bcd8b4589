/*
 * No methods declared; implementers take on no obligations.
 */
package app.messaging;

public interface Marker424 {
}
