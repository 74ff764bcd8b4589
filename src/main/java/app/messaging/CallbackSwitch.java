/*
 * Switch that passes each checked-state change to an optional Kotlin Function1 as a
 * ViewAttachState, with attached holding the checked flag. When the view is enabled and a feature
 * check passes, it also logs toggle feedback, and setChecked adds the same feedback for real state
 * changes on non-clickable views.
 */
package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function1;

public final class CallbackSwitch extends SwitchCompat implements CompoundButton.OnCheckedChangeListener {
    /**
     * While null, onCheckedChanged neither invokes anything nor logs feedback.
     */
    public Function1 callback;

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        Preconditions2.checkNotNull(view);
        Function1 function1 = this.callback;
        if (function1 != null) {
            ViewAttachState state = new ViewAttachState(0);
            state.attached = isChecked;
            state.view = view;
            function1.invoke(state);
            if (view.isEnabled() && CoroutineUtils.isFeatureEnabled(UiHelpers3.getNavigationState(), 72340645268035931L)) {
                FeedbackLogger.logFeedback(view, isChecked ? FeedbackType.TOGGLE_ON : FeedbackType.TOGGLE_OFF);
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        boolean previousChecked = isChecked();
        super.setChecked(checked);
        // Logs only when the value actually changes and the switch is enabled but not clickable;
        // repeating the current value logs nothing.
        if (previousChecked != checked && isEnabled() && !isClickable() && CoroutineUtils.isFeatureEnabled(UiHelpers3.getNavigationState(), 72340645268035931L)) {
            FeedbackLogger.logFeedback(this, checked ? FeedbackType.TOGGLE_ON : FeedbackType.TOGGLE_OFF);
        }
    }

    public CallbackSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
