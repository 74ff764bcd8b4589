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

    // The key hash through the caller's setter, then the node block

    public static void setHash(Composer composer, Function1 nodeBlock, Object setter, int keyHash) {
        set(composer, Integer.valueOf(keyHash), setter);
        reconcile(composer, nodeBlock);
    }

    // The first node: the measure policy; returns its setter

    public static NodeSetter applyPolicy(Composer composer, MeasurePolicy policy) {
        NodeSetter setter = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
        set(composer, policy, setter);
        return setter;
    }

    // The first node: its locals through the caller's setter, then its key hash; returns the key hash's setter

    public static NodeSetter applyLocals(Composer composer, CompositionLocalMap locals, Object localsSetter, int keyHash) {
        set(composer, locals, localsSetter);
        NodeSetter hashSetter = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
        set(composer, Integer.valueOf(keyHash), hashSetter);
        return hashSetter;
    }

    // The first node: its node block, then its modifier; returns the modifier's setter

    public static NodeSetter applyModifier(Composer composer, Modifier modifier, Function1 nodeBlock) {
        reconcile(composer, nodeBlock);
        NodeSetter setter = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
        set(composer, modifier, setter);
        return setter;
    }

    // A whole node at once: measure policy, locals, key hash and modifier through Compose UI's setters

    public static void setAll(Composer composer, MeasurePolicy policy, CompositionLocalMap locals, Modifier modifier, int keyHash) {
        set(composer, policy, NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy()));
        set(composer, locals, NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals()));
        set(composer, Integer.valueOf(keyHash), NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash()));
        set(composer, modifier, NodeSetter.of(ComposeUiNode.Companion.getSetModifier()));
    }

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
