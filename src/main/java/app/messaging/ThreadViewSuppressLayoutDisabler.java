/*
 * Turns layout suppression back off for the message list's RecyclerView, which lets the layout
 * passes held back by the enabler run again.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableSet;

public final class ThreadViewSuppressLayoutDisabler implements Runnable {
    public static final String __redex_internal_original_name = "ThreadViewMessagesFragment$onActivityCreated$2$onInlineVideoExitedFullScreen$1";
    public final ParentView fragment;

    public ThreadViewSuppressLayoutDisabler(ParentView tg) {
        this.fragment = tg;
    }

    @Override
    public final void run() {
        ParentView parent = this.fragment;
        ImmutableSet set = ParentView.SHARED_SET;
        MessageListHolder holder = parent.messageListHolder;
        // The holder and its RecyclerView must both exist. A missing one throws, so suppression is
        // never left on silently by this path.
        Checks.requireNonNull(holder);
        RecyclerView view = holder.recyclerView;
        if (view == null) {
            throw CommonHelpers.newNullPointerException();
        }
        view.suppressLayout(false);
    }
}
