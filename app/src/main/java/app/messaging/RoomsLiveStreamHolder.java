/*
 * Resolves the live-stream status node through requireNode and always returns a new
 * RoomsLiveStreamStatus around it. There is no null return here.
 */
package app.messaging;

public final class RoomsLiveStreamHolder extends BaseModel2 implements RoomsLiveStreamHolderModel {
    @Override
    public RoomsLiveStreamStatusModel getRoomsLiveStream() {
        final ElementNode node = NodeUtils.requireNode(realm, 1950600620);
        return new RoomsLiveStreamStatus(node);
    }

    public RoomsLiveStreamHolder(ElementNode realm){
        super(realm);
    }
}
