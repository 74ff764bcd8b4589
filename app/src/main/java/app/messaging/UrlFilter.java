/*
 * Predicate contract that decides whether a given String is accepted.
 */
package app.messaging;

public interface UrlFilter {
    boolean acceptsUrl(String str);
}
