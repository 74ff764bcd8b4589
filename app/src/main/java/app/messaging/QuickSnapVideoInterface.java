/*
 * The QuickSnap video of a story card's media.
 */
package app.messaging;

public interface QuickSnapVideoInterface extends GraphQlNodeMarker {
}
