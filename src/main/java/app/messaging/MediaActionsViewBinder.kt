/*
 * Binds a media action panel of up to three option rows. It looks up the rows and labels under a
 * root view, colors them from a chosen scheme and sizes them from the smaller display dimension.
 * Each visible row gets a click listener that carries its index 0, 1 or 2. An experiment check,
 * combined with a lazily computed value, decides whether the third row appears and which ratios
 * apply; the same lazy value can also hide the second row. The view fields stay null until bind
 * runs and are overwritten on each call.
 */
package app.messaging

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbTextView

class MediaActionsViewBinder {
    companion object {
        /**
         * Used to hide the title label; 8 is the value of View.GONE.
         */
        @JvmField
        var hiddenVisibility = 8
    }

    @JvmField var topRow: View? = null
    @JvmField var middleRow: View? = null
    @JvmField var bottomRow: View? = null
    @JvmField var titleLabel: FbTextView? = null
    @JvmField var textIcon: ImageView? = null
    @JvmField var captionLabel: FbTextView? = null
    @JvmField var cameraIcon: ImageView? = null
    @JvmField var detailLabel: FbTextView? = null
    @JvmField var genAiIcon: ImageView? = null
    @JvmField var footerLabel: FbTextView? = null
    @JvmField val colorScheme: MigColorScheme = SchemeHelpers.defaultColorScheme()
    @JvmField val settingsProvider: ServiceLocator7 = Injectors.colorSchemeProvider()
    @JvmField val impressionLogger: IconProvider2 = InjectorHelpers.iconProvider()
    @JvmField val displayMetrics: AppInitAsset2 = ServiceLookup.get(82818) as AppInitAsset2
    @JvmField val uiHelper: MetaAiGating = GatingHelpers.metaAiGating()
    @JvmField val featureGate: ServiceLocator7 = AppProviders.of(196674)
    @JvmField val impressionTracker: ServiceLocator7 = ScopedProviders.of(147911)
    @JvmField val secondaryProvider: ServiceLocator7 = ScopedProviders.of(180609)

    fun bind(
        rootView: View,
        session: FbUserSession,
        className: SpaceManager3,
        limit: VideoEntry?,
        useSecondary: Boolean,
        limitValue: Boolean
    ) {
        // When useSecondary is true, the scheme is resolved through settingsProvider instead of
        // the default.
        val scheme = if (useSecondary) {
            InjectorHelpers.colorSchemeFrom(settingsProvider)
        } else {
            colorScheme
        }

        topRow = rootView.requireViewById<View>(R.id.id_0x7f0b1268)
        middleRow = rootView.requireViewById<View>(R.id.id_0x7f0b1269)
        bottomRow = rootView.requireViewById<View>(R.id.id_0x7f0b126a)
        val titleObj = rootView.requireViewById<FbTextView>(R.id.id_0x7f0b06cc)
        titleLabel = titleObj

        titleObj.setTextColor(scheme.getSecondaryTextColor())

        val titleVal: View = titleLabel!!
        titleVal.setVisibility(hiddenVisibility)

        textIcon = ViewHelpers4.requireImageView(rootView, R.id.id_0x7f0b0d56)
        captionLabel = rootView.requireViewById<FbTextView>(R.id.id_0x7f0b0d58)
        cameraIcon = ViewHelpers4.requireImageView(rootView, R.id.id_0x7f0b0d53)
        detailLabel = rootView.requireViewById<FbTextView>(R.id.id_0x7f0b0d55)
        genAiIcon = ViewHelpers4.requireImageView(rootView, R.id.id_0x7f0b0d5a)
        footerLabel = rootView.requireViewById<FbTextView>(R.id.id_0x7f0b0d5c)

        CoroutineTracingUtils.setBackgroundFromScheme(rootView, scheme)

        // The value is computed at most once, when it is first read, either by the experiment
        // branch or by the second row check.
        val defaultValue = lazy(SourcesHolder(3, limit, session, limitValue))

        val DEFAULT_ALPHA = 0.43f
        val DEFAULT_LIMIT_RATIO = 0.044f

        // Whether the third option is shown, and the width and margin ratios of the option rows
        var shouldApplyAlpha: Boolean
        var ALPHA: Float
        var LIMIT_RATIO: Float

        // With the experiment on and the lazy value false, the third row is enabled at ratios 0.29
        // and 0.02. Otherwise it stays off, with ratios 0.43 and 0.044.
        if (ExperimentationUtils.isEnabled(MobileConfigProvider.getDefault(), 36316929204825429L)) {
            val isListMap = defaultValue.value
            shouldApplyAlpha = true
            ALPHA = 0.29f
            LIMIT_RATIO = 0.02f
            if (isListMap) {
                shouldApplyAlpha = false
                ALPHA = DEFAULT_ALPHA
                LIMIT_RATIO = DEFAULT_LIMIT_RATIO
            }
        } else {
            shouldApplyAlpha = false
            ALPHA = DEFAULT_ALPHA
            LIMIT_RATIO = DEFAULT_LIMIT_RATIO
        }

        val screenSize = displayMetrics
        // Using the smaller side gives the same sizes in either orientation. For a 1080 by 2400
        // display, the default ratios give rows 464 wide (0.43 × 1080 = 464.4, truncated) and
        // margins of 47 (47.52, truncated).
        val minMetric = minOf(screenSize.getDisplayWidth(), screenSize.getDisplayHeight())

        val topParams = topRow!!.layoutParams

        val newWidth = (ALPHA * minMetric).toInt()
        topParams.width = newWidth

        val middleParams = middleRow!!.layoutParams as ViewGroup.MarginLayoutParams

        middleParams.width = newWidth

        val paddingSize = (minMetric * LIMIT_RATIO).toInt()
        // Setting the start margin after the left margin puts the gap on the leading edge in
        // right-to-left layouts; the bottom row mirrors this with its end margin.
        middleParams.setMargins(paddingSize, 0, 0, 0)
        middleParams.setMarginStart(paddingSize)

        val bottomParams = bottomRow!!.layoutParams as ViewGroup.MarginLayoutParams
        bottomParams.width = newWidth
        bottomParams.setMargins(0, 0, paddingSize, 0)
        bottomParams.setMarginEnd(paddingSize)

        // Reassigning the params makes each row request a new layout with its changed width and
        // margins.
        topRow!!.layoutParams = topParams

        middleRow!!.layoutParams = middleParams

        bottomRow!!.layoutParams = bottomParams

        val shape: GradientDrawable = DrawableHelpers.newGradientDrawable()
        val cornerRadius = rootView.getResources().getDimensionPixelSize(2132410378).toFloat()

        shape.setCornerRadius(cornerRadius)
        shape.setColor(scheme.getSelectedColor())

        val top = topRow
        val middle = middleRow
        val bottom = bottomRow
        // All three rows share one drawable instance, so they get the same rounded shape and
        // selected color.
        top?.setBackground(shape)
        middle?.setBackground(shape)
        bottom?.setBackground(shape)

        val textIconTarget = textIcon!!
        ViewHelpers3.setImageFromProvider(textIconTarget, IconType.TEXT, impressionLogger, scheme.getPrimaryTextColor())

        val cameraIconTarget = cameraIcon!!
        ViewHelpers3.setImageFromProvider(cameraIconTarget, IconType.CAMERA, impressionLogger, scheme.getPrimaryTextColor())

        val genAiIconTarget = genAiIcon!!
        ViewHelpers3.setImageFromProvider(genAiIconTarget, IconType.GEN_AI_IMAGE, impressionLogger, scheme.getPrimaryTextColor())

        val captionTarget = captionLabel!!
        MessengerUtils.applyPrimaryTextColor(captionTarget, scheme)

        val detailTarget = detailLabel!!
        MessengerUtils.applyPrimaryTextColor(detailTarget, scheme)

        val footerTarget = footerLabel!!
        MessengerUtils.applyPrimaryTextColor(footerTarget, scheme)

        // The top row is shown only when gate 37 passes for the session and the entry is not the
        // music sticker popup mimicry; otherwise it is removed from layout.
        val v = rootView.requireViewById<View>(R.id.id_0x7f0b1268)
        val isFeatureEnabled = ServiceLocator7.get(featureGate)

        if ((isFeatureEnabled as FeatureGate13).isEnabled(session, 37) && limit != VideoEntry.MUSIC_STICKER_BOTTOM_VIEWER_POPUP_MIMICRY) {
            AccessibilityTextUtil.applyTo(v)
            v.setOnClickListener(
                MediaActionClickListener(session, className, this, limit, 0)
            )
        } else {
            v.setVisibility(View.GONE)
        }

        // If the second row is absent, it is left alone. Otherwise it is hidden for ADD_YOURS, for
        // the music sticker popup mimicry, or when the lazy value is true.
        val m = rootView.findViewById<View>(R.id.id_0x7f0b1269)
        if (m != null) {
            if (limit != VideoEntry.ADD_YOURS && limit != VideoEntry.MUSIC_STICKER_BOTTOM_VIEWER_POPUP_MIMICRY && !defaultValue.value) {
                AccessibilityTextUtil.applyTo(m)
                m.setOnClickListener(
                    MediaActionClickListener(session, className, this, limit, 1)
                )
            } else {
                m.setVisibility(View.GONE)
            }
        }

        // When the third row is not enabled, this code leaves its visibility unchanged, so it
        // keeps whatever state the layout gave it.
        if (shouldApplyAlpha) {
            val high = rootView.findViewById<View>(R.id.id_0x7f0b126a)

            if (high != null) {
                // A second experiment replaces the footer text of the third row.
                if (ExperimentationUtils.isEnabled(MobileConfigProvider.getDefault(), 36316929216556435L)) {
                    val viewA: TextView? = footerLabel
                    viewA?.setText(2132030294)
                }

                AccessibilityTextUtil.applyTo(high)
                high.setVisibility(View.VISIBLE)
                // An impression is logged each time the third row is bound visible. It carries the
                // entry's string, or an empty string when the entry is null.
                ServiceLocator7.ensureOpen(impressionTracker)

                val valueString = limit?.toString() ?: ""
                ImpressionEventLogger.log(
                    ImpressionEvent.AI_IMPRESSION,
                    session,
                    valueString
                )
                high.setOnClickListener(
                    MediaActionClickListener(session, className, this, limit, 2)
                )
            }
        }
    }
}
