/*
 * GraphQlNodeMarker node that gives room and stream ids and has a reset method.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface RoomsLiveStreamStatusModel extends GraphQlNodeMarker {
   default void reset() { touch(); }
   default void touch() { }

   default String getRoomId() { return getStatus(); }
   default String getStatus() { return null; }

   default String getStreamId() { return getStatusText(); }
   default String getStatusText() { return null; }

    default void clearStreamStatus() {
    }

    default String getStreamStatus() {
        return null;
    }

    default String getStreamStatusText() {
        return null;
    }
}
