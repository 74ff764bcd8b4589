package app.messaging;

/**
 * The common type of the thread repositories (ThreadRepository4); it asks nothing of them.
 */
public interface ThreadRepositoryBase {
}
