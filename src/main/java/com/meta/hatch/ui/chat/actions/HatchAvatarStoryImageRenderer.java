/*
 * Renders an avatar's story bubble image as a suspending call and returns a ShareImageResult, the
 * coroutine suspension marker, or null when rendering fails. A cache key is built from the size
 * and avatar id, hashed, and passed with the application context and typeface to a ShareStoryTask
 * that runs in the given work context. Failures other than cancellation are logged and turned into
 * null, so callers only need a null check.
 */
package com.meta.hatch.ui.chat.actions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import messaging.ByteHelpers;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import messaging.HashHelpers;
import messaging.KeyStrings;
import app.messaging.Logger4;
import app.messaging.MultiCaseLambda;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ShareImageResult;
import app.messaging.ShareStoryTask;
import messaging.SuspendFrame;
import messaging.WorkContext;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.CancellationException;

public final class HatchAvatarStoryImageRenderer {
    public static final HatchAvatarStoryImageRenderer INSTANCE = new HatchAvatarStoryImageRenderer(0);
    /**
     * Math.ceil rounds this up to 28.0f.
     */
    public static final float bubbleSize = (float) Math.ceil(27.69230842590332);

    public HatchAvatarStoryImageRenderer() {
    }

    public HatchAvatarStoryImageRenderer(int i) {
    }

    // Suspending render: the frame's label tells whether this is the first call or the resume
    public final Object renderBubble(Context context, Typeface typeface, String avatarId, Continuation continuation, WorkContext workContext, int size) {
        SuspendFrame frame;
        int label;
        // The caller's frame is reused only when it is this method's frame kind and its label has
        // the high bit set; subtracting MIN_VALUE clears that bit to mark a resume, and any other
        // continuation gets a fresh frame.
        if (continuation instanceof SuspendFrame && (frame = (SuspendFrame) continuation).kind == 5 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new SuspendFrame(this, continuation, 5);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 1 means the task already ran and its outcome is in frame.result; any other nonzero
        // label is an invalid resume and throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.resumeError();
            }
            try {
                ResultUnwrapper2.throwIfFailure(result);
                return (ShareImageResult) result;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                Logger4.logException("HatchAvatarStoryImageRenderer", e, "Failed to render avatar story bubble");
                return null;
            }
        }
        ResultUnwrapper2.throwIfFailure(result);
        Context applicationContext = context.getApplicationContext();
        // The key text joins the size, a fixed prefix and the avatar id, so each pair of id and
        // size hashes to its own cache key.
        byte[] keyBytes = ByteHelpers.toBytes(KeyStrings.join(size, "avatar-story-sticker-v1:video-bubble:", avatarId, ":"));
        Preconditions2.checkExpressionValue(keyBytes);
        String cacheKey = HashHelpers.hash(MultiCaseLambda.create(81), keyBytes);
        try {
            ShareStoryTask task = new ShareStoryTask(applicationContext, typeface, avatarId, cacheKey, null, size);
            // The frame's saved references are cleared before suspending so it holds nothing it no
            // longer needs; only the size and the resume label are kept.
            frame.ref0 = null;
            frame.ref1 = null;
            frame.ref2 = null;
            frame.ref3 = null;
            frame.ref4 = null;
            frame.ref5 = null;
            frame.intValue = size;
            frame.label = 1;
            result = CoroutineLauncher2.runIn(frame, workContext, task);
            // When the task suspends, the marker is passed up and the method is entered again
            // later through the label 1 branch.
            if (result == suspended) {
                return suspended;
            }
            return (ShareImageResult) result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            Logger4.logException("HatchAvatarStoryImageRenderer", e2, "Failed to render avatar story bubble");
            return null;
        }
    }
}
