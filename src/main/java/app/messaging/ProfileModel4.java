/*
 * Reads a profile-like record: two strings by fixed keys, an id and a name through
 * ContinuationHelper, and two optional nested models that are wrapped only when present.
 */
package app.messaging;

public final class ProfileModel4 extends BaseModel2 implements app.messaging.ProfileModel4Fields {
    @Override public String getSubtitle() { return resourceProvider.readString(1837164432); }
    @Override public String getTitle() { return resourceProvider.readString(2004281842); }
    @Override public app.messaging.UriHolder14Fields getUriHolder() {
        // This node comes from MessengerUtils.getSponsorTree rather than from the provider by key;
        // a null result gives null, not an empty UriHolder14.
        app.messaging.ElementNode node = app.messaging.MessengerUtils.getSponsorTree(this);
        return node != null ? new app.messaging.UriHolder14(node) : null;
    }
    @Override public app.messaging.NodeListHolderTwoFields getNodeListHolder() {
        app.messaging.ElementNode node = resourceProvider.readNode(1199063156);
        return node != null ? new app.messaging.NodeListHolderTwo(node) : null;
    }
    @Override public String getId() { return app.messaging.ContinuationHelper.readId(this); }
    @Override public String getName() { return app.messaging.ContinuationHelper.readName(this); }

    public ProfileModel4(app.messaging.ElementNode node) { super(node); }
}
