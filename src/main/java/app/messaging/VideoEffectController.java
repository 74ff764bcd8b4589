/*
 * Connects a camera coordinator, a camera session and an effect frame renderer. The constructor
 * wires up lazy providers, registers itself with the session and calls applyState once. applyState
 * obtains a CaptureCoordinator, attaches any pending surface through attachSurface, connects the
 * frame renderer and texture view, and starts the session. setupFrameRenderer creates or resizes
 * the EffectFrameRenderer, and onDataLoaded feeds each frame to both. In async mode, most steps
 * accept a stillValid check and undo their work once it returns false.
 */
package app.messaging;

import android.content.Context;
import android.view.TextureView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.cameracore.audiograph.AudioGraphClientProvider;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.scaledtextureview.ScaledTextureView;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class VideoEffectController implements DataLoadHandler {
   public final Executor executor;
   public final LazyProvider4 clockProvider;
   public final LazyProvider4 haloSettingsProvider;
   /**
    * When set, applyState and attachSurface wait for the coordinator to be ready and honour
    * stillValid. When clear, a renderer is created directly, and a missing renderer in
    * attachSurface throws.
    */
   public final boolean isAsync;
   public final LazyHolder settingsLazy;
   public final LazyProvider4 sessionProvider;
   /**
    * Volatile, so a renderer set or cleared on one thread is seen by other threads. Null until
    * applyState produces one, and again after it is dropped.
    */
   public volatile CaptureCoordinator renderer;
   public EffectFrameRenderer frameRenderer;
   public ScaledTextureView textureView;
   public final ControllerRef controllerRef;
   public final LazyProvider4 backgroundExecutorProvider;
   public final LazyProvider4 mainExecutorProvider;
   public final LazyProvider4 logContextProvider;
   public final LazyProvider4 preferenceStoreProvider;
   public final FrameIntervalProvider frameIntervalProvider;
   /**
    * The surface attached to the renderer, or one waiting for a renderer to exist. applyState
    * consumes it and attachSurface replaces it.
    */
   public PreviewSurface pendingSurface;
   public final EffectEnvironment surfaceHolder;
   public final MsqrdCameraViewCoordinator coordinator;
   public final HaloSettingsListener playbackListener;
   public final FpsSettings frameRateSource;
   public final FbUserSession userSession;
   public AudioGraphClientProvider audioGraphClientProvider;
   /**
    * Frame outputs are attached to the renderer only when this is at least 2.
    */
   public int targetFps;

   public VideoEffectController(Context context, FbUserSession session, MsqrdCameraViewCoordinator coordinator, FpsSettings settings, EffectEnvironment environment, Executor executor, int targetFps, boolean isAsync) {
      super();
      Checks.checkNotNullArgument(settings);
      this.frameRateSource = settings;
      this.isAsync = isAsync;
      this.executor = executor;
      this.clockProvider = ClockProviderFactory.create();
      this.settingsLazy = LazyHolders.of(new ControllerSettingsInitializer(context, 0));
      this.sessionProvider = SessionProviders.create(session, 65686);
      this.haloSettingsProvider = SessionProviders.create(session, 147493);
      this.preferenceStoreProvider = LazyProviderFactory.create(180368);
      this.mainExecutorProvider = MainExecutorProviderFactory.create();
      this.backgroundExecutorProvider = ServiceProviderFactory.create(16431);
      this.logContextProvider = LoggingProviderFactory.create();
      this.coordinator = coordinator;
      this.frameIntervalProvider = new FrameIntervalProvider(settings);
      this.controllerRef = new ControllerRef(this);
      this.playbackListener = new ControllerHaloListener(this, 0);
      this.targetFps = targetFps;
      this.surfaceHolder = environment;
      this.userSession = session;
      getSettings(this).setDataLoadHandler(this);
      getSettings(this).setControllerRef(this.controllerRef);
      // In synchronous mode this creates the renderer immediately. In async mode it does nothing
      // unless the coordinator is already ready.
      applyState(null, this, null);
   }

   public static CameraSession getSettings(VideoEffectController controller) {
      return (CameraSession)controller.settingsLazy.getValue();
   }

   public static final void applyState(CaptureCoordinator renderer, VideoEffectController controller, Function0 stillValid) {
      boolean async = controller.isAsync;
      // A renderer that is already set is never replaced. In async mode the call also waits for
      // coordinator readiness and a true stillValid.
      if (async && (!controller.coordinator.isReady() || stillValid != null && !CommonUtil.isTrue(stillValid)) || controller.renderer != null) {
         return;
      }

      // Async mode uses the renderer passed in, or else tries to create one and gives up on null.
      // Synchronous mode always creates a new one.
      if (async) {
         if (renderer == null) {
            renderer = controller.coordinator.tryCreateRenderer(stillValid);
            if (renderer == null) {
               return;
            }
         }
      } else {
         renderer = controller.coordinator.createRenderer();
      }

      controller.renderer = renderer;
      // Readiness and validity are checked again after the renderer is stored, and a renderer that
      // has gone stale is withdrawn.
      if (async && (!controller.coordinator.isReady() || stillValid != null && !CommonUtil.isTrue(stillValid))) {
         controller.renderer = null;
         return;
      }

      PreviewSurface surface = controller.pendingSurface;
      if (surface != null) {
         // The field is cleared before attachSurface is called, so the surface counts as new and
         // its view gets attached. An on-screen surface whose TextureView is unavailable stays
         // unattached.
         controller.pendingSurface = null;
         Checks.checkNotNullValue(controller.userSession);
         boolean canAttach = true;
         if (!((FpsSettings)surface.settingsProvider.get()).rendersOffscreen()) {
            TextureView view = surface.textureView;
            if (view == null) {
               throw JavaUtil.nullPointerError();
            }

            if (!view.isAvailable()) {
               canAttach = false;
            }
         }

         if (canAttach && (stillValid == null || CommonUtil.isTrue(stillValid))) {
            attachSurface(controller, surface, stillValid);
         }
      }

      if (stillValid != null && !CommonUtil.isTrue(stillValid)) {
         controller.renderer = null;
         return;
      }

      CaptureCoordinator current = controller.renderer;
      EffectFrameRenderer frameRenderer = controller.frameRenderer;
      // Uses the same 2 fps threshold as setupFrameRenderer.
      if (current != null && frameRenderer != null && controller.targetFps >= 2) {
         current.addFrameOutput(frameRenderer);
      }

      ScaledTextureView view = controller.textureView;
      if (current != null && view != null) {
         CaptureCoordinator.attachView(view, current, ScaleMode.CROP, null, OutputLayer.OVERLAY);
      }

      CameraSession session = getSettings(controller);
      if (current != null) {
         List outputs = session.getOutputs();
         // A null output list from the session becomes an empty list.
         current.setOutputs(outputs == null ? EmptyList.INSTANCE : outputs);
      }

      session.setAudioGraphClientProvider(controller.audioGraphClientProvider);
      session.start();
      InstanceSource haloSettingsSource = controller.haloSettingsProvider.source;
      // Output size is recomputed for the current halo mode, with an effect refresh when the call
      // UI is active. The listener registered next is removed again by release.
      updateOutputSize(controller, ((HaloSettingsState)haloSettingsSource.get()).mode, ((CallUiState)LazyProvider4.get(controller.sessionProvider)).isActive());
      ((HaloSettingsState)haloSettingsSource.get()).addListener(controller.playbackListener);
   }

   public static final void attachSurface(VideoEffectController controller, PreviewSurface surface, Function0 stillValid) {
      boolean async = controller.isAsync;
      // In async mode, the call ends if stillValid is false, or if there is a surface and the
      // coordinator is not ready.
      if (async) {
         if (stillValid != null && !CommonUtil.isTrue(stillValid)) {
            return;
         }

         if (surface != null && !controller.coordinator.isReady()) {
            return;
         }
      }

      if (controller.renderer == null) {
         // The old surface is forgotten, and applyState tries to create a renderer. Because
         // pendingSurface is now null, applyState does not call back into attachSurface.
         controller.pendingSurface = null;
         if (surface == null) {
            return;
         }

         applyState(null, controller, stillValid);
      }

      CaptureCoordinator capture = controller.renderer;
      if (async) {
         if (capture == null) {
            return;
         }
      } else if (capture == null) {
         throw JavaUtil.requiredValueError("Required value was null.");
      }

      // Runs only when the surface changes. The new view is attached with crop scaling, a failure
      // callback and a state listener. The previous surface loses its listener and its view is
      // detached; passing null only clears the failure callback and detaches the old view.
      if (surface != controller.pendingSurface) {
         if (surface != null) {
            ScaledTextureView view = surface.textureView;
            TextureViewFailureCallback failureCallback = new TextureViewFailureCallback(view);
            if (view == null) {
               throw JavaUtil.requiredValueError("Required value was null.");
            }

            CaptureCoordinator.attachView(view, capture, ScaleMode.CROP, surface.transform, null);
            capture.failureCallback = failureCallback;
            surface.surfaceListener = new SurfaceStateListener(view, controller);
         } else {
            capture.failureCallback = null;
         }

         PreviewSurface previous = controller.pendingSurface;
         if (previous != null) {
            previous.surfaceListener = null;
            ScaledTextureView previousView = previous.textureView;
            if (previousView == null) {
               throw JavaUtil.nullPointerError();
            }

            capture.detachView(previousView);
         }
      }

      // The surface is recorded even when it is unchanged. A CameraOpenTask is then posted to the
      // configured executor, or to the main executor when none was given.
      controller.pendingSurface = surface;
      GridPosition2 bitmapSize = ((BaseCameraCoordinator)controller.coordinator).bitmapSize;
      ActionEntry action = ActionEntry.of(controller, 18);
      Executor configured = controller.executor;
      Executor target;
      if (configured != null) {
         target = configured;
      } else {
         target = LazyProvider4.getExecutor(controller.mainExecutorProvider);
      }

      target.execute(new CameraOpenTask(bitmapSize, controller, action));
   }

   public static final void updateOutputSize(VideoEffectController controller, HaloMode mode, boolean refreshEffect) {
      InstanceSource storeSource = controller.preferenceStoreProvider.source;
      HaloPreferenceStore store = (HaloPreferenceStore)storeSource.get();
      FbUserSession session = controller.userSession;
      // Does nothing unless the preference store is available for this session.
      if (store.isAvailable(session)) {
         // The expected effect id comes from the preference store when halo is enabled, and from
         // the coordinator's effect store otherwise. The effect is reloaded when its active id
         // differs.
         if (refreshEffect) {
            MsqrdCameraViewCoordinator coordinator = controller.coordinator;
            if (coordinator.hasActiveSession() && ((BaseCameraCoordinator)coordinator).activeEffect != null) {
               InstanceSource coordinatorStoreSource = coordinator.preferenceStoreProvider.source;
               if (((HaloPreferenceStore)coordinatorStoreSource.get()).getEffectId(session) != null) {
                  ActiveEffect activeEffect = ((BaseCameraCoordinator)coordinator).activeEffect;
                  if (activeEffect != null) {
                     boolean haloEnabled = ((HaloSettingsState)SessionProviders.get(session, 147493)).isEnabled();
                     Object effectId;
                     if (haloEnabled) {
                        effectId = ((HaloPreferenceStore)coordinatorStoreSource.get()).getEffectId(session);
                     } else {
                        effectId = coordinator.effectStore.getEffectId();
                     }

                     if (!Checks.areEqual(activeEffect.effectId, effectId)) {
                        coordinator.reloadEffect(session, false);
                     }
                  }
               }
            }
         }

         boolean isOn = JavaUtil.areEqual(mode, HaloMode.ON);
         storeSource.get();
         EffectItem selectedEffect = HaloSettingsAccess.fromProvider(controller.haloSettingsProvider).selectedEffect;
         // Mode 1 requires halo ON, a selected effect with A0y set, and both sides below 1600. For
         // example, 1280 by 720 qualifies, but 1920 by 1080 does not.
         int highResMode = 0;
         if (isOn && selectedEffect != null && selectedEffect.A0y) {
            FpsSettings settings = controller.frameRateSource;
            if (settings.getWidth() * 1.0F < 1600.0F && settings.getHeight() * 1.0F < 1600.0F) {
               highResMode = 1;
            }
         }

         EffectFrameRenderer frameRenderer = controller.frameRenderer;
         if (frameRenderer != null) {
            BaseCameraCoordinator camera = controller.coordinator;
            int rotation = camera.rotation;
            // Rotation 1 or 3 swaps the sides: a 1280 by 720 camera at rotation 1 gives a 720 by
            // 1280 output.
            int outputWidth = rotation != 1 && rotation != 3 ? camera.width : camera.height;
            int outputHeight = (int)((rotation != 1 && rotation != 3 ? camera.height : camera.width) * 1.0F);
            ((BaseFrameRenderer)frameRenderer).outputWidth = (int)(outputWidth * 1.0F);
            ((BaseFrameRenderer)frameRenderer).outputHeight = outputHeight;
            frameRenderer.highResMode = highResMode;
         }

         CaptureCoordinator capture = controller.renderer;
         if (capture != null) {
            RenderThreadController.sendMessage(capture.renderController, 1.0F, 33);
            // When gatekeeper 10017 is enabled, the frame renderer's halo flag is left as it is.
            if (capture.params.gatekeeper.isEnabled(10017)) {
               return;
            }
         }

         EffectFrameRenderer current = controller.frameRenderer;
         if (current != null) {
            if (mode == HaloMode.OFF) {
               current.haloEnabled = false;
            } else {
               // Any mode other than OFF turns halo on.
               current.haloEnabled = true;
            }
         }
      }
   }

   public static final void setupFrameRenderer(VideoEffectController controller, Function0 stillValid, int width, int height, boolean active) {
      // Nothing happens if stillValid is false on entry. The frame renderer is only created or
      // resized while a renderer exists.
      if (stillValid == null || CommonUtil.isTrue(stillValid)) {
         CaptureCoordinator capture = controller.renderer;
         if (capture != null) {
            BaseCameraCoordinator camera = controller.coordinator;
            int rotation = camera.rotation;
            int outputWidth;
            // Uses the same rotation swap as updateOutputSize.
            if (rotation != 1 && rotation != 3) {
               outputWidth = camera.width;
            } else {
               outputWidth = camera.height;
            }

            int outputHeight;
            if (rotation != 1 && rotation != 3) {
               outputHeight = camera.height;
            } else {
               outputHeight = camera.width;
            }

            EffectFrameRenderer frameRenderer = controller.frameRenderer;
            if (frameRenderer == null) {
               LoggingContext loggingContext = LazyProvider4.getLoggingContext(controller.logContextProvider);
               EffectServices services = EffectEnvironment.getEffectServices(controller.surfaceHolder);
               boolean running = !getSettings(controller).isPaused();
               FrameClock clock = (FrameClock)LazyProvider4.get(controller.clockProvider);
               int frameInterval = controller.frameIntervalProvider.getFrameInterval();
               boolean gated = capture.params.gatekeeper.isEnabled(10017);
               Integer frameMode = FrameModes.DEFAULT_MODE;
               NativeLoader.ensureLoaded();
               // The new renderer starts running unless the session is paused.
               EffectFrameRenderer created = new EffectFrameRenderer(loggingContext, clock, services, frameMode, outputWidth, outputHeight, frameInterval, width, height, running, gated);
               // A renderer created after validity was lost is released immediately instead of
               // being stored.
               if (stillValid != null && !CommonUtil.isTrue(stillValid)) {
                  created.release();
                  return;
               }

               controller.frameRenderer = created;
               // At 2 fps or more the renderer becomes a capture output. If validity is lost after
               // adding it, the renderer is handed to queueTarget and cleared only if it is still
               // the current one.
               if (controller.targetFps >= 2) {
                  if (stillValid != null && !CommonUtil.isTrue(stillValid)) {
                     controller.frameRenderer = null;
                     created.release();
                     return;
                  }

                  capture.addFrameOutput(created);
                  if (stillValid != null && !CommonUtil.isTrue(stillValid)) {
                     capture.renderController.queueTarget(created);
                     if (controller.frameRenderer == created) {
                        controller.frameRenderer = null;
                     }

                     return;
                  }
               }
            } else if (((BaseFrameRenderer)frameRenderer).width != outputWidth || ((BaseFrameRenderer)frameRenderer).height != outputHeight
                  || frameRenderer.inputWidth != width || frameRenderer.inputHeight != height
                  || frameRenderer.frameIntervalMs != controller.frameIntervalProvider.getFrameInterval()) {
               ((BaseFrameRenderer)frameRenderer).outputWidth = outputWidth;
               ((BaseFrameRenderer)frameRenderer).outputHeight = outputHeight;
               frameRenderer.inputWidth = width;
               frameRenderer.inputHeight = height;
               frameRenderer.frameIntervalMs = controller.frameIntervalProvider.getFrameInterval();
            }

            BaseFrameRenderer current = controller.frameRenderer;
            if (current != null) {
               // Applies to whichever renderer is current, whether new or existing.
               current.isActive = active;
            }
         }

         if (stillValid != null && !CommonUtil.isTrue(stillValid)) {
            return;
         }

         getSettings(controller).requestRender();
      }
   }

   public static final void setVisible(VideoEffectController controller, Function0 onStopped, boolean destroyCamera) {
      if (destroyCamera) {
         MsqrdCameraViewCoordinator coordinator = controller.coordinator;
         // Loops on compare-and-set, installing a state with no device and the version raised by
         // one, and retries when another thread changed the state meanwhile. The destroy task
         // receives null when no device was present.
         if (coordinator.useAsyncCamera) {
            CameraDevice2 device;
            while (true) {
               CameraState state = BaseCameraCoordinator.getSessionState(coordinator);
               CameraDevice2 currentDevice = state.cameraDevice;
               device = null;
               if (currentDevice == null) {
                  break;
               }

               AtomicReference stateRef = BaseCameraCoordinator.getSessionStateRef(coordinator);
               long version = state.version + 1L;
               boolean isOpen = state.isOpen;
               // Swap in a state without the device so only one caller destroys it.
               if (AtomicUtil.compareAndSet(stateRef, state, new CameraState(null, version, isOpen))) {
                  device = currentDevice;
                  break;
               }
            }

            MsqrdCameraViewCoordinator.getExecutor(coordinator).execute(new DestroyCameraDeviceTask(device));
         } else {
            // Without the async camera, the device is destroyed and cleared while the
            // coordinator's monitor is held.
            synchronized (coordinator) {
               CameraDevice2 device = ((BaseCameraCoordinator)coordinator).cameraDevice;
               if (device != null) {
                  device.destroy();
                  ((BaseCameraCoordinator)coordinator).cameraDevice = null;
               }
            }
         }
      } else {
         // With onStopped, async mode releases the controller and stops the session before the
         // callback. Synchronous mode calls back first and then stops.
         if (controller.isAsync) {
            if (onStopped != null) {
               controller.release();
               getSettings(controller).onStop();
               onStopped.invoke();
               return;
            }
         } else if (onStopped != null) {
            onStopped.invoke();
            getSettings(controller).onStop();
            return;
         }

         // Without onStopped, a camera session is started with the current device. The
         // coordinator's monitor is held when it does not use the async camera.
         BaseCameraCoordinator camera = controller.coordinator;
         FbUserSession session = controller.userSession;
         Checks.checkNotNullValue(session);
         if (!camera.useAsyncCamera) {
            synchronized (camera) {
               Checks.checkNotNullParameter(session, 0);
               CameraDevice2 device = camera.getCameraDevice();
               camera.startSession(session, new CameraSessionRequest(session, device, camera, false, false));
            }
         } else {
            Checks.checkNotNullParameter(session, 0);
            CameraDevice2 device = camera.getCameraDevice();
            camera.startSession(session, new CameraSessionRequest(session, device, camera, false, false));
         }
      }

      getSettings(controller).onStop();
   }

   public final void release() {
      // Clears the frame renderer's halo flag when the store is available and gatekeeper 10017 is
      // off. Removing the listener and dropping the renderer lets a later applyState build a new
      // one.
      updateOutputSize(this, HaloMode.OFF, false);
      HaloSettingsAccess.fromProvider(this.haloSettingsProvider).removeListener(this.playbackListener);
      this.renderer = null;
   }

   public final void runOnRenderThread(Function0 stillValid, Function0 beforeRun, Function0 onDone) {
      // In synchronous mode, a start runs only with an active session, either inline or on the
      // background executor. In async mode, when still valid, beforeRun runs on the caller and an
      // update is posted to the configured or main executor.
      if (!this.isAsync) {
         if (this.coordinator.hasActiveSession()) {
            StartCameraRunnable task = new StartCameraRunnable(this, stillValid, onDone);
            if (EffectEnvironment.runsInline(this.surfaceHolder)) {
               task.run();
            } else {
               ExecutorProviders.getExecutorService(this.backgroundExecutorProvider).submit(task);
            }
         }

      } else if (stillValid == null || CommonUtil.isTrue(stillValid)) {
         if (beforeRun != null) {
            beforeRun.invoke();
         }

         Executor configured = this.executor;
         Executor target;
         if (configured != null) {
            target = configured;
         } else {
            target = LazyProvider4.getExecutor(this.mainExecutorProvider);
         }

         target.execute(new RendererUpdateRunnable(this, onDone));
      }
   }

   public final void runWhenReady(Function0 stillValid, Function0 onSkipped, boolean force) {
      // In async mode, if the coordinator is not ready or stillValid is false, nothing runs and
      // onSkipped is not called. A start happens only with force or with no active session;
      // otherwise onSkipped runs.
      if (!this.isAsync || this.coordinator.isReady() && (stillValid == null || CommonUtil.isTrue(stillValid))) {
         if (force || !this.coordinator.hasActiveSession()) {
            Runnable task;
            if (this.isAsync) {
               task = new AsyncStartRunnable(this, stillValid, onSkipped);
            } else {
               task = new StartRunnable(this);
               if (!EffectEnvironment.runsInline(this.surfaceHolder)) {
                  ExecutorProviders.getExecutorService(this.backgroundExecutorProvider).submit(task);
                  return;
               }
            }

            task.run();
         } else if (onSkipped != null) {
            onSkipped.invoke();
         }

      }
   }

   @Override
   public void onDataLoaded(FrameData frame, VmListener listener) {
      CaptureCoordinator capture = this.renderer;
      if (capture != null) {
         // With a listener the frame goes through processFrame; without one it goes straight to
         // the frame dispatcher.
         if (listener != null) {
            capture.processFrame(frame, listener);
         } else {
            capture.frameDispatcher.dispatch(capture.renderController, frame);
         }
      }

      EffectFrameRenderer frameRenderer = this.frameRenderer;
      if (frameRenderer != null) {
         LazyHolder settings = this.settingsLazy;
         boolean paused = ((CameraSession)settings.getValue()).isPaused();
         boolean enabled = true;
         // Rendering is enabled only when the session is not paused and the renderer is not
         // disabled. The playback position is copied from the session on every frame.
         if (paused || ((BaseFrameRenderer)frameRenderer).disabled) {
            enabled = false;
         }

         frameRenderer.renderEnabled = enabled;
         BaseFrameRenderer.setRenderEnabled(frameRenderer, enabled);
         frameRenderer.playbackPosition = ((CameraSession)settings.getValue()).getPlaybackPosition();
      }

   }
}
