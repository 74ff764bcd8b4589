package app.messaging;

/**
 * The kind that its implementers (EmptyImageOptions) are; it asks nothing of them.
 */
public interface BlurOptions {
}
