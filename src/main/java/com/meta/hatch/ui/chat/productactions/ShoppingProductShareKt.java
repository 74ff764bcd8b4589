/*
 * Builds and runs an Android share sheet for a product. shareProduct optionally prepares a
 * thumbnail on the client's dispatcher, then builds a chooser intent from the share text, a
 * trimmed title and the thumbnail URI. It returns a ShareResult that holds the intent, the
 * thumbnail file and the client. If building fails it runs a cleanup task on the thumbnail before
 * rethrowing. loadShareThumbnail fetches image bytes on the client's dispatcher and decodes them
 * to a bitmap whose longer side is at most 320 px. runShareWithResult runs a caller's block with a
 * ShareResult and calls its emit afterwards, whether the block returns or throws. normalizeHttpUrl
 * admits only http or https URLs that have a host. Each suspend method is a label-driven state
 * machine that keeps its locals in the frame's L$ slots across suspensions.
 */
package com.meta.hatch.ui.chat.productactions;

import X.BitmapUtils;
import X.ChatDispatcher;
import X.CleanupContext;
import X.ComposeHelpers;
import X.ContextCombiner;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.CoroutineUtils;
import X.DispatchContext;
import app.messaging.HatchBridge;
import X.HatchChatController;
import app.messaging.HatchChatSuspendLambda2;
import app.messaging.HatchChatUtils;
import app.messaging.HatchSuspendWork;
import app.messaging.HatchTask;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import X.ShareResult;
import X.ShareSheetSuspendState;
import app.messaging.StringUtils;
import X.SuspendDispatchContinuation3;
import app.messaging.SuspendFunction2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.File;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public abstract class ShoppingProductShareKt {
    /**
     * Returns a ShareResult, or COROUTINE_SUSPENDED while suspended. Label 0 starts, 1 resumes
     * after the thumbnail work, 2 after thumbnail cleanup, and 3 after failure cleanup. Thumbnail
     * errors other than cancellation degrade to sharing without a thumbnail. Cancellation and
     * intent-building errors run cleanup and then propagate.
     */
    public static final Object shareProduct(Context context, HatchChatClient hatchChatClient, String shareText, String title, String thumbnailUrl, Continuation continuation) {
        try {
            Object currentContext = context;
            String currentTitle = title;
            String currentShareText = shareText;
            HatchChatClient currentClient = hatchChatClient;
            ShareSheetSuspendState frame;
            int flags;
            // A resumed frame of this function has tag 4 and the sign bit set; clearing the bit
            // restores the saved label. Any other continuation gets a new frame.
            if (continuation instanceof ShareSheetSuspendState && (frame = (ShareSheetSuspendState) continuation).typeTag == 4 && ((flags = frame.label) & 0x80000000) != 0) {
                frame.label = flags - Integer.MIN_VALUE;
            } else {
                frame = new ShareSheetSuspendState(continuation);
            }
            Object result = frame.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            Exception failure;
            ObjectRef thumbnailFile;
            // Control moves by breaking out of the labelled blocks. For example, breaking
            // thumbnailResolved jumps to intent building with thumbnailUri set, while breaking
            // failedWhileBuilding or failed reaches the failure cleanup.
            failed: {
                failedWhileBuilding: {
                    Uri thumbnailUri;
                    thumbnailResolved: {
                        CancellationException cancellation;
                        cancelled: {
                            Throwable thumbnailError;
                            thumbnailCleanedUp: {
                                thumbnailFailed: {
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                if (label != 3) {
                                                    failure = CoroutineUtils.createIllegalState();
                                                    throw failure;
                                                }
                                                // Label 3: the failure cleanup has finished. The
                                                // saved failure is rethrown, unless the cleanup
                                                // itself reported a failure, which throwOnFailure
                                                // raises first.
                                                Throwable pendingError = (Throwable) frame.L$6;
                                                ResultUnwrapper2.throwOnFailure(result);
                                                throw pendingError;
                                            }
                                            // Label 2: the thumbnail cleanup has finished. The
                                            // saved locals are restored so the thumbnail error can
                                            // be logged and sharing can continue without a
                                            // thumbnail.
                                            thumbnailError = (Throwable) frame.L$6;
                                            thumbnailFile = (ObjectRef) frame.L$5;
                                            currentTitle = (String) frame.L$3;
                                            currentShareText = (String) frame.L$2;
                                            currentClient = (HatchChatClient) frame.L$1;
                                            currentContext = frame.L$0;
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                break thumbnailCleanedUp;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failedWhileBuilding;
                                            }
                                        }
                                        // Label 1: the thumbnail work has finished, and result
                                        // carries its Uri or its failure.
                                        thumbnailFile = (ObjectRef) frame.L$5;
                                        currentTitle = (String) frame.L$3;
                                        currentShareText = (String) frame.L$2;
                                        currentClient = (HatchChatClient) frame.L$1;
                                        currentContext = frame.L$0;
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            thumbnailError = e;
                                            break thumbnailFailed;
                                        }
                                    } else {
                                        // Holder passed to the thumbnail work and to both cleanup
                                        // tasks. Its element is read at ShareResult creation and
                                        // cleared when the thumbnail is abandoned.
                                        thumbnailFile = ComposeHelpers.newObjectRef(result);
                                        // No thumbnail URL means no work and no suspension;
                                        // sharing goes straight to intent building with no URI.
                                        if (thumbnailUrl == null) {
                                            thumbnailUri = null;
                                            break thumbnailResolved;
                                        }
                                        try {
                                            ChatDispatcher dispatcher = ((HatchChatController) hatchChatClient.controller).dispatcher;
                                            HatchSuspendWork thumbnailWork = new HatchSuspendWork(context, hatchChatClient, thumbnailFile, thumbnailUrl, null, 4);
                                            // Every local needed after resumption is stored in the
                                            // frame before the call that may suspend.
                                            frame.L$0 = context;
                                            frame.L$1 = hatchChatClient;
                                            frame.L$2 = shareText;
                                            frame.L$3 = title;
                                            frame.L$4 = null;
                                            frame.L$5 = thumbnailFile;
                                            frame.label = 1;
                                            result = CoroutineLauncher2.withContext(frame, dispatcher, thumbnailWork);
                                            if (result == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            thumbnailError = e;
                                            break thumbnailFailed;
                                        }
                                    }
                                    try {
                                        // A result that is not a Uri throws ClassCastException
                                        // here, which is handled as a thumbnail failure below.
                                        thumbnailUri = (Uri) result;
                                        break thumbnailResolved;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        thumbnailError = e;
                                    }
                                }
                                // The thumbnail could not be prepared: clean it up and share without it.
                                try {
                                    // Cleanup runs on CleanupContext combined with the client's
                                    // dispatcher.
                                    DispatchContext cleanupContext = ContextCombiner.combine(CleanupContext.INSTANCE, HatchChatController.dispatcherOf(currentClient));
                                    HatchTask cleanupTask = HatchTask.create(thumbnailFile, null, 91);
                                    frame.L$0 = currentContext;
                                    frame.L$1 = currentClient;
                                    frame.L$2 = currentShareText;
                                    frame.L$3 = currentTitle;
                                    frame.L$4 = null;
                                    frame.L$5 = thumbnailFile;
                                    // The error is kept in the frame so that label 2 can log it
                                    // after the cleanup resumes.
                                    frame.L$6 = thumbnailError;
                                    frame.label = 2;
                                    if (CoroutineLauncher2.withContext(frame, cleanupContext, cleanupTask) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break failedWhileBuilding;
                                }
                            }
                            try {
                                // The file reference is dropped so the ShareResult built below
                                // carries no file for the abandoned thumbnail.
                                thumbnailFile.element = null;
                                // Thumbnail failures are logged, not thrown; the share continues
                                // with no image.
                                Logger4.logError("ProductShare", thumbnailError, "Failed to prepare product share thumbnail");
                                thumbnailUri = null;
                                break thumbnailResolved;
                            } catch (Exception e) {
                                failure = e;
                                break failedWhileBuilding;
                            }
                        }
                        try {
                            // Throwing the cancellation into the catch routes it to the failure
                            // cleanup, so the thumbnail file is still cleaned up before the
                            // cancellation propagates.
                            throw cancellation;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    ShareResult shareResult;
                    try {
                        Intent shareIntent = HatchBridge.createShareIntent(currentShareText);
                        String trimmedTitle;
                        // A null title or one that trims to empty adds no extra. For example, "
                        // Shoes " becomes "Shoes", while "   " adds nothing.
                        if (currentTitle != null) {
                            trimmedTitle = MessagingHelpers2.trimToString(currentTitle);
                        } else {
                            trimmedTitle = null;
                        }
                        if (trimmedTitle == null) {
                            trimmedTitle = "";
                        }
                        if (trimmedTitle.length() > 0) {
                            shareIntent.putExtra("android.intent.extra.TITLE", trimmedTitle);
                        }
                        if (thumbnailUri != null) {
                            // The thumbnail is attached as clip data so the read-permission grant
                            // on the next line covers that URI for the chosen app.
                            shareIntent.setClipData(ClipData.newRawUri("", thumbnailUri));
                            // FLAG_GRANT_READ_URI_PERMISSION
                            shareIntent.addFlags(1);
                        }
                        Intent chooserIntent = Intent.createChooser(shareIntent, null);
                        // Starting an activity from a non-Activity context requires a new task,
                        // hence the flag.
                        if (!(currentContext instanceof Activity)) {
                            // FLAG_ACTIVITY_NEW_TASK
                            chooserIntent.addFlags(268435456);
                        }
                        Preconditions2.checkNotNullExpressionValue(chooserIntent);
                        // The file is null when there was no thumbnail URL or the thumbnail was
                        // abandoned.
                        File file = (File) thumbnailFile.element;
                        Preconditions2.checkNotNullParameter(currentClient, 2);
                        // The ShareResult owns the chooser intent, the thumbnail file and the
                        // client, for a later runShareWithResult call whose emit receives it.
                        shareResult = new ShareResult();
                        shareResult.intent = chooserIntent;
                        shareResult.thumbnailFile = file;
                        shareResult.client = currentClient;
                    } catch (Exception e) {
                        failure = e;
                        break failedWhileBuilding;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return shareResult;
                }
            }
            // Failure path for cancellation and intent-building errors: a cleanup task runs on the
            // thumbnail holder before the error propagates. All frame slots except the failure are
            // cleared so they hold no references during the wait.
            DispatchContext cleanupContext = ContextCombiner.combine(CleanupContext.INSTANCE, HatchChatController.dispatcherOf(currentClient));
            HatchTask cleanupTask = HatchTask.create(thumbnailFile, null, 90);
            frame.L$0 = null;
            frame.L$1 = null;
            frame.L$2 = null;
            frame.L$3 = null;
            frame.L$4 = null;
            frame.L$5 = null;
            frame.L$6 = failure;
            frame.label = 3;
            // If cleanup completes without suspending, the failure is rethrown at once; otherwise
            // label 3 rethrows it on resumption.
            if (CoroutineLauncher2.withContext(frame, cleanupContext, cleanupTask) != coroutineSingletons) {
                throw failure;
            }
            return coroutineSingletons;
        } catch (Throwable undeclared) {
            // rethrow$ rethrows any Throwable, checked ones included, without declaring or
            // wrapping it.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns a Bitmap, or null when there are no bytes, the bounds cannot be read or decoding
     * fails, or COROUTINE_SUSPENDED while the bytes are being fetched.
     */
    public static final Object loadShareThumbnail(Context context, HatchChatClient hatchChatClient, String str, Continuation continuation) {
        SuspendDispatchContinuation3 frame;
        int flags;
        // A resumed frame of this function has tag 32 and the sign bit set; any other continuation
        // gets a new frame.
        if (continuation instanceof SuspendDispatchContinuation3 && (frame = (SuspendDispatchContinuation3) continuation).typeTag == 32 && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = new SuspendDispatchContinuation3(32, continuation);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Bitmap bitmap = null;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            ChatDispatcher dispatcher = HatchChatController.dispatcherOf(hatchChatClient);
            // Byte fetching runs on the client's dispatcher; its result is the raw image bytes or
            // null.
            HatchChatSuspendLambda2 fetchBytes = new HatchChatSuspendLambda2(context, hatchChatClient, str, null, 15);
            // No locals are needed after resumption, since only the fetched bytes are used, so the
            // slots are cleared.
            frame.L$0 = null;
            frame.L$1 = null;
            frame.L$2 = null;
            frame.label = 1;
            obj = CoroutineLauncher2.withContext(frame, dispatcher, fetchBytes);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        byte[] bArr = (byte[]) obj;
        if (bArr != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads the width and height without allocating pixels, so the
            // sample size can be chosen first.
            options.inJustDecodeBounds = true;
            int length = bArr.length;
            BitmapFactory.decodeByteArray(bArr, 0, length, options);

            // Data that cannot be decoded leaves non-positive bounds, and the method returns null.
            if (options.outWidth > 0 && options.outHeight > 0) {
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = 1;
                int value = 1;
                // Largest power-of-two sample size that keeps the longer side at or above 320px.
                while (true) {
                    // Example: a 1000×800 image gives 1000/2 = 500 ≥ 320, so the sample size
                    // becomes 2. Then 1000/4 = 250 < 320 stops the loop, leaving about a 500×400
                    // decode. An image whose long side is under 640 keeps sample size 1.
                    int largestSide = Math.max(options.outWidth, options.outHeight);
                    value *= 2;
                    if (largestSide / value < 320) {
                        break;
                    }
                    decodeOptions.inSampleSize = value;
                }

                Bitmap decoded = BitmapFactory.decodeByteArray(bArr, 0, length, decodeOptions);

                if (decoded != null) {
                    // Continuing the example, 320/500 = 0.64 gives a target of about 320×256. A
                    // factor of 1 or more means the image is already within 320 px, as with
                    // 300×200, and it is returned unscaled.
                    float value2 = 320.0F / Math.max(decoded.getWidth(), decoded.getHeight());
                    if (value2 >= 1.0F) {
                        return decoded;
                    }
                    int i5 = HatchChatUtils.scale(decoded.getWidth(), value2, 1);
                    int i6 = HatchChatUtils.scale(decoded.getHeight(), value2, 1);
                    BitmapUtils.prepare(decoded);

                    bitmap = Bitmap.createScaledBitmap(decoded, i5, i6, true);

                    Preconditions2.checkNotNull(bitmap);

                    // createScaledBitmap may return the source itself. The decoded bitmap is
                    // recycled only when a separate copy was made, so the returned bitmap is never
                    // recycled.
                    if (bitmap != decoded) {
                        decoded.recycle();
                        return bitmap;
                    }
                }
                // Reached only when decoding failed and bitmap is still null.
                return bitmap;
            }
        }

        return bitmap;
    }

    /**
     * Invokes block with shareResult, then calls shareResult.emit in both the success and the
     * failure path. It returns the block's value after emit, or rethrows the block's failure after
     * emit. Labels: 1 is after the block, 2 after emit on success, 3 after emit on failure.
     */
    public static final Object runShareWithResult(ShareResult shareResult, Continuation continuation, SuspendFunction2 block) {
        try {
            int isOwnFrame;
            // Only a SuspendDispatchContinuation3 with tag 33 and the sign bit set is reused as
            // this function's frame.
            if (continuation instanceof SuspendDispatchContinuation3) {
                int type = ((SuspendDispatchContinuation3) continuation).typeTag;
                isOwnFrame = 1;
                if (type != 33) {
                    isOwnFrame = 0;
                }
            } else {
                isOwnFrame = 0;
            }
            SuspendDispatchContinuation3 frame;
            frameReady: {
                if (isOwnFrame != 0) {
                    frame = (SuspendDispatchContinuation3) continuation;
                    int flags = frame.label;
                    if ((flags & 0x80000000) != 0) {
                        frame.label = flags - Integer.MIN_VALUE;
                        break frameReady;
                    }
                }
                frame = new SuspendDispatchContinuation3(33, continuation);
            }

            Object result = frame.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            blockCompleted: {
                Throwable failure;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                failure = CoroutineUtils.createIllegalState();
                                throw failure;
                            }
                            // Label 3: emit finished after a block failure, so the saved failure
                            // is rethrown, unless emit itself reported a failure.
                            Throwable pendingError = (Throwable) frame.L$2;
                            ResultUnwrapper2.throwOnFailure(result);
                            throw pendingError;
                        }
                        // Label 2: emit finished after success, so the block's value saved before
                        // emit is returned.
                        Object value = frame.L$2;
                        ResultUnwrapper2.throwOnFailure(result);
                        return value;
                    }
                    // Label 1: the block resumed. Its failure is caught below and still goes
                    // through emit.
                    shareResult = (ShareResult) frame.L$0;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        break blockCompleted;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        // shareResult is saved so emit can be reached after the block suspends.
                        frame.L$0 = shareResult;
                        frame.L$1 = null;
                        frame.label = 1;
                        result = block.invoke(shareResult, frame);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break blockCompleted;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // The block failed: release the share resources, then rethrow.
                frame.L$0 = null;
                frame.L$1 = null;
                // The failure is stored so that label 3 can rethrow it if emit suspends.
                frame.L$2 = failure;
                frame.label = 3;
                if (shareResult.emit(frame) != coroutineSingletons) {
                    throw failure;
                }
                return coroutineSingletons;
            }
            frame.L$0 = null;
            frame.L$1 = null;
            // The block's value is stored so that label 2 can return it if emit suspends.
            frame.L$2 = result;
            frame.label = 2;
            if (shareResult.emit(frame) != coroutineSingletons) {
                return result;
            }
            return coroutineSingletons;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static final String normalizeHttpUrl(String rawUrl) {
        boolean supportedScheme;
        if (rawUrl == null) {
            return null;
        } else {
            Uri uri = Uri.parse(rawUrl);
            String scheme = uri.getScheme();
            if (scheme != null && scheme.equalsIgnoreCase("https")) {
                supportedScheme = true;
            } else {
                scheme = uri.getScheme();
                if (scheme != null && scheme.equalsIgnoreCase("http")) {
                    supportedScheme = true;
                } else {
                    supportedScheme = false;
                }
            }

            if (!supportedScheme) {
                return null;
            } else {
                String host = uri.getHost();
                return host != null && !StringUtils.isBlank(host) ? uri.toString() : null;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
