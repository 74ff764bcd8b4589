package app.messaging;

/**
 * A GraphQL node with: counted list.
 */
public interface ListContainerSource extends GraphQlNodeMarker {
    CountedListSource getCountedList();
}
