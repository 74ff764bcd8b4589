/*
 * PageStateBase subtype that adds a source, a media type and its own selected field, kept apart
 * from the isSelected passed to the base.
 */
package app.messaging;

public final class PageStateWithMedia extends PageStateBase {
    public Component2 source;

    public MediaType4 mediaType;

    public boolean selected;

    public PageStateWithMedia(int currentMediaItemIndex, boolean isSelected) {
        super(currentMediaItemIndex, isSelected);
    }
}
