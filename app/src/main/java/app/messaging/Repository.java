package app.messaging;

/**
 * The repository that a RepositoryObserver watches; its callers only hold it.
 */
public class Repository {
}
