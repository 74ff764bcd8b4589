/*
 * Opens a chosen search result's media. It builds an image request from the resource URI with
 * every frame decoded, then hands it, with the results view's context, to the store held by the
 * host's target.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.contentsearch.ContentSearchResultsView;

public final class ContentSearchSender {

    public final ViewConfigurer host;
    public final ContentSearchResultsView resultsView;

    public ContentSearchSender(final ViewConfigurer vc, final ContentSearchResultsView view) {
        this.resultsView = view;
        this.host = vc;
    }

    /**
     * A null resource does nothing. The host's target must be a MediaSearchController, or the cast
     * throws ClassCastException.
     */
    public static void openMediaResource(MediaResource resource, ContentSearchSender sender) {
        if (resource != null) {
            IntHolder8 store = ((MediaSearchController) sender.host.target).colorStore;
            Context context = sender.resultsView.getContext();
            Uri uri = resource.uri;
            ImageRequestFactory2 requestFactory = ImageRequestFactory2.fromUri(uri);
            // decodeAllFrames is set on the builder before the options are created from it; the
            // options are then attached to the request before build, so the built request carries
            // them.
            DecodeOptionsBuilder builder = new DecodeOptionsBuilder();
            builder.decodeAllFrames = true;
            DecodeOptions opts = new DecodeOptions(builder);
            requestFactory.decodeOptions = opts;
            MediaRequest request = requestFactory.build();
            store.open(context, request);
        }
    }

}
