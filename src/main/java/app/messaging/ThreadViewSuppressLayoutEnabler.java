/*
 * Turns on layout suppression for the message list's RecyclerView, so it skips layout passes until
 * the paired disabler turns suppression off again.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableSet;

public final class ThreadViewSuppressLayoutEnabler implements Runnable {
    public static final String __redex_internal_original_name = "ThreadViewMessagesFragment$onActivityCreated$2$onInlineVideoEnteringFullScreen$1";
    public final ParentView fragment;

    public ThreadViewSuppressLayoutEnabler(ParentView tg) {
        this.fragment = tg;
    }

    @Override
    public final void run() {
        ParentView parent = this.fragment;
        ImmutableSet set = ParentView.SHARED_SET;
        MessageListHolder holder = parent.messageListHolder;
        // The holder must be non-null and must have a RecyclerView. If either is missing, the code
        // throws instead of quietly skipping the suppression.
        Checks.requireNonNull(holder);
        RecyclerView view = holder.recyclerView;
        if (view == null) {
            throw CommonHelpers.newNullPointerException();
        }
        view.suppressLayout(true);
    }
}
