/*
 * Hosts a Meta AI content screen inside a fragment. onCreateView sends the current host state to
 * the host view model, resolves a color scheme and an input display, and wraps a root component in
 * a LithoView. Subclasses are told apart by type checks rather than overrides, so colorScheme,
 * handleBackPress and createPresenter each branch on the concrete fragment class, and the first
 * matching branch wins. The lazily resolved fields are shared across these paths, while
 * subclass-owned lazy values such as view models, params and configs are read only inside the
 * branch for that subclass. createPresenter wires a subclass's view model, style and callbacks
 * into its content component, and handleBackPress runs subclass-specific cleanup or navigation and
 * reports whether it consumed the back press.
 */
package app.messaging

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.litho.LithoView
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel
import com.meta.metaai.imagine.canvas.viewmodel.CanvasIcebreakersViewModel
import com.meta.metaai.imagine.canvas.viewmodel.InspirationViewModel
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository
import com.meta.metaai.imagine.memu.model.ImagineMEmuParams
import com.meta.metaai.imagine.video.model.ImagineVideoParams
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIAskMetaAiViewModel
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIViewModel
import com.meta.metaai.writewithai.creation.impl.viewmodel.WriteWithAICreationViewModel
import java.util.AbstractMap
import java.util.concurrent.CancellationException

/**
 * Base class for MetaAi content fragments that need to display components dynamically
 * according to [hostState].
 */
abstract class MetaAiBaseContentFragment : Fragment() {
  /**
   * Resolved lazily for this fragment. modifyState and onCreateView cast its value to
   * MetaAiHostViewModel to dispatch states, so it must hold one by the time either of them runs.
   */
  @JvmField val hostViewModel: LazyValue = LazyValues.of(this, 12)

  /**
   * Backs both currentState and getHostState, which read it through ValueAccess.hostStateOf rather
   * than calling getValue directly.
   */
  @JvmField val hostState: LazyValue = LazyValues.of(this, 11)

  /**
   * Fallback scheme source that colorScheme uses for any subclass without a scheme of its own.
   */
  @JvmField val defaultColorScheme: LazyValue = LazyValues.of(this, 10)

  /**
   * Read once in onCreateView. Only a SurfaceInputDisplay value reaches the root component; any
   * other kind of display is passed on as null.
   */
  @JvmField val inputDisplay: LazyValue = LazyValues.of(this, 9)

  /**
   * Resolved only in the MEmu intro and audience branches of createPresenter, and the audience
   * branch casts it to UserSession.
   */
  @JvmField val userSession: LazyValue = LazyValues.of(this, 14)

  /** The state to be displayed and responded upon. */
  open val currentState: HostState
    get() = ValueAccess.hostStateOf(hostState)

  /** The color scheme of Meta AI surface. */
  open val colorScheme: ColorSchemeMode
    get() {
      // The first matching type decides the source, so a subclass that matches several checks
      // takes the earliest one. MEmuCaptureFragment skips the lookup and is always forced to light
      // mode.
      val source: LazyValue =
        when (this) {
          is ImagineEditFragment -> this.editColorScheme
          is MEmuCaptureFragment -> return ColorSchemeMode.ForceLightMode
          is ImageFeedbackFragment -> this.feedbackColorScheme
          is MediaGridFragment -> this.gridColorScheme
          is GridFragment -> this.gridColorScheme
          else -> defaultColorScheme
        }
      // Whichever lazy value was chosen must hold a ColorSchemeMode, or this cast throws.
      return source.getValue() as ColorSchemeMode
    }

  /**
   * Does the same lookup as the base currentState getter but is not open, so it ignores any
   * subclass override of currentState.
   */
  fun getHostState(): HostState = ValueAccess.hostStateOf(hostState)

  /**
   * Pushes a state to the host view model. onCreateView uses the same dispatch to publish
   * currentState before the view is built.
   */
  fun modifyState(state: HostState) {
    (hostViewModel.getValue() as MetaAiHostViewModel).dispatch(state)
  }

  /**
   * Override this method to customize the back behavior of this screen.
   *
   * @return a [Boolean] that indicates whether this method has taken the back behavior of the
   * system.
   */
  open fun handleBackPress(): Boolean {
    // Video screen: logs the back event, then posts FinishEvent if a response is pending, or else
    // ends with a cancellation error and finishes the fragment. Both paths consume the back press.
    if (this is ImagineVideoFragment) {
      val viewModel = this.viewModel.getValue() as ImagineVideoViewModel
      val logger = viewModel.logger
      val code = EventCodes.DEFAULT
      val params: ImagineVideoParams = viewModel.params
      val sessionId = params.sessionId
      // The event code fills two argument slots and the session id fills two more. The view
      // model's logging extras are computed with no additional input.
      logger.logEvent(
        code,
        code,
        sessionId,
        null,
        sessionId,
        null,
        null,
        "ImagineVideoViewModel",
        VideoParamsLogging.sourceOf(params),
        params.entryPoint,
        ImagineVideoViewModel.loggingExtras(viewModel, null),
        false,
        true,
      )
      // A pending response means finishing is handed to the event stream instead of reporting an
      // error.
      if (viewModel.pendingResponse != null) {
        viewModel.events.post(FinishEvent)
        return true
      }
      // No response arrived, so the flow is closed as cancelled before the fragment itself
      // finishes.
      ImagineVideoViewModel.finishWithError(
        null, viewModel, CancellationException("Finish without response"), null)
      ImagineVideoFragment.finish(this)
      return true
    }
    if (this is ImagineEditFragment) {
      val editState = this.editState
      // Stage ordinals: 0 lets the system handle back, 1 is the editor, 2..4 close directly.
      when (ImagineEditViewModel.stateOf(editState).stage.ordinal) {
        0 -> return false
        // Editor stage: with a host, a non-EDIT mode only closes the editor and returns true,
        // keeping the fragment. EDIT mode closes the editor and then falls through to dismiss.
        // Without a host, the fragment is dismissed.
        1 -> {
          val isEdit = ImagineEditViewModel.stateOf(editState).mode == EditMode.EDIT
          if (hasHost) {
            val host = ImagineEditHost.of(this)
            if (!isEdit) {
              host.closeEditor()
              return true
            }
            host.closeEditor()
          }
        }
        2, 3, 4 -> {}
        else -> throw NoWhenBranchMatchedException()
      }
      // Reached for stages 2 to 4, and for stage 1 unless a host closed a non-EDIT editor. For
      // example, stage 1 with mode EDIT and a host present runs closeEditor, then dismiss, then
      // returns true.
      ImagineEditFragment.dismiss(this)
      return true
    }
    // MEmu screens always consume back and navigate through their creation view model. The
    // audience screen exits, extended capture exits unless its params ask for the alternate exit,
    // and every other MEmu screen goes back.
    if (this is MEmuFragment) {
      val viewModel: MEmuViewModel
      val destination: MEmuDestination
      // The audience and extended capture checks must stay ahead of the generic else, because both
      // are MEmu fragments that would otherwise navigate back.
      if (this is MEmuAudienceFragment) {
        viewModel = ViewModelAccess.creationViewModel(this)
        destination = MEmuExit
      } else if (this is MEmuExtendedCaptureFragment) {
        // Media cleanup runs before navigation, so it happens even though the screen then leaves.
        MediaCleanup.run(null)
        val useAlternateExit = StateAccess.paramsOf(this.params).useAlternateExit
        viewModel = ViewModelAccess.creationViewModel(this)
        // useAlternateExit set to true maps to MEmuBack, and false maps to MEmuExit.
        destination = if (useAlternateExit) MEmuBack else MEmuExit
      } else {
        viewModel = ViewModelAccess.creationViewModel(this)
        destination = MEmuBack
      }
      viewModel.navigate(destination)
      return true
    }
    // Assigned only for the save and download screens. Every other path returns inside the else
    // block, so the repository cleanup below runs for just those two.
    val repository: ImagineGenerationImageRepository
    if (this is ImageSaveFragment) {
      val viewModel = this.viewModel.getValue() as ImageSaveViewModel
      // Cancelling the generation job first stops it from feeding results into the repository
      // while the repository is cleared below.
      viewModel.generationJob.cancel(null)
      repository = viewModel.repository
    } else if (this is ImageDownloadFragment) {
      val viewModel = this.viewModel.getValue() as ImageDownloadViewModel
      viewModel.generationJob.cancel(null)
      repository = viewModel.repository
    } else {
      // Canvas creation always consumes back. Pending changes go through exitWithPrompt; otherwise
      // the host exits immediately.
      if (this is CanvasCreationFragment) {
        val host = CanvasHost.of(this)
        if (ValueAccess.stateOf(host.state).hasPendingChanges) {
          host.exitWithPrompt(null)
          return true
        }
        host.exit(null)
        return true
      }
      if (this is CanvasCameraRollFragment) {
        // Resolves the lazy capture config before media cleanup runs.
        this.captureConfig.getValue()
        MediaCleanup.run(null)
      }
      // Returning false leaves back handling to the system, both for the camera roll and for any
      // subclass not matched above.
      return false
    }
    // Pending work is cancelled before cached bitmaps are evicted and the repository is cleared.
    // The method still returns false, so the system completes the back navigation.
    repository.cancelPending()
    repository.imageCache.bitmaps.evictAll()
    repository.clear()
    return false
  }

  /**
   * Builds the view in order: publish currentState to the host view model, then create the root
   * component and the LithoView. Performance markers bracket the whole span.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val marker = PerfMarkers.begin(-1431943775)
    (hostViewModel.getValue() as MetaAiHostViewModel).dispatch(currentState)
    // Read once because colorScheme is a computed getter. Reusing this one value keeps the root
    // component and the LithoView on the same scheme.
    val scheme = colorScheme
    // Callback bound to this fragment and passed to the root component alongside the display.
    val onSurfaceDisplayChanged = FragmentFunction.create(this, 13)
    // requireContext throws IllegalStateException when the fragment is not attached, so this
    // method must only run while attached.
    val context: Context = requireContext()
    val rootContext: Context = requireContext()
    val session = FragmentAccess.session(this)
    // The lazy value must hold an InputDisplay, or this cast throws.
    val display = inputDisplay.getValue() as InputDisplay
    val view: LithoView =
      MetaAiViews.createLithoView(
        context,
        this,
        MetaAiViews.createRootComponent(
          rootContext,
          scheme,
          display as? SurfaceInputDisplay,
          session,
          onSurfaceDisplayChanged,
        ),
        scheme,
      )
    // Closes the span opened by begin, using the marker it returned.
    PerfMarkers.end(850272717, marker)
    return view
  }

  /**
   * Maps the concrete subclass to its content component, and the first matching branch wins.
   * Branches that depend on a parent fragment either throw or fall back to Components.empty() when
   * the parent has another type. Branches that use return produce the same result as those ending
   * in the component expression.
   */
  open fun createPresenter(): ContentComponent {
    return when (this) {
      is WriteWithAIContentFragment -> {
        (hostViewModel.getValue() as MetaAiBaseHostFragment).onContentRequested()
        val viewModel: WriteWithAICreationViewModel = WriteWithAIHostFragment.of(this).viewModel
        val onMediaPicked = FragmentCallback.create(this, 54)
        val onSubmit = FragmentFunction.create(this, 109)
        val onCancel = FragmentFunction.create(this, 110)
        // The gating flag is sampled when the component is built and stored as a plain boolean.
        val isEnabled = MetaAiGating.isEnabled()
        val component = WriteWithAIComponent()
        component.viewModel = viewModel
        component.onMediaPicked = onMediaPicked
        component.onSubmit = onSubmit
        component.onCancel = onCancel
        component.isEnabled = isEnabled
        component
      }
      is ImageGridFragment -> {
        val session = ImageGridHost.of(this).session()
        val viewModel = this.gridViewModel.getValue() as ImageGridViewModel
        val displayConfig = ImageGridHost.of(this).displayConfig
        return ImageGridComponent(session, displayConfig, viewModel)
      }
      is SheetPromptFragment -> {
        // A missing or differently typed parent is an error here, unlike the feedback branches
        // below, which fall back to an empty component.
        val parent = parentFragment as? PersistentPromptSheetFragment
          ?: throw Errors.newException("Parent fragment must be ThreadPromptSheetFragment")
        // Resolves the parent's prompt sheet view model before the callbacks are created.
        parent.promptSheetViewModel.getValue()
        val onToggle = FragmentHandler.create(this, 133)
        val onSelect = FragmentListener.create(this, 25)
        val component = ToggleListComponent()
        component.onToggle = onToggle
        component.onSelect = onSelect
        component
      }
      is FeedbackFragment -> {
        // Without a ThreadAIHostFragment parent, an empty component is returned instead of
        // throwing.
        val parent = parentFragment as? ThreadAIHostFragment ?: return Components.empty()
        val onScan =
          if ((parent.currentState() as ThreadAIState).initialPrompt != null) {
            FragmentListener.create(this, 22)
          } else {
            null
          }
        val onExpand =
          if (Helpers.getBoolean(
              ValueAccess.mobileConfig(ThreadAIState.of(parent)), 72340885793152083L)) {
            FragmentCallback.create(this, 43)
          } else {
            null
          }
        val viewModel: DeterministicThreadAIViewModel = ViewModelAccess.threadAiViewModel(parent)
        val onActivate = FragmentListener.create(this, 21)
        val onResult = FragmentHandler.create(this, 117)
        val component = ThreadAIComponent()
        component.viewModel = viewModel
        component.onActivate = onActivate
        component.onResult = onResult
        component.onScan = onScan
        component.onExpand = onExpand
        component
      }
      is FeedbackSuggestionsFragment -> {
        // The view model comes from the holder attached to this fragment and must be a
        // DeterministicThreadAIAskMetaAiViewModel.
        val viewModel =
          DeterministicThreadAIAskHolder.get(this).model.getValue()
            as DeterministicThreadAIAskMetaAiViewModel
        val onActivate = FragmentListener.create(this, 20)
        val onResult = FragmentHandler.create(this, 112)
        val component = AskMetaAiComponent()
        component.viewModel = viewModel
        component.onActivate = onActivate
        component.onResult = onResult
        component
      }
      is ContentSectionFragment -> {
        val args = hostViewModel
        // Section arguments are unwrapped from hostViewModel and cast to ContentSectionArgs, once
        // for the session and again for the content.
        val session = (ValueAccess.unwrap(args.getValue()) as ContentSectionArgs).session
        val content = (ValueAccess.unwrap(args.getValue()) as ContentSectionArgs).content
        val onVisible = SectionCallback(this, 6)
        val component = ContentSectionHolder()
        component.session = session
        component.content = content
        component.onVisible = onVisible
        component
      }
      is ContentSectionSheetFragment -> {
        // A parent of any other type yields an empty component. A matching parent is then treated
        // as a ContentSectionHost to reach its feedback controller.
        val parent =
          parentFragment as? MessagingResponseConsumptionCardFragment
            ?: return Components.empty()
        val viewModel =
          (parent as ContentSectionHost).feedbackController.getValue() as ContentSectionViewModel
        val component = ContentSectionComponent()
        component.viewModel = viewModel
        component
      }
      is TransparencyFragment -> {
        val parent = parentFragment as? MetaAIAppInstallFragment
          ?: throw Errors.newException("Parent fragment must be MetaAIAppInstallFragment")
        parent.installTracker.getValue()
        val host = parentFragment as? MetaAIAppInstallFragment
          ?: throw Errors.newException("Parent fragment must be MetaAIAppInstallFragment")
        (host as MetaAiBaseHostFragment).onContentRequested()
        throw Errors.notImplemented("getParams")
      }
      is PromptPieceFragment -> {
        // Every input comes from the launcher parent. A missing parent, a null view model or a
        // null prompt piece throws rather than returning an empty component.
        val launcher = parentFragment as? PromptPiecePreviewLauncherFragment
          ?: throw Errors.newException("Parent fragment must be PromptPiecePreviewLauncherFragment")
        val viewModel: ImagineVideoViewModel =
          launcher.viewModel ?: throw Errors.newException("ViewModel is null")
        val promptPiece: ImagineVideoPromptPiece =
          launcher.promptPiece ?: throw Errors.newException("PromptPiece is null")
        val onDone = launcher.onDone
        val analytics = Analytics.forSession(FragmentAccess.session(this))
        val uiState = viewModel.uiState
        // Both upsell extras come from the current video UI state, which is read twice.
        val upsellType = (uiState.getValue() as VideoUiState).paywallCopy
        val buttonAction =
          EntrypointActions.label((uiState.getValue() as VideoUiState).entrypointActionSource)
        val extras: AbstractMap<String, String?> = Helpers.newMap()
        extras.put("upsell_type", upsellType)
        extras.put("upsell_button_action", buttonAction)
        val event = analytics.logger.event("nme_gai_waterfall_event")
        // The impression fields and extras are filled only when the event is sampled, but the
        // component is built either way.
        if (event.isSampled()) {
          event.putEnum(WaterfallSurface.MOVIE_GEN, "surface")
          event.putEnum(WaterfallEvent.IMPRESSION, "event")
          event.putEnum(WaterfallStage.ENTRYPOINT, "stage")
          event.putString("entrypoint", "nme_gai_meta_ai_movie_gen_generation_dialog")
          FragmentAccess.putExtras(event, extras)
        }
        // The confirm callback captures the prompt piece and the view model. The upsell callback
        // also captures analytics and the launcher's onDone.
        val onConfirm = VideoPieceCallback.create(promptPiece, this, viewModel, 43)
        val onUpsell = VideoUpsellCallback(13, analytics, this, viewModel, onDone)
        val onDismiss = DismissCallback(this, 2)
        val style = Components.defaultStyle()
        val component = MovieGenHolder()
        component.viewModel = viewModel
        component.piece = promptPiece
        component.isInteractable = true
        component.onConfirm = onConfirm
        component.onUpsell = onUpsell
        component.onDismiss = onDismiss
        component.style = style
        component
      }
      is ImagineVideoFragment -> {
        val viewModel = this.viewModel.getValue() as ImagineVideoViewModel
        val style = StyleFactory.from(ContentStyle.Companion)
        val component = ImagineVideoPageComponent()
        component.viewModel = viewModel
        component.style = style
        component
      }
      is ImagineEditFragment -> {
        ImagineEditComponent.DEFAULT_ID
        val viewModel = ViewModelAccess.editViewModel(this)
        val style = StyleFactory.from(ContentStyle.Companion)
        val component = ImagineEditComponent()
        component.viewModel = viewModel
        component.style = style
        component
      }
      is MEmuIntroFragment -> {
        val viewModel = ViewModelAccess.creationViewModel(this)
        userSession.getValue()
        MEmuDefaults
        val component = MEmuIntroComponent()
        component.viewModel = viewModel
        component
      }
      is MEmuAudienceFragment -> {
        // The cast requires the audience screen to run with MEmuOnboardingV3ViewModel.
        val viewModel = ViewModelAccess.creationViewModel(this) as MEmuOnboardingV3ViewModel
        val settings = viewModel.audienceSettings
        val audiences: List<Audience> =
          settings?.audiences ?: ArrayHelpers.toList(Audience.values())
        // True only when the list has exactly one entry and that entry is OnlyMe. For example,
        // settings listing [OnlyMe] give true, while a list with OnlyMe plus any other audience
        // gives false.
        val onlyMe = audiences.size == 1 && audiences.contains(Audience.OnlyMe)
        val sessionValue = userSession
        MEmuDefaults
        val session = sessionValue.getValue() as UserSession
        val displayConfig = this.displayConfig.getValue() as DisplayConfig
        val media = viewModel.media
        val photo = media.photoState.selection
        // The photo bitmap and the first video's URL are both nullable, so an empty selection
        // passes null.
        val bitmap: Bitmap? = photo?.bitmap
        val video = ListHelpers.firstOrNull(media.videoState.items) as VideoItem?
        val videoUrl = video?.url
        // The selected audience defaults to OnlyMe when the settings or their selection are
        // missing.
        val audience = viewModel.audienceSettings?.selectedAudience ?: Audience.OnlyMe
        val onAudienceChanged = ValueAccess.viewModelCallback(viewModel, 54)
        val onConfirm = ValueAccess.viewModelCallback(viewModel, 55)
        val paramId = getMEmuParamId(this)
        val styleDefaults = ContentStyle.Companion
        return AudienceComponent(
          bitmap,
          styleDefaults,
          session,
          displayConfig,
          audience,
          paramId,
          videoUrl,
          audiences,
          onAudienceChanged,
          onConfirm,
          onlyMe,
        )
      }
      is MEmuStepFragment -> {
        val viewModel = ViewModelAccess.creationViewModel(this)
        val component = MEmuStepComponent()
        component.viewModel = viewModel
        component
      }
      is MEmuCaptureFragment -> {
        val viewModelSource = this.memuViewModel
        // The runtime type of the resolved view model picks the variant. Both variants share the
        // session, prompt text and prompt state, and only the onboarding one also gets the param
        // id.
        val isOnboarding = viewModelSource.getValue() is MEmuOnboardingV3ViewModel
        val session = FragmentAccess.session(this)
        val promptText = this.promptText.getValue() as String
        if (isOnboarding) {
          val viewModel = ValueAccess.creationViewModelOf(viewModelSource)
          val promptState = ValueAccess.paramsState(this.promptState)
          val paramId = getMEmuParamId(this)
          val component = OnboardingCaptureComponent()
          component.session = session
          component.promptText = promptText
          component.viewModel = viewModel
          component.promptState = promptState
          component.paramId = paramId
          component
        } else {
          val viewModel = ValueAccess.creationViewModelOf(viewModelSource)
          val promptState = ValueAccess.paramsState(this.promptState)
          val component = CaptureComponent()
          component.session = session
          component.promptText = promptText
          component.viewModel = viewModel
          component.promptState = promptState
          component
        }
      }
      is MEmuExtendedCaptureFragment -> {
        // The holder is created once and stored in uiBinding, so later calls return the same
        // instance with its original callbacks and config.
        val cached = uiBinding
        if (cached == null) {
          val session = FragmentAccess.session(this)
          val onRetry = MEmuCallback.create(this, 93)
          val config = captureConfig
          val onCapture = MEmuCallback.create(this, 94)
          val paramId = getMEmuParamId(this)
          val component = ExtendedCaptureHolder()
          component.session = session
          component.fragment = this
          component.onRetry = onRetry
          component.config = config
          component.onCapture = onCapture
          component.paramId = paramId
          this.uiBinding = component
          return component
        }
        return cached
      }
      is MEmuConsentFragment -> {
        val session = FragmentAccess.session(this)
        val displayConfig = this.displayConfig.getValue() as DisplayConfig
        // The preselected consent flag is unboxed to a primitive boolean.
        val preselected = Unboxing.booleanOf(this.isConsentPreselected)
        val paramId = getMEmuParamId(this)
        val viewModel = ViewModelAccess.creationViewModel(this)
        // Consent state exists only on the onboarding V3 view model. Any other view model passes
        // null.
        val consentState = (viewModel as? MEmuOnboardingV3ViewModel)?.consentState
        val onContinue = MEmuCallback.create(this, 92)
        return ConsentModel(
          session, displayConfig, paramId, onContinue, consentState, preselected, false)
      }
      is BadResultFeedbackFragment -> {
        val viewModel = this.viewModel.getValue() as FeedbackBadResultViewModel
        val component = FeedbackSuggestionComponent()
        component.viewModel = viewModel
        component
      }
      is ResponseStateFragment -> {
        val viewModel = this.viewModel.getValue() as ResponseViewModel
        // Here and in the image branches below, the style is built anew from the ContentStyle
        // defaults on every call.
        val style = StyleFactory.from(ContentStyle.Companion)
        val component = ResponseComponent()
        component.viewModel = viewModel
        component.style = style
        component
      }
      is ImageFeedbackFragment -> {
        val viewModel = ViewModelAccess.feedbackViewModel(this)
        val style = StyleFactory.from(ContentStyle.Companion)
        val component = ImageFeedbackComponent()
        component.viewModel = viewModel
        component.style = style
        component
      }
      is InspirationFragment -> {
        val style = StyleFactory.from(ContentStyle.Companion)
        val viewModel = this.viewModel.getValue() as InspirationViewModel
        val session = InspirationHost.of(this).session()
        val component = InspirationComponent()
        component.viewModel = viewModel
        component.style = style
        component.session = session
        component
      }
      is ImageSaveFragment -> {
        val viewModel = this.viewModel.getValue() as ImageSaveViewModel
        val style = StyleFactory.from(ContentStyle.Companion)
        val component = ImageSaveComponent()
        component.viewModel = viewModel
        component.style = style
        component
      }
      is ImageDownloadFragment -> {
        val viewModel = this.viewModel.getValue() as ImageDownloadViewModel
        val style = StyleFactory.from(ContentStyle.Companion)
        val component = ImageDownloadComponent()
        component.viewModel = viewModel
        component.style = style
        component
      }
      is ImageVariationsFragment -> {
        val viewModel = this.viewModel.getValue() as ImageVariationsViewModel
        val style = StyleFactory.from(ContentStyle.Companion)
        val component = ImageVariationsComponent()
        component.viewModel = viewModel
        component.style = style
        component
      }
      is ImageResultsFragment -> {
        val viewModel = this.viewModel.getValue() as ImageResultsViewModel
        val style = StyleFactory.from(ContentStyle.Companion)
        val component = ImageResultsComponent()
        component.viewModel = viewModel
        component.style = style
        component
      }
      is CanvasIcebreakersFragment -> {
        val style = StyleFactory.from(ContentStyle.Companion)
        val viewModel = this.viewModel.getValue() as CanvasIcebreakersViewModel
        val session = FragmentAccess.session(this)
        val component = CanvasIcebreakersComponent()
        component.viewModel = viewModel
        component.style = style
        component.session = session
        component
      }
      is CanvasCreationFragment -> {
        val viewModel = this.viewModel.getValue() as CanvasCreationViewModel
        // Remix is shown only when the canvas state enables it and gating is off for the host
        // session. For example, remix enabled with gating on gives false.
        val showRemix =
          ValueAccess.stateOf(CanvasHost.of(this).state).isRemixEnabled &&
            !MetaAiGating.isEnabledFor(CanvasHost.of(this).session())
        val style = StyleFactory.from(ContentStyle.Companion)
        val component = CanvasComponent()
        component.viewModel = viewModel
        component.showRemix = showRemix
        component.style = style
        component
      }
      is CanvasCameraRollFragment -> {
        val session = FragmentAccess.session(this)
        // The item count and multi-select flag are unboxed, while the source, config and title are
        // lazy values cast to their types.
        val maxCount = Unboxing.intOf(this.maxItemCount)
        val source = this.cameraRollSource.getValue() as CameraRollSource
        val config = this.captureConfig.getValue() as CaptureConfig
        val isMultiSelect = Unboxing.booleanOf(this.isMultiSelect)
        val title = this.titleText.getValue() as String
        val onSelect = FragmentAction.create(this, 151)
        val onPermission = CameraRollCallback(this, 106)
        // Unlike the other callbacks here, the close callback is created from a key alone, without
        // this fragment.
        val onClose = StaticCallback.create(158)
        val component = CameraRollComponent()
        component.session = session
        component.fragment = this
        component.maxCount = maxCount
        component.config = config
        component.source = source
        component.isMultiSelect = isMultiSelect
        component.title = title
        component.onSelect = onSelect
        component.onPermission = onPermission
        component.onClose = onClose
        component
      }
      is MediaGridFragment -> {
        val viewModel = this.mediaGridViewModel.getValue() as MediaGridViewModel
        // The grid config is looked up separately for the spacing and for the title.
        val spacing = FragmentAccess.gridConfig(this).spacing
        val title = FragmentAccess.gridConfig(this).title
        val style = StyleFactory.from(ContentStyle.Companion)
        val itemModel = this.mediaItemModel.getValue() as MediaItemModel
        val onSkinToneClick = FragmentAction.create(this, 101)
        val component = MediaGridHolder()
        component.viewModel = viewModel
        component.spacing = spacing
        component.style = style
        component.title = title
        component.onSkinToneClick = onSkinToneClick
        component.itemModel = itemModel
        component
      }
      else -> {
        // Fallback for every subclass not matched above. The cast throws ClassCastException for
        // anything that is not a GridFragment.
        val fragment = this as GridFragment
        val controller = fragment.controller.getValue() as GridController
        val viewModel = fragment.gridViewModel.getValue() as GridViewModel
        val spacing = FragmentAccess.gridConfig(fragment).spacing
        val gridStyle = FragmentAccess.gridConfig(fragment).gridStyle
        val arrangement = FragmentAccess.gridConfig(fragment).arrangement
        val style = StyleFactory.from(ContentStyle.Companion)
        // Click, long press and select use GridCallback, the two scroll hooks use GridAction, and
        // the two actions use FragmentAction, each with its own key on the same fragment.
        val onClick = GridCallback(fragment, 14)
        val onLongPress = GridCallback(fragment, 15)
        val onAction = FragmentAction.create(fragment, 99)
        val onSelect = GridCallback(fragment, 16)
        val onSecondaryAction = FragmentAction.create(fragment, 100)
        val onScroll = GridAction.create(fragment, 11)
        val onScrollEnd = GridAction.create(fragment, 12)
        // The column and row limits are read from the grid config and handed to the holder
        // unchanged.
        val columns = FragmentAccess.gridConfig(fragment).columns
        val maxRows = FragmentAccess.gridConfig(fragment).maxRows
        val itemModel = fragment.mediaItemModel.getValue() as MediaItemModel
        val component = GridItemHolder()
        component.controller = controller
        component.viewModel = viewModel
        component.spacing = spacing
        component.gridStyle = gridStyle
        component.arrangement = arrangement
        component.style = style
        component.onClick = onClick
        component.onLongPress = onLongPress
        component.onAction = onAction
        component.onSelect = onSelect
        component.onSecondaryAction = onSecondaryAction
        component.onScroll = onScroll
        component.onScrollEnd = onScrollEnd
        component.columns = columns
        component.maxRows = maxRows
        component.itemModel = itemModel
        component
      }
    }
  }

  companion object {
    /**
     * Returns the id from the fragment's MEmu params, or null when the params carry none. The
     * params value must be an ImagineMEmuParams, or the cast throws.
     */
    @JvmStatic
    fun getMEmuParamId(fragment: MEmuFragment): Int? =
      (fragment.params.getValue() as ImagineMEmuParams).id
  }
}
