/*
 * Accessibility delegate shared by many unrelated views. type decides how target is cast and which
 * actions are described and handled. The dismiss action (1048576) of types 0, 3, 10 and 11 and the
 * custom id actions of types 2, 6 and 9 are advertised in onInitializeAccessibilityNodeInfo and
 * carried out in performAccessibilityAction. Unhandled actions fall through to the base delegate.
 * Depending on the target, dismissal expands, dismisses, cancels or changes state.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.orca.sheul.R;
import com.facebook.widget.text.ClearableAutoCompleteTextView;

import dalvik.annotation.optimization.NeverInline;

public final class MultiActionAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Picks the branch in both overrides; the values 0 to 11 each have a dedicated case in at
     * least one of them.
     */
    public final int type;
    public final Object target;

    @NeverInline
    public MultiActionAccessibilityDelegate(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        boolean handled;
        switch (this.type) {
            case 0:
                // Dismiss expands the holder instead of closing it. It acts only while canExpand
                // is true, the same condition under which the action is advertised.
                if (action != 1048576 || !((ExpandableHolder) this.target).canExpand) {
                    return super.performAccessibilityAction(host, action, args);
                }
                ((ExpandableHolder) this.target).expand(LazyMode.REASON_USER);
                return true;
            case 1:
            case 4:
            case 7:
            case 8:
            default:
                return super.performAccessibilityAction(host, action, args);
            case 2:
                Preconditions2.checkNotNullAt(host, 0);
                // The two custom ids map to onToggleAction(true) and onToggleAction(false). With
                // no callback the action falls through to the base delegate instead of reporting
                // success.
                if (action == R.id.id_0x7f0b03d3) {
                    ToggleActionListener listener = ((CallbackHolder) this.target).callback;
                    if (listener != null) {
                        listener.onToggleAction(true);
                        return true;
                    }
                } else if (action == R.id.id_0x7f0b03d4) {
                    ToggleActionListener listener2 = ((CallbackHolder) this.target).callback;
                    if (listener2 != null) {
                        listener2.onToggleAction(false);
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            case 3:
                Preconditions2.checkNotNull(host);
                if (action != 1048576 || !((DismissableSheet) this.target).canDismiss) {
                    return super.performAccessibilityAction(host, action, args);
                }
                ((DismissableSheet) this.target).dismissWith(LazyMode.REASON_USER);
                return true;
            case 5:
                Preconditions2.checkNotNull(host);
                Counter2 counter2 = (Counter2) this.target;
                // Gesture actions are refused while the counter is closed, its fragment is not
                // resumed, or playback has not reached its target state.
                if (counter2.closed || !counter2.fragment.isResumed()) {
                    return false;
                }
                if (((PlaybackStateValue) counter2.playback.stateFlow.getValue()).stateId != counter2.playback.targetState) {
                    return false;
                }
                GestureState gestureState = counter2.fragment.getGestureState();
                // If a gesture is already active, a click starts recording. Otherwise, when taps
                // are allowed and the gesture is unlocked, it simulates a tap by invoking press
                // and then release.
                if (action == 16) {
                    if (gestureState.isActive()) {
                        gestureState.startRecording(LazyMode.REASON_USER);
                        handled = true;
                    } else if (Counter2.isTapEnabled(counter2) && !gestureState.isLocked()) {
                        gestureState.onPress.invoke();
                        gestureState.onRelease.invoke();
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (action != 32) {
                    return super.performAccessibilityAction(host, action, args);
                } else {
                    handled = false;
                    // A long click presses, and it counts as handled only if the record status
                    // afterwards equals INITIAL.
                    if (Counter2.isLongPressEnabled(counter2) && gestureState.canRecord && !gestureState.isLocked()) {
                        gestureState.onPress.invoke();
                        if (gestureState.getRecordStatus(LazyMode.REASON_USER).equals(RecordStatus.INITIAL)) {
                            handled = true;
                        }
                    }
                }
                // reset runs after every click or long click that got past the earlier checks,
                // whether handled or not.
                counter2.reset();
                return handled;
            case 6:
                Preconditions2.checkNotNullAt(host, 0);
                // Disabled sessions refuse both filter actions; prepare runs before either filter
                // change.
                if (!SwipeSession.isEnabled((SwipeSession) this.target)) {
                    return false;
                }
                SwipeSession.prepare((SwipeSession) this.target);
                // The first id moves the selected swipe filter forward by one ordinal, and the
                // second moves it back. The backward step adds ALL.size() before wrapping so the
                // index stays non-negative: with four filters, ordinal 0 gives 3.
                if (action == R.id.id_0x7f0b0c82) {
                    SwipeSession.setFilter((SwipeSession) this.target, (SwipeDirection2) AudienceStoreAccessor.wrapIndex(SwipeDirection2.ALL, ((SwipeSession) this.target).composer.getSelectedSwipeFilter().ordinal() + 1));
                    return true;
                } else if (action != R.id.id_0x7f0b0c87) {
                    return super.performAccessibilityAction(host, action, args);
                } else {
                    SwipeSession.setFilter((SwipeSession) this.target, (SwipeDirection2) AudienceStoreAccessor.wrapIndex(SwipeDirection2.ALL, (((SwipeSession) this.target).composer.getSelectedSwipeFilter().ordinal() - 1) + SwipeDirection2.ALL.size()));
                    return true;
                }
            case 9:
                // Clear acts only while the field has clearable text, the same test that decides
                // whether the action is offered.
                if (action != R.id.id_0x7f0b0402 || !ClearableAutoCompleteTextView.hasClearableText((ClearableAutoCompleteTextView) this.target)) {
                    return super.performAccessibilityAction(host, action, args);
                }
                ((ClearableAutoCompleteTextView) this.target).setText("");
                return true;
            case 10:
                if (action != 1048576 || !((LegalSheetDialog) this.target).canCancel) {
                    return super.performAccessibilityAction(host, action, args);
                }
                ((LegalSheetDialog) this.target).cancel();
                return true;
            case 11:
                if (action != 1048576) {
                    return super.performAccessibilityAction(host, action, args);
                }
                ((InsetsPaddingState) this.target).setState(3);
                return true;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        boolean dismissable;
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // dismissable mirrors whether the dismiss action was added, so the node claims
                // dismissal only when performAccessibilityAction would carry it out.
                if (((ExpandableHolder) this.target).canExpand) {
                    info.addAction(1048576);
                    dismissable = true;
                } else {
                    dismissable = false;
                }
                info.unwrap().setDismissable(dismissable);
                return;
            case 1:
                Preconditions2.checkNotNull(host);
                Preconditions2.checkNotNullArg(info);
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setRoleDescription(((View) this.target).getContext().getString(R.string.string_0x7f14007b));
                return;
            case 2:
                Preconditions2.checkNotNull(host);
                Preconditions2.checkNotNullArg(info);
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityActions(R.id.id_0x7f0b03d3, ((View) this.target).getContext().getString(2132020557)));
                info.addAction(new AccessibilityActions(R.id.id_0x7f0b03d4, ((View) this.target).getContext().getString(2132020558)));
                return;
            case 3:
                // Computed before super runs. The node is marked dismissable only when canDismiss
                // is true and this value is true.
                boolean expandable = RuntimeHelpers.isExpandable(host, info);
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (((DismissableSheet) this.target).canDismiss) {
                    info.addAction(1048576);
                    dismissable = expandable;
                } else {
                    dismissable = false;
                }
                info.unwrap().setDismissable(dismissable);
                return;
            case 4:
                Preconditions2.checkNotNull(host);
                Preconditions2.checkNotNullArg(info);
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Exposes the session's isActive flag as an enabled or disabled state.
                AccessibilityTextUtil.applyState(info, ((QuicksnapSession) this.target).isActive ? LazyMode.STATE_ENABLED : LazyMode.STATE_DISABLED);
                return;
            case 5:
                Preconditions2.checkNotNull(host);
                Preconditions2.checkNotNullArg(info);
                super.onInitializeAccessibilityNodeInfo(host, info);
                Counter2 counter2 = (Counter2) this.target;
                GestureState gestureState = counter2.fragment.getGestureState();
                boolean isActive = gestureState.isActive();
                // Reported as a button. The default click and dismiss are removed, and click is
                // added back only when a click would be handled: an active gesture, or an allowed
                // tap on an unlocked gesture.
                info.setClassName("android.widget.Button");
                info.removeAction(AccessibilityActions.CLICK);
                info.removeAction(AccessibilityActions.DISMISS);
                info.setClickable(isActive || (Counter2.isTapEnabled(counter2) && !gestureState.isLocked()));
                // Long click is offered, with a label, only when long press is enabled and the
                // gesture is unlocked; performing it also needs canRecord.
                boolean longClickable = Counter2.isLongPressEnabled(counter2) && !gestureState.isLocked();
                AccessibilityNodeInfo accessibilityNodeInfo = info.unwrap();
                accessibilityNodeInfo.setLongClickable(longClickable);
                if (accessibilityNodeInfo.isClickable()) {
                    info.addAction(AccessibilityActions.CLICK);
                }
                if (accessibilityNodeInfo.isLongClickable()) {
                    info.addAction(new AccessibilityActions(32, counter2.rootView.getContext().getString(2132035151)));
                    return;
                }
                return;
            case 6:
                Preconditions2.checkNotNull(host);
                Preconditions2.checkNotNullArg(info);
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Adds the two filter-cycling actions handled in the type 6 branch of
                // performAccessibilityAction.
                info.addAction(new AccessibilityActions(R.id.id_0x7f0b0c82, host.getContext().getString(2132035129)));
                info.addAction(new AccessibilityActions(R.id.id_0x7f0b0c87, host.getContext().getString(2132035145)));
                return;
            case 7:
                Preconditions2.checkNotNull(host);
                Preconditions2.checkNotNullArg(info);
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(((Dialog) this.target).getContext().getString(2132022420));
                info.setRoleDescription("Button");
                return;
            case 8:
                Preconditions2.checkNotNull(host);
                Preconditions2.checkNotNullArg(info);
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Only labels the long-click action; performing it is left to the base delegate.
                info.addAction(new AccessibilityActions(32, ((Context) this.target).getResources().getString(2132037696)));
                return;
            case 9:
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (ClearableAutoCompleteTextView.hasClearableText((ClearableAutoCompleteTextView) this.target)) {
                    // The label comes from the field's own descriptionRes, and the action is added
                    // only when there is text to clear.
                    info.addAction(new AccessibilityActions(R.id.id_0x7f0b0402, ((ClearableAutoCompleteTextView) this.target).getResources().getString(((ClearableAutoCompleteTextView) this.target).descriptionRes)));
                    return;
                }
                return;
            case 10:
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (((LegalSheetDialog) this.target).canCancel) {
                    info.addAction(1048576);
                    dismissable = true;
                } else {
                    dismissable = false;
                }
                info.unwrap().setDismissable(dismissable);
                return;
            default:
                // Type 11 and any type without its own case always advertise dismiss and mark the
                // node dismissable.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(1048576);
                info.unwrap().setDismissable(true);
                return;
        }
    }
}
