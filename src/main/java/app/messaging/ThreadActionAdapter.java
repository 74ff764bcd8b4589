/*
 * Wraps each FollowState result in a new ThreadBinderHolder and dispatches it through the host.
 * Every result therefore produces its own holder.
 */
package app.messaging;

public final class ThreadActionAdapter implements ActionResultCallback {
    public final ThreadActionHost host;

    public ThreadActionAdapter(ThreadActionHost threadActionHost) {
        this.host = threadActionHost;
    }

    @Override
    public final void onActionResult(FollowState followState) {
        ComposerDataSourceBase composerDataSourceBase = this.host;
        ThreadBinderHolder holder = new ThreadBinderHolder();
        holder.followState = followState;
        ColorKey colorKey = ThreadActionHost.KEY;
        composerDataSourceBase.dispatchBinder(holder);
    }
}
