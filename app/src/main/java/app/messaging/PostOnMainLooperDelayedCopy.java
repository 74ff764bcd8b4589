/*
 * Function reference with the same target and body as PostOnMainLooperDelayed. It posts a
 * Function0 to CollectionFactory.mainHandler with a delay and returns a HandlerTask over the
 * handler and the posted runnable.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PostOnMainLooperDelayedCopy extends FunctionReferenceImpl implements Function2 {
    public static final PostOnMainLooperDelayedCopy INSTANCE = new PostOnMainLooperDelayedCopy();

    public PostOnMainLooperDelayedCopy() {
        super(2, ScreenFlashScheduler.class, "postOnMainLooper", "postOnMainLooper(JLkotlin/jvm/functions/Function0;)Lcom/facebook/messaging/quicksnap/creation/composer/ScreenFlashCancellable;", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        long asLong = CollectionFactory.asLong(obj);
        Function0 function0 = (Function0) obj2;
        // Only the task is null-checked; the delay comes from unboxing the first argument with
        // CollectionFactory.asLong.
        Preconditions2.checkSecondParameterNotNull(function0);
        Handler mainHandler = CollectionFactory.mainHandler();
        Function0Task mainLooperRunnable = new Function0Task(function0);
        // Handler.postDelayed measures the delay in milliseconds; zero or a negative value means
        // no wait beyond the message queue.
        mainHandler.postDelayed(mainLooperRunnable, asLong);
        return new HandlerTask(mainHandler, mainLooperRunnable);
    }
}
