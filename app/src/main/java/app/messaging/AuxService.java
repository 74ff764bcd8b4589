/*
 * The experiment config service (id 114964) of the inbox tray and composer: callers read its flags
 * from the MobileConfig that it holds.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class AuxService {
    private final MobileConfigUnsafeContext config = MobileConfigProvider.get();

    public static MobileConfigUnsafeContext getMobileConfig(AuxService service) {
        return service.config;
    }

    public static MobileConfigUnsafeContext getConfig(AuxService service) {
        return service.config;
    }

    public static MobileConfigUnsafeContext getValue(AuxService service) {
        return service.config;
    }

    public static MobileConfigUnsafeContext configOf(AuxService service) {
        return service.config;
    }

    public static MobileConfigUnsafeContext getFlags(AuxService service) {
        return service.config;
    }

    public static MobileConfigUnsafeContext resolveBinder(AuxService service) {
        return service.config;
    }

    /** The config of the service that a lazy handle on this service (id 114964) resolves to. */
    public static MobileConfigUnsafeContext lazyConfig(LazyProvider4 handle) {
        return ((AuxService) handle.get()).config;
    }
}
