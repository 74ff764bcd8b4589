/*
 * Stand-in for the maker's UI component framework (not available): the root component of a
 * LithoView and the context it is built in. Setting a new root rebuilds the view that shows it.
 */
package com.facebook.litho;

import android.content.Context;

import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ComponentContext2;
import app.messaging.ResolveState;

public class ComponentTree {
    public final ComponentContext context;
    public Component2 root;
    /** The view showing this tree, or null. */
    LithoView view;
    private boolean released;

    ComponentTree(ComponentContext context, Component2 root) {
        this.context = context;
        this.root = root;
    }

    /** Builds a ComponentTree. */
    public static final class Builder {
        private final ComponentContext context;
        private Component2 root;

        Builder(ComponentContext context, Component2 root) {
            this.context = context;
            this.root = root;
        }

        public Builder A01(Component2 root) {
            this.root = root;
            return this;
        }

        public ComponentTree A00() {
            return new ComponentTree(context, root);
        }
    }

    public static Builder A02(Component2 root, ComponentContext2 context) {
        return new Builder(asComponentContext(context), root);
    }

    public static Builder A03(Context context) {
        return new Builder(new ComponentContext(context), null);
    }

    public static Builder A03(ComponentContext2 context) {
        return new Builder(asComponentContext(context), null);
    }

    public static Builder A04(ComponentContext2 context) {
        return A03(context);
    }

    private static ComponentContext asComponentContext(ComponentContext2 context) {
        return context instanceof ComponentContext ? (ComponentContext) context : new ComponentContext(context.androidContext);
    }

    /** Sets the root and shows it. */
    public void A0T(Component2 root) {
        this.root = root;
        updateTree();
    }

    /**
     * Resolves root for the tree at the given size specs (a deferred resolve passes null as output
     * and its resolve state, key and flags). The stand-in has no layout pass: a root that is still
     * the tree's root is shown again; one that was replaced meanwhile is dropped.
     */
    public static void A09(Component2 root, ComponentTree tree, Object output, ResolveState treeState, String key,
            int widthSpec, int heightSpec, int flags) {
        if (tree.root == root) {
            tree.updateTree();
        }
    }

    /** The root component. */
    public Component2 A0M() {
        return root;
    }

    /** Shows the root again in the view the tree is set on. */
    public void updateTree() {
        if (view != null && !released) {
            view.refresh();
        }
    }

    /** Lets go of the root and of the view. */
    public void A0R() {
        released = true;
        root = null;
        if (view != null) {
            view.removeAllViews();
            view = null;
        }
    }

    public boolean isReleased() {
        return released;
    }
}
