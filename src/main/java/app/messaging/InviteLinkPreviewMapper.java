/*
 * Builds a MultimediaPreviewModel for a group invite link. It uses the invite URI as text, the
 * group name, an empty subtitle, the description and no link URL.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.InviteLinkShareIntentModel;

public final class InviteLinkPreviewMapper implements ShareContentFetcher {
    public InviteLinkPreviewMapper() {}

    @Override
    public Class getTargetClass() {
        return InviteLinkShareIntentModel.class;
    }

    @Override
    public PreviewResult createFragment(BroadcastFlowIntentModel broadcastFlowIntentModel) {
        GroupInviteLinkData groupInviteLinkData = ((InviteLinkShareIntentModel) broadcastFlowIntentModel).data;
        Uri uri = groupInviteLinkData.uri;
        // A null invite URI gives no preview. The method instead throws the exception returned by
        // CollectionFactory.throwNullIllegalState.
        if (uri != null) {
            return new PreviewResult(new MultimediaPreviewModel(uri.toString(), groupInviteLinkData.groupName, "", groupInviteLinkData.description, null));
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    /**
     * The int argument is ignored; this builds the same mapper as the no-argument constructor.
     */
    public InviteLinkPreviewMapper(int i) {}
}
