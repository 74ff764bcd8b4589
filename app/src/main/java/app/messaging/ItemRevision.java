/*
 * The last revision of an item in its history.
 */
package app.messaging;

public interface ItemRevision extends GraphQlNodeMarker {
}
