/*
 * The unit of a ranked list's metric (MetricNode5.getUnit, ScoreWrapper.getKind), read from its
 * GraphQL enum field. A value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MetricUnit {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
