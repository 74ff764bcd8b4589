/*
 * Handles the five-argument completion of a bulk delete from a thread folder. It first hides the
 * progress overlay on context. For folders in BULK_ACTION_FOLDERS only, it then records a privacy
 * bulk-delete event whose entry point is notifications or settings, depending on
 * isFromNotification. Finally it logs the delete as a success or failure for the same session,
 * folder and selected keys. Only p1, the success flag, is read as a value; the other four
 * arguments are checked in pairs and otherwise ignored.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import kotlin.Unit;

public final class FolderBulkDeleteAction extends LambdaBase implements MessageOptions {
    public final Context context;
    public final ThreadFolder folderName;
    public final boolean isFromNotification;
    public final String requestId;
    public final ImmutableSet selectedKeys;
    public final int unreadThreadCount;
    public final FbUserSession fbUserSession;

    public FolderBulkDeleteAction(Context context, FbUserSession fbUserSession, ThreadFolder folderName, ImmutableSet selectedKeys, String requestId, int unreadThreadCount, boolean isFromNotification) {
        this.fbUserSession = fbUserSession;
        this.context = context;
        this.folderName = folderName;
        this.isFromNotification = isFromNotification;
        this.selectedKeys = selectedKeys;
        this.unreadThreadCount = unreadThreadCount;
        this.requestId = requestId;
        super(5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        boolean succeeded = CollectionUtils2.toBoolean(p1);
        UiHelpers.validateIntPair(p2, p3);
        UiHelpers.validateIntPair(p4, p5);
        // The overlay is hidden before any logging, so it closes whether the delete succeeded or
        // failed.
        ProgressOverlay.setShowing(this.context, false);
        FbUserSession fbUserSession = this.fbUserSession;
        ThreadFolder threadFolder = this.folderName;
        boolean fromNotification = this.isFromNotification;
        // The privacy event receives the selected keys as a list, while the result log below
        // receives the set itself.
        ImmutableList selectedKeyList = this.selectedKeys.asList();
        Preconditions2.checkNotNullExpression(selectedKeyList);
        int unreadCount = this.unreadThreadCount;
        String requestId = this.requestId;
        if (ThreadFolder.BULK_ACTION_FOLDERS.contains(threadFolder)) {
            ServiceLocator.get(115804);
            PrivacyContextHolder.logBulkDelete(fromNotification ? EntryPoint.NOTIFICATIONS : EntryPoint.SETTINGS, fbUserSession, threadFolder, selectedKeyList, requestId, unreadCount);
        }
        if (succeeded) {
            BulkActionLogger.log(ActionResult.SUCCESS, this.fbUserSession, BulkActionType.DELETE, this.folderName, this.selectedKeys);
        } else {
            BulkActionLogger.log(ActionResult.FAILURE, this.fbUserSession, BulkActionType.DELETE, this.folderName, this.selectedKeys);
        }
        return Unit.INSTANCE;
    }
}
