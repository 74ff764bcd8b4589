package app.messaging;

/**
 * A GraphQL resource node with: kind, size, description, file, title, label, id, name.
 * ResourceEntryNode hands it out as its media.
 */
public interface ResourceInfo extends GraphQlNodeMarker {
    ResourceKind getKind();

    int getSize();

    String getDescription();

    FileNameHolder getFile();

    String getTitle();

    String getLabel();

    String getId();

    String getName();
}
