/*
 * The montage composer's circular picker of art (effects, masks, ...): a view whose item clicks
 * are posted to its handler; skipNextClick holds one click back after a scroll settles.
 */
package com.facebook.messaging.montage.composer.art.circularpicker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class CircularArtPickerView extends FrameLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean skipNextClick;

    public CircularArtPickerView(Context context) {
        super(context);
    }
}
