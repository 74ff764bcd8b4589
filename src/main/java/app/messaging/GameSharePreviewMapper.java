/*
 * Builds a GamePreviewModel from game share extras. The extras type chooses where the image URL,
 * subtitle and footer come from, and the image URL is then parsed into a Uri.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.GameShareIntentModel;
import com.facebook.quicksilver.common.sharing.GameAsyncShareExtras;
import com.facebook.quicksilver.common.sharing.GameEntityShareExtras;
import com.facebook.quicksilver.common.sharing.GameShareExtras;

public final class GameSharePreviewMapper implements ShareContentFetcher {
    public GameSharePreviewMapper() {}

    @Override
    public Class getTargetClass() {
        return GameShareIntentModel.class;
    }

    @Override
    public PreviewResult createFragment(BroadcastFlowIntentModel broadcastFlowIntentModel) {
        GameShareExtras gameShareExtras = ((GameShareIntentModel) broadcastFlowIntentModel).extras;
        Integer type = gameShareExtras.getType();
        String imageUrl;
        String subtitle;
        String footer;
        // The ENTITY type reads entity extras, with the game title as subtitle and the description
        // as footer. Any other type is cast to async extras, with the share text as subtitle and
        // no footer; the cast throws if the extras are not of that class.
        if (type == LazyMode.ENTITY) {
            GameEntityShareExtras gameEntityShareExtras = (GameEntityShareExtras) gameShareExtras;
            imageUrl = gameEntityShareExtras.imageUrl;
            subtitle = ((GameShareExtras) gameEntityShareExtras).gameTitle;
            footer = gameEntityShareExtras.description;
        } else {
            GameAsyncShareExtras gameAsyncShareExtras = (GameAsyncShareExtras) gameShareExtras;
            imageUrl = gameAsyncShareExtras.imageUrl;
            subtitle = gameAsyncShareExtras.shareText;
            footer = null;
        }
        GamePreviewModel gamePreviewModel = new GamePreviewModel();
        gamePreviewModel.subtitle = subtitle;
        gamePreviewModel.footer = footer;
        gamePreviewModel.type = type;
        // A null image URL is parsed as an empty string. A SecurityException or
        // UnsupportedOperationException from parsing leaves the preview's uri null.
        if (imageUrl == null) {
            imageUrl = "";
        }
        Uri uri = null;
        try {
            uri = UriParser.parse(imageUrl);
        } catch (SecurityException | UnsupportedOperationException e) {
            // preview is shown without an image
        }
        gamePreviewModel.uri = uri;
        return new PreviewResult(gamePreviewModel);
    }

    /**
     * The int argument is ignored; this builds the same mapper as the no-argument constructor.
     */
    public GameSharePreviewMapper(int i) {}
}
