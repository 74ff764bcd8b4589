/*
 * Captures the arguments for a PIN input and draws it through ConnectorStatusComposables.PinInput
 * when invoked with a composer.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InputFieldLambda2 extends Lambda implements Function2 {
    public final String $value;
    public final Function1 $onValueChange;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $isError;
    public final boolean $autoFocus;
    public final int $$changed;
    public final int $$default;

    /**
     * str is the value and str2 the content description; z, z2 and z3 become $enabled, $isError
     * and $autoFocus, and i and i2 become $$changed and $$default.
     */
    public InputFieldLambda2(
            Modifier modifier2,
            String str,
            String str2,
            Function1 function1,
            int i,
            int i2,
            boolean z,
            boolean z2,
            boolean z3) {
        super(2);
        this.$value = str;
        this.$onValueChange = function1;
        this.$contentDescription = str2;
        this.$modifier = modifier2;
        this.$enabled = z;
        this.$isError = z2;
        this.$autoFocus = z3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        // $$changed goes through ChangeFlags.asChanged, and the three booleans are passed last in
        // constructor order.
        ConnectorStatusComposables.PinInput(composer, this.$modifier, this.$value, this.$contentDescription, this.$onValueChange, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$enabled, this.$isError, this.$autoFocus);
        return Unit.INSTANCE;
    }
}
