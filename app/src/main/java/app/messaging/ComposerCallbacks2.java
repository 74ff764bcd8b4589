/*
 * Callbacks for attachments added to or removed from a search surface, and composer show and hide.
 */
package app.messaging;

public interface ComposerCallbacks2 {
    void onAttachmentAdded(SearchSurface searchSurface, String text, String extra, int position);

    void onAttachmentRemoved(SearchSurface searchSurface);

    void onHide();

    void onShow();
}
