/*
 * Shows a scrolling, snapping row of art and effect items with a reset button, caption,
 * call-to-action and loading layout, placed along the bottom edge in portrait or the end edge
 * otherwise. The constructor fixes sizes, orientation and listeners. bindPickerConfig then queues
 * a load on the shared ArtDataProvider. bindItemSource builds a PickerScrollController tied to an
 * anchor view and aligns the controls to that anchor, waiting on layout listeners until the
 * recycler has been laid out. scrollToInitialPosition jumps once per bind, guarded by
 * pendingScroll, and the companion helpers fetch effect assets on a background executor and
 * deliver results on mainExecutor.
 */
package com.facebook.messaging.montage.composer.art.circularpicker

import shared.AnchorViewProvider
import shared.AnimatedSpring
import shared.ArtComposerState
import app.messaging.ArtDataProvider
import shared.ArtItemType
import shared.ArtItemView
import shared.ArtLoadListener
import shared.ArtLoadRequest
import app.messaging.ArtLoader
import app.messaging.ArtPickerAdapter
import app.messaging.ArtPickerConfig
import shared.ArtPickerDataLoader
import shared.ArtPickerOverlayHost
import shared.ArtPickerResources
import shared.ArtPickerStateListener
import shared.ArtPickerType
import shared.ArtQuery
import shared.ArtQueryDefaults
import shared.ArtQueryFactory
import shared.ArtSectionProvider
import shared.ClickListeners
import shared.CollectionChecks
import shared.ConfigAccess
import shared.ConfigurationHelpers
import shared.ContextHelpers
import shared.DeviceChecks
import shared.DownloadProgressListener
import shared.EffectApplyCallback
import shared.EffectAssetManager
import shared.EffectDownloadCallback
import shared.EffectPrefetchCallback
import shared.EffectSelectionCache
import shared.EffectTask
import shared.FeaturedArtLoader
import shared.FeaturedArtSettings
import app.messaging.FutureCallbacks
import shared.FutureHelpers
import shared.InitialLayoutListener
import shared.InjectedProvider
import shared.ItemClickListener
import shared.ItemLongClickListener
import shared.ItemViewLoadCallback
import shared.LayoutUpdateRunnable
import shared.LazyApplicationInjector
import shared.LazyContextInjector
import shared.LazyHelpers
import shared.LazyInjector
import shared.LoadingPlacement
import shared.MarginPreDrawListener
import shared.MiscHelpers
import app.messaging.MobileConfigs
import shared.OverlayCallbacks
import shared.OverlayConfig
import shared.OverlayManager
import shared.PendingOverlay
import shared.PickerFeature
import shared.PickerGestureHelper
import shared.PickerQueryMode
import shared.PickerScrollController
import shared.PrefKeyRoots
import shared.PrimaryArtLoader
import shared.RecyclerListeners
import shared.RuntimeHelpers
import shared.ScrollControllerListener
import shared.ScrollStateListener
import shared.SecondaryArtLoader
import app.messaging.SelectionListener
import shared.SessionConfigs
import shared.SessionInjector
import shared.SessionScopedState
import shared.SpringFactory
import shared.SpringListener
import shared.SpringSettings
import shared.StateResolver
import shared.StyleableArrays
import shared.TraceMarkers
import app.messaging.ViewFinder
import shared.ViewHelpers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.montage.model.art.ArtCategoryItem
import com.facebook.messaging.montage.model.art.BaseItem
import com.facebook.messaging.montage.model.art.CompositionInfo
import com.facebook.messaging.montage.model.art.EffectItem
import com.facebook.messaging.montage.model.art.PlaceholderItem
import com.facebook.orca.sheul.R
import com.facebook.widget.CustomFrameLayout
import com.facebook.widget.CustomLinearLayout
import com.facebook.widget.recyclerview.BetterRecyclerView
import com.google.common.collect.ImmutableList

class CircularArtPickerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CustomFrameLayout(context, attrs, defStyleAttr), ArtPickerOverlayHost {

  /**
   * Reset to zero by onDetachedFromWindow, together with isLayoutPending.
   */
  @JvmField var dragOffset: Float = 0.0F
  @JvmField var cachedIndex: Int = 0
  @JvmField var focusedItemView: View? = null
  /**
   * Holds the InitialLayoutListener that bindItemSource registers before the first layout, so that
   * scrollToInitialPosition can unregister the same instance later.
   */
  @JvmField var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
  /**
   * Receives the value returned by OverlayManager.show in showOverlay.
   */
  @JvmField var pendingCancelable: PendingOverlay? = null
  @JvmField var scrollHelper: PickerGestureHelper? = null
  @JvmField var touchHelper: PickerGestureHelper? = null
  @JvmField var userSession: FbUserSession? = null
  @JvmField var primaryDataLoader: ArtPickerDataLoader? = null
  @JvmField var secondaryDataLoader: ArtPickerDataLoader? = null
  @JvmField var stateListener: ArtPickerStateListener? = null
  @JvmField var adapter: ArtPickerAdapter? = null
  @JvmField var selectedItemView: ArtItemView? = null
  @JvmField var pickerConfig: ArtPickerConfig? = null
  @JvmField var artDataProvider: ArtDataProvider? = null
  /**
   * Created lazily by bindItemSource and stays null until then; every method that uses it skips
   * its work while it is null.
   */
  @JvmField var scrollController: PickerScrollController? = null
  @JvmField var currentItemSource: AnchorViewProvider? = null
  @JvmField var selectedCategory: ArtCategoryItem? = null
  /**
   * Set to true by scrollToInitialPosition and cleared by bindItemSource once the recycler has
   * been laid out, so each bind makes the initial jump at most once.
   */
  @JvmField var pendingScroll: Boolean = false
  /**
   * Set to true when showOverlay starts an overlay.
   */
  @JvmField var isAwaitingResult: Boolean = false
  @JvmField var isLayoutPending: Boolean = false
  @JvmField var showEmptyState: Boolean = false
  /**
   * The truncated integer form of the same dimension resource that bindItemSource divides into
   * secondarySize to get scaleRange.
   */
  @JvmField val itemSize: Int
  @JvmField val itemSpacing: Int
  @JvmField val marginStart: Int
  @JvmField val marginEnd: Int
  @JvmField val backgroundExecutor: InjectedProvider
  @JvmField val cacheLoader: InjectedProvider
  @JvmField val effectLoader: InjectedProvider
  @JvmField val mainExecutor: InjectedProvider
  @JvmField val featureFlags: InjectedProvider
  @JvmField val analyticsLogger: InjectedProvider
  @JvmField val effectCache: InjectedProvider
  @JvmField val resourceProvider: InjectedProvider
  @JvmField val artConfig: InjectedProvider
  @JvmField val effectsManager: InjectedProvider
  @JvmField val sessionLoader: InjectedProvider
  @JvmField val recyclerView: BetterRecyclerView
  @JvmField val itemDescriptionView: CircularArtPickerItemDescriptionView
  @JvmField val callToActionButton: CircularArtPickerCallToActionButton
  @JvmField val resetButton: CircularArtPickerResetButton
  /**
   * Thickness, in pixels, of the recycler strip, the loading layout and the square reset button.
   * It also sets the width used to centre the controls in updateControlMargins.
   */
  @JvmField val secondarySize: Int
  /**
   * Upper bound for the controller's sizeRange. With primarySize 96 and itemSpacing 40, sizeRange
   * is 56.
   */
  @JvmField val primarySize: Int
  /**
   * When true, an empty adapter never reveals loadingLayout in bindItemSource.
   */
  @JvmField val hideWhenEmpty: Boolean
  @JvmField val hideCaption: Boolean
  /**
   * When true, the constructor leaves child gravities alone and updateControlMargins returns
   * without touching any margin.
   */
  @JvmField val ignoreGravity: Boolean
  @JvmField val eventSpring: AnimatedSpring
  /**
   * 1 means portrait, as in Android's Configuration orientation values. It picks the scroll axis
   * in the constructor and the anchor axis in updateControlMargins.
   */
  @JvmField var orientation: Int = 0
  @JvmField val sectionAdapter: ArtSectionProvider
  @JvmField var loadingLayout: CustomLinearLayout? = null

  init {
    val resources = getResources()
    // Dimensions are read before anything else because the styled-attribute defaults and layout
    // sizes below depend on them.
    this.itemSize = resources.getDimension(2132410429).toInt()
    this.itemSpacing = resources.getDimensionPixelSize(2132410373)
    this.marginStart = resources.getDimensionPixelSize(2132410637)
    this.marginEnd = resources.getDimensionPixelSize(2132410373)
    backgroundExecutor = LazyApplicationInjector.of(231419)
    cacheLoader = LazyApplicationInjector.of(231416)
    effectLoader = LazyApplicationInjector.of(231418)
    mainExecutor = ExecutorInjection.callbackExecutor()
    featureFlags = LazyInjector.of(16415)
    analyticsLogger = LazyInjector.of(149215)
    effectCache = LazyInjector.of(180640)
    resourceProvider = LazyContextInjector.of(context, 180584)
    artConfig = LazyApplicationInjector.of(49209)
    effectsManager = LazyInjector.of(82818)
    sessionLoader = LazyApplicationInjector.of(180658)
    // The content must be inflated before the lookups below, which search this view's children by
    // id.
    setContentView(2132803838)
    this.recyclerView = ViewFinder.require(this, R.id.id_0x7f0b0fce) as BetterRecyclerView
    this.itemDescriptionView = ViewFinder.require(this, R.id.id_0x7f0b05e0) as CircularArtPickerItemDescriptionView
    this.callToActionButton = ViewFinder.require(this, R.id.id_0x7f0b0555) as CircularArtPickerCallToActionButton
    this.resetButton = ViewFinder.require(this, R.id.id_0x7f0b0ff9) as CircularArtPickerResetButton
    val defaultHeight = resources.getDimension(2132410407).toInt()
    val defaultMargin = resources.getDimensionPixelSize(2132410432)
    val defaultSpacing = resources.getDimensionPixelSize(2132410373)
    // Attribute index 1 gives secondarySize and index 0 gives primarySize, each falling back to a
    // dimension resource. The boolean indexes set the flags. The TypedArray is recycled once all
    // reads are done.
    val ta = context.obtainStyledAttributes(attrs, StyleableArrays.CIRCULAR_ART_PICKER_VIEW, defStyleAttr, 0)
    this.secondarySize = ta.getDimension(1, defaultHeight.toFloat()).toInt()
    this.primarySize = ta.getDimension(0, defaultMargin.toFloat()).toInt()
    ta.getDimension(5, defaultSpacing.toFloat())
    this.hideWhenEmpty = ta.getBoolean(2, false)
    this.hideCaption = ta.getBoolean(3, false)
    val useSmallTextMode = ta.getBoolean(6, false)
    this.ignoreGravity = ta.getBoolean(4, false)
    ta.recycle()
    // The spring comes from the SpringFactory held by artConfig. It takes the shared sLogger
    // settings, has clamping turned on and reports back to this view through SpringListener.
    val springConfig = InjectedProvider.get(artConfig) as SpringFactory
    val spring = AnimatedSpring(springConfig)
    spring.setSettings(sLogger)
    spring.clampingEnabled = true
    spring.addListener(SpringListener(this))
    this.eventSpring = spring
    // Portrait (1) is forced unless rotation is allowed or the attribute asks for the current orientation
    this.orientation = if (!DeviceChecks.allowsRotation(context) && !useSmallTextMode) {
      1
    } else {
      ConfigurationHelpers.configurationOf(context).orientation
    }
    this.sectionAdapter = (InjectedProvider.get(resourceProvider) as ArtPickerResources).sectionProvider

    val currentOrientation = this.orientation
    val existingLayout = loadingLayout
    if (existingLayout != null) {
      removeView(existingLayout)
    }
    // The loading layout is inflated without a parent, added to this view and set to GONE (8).
    // bindItemSource makes it visible only when the adapter is empty.
    val viewContext = getContext()
    val layout = View.inflate(viewContext, R.layout.layout_0x7f0e0002, null) as CustomLinearLayout
    loadingLayout = layout
    addView(layout)
    layout.setVisibility(8)
    val isPortrait = currentOrientation == 1
    val firstLoadingView = ViewFinder.require(this, R.id.id_0x7f0b07aa) as CircularArtPickerLoadingView
    val secondLoadingView = ViewFinder.require(this, R.id.id_0x7f0b10f8) as CircularArtPickerLoadingView
    firstLoadingView.placement = if (isPortrait) LoadingPlacement.PORTRAIT_FIRST else LoadingPlacement.LANDSCAPE_FIRST
    secondLoadingView.placement = if (isPortrait) LoadingPlacement.PORTRAIT_SECOND else LoadingPlacement.LANDSCAPE_SECOND
    val layoutParams = layout.layoutParams as FrameLayout.LayoutParams
    // -1 is MATCH_PARENT. In portrait the strip spans the full width and is secondarySize tall;
    // otherwise it spans the full height and is secondarySize wide.
    layoutParams.width = if (isPortrait) -1 else secondarySize
    layoutParams.height = if (isPortrait) secondarySize else -1
    if (!ignoreGravity) {
      // 80 and 8388613 are Android's Gravity.BOTTOM and Gravity.END, which pin the strip to the
      // bottom edge in portrait and the end edge otherwise.
      layoutParams.gravity = if (isPortrait) 80 else 8388613
    }
    if (hideCaption) {
      // INVISIBLE (4) hides the caption but keeps its space, so the layout's height does not
      // change.
      layout.requireViewById<View>(R.id.id_0x7f0b0a99).setVisibility(4)
    }
    layout.layoutParams = layoutParams

    val recycler = recyclerView
    val recyclerParams = recycler.layoutParams as FrameLayout.LayoutParams
    if (recycler.layoutManager == null) {
      // A new manager scrolls horizontally (0) in portrait. Otherwise it scrolls vertically (1)
      // with reverseLayout true, since the third argument is true exactly when the orientation is
      // non-zero.
      val managerOrientation = if (!RuntimeHelpers.isEqual(currentOrientation, 1)) 1 else 0
      recycler.layoutManager = LinearLayoutManager(viewContext, managerOrientation, managerOrientation != 0)
    }
    val manager = recycler.layoutManager as LinearLayoutManager? ?: throw RuntimeHelpers.missingValue()
    // Only orientations 1 and 2 reconfigure the manager and its params. Any other value keeps
    // whatever manager and sizes the recycler already had.
    if (currentOrientation != 1) {
      if (currentOrientation == 2) {
        manager.orientation = 1
        manager.reverseLayout = true
        recyclerParams.height = -1
        recyclerParams.width = secondarySize
        if (!ignoreGravity) {
          recyclerParams.gravity = 8388613
        }
      }
    } else {
      manager.orientation = 0
      manager.reverseLayout = false
      recyclerParams.height = secondarySize
      recyclerParams.width = -1
      if (!ignoreGravity) {
        recyclerParams.gravity = 80
      }
    }
    recycler.layoutParams = recyclerParams
    // Posting defers LayoutUpdateRunnable until after the current pass, when the recycler has its
    // new params.
    recyclerView.post(LayoutUpdateRunnable(this, currentOrientation))

    val resetBtn = resetButton
    val resetParams = resetBtn.layoutParams as FrameLayout.LayoutParams
    val buttonSize = secondarySize
    resetParams.height = buttonSize
    resetParams.width = buttonSize
    // The reset button's gravity depends on ignoreGravity. With ignoreGravity set, it is
    // CENTER_HORIZONTAL (1) in portrait and CENTER_VERTICAL (16) otherwise. Without it, it is
    // BOTTOM|CENTER_HORIZONTAL (81) in portrait and CENTER_VERTICAL|RIGHT (21) otherwise.
    var gravity = 1
    if (ignoreGravity) {
      if (currentOrientation != 1) {
        gravity = 16
      }
    } else {
      gravity = 21
      if (currentOrientation == 1) {
        gravity = 81
      }
    }
    resetParams.gravity = gravity
    resetBtn.layoutParams = resetParams
    // The icon is sized to the same square as the button. A missing icon layoutParams throws.
    val iconParams = resetBtn.iconView.layoutParams ?: throw RuntimeHelpers.missingValue()
    iconParams.height = buttonSize
    iconParams.width = buttonSize

    ClickListeners.attach(resetButton, this, 81)
    recyclerView.snapEnabled = true
    RecyclerListeners.attach(recyclerView, this, 10)
    val clickListener = ItemClickListener(this)
    // The registered flags make sure each item touch listener is added to itemTouchListeners only
    // once, even if a click listener is assigned again.
    if (!recyclerView.itemClickRegistered) {
      val touchListener = recyclerView.itemClickTouchListener
      recyclerView.itemTouchListeners.add(touchListener)
    }
    recyclerView.onItemClickListener = clickListener
    recyclerView.itemClickRegistered = true
    val longClickListener = ItemLongClickListener(this)
    // Long-press events only arrive while the recycler is long-clickable, so this is turned on
    // before the long-click listener is wired.
    if (!recyclerView.isLongClickable()) {
      recyclerView.setLongClickable(true)
    }
    if (!recyclerView.itemLongClickRegistered) {
      val touchListener = recyclerView.itemLongClickTouchListener
      recyclerView.itemTouchListeners.add(touchListener)
    }
    recyclerView.onItemLongClickListener = longClickListener
    recyclerView.itemLongClickRegistered = true
  }

  /**
   * Passes the controller's scrollListener to A1N, matching the A1O call in onDetachedFromWindow.
   * It does nothing before bindItemSource has created a controller.
   */
  public override fun onAttachedToWindow() {
    // The begin and end trace markers wrap the method body, and the identifier from begin is
    // passed back to end.
    val logIdentifier = TraceMarkers.begin(382707738)
    super.onAttachedToWindow()
    scrollController?.let { controller ->
      controller.recyclerView.A1N(controller.scrollListener)
    }
    TraceMarkers.end(-1628080194, logIdentifier)
  }

  /**
   * Clears the transient drag and layout state, releases the session's data from artDataProvider,
   * and detaches the controller from the recycler.
   */
  public override fun onDetachedFromWindow() {
    val logIdentifier = TraceMarkers.begin(1179071509)
    super.onDetachedFromWindow()
    isLayoutPending = false
    dragOffset = 0.0F
    val session = userSession
    if (session != null) {
      val provider = artDataProvider
      // A set userSession requires a set artDataProvider. The trace is closed before the throw so
      // that every begin still has a matching end.
      if (provider == null) {
        val missing = RuntimeHelpers.missingValue()
        TraceMarkers.end(-928354496, logIdentifier)
        throw missing
      }
      provider.release(session)
    }
    scrollController?.let { controller ->
      controller.selectionListener = null
      controller.recyclerView.A1O(controller.scrollListener)
    }
    TraceMarkers.end(937977313, logIdentifier)
  }

  /**
   * True only when the mobile-config flag is on and the overlay manager's settings report enabled.
   * Because && short-circuits, the settings are not read a second time when the flag is off.
   */
  override fun canShowOverlay(): Boolean {
    val effectsManagerInstance = InjectedProvider.get(sessionLoader) as OverlayManager?
      ?: throw RuntimeHelpers.missingValue()
    OverlayManager.settings(effectsManagerInstance)
    return MiscHelpers.getBoolean(MobileConfigs.current(), 36316323604605347L) &&
      OverlayManager.settings(effectsManagerInstance).enabled
  }

  /**
   * Marks the view as waiting for a result before asking OverlayManager to show the overlay in the
   * host context. It wraps both runnables in OverlayCallbacks and keeps the returned handle in
   * pendingCancelable.
   */
  override fun showOverlay(overlayConfig: OverlayConfig?, preloadCallback: Runnable?, defaultCallback: Runnable?) {
    isAwaitingResult = true
    val effectsManagerInstance = InjectedProvider.get(sessionLoader) as OverlayManager?
      ?: throw RuntimeHelpers.missingValue()
    pendingCancelable = effectsManagerInstance.show(
      ContextHelpers.hostContextOf(this),
      OverlayCallbacks(this, preloadCallback, defaultCallback),
      overlayConfig,
      true
    )
  }

  /**
   * Scrolls to the group boundary nearest the focused item. It does nothing when there is no
   * focused view or adapter.
   */
  fun snapToNearestItem() {
    val selectedView = focusedItemView ?: return
    val adapterInstance = adapter ?: return
    val recycler: RecyclerView = recyclerView
    if (recycler.A0j() != 0) {
      recycler.A0x()
    }
    val position = RecyclerView.A07(selectedView)
    val target: Int
    if (adapterInstance.section != null && position >= 0) {
      // Snap to whichever boundary of the item's group is closer
      val lower = position / ArtPickerAdapter.groupSize(adapterInstance) * ArtPickerAdapter.groupSize(adapterInstance)
      val upper = (position / ArtPickerAdapter.groupSize(adapterInstance) + 1) * ArtPickerAdapter.groupSize(adapterInstance)
      // With groupSize 5, position 7 gives lower 5 and upper 10. Since 2 <= 3, the target is 5,
      // while position 8 goes to 10. A tie goes to the lower boundary.
      target = if (position - lower <= upper - position) lower else upper
    } else {
      // Without a section, any position except -1 snaps to the first item.
      if (position == -1) {
        return
      }
      target = 0
    }
    // Only targets whose view type is 0 are scrolled to; any other type leaves the list where it
    // is.
    if (adapterInstance.getItemViewType(target) == 0) {
      scrollController?.scrollTo(target, true)
    }
  }

  /**
   * Selects whichever recycler child the controller reports as centred. userSession must be set
   * once a controller exists, or the method throws.
   */
  fun updateSelectedView() {
    scrollController?.let { controller ->
      if (userSession == null) {
        throw RuntimeHelpers.missingValue()
      }
      controller.recyclerView.getChildAt(PickerScrollController.centerChildIndex(controller))?.let { child ->
        PickerScrollController.select(child, controller)
      }
    }
  }

  /**
   * Stores a new config and, when ArtDataProvider has no pending requests, queues and starts one
   * load chosen by the config's type. A call with an equal config whose reuseWhenUnchanged is true
   * does nothing.
   */
  fun bindPickerConfig(session: FbUserSession, config: ArtPickerConfig) {
    if (config != pickerConfig || !config.reuseWhenUnchanged) {
      pickerConfig = config
      adapter?.config = config
      val provider = artDataProvider ?: throw RuntimeHelpers.missingValue()
      val collection = provider.pendingRequests
      // If a request is already pending, only the stored config changes and no new load is queued.
      if (collection.isEmpty()) {
        val type = config.type
        val featured = ArtPickerType.FEATURED_ART
        // Every non-featured type loads. The featured type loads only when its mobile-config flag
        // is on and AR_EFFECTS is not among the provider's excluded features.
        if (featured != type ||
          MiscHelpers.getBoolean(
            ConfigAccess.of(LazyHelpers.mobileConfigOf(provider.mobileConfigProvider)),
            2342155793765504802L
          ) && !provider.excludedFeatures.contains(PickerFeature.AR_EFFECTS)
        ) {
          InjectedProvider.ensureLoaded(provider.primaryLoaderProvider)
          val context = provider.context
          val primaryLoader: ArtLoader = PrimaryArtLoader(session, context)
          InjectedProvider.ensureLoaded(provider.secondaryLoaderProvider)
          var secondaryLoader: ArtLoader = SecondaryArtLoader(session, context)
          val listener = ArtLoadListener(session, provider, this)
          // Preparation depends on the type: non-featured types prepare a FeaturedArtLoader, types
          // other than POSTCAPTURE_ART and SELFIE_STICKER prepare the secondary loader, and every
          // type except TALK prepares the primary loader.
          if (type != featured) {
            InjectedProvider.ensureLoaded(provider.featuredLoaderProvider)
            FeaturedArtLoader(session, provider.context).prepare(session)
          }
          if (type != ArtPickerType.POSTCAPTURE_ART && type != ArtPickerType.SELFIE_STICKER) {
            secondaryLoader.prepare(session)
          }
          if (type != ArtPickerType.TALK) {
            primaryLoader.prepare(session)
          }
          val query: ArtQuery
          val loader: ArtLoader
          // Ordinal 0 builds the featured query, 1 a single-category section query, 3 a
          // selfie-sticker picker query and 2 an effect picker query. Any other ordinal throws.
          when (type.ordinal) {
            0 -> {
              InjectedProvider.ensureLoaded(provider.featuredLoaderProvider)
              // The featured case replaces the secondary loader with a FeaturedArtLoader and runs
              // the query on it.
              secondaryLoader = FeaturedArtLoader(session, context)
              val defaults = InjectedProvider.get(provider.queryDefaultsProvider) as ArtQueryDefaults
              InjectedProvider.ensureLoaded(provider.mobileConfigProvider)
              val settings = InjectedProvider.get(provider.featuredSettingsProvider) as FeaturedArtSettings
              // The order token is read from the montage preferences and resolved through the
              // settings' token store before it is passed to featuredQuery.
              query = defaults.featuredQuery(
                FeaturedArtSettings.tokenStore(settings).resolveToken(
                  FeaturedArtSettings.prefs(settings).getString(PrefKeyRoots.MONTAGE, "montage_featured_art_order_token")
                ),
                false
              )
              loader = secondaryLoader
            }
            1 -> {
              val categoryIds = config.categoryIds
              // The single-category case requires a non-empty categoryIds list, and only its first
              // entry is used.
              if (!CollectionChecks.hasItems(categoryIds)) {
                throw RuntimeHelpers.failedRequirement()
              }
              InjectedProvider.ensureLoaded(provider.queryDefaultsProvider)
              if (categoryIds == null) {
                throw RuntimeHelpers.missingValue()
              }
              val categoryId = categoryIds[0] as String
              InjectedProvider.ensureLoaded(provider.mobileConfigProvider)
              val entryPoint = config.entryPoint
              val sectionName = config.sectionName
              val mode = PickerQueryMode.SINGLE_SECTION
              val capabilities = ArtQueryDefaults.CAPABILITIES
              query = ArtQueryFactory.createSectionQuery(
                mode, null, entryPoint, null, null, sectionName, "NORMAL", categoryId, null, null,
                ArtQueryDefaults.DEFAULT_OPTIONS, capabilities, null, 0, 0, 100, 0,
                false, false, false, false, false, false
              )
              loader = secondaryLoader
            }
            3 -> {
              InjectedProvider.ensureLoaded(provider.queryDefaultsProvider)
              InjectedProvider.ensureLoaded(provider.mobileConfigProvider)
              val entryPoint = config.entryPoint
              // Narrows the full-picker query to the SELFIE_STICKERS section and the low-end
              // selfie-sticker item type.
              val itemTypes = ImmutableList.of(ArtItemType.SELFIE_STICKERS_LOW_END)
              val sections = ImmutableList.of("SELFIE_STICKERS")
              val mode = PickerQueryMode.FULL_PICKER
              val capabilities = ArtQueryDefaults.CAPABILITIES
              query = ArtQueryFactory.createPickerQuery(
                mode, entryPoint, null, null, "0", sections,
                ArtQueryDefaults.DEFAULT_OPTIONS, capabilities, itemTypes, 100, false, false
              )
              loader = primaryLoader
            }
            2 -> {
              InjectedProvider.ensureLoaded(provider.queryDefaultsProvider)
              InjectedProvider.ensureLoaded(provider.mobileConfigProvider)
              val entryPoint = config.entryPoint
              // Narrows the full-picker query to EFFECT items with no section filter.
              val itemTypes = ImmutableList.of(ArtItemType.EFFECT)
              val mode = PickerQueryMode.FULL_PICKER
              val capabilities = ArtQueryDefaults.CAPABILITIES
              query = ArtQueryFactory.createPickerQuery(
                mode, entryPoint, null, null, "0", null,
                ArtQueryDefaults.DEFAULT_OPTIONS, capabilities, itemTypes, 100, false, false
              )
              loader = primaryLoader
            }
            else -> throw MiscHelpers.unexpectedValue()
          }
          // The request bundles the chosen loader, the query and an ArtLoadListener that reports
          // back to this view.
          val request = ArtLoadRequest()
          request.loader = loader
          request.query = query
          request.listener = listener
          collection.add(request)
          // The queue was empty before the add, so poll returns this same request and its load
          // starts right away with the listener attached first.
          val next = provider.pendingRequests.poll() as ArtLoadRequest?
          if (next != null) {
            val nextLoader = next.loader
            val nextListener = next.listener
            nextLoader.setListener(nextListener)
            nextLoader.load(nextListener.session, next.query)
          }
        }
      }
    }
  }

  /**
   * Ties the picker to the source's anchor view, rebuilding the scroll controller when needed. It
   * then either waits for the first layout or aligns the controls and jumps to the start position.
   * A source without an anchor view is ignored entirely.
   */
  fun bindItemSource(session: FbUserSession, source: AnchorViewProvider) {
    val anchor = source.getAnchorView() ?: return
    currentItemSource = source
    val existing = scrollController
    // A rebuild is needed when there is no controller, when the old one was detached (its
    // selectionListener was cleared), or when the anchor view has changed.
    if (existing == null || existing.selectionListener == null || existing.anchorView !== anchor) {
      // A detached controller has already had A1O called on its scrollListener in
      // onDetachedFromWindow, so the call is repeated only for a controller that is still live.
      if (existing != null && existing.selectionListener != null) {
        existing.recyclerView.A1O(existing.scrollListener)
      }
      InjectedProvider.ensureLoaded(backgroundExecutor)
      val button = resetButton
      val recycler = recyclerView
      val controller = PickerScrollController()
      controller.session = session
      controller.resetButton = button
      controller.recyclerView = recycler
      controller.pickerView = this
      controller.anchorView = anchor
      controller.dependencyProvider = LazyApplicationInjector.of(180636)
      controller.anchorLocation = IntArray(2)
      controller.childLocation = IntArray(2)
      val resources = recycler.getResources()
      // itemSpacing serves as the minimum item size. With secondarySize 120 and a size dimension
      // of 96, scaleRange is 120/96 - 1 = 0.25.
      val minSize = itemSpacing
      controller.minItemSize = minSize
      controller.sizeRange = primarySize - minSize
      controller.scaleRange = secondarySize / resources.getDimension(2132410429) - 1.0F
      val scrollListener = ScrollControllerListener(controller, 1)
      controller.scrollListener = scrollListener
      scrollController = controller
      controller.stateListener = ScrollStateListener(this)
      controller.selectionListener = SelectionListener(session, this)
      controller.recyclerView.A1N(scrollListener)
    }

    val recycler = recyclerView
    // Before the recycler's first layout, the anchor has no position to measure against. A
    // pre-draw listener on the anchor aligns the margins, and InitialLayoutListener holds only a
    // reference to this view.
    if (!recycler.hasLaidOut) {
      source.getAnchorView()?.let { view ->
        loadingLayout?.let { layout ->
          view.getViewTreeObserver().addOnPreDrawListener(
            MarginPreDrawListener(callToActionButton, itemDescriptionView, resetButton, this, source, layout, recycler)
          )
        }
      }
      val newListener = InitialLayoutListener()
      newListener.session = session
      newListener.pickerRef = MiscHelpers.reference(this)
      // Kept in a field because scrollToInitialPosition must pass this exact instance to
      // removeOnGlobalLayoutListener.
      globalLayoutListener = newListener
      recycler.getViewTreeObserver().addOnGlobalLayoutListener(newListener)
      return
    }
    // Clearing pendingScroll lets scrollToInitialPosition run again for this bind.
    pendingScroll = false
    val layout = loadingLayout
    updateControlMargins(callToActionButton, itemDescriptionView, resetButton, this, source, layout, recycler)
    val adapterInstance = adapter
    // An empty adapter reveals the loading layout unless hideWhenEmpty is set.
    // scrollToInitialPosition hides it again once items exist.
    if (adapterInstance != null && adapterInstance.getItemCount() == 0 && layout != null && !hideWhenEmpty) {
      layout.setVisibility(0)
    }
    scrollToInitialPosition(this)
  }

  companion object {

    @JvmField
    val sLogger: SpringSettings = SpringSettings.defaults()

    /**
     * Runs after an effect has downloaded. It writes -1L for the item's id into the selection
     * cache, hides the item's loading indicator and checks the composer state. It then runs
     * EffectTask mode 16 on the executor from featureFlags and delivers the result to
     * EffectApplyCallback on mainExecutor.
     */
    @JvmStatic
    fun selectDownloadedEffect(
      view: View,
      session: FbUserSession,
      pickerView: CircularArtPickerView,
      info: CompositionInfo,
      item: EffectItem
    ) {
      val cache = InjectedProvider.get(pickerView.effectCache) as EffectSelectionCache
      val entries = cache.entries
      if (entries != null) {
        RuntimeHelpers.putValue(BaseItem.idOf(item), -1L, entries)
        EffectSelectionCache.save(cache, entries)
      }
      (view as ArtItemView).loadingIndicator.setVisibility(8)
      val dataLoader = pickerView.secondaryDataLoader
      if (dataLoader != null) {
        val callbacks = dataLoader.owner.artPickerCallbacks
        if (callbacks != null) {
          val state = StateResolver.resolve(callbacks.host.composer.stateHolder.controllers.current) as ArtComposerState
          // For an active composer state, a null session throws. When that session's config is
          // disabled, a null composerContext or session also throws. These checks have no other
          // effect.
          if (state.isActive()) {
            InjectedProvider.ensureLoaded(state.loggerProvider)
            val stateSession = (state as SessionScopedState).session
              ?: throw RuntimeHelpers.illegalState("Required value was null.")
            if (!SessionConfigs.forSession(stateSession).isEnabled()) {
              if (state.composerContext == null) {
                throw RuntimeHelpers.illegalState("Required value was null.")
              }
              if ((state as SessionScopedState).session == null) {
                throw RuntimeHelpers.illegalState("Required value was null.")
              }
            }
          }
        }
      }
      val assetProvider = SessionInjector.lazyProvider(session, 66355)
      val future = FutureHelpers.submit(
        ViewHelpers.executorOf(pickerView.featureFlags),
        EffectTask(item, assetProvider, 16)
      )
      val callback = EffectApplyCallback(1, item, session, info, pickerView, view)
      FutureCallbacks.addCallback(pickerView.mainExecutor, callback, future)
    }

    /**
     * With an ArtItemView, and withoutItemView false, it downloads with per-view progress and
     * starts loadEffectForItemView at the same time. In every other case it starts a plain
     * download whose result goes to EffectPrefetchCallback.
     */
    @JvmStatic
    fun selectEffect(
      view: View,
      session: FbUserSession,
      pickerView: CircularArtPickerView,
      info: CompositionInfo,
      item: EffectItem,
      withoutItemView: Boolean
    ) {
      val assetManager = SessionInjector.getInstance(session, 66355) as EffectAssetManager
      if (!withoutItemView && view is ArtItemView) {
        val callback = EffectDownloadCallback(view, session, assetManager, pickerView, info)
        assetManager.downloadWithProgress(DownloadProgressListener(view, 1), callback, item, false)
        loadEffectForItemView(session, view, pickerView, item)
        return
      }
      assetManager.download(EffectPrefetchCallback(3, pickerView, info, item), item)
    }

    /**
     * Runs EffectTask mode 17 for the item on the executor from featureFlags, and hands the result
     * to ItemViewLoadCallback for this view on mainExecutor.
     */
    @JvmStatic
    fun loadEffectForItemView(
      session: FbUserSession,
      itemView: ArtItemView,
      pickerView: CircularArtPickerView,
      item: EffectItem
    ) {
      val assetProvider = SessionInjector.lazyProvider(session, 66355)
      val future = FutureHelpers.submit(
        ViewHelpers.executorOf(pickerView.featureFlags),
        EffectTask(item, assetProvider, 17)
      )
      val callback = ItemViewLoadCallback(session, itemView, 7)
      FutureCallbacks.addCallback(pickerView.mainExecutor, callback, future)
    }

    /**
     * Shifts the recycler, loading layout and reset button so they are centred on the anchor along
     * the picker's axis. It gives the description and call-to-action their fixed margins. It does
     * nothing with ignoreGravity set, or when the anchor, layout manager, reset button or layout
     * is missing.
     */
    @JvmStatic
    fun updateControlMargins(
      callToAction: CircularArtPickerCallToActionButton,
      description: CircularArtPickerItemDescriptionView,
      reset: CircularArtPickerResetButton?,
      pickerView: CircularArtPickerView,
      source: AnchorViewProvider,
      layout: CustomLinearLayout?,
      recycler: BetterRecyclerView
    ) {
      if (!pickerView.ignoreGravity) {
        val anchor = source.getAnchorView()
        if (anchor != null && recycler.layoutManager != null && reset != null && layout != null) {
          val recyclerParams = recycler.layoutParams as ViewGroup.MarginLayoutParams
          val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
          val resetParams = reset.layoutParams as ViewGroup.MarginLayoutParams
          val descriptionParams = description.layoutParams as ViewGroup.MarginLayoutParams
          val callToActionParams = callToAction.layoutParams as ViewGroup.MarginLayoutParams
          val managerOrientation = (recycler.layoutManager as LinearLayoutManager).orientation
          val offset: Float
          val size: Int
          if (pickerView.orientation == 1) {
            offset = source.getAnchorY()
            size = anchor.getHeight()
          } else {
            offset = source.getAnchorX()
            size = anchor.getWidth()
          }
          // Centers the controls on the anchor view
          val margin = offset + size / 2.0F - pickerView.secondarySize / 2.0F
          // A vertical manager moves controls with right margins, and a horizontal one with bottom
          // margins. The other margin is zeroed, so a margin left over from an earlier orientation
          // does not remain.
          if (managerOrientation != 0) {
            val marginPx = margin.toInt()
            recyclerParams.rightMargin = marginPx
            recyclerParams.bottomMargin = 0
            layoutParams.rightMargin = marginPx
            layoutParams.bottomMargin = 0
            resetParams.rightMargin = marginPx
            resetParams.bottomMargin = 0
            descriptionParams.rightMargin = pickerView.marginStart
            descriptionParams.bottomMargin = 0
            callToActionParams.rightMargin = pickerView.marginEnd
            callToActionParams.bottomMargin = 0
          } else {
            recyclerParams.rightMargin = 0
            val marginPx = margin.toInt()
            recyclerParams.bottomMargin = marginPx
            layoutParams.rightMargin = 0
            layoutParams.bottomMargin = marginPx
            resetParams.rightMargin = 0
            resetParams.bottomMargin = marginPx
            descriptionParams.rightMargin = 0
            descriptionParams.bottomMargin = pickerView.marginStart
            callToActionParams.rightMargin = 0
            callToActionParams.bottomMargin = pickerView.marginEnd
          }
          // The params are assigned back because setLayoutParams is what makes each view request a
          // new layout.
          recycler.layoutParams = recyclerParams
          layout.layoutParams = layoutParams
          reset.layoutParams = resetParams
          description.layoutParams = descriptionParams
          callToAction.layoutParams = callToActionParams
        }
      }
    }

    /**
     * Jumps to the start position once, when a controller, config and at least one item exist and
     * no jump has happened since the last bind. Otherwise it returns without changes.
     */
    @JvmStatic
    fun scrollToInitialPosition(pickerView: CircularArtPickerView) {
      val adapterInstance = pickerView.adapter ?: return
      val config = pickerView.pickerConfig ?: return
      val controller = pickerView.scrollController
      if (controller != null && adapterInstance.getItemCount() > 0 && !pickerView.pendingScroll) {
        pickerView.pendingScroll = true
        ViewHelpers.hide(pickerView.loadingLayout)
        val recycler: View = pickerView.recyclerView
        // The recycler becomes INVISIBLE rather than GONE, so it keeps its size during the jump.
        recycler.setVisibility(4)
        var position = 0
        if (config.startAtFirstLoaded) {
          // First item that is not a placeholder, or 0 if there is none
          var index = 0
          while (true) {
            val section = adapterInstance.section
            if (section == null || index >= section.items.size) {
              break
            }
            if (adapterInstance.section!!.items[index] !is PlaceholderItem) {
              position = index
              break
            }
            index++
          }
        } else if (adapterInstance.section != null) {
          // Without startAtFirstLoaded, the start is the middle rounded down to a group boundary.
          // With 100 items and groupSize 7, 100/2 = 50 and 50/7*7 = 49, which becomes 50 when
          // offsetStart is set.
          position = adapterInstance.getItemCount() / 2 / ArtPickerAdapter.groupSize(adapterInstance) *
            ArtPickerAdapter.groupSize(adapterInstance)
          val adapterConfig = adapterInstance.config
          if (adapterConfig != null && adapterConfig.offsetStart) {
            position++
          }
        }
        controller.scrollTo(position, false)
        // Removes the first-layout listener that bindItemSource stored, so it fires no more layout
        // callbacks after the jump.
        recycler.getViewTreeObserver().removeOnGlobalLayoutListener(pickerView.globalLayoutListener)
      }
    }

    /**
     * True only when a bound source has an anchor view that is VISIBLE (0) and the recycler's
     * visibilityState is not 8.
     */
    @JvmStatic
    fun isItemSourceVisible(pickerView: CircularArtPickerView): Boolean {
      val source = pickerView.currentItemSource
      if (source != null) {
        val anchor = source.getAnchorView()
        if (anchor != null && anchor.getVisibility() == 0 && pickerView.recyclerView.visibilityState != 8) {
          return true
        }
      }
      return false
    }
  }
}
