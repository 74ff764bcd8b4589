/*
 * The edit text in which a quicksnap's caption is typed.
 */
package com.facebook.messaging.quicksnap.creation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MsgrQuicksnapCaptionEditText extends EditText {
    public MsgrQuicksnapCaptionEditText(Context context) {
        super(context);
    }

    public MsgrQuicksnapCaptionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
