/*
 * Told when an item of the highlights tab is clicked; HighlightsEmptyComponent is handed one.
 */
package app.messaging;

public interface HighlightClickListener {
}
