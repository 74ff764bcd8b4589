/*
 * A named entity of a tree model: its id, its name, its profile type and its profile entries.
 */
package app.messaging;

public interface NamedEntityType {
    NamedImage getProfileEntries();

    GraphFieldHolderP getProfileType();

    String getId();

    String getName();
}
