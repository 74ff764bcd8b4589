package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewBinder {

    /**
     * A strong View reference keeps that view reachable while this holder is.
     */
    public View view;
    public BinderDelegate binder;
    public ViewRenderer renderer;
    public Function1 callback;

    /**
     * Shows the binding's current value on the view: a number (an AnimatedAlpha's alpha) becomes
     * the view's alpha; any other value leaves the view as it is.
     */
    public static void bind(View view, AnimatedAlpha binding) {
        Object value = binding.value;
        if (value instanceof Number) {
            view.setAlpha(((Number) value).floatValue());
        }
    }
}
