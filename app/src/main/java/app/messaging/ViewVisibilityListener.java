/*
 * Callback pair receiving the View that was shown or hidden.
 */
package app.messaging;

import android.view.View;

public interface ViewVisibilityListener
{
    void onViewShown(View view);

    void onViewHidden(View view);
}
