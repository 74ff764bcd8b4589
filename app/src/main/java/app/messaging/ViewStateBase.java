package app.messaging;

/**
 * The kind that its implementers (ViewStateData) are; it asks nothing of them.
 */
public interface ViewStateBase {
}
