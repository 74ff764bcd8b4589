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

    public static Object rememberedValue(Composer composer) { return composer.rememberedValue(); }
    public static Object nextSlot(Composer composer) { return composer.rememberedValue(); }
    public static Object rememberedValueOf(Composer composer) { return composer.rememberedValue(); }
    public static Object currentValue(Composer composer) { return composer.rememberedValue(); }
    public static Object readSlot(Composer composer) { return composer.rememberedValue(); }
    public static Object readNextValue(Composer composer) { return composer.rememberedValue(); }
    public static Object readRemembered(Composer composer) { return composer.rememberedValue(); }

    public static Object readRememberedValue(Composer composer) { return composer.rememberedValue(); }
    public static Object getRememberedValue(Composer composer) { return composer.rememberedValue(); }
    public static Object nextSlotValue(Composer composer) { return composer.rememberedValue(); }
    public static Object getRemember(Composer composer) { return composer.rememberedValue(); }
    public static Object getResultSafe(Composer composer) { return composer.rememberedValue(); }

    public static void updateRememberedValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateSlot(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateSlotForced(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateCachedValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void cacheValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateRememberedObject(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateRememberedObserver(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void recordValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void storeRememberedValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void storeValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void setRememberedValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateRemembered(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void recordSlot(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void recordValueWithKey(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateRememberedValueOf(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void storeRemembered(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void writeSlot(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateRemember(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void recordRemembered(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void recordValueWithCheck(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void updateRememberedAlt(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void recordRememberedValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void storeValueAlt(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void register(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void registerBlock(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void registerValue(Composer composer, Object value) { composer.updateRememberedValue(value); }
    public static void saveValue(Composer composer, Object value) { composer.updateRememberedValue(value); }

    // Composition locals and sub-compositions

    public static CompositionLocalMap currentLocals(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap currentLocalMap(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap currentCompositionLocalMap(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap currentLocalsMap(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap currentScopeMap(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap layoutNodeState(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap getLayoutNodeState(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap currentLayoutState(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap currentNodeState(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap nodeStateOf(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap layoutState(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap localMap(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap layoutNodeOf(Composer composer) { return composer.getCurrentCompositionLocalMap(); }
    public static CompositionLocalMap getLayoutNode(Composer composer) { return composer.getCurrentCompositionLocalMap(); }

    /** A context that a sub-composition (a dialog, a popup, a lazy item) composes under. */
    public static CompositionContext compositionContext(Composer composer) { return composer.buildContext(); }
    public static CompositionContext compositionContextOf(Composer composer) { return composer.buildContext(); }
    public static CompositionContext getCompositionContext(Composer composer) { return composer.buildContext(); }
    public static CompositionContext currentContext(Composer composer) { return composer.buildContext(); }
    public static CompositionContext currentCompositionContext(Composer composer) { return composer.buildContext(); }
    public static CompositionContext nearestContext(Composer composer) { return composer.buildContext(); }
    public static CompositionContext rememberCompositionContext(Composer composer) { return composer.buildContext(); }

    // Closing the innermost group: a node (a layout node) when isNode, else a replaceable group

    public static void endGroup(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
