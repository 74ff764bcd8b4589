/*
 * Tears down the push-notification upsell LithoView on the quicksnap composer. releaseLithoView
 * detaches it whenever it is present. maybeReleaseLithoView keeps it only while every display
 * condition still holds, and releases it otherwise. Both clear the fragment's pushPromoLithoView
 * field last, so a later call finds null and does nothing.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public abstract class ComposerLithoViews {
    public static final void releaseLithoView(MsgrQuicksnapComposerFragment fragment) {
        Preconditions2.checkNotNullParam(fragment);
        LithoView lithoView = fragment.pushPromoLithoView;
        if (lithoView != null) {
            lithoView.A15(null);
            HatchBridge.detachFromParent(lithoView);
            fragment.pushPromoLithoView = null;
        }
    }

    public static final void maybeReleaseLithoView(MsgrQuicksnapComposerFragment fragment) {
        LithoView lithoView = fragment.pushPromoLithoView;
        if (lithoView != null) {
            // Without a root view or context the method returns without releasing, so the promo
            // survives until a later call can evaluate the conditions.
            View rootView = fragment.getView();
            if (rootView != null) {
                Context context = rootView.getContext();
                if (context != null) {
                    PushPromoState promoState = (PushPromoState) ServiceLocator7.resolve(fragment.pushPromoProvider);
                    // Any missing camera permission is enough to hide the upsell.
                    boolean cameraPermissionMissing = !ComposerControllers.getController(fragment).hasPermissions(MsgrQuicksnapComposerFragment.CAMERA_PERMISSIONS);
                    boolean captureMode = ViewHelpers4.getComposerViewModel(fragment).enabled;
                    boolean itemsPresent;
                    // An active gesture counts the same as having dial items, which also hides the
                    // upsell, and skips querying the items.
                    if (fragment.getGestureState().isActive()) {
                        itemsPresent = true;
                    } else {
                        itemsPresent = !DialItemUtils.getDialItems(fragment).isEmpty();
                    }
                    CaptionOverlayController captionOverlayController = fragment.captionOverlayController;
                    boolean playbackActive;
                    if (captionOverlayController != null) {
                        PlaybackSnapshot playbackState = PlaybackState4.stateOf(captionOverlayController);
                        // Playback counts as active while playing or while a pending value is set.
                        playbackActive = playbackState.playing || playbackState.pending != null;
                    } else {
                        playbackActive = false;
                    }
                    boolean isCaptionDirty = fragment.isCaptionDirty;
                    FbUserSession session = fragment.userSession;
                    Preconditions2.checkNotNull(session);
                    PromoPrefsProviders providers = promoState.providers;
                    PrefKey dismissedKey = AudienceStoreAccessor.getStore(session).getKey("quicksnap_push_notif_upsell_dismissed");
                    // The upsell stays only while it was not dismissed, nothing else is on screen and the config allows it
                    if (!ServiceLocator7.getProvider(providers.provider).getBoolean(dismissedKey, false) && !DeviceChecks.isUnsupported(context)
                            && promoState.gate.isEligible(session) && !cameraPermissionMissing && !captureMode
                            && !itemsPresent && !isCaptionDirty && !playbackActive && PushPromoState.checkPromo(session, promoState)) {
                        ExperimentConfig experimentConfig = MobileConfigProvider.getConfig();
                        // This is the only return that keeps the view; any failed condition above,
                        // or a disabled config, falls through to the release below.
                        if (CoroutineUtils.isEnabled(MobileConfigOptions.PUSH_NOTIF_UPSELL, experimentConfig, 72341435556766127L)) {
                            return;
                        }
                    }
                    // Same release sequence as releaseLithoView: clear, detach from the parent,
                    // then drop the reference.
                    lithoView.A15(null);
                    HatchBridge.detachFromParent(lithoView);
                    fragment.pushPromoLithoView = null;
                    return;
                }
            }
        }
    }
}
