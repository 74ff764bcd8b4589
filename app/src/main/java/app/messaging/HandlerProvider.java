package app.messaging;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;

/**
 * Starts, binds and unbinds Android Handler objects using config, options, spec, settings and
 * callback objects. bindHandlers takes two Handlers while unbindHandler takes one, and the
 * handlers are also exposed as a raw Map.
 */
public interface HandlerProvider {
    void startHandler(Handler handler, HandlerConfig handlerConfig, HandlerOptions handlerOptions, HandlerSpec handlerSpec, HandlerCallback handlerCallback);

    Map getHandlerMap();

    void bindHandlers(Handler firstHandler, Handler secondHandler,
                      HandlerConfig handlerConfig, HandlerSettings handlerSettings);

    void unbindHandler(HandlerConfig handlerConfig, Handler handler);

    void release();

    /** Makes and starts a HandlerThread of that name that runs at that android thread priority. */
    HandlerThread createHandlerThread(String name, int priority);
}
