/*
 * Keeps the SwipeableMediaTrayContainerView given to the constructor in a final field, so the
 * holder always refers to that same view.
 */
package app.messaging;

import com.facebook.messaging.media.swipeablemediatray.SwipeableMediaTrayContainerView;

public final class SwipeTrayHolderX {
    public final SwipeableMediaTrayContainerView value;

    public SwipeTrayHolderX(final SwipeableMediaTrayContainerView swipeableMediaTrayContainerView) {
        this.value = swipeableMediaTrayContainerView;
    }
}
