/*
 * Answers whether a target and a source URI object match.
 */
package app.messaging;

public interface UriMatcher
{
    boolean matches(UriTarget targetUri, UriSource sourceUri);
}
