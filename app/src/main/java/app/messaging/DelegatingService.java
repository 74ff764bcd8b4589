package app.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * A Service whose work is done by a delegate named only as a string by getDelegateClassName. The
 * delegate is built on create with this service as its one constructor argument, and the start and
 * bind calls are handed on to its methods of the same name when it has them.
 */
public abstract class DelegatingService extends Service {
    public Object delegate;

    public abstract String getDelegateClassName();

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            delegate = Class.forName(getDelegateClassName()).getConstructor(DelegatingService.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create delegate " + getDelegateClassName(), e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object result = callDelegate("onStartCommand", new Class[] {Intent.class, int.class, int.class}, intent, flags, startId);
        return result instanceof Integer ? (Integer) result : super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) callDelegate("onBind", new Class[] {Intent.class}, intent);
    }

    /**
     * Stops this service only if startId is still its latest start.
     */
    public void stopStartId(int startId) {
        stopSelfResult(startId);
    }

    private Object callDelegate(String name, Class<?>[] types, Object... args) {
        if (delegate == null) {
            return null;
        }
        try {
            Method method = delegate.getClass().getMethod(name, types);
            return method.invoke(delegate, args);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
