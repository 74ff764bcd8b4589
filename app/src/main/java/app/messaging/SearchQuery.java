/*
 * Plain record of query strings, a locale, a Category filter, a set of selected ids and a pending
 * flag.
 */
package app.messaging;

public final class SearchQuery extends java.lang.Object {
    public String queryText;
    public String normalizedText;
    public String locale;
    public Category filter;
    public java.util.Set selectedIds;
    public boolean isPending;
}
