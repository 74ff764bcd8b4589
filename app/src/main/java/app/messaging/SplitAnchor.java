/*
 * What a side split is anchored to.
 */
package app.messaging;

public interface SplitAnchor {
}
