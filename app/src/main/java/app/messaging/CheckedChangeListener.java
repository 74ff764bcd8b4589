/*
 * Callback taking a CheckedImageButton together with a boolean checked state.
 */
package app.messaging;

import com.facebook.widget.checkedimagebutton.CheckedImageButton;

public interface CheckedChangeListener {
    void onCheckedChanged(CheckedImageButton checkedImageButton, boolean z);
}
