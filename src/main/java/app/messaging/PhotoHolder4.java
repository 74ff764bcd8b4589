/*
 * Pairs a type string with a Photo2 found through BaseModel2.getPrimaryTree, the same lookup
 * ActionTargetHolder uses; an absent node gives null.
 */
package app.messaging;

public final class PhotoHolder4 extends BaseModel2 implements ButtonItemType {
	@Override
	public String getType() {
		return modelRuntime.getString(-1872044231);
	}

	@Override
	public app.messaging.ButtonType getPhoto() {
		ElementNode rt = BaseModel2.getPrimaryTree(this);
		return (rt != null) ? new app.messaging.Photo2(rt) : null;
	}

	public PhotoHolder4(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
