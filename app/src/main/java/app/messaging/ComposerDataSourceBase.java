package app.messaging;

/**
 * Base of the data sources that feed a thread's composer.
 */
public abstract class ComposerDataSourceBase {
}
