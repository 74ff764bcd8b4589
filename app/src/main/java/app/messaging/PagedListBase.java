/*
 * The base of a paged list state (PagedListState keeps the count and the items).
 */
package app.messaging;

public abstract class PagedListBase {
}
