/*
 * Forwards each encoded frame to native code through VideoEncoderWrapper.nativeOnEncodedFrame,
 * tagged with the native context handle given at construction.
 */
package app.messaging;

import org.webrtc.EncodedImage;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoEncoderWrapper;

public final class NativeEncoderCallback implements VideoEncoder.Callback {
   
   public final long nativeContext;
   
   public NativeEncoderCallback(long nativeContext) {
      super();
      this.nativeContext = nativeContext;
   }
   
   @Override
   public final void onEncodedFrame(EncodedImage frame, VideoEncoder.CodecSpecificInfo info) {
      // The codec-specific info is not passed on; only the context and frame reach native code.
      VideoEncoderWrapper.nativeOnEncodedFrame(this.nativeContext, frame);
   }
}
