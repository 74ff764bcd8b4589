/*
 * The controller of a screen's search (open state, query and results) that the search fragments and their holders keep.
 */
package app.messaging;

public class SearchController {
}
