/*
 * Event handler tied to a status GIF search fragment: every handled event, whatever its data,
 * calls the fragment's handleSearchEvent and returns null.
 */
package app.messaging;

import com.facebook.presence.status.creation.gif.impl.StatusGifSearchFragment;

public final class StatusGifSearchHandler extends EventHandler6 {
    public final StatusGifSearchFragment fragment;

    public StatusGifSearchHandler(EventDispatch dispatch, EventSource eventSource, StatusGifSearchFragment fragment) {
        super(dispatch, eventSource, null, 0);
        this.fragment = fragment;
    }

    @Override
    public Object handle(Object eventData) {
        this.fragment.handleSearchEvent();
        return null;
    }
}
