/*
 * Runs one of four background jobs chosen by `taskId`, each reading its three untyped arguments
 * and the boolean flag under its own casts. Job 0 filters and orders art picker items, job 1
 * writes session log data, job 2 records a focus reset on a camera session, and every other id
 * builds a metrics map for a video upload result. A wrong argument type shows up only as
 * ClassCastException when `call` runs.
 */
package app.messaging

import android.hardware.camera2.CaptureRequest
import android.os.SystemClock
import com.facebook.messaging.montage.model.art.BaseItem
import com.facebook.messaging.montage.model.art.EffectItem
import com.google.common.collect.ImmutableCollection
import com.google.common.collect.ImmutableList
import java.io.PrintWriter
import java.io.StringWriter
import java.util.AbstractCollection
import java.util.concurrent.Callable

class CameraTaskCallable(
    private val taskId: Int,
    private val secondArg: Any?,
    private val firstArg: Any?,
    private val thirdArg: Any?,
    private val flag: Boolean
) : Callable<Any?> {

  override fun call(): Any? {
    when (taskId) {
      0 -> {
        val pickerRequest = thirdArg as PickerRequest
        val products = firstArg as ImmutableCollection<BaseItem>
        val excludeUnsupported = flag
        val effectRendererConfig = secondArg as ExecutorContext

        // Only allow assets with valid resources (Primary or secondary uri).
        val validItems = GraphQlUtil.newListBuilder<BaseItem>()
        // An item with neither URI is dropped, so an empty input or all invalid items give an
        // empty list.
        for (product in products) {
          if (product.primaryUri != null || product.secondaryUri != null) {
            validItems.add(product)
          }
        }
        var items = ImmutableListFactory.build(validItems)
        val pickerView = pickerRequest.view

        val config = pickerView.pickerConfig
        // For post-capture art, only effect items whose supported surfaces include
        // POSTCAPTURE_PHOTO are kept, and other item kinds are dropped.
        if (config?.category === ArtCategory.POSTCAPTURE_ART) {
          val postCaptureBuilder: AbstractCollection<BaseItem> = CollectionFactory.createCollection()
          for (product in items) {
            if (product is EffectItem &&
                product.supportedSurfaces?.contains(SurfaceType.POSTCAPTURE_PHOTO) == true) {
              postCaptureBuilder.add(product)
            }
          }
          items = ImmutableList.copyOf(postCaptureBuilder)
        }

        if (excludeUnsupported) {
          // An item whose effect id matches this id goes to `tapped` before the pinned check, so a
          // tapped pinned effect is not counted.
          val tappedEffectId = pickerView.pickerConfig?.selectedEffectId
          val supported = GraphQlUtil.newListBuilder<BaseItem>()
          val pinned = GraphQlUtil.newListBuilder<BaseItem>()
          val tapped = GraphQlUtil.newListBuilder<BaseItem>()
          val trending = GraphQlUtil.newListBuilder<BaseItem>()
          val other = GraphQlUtil.newListBuilder<BaseItem>()
          // Pinned effects and the first supported ones share one counter.
          var trendingCount = 0
          var supportedCount = 0

          val it = ProviderFactory.iteratorOf(items)
          while (it.hasNext()) {
            val product = it.next()

            if (product is EffectItem) {
              val effectRenderer = effectRendererConfig.effectRenderer
              when {
                tappedEffectId != null && tappedEffectId == product.effectId -> tapped.add(product)
                product.isPinned -> {
                  pinned.add(product)
                  trendingCount++
                }
                effectRenderer.supportsItem(product) -> when {
                  // With two pinned effects only one supported effect reaches `trending`, the next
                  // three go to `supported`, and the rest go to `other`.
                  trendingCount < 3 -> {
                    trending.add(product)
                    trendingCount++
                  }
                  supportedCount < 3 -> {
                    supported.add(product)
                    supportedCount++
                  }
                  else -> other.add(product)
                }
                else -> other.add(product)
              }
            } else {
              other.add(product)
            }
          }
          val supportedItems = GraphQlUtil.newListBuilder<BaseItem>()
          // The final order is tapped, pinned, trending, other and then supported, each group in
          // input order.
          appendAll(tapped, supportedItems)
          appendAll(pinned, supportedItems)
          appendAll(trending, supportedItems)
          appendAll(other, supportedItems)
          appendAll(supported, supportedItems)
          items = ImmutableListFactory.build(supportedItems)
        }
        return items
      }

      1 -> {
        if (flag) {
          // With the flag set, the resolved logger logs the whole event list as one batch and that
          // result is returned.
          val sl = resolve(secondArg) as SessionLogger
          val events = thirdArg as List<ResponseInfoSeq>
          return sl.logBatch(events)
        } else {
          // `elapsedRealtime` is monotonic, so the difference is not affected by wall clock
          // changes.
          val start = SystemClock.elapsedRealtime()
          val locator = secondArg as ServiceLocator7
          val logger = locator.loggerProvider.get() as SessionLogger
          val list = thirdArg as List<*>
          // The first list element must be a String, otherwise the cast throws.
          SessionLogger.sample(logger = logger, first = ListUtils.first(list) as String, second = 1)
          val logger2 = locator.loggerProvider.get() as SessionLogger
          val logLevel = IntConstants.LOG_LEVEL
          val size = CollectionFactory.sizeOf(firstArg)
          val now = SystemClock.elapsedRealtime()
          return SessionLogger.logElapsed(logger = logger2, logLevel = logLevel, time = now - start, list = list, size = size)
        }
      }

      2 -> {
        val sessionHolder = firstArg as CameraSessionHolder
        val builder = secondArg as CaptureRequest.Builder
        val focusParams = thirdArg as FocusParams
        val focusFlag = flag
        val session = sessionHolder.session
        // This error is always recorded, whether or not any controller is present.
        session.recordError("exception_from_start")
        val opticController = session.opticController
        if (opticController != null) {
          opticController.logger.recordError("Can only reset focus on the Optic thread.")
          // The optic path records its thread message and then resets focus with the request
          // builder and focus parameters.
          OpticController.resetFocus(builder, opticController, focusParams, true)
        }
        val focusController = session.legacyFocusController
        // Without a legacy controller this step is skipped, and the job always returns null.
        focusController?.updateState(focusFlag, true)
        return null
      }

      else -> {
        // Every task id other than 0, 1 and 2 comes here.
        val vs = firstArg as VideoSession
        val ut = secondArg as UploadTask
        val error = thirdArg as NetworkResult<VideoResult>
        val includeResponseCode = flag
        val map = VideoSession.createMetrics(vs)
        VideoSession.addCommonFields(vs, map)
        val request = ut.videoRequest
        // Both prediction fields are read from the same upload request.
        map["is_predicted"] = PredictionInfo.of(request).isPredicted
        map["segment_predicted_number"] = PredictionInfo.of(request).segmentNumber
        val exception = error.exception
        if (exception != null) {
          map["exception"] = exception.localizedMessage
          val sw = StringWriter()
          val pw = PrintWriter(sw)
          exception.printStackTrace(pw)
          // The printed stack trace is added to the map under "stack_trace" beside the message.
          ProviderFactory.putStackTrace(sw, "stack_trace", map)
        }
        // The response code is added only when the flag is set and the exception is an
        // HttpFailureException, under a key read from the string table.
        if (includeResponseCode && exception is HttpFailureException) {
          val responseCode = exception.responseCode
          map[StringTable12.lookupString(741)] = responseCode
        }
        return map
      }
    }
  }

  companion object {

    /**
     * Copies everything built so far in `from` into `into` without clearing `from`.
     */
    fun appendAll(from: ImmutableList.Builder<BaseItem>, into: ImmutableList.Builder<BaseItem>) {
      into.addAll(from.build().iterator())
    }
  }
}
