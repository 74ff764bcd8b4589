/*
 * Exposes a live-stream status and its text, both read from the wrapped node. The status comes
 * back as a string checked against the GraphQLRoomsLiveStreamStatus string definitions, not as a
 * Java enum.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class RoomsLiveStreamStatus extends BaseModel2 implements RoomsLiveStreamStatusModel {
    @Override
    public void touch() {
        // Reads the field and discards the value.
        realm.getStringField(1485983433);
    }

    @Override
    public String getStatus() {
        return realm.getStringEnumField(GraphQLStringDefUtil.getInstance(), "GraphQLRoomsLiveStreamStatus", 756133218);
    }

    @Override
    public String getStatusText() {
        return realm.getStringField(627247311);
    }

    public RoomsLiveStreamStatus(ElementNode realm){
        super(realm);
    }
}
