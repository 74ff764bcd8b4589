/*
 * A page read for its url.
 */
package app.messaging;

public interface PageLeaf {
    PageUrlLeaf getPageUrl();
}
