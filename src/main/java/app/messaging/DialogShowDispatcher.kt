/*
 * Runs one of several set-up routines when a dialog is shown, chosen by the index fixed at
 * construction, with the payload cast to whatever type that routine needs. The routines fade in a
 * window background, reset accessibility, report a multi-select choice, adjust bottom-sheet
 * containers, wire up payment error buttons, refresh a location picker, or stretch a sheet to full
 * height. A payload of the wrong type for its index throws ClassCastException when the dialog is
 * shown, so the index and the payload must be chosen together.
 */
package app.messaging

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.fds.patterns.multiselect.FDSMultiSelectPatternBottomSheetDialogFragment
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment
import com.facebook.orca.sheul.R
import com.facebook.payments.checkout.errors.dialog.PaymentsErrorActionDialog
import com.facebook.payments.logging.PaymentsFlowStep
import com.facebook.presence.status.creation.location.impl.StatusLocationPickerFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Dialog show listener shared by several screens; [caseIndex] selects the behaviour and
 * [payload] is the object that behaviour works on.
 */
class DialogShowDispatcher(
    val payload: Any,
    val caseIndex: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // Indices 4 and 5 have no branch of their own, so they fall to the else branch along with
        // every other unmatched value.
        when (caseIndex) {
        // A null dialog, or a dialog without a window, skips the animation. The payload must be
        // both a BackgroundDrawable and an AnimatorHolder.
        0 -> {
            (dialogInterface as Dialog?)?.window?.let { window ->
                val background = payload as BackgroundDrawable
                window.setBackgroundDrawable(background)
                val valueAnimator = ValueAnimator()
                valueAnimator.addUpdateListener((background as AnimatorHolder).animatorListener)
                valueAnimator.repeatCount = 0
                valueAnimator.duration = 200L
                val floats = ViewUtils2.newFloatPair()
                val previousEnd = floats[1]
                // Whatever the helper array held is overwritten, so the animation always runs
                // once, from 0 to 1, over 200 ms at a linear rate.
                floats[0] = 0.0f
                floats[1] = 1.0f
                valueAnimator.setFloatValues(*floats)
                InterpolatorHelper.applyLinearInterpolator(valueAnimator)
                AnimatorStarter.start(valueAnimator)
            }
        }
        1 -> AccessibilityHelper.resetAccessibility(payload as View)
        2 -> {
            // A null selection state dispatches nothing; otherwise the current selected index is
            // sent under the SELECTED tag.
            val selectionState = (payload as FDSMultiSelectPatternBottomSheetDialogFragment).selectionState
            selectionState?.let {
                val selectedIndex = it.selectedIndex
                CollectionFactory.dispatch(ListenerTag.SELECTED, selectedIndex)
            }
        }
        3 -> {
            // If the container view is missing, the background and insets handling is skipped, but
            // the collapsed-state check below still runs.
            val view = (dialogInterface as Dialog).findViewById<View>(R.id.id_0x7f0b05e1)
            val fragment = payload as BaseMigBottomSheetDialogFragment
            if (view != null) {
                if (fragment.shouldClearBackground()) {
                    // Resource id 0 removes the view's background rather than loading a new one.
                    view.setBackgroundResource(0)
                }
                if (Build.VERSION.SDK_INT >= 35) {
                    val context = fragment.context
                    // A wrapper without a base context always gets the listener; otherwise only apps targeting 35+.
                    val hasNoBaseContext = context is ContextWrapper && ViewUtils2.getBaseContext2(context) == null
                    if (hasNoBaseContext || fragment.requireContext().applicationInfo.targetSdkVersion >= 35) {
                        view.setOnApplyWindowInsetsListener(WindowInsetsListenerImpl(fragment))
                    }
                }
            }
            if (fragment.skipCollapsedState) {
                fragment.findBottomSheetBehavior().A0B(3)
            }
        }
        6 -> {
            val dialog = payload as PaymentsErrorActionDialog
            // The error's flow step is logged before the dialog step, so both are recorded each
            // time the dialog is shown.
            dialog.analytics.logEvent(dialog.sessionData, dialog.errorModel.flowStep, "error_flow_step")
            dialog.analytics.logStep(
                null,
                PaymentsFlowStep.ERROR_ACTION_DIALOG,
                dialog.sessionData,
                dialog.errorModel.paymentItemType(),
            )
            val primaryButton = (dialog.bindingHolder as BindingHolder3).binding.primaryButton
            val primaryAction = dialog.errorModel.primaryAction()
            // Both buttons get the same accent colour. Their listeners differ only in index (14
            // for primary, 15 for secondary) and in the action and button they carry.
            primaryButton.setTextColor(ColorResolver6.DEFAULT.resolve(dialog.context, BackgroundType.ACCENT))
            primaryButton.setOnClickListener(
                BannerActionClickListener(14, dialog, primaryAction, primaryButton),
            )
            val secondaryAction = dialog.errorModel.secondaryAction
            val secondaryButton = (dialog.bindingHolder as BindingHolder3).binding.secondaryButton
            secondaryButton.setTextColor(
                ColorResolver6.DEFAULT.resolve(dialog.context, BackgroundType.ACCENT),
            )
            secondaryButton.setOnClickListener(
                BannerActionClickListener(15, dialog, secondaryAction, secondaryButton),
            )
        }
        7 -> {
            val fragment = payload as StatusLocationPickerFragment
            if (fragment.mode != -1) {
                val ctx = fragment.context
                // A permission check result of 0 means granted, so either fine or coarse location
                // is enough; a fragment with no context counts as having neither.
                val hasPermission = ctx != null &&
                    (
                        PermissionChecker5.checkPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION) == 0 ||
                            PermissionChecker5.checkPermission(ctx, android.Manifest.permission.ACCESS_COARSE_LOCATION) == 0
                    )
                fragment.hasLocationPermission = hasPermission
                // The query is cleared before the refresh, so the picker reloads with an empty
                // search; a mode of -1 skips all of this.
                fragment.searchQuery = ""
                StatusLocationPickerFragment.refresh(fragment)
            }
            return
        }
        8 -> {
            // Without the container view, the branch exits before any state is reset.
            val view = (dialogInterface as Dialog).findViewById<View>(R.id.id_0x7f0b05e1) ?: return
            val frag = payload as Fragment
            BottomSheetHelper3.resetState()
            // requireContext throws if the fragment is detached; otherwise the container's
            // background colour is set to 0, which is fully transparent.
            frag.requireContext().let { context ->
                view.setBackgroundColor(0)
            }
        }
        else -> {
            // Unlike the other branches, this one looks up the view on the payload cast to Dialog,
            // not on the dialog passed in.
            val view = (payload as Dialog).findViewById<View>(R.id.id_0x7f0b05e1) ?: return
            val layoutParams = view.layoutParams
            // -1 is MATCH_PARENT, so the container is stretched to its parent's height before its
            // behaviour receives A0B(3).
            layoutParams.height = -1
            view.setLayoutParams(layoutParams)
            BottomSheetBehavior.from(view).A0B(3)
        }
    }
    }
}
