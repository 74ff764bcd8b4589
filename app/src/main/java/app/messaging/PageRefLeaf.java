/*
 * A reference to a page.
 */
package app.messaging;

public interface PageRefLeaf {
    PageLeaf getPage();
}
