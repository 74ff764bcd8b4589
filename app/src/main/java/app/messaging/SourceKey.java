/*
 * The key that names a data source; holders keep it beside the source and compare by it.
 */
package app.messaging;

public interface SourceKey {
}
