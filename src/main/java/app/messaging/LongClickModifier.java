/*
 * Installs a long-click listener on the mounted view and sets its long-clickable flag, then
 * returns a RestoreAction with the flag's prior value. ComponentHost views route the listener
 * through their own handler, while other views get a DispatchingLongClickListener.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.ComponentHost;

import kotlin.jvm.functions.Function1;

public final class LongClickModifier implements ViewFactory {
    public final Function1 listener;

    public LongClickModifier(Function1 function1) {
        this.listener = function1;
    }

    @Override
    public final MountResult apply(ViewContext2 viewContext, Object obj, Object obj2) {
        Preconditions2.checkParameterNotNull(viewContext);
        // A plain cast is used here, so a non-View obj throws ClassCastException.
        View view = (View) obj;
        boolean resolveLongClickable = RuntimeHelpers.resolveLongClickable(viewContext, view);
        boolean isLongClickable = view.isLongClickable();
        if (view instanceof ComponentHost) {
            ComponentHost componentHost = (ComponentHost) view;
            HostLongClickHandler handler = componentHost.A08;
            // The host handler is created and attached only once; later mounts reuse it and just
            // replace its callback.
            if (handler == null) {
                handler = new HostLongClickHandler(0);
                componentHost.A0a(handler);
            }
            handler.callback = ViewHelpers.createFunctionHolder(this.listener);
        } else {
            view.setOnLongClickListener(new DispatchingLongClickListener(this.listener, 0));
        }
        // This is set after the listener because setOnLongClickListener makes a view
        // long-clickable; the resolved value then takes effect.
        view.setLongClickable(resolveLongClickable);
        return new MountResult(new RestoreAction(0, view, isLongClickable));
    }

    @Override
    public final boolean hasChanged(Object obj, Object obj2, Object obj3, Object obj4) {
        return !ObjectComparer.areEqual(obj, obj2);
    }
}
