/*
 * A layout that knows whether the soft keyboard is showing. While attached it has a handler on which
 * message 1001 lays it out again (sent by its focus listener once focus has settled with the
 * keyboard up); detached, the handler is gone.
 */
package com.facebook.common.ui.keyboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class CustomKeyboardLayout extends FrameLayout {
    public Handler handler;

    public CustomKeyboardLayout(Context context) {
        super(context);
    }

    public CustomKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isKeyboardShowing(CustomKeyboardLayout layout) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(layout);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what != 1001) {
                return false;
            }
            requestLayout();
            return true;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeMessages(1001);
            handler = null;
        }
        super.onDetachedFromWindow();
    }
}
