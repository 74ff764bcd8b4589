/*
 * Builds and publishes the display state of one participant tile in a call grid. Each updater
 * starts from buildState, changes a few fields and publishes the result with
 * publishState(TileState(...)). buildState copies the last published TileState, or on first use
 * seeds a builder from tileRenderState and the current CallModel snapshot. Inputs are read fresh
 * from the session, application and context scoped providers and lazy values assigned in init, so
 * every provider field must be set before any updater runs. Companion functions expose the private
 * updaters as static calls that take the controller, and refreshAll runs most of them in a fixed
 * order.
 */
package app.messaging

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.facebook.auth.usersession.FbUserSession
import com.facebook.rsys.call.gen.CallModel
import com.facebook.rsys.call.gen.CallParticipant
import com.facebook.rsys.codecavatarstatesync.gen.ServerGeneratedVideoConfiguration
import com.facebook.rsys.codecavatarstatesync.gen.ServerGeneratedVideoConfigurationsModel
import com.facebook.rsys.reactions.gen.EmojiModel
import com.facebook.rsys.reactions.gen.EmojiReactionsModel
import com.facebook.rsys.reactions.gen.EmojiReactionsParticipantModel
import com.facebook.rsys.wearablemediacontrol.gen.WearableMediaControlModel
import com.facebook.rtc.views.omnigrid.GridItemSize
import com.google.common.base.Optional
import com.google.common.collect.ImmutableMap
import dalvik.annotation.optimization.NeverInline

/**
 * s goes both to BaseCallPresenter and to the lazyGridState initializer, while i is handed
 * unchanged to TileRenderState.
 */
class CallGridController(context: Context, session: FbUserSession, s: String?, i: Int) : BaseCallPresenter(s) {
  /**
   * Read only by shouldShowVideo, where the value 2 suppresses video for the tile; the shown code
   * never assigns it, so it stays 0 unless set from outside.
   */
  var layoutMode: Int = 0

  val userSession: FbUserSession
  val context: Context
  /**
   * Its supplier yields the ParticipantStore that display names, remote mute flags and
   * shouldShowOverlay look participants up in by user key id.
   */
  val tileStateStore: InjectedProvider


  val sessionProvider: InjectedProvider


  val lazyPinState: LazyValue


  val lazyReactionState: LazyValue


  val callSettingsProvider: InjectedProvider


  val mediaRouteProvider: InjectedProvider


  val lazyEmojiState: LazyValue


  val lazyGridState: LazyValue


  val optionalFlag: OptionalInjectedProvider


  val participantProvider: InjectedProvider


  val notificationProvider: InjectedProvider


  val lazyReactionsFlow: LazyValue


  val videoStateProvider: InjectedProvider


  val audioStateProvider: InjectedProvider


  val callStateProvider: InjectedProvider


  /**
   * getCallState reads the CallViewState from this provider, and callers cast it to
   * DefaultCallViewState for layoutType, pinned, spotlight and active user ids.
   */
  val callModelProvider: InjectedProvider


  val windowProvider: InjectedProvider


  val screenShareProvider: InjectedProvider


  /**
   * Supplies the CallStateRepository whose snapshot is converted with CallModel.CONVERTER; the
   * converted model can be null, and every reader passes that null on or checks it.
   */
  val callModelSource: InjectedProvider


  val lazyWearableState: LazyValue


  val remoteMuteProvider: InjectedProvider


  /**
   * Yields GridItemSizes, a map keyed by participant id; readers call checkThread and copy the map
   * with ImmutableMap.copyOf on every read.
   */
  val gridItemSizeProvider: InjectedProvider


  val orientationProvider: InjectedProvider


  val lobbyProvider: InjectedProvider


  val subtitleProvider: InjectedProvider


  /**
   * getCallSettings reads CallSettings from here, which supply the video state, microphone flag,
   * audio-only flag and media status.
   */
  val callSettingsSource: InjectedProvider


  val raiseHandProvider: InjectedProvider


  val overlayProvider: InjectedProvider


  val joinStateProvider: InjectedProvider


  /**
   * When this gate is on, shouldShowVideo checks ActiveSpeakersModel instead of the view state's
   * active user ids, and updateSubtitle never loads the codec avatar.
   */
  val featureGateProvider: InjectedProvider


  val inviteProvider: InjectedProvider


  /**
   * DeviceCapabilities.isLargeScreen feeds the layout, tile size and overlay decisions.
   */
  val deviceProvider: InjectedProvider


  val sessionStateProvider: InjectedProvider


  /**
   * Per-tile data (user key, tile type, self flag, highlight and reaction state) that many
   * updaters read directly and that buildState seeds the first builder from.
   */
  val tileRenderState: TileRenderState


  // Presenters (ordered by initialization)
  val tileStateListener: TileStateListener


  val tileEventHandler: TileEventHandler


  val tileStateUpdater: TileStateUpdater


  val gridRefresher: GridRefresher


  val uiStateHolder: UiStateHolder


  val overlayRenderer: OverlayRenderer


  val layoutUpdater: LayoutUpdater


  val reactionHandler: ReactionHandler


  val participantHandler: ParticipantHandler


  val viewportHandler: ViewportHandler


  val emojiHandler: EmojiHandler


  val sizeHandler: SizeHandler




  var gestureDetector: GestureDetector? = null

  var shareScreenHelper: ScreenShareHelper? = null

  /**
   * updateAvatar only runs while this is non-null and a view is bound.
   */
  var avatarLoader: AvatarLoader? = null

  var isDetached: Boolean = false

  /**
   * buildState writes this into every builder it returns, replacing whatever value the last
   * published state held.
   */
  var isOverlayVisible: Boolean = false



  /**
   * Providers and lazy values are assigned first; tileRenderState and the presenters are built
   * last, so each presenter receives a controller whose provider fields are all set.
   */
  init {
    this.userSession = session
    this.context = context
    this.tileStateStore = SessionProviders.of(session, 65688)
    this.sessionProvider = SessionProviders.of(session, 147676)
    // The lazy fields wrap a TaskFactory bound to this controller; updateReactions and refreshAll
    // read lazyEmojiState and lazyReactionsFlow through .value.
    this.lazyPinState = LazyFactory.create(EnumOrdinals.ORDINAL_12, TaskFactory(this, 162))
    this.lazyReactionState = LazyFactory.createDefault(TaskFactory(this, 163))
    this.callSettingsProvider = Providers.getForContext(context, 147709)
    this.mediaRouteProvider = Providers.get(230169)
    this.lazyEmojiState = LazyFactory.createDefault(TaskFactory(this, 160))
    this.lazyGridState = LazyFactory.create(EnumOrdinals.ORDINAL_12, LazyStateInitializer(s, this, 7))
    this.optionalFlag = Providers.getOptional(16710)
    this.participantProvider = ApplicationProviders.get(230842)
    this.notificationProvider = ApplicationProviders.get(98331)
    this.lazyReactionsFlow = LazyFactory.create(EnumOrdinals.ORDINAL_12, TaskFactory(this, 161))
    this.videoStateProvider = SessionProviders.of(session, 229782)
    this.audioStateProvider = SessionProviders.of(session, 147536)
    this.callStateProvider = SessionProviders.of(session, 147534)
    this.callModelProvider = SessionProviders.of(session, 148508)
    this.windowProvider = ContextScopedProviders.get(context, 65677)
    this.screenShareProvider = SessionProviders.of(session, 65785)
    this.callModelSource = SessionProviders.of(session, 148294)
    this.lazyWearableState = LazyFactory.createDefault(TaskFactory(this, 159))
    this.remoteMuteProvider = SessionProviders.of(session, 148997)
    this.gridItemSizeProvider = SessionProviders.of(session, 180358)
    this.orientationProvider = SessionProviders.of(session, 82617)
    this.lobbyProvider = SessionProviders.of(session, 147986)
    this.subtitleProvider = SessionProviders.of(session, 114883)
    this.callSettingsSource = SessionProviders.of(session, 65827)
    this.raiseHandProvider = SessionProviders.of(session, 65828)
    this.overlayProvider = SessionProviders.of(session, 180247)
    this.joinStateProvider = ApplicationProviders.get(83205)
    this.featureGateProvider = SessionProviders.of(session, 148503)
    this.inviteProvider = ApplicationProviders.get(16432)
    this.deviceProvider = SessionProviders.of(session, 147523)
    this.sessionStateProvider = Providers.get(65711)
    // Store
    this.tileRenderState = TileRenderState(
      context,
      session,
      ReceiverFunctionReference(this, 7),
      MethodRefAdapter(this, 12),
      i,
    )

    // Initialize presenters
    this.tileStateListener = CallGridTileStateListener(this)
    this.tileEventHandler = TileEventHandler(this, 12)
    this.tileStateUpdater = CallGridTileStateUpdater(this, 10)
    this.gridRefresher = CallGridRefresher(this, 7)
    this.uiStateHolder = UiStateHolder(this)
    this.overlayRenderer = CallGridOverlayRenderer(this, 4)
    this.layoutUpdater = CallGridLayoutUpdater(this, 2)
    this.reactionHandler = ReactionHandler(this)
    this.participantHandler = ParticipantHandler(this)
    this.viewportHandler = CallGridViewportHandler(this)
    this.emojiHandler = EmojiHandler(this)
    this.sizeHandler = SizeHandler(this, 12)
  }

  /**
   * Looks up CallLayoutModel in the current call models and returns its mode, or null when no such
   * model exists; the result is compared with DefaultCallLayoutMode.INSTANCE.
   */
  fun getActiveCallMode(): CallLayoutMode? {
    val threadMeta = callScope.getModelsSupplier().invoke() as CallModels
    val layoutModel = threadMeta.getModel(CallLayoutModel::class.java) as CallLayoutModel?
    return layoutModel?.layoutMode
  }

  /**
   * Publishes isRotated and tileDimension. isRotated stays true for the two-way case or tileType
   * 4; otherwise it needs an expanded bottom sheet with layoutType 0, exactly one size entry and a
   * size for this user where isGreaterThan(height, width) differs from orientationMode being 1.
   * Example: isGreaterThan true with orientationMode 0 gives true xor false, so it stays true;
   * with orientationMode 1 it becomes false.
   */
  fun updateGridLayout() {
    // Counts connected participants in the current snapshot; the count also chooses the dimension
    // resource in getTileDimension.
    val participantCount = CallModelUtils.getConnectedParticipants(
      (callModelSource.supplier.get() as CallStateRepository).getSnapshot().convert(CallModel.CONVERTER) as CallModel?,
    ).size
    val state = buildState()
    var shouldShow = true
    // Two connected participants on a tileType 2 tile, or an expanded bottom sheet in layoutType
    // 1, keep shouldShow true without any size check.
    val is2Way = participantCount == 2 && tileRenderState.tileType == 2 ||
      getCallState(this).isBottomSheetExpanded() && (getCallState(this) as DefaultCallViewState).layoutType == 1
    if (!is2Way) {
      val tile = tileRenderState
      if (tile.tileType != 4) {
        if (getCallState(this).isBottomSheetExpanded() && (getCallState(this) as DefaultCallViewState).layoutType == 0) {
          val sizeSupplier = gridItemSizeProvider.supplier
          val sizes = sizeSupplier.get() as GridItemSizes
          GridItemSizes.checkThread()
          // Only a size map with exactly one entry qualifies; any other count, or a tile with no
          // user key, turns the flag off.
          if (ImmutableMap.copyOf(sizes.sizes).size == 1 && tile.userKey != null) {
            val currentSizes = sizeSupplier.get() as GridItemSizes
            GridItemSizes.checkThread()
            val sizeMap = ImmutableMap.copyOf(currentSizes.sizes)
            val item = sizeMap.get(tile.userKey!!.id) as GridItemSize?
            if (item == null ||
              !(CallHelpers.isGreaterThan(item.height, item.width) xor ((getCallState(this) as DefaultCallViewState).orientationMode == 1))
            ) {
              shouldShow = false
            }
          } else {
            shouldShow = false
          }
        } else {
          shouldShow = false
        }
      }
    }
    state.isRotated = shouldShow
    state.tileDimension = getTileDimension(this, participantCount)
    publishState(TileState(state))
  }

  /**
   * Returns true when the touch lies below 40% of the tile. Example: view bottom 1000, view y 0,
   * not pinned: a touch at y 450 gives 0.45 and returns true, a touch at 300 gives 0.3 and returns
   * false. An unbound view always returns false.
   */
  private fun isTouchInBottomRegion(event: MotionEvent): Boolean {
    val participantKey = tileRenderState.userKey
    val callModalState = getCallState(this)
    val sessionState = CallHelpers.callStateOf(callStateProvider)
    if (BaseTilePresenter.isViewBound(this)) {
      val overlayView = BaseTilePresenter.getBoundView(this) as View
      val height = overlayView.bottom
      // For a pinned participant, the usable bottom is reduced by the bottom inset and a dimension
      // resource, so the ratio is measured against a shorter height.
      val bottom = if (participantKey != null && (callModalState as DefaultCallViewState).pinnedUserIds.contains(participantKey.id)) {
        height - sessionState.insets.bottom - overlayView.resources.getDimensionPixelSize(2132410396)
      } else {
        height
      }
      val touchYRatio = event.y / (bottom - overlayView.y)
      if (touchYRatio > 0.39999998f) {
        return true
      }
    }
    return false
  }

  /**
   * Returns 1 or 2 only when the call UI mode is ORDINAL_0, the tile's user is screen sharing and
   * tileType is 1: 1 for layoutType 1 and 2 for layoutType 2. Every other case returns 0.
   */
  private fun getScreenShareState(): Int {
    val i = (getCallState(this) as DefaultCallViewState).layoutType
    if ((callStateProvider.supplier.get() as CallUiState).mode == EnumOrdinals.ORDINAL_0) {
      val tile = tileRenderState
      val userRepository = tile.userKey
      val isLocalUser = userRepository != null && userRepository.id != null &&
        CallModelLookups.isScreenSharing(getCallModels(), tile.userKey!!.id)
      val dispatcher = tile.tileType == 1
      if (isLocalUser && dispatcher) {
        if ((getCallState(this) as DefaultCallViewState).layoutType == 1) {
          val tracker = InjectedProvider.getInstance(screenShareProvider) as ScreenShareLogger
          // The flag on the logger allows a single impression per logger instance, however many
          // times this runs.
          if (!tracker.expandButtonLogged) {
            tracker.logger.logEvent(tracker.callId, "screen_share_expand_button_impression", "SCREEN_SHARING")
            tracker.expandButtonLogged = true
          }
          return 1
        }
        if (i == 2) {
          return 2
        }
      }
    }
    return 0
  }

  /**
   * Rebuilds the tile's reaction state from the active emoji, the reactions flow, the large
   * reaction animation, layout type, collapse state and highlight flag, then publishes it.
   */
  private fun updateReactions() {
    val state = buildState()
    val emojiModel = lazyEmojiState.value as EmojiReactionState
    val reactionInfo: EmojiReactionsModel? = emojiModel.reactionsModel
    var emoji: String? = null
    if (reactionInfo != null) {
      val reaction: EmojiReactionsParticipantModel? = EmojiReactionState.findParticipant(reactionInfo, emojiModel.participantId)
      // The emoji shows only while the expiry, multiplied by 1000, is later than nowMillis.
      // Example: expiry 1000 and now 999500 leaves 500 > 0, so the emoji id is used; at now
      // 1000000 the result is 0 and no emoji is set.
      if (reaction != null && reaction.emojiExpiryTime * 1000L - InjectedProvider.nowMillis(emojiModel.clockProvider) > 0L) {
        val emojiData: EmojiModel? = reaction.emoji
        if (emojiData != null) {
          emoji = emojiData.emojiId
        }
      }
    }
    val reactionsHolder = lazyReactionsFlow.value as ReactionsState
    val isReactionActive = reactionsHolder.isActive
    val x = tileRenderState
    val largeReaction = x.reactionState
    // Reads the reaction state stored by the previous call, because the new state replaces it
    // below.
    val hasLargeReaction = largeReaction != null && largeReaction.isAnimating
    val i = (getCallState(this) as DefaultCallViewState).layoutType
    val threadContext = callScope
    val collapsed = CallScopeState.of(threadContext).isCollapsed
    var handState = EnumOrdinals.ORDINAL_12
    // The hand state moves from ORDINAL_12 to ORDINAL_1 only when a state was already published
    // for a remote tileType 1 tile, the call is not collapsed and tileCount is at most 2.
    if (Optional.fromNullable(currentState).isPresent) {
      val optional = Optional.fromNullable(currentState)
      val collapsedNow = CallScopeState.of(threadContext).isCollapsed
      if (!(optional.get() as TileState).isSelf &&
        (optional.get() as TileState).tileType == 1 &&
        !collapsedNow &&
        (getCallState(this) as DefaultCallViewState).tileCount <= 2
      ) {
        handState = EnumOrdinals.ORDINAL_1
      }
    }
    val y = x.isHighlighted
    // The new reaction state also goes back into tileRenderState, so the next call reads its
    // isAnimating flag.
    state.reactionState = TileReactionState(handState, emoji, i, isReactionActive, hasLargeReaction, collapsed, y).also { newAnimState ->
      x.reactionState = newAnimState
    }
    publishState(TileState(state))
  }

  /**
   * Runs only for self tiles. An active restriction turns video off; otherwise video state
   * ORDINAL_0 turns it on, and any other state defers to the wearable control model, or failing
   * that to the self participant's codec avatar mode.
   */
  private fun updateVideoState() {
    val threadContext = callScope
    val policy = CallModelLookups.getRestriction(threadContext.getModelsSupplier().invoke() as CallModels)
    val isActive = policy.isActive()
    val state = tileRenderState
    if (state.isSelf) {
      val builder = buildState()
      val videoEnabled: Boolean = if ((!state.isSelf && state.tileType == 3) || isActive) {
        false
      } else if (getCallSettings(this).getVideoState() == EnumOrdinals.ORDINAL_0) {
        true
      } else {
        // The wearable model is consulted only while this lazy flag is true; without a model the
        // server generated configuration decides, and codecAvatarModeState must equal 2.
        val videoConfigValue = lazyWearableState.value as Boolean
        val control = if (videoConfigValue) {
          CallHelpers.modelsOf(threadContext).getModel(WearableMediaControlModel::class.java) as WearableMediaControlModel?
        } else {
          null
        }
        if (control != null) {
          control.videoMode == 0 && control.videoEnabled
        } else {
          val codecConf = (threadContext.getModelsSupplier().invoke() as CallModels)
            .getModel(ServerGeneratedVideoConfigurationsModel::class.java) as ServerGeneratedVideoConfigurationsModel?
          val selfParticipant: ServerGeneratedVideoConfiguration? = codecConf?.selfParticipant
          selfParticipant != null && selfParticipant.codecAvatarModeState == 2
        }
      }
      builder.isVideoVisible = videoEnabled
      builder.isRestricted = isActive
      publishState(TileState(builder))
    }
  }

  /**
   * Does nothing without a user key. For tileType 1, the name shows only when the media status
   * allows names and the participant has a non-empty display name; other tile types only hide the
   * name and keep the stored displayName.
   */
  private fun updateDisplayName() {
    val tile = tileRenderState
    val participantKey = tile.userKey
    if (participantKey != null) {
      val state = if (tile.tileType == 1) {
        val settingsModel = getCallSettings(this)
        val qeComplianceEnabled = settingsModel.getMediaStatus().showNames
        val userStateHolder = tileStateStore.supplier.get() as ParticipantStore
        val userState = userStateHolder.getParticipant(participantKey.id)
        val initials = userState?.let { user ->
          val displayName = user.displayName
          if (qeComplianceEnabled && displayName != null && displayName.length > 0) {
            displayName
          } else {
            null
          }
        }
        val builder = buildState()
        // showDisplayName is true only when the name is non-null, and that already requires
        // showNames, so displayName is null whenever names are disallowed.
        builder.showDisplayName = qeComplianceEnabled && initials != null
        builder.displayName = initials
        builder
      } else {
        buildState().also {
          it.showDisplayName = false
        }
      }
      publishState(TileState(state))
    }
  }

  private fun refreshState() {
    val state = buildState()
    // Only the screen share button field is recomputed; every other field carries over through
    // buildState.
    state.screenShareButtonState = getScreenShareState()
    publishState(TileState(state))
  }

  /**
   * Runs the tile refreshes in sequence; layoutUpdater.prepare and commit bracket the avatar and
   * screen share button updates, and reactions are refreshed last.
   */
  private fun refreshAll() {
    tileStateUpdater.update(EnumOrdinals.ORDINAL_23, getCallSettings(this).getVideoState())
    gridRefresher.refreshLayout()
    gridRefresher.refreshParticipants()
    gridRefresher.refreshVisibility()
    val ui = uiStateHolder.controller
    updateRemoteMute(ui)
    updateCallState(ui)
    overlayRenderer.refresh()
    val layout = layoutUpdater
    layout.prepare()
    updateAvatar(reactionHandler.controller)
    refreshState(this)
    layout.commit()
    updateCanPin(this)
    val emoji = emojiHandler
    // Reading the value initializes the lazy reactions state
    lazyReactionsFlow.value
    updateReactions(emoji.controller)
  }

  /**
   * Runs only for self tiles, and only when session features are on or tileType is 1. It sets the
   * media indicator (supported and indicator state true) and isMuted when the microphone is
   * disabled. Overlay, layout and size are refreshed only under session features.
   */
  private fun updateScreenShare() {
    val tile = tileRenderState
    if (tile.isSelf) {
      val sessionSupplier = sessionStateProvider.supplier
      sessionSupplier.get()
      val session = userSession
      if (SessionFeatures.isEnabled(session) || tile.tileType == 1) {
        val callModel = (callModelSource.supplier.get() as CallStateRepository).getSnapshot()
          .convert(CallModel.CONVERTER) as CallModel?
        val state = buildState()
        val focusedVideoVisible = if (getCallSettings(this).isMediaIndicatorSupported()) {
          getCallSettings(this).getMediaStatus().getIndicatorState().get() == true
        } else {
          false
        }
        state.showMediaIndicator = focusedVideoVisible
        val projectionBlocked = !getCallSettings(this).isMicrophoneEnabled()
        state.isMuted = projectionBlocked
        sessionSupplier.get()
        if (SessionFeatures.isEnabled(session)) {
          state.showOverlay = shouldShowOverlay(callModel)
          state.layoutType = getLayoutForModel(callModel)
          state.tileSize = getTileSize(callModel)
        }
        publishState(TileState(state))
      }
    }
  }

  /**
   * Tiles of type 4 or 5 cannot be pinned; every other type can.
   */
  private fun updateCanPin() {
    val state = buildState()
    val canPin = tileRenderState.tileType != 4 && tileRenderState.tileType != 5
    state.canPin = canPin
    publishState(TileState(state))
  }

  /**
   * Runs only for remote tiles with a user key. During inCallState 7 on a tileType 1 tile it
   * copies the indicator state and the participant's mute flag, returning without publishing if
   * the participant is unknown. In every other case it only clears the media indicator.
   */
  private fun updateCallState() {
    val tileState = tileRenderState
    if (!tileState.isSelf) {
      val participantKey = tileState.userKey
      if (participantKey != null) {
        val inCallState = (callModelSource.supplier.get() as CallStateRepository).getSnapshot().convert(CallModel.CONVERTER)
            as CallModel?
        val state: TileStateBuilder
        if (inCallState != null && inCallState.inCallState == 7 && tileState.tileType == 1) {
          val userStateHolder = tileStateStore.supplier.get() as ParticipantStore
          val userState = userStateHolder.getParticipant(participantKey.id) ?: return
          val qeActive = getCallSettings(this).getMediaStatus().getIndicatorState().get() as Boolean?
          state = buildState().apply {
            this.showMediaIndicator = qeActive!!
            this.isMuted = userState.mediaInfo.isMuted
            sessionStateProvider.supplier.get()
            if (SessionFeatures.isEnabled(userSession)) {
              this.showOverlay = this@CallGridController.shouldShowOverlay(inCallState)
              this.layoutType = this@CallGridController.getLayoutForModel(inCallState)
              this.tileSize = this@CallGridController.getTileSize(inCallState)
            }
          }
        } else {
          state = buildState().apply {
            this.showMediaIndicator = false
          }
        }
        publishState(TileState(state))
      }
    }
  }

  /**
   * When a state has been published, every field is copied from it, then isOverlayVisible comes
   * from the controller and isToggleEnabled is recomputed. On first use the builder is seeded from
   * tileRenderState, the current call model and shouldShowVideo.
   */
  private fun buildState(): TileStateBuilder {
    val state: TileStateBuilder
    if (Optional.fromNullable(currentState).isPresent) {
      val bns = Optional.fromNullable(currentState).get() as TileState
      state = TileStateBuilder(0).apply {
        this.avatar = bns.avatar
        this.extraValue = bns.extraValue
        this.baseValue = bns.baseValue
        this.labelPosition = bns.labelPosition
        this.reactionState = bns.reactionState
        this.screenShareButtonState = bns.screenShareButtonState
        this.showMediaIndicator = bns.showMediaIndicator
        this.isVideoVisible = bns.isVideoVisible
        this.isMuted = bns.isMuted
        this.isSelf = bns.isSelf
        this.isToggleEnabled = bns.isToggleEnabled
        this.isRestricted = bns.isRestricted
        this.isSpotlighted = bns.isSpotlighted
        this.layoutType = bns.layoutType
        this.tileSize = bns.tileSize
        this.userKey = bns.userKey
        this.displayName = bns.displayName
        this.tileType = bns.tileType
        this.tileDimension = bns.tileDimension
        this.isRotated = bns.isRotated
        this.isOverlayVisible = bns.isOverlayVisible
        this.extraFlag = bns.extraFlag
        this.loadCodecAvatar = bns.loadCodecAvatar
        this.showOverlay = bns.showOverlay
        this.showDisplayName = bns.showDisplayName
        this.canPin = bns.canPin
        // This second write of isOverlayVisible replaces the copied value, so the controller field
        // always wins.
        this.isOverlayVisible = this@CallGridController.isOverlayVisible
      }
      // isToggleEnabled is true whenever the feature is unavailable, and otherwise only while the
      // current toggle state is ENABLED.
      state.isToggleEnabled = if (FeatureAvailability.of(getCallModels()).isAvailable()) {
        ToggleStates.of(getCallModels()).current == ToggleState.ENABLED
      } else {
        true
      }
    } else {
      val callModel = (callModelSource.supplier.get() as CallStateRepository).getSnapshot().convert(CallModel.CONVERTER)
        as CallModel?
      val showVideo = shouldShowVideo()
      state = TileStateBuilder()
      val tile = tileRenderState
      state.isSelf = tile.isSelf
      // The first build requires tileRenderState to carry a user key, because the key is asserted
      // non-null here.
      state.userKey = tile.userKey!!
      state.tileType = tile.tileType
      // shouldShowVideo returns null for self tiles, which becomes false here.
      state.isVideoVisible = showVideo ?: false
      state.isOverlayVisible = isOverlayVisible
      state.screenShareButtonState = getScreenShareState()
      state.isToggleEnabled = if (FeatureAvailability.of(getCallModels()).isAvailable()) {
        ToggleStates.of(getCallModels()).current == ToggleState.ENABLED
      } else {
        true
      }
      sessionStateProvider.supplier.get()
      if (SessionFeatures.isEnabled(userSession)) {
        state.showOverlay = shouldShowOverlay(callModel)
        state.layoutType = getLayoutForModel(callModel)
        state.tileSize = getTileSize(callModel)
      }
    }
    return state
  }

  /**
   * A null model gives 1. For more than two participants it returns 1 only for a pinned user when
   * the call is neither collapsed nor on a large screen, and 2 otherwise. For two or fewer it
   * returns 1 in grid mode, 4 when neither large screen nor collapsed, and 2 otherwise.
   */
  private fun getLayoutForModel(model: CallModel?): Int {
    if (model != null) {
      val device = deviceProvider.supplier.get() as DeviceCapabilities
      val dspEnabled = device.isLargeScreen()
      val participantState = CallModelUtils.getParticipants(model, true)
      val isGroupCall = participantState.size > 2
      val orientation = CallScopeState.of(callScope).isCollapsed

      if (isGroupCall) {
        val callViewState = getCallState(this)
        val key = tileRenderState.userKey!!
        if ((callViewState as DefaultCallViewState).pinnedUserIds.contains(key.id) && !orientation && !dspEnabled) {
          return 1
        }
      } else {
        if (isGridMode()) {
          return 1
        }
        if (!dspEnabled && !orientation) {
          return 4
        }
      }
      return 2
    }
    return 1
  }

  /**
   * Picks a dimension resource and returns its pixel size. The checks run in order: large screen,
   * then collapsed or grid mode, then more than two participants. A null model uses the same
   * resource as the two-or-fewer fallback.
   */
  private fun getTileSize(model: CallModel?): Int {
    return context.resources.getDimensionPixelSize(
      if (model == null) {
        2132410382
      } else {
        val screenProvider = deviceProvider.supplier.get() as DeviceCapabilities
        val hasCallRoute = screenProvider.isLargeScreen()
        val scopeState = CallScopeState.of(callScope)
        val orientation = scopeState.isCollapsed
        val gridMode = isGridMode()
        val participantCount = CallModelUtils.getParticipants(model, true).size
        val shouldCenter = participantCount > 2
        if (hasCallRoute) {
          2132410368
        } else if (orientation || gridMode) {
          2132410373
        } else if (shouldCenter) {
          2132410395
        } else {
          2132410382
        }
      },
    )
  }

  /**
   * Example: a tileType 2 tile with no hidden participants is grid mode; a tileType 1 tile counts
   * only with hidden participants and layoutType 0.
   */
  private fun isGridMode(): Boolean {
    val state = tileRenderState
    val is1on1 = state.tileType == 2
    val isTileView = state.tileType == 1
    val call = getCallState(this)
    val hasHiddenParticipants = call.hasHiddenParticipants()
    val isVisible = (getCallState(this) as DefaultCallViewState).layoutType == 0

    if (is1on1 && !hasHiddenParticipants) return true
    if (isTileView && hasHiddenParticipants && isVisible) return true

    return false
  }

  /**
   * A null model or an unknown participant gives false. So does a self tile with the microphone
   * off, or a muted remote participant.
   */
  private fun shouldShowOverlay(model: CallModel?): Boolean {
    if (model != null) {
      val tile = tileRenderState
      val showAvatarInGrid = tile.isSelf
      val userState = tileStateStore.supplier.get() as ParticipantStore
      val user = userState.getParticipant(tile.userKey!!.id) ?: return false
      if (showAvatarInGrid) {
        if (!getCallSettings(this).isMicrophoneEnabled()) return false
      } else {
        if (user.mediaInfo.isMuted) return false
      }

      val isGroupCall = CallModelUtils.getParticipants(model, true).size > 2
      val dspEnabled = (deviceProvider.supplier.get() as DeviceCapabilities).isLargeScreen()
      // For self tiles this flag is true when no restriction is active and the video state is
      // ORDINAL_0.
      var bgCallRequired = if ((tile.isSelf || tile.tileType != 3) &&
        !CallModelLookups.getRestriction(callScope.getModelsSupplier().invoke() as CallModels).isActive()
      ) {
        getCallSettings(this).getVideoState() == EnumOrdinals.ORDINAL_0
      } else {
        false
      }

      if (!showAvatarInGrid) {
        // For remote tiles the flag is replaced by whether shouldShowVideo returns true.
        bgCallRequired = java.lang.Boolean.valueOf(true) == shouldShowVideo()
      }

      val orientation = CallScopeState.of(callScope).isCollapsed

      // Own tile: hidden while video is shown, shown in group calls or grid mode
      if (showAvatarInGrid) {
        if (bgCallRequired) {
          return false
        }
        if (isGroupCall || isGridMode()) {
          return true
        }
      } else {
        if (isGroupCall || bgCallRequired || isGridMode()) {
          return true
        }
      }

      // Fallback when no earlier rule decided: show only without video and on a large screen or
      // collapsed call. Example: a self tile with the microphone on, two participants, video off,
      // not grid mode and collapsed returns true.
      return !bgCallRequired && (dspEnabled || orientation)
    }
    return false
  }

  /**
   * Returns null for self tiles or tiles without a user key. Otherwise true only when the call
   * model has the participant with video while inCallState is not 0, layoutMode is not 2, the call
   * is not audio-only, the tile is not type 3 and the user is not in the active list.
   */
  private fun shouldShowVideo(): Boolean? {
    val tileState = tileRenderState
    if (!tileState.isSelf && tileState.userKey != null) {
      val tileInfo = tileState.userKey
      var z = false
      tileInfo?.let { participantKey ->
        val isSpeaking = if ((featureGateProvider.supplier.get() as FeatureGate).isEnabled()) {
          val threadMetadataWrapper = callScope.getModelsSupplier().invoke() as CallModels
          val videoState = threadMetadataWrapper.getModel(ActiveSpeakersModel::class.java) as ActiveSpeakersModel?
          videoState?.userIds?.contains(participantKey.id) ?: false
        } else {
          val dcv = getCallState(this)
          val focusedUserIds = (dcv as DefaultCallViewState).activeUserIds
          CallHelpers.containsUser(participantKey, true, focusedUserIds)
        }

        val callModel = (callModelSource.supplier.get() as CallStateRepository).getSnapshot()
          .convert(CallModel.CONVERTER) as CallModel?
        callModel?.let {
          val participant: CallParticipant? = CallModelUtils.findParticipant(it, participantKey.id)

          val hasActiveVideo = participant?.mediaState?.let { mediaState ->
            MediaStates.hasVideo(mediaState) && it.inCallState != 0
          } ?: false

          if ((tileState.isSelf || tileState.tileType != 3) &&
            layoutMode != 2 &&
            !getCallSettings(this).isAudioOnly() &&
            !isSpeaking &&
            hasActiveVideo) {
            z = true
          }
        }
      }
      return z
    }

    return null
  }

  /**
   * Publishes the label position and spotlight flag. The position is 5 by default and 4 only for a
   * bound landscape view whose size entry is not taller than wide while the overlay is not
   * HiddenOverlay.
   */
  private fun updateTileMode() {
    val userKey = tileRenderState.userKey
    userKey?.let { key ->
      val callState = getCallState(this)
      val isFocusedUser = (callState as DefaultCallViewState).spotlightUserIds.contains(key.id)
      val hasView = Optional.fromNullable(boundView).isPresent

      var labelPosition = 5
      if (hasView &&
        (Optional.fromNullable(boundView).get() as TileView).context.resources.configuration.orientation ==
        Configuration.ORIENTATION_LANDSCAPE
      ) {
        val gridStateHolder = gridItemSizeProvider.supplier
        val gridStateContainer = gridStateHolder.get() as GridItemSizes
        GridItemSizes.checkThread()
        var isTallItem = false

        // An empty size map, or no entry for this user, leaves isTallItem false, so the label can
        // still move to 4.
        if (ImmutableMap.copyOf(gridStateContainer.sizes).size > 0) {
          val sizeContainer = gridStateHolder.get() as GridItemSizes
          GridItemSizes.checkThread()
          val gridItemInfo = ImmutableMap.copyOf(sizeContainer.sizes).get(key.id) as GridItemSize?
          isTallItem = gridItemInfo != null && gridItemInfo.height > gridItemInfo.width
        }

        // A tall tile keeps the default label position
        if (!isTallItem && (InjectedProvider.getInstance(overlayProvider) as OverlayState).current !is HiddenOverlay) {
          labelPosition = 4
        }
      }

      val tileMode = buildState().apply {
        this.labelPosition = labelPosition
        this.isSpotlighted = isFocusedUser
      }

      publishState(TileState(tileMode))
    }
  }

  /**
   * Publishes only when shouldShowVideo returns a value, so self tiles and keyless tiles get no
   * update here.
   */
  private fun updateRemoteMute() {
    val shouldShowVideo = shouldShowVideo()
    shouldShowVideo?.let {
      buildState().apply {
        this.isVideoVisible = it
      }.also {
        publishState(TileState(it))
      }
    }
  }

  /**
   * Needs both a bound view and an avatar loader; the avatar is loaded with the bound view's
   * context.
   */
  private fun updateAvatar() {
    if (Optional.fromNullable(boundView).isPresent && avatarLoader != null) {
      val avatarUrl = buildState().apply {
        this.avatar = avatarLoader!!.loadAvatar((Optional.fromNullable(boundView).get() as TileView).context)
      }

      publishState(TileState(avatarUrl))
    }
  }

  /**
   * Runs only for remote tiles, and sets loadCodecAvatar together with the participant's display
   * name.
   */
  private fun updateSubtitle() {
    val threadMetadata = tileRenderState
    if (!threadMetadata.isSelf) {
      val callModel = (callModelSource.supplier.get() as CallStateRepository).getSnapshot()
        .convert(CallModel.CONVERTER) as CallModel?
      val shouldUseGeneratedCodecAvatar = (featureGateProvider.supplier.get() as FeatureGate).isEnabled()
      // && binds tighter than ||: beyond the gate, mode and default layout checks, either
      // layoutType 0 or 1 in a multiway call not in inCallState 2 with more than one participant,
      // or layoutType 1 with screen sharing active.
      val shouldLoadCodecAvatar = !shouldUseGeneratedCodecAvatar &&
        CallHelpers.callStateOf(callStateProvider).mode != EnumOrdinals.ORDINAL_1 &&
        getActiveCallMode() == DefaultCallLayoutMode.INSTANCE &&
        (((getCallState(this) as DefaultCallViewState).layoutType).let {
          it == 0 || it == 1
        } &&
          callModel != null &&
          CallModelUtils.isMultiway(callModel) &&
          callModel.inCallState != 2 &&
          CallModelUtils.countParticipants(callModel, true) > 1 ||
          (getCallState(this) as DefaultCallViewState).layoutType == 1 && (getCallSettings(this).isSharingScreen() ||
            CallModelUtils.hasActiveScreenShare(callModel)))
      val threadKey = threadMetadata.userKey
      // Stays null unless the participant has a non-empty name, so a missing participant clears
      // the published displayName.
      var participantName = null as String?
      if (threadKey != null) {
        val participantInfo = tileStateStore.supplier.get() as ParticipantStore
        val participant = participantInfo.getParticipant(threadKey.id)

        if (participant != null) {
          val name = participant.displayName
          if (name != null && name.length > 0) {
            participantName = name
          }
        }
      }

      val updatedState = buildState().apply {
        this.loadCodecAvatar = shouldLoadCodecAvatar
        this.displayName = participantName
      }

      publishState(TileState(updatedState))
    }
  }

  /**
   * Static entry points taking the controller as an argument, so other code can reach the private
   * updaters and helpers.
   */
  companion object {
    @JvmStatic
    fun buildState(controller: CallGridController): TileStateBuilder {
      return controller.buildState()
    }

    @NeverInline
    @JvmStatic
    fun updateRemoteMute(controller: CallGridController) {
      controller.updateRemoteMute()
    }

    @JvmStatic
    fun updateAvatar(controller: CallGridController) {
      controller.updateAvatar()
    }

    @JvmStatic
    fun shouldShowVideo(controller: CallGridController): Boolean? {
      return controller.shouldShowVideo()
    }

    @JvmStatic
    fun updateDisplayName(controller: CallGridController) {
      controller.updateDisplayName()
    }

    @JvmStatic
    fun updateSubtitle(controller: CallGridController) {
      controller.updateSubtitle()
    }

    @JvmStatic
    fun updateCallState(controller: CallGridController) {
      controller.updateCallState()
    }

    @JvmStatic
    fun refreshAll(controller: CallGridController) {
      controller.refreshAll()
    }

    @NeverInline
    @JvmStatic
    fun refreshState(controller: CallGridController) {
      controller.refreshState()
    }

    @JvmStatic
    fun updateVideoState(controller: CallGridController) {
      controller.updateVideoState()
    }

    @JvmStatic
    fun updateReactions(controller: CallGridController) {
      controller.updateReactions()
    }

    /**
     * For tileType 2 in the default layout mode, two tiles use one fixed resource; any other count
     * divides a dimension by the view state's aspect ratio, choosing the resource by whether the
     * ratio is below 1.75. Example: ratio 2.0 uses the second resource's dimension divided by 2,
     * truncated by toInt. Other tiles use a third resource.
     */
    @JvmStatic
    fun getTileDimension(controller: CallGridController, totalTiles: Int): Int {
      val tileContainer = controller.tileRenderState
      val resources: Resources
      val dimenId: Int
      if (tileContainer.tileType == 2 && controller.getActiveCallMode() == DefaultCallLayoutMode.INSTANCE) {
        if (totalTiles != 2) {
          val focusPosition = (getCallState(controller) as DefaultCallViewState).aspectRatio
          val scaledId = if (focusPosition < 1.75f) 2132410372 else 2132410378
          return (controller.context.resources.getDimension(scaledId) / focusPosition).toInt()
        }
        resources = controller.context.resources
        dimenId = 2132410378
      } else {
        resources = controller.context.resources
        dimenId = 2132410395
      }
      return resources.getDimensionPixelSize(dimenId)
    }


    /**
     * Reads the supplier on every call; nothing is cached between calls.
     */
    @JvmStatic
    fun getCallState(controller: CallGridController): CallViewState {
      return controller.callModelProvider.let { provider ->
        provider.supplier.get() as CallViewState
      }
    }

    @JvmStatic
    fun getCallSettings(controller: CallGridController): CallSettings {
      return controller.callSettingsSource.let { provider ->
        provider.supplier.get() as CallSettings
      }
    }

    @JvmStatic
    fun isTouchInBottomRegion(event: MotionEvent, controller: CallGridController): Boolean {
      return controller.isTouchInBottomRegion(event)
    }

    @JvmStatic
    fun updateTileMode(controller: CallGridController) {
      controller.updateTileMode()
    }

    @JvmStatic
    fun updateScreenShare(controller: CallGridController) {
      controller.updateScreenShare()
    }

    @JvmStatic
    fun updateCanPin(controller: CallGridController) {
      controller.updateCanPin()
    }
  }
}
