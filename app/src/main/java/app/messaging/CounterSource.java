package app.messaging;

/**
 * A node with its counter.
 */
public interface CounterSource extends GraphQlNodeMarker {
    OwnerSource getCounter();
}
