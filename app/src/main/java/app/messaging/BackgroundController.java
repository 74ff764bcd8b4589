/*
 * Shows or hides a background and sets it from an Android ColorDrawable.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;

public interface BackgroundController {
    void hide();

    void setBackground(ColorDrawable colorDrawable);

    void show();
}
