package app.messaging;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Iteration, collection, conversion and error helpers.
 */
public abstract class Helpers {
    /** The iterator's next element. */
    public static Object nextElement(Iterator iterator) {
        return iterator.next();
    }

    public static Object nextValue(Iterator iterator) {
        return iterator.next();
    }

    public static String nextString(Iterator iterator) {
        return (String) iterator.next();
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static HashMap newHashMap() {
        return new HashMap();
    }

    public static HashSet newHashSet() {
        return new HashSet();
    }

    /** A handler that runs its messages on the main thread. */
    public static Handler newHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static float toFloat(Object value) {
        return ((Number) value).floatValue();
    }

    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The message followed by the number, e.g. an unexpected state's code. */
    public static IllegalStateException illegalState(String message, int value) {
        return new IllegalStateException(message + value);
    }

    /** What a coroutine's state machine throws when resumed in a state it can't be in. */
    public static IllegalStateException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException nullStateException() {
        return new IllegalStateException("Required value was null.");
    }

    public static NullPointerException newNullPointerException() {
        return new NullPointerException();
    }
}
