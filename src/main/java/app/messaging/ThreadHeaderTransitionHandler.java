/*
 * Decides whether thread-header rows may take part in a transition; when they may, it runs both
 * callbacks at once and returns true. animateIn accepts rows tagged as the header. The ready and
 * visible checks depend only on the cache factory holding a non-empty cache entry. Nothing is
 * animated over time, so isRunning is always false and the cancel methods do nothing.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ThreadHeaderTransitionHandler implements TransitionHandler {
    public final ThreadCacheFactory cacheFactory;

    public ThreadHeaderTransitionHandler(ThreadCacheFactory factory) {
        Preconditions2.checkNotNullParameter(factory, 0);
        this.cacheFactory = factory;
    }

    @Override
    public boolean animateIn(RecyclerView.ViewHolder holder, Function0 function0, Function0 function02) {
        boolean z = false;
        View itemView = holder.itemView;
        Preconditions2.requireNonNull(itemView);
        // A row qualifies if any descendant carries this tag or, failing that, if its own tag's
        // text is exactly THREAD_HEADER. A null tag never matches.
        if (itemView.findViewWithTag("369239383222810") != null) {
            z = true;
        }
        if (!z) {
            String tagString;
            Object tag = itemView.getTag();
            if (tag != null) {
                tagString = tag.toString();
            } else {
                tagString = null;
            }
            if (!"THREAD_HEADER".equals(tagString)) {
                return false;
            }
        }
        function0.invoke();
        function02.invoke();
        return true;
    }

    @Override
    public boolean animateWhenReady(Function0 onAnimationStart, Function0 onAnimationComplete) {
        boolean isReady;
        ThreadCacheFactory localThreadCacheFactory = this.cacheFactory;
        CacheEntry entry;
        // The cache reference is read under the factory's monitor; the emptiness check runs after
        // the lock is released.
        synchronized (localThreadCacheFactory) {
            entry = localThreadCacheFactory.cache;
        }
        if (entry != null && !entry.state.entries.isEmpty()) {
            isReady = true;
        } else {
            isReady = false;
        }
        if (!isReady) {
            return false;
        }
        onAnimationStart.invoke();
        onAnimationComplete.invoke();
        return true;
    }

    @Override
    public boolean animateWhenVisible(RecyclerView.ViewHolder holder, Function0 function0, Function0 function02) {
        // Ignores holder; the answer comes from the same cache check as animateWhenReady.
        boolean isReady;
        ThreadCacheFactory localThreadCacheFactory = this.cacheFactory;
        CacheEntry entry;
        synchronized (localThreadCacheFactory) {
            entry = localThreadCacheFactory.cache;
        }
        if (entry != null && !entry.state.entries.isEmpty()) {
            isReady = true;
        } else {
            isReady = false;
        }
        if (!isReady) {
            return false;
        }
        function0.invoke();
        function02.invoke();
        return true;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void cancelAnimation(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void cancelAll() {
    }
}
