/*
 * The interface that BottomInsetPadder implements under the name WindowInsetsListener, which the
 * first commit also gives to a class (WindowInsetsListener.java); it stands here under its own
 * name.
 */
package app.messaging;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener2 {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets);
}
