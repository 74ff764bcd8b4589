/*
 * Models a profile node with two optional holders resolved through resolveNodeField, an optional
 * Count stats child, a follower count, two booleans, and an id from
 * ContinuationHelper.getRecordId. The followers, public and verified values each have a matching
 * has method on the same key that reports whether the value is set.
 */
package app.messaging;

public final class Profile3 extends BaseModel2 implements ProfileModel {

    @Override
    public final CoverHolderModel2 getCover() {
        // Unlike getStats, the cover and summary go through resolveNodeField with a null first
        // argument; both still return null when no node results.
        ElementNode node = this.modelRuntime.resolveNodeField(null, -1207604997);

        return node != null ? new CoverHolder(node) : null;
    }

    @Override
    public final SummaryHolderModel getSummary() {
        ElementNode node = this.modelRuntime.resolveNodeField(null, -748778593);

        return node != null ? new SummaryHolder4(node) : null;
    }

    @Override
    public final boolean isPublic() {
        return this.modelRuntime.getBooleanField(904391041);
    }

    @Override
    public final boolean isVerified() {
        return this.modelRuntime.getBooleanField(-186632927);
    }

    @Override
    public final int getFollowers() {
        return this.modelRuntime.getIntField(-1120985297);
    }

    @Override
    public final CountModel6 getStats() {
        ElementNode node = this.modelRuntime.getNodeField(-2043453801);

        if (node != null) {
            return new Count(node);
        }
        return null;
    }

    @Override
    public final boolean hasPublic() {
        return this.modelRuntime.hasFieldValue(904391041);
    }

    @Override
    public final boolean hasVerified() {
        return this.modelRuntime.hasFieldValue(-186632927);
    }

    @Override
    public final boolean hasFollowers() {
        return this.modelRuntime.hasFieldValue(-1120985297);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getRecordId(this);
    }

    public Profile3(ElementNode element) {
        super(element);
    }
}
