/*
 * Holds an optional score child: getScoreDetails wraps the keyed node in MatchScoreDetails, or
 * returns null when that node is missing.
 */
package app.messaging;

public final class MatchScoreHolder extends BaseModel2 implements GamingHolderType {

	@Override
	public GamingStateType getScoreDetails() {

		ElementNode msgElement = ModelRuntime.getNode(1841525425);
		if (msgElement != null) {
			return new MatchScoreDetails(msgElement);
		}

		return null;
	}

	public MatchScoreHolder(ElementNode msgElement) {
		super(msgElement);
	}
}
