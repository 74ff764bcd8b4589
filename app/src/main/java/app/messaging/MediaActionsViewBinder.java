package app.messaging;

/**
 * Binds a media tile's actions to its view; TileViewHolder2 keeps one as its tile model.
 */
public final class MediaActionsViewBinder {
}
