/*
 * A Callable that runs one of many unrelated background jobs, picked by an integer task id and
 * applied to a single stored payload. The constructors only record the payload and the id. call()
 * switches on the id, casts the payload to the type that branch expects, and returns the job's
 * result or null. The jobs include saving a doodle or camera bitmap to a temp file, preparing
 * media playback, creating capture and crop files, camera open, switch, preview and release steps,
 * reading drawable, paint and view properties, releasing tracks, setting up an export muxer,
 * blurring a tile background, and converting a GL texture frame to I420. An id with no case of its
 * own, including 21, falls to the default branch, which passes the payload to a runnable helper.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.nativecode.NativeBlurFilter;
import com.facebook.messaging.media.mediapicker.dialog.PickMediaDialogFragment;
import app.messaging.PickMediaDialogParams;
import com.facebook.messaging.neue.nux.profilepic.PartialNuxCameraFragment;
import com.facebook.widget.tiles.BlurThreadTileView;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.webrtc.JavaI420Buffer;
import org.webrtc.JniCommon;
import org.webrtc.Logging;

/**
 * Both fields are final, so an instance always runs the same job on the same payload. Reuse an
 * instance only when that job can safely run more than once.
 */
public final class TaskCallable implements Callable {
    /**
     * Selects the branch in call(). Ids 0 through 51 have their own branch, except 21, which falls
     * to the default branch along with any other value.
     */
    public final int taskId;
    /**
     * The job's target. Its runtime type must match what the branch for taskId casts it to, or
     * call() fails with ClassCastException before the job does any work.
     */
    public final Object payload;

    /**
     * General form for any id. The caller must pair the id with a payload of the right type,
     * because nothing is checked until call() runs.
     */
    public TaskCallable(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Every id, whether 8, 9, 10 or any other, stores the holder unchanged. This overload only
     * lets a CameraHolder2 be passed without a cast to Object.
     */
    public TaskCallable(CameraHolder2 holder, int taskId) {
        this.taskId = taskId;
        switch (taskId) {
            case 8:
            case 9:
            case 10:
            default:
                this.payload = holder;
                break;
        }
    }

    /**
     * The runnable is stored whatever the id. With an id that has no case of its own, call() hands
     * it to MontageUtils.runRunnable.
     */
    public TaskCallable(Runnable runnable, int taskId) {
        this.taskId = taskId;
        switch (taskId) {
            default:
                this.payload = runnable;
                break;
        }
    }

    /**
     * Each branch either assigns obj once and breaks, or throws. obj becomes the Callable's
     * result, so Future.get returns null for jobs that act only by side effect.
     */
    @Override
    public Object call() throws Exception {
        Object obj;
        switch (this.taskId) {
            // Takes a snapshot of the doodle view through its drawing cache, copies the bitmap,
            // writes the copy as PNG to a new temp file and returns that file's Uri.
            case 0: {
                BugReporterImagePickerDoodleFragment fragment = (BugReporterImagePickerDoodleFragment) this.payload;
                CallerContext callerContext = BugReporterImagePickerDoodleFragment.callerContext;
                View view = fragment.doodleView;
                Bitmap bitmap;
                if (view != null) {
                    // The cache must be enabled and built before getDrawingCache returns a bitmap.
                    // A missing view or a null cache leads to the exception below.
                    view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache();
                    bitmap = view.getDrawingCache();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    throw new Exception("Failed to get drawing cache.");
                }
                BitmapChecks.check(bitmap);
                // The copy is made before the cache is disabled, because disabling the cache
                // destroys the bitmap the view holds. The PNG is written from this copy.
                Bitmap result = Bitmap.createBitmap(bitmap);
                NullChecks.checkNotNull(result);
                View view2 = fragment.doodleView;
                if (view2 != null) {
                    view2.setDrawingCacheEnabled(false);
                }
                // The file name uses the doodle prefix and the .png suffix. A null file stops the
                // job before any stream is opened.
                File file = ((FileTracker) ServiceLocator_LegacySysViaFbInjector.resolve(fragment.fileTracker)).createTempFile("bugreporter-doodle-", ".png");
                if (file == null) {
                    throw new Exception("Failed to create temporary file.");
                }
                Uri fromFile = Uri.fromFile(file);
                String path = fromFile.getPath();
                if (path == null) {
                    throw new Exception("Failed to get path from Uri.");
                }
                // The stream is closed in finally, so a failing encode still releases the file
                // handle. The exception then propagates and no Uri is returned.
                OutputStream outputStream = new FileOutputStream(path);
                try {
                    ((ImageEncoder) ServiceLocator_LegacySysViaFbInjector.resolve(fragment.encoder)).encode(result, outputStream);
                } finally {
                    outputStream.close();
                }
                obj = fromFile;
                break;
            }
            // Resets the queue. It calls release only when an item is pending, then always clears
            // the current entry and empties the item list. Returns null.
            case 1: {
                ZeroRatedIntentConverterQueue queue = (ZeroRatedIntentConverterQueue) this.payload;
                if (queue.pendingItem != null) {
                    ZeroRatedIntentConverterQueue.release(queue);
                }
                queue.current = null;
                queue.items.clear();
                obj = null;
                break;
            }
            // Prepares and starts playback from the controller's file Uri. The player must already
            // be set; otherwise the job aborts before anything is logged.
            case 2: {
                PlaybackController2 playbackController2 = (PlaybackController2) this.payload;
                if (playbackController2.player == null) {
                    CoroutineUtils.throwNotInitialized();
                    throw ThrowHelper.createAndThrow();
                }
                PlaybackLogger playbackLogger = playbackController2.logger;
                playbackLogger.markEvent("acp_start");
                ((CancelSignal2) playbackController2.threadHelper.lazy.get()).begin();
                // When uri is unset, getOrCreateUri is called for its side effect. The uri is then
                // read again, with one more call as fallback if it is still null.
                if (playbackController2.uri == null) {
                    playbackController2.getOrCreateUri();
                }
                Uri uri = playbackController2.uri;
                String path = (uri == null ? playbackController2.getOrCreateUri() : uri).getPath();
                if (path == null) {
                    throw CollectionFactory.newException();
                }
                // The file is opened as a stream so its descriptor, rather than the path, can go
                // to setDataSource. The stream is closed quietly in the outer finally, after
                // prepare.
                File file2 = new File(path);
                FileInputStream fileInputStream = new FileInputStream(file2);
                try {
                    try {
                        MediaPlayerApi mediaPlayerApi = playbackController2.mediaPlayer;
                        if (mediaPlayerApi == null) {
                            NullChecks.reportNull(mediaPlayerApi);
                            throw ThrowHelper.createAndThrow();
                        }
                        FileDescriptor fd = fileInputStream.getFD();
                        NullChecks.checkNotNull(fd);
                        mediaPlayerApi.setDataSource(fd);
                        MediaPlayerApi mediaPlayerApi3 = playbackController2.mediaPlayer;
                        // Players of these two kinds also receive the Uri, after the descriptor
                        // has been set.
                        if (mediaPlayerApi3 instanceof FileDescriptorSource || mediaPlayerApi3 instanceof UriMediaPlayer) {
                            if (mediaPlayerApi3 == null) {
                                NullChecks.reportNull(mediaPlayerApi3);
                                throw ThrowHelper.createAndThrow();
                            }
                            Uri sourceUri = playbackController2.uri;
                            mediaPlayerApi3.setSource(sourceUri == null ? playbackController2.getOrCreateUri() : sourceUri);
                        }
                        MediaPlayerApi mediaPlayerApi4 = playbackController2.mediaPlayer;
                        if (mediaPlayerApi4 == null) {
                            NullChecks.reportNull(mediaPlayerApi4);
                            throw ThrowHelper.createAndThrow();
                        }
                        // prepare runs synchronously here. prepared becomes true only when prepare
                        // returns without throwing.
                        mediaPlayerApi4.prepare();
                        playbackController2.prepared = true;
                    } catch (IOException e) {
                        // IO and argument failures are logged with detail, passed to
                        // handlePrepareFailure, and end the log session. They are not rethrown, so
                        // the code after the finally still runs.
                        playbackLogger.markEventDetail("acp_prepare_io_error", e.toString());
                        playbackLogger.markEvent("acp_prepare_io_error");
                        PlaybackController2.handlePrepareFailure(playbackController2);
                        playbackLogger.markEvent("vmplayback_fail");
                        playbackLogger.finish();
                    } catch (IllegalArgumentException e) {
                        playbackLogger.markEventDetail("acp_prepare_arg_error", e.toString());
                        playbackLogger.markEvent("acp_prepare_arg_error");
                        PlaybackController2.handlePrepareFailure(playbackController2);
                        playbackLogger.markEvent("vmplayback_fail");
                        playbackLogger.finish();
                    }
                } finally {
                    Closeables.closeQuietly(fileInputStream);
                }
                // start is reached whether or not prepare succeeded. Only a null player stops it
                // at this point.
                MediaPlayerApi mediaPlayerApi5 = playbackController2.mediaPlayer;
                if (mediaPlayerApi5 == null) {
                    NullChecks.reportNull(mediaPlayerApi5);
                    throw ThrowHelper.createAndThrow();
                }
                mediaPlayerApi5.start();
                obj = null;
                break;
            }
            // Makes sure the dialog has a capture Uri and, when cropping is configured, a crop
            // Uri, creating one-day temp jpg files as needed. Uris that are already set are kept,
            // so repeated calls create no new files.
            case 3: {
                PickMediaDialogFragment pickMediaDialogFragment = (PickMediaDialogFragment) this.payload;
                CancelSignal2 cancelSignal2 = pickMediaDialogFragment.androidThreadUtil;
                if (cancelSignal2 == null) {
                    NullChecks.missingField("androidThreadUtil");
                    throw ThrowHelper.createAndThrow();
                }
                cancelSignal2.begin();
                if (pickMediaDialogFragment.captureUri == null) {
                    FileTracker tempFileManager = pickMediaDialogFragment.tempFileManager;
                    if (tempFileManager == null) {
                        NullChecks.missingField("tempFileManager");
                        throw ThrowHelper.createAndThrow();
                    }
                    Integer mode = LazyMode.defaultMode;
                    // If the manager returns null, captureUri stays null and no error is raised.
                    File file3 = tempFileManager.createFile(FileLifetime.ONE_DAY, mode, "capture", ".jpg");
                    if (file3 != null) {
                        try {
                            file3.createNewFile();
                            Context context = pickMediaDialogFragment.getContext();
                            Uri captureUri;
                            // Without a context a plain file Uri is stored. With a context, the
                            // Builder2 chain resolves the Uri against that context.
                            if (context == null) {
                                captureUri = Uri.fromFile(file3);
                            } else {
                                Builder2 builder = new Builder2();
                                builder.file = file3;
                                captureUri = builder.build().create().resolve(context);
                            }
                            pickMediaDialogFragment.captureUri = captureUri;
                        } catch (IOException e) {
                            // If createNewFile fails, the plain file Uri is stored anyway, so a
                            // Uri still exists for the capture.
                            pickMediaDialogFragment.captureUri = Uri.fromFile(file3);
                        }
                    }
                }
                PickMediaDialogParams params = pickMediaDialogFragment.params;
                if (params == null) {
                    NullChecks.missingField("params");
                    throw ThrowHelper.createAndThrow();
                }
                // A crop file is created only when params carry a crop config and no crop Uri
                // exists yet. Missing params throw before this check.
                if (params.cropConfig != null && pickMediaDialogFragment.cropUri == null) {
                    FileTracker tempFileManager2 = pickMediaDialogFragment.tempFileManager;
                    if (tempFileManager2 == null) {
                        NullChecks.missingField("tempFileManager");
                        throw ThrowHelper.createAndThrow();
                    }
                    Integer mode2 = LazyMode.defaultMode;
                    File newFile2 = tempFileManager2.createFile(FileLifetime.ONE_DAY, mode2, "crop", ".jpg");
                    if (newFile2 != null) {
                        try {
                            newFile2.createNewFile();
                            pickMediaDialogFragment.cropUri = Uri.fromFile(newFile2);
                        } catch (IOException e) {
                            // cropUri stays unset
                        }
                    }
                }
                obj = null;
                break;
            }
            // A null listener is allowed. Either way the job returns ResultCode.DONE, and a
            // listener receives onStart and then onResult(DONE), in that order.
            case 4: {
                StartListener startListener = (StartListener) this.payload;
                if (startListener != null) {
                    startListener.onStart();
                    startListener.onResult(ResultCode.DONE);
                }
                obj = ResultCode.DONE;
                break;
            }
            // Writes the fragment's captured bitmap as JPEG at quality 85 into a new temp file and
            // returns the file wrapped by ResultWrapper. A missing bitmap throws first.
            case 5: {
                PartialNuxCameraFragment partialNuxCameraFragment = (PartialNuxCameraFragment) this.payload;
                Bitmap capturedBitmap = partialNuxCameraFragment.bitmap;
                if (capturedBitmap == null) {
                    throw CollectionFactory.createRequiredException("Required value was null.");
                }
                File file4 = ((FileTracker) ServiceLocator_LegacySysViaFbInjector.resolve(partialNuxCameraFragment.fileTracker)).createTempFile("orca-image-", ".jpg");
                // An IOException while opening or writing the file shows a toast and files a soft
                // report instead of failing. The file, possibly partly written, is still returned.
                try {
                    if (file4 == null) {
                        throw CollectionFactory.createRequiredException("Required value was null.");
                    }
                    OutputStream openFileOutput = ProviderHelpers.openFileOutput(file4);
                    try {
                        // On any throwable from compress, the stream is closed before the
                        // throwable is rethrown. A rethrown IOException is caught by the handler
                        // below.
                        capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, openFileOutput);
                    } catch (Throwable compressError) {
                        openFileOutput.close();
                        throw compressError;
                    }
                    openFileOutput.close();
                } catch (IOException e3) {
                    ExecutorHolder4.get(partialNuxCameraFragment.executor).show(new ToastMessage(2132024408));
                    ServiceLocator_LegacySysViaFbInjector.resolveReporter(partialNuxCameraFragment.reporter).softReport("partial_nux_camera_error_creating_file", "Probably not enough space to make a temp file", e3);
                }
                if (file4 == null) {
                    throw CollectionFactory.createRequiredException("Required value was null.");
                }
                obj = ResultWrapper.wrap(file4);
                break;
            }
            // Runs the session's cleanup only when it is connected and not already stopping.
            // Otherwise the job does nothing.
            case 6: {
                MediaSession mediaSession = (MediaSession) this.payload;
                if (mediaSession.isConnected() && !mediaSession.isStopping) {
                    mediaSession.cleanup.run();
                }
                obj = null;
                break;
            }
            case 7:
                MediaSession.stop((MediaSession) this.payload);
                obj = null;
                break;
            // Cases 8 to 19 take camera holders, selectors or preview controllers as payload.
            case 8:
                CameraHolder2.releaseCamera((CameraHolder2) this.payload);
                obj = null;
                break;
            // Prepares the camera of a connected holder, reports the new state to an optional
            // callback and returns a CameraResult built from the holder. A disconnected holder
            // throws CameraStateException before preparing.
            case 9: {
                CameraHolder2 cameraHolder2 = (CameraHolder2) this.payload;
                if (!cameraHolder2.isConnected()) {
                    throw new CameraStateException(StringTable.lookupString(506));
                }
                CameraHolder2.prepareCamera(cameraHolder2);
                if (cameraHolder2.callback != null) {
                    cameraHolder2.callback.onStateChanged(AnimationHelper.toState(cameraHolder2.state));
                }
                obj = CameraResult.fromHolder(cameraHolder2);
                break;
            }
            // Returns at once when running on the guarded thread with preview already started.
            // Otherwise it starts the preview.
            case 10: {
                PreviewController previewController = ((CameraHolder2) this.payload).previewController;
                // Both guard checks run before any preview state is read. Each one checks that the
                // caller is on the Optic thread.
                previewController.threadGuard.checkOpticThread("Can only check if is retrieving preview frames from the Optic thread");
                previewController.threadGuard.checkOpticThread("Can only check if the prepared on the Optic thread");
                if (previewController.threadGuard.onOpticThread && previewController.previewStarted) {
                    obj = null;
                    break;
                }
                try {
                    // Argument and camera access failures from the start are ignored and the job
                    // returns null. Any other exception becomes a CameraOpenException that carries
                    // its text.
                    previewController.startPreviewInternal(true, false);
                } catch (IllegalArgumentException | CameraAccessException e) {
                    // these failures are ignored
                } catch (Exception e4) {
                    StringBuilder sb3 = new StringBuilder("Could not start preview: ");
                    sb3.append(e4);
                    throw new CameraOpenException(sb3.toString());
                }
                obj = null;
                break;
            }
            case 11:
                ((CameraClosedEvent) this.payload).controller.eventLogger.logEvent("camera_closed");
                obj = null;
                break;
            // Switches to the camera facing the other way. It logs event 15 at the start, 17 with
            // the old facing on success, and 16 with the exception on failure, then rethrows.
            case 12: {
                String lookupString = StringTable.lookupString(513);
                CameraHolder2 holder = (CameraHolder2) this.payload;
                CameraLogger.logCameraEvent(null, 15, holder.cameraId);
                try {
                    // A holder without an open camera fails before any switch state changes.
                    if (holder.camera == null) {
                        throw new CameraOpenException("Cannot switch camera, no cameras open.");
                    }
                    // 1 when the current camera faces the front
                    int facing = CollectionFactory.isFrontFacing(holder.cameraId) ? 1 : 0;
                    // The opposite facing must be supported. The error message names the current
                    // facing, so a front camera whose back counterpart is missing reports FRONT.
                    if (!holder.selector.isCameraSupported(facing == 1 ? 0 : 1)) {
                        String cameraName = facing == 1 ? "FRONT" : "BACK";
                        String suffix = StringTable.lookupString(422);
                        StringBuilder sb4 = new StringBuilder(String.valueOf(lookupString).length() + String.valueOf(cameraName).length() + String.valueOf(suffix).length());
                        sb4.append(lookupString);
                        sb4.append(cameraName);
                        sb4.append(suffix);
                        throw new CameraSwitchException(sb4.toString());
                    }
                    // switching is set only after the checks pass and is cleared in finally.
                    // isSwitching therefore reads true only while the reopen steps run.
                    holder.switching = true;
                    // The selector's id is applied to the holder and to its name before the camera
                    // is refreshed and reopened with that id.
                    String cameraId = holder.selector.selectCamera(facing);
                    CameraHolder2.applyCameraName(holder, cameraId);
                    holder.setCameraName(cameraId);
                    CameraHolder2.refreshCamera(holder);
                    CameraHolder2.openCamera(holder, null, cameraId, false);
                    int currentCameraId = holder.cameraId;
                    // The result records the config, the params and the holder's camera id as they
                    // are after reopening.
                    obj = new CameraResult(holder.getCameraConfig(), null, holder.getCameraParams(), currentCameraId, false);
                    CameraLogger.logCameraEvent(null, 17, facing);
                } catch (Exception e5) {
                    CameraLogger.logCameraEvent(e5, 16, holder.cameraId);
                    throw e5;
                } finally {
                    holder.switching = false;
                }
                break;
            }
            // Posts a preview restart to the controller's handler only when no switch is running
            // and preview is enabled. No restart is queued while case 12 has switching set.
            case 13: {
                CameraHolder2 cameraHolder22 = (CameraHolder2) this.payload;
                if (!CameraHolder2.isSwitching(cameraHolder22) && cameraHolder22.previewController.previewEnabled) {
                    cameraHolder22.previewController.handler.post("restart_preview_on_background_thread", new PreviewRestartTask(cameraHolder22.previewController, 2, false, false));
                }
                obj = null;
                break;
            }
            case 14:
                CameraSelector.release((CameraSelector) this.payload);
                obj = null;
                break;
            case 15:
                PreviewController.releaseController(((ControllerHolder) this.payload).controller);
                obj = null;
                break;
            // Takes the oldest queued restart flags, at index 0, and posts one restart with them.
            // Only one entry is consumed per call. Nothing happens when preview is disabled or the
            // queue is empty. A null entry is removed without posting.
            case 16: {
                PreviewController previewController2 = (PreviewController) this.payload;
                if (previewController2.previewEnabled) {
                    if (!previewController2.pendingRestarts.isEmpty()) {
                        FlagPair2 flagPair = (FlagPair2) previewController2.pendingRestarts.remove(0);
                        if (flagPair != null) {
                            previewController2.handler.post("restart_preview_on_background_thread", new PreviewRestartTask(previewController2, 2, flagPair.enabled, flagPair.active));
                        }
                    }
                }
                obj = null;
                break;
            }
            // Same release as case 15, reached through a ControllerHolder2 payload.
            case 17:
                PreviewController.releaseController(((ControllerHolder2) this.payload).controller);
                obj = null;
                break;
            // Stops the Camera2 device when there is one, otherwise runs the releaser task. If
            // stop throws, the releaser task runs instead. The releaser is returned in every case.
            case 18: {
                PreviewController previewController3 = (PreviewController) this.payload;
                try {
                    if (previewController3.camera2Device != null) {
                        previewController3.camera2Device.stop();
                    } else {
                        previewController3.releaser.task.run();
                    }
                } catch (Exception e6) {
                    previewController3.releaser.task.run();
                }
                obj = previewController3.releaser;
                break;
            }
            // Like case 18, but the device is closed and the field cleared. If close throws, the
            // field stays set and the releaser task runs as fallback.
            case 19: {
                PreviewController previewController4 = (PreviewController) this.payload;
                try {
                    if (previewController4.camera2Device != null) {
                        previewController4.camera2Device.close();
                        previewController4.camera2Device = null;
                    } else {
                        previewController4.releaser.task.run();
                    }
                } catch (Exception e7) {
                    previewController4.releaser.task.run();
                }
                obj = previewController4.releaser;
                break;
            }
            case 20:
                CloseTask.execute((CloseTask) this.payload);
                obj = null;
                break;
            // Cases 23 to 45 read drawable, paint and view properties. Several of them convert
            // pixels to density-independent units or alpha to a 0 to 1 range.
            case 22:
                obj = CollectionFactory.newEmptyCollection();
                break;
            // After the host is verified, returns the value held by a ValueColorFilter, or null
            // for any other filter or for no filter.
            case 23: {
                DrawableNode drawableNode = (DrawableNode) this.payload;
                drawableNode.getHost().verify();
                ColorFilter colorFilter = drawableNode.drawable.getColorFilter();
                if (colorFilter instanceof ValueColorFilter) {
                    obj = ((ValueColorFilter) colorFilter).value;
                } else {
                    obj = null;
                }
                break;
            }
            case 24:
                obj = ((DrawableNode) this.payload).drawable.getClass();
                break;
            // copyBounds returns a new Rect, so the result can be kept or changed without touching
            // the drawable.
            case 25:
                obj = ((DrawableNode) this.payload).drawable.copyBounds();
                break;
            // Maps the 0 to 255 alpha to 0 to 1. For example, 128 gives about 0.502 and 255 gives
            // 1.0.
            case 26:
                obj = MontageUtils.divide(((DrawableNode) this.payload).drawable.getAlpha(), 255.0F);
                break;
            // For rectangle shapes, returns the corner radii converted from pixels to dp by
            // dividing by density. For example, 24 px at density 3.0 gives 8.0.
            case 27: {
                GradientHolder gradientHolder = (GradientHolder) this.payload;
                GradientDrawable gradientDrawable = GradientHolder.getDrawable(gradientHolder);
                // shape 0 is a rectangle
                if (gradientDrawable.getShape() == 0) {
                    float density = ProviderFactory.getDensity(((AccessibilityNode) gradientHolder).view.getContext());
                    try {
                        // getCornerRadii gives eight values, an x and a y radius for each corner,
                        // when per-corner radii are set. If it returns null or throws
                        // NullPointerException, the single uniform radius is returned as a
                        // one-item list.
                        float[] cornerRadii = gradientDrawable.getCornerRadii();
                        if (cornerRadii != null) {
                            ArrayList radiusList = CollectionFactory.newArrayList();
                            for (float radius : cornerRadii) {
                                MontageUtils.addFloat(radiusList, radius / density);
                            }
                            obj = radiusList;
                            break;
                        }
                    } catch (NullPointerException e) {
                    }
                    obj = Collections.singletonList(MontageUtils.divide(gradientDrawable.getCornerRadius(), density));
                    break;
                }
                // Shapes other than the rectangle return null.
                obj = null;
                break;
            }
            case 28:
                obj = GradientHolder.getBorderWidth((GradientHolder) this.payload);
                break;
            case 29:
                obj = Integer.valueOf(((AccessibilityNode) this.payload).view.getId());
                break;
            // Builds the window rect from its layout params. A negative width or height (the
            // MATCH_PARENT or WRAP_CONTENT markers) falls back to the decor view's size. For
            // example, x 10, y 20, width -1 with decor width 300 and height 400 gives (10, 20,
            // 310, 420).
            case 30: {
                Activity activity2 = ((WindowHolder) this.payload).getActivity();
                obj = null;
                if (activity2 != null) {
                    Window window = activity2.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams params = window.getAttributes();
                        View decorView = window.getDecorView();
                        int layoutWidth = params.width;
                        int width = layoutWidth < 0 ? decorView.getWidth() : layoutWidth;
                        int layoutHeight = params.height;
                        int height = layoutHeight < 0 ? decorView.getHeight() : layoutHeight;
                        int x = params.x;
                        int y = params.y;
                        obj = ViewUtils2.newRect(x, y, width + x, height + y);
                    }
                }
                break;
            }
            // Fills location with the view's on-screen x and y, then passes them, and the x a
            // second time, to getViewRectAtOffset.
            case 31: {
                AccessibilityNode node = (AccessibilityNode) this.payload;
                int[] location = new int[2];
                View view3 = node.view;
                view3.getLocationOnScreen(location);
                obj = ViewLocations.getViewRectAtOffset(view3, location, location[0]);
                break;
            }
            case 32:
                obj = Float.valueOf(ProviderFactory.getDensity(WindowHolder.getHostContext((WindowHolder) this.payload)));
                break;
            case 33:
                obj = Float.valueOf(AppointmentEventHelper.getConfiguration(WindowHolder.getHostContext((WindowHolder) this.payload)).fontScale);
                break;
            // True only for an instance of View itself, not of a subclass, that has neither a
            // background nor a foreground.
            case 34: {
                View view4 = ((AccessibilityNode) this.payload).view;
                if (view4.getClass() == View.class && view4.getBackground() == null && view4.getForeground() == null) {
                    obj = Boolean.TRUE;
                } else {
                    obj = Boolean.FALSE;
                }
                break;
            }
            // getRealSize includes the areas taken by system decorations, unlike getSize. Returns
            // null when the context gives no window manager.
            case 35: {
                WindowManager windowManager2 = (WindowManager) WindowHolder.getHostContext((WindowHolder) this.payload).getSystemService("window");
                if (windowManager2 == null) {
                    obj = null;
                    break;
                }
                Display defaultDisplay3 = windowManager2.getDefaultDisplay();
                Point point5 = new Point();
                defaultDisplay3.getRealSize(point5);
                obj = point5;
                break;
            }
            // The visible display frame excludes the areas covered by system windows such as the
            // status bar. Returns null without an activity or a window.
            case 36: {
                WindowHolder holder3 = (WindowHolder) this.payload;
                Activity activity3 = holder3.getActivity();
                if (activity3 != null) {
                    Window window2 = activity3.getWindow();
                    if (window2 != null) {
                        Rect create = RectFactory.create();
                        window2.getDecorView().getWindowVisibleDisplayFrame(create);
                        obj = create;
                        break;
                    }
                }
                obj = null;
                break;
            }
            // Renders the view at its current width and height into a new ARGB bitmap and returns
            // that bitmap.
            case 37: {
                View view5 = ((AccessibilityNode) this.payload).view;
                Bitmap createArgbBitmap = MontageUtils.createArgbBitmap(view5.getWidth(), view5.getHeight());
                view5.draw(new Canvas(createArgbBitmap));
                obj = createArgbBitmap;
                break;
            }
            case 38:
                obj = CoroutineUtils.wrapList(Collections.singletonList(PaintHolder.unwrap((PaintHolder) this.payload).getPaint().getColor()));
                break;
            case 39:
                obj = MontageUtils.divide(PaintHolder.unwrap((PaintHolder) this.payload).getPaint().getAlpha(), 255.0F);
                break;
            // Returns a rect at the origin with the parent's width and height, in the parent's own
            // coordinates. Without a parent, RectFactory.create is returned.
            case 40: {
                AccessibilityNode parent = ((AccessibilityNode) this.payload).getParent();
                if (parent != null) {
                    Rect parentBounds = parent.getBounds();
                    obj = new Rect(0, 0, parentBounds.width(), parentBounds.height());
                } else {
                    obj = RectFactory.create();
                }
                break;
            }
            // Cases 41 and 42 differ only in the boolean passed to findNodes.
            case 41:
                obj = NodeUtils.findNodes(AccessibilityNodeHelper.getNode((AccessibilityNodeHelper) this.payload), true);
                break;
            case 42:
                obj = NodeUtils.findNodes(AccessibilityNodeHelper.getNode((AccessibilityNodeHelper) this.payload), false);
                break;
            case 43:
                obj = MontageUtils.divide(ColorHolder.unwrap((ColorHolder) this.payload).alpha, 255.0F);
                break;
            case 44: {
                HashSet hashSet = CollectionFactory.newHashSet();
                CollectionFactory.addToSet(hashSet, ColorHolder.unwrap((ColorHolder) this.payload).flags);
                obj = hashSet;
                break;
            }
            // Appends each radius divided by density to the list, and tracks whether any radius is
            // non-zero. If every radius is zero, null is returned in place of the list.
            case 45: {
                ColorHolder holder4 = (ColorHolder) this.payload;
                float density = ProviderFactory.getDensity(ColorHolder.getView(holder4).getContext());
                float[] radii = ColorHolder.unwrap(holder4).radii;
                ArrayList list = InternalHelpers.requireNonNullList(radii);
                boolean hasNonZeroRadius = false;
                for (float radius : radii) {
                    MontageUtils.addFloat(list, radius / density);
                    if (radius != 0.0f) {
                        hasNonZeroRadius = true;
                    }
                }
                if (!hasNonZeroRadius) {
                    list = null;
                }
                obj = list;
                break;
            }
            case 46:
                obj = AppInfoHolder.getInstance();
                break;
            // Any release failure is logged under the releaser's tag and rethrown wrapped in
            // IllegalStateException.
            case 47:
                try {
                    TrackReleaser.release((TrackReleaser) this.payload);
                    obj = null;
                    break;
                } catch (Exception e10) {
                    Logger4.logError(TrackReleaser.TAG, "Exception", e10);
                    throw new IllegalStateException(e10);
                }
            // Blocks until the future completes. A failed future throws ExecutionException from
            // get, before the try, so that failure is not wrapped in TrackException.
            case 48: {
                TrackHandle trackHandle = (TrackHandle) ((Future) this.payload).get();
                try {
                    trackHandle.release();
                    obj = null;
                    break;
                } catch (Throwable releaseError) {
                    Logger4.logError("MultipleTrackCoordinatorShared", "scheduleReleaseDemuxDecodeWrapper: Throwable=%s", releaseError);
                    throw new TrackException("async release failed", releaseError);
                }
            }
            // Points the muxer at the file of the first segment of the video track at trackIndex,
            // then rebuilds pending as running start times, one per sample.
            case 49: {
                ExportTask exportTask = (ExportTask) this.payload;
                Composition composition = exportTask.source.composition;
                if (composition == null) {
                    throw CollectionFactory.createRequiredException("Required value was null.");
                }
                TrackGroup track = composition.getTrack(TrackType.VIDEO, exportTask.trackIndex);
                if (track == null) {
                    throw CollectionFactory.createRequiredException("Required value was null.");
                }
                // Only segment 0 is used. An empty segment list makes get(0) throw
                // IndexOutOfBoundsException.
                File file5 = ((Segment) TrackGroup.getSegments(track).get(0)).source.file;
                FileUtils.ensureExists(file5);
                Uri outputUri = Uri.fromFile(file5);
                exportTask.outputUri = outputUri;
                Muxer muxer = exportTask.muxer;
                Context context = exportTask.context;
                if (outputUri == null) {
                    throw CollectionFactory.createRequiredException("Required value was null.");
                }
                muxer.setOutput(context, outputUri);
                List pending = exportTask.pending;
                pending.clear();
                Muxer currentMuxer = exportTask.muxer;
                List sampleSizes = currentMuxer.sampleSizes;
                if (sampleSizes != null) {
                    int sampleCount = sampleSizes.size();
                    long time = 0L;
                    // Entry i is the sum of the converted sizes of samples 0 to i-1, so the first
                    // entry is always 0. For example, two samples whose converted values are 40
                    // and 33 give pending [0, 40].
                    for (int i = 0; i < sampleCount; i++) {
                        LongLists.addLong(time, pending);
                        List list2 = currentMuxer.sampleSizes;
                        // The list is read again on each pass, and a missing or short list counts
                        // as size 0.
                        int sampleSize = list2 == null || list2.size() <= i ? 0 : ((IntQuadB) list2.get(i)).x;
                        time += AppUtils.secondsToMillis(sampleSize);
                    }
                }
                obj = null;
                break;
            }
            // Draws the background drawable into a square bitmap sized by the larger screen side
            // divided by downsampleFactor, blurs a copy and returns a further copy. For example,
            // 1080x2400 with factor 8 gives 300x300. A factor of zero throws ArithmeticException.
            case 50: {
                BlurThreadTileView blurThreadTileView = (BlurThreadTileView) this.payload;
                Drawable drawable = blurThreadTileView.config.background;
                DisplayMetrics systemDisplayMetrics = AppUtils.getSystemDisplayMetrics();
                int size = Math.max(systemDisplayMetrics.heightPixels, systemDisplayMetrics.widthPixels) / blurThreadTileView.downsampleFactor;
                BitmapPool bitmapPool = blurThreadTileView.pool;
                BitmapRef bitmapRef = bitmapPool.createBitmap(size, size);
                BitmapRef copy;
                // The pooled bitmap is closed on every path: closeSafely on failure before the
                // rethrow, and close after a successful copy.
                try {
                    Canvas canvas = AnalyticsUtils.createCanvas(bitmapRef);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    copy = bitmapRef.copy();
                } catch (Throwable drawError) {
                    BitmapRef.closeSafely(bitmapRef);
                    throw drawError;
                }
                bitmapRef.close();
                if (copy == null) {
                    obj = null;
                    break;
                }
                try {
                    // The box blur runs 2 iterations at the view's radius, in place on the
                    // intermediate copy.
                    NativeBlurFilter.iterativeBoxBlur(copy.getBitmap(), 2, blurThreadTileView.radius);
                    // A fresh copy is returned. The blurred intermediate is closed in finally,
                    // even when blurring throws.
                    obj = copy.copy();
                } finally {
                    copy.close();
                }
                break;
            }
            // Converts a texture frame to an I420 buffer. It renders the Y, U and V planes into
            // one framebuffer with GL and reads the pixels back, so it must run where a GL context
            // is current.
            case 51: {
                WebRtcTextureBuffer textureBuffer = (WebRtcTextureBuffer) this.payload;
                YuvState yuvState = textureBuffer.state;
                try {
                    textureBuffer.getWidth();
                    textureBuffer.getHeight();
                    textureBuffer.retain();
                    int width = textureBuffer.getWidth();
                    int height = textureBuffer.getHeight();
                    // stride rounded up to a multiple of 8
                    int stride = (width + 7) / 8 * 8;
                    // The chroma planes have half the rows, rounded up. For example, height 481
                    // gives 241, and totalHeight 722.
                    int chromaHeight = (height + 1) / 2;
                    int totalHeight = height + chromaHeight;
                    // One native buffer holds stride * totalHeight bytes: the Y plane on top, with
                    // the U and V halves side by side in the rows below.
                    ByteBuffer nativeAllocateByteBuffer = JniCommon.nativeAllocateByteBuffer(stride * totalHeight);
                    // Each read-back pixel covers four output bytes, so the framebuffer is stride
                    // / 4 pixels wide. For example, width 640 gives stride 640 and a framebuffer
                    // 160 pixels wide.
                    int frameWidth = stride / 4;
                    Matrix matrix = MontageUtils.newMatrix();
                    // Flips the image vertically about the center: translate to the midpoint,
                    // mirror y, then translate back.
                    matrix.preTranslate(0.5f, 0.5f);
                    matrix.preScale(1.0f, -1.0f);
                    matrix.preTranslate(-0.5f, -0.5f);
                    FramebufferState framebufferState = yuvState.framebuffer;
                    // A width that rounds to a frameWidth of zero throws before any GL state
                    // changes.
                    if (frameWidth <= 0 || totalHeight <= 0) {
                        throw AnalyticsUtils.newSizeException("Invalid size: ", "x", frameWidth, totalHeight);
                    }
                    // A zero id means the texture or framebuffer has not been created yet. Texture
                    // storage is reallocated only when the size changes, so frames of the same
                    // size reuse the existing objects.
                    if (frameWidth != framebufferState.width || totalHeight != framebufferState.height) {
                        framebufferState.width = frameWidth;
                        framebufferState.height = totalHeight;
                        if (framebufferState.textureId == 0) {
                            int textureId = RenderUtils.createTexture(3553);
                            GlUtils.checkGlError("generateTexture");
                            framebufferState.textureId = textureId;
                        }
                        if (framebufferState.framebufferId == 0) {
                            int[] framebuffers = new int[1];
                            GLES20.glGenFramebuffers(1, framebuffers, 0);
                            framebufferState.framebufferId = framebuffers[0];
                        }
                        GLES20.glActiveTexture(33984);
                        GLES20.glBindTexture(3553, framebufferState.textureId);
                        int format = framebufferState.format;
                        GLES20.glTexImage2D(3553, 0, format, frameWidth, totalHeight, 0, format, 5121, null);
                        GLES20.glBindTexture(3553, 0);
                        GlUtils.checkGlError("GlTextureFrameBuffer setSize");
                        GLES20.glBindFramebuffer(36160, framebufferState.framebufferId);
                        GLES20.glFramebufferTexture2D(36160, 36064, 3553, framebufferState.textureId, 0);
                        int glCheckFramebufferStatus = GLES20.glCheckFramebufferStatus(36160);
                        // An incomplete framebuffer throws before any drawing, leaving the new
                        // framebuffer bound.
                        if (glCheckFramebufferStatus != 36053) {
                            throw Errors.withCode("Framebuffer not complete, status: ", glCheckFramebufferStatus);
                        }
                        GLES20.glBindFramebuffer(36160, 0);
                    }
                    GLES20.glBindFramebuffer(36160, framebufferState.framebufferId);
                    GlUtils.checkGlError("glBindFramebuffer");
                    ShaderState shaderState = yuvState.shader;
                    // Y is drawn at full size into the top rows, at scale 1.
                    shaderState.mode = ShaderState.MODE_Y;
                    shaderState.scale = 1.0f;
                    TextureDrawer.drawTexture(matrix, yuvState.drawer, textureBuffer, width, height, 0, 0, frameWidth, height);
                    // U goes into the left half and V into the right half of the chroma rows, both
                    // at scale 2 so that each output sample covers two source pixels.
                    shaderState.mode = ShaderState.MODE_U;
                    shaderState.scale = 2.0f;
                    int halfFrameWidth = frameWidth / 2;
                    TextureDrawer.drawTexture(matrix, yuvState.drawer, textureBuffer, width, height, 0, height, halfFrameWidth, chromaHeight);
                    shaderState.mode = ShaderState.MODE_V;
                    shaderState.scale = 2.0f;
                    TextureDrawer.drawTexture(matrix, yuvState.drawer, textureBuffer, width, height, halfFrameWidth, height, halfFrameWidth, chromaHeight);
                    // Reads the whole framebuffer, at its stored width and height, into the native
                    // buffer.
                    AnalyticsUtils.readPixels(nativeAllocateByteBuffer, framebufferState.width, framebufferState.height);
                    GlUtils.checkGlError("YuvConverter.convert");
                    GLES20.glBindFramebuffer(36160, 0);
                    int ySize = stride * height;
                    int halfStride = stride / 2;
                    ByteBuffer dataY = AnalyticsUtils.slice(nativeAllocateByteBuffer, ySize);
                    // U and V share rows of full stride, each taking half a row. chromaSize runs
                    // from a plane's first byte to the end of its last half-row. For example,
                    // stride 640 and chromaHeight 240 give 239 * 640 + 320 = 153280.
                    int chromaSize = (chromaHeight - 1) * stride + halfStride;
                    ByteBuffer dataU = MontageUtils.sliceBuffer(nativeAllocateByteBuffer, ySize + chromaSize);
                    ByteBuffer dataV = AnalyticsUtils.sliceRange(nativeAllocateByteBuffer, ySize + halfStride, chromaSize);
                    textureBuffer.release();
                    // All three planes are slices of one native allocation, handed over with a
                    // WebRtcOwner built on it, and every plane uses stride as its row stride.
                    obj = JavaI420Buffer.A01(new WebRtcOwner(nativeAllocateByteBuffer), dataY, dataU, dataV, width, height, stride, stride, stride);
                } catch (OomException e11) {
                    // Out-of-memory and GL failures are logged as warnings and return null, so the
                    // frame is dropped rather than thrown. Other exceptions and Errors are logged
                    // and rethrown.
                    Logging.w("YuvConverter", "OOM exception in YuvConverter.convert. Failed to convert TextureBuffer ", e11);
                    obj = null;
                } catch (GLException e12) {
                    Logging.w("YuvConverter", "Generic exception in YuvConverter.convert. Failed to convert TextureBuffer", e12);
                    obj = null;
                } catch (Exception e13) {
                    Logging.e("YuvConverter", "Generic exception in YuvConverter.convert. Rethrowing", e13);
                    throw e13;
                } catch (Error e14) {
                    Logging.e("YuvConverter", "Java Error in YuvConverter.convert. Rethrowing", e14);
                    throw e14;
                }
                break;
            }
            // Any id without a case of its own, including 21, sends the payload to the runnable
            // helper and returns null.
            default:
                MontageUtils.runRunnable(this.payload);
                obj = null;
                break;
        }
        return obj;
    }
}
