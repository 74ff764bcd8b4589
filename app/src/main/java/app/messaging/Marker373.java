/*
 * Declares no members; AbrFactory.create takes it as its first argument.
 */
package app.messaging;

public interface Marker373 {
}
