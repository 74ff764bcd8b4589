/*
 * Re-invokes PrivacySettingsKt.PrivacyLabel with the captured modifier, icon int, converted
 * changed flags and defaults, on a composer taken from the two arguments.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class IconModifierLambda extends LambdaBase implements SuspendFunction2 {
    public final int icon;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public IconModifierLambda(Modifier modifier, int i, int i2, int i3) {
        super(2);
        this.icon = i;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer skipWrappedComposer = LayoutHelpers.castToComposer(obj, obj2);
        int i = this.icon;
        // Only changed goes through ChangeFlags.changedFlags; defaults is passed as stored.
        PrivacySettingsKt.PrivacyLabel(skipWrappedComposer, this.modifier, i, ChangeFlags.changedFlags(this.changed), this.defaults);
        return Unit.INSTANCE;
    }
}
