/*
 * Function reference declared against CallbackSwitch.setClickable. invoke casts its first argument
 * to a View, unboxes the second through CollectionFactory.asBoolean and sets whether the view is
 * clickable, returning Unit.
 */
package app.messaging;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewClickableSetter extends FunctionReferenceImpl implements Function2 {
    public static final ViewClickableSetter INSTANCE = new ViewClickableSetter();

    public ViewClickableSetter() {
        super(2, CallbackSwitch.class, "setClickable", "setClickable(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        boolean asBoolean = CollectionFactory.asBoolean(obj2);
        Preconditions2.checkFirstParameterNotNull(view);
        view.setClickable(asBoolean);
        return Unit.INSTANCE;
    }
}
