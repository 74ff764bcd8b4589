/*
 * Maps an AI activity share into an XmaPreviewModel. The preview id is the activity id as text,
 * the image is the parsed url and the subtitle is the label. Every other field is set to null,
 * false or 0.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.sharing.broadcastflow.intent.model.AiActivityShareIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;

public final class AiActivityPreviewMapper implements ShareContentFetcher {
    public AiActivityPreviewMapper() {}

    @Override
    public Class getTargetClass() {
        return AiActivityShareIntentModel.class;
    }

    @Override
    public PreviewResult createFragment(BroadcastFlowIntentModel broadcastFlowIntentModel) {
        AiActivityShareIntentModel aiActivityShareIntentModel = (AiActivityShareIntentModel) broadcastFlowIntentModel;
        // String.valueOf turns the activity id into text whatever its declared type.
        String previewId = String.valueOf(aiActivityShareIntentModel.activityId);
        String label = aiActivityShareIntentModel.label;
        String url = aiActivityShareIntentModel.url;
        // The url is parsed only when non-null. Unlike the other mappers, exceptions from parseUri
        // are not caught here, so they propagate out of createFragment.
        Uri uri = url != null ? UriParser.parse(String.valueOf(url)) : null;
        XmaPreviewModel xmaPreview = new XmaPreviewModel();
        xmaPreview.headline = null;
        xmaPreview.secondaryText = null;
        xmaPreview.caption = null;
        xmaPreview.previewId = previewId;
        xmaPreview.imageUri = uri;
        xmaPreview.flagged = false;
        xmaPreview.reelId = null;
        xmaPreview.actionText = null;
        xmaPreview.title = null;
        xmaPreview.subtitle = label;
        xmaPreview.url = null;
        xmaPreview.targetType = 0;
        return new PreviewResult(xmaPreview);
    }

    /**
     * The int argument is ignored; this builds the same empty mapper as the no-argument
     * constructor.
     */
    public AiActivityPreviewMapper(int i) {}
}
