/*
 * Composes one of four small elements, chosen by variant, each sized or styled by the captured
 * compact flag: an overlay scrim of 48 or 24, a 20-unit caption label in a given color with one of
 * two images, a divider, or an indicator. Variants 0 and 1 take a real first argument and fill in
 * their change bits when the caller left them unset; variants 2 and above ignore the first
 * argument.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleContentLambda extends LambdaBase implements Function3 {
    // Selects which lambda body runs.
    public final int variant;
    public final boolean isCompact$OnThread;

    public ToggleContentLambda(boolean isCompact, int variant) {
        super(3);
        this.variant = variant;
        this.isCompact$OnThread = isCompact;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        Composer composer;
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) first;
                composer = (Composer) second;
                int changed = CommonHelpers.toInt(third);
                Checks.checkParamAt(modifier, 0);
                // Bits 1 and 2 clear mean the caller supplied no change information for the
                // modifier, so the helper works it out from the composer before the skip check.
                if ((changed & 6) == 0) {
                    changed |= BrowserHelpers.changedStableFlagBit1(composer, modifier);
                }
                if (LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskThree(changed))) {
                    // The shift moves the modifier's change bits into the slot the callee expects;
                    // for example, changed = 6 gives 6 << 3 = 48, and 48 & 112 = 48.
                    OverlayComposables.OverlayScrim(composer, modifier, isCompact$OnThread ? 48 : 24, changed << 3 & 112, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long color = ((ColorValue) first).value;
                composer = (Composer) second;
                int changed = CommonHelpers.toInt(third);
                // When the caller left bits 1 and 2 clear, the composer reports whether the color
                // value changed, and pairCountFor turns that into bits that are ORed into changed.
                if ((changed & 6) == 0) {
                    changed = ComposeHelpers.pairCountFor(composer.changed(color) ? 1 : 0) | changed;
                }
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 19, 18))) {
                    // The flags combine the constant 0x1b8 with the shifted change bits; for
                    // example, changed = 4 gives 4 << 9 = 0x800, which survives the 0x1c00 mask,
                    // so 0x9b8 is passed.
                    CaptionStrip.renderLabel(composer, null, ImageResources.load(composer, isCompact$OnThread ? 2132542163 : 2132542168, 0), null, 20.0f,
                            0x1b8 | changed << 9 & 0x1c00, 16, color);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer) second;
                int changed = CommonHelpers.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                    // Variant 2 passes the compact flag straight to the divider, and every variant
                    // from 3 up draws the indicator in the same way.
                    Divider.render(composer, null, 0, 1, isCompact$OnThread);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) second;
                int changed = CommonHelpers.toInt(third);
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                    ButtonSection2.drawIndicator(composer, null, 0, 2, isCompact$OnThread);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
