package app.messaging;

/**
 * The kind that its implementers (ImagesContent) are; it asks nothing of them.
 */
public interface ImagesContentSpec {
}
