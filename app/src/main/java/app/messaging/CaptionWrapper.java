/*
 * Wraps a CaptionNode3 read with getLeafTree; BannerNode returns this wrapper only when its flag
 * is set.
 */
package app.messaging;

public final class CaptionWrapper extends GraphQlTree implements NameHolderModel {

	public CaptionWrapper(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public StatusHolder7 getCaption() {
		return (StatusHolder7) getLeafTree(CaptionNode3.class, 1360926812);
	}
}
