package app.messaging;

/**
 * The entity a text range refers to, by id (ReferencedEntityModel).
 */
public interface ReferencedEntity {
    String getId();
}
