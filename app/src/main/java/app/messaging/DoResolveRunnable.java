/*
 * Bundles a root component, a component tree, a resolve state, a key, width and height specs and
 * flags so that runInternal can later pass them all to ComponentTree.A09 in a single call.
 */
package app.messaging;

import com.facebook.litho.ComponentTree;

public final class DoResolveRunnable extends BaseRunnable {
    public static final String __redex_internal_original_name = "ComponentTree$DoResolveRunnable";
    public final int flags;
    public final int heightSpec;
    public final String key;
    public final Component2 root;
    public final ComponentTree tree;
    public final ResolveState treeState;
    public final int widthSpec;

    /**
     * The three trailing ints are stored in order as widthSpec, heightSpec and flags, so callers
     * must pass them in that order.
     */
    public DoResolveRunnable(Component2 rootComponent, ComponentTree componentTree, ResolveState resolveState, String str, int i, int i2, int i3) {
        this.tree = componentTree;
        this.widthSpec = i;
        this.root = rootComponent;
        this.treeState = resolveState;
        this.heightSpec = i2;
        this.flags = i3;
        this.key = str;
    }

    @Override
    public void runInternal() {
        ComponentTree.A09(this.root, this.tree, null, this.treeState, this.key, this.widthSpec, this.heightSpec, this.flags);
    }
}
