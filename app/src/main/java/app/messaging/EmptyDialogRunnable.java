/*
 * A shared no-op Runnable, used through INSTANCE wherever a callback is required but should do
 * nothing when called.
 */
package app.messaging;

public final class EmptyDialogRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StoryViewerTappableStickerComponentSpec$createLinkStickerOnClickListener$onDialogShown$1";
    public static final EmptyDialogRunnable INSTANCE = new EmptyDialogRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
