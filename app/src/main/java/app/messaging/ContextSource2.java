package app.messaging;

/**
 * A GraphQL node whose context is a counted list: the items with their total count.
 */
public interface ContextSource2 extends GraphQlNodeMarker {
    CountedList2 getContext();
}
