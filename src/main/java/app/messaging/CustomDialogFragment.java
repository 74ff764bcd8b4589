/*
 * Abstract base fragment that brackets each lifecycle step with overridable hooks and adds
 * transaction-based showing. Each performX override calls an optional before hook, then
 * super.performX, then a finished hook inside finally, so the finished hook runs even when the
 * lifecycle step throws; the exception still propagates. All hooks are empty here, so subclasses
 * override only the ones they need. getLayoutInflater builds its own inflater when the fragment is
 * not shown as a dialog, and setUserVisibleHint queues a show through the fragment manager when
 * the fragment becomes visible early in its lifecycle.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CustomDialogFragment extends BaseFragment3 {

    public CustomDialogFragment() {}

    /**
     * Adds this fragment under tag to the given transaction and commits it at once. With
     * allowStateLoss true it uses commitAllowingStateLoss(true, true); otherwise it uses a plain
     * commit.
     */
    public void showInTransaction(AppFragmentTransaction transaction, String tag, boolean allowStateLoss) {
        transaction.add(this, tag);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss(true, true);
        } else {
            transaction.commit();
        }
    }

    public void show(AppFragmentManager manager, String tag, boolean allowStateLoss) {
        // The manager must be non-null. A new transaction is built for each call, so every show
        // commits on its own.
        Preconditions2.checkNotNull(manager);
        AppFragmentTransaction transaction = new AppFragmentTransaction(manager);
        this.showInTransaction(transaction, tag, allowStateLoss);
    }

    /**
     * Default no-op hooks. Each before hook runs ahead of the matching super.performX call, and
     * each finished or after hook runs in that call's finally block.
     */
    public void beforeCreate(Bundle savedInstanceState) {}

    public void beforeDestroyView() {}

    public void beforePause() {}

    public void beforeResume() {}

    public void beforeStop() {}

    public void beforeViewCreated() {}

    public void onCreateFinished(Bundle savedInstanceState) {}

    public void onCreateViewFinished(Bundle savedInstanceState, LayoutInflater inflater, View view, ViewGroup container) {}

    public void onDestroyFinished() {}

    public void onDestroyViewFinished() {}

    /**
     * Called from setUserVisibleHint after the hint has changed, with the new value and the value
     * read just before the change.
     */
    @kotlin.Deprecated(message = "")
    public void onUserVisibilityChanged(boolean isVisible, boolean wasVisibleBefore) {}

    public void onPauseFinished() {}

    public void onViewCreatedFinished() {}

    public void onStopFinished() {}

    public void afterResume() {}

    public void onStartFinished() {}

    /**
     * When the fragment is shown as a dialog, this defers to super. Otherwise it returns a copy of
     * the host's inflater that routes inflation through the child fragment manager's layout
     * factory.
     */
    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {

        if (!getShowsDialog()) {
            // This path needs the fragment to be attached. Without a host it throws the exception
            // built by CollectionFactory.illegalArgument.
            if (this.mHost == null) {
                throw CollectionFactory.illegalArgument("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
            }

            LayoutInflater inflater = this.mHost.getLayoutInflater();
            FragmentHost2 host = this.mHost;
            Context context = host.context;
            // The clone uses the host context, so the factory installed below applies only to this
            // copy and not to the host's own inflater.
            LayoutInflater inflaterResult = inflater.cloneInContext(context);
            // Called before mChildFragmentManager is read directly on the next line. Its return
            // value is not used.
            this.getChildFragmentManager();
            AppFragmentManager fragmentManager = this.mChildFragmentManager;

            // Views inflated through this copy go through the child fragment manager's
            // layoutFactory.
            inflaterResult.setFactory2(fragmentManager.layoutFactory);
            return inflaterResult;
        }

        return super.getLayoutInflater(savedInstanceState);
    }

    /**
     * Delegates to super with no hooks around it.
     */
    @Override
    public void performActivityCreated(Bundle savedInstanceState) {
        super.performActivityCreated(savedInstanceState);
    }

    @Override
    public void performCreate(Bundle savedInstanceState) {
        // If beforeCreate or super throws, onCreateFinished still runs, and the exception then
        // propagates to the caller.
        try {
            this.beforeCreate(savedInstanceState);
            super.performCreate(savedInstanceState);
        } finally {
            this.onCreateFinished(savedInstanceState);
        }
    }

    @Override
    public void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater must be non-null and is checked as argument 0. container and
        // savedInstanceState are not checked.
        Preconditions2.checkNotNullAt(inflater, 0);

        try {
            super.performCreateView(inflater, container, savedInstanceState);
        } finally {
            // Receives whatever getView() returns after super, even when super threw.
            this.onCreateViewFinished(savedInstanceState, inflater, this.getView(), container);
        }
    }

    /**
     * Destroy has only a finished hook and no before hook.
     */
    @Override
    public void performDestroy() {
        try {
            super.performDestroy();
        } finally {
            this.onDestroyFinished();
        }
    }

    @Override
    public void performDestroyView() {
        try {
            this.beforeDestroyView();
            super.performDestroyView();
        } finally {
            this.onDestroyViewFinished();
        }
    }

    @Override
    public void performPause() {
        try {
            this.beforePause();
            super.performPause();
        } finally {
            this.onPauseFinished();
        }
    }

    /**
     * Resume uses beforeResume and afterResume as its pair of hooks.
     */
    @Override
    public void performResume() {
        try {
            beforeResume();
            super.performResume();
        } finally {
            afterResume();
        }
    }

    /**
     * Start has only a finished hook and no before hook.
     */
    @Override
    public void performStart() {
        try {
            super.performStart();
        } finally {
            this.onStartFinished();
        }
    }
    @Override
    public void performStop() {
        try {
            beforeStop();
            super.performStop();
        } finally {
            this.onStopFinished();
        }
    }

    @Override
    public void performViewCreated() {
        try {
            beforeViewCreated();
            super.performViewCreated();
        } finally {
            this.onViewCreatedFinished();
        }
    }

    @Override
    public void setHasOptionsMenu(boolean hasMenu) {
        // Setting the value the fragment already has is a no-op.
        if (this.mHasMenu == hasMenu) {
            return;
        }

        // The change is forwarded only while the menu is visible. When it is hidden, the call has
        // no effect and mHasMenu keeps its old value.
        if (this.isMenuVisible()) {
            super.setHasOptionsMenu(hasMenu);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // The previous hint is read before super changes it. This value drives both the show check
        // and the hook call.
        boolean wasVisible = this.getUserVisibleHint();
        // Only a hidden-to-visible change queues a show, and only while mState is below 5. For
        // example, wasVisible false, visible true and mState 3 enqueues a show, while mState 5
        // does not.
        if (!wasVisible && visible && this.mState < 5) {
            AppFragmentManager manager = this.getFragmentManager();
            if (manager != null) {
                manager.enqueueShow(manager.getFragmentState(this));
            }
        }
        super.setUserVisibleHint(visible);
        // Runs after super, so the hook sees the updated hint.
        this.onUserVisibilityChanged(visible, wasVisible);
    }

    /**
     * Does nothing, like the no-argument constructor; the int is ignored.
     */
    public CustomDialogFragment(int i) {}
}
