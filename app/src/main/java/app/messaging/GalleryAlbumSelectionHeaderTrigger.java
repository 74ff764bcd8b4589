/*
 * Holds an event trigger, created once from a ComponentContext, under the fixed key
 * "GalleryAlbumSelectionHeaderKey" and a fixed numeric id.
 */
package app.messaging;

public final class GalleryAlbumSelectionHeaderTrigger {
    public final Invoker trigger;

    public GalleryAlbumSelectionHeaderTrigger(ComponentContext componentContext) {
        this.trigger = Component2.newEventTrigger(componentContext, "GalleryAlbumSelectionHeaderKey", 1474100937);
    }
}
