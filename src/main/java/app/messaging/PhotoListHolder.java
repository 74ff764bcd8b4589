/*
 * Finds its child by the type name "InstantApplicationContextToken" plus a key and wraps it as
 * PhotoList, or returns null when it is missing.
 */
package app.messaging;

public final class PhotoListHolder extends BaseModel2 implements ButtonListHolderType {
	@Override
	public app.messaging.ButtonListType getPhotoList() {
		ElementNode rt = modelRuntime.getTreeByName("InstantApplicationContextToken", 1833294841);
		return (rt != null) ? new app.messaging.PhotoList(rt) : null;
	}

	public PhotoListHolder(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
