/*
 * Assembles a SmartCaptureSelfie camera pipeline, registers preview, frame processor, session,
 * capture, analyzer and detector components under their keys, starts capture and wraps the
 * pipeline in a CameraSession. The enabled flag is set on the config before the pipeline is built
 * from it.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public abstract class SmartCaptureSelfieFactory {
   public static final CameraSession createSmartCaptureSelfieSession(Context context, CaptureListener listener, Integer requestedId, boolean enabled) {
      CameraConfig config = new CameraConfig("SmartCaptureSelfie");
      config.setFlag(CameraConfigKeys.FEATURE_FLAG, enabled);
      CameraPipeline pipeline = AnimationHelper.createPipeline(context, config);
      pipeline.setCallbacks(new CameraCallbacks());
      PreviewComponent preview = new PreviewComponent(pipeline);
      preview.setMaxSize(1920, 1920);
      pipeline.addComponent(preview, PreviewKey.KEY);
      ComponentKey key = FrameProcessorKey.KEY;
      pipeline.addComponent(new FrameProcessorComponent(pipeline, false), key);
      key = SessionController.KEY;
      pipeline.addComponent(new SessionComponent(pipeline), key);
      key = CaptureComponent.KEY;
      pipeline.addComponent(new CaptureComponentImpl(pipeline), key);
      key = AnalyzerKey.KEY;
      AnalyzerComponent analyzer = new AnalyzerComponent(pipeline);
      // The analyzer's callback is assigned before the component is added, so it is already set by
      // the time the pipeline holds it.
      analyzer.callback = new AnalyzerCallback(analyzer, 0);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      pipeline.addComponent(analyzer, key);
      key = DetectorKey.KEY;
      pipeline.addComponent(new DetectorComponent(pipeline), key);
      preview.setListener(listener);
      if(requestedId != null) {
         preview.requestedId = requestedId;
         // A requested ID also goes to the preview state when one already exists.
         PreviewState state = preview.state;
         if(state != null) {
            state.requestedId = requestedId;
         }
      }

      ((CaptureComponent)pipeline.getComponent(CaptureComponent.KEY)).start();
      return new CameraSession(pipeline);
   }
}
