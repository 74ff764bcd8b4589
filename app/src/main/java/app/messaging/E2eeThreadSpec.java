package app.messaging;

/**
 * The kind that its implementers (E2eeThreadBuilder) are; it asks nothing of them.
 */
public interface E2eeThreadSpec {
}
