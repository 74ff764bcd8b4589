/*
 * Has the same layout as ActionTarget2: a primary URI from a keyed child, a second URI from
 * MessengerUtils.getSponsorTree, and a subtitle string. Missing children yield null rather than
 * empty wrappers.
 */
package app.messaging;

public final class Photo2 extends BaseModel2 implements ButtonType {
	@Override
	public app.messaging.ButtonLinkType getPhotoUri() {
		ElementNode rt = modelRuntime.getTree(346045396);
		return (rt != null) ? new app.messaging.PhotoUri(rt) : null;
	}

	@Override
	public app.messaging.ButtonTargetType getThumbUri() {
		ElementNode rt = MessengerUtils.getSponsorTree(this);
		return (rt != null) ? new app.messaging.PhotoThumbUri(rt) : null;
	}

	@Override
	public String getSubtitle() {
		return modelRuntime.getString(1565793390);
	}

	public Photo2(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
