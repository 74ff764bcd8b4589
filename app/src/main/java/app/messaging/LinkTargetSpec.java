package app.messaging;

/**
 * A link target given by its URI (LinkTarget7).
 */
public interface LinkTargetSpec {
    String getUri();
}
