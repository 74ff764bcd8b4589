/*
 * Marker interface with no members, narrowing ShareHandlerContext to a separate type.
 */
package app.messaging;

public interface SectionMarker extends ShareHandlerContext {
}
