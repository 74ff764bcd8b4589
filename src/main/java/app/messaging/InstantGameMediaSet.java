/*
 * Wraps a media set node that links game info, a playable flag and a primary media entry.
 */
package app.messaging;

public final class InstantGameMediaSet extends BaseModel implements InstantGameMediaSetModel {
    @Override // app.messaging.InstantGameMediaSetModel
    public InstantGameInfoModel getGameInfo() {
        ElementNode child = node.getNode(1554253136);
        if (child != null) {
            return new InstantGameInfo(child);
        }
        return null;
    }

    @Override // app.messaging.InstantGameMediaSetModel
    public boolean getIsPlayable() {
        return node.getBoolean(1394074261);
    }

    @Override // app.messaging.InstantGameMediaSetModel
    public InstantGameSupportCheckModel getPrimaryMedia() {
        // The primary media child is wrapped as an InstantGameSupportCheck, so all of that class's
        // getters apply to it. An absent child yields null.
        ElementNode child = node.getNode(112261540);
        if (child != null) {
            return new InstantGameSupportCheck(child);
        }
        return null;
    }

    public InstantGameMediaSet(ElementNode streamNode) {
        super(streamNode);
    }
}
