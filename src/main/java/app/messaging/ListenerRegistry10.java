/*
 * Keeps two sets for a presenter registered on the event bus: handler listeners, changed through
 * the ActionHandler2 callbacks, and string tags, selected or filtered out. Tag searches are not
 * applied inline but posted to the main thread. snapshotListeners gives callers an immutable copy
 * of the listeners to iterate.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableList;

public final class ListenerRegistry10 extends AbstractPresenter implements ActionHandler2 {
    public final java.util.Set activeTags = new TagSet<>(0);
    public final java.util.Set listeners = new TagSet<>(0);
    public final Handler mainHandler;
    public final ThreadStore listenerSnapshot;

    public ListenerRegistry10(EventBus3 eventBus, ThreadStore listenerSnapshot) {
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        eventBus.register(this);
        this.listenerSnapshot = listenerSnapshot;
    }

    /**
     * Copies the listeners into an ImmutableList, so callers can iterate while handlers are added
     * or removed without seeing those changes.
     */
    public static final ImmutableList snapshotListeners(ListenerRegistry10 registry) {
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll(registry.listeners);
        ImmutableList result = builder.build();
        Preconditions2.requireNonNull(result);
        return result;
    }

    @Override
    public void onAdd(MessageHandler handler) {
        Preconditions2.requireNonNullArgument(handler);
        this.listeners.remove(handler);
    }

    @Override
    public void onAddAll(MessageHandler handler) {
        Preconditions2.requireNonNullArgument(handler);
        this.listeners.add(handler);
    }

    @Override
    public void onFilter(String tag) {
        this.activeTags.remove(tag);
    }

    @Override
    public void onSearch(String tag) {
        // Posts to the main looper, so the tag update runs later on the main thread even when
        // onSearch is called from another thread.
        this.mainHandler.post(new TagUpdateRunnable(this, tag));
    }

    @Override
    public void onSelect(String tag) {
        this.activeTags.add(tag);
    }
}
