/*
 * Declares onViewClicked, which receives the Android View that was clicked.
 */
package app.messaging;

import android.view.View;

public interface ClickListener {
    void onViewClicked(View view);
}
