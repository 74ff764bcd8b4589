package app.messaging;

/**
 * A node that carries a payment PIN's status.
 */
public interface Pin2 extends GraphQlNodeMarker {
    String getPinStatus();
}
