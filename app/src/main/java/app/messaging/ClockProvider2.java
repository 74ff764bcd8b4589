package app.messaging;

/**
 * A node with its clock.
 */
public interface ClockProvider2 extends GraphQlNodeMarker {
    ContentDetailsHolder getClock();
}
