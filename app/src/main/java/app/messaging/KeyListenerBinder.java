/*
 * Attaches a stored three-argument key handler to a mounted view and returns a MountResult holding
 * an unbinder built for that view. differs reports a change whenever its first two arguments are
 * unequal.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.ComponentHost;

import kotlin.jvm.functions.Function3;

public final class KeyListenerBinder implements ViewFactory {
    public final Function3 handler;

    public KeyListenerBinder(Function3 function) {
        this.handler = function;
    }

    @Override
    public MountResult bind(ViewContext2 context, Object target, Object extra) {
        Preconditions2.checkNotNull(context, 1);
        View view = (View) target;
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullValue(view);
        // ComponentHost views get the handler through A0c. Any other view gets it wrapped in a
        // ViewKeyListener and installed as its key listener.
        if (view instanceof ComponentHost) {
            ((ComponentHost) view).A0c(handler);
        } else {
            Function3 function = handler;
            view.setOnKeyListener(new ViewKeyListener(function, 6));
        }
        ImageSourceFunctionFactory unbinder = new ImageSourceFunctionFactory(view, 157);
        return new MountResult(unbinder);
    }

    @Override
    public boolean differs(Object first, Object second, Object third, Object fourth) {
        // Only the first two arguments are compared. The third and fourth are ignored.
        return !ObjectComparer.areEqual(first, second);
    }
}
