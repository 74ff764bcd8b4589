/*
 * Builds a render state from an item by copying its eight string fields in a fixed order, adding a
 * fixed badge value and leaving the first slot null.
 */
package app.messaging;

/**
 * Maps ItemData to ItemViewState.
 */
public abstract class ViewStateMapper {
    /**
     * Maps an ItemData domain model to an ItemViewState for rendering.
     */
    public static final ItemViewState toViewState(ItemData data) {
        Preconditions2.checkNotNull(data);
        
        String id = data.id;
        String title = data.title;
        String subtitle = data.subtitle;
        String imageUrl = data.imageUrl;
        String thumbnailUrl = data.thumbnailUrl;
        String description = data.description;
        // The view state's media type comes from the item's footer field, and its timestamp from
        // the label field.
        String mediaType = data.footer;
        String timestamp = data.label;
        Integer badgeCount = LazyMode.NONE;
        
        // The constructor arguments are positional, so swapping any two strings here would
        // mislabel the view without any error.
        ItemViewState viewState = new ItemViewState(
            null,
            badgeCount,
            id,
            title,
            subtitle,
            imageUrl,
            thumbnailUrl,
            description,
            mediaType,
            timestamp
        );
        
        return viewState;
    }
}
