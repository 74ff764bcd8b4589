/*
 * Navigation bar that scrolls away: hide slides the bar's view out by its height.
 * dwellHideRunnable hides it when run, so a hide can be posted with a delay or cancelled.
 */
package app.messaging;

import android.view.View;

public class BaseScrollAwayNavigationController {
    public final View view;
    public final Runnable dwellHideRunnable = new DwellHideTask(this);

    public BaseScrollAwayNavigationController(View view) {
        this.view = view;
    }

    public void hide() {
        view.animate().translationY(view.getHeight());
    }
}
