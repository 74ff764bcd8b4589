/*
 * Base for screens that watch for screen capture and toggle screenshot blocking. register attaches
 * an activity screen-capture callback on API 34+ and a WindowManager screen-recording callback on
 * API 35+, each only with the matching permission granted and a config flag on; unregister undoes
 * both and should follow a register. The companion's blockScreenshots and allowScreenshots either
 * send a chat-heads intent, when NotchDetector reports active, or act on the activity window;
 * subclasses supply the abstract hooks.
 */
package app.messaging

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.WindowManager
import com.facebook.auth.usersession.FbUserSession
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import java.util.concurrent.Executor
import java.util.function.Consumer

abstract class ScreenCaptureMonitor(
  @JvmField val activity: Activity?,
  @JvmField val context: Context,
  @JvmField val userContext: FbUserSession,
) {

  @JvmField val blockerProvider: InjectedProvider = InjectedProviders.of(82880)
  @JvmField val gatekeeperProvider: InjectedProvider = InjectedProviders.of(82505)
  @JvmField val executorProvider: InjectedProvider = InjectedProviders.of(16409)
  @JvmField val permissionProvider: InjectedProvider = InjectedProviders.of(115175)
  @JvmField val windowFlagState = WindowFlagState(0)

  @JvmField var recordingActive = false
  @JvmField var pendingCount = 0
  @JvmField var permissionState: RecordingSubscription? = null
  @JvmField var flagPending = false
  @JvmField var pendingFlags = 0
  @JvmField var screenshotBlocked = false
  @JvmField var captureCallbackRegistered = false
  @JvmField var callbackRegistered = false
  @JvmField var items: List<*>? = null

  /**
   * Built only on API 34 or higher, where the callback type exists; null otherwise, so register
   * and unregister skip it.
   */
  @JvmField val screenCaptureCallback: Activity.ScreenCaptureCallback? =
    if (Build.VERSION.SDK_INT >= 34) {
      ScreenCaptureListener(this)
    } else {
      null
    }

  @JvmField val screenRecordingCallback: Consumer<Int>? =
    if (Build.VERSION.SDK_INT >= 35) {
      RecordingStateConsumer(this, 0)
    } else {
      null
    }

  fun register() {
    if (canDetectScreenCapture(this)) {
      val callback = screenCaptureCallback
      // captureCallbackRegistered prevents a second registration; callbackRegistered is set here
      // and never cleared in this class.
      if (callback != null && !captureCallbackRegistered) {
        callbackRegistered = true
        val activity = activity
        if (activity != null) {
          activity.registerScreenCaptureCallback(executorProvider.provider.get() as Executor, callback)
        }
        // Set even when activity is null, so unregister then only clears the flag.
        captureCallbackRegistered = true
      }
    }
    if (Build.VERSION.SDK_INT >= 35) {
      val context = context
      if (Permissions.checkSelf(context, "android.permission.DETECT_SCREEN_RECORDING") == 0 &&
        (MobileConfigs.get() as MobileConfigUnsafeContext).getBoolean(36313364376132162L)
      ) {
        val consumer = screenRecordingCallback
        if (consumer != null) {
          val wm = context.getSystemService("window") as WindowManager
          // addScreenRecordingCallback returns the current recording state, which is fed to the
          // consumer straight away so it starts from a known state.
          consumer.accept(wm.addScreenRecordingCallback(executorProvider.provider.get() as Executor, consumer))
        }
      }
    }
  }

  fun unregister() {
    if (canDetectScreenCapture(this)) {
      val callback = screenCaptureCallback
      if (callback != null && captureCallbackRegistered) {
        // A failed unregister is soft-reported instead of crashing, and finally clears the flag
        // either way so a later register can attach again.
        try {
          val activity = activity
          if (activity != null) {
            activity.unregisterScreenCaptureCallback(callback)
          }
        } catch (e: IllegalStateException) {
          ErrorReporting.softReport(
            StaticInjector.get(98315) as ErrorReporter,
            "ScreenshotNotifier",
            e,
            586024000,
          )
        } finally {
          captureCallbackRegistered = false
        }
      }
    }
    if (Build.VERSION.SDK_INT >= 35) {
      val context = context
      // The same permission and config gate as register; if either changed in between, the
      // recording callback is left attached.
      if (Permissions.checkSelf(context, "android.permission.DETECT_SCREEN_RECORDING") == 0 &&
        (MobileConfigs.get() as MobileConfigUnsafeContext).getBoolean(36313364376132162L)
      ) {
        val consumer = screenRecordingCallback
        if (consumer != null) {
          val wm = context.getSystemService("window") as WindowManager
          wm.removeScreenRecordingCallback(consumer)
          // Feeds 0 to the consumer as the final state after removal.
          consumer.accept(0)
          recordingActive = false
        }
      }
    }
  }

  abstract fun onSessionReady(session: FbUserSession?)

  abstract fun onCaptureStateChanged()

  abstract fun isCaptureAllowed(): Boolean

  companion object {
    @JvmStatic
    fun canDetectScreenCapture(monitor: ScreenCaptureMonitor): Boolean {
      if (Build.VERSION.SDK_INT >= 34) {
        val context = monitor.context
        // Capture detection is off when NotchDetector is active, the permission isn't granted
        // (checkSelf not 0) or the config flag is off.
        if (!NotchDetector.hasNotch(context) &&
          Permissions.checkSelf(context, "android.permission.DETECT_SCREEN_CAPTURE") == 0 &&
          (MobileConfigs.get() as MobileConfigUnsafeContext).getBoolean(36313364376066625L)
        ) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun allowScreenshots(session: FbUserSession, monitor: ScreenCaptureMonitor) {
      // In the NotchDetector case the window isn't touched; the blocked extra false is sent
      // through ChatHeadsIntents instead.
      if (NotchDetector.hasNotch(monitor.context)) {
        val provider = monitor.permissionProvider.provider.get() as ChatHeadsIntents
        val intent = ChatHeadsIntents.createIntent(
          provider,
          "com.facebook.orca.chatheads.ACTION_SET_SCREENSHOT_PERMISSION",
        )
        intent.putExtra("com.facebook.orca.chatheads.EXTRA_SCREENSHOT_BLOCKED", false)
        ChatHeadsIntents.send(intent, session, provider)
      } else {
        val windowFlagState = monitor.windowFlagState
        val window = monitor.activity?.window
        // Flags are cleared only if windowFlagState recorded them as set and the activity has a
        // window; otherwise only screenshotBlocked changes.
        if (windowFlagState.blocked && window != null) {
          window.clearFlags(8192)
          window.toString()
          windowFlagState.blocked = false
        }
      }
      monitor.screenshotBlocked = false
    }

    @JvmStatic
    fun blockScreenshots(session: FbUserSession, monitor: ScreenCaptureMonitor) {
      if (NotchDetector.hasNotch(monitor.context)) {
        val provider = InjectedProvider.get(monitor.permissionProvider) as ChatHeadsIntents
        val intent = ChatHeadsIntents.createIntent(
          provider,
          "com.facebook.orca.chatheads.ACTION_SET_SCREENSHOT_PERMISSION",
        )
        intent.putExtra("com.facebook.orca.chatheads.EXTRA_SCREENSHOT_BLOCKED", true)
        ChatHeadsIntents.send(intent, session, provider)
      } else {
        monitor.windowFlagState.update(monitor.activity?.window)
      }
      // Recorded on both paths, even when no window was available.
      monitor.screenshotBlocked = true
    }
  }
}
