package app.messaging;

/**
 * The state of one media thumbnail in a picker grid, kept by SessionHolder23 with its bitmap.
 */
public final class MediaThumbnailState {
}
