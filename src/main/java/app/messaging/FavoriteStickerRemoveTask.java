/*
 * Runs after a favorite sticker is removed from the long-press menu. It shows a short toast,
 * reloads the handler's store and tells the composer listener to update the favorite tab.
 */
package app.messaging;

import android.content.Context;
import android.widget.Toast;

import com.facebook.xapp.messaging.composer.sticker.event.UpdateFavoriteTab;

// Shows a toast, refreshes the favorite sticker store and posts an UpdateFavoriteTab event to the listener, if any.
public final class FavoriteStickerRemoveTask implements Runnable {
    public static final String __redex_internal_original_name = "RemoveFavoriteStickerLongPressMenuActionHandler$onMenuItemSelected$1$1";
    public final Context context;
    public final RemoveFavoriteStickerHandler position;

    public FavoriteStickerRemoveTask(Context context, RemoveFavoriteStickerHandler removeFavoriteStickerHandler) {
        this.context = context;
        this.position = removeFavoriteStickerHandler;
    }

    @Override
    public final void run() {
        // A toast duration of 0 is Toast.LENGTH_SHORT; the text is given as a string resource id.
        Toast.makeText(this.context, 2132037723, 0).show();
        RemoveFavoriteStickerHandler removeFavoriteStickerHandler = this.position;
        // The refresh is called before the event is posted.
        removeFavoriteStickerHandler.store.refresh();
        ComposerEventListener composerEventListener = removeFavoriteStickerHandler.listener;
        // With no listener attached, the tab update is skipped, but the toast and the refresh
        // still happen.
        if (composerEventListener != null) {
            composerEventListener.onComposerEvent(new UpdateFavoriteTab(0));
        }
    }
}
