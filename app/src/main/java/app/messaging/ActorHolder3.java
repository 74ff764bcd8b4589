package app.messaging;

/**
 * A GraphQL node with: counter, has total, total visible, id, has expiry, expired. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface ActorHolder3 extends GraphQlNodeMarker {
    CountSource2 getCounter();

    default boolean hasTotal() {
        return false;
    }

    default boolean isTotalVisible() {
        return false;
    }

    String getId();

    default boolean hasExpiry() {
        return false;
    }

    default boolean isExpired() {
        return false;
    }
}
