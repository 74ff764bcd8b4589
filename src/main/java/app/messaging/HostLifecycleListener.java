/*
 * When the app goes to the background, this sends an unregister action for every camera in the
 * engine's camera list and then records the background state. When the app returns to the
 * foreground, it registers that same list again and records the foreground state. The list is
 * never cleared here, so foregrounding restores the cameras that backgrounding removed.
 */
package app.messaging;

import com.facebook.messaging.wearable.warp.callengine.WarpMessengerCallEngine;
import com.facebook.wearable.common.comms.hera.shared.lifecycle.ILifecycleObserver$LifecycleListener;
import com.meta.warp.core.api.engine.camera.CameraActions$UnregisterCameraHardware;
import com.meta.warp.core.api.engine.camera.CameraHardware;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.Iterator;
import java.util.List;

public final class HostLifecycleListener implements ILifecycleObserver$LifecycleListener {
   public final WarpMessengerCallEngine engine;

   public HostLifecycleListener(WarpMessengerCallEngine engine) {
      this.engine = engine;
   }

   @Override
   public void onAppBackgrounded() {
      List<CameraHardware> cameraStatesToResume = this.engine.cameras;
      // This throws if the engine has no camera list. An empty list logs a count of 0 and sends
      // nothing.
      Preconditions2.checkNotNullExpression(cameraStatesToResume);
      WarpLog.Companion.i("WarpMessengerCallEngine", StringUtils.concat("Unregister cameras: ", cameraStatesToResume.size()));
      Iterator itr = cameraStatesToResume.iterator();

      while(itr.hasNext()) {
         CameraHardware hardware = (CameraHardware)itr.next();
         // A new builder is used for each camera. The camera id and device id are both written
         // into requests fetched from this builder before build() is called.
         VideoActionsBuilder builder = CameraActions$UnregisterCameraHardware.newBuilder();
         String cameraId = hardware.cameraId_;
         CameraActions$UnregisterCameraHardware cameraRequest = (CameraActions$UnregisterCameraHardware)GraphQlUtil.getRequest(builder);
         // null check
         cameraId.getClass();
         cameraRequest.bitField0_ |= 1;
         cameraRequest.cameraId_ = cameraId;
         String deviceId = hardware.deviceId_;
         CameraActions$UnregisterCameraHardware deviceRequest = (CameraActions$UnregisterCameraHardware)GraphQlUtil.getRequest(builder);
         // null check
         deviceId.getClass();
         deviceRequest.deviceId_ = deviceId;
         VideoActions actions = builder.build();
         // One action is sent per camera, with null for both trailing arguments.
         WarpMessengerCallEngine.sendAction(this.engine, ActionConverter.DEFAULT.convert(actions), null, null);
      }

      WarpMessengerCallEngine current = this.engine;
      // The state is set before the change notification so the engine reads the new value.
      current.lifecycleState = PhoneLifecycleState.PHONE_APPLICATION_LIFECYCLE_STATE_BACKGROUND;
      WarpMessengerCallEngine.onLifecycleStateChanged(current);
   }

   @Override
   public void onAppForegrounded() {
      WarpMessengerCallEngine engine = this.engine;
      // This registers the same list that was unregistered when the app went to the background.
      WarpMessengerCallEngine.registerCameras(engine, engine.cameras);
      WarpMessengerCallEngine current = this.engine;
      current.lifecycleState = PhoneLifecycleState.PHONE_APPLICATION_LIFECYCLE_STATE_FOREGROUND;
      WarpMessengerCallEngine.onLifecycleStateChanged(current);
   }

   @Override
   public String getTAG() {
      return "WarpMessengerHostCallEngine";
   }
}
