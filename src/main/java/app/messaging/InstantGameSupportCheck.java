/*
 * Exposes one instant game support-check record as typed getters over the ElementNode given to the
 * constructor. Nothing is parsed up front. Each call reads its field from the node again.
 * Object-valued getters build a new wrapper on every call and return null when the child is
 * absent.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class InstantGameSupportCheck extends BaseModel implements InstantGameSupportCheckModel {
    @Override // app.messaging.InstantGameSupportCheckModel
    public InstantGameDetailsModel getGameDetails() {
        ElementNode child = node.getNode(1583739286);
        if (child != null) {
            return new InstantGameDetails(child);
        }
        return null;
    }

    @Override // app.messaging.InstantGameSupportCheckModel
    public String getGameDescription() {
        return node.getString(1852205027);
    }

    @Override // app.messaging.InstantGameSupportCheckModel
    public String getGameImage() {
        return node.getString(-91678259);
    }

    @Override // app.messaging.InstantGameSupportCheckModel
    public String getGameStatus() {
        return node.getString(1000967864);
    }

    @Override // app.messaging.InstantGameSupportCheckModel
    public String getGameTitle() {
        return node.getString(1675247119);
    }

    @Override // app.messaging.InstantGameSupportCheckModel
    public InstantGameUrlModel getGameUrl() {
        // The child comes from the shared FieldShortcuts.readTextNode helper rather than from a
        // key on this class, yet it is wrapped as InstantGameUrl.
        ElementNode child = FieldShortcuts.readTextNode(this);
        if (child != null) {
            return new InstantGameUrl(child);
        }
        return null;
    }

    @Override // app.messaging.InstantGameSupportCheckModel
    public String getResponseCode() {
        // The raw value is read as the GraphQL enum named in the second argument, using the string
        // set from GraphQLStringDefUtil.A00().
        return node.getEnumString(GraphQLStringDefUtil.A00(), "GraphQLInstantGameSupportCheckResponseCode", 1676268331);
    }

    @Override // app.messaging.InstantGameSupportCheckModel
    public InstantGameSummaryModel getGameSummary() {
        ElementNode child = FieldShortcuts.readTitleNode(this);
        if (child != null) {
            return new InstantGameSummary(child);
        }
        return null;
    }

    public InstantGameSupportCheck(ElementNode streamNode) {
        super(streamNode);
    }
}
