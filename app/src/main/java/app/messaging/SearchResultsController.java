/*
 * The controller of a search's results; SearchResultsControllerWrapper keeps one to hand on.
 */
package app.messaging;

public class SearchResultsController {
}
