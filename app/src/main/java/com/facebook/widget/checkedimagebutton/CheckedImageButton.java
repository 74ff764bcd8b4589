/*
 * An image button with a checked state; CheckedChangeListener is told of its changes, with the
 * button passed in.
 */
package com.facebook.widget.checkedimagebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class CheckedImageButton extends ImageButton {
    public CheckedImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
