/*
 * GraphQlNodeMarker node that gives room and stream ids and has a reset method.
 */
package app.messaging;

public interface RoomsLiveStreamStatusModel extends GraphQlNodeMarker {
   void reset();

   String getRoomId();

   String getStreamId();
}
