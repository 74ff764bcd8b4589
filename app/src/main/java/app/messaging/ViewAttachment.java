package app.messaging;

/**
 * What a view holder keeps of the view it is attached to (see {@link LithoViewHolder}).
 */
public interface ViewAttachment {
}
