/*
 * Turns a shared contact into a LinkPreviewModel. The contact's name is the title and its subtitle
 * and description carry over; the icon is the parsed link URL when it parses.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.ContactShareIntentModel;
import com.facebook.messaging.sharing.broadcastflow.model.ContactShareModel;

public final class ContactPreviewMapper implements ShareContentFetcher {
    public ContactPreviewMapper() {}

    @Override
    public Class getTargetClass() {
        return ContactShareIntentModel.class;
    }

    @Override
    public PreviewResult createFragment(BroadcastFlowIntentModel broadcastFlowIntentModel) {
        ContactShareModel contactShareModel = ((ContactShareIntentModel) broadcastFlowIntentModel).contact;
        Uri uri = null;
        String subtitle = contactShareModel.subtitle;
        String name = contactShareModel.name;
        String linkUrl = contactShareModel.linkUrl;
        // A null link URL, or a SecurityException or UnsupportedOperationException from parsing
        // it, leaves uri null.
        if (linkUrl != null) {
            try {
                uri = UriParser.parse(linkUrl);
            } catch (SecurityException | UnsupportedOperationException e) {
                // preview is shown without an icon
            }
        }
        String description = contactShareModel.description;
        LinkPreviewModel linkPreview = new LinkPreviewModel();
        linkPreview.title = name;
        linkPreview.subtitle = subtitle;
        linkPreview.iconUri = uri;
        linkPreview.description = description;
        return new PreviewResult(linkPreview);
    }

    /**
     * The int argument is ignored; this builds the same mapper as the no-argument constructor.
     */
    public ContactPreviewMapper(int i) {}
}
