/*
 * Applies a float array to a View and returns nothing.
 */
package app.messaging;

import android.view.View;

public interface ViewTransformer2 {
    void apply(View view, float[] values);
}
