/*
 * Marker type joining ClickHandler6 and UiListener without declaring members of its own.
 */
package app.messaging;

public interface ItemMarker extends ClickHandler6, UiListener {
}
