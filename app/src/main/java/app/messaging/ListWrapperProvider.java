package app.messaging;

/**
 * A GraphQL node that exposes one ListSource3 and its items.
 */
public interface ListWrapperProvider extends GraphQlNodeMarker {
    ListSource3 getListSource();
}
