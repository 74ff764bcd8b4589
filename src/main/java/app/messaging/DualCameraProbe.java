/*
 * Decides whether front and back cameras can run at the same time, caching one BooleanStringHolder
 * per instance whose label is null when supported or names the rejection reason. Checks run in
 * order: Android below 11, a LOW_END tier, a gated low-end session state, a blocked feature, then,
 * only when the concurrent-camera gate is off, the system feature and camera2 concurrent id sets.
 * Lookups use double-checked locking on the volatile cachedResult. A failed probe is not cached,
 * so the next call retries, until the third failure caches "probe_failed". Every call that gets
 * past the unlocked cache check and runs on the main thread is reported with its elapsed time.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DualCameraProbe {
    public final ServiceLocator7 markerLogger;
    public final Object lock;
    public volatile BooleanStringHolder cachedResult;
    public final Function0 tierSupplier;
    public final Function1 featureFlagCheck;
    public final Function0 clock;
    public volatile Long probeDurationMs;
    public volatile boolean probeFailed;
    public int failureCount;

    public final boolean isSupported(Context context, FbUserSession fbUserSession) {
        BooleanStringHolder booleanStringHolder;
        if (this.cachedResult != null) {
            // Unlocked fast path; it also skips the main-thread report at the end.
            return BooleanBoxing.box(CollectionFactory.parseBoolean(this.cachedResult.label));
        }

        boolean z;
        // Timing starts before the lock, so the main-thread report includes any wait for another
        // thread's probe.
        long invokeAsLong = MessagingUtils2.invokeAsLong(this.clock);
        synchronized (this.lock) {
            // Re-checked under the lock because another thread may have stored a result while this
            // one waited.
            if (this.cachedResult != null) {
                z = CollectionFactory.parseBoolean(this.cachedResult.label);
            } else {
                // Second start time taken after the lock is held, so probeDurationMs measures only
                // the probe itself.
                long invokeAsLong2 = MessagingUtils2.invokeAsLong(this.clock);
                booleanStringHolder = null;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // A null PackageManager leaves booleanStringHolder null, which counts as a
                    // failed probe.
                    if (packageManager != null) {
                        boolean z2 = Build.VERSION.SDK_INT >= 30;
                        // The feature is only queried on API 30 or later; below that z3 is false.
                        boolean z3 = z2 && packageManager.hasSystemFeature(StringPool.lookupTertiary(199));
                        // Read before any branch so the stored holder records the gate state
                        // whatever the outcome.
                        boolean zIsEnabled = ExperimentGate2.isEnabled(ConcurrentCameraGateKey.key);
                        String constant = null;
                        // A missing camera service leaves the probe without a result
                        boolean probeCompleted = true;

                        if (Build.VERSION.SDK_INT < 30) {
                            constant = "below_android_11";
                        } else if (this.tierSupplier.invoke() == DeviceTier.LOW_END) {
                            constant = "low_end_device";
                        } else {
                            // The session state counts only when isGated holds, and recordGate is
                            // invoked for the session in that case alone.
                            DeviceTierState tierState = (DeviceTierState) DeviceTierResolver.sessionStateProvider.invoke(fbUserSession);
                            boolean sessionLowEnd = false;
                            if (DeviceTierResolver.isGated(tierState)) {
                                DeviceTierResolver.recordGate.invoke(fbUserSession);
                                sessionLowEnd = tierState.lowEnd;
                            }

                            if (sessionLowEnd) {
                                constant = "low_end_device";
                            } else if (AtomicFlags.isFeatureBlocked(context, this.featureFlagCheck)) {
                                constant = StringTable8.getConstant(559);
                            } else if (!zIsEnabled) {
                                if (!z3) {
                                    constant = "no_concurrent_camera_feature";
                                } else {
                                    CameraManager cameraManager = context.getSystemService(CameraManager.class);
                                    if (cameraManager == null) {
                                        // No result is stored, so the call counts toward
                                        // failureCount and a later call probes again.
                                        probeCompleted = false;
                                    } else {
                                        Set<Set<String>> concurrentCameraIds = cameraManager.getConcurrentCameraIds();
                                        Preconditions2.checkNotNull(concurrentCameraIds);

                                        boolean hasFrontBackPair = false;
                                        // An empty set skips the loop and ends in
                                        // "no_front_back_pair".
                                        if (!(concurrentCameraIds instanceof Collection) || !concurrentCameraIds.isEmpty()) {
                                            Iterator<Set<String>> it = concurrentCameraIds.iterator();
                                            while (it.hasNext()) {
                                                Set<String> next = it.next();
                                                Preconditions2.requireNotNull(next);

                                                boolean isPair;
                                                try {
                                                    // Facing values for each camera id in this
                                                    // combination are gathered, and an id whose
                                                    // characteristics cannot be read throws into the
                                                    // catch below.
                                                    ArrayList listCopyOf = ListCopier2.copyOf(next);
                                                    Iterator<String> it2 = next.iterator();
                                                    while (it2.hasNext()) {
                                                        listCopyOf.add((Integer) cameraManager.getCameraCharacteristics(CollectionFactory.nextString(it2)).get(CameraCharacteristics.LENS_FACING));
                                                    }

                                                    // A pair needs exactly one back-facing (1) and one front-facing (0) lens
                                                    boolean z4 = listCopyOf instanceof Collection;
                                                    isPair = false;
                                                    if (!z4 || !listCopyOf.isEmpty()) {
                                                        Iterator it3 = listCopyOf.iterator();
                                                        int i = 0;
                                                        while (it3.hasNext()) {
                                                            Integer num = (Integer) it3.next();
                                                            // The counter is checked for overflow past
                                                            // Integer.MAX_VALUE; null facings are not counted.
                                                            if (num != null && num.intValue() == 1 && (i = i + 1) < 0) {
                                                                IterationGuard.assertUnreachable();
                                                                throw ExceptionFactory.createAndThrow();
                                                            }
                                                        }

                                                        // The front-facing count runs only when exactly one
                                                        // back lens was found: {back, front} gives 1 and 1,
                                                        // a pair, while {back, back, front} stops here with
                                                        // two backs.
                                                        if (i == 1 && (!z4 || !listCopyOf.isEmpty())) {
                                                            Iterator it4 = listCopyOf.iterator();
                                                            int i2 = 0;
                                                            while (it4.hasNext()) {
                                                                Integer num2 = (Integer) it4.next();
                                                                if (num2 != null && num2.intValue() == 0 && (i2 = i2 + 1) < 0) {
                                                                    IterationGuard.assertUnreachable();
                                                                    throw ExceptionFactory.createAndThrow();
                                                                }
                                                            }

                                                            isPair = i2 == 1;
                                                        }
                                                    }
                                                } catch (Exception | AssertionError e2) {
                                                    // Only this combination is dropped; the remaining
                                                    // combinations are still checked.
                                                    Logger4.logWithThrowable("QuicksnapDualCameraCapability", e2, "Skipping unreadable concurrent camera combination");
                                                    continue;
                                                }
                                                if (isPair) {
                                                    hasFrontBackPair = true;
                                                    // The first matching combination is enough, so the
                                                    // rest are not read.
                                                    break;
                                                }
                                            }
                                        }
                                        if (!hasFrontBackPair) {
                                            constant = "no_front_back_pair";
                                        }
                                    }
                                }
                            }
                        }

                        if (probeCompleted) {
                            // first holds the system-feature result, second the gate state, and
                            // label the rejection reason or null.
                            BooleanStringHolder booleanStringHolder3 = new BooleanStringHolder();
                            booleanStringHolder3.first = Boolean.valueOf(z3);
                            booleanStringHolder3.second = Boolean.valueOf(zIsEnabled);
                            booleanStringHolder3.label = constant;
                            // The volatile write orders the holder's field stores before the
                            // holder is published through cachedResult.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            booleanStringHolder = booleanStringHolder3;
                        }
                    }
                } catch (Exception | AssertionError e) {
                    // Any exception or AssertionError outside the per-combination catch fails the
                    // whole probe.
                    Logger4.logWithThrowable("QuicksnapDualCameraCapability", e, "Failed to probe concurrent camera support");

                    booleanStringHolder = null;
                }

                if (booleanStringHolder != null) {
                    // Duration is recorded only when a result is cached.
                    this.probeDurationMs = MessagingUtils2.invokeAsLong(this.clock) - invokeAsLong2;
                    this.cachedResult = booleanStringHolder;

                    // Supported exactly when no rejection reason was set.
                    z = booleanStringHolder.label == null;
                } else {
                    probeFailed = true;
                    // failureCount is a plain int, but it is only read and written while the lock
                    // is held.
                    int i3 = failureCount + 1;
                    failureCount = i3;

                    // Give up after three failed probes
                    if (i3 >= 3) {
                        // From the third failure on, this cached result sends every later call
                        // through the fast path with the "probe_failed" label.
                        BooleanStringHolder booleanStringHolder6 = new BooleanStringHolder();
                        booleanStringHolder6.first = null;
                        booleanStringHolder6.second = null;
                        booleanStringHolder6.label = "probe_failed";
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        this.cachedResult = booleanStringHolder6;
                    }
                    // A failed probe reports unsupported without caching, so the first two
                    // failures still allow a retry.
                    z = false;
                }
            }
        }
        if (MessagingUtils2.isMainThread()) {
            // Elapsed time from the first clock read, covering lock wait and probe.
            long invokeAsLong3 = MessagingUtils2.invokeAsLong(this.clock) - invokeAsLong;
            ErrorReporter9 crashReporter2 = ServiceLocator7.get(this.markerLogger);
            String str = Build.MANUFACTURER;
            String str2 = Build.DEVICE;
            ErrorBuilder errorBuilderCreate = ErrorInfo3.create("quicksnap_dual_probe_main_thread", Strings2.concatStringLongFiveStrings("Quicksnap dual camera probe on the main thread [duration_ms=", ", device=", str, ":", str2, "]", invokeAsLong3));
            // The report goes out at level 1 with the manufacturer and device name in its message.
            errorBuilderCreate.level = 1;
            AppUtils.addListenerWrapper(crashReporter2, errorBuilderCreate);
        }

        return z;
    }

    public DualCameraProbe() {
        // The tier supplier wraps the shared DeviceTierClassifier instance, the clock is the
        // monotonic one, and the lock is the object every probe synchronizes on.
        DeviceTierClassifier deviceTierClassifierInstance = DeviceTierClassifier.instance;
        Function0 function0 = new DeviceTierSupplier(deviceTierClassifierInstance, 8);
        Function1 function1 = new MiscFunction1Dispatcher(19);
        Function0 function02 = MonotonicClock.instance;

        this.featureFlagCheck = function1;
        this.clock = function02;
        this.tierSupplier = function0;
        this.markerLogger = ThreadViewHelper.getStoreProvider();
        this.lock = CollectionFactory.newLock();
    }
}
