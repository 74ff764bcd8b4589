/*
 * Stand-in for the maker's UI component framework (not available): the root component of a
 * LithoView and the context it is built in. Setting a new root rebuilds the view that shows it.
 */
package com.facebook.litho;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ComponentContext2;
import app.messaging.FeatureFlags5;
import app.messaging.LifecycleProvider;
import app.messaging.ResolveState;

public class ComponentTree {
    public final ComponentContext context;
    public Component2 root;
    /** The view showing this tree, or null. */
    LithoView view;
    private boolean released;
    /** Whether a change of the root is shown on a later pass of the view's thread (Builder.setAsync). */
    private boolean async;

    ComponentTree(ComponentContext context, Component2 root) {
        this.context = context;
        this.root = root;
    }

    /** Builds a ComponentTree. */
    public static final class Builder {
        private final ComponentContext context;
        private Component2 root;
        /**
         * The lifecycle of the screen the tree is shown in, under either name; when that screen
         * is destroyed the tree lets its root and view go (as LithoView.A12 does for a view).
         */
        public LifecycleProvider lifecycleProvider;
        public LifecycleOwner lifecycleOwner;
        /** The configuration of the tree (ComponentContext2.treeConfig of its contexts); null keeps the context's. */
        public FeatureFlags5 featureFlags;
        private Boolean incrementalMount;
        private boolean async;

        Builder(ComponentContext context, Component2 root) {
            this.context = context;
            this.root = root;
        }

        public Builder A01(Component2 root) {
            this.root = root;
            return this;
        }

        /** Whether a change of the root is shown later on the view's thread rather than at once. */
        public Builder setAsync(boolean async) {
            this.async = async;
            return this;
        }

        /** Whether the tree's lists mount only the items in view (FeatureFlags5.incrementalMountEnabled). */
        public Builder incrementalMount(boolean enabled) {
            this.incrementalMount = enabled;
            return this;
        }

        public ComponentTree A00() {
            FeatureFlags5 config = featureFlags != null ? featureFlags : context.treeConfig;
            if (incrementalMount != null) {
                config = new FeatureFlags5(config.scrollPolicy, incrementalMount, config.visibilityProcessingEnabled,
                        config.traceEnabled);
            }
            context.treeConfig = config;
            ComponentTree tree = new ComponentTree(context, root);
            tree.async = async;
            LifecycleOwner owner = lifecycleOwner != null ? lifecycleOwner
                    : lifecycleProvider != null ? lifecycleProvider.getLifecycleOwner() : null;
            if (owner != null) {
                owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner source) {
                        source.getLifecycle().removeObserver(this);
                        tree.A0R();
                    }
                });
            }
            return tree;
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

    /** Sets the root; the stand-in shows it as A0T does. */
    public void A0U(Component2 root) {
        A0T(root);
    }

    /** Shows the root again in the view the tree is set on (on a later pass when the tree is async). */
    public void updateTree() {
        LithoView shown = view;
        if (shown != null && !released) {
            if (async) {
                shown.post(() -> {
                    if (view == shown && !released) {
                        shown.refresh();
                    }
                });
            } else {
                shown.refresh();
            }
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
