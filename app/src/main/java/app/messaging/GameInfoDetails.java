/*
 * Read-only view of a game entry: the name, link and icon are strings, the player limits are ints,
 * and two enum fields pass each enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback. Presence
 * checks and boolean flags are read by key through ModelRuntime alongside the getters.
 * GameInfoConnection.getGames builds one of these for each element in its list.
 */
package app.messaging;

public final class GameInfoDetails extends BaseModel2 implements GameInfoType {

	@Override
	public String getGameName() {
		return ModelRuntime.getString(-877823864);
	}

	@Override
	public String getGameUrl() {
		return ModelRuntime.getString(2116204999);
	}

	@Override
	public String getGameIconUrl() {
		return ModelRuntime.getString(102727412);
	}

	@Override
	public int getPlayerMin() {
		// Pair this with hasPlayerMin, which reads the same key, because an int alone cannot show
		// whether the limit was set.
		return ModelRuntime.getInt(-1092312233);
	}

	@Override
	public MatchRank getGameType() {
		return (MatchRank) ModelRuntime.getEnum(1910417363, MatchRank.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public int getPlayerMax() {
		// hasPlayerMax reads this same key, so check it before trusting the result.
		return ModelRuntime.getInt(-184128552);
	}

	@Override
	public MatchResult2 getPlatform() {
		return (MatchResult2) ModelRuntime.getEnum(3575610, MatchResult2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public boolean hasGameName() {
		return ModelRuntime.hasFieldValue(-1667717276);
	}

	@Override
	public boolean hasGameUrl() {
		return ModelRuntime.hasFieldValue(121133904);
	}

	@Override
	public boolean hasGameIconUrl() {
		return ModelRuntime.hasFieldValue(-945979816);
	}

	@Override
	public boolean hasPlayerMin() {
		return ModelRuntime.hasFieldValue(-1092312233);
	}

	@Override
	public boolean hasPlayerMax() {
		return ModelRuntime.hasFieldValue(-184128552);
	}

	@Override
	public boolean isGameNameSet() {
		return ModelRuntime.getBoolean(-1667717276);
	}

	@Override
	public boolean isGameUrlSet() {
		return ModelRuntime.getBoolean(121133904);
	}

	@Override
	public boolean isGameIconUrlSet() {
		return ModelRuntime.getBoolean(-945979816);
	}

	public GameInfoDetails(ElementNode gameInfoDetails) {
		super(gameInfoDetails);
	}
}
