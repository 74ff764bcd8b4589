/*
 * Carries one DoodleControlsLayout reference in a final field, set once by the constructor and
 * never replaced.
 */
package app.messaging;

import com.facebook.messaging.photos.editing.DoodleControlsLayout;

public final class DoodleControlsLayoutHolder {
    public final DoodleControlsLayout doodleControlsLayout;

    public DoodleControlsLayoutHolder(DoodleControlsLayout doodleControlsLayout) {
        this.doodleControlsLayout = doodleControlsLayout;
    }
}
