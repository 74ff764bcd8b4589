package app.messaging;

/**
 * The target of a media item or chat state: the URI it points at.
 */
public interface TargetInfo {
    String getUri();
}
