/*
 * On each dispatch, reads the cached range for the owner's thread id from a SessionCache obtained
 * through the owner's service locator. It wraps the range in a new ThreadRangeHolder and publishes
 * it as the owner's state.
 */
package app.messaging;

public final class ThreadActionDispatcherAdapter implements SessionListener {
    public final ThreadActionOwner owner;

    public ThreadActionDispatcherAdapter(ThreadActionOwner threadActionOwner) {
        this.owner = threadActionOwner;
    }

    @Override
    public final void dispatchAction() {
        ThreadActionOwner threadActionOwner = this.owner;
        ColorKey colorKey = ThreadActionOwner.KEY;
        ThreadRangeHolder holder = new ThreadRangeHolder();
        holder.range = ((SessionCache) LazyProvider4.get(threadActionOwner.serviceLocator)).getCachedValue(threadActionOwner.params.threadId);
        threadActionOwner.publishState(holder);
    }
}
