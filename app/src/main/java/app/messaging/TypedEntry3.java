/*
 * The interface that TypedEntryWrapper implements under the name TypedEntry, which the first
 * commit also gives to a class (TypedEntry.java); it stands here under its own name.
 */
package app.messaging;

public interface TypedEntry3 {
    String getKind();
    String getId();
}
