/*
 * Constructing the holder first makes sure continuation support is initialized, then reads one
 * mobile config boolean and discards the result.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

public final class PlayerSessionHolder {

    @NeverInline
    public PlayerSessionHolder() {
        ContinuationHelper.ensureInitialized();
        ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).getBoolean(36317457477021717L);
    }
}
