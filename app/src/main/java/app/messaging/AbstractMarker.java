/*
 * Abstract DeltaResult base with no members of its own.
 */
package app.messaging;

public abstract class AbstractMarker implements DeltaResult {}
