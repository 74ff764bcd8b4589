/*
 * Receives a View with a float value in one call.
 */
package app.messaging;

import android.view.View;

public interface ViewFloatCallback
{
    void onChange(View view, float value);
}
