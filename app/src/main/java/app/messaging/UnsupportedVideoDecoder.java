/*
 * Abstract VideoDecoder whose every interface method is final and throws the exception built by
 * CoroutineUtils.createUnsupported. Subclasses cannot override decode, initDecode, release or
 * getImplementationName, so any call through this interface fails.
 */
package app.messaging;

import org.webrtc.EncodedImage;
import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoDecoder;

public abstract class UnsupportedVideoDecoder implements VideoDecoder {
    @Override
    public final VideoCodecStatus decode(EncodedImage inputImage, DecodeInfo info) {
        throw CoroutineUtils.createUnsupported("Not implemented.");
    }
    
    @Override
    public final String getImplementationName() {
        throw CoroutineUtils.createUnsupported("Not implemented.");
    }
    
    @Override
    public final VideoCodecStatus initDecode(Settings settings, Callback callback) {
        throw CoroutineUtils.createUnsupported("Not implemented.");
    }
    
    @Override
    public final VideoCodecStatus release() {
        throw CoroutineUtils.createUnsupported("Not implemented.");
    }
}
