/*
 * Stand-in for the maker's UI component framework (not available): the Android view that shows a
 * component tree. Setting a component (or a ComponentTree) replaces what the view shows with the
 * views that the component builds.
 */
package com.facebook.litho;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import X._1Vl;

import app.messaging.Component2;
import app.messaging.ComponentContext2;

public class LithoView extends FrameLayout {
    /** The tree this view shows, or null. */
    public ComponentTree A01;
    /** The component context of this view; componentContext names it too. */
    public final _1Vl A0B;
    public final app.messaging.ComponentContext componentContext;
    private boolean released;
    /**
     * Whether the screen that holds this view shows it (A19 tells); while it does not, a change of
     * the tree waits and is shown when the view is shown again.
     */
    private boolean visibleHint = true;
    private boolean refreshPending;

    public LithoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.A0B = new _1Vl(context);
        this.componentContext = A0B;
    }

    public LithoView(ComponentContext2 context, AttributeSet attrs) {
        this(context.androidContext, attrs);
    }

    public LithoView(Context context) {
        this(context, null);
    }

    /** Shows the component, in a tree of its own when the view has none yet. */
    public void A13(Component2 component) {
        if (A01 == null) {
            A15(ComponentTree.A02(component, A0B).A00());
        } else {
            A01.A0T(component);
        }
    }

    /** As A13; the component is shown at once. */
    public void A14(Component2 component) {
        A13(component);
    }

    /** Shows the given tree; null empties the view. */
    public void A15(ComponentTree tree) {
        if (A01 != null && A01 != tree) {
            A01.view = null;
        }
        A01 = tree;
        if (tree != null) {
            if (tree.view != null && tree.view != this) {
                tree.view.A15(null);
            }
            tree.view = this;
        }
        released = false;
        refresh();
    }

    public void A16(ComponentTree tree) {
        A15(tree);
    }

    /** Takes the views of the shown component away, keeping the tree. */
    public void A0p() {
        removeAllViews();
    }

    /** Lets the tree go and empties the view. */
    public void A11() {
        released = true;
        A15(null);
    }

    /**
     * Ties the view to the lifecycle of the screen (an activity or fragment) that shows it: when
     * the screen is destroyed the view lets its tree go, as A11 does.
     */
    public void A12(androidx.lifecycle.LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner source) {
                source.getLifecycle().removeObserver(this);
                A11();
            }
        });
    }

    public boolean isReleased() {
        return released;
    }

    /** Tells the view whether its screen shows it; shown again, it shows the tree as it is now. */
    public void A19(boolean visible) {
        visibleHint = visible;
        if (visible && refreshPending) {
            refreshPending = false;
            refresh();
        }
    }

    /** Builds the views of the tree's root again. */
    void refresh() {
        ComponentTree tree = A01;
        if (!visibleHint && tree != null) {
            refreshPending = true;
            return;
        }
        removeAllViews();
        if (tree != null && tree.root != null) {
            // The contexts made while the views are built find this view through their tree's.
            tree.context.hostingView = this;
            android.view.View content = tree.root.mount(tree.context);
            if (content.getLayoutParams() == null) {
                content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            addView(content);
        }
    }
}
