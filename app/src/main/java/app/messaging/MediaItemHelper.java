package app.messaging;

/**
 * The source a MediaItemState's item comes from; its callers read nothing from it.
 */
public final class MediaItemHelper {
}
