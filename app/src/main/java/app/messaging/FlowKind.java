/*
 * The three kinds that FlowKindSet gathers into one set.
 */
package app.messaging;

public enum FlowKind {
    KIND_1,
    KIND_2,
    KIND_3
}
