/*
 * Reacts to a new capture mode chosen in the media tool. It first logs the change, then undoes
 * what the previous mode set up, stores the new mode and runs that mode's setup, selected by
 * ordinal. Finally it restyles the capture button and refreshes the capture UI. The mode switcher
 * is shared state: its currentMode holds the previous mode until the assignment partway through,
 * and savedPanEnabled carries the pan setting from entering one mode to leaving it.
 */
package app.messaging;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;
import com.facebook.messaging.montage.composer.capturebutton.CaptureButton;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class CaptureModeChangeHandler {
    public final MediaTool captureController;

    public CaptureModeChangeHandler(MediaTool tool) {
        captureController = tool;
    }

    public final void onCaptureModeChanged(ComposerParamsData mode) {
        MediaTool c = captureController;
        CameraModesController cameraModes = c.cameraModes;
        // Logging needs a modes controller with logging enabled, a non-null session id, an
        // unsuppressed gate, a sampled event and logging allowed by config. A failed check only
        // skips the log.
        if (cameraModes != null && cameraModes.loggingEnabled) {
            CaptureLoggingGate gate = AnalyticsUtils.getCaptureLoggingGate(c.analytics);
            FbUserSession session = c.userSession;
            ComposerContext2 composerContext = c.composerContext;
            String sessionId = composerContext.controller.sessionId;
            MediaLimits mediaLimits = ((ToolBaseCore) c).hostContext.composerFragment.entryPoint;
            // Whether the composer already holds captured media is sent with the session info.
            boolean z = composerContext.hasCapturedMedia();
            String modeName = mode.name();
            Preconditions2.requireNonNull(session);
            Preconditions2.requireArgument(mediaLimits);
            if (sessionId != null && !CaptureLoggingGate.isSuppressed(gate)) {
                AnalyticsEvent3 event = AnalyticsLoggerProvider.getSampledLogger(session).createEvent(StringTable11.get(2346));
                if (event.isSampled() && MobileConfigUnsafeContext.isLoggingAllowed()) {
                    ProviderFactory.addExtra(event, "major_entry_point", EntryPointLogging.getMajorEntryPoint(mediaLimits));
                    EntryPointLogging.addEntryPointInfo(event, mediaLimits, true);
                    AnalyticsUtils.addSessionInfo(event, sessionId, z);
                    event.addString("capture_mode", modeName);
                    event.log();
                }
            }
        }
        CaptureModeSwitcher modeSwitcher = c.modeHost.owner.controller.model.modeSwitcher;
        // Read before the assignment below, so this is the mode being left.
        ComposerParamsData previousMode = modeSwitcher.currentMode;
        // Undo what the previous mode turned on.
        if (previousMode == ComposerParamsData.SELFIE) {
            ComposerToolInstaller installer = modeSwitcher.aspectRatioUpdater.controller.toolInstaller;
            Preconditions2.requireField(installer);
            CameraTool cameraTool = installer.cameraTool;
            if (cameraTool != null) {
                CaptureButton button = cameraTool.captureButton;
                if (button == null) {
                    Preconditions2.throwUninitialized("captureButton");
                    throw ExceptionFactory.createAndThrow();
                }
                // This turns off what case 7's setup turns on, and the focused art item is also
                // deselected and cleared.
                button.selfieMode = false;
                button.invalidate();
            }
            modeSwitcher.selfieController.disableSelfie();
            CircularArtPickerView view = modeSwitcher.imageHolder.artPickerView;
            if (view != null) {
                View focusedView = view.focusedItemView;
                if (focusedView != null) {
                    focusedView.setSelected(false);
                }
                view.focusedItemView = null;
            }
        } else if (previousMode == ComposerParamsData.DUAL) {
            modeSwitcher.dualCameraController.stopDualCamera();
            // Restores the pan setting saved when case 8 started dual camera; null means nothing
            // was saved. Clearing it afterwards keeps a stale value from being reapplied later.
            Boolean b = modeSwitcher.savedPanEnabled;
            if (b != null) {
                boolean booleanValue = b;
                modeSwitcher.aspectRatioUpdater.controller.panState.setEnabled(booleanValue);
            }
            modeSwitcher.savedPanEnabled = null;
        }
        // Stored before the per-mode setup so the styling step after the switch reads the new
        // mode.
        modeSwitcher.currentMode = mode;
        BackgroundType2 bgType;
        switch (mode.ordinal()) {
            // Ordinals 2 to 4 use the camera background and recompute the aspect ratio, refreshing
            // the art picker only if it is visible.
            case 2:
            case 3:
            case 4:
                {
                    CaptureModeSwitcher.setBackground(modeSwitcher, BackgroundType2.CAMERA);
                    modeSwitcher.aspectRatioUpdater.updateAspectRatio();
                    ImageHolder13 imageHolder = modeSwitcher.imageHolder;
                    if (ImageHolder13.isArtPickerVisible(imageHolder)) {
                        ImageHolder13.refreshArtPicker(imageHolder);
                    }
                    break;
                }
            // Ordinals 5 and 6 only switch the background.
            case 5:
                bgType = BackgroundType2.PALETTE;
                CaptureModeSwitcher.setBackground(modeSwitcher, bgType);
                break;
            case 6:
                bgType = BackgroundType2.MEDIA_PICKER;
                CaptureModeSwitcher.setBackground(modeSwitcher, bgType);
                break;
            case 7:
                CaptureModeSwitcher.setBackground(modeSwitcher, BackgroundType2.CAMERA);
                // In this case and the next, without multi-camera support the method returns after
                // setting the background. That skips the button styling and the final UI refresh.
                if (modeSwitcher.composerRef.controller.multiCameraEnabled) {
                    AspectRatioUpdater updater = modeSwitcher.aspectRatioUpdater;
                    updater.updateAspectRatio();
                    ComposerController3 controller = updater.controller;
                    controller.panState.setEnabled(true);
                    modeSwitcher.selfieController.enableSelfie();
                    modeSwitcher.imageHolder.hideArtPicker();
                    ComposerToolInstaller installer = controller.toolInstaller;
                    Preconditions2.requireField(installer);
                    CameraTool cameraTool = installer.cameraTool;
                    if (cameraTool != null) {
                        CaptureButton button = cameraTool.captureButton;
                        if (button == null) {
                            Preconditions2.throwUninitialized("captureButton");
                            throw ExceptionFactory.createAndThrow();
                        }
                        button.selfieMode = true;
                        button.invalidate();
                    }
                    break;
                }
                return;
            case 8:
                CaptureModeSwitcher.setBackground(modeSwitcher, BackgroundType2.CAMERA);
                if (modeSwitcher.composerRef.controller.multiCameraEnabled) {
                    AspectRatioUpdater updater = modeSwitcher.aspectRatioUpdater;
                    updater.updateAspectRatio();
                    PanState panState = updater.controller.panState;
                    // The current pan setting is saved before pan is turned off, so leaving the
                    // mode can restore it.
                    modeSwitcher.savedPanEnabled = panState.enabled;
                    panState.setEnabled(false);
                    modeSwitcher.dualCameraController.startDualCamera();
                    modeSwitcher.imageHolder.hideArtPicker();
                    break;
                }
                return;
            // Unlisted ordinals return right after the previous mode was undone and the new one
            // stored, with no background change or UI refresh.
            default:
                return;
        }
        AspectRatioUpdater updater = modeSwitcher.aspectRatioUpdater;
        ComposerParamsData currentMode = modeSwitcher.currentMode;
        ComposerToolInstaller installer = updater.controller.toolInstaller;
        Preconditions2.requireField(installer);
        CameraTool cameraTool = installer.cameraTool;
        if (cameraTool != null) {
            boolean z;
            // z is true only for VIDEO and BOOMERANG.
            if (currentMode != ComposerParamsData.VIDEO) {
                ComposerParamsData boomerang = ComposerParamsData.BOOMERANG;
                z = false;
                if (currentMode == boomerang) {
                    z = true;
                }
            } else {
                z = true;
            }
            FbUserSession session = cameraTool.userSession;
            // Capture state is reset before the button is restyled.
            CameraTool.resetCaptureState(((ToolBaseCore) cameraTool).toolState, session, cameraTool);
            CaptureButton button = cameraTool.captureButton;
            if (button == null) {
                Preconditions2.throwUninitialized("captureButton");
                throw ExceptionFactory.createAndThrow();
            }
            button.gradientEnabled = z;
            // Video modes paint the capture button with a themed gradient, the others with a plain color.
            if (z) {
                float[] offsets = {0.0F, 0.51F, 1.0F};
                Context context = button.getContext();
                int styleRes = button.themeResId;
                // The theme's CaptureButtonGradient attributes supply three colors, each falling
                // back to opaque black (-16777216 is 0xFF000000). The array is recycled in finally
                // even if a read throws.
                TypedArray array = context.getTheme().obtainStyledAttributes(null, StyleableAttrs.CaptureButtonGradient, 0, styleRes);
                Preconditions2.requireResult(array);
                int[] colors;
                try {
                    colors = new int[]{array.getColor(0, -16777216), array.getColor(1, -16777216),
                            array.getColor(2, -16777216)};
                } finally {
                    array.recycle();
                }
                // The gradient runs diagonally from the button's top-left to its bottom-right at
                // the button's current size, with stops at 0, 0.51 and 1. CLAMP extends the end
                // colors past the edges.
                float viewWidth = ViewUtils2.getViewWidth(button);
                float viewHeight = ViewUtils2.getViewHeight(button);
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                LinearGradient gradient = button.recordGradient = new LinearGradient(0.0F, 0.0F, viewWidth, viewHeight,
                        colors, offsets, tileMode);
                button.ringPaint.setShader(gradient);
            } else {
                Paint paint = button.ringPaint;
                // The shader is cleared first because a set shader would override the plain color.
                paint.setShader(null);
                paint.setColor(button.defaultColor);
            }
        }
        // Reached only by cases that break out of the switch.
        modeSwitcher.refreshHost.controller.refreshCaptureUi();
    }
}
