/*
 * Captures a modifier, a label, two colors and two change-flag ints. On invoke it converts changed
 * with ChangeFlags.changedFlags and calls ConnectorStatusRow.render with the composer from
 * LayoutHelpers.castToComposer, returning Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda that forwards a label and its content and background colors to ConnectorStatusRow.render.
 */
public final class LabelChipLambda extends LambdaBase implements SuspendFunction2 {
    public final String label;
    public final long contentColor;
    public final Modifier modifier;
    public final long backgroundColor;
    public final int changed;
    public final int changedDefault;

    public LabelChipLambda(
            Modifier modifier,
            String label,
            int changed,
            int changedDefault,
            long contentColor,
            long backgroundColor) {
        super(2);
        this.label = label;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        String lbl = label;
        long fg = contentColor;
        Modifier mod = modifier;
        long bg = backgroundColor;
        int flags = ChangeFlags.changedFlags(changed);
        // Content color precedes background color after the flag ints, as in the constructor. Both
        // are longs, so the compiler will not catch them swapped.
        ConnectorStatusRow.render(c, mod, lbl, flags, changedDefault, fg, bg);
        return Unit.INSTANCE;
    }
}
