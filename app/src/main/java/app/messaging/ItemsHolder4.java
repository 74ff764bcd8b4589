package app.messaging;

/**
 * The kind that its implementers (SectionModel3) are; it asks nothing of them.
 */
public interface ItemsHolder4 extends GraphQlNodeMarker {
}
