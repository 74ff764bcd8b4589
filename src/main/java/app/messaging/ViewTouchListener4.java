package app.messaging;

import android.view.View;

public interface ViewTouchListener4 extends ClickHandler {
    /**
     * Adds a touch callback, with payload and item, to ClickHandler.
     */
    boolean handleTouch(View view, XmaPayload2 payload, ArenaMarketItem item);

    default boolean onTouch(View view, Binding binding, ContentSubtype item) {
        return false;
    }

    default boolean dispatchAction(View view, Binding binding, ContentSubtype contentSubtype) {
        return false;
    }

    /**
     * Handles a tap on an XMA template's call to action; false when this listener does not.
     */
    default boolean handleCta(View view, TemplateBinding templateBinding, ContentSubtype contentSubtype) {
        return false;
    }
}
