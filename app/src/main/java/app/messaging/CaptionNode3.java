/*
 * Caption leaf with a status string and an active flag read by RectFactory.readActiveFlag, the
 * same reader that TextBlockNode uses.
 */
package app.messaging;

public final class CaptionNode3 extends GraphQlTree implements StatusHolder7 {

	public CaptionNode3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getStatus() {
		return getStatusString();
	}

	@Override
	public boolean isActive() {
		return RectFactory.readActiveFlag(this);
	}
}
