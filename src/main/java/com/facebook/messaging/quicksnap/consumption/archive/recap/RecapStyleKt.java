/*
 * Turns a recap style into a rendered preview. prepareRecapAnimation asks
 * MsgrQuicksnapRecapStoryLauncher to prepare a story from the request's filter and title, then
 * runs a RecapLaunchBlock on the given dispatcher to get a drawable. drawRecapThumbnail builds on
 * it by drawing that drawable at sizePx on the same dispatcher and returning the resulting Bitmap.
 * Both are suspend functions: they keep their arguments in a continuation object across each
 * suspension and resume at the state stored in stateBits. Failures caught inside their try blocks
 * are logged under the RecapStyle tag and turned into null, while a CancellationException is
 * rethrown.
 */
package com.facebook.messaging.quicksnap.consumption.archive.recap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationState;
import app.messaging.ContinuationTask;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.Drawable2;
import app.messaging.ItemFilter3;
import app.messaging.Logger4;
import app.messaging.MiscUtils;
import app.messaging.PrefetchCallContinuation;
import app.messaging.RecapAnimation;
import app.messaging.RecapLaunchBlock;
import app.messaging.RecapRenderTarget;
import app.messaging.RecapRequest;
import com.facebook.messaging.quicksnap.consumption.archive.recap.RecapStyle;
import app.messaging.RecapStyleOption;
import app.messaging.ResultUnwrapper2;
import app.messaging.TaskContext;
import app.messaging.TaskDispatcher;
import app.messaging.ThunkTask;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class RecapStyleKt {
    /**
     * Four options in display order SCRAPBOOK, CUTOUT, GRID, MOSAIC, each pairing a style with a
     * label string resource; the list is built once in the static initializer.
     */
    public static final List styles;

    /**
     * Returns a Drawable2, null, or COROUTINE_SUSPENDED. Null means no animation was prepared, the
     * launch block gave no drawable, or a failure was logged. target may be null, as
     * drawRecapThumbnail passes it.
     */
    public static final Object prepareRecapAnimation(
            Context context,
            FbUserSession fbUserSession,
            RecapRenderTarget target,
            RecapStyle recapStyle,
            RecapRequest recapRequest,
            Continuation continuation,
            TaskDispatcher dispatcher) {
        // These locals are reloaded from the saved slots on a resume, so after a suspension they
        // hold the values from the first call, not the arguments of the resuming call.
        Object style = recapStyle;
        TaskContext taskContext = dispatcher;
        Object savedTarget = target;
        Object request = recapRequest;
        Object savedContext = context;
        PrefetchCallContinuation continuationState;
        int stateBits;
        // The continuation is reused only when it is this function's own state (kind 3) with
        // the sign bit set, which marks a resume. Subtracting MIN_VALUE clears that bit, so
        // 0x80000001 becomes state 1. Otherwise a new state wraps the caller's continuation.
        if (continuation instanceof PrefetchCallContinuation
                && (continuationState = (PrefetchCallContinuation) continuation).kind == 3
                && ((stateBits = continuationState.stateBits) & 0x80000000) != 0) {
            continuationState.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            continuationState = new PrefetchCallContinuation(continuation);
        }
        // On a resume, receiver holds what the awaited call produced; throwOnFailure checks it
        // before it is used.
        Object result = continuationState.receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationState.stateBits;
        CancellationException cancellation;
        l1: {
            RecapAnimation animation;
            Exception failure;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            // A state outside 0 to 2 is not a resume point of this function.
                            throw CoroutineUtils.illegalState();
                        }
                        // State 2 resumes after the launch block; only the animation and the style
                        // were kept, the animation so it can be released and the style for the log
                        // message.
                        animation = (RecapAnimation) continuationState.savedArg7;
                        style = continuationState.savedArg4;
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                            break l2;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break l1;
                        } catch (Exception e) {
                            failure = e;
                            Logger4.logError("RecapStyle", MiscUtils.concatSuffix(" recap animation", MiscUtils.concatPrefix(style, "Failed to prepare the ")),
                                    failure);
                            return null;
                        }
                    }
                    // State 1 resumes after prepareStory; every value the launch block needs is
                    // restored from the slots written before that call.
                    taskContext = (TaskContext) continuationState.savedArg6;
                    savedTarget = continuationState.savedArg5;
                    style = continuationState.savedArg4;
                    request = continuationState.savedArg3;
                    savedContext = continuationState.savedArg1;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        cancellation = e;
                        break l1;
                    } catch (Exception e) {
                        failure = e;
                        Logger4.logError("RecapStyle", MiscUtils.concatSuffix(" recap animation", MiscUtils.concatPrefix(style, "Failed to prepare the ")), failure);
                        return null;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        MsgrQuicksnapRecapStoryLauncher msgrQuicksnapRecapStoryLauncher = MsgrQuicksnapRecapStoryLauncher.INSTANCE;
                        ItemFilter3 itemFilter3 = recapRequest.filter;
                        String str = recapRequest.title;
                        // Every argument is saved before prepareStory because the launch block
                        // that follows needs the context, request, style, target and dispatcher.
                        continuationState.savedArg1 = context;
                        continuationState.savedArg2 = null;
                        continuationState.savedArg3 = recapRequest;
                        continuationState.savedArg4 = recapStyle;
                        continuationState.savedArg5 = target;
                        continuationState.savedArg6 = dispatcher;
                        // State 1 is set before the call so that a suspension resumes in the state
                        // 1 branch.
                        continuationState.stateBits = 1;
                        // prepareStory receives the request's filter and title along with the
                        // style; its result is the RecapAnimation used in the next step.
                        result = msgrQuicksnapRecapStoryLauncher.prepareStory(fbUserSession, itemFilter3, recapStyle, str, continuationState);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        break l1;
                    } catch (Exception e) {
                        failure = e;
                        Logger4.logError("RecapStyle", MiscUtils.concatSuffix(" recap animation", MiscUtils.concatPrefix(style, "Failed to prepare the ")), failure);
                        return null;
                    }
                }
                try {
                    animation = (RecapAnimation) result;
                    // A null animation ends the call here without logging; nothing was prepared,
                    // so nothing needs to be released.
                    if (animation == null) {
                        return null;
                    }
                    RecapLaunchBlock recapLaunchBlock = new RecapLaunchBlock(22, savedContext, savedTarget, request, style, animation);
                    // Only the style and animation are kept for state 2; the other slots are
                    // cleared so the saved state stops holding the context, request and target
                    // during the wait.
                    continuationState.savedArg1 = null;
                    continuationState.savedArg2 = null;
                    continuationState.savedArg3 = null;
                    continuationState.savedArg4 = style;
                    continuationState.savedArg5 = null;
                    continuationState.savedArg6 = null;
                    continuationState.savedArg7 = animation;
                    continuationState.savedInt = 0;
                    continuationState.stateBits = 2;
                    // The launch block runs on taskContext, the dispatcher the caller passed, and
                    // its value becomes the returned drawable.
                    result = CoroutineLauncher2.withContext(continuationState, taskContext, new ContinuationTask(null, recapLaunchBlock, 41));
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    cancellation = e;
                    break l1;
                } catch (Exception e) {
                    failure = e;
                    Logger4.logError("RecapStyle", MiscUtils.concatSuffix(" recap animation", MiscUtils.concatPrefix(style, "Failed to prepare the ")), failure);
                    return null;
                }
            }
            try {
                // A result of another type makes this cast throw ClassCastException, which is
                // caught below, logged, and turned into null.
                Drawable2 drawable2 = (Drawable2) result;
                // Without a drawable the prepared animation is no longer needed
                if (drawable2 == null) {
                    animation.release();
                }
                return drawable2;
            } catch (CancellationException e) {
                cancellation = e;
                break l1;
            } catch (Exception e) {
                failure = e;
            }
            Logger4.logError("RecapStyle", MiscUtils.concatSuffix(" recap animation", MiscUtils.concatPrefix(style, "Failed to prepare the ")), failure);
            return null;
        }
        // Cancellation from any step is rethrown so the caller's coroutine stops rather than
        // treating it as a missing animation.
        throw cancellation;
    }

    /**
     * Returns a Bitmap of the option's style drawn at sizePx, null when no drawable could be
     * prepared or the draw failed, or COROUTINE_SUSPENDED while waiting.
     */
    public static final Object drawRecapThumbnail(Context context, FbUserSession fbUserSession, RecapStyleOption option, RecapRequest recapRequest, Continuation continuation, TaskDispatcher dispatcher, int sizePx) {
        TaskContext taskContext = dispatcher;
        int matches;
        // The caller's continuation is reused only when it is a ContinuationState with caseIndex
        // 13 and the resume bit set; the bit is cleared the same way as in prepareRecapAnimation.
        if (continuation instanceof ContinuationState) {
            int caseIndex = ((ContinuationState) continuation).caseIndex;
            matches = 1;
            if (caseIndex != 13) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ContinuationState continuationState;
        l1: {
            if (matches != 0) {
                continuationState = (ContinuationState) continuation;
                int stateBits = continuationState.stateBits;
                if ((stateBits & 0x80000000) != 0) {
                    continuationState.stateBits = stateBits - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuationState = new ContinuationState(continuation);
        }
        Object result = continuationState.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationState.stateBits;
        Exception failure;
        CancellationException cancellation;
        l2: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    // State 2 resumes after the draw; only option is restored, and only for the
                    // log message.
                    option = (RecapStyleOption) continuationState.savedOption;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        break l2;
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        failure = e;
                        Logger4.logError("RecapStyle",
                                MiscUtils.concatSuffix(" recap style thumbnail", MiscUtils.concatPrefix(option.style, "Failed to draw the ")), failure);
                        return null;
                    }
                }
                // State 1 resumes after prepareRecapAnimation; sizePx, the dispatcher and option
                // come back from the slots. The throwOnFailure call sits outside a try, so a
                // failure here propagates instead of being logged.
                sizePx = continuationState.sizePx;
                taskContext = (TaskContext) continuationState.dispatchContext;
                option = (RecapStyleOption) continuationState.savedOption;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                RecapStyle recapStyle = option.style;
                continuationState.savedArg1 = null;
                continuationState.savedArg2 = null;
                continuationState.savedArg3 = null;
                continuationState.savedOption = option;
                continuationState.dispatchContext = dispatcher;
                continuationState.sizePx = sizePx;
                continuationState.stateBits = 1;
                // A null target is passed for thumbnails; the context, user session and request
                // are not saved because no later step reads them.
                result = prepareRecapAnimation(context, fbUserSession, null, recapStyle, recapRequest, continuationState, dispatcher);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Null from prepareRecapAnimation means no animation, no drawable, or an already
            // logged failure, so no thumbnail is made and nothing more is logged.
            if (result == null) {
                return null;
            }
            try {
                // ThunkTask wraps the drawable and sizePx, and the draw runs on taskContext, which
                // is either the dispatcher passed in or the one restored in state 1.
                ThunkTask drawTask = ThunkTask.create(result, sizePx, 23);
                continuationState.savedArg1 = null;
                continuationState.savedArg2 = null;
                continuationState.savedArg3 = null;
                continuationState.savedOption = option;
                // dispatchContext is dropped before the wait because state 2 needs only option and
                // sizePx.
                continuationState.dispatchContext = null;
                continuationState.savedArg4 = null;
                continuationState.sizePx = sizePx;
                continuationState.stateBits = 2;
                result = CoroutineLauncher2.withContext(continuationState, taskContext, new ContinuationTask(null, drawTask, 41));
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                cancellation = e;
                throw cancellation;
            } catch (Exception e) {
                failure = e;
                Logger4.logError("RecapStyle", MiscUtils.concatSuffix(" recap style thumbnail", MiscUtils.concatPrefix(option.style, "Failed to draw the ")), failure);
                return null;
            }
        }
        try {
            // A non-Bitmap result makes the cast throw ClassCastException, which is logged as a
            // failed thumbnail and returns null; a null result passes straight through.
            return (Bitmap) result;
        } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
        } catch (Exception e) {
            failure = e;
        }
        Logger4.logError("RecapStyle", MiscUtils.concatSuffix(" recap style thumbnail", MiscUtils.concatPrefix(option.style, "Failed to draw the ")), failure);
        return null;
    }

    static {
        // The array index sets the order callers see, with SCRAPBOOK first and MOSAIC last.
        RecapStyle scrapbook = RecapStyle.SCRAPBOOK;
        RecapStyleOption[] options = new RecapStyleOption[4];
        RecapStyleOption scrapbookOption = new RecapStyleOption();
        scrapbookOption.style = scrapbook;
        scrapbookOption.labelRes = 2132030690;
        options[0] = scrapbookOption;
        RecapStyle cutout = RecapStyle.CUTOUT;
        RecapStyleOption cutoutOption = new RecapStyleOption();
        cutoutOption.style = cutout;
        cutoutOption.labelRes = 2132030687;
        options[1] = cutoutOption;
        RecapStyle grid = RecapStyle.GRID;
        RecapStyleOption gridOption = new RecapStyleOption();
        gridOption.style = grid;
        gridOption.labelRes = 2132030689;
        options[2] = gridOption;
        RecapStyle mosaic = RecapStyle.MOSAIC;
        RecapStyleOption mosaicOption = new RecapStyleOption();
        mosaicOption.style = mosaic;
        mosaicOption.labelRes = 2132030688;
        options[3] = mosaicOption;
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing an
        // option throws UnsupportedOperationException.
        styles = Arrays.asList(options);
    }
}
