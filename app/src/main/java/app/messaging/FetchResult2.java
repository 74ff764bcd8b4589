/*
 * The result of a context fetch that a ResultCallback16 receives: the id of the context fetched.
 */
package app.messaging;

public final class FetchResult2 {
    public String contextId;
}
