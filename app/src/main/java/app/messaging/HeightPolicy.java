package app.messaging;

import android.view.View;

/**
 * Picks the height that a view settles at, from the view and a proposed size.
 */
public interface HeightPolicy {
    int resolveHeight(View view, int size);
}
