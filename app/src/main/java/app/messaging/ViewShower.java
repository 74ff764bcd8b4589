/*
 * Makes the stored view visible; setVisibility(0) is View.VISIBLE.
 */
package app.messaging;

import android.view.View;

public final class ViewShower implements Runnable {
    public final View view;

    public ViewShower(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(0);
    }
}
