/*
 * Decides whether camera entry points, buttons, tiles and composer options may appear. It combines
 * the calling surface (ThreadSource3), the thread key or summary, device features and many config
 * flags. Each dependency is a lazy provider created with the instance and resolved only when a
 * check reads it, so a check that returns early never resolves the providers it would read later.
 * The methods are independent predicates with no shared mutable state.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class CameraEligibility {
    /**
     * Supplies the camera MobileConfigContext returned by getCameraConfig; the providers below
     * back the restriction, load-state, experiment, session-gate and messaging checks.
     */
    public final LazyProvider4 cameraConfigLazy = ProviderFactory.lazyProvider(131172);
    public final LazyProvider4 loadStateLazy = ProviderFactory.lazyProvider(131270);
    public final LazyProvider4 threadRestrictionsLazy = ProviderFactory.lazyProvider(81986);
    public final LazyProvider4 experimentLazy = ProviderFactory.lazyProvider(82589);
    public final LazyProvider4 overlayLazy = ProviderFactory.lazyProvider(147940);
    public final LazyProvider4 sessionGateLazy = ProviderFactory.lazyProvider(163857);
    public final LazyProvider4 messagingLazy = ProviderFactory.lazyProvider(82480);

    /**
     * Returns true when a thread surface has the feature enabled for this key, or when the key
     * passes A1G and the camera group flag is on. Otherwise it falls back to isSpannableEnabled,
     * which is computed first on every call.
     */
    public final boolean shouldShowCameraButton(FbUserSession fbUserSession, ThreadKey threadKey, ThreadSource3 threadSource3) {
        boolean z = BooleanUtils2.isSpannableEnabled(fbUserSession, threadSource3);
        boolean enabledForKey = false;
        if (ThreadSource3.isThreadSurface(threadSource3)) {
            enabledForKey = ((ThreadFeatureChecker) LazyProvider4.getState(this.threadRestrictionsLazy)).isFeatureEnabledForKey(threadKey);
        }
        if (!enabledForKey) {
            if (threadKey != null && threadKey.A1G()) {
                MobileConfigContext cameraConfig = getCameraConfig(this);
                if (CoroutineUtils.getBoolean(MobileConfigOptions.CAMERA_GROUP, cameraConfig, 36318131787412291L)) {
                    return true;
                }
            }
            return z;
        }
        return true;
    }

    public static final MobileConfigContext getCameraConfig(CameraEligibility eligibility) {
        return (MobileConfigContext) eligibility.cameraConfigLazy.provider.get();
    }

    public static final boolean supportsConcurrentCamera(Context context) {
        // Needs API 30 or later and a PackageManager. The concurrent-camera device feature or the
        // CONCURRENT_CAMERA gate only lets the final config flag decide, so both conditions must
        // hold to get true.
        if (Build.VERSION.SDK_INT >= 30) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null
                    && (packageManager.hasSystemFeature("android.hardware.camera.concurrent") || FeatureGate.isEnabled(CameraFeatureGates.CONCURRENT_CAMERA))) {
                return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72344046881749326L);
            }
        }
        return false;
    }

    public static final boolean isThreadEntryEnabled(FbUserSession session, ThreadSource3 threadSource3, Integer entryType) {
        NullChecks.checkNotNullParameter(session, 0);
        // Only the SECOND entry type on a thread surface can be enabled, and then the config flag
        // decides; any other combination gives false.
        return entryType == IntegerKeys.SECOND && ThreadSource3.isThreadSurface(threadSource3) ? CoroutineErrors.isEnabled(MobileConfigProvider.getConfig(), 72340499239606398L) : false;
    }

    public final boolean isCameraEntryPoint(ThreadSource3 threadSource3) {
        // True in three independent ways: one of four inbox or contacts sources with its flag,
        // SHARE_INTENT with a second flag, or a third flag that applies to every source, null
        // included.
        return (threadSource3 != null && ((threadSource3 == ThreadSource3.INBOX_MONTAGE_UNIT_ITEM || threadSource3 == ThreadSource3.CONTACTS_TAB || threadSource3 == ThreadSource3.HIGHLIGHTS_TAB || threadSource3 == ThreadSource3.HOMEBASE_UNIFIED_CONTACTS_TAB) && CoroutineErrors.isEnabled(getCameraConfig(this), 36313630660107073L))) || ((threadSource3 == ThreadSource3.SHARE_INTENT && CoroutineErrors.isEnabled(getCameraConfig(this), 36313630660172610L)) || ((MobileConfigUnsafeContext) getCameraConfig(this)).B1R(2342155793765439265L));
    }

    public final boolean isCameraModeActive() {
        // Any load state other than NONE counts as active.
        return LazyProvider4.getState(this.loadStateLazy) != AttachmentMode.NONE;
    }

    public final boolean isCameraModeInactive() {
        return LazyProvider4.getState(this.loadStateLazy) != AttachmentMode.NONE;
    }

    public final boolean isSessionCameraEligible(FbUserSession session) {
        NullChecks.checkNotNullParameter(session, 0);
        CachedResult cachedConfig = MobileConfigProvider.getConfig();
        // The first flag is consulted only while the session gate is open; failing that path, true
        // needs all three of the later flags.
        if (((ExperimentGate3) this.sessionGateLazy.provider.get()).isEnabled()) {
            if (((MobileConfigUnsafeContext) cachedConfig).B1R(72343080514106123L)) {
                return true;
            }
        }
        // The value is fetched and discarded; only the resolve itself happens here.
        this.experimentLazy.provider.get();
        CachedResult cachedConfig2 = MobileConfigProvider.getConfig();
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72344158550899289L)) {
            MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) cachedConfig2;
            if (mobileConfigUnsafeContext.B1R(72344158550964826L) && mobileConfigUnsafeContext.B1R(72344158557256327L)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isCameraComposerEligible(FbUserSession fbUserSession, ThreadKey threadKey, ThreadSource3 threadSource3, boolean z) {
        NullChecks.checkNotNullParameter(fbUserSession, 0);
        NullChecks.checkNotNullArgument(threadSource3);
        // The three camera-button sources pass this step only when the key is non-null and A1I
        // holds; every other source skips that test. Then the source must not be excluded or RTC
        // voicemail, z must be false, and the feature must be enabled for the key.
        if ((threadSource3 != ThreadSource3.THREAD_CAMERA_COMPOSER_BUTTON && threadSource3 != ThreadSource3.THREAD_CAMERA_UPSELL_BUTTON && threadSource3 != ThreadSource3.THREAD_SWIPEABLE_MEDIA_TRAY_CAMERA_TILE) || (threadKey != null && threadKey.A1I())) {
            if (!ThreadSource3.isExcludedSurface(threadSource3) && !z && threadSource3 != ThreadSource3.RTC_VIDEO_VOICE_MAIL && ((ThreadFeatureChecker) LazyProvider4.getState(this.threadRestrictionsLazy)).isFeatureEnabledForKey(threadKey)) {
                return true;
            }
        }
        return false;
    }

    public final boolean canShowCameraTile(FbUserSession session, ThreadKey threadKey, ThreadSummary threadSummary, ThreadSource3 threadSource3) {
        NullChecks.checkNotNullParameter(session, 0);
        NullChecks.checkNotNullArgument(threadSource3);
        // A summary can veto the tile before any surface check: a true getChannelType, or
        // capabilities that are present but fail the A00 check. A null summary skips both vetoes.
        if (threadSummary != null) {
            if (AccountUtilsModule.getChannelType(threadSummary)) {
                return false;
            }
            Capabilities capabilities = threadSummary.capabilities;
            if (capabilities != null && !capabilities.has(278)) {
                return false;
            }
        }
        // Inbox surfaces use one flag whatever the key. Thread surfaces need a non-null key and
        // use one of two flags depending on A1I, and any other surface gives false.
        if (ThreadSource3.isInboxSurface(threadSource3)) {
            return CoroutineErrors.isEnabled(LazyProvider4.resolveConfig(this.messagingLazy), 36316929216097678L);
        }
        if (!ThreadSource3.isThreadSurface(threadSource3) || threadKey == null) {
            return false;
        }
        if (threadKey.A1I()) {
            return CoroutineErrors.isEnabled(LazyProvider4.resolveConfig(this.messagingLazy), 36316929213279613L);
        }
        return CoroutineErrors.isEnabled(LazyProvider4.resolveConfig(this.messagingLazy), 36316929214590342L);
    }

    public final boolean isSharedConfigEnabled() {
        MobileConfigContext cameraConfig = getCameraConfig(this);
        return CoroutineUtils.getBoolean(MobileConfigOptions.CAMERA_GROUP, cameraConfig, 36318131786691388L);
    }
}
