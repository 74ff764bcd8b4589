package app.nornevia.extension;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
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
     * How a list source is made to rebuild: "Lowner;->field:Type|method" calls the no-argument
     * method on the object in the source's field; with an empty first part the method is the
     * source's own.
     */
    public static final class Route {
        private final Field holder;
        private final Method reload;

        private Route(Field holder, Method reload) {
            this.holder = holder;
            this.reload = reload;
        }

        public static Route of(String line, Class<?> owner) throws NoSuchFieldException, NoSuchMethodException {
            String[] parts = line == null ? new String[0] : line.split("\\|", -1);
            if (parts.length != 2 || parts[1].isEmpty()) {
                throw new IllegalStateException("The refresh route has the wrong shape");
            }
            Field holder = null;
            Class<?> target = owner;
            if (!parts[0].isEmpty()) {
                int arrow = parts[0].indexOf(";->");
                int colon = parts[0].indexOf(':', Math.max(arrow, 0));
                if (arrow < 0 || colon < 0) throw new IllegalStateException("The refresh route has the wrong shape");
                holder = field(owner, parts[0].substring(arrow + 3, colon));
                holder.setAccessible(true);
                target = holder.getType();
            }
            String name = parts[1].endsWith("()V") ? parts[1].substring(0, parts[1].length() - 3) : parts[1];
            Method reload = method(target, name);
            reload.setAccessible(true);
            return new Route(holder, reload);
        }

        private static Field field(Class<?> type, String name) throws NoSuchFieldException {
            for (Class<?> at = type; at != null; at = at.getSuperclass()) {
                try {
                    return at.getDeclaredField(name);
                } catch (NoSuchFieldException ignored) {
                    // Looked for in the superclass next.
                }
            }
            throw new NoSuchFieldException(name);
        }

        private static Method method(Class<?> type, String name) throws NoSuchMethodException {
            for (Class<?> at = type; at != null; at = at.getSuperclass()) {
                try {
                    return at.getDeclaredMethod(name);
                } catch (NoSuchMethodException ignored) {
                    // Looked for in the superclass next.
                }
            }
            return type.getMethod(name);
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
            Object target = holder == null ? supplier : holder.get(supplier);
            if (target != null) reload.invoke(target);
        }
    }
}
