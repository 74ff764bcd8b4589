/*
 * Captures the arguments for ActionCardContent.InternalLinkActionCard and replays the call with
 * them each time invoke supplies a composer. Nothing is derived here: every field reaches the
 * callee as stored, except changed, which goes through ChangeFlags.changeBits first.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards card type, text, modifier, enabled flag, click label, content color and onClick callback to ActionCardContent.InternalLinkActionCard.
public final class CardButton extends LambdaBase implements SuspendFunction2 {
    public final String cardType;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final String onClickLabel;
    public final ColorUtil contentColor;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * cardType, text and onClickLabel are three consecutive String parameters, so a call site that
     * passes them out of order still compiles. enabled comes last, after the two int flags.
     */
    public CardButton(Modifier modifier, ColorUtil contentColor, String cardType, String text, String onClickLabel, Function0 onClick, int changed, int defaultFlags, boolean enabled) {
        super(2);
        this.cardType = cardType;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Calls ActionCardContent.InternalLinkActionCard with all fields; always returns Unit.INSTANCE
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        String cardType = this.cardType;
        String text = this.text;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        String onClickLabel = this.onClickLabel;
        ColorUtil contentColor = this.contentColor;
        Function0 onClick = this.onClick;
        // contentColor comes right after the modifier here, matching the constructor rather than
        // the order in which the fields are declared.
        ActionCardContent.InternalLinkActionCard(composer, modifier, contentColor, cardType, text, onClickLabel, onClick, ChangeFlags.changedFlags(changed), defaultFlags, enabled);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
