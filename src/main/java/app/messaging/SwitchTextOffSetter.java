/*
 * Function reference declared against CallbackSwitch.setTextOff. invoke casts its arguments to a
 * SwitchCompat and a CharSequence and sets that text as the switch's off label, returning Unit.
 */
package app.messaging;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SwitchTextOffSetter extends FunctionReferenceImpl implements Function2 {
    public static final SwitchTextOffSetter INSTANCE = new SwitchTextOffSetter();

    public SwitchTextOffSetter() {
        super(2, CallbackSwitch.class, "setTextOff", "setTextOff(Ljava/lang/CharSequence;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SwitchCompat switchCompat = (SwitchCompat) obj;
        CharSequence charSequence = (CharSequence) obj2;
        // Only the switch is null-checked; the text is passed through as given.
        Preconditions2.checkFirstParameterNotNull(switchCompat);
        switchCompat.setTextOff(charSequence);
        return Unit.INSTANCE;
    }
}
