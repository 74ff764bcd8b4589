/*
 * Reads a string config value and returns it only when it is non-empty, a companion long config
 * equals 1 and a boolean config is true; otherwise it returns null.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public abstract class MobileConfigStrings {
    public static final String readConfiguredValue() {
        ConfigContext configContext = MobileConfigProvider.getContext();
        MobileConfigOptions mobileConfigOptions = MobileConfigOptions.DEFAULT;
        MobileConfigUnsafeContext mcUnsafe = (MobileConfigUnsafeContext) configContext;

        String value = mcUnsafe.getString(mobileConfigOptions, 36885007339882104L);
        Preconditions2.checkNotNull(value);

        // An empty string counts as unset, so the long and boolean values are not read at all in
        // that case.
        if (value.length() > 0) {
            long mode = mcUnsafe.getLong(mobileConfigOptions, 36603532363111227L);
            if (mode == 1L) {
                boolean enabled = mcUnsafe.getBoolean(mobileConfigOptions, 36322057387459966L);
                if (enabled) {
                    return value;
                }
            }
        }
        return null;
    }
}
