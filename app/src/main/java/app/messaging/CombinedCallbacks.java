/*
 * Joins MarkerBuilderHost and ModelBase into one type, declaring no members itself.
 */
package app.messaging;

public interface CombinedCallbacks extends MarkerBuilderHost, ModelBase {
}
