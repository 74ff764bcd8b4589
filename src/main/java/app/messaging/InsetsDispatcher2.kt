/*
 * Handles window-insets passes for many screens through one listener type: the index and payload
 * are fixed when the listener is built, and each pass runs only that index's branch, casting the
 * payload as that branch requires. Branches read inset values by type mask, then either write
 * padding or margins onto the view or store the numbers on the payload and ask it to refresh or
 * re-render. Some branches act only when the stored values differ from the new ones, so repeated
 * equal passes do nothing. attach is the entry point that builds a dispatcher and installs it on a
 * view.
 */
package app.messaging

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.facebook.messaging.crossappsaves.ui.BrireNexSavesPreviewScreen
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.actiondrawer.bottomsheet.VerifyKeysActionDrawerBottomSheetFragment
import com.facebook.messaging.livelocation.static_map.LocationMapCardDialogFragment
import com.facebook.messaging.navigation.home.tabs.creation.SocialMessengerCreationDialogFragment
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment
import com.facebook.orca.sheul.R

/**
 * Insets listener shared by several screens; [caseIndex] selects the behaviour and
 * [payload] is the object that behaviour updates.
 */
class InsetsDispatcher2(
    val payload: Any,
    val caseIndex: Int,
) : InsetsListener3 {

    /**
     * Each path returns either the incoming insets, which passes them on to child views, or
     * CONSUMED, which stops them here; the branch alone decides which.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (caseIndex) {
        0 -> {
            // Left, top and right padding come straight from mask 519. The bottom takes the larger
            // of that inset and entry 8, with entry 8 counted as 0 when consume is set. Example: a
            // bottom of 24 with entry 8 at 300 gives 300 without consume and 24 with it.
            val insets = getNonNullChild(windowInsets, 519)
            val config = payload as PaddingConfig
            val consume = CommonHelpers.isSet(config.consume)
            val bottomPadding = if (consume) 0 else ViewUtils2.getEntryValue(windowInsets, 8)
            view.setPadding(insets.left, insets.top, insets.right, maxOf(bottomPadding, insets.bottom))
            config.onInsets.invoke(windowInsets)
            // Returns the insets unchanged when consume is set, and CONSUMED otherwise.
            return if (consume) windowInsets else WindowInsetsCompat.CONSUMED
        }
        1 -> {
            val inset = CommonHelpers.shouldInset(view, windowInsets)
            // Below API 30 the margins follow mask 527 with nothing added. From API 30 on they
            // follow mask 519, and the bottom margin gains an extra amount.
            if (Build.VERSION.SDK_INT < 30) {
                val insets = getNonNullChild(windowInsets, 527)
                val state = payload as MarginState
                val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                state.lastBottom = insets.bottom
                marginLayoutParams.topMargin = insets.top
                marginLayoutParams.bottomMargin = state.lastBottom
                view.layoutParams = marginLayoutParams
            } else {
                val insets = getNonNullChild(windowInsets, 519)
                val state = payload as MarginState
                val minExtra = if (inset) 1 else 0
                // extra is the holder's size, or at least 1 when shouldInset holds. Example: a
                // bottom of 48 with size 3 gives a bottom margin of 51; with size 0 and
                // shouldInset true it gives 49.
                val extra = maxOf(minExtra, state.sizeHolder.value.size)
                val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                state.lastBottom = insets.bottom
                marginLayoutParams.topMargin = insets.top
                marginLayoutParams.bottomMargin = state.lastBottom + extra
                view.layoutParams = marginLayoutParams
            }
            return windowInsets
        }
        2 -> {
            val type2Insets = getNonNullChild(windowInsets, 2)
            val type1Insets = getNonNullChild(windowInsets, 1)
            val bottom = type2Insets.bottom
            val screen = payload as BrireNexSavesPreviewScreen
            // width holds the last type-2 bottom and height the last type-1 top. render runs only
            // when one of them differs, so repeated passes with equal values do nothing.
            val bottomChanged = bottom != screen.width
            val top = type1Insets.top
            if (bottomChanged || top != screen.height) {
                screen.width = bottom
                screen.height = top
                BrireNexSavesPreviewScreen.render(screen)
            }
            return windowInsets
        }
        3 -> {
            val fragment = payload as VerifyKeysActionDrawerBottomSheetFragment
            // updateMaxHeight reports whether anything changed, and the content is rebound only
            // then.
            val updated = VerifyKeysActionDrawerBottomSheetFragment.updateMaxHeight(view, windowInsets, fragment)
            if (updated) {
                VerifyKeysActionDrawerBottomSheetFragment.bindContent(fragment)
            }
            return windowInsets
        }
        4 -> {
            val density = view.resources.displayMetrics.density
            // Both values are divided by screen density before being compared as floats with the
            // stored ones. Example: a 72 px top at density 3 gives 24.0.
            val topRatio = windowInsets.getInsets(519).top / density
            val bottomRatio = ViewUtils2.getEntryValue(windowInsets, 2) / density
            val state = payload as OffsetState
            if (topRatio != state.topRatio || bottomRatio != state.bottomRatio) {
                state.topRatio = topRatio
                state.bottomRatio = bottomRatio
                // apply runs only when a value changed, and only after both stored values are
                // updated.
                OffsetState.apply(state)
                return windowInsets
            }
            return windowInsets
        }
        5 -> {
            val holder = payload as ScrollHolder
            val baseInset = ViewUtils2.getEntryValue(windowInsets, 130)
            val totalInset = ViewUtils2.getEntryValue(windowInsets, 8)
            // Example: a total of 300 and a base of 48 give 252; a total of 0 gives 0; a base of
            // 350 with a total of 300 gives -50, which is clamped to 0.
            val offset = totalInset - baseInset
            // Only a positive total inset yields an offset, and never a negative one.
            val clampedOffset = if (totalInset > 0 && offset >= 0) offset else 0
            // With no listener set, the offset is computed and dropped. Each call from here passes
            // false.
            holder.listener?.onOffsetChanged(clampedOffset, false)
            return windowInsets
        }
        6 -> {
            val insets = getNonNullChild(windowInsets, 519)
            val fragment = payload as LocationMapCardDialogFragment
            fragment.insetLeft = insets.left
            fragment.insetTop = insets.top
            fragment.insetRight = insets.right
            fragment.insetBottom = insets.bottom
            val marginLayoutParams = fragment.mapView?.layoutParams as ViewGroup.MarginLayoutParams
            val leftMargin = marginLayoutParams.leftMargin
            val left = insets.left
            // Each margin can only grow: it takes the inset when the inset is at least the current
            // margin. So a 32 px left margin stays 32 for a 24 px inset and becomes 40 for a 40 px
            // one.
            if (left >= leftMargin) {
                marginLayoutParams.leftMargin = left
            }
            val top = insets.top
            val topMargin = marginLayoutParams.topMargin
            if (top >= topMargin) {
                marginLayoutParams.topMargin = top
            }
            val right = insets.right
            val rightMargin = marginLayoutParams.rightMargin
            if (right >= rightMargin) {
                marginLayoutParams.rightMargin = right
            }
            val bottom = insets.bottom
            val bottomMargin = marginLayoutParams.bottomMargin
            if (bottom >= bottomMargin) {
                marginLayoutParams.bottomMargin = bottom
            }
            return WindowInsetsCompat.CONSUMED
        }
        7 -> {
            val fragment = payload as SocialMessengerCreationDialogFragment
            val hasTopInset = fragment.hasTopInset
            val hasBottomInset = fragment.hasBottomInset
            val startVisible = !fragment.isStartHidden()
            val endVisible = !fragment.isEndHidden()
            // When either flag is set, the insets are picked by which sides are visible: both
            // sides give mask 519, start only gives mask 1, end only gives mask 2, and neither
            // gives Insets.NONE. Otherwise InsetsCalculator chooses from the same two flags.
            val insets = if (hasTopInset || hasBottomInset) {
                val values = windowInsets
                val allInsets = values.getInsets(519)
                val type1Insets = values.getInsets(1)
                val type2Insets = values.getInsets(2)
                if (startVisible) {
                    if (endVisible) allInsets else type1Insets
                } else {
                    if (endVisible) type2Insets else Insets.NONE
                }
            } else {
                InsetsCalculator.computeInsets(windowInsets, startVisible, endVisible)
            }
            val layout = fragment.bottomBarLayout
            if (layout != null) {
                ViewHelpers.applyInsets(layout, insets)
            }
            val contentView = fragment.contentView
            if (contentView != null) {
                val marginLayoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
                // The content view's height, not its margin, is set to the top inset, and its side
                // margins match the left and right insets.
                marginLayoutParams.height = insets.top
                marginLayoutParams.leftMargin = insets.left
                marginLayoutParams.rightMargin = insets.right
                contentView.layoutParams = marginLayoutParams
            }
            return WindowInsetsCompat.CONSUMED
        }
        8 -> {
            val visible = CommonHelpers.isVisibleInset(view, windowInsets)
            val insetsBox = ViewHelpers.toInsetsBox(windowInsets)
            val top = insetsBox.top
            val bottom = insetsBox.bottom
            val fragment = payload as MsgrQuicksnapViewerFragment
            // Top and bottom are stored on every pass, but the layout work below runs only while
            // inputLocked is false. Once a pass sets it to true, later passes only store the
            // values.
            fragment.sheetHeightPx = top
            fragment.savedScrollOffset = bottom
            if (!fragment.inputLocked) {
                fragment.inputLocked = visible
                // Example: a cornerRadiusPx of 16 and a top of 80 give a top offset of 96. That
                // offset is shared by the header, the overlay, the visibility padding and both
                // id-matched views.
                val topOffset = fragment.cornerRadiusPx + top
                val bottomOffset = bottom + fragment.bottomInsetPx
                val headerView = fragment.headerLithoView
                if (headerView != null) {
                    LayoutParamsHelper.setTopOffset(headerView, topOffset)
                    headerView.A14(QuicksnapViewerHelper.createOffsetListener(fragment, top, false))
                }
                val overlayView = fragment.overlayLithoView
                if (overlayView != null) {
                    LayoutParamsHelper.setTopOffset(overlayView, topOffset)
                    overlayView.A14(QuicksnapViewerHelper.createOverlayOffsetListener(fragment, top))
                }
                // The visibility view's top padding moves only when NUX is off, and its left
                // padding is passed back unchanged.
                if (!viewerStateModel(fragment).isNuxEnabled) {
                    val visibilityView = fragment.visibilityLithoView
                    if (visibilityView != null) {
                        ViewHelpers.setPaddingLeftTop(visibilityView, visibilityView.getPaddingLeft(), topOffset)
                    }
                }
                // Views missing either id, or without margin layout params, are left alone.
                for (id in listOf(R.id.id_0x7f0b14dc, R.id.id_0x7f0b14dd)) {
                    view.findViewById<View>(id)?.let { target ->
                        val layoutParams = target.layoutParams
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            layoutParams.topMargin = topOffset
                            target.setLayoutParams(layoutParams)
                        }
                    }
                }
                val bottomBarView = fragment.bottomBarLithoView
                if (bottomBarView != null) {
                    // The bottom bar is offset by the bottom inset plus bottomInsetPx, and padded
                    // by the bottom inset alone.
                    LayoutParamsHelper.setTopOffset(bottomBarView, bottomOffset)
                    PaddingHelpers.setBottomPadding(bottomBarView, bottom)
                }
                QuicksnapViewerHelper.refreshLayout(fragment)
                return windowInsets
            }
            return windowInsets
        }
        9 -> {
            val insetsBox = ViewHelpers.toInsetsBox(windowInsets)
            val composer = payload as InstantsSingleStackComposerFragment
            composer.offsets = CommonHelpers.pairOf(insetsBox.top, insetsBox.bottom)
            InstantsSingleStackComposerFragment.applyLayoutOffsets(view, composer)
            return windowInsets
        }
        10 -> {
            val inset = CommonHelpers.shouldInset(view, windowInsets)
            val values = windowInsets
            val insets = getNonNullChild(values, 3)
            // Side padding is 1 or 0 depending on shouldInset, while the top and bottom padding
            // come from mask 3.
            view.setPadding(if (inset) 1 else 0, insets.top, if (inset) 1 else 0, insets.bottom)
            val fragment = payload as MsgrQuicksnapComposerFragment
            val colorScheme = InternalHelpers.getProvidedColorScheme(fragment.themeProvider)
            ThemeHelper.applyColorScheme(view, colorScheme)
            // Focus is cleared from the secondary action view only when entry 8 is absent and the
            // audience has not loaded.
            val hasInset = values.hasInset(8)
            if (!hasInset && !fragment.isAudienceLoaded()) {
                findSecondaryActionView(view)?.clearFocus()
            }
            return WindowInsetsCompat.CONSUMED
        }
        11 -> {
            val backPressHandler = payload as BackPressHandler2
            // Start and end visibility are the inverse of the hidden checks, and the calculator
            // picks the insets from them.
            val insets = InsetsCalculator.computeInsets(
                windowInsets,
                !backPressHandler.isStartHidden(),
                !backPressHandler.isEndHidden(),
            )
            ViewHelpers.applyInsets(view, insets)
            return WindowInsetsCompat.CONSUMED
        }
        12 -> {
            val dialog = payload as LegalSheetDialog
            // Removing the old token first means only one adapter from this dialog stays
            // registered with the host, however many passes arrive.
            val previousToken = dialog.listenerToken
            if (previousToken != null) {
                dialog.host.listeners.remove(previousToken)
            }
            if (windowInsets != null) {
                val frameLayout = dialog.frameLayout
                // The adapter captures the frame layout and the current insets. Its token is
                // stored so the next pass can remove it.
                val adapter = ListenerAdapter(frameLayout, windowInsets)
                dialog.listenerToken = adapter
                dialog.host.addListener(adapter)
                return windowInsets
            }
            return windowInsets
        }
        else -> {
            val state = payload as InsetsPaddingState
            val values = windowInsets
            // Only the safe bottom, left and right are stored, and refresh runs on every pass.
            val bottom = values.getSafeInsets().bottom
            state.insetBottom = bottom
            state.insetLeft = values.getSafeInsets().left
            state.insetRight = values.getSafeInsets().right
            InsetsPaddingState.refresh(state)
            return windowInsets
        }
    }
    }

    companion object {
        @JvmStatic
        fun attach(view: View, payload: Any, caseIndex: Int) {
            // Each call builds a new dispatcher for the given payload and index and hands it to
            // the helper to install on the view.
            ViewInsetsHelper.setListener(view, InsetsDispatcher2(payload, caseIndex))
        }
    }
}
