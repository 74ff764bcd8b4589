/*
 * The interface that TypedEntryModel implements under the name TypedEntry, which the first commit
 * also gives to a class (TypedEntry.java); it stands here under its own name.
 */
package app.messaging;

public interface TypedEntry2 {
    String getRoute();
    String getTypeName();
    String getCaption();
    String getId();
}
