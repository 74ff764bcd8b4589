/*
 * Two-argument callback whose kind picks one of three bodies: forwarding a resolved reaction to a
 * picker controller's emoji callback, posting an option update to an activity's UI thread, or
 * binding or clearing a click listener on a view. The target and the enabled flag are fixed at
 * construction, and the target's type is set by the kind.
 */
package app.messaging;

import android.app.Activity;
import android.view.View;

import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;

import kotlin.Unit;

public final class ClickBinder extends LambdaBase implements SuspendFunction2 {
    public final boolean enabled;
    // Selects which captured lambda body invoke runs.
    public final int kind;
    public final Object target;

    public ClickBinder(int i, Object obj, boolean z) {
        super(2);
        this.kind = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ReactionItem reactionItem = (ReactionItem) obj;
                Preconditions2.checkNotNull(reactionItem);
                QuickEmojiPickerController quickEmojiPickerController = (QuickEmojiPickerController) this.target;
                SuspendFunction2 suspendFunction2 = quickEmojiPickerController.emojiCallback;
                // With no emoji callback set, the reaction is dropped without any effect.
                if (suspendFunction2 != null) {
                    suspendFunction2.invoke(reactionItem.resolve(this.enabled), obj2);
                    break;
                }
                break;
            }
            case 1: {
                String str = (String) obj;
                ListModel3 listModel = (ListModel3) obj2;
                Preconditions2.checkNotNullArg(listModel);
                PrivacyOptionPicker privacyOptionPicker = (PrivacyOptionPicker) this.target;
                Activity activity = privacyOptionPicker.getActivity();
                // A picker not attached to an activity skips the update.
                if (activity != null) {
                    activity.runOnUiThread(new OptionUpdate(listModel, privacyOptionPicker, str, this.enabled));
                    break;
                }
                break;
            }
            default: {
                View view = (View) obj2;
                boolean sameView = RuntimeHelpers.areEqual(obj, view);
                // The view becomes clickable only when the first argument equals this view; when
                // disabled, both the listener and clickability are cleared.
                if (this.enabled) {
                    ClickBinder2.bindClick(view, this.target, 91);
                    view.setClickable(sameView);
                } else {
                    view.setOnClickListener(null);
                    view.setClickable(false);
                }
                // Only this branch returns a wrapper; the other kinds return Unit.
                return ViewUtils2.newLazyWrapper(ViewerActionLambda.newInstance(view, 167));
            }
        }
        return Unit.INSTANCE;
    }
}
