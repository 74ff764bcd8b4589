/*
 * Reads one user profile: strings, counters, two enum fields with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * as fallback, a verified flag and two values fetched through helpers; ReactionMetaList builds one
 * per element.
 */
package app.messaging;

public final class InboxUser extends BaseModel2 implements ItemProfile {
    @Override
    public String getBio() {
        return this.treeReader.getString(-1684815471);
    }

    @Override
    public String getLocationName() {
        return this.treeReader.getString(-1407947947);
    }

    @Override
    public String getWebsite() {
        return this.treeReader.getString(-969115637);
    }

    @Override
    public String getAvatarUrl() {
        return this.treeReader.getString(1253013930);
    }

    /**
     * Counters are read with getInt and no presence test, so unlike ImageHolder8 there is no
     * accessor to separate an absent count.
     */
    @Override
    public int getFollowerCount() {
        return this.treeReader.getInt(1468892626);
    }

    @Override
    public String getIconUrl() {
        return this.treeReader.getString(-1724546052);
    }

    @Override
    public int getFollowingCount() {
        return this.treeReader.getInt(-759907106);
    }

    @Override
    public JoinedInfoType getJoinedInfo() {
        // The cast assumes getEnumField returns a JoinedInfoType, which the matching fallback
        // argument supplies for the default case.
        return (JoinedInfoType) this.treeReader.getEnumField(-892481550, JoinedInfoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Delegates to MessengerUtils.getAvatarUrl and reads no key here, while getAvatarUrl above
     * reads its own key directly.
     */
    @Override
    public String getFormat() {
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public int getPostCount() {
        return this.treeReader.getInt(-392851860);
    }

    @Override
    public PinnedInfoType getPinnedInfo() {
        return (PinnedInfoType) this.treeReader.getEnumField(3575610, PinnedInfoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isVerifiedProfile() {
        return this.treeReader.getBoolean(1375792975);
    }

    @Override
    public String getName() {
        // The name comes from BooleanStringHelper.getNameValue with this model, not from a key
        // read here.
        return BooleanStringHelper.getNameValue(this);
    }

    public InboxUser(ElementNode treeReader) {
        super(treeReader);
    }
}
