/*
 * Feed node exposing PageInfo, the same contract as the other paged types.
 */
package app.messaging;

public interface PagedFeed extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
