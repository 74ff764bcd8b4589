/*
 * Wraps a required child from getNonNullChild in a ThemeContainer. getLink builds a new container
 * on each call and never returns null.
 */
package app.messaging;

public final class SessionWrapper extends BaseModel2 implements ScoreNodeType {

	@Override
	public LinkModel4 getLink() {

		ElementNode nonNullchild = MessagingHelpers2.getNonNullChild(ModelRuntime, -1201337449);
		return new ThemeContainer(nonNullchild);
	}

	public SessionWrapper(ElementNode msgElement) {
		super(msgElement);
	}
}
