package app.messaging;

/**
 * A GraphQL node with: first, second, third.
 */
public interface TripleLike extends GraphQlNodeMarker {
    EntriesHolder2 getFirst();

    HeaderHolder3 getSecond();

    FooterHolder getThird();
}
