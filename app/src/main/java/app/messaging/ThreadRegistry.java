/*
 * Makes the disk cache of a request (the request carries the context that the cache's directory is
 * resolved through): the cache factories implement it, and a router hands the requests it does not
 * serve on to another one.
 */
package app.messaging;

public interface ThreadRegistry {
    Object create(ContextHolder30 request);
}
