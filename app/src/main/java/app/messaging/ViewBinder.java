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
}
