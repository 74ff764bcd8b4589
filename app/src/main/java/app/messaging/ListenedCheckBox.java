/*
 * Checkbox that forwards each checked-state change to an optional EventHandler6. It packs the
 * button and its new value into a ViewAttachState, and the attached field carries the checked
 * flag.
 */
package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ListenedCheckBox extends AppCompatCheckBox implements CompoundButton.OnCheckedChangeListener {
    /**
     * Receives the change events; while null, changes are dropped without notice.
     */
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
        }
    }

    public ListenedCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
