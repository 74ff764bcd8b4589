/*
 * A widget shown over the content; OverlayWidgetHolder keeps one as given.
 */
package app.messaging;

public class OverlayWidget {
}
