/*
 * Exposes its data only through a PackedIntList26 node, never as plain ints.
 */
package app.messaging;

/**
 * Holds packed integer data.
 */
public interface PackedIntHolder extends GraphNode {
    PackedIntList26 getPackedInts();
}
