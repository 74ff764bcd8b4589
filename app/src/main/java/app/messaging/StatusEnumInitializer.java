/*
 * Loading this class runs its static block, which calls LazyMode.ensureInitialized(3) and then
 * StatusElementType.values(), so both are set up before later use.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementType;

public abstract class StatusEnumInitializer {
    public static final StatusEnumInitializer $redex_init_class = null;

    // Forces the enums to be initialized
    static {
        LazyMode.ensureInitialized(3);
        StatusElementType.values();
    }
}
