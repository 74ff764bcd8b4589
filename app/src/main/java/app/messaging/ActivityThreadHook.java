/*
 * Makes the main thread wait at the init gates: the ActivityThread's handler gets a callback that,
 * before a broadcast is delivered, a service is created or called, or a provider is installed,
 * blocks on ReceiversGate, ServicesGate or ProvidersGate until the application's init opens it.
 * Where the handler can't be reached, the hook is left out and the gates only guard init itself.
 */
package app.messaging;

import android.app.ActivityThread;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Field;

public final class ActivityThreadHook implements Handler.Callback {
    // ActivityThread.H message codes.
    static final int RECEIVER = 113;
    static final int CREATE_SERVICE = 114;
    static final int SERVICE_ARGS = 115;
    static final int BIND_SERVICE = 121;
    static final int INSTALL_PROVIDER = 145;

    public final Handler.Callback previous;

    public ActivityThreadHook(Handler.Callback previous) {
        this.previous = previous;
    }

    public static void install(ActivityThread activityThread) {
        if (activityThread == null) {
            return;
        }
        try {
            Field handlerField = ActivityThread.class.getDeclaredField("mH");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(activityThread);
            Field callbackField = Handler.class.getDeclaredField("mCallback");
            callbackField.setAccessible(true);
            Handler.Callback previous = (Handler.Callback) callbackField.get(handler);
            if (!(previous instanceof ActivityThreadHook)) {
                callbackField.set(handler, new ActivityThreadHook(previous));
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Logger4.logError("ActivityThreadHook", "Could not hook the ActivityThread handler: " + e);
        }
    }

    public static ConditionVariable gateFor(int what) {
        switch (what) {
            case RECEIVER:
                return ReceiversGate.condition;
            case CREATE_SERVICE:
            case SERVICE_ARGS:
            case BIND_SERVICE:
                return ServicesGate.condition;
            case INSTALL_PROVIDER:
                return ProvidersGate.condition;
            default:
                return null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        ConditionVariable gate = gateFor(msg.what);
        if (gate != null) {
            gate.block();
        }
        return previous != null && previous.handleMessage(msg);
    }
}
