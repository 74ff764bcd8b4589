/*
 * A thread query: the operation it runs and the id of the thread it is for. Subclasses give
 * equality and hashing by their thread id.
 */
package app.messaging;

public abstract class BaseQuery {
    public abstract String getOperationName();

    public abstract String getThreadId();
}
