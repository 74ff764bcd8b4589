/*
 * The flow that a PrefetchEntry pairs with its job; PrefetchEntry only compares, hashes and prints
 * it.
 */
package app.messaging;

public final class FlowHolder {
}
