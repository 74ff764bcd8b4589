package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The surfaces a thread-view extension opens on. id is what ExtensionParams writes to a parcel
 * (0 for no surface), and ALL lists every surface for reading it back.
 */
public enum ExtensionType {
    AGGREGATED_THREAD_VIEW_NOTIFICATIONS(1),
    GAMES_DISCOVERY(2),
    LIVE_LOCATION(3),
    PAGE_ABOUT(4);

    public static final List<ExtensionType> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final int id;

    ExtensionType(int id) {
        this.id = id;
    }
}
