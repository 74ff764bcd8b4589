package app.messaging;

import com.meta.hatch.model.HatchMediaLayout;

/**
 * Loads the [HatchMediaLayout] enum when this class is initialised.
 */
public abstract class MediaLayoutHolder {

    public static final MediaLayoutHolder initMarker = null;

    static {
        // Calling values() loads and initialises HatchMediaLayout with this class.
        HatchMediaLayout.values();
    }
}
