/*
 * Callback through which an implementer is handed a RecyclerView in onViewChanged.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What RecyclerAttachListener implements: onViewChanged.
 */
public interface RecyclerAttachCallback {
    void onViewChanged(RecyclerView view);
}
