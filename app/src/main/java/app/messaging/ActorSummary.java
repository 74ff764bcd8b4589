/*
 * Profile view for one entry of an ActorList. It gives nullable strings for the bio, location,
 * website and avatar, integer counts for followers, following and posts, a verified flag, two enum
 * fields, and a few strings from shared helpers.
 */
package app.messaging;

public final class ActorSummary extends GraphQlTree implements ItemProfile {
	public ActorSummary(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getBio() {
		return getCachedNullableString(-1684815471);
	}

	@Override
	public String getLocationName() {
		return getCachedNullableString(-1407947947);
	}

	@Override
	public String getWebsite() {
		return getCachedNullableString(-969115637);
	}

	@Override
	public String getAvatarUrl() {
		return getCachedNullableString(1253013930);
	}

	@Override
	public int getFollowerCount() {
		return getIntValue(1468892626);
	}

	@Override
	public String getIconUrl() {
		return getIconUrlString();
	}

	@Override
	public int getFollowingCount() {
		return getIntValue(-759907106);
	}

	/**
	 * Passes no field key, only the UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallback. It uses
	 * getEnumOrDefault, while getPinnedInfo uses getCachedEnumValue.
	 */
	@Override
	public JoinedInfoType getJoinedInfo() {
		return getEnumOrDefault(JoinedInfoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getFormat() {
		return getFormatString();
	}

	@Override
	public int getPostCount() {
		return getIntValue(-392851860);
	}

	@Override
	public PinnedInfoType getPinnedInfo() {
		return getCachedEnumValue(PinnedInfoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public boolean isVerifiedProfile() {
		return getBooleanValue(1375792975);
	}

	@Override
	public String getName() {
		return getNameString();
	}
}
