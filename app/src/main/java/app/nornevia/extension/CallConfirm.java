package app.nornevia.extension;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Asks before a call starts: a tap on a call button shows a question, and the call starts only
 * after Call is pressed in it.
 */
final class CallConfirm {
    static final String KEY = "call_confirm";

    /** The tag that marks a video call button. */
    static final String VIDEO_TAG = "video_call_button";

    /** Shows the question before a call. */
    public interface Asker {
        void ask(View button, boolean video, Runnable startCall);
    }

    /** The real question, with its phrases taken from the settings text. */
    static volatile Asker asker = (view, video, startCall) -> {
        Context context = view.getContext();
        var text = new SettingsText(context);
        var chosenText = text.get(video ? "call_confirm_video" : "call_confirm_audio");
        new AlertDialog.Builder(context, MaterialYouTheme.chatDialogTheme())
                .setMessage(chosenText)
                .setPositiveButton(text.get("call_confirm_call"), (dialog, which) -> startCall.run())
                .setNegativeButton(text.get("call_confirm_cancel"), null).show();
    };

    private CallConfirm() {}

    /**
     * The confirmation we put on a listener, told apart from other proxies so we never wrap
     * an object twice. It keeps the original listener and forwards everything but the tap.
     */
    public static final class Asking implements InvocationHandler {
        final Object listener;
        final boolean video;

        public Asking(Object listener, boolean video) {
            this.listener = listener;
            this.video = video;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] arguments) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return switch (method.getName()) {
                    case "equals" -> {
                        var otherAsking = asking(arguments[0]);
                        var other = otherAsking != null ? otherAsking.listener : arguments[0];
                        yield arguments[0] == proxy || listener.equals(other);
                    }
                    case "hashCode" -> listener.hashCode();
                    default -> listener.toString();
                };
            }
            if (!"onClick".equals(method.getName()) || arguments == null || arguments.length != 1
                    || !(arguments[0] instanceof View view)) return call(method, arguments);
            try {
                if (Settings.enabled(KEY)) {
                    asker.ask(view, video, () -> passCall(method, arguments));
                    return null;
                }
            } catch (Throwable exception) {
                Settings.hookFailed(KEY, "Can't ask before the call", exception);
            }
            return call(method, arguments);
        }

        private Object call(Method method, Object[] arguments) throws Throwable {
            try {
                method.setAccessible(true);
                return method.invoke(listener, arguments);
            } catch (InvocationTargetException exception) {
                // Throw the real error, not the reflection wrapper around it.
                throw exception.getCause();
            }
        }

        private void passCall(Method method, Object[] arguments) {
            try {
                call(method, arguments);
            } catch (Throwable exception) {
                Settings.hookFailed(KEY, "The call didn't start after Call", exception);
            }
        }
    }

    /**
     * Covers one object: every call listener field in it becomes one of our listeners,
     * its type remembered by the proxy. Returns how many fields were covered.
     */
    public static int guard(Object source, boolean video) throws IllegalAccessException {
        Class<?> type = source.getClass();
        var covered = 0;
        while (type != null && type != Object.class) {
            for (var field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                if (!isTapListener(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                var original = field.get(source);
                if (original == null || asking(original) != null) {
                    continue; // empty, or already covered
                }
                var proxy = Proxy.newProxyInstance(field.getType().getClassLoader(),
                        new Class[]{field.getType()}, new Asking(original, video));
                field.set(source, proxy);
                covered++;
            }
            type = type.getSuperclass();
        }
        return covered;
    }

    /** Returns our confirmation for a listener, or null when the object is not ours. */
    public static Asking asking(Object source) {
        return source != null && Proxy.isProxyClass(source.getClass())
                ? Proxy.getInvocationHandler(source) instanceof Asking asking ? asking : null : null;
    }

    /**
     * A call listener: an interface with one abstract method, onClick(View).
     */
    public static boolean isTapListener(Class<?> type) {
        if (!type.isInterface()) {
            return false; // only interfaces can be proxied
        }
        Method abstractMethod = null;
        for (var method : type.getMethods()) {
            if (!Modifier.isAbstract(method.getModifiers())) {
                continue;
            }
            if (abstractMethod != null) {
                return false; // not exactly one, so not a simple call listener
            }
            abstractMethod = method;
        }
        return abstractMethod != null && "onClick".equals(abstractMethod.getName())
                && abstractMethod.getReturnType() == void.class
                && abstractMethod.getParameterTypes().length == 1
                && abstractMethod.getParameterTypes()[0] == View.class;
    }

    public static void guard(List<Object> model) {
        try {
            if (model == null || !Settings.enabled(KEY)) {
                return;
            }
            for (var item : model) {
                if (item != null && MarkReadButton.isCall(item)) {
                    guard(item, MarkReadButton.hasTag(item, VIDEO_TAG));
                }
            }
        } catch (Throwable exception) {
            Settings.hookFailed(KEY, "Can't ask before a call", exception);
        }
    }
}
