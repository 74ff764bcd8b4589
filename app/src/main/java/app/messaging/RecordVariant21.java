/*
 * The thread info record of a graph node that pairs a thread key with it.
 */
package app.messaging;

public interface RecordVariant21 extends GraphQlNodeMarker {
}
