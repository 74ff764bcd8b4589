/*
 * Applies a thread-tags sync delta by building a thread sync state from the incoming object
 * through the factory, setting its flags from the configured tags and wrapping the result as a
 * delta payload. The factory and the config are also exposed through the base-class getters.
 */
package app.messaging;

public final class ThreadTagsDeltaApplicator extends DeltaApplicatorBase {
  public final ThreadTagsConfig config;
  public final BuilderFactory requestFactory;

  public ThreadTagsDeltaApplicator(BuilderFactory builderFactory, 
      ThreadTagsConfig threadTagsConfig) {
    // Only the factory is checked here; a null config would surface later, when apply reads its
    // tags.
    NullChecks.checkArgument(builderFactory);
    this.config = threadTagsConfig;
    this.requestFactory = builderFactory;
  }

  @Override
  public final UpdateResultHolder apply(Object syncObject, String str) {
    // The string argument is not used; the state depends only on the sync object and the
    // configured tags.
    ThreadSyncState state = this.requestFactory.create(syncObject);
    state.updateFlags(this.config.tags);
    return DeltaPayload.of(state);
  }

  @Override
  public final RequestProvider getRequestFactory() {
    return this.requestFactory;
  }

  @Override
  public final ThreadViewLabelSource getConfig() {
    return this.config;
  }

  @Override
  public final String getTAG() {
    return "FbnSetThreadTagsDeltaApplicator";
  }
}
