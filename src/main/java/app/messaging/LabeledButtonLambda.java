/*
 * Keeps a modifier, a button variant, two strings, a click callback and packed change flags, and
 * on invoke passes them to ListItemContent.button with the composer from
 * LayoutHelpers.castToComposer, returning Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that forwards the captured button arguments to ListItemContent.button.
 */
public final class LabeledButtonLambda extends LambdaBase implements SuspendFunction2 {
    public final String text;
    public final String accessibilityLabel;
    public final ButtonVariant3 type;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public LabeledButtonLambda(
            Modifier modifier,
            ButtonVariant3 type,
            String text,
            String accessibilityLabel,
            Function0 onClick,
            int changed) {
        super(2);
        this.text = text;
        this.accessibilityLabel = accessibilityLabel;
        this.type = type;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer c = LayoutHelpers.castToComposer(composerObj, changedObj);
        String t = text;
        String label = accessibilityLabel;
        ButtonVariant3 bt = type;
        Function0 cb = onClick;
        // The argument order differs from the field order: modifier and variant come before text
        // and the accessibility label. The changed value is converted by ChangeFlags.changedFlags
        // on each call.
        ListItemContent.button(c, modifier, bt, t, label, cb, ChangeFlags.changedFlags(changed));
        return Unit.INSTANCE;
    }
}
