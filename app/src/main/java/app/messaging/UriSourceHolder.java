/*
 * What UrlHolder4 and SourceOwner give: their link as a UriSource2.
 */
package app.messaging;

public interface UriSourceHolder {
    UriSource2 getUriSource();
}
