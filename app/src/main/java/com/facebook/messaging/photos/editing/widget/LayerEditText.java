/*
 * The edit text of a text layer in the photo editor: the layouts inflate it, and the editor pools
 * it and reads its text and selection.
 */
package com.facebook.messaging.photos.editing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class LayerEditText extends EditText {
    public LayerEditText(Context context) {
        super(context);
    }

    public LayerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
