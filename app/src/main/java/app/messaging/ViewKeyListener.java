/*
 * The key listener that a binder sets on a view that is no ComponentHost: it hands each key event
 * to the handler as (view, key code, event), and the event is consumed when the handler answers
 * true. kind names the binder that made it (6: KeyListenerBinder).
 */
package app.messaging;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class ViewKeyListener implements View.OnKeyListener {
    public final Function3 handler;
    public final int kind;

    public ViewKeyListener(Function3 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return Boolean.TRUE.equals(handler.invoke(view, keyCode, event));
    }
}
