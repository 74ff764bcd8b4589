/*
 * Handles content committed through an input connection. It may first request URI permission.
 * Behind a config gate, it resolves extra data for the content URI. It then passes the URI to a
 * committer found by the holder's provider key. The committer's future is transformed with the
 * resolved value and the holder, and a callback then reacts to the outcome for the event. Both
 * steps run on the direct executor, so they run on whichever thread completes the future.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.xapp.messaging.composer.inputconnection.event.CommitContentComposerEvent;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.WeakReference;

public abstract class CommitContentHelper {
    public static final void commitContent(FbUserSession userSession, ContentHolder contentHolder, CameraController cameraController, ComposerContext2 isRootContext, CommitContentComposerEvent commitContentEvent, ValueHolder12 result, boolean isFromKeyboard) {
        IteratorUtil.requireAsymmetric(isRootContext, userSession, cameraController);
        Preconditions2.checkNotNullArgument(contentHolder);
        Preconditions2.requireNotNullArgument(result);
        // A null value in the result holder ends the call before any permission request or commit.
        if (Preconditions2.isNull(result.value)) {
            return;
        }
        InputContentInfoCompat inputContentInfo = commitContentEvent.inputContentInfo;
        // Bit 1 is the grant-read-URI-permission flag of the input content API; a failing request
        // is only logged, and the commit still goes ahead.
        if ((commitContentEvent.flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Logger4.logWithException("InputConnectionPlugin", e, StringFormatter3.format("Error with requestPermission, commit content uri ", inputContentInfo.getContentUri()));
            }
        }
        Preconditions2.checkNotNullValue(inputContentInfo);
        Object result2;
        // When the gate is off, the transform receives a false BooleanValue instead of a resolved
        // result, so it always gets a value.
        if (MobileConfigProvider.get().isEnabled(ContentCommitGate.FLAG)) {
            Context context = isRootContext.value;
            Uri contentUri = inputContentInfo.getContentUri();
            Preconditions2.checkNotNull(contentUri);
            result2 = ContentUriResolver.resolve(context, contentUri);
        } else {
            result2 = new BooleanValue(false);
        }
        ContentCommitter committer = (ContentCommitter) ServiceLocator7.get(contentHolder.providerKey);
        CallerContext callerContext = CallerContext.fromName("InputConnectionPlugin", "android_keyboard");
        Context context = isRootContext.value;
        Uri contentUri = inputContentInfo.getContentUri();
        Preconditions2.checkNotNull(contentUri);
        SettableFuture future = committer.commit(context, contentUri, userSession, callerContext, cameraController);
        // The context is held through a WeakReference so that the pending future does not by
        // itself keep the composer context reachable.
        TransformedFuture transformed = FutureCallbacks.transform(new CommitTransform(2, new WeakReference(isRootContext), inputContentInfo, result2, contentHolder), future, DirectExecutor.INSTANCE);
        FutureCallbacks.addCallback(new CommitCallback(4, isRootContext, commitContentEvent, isFromKeyboard), transformed, DirectExecutor.INSTANCE);
    }
}
