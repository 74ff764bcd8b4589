/*
 * Opens a full-screen viewer when an image is tapped in the message-selection screen.
 * onImageClicked takes the SelectMessagesFragment from the host holder and needs its selection
 * controller and user session. It builds a title from the thread summary, then shows a
 * FullScreenPictureViewDialogFragment carrying the image URI and title. It does this only when the
 * image has a URI, the controller reports a selection, and no viewer is already showing under the
 * "image_view_fragment" tag.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.integrity.frx.selectmessages.SelectMessagesFragment;
import com.facebook.messaging.media.viewer.fragment.FullScreenPictureViewDialogFragment;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class PictureAttachmentListener extends ListenerBase {
    public final FragmentHostHolder fragmentHost;

    public PictureAttachmentListener(FragmentHostHolder fragmentHostHolder) {
        super(0);
        this.fragmentHost = fragmentHostHolder;
    }

    @Override
    public void onImageClicked(ImageAttachmentData imageAttachmentData, BottomSheetConfig2 bottomSheetConfig2) {
        // Failure paths end at the shared throw after the outer if: a missing controller or
        // session raises its own error first. A null thread summary, a null URI, no selection or
        // an already open viewer all return quietly instead.
        SelectMessagesFragment selectMessagesFragment = this.fragmentHost.fragment;
        SelectionController selectionController = selectMessagesFragment.selectionController;
        if (selectionController == null) {
            ViewHelpers2.throwMissingController();
        } else {
            FbUserSession fbUserSession = selectMessagesFragment.userSession;
            if (fbUserSession != null) {
                ThreadSummary threadSummary = selectionController.threadSummary;
                if (threadSummary != null) {
                    ServiceLocator5.get(231194);
                    Context context = selectionController.context;
                    // The context is required only once a thread summary exists.
                    if (context == null) {
                        throw CollectionFactory.missingValueException();
                    }
                    String format = new ThreadTitleFormatter(context).format(fbUserSession, threadSummary);
                    Uri uri = imageAttachmentData.imageInfo.uri;
                    if (uri != null && selectionController.hasSelection()) {
                        // The viewer is attached to the controller's host fragment's parent
                        // manager, not to the selection fragment's own manager.
                        Fragment hostFragment = (Fragment) selectionController.getHost();
                        if (format == null) {
                            // A missing title becomes an empty string so the bundle always holds a
                            // non-null title.
                            format = "";
                        }
                        String uriToString = uri.toString();
                        FragmentManager fragmentManager = hostFragment.getParentFragmentManager();
                        // Repeated taps do not stack a second viewer while one with this tag
                        // exists.
                        if (fragmentManager.findFragmentByTag("image_view_fragment") == null) {
                            Bundle newBundle = CollectionFactory.newBundle();
                            newBundle.putString("picture_uri", uriToString);
                            newBundle.putString("picture_title", format);
                            // The bundle was filled just above, so in practice this comes down to
                            // whether the URI string is empty, which throws.
                            if (newBundle.containsKey("picture_uri")) {
                                String string = newBundle.getString("picture_uri");
                                if (string == null || string.length() == 0) {
                                    throw CollectionFactory.throwIllegalArgument("Picture URI cannot be null or empty");
                                }
                                FullScreenPictureViewDialogFragment fullScreenPictureViewDialogFragment = new FullScreenPictureViewDialogFragment();
                                fullScreenPictureViewDialogFragment.setArguments(newBundle);
                                fullScreenPictureViewDialogFragment.show(fragmentManager, "image_view_fragment");
                            } else {
                                throw CollectionFactory.throwIllegalArgument("Picture URI cannot be null or empty");
                            }
                        }
                    }
                }
                // Reached on success and on every quiet skip, so callers cannot tell whether a
                // viewer opened.
                return;
            }
            CoroutineUtils.throwMissingSession();
        }
        throw ExceptionFactory.createAndThrow();
    }
}
