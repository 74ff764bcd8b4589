package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Plain holder of loader collaborators; the fields are public and start null.
 * The tray loader's state is one of these too: each tray step makes a new one (activeNowItems,
 * items, kind, rankType, timestamp and the three flags, in that order) and copies over what it
 * leaves unchanged.
 */
public final class LoaderState {
  public GraphQlTreeType fetcher;
  public ResponseParser parser;
  public GarvoriaTemplate scheduler;
  public GarvoriaContext errorHandler;
  public CacheWriter cacheWriter;

  public final ImmutableList activeNowItems;
  public final ImmutableList items;
  public final int kind;
  public final int rankType;
  public final long timestamp;
  /** Whether ACTIVENOW returned items. */
  public final boolean hasActiveNow;
  /** Whether only the close connections returned items. */
  public final boolean hasCloseConnections;
  /** Whether the results hold the ACTIVENOW key, even with no items. */
  public final boolean hasActiveNowKey;

  public LoaderState(ImmutableList activeNowItems, ImmutableList items, int kind, int rankType, long timestamp,
      boolean hasActiveNow, boolean hasCloseConnections, boolean hasActiveNowKey) {
    this.activeNowItems = activeNowItems;
    this.items = items;
    this.kind = kind;
    this.rankType = rankType;
    this.timestamp = timestamp;
    this.hasActiveNow = hasActiveNow;
    this.hasCloseConnections = hasCloseConnections;
    this.hasActiveNowKey = hasActiveNowKey;
  }
}
