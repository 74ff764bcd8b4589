package app.messaging;

/**
 * How a layout node is placed: RELATIVE in the flow of its siblings, or ABSOLUTE at offsets from
 * its parent's edges, out of the flow.
 */
public enum PositionType {
    RELATIVE,
    ABSOLUTE
}
