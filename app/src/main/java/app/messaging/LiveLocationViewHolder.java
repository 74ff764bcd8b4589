/*
 * Keeps a final reference to one LiveLocationActiveXMAView, set by the constructor and never
 * reassigned afterwards.
 */
package app.messaging;

import com.facebook.messaging.livelocation.xma.LiveLocationActiveXMAView;

public final class LiveLocationViewHolder {
    public final LiveLocationActiveXMAView view;

    public LiveLocationViewHolder(LiveLocationActiveXMAView liveLocationActiveXMAView) {
        this.view = liveLocationActiveXMAView;
    }
}
