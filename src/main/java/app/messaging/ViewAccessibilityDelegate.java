/*
 * Supplies accessibility information for several different widgets from one delegate, with type
 * picking the behavior and target holding the widget or helper that behavior reads. Every branch
 * calls the superclass first and only then changes the node or event, so platform defaults are
 * kept and only the listed fields change. Each case casts target to its own class, so a type must
 * be paired with the matching target object or the cast throws ClassCastException.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.orca.sheul.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.timepicker.ClockFaceView;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Selects the branch in both overrides; values 0 to 6 have their own case and any other value
     * takes the default case.
     */
    public final int type;
    public final Object target;

    public ViewAccessibilityDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        // Only type 5 adds to the event: it copies the checked state of the CheckableImageButton
        // target, so the toggle's state is announced; every other type keeps the default event.
        if (5 - type != 0) {
            super.onPopulateAccessibilityEvent(view, event);
        } else {
            super.onPopulateAccessibilityEvent(view, event);
            event.setChecked(((CheckableImageButton) target).isChecked());
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat compat) {
        switch (type) {
            case 0:
                Preconditions2.checkNotNull(view);
                Preconditions2.checkParameterNotNull(compat);
                super.onInitializeAccessibilityNodeInfo(view, compat);
                // Passes a table constant to A0E, then hands the target view's content description
                // to A0G only when it is non-empty.
                compat.setClassName(StringTable8.getConstant(396));
                CharSequence contentDescription = ((View) target).getContentDescription();
                // A null description, or one whose toString is null, becomes the empty string,
                // which the length check below then skips.
                String description = contentDescription == null || (description = contentDescription.toString()) == null ? "" : description;
                if (description.length() > 0) {
                    compat.setContentDescription(description);
                    break;
                }
                break;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, compat);
                ViewGroup group = (ViewGroup) target;
                int buttonIndex;
                // Counts only MaterialButton siblings before view whose visibility is not GONE
                // (8), so hidden buttons take no position; e.g. children [A, B gone, C] give C the
                // index 1.
                if (view instanceof MaterialButton) {
                    buttonIndex = 0;
                    for (int childIndex = 0; childIndex < group.getChildCount(); childIndex++) {
                        if (group.getChildAt(childIndex) == view) {
                            compat.setCollectionItemInfo(CollectionItems.obtain(0, 1, buttonIndex, 1, false, ((MaterialButton) view).isChecked()));
                            return;
                        }
                        if (group.getChildAt(childIndex) instanceof MaterialButton
                                && group.getChildAt(childIndex).getVisibility() != 8) {
                            buttonIndex++;
                        }
                    }
                }
                // Reached when view is not a MaterialButton or is not found among the group's
                // children; the item then reports index -1.
                buttonIndex = -1;
                compat.setCollectionItemInfo(CollectionItems.obtain(0, 1, buttonIndex, 1, false, ((MaterialButton) view).isChecked()));
                break;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, compat);
                compat.A0J(null);
                break;
            case 3:
                super.onInitializeAccessibilityNodeInfo(view, compat);
                HintHolder hintHolder = (HintHolder) target;
                String string =
                        hintHolder.getString(hintHolder.view.getVisibility() == 0 ? 2132032127 : 2132032125);
                compat.unwrap().setHintText(string);
                break;
            case 4:
                super.onInitializeAccessibilityNodeInfo(view, compat);
                compat.A0J(null);
                break;
            case 5:
                super.onInitializeAccessibilityNodeInfo(view, compat);
                CheckableImageButton button = (CheckableImageButton) target;
                compat.setCheckable(button.isCheckable());
                compat.setChecked(button.isChecked());
                break;
            case 6:
                super.onInitializeAccessibilityNodeInfo(view, compat);
                // The tag holds this view's position; at position 0 there is no predecessor,
                // otherwise screen readers are told to visit this view after entry position - 1 in
                // the ClockFaceView's A07 list, giving a sequential reading order.
                int position = CollectionFactory.toInt(view.getTag(R.id.id_0x7f0b0b06));
                if (position > 0) {
                    View previousView = (View) ((ClockFaceView) target).A07.get(position - 1);
                    compat.unwrap().setTraversalAfter(previousView);
                }
                // Same argument layout as the button case, with the tag position as the index and
                // the view's selected state as the last flag.
                compat.setCollectionItemInfo(CollectionItems.obtain(0, 1, position, 1, false, view.isSelected()));
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(view, compat);
                // Default case: the node is made non-focusable, A0O gets false and two action
                // constants are passed to removeAction.
                compat.unwrap().setFocusable(false);
                compat.setClickable(false);
                compat.removeAction(AccessibilityActions.ACTION_ONE);
                compat.removeAction(AccessibilityActions.ACTION_TWO);
                break;
        }
    }
}
