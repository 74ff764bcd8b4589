/*
 * Drives page-scroll visuals for two switchers. A camera handler scales and fades the two child
 * views of the scroll view and updates the selected camera mode. Any other handler is treated as a
 * text handler, which crossfades its labels and records the selected index. The scroll view calls
 * onScrolled with the two pages around the current offset and the fraction between them, and calls
 * onPageSelected when a page settles.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

import com.facebook.messaging.montage.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView;

public abstract class PageScrollHandler {
    public void onScrolled(ReboundHorizontalScrollView rebound, float position, int leftIdx, int rightIdx) {
        if (!(this instanceof CameraPageScrollHandler)) {
            TextPageScrollHandler textpagescrollhandler = (TextPageScrollHandler) this;
            TextModeController textmodecontroller = textpagescrollhandler.controller;
            Iterable<TextView> iterable = textmodecontroller.labels;
            int index = TextModeController.DEFAULT_INDEX;
            int leftIndex = 0;
            // The label counter gives each label its position; it can only go negative through int
            // overflow, which throws.
            for (TextView label : iterable) {
                int indexCopy = leftIndex;
                int leftIndex2 = leftIndex + 1;
                if (leftIndex < 0) {
                    IterationGuard.unreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                // When both indices are equal the scroll has settled, so only that label is
                // opaque. Otherwise the labels crossfade: at position 0.25 the left label gets
                // alpha 0.75 and the right gets 0.25, and every other label is hidden.
                if (leftIdx == rightIdx) {
                    TextModeController.applyLabelAlpha(label, textmodecontroller, leftIdx == indexCopy ? 1.0f : 0.0f);
                } else if (leftIdx == indexCopy) {
                    TextModeController.applyLabelAlpha(label, textmodecontroller, 1.0f - position);
                } else if (rightIdx == indexCopy) {
                    TextModeController.applyLabelAlpha(label, textmodecontroller, position);
                } else {
                    TextModeController.applyLabelAlpha(label, textmodecontroller, 0.0f);
                }
                leftIndex = leftIndex2;
            }
            return;
        }
        // The left child is driven by 1 - position and the right child by position. Each value
        // goes through interpolate with 0.5 for alpha and the other constant for scale.
        float f = 1.0f - position;
        float leftAlpha = (float) InterpolationUtils.interpolate(f, 0.5d);
        float leftScale = (float) InterpolationUtils.interpolate(position, 0.5d);
        float lerp = (float) InterpolationUtils.interpolate(f, 0.9285714030265808d);
        float rightScale = (float) InterpolationUtils.interpolate(position, 0.9285714030265808d);
        View leftIndex3 = rebound.getChildAt(leftIdx);
        View rightIndex = rebound.getChildAt(rightIdx);
        leftIndex3.setAlpha(leftAlpha);
        leftIndex3.setScaleX(lerp);
        leftIndex3.setScaleY(lerp);
        // With one index, left and right are the same view, so the right-hand updates are skipped
        // to avoid overwriting it.
        if (leftIdx == rightIdx) {
            CameraPageScrollHandler.updateChildPairs(rebound, leftIdx, leftIdx);
            return;
        }
        rightIndex.setAlpha(leftScale);
        rightIndex.setScaleX(rightScale);
        rightIndex.setScaleY(rightScale);
        CameraPageScrollHandler.updateChildPairs(rebound, leftIdx, rightIdx);
    }

    public void onPageSelected(int position) {
        if (this instanceof CameraPageScrollHandler) {
            CameraPageScrollHandler camerapagescrollhandler = (CameraPageScrollHandler) this;
            CameraModesController cameramodescontroller = camerapagescrollhandler.modes;
            cameramodescontroller.selectedIndex = position;
            // The selected index is always stored. The mode only changes when no programmatic jump
            // is pending (-1) or when this is the jump's target page, so pages passed on the way
            // are ignored.
            if (position == camerapagescrollhandler.pendingIndex || camerapagescrollhandler.pendingIndex == -1) {
                // Haptic feedback is skipped when the mode being left is SELFIE.
                if (cameramodescontroller.currentMode != CameraMode.SELFIE) {
                    cameramodescontroller.hapticView.performHapticFeedback(1);
                }
                CameraMode previousMode = cameramodescontroller.currentMode;
                Object selectedMode = cameramodescontroller.modeList.get(cameramodescontroller.selectedIndex);
                Preconditions2.checkNotNullResult(selectedMode);
                cameramodescontroller.currentMode = (CameraMode) selectedMode;
                boolean z = false;
                // modeChanged is set only for a pending jump that really lands on a different
                // mode.
                if (camerapagescrollhandler.pendingIndex != -1 && cameramodescontroller.currentMode != previousMode) {
                    z = true;
                }
                cameramodescontroller.modeChanged = z;
                cameramodescontroller.modeListener.onModeSelected(cameramodescontroller.currentMode);
                CameraModesController.notifyModeChanged(cameramodescontroller, position);
                // Clearing the pending index lets ordinary swipes update the mode again.
                camerapagescrollhandler.pendingIndex = -1;
                return;
            }
            return;
        }
        TextPageScrollHandler textpagescrollhandler = (TextPageScrollHandler) this;
        TextModeController textmodecontroller = textpagescrollhandler.controller;
        textmodecontroller.selectedIndex = position;
        TextModeController.refreshLabels(textmodecontroller);
        // The drag action is reported only while the user is dragging, not for programmatic
        // selection.
        if (textpagescrollhandler.dragging) {
            TextModeController.notifyAction(SwitcherAction.SWITCHER_DRAG, textmodecontroller, position);
        }
    }
}
