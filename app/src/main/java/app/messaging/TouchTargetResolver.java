/*
 * Maps a touch MotionEvent on a RecyclerView to a TouchResult for the touched item.
 */
package app.messaging;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface TouchTargetResolver {
   TouchResult findItemForTouch(MotionEvent event, RecyclerView recyclerView);
}
