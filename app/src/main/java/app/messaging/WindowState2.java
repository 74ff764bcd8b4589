/*
 * Holds a window with its decor and content views and its insets state, dimmed and fullscreen
 * flags, and callbacks for start, resume, pause, stop, destroy, show, hide, layout, draw, keyboard
 * and back.
 */
package app.messaging;

import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WindowState2 {
    public View contentView;
    public InsetsState insetsState;

    public Function0 onResume;

    public boolean dimmed;

    public Function0 onPause;

    public Function0 onShow;

    public Function0 onStart;

    public Function0 onHide;

    public Function0 onStop;

    public Function0 onLayout;

    public Function0 onDraw;

    public Function0 onDestroy;

    public Function1 onKeyboard;

    public Function1 onBack;
    public View decorView;
    public boolean fullscreen;
    public Window window;
}
