/*
 * Function reference declared against CallbackSwitch.setTextOn. invoke casts its arguments to a
 * SwitchCompat and a CharSequence and sets that text as the switch's on label, returning Unit.
 */
package app.messaging;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SwitchTextOnSetter extends FunctionReferenceImpl implements Function2 {
    public static final SwitchTextOnSetter INSTANCE = new SwitchTextOnSetter();

    public SwitchTextOnSetter() {
        super(2, CallbackSwitch.class, "setTextOn", "setTextOn(Ljava/lang/CharSequence;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SwitchCompat switchCompat = (SwitchCompat) obj;
        CharSequence charSequence = (CharSequence) obj2;
        // Only the switch is null-checked; the text is passed through as given.
        Preconditions2.checkFirstParameterNotNull(switchCompat);
        switchCompat.setTextOn(charSequence);
        return Unit.INSTANCE;
    }
}
