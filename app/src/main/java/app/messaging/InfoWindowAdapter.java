package app.messaging;

import android.view.View;

/**
 * What its implementers give: info window.
 */
public interface InfoWindowAdapter {
    View getInfoWindow();
}
