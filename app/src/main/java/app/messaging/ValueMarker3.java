/*
 * The common type of NoOpSingletonFive, NoOpSingletonSeven, NoOpSingletonSix and SyncStateHolder.
 */
package app.messaging;

public interface ValueMarker3 {
}
