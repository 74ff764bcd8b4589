/*
 * Decides whether the PH region is switched on by asking the mobile config context for one boolean
 * value each time it is checked.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MobileConfigDetectionPolicy implements ActiveCheck {
    public static final MobileConfigDetectionPolicy INSTANCE = new MobileConfigDetectionPolicy(0);

    public MobileConfigDetectionPolicy() {
    }

    @Override
    public boolean isActive() {
        // Nothing is stored in this class, so every call asks the context again.
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).B1R(36321997256541535L);
    }

    public MobileConfigDetectionPolicy(int i) {
    }
}
