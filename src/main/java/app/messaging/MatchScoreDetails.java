/*
 * Score view of a match. It has an optional host wrapper that is null when its node is absent, an
 * outcome enum with its unset sentinel as the fallback, a score text, and three integer scores
 * read by separate keys. MatchScoreHolder.getScoreDetails builds it.
 */
package app.messaging;

public final class MatchScoreDetails extends BaseModel2 implements GamingStateType {

	@Override
	public ProfileRefType getHostWrapper() {

		ElementNode msgElement = ModelRuntime.getNode(96801);
		if (msgElement != null) {
			return new MatchHostWrapper(msgElement);
		}

		return null;
	}

	@Override
	public GamingState2 getOutcome() {
		return (GamingState2) ModelRuntime.getEnum(1829500859, GamingState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getScoreText() {
		return ModelRuntime.getString(98240899);
	}

	@Override
	public int getHomeScore() {
		return ModelRuntime.getInt(-462657065);
	}

	@Override
	public int getAwayScore() {
		return ModelRuntime.getInt(-1140089659);
	}

	@Override
	public int getDrawScore() {
		return ModelRuntime.getInt(173778819);
	}

	public MatchScoreDetails(ElementNode msgElement) {
		super(msgElement);
	}
}
