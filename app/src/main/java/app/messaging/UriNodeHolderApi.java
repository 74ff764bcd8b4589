/*
 * A node that holds a UriNodeApi child.
 */
package app.messaging;

public interface UriNodeHolderApi {
    UriNodeApi getUriNode();
}
