/*
 * Top of the gallery chain: wraps the child under one key as GalleryNode or returns null, and
 * reports isEnabled through UiHelpers3.isConfigBoolEnabled.
 */
package app.messaging;

public final class GalleryHolder extends BaseModel2 implements AudienceSet {
    @Override // app.messaging.AudienceSet
    public AudienceList getList() {
        ElementNode node = element.getNode(-725298333);
        if (node != null) {
            return new GalleryNode(node);
        }
        return null;
    }

    @Override // app.messaging.AudienceSet
    public boolean isEnabled() {
        return UiHelpers3.isConfigBoolEnabled(this);
    }

    public GalleryHolder(ElementNode backingRecord) {
        super(backingRecord);
    }
}
