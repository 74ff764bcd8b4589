package app.messaging;

/**
 * An icon node's fields: its metric flag, its icon picture, and its id and name.
 */
public interface IconNode15Fields {
    MetricFlagFields getMetricFlag();

    IconUriFields getIconUri();

    String getId();

    String getName();
}
