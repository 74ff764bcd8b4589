package app.messaging;

/**
 * The kind that its implementers (SectionHolderModel2) are; it asks nothing of them.
 */
public interface SectionHolderProvider extends GraphQlNodeMarker {

    default ItemsHolder4 getSection() {
        return null;
    }
}
