package app.messaging;

import android.content.Context;

import java.util.List;

/**
 * Declares composer item callbacks: raw Lists for added, removed and reordered items, selection,
 * deselection and opening of a MediaItem4 with a Context, and an editable flag.
 */
public interface ComposerListener4 {
    void onItemsAdded(List items);

    void onItemsRemoved(List items);

    boolean isEditable();

    void onItemSelected(MediaItem4 mediaItem4);

    void onItemDeselected(MediaItem4 mediaItem4);

    void onItemOpen(Context context, MediaItem4 mediaItem4);

    void onItemsReordered(List items);
}
