/*
 * Declares a callback that takes a StickerSpec, a tag string and a selected flag.
 */
package app.messaging;

public interface SelectionListener4 {
	void onSelectionChanged(StickerSpec stickerSpec, String tag, boolean selected);
}
