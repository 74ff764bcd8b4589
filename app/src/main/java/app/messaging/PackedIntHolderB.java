/*
 * Same shape as PackedIntHolder but a separate type, so the two are not interchangeable at compile
 * time.
 */
package app.messaging;

/**
 * Holds packed integer data (variant B).
 */
public interface PackedIntHolderB extends GraphNode {
    PackedIntList26 getPackedInts();
}
