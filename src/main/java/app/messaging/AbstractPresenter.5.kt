/*
 * Routes view-creation and activity-result callbacks to per-subtype behaviour by checking which
 * concrete presenter the instance is. For the thread-view lifecycle controller, onViewCreated
 * walks a fixed sequence of optional plugins: bug reporter, banner, gesture spacer, drag and drop,
 * and voice-switch toast. Each plugin is gated by a check on the shared ThreadViewComponents and
 * wrapped in a trace span that is closed in a finally block. Drag and drop adds a one-time gate
 * whose outcome is stored in components.dragAndDropState, so later calls skip the gate and go
 * straight to the plugin step. The other presenter types bind view stubs or containers from the
 * inflated layout, and two of them then push the current theme data source to themselves.
 * onActivityResult forwards only a few request codes to the presenter's result handler.
 */
package app.messaging

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.draganddrop.plugins.draganddrop.threadviewlifecycle.DragAndDropThreadViewLifecycleImplementation
import com.facebook.messaging.threadview.plugins.banner.lifecycle.ThreadViewBannerViewController
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation
import com.facebook.messaging.threadview.plugins.gesturedetector.lifecycle.SystemGestureDetectorLifecycle
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.orca.sheul.R
import com.facebook.systrace.Systrace
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo

// Dispatches view creation and activity results to the concrete presenter subclasses.
abstract class AbstractPresenter : ThreadKeyListener {

    /**
     * Subtypes are checked in order and the first match wins. Each branch either returns or, for
     * the themed stub presenter and the cleanup delegate, falls through to the theme push at the
     * end. The view passed in must be the inflated layout, since every branch looks up child ids
     * in it.
     */
    override fun onViewCreated(view: View) {
        if (this is ViewLookupPresenter) {
            view.findViewById<View>(R.id.id_0x7f0b0e4e)
            return
        }
        if (this is ThreadViewLifecycleController) {
            // All plugin instances and their enable checks come from the holder's shared
            // components object, which also keeps the drag-and-drop gate state across calls.
            val components: ThreadViewComponents = this.contextProvider.threadViewHolder.components
            // The shared counter is bumped once for the spec and once more for each plugin, gate
            // check or config load entered below.
            val counter = LoadState2.instanceCounter
            counter.getAndIncrement()
            val tracer: TraceSession3 = components.traceSession
            // The spec span wraps every plugin. Its endSpec in the outer finally still runs when a
            // plugin throws, after that plugin's own span has been closed.
            tracer.startSpec("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onViewCreated")
            try {
                if (ThreadViewComponents.isLifecycleBugReporterEnabled(components)) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation", "onViewCreated")
                    try {
                        val lifecycleBugReporter = components.lifecycleBugReporter
                        LifecycleBugReporterImplementation.report(lifecycleBugReporter, "UI Created")
                    } finally {
                        // Closing the plugin span in finally keeps trace sections balanced even if
                        // reporting throws, and the same close pattern follows every plugin below.
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
                if (ThreadViewComponents.isBannerViewControllerEnabled(components)) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.threadview.banner.lifecycle.ThreadViewBannerViewController", "onViewCreated")
                    try {
                        val bannerViewController: ThreadViewBannerViewController = components.bannerViewController
                        // The banner container comes from the service locator and is filled in
                        // below with the view group, manager and callback.
                        val bannerHolder = ServiceLocator5.getInstance(213039) as BannerContainer
                        ServiceLocator5.getInstance(230207)
                        val session: FbUserSession = bannerViewController.session
                        val viewHost: ViewHost = bannerViewController.viewHostProvider.getViewHost()
                        val dataSource: DataSource2 = bannerViewController.themeController.getDataSource()
                        val info: ThreadThemeInfo = dataSource.getThreadThemeInfo()
                        val scheme: MigColorScheme = dataSource.getColorScheme()
                        // The listener is attached inside also, before the binder is stored on the
                        // controller, so the controller never holds a binder without its listener.
                        val bannerView = BannerViewBinder(view, viewHost, session, scheme, info).also {
                            it.listener = BannerBindingListener(bannerViewController, bannerHolder)
                        }
                        bannerViewController.bannerViewBinder = bannerView
                        // Any previously active banner is cleared before the shared state holder
                        // is pointed at this controller's banner state.
                        bannerViewController.activeBanner = null
                        (bannerViewController.injector.getInstance(230206) as BannerStateHolder).state = bannerViewController.bannerState
                        val holderView = view.findViewById<ViewGroup>(R.id.id_0x7f0b0a54)
                        bannerHolder.container = holderView
                        // The manager is stored on the holder before the null check. With a null
                        // manager, the holder keeps null and the exception leaves onViewCreated
                        // after the spans close.
                        val bannerManager: BannerManager? = bannerViewController.bannerManagerProvider.getBannerManager()
                        bannerHolder.bannerManager = bannerManager
                        if (bannerManager == null) {
                            throw ExceptionFactory.createNullValueException()
                        }
                        val listenerAdapter = BannerListenerAdapter(bannerHolder, 0)
                        // Registering the adapter on the manager's listener list routes manager
                        // events to the banner holder.
                        bannerManager.listeners.add(listenerAdapter)
                        val callback = BannerCallback(bannerViewController)
                        bannerHolder.callback = callback
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
                if (ThreadViewComponents.isGestureDetectorEnabled(components)) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.threadview.gesturedetector.lifecycle.SystemGestureDetectorLifecycle", "onViewCreated")
                    try {
                        val gestureDetectorLifecycle: SystemGestureDetectorLifecycle = components.gestureDetectorLifecycle
                        val stubView: View? = view.findViewById(R.id.id_0x7f0b12e5)
                        // Inflating replaces the stub in the hierarchy. The inflated view is kept
                        // on the lifecycle object and attached to the controller taken from the
                        // supplier.
                        val inflatedView = (stubView as ViewStub).inflate()
                        gestureDetectorLifecycle.gestureSpacerView = inflatedView
                        val gestureDetector = gestureDetectorLifecycle.gestureDetectorSupplier.provider.get() as GestureSpacerController
                        val spacerView = gestureDetectorLifecycle.gestureSpacerView
                        gestureDetector.attach(spacerView)
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
                // The gate is evaluated only while the state is null. Once it has been set to
                // enabled or disabled, later calls skip straight to the plugin check below.
                if (components.dragAndDropState == null) {
                    counter.getAndIncrement()
                    tracer.startGateCheck("messaging.draganddrop.draganddrop.threadviewlifecycle.DragAndDropThreadViewLifecycleImplementation")
                    try {
                        // A non-null override decides the result outright, and only when it is
                        // null is the kill switch consulted.
                        val supersedeCheck: Boolean? = components.pluginOverrides.getOverride("com.facebook.messaging.draganddrop.plugins.draganddrop.threadviewlifecycle.DragAndDropThreadViewLifecycleImplementation")
                        val useDragAndDrop: Boolean = supersedeCheck ?: run {
                            var killSwitch: Boolean? = components.killSwitchProvider.getKillSwitch("com.facebook.messaging.draganddrop.plugins.draganddrop.DraganddropDraganddropKillSwitch")
                            // When the provider has no value, the code falls back to a
                            // process-wide cache keyed by config generation.
                            if (killSwitch == null) {
                                // The config value is cached until the config generation changes.
                                val generation = LoadState2.configGeneration
                                val cachedGeneration = DragAndDropKillSwitchCache.generation
                                // For example, a value cached at generation 3 is reused while the
                                // current generation is 3. Once the generation becomes 4, the
                                // comparison fails and the value is read again.
                                if (cachedGeneration == generation) {
                                    killSwitch = DragAndDropKillSwitchCache.value
                                }
                                if (killSwitch == null) {
                                    if (DragAndDropKillSwitchCache.value == null || cachedGeneration != generation) {
                                        counter.getAndIncrement()
                                        tracer.startConfigLoad("messaging.draganddrop.draganddrop.DraganddropDraganddropKillSwitch")
                                        try {
                                            // The fresh value and its generation are written
                                            // together, so the next call at the same generation
                                            // hits the cache.
                                            DragAndDropKillSwitchCache.value = (MobileConfigAccess.getConfig() as MobileConfigUnsafeContext).B1R(36314274905202547L)
                                            DragAndDropKillSwitchCache.generation = generation
                                        } finally {
                                            tracer.endConfigLoad()
                                        }
                                    }
                                    killSwitch = DragAndDropKillSwitchCache.value
                                }
                            }
                            killSwitch!!
                        }
                        // When enabled, the implementation is built from the components' own
                        // collaborators and kept for the plugin step. When disabled, no
                        // implementation is created.
                        components.dragAndDropState = if (useDragAndDrop) {
                            val implementation = DragAndDropThreadViewLifecycleImplementation(
                                components.session, components.composerDelegate, components.dropStateListener,
                                components.composerEnvironment, components.fragmentProvider, components.themeController,
                                components.threadContext,
                            )
                            components.dragAndDropImplementation = implementation
                            LoadState2.stateEnabled
                        } else {
                            LoadState2.stateDisabled
                        }
                    } catch (e: Exception) {
                        // Marking the state disabled before rethrowing keeps later calls from
                        // retrying the gate or running the drag-and-drop plugin.
                        components.dragAndDropState = LoadState2.stateDisabled
                        throw e
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368)
                        }
                        Logger4.endScope(2)
                    }
                }
                // This runs whenever the gate has set the state to enabled, either in this call or
                // an earlier one.
                if (components.dragAndDropState !== LoadState2.stateDisabled) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.draganddrop.draganddrop.threadviewlifecycle.DragAndDropThreadViewLifecycleImplementation", "onViewCreated")
                    try {
                        val implementation = components.dragAndDropImplementation
                        val composerEnv = implementation.composerEnvironment
                        // With the composer disabled nothing is wired, although the state stays
                        // enabled, so this check runs again on each call.
                        if (!composerEnv.isDisabled()) {
                            val context: Context = composerEnv.getContext()
                            val fragmentProvider = implementation.fragmentProvider
                            val fragment: Fragment = fragmentProvider.getFragment()
                            val targetView: View = view.findViewById(R.id.id_0x7f0b065e)
                            // The accepted MIME types are resolved for this context from one
                            // string-table entry and shared by the matcher and the controller.
                            val mimeTypes = DragMimeTypes.resolve(context, arrayOf(StringTable10.getString(2)))
                            val session = implementation.session
                            val themeController = implementation.themeController
                            val overlay = DropOverlay(context, view, session, themeController)
                            val composerDelegate = implementation.composerDelegate
                            val threadContext = implementation.threadContext
                            val contentHandler = DropContentHandler(context, session, composerDelegate, fragmentProvider, threadContext)
                            val mimeTypeMatcher = DropMimeTypeMatcher(fragment, session, mimeTypes)
                            val fragmentHost = DropFragmentHost(fragment)
                            val stateNotifier = DropStateNotifier(implementation.dropStateListener)
                            // The controller ties together type matching, fragment hosting,
                            // content handling, state notification and the overlay. Only its drag
                            // listener is attached, and only to the target view.
                            val controller = DragAndDropController(fragment, session, mimeTypeMatcher, fragmentHost, contentHandler, stateNotifier, overlay, themeController, mimeTypes)
                            targetView.setOnDragListener(controller.dragListener)
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
                if (ThreadViewComponents.isVoiceSwitchToastEnabled(components)) {
                    counter.getAndIncrement()
                    tracer.startPlugin("messaging.publicchats.threadview.messageaspagevoiceswitchtoast.MessageAsPageVoiceSwitchToastImplementation", "onViewCreated")
                    try {
                        // Only the root view is handed to the toast implementation here, and
                        // nothing else is set up for it.
                        components.voiceSwitchToast.rootView = view
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276)
                        }
                        Logger4.endScope(2)
                    }
                }
            } finally {
                tracer.endSpec()
            }
            return
        }

        // Both vals are assigned only in the branches that fall through to the theme push, and
        // every other branch returns first.
        val presenter: AbstractPresenter
        val themeController: ThemeController
        when (this) {
            is ThemedStubPresenter -> {
                presenter = this
                // requireViewById throws when the stub is absent, so this layout must contain it.
                // The same stub holder goes to both the presenter and its binding.
                val stubView = view.requireViewById<ViewStub>(R.id.id_0x7f0b0b8e)
                val stubHolder = ViewStubHolder(stubView)
                this.stubHolder = stubHolder
                val binding = this.stubBinding
                binding.stubHolder = stubHolder
                binding.callback = ThemedStubCallback(this)
                themeController = this.themeController
            }
            is SessionViewPresenter -> {
                this.lazyDependency.provider.get()
                val session = this.session
                this.viewBinder = SessionViewBinder(view, session)
                return
            }
            is ThreadViewCleanupDelegate -> {
                presenter = this
                // This stub is optional. Without it, the stub presenter's view holder is left as
                // it was.
                val stubView = view.findViewById<ViewStub?>(R.id.id_0x7f0b0901)
                if (stubView != null) {
                    val secret = ServiceLocator5.getInstance(230247) as StubViewController
                    val stubHolder = ViewStubHolder(stubView)
                    secret.stubHolder = stubHolder
                    (this.stubPresenter as ViewBindingPresenter).viewHolder = secret
                }
                ServiceLocator5.getInstance(66038)
                // Each sub-presenter taken from the delegate gets a view holder, and most holders
                // also get the presenter back, so both sides can reach each other.
                val animator = ThreadViewCleanupDelegate.getAnimator(this)
                val context = view.context
                val viewHost = this.viewHostProvider.getViewHost()
                // Unlike the optional stubs in this branch, this one is required, and
                // requireViewById throws if it is missing.
                val stubView2 = view.requireViewById<ViewStub>(R.id.id_0x7f0b0d8e)
                val session = this.session
                val animatorViewHolder = AnimatorViewHolder(context, stubView2, viewHost, session)
                (animator as ViewBindingPresenter).viewHolder = animatorViewHolder
                animatorViewHolder.presenter = animator
                val label = animator.label
                animatorViewHolder.label = label
                ServiceLocator5.getInstance(66040)
                val capture = ThreadViewCleanupDelegate.getCapture(this)
                val behaviourHolder = BehaviourViewHolder(context, viewHost)
                behaviourHolder.presenter = capture
                (capture as ViewBindingPresenter).viewHolder = behaviourHolder
                // The cart launcher comes from the capture presenter's own provider and is
                // attached back to that presenter.
                val launcher = capture.launcherProvider.provider.get() as AiAgentCartLauncher
                launcher.attach(capture)
                val colorProvider = ColorSchemeProvider2(66036)
                val controller = ThreadViewCleanupDelegate.getController(this)
                // The selection holder and the audio-bar holder are each built only when their
                // stub is present in the layout.
                val selectionHolderView = view.findViewById<ViewStub?>(R.id.id_0x7f0b0d8c)
                if (selectionHolderView != null) {
                    colorProvider.get()
                    val selectionContext = this.contextHolder.context
                    val selectionHolderState = SelectionViewHolder(selectionContext, selectionHolderView, viewHost, session)
                    (controller as ViewBindingPresenter).viewHolder = selectionHolderState
                    selectionHolderState.presenter = controller
                }
                val barViewStub = view.findViewById<ViewStub?>(R.id.id_0x7f0b046c)
                if (barViewStub != null) {
                    ServiceLocator5.getInstance(115036)
                    val audioPlayerBar = AudioPlayerBar(barViewStub, session)
                    (this.barPresenter as ViewBindingPresenter).viewHolder = audioPlayerBar
                }
                themeController = this.themeController
            }
            is LazyStubPresenter -> {
                // Inflation of this stub is deferred, and the callback set on the holder hears
                // about it once it happens.
                val stubView: View? = view.findViewById(R.id.id_0x7f0b01ce)
                val stubHolder = ViewStubHolder(stubView as ViewStub)
                this.stubHolder = stubHolder
                stubHolder.inflateListener = LazyStubCallback(this)
                return
            }
            is AnchorViewPresenter -> {
                this.anchorView = view
                return
            }
            is FrameContainerPresenter -> {
                // Both container presenters look up the same frame id, so each of their layouts
                // places its container under that id.
                this.container = view.findViewById<FrameLayout>(R.id.id_0x7f0b0b69)
                return
            }
            is OverlayContainerPresenter -> {
                this.container = view.findViewById<FrameLayout>(R.id.id_0x7f0b0b69)
                return
            }
            else -> return
        }

        // The current theme is applied right after binding. As a result, the themed stub presenter
        // and the cleanup delegate start with the theme the controller already holds, without
        // waiting for a change event.
        presenter.onThreadViewThemeChanged(themeController.getDataSource())
    }

    /**
     * Request codes 50 and 1000 are forwarded as given, 1001 is forwarded with the same code, and
     * anything else is ignored. For example, code 42 returns without calling the handler.
     * Presenters that are not ActivityResultPresenter ignore every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this is ActivityResultPresenter) {
            if (requestCode != 50 && requestCode != 1000) {
                if (requestCode == 1001) {
                    val session = this.session
                    this.resultHandler.handleResult(data, session, 1001, resultCode)
                }
                return
            }
            val session = this.session
            this.resultHandler.handleResult(data, session, requestCode, resultCode)
        }
    }

}
