/*
 * Reads a session's mobile config and builds one of two view configs: a simple config with an
 * enabled flag and a ratio, or a carousel config with optional carousel settings and an item cap.
 * A gating flag selects which, and both share a limit clamped to 1..1073741823.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import redex.$StoreFenceHelper;

public abstract class SessionConfigLoader {
    public static final ViewConfig loadSessionConfig(FbUserSession fbUserSession) {
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) ProviderFactory.getConfigContext(fbUserSession);
        // The clamp keeps the limit positive and within int range before the cast, so a configured
        // 0 becomes 1 and a huge value becomes 1073741823.
        int iClamp = (int) MathUtils.clampLong(mobileConfigUnsafeContext.BoV(72625633529760186L), 1L, 1073741823L);
        ViewConfig viewConfig;
        if (!mobileConfigUnsafeContext.B1R(72344158552734317L)) {
            boolean zB1R = mobileConfigUnsafeContext.B1R(72344158552668780L);
            float fZeroIfNegative;
            // The ratio is read only when the simple view is enabled, otherwise it stays 0; the
            // raw value's sign is passed to zeroIfNegative together with the value.
            if (zB1R) {
                long l = mobileConfigUnsafeContext.BoV(72625633529825723L);
                fZeroIfNegative = ViewHelpers4.zeroIfNegative(l < 0L ? -1 : l == 0L ? 0 : 1, l);
            } else {
                fZeroIfNegative = 0.0f;
            }
            SimpleViewConfig simpleViewConfig = new SimpleViewConfig();
            viewConfig = simpleViewConfig;
            simpleViewConfig.enabled = zB1R;
            simpleViewConfig.limit = iClamp;
            simpleViewConfig.ratio = fZeroIfNegative;
        } else {
            CarouselSettings carouselSettings;
            // Carousel settings exist only when both flags are on; otherwise the holder is null.
            if (mobileConfigUnsafeContext.B1R(72344158551751267L) && mobileConfigUnsafeContext.B1R(72344158552865390L)) {
                int count = (int) MathUtils.toLongValue(mobileConfigUnsafeContext.BoV(72625633529629112L));
                long l = mobileConfigUnsafeContext.BoV(72625633529694649L);
                long amount = ViewHelpers4.zeroIfNegative(l < 0L ? -1 : l == 0L ? 0 : 1, l);
                carouselSettings = new CarouselSettings();
                carouselSettings.count = count;
                carouselSettings.amount = amount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                carouselSettings = null;
            }
            // Unlike the shared limit, this value is not clamped before the cast; only the lower
            // bound is applied below.
            int maxItems = (int) MathUtils.toLongValue(mobileConfigUnsafeContext.BoV(72625633529498039L));
            CarouselViewConfig carouselViewConfig = new CarouselViewConfig();
            viewConfig = carouselViewConfig;
            carouselViewConfig.holder = carouselSettings;
            carouselViewConfig.limit = iClamp;
            // At least one item is always allowed, so a configured 0 or a negative value becomes
            // 1.
            carouselViewConfig.maxItems = Math.max(1, maxItems);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewConfig;
    }
}
