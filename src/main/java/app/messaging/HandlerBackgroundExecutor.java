/*
 * Runs tasks on an Android Handler, either one fetched lazily from a service provider or one
 * passed in. Every task is wrapped with a name and posted with the caller's runnable as its token,
 * so removeCallback finds the wrapped task by the unwrapped runnable.
 */
package app.messaging;

import android.os.Handler;
import android.os.SystemClock;

import com.facebook.fury.context.ReqContextTypeResolver;

public final class HandlerBackgroundExecutor implements Scheduler2 {
    public final LazyProvider2 handlerProvider;

    public HandlerBackgroundExecutor() {
        this.handlerProvider = new LazyProvider3(16427);
    }

    public HandlerBackgroundExecutor(Handler handler) {
        this.handlerProvider = new FixedProvider(handler);
    }

    @Override
    public void post(Runnable r) {
        Runnable runnable = RunnableWrapper.wrap(r, "HandlerBackgroundHandler", ReqContextTypeResolver.resolveName("handler_background_handler"));
        ((Handler) handlerProvider.get()).postAtTime(runnable, r, SystemClock.uptimeMillis());
    }

    @Override
    public void postDelayed(Runnable r, long uptimeMillis) {
        // postDelayed uses the given value as an absolute uptime, while postAtTime2 adds its delay
        // to the current uptime; at uptime 10000, postAtTime2(r, 500) runs at 10500.
        Runnable runnable = RunnableWrapper.wrap(r, "HandlerBackgroundHandler", ReqContextTypeResolver.resolveName("handler_background_handler"));
        ((Handler) handlerProvider.get()).postAtTime(runnable, r, uptimeMillis);
    }

    @Override
    public void postAtTime2(Runnable runnable, long delay) {
        Runnable actualRunnable = RunnableWrapper.wrap(runnable, "HandlerBackgroundHandler", ReqContextTypeResolver.resolveName("handler_background_handler"));
        ((Handler) handlerProvider.get()).postAtTime(actualRunnable, runnable, SystemClock.uptimeMillis() + delay);
    }

    @Override
    public void removeCallback(Runnable token) {
        ((Handler) handlerProvider.get()).removeCallbacksAndMessages(token);
    }

    @Override
    public void removeAllCallbacks() {
        ((Handler) handlerProvider.get()).removeCallbacksAndMessages(null);
    }
}
