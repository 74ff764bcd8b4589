/*
 * Shared callback logic for two camera operations, picked at run time by the concrete type: an
 * OpenCameraCallback opens, and every other instance is treated as a CloseCameraOperation. Opening
 * records the camera key and publishes a session config built from the registry's features and
 * camera info. Closing clears the held camera and logs any error recorded on the operation.
 * Results go back through each operation's own callback.
 */
package app.messaging;

import android.hardware.Camera;

import redex.$StoreFenceHelper;

public abstract class CameraOperationCallbackBase implements CameraOperationCallback{
    @Override
    public void onFailure(Exception exception){
        // For a close, the held camera is cleared before the error is passed on, so the holder no
        // longer points at the camera when the callback runs.
        if(this instanceof OpenCameraCallback)
        ((OpenCameraCallback)this).callback.onError(exception);
        else
        {
            CloseCameraOperation closeCameraOperation = (CloseCameraOperation)this;
            closeCameraOperation.cameraHolder.camera = null;
            closeCameraOperation.callback.onError(exception);
        } 
    }

    @Override
    public void onCancel(){

    }

    @Override
    public void onWarning(Exception e)
    {

    }

    @Override
    public void openCamera(){
        if(this instanceof OpenCameraCallback){
            OpenCameraCallback openCameraCallback = (OpenCameraCallback)this;
            try{
                CameraSessionState sessionState = openCameraCallback.sessionState;
                CameraKey cameraKey = openCameraCallback.cameraKey;
                CameraRegistry cameraRegistry = CameraRegistry.INSTANCE;
                CameraFeatures cameraFeatures = cameraRegistry.features;
                CameraInfoHolder cameraInfoHolder = cameraRegistry.infoHolder;
                // Called before mCameraInfo is read; if that is still null, DEFAULT_INFO is used
                // in its place.
                CameraInfoHolder.ensureCameraInfo(cameraInfoHolder);
                Camera.CameraInfo cameraInfo = cameraInfoHolder.mCameraInfo;
                if(cameraInfo==null)
                cameraInfo = CameraInfoHolder.DEFAULT_INFO;
                if(cameraFeatures==null)
                {
                    // Null features abort the open. The throw is caught below and reported, so
                    // onSuccess is not reached.
                    throw CollectionFactory.newRuntimeException("Camera returned null camera features or info");
                }
                if(cameraKey==null){
                    RuntimeException exception = CollectionFactory.newNamedRuntimeException(StringTable.lookupString(1004));
                    throw exception;
                }
                else
                {
                    // The key is recorded as open only after both features and key have been
                    // checked.
                    cameraRegistry.openCameras.add(cameraKey);
                    CameraSessionConfig config = new CameraSessionConfig();
                    config.features = cameraFeatures;
                    config.info = cameraInfo;
                    // A volatile write sits between building the config and publishing it, so the
                    // config's field stores are not moved past it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    sessionState.config = config;
                }
            }
            catch(Exception e)
            {
                // Any exception in the open path, including the two thrown above, is reported and
                // ends the method. onSuccess therefore runs only after a config has been stored.
                openCameraCallback.callback.reportError(e, true);
                return;
            }
            openCameraCallback.callback.onSuccess();
        } else {
            CloseCameraOperation closeCameraOperation = (CloseCameraOperation)this;
            closeCameraOperation.cameraHolder.camera = null;
            Throwable error = closeCameraOperation.error;
            if(error != null){
                CameraEventListener logger = closeCameraOperation.logger;
                // The duration is measured only when there is an error to report.
                long mTotalDuration = ResultWrapper.durationOf(closeCameraOperation);
                String str = "Error when disconnecting camera.";
                // The error's own message replaces the default text when it has one.
                if(error.getMessage()!=null){
                    str = error.getMessage();
                }
                CameraException throwable = new CameraException(str, error);
                logger.reportError(throwable, StringTable.lookupString(250), "FbOpticDeviceController", "high", "", null, mTotalDuration);
            }
            // Close reports success even after an error has been logged.
            closeCameraOperation.callback.onSuccess();
        }
    }
}
