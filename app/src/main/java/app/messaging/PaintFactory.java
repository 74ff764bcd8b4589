/*
 * Static helpers for views and text: sizes, spans, and the hash of an enum-like value; and the
 * lifecycle of the app's process.
 */
package app.messaging;

import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class PaintFactory {
    private PaintFactory() {
    }

    /** The hash of an enum-like value: its name's hash plus its ordinal. */
    public static int hashWithSeed(String name, int ordinal) {
        return name.hashCode() + ordinal;
    }

    public static float widthOf(View view) {
        return view.getWidth();
    }

    public static float heightOf(View view) {
        return view.getHeight();
    }

    public static StyleSpan newStyleSpan(int style) {
        return new StyleSpan(style);
    }

    /** The lifecycle of the whole app process: it stops when no activity shows. */
    public static Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
