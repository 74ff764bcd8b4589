package app.messaging;

import android.view.View;

/**
 * A size rule: the view measurers give the height that a view takes within its parent's height,
 * the cache sizers give the size that a cache counts for a value.
 */
public interface Sizer {

    /** The height that view takes within parentHeight; by default all of it. */
    default int measure(View view, int parentHeight) {
        return parentHeight;
    }

    /** The size that a cache counts for a value; by default each value counts one. */
    default int sizeOf(Object value) {
        return 1;
    }
}
