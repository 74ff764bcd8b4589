package app.messaging;

/**
 * Names the source that a search result came from.
 */
public interface SourceNameProvider {
    String getSourceName();
}
