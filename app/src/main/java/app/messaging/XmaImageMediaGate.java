/*
 * Reads one boolean from the global mobile config. PhotoComponentState uses it to decide whether
 * the gradient blur processor may run.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class XmaImageMediaGate {
    public XmaImageMediaGate() {
    }

    public static final boolean isXmaImageMediaEnabled() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getGlobalConfig()).B1R(36318333649433677L);
    }

    public XmaImageMediaGate(int i) {
    }
}
