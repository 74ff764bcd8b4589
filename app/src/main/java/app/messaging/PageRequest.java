/*
 * A request for a page (by its id) that page loaders load and card results open.
 */
package app.messaging;

public class PageRequest {
    public String pageId;
}
