/*
 * Accessibility delegate with two behaviors chosen by type. Type 0 exposes click and long-click
 * actions backed by optional callbacks and labels. Every other type describes a quicksnap
 * corner-arc caption view: its accessible bounds come from the caption's points, and its caption
 * can be cleared through a dismiss action. The meaning of captionView and owner depends on type:
 * for 0 they are callback and label holders, otherwise the caption view and a Context used for
 * strings.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CornerArcCaptionAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Selects the branch in both overrides; 0 is one mode and any other value is the caption mode.
     */
    public final int type;
    public final Object captionView;
    public final Object owner;

    /**
     * The first argument becomes owner and the second captionView.
     */
    public CornerArcCaptionAccessibilityDelegate(Object obj, Object obj2, int i) {
        this.type = i;
        this.captionView = obj2;
        this.owner = obj;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        Preconditions2.checkNotNull(host);
        switch (this.type) {
            case 0:
                // Action 16 is the standard click and 32 the standard long click; both report
                // success even when no callback is set.
                switch (action) {
                    case 16:
                        Function0 onAction = ((NodeActionCallbacks) this.captionView).onAction;
                        if (onAction != null) {
                            onAction.invoke();
                        }
                        return true;
                    case 32:
                        Function1 onViewAction = ((NodeActionCallbacks) this.captionView).onViewAction;
                        if (onViewAction != null) {
                            onViewAction.invoke(host);
                        }
                        return true;
                    default:
                        return super.performAccessibilityAction(host, action, args);
                }
            default:
                // A click goes to the tap listener, 1048576 (the standard dismiss action) clears
                // the caption, and anything else falls through to the base delegate.
                if (action == 16) {
                    TapListener listener = ((MsgrQuicksnapCornerArcCaptionView) this.captionView).listener;
                    if (listener != null) {
                        listener.onTapped();
                    }
                } else if (action == 1048576) {
                    MsgrQuicksnapCornerArcCaptionView msgrQuicksnapCornerArcCaptionView = (MsgrQuicksnapCornerArcCaptionView) this.captionView;
                    CaptionModel captionModel = msgrQuicksnapCornerArcCaptionView.caption;
                    // With no caption text there is nothing to dismiss, and returning false tells
                    // the accessibility service the action was not performed.
                    if (captionModel == null || captionModel.text.length() == 0) {
                        return false;
                    }
                    // The text is cleared before the dismiss listener runs, so the listener sees
                    // an empty caption; invalidate then redraws the view without it.
                    captionModel.setText("");
                    DismissListener22 dismissListener22 = msgrQuicksnapCornerArcCaptionView.dismissListener;
                    if (dismissListener22 != null) {
                        dismissListener22.onDismiss();
                    }
                    msgrQuicksnapCornerArcCaptionView.invalidate();
                } else {
                    return super.performAccessibilityAction(host, action, args);
                }
                return true;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        switch (this.type) {
            case 0:
                // One boolean drives both clickable and long-clickable, so the node offers both or
                // neither.
                boolean isStateSet = RuntimeHelpers.isStateSet(host, info);
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(isStateSet);
                info.unwrap().setLongClickable(isStateSet);
                NodeActionLabels labels = (NodeActionLabels) this.owner;
                AnimationFinisher.setLabel(info, labels.contentDescription);
                // Adds a labeled long-click action so the service announces the given label for
                // it.
                info.addAction(new AccessibilityActions(32, labels.actionLabel));
                return;
            default:
                // Index of the y coordinate in point and location arrays
                int yIndex = RuntimeHelpers.isStateSet(host, info) ? 1 : 0;
                super.onInitializeAccessibilityNodeInfo(host, info);
                MsgrQuicksnapCornerArcCaptionView msgrQuicksnapCornerArcCaptionView = (MsgrQuicksnapCornerArcCaptionView) this.captionView;
                CaptionModel captionModel = msgrQuicksnapCornerArcCaptionView.caption;
                if (captionModel != null) {
                    RectF rectF = msgrQuicksnapCornerArcCaptionView.bounds;
                    Preconditions2.checkNotNullAt(rectF, 0);
                    // Points must be computed before pointCount and points are read; points are
                    // stored as x,y pairs.
                    CaptionModel.computePoints(captionModel);
                    int pointCount = captionModel.pointCount;
                    // With no points the rect is emptied, so the reported bounds collapse to the
                    // view's screen position.
                    if (pointCount == 0) {
                        rectF.setEmpty();
                    } else {
                        float x = captionModel.points[0];
                        float y = captionModel.points[yIndex];
                        rectF.set(x, y, x, y);
                        int count = captionModel.pointCount;
                        // Grows the rect to cover each remaining point, reading the pair at
                        // index*2 and index*2+1.
                        for (int index = 1; index < count; index++) {
                            rectF.union(captionModel.points[index * 2], captionModel.points[(index * 2) + 1]);
                        }
                        // Negating inset makes RectF.inset grow the rect outward, and the result
                        // is then clipped to the square from 0 to clipSize. A unioned rect of
                        // (10,5,30,20) with inset 4 becomes (6,1,34,24) and stays so under a
                        // clipSize of 100.
                        float insetAmount = -captionModel.inset;
                        rectF.inset(insetAmount, insetAmount);
                        rectF.intersect(0.0f, 0.0f, captionModel.clipSize, captionModel.clipSize);
                    }
                    // The caption view's reusable buffer receives its screen position, and the
                    // local rect is shifted by it to give screen bounds.
                    int[] location = msgrQuicksnapCornerArcCaptionView.locationBuffer;
                    msgrQuicksnapCornerArcCaptionView.getLocationOnScreen(location);
                    info.unwrap().setBoundsInScreen(ViewUtils2.newRect(location[0] + ((int) rectF.left), location[yIndex] + ((int) rectF.top), location[0] + ((int) rectF.right), location[yIndex] + ((int) rectF.bottom)));
                }
                // The node is reported as a button only while text is pending.
                if (MsgrQuicksnapCornerArcCaptionView.isTextPending(msgrQuicksnapCornerArcCaptionView)) {
                    info.setClassName("android.widget.Button");
                }
                Context context = (Context) this.owner;
                AnimationFinisher.setLabel(info, context.getString(2132030620));
                CaptionModel captionModel2 = msgrQuicksnapCornerArcCaptionView.caption;
                if (captionModel2 == null) {
                    return;
                }
                // The dismiss action is offered only when there is caption text to clear, matching
                // the false return in performAccessibilityAction.
                if (captionModel2.text == null || captionModel2.text.length() == 0) {
                    return;
                }
                info.addAction(new AccessibilityActions(1048576, context.getString(2132030621)));
                return;
        }
    }
}
