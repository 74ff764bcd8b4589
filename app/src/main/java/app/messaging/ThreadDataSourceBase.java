package app.messaging;

/** Base of thread data sources: every lookup keeps the default of ThreadDataSource. */
public abstract class ThreadDataSourceBase implements ThreadDataSource {
}
