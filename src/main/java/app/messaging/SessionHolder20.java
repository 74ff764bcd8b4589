/*
 * Wraps an optional keyed child in a SessionWrapper and returns null when that child is missing,
 * so callers must check the result before calling getLink.
 */
package app.messaging;

public final class SessionHolder20 extends BaseModel2 implements ScoreHolderType {

	@Override
	public ScoreNodeType getScore() {
		
		ElementNode msgElement = ModelRuntime.getNode(904997901);
		if (msgElement != null) {
			return new SessionWrapper(msgElement);
		}

		return null;
	}

	public SessionHolder20(ElementNode msgElement) {
		super(msgElement);
	}
}
