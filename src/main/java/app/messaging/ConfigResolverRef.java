/*
 * Wraps thirteen numbered functions plus a fallback as one-argument Kotlin function references,
 * selected by kind. The constructor passes the reference metadata for kind (owner class, name and
 * signature) to FunctionReferenceImpl, and invoke runs the matching body. The three lookup tables
 * and the invoke switch must therefore stay aligned by index. Kinds 4 to 12 each build a signal
 * originator configuration, mostly from mobile config values with clamped or defaulted intervals.
 * Any kind outside 0 to 12 falls to the buffer-pool entry in every table.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import android.graphics.SurfaceTexture;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.meta.wearable.warp.core.api.common.ManagedBufferPool;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.math.MathUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfigResolverRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses both the metadata the reference reports and the body invoke runs; it is fixed at
     * construction.
     */
    public final int kind;

    public ConfigResolverRef(Object obj, int i) {
        // Arity 1 with obj as the bound receiver; the bodies for kinds 1 to 3 read that receiver
        // back, while the others use only the invoke argument.
        super(1, obj, targetClass(i), functionName(i), functionSignature(i), 0);
        this.kind = i;
    }

    private static Class targetClass(int i) {
        switch (i) {
            case 0:
                return RolloutBucketing.class;
            case 1:
                return WarpMessengerPluginImplementation.class;
            case 2:
                return OfflineCacheIndex.class;
            case 3:
                return SurfaceVideoPlayer.class;
            case 4:
                return MobileConfigSignalResolver.class;
            case 5:
                return AlwaysEnabledSignalResolver.class;
            case 6:
                return CallSignalResolver.class;
            case 7:
                return PeriodicSignalResolver.class;
            case 8:
                return RateSignalResolver.class;
            case 9:
                return GatedSignalResolver.class;
            case 10:
                return GatedSecondsSignalResolver.class;
            case 11:
                return GatedMillisSignalResolver.class;
            case 12:
                return DualFlagSignalResolver.class;
            default:
                return BufferPools.class;
        }
    }

    /**
     * Kinds 4 to 12 share one name and signature and differ only in owner class.
     */
    private static String functionName(int i) {
        switch (i) {
            case 0:
                return "calculateRolloutBucket";
            case 1:
                return "reconcilePeerVideoBinding";
            case 2:
                return "isOfflineCachedSpan";
            case 3:
                return "recycleConsumedSurfaceIntoPool";
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return "resolveConfig";
            default:
                return "defaultBufferPool";
        }
    }

    private static String functionSignature(int i) {
        switch (i) {
            case 0:
                return "calculateRolloutBucket(Ljava/lang/String;)I";
            case 1:
                return "reconcilePeerVideoBinding(Ljava/lang/String;)V";
            case 2:
                return "isOfflineCachedSpan(Lcom/facebook/google/android/exoplayer2/upstream/cache/CacheSpan;)Z";
            case 3:
                return "recycleConsumedSurfaceIntoPool(Landroid/graphics/SurfaceTexture;)Z";
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return "resolveConfig(Lcom/facebook/auth/usersession/FbUserSession;)Lcom/meta/foa/signalprocessing/FOASignalOriginatorConfig;";
            default:
                return "defaultBufferPool(I)Lcom/meta/wearable/warp/core/intf/common/IManagedBufferPool;";
        }
    }

    @Override
    public Object invoke(Object obj) {
        long j;
        switch (this.kind) {
            case 0:
                // Hashes the text with SHA-256, reads its first four bytes as a big-endian int and
                // maps that into 0..99. floorMod keeps negative hashes in range: -7 gives 93,
                // where % would give -7. The same string always lands in the same bucket.
                return MathUtil.floorMod(ByteBuffer.wrap(HatchBridge.sha256Bytes(ResultWrapper.asText(obj))).getInt(), 100);
            case 1:
                String asText = ResultWrapper.asText(obj);
                WarpMessengerPluginImplementation.reconcilePeerVideoBindingFor((WarpMessengerPluginImplementation) this.receiver, asText);
                // The call is made for its effect, and Unit is the Kotlin no-value result.
                return Unit.INSTANCE;
            case 2:
                _7ur cacheSpan = (_7ur) obj;
                Preconditions2.checkNotNull(cacheSpan);
                return ((OfflineCacheIndex) this.receiver).isOfflineCachedSpan(cacheSpan);
            case 3:
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
                Preconditions2.checkNotNull(surfaceTexture);
                SurfaceVideoPlayer player = (SurfaceVideoPlayer) this.receiver;
                int i = SurfaceVideoPlayer.instanceCounter;
                boolean z = false;
                // Only poolable textures can be recycled; any other texture yields false and is
                // left untouched.
                if (surfaceTexture instanceof PoolableSurfaceTexture) {
                    // A failed detach is logged, and recycling is still attempted afterwards.
                    try {
                        ((PoolableSurfaceTexture) surfaceTexture).detachFromGLContext();
                    } catch (RuntimeException e) {
                        Logger4.logError("FbGrootPlayer", "Unable to detach surface texture from GL context", e);
                    }
                    PlayerHolder m = player.playerHolder;
                    PlaybackEngine channel = null;
                    if (m != null) {
                        channel = m.getPlayer();
                    }
                    // Without a player holder or a player, the texture stays detached and false is
                    // returned.
                    if (channel != null) {
                        try {
                            PoolableSurfaceTexture poolableTexture = (PoolableSurfaceTexture) surfaceTexture;
                            VideoOutput videoOutput = channel.videoOutput;
                            if (videoOutput != null) {
                                SurfaceState surfaceState = videoOutput.surfaceState;
                                SurfacePool surfacePool = surfaceState.surfacePool;
                                // Recycles only when the output has a pool and pooling is on. z
                                // turns true only after recycle returns, so a RuntimeException in
                                // this block leaves the result false.
                                if (surfacePool != null && surfaceState.poolingEnabled) {
                                    surfacePool.recycle(poolableTexture);
                                    z = true;
                                }
                            }
                        } catch (RuntimeException unused) {
                        }
                    }
                }
                return z;
            case 4:
                // Enabled state comes from a single boolean read, with no interval. The fourth
                // argument is false here and in kinds 5, 6 and 12, and true in kinds 7 to 11.
                return new SignalOriginatorConfig((TimeSpan) null, CoroutineUtils.readBoolean(ProviderFactory.requireMobileConfig(obj, 0), 2342161999994370145L), false, false);
            case 5:
                Preconditions2.checkNotNull(obj, 0);
                // Always enabled with no interval; the argument is only null-checked.
                return new SignalOriginatorConfig((TimeSpan) null, true, false, false);
            case 6:
                FbUserSession fbUserSession = (FbUserSession) obj;
                Preconditions2.checkNotNull(fbUserSession, 0);
                CallStateService callStateService = (CallStateService) ServiceLocator4.getForSession(fbUserSession, 181106);
                // With no active call the result is disabled with no interval, and the config
                // value is read only when a call exists.
                if (callStateService.activeCall == null) {
                    return new SignalOriginatorConfig((TimeSpan) null, false, false, false);
                }
                // Configured seconds are clamped to 10..3600 before conversion, so 5 becomes 10
                // and 7200 becomes 3600.
                TimeSpan callInterval = new TimeSpan(TimeUnits.toDuration(DurationUnit.SECONDS, MathUtils.clamp(CoroutineUtils.readLong(CoroutineErrors.getMobileConfig(fbUserSession), 36600465774024122L), 10L, 3600L)));
                return new SignalOriginatorConfig(callInterval, true, false, false);
            case 7:
                FbUserSession fbUserSession2 = (FbUserSession) obj;
                Preconditions2.checkNotNull(fbUserSession2, 0);
                MobileConfigUnsafeContext sessionConfig = (MobileConfigUnsafeContext) CoroutineErrors.getMobileConfig(fbUserSession2);
                // When this boolean is off, the interval value is never read.
                if (!sessionConfig.getBoolean(36318990801123588L)) {
                    return new SignalOriginatorConfig((TimeSpan) null, false, false, false);
                }
                // Seconds are clamped to 5..300, so 1 becomes 5 and 600 becomes 300.
                TimeSpan periodicInterval = new TimeSpan(TimeUnits.toDuration(DurationUnit.SECONDS, MathUtils.clamp(sessionConfig.getLong(36600465777890752L), 5L, 300L)));
                return new SignalOriginatorConfig(periodicInterval, true, false, true);
            case 8:
                MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) ProviderFactory.requireMobileConfig(obj, 0);
                double rate = mobileConfigUnsafeContext.getDouble(37163415714988583L);
                // The enabled flag is read apart from the rate, so an interval is built even when
                // the result is disabled.
                boolean enabled = mobileConfigUnsafeContext.getBoolean(36318990784936075L);
                // Rate is per second: 4 gives 1000/4 = 250 ms, and 3 gives 333 ms after
                // truncation. Zero, negative or NaN rates fall back to one second.
                if (rate > 0.0d) {
                    j = TimeUnits.fromMillis((long) (1000.0d / rate));
                } else {
                    j = TimeUnits.intToDuration(DurationUnit.SECONDS, 1);
                }
                TimeSpan rateInterval = new TimeSpan(j);
                return new SignalOriginatorConfig(rateInterval, enabled, false, true);
            case 9:
                Preconditions2.checkNotNull(obj, 0);
                // Enabled state follows the gate alone, with no interval.
                return new SignalOriginatorConfig((TimeSpan) null, SignalGate.isEnabled(), false, true);
            case 10:
                Preconditions2.checkNotNull(obj, 0);
                // A closed gate returns the default interval, disabled, without reading config.
                if (!SignalGate.isEnabled()) {
                    return new SignalOriginatorConfig(new TimeSpan(IntervalDefaults.DEFAULT_INTERVAL), false, false, true);
                }
                long configuredSeconds = CoroutineUtils.readLong(MobileConfigProvider.getInstance(), 36600465778218434L);
                // Zero or negative configured seconds fall back to the default; 30 gives a
                // 30-second interval.
                if (configuredSeconds <= 0) {
                    j = IntervalDefaults.DEFAULT_INTERVAL;
                } else {
                    j = TimeUnits.toDuration(DurationUnit.SECONDS, configuredSeconds);
                }
                TimeSpan secondsInterval = new TimeSpan(j);
                return new SignalOriginatorConfig(secondsInterval, true, false, true);
            case 11:
                Preconditions2.checkNotNull(obj, 0);
                // Same shape as kind 10, but with the fast default and a value in milliseconds.
                if (!SignalGate.isEnabled()) {
                    return new SignalOriginatorConfig(new TimeSpan(FastIntervalDefaults.DEFAULT_INTERVAL), false, false, true);
                }
                long configuredMillis = CoroutineUtils.readLong(MobileConfigProvider.getInstance(), 36600465778152897L);
                // Zero or negative millis fall back to the fast default; 500 gives a 500 ms
                // interval.
                if (configuredMillis <= 0) {
                    j = FastIntervalDefaults.DEFAULT_INTERVAL;
                } else {
                    j = TimeUnits.fromMillis(configuredMillis);
                }
                TimeSpan millisInterval = new TimeSpan(j);
                return new SignalOriginatorConfig(millisInterval, true, false, true);
            case 12:
                MobileConfigUnsafeContext mobileConfigUnsafeContext2 = (MobileConfigUnsafeContext) ProviderFactory.requireMobileConfig(obj, 0);
                boolean featureEnabled = mobileConfigUnsafeContext2.getBoolean(36318990785067148L);
                // The third field is true only when both flags are on; by short-circuit, the
                // second flag is not read when the first is off.
                if (!featureEnabled || !mobileConfigUnsafeContext2.getBoolean(2342162000017045772L)) {
                    z = false;
                } else {
                    z = true;
                }
                return new SignalOriginatorConfig((TimeSpan) null, featureEnabled, z, false);
            default:
                // Fallback for kind 13 and any other unlisted kind: the argument is converted to
                // an int and passed as the third pool constructor value.
                int i2 = CollectionFactory.asIntValue(obj);
                return new ManagedBufferPool(5, 20, i2);
        }
    }
}
