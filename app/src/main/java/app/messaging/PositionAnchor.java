/*
 * What a composer position is anchored at (null for the empty position).
 */
package app.messaging;

public interface PositionAnchor {
}
