package app.messaging;

/**
 * A metric entry with its three values.
 */
public interface MetricEntry extends GraphQlNodeMarker {
    String getValueA();

    String getValueB();

    String getValueC();
}
