package app.messaging;

import android.view.View;

public interface ViewTouchListener4 extends ClickHandler {
    /**
     * Adds a touch callback, with payload and item, to ClickHandler.
     */
    default boolean handleTouch(View view, XmaPayload2 payload, ArenaMarketItem item) {
        return false;
    }
}
