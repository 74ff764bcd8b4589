/*
 * The channel a SessionCache is told about once it is bound (SessionCache.onBound). Its callers
 * read no member of it.
 */
package app.messaging;

public interface BoundChannel {
}
