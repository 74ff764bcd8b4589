/*
 * A query that has run, as QueryExecutor returns it and load callbacks receive it: whether it
 * succeeded, its result, and the error it failed with.
 */
package app.messaging;

public interface Query {
    boolean isSuccess();

    Object getResult();

    Exception getError();
}
