/*
 * Called when the link sticker dialog is dismissed; it passes false to the click handler's
 * setDismissed and has no other effect.
 */
package app.messaging;

public final class LinkStickerDialogDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StoryViewerTappableStickerComponentSpec$createLinkStickerOnClickListener$onDialogDismiss$1";
    public final LinkStickerClickHandler callback;

    public LinkStickerDialogDismissRunnable(LinkStickerClickHandler clickHandler) {
        this.callback = clickHandler;
    }

    @Override
    public final void run() {
        this.callback.setDismissed(false);
    }
}
