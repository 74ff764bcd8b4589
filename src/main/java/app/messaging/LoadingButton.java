/*
 * Defers a call to HatchConnectorUi.showText. The constructor captures the button's text,
 * callback, padding and flags, and invoke supplies the composer and replays the call with them.
 * Because the fields are final, every invocation renders the same button state, and a different
 * state needs a new instance.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards text, modifier, onClick callback, horizontal padding and the primary/enabled/loading flags to HatchConnectorUi.showText.
public final class LoadingButton extends LambdaBase implements SuspendFunction2 {
    public final String text;
    public final Modifier modifier;
    public final boolean primary;
    public final boolean enabled;
    public final boolean loading;
    public final float horizontalPadding;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * The three trailing booleans are primary, enabled and loading, in that order; swapping any
     * two compiles without error and changes how the button is shown.
     */
    public LoadingButton(Modifier modifier, String text, Function0 onClick, float horizontalPadding, int changed, int defaultFlags, boolean primary, boolean enabled, boolean loading) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.primary = primary;
        this.enabled = enabled;
        this.loading = loading;
        this.horizontalPadding = horizontalPadding;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Casts (v0, v1) to a Composer and invokes HatchConnectorUi.showText with all fields; always returns Unit.INSTANCE
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        String text = this.text;
        Modifier modifier = this.modifier;
        boolean primary = this.primary;
        boolean enabled = this.enabled;
        boolean loading = this.loading;
        float horizontalPadding = this.horizontalPadding;
        Function0 onClick = this.onClick;
        // changed passes through ChangeFlags.changeBits, while defaultFlags and horizontalPadding
        // are forwarded as given.
        HatchConnectorUi.showText(composer, modifier, text, onClick, horizontalPadding, ChangeFlags.changedFlags(changed), defaultFlags, primary, enabled, loading);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
