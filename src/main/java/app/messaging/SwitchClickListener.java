/*
 * Click listener that dispatches a tap to one of four payload kinds, chosen by an int variant
 * fixed at construction. The context and flag go to ContextClickListener, which calls handleClick.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click listener whose behaviour is chosen by {@link #variant}; the payload type depends on it.
 */
public final class SwitchClickListener extends ContextClickListener {
    public final int variant;
    public final Object payload;

    @NeverInline
    public SwitchClickListener(Context context, Object payload, int variant, boolean z) {
        super(context, z);
        // The variant and payload are final, so the dispatch target never changes after
        // construction.
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public void handleClick(View v) {
        // 0 runs a ClickActionHolder's action, 1 a no-arg function, 2 a function given the view,
        // and any other value an EventSource5 click handler given the view; a payload of the wrong
        // type throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((ClickActionHolder) this.payload).action.invoke();
                return;
            case 1:
                ((Function0) this.payload).invoke();
                return;
            case 2:
                ((Function1) this.payload).invoke(v);
                return;
            default:
                ((EventSource5) this.payload).clickHandler.invoke(v);
                return;
        }
    }
}
