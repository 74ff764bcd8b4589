/*
 * Updates a view from a VisibilityState and answers isVisible.
 */
package app.messaging;

import android.view.View;

public interface ViewVisibilityHandler
{
    void update(View view, VisibilityState state);

    boolean isVisible();
}
