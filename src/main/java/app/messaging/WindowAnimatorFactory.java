/*
 * Builds a frame animator for a context. It gathers a logger and a NavigationInfo from lazy
 * providers into an AnimatorConfig. It returns a NoOpAnimator when the context is not an Activity
 * or has no window. Otherwise it returns a WindowFrameAnimator on that window, tuned by three
 * config values.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class WindowAnimatorFactory {
    public final ProviderHandle performanceLoggerProvider = ProviderFactory.createProvider(131220);
    public final ProviderHandle frameSchedulerProvider = ProviderFactory.createProvider(16621);

    public WindowAnimatorFactory() {
        this(0);
    }

    /**
     * Does nothing; the field initializers create both providers whichever constructor is used.
     */
    public WindowAnimatorFactory(int i) {}

    public final Toggleable createAnimator(Context context, String animatorId, int targetFps, boolean z) {
        NullChecks.checkParameter(context, 0);
        NullChecks.checkParameter(animatorId, 1);
        SessionGuard.check(((ComponentRegistry) ServiceLocator.get(114961)).forContext(context));
        LightweightQuickPerformanceLogger logger = (LightweightQuickPerformanceLogger) this.performanceLoggerProvider.lazy.get();
        NavigationInfo navigationInfo = (NavigationInfo) this.frameSchedulerProvider.lazy.get();
        AnimatorConfig config = new AnimatorConfig(context, navigationInfo, logger, animatorId, targetFps, z);

        // A null cast result, like a missing window below, yields a NoOpAnimator that still holds
        // the config.
        Activity activity = (Activity) ContextCast.cast(context, Activity.class);
        SessionGuard.check(((ComponentRegistry) ServiceLocator.get(114961)).forContext(context));
        MobileConfigSource mobileConfig = MobileConfigProvider.get();
        if (activity == null) {
            return new NoOpAnimator(context, config);
        }
        Window window = activity.getWindow();
        if (window == null) {
            return new NoOpAnimator(context, config);
        }

        MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) mobileConfig;
        // The two booleans and the long are read only on the window path and are passed straight
        // to the WindowFrameAnimator constructor.
        boolean z2 = unsafeContext.getBoolean(36311431637896363L);
        boolean z3 = unsafeContext.getBoolean(36311431637961900L);
        long j = unsafeContext.getLong(36592906614735975L);

        Window window2 = activity.getWindow();
        NullChecks.checkNotNull(window2);
        WindowFrameAnimator animator = new WindowFrameAnimator(window2, config, j, false, z2, z3);
        // Math.max against 1.0 never changes these constants, so the intervals are fixed at
        // 16666666 and 66666664 nanoseconds, assigned after construction.
        animator.frameIntervalNanos = (long) Math.max(1.6666666E7, 1.0);
        animator.fallbackIntervalNanos = (long) Math.max(6.6666664E7, 1.0);
        return animator;
    }
}
