package app.messaging;

/**
 * What a delta applicator hands back as its sync store.
 */
public interface DeltaResult {}
