/*
 * Lays out the profile picture camera preview and turns a captured frame into the preview bitmap,
 * running on the controller's thread as a Runnable. The code for `what` chooses the work: IDLE and
 * CAMERA_PARTIAL size the clipper and masks for the current orientation, and CUR_PICTURE converts
 * an NV12 frame to ARGB, copies it into the fragment's bitmaps and finishes the capture. The
 * fragment comes from the controller's holder when `run` executes, so nothing happens if that
 * holder is null. The remaining codes only cast their payload.
 */
package app.messaging

import android.content.res.Configuration
import android.view.ViewGroup
import com.facebook.libyuv.YUVColorConverter
import com.facebook.messaging.neue.nux.profilepic.PartialNuxCameraFragment
import com.facebook.orca.sheul.R
import com.google.common.base.Preconditions
import java.nio.ByteBuffer

class CameraUiThreadTask(
  internal val controller: CameraController,
  private val what: Int,
  private val payload: Any?
) : Runnable {

  override fun run() {
    // The thread check runs before any view or fragment field is touched.
    controller.threadGuard.check()
    controller.fragmentHolder?.let { holder ->
      when (what) {
        IDLE, CAMERA_PARTIAL -> {
          val fragment = holder.fragment
          // Without a context there is no configuration to read, so the task returns without
          // changing the layout.
          val res = fragment.context?.let(AppointmentEventHelper::getConfiguration) ?: return
          var layoutParams: ViewGroup.LayoutParams
          if (res.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val camera = checkNotNull(fragment.controller)
            Preconditions.checkState(camera.isReady)
            val aspectRatio = camera.aspectRatio
            val width = fragment.rootView.measuredWidth
            // Portrait keeps the full root width and derives the height from the camera aspect
            // ratio, for example width 1080 and ratio 0.75 give height 1440.
            val height = (width / aspectRatio).toInt()
            checkNotNull(fragment.cameraHolder)
            layoutParams = fragment.cameraClipper.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            // Integer division halves the overflow past a centred square before the +2, so 1440
            // and 1080 give (360 / 2) + 2 = 182.
            val offset = ((height - width) / 2 + 2).toFloat()
            val cameraY = offset
            val nuxDpSize = fragment.rootView.viewResources.getDimensionPixelSize(R.dimen.orca_nux_profile_pic_size)
            // Shifts the clipper up by the offset and down by the profile picture size in pixels.
            fragment.cameraClipper.translationY = nuxDpSize - cameraY
            fragment.cameraClipper.layoutParams = layoutParams
            layoutParams = fragment.cameraMask.layoutParams
            layoutParams.width = width
            // The mask is a width by width square, and the strips above and below it each get the
            // same offset height.
            layoutParams.height = width
            fragment.cameraMask.layoutParams = layoutParams

            layoutParams = fragment.cameraMaskTop.layoutParams
            layoutParams.width = width
            layoutParams.height = offset.toInt()
            val topHeight = layoutParams.height
            fragment.cameraMaskTop.layoutParams = layoutParams

            layoutParams = fragment.cameraMaskBottom.layoutParams
            layoutParams.width = width
            layoutParams.height = topHeight
            fragment.cameraMaskBottom.layoutParams = layoutParams

            fragment.cameraMask.alpha = 0.8f
          } else {
            val camera = checkNotNull(fragment.controller)
            Preconditions.checkState(camera.isReady)
            val aspectRatio = camera.aspectRatio
            val height = fragment.rootView.measuredHeight
            // Landscape keeps the full root height and derives the width, for example height 1080
            // and ratio 1.333 give width 1439.
            var width = (height * aspectRatio).toInt()
            checkNotNull(fragment.cameraHolder)

            layoutParams = fragment.cameraClipper.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            // The offset uses the clipper's layout width against the height, giving 181 for width
            // 1439 and height 1080.
            val offset = ((fragment.cameraClipper.layoutParams.width - height) / 2 + 2).toFloat()
            fragment.cameraClipper.layoutParams = layoutParams

            layoutParams = fragment.cameraMask.layoutParams
            layoutParams.width = height
            layoutParams.height = height
            fragment.cameraMask.layoutParams = layoutParams

            layoutParams = fragment.cameraMaskTop.layoutParams
            // The side strips are offset wide and full height, around a height by height square
            // mask.
            layoutParams.width = offset.toInt()
            width = layoutParams.width
            layoutParams.height = height
            fragment.cameraMaskTop.layoutParams = layoutParams

            layoutParams = fragment.cameraMaskBottom.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            fragment.cameraMaskBottom.layoutParams = layoutParams

            fragment.cameraMask.alpha = 0.8f
          }
        }

        CUR_PICTURE -> {
          // The payload must be a BytesState here, otherwise the cast throws ClassCastException.
          val state = payload as BytesState
          val bytes = state.bytes
          val width = state.width
          val height = state.height
          val fragment = holder.fragment

          fragment.flashOverlay.startAnimation(checkNotNull(fragment.flashAnimation))
          PartialNuxCameraFragment.updateSize(fragment, width, height)
          val bitmap = checkNotNull(fragment.previewBitmap)
          // Both checks fail unless the bitmap matches the frame size after `updateSize`.
          check(width == bitmap.width)
          check(height == fragment.previewBitmap!!.height)

          val bigHolder = checkNotNull(fragment.bufferHolder)
          val dstBitmap = fragment.previewBitmap!!
          // NV12 frame: the Y plane is followed by the interleaved UV plane at width * height.
          val yBuf = ByteBuffer.allocateDirect(bytes.size)
          yBuf.put(bytes)
          yBuf.rewind()
          // The slice shares the frame's content and starts at index 0, so positioning it at width
          // * height points it at the UV plane, for example byte 307200 of a 640x480 frame.
          val uvBuf = yBuf.slice()
          // Four bytes per ARGB pixel, so 640x480 needs 1228800 bytes.
          val rgbBuf = allocateBuffer(4 * (width * height)).rewind() as ByteBuffer
          yBuf.position(0)
          uvBuf.position(width * height)
          ensureOpen(bigHolder.value)
          // The native converter is only given buffers that pass these direct checks.
          check(yBuf.isDirect)
          check(uvBuf.isDirect)
          check(rgbBuf.isDirect)
          // Both planes use a stride of width bytes, and the output rows are width * 4 bytes.
          YUVColorConverter.nativeConvertNV12ToARGB(yBuf, width, uvBuf, width, rgbBuf, width * 4, width, height)
          // The converter writes through its own pointer, so the buffer is rewound before the
          // bitmap reads it from the start.
          rgbBuf.rewind()
          dstBitmap.copyPixelsFromBuffer(rgbBuf)

          checkNotNull(fragment.bufferHolder)
          val pico2 = fragment.previewBitmap!!
          val progress = checkNotNull(fragment.sourceBitmap)
          checkNotNull(fragment.cameraHolder)
          copyInto(progress, pico2)
          PartialNuxCameraFragment.finishPictureTaken(fragment)
        }

        CAMERA_SESSION_COMPLETE -> {
          // Nothing follows the cast, so a payload of another type only raises ClassCastException.
          payload as RecordedVideoParams
        }

        STOPPED -> {
          payload as Throwable
        }

        else -> {
        }
      }
    }
  }

  companion object {

    private val STOPPED = 7

    private val CUR_PICTURE = 3

    private val CAMERA_SESSION_COMPLETE = 6

    private val CAMERA_PARTIAL = 2

    private val IDLE = 0
  }
}
