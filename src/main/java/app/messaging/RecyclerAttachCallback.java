/*
 * A view that RecyclerAttachListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerAttachCallback {
    void onViewChanged(RecyclerView view);
}
