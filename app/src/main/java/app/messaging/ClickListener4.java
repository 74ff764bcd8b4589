/*
 * Click callback for a View, with a NO_OP constant built from NoOpClickListener.
 */
package app.messaging;

import android.view.View;

public interface ClickListener4 {
    public static final ClickListener4 NO_OP = new NoOpClickListener();

    void onClick(View view);
}
