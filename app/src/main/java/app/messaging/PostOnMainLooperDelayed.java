/*
 * Function reference to ScreenFlashScheduler.postOnMainLooper. invoke schedules a Function0 on the
 * handler from CollectionFactory.mainHandler after a delay. It returns a HandlerTask holding that
 * handler and the posted runnable.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PostOnMainLooperDelayed extends FunctionReferenceImpl implements Function2 {
    public static final PostOnMainLooperDelayed INSTANCE = new PostOnMainLooperDelayed();

    public PostOnMainLooperDelayed() {
        super(2, ScreenFlashScheduler.class, "postOnMainLooper", "postOnMainLooper(JLkotlin/jvm/functions/Function0;)Lcom/facebook/messaging/quicksnap/creation/composer/ScreenFlashCancellable;", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The delay is in milliseconds, as Handler.postDelayed takes it; a delay of 0 or less runs
        // as soon as the queue allows.
        long asLong = CollectionFactory.asLong(obj);
        Function0 function0 = (Function0) obj2;
        Preconditions2.checkSecondParameterNotNull(function0);
        Handler mainHandler = CollectionFactory.mainHandler();
        // Wraps the Function0 in a Function0Task so it can be posted as the handler's Runnable.
        Function0Task mainLooperRunnable = new Function0Task(function0);
        mainHandler.postDelayed(mainLooperRunnable, asLong);
        return new HandlerTask(mainHandler, mainLooperRunnable);
    }
}
