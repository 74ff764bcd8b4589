/*
 * Pairs a MergedSpaceStore with a DebugLogger2, both null until assigned.
 */
package app.messaging;

public final class SpaceStoreLoggerHolder {
    public MergedSpaceStore spaceStore;
    public DebugLogger2 logger;
}
