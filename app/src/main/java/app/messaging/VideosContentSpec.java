package app.messaging;

/**
 * The kind that its implementers (VideosContent) are; it asks nothing of them.
 */
public interface VideosContentSpec {
}
