package app.messaging;

/**
 * The kind that its implementers (ThreadContentBuilder) are; it asks nothing of them.
 */
public interface CommunityThreadSpec {
}
