package app.messaging;

import android.content.DialogInterface;
import android.view.View;

/**
 * A click listener that does nothing, for a view, a ClickListener4 or a dialog button (the
 * negative buttons that only close their dialog). One shared instance under the names callers
 * use.
 */
public final class NoOpClickListener implements ClickListener4, View.OnClickListener, DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
    public static final NoOpClickListener NO_OP = INSTANCE;
    public static final NoOpClickListener NOOP = INSTANCE;

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
