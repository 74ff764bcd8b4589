package app.nornevia.extension;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Rebuilds Messenger's chat list after a hidden or pinned chat changed. A refresh is queued on
 * the main thread once per list, and dropped when the list rebuilds on its own first.
 */
public final class InboxRefresh {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The refresh waiting for each list source. */
    private static final Map<Object, Runnable> pending = new WeakHashMap<>();

    private InboxRefresh() {}

    /** The list source is building its rows now, so a refresh queued for it is no longer needed. */
    public static void onInboxItems(Object supplier) {
        Runnable waiting;
        synchronized (pending) {
            waiting = pending.remove(supplier);
        }
        if (waiting != null) MAIN.removeCallbacks(waiting);
    }

    private static void refresh(WeakReference<Object> target, Route route) {
        Object supplier = target.get();
        if (supplier == null) return;
        synchronized (pending) {
            pending.remove(supplier);
        }
        try {
            route.reload(supplier);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Settings.hookFailedPrivately("inbox", "Can't refresh the chat list", e);
        }
    }

    /**
     * How a list source is made to rebuild: two method signatures, "Lowner;->first()V" and
     * "Lowner;->then()V", called in turn on the source. For a chat list these stop and start its
     * subscription, which reads the list afresh.
     */
    public static final class Route {
        private final Method first;
        private final Method then;

        private Route(Method first, Method then) {
            this.first = first;
            this.then = then;
        }

        /** The route's methods, looked up by name on the source's class and its superclasses. */
        public static Route of(String line, Class<?> owner) throws NoSuchMethodException {
            String[] parts = line == null ? new String[0] : line.split("\\|", -1);
            if (parts.length != 2) {
                throw new IllegalStateException("The refresh route has the wrong shape");
            }
            return new Route(method(owner, parts[0]), method(owner, parts[1]));
        }

        private static Method method(Class<?> owner, String signature) throws NoSuchMethodException {
            int arrow = signature.indexOf(";->");
            int open = signature.indexOf('(', Math.max(arrow, 0));
            if (!signature.startsWith("L") || arrow < 0 || !signature.endsWith("()V") || open < 0) {
                throw new IllegalStateException("The refresh route has the wrong shape");
            }
            String name = signature.substring(arrow + 3, open);
            for (Class<?> at = owner; at != null; at = at.getSuperclass()) {
                try {
                    Method found = at.getDeclaredMethod(name);
                    found.setAccessible(true);
                    return found;
                } catch (NoSuchMethodException ignored) {
                    // Looked for in the superclass next.
                }
            }
            throw new NoSuchMethodException(owner.getName() + "." + name);
        }

        /** Queues one refresh of the source on the main thread, unless one is waiting already. */
        public void subscribe(Object supplier) {
            WeakReference<Object> target = new WeakReference<>(supplier);
            Runnable refresh = () -> InboxRefresh.refresh(target, this);
            synchronized (pending) {
                if (pending.containsKey(supplier)) return;
                pending.put(supplier, refresh);
            }
            MAIN.post(refresh);
        }

        void reload(Object supplier) throws IllegalAccessException, InvocationTargetException {
            first.invoke(supplier);
            then.invoke(supplier);
        }
    }
}
