/*
 * The interface that EntryOwnerWrapper implements under the name EntryOwner, which the first
 * commit also gives to a class (EntryOwner.java); it stands here under its own name.
 */
package app.messaging;

public interface EntryOwner3 {
    String getUrl();
    String getId();
    String getName();
}
