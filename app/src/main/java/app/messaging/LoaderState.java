package app.messaging;

/**
 * Plain holder of loader collaborators; the fields are public and start null.
 */
public final class LoaderState {
  public GraphQlTreeType fetcher;
  public ResponseParser parser;
  public GarvoriaTemplate scheduler;
  public GarvoriaContext errorHandler;
  public CacheWriter cacheWriter;
}
