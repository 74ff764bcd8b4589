package app.messaging;

/**
 * Where a Garvoria screen or its items are launched into.
 */
public interface GarvoriaTarget {
}
