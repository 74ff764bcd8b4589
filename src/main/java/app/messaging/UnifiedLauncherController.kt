/*
 * Drives a launcher flow. launch stores the flow config, resolves the activity and window from it,
 * logs a start event, shows a dimming loading overlay, and then executes a ControllerRequest whose
 * callback holds this controller. The activity and window are held weakly and the config softly,
 * so every use re-reads them and throws with a named message once one has been collected. launch
 * must set the lateinit references before the other methods run. Outcomes go through
 * reportFlowFailed or reportFlowSucceeded, which log an event and notify the config's listener,
 * while launch errors go to reportLaunchError.
 */
package app.messaging

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.animation.Interpolator
import android.widget.FrameLayout
import com.meta.foa.widgets.AnimatableView
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

class UnifiedLauncherController : BaseLauncherController {
    /**
     * Reading any of these three before launch assigns it throws
     * UninitializedPropertyAccessException. activityRef and windowRef are set only after the
     * config reference, and only if the activity resolves.
     */
    lateinit var activityRef: WeakReference<Activity>
    lateinit var windowRef: WeakReference<Window>
    lateinit var unifiedLauncherFlowConfigRef: SoftReference<UnifiedLauncherFlowConfig>

    @JvmField
    var eventLogger: InjectedLazy? = null

    @JvmField
    var overlayProvider: InjectedLazy? = null

    /**
     * The no-arg constructor creates both lazy providers, which the overlay and logging methods
     * below read.
     */
    constructor() : super() {
        eventLogger = LazyLookup.create(83555)
        overlayProvider = LazyBinding.create(164345)
    }

    // Leaves the injected providers unset.
    constructor(marker: Int) : super()

    private fun initializeActivity(): Activity {
        return Utils.getActivity(activityRef) ?: throw CollectionFactory.createException("Activity is null")
    }

    /**
     * Throws once the garbage collector has cleared the softly held config, which can happen
     * between any two calls.
     */
    fun requireFlowConfigNotNull(): UnifiedLauncherFlowConfig {
        return unifiedLauncherFlowConfigRef.get() ?: throw CollectionFactory.createException("UnifiedLauncherFlowConfig is null")
    }

    /**
     * Throws if the window has been collected; the overlay controller does the actual removal.
     */
    fun removeLoadingOverlay() {
        val overlayController = InjectedLazy.get(overlayProvider) as OverlayController
        val window = windowRef.get()
            ?: throw CollectionFactory.createException("Window is null")
        overlayController.removeOverlay(window)
    }

    fun addLoadingOverlay() {
        val overlayController = InjectedLazy.get(overlayProvider) as OverlayController
        val activity = initializeActivity()
        val window = windowRef.get()
            ?: throw CollectionFactory.createException("Window is null")
        // Called only so that a cleared config aborts the method before any view is changed.
        requireFlowConfigNotNull()

        // A non-null overlayView means the overlay is already shown, so repeated calls add
        // nothing.
        if (overlayController.overlayView == null) {
            val rootView = RectFactory.getRootGroup(window.getDecorView() as android.view.View)
            val darkMode = ThemeUtils.isDarkMode(activity)
            // Only the root's first child is dimmed, to alpha 0.4 in dark mode and 0.3 otherwise;
            // a root with no children skips dimming but still gets the overlay.
            val appContentView = rootView.getChildAt(0) as View?
            if (appContentView != null) {
                appContentView.setAlpha(if (darkMode) 0.4f else 0.3f)
            }

            window.addFlags(16)
            overlayController.overlayView = AnimatableView(activity, 0)

            val loadingIndicatorColor = if (darkMode) 
                activity.getColor(2132344843) else activity.getColor(2132344966)
            val interpolator: Interpolator = LoadingAnimation.DEFAULT_INTERPOLATOR
            // The indicator size is 38 dp passed through DisplayUtils.dpToPx and then truncated to
            // an Int.
            val loadingAnimation = LoadingAnimation(
                activity,
                loadingIndicatorColor,
                DisplayUtils.dpToPx(activity, 38.0f).toInt()
            )
            (overlayController.overlayView as AnimatableView).setDrawable(loadingAnimation)
            (overlayController.overlayView as AnimatableView).start()

            val layoutParams = FrameLayout.LayoutParams(-2, -2)
            layoutParams.gravity = 17
            // The overlay is added to the same root group whose first child was dimmed.
            rootView.addView(overlayController.overlayView, layoutParams)
        }
    }

    fun reportFlowFailed() {
        InjectedLazy.ensureOpen(eventLogger)

        // Each config read is wrapped separately, so a cleared config produces empty strings
        // instead of stopping the log call.
        val sessionId = try {
            requireFlowConfigNotNull().getSessionId()
        } catch (e: Exception) {
            ""
        }

        val flowName = try {
            requireFlowConfigNotNull().getFlowName()
        } catch (e: Exception) {
            ""
        }

        val extraData = CollectionFactory.newHashMap()
        LauncherLogger.log(
            "client_flow_failed", "Client Flow Interrupted",
            sessionId, flowName, extraData
        )

        // Only NullPointerException is caught here; any other exception from
        // requireFlowConfigNotNull or the listener reaches the caller after the event has already
        // been logged.
        try {
            requireFlowConfigNotNull().getListener().onFlowFailed()
        } catch (e: NullPointerException) {
            // swallowed
        }
    }

    fun reportFlowSucceeded() {
        InjectedLazy.ensureOpen(eventLogger)

        val sessionId = try {
            requireFlowConfigNotNull().getSessionId()
        } catch (e: Exception) {
            ""
        }

        val flowName = try {
            requireFlowConfigNotNull().getFlowName()
        } catch (e: Exception) {
            ""
        }

        val extraData = CollectionFactory.newHashMap()
        LauncherLogger.log(
            "client_flow_succeeded", "",
            sessionId, flowName, extraData
        )

        try {
            requireFlowConfigNotNull().getListener().onFlowSucceeded()
        } catch (e: NullPointerException) {
            // swallowed
        }
    }

    fun launch(flowConfig: UnifiedLauncherFlowConfig) {
        // The config is stored first so that requireFlowConfigNotNull works for the rest of
        // launch; the soft reference does not keep the config alive.
        val flowConfigWeak = SoftReference<UnifiedLauncherFlowConfig>(flowConfig)
        unifiedLauncherFlowConfigRef = flowConfigWeak

        val sessionId: String
        // If resolving the config, activity or window fails, launch ends here before any event is
        // logged or overlay shown.
        try {
            val flowConfigNotNull = requireFlowConfigNotNull()
            activityRef = CoroutineUtils.weakReference(flowConfigNotNull.getActivity())
            val activity = initializeActivity()
            windowRef = CoroutineUtils.weakReference(activity.getWindow())

            InjectedLazy.ensureOpen(eventLogger)

            sessionId = try {
                requireFlowConfigNotNull().getSessionId()
            } catch (e1: Exception) {
                ""
            }
        } catch (e: Exception) {
            // A null localized message is replaced by fixed text, so reportLaunchError always
            // receives a non-null string.
            val message = if (e.getLocalizedMessage() == null) 
                "async controller launch failed" else e.getLocalizedMessage()
            reportLaunchError(message)
            return
        }

        try {
            val flowName = try {
                requireFlowConfigNotNull().getFlowName()
            } catch (e: Exception) {
                ""
            }

            val extraData = CollectionFactory.newHashMap()
            LauncherLogger.log(
                "initial_async_controller_request_start", "",
                sessionId, flowName, extraData
            )

            try {
                // The overlay is added before the request is built and executed.
                addLoadingOverlay()
                // The activity is re-read from its weak reference at each use, so if it has been
                // collected this throws and the inner catch reports it.
                val activity = initializeActivity()
                val userSession = MessengerUtils.getUserSession(activity)
                val paymentContext = PaymentContext.create(activity, userSession)

                val controllerRequestName = try {
                    requireFlowConfigNotNull().getFlowName()
                } catch (e: Exception) {
                    ""
                }

                val controllerRequest = ControllerRequest(controllerRequestName)
                // Extras fall back to an empty map when the config cannot be read.
                controllerRequest.extras = try {
                    requireFlowConfigNotNull().getExtras()
                } catch (e: Exception) {
                    CollectionFactory.newHashMap()
                }

                // The callback holds this controller, which ties the request's completion back to
                // it.
                val flowCallback = FlowCallback(this, 6)
                controllerRequest.callback = flowCallback

                val activity2 = initializeActivity()
                controllerRequest.execute(activity2, paymentContext)
            } catch (e: Exception) {
                val errMessage = if (e.getLocalizedMessage() == null) 
                    "async controller launch failed" else e.getLocalizedMessage()
                reportLaunchError(errMessage)
            }
        } catch (e: Exception) {
            // This outer catch covers the start log and flow-name read that come before the inner
            // try; both catches build the message the same way.
            val errMessage = if (e.getLocalizedMessage() == null) 
                "async controller launch failed" else e.getLocalizedMessage()
            reportLaunchError(errMessage)
        }
    }
}
