/*
 * The holder of a page.
 */
package app.messaging;

public interface PageWrapperShape {
    PageShape getPageHolder();
}
