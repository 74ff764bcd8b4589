/*
 * Function reference declared against CallbackSwitch.setChecked. invoke casts its first argument
 * to a CompoundButton, unboxes the second with CollectionFactory.asBoolean and sets the checked
 * state, returning Unit.
 */
package app.messaging;

import android.widget.CompoundButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CompoundButtonCheckedSetter extends FunctionReferenceImpl implements Function2 {
    public static final CompoundButtonCheckedSetter INSTANCE = new CompoundButtonCheckedSetter();

    public CompoundButtonCheckedSetter() {
        super(2, CallbackSwitch.class, "setChecked", "setChecked(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CompoundButton compoundButton = (CompoundButton) obj;
        boolean asBoolean = CollectionFactory.asBoolean(obj2);
        // Only the button is checked for null here; the flag is unboxed on the line above.
        Preconditions2.checkFirstParameterNotNull(compoundButton);
        compoundButton.setChecked(asBoolean);
        return Unit.INSTANCE;
    }
}
