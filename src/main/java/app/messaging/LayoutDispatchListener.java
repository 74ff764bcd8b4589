/*
 * Handles global layout passes for four kinds of target chosen by type. Type 0 gives focus to a
 * provided view when the root is not in touch mode and holds no focus. Type 2 turns the roster
 * list's vertical fading edge on or off. Type 1 and any other value unregister the sheet's layout
 * listener, size the bottom sheet's peek height from measured views and collapse it. Only those
 * two sheet branches break out of the switch to reach the final setState.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.messaging.rtc.incall.impl.active.drawer.plugins.roster.RosterSheetView$FadingEdgeRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LayoutDispatchListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public LayoutDispatchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        BottomSheetBehavior bottomSheetBehavior;
        float f;
        switch (this.type) {
            case 0:
                DefaultFocusHelper focusHelper = (DefaultFocusHelper) this.target;
                View view = focusHelper.rootView;
                // Focus is placed only for non-touch navigation and only when nothing in the root
                // has it; the provided view is stored in focusState even when it is null.
                if (!(view.isInTouchMode() || view.hasFocus())) {
                    View view2 = (View) focusHelper.focusTargetProvider.invoke();
                    focusHelper.focusState.requestedView = view2;
                    if (view2 != null) {
                        view2.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ReactionPickerSheet reactionPickerSheet = (ReactionPickerSheet) this.target;
                View view6 = reactionPickerSheet.containerView;
                if (view6 != null) {
                    ViewTreeObserver viewTreeObserver2 = view6.getViewTreeObserver();
                    if (viewTreeObserver2 != null) {
                        // Unregistering reactionPickerSheet.layoutListener makes the measuring
                        // below run once per registration; isLayoutPending is cleared to match.
                        viewTreeObserver2.removeOnGlobalLayoutListener(reactionPickerSheet.layoutListener);
                    }
                    reactionPickerSheet.isLayoutPending = false;
                    int measuredHeight2 = view6.getMeasuredHeight();
                    if (reactionPickerSheet.bottomSheetBehavior != null) {
                        // In the custom reactions editor the peek height leaves out the editor;
                        // for example, a 900 px container with a 300 px editor peeks at 600 px.
                        if (reactionPickerSheet.trayMode == ReactionTrayMode.CUSTOM_REACTIONS_EDITOR) {
                            View view7 = reactionPickerSheet.editorContainerView;
                            if (view7 != null) {
                                int measuredHeight3 = measuredHeight2 - view7.getMeasuredHeight();
                                BottomSheetBehavior bottomSheetBehavior2 = reactionPickerSheet.bottomSheetBehavior;
                                if (bottomSheetBehavior2 != null) {
                                    bottomSheetBehavior2.setPeekHeight(measuredHeight3, true);
                                }
                            }
                        }
                        // Reached whenever a behavior exists, even if the peek height was left
                        // unchanged; the break leads to the collapse after the switch.
                        bottomSheetBehavior = reactionPickerSheet.bottomSheetBehavior;
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                RosterSheetLayout rosterSheetLayout = (RosterSheetLayout) this.target;
                boolean z = rosterSheetLayout.fadingEdgeEnabled;
                RosterSheetView$FadingEdgeRecyclerView rosterSheetView$FadingEdgeRecyclerView = rosterSheetLayout.recyclerView;
                // The fade length is a dimension resource converted with
                // DimensionConverter.toPixels.
                if (z) {
                    rosterSheetView$FadingEdgeRecyclerView.setVerticalFadingEdgeEnabled(true);
                    rosterSheetView$FadingEdgeRecyclerView.setFadingEdgeLength(DimensionConverter.toPixels(rosterSheetLayout.getContext(), rosterSheetLayout.getResources().getDimension(2132410441)));
                    // No fade once the last item is fully shown.
                    if (rosterSheetLayout.layoutManager.A1u() == rosterSheetLayout.adapter.getItemCount() - 1) {
                        f = 0.0f;
                    } else {
                        f = 1.0f;
                    }
                    rosterSheetView$FadingEdgeRecyclerView.fadingEdgeStrength = f;
                    return;
                }
                rosterSheetView$FadingEdgeRecyclerView.setVerticalFadingEdgeEnabled(false);
                return;
            default:
                CustomReactionsSheet customReactionsSheet = (CustomReactionsSheet) this.target;
                View view3 = customReactionsSheet.customContainerView;
                if (view3 != null) {
                    // As with type 1, the sheet's stored layoutListener is removed so this sizing
                    // happens once per registration.
                    view3.getViewTreeObserver().removeOnGlobalLayoutListener(customReactionsSheet.layoutListener);
                    customReactionsSheet.isLayoutPending = false;
                    if (customReactionsSheet.customReactionsTrayContainerView != null && customReactionsSheet.showCustomReactionsTray && (bottomSheetBehavior = customReactionsSheet.bottomSheetBehavior) != null) {
                        View view4 = customReactionsSheet.customContainerView;
                        if (view4 == null) {
                            Checks.throwUninitializedProperty("customContainerView");
                            throw ExceptionFactory.createAndThrow();
                        }
                        int measuredHeight = view4.getMeasuredHeight();
                        View view5 = customReactionsSheet.customReactionsTrayContainerView;
                        if (view5 == null) {
                            Checks.throwUninitializedProperty("customReactionsTrayContainerView");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Peek height is the container height minus the tray height; for example,
                        // 1000 px minus 400 px gives 600 px.
                        bottomSheetBehavior.setPeekHeight(measuredHeight - view5.getMeasuredHeight(), true);
                    }
                    // The behavior is read again after the test, so the sheet collapses whenever a
                    // behavior exists, whether or not the tray was sized.
                    bottomSheetBehavior = customReactionsSheet.bottomSheetBehavior;
                    break;
                } else {
                    return;
                }
        }
        if (bottomSheetBehavior != null) {
            // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so both sheet branches settle at
            // whatever peek height is set.
            bottomSheetBehavior.setState(4);
        }
    }
}
