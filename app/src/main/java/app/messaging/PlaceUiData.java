/*
 * The place that a place preview shows; UiState holds it beside the richer details fetched for it.
 */
package app.messaging;

public class PlaceUiData {
}
