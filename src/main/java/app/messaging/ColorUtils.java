/*
 * Color helpers. colorToRgbString turns a packed color into three 0-255 integers and formats them
 * with a string from StringTable. ColorBlock is a composable that draws into a box through a
 * drawing callback built from ParsedValues and remembered between recompositions.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public abstract class ColorUtils {
    public static final String colorToRgbString(long color) {
        Object[] args = new Object[3];
        // Each channel is scaled by 255, truncated and clamped to a byte. For example, red 0.5
        // gives 127.5, which becomes 127.
        int red = ComposeBits.clampToByte((int) (ColorUtil.red(color) * 255.0F));
        int green = ComposeBits.clampToByte((int) (ColorUtil.green(color) * 255.0F));
        int blue = ComposeBits.clampToByte((int) (ColorUtil.blue(color) * 255.0F));
        args[0] = red;
        args[1] = green;
        args[2] = blue;
        Object[] formatArgs = Arrays.copyOf(args, 3);
        // Whatever format string StringTable.get(901) holds receives exactly three ints in the
        // order red, green, blue.
        return String.format(StringTable.get(901), formatArgs);
    }

    /**
     * Uses the same change-slot scheme: parsedValues in bits 1-3, modifier in 4-6, and bit 2 of
     * defaultsMask selects the empty modifier.
     */
    public static final void ColorBlock(ComposeHost composer, Modifier modifier2, ParsedValues parsedValues, int changed, int defaultsMask) {
        Checks.checkNotNullAt(parsedValues, 0);
        composer.startRestartGroup(1487502889);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceAt0(composer, parsedValues) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultsMask & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, modifier2);
        }
        if (ComposeRuntime.shouldExecute(composer, dirty, ComposeSupport.hasChangesIn2Slots(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            boolean valuesChanged = composer.changedInstance(parsedValues);
            ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
            Object remembered = ComposeHostImpl.rememberedValue(composerImpl);
            // The draw callback is recreated only when a different parsedValues instance arrives,
            // so an object mutated in place keeps the old callback.
            if (valuesChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new ActionDispatcher11(parsedValues, 20);
                ComposeHostImpl.saveValue(composerImpl, remembered);
            }
            AlignmentSpecs.drawAlignedBox(composer, DrawModifiers.draw(modifier2, (Function1) remembered), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives the resolved modifier, so a rerun sees Modifier.Companion
            // rather than the original null argument.
            ComposeRuntime.updateScope(scopeUpdate, RestartLambdas.create(modifier2, parsedValues, changed, defaultsMask, 42));
        }
    }
}
