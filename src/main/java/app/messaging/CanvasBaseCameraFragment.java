/*
 * Provides the camera side of a composer's camera session. Every method casts this to
 * MessengerCameraFragment, so only that subclass can use them; any other subclass fails with a
 * ClassCastException. Activation state is held in cameraOpen, overlayController and the subclass's
 * cameraController, and isViewAttached requires both controllers. setCallback and setMirrored
 * route either to notifyCameraReady or to deactivating the camera, and isOpen can deactivate the
 * camera as a side effect while always returning false.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.media.mediapicker.mediapickerenvironment.MediaPickerEnvironment;
import com.facebook.messaging.montage.model.art.EffectItem;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public abstract class CanvasBaseCameraFragment extends BaseFragment4 implements CameraSession2 {
    public static final String __redex_internal_original_name = "CanvasBaseCameraFragment";
    public boolean cameraOpen;
    public ComposerHolder4 cameraHost;
    public boolean isDetached;
    public boolean isFocusEnabled = true;
    public boolean keepScreenOn = true;
    public OverlayController2 overlayController;
    /**
     * Cancelled and cleared whenever setCameraActive runs.
     */
    public ScheduledFuture pendingHideTask;
    /**
     * Reset to 0 on each path that toggles the camera through setCallback, setMirrored or isOpen.
     */
    public int overlayHideCount;
    public FbUserSession userSession;
    public String sessionId;
    public final IntegerValueHolderA tiltHelper = new IntegerValueHolderA();
    public final PanState panState = new PanState();
    /**
     * Its value must be 0 for notifyCameraReady to proceed.
     */
    public final IntValueHolderA zoomHelper = new IntValueHolderA(0);
    public final IntValueHolderB rotationHelper = new IntValueHolderB(0);
    public final SetHolderB flipHelper = new SetHolderB();
    public final SetHolder17 zoomGestureState = new SetHolder17();

    /**
     * Proceeds only when attached, the overlay is available, the camera is not open, the overlay
     * is not fully visible and zoomHelper's value is 0. When the session delegate is enabled it
     * pauses the preview and prepares the composer tools; otherwise it records a marker and starts
     * the preview.
     */
    public void notifyCameraReady() {
        MessengerCameraFragment fragment = (MessengerCameraFragment) this;
        if (fragment.isViewAttached()) {
            OverlayController2 overlay = this.overlayController;
            if (overlay == null) {
                throw CollectionFactory.createRequiredError("Required value was null.");
            }
            if (overlay.isAvailable() && !this.cameraOpen && OverlayMode.OVERLAY_VISIBLE_FULL != OverlayController2.getOverlayState(overlay).mode && this.zoomHelper.value == 0) {
                ServiceLocator7.ensureOpen(fragment.cameraLock);
                FbUserSession fbUserSession = this.userSession;
                if (fbUserSession == null) {
                    throw CollectionFactory.createRequiredError("Required value was null.");
                }
                if (InternalHelpers.getSessionDelegate(fbUserSession).isEnabled()) {
                    MessengerCameraFragment.logCameraEvent(fragment, LazyMode.CAMERA_PAUSED);
                    CameraViewHolder cameraViewHolder = fragment.cameraController;
                    if (cameraViewHolder != null) {
                        cameraViewHolder.cameraSession.pausePreview();
                    }
                    ComposerHolder4 holder = this.cameraHost;
                    if (holder != null) {
                        ComposerController3 controller = holder.controller;
                        ComposerToolInstaller toolInstaller = controller.toolInstaller;
                        if (toolInstaller != null) {
                            toolInstaller.setupTools();
                            controller.cameraController.prepare();
                        }
                    }
                } else if (fragment.isViewAttached() && fragment.cameraController != null) {
                    ((CameraMarkers) ServiceLocator7.getService(fragment.perfLogger)).markers.markerPoint(5505156, "CAMERA_VIEW_READY");
                    CameraViewHolder cameraViewHolder = fragment.cameraController;
                    if (cameraViewHolder != null) {
                        cameraViewHolder.cameraSession.startPreview();
                    }
                    if (this.overlayController == null) {
                        throw CollectionFactory.createRequiredError("Required value was null.");
                    }
                }
            }
        }
    }

    /**
     * The preview is rotated by the difference between the new rotation and the session's stored
     * rotation; for example 90 minus 0 sets the angle to 90 and turns the view by -90 to cancel it
     * out. This only happens while the session is active and the view stub is inflated.
     */
    public void onDeviceRotated(ArtPickerConfig rotation) {
        MessengerCameraFragment fragment = (MessengerCameraFragment) this;
        Preconditions2.checkNotNullParameter(rotation);
        CameraViewHolder cameraViewHolder = fragment.cameraController;
        if (cameraViewHolder != null) {
            CameraSession session = cameraViewHolder.cameraSession;
            if (session.active) {
                CameraPreview preview = session.preview;
                if (preview != null) {
                    int orientationDelta = rotation.degrees - session.deviceRotation.degrees;
                    PreviewRotation previewRotation = preview.previewRotation;
                    previewRotation.angle = orientationDelta;
                    LoadingIndicatorHolder viewHolder = previewRotation.viewHolder;
                    if (viewHolder.isInflated()) {
                        View view = viewHolder.getView();
                        if (view != null) {
                            view.setRotation(-(float) orientationDelta);
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels any pending hide without interrupting it, then requires a user session before
     * switching the camera session; a detached view leaves everything unchanged, including the
     * pending task.
     */
    public void setCameraActive(boolean z) {
        MessengerCameraFragment fragment = (MessengerCameraFragment) this;
        if (fragment.isViewAttached()) {
            Future future = this.pendingHideTask;
            if (future != null) {
                future.cancel(false);
                this.pendingHideTask = null;
            }
            CameraViewHolder cameraViewHolder = fragment.cameraController;
            if (cameraViewHolder != null) {
                if (this.userSession == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                cameraViewHolder.cameraSession.setActive(z);
            }
        }
    }

    /**
     * Needs an attached view and an open camera; when the zoom output is not ready, the request is
     * only stored in pendingZoom, and the output is only changed when its zoom state differs.
     */
    public void setCameraZoomed(boolean z) {
        MessengerCameraFragment fragment = (MessengerCameraFragment) this;
        if (fragment.isViewAttached() && this.cameraOpen) {
            CameraViewHolder cameraViewHolder = fragment.cameraController;
            if (cameraViewHolder != null) {
                CameraSession session = cameraViewHolder.cameraSession;
                ZoomController3 zoomController = session.zoomController;
                if (zoomController != null && zoomController.output.isOutputReady()) {
                    int width = session.previewHost.surface.view.getWidth();
                    int height = session.previewHost.surface.view.getHeight();
                    CameraOutput output = zoomController.output;
                    if (!output.isOutputReady()) {
                        throw CoroutineUtils.newIllegalState();
                    }
                    if (output.isZoomed() != z) {
                        if (z) {
                            // Worked example: width 1000, height 2000 and margins of 32 and 112 px
                            // give x = (375 - 32) / 1000 = 0.343 and y = (-(2000 - 444.4) / 2 +
                            // 112) / 2000 ≈ -0.333; a zero dimension falls back to the origin.
                            if (height != 0 && width != 0) {
                                Context context = zoomController.context;
                                float marginHorizontal = ViewHelpers4.dpToPx(context.getResources(), 16.0f);
                                float marginVertical = ViewHelpers4.dpToPx(context.getResources(), 56.0f);
                                float widthPx = width;
                                float zoomedWidth = widthPx * 0.25f;
                                float heightPx = height;
                                // Place the zoomed 16:9 preview a quarter of the width wide, offset by the margins.
                                zoomController.output.setZoomRect(((widthPx - zoomedWidth) / 2.0f - marginHorizontal) / widthPx,
                                        (-(heightPx - zoomedWidth * 1.7777778f) / 2.0f + marginVertical) / heightPx, 0.25f, 0.0f);
                            } else {
                                zoomController.output.setZoomRect(0.0f, 0.0f, 0.25f, 0.0f);
                            }
                            output.zoomIn(new ZoomReset());
                        } else {
                            output.zoomOut(new ZoomReset(), true);
                        }
                    }
                } else {
                    session.pendingZoom = z;
                }
                // Panning is enabled after either branch, including when the zoom was only
                // deferred.
                this.panState.setEnabled(true);
            }
        }
    }

    public boolean isViewAttached() {
        MessengerCameraFragment fragment = (MessengerCameraFragment) this;
        // Attachment means both the subclass's camera controller and the overlay controller exist.
        return fragment.cameraController != null && this.overlayController != null;
    }

    @Override
    public BackgroundType2 getConfig() {
        return BackgroundType2.CAMERA;
    }

    @Override
    public boolean isOpen() {
        // Always returns false. When attached and open, with the overlay HIDDEN or
        // OVERLAY_EDITS_ABSENT and a tool other than none or the doodle tools, it also deactivates
        // the camera and resets the hide count.
        if (isViewAttached() && this.cameraOpen) {
            OverlayController2 overlay = this.overlayController;
            if (overlay == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            OverlayState3 overlayState = OverlayController2.getOverlayState(overlay);
            OverlayMode mode = overlayState.mode;
            OverlayTool2 modifiedTool = overlayState.tool;
            if ((mode == OverlayMode.HIDDEN || mode == OverlayMode.OVERLAY_EDITS_ABSENT) && !modifiedTool.isNone()
                    && !SetFactory2.containsAny(modifiedTool, new OverlayTool2[]{OverlayTool2.DOODLE, OverlayTool2.DOODLING}) && isViewAttached()) {
                setCameraActive(false);
                this.overlayHideCount = 0;
                return false;
            }
        }
        return false;
    }

    @Override
    public void openCamera() {
        // Readiness runs first, then the host work: clear the state flag, log the feature and
        // start the tool animator when the whole chain exists.
        notifyCameraReady();
        ComposerHolder4 holder = this.cameraHost;
        if (holder != null) {
            ComposerController3 controller = holder.controller;
            CallerContext callerContext = ComposerController3.callerContext;
            controller.stateFlag.value = false;
            AnalyticsUtils.logFeature(controller.cameraTracker.session);
            CameraOverlay overlay = controller.cameraOverlay;
            if (overlay != null) {
                CameraTools tools = overlay.cameraTools;
                if (tools != null) {
                    CameraToolSettings settings = tools.settings;
                    if (settings != null) {
                        CameraAnimator progress = settings.animator;
                        if (progress != null) {
                            progress.start();
                        }
                    }
                }
            }
            MediaPickerEnvironment environment = controller.environment;
            // A canvas camera in media or recents picker mode is started outright; otherwise it is
            // only reset when a stop is pending.
            if (environment.isCanvasCamera && (environment.isMediaPickerMode || environment.isRecentsPickerMode)) {
                controller.cameraController.startCamera();
            } else if (controller.stopPending) {
                controller.cameraController.resetCamera();
            }
            CameraController3 camera = controller.cameraController;
            camera.prepare();
            CanvasBaseCameraFragment camera2 = ArtStateResolver.resolve(controller);
            if (AnalyticsUtils.getState(controller.stateHolder).isRotationEnabled()) {
                Supplier2 artPickerSupplier = controller.artPickerSupplier;
                ArtPickerConfig config = ((ArtPickerModule) artPickerSupplier.get()).config;
                // Falls back to the module's default config when no rotation config has been set.
                camera2.onDeviceRotated(config == null ? ((ArtPickerModule) artPickerSupplier.get()).defaultConfig : config);
            }
            EffectController2 effect = camera.effectController;
            EffectItem effectItem = effect.currentItem;
            // Re-applies the current effect with a SYSTEM source, if one is selected.
            if (effectItem != null) {
                EffectController2.applyEffect(effect.effectHost, EffectSource.SYSTEM, effect, effectItem, 0, false);
            }
        }
    }

    @Override
    public void setCallback(final CameraMode2 mode) {
        // Mode ordinal 0 activates the camera when attached, 1 runs notifyCameraReady, and any
        // other ordinal throws.
        switch (mode.ordinal()) {
            case 0:
                if (isViewAttached()) {
                    setCameraActive(true);
                    this.overlayHideCount = 0;
                    return;
                }
                return;
            case 1:
                notifyCameraReady();
                return;
            default:
                throw CoroutineUtils.newUnknownMode();
        }
    }

    @Override
    public void setMirrored(boolean z) {
        // True runs notifyCameraReady; false deactivates the camera, but only while attached.
        if (z) {
            notifyCameraReady();
        } else if (isViewAttached()) {
            setCameraActive(false);
            this.overlayHideCount = 0;
        }
    }
}
