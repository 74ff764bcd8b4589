/*
 * A model type that TaggedNode is read as; it names no members of its own.
 */
package app.messaging;

public interface TaggedMarker {
}
