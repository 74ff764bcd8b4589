/*
 * The GraphQL enum of a metric's or colour's kind, read from its field by name. The callers name only
 * the constant that a missing or unknown value reads as.
 */
package app.messaging;

public enum MetricKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
