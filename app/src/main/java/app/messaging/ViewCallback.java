/*
 * Receives an Android View through one method, so a lambda fits.
 */
package app.messaging;

import android.view.View;

public interface ViewCallback
{
    void onView(View view);
}
