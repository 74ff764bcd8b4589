/*
 * Always returns null from getInfoWindow, so no custom info window view is ever supplied.
 */
package app.messaging;

import android.view.View;

/** Null object implementation of InfoWindowAdapter. */
public final class NullInfoWindowAdapter implements InfoWindowAdapter {

    @Override
    public View getInfoWindow() {
        return null;
    }
}
