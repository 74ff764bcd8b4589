/*
 * Hosts an embodiment view for a messaging screen. onCreateView inflates the fragment layout,
 * binds a container and three LithoViews, and, only when the current EmbodimentUiState has
 * embodiment enabled, builds either a stacked or a video embodiment view, hands it to the
 * EmbodimentViewController from voiceViewModel and adds it to the container. onViewCreated keeps
 * the screen on, launches a coroutine in lifecycleScope and posts a task to the view. onStop stops
 * the embodiment session, and onDestroyView resets the active embodiment to idle, releases the
 * view and drops every view reference so the fragment can outlive its view.
 */
package app.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.facebook.litho.LithoView
import com.facebook.orca.sheul.R
import com.meta.metaai.aistudio.immersivethread.embodiment.render.AlphaMaskTextureViewRenderer
import com.meta.metaai.aistudio.immersivethread.view.StackedMediaView
import java.util.concurrent.ConcurrentLinkedQueue

class AiBotEmbodimentFragment : BaseFragment4() {

    var timestamp: Long = 0
    /**
     * Bound in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has
     * no view; it is the parent the embodiment view is added to.
     */
    var contentContainer: FrameLayout? = null
    var lithoView1: LithoView? = null
    var lithoView2: LithoView? = null
    var lithoView3: LithoView? = null
    /**
     * Created only on the enabled path of onCreateView, handed to the embodiment view there, and
     * nulled in onDestroyView.
     */
    var embodimentListener: EmbodimentListener? = null
    var mediaStateListener: EmbodimentMediaStateListener? = null
    var botId: String? = null

    val session: Lazy<*> = FragmentLazies.lazyOf(BoxedEnums.LAZY_MODE, this, 32)

    val embodimentConfig: InjectedProperty = InjectionHelpers.newProperty()

    val embodimentStateStore: Lazy<*> = LazyProviders.create(BoxedEnums.LAZY_MODE, this, 121)

    val embodimentStateOwner: Lazy<*> = LazyProviders.create(BoxedEnums.LAZY_MODE, this, 122)

    val embodimentHost: Lazy<*> = FragmentLazies.lazyOf(BoxedEnums.LAZY_MODE, this, 39)

    /**
     * A ViewModelLazy built from a class, a store producer, a factory producer and an extras
     * producer, so the EmbodimentSessionViewModel is only created on the first read of value.
     */
    val sessionViewModel: Lazy<*> = run {
        val owner = FragmentLazies.lazyOf(BoxedEnums.LAZY_MODE, FragmentLazies.producerOf(this, 33), 34)
        val viewModelClass = EmbodimentSessionViewModel::class
        val storeProducer = FragmentLazies.producerOf(owner, 35)
        val extrasProducer = ViewModelProducer(owner, 8)
        val factoryProducer = ViewModelProducer(owner, this, 9)
        ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    val embodimentViewModel: Lazy<*> = run {
        val factoryProducer = FragmentLazies.producerOf(this, 40)
        val owner = FragmentLazies.lazyOf(BoxedEnums.LAZY_MODE, FragmentLazies.producerOf(this, 36), 37)
        val viewModelClass = EmbodimentViewModel::class
        ViewModelProducer.createLazy(owner, FragmentLazies.producerOf(owner, 38), factoryProducer, viewModelClass, 10)
    }

    val embodimentFlags: InjectedProperty = ServiceLocator8.getService(32878)

    /**
     * Reads session while being initialized; Kotlin initializes properties in declaration order,
     * and session is declared above, so it is already set here.
     */
    val loggerProvider: InjectedProperty = AppHelpers.getValueLookup(session, 132099)

    val backgroundColorProvider: InjectedProperty = ViewHelpers.getServiceHolderB()

    val windowFlagsProvider: InjectedProperty = ThreadViewHelper.getMessagingProvider()

    val voiceViewModel: Lazy<*> = GeoLocationModule.createMemoizedProvider(BoxedEnums.LAZY_MODE, 36)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not by this inflate call.
        val view = inflater.inflate(R.layout.ai_embodiment_fragment, container, false)
        view.setBackgroundColor(getSchemeColorValue(backgroundColorProvider.instance))
        // requireViewById throws if the id is absent from the layout, so each of these four
        // lookups fails fast at inflation instead of leaving a null field.
        contentContainer = view.requireViewById<FrameLayout>(R.id.embodiment_main_container_view_id)
        lithoView1 = view.requireViewById<LithoView>(R.id.square_lithoview)
        lithoView2 = view.requireViewById<LithoView>(R.id.banner_lithoview)
        lithoView3 = view.requireViewById<LithoView>(R.id.floating_lithoview)

        // Size the container relative to the screen width (7:6).
        val layoutParams = contentContainer?.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).A0k =
            RuntimeHelpers.getDisplayMetrics(requireContext()).widthPixels * 7 / 6

        val mainContainer = contentContainer
        if (mainContainer != null) {
            // The UI state is read once as a snapshot; enablement and settings are fixed for this
            // view's lifetime in this method, and later state changes do not toggle the container
            // here.
            val uiState = (embodimentViewModel.value as EmbodimentViewModel).uiState.value as EmbodimentUiState
            if (!uiState.isEmbodimentEnabled) {
                mainContainer.visibility = View.GONE
            } else {
                embodimentListener = EmbodimentListener(this)
                mediaStateListener = EmbodimentMediaStateListener(this)
                mainContainer.visibility = View.VISIBLE
                val controller = voiceViewModel.value as EmbodimentViewController
                val context = requireContext()
                val settings = uiState.embodimentSettings
                // Both listeners were assigned just above, so these checks only turn the nullable
                // fields into non-null locals for the views.
                val listener = checkNotNull(embodimentListener)
                val stateListener = checkNotNull(mediaStateListener)
                // Settings are stored on the controller's state holder before either view type is
                // built, so both branches share the same settings object.
                controller.stateHolder.settings = settings
                val embodimentView: FrameLayout
                // The settings choose the layout: the stacked branch builds a tile grid, the other
                // branch builds a video container with renderer, labels and loading dots.
                if (settings.useStackedLayout) {
                    val stackedView = StackedEmbodimentView(context, null, 0)
                    embodimentView = stackedView
                    // attachToRoot is true, so the hybrid layout becomes the stacked view's
                    // children and the following requireViewById can find the media view inside
                    // it.
                    LayoutInflater.from(context)
                        .inflate(R.layout.ai_chatlists_fragment_embodiment_layout_hybrid, embodimentView, true)
                    val media = embodimentView.requireViewById<StackedMediaView>(R.id.stacked_media_view_id)
                    media.initialize()
                    stackedView.stackedMediaView = media
                    val tileLayout = MediaTileLayout(context, null, 0)
                    tileLayout.items = CollectionUtils.newMutableList()
                    val resources = tileLayout.resources
                    // With density 3, 8 dp gives 24 px, truncated to Int for spacing, while the 16
                    // dp radius stays a Float of 48.
                    tileLayout.spacingPx = DisplayUtils.dpToPx(resources, 8.0f).toInt()
                    tileLayout.radiusPx = DisplayUtils.dpToPx(resources, 16.0f)
                    stackedView.tileLayout = tileLayout
                    tileLayout.removeAllViews()
                    // The 4 dp margin is truncated; density 2.75 gives 11.0 and so 11 px on each
                    // side.
                    val margin = (4.0f * DensityUtils.getDensity(context)).toInt()
                    val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    params.setMargins(margin, margin, margin, margin)
                    embodimentView.addView(tileLayout, params)
                    controller.embodimentView = stackedView
                    stackedView.listener = listener
                    stackedView.settings = settings
                } else {
                    // Five slots, filled in order by the lookups below and then turned into a
                    // list, so dot index 0 is the first ImageView.
                    val dotViews = arrayOfNulls<ImageView>(5)
                    val videoView = VideoEmbodimentContainer(context, null, 0)
                    embodimentView = videoView
                    LayoutInflater.from(context).inflate(R.layout.video_container_layout, embodimentView, true)
                    val media = embodimentView.requireViewById<StackedMediaView>(R.id.stacked_media_view_id)
                    media.initialize()
                    videoView.stackedMediaView = media
                    val renderer = embodimentView.requireViewById<AlphaMaskTextureViewRenderer>(R.id.chatbot_nux_image_id)
                    videoView.renderer = renderer
                    // The media controller shares the same root, media view and renderer as the
                    // video container; its ConcurrentLinkedQueue lets events be offered from
                    // several threads without locking.
                    val frameCallback = ViewCallbacks.create(embodimentView, 43)
                    val mediaController = EmbodimentMediaController()
                    mediaController.root = embodimentView
                    mediaController.stackedMediaView = media
                    mediaController.renderer = renderer
                    mediaController.frameCallback = frameCallback
                    mediaController.pendingEvents = ConcurrentLinkedQueue()
                    videoView.mediaController = mediaController
                    videoView.creatorAvatarView = ViewLookups.findTextViewById(embodimentView, R.id.creator_name_text_id)
                    val titleView: TextView = ViewLookups.findTextViewById(embodimentView, R.id.inline_label_text_id)
                    videoView.titleView = titleView
                    videoView.iconView = ViewUtils.findPrimaryActionView(embodimentView, R.id.chatbot_feedback_button_id)
                    // The label container is taken as the title's parent, so the layout must keep
                    // that TextView directly inside a LinearLayout or this cast throws.
                    videoView.labelContainer = titleView.parent as LinearLayout
                    videoView.dotsContainer = embodimentView.requireViewById<LinearLayout>(R.id.id_0x7f0b0aa8)
                    dotViews[0] = embodimentView.requireViewById<ImageView>(R.id.id_0x7f0b0aa2)
                    dotViews[1] = embodimentView.requireViewById<ImageView>(R.id.id_0x7f0b0aa3)
                    dotViews[2] = embodimentView.requireViewById<ImageView>(R.id.id_0x7f0b0aa4)
                    dotViews[3] = embodimentView.requireViewById<ImageView>(R.id.id_0x7f0b0aa5)
                    dotViews[4] = embodimentView.requireViewById<ImageView>(R.id.id_0x7f0b0aa6)
                    videoView.dotViews = dotViews.asList()
                    controller.embodimentView = videoView
                    videoView.listener = listener
                    videoView.mediaStateListener = stateListener
                    val videoRenderer = videoView.renderer
                    val maskEnabled = settings.maskEnabled
                    val blendEnabled = settings.blendEnabled
                    // The mask flag is written to both the surface renderer and the mask shader so
                    // the two agree; the blend flag is set on the shader only.
                    videoRenderer.surfaceRenderer.maskEnabled = maskEnabled
                    (videoRenderer.maskShader.value as MaskShader).maskEnabled = maskEnabled
                    val shader = videoRenderer.maskShader
                    (shader.value as MaskShader).blendEnabled = blendEnabled
                    shader.value
                    val loadingState = settings.loadingState
                    videoView.loadingState = loadingState
                    if (loadingState.isLoading) {
                        // isAnimatingDots guards the start so a second DotsAnimationThread is not
                        // launched while one is already running.
                        if (!videoView.isAnimatingDots) {
                            videoView.isAnimatingDots = true
                            val dotsThread = DotsAnimationThread(videoView)
                            videoView.dotsAnimationThread = dotsThread
                            dotsThread.start()
                        }
                        videoView.dotsContainer.visibility = View.VISIBLE
                        // After the dots container is made visible, dot index 0 is shown first.
                        VideoEmbodimentContainer.showDot(videoView, 0)
                    }
                }
                ViewUtils.addChild(mainContainer, embodimentView, -1)
            }
        }

        // The perf point and end marker are logged on every onCreateView, whether or not
        // embodiment is enabled.
        val perfLogger = LoggerLookups.getPerfLogger(loggerProvider)
        perfLogger.markPoint("voice_view_loaded")
        EmbodimentPerfLogger.endMarker(perfLogger, BoxedEnums.MARKER_ACTION, 283779575)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag set in onViewCreated; the safe calls make this a no-op when the fragment
        // has no activity or window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val controller = voiceViewModel.value as EmbodimentViewController
        val stateHolder = controller.stateHolder
        val activeEmbodiment = stateHolder.activeEmbodiment
        // Only an existing active embodiment is moved to the IDLE state for both activity fields,
        // keeping its avatar, before the view is released.
        if (activeEmbodiment != null) {
            val avatar = activeEmbodiment.avatar
            val idle = ActivityState.IDLE
            EmbodimentStateHolder.setState(
                stateHolder,
                EmbodimentStateUpdate(avatar, idle, idle, null, null, null, null, false, false)
            )
        }
        // The view is released before the controller's reference is dropped, so the controller
        // holds no destroyed view after this method.
        controller.embodimentView?.release()
        controller.embodimentView = null
        // Removing the children detaches the embodiment view, and nulling the fields lets the old
        // view hierarchy be collected while the fragment itself lives on.
        contentContainer?.removeAllViews()
        contentContainer = null
        embodimentListener = null
        mediaStateListener = null
        lithoView1 = null
        lithoView2 = null
        lithoView3 = null
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only when the view is destroyed, so the session held by the
        // embodiment view model is stopped each time the fragment leaves the foreground.
        EmbodimentSessionViewModel.stop((embodimentViewModel.value as EmbodimentViewModel).session)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with the clearFlags call in onDestroyView, so the screen stays on only while this
        // fragment has a view.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Launched in lifecycleScope, so the coroutine is cancelled with the fragment's lifecycle.
        CoroutineLauncher2.launch(FragmentCoroutineBlock(view, this, null, 45), lifecycleScope)

        // The posted task runs on the next pass of the view's message queue, after this method has
        // returned.
        view.post(ViewPostedTask(this))
    }
}
