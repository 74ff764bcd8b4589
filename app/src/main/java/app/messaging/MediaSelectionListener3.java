package app.messaging;

import java.util.List;

/**
 * Declares selection callbacks for a MediaSelection, clearing, changes with a SelectionInfo and a
 * raw List, and start, confirm and cancel.
 */
public interface MediaSelectionListener3 {
    void onMediaSelected(MediaSelection mediaSelection);

    void onSelectionCleared();

    void onSelectionChanged(SelectionInfo selectionInfo, List items);

    void onSelectionStart();

    void onSelectionConfirm();

    void onSelectionCancel();
}
