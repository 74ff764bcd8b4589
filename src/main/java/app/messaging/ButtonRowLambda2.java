/*
 * Captures a ButtonRowComposables.buttonRow call and repeats it when invoke receives the values
 * that LayoutHelpers.castToComposer combines into a Composer. No $$default is kept, so buttonRow
 * gets only the changed flags.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonRowLambda2 extends LambdaBase implements Function2 {
    public final int $t;
    public final Object $onPrimaryAction;
    public final String $primaryLabel;
    public final String $secondaryLabel;
    public final String $tertiaryLabel;
    public final boolean $secondaryAction;
    public final boolean $primaryAction;
    public final String $tertiaryAction;
    public final Object $onSecondaryAction;
    public final Object $onTertiaryClick;
    public final int $$changed;

    /**
     * Field names don't match their contents: the Integer lands in $onPrimaryAction, the fourth
     * string in $tertiaryAction, and z and z2 in $secondaryAction and $primaryAction. i2 becomes
     * $t.
     */
    public ButtonRowLambda2(Integer integer, String str, String str2, String str3, String str4, Function0 function0, Function0 function02, int i, int i2, boolean z, boolean z2) {
        super(2);
        this.$t = i2;
        this.$onPrimaryAction = integer;
        this.$primaryLabel = str;
        this.$secondaryLabel = str2;
        this.$secondaryAction = z;
        this.$primaryAction = z2;
        this.$tertiaryLabel = str3;
        this.$tertiaryAction = str4;
        this.$onSecondaryAction = function0;
        this.$onTertiaryClick = function02;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // Arguments follow the constructor's own order, with $$changed passed through
        // ChangeFlags.changedFlags and the two booleans last.
        ButtonRowComposables.buttonRow($composer, (Integer) this.$onPrimaryAction, this.$primaryLabel, this.$secondaryLabel, this.$tertiaryLabel, this.$tertiaryAction, (Function0) this.$onSecondaryAction, (Function0) this.$onTertiaryClick, ChangeFlags.changedFlags(this.$$changed), this.$secondaryAction, this.$primaryAction);
        return Unit.INSTANCE;
    }
}
