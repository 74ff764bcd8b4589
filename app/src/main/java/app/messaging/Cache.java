package app.messaging;

/**
 * The cache that a RepositoryObserver keeps beside its repository; its callers only hold it.
 */
public class Cache {
}
