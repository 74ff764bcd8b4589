/*
 * A model that hands out the status of its rooms live stream.
 */
package app.messaging;

public interface RoomsLiveStreamHolderModel {
    RoomsLiveStreamStatusModel getRoomsLiveStream();
}
