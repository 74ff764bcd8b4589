/*
 * Builds a GarvoriaHostController from saved state or arguments, shows that controller's view, and
 * pushes sheet settings onto a parent bottom sheet host fragment: header, draggability, expansion
 * and cancel behavior. onFragmentCreate sets up the session, color scheme, host and sheetState.
 * onViewCreated registers the root view and applies sheetState, and later modifiers arriving
 * through onStateUpdated are applied the same way. When the screen arguments are invalid, host
 * stays null, A0v is called on the parent's child fragment manager, and onCreateView returns an
 * empty View.
 */
package app.messaging

import android.animation.Animator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.auth.usersession.FbUserSession
import com.facebook.bloks.messenger.hosting.screenqueries.fragments.MSGBloksScreenQueryBottomSheetHostFragment
import com.facebook.litho.LithoView
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.functions.Function0

/**
 * A Bottom Sheet Fragment that is hosting a Garvoria UI driven by a screen query.
 */
class GarvoriaScreenQueryBottomSheetFragment : BaseFragment4(),
    HatchKitTab,
    GarvoriaHostCallbacks,
    SheetStateListener,
    GarvoriaSurfaceListener {

    /** [GarvoriaHostController] for the fragment. Note this will be null in the case where required props are missing and the fragment should not display. */
    @JvmField
    var host: GarvoriaHostController? = null
    /**
     * Holds the first surface modifier read from the screen args, which onViewCreated applies.
     * Later modifiers from onStateUpdated are applied directly and are not stored here.
     */
    @JvmField
    var sheetState: GarvoriaSurfaceModifier? = null
    @JvmField
    var userSession: FbUserSession? = null
    /**
     * Set in onFragmentCreate. applySheetState throws when it is still null and a host exists.
     */
    @JvmField
    var colorScheme: MigColorScheme? = null
    /**
     * Passed to the host factory during creation. onViewCreated later registers this fragment's
     * root view in it.
     */
    @JvmField
    val viewRegistry = ViewRegistry.create()
    /**
     * Added as an observer of this fragment's lifecycle and registered together with the root
     * view.
     */
    @JvmField
    val lifecycleObserver = LifecycleObserverImpl(0)
    /**
     * True from onSaveInstanceState until the next onFragmentStart. While it is true,
     * onDestroyView does not close the sheet.
     */
    @JvmField
    var hasSavedState = false

    override fun onFragmentStart() {
        super.onFragmentStart()
        hasSavedState = false
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        userSession = MessagingUtils.getUserSession(this)
        val context = requireContext()
        // Saved state takes precedence over the arguments. A recreated fragment therefore rebuilds
        // from what host's saveState wrote, not from the original arguments.
        val surfaceArgs: Bundle = savedInstanceState ?: requireArguments()
        val factory = ServiceLocator.get(196691) as GarvoriaHostFactory
        val scheme = ThemeDefaults.defaultScheme()
        colorScheme = scheme
        // Both the color scheme and the session are required. If either is missing, the error
        // helper runs and an exception is thrown, so creation stops.
        if (scheme == null) {
            ThemeErrors.throwMissingColorScheme()
            throw ExceptionFactory.createAndThrow()
        }
        val session = userSession
        if (session == null) {
            CoroutineErrors.throwMissing()
            throw ExceptionFactory.createAndThrow()
        }
        // The factory receives this fragment, the session, the scheme and viewRegistry; every
        // other slot is passed as null.
        val garvoriaHost = factory.create(
            this,
            session,
            null,
            null,
            null,
            scheme,
            null,
            viewRegistry,
        )
        try {
            val args = ScreenArgs.fromBundle(surfaceArgs)
            sheetState = args.modifier as GarvoriaSurfaceModifier
            host = GarvoriaHostController.create(
                    context,
                    surfaceArgs,
                    this,
                    garvoriaHost)
            NavigationTracker(savedInstanceState, this, this)
        } catch (e: InvalidScreenArgsException) {
            // Required props are missing: pop this fragment from the parent's back stack.
            val parent = parentFragment
            // With no parent fragment the method simply returns. host stays null in both cases, so
            // the view falls back to an empty View.
            val parentFragmentManager = parent?.childFragmentManager ?: return
            parentFragmentManager.A0v()
        }
    }

    override fun canDismiss(): Boolean {
        return true
    }

    override fun getAnalyticsModule(): String {
        // Lookup order: controller args, then the container props bundle, then "garvoria_unknown".
        val controller = host
        if (controller != null) {
            val args = controller.args
            if (args != null) {
                return args.analyticsModule
            }
        }

        val bundle = arguments
        if (bundle != null) {
            // For example, when host is null or has no args and the arguments hold
            // key_screen_container_props_bundle containing key_analytics_module, that value is
            // returned. Without the bundle or the key, the fallback string is returned.
            val screenContainerBundle = bundle.getBundle("key_screen_container_props_bundle")
            if (screenContainerBundle != null) {
                val analyticsModule = screenContainerBundle.getString("key_analytics_module")
                if (analyticsModule != null) {
                    return analyticsModule
                }
            }
        }

        return "garvoria_unknown"
    }

    override fun getScreenClass(): String {
        var controller = host
        var screenClass: String? = if (controller != null) controller.args.screenClass else null

        // isEmpty covers both a null host and an empty screenClass. After this check screenClass
        // always holds a value, so the assertion on return does not throw.
        if (TextUtils.isEmpty(screenClass)) {
            screenClass = "garvoria_unknown_class"
        }

        return screenClass!!
    }

    override fun onStateUpdated(modifier: GarvoriaModifier) {
        applySheetState(modifier as GarvoriaSurfaceModifier)
    }

    override fun reload() {
        var controller = host
        controller?.reload()
    }

    override fun setSheetState(_state: Int?) {
        var controller = host
        // A null state throws from the non-null assertion. A state of 0 does nothing, 1 opens and
        // 2 closes the sheet through host, and any other value throws. A null host makes 1 and 2
        // do nothing.
        when (_state!!) {
            0 -> { }
            1 -> {
                controller = host
                controller?.setSheetState(IntConstants.OPENED)
            }
            2 -> {
                controller = host
                controller?.setSheetState(IntConstants.CLOSED)
            }
            else -> throw CoroutineErrors.unsupported()
        }
    }

    override fun dispatchEvent(eventRef: GarvoriaEvent) {
        host?.dispatchEvent(eventRef)
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        // The animator is built from this fragment, host, the enter flag and a fixed false.
        // transit and nextAnim are not used.
        return AnimatorFactory.INSTANCE.create(this,
                host, enter, false)
    }

    override fun onCreateView(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Trace begin and end bracket view creation. The end id differs depending on whether a
        // host existed.
        val cookie = TraceLogger2.begin(-896248223)
        val context = requireContext()
        val controller = host
        val view: View
        val traceId: Int
        if (controller != null) {
            // Use the host view.
            view = controller.createView()
            traceId = 775347304
        } else {
            // Fallback to an empty View.
            view = View(context)
            traceId = 587166388
        }
        TraceLogger2.end(traceId, cookie)
        return view
    }

    override fun onDestroyView() {
        val cookie = TraceLogger2.begin(-1633207388)
        super.onDestroyView()
        // The sheet is closed only when the view is destroyed neither during a state save nor
        // while mRemoving is set. setSheetState itself does nothing when host is null.
        if (!hasSavedState && !mRemoving) {
            setSheetState(IntConstants.CLOSED)
        }
        var controller = host
        if (controller != null) {
            // The controller's lifecycle is stopped on every view destruction where host exists,
            // including during a state save.
            val lifecycle = controller.lifecycle
            lifecycle.stop()
        }
        TraceLogger2.end(606944903, cookie)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Don't close the sheet if just the state is being saved.
        hasSavedState = true
        super.onSaveInstanceState(outState)
        val controller = host
        if (controller != null) {
            // The controller writes its state into this bundle. onFragmentCreate later reads the
            // same bundle back as surfaceArgs.
            controller.saveState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe this fragment's lifecycle.
        lifecycle.addObserver(lifecycleObserver)

        // Register the fragment's root view.
        viewRegistry.register(view.rootView, lifecycleObserver)
        // Only the modifier stored during creation is applied here. A null one leaves the parent's
        // sheet settings untouched.
        var controller = sheetState
        if (controller != null) {
            applySheetState(controller)
        }
    }

    /** Apply the state to the UI. */
    private fun applySheetState(sheetState: GarvoriaSurfaceModifier) {
        val surfaceFragment = parentFragment
        // Nothing is applied unless the parent is an MSGBloksScreenQueryBottomSheetHostFragment.
        // The container, header view, drag callback and dialog all live on that parent.
        if (surfaceFragment !is MSGBloksScreenQueryBottomSheetHostFragment) {
            return
        }

        val controller = host
        // The header section needs host's render environment. Without a host the header is left
        // unchanged, but the dialog settings below are still applied.
        if (controller != null) {
            val renderEnvironment = controller.renderEnvironment

            val params = sheetState.params
            val scheme = colorScheme
            if (scheme == null) {
                ThemeErrors.throwMissingColorScheme()
                throw ExceptionFactory.createAndThrow()
            }
            val container = surfaceFragment.container

            if (container != null) {
                // Null or hidden params clear the container and drop the stored header view. A
                // later visible params then creates a fresh LithoView.
                if (params == null || params.isHidden) {
                    // Clear the container.
                    container.removeAllViews()
                    surfaceFragment.lithoView = null
                } else {
                    // Either update the params on the header LithoView or create a new one.
                    var headerView = surfaceFragment.lithoView
                    // An existing header LithoView is reused, so repeated updates re-render it in
                    // place instead of adding another view.
                    if (headerView == null) {
                        headerView = LithoView(surfaceFragment.requireContext(), null)
                    }

                    // Build the (barebones) header from the provided params.
                    val builder = HeaderComponent.create(headerView.componentContext)
                    builder.setColorScheme(scheme)
                    builder.setTitle(params.title)
                    builder.setSubtitle(params.subtitle)
                    builder.setDismissible(false)
                    builder.setCancelable(false)

                    val button = params.button
                    if (button == null) {
                        builder.setButtonType(IconAction.NONE)
                    } else {
                        val typeStr = button.type

                        // Only "close" and "back" are accepted. Any other type throws the
                        // exception built by newIllegalArgument, which carries the unsupported
                        // value.
                        val type = when (typeStr) {
                            "close" -> IconAction.CLOSE
                            "back" -> IconAction.BACK
                            else -> throw StringUtils2.newIllegalArgument("Unsupported button type ", typeStr)
                        }

                        builder.setButtonType(type)
                        // The action is built from the button and host's render environment and
                        // then added to the header builder.
                        val action = HeaderButtonAction(button, renderEnvironment, 1)
                        builder.addAction(action)
                    }

                    headerView.A13(builder.build())
                    // The view is added to the container only when it was just created. Together
                    // with the reuse above, this keeps at most one header in the container.
                    if (surfaceFragment.lithoView == null) {
                        surfaceFragment.lithoView = headerView
                        container.addView(headerView)
                    }
                }
            }
        }

        val b = sheetState.dismissOnTouchOutside
        val h = sheetState.isDraggable
        val dialog = surfaceFragment.dialog as BottomSheetDialog
        val bottomSheetBehavior = dialog.behavior
        // A null isDraggable counts as not draggable. Not draggable: the registered callback is
        // removed and cleared, A0W is set false, and A0O is set to the negation of
        // dismissOnTouchOutside when that is given. Draggable: A0O and A0W are set true, A0H(true)
        // is called, and A0B(4) is called.
        if (h != true) {
            val callback = surfaceFragment.callback
            if (callback != null) {
                bottomSheetBehavior.A0l.remove(callback)
            }
            surfaceFragment.callback = null
            bottomSheetBehavior.A0W = false
            if (b != null) {
                bottomSheetBehavior.A0O = !b
            }
        } else {
            bottomSheetBehavior.A0O = true
            bottomSheetBehavior.A0H(true)
            bottomSheetBehavior.A0W = true
            // The null check means repeated applies register only one DraggableSheetCallback,
            // which is reused afterward.
            if (surfaceFragment.callback == null) {
                val _callback = DraggableSheetCallback(bottomSheetBehavior, 0)
                surfaceFragment.callback = _callback
                bottomSheetBehavior.A0G(_callback)
            }

            bottomSheetBehavior.A0B(4)
        }
        // expanded and cancelable are optional. A null value leaves the parent's current setting
        // unchanged.
        val expanded = sheetState.expanded
        if (expanded != null) {
            surfaceFragment.setExpanded(expanded)
        }
        val cancelable = sheetState.cancelable
        if (cancelable == null) {
            return
        }
        val canCancel = cancelable!!
        val _dialog = surfaceFragment.dialog as BottomSheetDialog
        // The dialog gets the negation of cancelable. For example, cancelable true results in
        // setCanceledOnTouchOutside(false).
        _dialog.setCanceledOnTouchOutside(!canCancel)
    }

    companion object {
        /** Returns true if an entry was registered for the controller's screen key. */
        @JvmStatic
        fun attemptShow(
            fragment: GarvoriaScreenQueryBottomSheetFragment,
            onConfigurationChange: Function0<Unit>?
        ): Boolean {
            val controller = fragment.host
            if (controller != null) {
                // The registry is keyed by host's args key. When an entry exists, the optional
                // callback is appended to its callbacks, then start runs with the render
                // environment and finish follows immediately. With no host or no entry, nothing
                // starts and false is returned.
                val observable = TaskRegistry.instance.get(controller.args.key)
                if (observable != null) {
                    if (onConfigurationChange != null) {
                        observable.callbacks.add(onConfigurationChange)
                    }
                    observable.start(controller.renderEnvironment)
                    observable.finish()

                    return true
                }
            }

            return false
        }

        const val __redex_internal_original_name =
            "MSGGarvoriaScreenQueryBottomSheetFragment"
    }
}
