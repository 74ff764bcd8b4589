/*
 * Marks an install event that carries nothing beyond its EventSpec. It has no members.
 */
package app.messaging;

public interface PlainMarker {}
