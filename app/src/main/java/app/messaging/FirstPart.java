/*
 * The first part of a FirstSecondPair; a marker, with nothing called on it.
 */
package app.messaging;

public interface FirstPart {
}
