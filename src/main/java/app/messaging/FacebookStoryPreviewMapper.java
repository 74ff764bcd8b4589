/*
 * Builds a MultimediaPreviewModel for a shared story from the share's first media URL and its
 * title, subtitle, caption and link URL.
 */
package app.messaging;

import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.share.ShareMedia;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.FacebookStoryIntentModel;
import com.google.common.collect.ImmutableList;

public final class FacebookStoryPreviewMapper implements ShareContentFetcher {
    public FacebookStoryPreviewMapper() {}

    @Override
    public Class getTargetClass() {
        return FacebookStoryIntentModel.class;
    }

    @Override
    public PreviewResult createFragment(BroadcastFlowIntentModel broadcastFlowIntentModel) {
        Share share = ((FacebookStoryIntentModel) broadcastFlowIntentModel).share;
        ImmutableList immutableList = share.mediaItems;
        // An empty mediaItems list passes a null media URL. With several items, only the first
        // one's URL is used.
        return new PreviewResult(new MultimediaPreviewModel(immutableList.isEmpty() ? null : ((ShareMedia) immutableList.get(0)).url, share.title, share.subtitle, share.caption, share.href));
    }

    public FacebookStoryPreviewMapper(int i) {}
}
