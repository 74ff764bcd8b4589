/*
 * Holds an item view, its container, a view type and lifecycle and adapter state; both
 * constructors leave them null or zero.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHolder6 {
    public LifecycleState lifecycleState;
    public ViewGroup containerView;

    public View itemView;
    public int viewType;

    public AdapterState adapterState;

    public ViewHolder6() {
    }

    public ViewHolder6(int i) {
    }
}
