/*
 * Thread state flags plus a string key; KEY is a MetadataKey built from ThreadFlags.class.
 */
package app.messaging;

public interface ThreadFlags {
    MetadataKey KEY = new MetadataKey(ThreadFlags.class, null);

    boolean isArchived();

    boolean isBlocked();

    boolean isEditable();

    String getKey();

    boolean isMuted();

    boolean isPinned();
}
