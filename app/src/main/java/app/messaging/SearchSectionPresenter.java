/*
 * The presenter of one section of search results, as SearchSectionPresenterHolder keeps it; no
 * caller in the build reads a member of it yet.
 */
package app.messaging;

public class SearchSectionPresenter {
}
