/*
 * How an EdgeDrawableState draws its left and right edges. Its holders only store it.
 */
package app.messaging;

public final class EdgeConfig {
}
