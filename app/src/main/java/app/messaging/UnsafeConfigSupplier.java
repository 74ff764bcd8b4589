/*
 * On every get() it returns a config value read through B1R with a fixed parameter; nothing is
 * cached, so each call reads the value afresh.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class UnsafeConfigSupplier implements ExperimentFlags {
    public static final UnsafeConfigSupplier INSTANCE = new UnsafeConfigSupplier();

    @Override
    public final Object get() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36311633500507462L);
    }
}
