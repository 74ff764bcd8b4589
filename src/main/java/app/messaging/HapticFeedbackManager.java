/*
 * Queues haptic vibrations onto an executor and checks once per process whether the device can
 * play them. Each vibrate method builds a VibrationPattern and goes through postVibration.
 * postVibration stamps the current uptime and hands a VibrationTask to the executor resolved from
 * executorProvider. canVibrate caches its answer in the static cachedHasVibrator.
 */
package app.messaging;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.os.Vibrator;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;

public final class HapticFeedbackManager {
    /**
     * Null until canVibrate first runs; volatile so a value stored by one thread is visible to the
     * others.
     */
    public static volatile Boolean cachedHasVibrator;
    public final Context context = AppContextProvider.get();
    public final ServiceLocator7 backgroundExecutor = ViewUtils2.getServiceFour();
    public final ServiceLocator7 mainExecutor = ThreadViewHelper.getCoreProvider();
    public final LazyValue4 lazyDelayedTask = LambdaFactory.createLazy(this, 45);
    public final LazyValue4 executorProvider = LazyFactory.create(new IndexedProvider2(87));

    @NeverInline
    public static void enqueueVibration(VibrationPattern vibrationPattern, HapticFeedbackManager hapticFeedbackManager) {
        postVibration(vibrationPattern, hapticFeedbackManager, 0L, false);
    }

    public static final void postVibration(final VibrationPattern vibrationPattern, final HapticFeedbackManager hapticFeedbackManager, final long j, final boolean z) {
        // Taken on the calling thread before execute, so the task receives the time of the request
        // rather than the time it runs.
        final long uptimeMillis = SystemClock.uptimeMillis();
        ((Executor) CoroutineErrors.resolve(hapticFeedbackManager.executorProvider)).execute(new VibrationTask(vibrationPattern, hapticFeedbackManager, j, uptimeMillis, z));
    }

    // The result of the first check is cached for the whole process
    public static final boolean canVibrate(Context context) {
        Vibrator vibrator;
        Object systemService;
        Boolean bool = cachedHasVibrator;
        if (bool != null) {
            return bool.booleanValue();
        }
        if (context.checkCallingOrSelfPermission(StringTable2.lookupString(21)) == 0 && (systemService = context.getSystemService("vibrator")) != null && (systemService instanceof Vibrator)) {
            vibrator = (Vibrator) systemService;
        } else {
            vibrator = null;
        }
        boolean z = true;
        // Requires SDK 30 or later, a vibrator, amplitude control and support for primitives 1 and
        // 7. A failed SDK check short-circuits the whole test, so areAllPrimitivesSupported, which
        // exists only from SDK 30, is never reached on older releases.
        if (!(Build.VERSION.SDK_INT >= 30 && vibrator != null && vibrator.hasVibrator() && vibrator.hasAmplitudeControl()) || !vibrator.areAllPrimitivesSupported(1, 7)) {
            z = false;
        }
        cachedHasVibrator = Boolean.valueOf(z);
        return z;
    }

    public final void vibrateDefault() {
        enqueueVibration(VibrationPatterns.DEFAULT, this);
    }

    /**
     * Uses a null amplitude and the same zero long argument and false flag as every
     * enqueueVibration call.
     */
    public final void vibrateForDuration(long j) {
        OneShotVibration timedPattern = new OneShotVibration();
        timedPattern.mDurationMs = j;
        timedPattern.mAmplitude = null;
        enqueueVibration(timedPattern, this);
    }

    /**
     * Unlike the other vibrate methods, passes j2 as the long argument that enqueueVibration
     * always sets to zero.
     */
    public final void vibrateWithAmplitude(long j, int i, long j2) {
        Integer num = i;
        OneShotVibration timedPattern = new OneShotVibration();
        timedPattern.mDurationMs = j;
        timedPattern.mAmplitude = num;
        postVibration(timedPattern, this, j2, false);
    }
}
