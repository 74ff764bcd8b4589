/*
 * Gate backed by one MobileConfig boolean. isEnabled reads that boolean on every call,
 * getGateLogger looks up the logger from the app context each time, and both constructors do
 * nothing.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigFlagProvider implements MobileConfigGate {
    public MobileConfigFlagProvider() {
    }

    @Override
    public MobileConfigGateLogger getGateLogger() {
        return (MobileConfigGateLogger) ServiceLocator6.getForContext(AppContextProvider.get(), 16529);
    }

    @Override
    public boolean isEnabled() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).B1R(2342159118072162536L);
    }

    public MobileConfigFlagProvider(int i) {
    }
}
