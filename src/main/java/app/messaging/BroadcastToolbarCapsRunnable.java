/*
 * Finds one TextView inside the toolbar by its resource id and turns off all-caps display on it.
 * If the toolbar has no such view, the run does nothing.
 */
package app.messaging;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.orca.sheul.R;

public final class BroadcastToolbarCapsRunnable implements Runnable {
    public final Toolbar toolbar;

    public BroadcastToolbarCapsRunnable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        TextView view = ProviderHelpers.findTextView(toolbar, R.id.id_0x7f0b006d);
        if (view != null) {
            view.setAllCaps(false);
        }
    }
}
