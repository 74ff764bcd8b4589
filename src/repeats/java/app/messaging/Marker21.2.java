/*
 * Declares no members and serves only to tag the types that implement it.
 */
package app.messaging;

public interface Marker21 {
}
