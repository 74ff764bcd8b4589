package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composer calls that the compiled composables make through one helper: reading and storing
 * the remembered value of the current slot, the composition locals in scope, a context for a
 * sub-composition, and closing the innermost group (a node when the flag says so).
 */
public final class UiComposerImpl {
    private UiComposerImpl() {
    }

    // The remembered value of the current slot (Composer.Companion.getEmpty() when none)

    public static Object nextSlot(Composer composer) { return composer.rememberedValue(); }
    public static Object readSlot(Composer composer) { return composer.rememberedValue(); }

    public static void updateRememberedValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void recordValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void storeValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void writeSlot(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void registerBlock(Composer composer, Object value) { composer.updateRememberedValue(value); }

    // Composition locals and sub-compositions

    public static CompositionLocalMap currentLocals(Composer composer) { return composer.getCurrentCompositionLocalMap(); }

    // Closing the innermost group: a node (a layout node) when isNode, else a replaceable group

    public static void endGroup(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
