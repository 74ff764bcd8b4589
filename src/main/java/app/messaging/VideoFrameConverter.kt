/*
 * Converts a WebRTC video frame into the other video library's frame type, keeping its rotation
 * and timestamp. Texture buffers and I420 buffers are rebuilt from the source's texture id or
 * plane buffers. Each source buffer is retained and handed to a releaser object held by the new
 * buffer. Any other buffer type throws UnsupportedOperationException.
 */
package app.messaging

import com.facebook.wearable.common.comms.rtc.hera.video.core.JavaI420Buffer
import com.facebook.wearable.common.comms.rtc.hera.video.core.TextureBufferImpl
import com.facebook.wearable.common.comms.rtc.hera.video.core.VideoFrame
import com.facebook.wearable.common.comms.rtc.hera.video.core.YuvConverter
import org.webrtc.TextureBufferImpl
import org.webrtc.VideoFrame as WebRtcVideoFrame

abstract class VideoFrameConverter {
    companion object {
        @JvmStatic
        fun convertFrame(converter: YuvConverter, frame: WebRtcVideoFrame): VideoFrame {
            val webRtcBuffer = frame.buffer
            val outBuffer: VideoFrame.Buffer

            if (webRtcBuffer is TextureBufferImpl) {
                val buffer = webRtcBuffer as TextureBufferImpl
                // Retaining raises the source's reference count, so its texture stays valid while
                // the new buffer refers to it through TextureReleaser.
                buffer.retain()
                val width = buffer.width
                val height = buffer.height

                // Convert TextureBuffer.Type enum
                val type = when (buffer.type) {
                    null -> throw NoWhenBranchMatchedException()
                    WebRtcVideoFrame.TextureBuffer.Type.OES -> VideoFrame.TextureBuffer.Type.OES
                    WebRtcVideoFrame.TextureBuffer.Type.RGB -> VideoFrame.TextureBuffer.Type.RGB
                }

                outBuffer = TextureBufferImpl(
                    width,
                    height,
                    type,
                    buffer.textureId,
                    buffer.transformMatrix,
                    buffer.handler,
                    converter,
                    TextureReleaser(buffer)
                )
            } else if (webRtcBuffer is WebRtcVideoFrame.I420Buffer) {
                val buffer = webRtcBuffer as WebRtcVideoFrame.I420Buffer
                buffer.retain()
                // The plane buffers and strides are passed through as they are, and BufferReleaser
                // holds the retained source.
                outBuffer = JavaI420Buffer.wrap(
                    buffer.width,
                    buffer.height,
                    buffer.dataY,
                    buffer.strideY,
                    buffer.dataU,
                    buffer.strideU,
                    buffer.dataV,
                    buffer.strideV,
                    BufferReleaser(buffer)
                )
            } else {
                throw UnsupportedOperationException("Unsupported buffer type: $webRtcBuffer")
            }

            return VideoFrame(outBuffer, frame.rotation, frame.timestampNs)
        }
    }
}
