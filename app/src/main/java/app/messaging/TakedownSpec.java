package app.messaging;

/**
 * The kind that its implementers (ReactionBuilder) are; it asks nothing of them.
 */
public interface TakedownSpec {
}
