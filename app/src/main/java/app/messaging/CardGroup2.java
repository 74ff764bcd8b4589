package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What CardGroup gives (the interface its callers read it through).
 */
public interface CardGroup2 {
    default String getId() { return null; }
    String getUrl();
    default ImmutableList getChildren() { return null; }
    default ImmutableList getMediaHolderItems() { return null; }
    default String getMediaKind() { return null; }
}
