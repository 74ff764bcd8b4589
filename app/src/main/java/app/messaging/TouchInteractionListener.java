package app.messaging;

import android.view.View;

/**
 * Declares drag callbacks for start, end, cancel and move with int x and y, plus a callback for a
 * touched View.
 */
public interface TouchInteractionListener {
    void onDragStart(DragGesture dragGesture);

    void onDragEnd(DragGesture dragGesture);

    void onDragMove(DragGesture dragGesture, int x, int y);

    void onDragCancel();

    void onViewTouched(View view);
}
