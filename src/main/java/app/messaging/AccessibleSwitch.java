/*
 * Switch that reports checked-state changes to an optional EventHandler6. When a feature check
 * passes, it also logs toggle-on or toggle-off feedback. onCheckedChanged handles changes it is
 * notified of, and setChecked handles changes made on a view that is not clickable.
 */
package app.messaging;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public final class AccessibleSwitch extends SwitchCompat implements CompoundButton.OnCheckedChangeListener {
    public app.messaging.EventHandler6 listener;

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        Preconditions2.checkNotNull(view);
        app.messaging.EventHandler6 eventHandler6 = this.listener;
        if (eventHandler6 != null) {
            ViewAttachState state = new ViewAttachState(0);
            state.view = view;
            state.attached = isChecked;
            eventHandler6.handle(state);
            // Feedback is logged only when a listener is set and the view is enabled.
            if (view.isEnabled() && CoroutineUtils.isFeatureEnabled(UiHelpers3.getNavigationState(), 72340645268035931L)) {
                FeedbackLogger.logFeedback(view, isChecked ? FeedbackType.TOGGLE_ON : FeedbackType.TOGGLE_OFF);
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        boolean previousChecked = isChecked();
        super.setChecked(checked);
        // previousChecked != checked skips calls that leave the state unchanged, so setting true
        // on an already checked switch logs nothing; clickable switches never log from here.
        if (previousChecked != checked && isEnabled() && !isClickable() && CoroutineUtils.isFeatureEnabled(UiHelpers3.getNavigationState(), 72340645268035931L)) {
            FeedbackLogger.logFeedback(this, checked ? FeedbackType.TOGGLE_ON : FeedbackType.TOGGLE_OFF);
        }
    }

    public AccessibleSwitch(Context context) {
        super(context);
    }
}
