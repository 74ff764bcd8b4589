package app.messaging;

import com.facebook.presence.status.data.model.StatusElementType;

/**
 * Loading this class runs the static block. It has no other members.
 */
public abstract class StatusElementTypeLoader {
    public static final StatusElementTypeLoader $redex_init_class = null;

    // Forces the enum to be initialized
    static {
        StatusElementType.values();
    }
}
