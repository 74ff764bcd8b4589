/*
 * The confetti view over a message bubble. While isDebouncing is set, a new burst waits; the
 * reset task clears it when the debounce delay has passed.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public class BubbleConfettiView extends View {
    public boolean isDebouncing;

    public BubbleConfettiView(Context context) {
        super(context);
    }
}
