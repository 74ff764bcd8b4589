/*
 * Groups a repository, a cache, a lifecycle observer, a nullable ready flag and a numeric score.
 */
package app.messaging;
import androidx.lifecycle.Observer;

public final class RepositoryObserver {
    public Boolean ready;
    public Repository repository;
    public Number score;
    public Observer observer;
    public Cache cache;
}
