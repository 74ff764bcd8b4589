package app.messaging;

import android.view.View;

/**
 * Receives the clicked View and its int position together.
 */
public interface ItemClickListener3 {
    void onItemClick(View view, int position);
}
