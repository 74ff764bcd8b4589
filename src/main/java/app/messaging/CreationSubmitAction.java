/*
 * Fills the saved-replies creation view with a reply's thread id, text, title and optional photo,
 * then switches the controller's mode. Nothing happens when the controller has no creation state.
 * The photo resource is built only when both media strings are present. After the view is bound
 * with the controller's session, the mode becomes SECOND when the thread id is null and THIRD
 * otherwise.
 */
package app.messaging;

import android.net.Uri;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.savedreplies.creation.ui.SwipeableSavedRepliesTrayCreationView;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;

import java.util.Comparator;

public final class CreationSubmitAction implements ActionCallback {
    public final SavedRepliesController fragment;
    public final Long threadId;
    public final String text;
    public final String title;
    public final String mediaUri;
    public final String mediaId;

    public CreationSubmitAction(SavedRepliesController savedRepliesController, Long l, String str, String str2, String str3, String str4) {
        this.fragment = savedRepliesController;
        this.threadId = l;
        this.text = str;
        this.title = str2;
        this.mediaUri = str3;
        this.mediaId = str4;
    }

    @Override
    public final void onActionTriggered() {
        MediaResource mediaResource;
        SavedRepliesController savedRepliesController = this.fragment;
        SavedRepliesCreationState savedRepliesCreationState = savedRepliesController.creationState;
        if (savedRepliesCreationState != null) {
            FbUserSession fbUserSession = SavedRepliesController.getSession(savedRepliesController);
            String str = this.mediaUri;
            String str2 = this.mediaId;
            // The controller's editing flag is copied to the view together with the content.
            boolean z = savedRepliesController.isEditing;
            // If either media string is missing there is no media, and the view gets a null
            // resource.
            if (str == null || str2 == null) {
                mediaResource = null;
            } else {
                Comparator comparator = MediaResource.COMPARATOR;
                MediaResourceBuilder mediaResourceBuilder = new MediaResourceBuilder();
                mediaResourceBuilder.type = MediaType3.PHOTO;
                Uri uri = null;
                // A parse that throws one of these two exceptions leaves uri null, as does a parse
                // that returns null. Both cases end in the illegal-state exception below.
                try {
                    uri = UriParser.parse(str2);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // a uri that can't be parsed is rejected below
                }
                if (uri != null) {
                    mediaResourceBuilder.uri = uri;
                    // mediaId is parsed as the uri, and mediaUri becomes the upload result, on a
                    // PHOTO-type resource.
                    mediaResourceBuilder.uploadResult = new MediaUploadResult(str);
                    mediaResource = new MediaResource(mediaResourceBuilder);
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            }
            SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView = savedRepliesCreationState.creationView;
            // The creation view, its text view and its title view must all be present. Each is
            // checked before use, so a missing one fails before the mode changes.
            Preconditions2.checkNotNull(swipeableSavedRepliesTrayCreationView);
            Long l = this.threadId;
            String str3 = this.text;
            String str4 = this.title;
            swipeableSavedRepliesTrayCreationView.threadId = l;
            swipeableSavedRepliesTrayCreationView.mediaResource = mediaResource;
            TextView textView = swipeableSavedRepliesTrayCreationView.textView;
            Preconditions2.checkNotNull(textView);
            textView.setText(str3);
            TextView textView2 = swipeableSavedRepliesTrayCreationView.titleView;
            Preconditions2.checkNotNull(textView2);
            textView2.setText(str4);
            swipeableSavedRepliesTrayCreationView.isEditing = z;
            // Binding comes after every field and text is set, so it works on the updated view.
            SwipeableSavedRepliesTrayCreationView.bind(fbUserSession, swipeableSavedRepliesTrayCreationView);
            // Example: a null threadId gives SECOND, and a threadId of 42 gives THIRD.
            savedRepliesController.setMode(l == null ? LazyMode.SECOND : LazyMode.THIRD);
        }
    }
}
