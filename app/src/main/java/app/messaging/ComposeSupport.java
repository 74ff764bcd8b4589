package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;

/**
 * Compose runtime calls of the compiled composables that LayoutHelpers and BrowserHelpers do not
 * hold: whether a lambda argument changed or a composable of two parameters may have to run,
 * closing groups, an empty group, the default of a boolean parameter left out, the default
 * measure policy of a Box, a boolean remembered in a slot, and a float divided by a long.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static boolean changedInstance(Composer composer, Function1 value) {
        return composer.changedInstance(value);
    }

    /** Closes the inner group, then the outer one; each is a node when its flag says so. */
    public static void endGroups(Composer composer, boolean innerIsNode, boolean outerIsNode) {
        UiComposerImpl.endGroup(composer, innerIsNode);
        UiComposerImpl.endGroup(composer, outerIsNode);
    }

    /** The default measure policy of a Box (content at the top start), read with the composer. */
    public static MeasurePolicy rememberBoxPolicy(Composer composer, int changed) { return Modifiers.boxPolicy(false); }

    // A boolean parameter left out by the caller (its default bit set) takes its default, true

    public static boolean defaultBoolean(int defaultBit, boolean value) { return defaultBit != 0 || value; }
    public static boolean defaultIfMissing(int defaultBit, boolean value) { return defaultBit != 0 || value; }
    public static boolean valueOrTrue(int defaultBit, boolean value) { return defaultBit != 0 || value; }

    /** Whether either of two parameters is not known to be unchanged (their low flag bits not 0b10). */
    public static boolean hasChangesIn2Slots(int dirty) { return (dirty & 0x13) != 0x12; }

    /** Opens and closes an empty replaceable group under the key (a branch that emits nothing). */
    public static Composer emptyGroup(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        UiComposerImpl.endGroup(composer, isNode);
        return composer;
    }

    /** Remembers the boolean (boxed) in the composer's current slot and returns the boxed value. */
    public static Object rememberBoolean(Composer composer, boolean value) {
        Boolean boxed = value;
        composer.updateRememberedValue(boxed);
        return boxed;
    }

    /** The quotient of a float by a long (a playback position over its duration). */
    public static float divide(float value, long divisor) { return value / divisor; }
}
