/*
 * The richer details fetched for a place, kept in UiState beside the place itself; its callers use
 * no members of it.
 */
package app.messaging;

public final class PlaceResult {
}
