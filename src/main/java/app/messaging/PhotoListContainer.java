/*
 * Gets its child through the static BaseModel2.getNodeTree helper and wraps it as PhotoListHolder
 * to start the photo-list chain; returns null if absent.
 */
package app.messaging;

public final class PhotoListContainer extends BaseModel2 implements ButtonListWrapperType {
	@Override
	public app.messaging.ButtonListHolderType getPhotoListHolder() {
		ElementNode rt = BaseModel2.getNodeTree(this);
		return (rt != null) ? new app.messaging.PhotoListHolder(rt) : null;
	}

	public PhotoListContainer(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
