/*
 * Binds a two-option poll sticker to an overlay view and handles the viewer's votes. attachToView
 * must run first: it records the view, resources and size, and collects each option's root, text
 * and percentage views, reversed under right-to-left layout. refresh builds a PollViewModel from
 * the vote store and pollModel, then showOverlay and bindPollOptions fill in text, bars,
 * visibility, input handlers and colors, with applyOptionColors choosing colors by poll style and
 * button type. recordLocalVote stores a vote locally and submitPollVote sends one as a mutation.
 * fadeOutOverlay sets isFadingOut, which makes refresh retry after a second instead of binding.
 */
package app.messaging

import com.google.common.base.Optional
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.graphservice.tree.TreeJNI
import com.facebook.messaging.montage.forked.model.viewer.ViewerPollVoteInfo
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbAutoFitTextView
import com.google.common.util.concurrent.SettableFuture
import dalvik.annotation.optimization.NeverInline
import java.util.Collections

/**
 * This controller displays a poll sticker overlay on a story.
 */
class PollStickerOverlayController {
    /**
     * Pixel text size read from the option text views in attachToView, where each pass overwrites
     * it, so it ends as the last option's size; bindPollOptions starts the shared auto-fit size
     * from it.
     */
    @JvmField var optionTextSize = 0.0f
    @JvmField var optionIndex = 0
    /**
     * Animator set of the most recent fade-out, stored by fadeOutOverlay before its animators are
     * added.
     */
    @JvmField var fadeAnimatorSet: AnimatorSet? = null
    /**
     * Taken from the poll view in attachToView; resolveColors, bindPollOptions and
     * applyTextGradient throw if it is still null.
     */
    @JvmField var resources: Resources? = null
    /**
     * Fixed dimensions as passed to attachToView.
     */
    @JvmField var overlaySize: Size? = null
    @JvmField var overlayView: View? = null
    @JvmField var userSession: FbUserSession? = null
    /**
     * Compared with AppState2.SYSTEM_FONT to pick the typeface and the text size dimension, and
     * with AppState2.TRACING_DISABLED to decide whether refresh runs inside a trace section.
     */
    @JvmField var overlayTheme: AppState2? = null
    /**
     * Clock source that submitPollVote uses to refuse votes once the poll's end time has passed.
     */
    @JvmField var clockProvider: ServiceLocator7? = null
    @JvmField var viewerProvider: ServiceLocator7? = null
    /**
     * Supplies the FocusHelper whose config decides whether the option roots are reversed for
     * right-to-left layout.
     */
    @JvmField var layoutDirectionProvider: ServiceLocator7? = null
    /**
     * Shared preferences source read by shouldShowPollOverlay under RESHARE_NUX_COUNT_KEY.
     */
    @JvmField var preferenceStoreProvider: ServiceLocator7? = null
    /**
     * Executor provider on which submitPollVote registers its VoteResultCallback.
     */
    @JvmField var executorProvider: ServiceLocator7? = null
    @JvmField var overlayProvider: ServiceLocator7? = null
    /**
     * Passed to ActorIds.getActorId to fill the actor_id mutation parameter.
     */
    @JvmField var actorContext: Optional<*>? = null
    @JvmField var overlayRenderer: PollOverlayRenderer? = null
    /**
     * Removed from the PollOverlayListenerRegistry by unregisterOverlayListener, which requires it
     * to be non-null.
     */
    @JvmField var overlayListener: PollOverlayListener? = null
    @JvmField var overlayConfig: PollOverlayConfig? = null
    /**
     * Poll being shown. getPollModel throws when it is null, so refresh, fadeOutOverlay and
     * shouldShowPollOverlay need it set; applyOptionColors and applyGradientColors check it
     * themselves.
     */
    @JvmField var pollModel: PollStickerModel? = null
    /**
     * These four lists are created in attachToView and filled in option order, reversed under
     * right-to-left. Reading any of them before the first attachToView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backgroundViews: MutableList<View>
    lateinit var pollOptionPercentageViews: MutableList<TextView>
    lateinit var pollOptionRootViews: MutableList<View>
    lateinit var pollOptionTextViews: MutableList<TextView>
    /**
     * Set by fadeOutOverlay. While it is true, refresh only reposts itself, and bindPollOptions
     * leaves option alpha alone so that a rebind cannot undo the fade.
     */
    @JvmField var isFadingOut = false
    /**
     * Chooses between the condensed font asset and the string-table asset when the theme is not
     * SYSTEM_FONT.
     */
    @JvmField var useCondensedFont = false
    /**
     * When true, bindPollOptions puts an ActionTouchListener on every option; when false, click
     * listeners depend on a flag in the sticker tree.
     */
    @JvmField var isTouchEnabled = false
    /**
     * Set by attachToView; together with a theme other than TRACING_DISABLED, it makes refresh
     * trace its work.
     */
    @JvmField var isReady = false

    /**
     * Rebuilds the view model and rebinds the overlay. It does nothing when no view is attached,
     * and during a fade-out it posts a PollViewUpdateRunnable one second later instead of binding.
     */
    fun refresh() {
        val view = overlayView
        if (view != null) {
            if (!isFadingOut) {
                val session = userSession
                // The store and a new view model are obtained on every call, so the binding
                // reflects the votes held now and the current pollModel.
                val voteStore = ServiceLocator4.getInstance(session, 149306) as PollVoteStore
                val viewModel =
                    PollViewModel(session, this, voteStore, getPollModel(this))
                // Overlay-level state is bound before the options are shown.
                OverlayViewBinder.bind(overlayView, viewModel.overlayState)
                // The catch ends the trace section with its own marker before rethrowing, so begin
                // and end stay paired even when showOverlay fails.
                if (overlayTheme != AppState2.TRACING_DISABLED && isReady) {
                    TraceSection.begin("PollStickerOverlayController.Runnable3.run", 1226868830)
                    try {
                        showOverlay(session, viewModel)
                    } catch (e: Throwable) {
                        TraceSection.end(1710133348)
                        throw e
                    }
                    TraceSection.end(224659008)
                    return
                }
                // Same work without a trace section when the controller is not ready or tracing is
                // disabled by theme.
                showOverlay(session, viewModel)
                return
            }
            // reschedule work for when the fade-out animation is finished
            view.postDelayed(PollViewUpdateRunnable(this), 1000L)
        }
    }

    /**
     * Binds the options for the view model's story and only then makes the overlay visible, so the
     * view is never shown before binding completes. It does nothing if no view is attached.
     */
    private fun showOverlay(session: FbUserSession?, viewModel: PollViewModel) {
        if (overlayView != null) {
            val storyId = viewModel.storyId
            bindPollOptions(session, viewModel.pollViewStory, this, storyId)
            val view = overlayView ?: throw CollectionFactory.newNullPointerException()
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Must run before refresh or any binding. It stores the view, resources and size, and creates
     * the four view lists. Option roots come from OPTION_ROOT_VIEW_IDS, reversed for right-to-left
     * layout. Each root must contain both child text views, otherwise requireViewById or
     * requireTextView throws.
     */
    fun attachToView(
        fixedDimensions: Size,
        pollView: View,
        useCondensedFont: Boolean,
        touchEnabled: Boolean
    ) {
        // The SYSTEM_FONT theme uses the platform default typeface and one text size dimension.
        // Every other theme loads a font asset from the view's context and uses the other
        // dimension.
        val plainFontTheme = AppState2.SYSTEM_FONT
        val font: Typeface = if (overlayTheme == plainFontTheme) {
            Typeface.DEFAULT
        } else {
            val context: Context = ContextHelpers.from(pollView)
            // the font choice reads the value stored before this call
            val fontAsset =
                if (this.useCondensedFont) {
                    "fonts/InstagramSansCondensed-Regular.otf"
                } else {
                    // Path of the non-condensed asset, read from the string table.
                    StringTable.get(300)
                }
            Typeface.createFromAsset(
                context.assets,
                fontAsset
            )
        }
        // Because the flag is stored only here, a changed useCondensedFont affects the font on the
        // next attachToView, not on this one.
        isTouchEnabled = touchEnabled
        this.useCondensedFont = useCondensedFont

        // set fields
        isReady = true
        overlayView = pollView
        val resources: Resources = pollView.resources
        this.resources = resources
        // Each call replaces the lists, so views from an earlier attach are dropped rather than
        // appended to.
        pollOptionRootViews = CollectionFactory.newArrayList()
        pollOptionTextViews = CollectionFactory.newArrayList()
        pollOptionPercentageViews = CollectionFactory.newArrayList()
        backgroundViews = CollectionFactory.newArrayList()
        overlaySize = fixedDimensions

        // The ids are copied into a mutable list, so reversing them leaves the shared companion
        // array untouched.
        val roots: ArrayList<Int> = CollectionFactory.newArrayList()
        val optionIds = OPTION_ROOT_VIEW_IDS
        val numIds = optionIds.size
        for (i in 0 until numIds) {
            CollectionFactory.addInt(roots, optionIds[i])
        }
        if (FocusHelper.isRtl((ServiceLocator7.get(layoutDirectionProvider) as FocusHelper).config))
            Collections.reverse(roots)
        val r = roots.iterator()
        while (r.hasNext()) {
            val rootId = CommonHelpers.nextInt(r)
            val container = overlayView
                ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
            val root = container.requireViewById<View>(rootId)
            pollOptionRootViews.add(root)
            // Two fixed child ids inside each option root locate its option text view and its
            // percentage view.
            val textView = HatchChatUtils.requireTextView(root, R.id.id_0x7f0b0ef6)
            val percentageView = HatchChatUtils.requireTextView(root, R.id.id_0x7f0b0ef5)
            textView.setTypeface(font)
            // The same dimension rule applies to the option text and to the percentage text.
            val textSize =
                if (overlayTheme == plainFontTheme)
                    2132410461
                else
                    2132410543
            textView.setTextSize(resources.getDimensionPixelSize(textSize).toFloat())
            percentageView.setTypeface(font)
            val percentageSize =
                if (overlayTheme == plainFontTheme)
                    2132410461
                else
                    2132410543
            percentageView.setTextSize(resources.getDimensionPixelSize(percentageSize).toFloat())
            AccessibilityTextUtil.apply(textView, LazyMode.OPTION_TEXT)
            // Read after AccessibilityTextUtil.apply, so the stored size includes whatever that
            // call did to the text view.
            optionTextSize = textView.getTextSize()
            pollOptionTextViews.add(textView)
            pollOptionPercentageViews.add(percentageView)
        }
        // Background views are not reversed for right-to-left, so their order always follows
        // BACKGROUND_VIEW_IDS. Each view must exist and have a background drawable, or this
        // throws.
        val backgroundIds: IntArray = BACKGROUND_VIEW_IDS
        val numBackgrounds: Int = backgroundIds.size
        for (i in 0 until numBackgrounds) {
            val backgroundId = backgroundIds[i]
            val views = backgroundViews
            val container = overlayView
                ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
            val backgroundView: View = container.findViewById(backgroundId)
            views.add(backgroundView)
            val background: Drawable = backgroundView.background
                ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
            // mutate() gives each view its own drawable state, so later color changes do not
            // spread to other views that share the same drawable resource.
            background.mutate()
        }
    }

    /** Tells whether this overlay should be shown. */
    fun shouldShowPollOverlay(pollModel: PollStickerModel): Boolean {
        var show = false
        // True only when a view is attached, the sticker's boolean flag is false, the count stored
        // under RESHARE_NUX_COUNT_KEY (default 0) is below zero, and a newly built view model
        // reports that the viewer has not voted.
        if (overlayView != null &&
            !PollStickerUtils.getPollSticker(pollModel).getBooleanValue(-1456068130) &&
            ServiceLocator7.getSharedPreferences(preferenceStoreProvider)
                .getInt(RESHARE_NUX_COUNT_KEY, 0) < 0
        ) {
            val session = userSession
            val voteStore = ServiceLocator4.getInstance(session, 149306) as PollVoteStore
            show = !PollViewModel(session, this, voteStore, getPollModel(this)).pollViewStory.userHasVoted
        }
        return show
    }

    @NeverInline
    fun unregisterOverlayListener() {
        val registry =
            ServiceLocator4.getInstance(userSession, 149194) as PollOverlayListenerRegistry
        val listener = overlayListener!!
        registry.listeners.remove(listener)
    }

    companion object {
        /**
         * Stops for a start-to-end gradient. The array has two entries to match the two colors
         * from resolveColors, because applyTextGradient requires equal lengths.
         */
        @JvmField
        val GRADIENT_POSITIONS = floatArrayOf(0.0f, 1.0f)
        /**
         * Preference namespace for poll overlay state; RESHARE_NUX_COUNT_KEY is built under it.
         */
        @JvmField
        val POLL_OVERLAY_STATE_KEY: PrefKey = CommonHelpers.appendKey(PrefNamespace.ROOT, "poll_overlay_state/")
        @JvmField
        val RESHARE_NUX_COUNT_KEY: PrefKey = CommonHelpers.appendKey(POLL_OVERLAY_STATE_KEY, "reshare_nux_count/")
        /**
         * Each OPTION_BACKGROUND_RES array holds exactly two color resource ids because
         * resolveColors always reads indices 0 and 1. Arrays that repeat one id give a flat fill.
         */
        @JvmField
        val OPTION_BACKGROUND_RES_PRIMARY =
            intArrayOf(
                2132345170,
                2132345163
            )
        @JvmField
        val OPTION_BACKGROUND_RES_SECONDARY =
            intArrayOf(
                2132344843,
                2132344843
            )
        @JvmField
        val OPTION_BACKGROUND_RES_ALT =
            intArrayOf(
                2132345368,
                2132345368
            )
        @JvmField
        val OPTION_BACKGROUND_RES_MUTED =
            intArrayOf(
                2132345089,
                2132345089
            )
        @JvmField
        val OPTION_BACKGROUND_RES_ACCENT =
            intArrayOf(
                2132345088,
                2132345088
            )
        /**
         * These ARGB gradient pairs are used directly, with no resource lookup. The PALE pairs
         * repeat a single color, so they give a flat fill.
         */
        @JvmField
        val OPTION_GRADIENT_COLORS_BLUE =
            intArrayOf(-16751407, -13447731)
        @JvmField
        val OPTION_GRADIENT_COLORS_PALE_BLUE =
            intArrayOf(-787713, -787713)
        @JvmField
        val OPTION_GRADIENT_COLORS_PURPLE =
            intArrayOf(-12705893, -5492862)
        @JvmField
        val OPTION_GRADIENT_COLORS_PALE_PURPLE =
            intArrayOf(-527876, -527876)
        /**
         * Ids of the two option roots, in layout order before any right-to-left reversal.
         */
        @JvmField
        val OPTION_ROOT_VIEW_IDS =
            intArrayOf(R.id.id_0x7f0b0efb, R.id.id_0x7f0b0efc)
        /**
         * Ids of the two background views, whose drawables attachToView mutates.
         */
        @JvmField
        val BACKGROUND_VIEW_IDS =
            intArrayOf(R.id.id_0x7f0b09b4, R.id.id_0x7f0b09b5)

        /**
         * Marks the controller as fading, then fades every option overlay's alpha from 1 to 0. The
         * animations run together over 150 ms on an accelerate-decelerate curve. The
         * AnimatorEndListener receives the session, view model and controller for when the set
         * ends. Setting isFadingOut first makes refresh calls during the fade reschedule instead
         * of rebinding.
         */
        @JvmStatic
        fun fadeOutOverlay(
            userSession: FbUserSession?,
            pollController: PollStickerOverlayController
        ) {
            pollController.isFadingOut = true
            val voteStore =
                ServiceLocator4.getInstance(
                    userSession,
                    149306
                ) as PollVoteStore
            val viewModel = PollViewModel(
                userSession,
                pollController,
                voteStore,
                getPollModel(pollController)
            )
            val animatorSet = AnimatorSet()
            pollController.fadeAnimatorSet = animatorSet
            val animators: ArrayList<Animator> = CollectionFactory.newArrayList()
            for (option in viewModel.pollViewStory.optionViewModels) {
                val animator = ObjectAnimator.ofFloat(
                    option.optionOverlayView,
                    "alpha",
                    1.0f,
                    0.0f
                ).setDuration(150L)
                animators.add(animator)
            }
            // playTogether starts all option fades at once, so the whole set lasts 150 ms whatever
            // the number of options.
            animatorSet.playTogether(animators)
            animatorSet.setInterpolator(AccelerateDecelerateInterpolator())
            animatorSet.addListener(AnimatorEndListener(2, userSession, viewModel, pollController))
            AnimatorStarter.start(animatorSet)
        }

        /**
         * Colors one option by the sticker's poll style and the option's button type, and does
         * nothing without a poll model or style. Two styles compute background colors, text
         * gradient colors, stops and a percentage color resource, then pass them to
         * applyTextGradient. TWO_OPTION_COMBINED_V2 sets the bar gradient and plain text colors
         * itself and returns early. Any unknown button type throws.
         */
        @JvmStatic
        fun applyOptionColors(
            optionViewModel: PollOptionViewModel,
            pollController: PollStickerOverlayController,
            optionIndex: Int
        ) {
            val currentModel = pollController.pollModel
            if (currentModel != null &&
                PollStickerUtils
                    .getPollSticker(currentModel)
                    .getPollStyle() !=
                null
            ) {
                // Re-read and checked again because pollModel is a mutable property, so the
                // earlier null check does not carry over.
                val model = pollController.pollModel
                    ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                val style =
                    PollStickerUtils
                        .getPollSticker(model)
                        .getPollStyle()
                        ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                val optionGradientColors: IntArray
                val optionBackgroundColors: IntArray
                val optionGradientPositions: FloatArray
                val optionTextColor: Int
                // IG_TWO_OPTION_COMBINED accepts only option indices 0 and 1. The index picks
                // One.LEFT_COLORS or One.RIGHT_COLORS for the text gradient, with One.POSITIONS as
                // its stops.
                if (style == "IG_TWO_OPTION_COMBINED") {
                    if (optionIndex >= 2) {
                        throw CollectionFactory.newIndexException()
                    }
                    optionGradientColors =
                        if (optionIndex == 0) {
                            One.LEFT_COLORS
                        } else {
                            One.RIGHT_COLORS
                        }
                    setViewHorizontalMargin(optionViewModel.optionTextView, 0)
                    val buttonType = optionViewModel.resolveButtonType()
                    val backgroundIds: IntArray
                    // Button types 0, 2 and 4 use the SECONDARY background pair, and types 1 and 3
                    // use the ALT pair. Both groups use the same percentage color resource.
                    if ((buttonType == 0) || (buttonType == 2) || (buttonType == 4)) {
                        optionTextColor = 2132345369
                        backgroundIds = OPTION_BACKGROUND_RES_SECONDARY
                    } else if (buttonType == 1 || buttonType == 3) {
                        optionTextColor = 2132345369
                        backgroundIds = OPTION_BACKGROUND_RES_ALT
                    } else {
                        throw CoroutineUtils.newNoWhenBranchException()
                    }
                    optionBackgroundColors = resolveColors(pollController, backgroundIds)
                    optionGradientPositions = One.POSITIONS
                } else if (style == "TWO_OPTION_COMBINED_V2") {
                    // In the V2 style, the bar gradient depends on whether
                    // VoteThresholds.exceedsThreshold(voteCount, 50) holds and on the option's own
                    // index. The base text color literal depends on the index alone.
                    val voteCount: Int = optionViewModel.voteCount
                    val reachedHalf = VoteThresholds.exceedsThreshold(voteCount, 50)
                    val choiceIndex = optionViewModel.optionIndex
                    var textColor = if (choiceIndex == 0) -6405153 else -16735247
                    val textView = optionViewModel.optionTextView
                    // V2 sets a 25 px margin on both sides of the option text. The other styles
                    // reset it to 0, so a reused view recovers when the style changes.
                    setViewHorizontalMargin(textView, 25)
                    val buttonType = optionViewModel.resolveButtonType()
                    val colors = OptionColors()
                    // Type 0 gets the flat SECONDARY background, with the index color for both
                    // text and percentage, unless the option is the viewer's vote, results are
                    // shown and it has votes.
                    if (buttonType == 0 &&
                        (!optionViewModel.isViewerVote ||
                            !optionViewModel.pollOptionBackground.showsResults ||
                            voteCount <= 0)
                    ) {
                        val gradient = resolveColors(pollController, OPTION_BACKGROUND_RES_SECONDARY)
                        colors.percentageColor = textColor
                        colors.textColor = textColor
                        colors.gradientColors = gradient
                    } else if (buttonType == 0 || buttonType == 1 || buttonType == 2) {
                        val percentageColor: Int
                        val gradient: IntArray
                        if (reachedHalf) {
                            percentageColor = -1
                            textColor = -1
                            gradient =
                                if (choiceIndex == 0) OPTION_GRADIENT_COLORS_PURPLE else OPTION_GRADIENT_COLORS_BLUE
                        } else {
                            percentageColor = -11513259
                            gradient = resolveColors(pollController, OPTION_BACKGROUND_RES_SECONDARY)
                        }
                        colors.percentageColor = percentageColor
                        colors.textColor = textColor
                        colors.gradientColors = gradient
                    } else {
                        // Type 4 takes the SECONDARY pair, and type 3 takes the pale purple or
                        // pale blue pair by index; any other type throws. All of these use the
                        // same fixed percentage literal.
                        val gradient =
                            if (buttonType == 4) {
                                resolveColors(pollController, OPTION_BACKGROUND_RES_SECONDARY)
                            } else if (buttonType != 3) {
                                throw CoroutineUtils.newNoWhenBranchException()
                            } else if (choiceIndex == 0) {
                                OPTION_GRADIENT_COLORS_PALE_PURPLE
                            } else {
                                OPTION_GRADIENT_COLORS_PALE_BLUE
                            }
                        colors.percentageColor = -11513259
                        colors.textColor = textColor
                        colors.gradientColors = gradient
                    }
                    // The bar's background must be a GradientDrawable; applyGradientColors mutates
                    // and recolors it.
                    val gradientDrawable =
                        optionViewModel.optionBarView.background as GradientDrawable?
                            ?: throw CollectionFactory.newIllegalStateException(
                                "Required value was null."
                            )
                    applyGradientColors(
                        gradientDrawable,
                        pollController,
                        colors.gradientColors
                    )
                    // These are color ints set directly, unlike the percentage color resource id
                    // that the other styles pass to applyTextGradient.
                    textView.setTextColor(colors.textColor)
                    optionViewModel.percentageView.setTextColor(colors.percentageColor)
                    return
                } else {
                    // In the default style, showPercentage comes from
                    // UiThresholds.meetsThreshold(voteCount, 30). Type 0 shifts its text gradient
                    // to MUTED only when that holds and the count is positive. Type 1 takes a
                    // PRIMARY background and switches both its text pair and its percentage color
                    // on showPercentage. Types 2, 3 and 4 are fixed.
                    val voteCount: Int = optionViewModel.voteCount
                    val showPercentage = UiThresholds.meetsThreshold(voteCount, 30)
                    setViewHorizontalMargin(optionViewModel.optionTextView, 0)
                    val buttonType = optionViewModel.resolveButtonType()
                    val textColorIds: IntArray
                    if (buttonType == 0) {
                        optionTextColor = 2132345089
                        optionBackgroundColors =
                            resolveColors(pollController, OPTION_BACKGROUND_RES_SECONDARY)
                        textColorIds =
                            if (!showPercentage || voteCount <= 0) {
                                OPTION_BACKGROUND_RES_PRIMARY
                            } else {
                                OPTION_BACKGROUND_RES_MUTED
                            }
                    } else if (buttonType == 2) {
                        optionTextColor = 2132345089
                        optionBackgroundColors =
                            resolveColors(pollController, OPTION_BACKGROUND_RES_SECONDARY)
                        textColorIds = OPTION_BACKGROUND_RES_MUTED
                    } else if (buttonType == 4) {
                        optionTextColor = 2132345089
                        optionBackgroundColors =
                            resolveColors(pollController, OPTION_BACKGROUND_RES_SECONDARY)
                        textColorIds = OPTION_BACKGROUND_RES_PRIMARY
                    } else if (buttonType == 1) {
                        optionTextColor = if (showPercentage) 2132345089 else 2132344843
                        optionBackgroundColors =
                            resolveColors(pollController, OPTION_BACKGROUND_RES_PRIMARY)
                        textColorIds =
                            if (!showPercentage) {
                                OPTION_BACKGROUND_RES_SECONDARY
                            } else {
                                OPTION_BACKGROUND_RES_MUTED
                            }
                    } else if (buttonType == 3) {
                        optionTextColor = 2132345089
                        optionBackgroundColors =
                            resolveColors(pollController, OPTION_BACKGROUND_RES_ACCENT)
                        textColorIds = OPTION_BACKGROUND_RES_PRIMARY
                    } else {
                        throw CoroutineUtils.newNoWhenBranchException()
                    }
                    // The chosen pair becomes the text gradient, with GRADIENT_POSITIONS as its
                    // stops.
                    optionGradientColors = resolveColors(pollController, textColorIds)
                    optionGradientPositions = GRADIENT_POSITIONS
                }
                // Reached only by the two styles that did not return early, always with two colors
                // and two stops.
                pollController.applyTextGradient(
                    optionViewModel,
                    optionGradientPositions,
                    optionBackgroundColors,
                    optionGradientColors,
                    optionTextColor
                )
            }
        }

        /**
         * Stores the viewer's choice in the vote store as a ViewerPollVoteInfo keyed by pollId,
         * with the poll end time, the selected option and 0 in A00, then notifies the store. An
         * existing entry for pollId is left as it is, so the first recorded vote is kept.
         */
        @JvmStatic
        fun recordLocalVote(
            controller: PollStickerOverlayController,
            model: PollStickerModel,
            pollId: String,
            selectedOption: Int
        ) {
            val voteStore =
                ServiceLocator4.getInstance(controller.userSession, 149306) as PollVoteStore
            if (!voteStore.votesByPollId.containsKey(pollId)) {
                val pollEndTime = model.getPollEndTime()
                if (voteStore.votesByPollId.containsKey(pollId)) {
                    throw CoroutineUtils.newCheckFailedException()
                }
                ModelPreconditions.checkNotNull(pollId, "pollId")
                val localVote = ViewerPollVoteInfo()
                localVote.A02 = pollEndTime
                ModelPreconditions.checkNotNull(pollId, "pollId")
                localVote.A03 = pollId
                localVote.A00 = 0
                localVote.A01 = selectedOption
                voteStore.votesByPollId.put(pollId, localVote)
                PollVoteStore.notifyChanged(voteStore)
            }
        }

        /**
         * Sends VoteStoryCardPollMutation only when the poll has not ended and the store holds no
         * vote for pollId; otherwise nothing happens. The result of the request future goes to
         * VoteResultCallback, which is registered through executorProvider. The vote store itself
         * is not changed here.
         */
        @JvmStatic
        fun submitPollVote(
            userSession: FbUserSession?,
            pollController: PollStickerOverlayController,
            pollModel: PollStickerModel,
            pollId: String,
            selectedOption: Int
        ) {
            val voteStoreProvider: ServiceLocator7 =
                ServiceLocator4.getLazy(
                    userSession,
                    149306
                )
            val clock = ServiceLocator7.get(pollController.clockProvider) as Clock
            // For example, an end time of 1000 s becomes 1,000,000 ms. A clock reading of
            // 1,000,000 still allows the vote; 1,000,001 does not.
            val pollEndTime: Long = pollModel.getPollEndTime()
            // the end time is in seconds, the clock in milliseconds
            if (clock.now() <= pollEndTime * 1000L &&
                !(ServiceLocator7.get(voteStoreProvider) as PollVoteStore)
                    .votesByPollId
                    .containsKey(pollId)
            ) {
                // The poll model is cast to StoryCardModel, so any other PollStickerModel makes
                // this throw ClassCastException.
                val storyId = (pollModel as StoryCardModel).storyData.storyId
                val clientViewerSessionIdProvider =
                    ServiceLocator4.getInstance(userSession, 149263) as ClientSessionIdProvider
                val variables =
                    ThreadViewHelper.createInitializedRecord(
                        GraphQlCallInput.inputFactory,
                        storyId,
                        StringTable11.get(37)
                    )
                // The input carries option, story_card_poll_id, client_viewer_session_id and
                // actor_id as named parameters.
                EventData3.put(variables, selectedOption, "option")
                EventData3.put(variables, pollId, "story_card_poll_id")
                EventData3.put(
                    variables,
                    clientViewerSessionIdProvider.getSessionId(),
                    "client_viewer_session_id"
                )
                EventData3.put(variables, ActorIds.getActorId(pollController.actorContext), "actor_id")
                // storyId is also passed to newCallInput. The named story_id parameter is added
                // only when it is non-null.
                if (storyId != null) {
                    EventData3.put(variables, storyId, "story_id")
                }

                // The assembled variables are wrapped as the query's input parameter, matching the
                // "input" name in the request descriptor.
                val queryParamSet = ThreadViewHelper.newQueryParamSet()
                GraphQlQueryParamSet.A00(
                    variables,
                    queryParamSet,
                    "input"
                )
                val graphQLRequest =
                    GraphQlRequestFactory.create(
                        queryParamSet,
                        GraphQlRequestDescriptor(
                            RecordVariant47::class.java,
                            "VoteStoryCardPollMutation",
                            null,
                            "input",
                            "fbandroid",
                            -665284479,
                            384,
                            4291239983L,
                            4291239983L,
                            false,
                            true
                        )
                    )
                val priority = Priority2.REQUEST_PRIORITY
                graphQLRequest.policy = RequestPolicy(priority, 1000)
                val future: SettableFuture<*> =
                    UiHelpers.submit(graphQLRequest, pollController.userSession)
                FutureCallbacks.addCallback(
                    pollController.executorProvider,
                    VoteResultCallback(
                        userSession,
                        voteStoreProvider,
                        pollController,
                        pollModel,
                        pollId,
                        0
                    ),
                    future
                )
            }
        }

        /**
         * Fills each option's views from its view model: text, formatted vote count, visibility,
         * bar weights, alpha, input handlers and colors. At the end it gives all option texts one
         * shared size. It needs resources from attachToView and at least one option, because it
         * reads the first bar's parent LinearLayout.
         */
        @JvmStatic
        fun bindPollOptions(
            userSession: FbUserSession?,
            pollViewStory: PollViewState,
            pollController: PollStickerOverlayController,
            pollId: String?
        ) {
            val numberVisiblePollTextViews: ArrayList<FbAutoFitTextView> =
                CollectionFactory.newArrayList()
            val pollOptionViewModels: List<PollOptionViewModel> = pollViewStory.optionViewModels
            for (i in 0 until pollOptionViewModels.size) {
                numberVisiblePollTextViews.add(
                    pollOptionViewModels[i].optionTextView
                )
            }
            // The shared size starts from the value captured in attachToView.
            val nativeTextSize = FloatHolder(pollController.optionTextSize)
            // all option texts share one size, kept in nativeTextSize
            val textSizeListener = SharedTextSizeListener(nativeTextSize)
            numberVisiblePollTextViews.forEach {
                it.A01 = textSizeListener
            }
            val resources = pollController.resources
                ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
            for (i in 0 until pollOptionViewModels.size) {
                val optionViewModel = pollOptionViewModels[i]
                optionViewModel.optionTextView.text = optionViewModel.optionText
                // The percentage view shows voteCount formatted through a string resource.
                optionViewModel.percentageView.text =
                    MessagingHelpers2.formatString(
                        resources,
                        optionViewModel.voteCount,
                        2132034176
                    )
                // When results are shown, an option with zero votes hides its overlay and bar. The
                // percentage appears only when results are shown and the count is positive. For
                // example, showsResults with 0 votes hides all three views, while hidden results
                // show the overlay and bar but not the percentage.
                val showsOption =
                    !optionViewModel.pollOptionBackground.showsResults || optionViewModel.voteCount > 0
                optionViewModel.optionOverlayView.visibility = if (showsOption) View.VISIBLE else View.GONE
                optionViewModel.optionBarView.visibility = if (showsOption) View.VISIBLE else View.GONE
                optionViewModel.percentageView.visibility =
                    if (optionViewModel.pollOptionBackground.showsResults && optionViewModel.voteCount > 0)
                        View.VISIBLE
                    else
                        View.GONE
                // With usePercentage, the bar's weight is the vote count and the overlay's weight
                // is the percentage; otherwise both get 50, so the options split evenly. For
                // example, counts 3 and 1 give bar weights 3 and 1, or 75% and 25% if both bars
                // share one LinearLayout.
                val usePercentage = pollViewStory.usePercentage
                if (usePercentage) {
                    PollStickerUtils.setWeight(
                        optionViewModel.optionBarView,
                        optionViewModel.voteCount.toFloat()
                    )
                    PollStickerUtils.setWeight(
                        optionViewModel.optionOverlayView,
                        optionViewModel.percentageOfVotes
                    )
                } else {
                    PollStickerUtils.setWeight(optionViewModel.optionBarView, 50f)
                    PollStickerUtils.setWeight(optionViewModel.optionOverlayView, 50f)
                }
                // Skipped during a fade so that a rebind does not restore alpha mid-animation.
                if (!pollController.isFadingOut) {
                    optionViewModel.optionOverlayView.alpha = 1f
                }
                // Touch mode takes precedence over click handling, and it requires a non-null
                // pollId.
                if (pollController.isTouchEnabled) {
                    val id = pollId
                        ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                    optionViewModel.optionOverlayView.setOnTouchListener(
                        ActionTouchListener(
                            userSession,
                            pollViewStory,
                            pollController,
                            id,
                            optionViewModel.optionIndex
                        )
                    )
                } else if (PollStickerUtils.getStickerTree(pollController) != null) {
                    val tree: TreeJNI = PollStickerUtils.getStickerTree(pollController)
                        ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                    // Without touch mode, a click listener is set only when the sticker tree
                    // exists and its boolean flag is true. When voting is disabled, the listener
                    // is cleared by passing null.
                    if (tree.getBooleanValue(-282985720)) {
                        val id = pollId
                            ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                        val clickListener =
                            if (!pollViewStory.votingEnabled) {
                                null
                            } else {
                                PollOptionClickListener(
                                    userSession,
                                    ServiceLocator4.getLazy(
                                        userSession,
                                        149306
                                    ),
                                    pollController,
                                    id,
                                    optionViewModel.optionIndex
                                )
                            }
                        optionViewModel.optionOverlayView.setOnClickListener(clickListener)
                    }
                }
                // Colors use the loop index as the option index; IG_TWO_OPTION_COMBINED throws for
                // an index of 2 or more.
                applyOptionColors(optionViewModel, pollController, i)
            }
            (
                pollOptionViewModels[0].optionBarView.parent as LinearLayout?
                    ?: throw CollectionFactory.newIllegalStateException("Required value was null."))
                .let {
                    it.showDividers = 2
                }
            // The shared size is read after the loop, then applied in pixels to every option text
            // before the texts are made visible, so all options end at the same size.
            val textSize = nativeTextSize.value
            numberVisiblePollTextViews.forEach {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                it.visibility = View.VISIBLE
            }
        }

        /**
         * Mutates the drawable so the new colors stay on this view, and sets the colors. For the
         * V2 style it also sets a left-to-right orientation. Nothing here resets the orientation
         * for other styles.
         */
        @JvmStatic
        fun applyGradientColors(
            gradientDrawable: GradientDrawable,
            controller: PollStickerOverlayController,
            optionGradientColors: IntArray
        ) {
            val isTwoOptionCombinedV2 =
                controller.pollModel?.let {
                    PollStickerUtils
                        .getPollSticker(it)
                        .getPollStyle() ===
                        "TWO_OPTION_COMBINED_V2"
                } ==
                    true
            gradientDrawable.mutate()
            if (isTwoOptionCombinedV2)
                gradientDrawable.orientation =
                    GradientDrawable.Orientation.LEFT_RIGHT
            gradientDrawable.setColors(optionGradientColors)
        }

        /**
         * Sets equal left and right margins in pixels, with zero top and bottom, then reassigns
         * layoutParams so that the change takes effect. The view's layout params must be
         * LinearLayout.LayoutParams, or the cast throws.
         */
        @JvmStatic
        fun setViewHorizontalMargin(view: FbAutoFitTextView, margin: Int) {
            (view.layoutParams as LinearLayout.LayoutParams)
                .apply { setMargins(margin, 0, margin, 0) }
                .let { view.layoutParams = it }
        }

        /**
         * Resolves the first two color resource ids into color ints. Arrays shorter than two
         * throw, and any extra entries are ignored. It needs resources from attachToView.
         */
        @JvmStatic
        fun resolveColors(
            controller: PollStickerOverlayController,
            colorResIds: IntArray
        ): IntArray {
            val colors = IntArray(2)
            val resources =
                controller.resources
                    ?: throw CollectionFactory.newNullPointerException()
            for (i in 0 until 2) {
                colors[i] = resources.getColor(colorResIds[i])
            }
            return colors
        }

        /**
         * Returns pollModel or throws NullPointerException.
         */
        @JvmStatic
        fun getPollModel(pollController: PollStickerOverlayController): PollStickerModel =
            pollController.pollModel ?: throw CollectionFactory.newNullPointerException()
    }

    /**
     * Sets the option bar's gradient from backgroundColors and paints the option text with a
     * linear gradient of textColors. It also colors the percentage text from a color resource id.
     * gradientPositions and textColors must have equal length, or it throws
     * IllegalArgumentException.
     */
    private fun applyTextGradient(
        optionViewModel: PollOptionViewModel,
        gradientPositions: FloatArray,
        backgroundColors: IntArray,
        textColors: IntArray,
        percentageColorRes: Int
    ) {
        if (gradientPositions.size != textColors.size) {
            throw CollectionFactory.newIllegalArgumentException("Failed requirement.")
        } else {
            val backgroundDrawable: GradientDrawable =
                optionViewModel.optionBarView.background as GradientDrawable?
                    ?: throw CollectionFactory.newIllegalStateException(
                        "Required value was null."
                    )
            applyGradientColors(
                backgroundDrawable,
                this,
                backgroundColors
            )
            val textView: FbAutoFitTextView = optionViewModel.optionTextView
            val paint: Paint = textView.paint
            // The shader runs diagonally from the top-left corner to the view's current width and
            // height, so it is sized at the time of this call. CLAMP extends the end colors past
            // those bounds.
            val gradient =
                LinearGradient(
                    0.0f,
                    0.0f,
                    textView.width.toFloat(),
                    textView.height.toFloat(),
                    textColors,
                    gradientPositions,
                    Shader.TileMode.CLAMP
                )
            paint.setShader(gradient)
            val percentageText: TextView = optionViewModel.percentageView
            val res = resources
                ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
            percentageText.setTextColor(res.getColor(percentageColorRes))
        }
    }
}
