/*
 * Click listener for a reactions summary row that either opens a tray anchored on the clicked view
 * or reports the row's threads to its actions listener.
 */
package app.messaging;

import android.view.View;

import java.util.List;

public final class ThreadClickListener2 implements ViewPositionListener {
    public final ReactionsSummaryRow host;
    public final List threads;

    public ThreadClickListener2(ReactionsSummaryRow host, List threads) {
        this.host = host;
        this.threads = threads;
    }

    @Override
    public void onViewPosition(View view, ComponentContext context, String id, int position) {
        RuntimeHelpers.checkNotNull3(context, id, view);
        ReactionsSummaryRow host = this.host;
        ChannelTrayOpener channelTrayOpener = host.reactionsHost;
        ActionParams actionParams = host.viewerStyle;
        // The tray opens only when the host has both an opener and a viewer style; if either is
        // null, the click falls through to onPosition.
        if (channelTrayOpener != null && actionParams != null) {
            channelTrayOpener.open(view, actionParams, host.messageContext);
        } else {
            onPosition(context, id, position);
        }
    }

    @Override
    public void onPosition(ComponentContext context, String id, int position) {
        ReactionsSummaryRow host = this.host;
        // id and position are not used, so every call reports the same message context and thread
        // list.
        host.actionsListener.addList(host.messageContext, this.threads);
    }
}
