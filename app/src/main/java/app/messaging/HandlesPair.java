package app.messaging;

/**
 * The constraints that a layout is measured under, and that a selectable node reports.
 */
public final class HandlesPair {
}
