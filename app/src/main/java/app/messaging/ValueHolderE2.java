/*
 * The holder of a measure value.
 */
package app.messaging;

public interface ValueHolderE2 {
    GraphQlNodeMarker getValueE();
}
