/*
 * Builds the composer gallery button. Its activation event is keyed on the runtime class of the
 * given state provider. The async flag goes to both the button and its ButtonHandler, and clicks
 * are logged with the media picker source under the id gallery_button.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.logging.ComposerButtonLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.event.ActivateGalleryEvent;

public abstract class GalleryButtonFactory {
    public static final GalleryButton createGalleryButton(SearchResults stateProvider, RowIcon rowIcon, boolean shouldHandleClickAsync) {
        ActivateGalleryEvent activateEvent = new ActivateGalleryEvent(stateProvider.getClass(), false);
        return new GalleryButton(rowIcon, 2132024190, activateEvent, null, shouldHandleClickAsync, 2, new ButtonHandler(shouldHandleClickAsync), new ComposerButtonLoggingEvent(ComposerSource.MEDIA_PICKER), "gallery_button", false);
    }
}
