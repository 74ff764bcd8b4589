/*
 * The context a search ran in, as a search section or a shared query result carries it. Its
 * holders only store and pass it on.
 */
package app.messaging;

public final class SearchContext {
}
