/*
 * Holds one SwipeableMediaTrayContainerView from its constructor; the final field cannot be
 * pointed at a different view afterwards.
 */
package app.messaging;

import com.facebook.messaging.media.swipeablemediatray.SwipeableMediaTrayContainerView;

public final class SwipeTrayHolderY {
    public final SwipeableMediaTrayContainerView value;

    public SwipeTrayHolderY(final SwipeableMediaTrayContainerView swipeableMediaTrayContainerView) {
        this.value = swipeableMediaTrayContainerView;
    }
}
