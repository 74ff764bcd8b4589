/*
 * A node that holds a UriNodeHolderApi child.
 */
package app.messaging;

public interface UriNodeListApi {
    UriNodeHolderApi getUriNodeHolder();
}
