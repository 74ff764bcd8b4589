/*
 * A view whose visibility follows a sheet's: VisibilityForwarder hands each change to
 * applyVisibility.
 */
package app.messaging;

import android.view.View;

public final class VisibilityHost {
    public final View view;

    public VisibilityHost(View view) {
        this.view = view;
    }

    /** Shows the host's view when visible, else hides it. */
    public static void applyVisibility(VisibilityHost host, boolean visible) {
        host.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
