/*
 * Holds every argument of one ConnectorSheetComposable.PasswordField call so the same call can be
 * repeated later through the two-argument invoke. The constructor copies its eleven parameters
 * into final fields. invoke turns its two arguments into a Composer, runs the stored changed
 * bits through ChangeFlags.changedFlags, calls PasswordField with the fields and always returns
 * Unit.INSTANCE.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldLambda2 extends LambdaBase implements Function2 {
    public final String $label;
    public final Function0 $onVisibilityChange;
    public final Function0 $onDone;
    public final String $value;
    public final Function1 $onChange;
    public final boolean $visible;
    public final boolean $enabled;
    public final boolean $autofill;
    public final ConnectorTitle $fieldError;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameter order differs from PasswordField's order: i becomes $$default and is passed on
     * exactly as stored, while changed becomes $$changed.
     */
    public TextFieldLambda2(ConnectorTitle fieldError, String value, String label, Function0 onVisibilityChange, Function0 onDone, Function1 onChange, int changed, int i, boolean visible, boolean enabled, boolean autofill) {
        // Passes 2 to LambdaBase, the number of arguments invoke accepts.
        super(2);
        this.$value = value;
        this.$onChange = onChange;
        this.$visible = visible;
        this.$onVisibilityChange = onVisibilityChange;
        this.$enabled = enabled;
        this.$autofill = autofill;
        this.$fieldError = fieldError;
        this.$onDone = onDone;
        this.$label = label;
        this.$$changed = changed;
        this.$$default = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        
        int $changed;
        Composer $composer2;
        
        $composer2 = $composer;
        // Only $$changed goes through ChangeFlags.changedFlags, and $$default reaches
        // PasswordField untouched.
        $changed = ChangeFlags.changedFlags(this.$$changed);
        boolean $visible = this.$visible;
        boolean $enabled = this.$enabled;
        boolean $autofill = this.$autofill;
        ConnectorTitle connectorTitle = this.$fieldError;
        ConnectorSheetComposable.PasswordField(
                $composer2,
                connectorTitle,
                this.$value,
                this.$label,
                this.$onVisibilityChange,
                this.$onDone,
                this.$onChange,
                $changed,
                this.$$default,
                $visible,
                $enabled,
                $autofill);
        return Unit.INSTANCE;
    }
}
