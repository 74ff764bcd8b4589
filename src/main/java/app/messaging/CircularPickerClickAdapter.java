/*
 * Forwards list item clicks to a CircularArtPickerView by posting a deferred selection of the
 * clicked position on the view's handler.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;

public final class CircularPickerClickAdapter implements ItemClickListener3 {
    public final CircularArtPickerView pickerView;

    public CircularPickerClickAdapter(CircularArtPickerView circularArtPickerView) {
        this.pickerView = circularArtPickerView;
    }

    @Override
    public final void onItemClick(View view, int i) {
        CircularArtPickerView circularArtPickerView = this.pickerView;
        // This flag is cleared on every click, even when no selection follows.
        circularArtPickerView.skipNextClick = false;
        // No selection is posted for views already selected, for placeholder items, or when the
        // picker has no click listener.
        if (!view.isSelected() && circularArtPickerView.clickListener != null && !(view instanceof PlaceholderItemView)) {
            circularArtPickerView.handler.post(new DeferredSelectRunnable(circularArtPickerView, i));
        }
    }
}
