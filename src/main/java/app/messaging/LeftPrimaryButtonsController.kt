/*
 * Shows exactly one of four composer buttons (open-more-drawer, collapse, close, delete-audio) on
 * a ComposerBarLeftPrimaryButtonsView according to an integer state, and recolors or animates
 * those buttons. applyState is the central path: it maps the incoming state to the view's
 * tintMode, hides all four buttons and reveals the one that mode selects. Only when the state
 * object changes does it recompute the whole view's visibility. The view's tintMode and selected
 * flag are shared state: applyState writes tintMode and animateDeleteAudio reads it, while both
 * selectButton and animateDeleteAudio overwrite the selected flag. The four button properties must
 * be set on the view before any method runs, or each access throws through
 * throwUninitializedProperty.
 */
package app.messaging

import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import com.facebook.messaging.composer.ComposerActionButton
import com.facebook.messaging.composer.ComposerBarLeftPrimaryButtonsView

class LeftPrimaryButtonsController(view: ComposerBarLeftPrimaryButtonsView, composerButtonListener: ComposerButtonListener) {
    val buttonsView: ComposerBarLeftPrimaryButtonsView
    /**
     * The tints start at 0 and are read by selectButton, so they need values before it is called
     * to have any visible effect.
     */
    var deleteAudioTint: Int = 0
    /**
     * When true, updateVisibility also hides the whole view in the FIRST state, not just in FIFTH.
     */
    var hideWhenIdle: Boolean = false
    var selectedKey: String? = null
    var selectedTint: Int = 0
    val stateProvider: LazyProvider4 = ServiceLocator4.lazy(65556)
    var unselectedTint: Int = 0

    /**
     * Starts as FIRST and holds the last state passed to applyState; it is compared by identity,
     * not by value.
     */
    var state: Int? = null

    /**
     * The constructor throws when the view has no layout params, then marks "text" as selected,
     * sends clicks to ComposerButtonClickListener and applies FIRST. Because state already holds
     * FIRST, that first applyState returns before updateVisibility, so the view keeps its inflated
     * visibility.
     */
    init {
        this.state = IntConstants.FIRST
        this.buttonsView = view
        val layoutParams2: ViewGroup.LayoutParams? = view.layoutParams
        if (layoutParams2 == null) {
            Preconditions2.checkNotNull(layoutParams2, "null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
            throw ExceptionFactory.createAndThrow()
        }
        this.selectedKey = "text"
        view.setOnClickListener(ComposerButtonClickListener(this, composerButtonListener, 0))
        applyState(this.state)
    }

    companion object {
        /**
         * The whole view is hidden (GONE, 8) in FIFTH, or in FIRST when hideWhenIdle is set; &&
         * binds tighter than ||, so FIFTH hides it even with hideWhenIdle false. Every other state
         * makes it VISIBLE (0). Both checks are reference identity on the boxed Int.
         */
        fun updateVisibility(x: LeftPrimaryButtonsController, state: Int?) {
            if (x.hideWhenIdle && state === IntConstants.FIRST || state === IntConstants.FIFTH) {
                x.buttonsView.visibility = 8
                return
            }
            x.buttonsView.visibility = 0
        }
    }

    public fun applyState(state2: Int?) {
        val view = this.buttonsView
        view.clearAnimation()
        // state2 must be non-null; the !! throws otherwise.
        val state: Int = state2!!
        var state11: Int? = IntConstants.FIRST
        // Inputs 1, 2, 3 and 4 map to THIRD, SECOND, FOURTH and FIFTH; any other input maps to
        // FIRST.
        when (state) {
            1 -> state11 = IntConstants.THIRD
            2 -> state11 = IntConstants.SECOND
            3 -> state11 = IntConstants.FOURTH
            4 -> state11 = IntConstants.FIFTH
        }
        // The mapped mode is stored on the view, where animateDeleteAudio later checks it against
        // 3.
        view.tintMode = state11
        view.clearAnimation()
        // All four buttons are hidden first, so at most one is visible afterwards.
        var view2: ComposerActionButton? = view.openMoreDrawerButton
        if (view2 == null) {
            Preconditions2.throwUninitializedProperty("openMoreDrawerButton")
            throw ExceptionFactory.createAndThrow()
        }
        view2.setVisibility(8)
        var view3: ComposerActionButton? = view.collapseButton
        if (view3 == null) {
            Preconditions2.throwUninitializedProperty("collapseButton")
            throw ExceptionFactory.createAndThrow()
        }
        view3.setVisibility(8)
        var view4: ComposerActionButton? = view.closeButton
        if (view4 == null) {
            Preconditions2.throwUninitializedProperty("closeButton")
            throw ExceptionFactory.createAndThrow()
        }
        view4.setVisibility(8)
        var view5 = view.deleteAudioButton
        if (view5 == null) {
            Preconditions2.throwUninitializedProperty("deleteAudioButton")
            throw ExceptionFactory.createAndThrow()
        }
        view5.setVisibility(8)
        val state12: Int = state11!!
        // The mapped mode is read as a plain int: 0 shows open-more-drawer, 2 close, 1 collapse, 3
        // delete-audio. Any other value leaves all four hidden.
        if (state12 == 0) {
            var view6: ComposerActionButton? = view.openMoreDrawerButton
            if (view6 == null) {
                Preconditions2.throwUninitializedProperty("openMoreDrawerButton")
                throw ExceptionFactory.createAndThrow()
            }
            view6.setVisibility(0)
        } else {
            if (state12 == 2) {
                var view7 = view.closeButton
                if (view7 == null) {
                    Preconditions2.throwUninitializedProperty("closeButton")
                    throw ExceptionFactory.createAndThrow()
                }
                view7.setVisibility(0)
            } else if (state12 == 1) {
                var view8: ComposerActionButton? = view.collapseButton
                if (view8 == null) {
                    Preconditions2.throwUninitializedProperty("collapseButton")
                    throw ExceptionFactory.createAndThrow()
                }
                view8.setVisibility(0)
            } else if (state12 == 3) {
                var view9 = view.deleteAudioButton
                if (view9 == null) {
                    Preconditions2.throwUninitializedProperty("deleteAudioButton")
                    throw ExceptionFactory.createAndThrow()
                }
                view9.setVisibility(0)
            }
        }
        // The buttons above are reset on every call, but the view-level visibility and the stored
        // state change only when a different Int object arrives.
        if (state2 === this.state) {
            return
        }
        updateVisibility(this, state2)
        this.state = state2
    }

    public fun animateDeleteAudio(isHovered: Boolean) {
        val view = this.buttonsView
        view.setSelected(isHovered)
        // Acts only while the delete-audio mode (3) is active; in any other mode the selected flag
        // still changes but nothing animates.
        if (view.tintMode != null && view.tintMode!!.toInt() == 3) {
            var deleteAudioBtn: ComposerActionButton? = view.deleteAudioButton
            if (deleteAudioBtn == null) {
                Preconditions2.throwUninitializedProperty("deleteAudioButton")
                throw ExceptionFactory.createAndThrow()
            }
            // Reads back the flag just set, so isSelected equals isHovered.
            val isSelected = view.isSelected
            deleteAudioBtn.clearAnimation()
            var animate: ViewPropertyAnimator
            // While hovered, the button tilts −15°, grows to 1.6× and rises 50 px over 150 ms.
            // Otherwise it returns to rotation 0, scale 1 and its original position.
            if (isSelected) {
                animate = deleteAudioBtn.animate().rotation(-15.0f).scaleX(1.6f).scaleY(1.6f).translationY(-50.0f)
            } else {
                animate = deleteAudioBtn.animate().rotation(0.0f).scaleX(1.0f).scaleY(1.0f).translationY(0.0f)
            }
            animate.setDuration(150L).start()
        }
    }

    public fun animateMoreIcon(isMoreExpanded: Boolean) {
        val view = this.buttonsView
        var fromDeg = 0.0f
        var toDeg = 0.0f
        // Rotates the open-more button about its own center (RELATIVE_TO_SELF, 0.5): 0° to 45°
        // when expanding, 45° back to 0° when collapsing. It runs over 500 ms with a mild
        // overshoot, and fillAfter keeps the end angle afterwards.
        val animation: Animation = RotateAnimation(if (isMoreExpanded) fromDeg else 45.0f, if (isMoreExpanded) 45.0f else toDeg, 1, 0.5f, 1, 0.5f)
        animation.setDuration(500L)
        animation.setInterpolator(OvershootInterpolator(1.0f))
        animation.setFillAfter(true)
        var view2 = view.openMoreDrawerButton
        if (view2 == null) {
            Preconditions2.throwUninitializedProperty("openMoreDrawerButton")
            throw ExceptionFactory.createAndThrow()
        }
        view2.startAnimation(animation)
    }

    /**
     * Records the key and recolors the buttons. "more_drawer" marks the view selected and also
     * counts as text-selected; "text" is text-selected but leaves the view unselected; any other
     * key, or null, clears both.
     */
    public fun selectButton(key: String?) {
        this.selectedKey = key
        this.stateProvider.delegate.get()
        val isExpanded = "more_drawer" == key
        val isTextSelected = isExpanded || "text" == key
        val view = this.buttonsView
        view.setSelected(isExpanded)
        // Only the open-more button's first color depends on the key: selectedTint when
        // text-selected, else unselectedTint. Collapse and close always get selectedTint twice,
        // and delete-audio pairs selectedTint with deleteAudioTint. Example: key "camera" gives
        // open-more the pair (unselectedTint, selectedTint).
        val tint = if (isTextSelected) this.selectedTint else this.unselectedTint
        val selectedTint2 = this.selectedTint
        val deleteAudioTint2 = this.deleteAudioTint
        var openMoreBtn = view.openMoreDrawerButton
        if (openMoreBtn == null) {
            Preconditions2.throwUninitializedProperty("openMoreDrawerButton")
            throw ExceptionFactory.createAndThrow()
        }
        openMoreBtn.setColors(tint, selectedTint2)
        var view2 = view.collapseButton
        if (view2 == null) {
            Preconditions2.throwUninitializedProperty("collapseButton")
            throw ExceptionFactory.createAndThrow()
        }
        view2.setColors(selectedTint2, selectedTint2)
        var view3 = view.closeButton
        if (view3 == null) {
            Preconditions2.throwUninitializedProperty("closeButton")
            throw ExceptionFactory.createAndThrow()
        }
        view3.setColors(selectedTint2, selectedTint2)
        var view4 = view.deleteAudioButton
        if (view4 == null) {
            Preconditions2.throwUninitializedProperty("deleteAudioButton")
            throw ExceptionFactory.createAndThrow()
        }
        view4.setColors(selectedTint2, deleteAudioTint2)
    }
}
