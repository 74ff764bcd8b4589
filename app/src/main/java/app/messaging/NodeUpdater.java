package app.messaging;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose's Updater for the layout nodes that the composables emit: each value (measure policy,
 * composition locals, composite key hash, modifier) is written through its setter when the node
 * is new or the value changed (LayoutHelper.set). The first node of a composable writes its values
 * through the setters of Compose UI and returns each setter, which the nodes after it reuse; a
 * node block (a Function1 on the node) is run on the node after its key hash, as Updater.reconcile
 * does.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    // A value through the setter the caller holds

    public static void set(Composer composer, Object value, Object setter) {
        LayoutHelper.set(composer, value, asSetter(setter));
    }

    public static void update(Composer composer, Object value, Object setter) { set(composer, value, setter); }
    public static void apply(Composer composer, Object value, Object setter) { set(composer, value, setter); }

    // The key hash through the caller's setter, then the node block

    public static void setHash(Composer composer, Function1 nodeBlock, Object setter, int keyHash) {
        set(composer, Integer.valueOf(keyHash), setter);
        reconcile(composer, nodeBlock);
    }

    public static void setKeyHash(Composer composer, Function1 nodeBlock, Object setter, int keyHash) { setHash(composer, nodeBlock, setter, keyHash); }
    public static void applyKeyHash(Composer composer, Function1 nodeBlock, Object setter, int keyHash) { setHash(composer, nodeBlock, setter, keyHash); }
    public static void applyHash(Composer composer, Function1 nodeBlock, Object setter, int keyHash) { setHash(composer, nodeBlock, setter, keyHash); }
    public static void setKey(Composer composer, Function1 nodeBlock, Object setter, int keyHash) { setHash(composer, nodeBlock, setter, keyHash); }
    public static void applyKey(Composer composer, Function1 nodeBlock, Object setter, int keyHash) { setHash(composer, nodeBlock, setter, keyHash); }
    public static void updateKeyHash(Composer composer, Function1 nodeBlock, Object setter, int keyHash) { setHash(composer, nodeBlock, setter, keyHash); }
    public static void updateHash(Composer composer, Function1 nodeBlock, Object setter, int keyHash) { setHash(composer, nodeBlock, setter, keyHash); }

    // The first node: the measure policy; returns its setter

    public static NodeSetter applyPolicy(Composer composer, MeasurePolicy policy) {
        NodeSetter setter = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
        set(composer, policy, setter);
        return setter;
    }

    public static NodeSetter policySetter(Composer composer, MeasurePolicy policy) { return applyPolicy(composer, policy); }
    public static NodeSetter setMeasurePolicy(Composer composer, MeasurePolicy policy) { return applyPolicy(composer, policy); }
    public static NodeSetter setPolicy(Composer composer, MeasurePolicy policy) { return applyPolicy(composer, policy); }
    public static NodeSetter initPolicy(Composer composer, MeasurePolicy policy) { return applyPolicy(composer, policy); }
    public static NodeSetter bindPolicy(Composer composer, MeasurePolicy policy) { return applyPolicy(composer, policy); }
    public static NodeSetter measurePolicyUpdate(Composer composer, MeasurePolicy policy) { return applyPolicy(composer, policy); }
    public static NodeSetter prepare(Composer composer, MeasurePolicy policy) { return applyPolicy(composer, policy); }

    // The first node: its locals through the caller's setter, then its key hash; returns the key hash's setter

    public static NodeSetter applyLocals(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) {
        set(composer, locals, localsSetter);
        NodeSetter hashSetter = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
        set(composer, Integer.valueOf(keyHash), hashSetter);
        return hashSetter;
    }

    public static NodeSetter keyHashSetter(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }
    public static NodeSetter keyHashUpdate(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }
    public static NodeSetter keySetter(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }
    public static NodeSetter hashSetter(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }
    public static NodeSetter localsSetter(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }
    public static NodeSetter setLocals(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }
    public static NodeSetter setLocalsAndHash(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }
    public static NodeSetter prepareLocals(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }
    public static NodeSetter initLocals(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }
    public static NodeSetter bindLocals(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) { return applyLocals(composer, locals, localsSetter, keyHash); }

    // The first node: its node block, then its modifier; returns the modifier's setter

    public static NodeSetter applyModifier(Composer composer, Modifier modifier, Function1 nodeBlock) {
        reconcile(composer, nodeBlock);
        NodeSetter setter = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
        set(composer, modifier, setter);
        return setter;
    }

    public static NodeSetter modifierSetter(Composer composer, Modifier modifier, Function1 nodeBlock) { return applyModifier(composer, modifier, nodeBlock); }
    public static NodeSetter setModifier(Composer composer, Modifier modifier, Function1 nodeBlock) { return applyModifier(composer, modifier, nodeBlock); }
    public static NodeSetter prepareModifier(Composer composer, Modifier modifier, Function1 nodeBlock) { return applyModifier(composer, modifier, nodeBlock); }
    public static NodeSetter modifierUpdate(Composer composer, Modifier modifier, Function1 nodeBlock) { return applyModifier(composer, modifier, nodeBlock); }
    public static NodeSetter initModifier(Composer composer, Modifier modifier, Function1 nodeBlock) { return applyModifier(composer, modifier, nodeBlock); }
    public static NodeSetter bindModifier(Composer composer, Modifier modifier, Function1 nodeBlock) { return applyModifier(composer, modifier, nodeBlock); }

    // A whole node at once: measure policy, locals, key hash and modifier through Compose UI's setters

    public static void setAll(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) {
        set(composer, policy, NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy()));
        set(composer, locals, NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals()));
        set(composer, Integer.valueOf(keyHash), NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash()));
        set(composer, modifier, NodeSetter.of(ComposeUiNode.Companion.getSetModifier()));
    }

    public static void applyAll(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) { setAll(composer, policy, locals, modifier, keyHash); }
    public static void updateAll(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) { setAll(composer, policy, locals, modifier, keyHash); }
    public static void setProperties(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) { setAll(composer, policy, locals, modifier, keyHash); }
    public static void setUpNode(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) { setAll(composer, policy, locals, modifier, keyHash); }
    public static void applyGroup(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) { setAll(composer, policy, locals, modifier, keyHash); }
    public static void applyNode(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) { setAll(composer, policy, locals, modifier, keyHash); }
    public static void initNode(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) { setAll(composer, policy, locals, modifier, keyHash); }
    public static void setDefaults(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) { setAll(composer, policy, locals, modifier, keyHash); }
    public static void updateNode(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) { setAll(composer, policy, locals, modifier, keyHash); }

    /** Runs the block on the current node, as Updater.reconcile does. */
    private static void reconcile(Composer composer, Function1 nodeBlock) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            nodeBlock.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** A Functions14 setter (node, value) as the Function2 that LayoutHelper hands to the composer. */
    private static Object asSetter(Object setter) {
        if (setter instanceof Functions14 && !(setter instanceof kotlin.jvm.functions.Function2)) {
            Functions14 function = (Functions14) setter;
            return NodeSetter.of((node, value) -> function.invoke(node, value));
        }
        return setter;
    }

    /** Sets the modifier of a Row's node and returns the scope its content runs in. */
    public static RowScope setAndGet(Composer composer, Modifier modifier, Object setter) {
        set(composer, modifier, setter);
        return RowScopeInstance.INSTANCE;
    }
}
