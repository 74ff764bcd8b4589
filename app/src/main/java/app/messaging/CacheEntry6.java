/*
 * The interface that CacheFileEntry implements under the name CacheEntry, which the first commit
 * also gives to a class (CacheEntry.java); it stands here under its own name.
 */
package app.messaging;

public interface CacheEntry6 {
    FileRef getFile();
    long getLength();
    String getId();
    long getTimestamp();
}
