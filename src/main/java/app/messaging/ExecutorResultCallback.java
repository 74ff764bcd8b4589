/*
 * Forwards a loaded effect result to one of two consumers chosen by kind. Kind 0 runs an
 * EffectExecutorTask on an executor obtained from a ContextProvider3. Any other kind posts a
 * SessionEffectPostTask to the handler of an EffectSessionState. The constructor stores its first
 * argument as item and its second as host, and their types must match the kind.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.art.EffectItem;

import java.util.concurrent.Executor;

public final class ExecutorResultCallback implements EffectUrlListener {
    public final Object host;
    public final Object item;
    public final int kind;

    public ExecutorResultCallback(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.host = obj2;
        this.item = obj;
    }

    /**
     * URL notifications are ignored; only the loaded result is forwarded.
     */
    @Override
    public void onUrl(String s) {
    }

    @Override
    public void onEffectLoaded(EffectItem effectItem, EffectData result) {
        if (kind != 0) {
            EffectSessionState effectSessionState = (EffectSessionState) host;
            AppointmentEventHelper.getHandler(effectSessionState.handlerProvider)
                .post(new SessionEffectPostTask((FbUserSession) item, effectSessionState, result));
            return;
        }
        ContextProvider3 contextProvider = (ContextProvider3) host;
        Executor executor = ServiceLocator7.getExecutor(contextProvider.provider);
        executor.execute(new EffectExecutorTask(contextProvider, (EffectItem) item, result));
    }
}
