/*
 * Dispatches an action-sheet click to one of three behaviours, chosen by an integer type fixed at
 * construction; the untyped target and owner are cast to what that type expects. Type 0 runs a
 * SheetAction on an ActionSheetController and fires its completion callback. Type 1 logs and
 * delegates remove or report for a media viewer item, then finishes the target. Any other type
 * either opens the username editor or launches a browser URI. A type paired with the wrong objects
 * fails at the cast.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.viewer.sharedalbum.model.SharedAlbumMediaViewerArgs;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.users.username.EditUsernameActivity;
import com.facebook.orca.sheul.R;

public final class ActionItemClickListener implements ActionItemClickListener2 {
    public final int type;
    public final Object target;
    public final Object owner;

    /**
     * Arguments arrive as (owner, target, type): the first is stored as owner and the second as
     * target.
     */
    public ActionItemClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj2;
        this.owner = obj;
    }

    @Override
    public final void onItemClick(ActionItem8 actionItem) {
        switch (this.type) {
            case 0: {
                ActionSheetController actionSheetController = (ActionSheetController) this.target;
                actionSheetController.handleAction((SheetAction) this.owner);
                ActionCompletionCallback completionCallback = actionSheetController.completionCallback;
                if (completionCallback != null) {
                    completionCallback.complete();
                }
                // Clearing the callback after complete stops a later click on this path from
                // firing it again, unless it is set anew.
                actionSheetController.completionCallback = null;
                return;
            }
            case 1: {
                // Type 1 needs the clicked item to read its id, so a null item is rejected.
                Preconditions2.checkNotNull(actionItem);
                ThreadActionTarget threadActionTarget = (ThreadActionTarget) this.target;
                FbUserSession fbUserSession = (FbUserSession) this.owner;
                int id = actionItem.getId();
                if (id == R.id.id_0x7f0b0fe1) {
                    ServiceLocator7.ensureOpen(threadActionTarget.sessionProvider);
                    ThreadKey threadKey = threadActionTarget.threadKey;
                    SharedAlbumMediaViewerArgs sharedAlbumMediaViewerArgs = threadActionTarget.args;
                    long attachmentId = sharedAlbumMediaViewerArgs.attachmentId;
                    // The media id comes from the args' mediaId combined with the current
                    // position, rendered as a string and parsed; a non-numeric result throws
                    // NumberFormatException.
                    long mediaId = Long.parseLong(CoroutineUtils.stringOf(sharedAlbumMediaViewerArgs.mediaId, threadActionTarget.position));
                    Preconditions2.checkNotNullArgument(threadKey);
                    ViewerEventLogger.logAction(LoggingSurface.MEDIA_VIEWER, fbUserSession, threadKey, "button_remove", "click", CommonHelpers.boxLong(mediaId), attachmentId);
                    MediaViewerActionListener mediaViewerActionListener = threadActionTarget.listener;
                    if (mediaViewerActionListener != null) {
                        int position = threadActionTarget.position;
                        // Removal is reported back through an ActionTargetCallback on the same
                        // target. Without a listener nothing is removed, but the click has already
                        // been logged.
                        mediaViewerActionListener.remove(new ActionTargetCallback(threadActionTarget, 130), position);
                    }
                } else if (id == R.id.id_0x7f0b0ff0) {
                    ServiceLocator7.ensureOpen(threadActionTarget.sessionProvider);
                    ThreadKey threadKey2 = threadActionTarget.threadKey;
                    SharedAlbumMediaViewerArgs sharedAlbumMediaViewerArgs2 = threadActionTarget.args;
                    long attachmentId2 = sharedAlbumMediaViewerArgs2.attachmentId;
                    long mediaId2 = Long.parseLong(CoroutineUtils.stringOf(sharedAlbumMediaViewerArgs2.mediaId, threadActionTarget.position));
                    Preconditions2.checkNotNullArgument(threadKey2);
                    ViewerEventLogger.logAction(LoggingSurface.MEDIA_VIEWER, fbUserSession, threadKey2, "button_report", "click", CommonHelpers.boxLong(mediaId2), attachmentId2);
                    MediaViewerActionListener mediaViewerActionListener2 = threadActionTarget.listener;
                    if (mediaViewerActionListener2 != null) {
                        mediaViewerActionListener2.report(threadActionTarget.position);
                    }
                }
                // Runs for every item id, including ids matching neither branch, so the target is
                // finished after every type 1 click that gets this far.
                threadActionTarget.finish();
                return;
            }
            default: {
                Preconditions2.checkNotNullAt(actionItem, 0);
                UsernameActionTarget usernameActionTarget = (UsernameActionTarget) this.target;
                int id = actionItem.getId();
                // Two ids open the username editor and one other id opens a browser link. Any
                // other id returns without firing the completion callback.
                if (id != 2132033030 && id != 2132033026) {
                    if (id == 2132033025) {
                        Context context = usernameActionTarget.context;
                        ServiceLocator7.ensureOpen(usernameActionTarget.uriSessionProvider);
                        // Opens an https URI built from a fixed authority and the UsernamePaths
                        // path; the completion callback is not fired on this path.
                        UriLauncher.openUri(context, BrowserHelpers.buildUriString(BrowserHelpers.newHttpsUriBuilder().authority("m.me").appendPath(UsernamePaths.getPath())), null, false);
                    }
                    return;
                }
                ((UsernameEditLogger) ServiceLocator7.get(usernameActionTarget.loggerProvider)).logTap();
                Context context = usernameActionTarget.context;
                MessagingHelpers.startActivityWithIntent(context, EditUsernameActivity.createIntent(context, LazyMode.DEFAULT));
                ActionCompletionCallback actionCompletionCallback = usernameActionTarget.completionCallback;
                if (actionCompletionCallback != null) {
                    actionCompletionCallback.complete();
                }
                usernameActionTarget.completionCallback = null;
                return;
            }
        }
    }
}
